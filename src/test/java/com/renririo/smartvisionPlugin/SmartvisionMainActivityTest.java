/*
 * Tests the SmartvisionMainActivity uni-app module under Robolectric. vinScan starts
 * SmartvisionCameraActivity for result; the test types a VIN and confirms or presses back, then
 * forwards the result as the host would. Request code 101 answers JS with the VIN and three photos
 * as Base64, while 102 shows the decoded VIN on the host's screen and sends no answer. answers
 * collects every callback, so a cancel or the import path can be shown to add none.
 */
package com.renririo.smartvisionPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kernal.smartvision.R;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SmartvisionMainActivityTest {
    /**
     * A 17-character VIN used both as the camera's recognised text and in the photo file names.
     */
    private static final String VIN = "1M8GDM9AXKP042788";
    private final List<Object> answers = new ArrayList<>();
    private Activity host;
    private SmartvisionMainActivity module;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        module = new SmartvisionMainActivity();
        module.setUniSDKInstance(new UniSDKInstance(host));
    }

    /** JS calls vinScan; the camera sees vin (null: back is pressed); the host forwards the result. */
    private void scan(String vin) {
        module.vinScan(new JSONObject(), answers::add);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        SmartvisionCameraActivity camera = Robolectric.buildActivity(SmartvisionCameraActivity.class, started.intent).setup().get();
        if (vin == null) {
            // Back press is the cancel path; the module must send no answer for it.
            camera.onBackPressed();
        } else {
            ((EditText) camera.findViewById(R.id.camera_vin)).setText(vin);
            camera.findViewById(R.id.camera_confirm).performClick();
        }
        // Forwards the camera's result to the module as the host activity would.
        module.onActivityResult(started.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void vinScanAnswersTheVinAndItsThreePhotosAndACancelNothing() throws Exception {
        scan(VIN);
        JSONObject answer = JSONObject.parseObject((String) answers.get(0));
        assertEquals(VIN, answer.getString("vinNum"));
        JSONArray images = answer.getJSONArray("vimImage");
        assertEquals(3, images.size());
        // The photos are named VIN-1, -2 and -3 under files/DCIM/Camera, but the answer lists them
        // in the order -2, -1, -3, each as Base64 of the file bytes.
        String[] order = {"-2", "-1", "-3"};
        for (int i = 0; i < 3; i++) {
            byte[] photo = Files.readAllBytes(new File(host.getFilesDir(), "DCIM/Camera/" + VIN + order[i] + ".jpg").toPath());
            assertTrue(photo.length > 0);
            assertEquals(Base64.getEncoder().encodeToString(photo), images.getString(i));
        }
        scan(null);
        // The cancelled scan added no answer.
        assertEquals(1, answers.size());

        // With the -1 photo deleted, a direct 101 result still answers, leaving null at index 1
        // where that photo belongs.
        assertTrue(new File(host.getFilesDir(), "DCIM/Camera/" + VIN + "-1.jpg").delete());
        module.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("RecogResult", VIN));
        answer = JSONObject.parseObject((String) answers.get(1));
        assertEquals(VIN, answer.getString("vinNum"));
        assertNull(answer.getJSONArray("vimImage").get(1));
        // Index 0 still holds the -2 photo, unchanged from the first answer.
        assertEquals(images.getString(0), answer.getJSONArray("vimImage").getString(0));
    }

    @Test
    public void importResultShowsTheDecodedVinOnTheHostAndSendsTheTypedFeedback() throws Exception {
        module.vinScan(new JSONObject(), answers::add);
        Intent data = new Intent().putExtra("RecogResult", VIN).putExtra("ocrType", 0)
                .putExtra("resultPic", host.getFilesDir() + "/pic.jpg").putExtra("uploadPicPath", host.getFilesDir() + "/pic.jpg");
        // Request code 102 takes the import path, which fills the host's result views rather than
        // answering JS.
        module.onActivityResult(102, Activity.RESULT_OK, data);
        assertEquals(VIN, ((EditText) host.findViewById(R.id.result_vin_view)).getText().toString());
        ListAdapter rows = ((ListView) host.findViewById(R.id.result_vin_list)).getAdapter();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            values.add(((Map<?, ?>) rows.getItem(i)).get("value").toString());
        }
        // The rows hold values decoded from the VIN, among them the region, the model year, the
        // check-digit verdict for X and the first three characters.
        assertTrue(values.toString(), values.containsAll(List.of("北美洲", "2019", "X 正确", "1M8")));
        assertTrue(answers.isEmpty());

        host.findViewById(R.id.result_tv_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.dialog_editText_result)).setText("LSVAU2180N2183294");
        // Runs AsyncTask work inline so the feedback file exists when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        feedback.findViewById(R.id.dialog_yes).performClick();
        // The typed feedback is written as a .txt file under files/feedback.
        File[] sent = new File(host.getFilesDir(), "feedback").listFiles((dir, name) -> name.endsWith(".txt"));
        assertEquals("LSVAU2180N2183294", new String(Files.readAllBytes(sent[0].toPath()), StandardCharsets.UTF_8));
    }
}
