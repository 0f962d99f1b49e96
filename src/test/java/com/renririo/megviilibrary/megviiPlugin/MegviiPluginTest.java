/*
 * Tests the MegviiPlugin uni-app module under Robolectric. Liveness, bank card and ID card scans
 * each start a screen for result; the test drives that screen through its stub views and forwards
 * its result through onActivityResult as the host would. Download is checked against a local
 * HttpServer that serves only /report.txt. Every JS callback goes to received::set, so received
 * holds the latest answer the plugin sent.
 */
package com.renririo.megviilibrary.megviiPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renririo.megviilibrary.R;
import com.sun.net.httpserver.HttpServer;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MegviiPluginTest {
    /**
     * An AtomicReference because download is polled from the test thread while its callback can
     * come from another thread.
     */
    private final AtomicReference<Object> received = new AtomicReference<>();
    private Activity host;
    private MegviiPlugin plugin;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // setup() takes the host through create, start and resume so the plugin can start screens
        // for result from it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new MegviiPlugin();
        plugin.setUniSDKInstance(new UniSDKInstance(host));
        // Port 0 lets the system choose a free port; the tests read it back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No other context is registered, so a path such as /missing.txt gets the server's 404.
        server.createContext("/report.txt", exchange -> {
            byte[] body = "report body".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the body, so the client reads exactly "report body".
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) does not wait for open exchanges, freeing the port before the next test.
        server.stop(0);
    }

    /** Opens the screen the plugin started, types the bank card number if given, confirms, and forwards the result as the host does. */
    private JSONObject confirmStartedScreen(String bankNum) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The screen class is read from the started intent, so this helper works for whichever
        // screen the plugin opened.
        Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, started.intent).setup().get();
        if (bankNum != null) {
            ((EditText) screen.findViewById(R.id.megvii_stub_bank_num)).setText(bankNum);
        }
        screen.findViewById(R.id.megvii_stub_confirm).performClick();
        // Forwarding the request code, result code and intent as the host would is what makes the
        // plugin call back into received.
        plugin.onActivityResult(started.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return (JSONObject) received.get();
    }

    private JSONObject download(String url) throws InterruptedException {
        // The request JSON is built by concatenation, so the url must not contain a quote.
        plugin.download(JSON.parseObject("{\"url\":\"" + url + "\",\"fileName\":\"report.txt\"}"), received::set);
        // Waits at most 200 × 25 ms = 5 s for the callback.
        for (int i = 0; i < 200 && received.get() == null; i++) {
            Thread.sleep(25);
        }
        // Runs work the plugin posted to the main thread, such as starting the document picker
        // checked later.
        shadowOf(Looper.getMainLooper()).idle();
        return (JSONObject) received.get();
    }

    @Test
    public void livenessReturnsResultAndOnePhotoPerAction() throws Exception {
        plugin.liveness(JSON.parseObject("{\"actionNum\":2}"), received::set);
        JSONObject result = confirmStartedScreen(null);
        assertTrue(result.getString("result").contains("2"));
        assertTrue(result.getString("image_best").length() > 0);
        // With actionNum 2 there is one photo per action: image_action2 exists and image_action3
        // does not.
        assertTrue(result.containsKey("image_action2"));
        assertNull(result.get("image_action3"));
    }

    @Test
    public void bankCardScanReturnsTypedNumber() throws Exception {
        plugin.bankCardScan(new JSONObject(), received::set);
        // The number typed into the stub screen comes back unchanged under bankNum.
        assertEquals("6222021234567890", confirmStartedScreen("6222021234567890").getString("bankNum"));
    }

    @Test
    public void idCardScanReturnsRequestedSide() throws Exception {
        plugin.idCardScan(JSON.parseObject("{\"side\":1}"), received::set);
        JSONObject result = confirmStartedScreen(null);
        // The requested side 1 is echoed back together with a non-empty image string.
        assertEquals(1, result.getIntValue("side"));
        assertTrue(result.getString("idcardimg_bitmap").length() > 0);
    }

    @Test
    public void downloadWritesFileAndCopiesItToChosenDocument() throws Exception {
        JSONObject result = download("http://127.0.0.1:" + server.getAddress().getPort() + "/report.txt");
        assertEquals("0", result.getString("code"));
        // The file is written under the host's external files directory with the requested
        // fileName.
        File written = new File(host.getExternalFilesDir(""), "report.txt");
        assertEquals("report body", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));

        // After writing the file the plugin asks the user for a target via ACTION_CREATE_DOCUMENT;
        // the test plays the user picking a content URI.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        Uri chosen = Uri.parse("content://documents/report.txt");
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        // The shadow resolver hands this stream to the plugin for the chosen URI, capturing what
        // it copies.
        shadowOf(host.getContentResolver()).registerOutputStream(chosen, document);
        plugin.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(chosen));
        assertEquals("report body", document.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void downloadOfMissingFileOrRefusedConnectionReportsFailure() throws Exception {
        JSONObject result = download("http://127.0.0.1:" + server.getAddress().getPort() + "/missing.txt");
        // A 404 gives code "1" and no picker is started.
        assertEquals("1", result.getString("code"));
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        int closedPort;
        // Binding port 0 and closing the socket at once yields a port that is very likely unused,
        // so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Clears the previous failure so the polling loop waits for the new callback instead of
        // returning the old one.
        received.set(null);
        assertEquals("1", download("http://127.0.0.1:" + closedPort + "/report.txt").getString("code"));
    }
}
