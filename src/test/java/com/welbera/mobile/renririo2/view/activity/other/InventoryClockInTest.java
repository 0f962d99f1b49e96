/*
 * Covers clocking in before scanning on the inventory screen. The activity is opened in mode "SD"
 * against a local BusinessServer, and scanning is refused until clock-in. Each clock attempt goes
 * through takePhoto: tap the clock button, hand a location fix to the application's listener, then
 * answer the system camera intent. The test checks that a cancelled camera and a photo refused by
 * the server both close the loading dialog. For an accepted photo it checks that the URL serves
 * the same bytes, the button label changes, scanning opens the recognition camera and a second tap
 * opens the clock photo dialog.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.amap.api.location.AMapLocation;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.renririo.offlineinventorylibrary.R;
import com.sun.net.httpserver.HttpServer;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.view.fragment.InventorySumFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryClockInTest {
    /**
     * Started in the test and shut down by stop() after each run.
     */
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A fix from the device, handed to the one-shot location client's listener. */
    private static void fix() {
        // Latitude, longitude, accuracy and address are fixed test values.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setAccuracy(20);
        location.setAddress("上海市黄浦区");
        // The listener is a public field on the application, so the test calls it directly instead
        // of waiting for a real location.
        CheryApplication.getInstance().aMapLocationListener.onLocationChanged(location);
    }

    /** Taps the clock button; once located, the system camera returns with the photo written. */
    private static void takePhoto(InventoryActivity activity, int resultCode, byte[] jpeg) throws Exception {
        click(activity, R.id.clock_btn);
        // The camera start is read only after fix(), since the tap alone is followed by the
        // location step.
        fix();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        if (resultCode == Activity.RESULT_OK) {
            // The photo is written to the URI the activity passed as EXTRA_OUTPUT, as a camera app
            // would; a cancelled result writes nothing.
            try (OutputStream out = activity.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(jpeg);
            }
        }
        // Delivers the result with no data intent, since the photo travels only through the output
        // URI.
        shadowOf(activity).receiveResult(camera.intent, resultCode, null);
    }

    @Test
    public void clockInUploadsTheLocatedPhotoShowsItAndEnablesScanning() throws Exception {
        server = startServer();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 100 ms timer delay makes the service's periodic work run quickly in the test.
        TimerService.DELAY_TIME = 100;
        InventoryActivity activity = open(inventory(host(), "http://127.0.0.1:" + server.port(), "SD", "PD-1"));
        // Pins the type extra the helper puts in the intent for these arguments.
        assertEquals(5, activity.getIntent().getIntExtra("type", 0));
        // The photo id "P1" comes from the first sync, and later appears in the uploaded image
        // URL.
        await("the summary", () -> activity.findViewById(R.id.clock_btn) != null && "P1".equals(activity.photoId));
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.btninventoryscan);
        // Scanning before clock-in gives the clock-first toast.
        assertEquals(activity.getString(R.string.please_clock), toast());
        // Drains every recorded activity start, so later reads see only starts caused by this
        // test's taps.
        while (shadow.getNextStartedActivityForResult() != null) {
            // the host's start of this screen is listed too
        }

        fix();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed to JPEG gives small real image bytes for the upload and the
        // later byte comparison.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        // the camera cancelled, then the photo refused by the server: each ends the loading
        takePhoto(activity, Activity.RESULT_CANCELED, jpeg.toByteArray());
        // Cancelling the camera closes the loading dialog the tap opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // (a server that refuses the photo and passes every other request on to the business server)
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // The default answer, code "1" with a refusal message, is sent only for the photo
            // upload.
            byte[] answer = "{\"code\":\"1\",\"message\":\"照片无效\"}".getBytes(StandardCharsets.UTF_8);
            // Every other path is forwarded with its body and content type to the business server,
            // and its answer copied back, so the rest of the screen keeps working; setDoOutput
            // makes each forward a POST.
            if (!exchange.getRequestURI().getPath().endsWith("/uploadClockPhoto")) {
                HttpURLConnection pass = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + exchange.getRequestURI()).openConnection();
                pass.setDoOutput(true);
                pass.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                pass.getOutputStream().write(exchange.getRequestBody().readAllBytes());
                answer = pass.getInputStream().readAllBytes();
            }
            // Status 200 with the exact length; the refusal is carried in the JSON code, not the
            // HTTP status.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        refusing.start();
        // The current base URL is kept so it can be restored after the refusal check.
        String businessUrl = ApiClient.bussinessUrl;
        ApiClient.bussinessUrl = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/";
        takePhoto(activity, Activity.RESULT_OK, jpeg.toByteArray());
        // The screen shows its own upload-failure toast, not the server's message.
        await("the refusal", () -> "照片上传失败，请稍后重试！".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        refusing.stop(0);
        // Restored so that the third attempt reaches the business server directly.
        ApiClient.bussinessUrl = businessUrl;

        takePhoto(activity, Activity.RESULT_OK, jpeg.toByteArray());
        // The static clockedImgUrl is filled only after an upload succeeds.
        await("the clocked photo", () -> !InventorySumFragment.clockedImgUrl.isEmpty());

        String url = InventorySumFragment.clockedImgUrl;
        // The URL points at the business server's image endpoint, prefixed with the photo id "P1"
        // and a dash.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/batsales/image/ecmFileShow/P1-"));
        try (InputStream in = new URL(url).openStream()) {
            // The served bytes equal the JPEG written by the camera step, so the upload stored the
            // image unchanged.
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }
        // After clock-in the button shows the clocked-in label.
        assertEquals(activity.getString(R.string.offline_inventory_clock2), text(activity.getWindow().getDecorView(), R.id.clock_btn));
        click(activity, R.id.btninventoryscan);
        // Scanning is now allowed and launches the recognition camera activity.
        assertEquals(SmartvisionCameraActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        click(activity, R.id.clock_btn);
        // A second tap on clock opens the dialog fragment tagged "TakePhotoClockDialog".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TakePhotoClockDialog"));
    }
}
