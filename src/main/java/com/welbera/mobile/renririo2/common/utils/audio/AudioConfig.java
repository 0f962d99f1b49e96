/*
 * Holds the capture settings that createDefaultAudio passes to AudioRecord, which are 44100 Hz
 * mono 16-bit PCM from the microphone.
 */
package com.welbera.mobile.renririo2.common.utils.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * The fields are package-private, so only classes in this package can read them.
 */
public class AudioConfig {
    /**
     * 音频采样率
     */
    static final int AUDIO_SAMPLE_RATE = 44100;// 44100Hz
    /**
     * 音频输入-麦克风
     */
    static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    /**
     * 采用频道
     */
    static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 采样精度-PCM_16BIT
     */
    static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
}
