/*
 * Joins the given files end to end into one target file and returns whether this succeeded;
 * AudioRecorder uses it to combine its PCM segments before AAC encoding. Each input is checked to
 * exist as a regular file before the target is opened. A single input is moved rather than copied.
 * An I/O error returns false.
 */
package com.welbera.mobile.renririo2.common.utils.audio;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MergeFile {
    /**
     * 合并多个文件
     *
     * @param fileNames 待合并的文件路径
     */
    public static boolean mergeFiles(String fileNames[], String newFile) {
        if (null == fileNames || fileNames.length < 1 || TextUtils.isEmpty(newFile)) {
            return false;
        }

        // 如果只有一个文件则不需合并
        if (fileNames.length == 1) {
            // A single input is renamed, so afterwards it no longer exists at its old path, and
            // the result of renameTo is returned.
            return new File(fileNames[0]).renameTo(new File(newFile));
        }
        // 开始合并
        // 创建一个新的文件
        File mergeFile = new File(newFile);
        File[] files = new File[fileNames.length];
        for (int i = 0; i < fileNames.length; i++) {
            files[i] = new File(fileNames[i]);
            // 判断文件是否存在
            if (TextUtils.isEmpty(fileNames[i])
                    || !files[i].exists()
                    || !files[i].isFile()) {
                // This return comes before the target is opened, so an earlier target file is left
                // as it was.
                return false;
            }
        }

        FileChannel fileChannelMerge, fileChannelTemp;
        try {
            // The target is emptied first. Writing at size() puts each file after the last: 100,
            // 200 and 50 bytes give 350 bytes.
            fileChannelMerge = new FileOutputStream(mergeFile).getChannel();
            for (int i = 0; i < fileNames.length; i++) {
                fileChannelTemp = new FileInputStream(files[i]).getChannel();
                fileChannelMerge.transferFrom(fileChannelTemp, fileChannelMerge.size(), fileChannelTemp.size());
                fileChannelTemp.close();
            }
            //关闭通道
            fileChannelMerge.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;

    }
}
