package com.renririo.recordlibrary.utils;

import android.media.MediaRecorder;
import android.os.Build;

import com.blankj.utilcode.util.PathUtils;

import java.io.IOException;

/**
 * 录音工具类,由于在Android<24的情况下不能暂停录音,暂停只在Android>=24的情况下生效
 */

public class MediaRecordUtil {
    /**
     * The single instance is created when the class loads, and the constructor calls init(), so a
     * MediaRecorder is already configured before getInstance() is first called.
     */
    private static MediaRecordUtil mediaRecordUtil = new MediaRecordUtil();
    private MediaRecorder mediaRecorder;
    private EncodingResultListener encodingResultListener;
    private Status status = Status.STATUS_NO_READY;

    String path;
    private MediaRecordUtil() {
        init();
    }

    public static MediaRecordUtil getInstance() {
        return mediaRecordUtil;
    }

    /**
     * MediaRecorder needs this order: audio source, then output format, then encoder and output
     * file. Every call rebuilds the recorder against the same voice.aac path and ends in
     * STATUS_READY.
     */
    public void init() {
        // 实例化MediaRecorder
        mediaRecorder = new MediaRecorder();

        // 设置音频源麦克风
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        // 设置音频采样率，
        mediaRecorder.setAudioSamplingRate(44100);

        // 设置编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 设置音频编码的比特率
        mediaRecorder.setAudioEncodingBitRate(96000);

        path = PathUtils.getExternalAppCachePath() + "/voice.aac";

        // 设置输出文件
        mediaRecorder.setOutputFile(path);
        status = Status.STATUS_READY;
    }

    /**
     * 开始录音
     */
    public void start() {
        try {
            if(status == Status.STATUS_PAUSE){
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaRecorder.resume();
                }else{
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                }
            }else{
                // 准备、开始
                mediaRecorder.prepare();
                mediaRecorder.start();
            }
            status = Status.STATUS_START;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Status getStatus() {
        return status;
    }

    /*
     * 停止录音
     */
    public void stop() {
        // init() runs after release(), so the final status is STATUS_READY, not STATUS_STOP, and
        // the next start() prepares a fresh recorder that writes to the same path. This also
        // happens when stop() throws (a very short recording, or no start); the error is passed
        // on.
        status = Status.STATUS_STOP;
        try {
            mediaRecorder.stop();
        } finally {
            mediaRecorder.release();
            init();
        }
    }

    /**
     * 释放录音文件
     * @return 录音文件路径
     */
    public String release(){
        // This only resets the status and returns the path. The MediaRecorder itself is left as it
        // is.
        status = Status.STATUS_NO_READY;
        return path;
    }

    /**
     * 录音暂停(>=24)
     */
    public void pause() {
        // Below API 24 this does nothing, so the status keeps its previous value.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            status = Status.STATUS_PAUSE;
            mediaRecorder.pause();
        }
    }

    public MediaRecordUtil setEncodingResultListener(EncodingResultListener encodingResultListener) {
        this.encodingResultListener = encodingResultListener;
        return this;
    }

    public interface EncodingResultListener{
        void onEncodingResult(String path);
    }

    public enum Status{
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
}
