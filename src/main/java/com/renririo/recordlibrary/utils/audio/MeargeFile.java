/*
 * Joins a list of files end to end into one target file and reports success as a boolean. With one
 * source it renames that file instead of copying it; with more, it checks them all first and then
 * appends each in order through file channels.
 */
package com.renririo.recordlibrary.utils.audio;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MeargeFile {
    /**
     * 合并文件
     * @param sourceFiles 源文件路径
     * @param targetFilePath 目标文件路径
     * @return 是否合并成功
     */
    public static boolean mergeFiles(String[] sourceFiles, String targetFilePath) {
        boolean res = false;
        // A null or empty source array, or an empty target path, skips all work and returns false.
        if (sourceFiles != null && sourceFiles.length >= 1 && !TextUtils.isEmpty(targetFilePath)) {
            // The rename moves the single source, so its old path no longer exists afterwards.
            if (sourceFiles.length == 1) {//只有一个文件的情况
                //直接把文件重命名就可以
                return new File(sourceFiles[0]).renameTo(new File(targetFilePath));
            } else {
                File[] tmpFiles = new File[sourceFiles.length];
                // All sources are checked before the target is opened, so one missing or
                // non-regular file returns false and leaves the target untouched.
                for (int i = 0; i < sourceFiles.length; i ++) {//先判断所有文件是否存在
                    tmpFiles[i] = new File(sourceFiles[i]);
                    if (TextUtils.isEmpty(sourceFiles[i]) || !tmpFiles[i].exists() || !tmpFiles[i].isFile()) {
                        return false;
                    }
                }
                File targetFile = new File(targetFilePath);//目标文件不存在则创建
                FileOutputStream fileOutputStream = null;
                try {
                    // The target is emptied first, so nothing from an earlier merge stays in
                    // front of the sources.
                    fileOutputStream = new FileOutputStream(targetFile);
                    FileChannel outputChannel = fileOutputStream.getChannel();
                    FileChannel inputChannel = null;
                    long size = 0;
                    for (int i = 0; i < sourceFiles.length; i ++) {
                        inputChannel = new FileInputStream(tmpFiles[i]).getChannel();
                        size = outputChannel.size();//每次循环都重新获取当前大小，作为追加写入的位置
                        // Writing at the current end appends in order: sources of 100 and 60 bytes
                        // put the second at position 100, giving 160 bytes.
                        outputChannel.transferFrom(inputChannel, size, inputChannel.size());
                        inputChannel.close();
                    }
                    outputChannel.close();
                    res = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        // True only when every source was appended.
        return res;
    }
}
