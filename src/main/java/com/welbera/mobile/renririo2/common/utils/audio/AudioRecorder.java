package com.welbera.mobile.renririo2.common.utils.audio;

import android.media.AudioRecord;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.renririo.recordlibrary.utils.audio.AudioEncode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.welbera.mobile.renririo2.common.utils.audio.AudioConfig.AUDIO_CHANNEL;
import static com.welbera.mobile.renririo2.common.utils.audio.AudioConfig.AUDIO_ENCODING;
import static com.welbera.mobile.renririo2.common.utils.audio.AudioConfig.AUDIO_INPUT;
import static com.welbera.mobile.renririo2.common.utils.audio.AudioConfig.AUDIO_SAMPLE_RATE;

/**
 * Singleton recorder. Each start-to-pause or start-to-stop run writes its own .pcm segment under
 * the temp directory, and release() merges the segments and encodes them to AAC.
 */
public class AudioRecorder {
    private int bufferSizeInBytes = 0; // 缓冲区字节大小

    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP
    }

    private AudioRecord audioRecord;
    private String fileName;
    private volatile Status status = Status.STATUS_NO_READY;
    private Thread writeThread; // 当前录音的写入线程
    private List<String> fileNames = new ArrayList<>();
    private String tempDirPath = PathUtils.getExternalAppCachePath() + "/temp/";
    private String mergeFilePath = PathUtils.getExternalAppCachePath() + "/voice.pcm";
    private String aacFilePath = PathUtils.getExternalAppCachePath() + "/voice.aac";

    // 单例模式
    private AudioRecorder() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class
     * initialization guarantees there is only one.
     */
    private static class AudioRecorderHolder {
        private static AudioRecorder instance = new AudioRecorder();
    }

    public static AudioRecorder getInstance() {
        return AudioRecorderHolder.instance;
    }


    /**
     * 创建录音对象
     *
     * @param fileName         音频文件（保存的文件名）
     * @param audioSource      采样输入
     * @param sampleRateInHz   采样率 （设置44100，每秒可以采集16位，44100次，44100是目前的标准，但是某些设备仍然支持22050，16000，11025）
     * @param channelConfig    音轨设置
     * @param audioFormatBytes 采样精度（PCM_16BIT: 每次采样16位，能保证帧率，PCM_8BIT反之）
     */
    public void createAudio(String fileName, int audioSource, int sampleRateInHz,
                            int channelConfig, int audioFormatBytes) {
        // 获得缓冲区字节大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormatBytes);
        // Unlike createDefaultAudio, this leaves status unchanged.
        audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                channelConfig, audioFormatBytes, bufferSizeInBytes);
        this.fileName = fileName;
        new File(tempDirPath).mkdirs();
    }

    /**
     * 创建默认的录音对象
     *
     * @param fileName 文件名
     */
    public void createDefaultAudio(String fileName) {
        // 获得缓冲区字节大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL,
                AUDIO_ENCODING);
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL,
                AUDIO_ENCODING, bufferSizeInBytes);
        this.fileName = fileName;
        // Segment files are created in tempDirPath, so the directory must exist before the first
        // write.
        new File(tempDirPath).mkdirs();
        status = Status.STATUS_READY;
    }

    /**
     * 开始录音
     *
     * @param streamListener: 用来处理录音流数据回调
     */
    public void startRecord(final RecordStreamListener streamListener) {
        Log.d("AudioRecorder", "===startRecord===");
        // The first check only logs; a start while recording is ignored.
        if (status == Status.STATUS_NO_READY
                || TextUtils.isEmpty(fileName)) {
            LogUtils.e("录音尚未初始化,请检查是否禁止了录音权限~");
        }
        if (status == Status.STATUS_START) {
            LogUtils.e("正在录音");
            return;
        }
        Log.d("AudioRecorder", "===startRecord===" + audioRecord.getState());
        // The previous segment's writer ends before a new one reads.
        awaitWriteThread();
        audioRecord.startRecording();
        // Reading runs on a new thread so this call returns at once. Status is set first, and the
        // thread loops until pauseRecord or stopRecord moves it away from STATUS_START.
        status = Status.STATUS_START;
        writeThread = new Thread(() -> writeDataTOFile(streamListener));
        writeThread.start();
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        Log.d("AudioRecorder", "===pauseRecord===");
        if (status != Status.STATUS_START) {
            LogUtils.e("没有在录音");
        } else {
            audioRecord.stop();
            // Leaving STATUS_START ends the writer loop, which then closes the segment file. The
            // next startRecord opens a new segment.
            status = Status.STATUS_PAUSE;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        Log.d("AudioRecorder", "===stopRecord===");
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            LogUtils.e("录音尚未开始");
        } else {
            audioRecord.stop();
            status = Status.STATUS_STOP;
        }
    }

    /**
     * 释放资源
     */
    public void release(AudioEncode audioEncode) {
        Log.d("AudioRecorder", "===release===");
        // Leaving STATUS_START ends the writer loop; the merge and the release wait until the
        // writer has closed its segment.
        status = Status.STATUS_NO_READY;
        awaitWriteThread();

        //假如有暂停录音
        try {
            // Paths are copied before fileNames is cleared, because the merge runs later on
            // another thread.
            if (fileNames.size() > 0) {
                List<String> filePaths = new ArrayList<>();
                for (String fileName : fileNames) {
                    filePaths.add(tempDirPath + fileName);
                }
                fileNames.clear();

                // Removes the previous output so the encoder writes a new AAC file.
                File aacFile = new File(aacFilePath);
                if (aacFile.exists()) {
                    aacFile.delete();
                }

                // Returns before the merge and encoding finish. audioRecord is released meanwhile.
                mergePCMs2AAC(filePaths, audioEncode);
            }
        } catch (IllegalStateException e) {
            throw new IllegalStateException(e.getMessage());
        }

        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * 取消录音
     */
    public void cancel() {
        // Forgets the segment list but leaves the files on disk; clear() deletes them.
        status = Status.STATUS_NO_READY;
        awaitWriteThread();
        fileNames.clear();
        fileName = null;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * 清除录音文件
     */
    public void clear() {
        FileUtils.delete(aacFilePath);
        // Deletes the whole temp directory, including every segment.
        FileUtils.delete(tempDirPath);
        FileUtils.delete(mergeFilePath);
    }

    /**
     * 将录音数据写进文件
     */
    public void writeDataTOFile(RecordStreamListener streamListener) {
        Log.i("TRK - ", ".(AudioRecorder.java:195)   - writeDataTOFile  -_-i : www");
        // new一个byte数组用来存一些字节数据，大小为缓冲区大小
        byte[] audioData = new byte[bufferSizeInBytes];
        FileOutputStream fos = null;
        String fn = fileName;
        try {
            // The segment count is added, so with fileName "rec" the segments are "rec0.pcm",
            // "rec1.pcm" and so on.
            fn = fn + fileNames.size();
            fn = fn + ".pcm";

            File file = new File(tempDirPath + fn);
            fos = new FileOutputStream(file);// 建立一个可存取字节的文件
            // The name is listed once the file is open, so a segment that could not be opened is
            // left out of the merge.
            fileNames.add(fn);
        } catch (IllegalStateException e) {
            Log.e("AudioRecorder", e.getMessage());
            throw new IllegalStateException(e.getMessage());
        } catch (FileNotFoundException e) {
            Log.e("AudioRecorder", e.getMessage());
        }
        // Status was set to STATUS_START in startRecord, before this thread started.
        while (status == Status.STATUS_START) {
            int readsize = audioRecord.read(audioData, 0, bufferSizeInBytes);
            Log.e("TRK - ", ".(AudioRecorder.java:239)  ss - writeDataTOFile  -_-e : " + audioData.length);
            // A successful read writes the readsize bytes read to the file and passes them to the
            // listener.
            if (readsize > 0) {
                try {
                    if (fos != null) {
                        fos.write(audioData, 0, readsize);
                        Log.v("TRK - ", ".(AudioRecorder.java:244)  wr - writeDataTOFile  -_-v : " + readsize);
                        if (streamListener != null) {
                            streamListener.recordOfByte(audioData, 0, readsize);
                        }
                        Log.i("TRK - ", ".(AudioRecorder.java:233)   - writeDataTOFile  -_-i : writeing");
                    }
                } catch (IOException e) {
                    Log.e("AudioRecorder", e.getMessage());
                }
            }
        }
        try {
            if (fos != null) {
                fos.close();// 关闭写入流
            }
        } catch (IOException e) {
            Log.e("AudioRecorder", e.getMessage());
        }
        File file = new File(tempDirPath + fn);
        Log.e("TRK - ", ".(AudioRecorder.java:264)  fn - writeDataTOFile  -_-e : " + fileName);
        Log.e("TRK - ", ".(AudioRecorder.java:265)  ffn - writeDataTOFile  -_-e : " + fn);
        Log.d("TRK - ", ".(AudioRecorder.java:264)  ff - writeDataTOFile  -_-d : " + file.exists() + "    " + file.getAbsolutePath());
    }

    /**
     * Waits until the writer thread of the last startRecord has closed its segment.
     */
    private void awaitWriteThread() {
        try {
            if (writeThread != null) {
                writeThread.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public Status getStatus() {
        return status;
    }

    public int getPcmFilesCount() {
        return fileNames.size();
    }

    /**
     * 将多个pcm文件合并后转换为aac
     */
    private void mergePCMs2AAC(final List<String> filePaths, AudioEncode audioEncode) {
        new Thread(() -> {

            Log.v("TRK - ", ".(AudioRecorder.java:332)  fls - meargePCMs2AAC  -_-v : " + filePaths.size());
            String mergedFileState;
            // With a single segment, mergeFiles renames it, so the segment moves to voice.pcm.
            boolean merged = MergeFile.mergeFiles(filePaths.toArray(new String[0]), mergeFilePath);
            mergedFileState = FileUtils.isFileExists(mergeFilePath) + "    " + FileUtils.getSize(mergeFilePath);
            Log.e("TRK - ", ".(AudioRecorder.java:334)  meg - meargePCMs2AAC  -_-e : " + merged + "    " + mergedFileState);
            audioEncode.setEncodeType(MediaFormat.MIMETYPE_AUDIO_AAC);
            audioEncode.setIOPath(mergeFilePath, aacFilePath);
            audioEncode.prepare();
            audioEncode.startAsync();
        }).start();

    }

    /**
     * Called on the writer thread with begin 0 and end equal to the bytes read. The same array is
     * reused for every read.
     */
    public interface RecordStreamListener {
        void recordOfByte(byte[] data, int begin, int end);
    }

}
