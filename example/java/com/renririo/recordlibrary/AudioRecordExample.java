/*
 * Plays the host for AudioRecorder and MediaRecordUtil. The fake microphone and the pass-through
 * encoder are installed before the recorder is created. AudioRecorder records two segments
 * separated by a pause, then stops, and release encodes them. The example then waits until
 * voice.aac stops growing and counts its ADTS frames. Finally, MediaRecordUtil goes through start,
 * pause, start, stop and release, and every status is printed on one line.
 */
package com.renririo.recordlibrary;

import android.media.MediaFormat;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.renririo.recordlibrary.utils.MediaRecordUtil;
import com.renririo.recordlibrary.utils.audio.AudioEncode;
import com.renririo.recordlibrary.utils.audio.AudioRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.nio.file.Files;

/**
 * Example of the audio-record library, run under Robolectric (see README). It plays the host: its
 * microphone is a 440 Hz tone fed to AudioRecord in real time, 20 ms a read, and its AAC encoder is
 * Robolectric's MediaCodec shadow, which passes each 2048-byte PCM frame through (a device
 * compresses it). The files go to the external cache directory Robolectric makes.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordExample {

    @Test
    public void run() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication()); // as the host app does at start
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A one-element array lets the anonymous source advance the counter across reads, so the
        // sine phase stays continuous from one read to the next.
        long[] sample = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // 1764 bytes are 882 samples of 2 bytes, which is 20 ms at 44100 samples per
                // second.
                size = Math.min(size, 1764);
                // Writes little-endian 16-bit samples. The i + 1 bound leaves the last byte of an
                // odd size untouched.
                for (int i = offset; i + 1 < offset + size; i += 2, sample[0]++) {
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 44100));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                // Sleeping 20 ms per 20 ms of audio makes the reads arrive in real time.
                pause(20);
                return size;
            }
        });
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(2048, 2048, (in, out) -> out.put(in)));

        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.createDefaultAudio("example");
        recorder.startRecord(null);
        pause(300);
        recorder.pauseRecord();
        System.out.println("AudioRecorder: " + recorder.getStatus() + " after the first segment");
        pause(100);
        recorder.startRecord(null);
        pause(300);
        recorder.stopRecord();
        pause(100);
        System.out.println("AudioRecorder: " + recorder.getStatus() + ", " + recorder.getPcmFilesCount() + " segments");
        recorder.release(new AudioEncode());

        File pcm = new File(PathUtils.getExternalAppCachePath(), "voice.pcm");
        File aac = new File(PathUtils.getExternalAppCachePath(), "voice.aac");
        // Polls every 200 ms until two consecutive readings are equal and non-zero. size starts at
        // -1, so the first comparison can never match.
        for (long size = -1; aac.length() == 0 || size != aac.length(); pause(200)) {
            size = aac.length();
        }
        byte[] adts = Files.readAllBytes(aac.toPath());
        int frames = 0;
        // Bytes 3 to 5 of an ADTS header hold the 13-bit frame length, which includes the header.
        // The loop jumps by that length and stops once fewer than 7 header bytes remain.
        for (int pos = 0; pos + 7 <= adts.length; frames++) {
            pos += (adts[pos + 3] & 3) << 11 | (adts[pos + 4] & 0xFF) << 3 | (adts[pos + 5] & 0xFF) >> 5;
        }
        // The fed signal is 44100 samples per second of 2 bytes each, which is 88200 bytes per
        // second.
        System.out.println(pcm.getName() + ": " + pcm.length() + " bytes, " + pcm.length() / 88200.0 + " s of PCM");
        System.out.println(aac.getName() + ": " + aac.length() + " bytes, " + frames + " ADTS frames");

        MediaRecordUtil util = MediaRecordUtil.getInstance();
        StringBuilder statuses = new StringBuilder(util.getStatus().name());
        util.start();
        statuses.append(" -> start: ").append(util.getStatus());
        util.pause();
        statuses.append(" -> pause: ").append(util.getStatus());
        util.start();
        statuses.append(" -> start: ").append(util.getStatus());
        util.stop();
        statuses.append(" -> stop: ").append(util.getStatus());
        String path = util.release();
        System.out.println("MediaRecordUtil: " + statuses + " -> release: " + util.getStatus() + ", " + path);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
