/*
 * Callers set the MIME type and both paths, call prepare to build and configure the encoder, then
 * call startAsync. startAsync runs encode on a new thread only if prepare succeeded. encode feeds
 * the PCM file into the codec's input buffers and drains its output in one loop until the
 * end-of-stream flag comes back. It then stops and releases the codec, so each prepare serves one
 * run.
 */
package com.renririo.recordlibrary.utils.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes the merged 44.1 kHz mono 16-bit PCM file (see AudioConfig) to AAC with MediaCodec, on
 * its own thread, and writes each AAC frame behind a 7-byte ADTS header so the file plays as is.
 */
public class AudioEncode {
    private static final int BIT_RATE = 96000;
    /**
     * 10 ms wait on each dequeue; a timeout returns a negative index and the loop simply goes
     * round again.
     */
    private static final long TIMEOUT_US = 10000;

    private String encodeType;
    private String pcmPath;
    private String aacPath;
    private MediaCodec codec;

    public void setEncodeType(String encodeType) {
        this.encodeType = encodeType;
    }

    public void setIOPath(String pcmPath, String aacPath) {
        this.pcmPath = pcmPath;
        this.aacPath = aacPath;
    }

    /**
     * 创建并配置编码器
     */
    public void prepare() {
        // encodeType must be set first, since it is the MIME type for both the format and the
        // encoder.
        MediaFormat format = MediaFormat.createAudioFormat(encodeType, AudioConfig.AUDIO_SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        try {
            codec = MediaCodec.createEncoderByType(encodeType);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            Log.e("AudioEncode", "prepare: " + e.getMessage());
            codec = null;
        }
    }

    /**
     * 在子线程中编码
     */
    public void startAsync() {
        if (codec != null) {
            new Thread(this::encode).start();
        }
    }

    private void encode() {
        codec.start();
        try (FileInputStream in = new FileInputStream(pcmPath);
             FileOutputStream out = new FileOutputStream(aacPath)) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            byte[] pcm = new byte[0];
            long pcmBytes = 0;
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                int inIndex = inputDone ? -1 : codec.dequeueInputBuffer(TIMEOUT_US);
                if (inIndex >= 0) {
                    ByteBuffer inBuffer = codec.getInputBuffer(inIndex);
                    inBuffer.clear();
                    // The scratch array is resized to the buffer's capacity, so one read never
                    // overflows the buffer.
                    if (pcm.length != inBuffer.capacity()) {
                        pcm = new byte[inBuffer.capacity()];
                    }
                    int read = in.read(pcm);
                    // 2 bytes a sample, one channel
                    long timeUs = pcmBytes * 1000000L / (AudioConfig.AUDIO_SAMPLE_RATE * 2);
                    // Timestamps follow the bytes queued so far: at 44100 Hz, 88200 bytes gives
                    // 88200 * 1000000 / 88200 = 1000000 us. At file end, an empty buffer flagged
                    // end of stream is queued.
                    if (read <= 0) {
                        codec.queueInputBuffer(inIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        inBuffer.put(pcm, 0, read);
                        codec.queueInputBuffer(inIndex, 0, read, timeUs, 0);
                        pcmBytes += read;
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // Codec-config buffers hold no audio frame and are dropped; the ADTS header
                    // carries the stream settings instead.
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                        outBuffer.position(info.offset);
                        byte[] frame = new byte[info.size + 7];
                        addADTSHeader(frame);
                        outBuffer.get(frame, 7, info.size);
                        out.write(frame);
                    }
                    // Every dequeued buffer is handed back, written or not, so the codec can reuse
                    // it.
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } catch (IOException e) {
            Log.e("AudioEncode", "encode: " + e.getMessage());
        } finally {
            // Runs after success or an IOException, so the codec is freed and cannot be started
            // again.
            codec.stop();
            codec.release();
        }
    }

    /**
     * ADTS header: MPEG-4 without CRC, AAC LC, 44.1 kHz (index 4), one channel, frame length
     * including the header.
     */
    private static void addADTSHeader(byte[] frame) {
        int profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        int freqIndex = 4;
        int channels = 1;
        int length = frame.length;
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        frame[2] = (byte) (((profile - 1) << 6) + (freqIndex << 2) + (channels >> 2));
        // Frame length is 13 bits split over bytes 3 to 5. For 371 bytes, byte 3 gets 371 >> 11 =
        // 0 in its low bits, byte 4 gets (371 & 0x7FF) >> 3 = 46, and byte 5 gets (371 & 7) << 5 =
        // 96 plus 0x1F = 127.
        frame[3] = (byte) (((channels & 3) << 6) + (length >> 11));
        frame[4] = (byte) ((length & 0x7FF) >> 3);
        frame[5] = (byte) (((length & 7) << 5) + 0x1F);
        frame[6] = (byte) 0xFC;
    }
}
