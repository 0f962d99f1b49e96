package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.amap.api.location.AMapLocation;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.view.fragment.InventorySumFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryClockInTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A fix from the device, handed to the one-shot location client's listener. */
    private static void fix() {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setAccuracy(20);
        location.setAddress("上海市黄浦区");
        CheryApplication.getInstance().aMapLocationListener.onLocationChanged(location);
    }

    @Test
    public void clockInUploadsTheLocatedPhotoShowsItAndEnablesScanning() throws Exception {
        server = startServer();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TimerService.DELAY_TIME = 100;
        InventoryActivity activity = open(inventory(host(), "http://127.0.0.1:" + server.port(), "SD", "PD-1"));
        assertEquals(5, activity.getIntent().getIntExtra("type", 0));
        await("the summary", () -> activity.findViewById(R.id.clock_btn) != null && "P1".equals(activity.photoId));
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.btninventoryscan);
        assertEquals(activity.getString(R.string.please_clock), toast());
        while (shadow.getNextStartedActivityForResult() != null) {
            // the host's start of this screen is listed too
        }

        fix();
        click(activity, R.id.clock_btn);
        fix();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg.toByteArray());
        }
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        await("the clocked photo", () -> !InventorySumFragment.clockedImgUrl.isEmpty());

        String url = InventorySumFragment.clockedImgUrl;
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/batsales/image/ecmFileShow/P1-"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }
        assertEquals(activity.getString(R.string.offline_inventory_clock2), text(activity.getWindow().getDecorView(), R.id.clock_btn));
        click(activity, R.id.btninventoryscan);
        assertEquals(SmartvisionCameraActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        click(activity, R.id.clock_btn);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TakePhotoClockDialog"));
    }
}
