/*
 * Tests the recording libraries against Robolectric's fake microphone and AAC encoder. The mic
 * source fills each read with a level byte the test changes per segment, so the merged PCM shows
 * which segment came from where. The first test records three segments separated by pauses and
 * checks they merge in order into voice.pcm and encode into ADTS-framed voice.aac; the second
 * checks the app module's own AudioRecorder copy ignores a second start; the third walks
 * MediaRecordUtil through its status values.
 */
package com.renririo.recordlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.renririo.recordlibrary.utils.MediaRecordUtil;
import com.renririo.recordlibrary.utils.audio.AudioEncode;
import com.renririo.recordlibrary.utils.audio.AudioRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordTest {
    /**
     * A one-element array lets the anonymous mic source read a level the test loop changes to 1, 2
     * and 3.
     */
    private final byte[] level = {0};

    @Before
    public void mountExternalStorageAndMic() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The mic fills half of each request with the current level: every read is a short read.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Only the first half of the buffer is filled and reported, so the recorder must
                // cope with short reads.
                Arrays.fill(data, offset, offset + size / 2, level[0]);
                try {
                    // The short sleep keeps the recording thread from spinning and makes segments
                    // grow gradually.
                    Thread.sleep(2);
                } catch (InterruptedException ignored) {
                }
                return size / 2;
            }
        });
    }

    @Test
    public void pausedRecordingMergesSegmentsInOrderAndEncodes() throws Exception {
        // The device's AAC encoder: Robolectric passes each 2048-byte PCM frame through as is.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(2048, 2048, (in, out) -> out.put(in)));
        File pcm = new File(PathUtils.getExternalAppCachePath(), "voice.pcm");
        File aac = new File(PathUtils.getExternalAppCachePath(), "voice.aac");
        pcm.getParentFile().mkdirs();
        // If this stale content survived, the merged levels below would read "9123" instead of
        // "123".
        Files.write(pcm.toPath(), new byte[]{9, 9, 9}); // left by an earlier recording

        AudioRecorder recorder = AudioRecorder.getInstance();
        // Segments for the name "rec" are written as temp/rec0.pcm, temp/rec1.pcm and so on beside
        // voice.pcm, as the path below expects.
        recorder.createDefaultAudio("rec");
        for (level[0] = 1; level[0] <= 3; level[0]++) {
            recorder.startRecord(null);
            recorder.startRecord(null); // a second tap while recording starts nothing
            // Segment index is level minus one, so levels 1, 2, 3 go to rec0, rec1, rec2.
            File segment = new File(pcm.getParent(), "temp/rec" + (level[0] - 1) + ".pcm");
            // Waits until the recording thread has written this segment before pausing or
            // stopping.
            await(() -> segment.length() > 0);
            Thread.sleep(50);
            // The first two segments end with pause and the last with stop, giving the three PCM
            // files counted below.
            if (level[0] < 3) {
                recorder.pauseRecord();
            } else {
                recorder.stopRecord();
            }
            // Gives the recording thread time to finish the segment before the next start.
            Thread.sleep(50);
        }
        assertEquals(3, recorder.getPcmFilesCount());
        recorder.release(new AudioEncode());
        // Seven bytes is the size of one ADTS header, so this waits until encoding has produced
        // output.
        await(() -> aac.length() >= 7);

        StringBuilder levels = new StringBuilder();
        for (byte b : Files.readAllBytes(pcm.toPath())) {
            // Collapses runs of equal bytes: all 1s, then 2s, then 3s become "123", proving
            // segments were merged in recording order.
            if (levels.length() == 0 || levels.charAt(levels.length() - 1) != '0' + b) {
                levels.append(b);
            }
        }
        assertEquals("123", levels.toString());
        byte[] header = Arrays.copyOf(Files.readAllBytes(aac.toPath()), 6);
        // 0xFFF is the ADTS sync word; 0xF1 adds MPEG-4, layer 0 and no CRC.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xF1}, Arrays.copyOf(header, 2));
        // The 13-bit ADTS frame length spans bytes 3 to 5: the low 2 bits of byte 3, all of byte
        // 4, and the top 3 bits of byte 5; 7 header bytes plus 2048 payload bytes give 2055.
        assertEquals(7 + 2048, (header[3] & 3) << 11 | (header[4] & 0xFF) << 3 | (header[5] & 0xFF) >> 5);
    }

    @Test
    public void appCopyRecordsOneSegmentWhenStartedTwice() throws Exception {
        // The app module's own AudioRecorder, in a different package from the library's.
        com.welbera.mobile.renririo2.common.utils.audio.AudioRecorder recorder =
                com.welbera.mobile.renririo2.common.utils.audio.AudioRecorder.getInstance();
        // Records from the mic at 44100 Hz, mono, 16-bit PCM.
        recorder.createAudio("app", MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        recorder.startRecord(null);
        recorder.startRecord(null); // a second tap while recording starts nothing
        // createAudio made the temp directory, so the segment is written.
        File segment = new File(PathUtils.getExternalAppCachePath(), "temp/app0.pcm");
        await(() -> segment.length() > 0);
        recorder.stopRecord();
        Thread.sleep(50);
        // The second start added no segment, so only one PCM file exists.
        assertEquals(1, recorder.getPcmFilesCount());
        recorder.cancel();
    }

    @Test
    public void mediaRecordUtilMovesThroughItsStatuses() {
        MediaRecordUtil util = MediaRecordUtil.getInstance();
        assertEquals(MediaRecordUtil.Status.STATUS_READY, util.getStatus());
        util.start();
        assertEquals(MediaRecordUtil.Status.STATUS_START, util.getStatus());
        util.pause();
        assertEquals(MediaRecordUtil.Status.STATUS_PAUSE, util.getStatus());
        util.start();
        assertEquals(MediaRecordUtil.Status.STATUS_START, util.getStatus());
        util.stop();
        assertEquals(MediaRecordUtil.Status.STATUS_READY, util.getStatus());
        // release returns the AAC path under the external app cache and leaves the util not ready.
        assertEquals(PathUtils.getExternalAppCachePath() + "/voice.aac", util.release());
        assertEquals(MediaRecordUtil.Status.STATUS_NO_READY, util.getStatus());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 5 s, then fails the test if the condition still does not
        // hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
