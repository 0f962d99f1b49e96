/*
 * Generates density-scaled copies of an Android dimens.xml file, one per smallest-width bucket
 * from sw384dp to sw1365dp. gen reads the base file line by line, multiplies the number in each
 * line that closes a dimen element by a fixed factor per bucket, and copies other lines unchanged
 * into 22 parallel builders. Once the whole input has been read, each builder's text is passed to
 * writeFile, which writes it as the dimens.xml of the matching values-swNNNdp folder under the
 * same res directory.
 */
package com.welbera.mobile.renririo2.common.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class DimenTool {
    public static void main(String[] args) {
        gen();
    }

    /**
     * Reads the whole input before writing anything, so a read failure leaves every output file
     * untouched. Input and output locations are fixed absolute paths and are not parameters.
     */
    public static void gen() {
        BufferedReader reader = null;
        File file = new File("/Users/devuser/workspace/android/demo-android/app/src/main/res/values/dimens.xml");
        // Every builder receives every input line in the same order, so the output files differ
        // only in their scaled numbers.
        StringBuilder builderSw384dp = new StringBuilder();
        StringBuilder builderSw392dp = new StringBuilder();
        StringBuilder builderSw400dp = new StringBuilder();
        StringBuilder builderSw410dp = new StringBuilder();
        StringBuilder builderSw411dp = new StringBuilder();
        StringBuilder builderSw432dp = new StringBuilder();
        StringBuilder builderSw480dp = new StringBuilder();
        StringBuilder builderSw533dp = new StringBuilder();
        StringBuilder builderSw592dp = new StringBuilder();
        StringBuilder builderSw600dp = new StringBuilder();
        StringBuilder builderSw640dp = new StringBuilder();
        StringBuilder builderSw662dp = new StringBuilder();
        StringBuilder builderSw720dp = new StringBuilder();
        StringBuilder builderSw768dp = new StringBuilder();
        StringBuilder builderSw800dp = new StringBuilder();
        StringBuilder builderSw811dp = new StringBuilder();
        StringBuilder builderSw820dp = new StringBuilder();
        StringBuilder builderSw960dp = new StringBuilder();
        StringBuilder builderSw961dp = new StringBuilder();
        StringBuilder builderSw1024dp = new StringBuilder();
        StringBuilder builderSw1280dp = new StringBuilder();
        StringBuilder builderSw1365dp = new StringBuilder();

        try {
            System.out.println("生成不同分辨率：");
            //构造一个BufferedReader类来读取文件
            reader = new BufferedReader(new FileReader(file));
            //逐行读取
            String tempString = null;
            // readLine strips the line terminator, so each branch decides what separator, if any,
            // follows the copied line.
            while ((tempString = reader.readLine()) != null) {
                //生成变化
                if (tempString.contains("</dimen>")) {
                    // For a line like `    <dimen name="x">10dp</dimen>`, start is `    <dimen
                    // name="x">`, everything up to and including the first '>'.
                    String start = tempString.substring(0, tempString.indexOf(">") + 1);
                    // Starts two characters before the last '<', so end keeps the unit as well as
                    // the closing tag, e.g. "dp</dimen>". A unit of any other length would be
                    // split wrongly.
                    String end = tempString.substring(tempString.lastIndexOf("<") - 2);
                    // Takes the text between the first '>' and two characters before "</dimen>",
                    // i.e. "10" in the example above. A value that is not a plain number throws
                    // NumberFormatException, which the IOException handler below does not catch,
                    // so it leaves gen.
                    Double value = Double.parseDouble(tempString
                            .substring(tempString.indexOf(">") + 1,
                                    tempString.indexOf("</dimen>") - 2));
                    // Each factor equals the bucket width divided by 360, rounded to four places:
                    // 384/360 = 1.0667, 720/360 = 2.0000. A 10dp value becomes about 10.667dp
                    // here, written in Double's default string form.
                    builderSw384dp.append(start).append(value * 1.0667).append(end).append("\r\n");
                    builderSw392dp.append(start).append(value * 1.0889).append(end).append("\r\n");
                    builderSw400dp.append(start).append(value * 1.1111).append(end).append("\r\n");
                    builderSw410dp.append(start).append(value * 1.1389).append(end).append("\r\n");
                    builderSw411dp.append(start).append(value * 1.1417).append(end).append("\r\n");
                    builderSw432dp.append(start).append(value * 1.2000).append(end).append("\r\n");
                    builderSw480dp.append(start).append(value * 1.3333).append(end).append("\r\n");
                    builderSw533dp.append(start).append(value * 1.4806).append(end).append("\r\n");
                    builderSw592dp.append(start).append(value * 1.6444).append(end).append("\r\n");
                    builderSw600dp.append(start).append(value * 1.6667).append(end).append("\r\n");
                    builderSw640dp.append(start).append(value * 1.7778).append(end).append("\r\n");
                    builderSw662dp.append(start).append(value * 1.8389).append(end).append("\r\n");
                    builderSw720dp.append(start).append(value * 2.0000).append(end).append("\r\n");
                    builderSw768dp.append(start).append(value * 2.1333).append(end).append("\r\n");
                    builderSw800dp.append(start).append(value * 2.2222).append(end).append("\r\n");
                    builderSw811dp.append(start).append(value * 2.2528).append(end).append("\r\n");
                    builderSw820dp.append(start).append(value * 2.2778).append(end).append("\r\n");
                    builderSw960dp.append(start).append(value * 2.6667).append(end).append("\r\n");
                    builderSw961dp.append(start).append(value * 2.6694).append(end).append("\r\n");
                    builderSw1024dp.append(start).append(value * 2.8444).append(end).append("\r\n");
                    builderSw1280dp.append(start).append(value * 3.5556).append(end).append("\r\n");
                    builderSw1365dp.append(start).append(value * 3.7917).append(end).append("\r\n");
                } else {
                    // Appending "" adds nothing, so a non-dimen line (the XML header, resources
                    // tags, blank lines) is followed by no line break and runs straight into the
                    // text appended after it.
                    builderSw384dp.append(tempString).append("");
                    builderSw392dp.append(tempString).append("");
                    builderSw400dp.append(tempString).append("");
                    builderSw410dp.append(tempString).append("");
                    builderSw411dp.append(tempString).append("");
                    builderSw432dp.append(tempString).append("");
                    builderSw480dp.append(tempString).append("");
                    builderSw533dp.append(tempString).append("");
                    builderSw592dp.append(tempString).append("");
                    builderSw600dp.append(tempString).append("");
                    builderSw640dp.append(tempString).append("");
                    builderSw662dp.append(tempString).append("");
                    builderSw720dp.append(tempString).append("");
                    builderSw768dp.append(tempString).append("");
                    builderSw800dp.append(tempString).append("");
                    builderSw811dp.append(tempString).append("");
                    builderSw820dp.append(tempString).append("");
                    builderSw960dp.append(tempString).append("");
                    builderSw961dp.append(tempString).append("");
                    builderSw1024dp.append(tempString).append("");
                    builderSw1280dp.append(tempString).append("");
                    builderSw1365dp.append(tempString).append("");
                }
            }
            // The finally block closes the reader again; a second close of an already closed
            // BufferedReader has no effect.
            reader.close();

            //写入各分辨率目录
            String resDir = "/Users/devuser/workspace/android/demo-android/app/src/main/res/";
            // Each target folder must already exist: FileWriter does not create directories, so a
            // missing folder makes writeFile fail for that bucket.
            String SW384dpfile = resDir + "values-sw384dp/dimens.xml";
            String SW392dpfile = resDir + "values-sw392dp/dimens.xml";
            String SW400dpfile = resDir + "values-sw400dp/dimens.xml";
            String SW410dpfile = resDir + "values-sw410dp/dimens.xml";
            String SW411dpfile = resDir + "values-sw411dp/dimens.xml";
            String SW432dpfile = resDir + "values-sw432dp/dimens.xml";
            String SW480dpfile = resDir + "values-sw480dp/dimens.xml";
            String SW533dpfile = resDir + "values-sw533dp/dimens.xml";
            String SW592dpfile = resDir + "values-sw592dp/dimens.xml";
            String SW600dpfile = resDir + "values-sw600dp/dimens.xml";
            String SW640dpfile = resDir + "values-sw640dp/dimens.xml";
            String SW662dpfile = resDir + "values-sw662dp/dimens.xml";
            String SW720dpfile = resDir + "values-sw720dp/dimens.xml";
            String SW768dpfile = resDir + "values-sw768dp/dimens.xml";
            String SW800dpfile = resDir + "values-sw800dp/dimens.xml";
            String SW811dpfile = resDir + "values-sw811dp/dimens.xml";
            String SW820dpfile = resDir + "values-sw820dp/dimens.xml";
            String SW960dpfile = resDir + "values-sw960dp/dimens.xml";
            String SW961dpfile = resDir + "values-sw961dp/dimens.xml";
            String SW1024dpfile = resDir + "values-sw1024dp/dimens.xml";
            String SW1280dpfile = resDir + "values-sw1280dp/dimens.xml";
            String SW1365dpfile = resDir + "values-sw1365dp/dimens.xml";
            // writeFile handles its own IOException, so one failed write does not stop the buckets
            // after it.
            writeFile(SW384dpfile, builderSw384dp.toString());
            writeFile(SW392dpfile, builderSw392dp.toString());
            writeFile(SW400dpfile, builderSw400dp.toString());
            writeFile(SW410dpfile, builderSw410dp.toString());
            writeFile(SW411dpfile, builderSw411dp.toString());
            writeFile(SW432dpfile, builderSw432dp.toString());
            writeFile(SW480dpfile, builderSw480dp.toString());
            writeFile(SW533dpfile, builderSw533dp.toString());
            writeFile(SW592dpfile, builderSw592dp.toString());
            writeFile(SW600dpfile, builderSw600dp.toString());
            writeFile(SW640dpfile, builderSw640dp.toString());
            writeFile(SW662dpfile, builderSw662dp.toString());
            writeFile(SW720dpfile, builderSw720dp.toString());
            writeFile(SW768dpfile, builderSw768dp.toString());
            writeFile(SW800dpfile, builderSw800dp.toString());
            writeFile(SW811dpfile, builderSw811dp.toString());
            writeFile(SW820dpfile, builderSw820dp.toString());
            writeFile(SW960dpfile, builderSw960dp.toString());
            writeFile(SW961dpfile, builderSw961dp.toString());
            writeFile(SW1024dpfile, builderSw1024dp.toString());
            writeFile(SW1280dpfile, builderSw1280dp.toString());
            writeFile(SW1365dpfile, builderSw1365dp.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both paths, so the reader is also closed when reading fails partway.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * 将文本写入文件
     */
    public static void writeFile(String file, String text) {
        // Overwrites the target file with text followed by the platform line separator that
        // println adds.
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            // PrintWriter does not throw on write errors; they can only be seen via checkError,
            // which is not called here, so only failures when opening the file are printed.
            pw.println(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // pw stays null only when opening the FileWriter threw. Closing flushes the buffered text
        // to disk, so without it the file could be left empty.
        if (pw != null) {
            pw.close();
        }
    }


}
