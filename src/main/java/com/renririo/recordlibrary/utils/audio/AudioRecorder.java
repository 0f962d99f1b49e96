package com.renririo.recordlibrary.utils.audio;

import android.media.AudioRecord;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A singleton that records raw PCM into one temp file per recording run, in order. release()
 * merges those files into voice.pcm and encodes the result to voice.aac.
 */
public class AudioRecorder {
    private int bufferSizeInBytes = 0;//缓冲区字节大小
    private String fileName;

    private AudioRecord audioRecord;
    private volatile Status status = Status.STATUS_NO_READY;
    private Thread writeThread;//当前录音的写入线程

    /**
     * Names are relative to tempDirPath and kept in recording order. release() merges them in this
     * order and then clears the list.
     */
    private List<String> fileNames = new ArrayList<>();
    private String tempDirPath = PathUtils.getExternalAppCachePath() + "/temp/";
    private String mergeFilePath = PathUtils.getExternalAppCachePath() + "/voice.pcm";
    private String aacFilePath = PathUtils.getExternalAppCachePath() + "/voice.aac";

    /**
     * 录音器的状态
     */
    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停录音
        STATUS_PAUSE,
        //停止
        STATUS_STOP,
    }

    /**
     * 录音流回调
     */
    public interface RecordStreamListener {
        /**
         * 将录音流对应的二进制数据作为参数传递给该函数
         *
         * @param buffer 当前的buffer
         * @param start  数据在buffer中的起始位置
         * @param end    数据的字节数
         */
        void recordOfByte(byte[] buffer, int start, int end);
    }

    //单例
    private AudioRecorder() {
    }

    /**
     * @return 实例
     */
    public static AudioRecorder getInstance() {
        // The holder class is initialised on the first call, and JVM class initialisation makes
        // creating the instance thread-safe.
        return AudioRecorderHolder.instance;
    }

    /**
     * 创建录音器
     *
     * @param fileName        录音文件名称
     * @param audioSource     录音源
     * @param sampleRateInHz  采样率
     * @param channelConfig   通道
     * @param audioFormat     音频格式
     */
    public void createAudio(String fileName, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat) {
        // 获得缓冲区字节大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        // Unlike createDefaultAudio, this does not change the status.
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig,
                audioFormat, bufferSizeInBytes);
        this.fileName = fileName;
        new File(tempDirPath).mkdirs();
    }

    public void createDefaultAudio(String fileName) {
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AudioConfig.AUDIO_SAMPLE_RATE, AudioConfig.AUDIO_CHANNEL, AudioConfig.AUDIO_ENCODING);
        audioRecord = new AudioRecord(AudioConfig.AUDIO_INPUT, AudioConfig.AUDIO_SAMPLE_RATE,
                AudioConfig.AUDIO_CHANNEL, AudioConfig.AUDIO_ENCODING, bufferSizeInBytes);
        this.fileName = fileName;
        // The temp directory must exist before writeDataTOFile opens its file there. If it
        // doesn't, opening fails, fos stays null, and no audio is written.
        new File(tempDirPath).mkdirs();
        status = Status.STATUS_READY;
    }

    /**
     * 开始录音
     *  @param listener 音频流的监听
     *
     */
    public void startRecord(final RecordStreamListener listener) {
        Log.d("AudioRecorder","===startRecord===");
        // The first check only logs. A start while recording is ignored.
        if (status == Status.STATUS_NO_READY || TextUtils.isEmpty(fileName)) {
            LogUtils.e("录音尚未初始化,请检查是否禁止了录音权限~");
        }
        if (status == Status.STATUS_START) {
            LogUtils.e("正在录音");
            return;
        }
        Log.d("AudioRecorder", "===startRecord===" + audioRecord.getState());
        // The previous segment's thread ends before a new one reads.
        awaitWriteThread();
        audioRecord.startRecording();
        // STATUS_START is set before the read loop's thread starts, so a pause or stop right
        // after this call ends that loop.
        status = Status.STATUS_START;//更改状态
        writeThread = new Thread(() -> {
            AudioRecorder.this.writeDataTOFile(listener);
        });
        writeThread.start();
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        Log.d("AudioRecorder","===pauseRecord===");
        if (status != Status.STATUS_START) {
            LogUtils.e("没有在录音");
        } else {
            // Leaving STATUS_START ends the write loop and closes the current file. The next
            // startRecord opens a new file.
            audioRecord.stop();
            status = Status.STATUS_PAUSE;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        Log.d("AudioRecorder","===stopRecord===");
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            LogUtils.e("录音尚未开始");
        } else {
            audioRecord.stop();
            status = Status.STATUS_STOP;
        }
    }

    /**
     * 释放录音器
     */
    public void release(AudioEncode encode) {
        Log.d("AudioRecorder","===release===");
        // Leaving STATUS_START ends the write loop; the merge and the release wait until its
        // file is closed.
        status = Status.STATUS_NO_READY;
        awaitWriteThread();
        //假如有暂停录音
        try {
            // Merging runs only if at least one file was recorded. The old voice.aac is deleted
            // first, so the encoder writes a fresh file.
            if (fileNames.size() > 0) {
                List<String> filePaths = new ArrayList<>();
                for (String fileName : fileNames) {
                    filePaths.add(tempDirPath + fileName);
                }
                //清除
                fileNames.clear();

                File file = new File(aacFilePath);
                if(file.exists()){
                    file.delete();
                }

                // The merge and encode run on a separate thread, so release() returns and frees
                // the AudioRecord before voice.aac exists.
                mergePCMs2AAC(filePaths, encode);
            }
        } catch (IllegalStateException e) {
            throw new IllegalStateException(e.getMessage());
        }
        if (audioRecord != null) {
            audioRecord.release();//释放资源
            audioRecord = null;
        }
    }

    /**
     * 取消录音,清空录音文件列表并释放录音器
     */
    public void canel() {
        // The PCM and AAC files stay on disk. clear() is what deletes them.
        status = Status.STATUS_NO_READY;
        awaitWriteThread();
        fileNames.clear();
        fileName = null;
        if (audioRecord != null) {
            audioRecord.release();//释放资源
            audioRecord = null;
        }
    }

    /**
     * 清除录音生成的文件
     */
    public void clear(){
        FileUtils.delete(aacFilePath);
        FileUtils.delete(tempDirPath);
        FileUtils.delete(mergeFilePath);
    }

    /**
     * 将录制的音频流写入到pcm
     *
     * @param listener 接口类实例
     */
    public void writeDataTOFile( final RecordStreamListener listener) {

        Log.i("LXZ - ", ".(AudioRecorder.java:195)   - writeDataTOFile  -_-i : www");
        byte[] audiodata = new byte[bufferSizeInBytes];//音频写入数组
        FileOutputStream fos = null;//输出流
        int readsize = 0;//读取的大小

        String fileName = this.fileName;//当前的录音文件名称
        try {
            // The current file count is appended, so each segment gets its own name: fileName
            // "rec" gives "rec0.pcm", then "rec1.pcm" after a pause.
            fileName = this.fileName + fileNames.size();
            fileName += ".pcm";
            File file = new File(tempDirPath + fileName);

            fos = new FileOutputStream(file);// 建立一个可存取字节的文件
            // The name is recorded once the stream is open, so release() merges only files that
            // were written.
            fileNames.add(fileName);
        } catch (IllegalStateException e) {
            Log.e("AudioRecorder", e.getMessage());
            throw new IllegalStateException(e.getMessage());
        } catch (FileNotFoundException e) {
            Log.e("AudioRecorder", e.getMessage());
        }

        // startRecord set STATUS_START. The loop keeps going until another thread changes the
        // status.
        while (status == Status.STATUS_START) {//录音中持续读取
            readsize = audioRecord.read(audiodata, 0, bufferSizeInBytes);

            Log.e("LXZ - ", ".(AudioRecorder.java:239)  ss - writeDataTOFile  -_-e : " + audiodata.length);

            // Failed reads are skipped, and so is everything when the file could not be opened.
            // Only the readsize bytes read are written. The listener is called on this thread.
            if (readsize > 0 && fos != null) {
                try {
                    fos.write(audiodata, 0, readsize);
                    Log.v("LXZ - ", ".(AudioRecorder.java:244)  wr - writeDataTOFile  -_-v : " + readsize);
                    if (listener != null) {
                        listener.recordOfByte(audiodata, 0, readsize);
                    }

                    Log.i("LXZ - ", ".(AudioRecorder.java:233)   - writeDataTOFile  -_-i : writeing");

                } catch (IOException e) {
                    Log.e("AudioRecorder", e.getMessage());
                }
            }
        }
        try {
            if(fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            Log.e("AudioRecorder", e.getMessage());
        }

        File f = new File(tempDirPath + fileName);

        Log.e("LXZ - ", ".(AudioRecorder.java:264)  fn - writeDataTOFile  -_-e : " + this.fileName);
        Log.e("LXZ - ", ".(AudioRecorder.java:265)  ffn - writeDataTOFile  -_-e : " + fileName);

        Log.d("LXZ - ", ".(AudioRecorder.java:264)  ff - writeDataTOFile  -_-d : " + f.exists() + "    " + f.getAbsolutePath());

    }

    /**
     * Waits until the write thread of the last startRecord has closed its file.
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

    /**
     * 获取当前的状态
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 获取录音文件数量
     */
    public int getPcmFilesCount() {
        return fileNames.size();
    }

    /**
     * 音频文件合并，pcm转aac
     */
    private void mergePCMs2AAC(final List<String> filePaths, AudioEncode encode){
        new Thread(() ->{
            Log.v("LXZ - ", ".(AudioRecorder.java:332)  fls - meargePCMs2AAC  -_-v : " + filePaths.size());

            Log.e("LXZ - ", ".(AudioRecorder.java:334)  meg - meargePCMs2AAC  -_-e : " + MeargeFile.mergeFiles(filePaths.toArray(new String[0]), mergeFilePath) + "    " + FileUtils.isFileExists(mergeFilePath)  + "    " + FileUtils.getSize(mergeFilePath));

            encode.setEncodeType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encode.setIOPath(mergeFilePath,aacFilePath);
            encode.prepare();
            encode.startAsync();
        }).start();
    }

    /**
     * 内部类实现单例模式 延迟加载，减少内存开销
     */
    private static class AudioRecorderHolder {
        /**
         * Created once, on first access to AudioRecorderHolder.
         */
        private static AudioRecorder instance = new AudioRecorder();
    }
}
