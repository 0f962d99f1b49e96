/*
 * Fixed capture settings (44100 Hz, mono, 16-bit PCM, microphone), package-private so this
 * package's recorder can build its default AudioRecord.
 */
package com.renririo.recordlibrary.utils.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class AudioConfig {

    //采样率
    static final int AUDIO_SAMPLE_RATE = 44100;

    //声道
    static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;

    //编码
    static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    //音频源

    static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;

}
