/*
 * Plays a WAV asset through AudioTrack on a new thread per call. play reads the whole asset into
 * memory and takes channels, rate and bit depth from fixed header offsets. It walks the chunks to
 * find the sample data and streams it to a track sized by getMinBufferSize. The single instance
 * keeps only the application context and the handler from the last getInstance call.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 功能描述：用 AudioTrack 播放 assets 中的 wav 提示音；播放结束后向 handler 发送消息 2
 */
public class AudioTrackManager {
    private static AudioTrackManager instance;
    private final Context context;
    private Handler handler;

    private AudioTrackManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 每次调用都以传入的 handler 替换之前的 handler（可为 null）
     */
    public static synchronized AudioTrackManager getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new AudioTrackManager(context);
        }
        instance.handler = handler;
        return instance;
    }

    public void startPlay(final String assetName) {
        // Captured now, so a later getInstance with another handler does not redirect this
        // playback's message.
        final Handler target = handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    play(assetName);
                } catch (IOException e) {
                    Log.e("AudioTrackManager", "play " + assetName, e);
                }
                // Sent whether play finished or threw.
                if (target != null) {
                    target.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    private void play(String assetName) throws IOException {
        byte[] wav;
        try (InputStream in = context.getAssets().open(assetName)) {
            wav = readAll(in);
        }
        // RIFF/WAVE: channels at 22, sample rate at 24, bits per sample at 34; walk the chunks to "data"
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int channels = header.getShort(22);
        int sampleRate = header.getInt(24);
        int bits = header.getShort(34);
        // Chunks start after the 12-byte RIFF header.
        int offset = 12;
        int length = 0;
        while (offset + 8 <= wav.length) {
            int size = header.getInt(offset + 4);
            if (wav[offset] == 'd' && wav[offset + 1] == 'a' && wav[offset + 2] == 't' && wav[offset + 3] == 'a') {
                // Clamped so that a size larger than the bytes left cannot read past the array; if
                // no data chunk is found, length stays 0 and nothing is written.
                length = Math.min(size, wav.length - offset - 8);
                offset += 8;
                break;
            }
            // Skips this chunk: a 16-byte fmt chunk at offset 12 moves offset to 12 + 8 + 16 = 36.
            offset += 8 + size;
        }
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // At least 1024 bytes, which also covers getMinBufferSize returning a negative error code.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding), 1024);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, encoding,
                bufferSize, AudioTrack.MODE_STREAM);
        try {
            track.play();
            int written = 0;
            while (written < length) {
                int n = track.write(wav, offset + written, Math.min(bufferSize, length - written));
                // A zero or negative count ends playback early.
                if (n <= 0) {
                    break;
                }
                written += n;
            }
            track.stop();
        } finally {
            track.release();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
