/*
 * Follows one car through the exception flow of the inventory screen in mode "BJD". The server
 * seed gains one stored photo for the car, and the screen syncs three cars. On the exception tab
 * the row's submit button must refuse, in turn, a missing reason choice, missing reason text and
 * missing photo. Photos are gathered on InventoryVideoMaterialActivity, built by hand from the
 * intent the row started, and its result is handed back to the inventory activity. Submitting then
 * saves the car as E1 with its reason and photo, and the periodic upload turns it to E2 both on
 * the server and locally.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.view.widget.ImageLargeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryExceptionCarTest {
    /**
     * Frame number of the car under test; it also serves as the prefix of the seeded server photo.
     */
    private static final String VIN = "VIN00000000000001";
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A 64x48 bitmap compressed at quality 80 gives real JPEG bytes for both the seeded photo and
     * the camera result.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /** The visible tab's view. */
    private static View tab(InventoryActivity activity) {
        // The visible fragment that holds the car list is the active tab.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.recylceviewinventory) != null)
                .findFirst().get().getView();
    }

    /** Row 0 of the visible mode-2 list (VIN...01, the first car still to handle). */
    private static View row(InventoryActivity activity) {
        return row(activity, 0);
    }

    /**
     * The list must already be laid out, otherwise the view holder is null and reading itemView
     * throws.
     */
    private static View row(InventoryActivity activity, int position) {
        RecyclerView list = tab(activity).findViewById(R.id.recylceviewinventory);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the status from the database rather than from what the screen shows.
     */
    private static String status() {
        return InventoryInfoUtils.getInventorySelectData(VIN).get(0).getInventoryStatus();
    }

    @Test
    public void exceptionCarWithReasonTextAndPhotoIsSavedE1AndUploaded() throws Exception {
        JSONObject seed = JSON.parseObject(SEED);
        // Adds one base64 photo for app id P1 with this car as prefix, so the photo screen has a
        // server image to list.
        seed.put("files", new JSONArray().fluentAdd(new JSONObject().fluentPut("appId", "P1").fluentPut("prefix", VIN)
                .fluentPut("salesEcmType", "D008_005").fluentPut("base64", Base64.getEncoder().encodeToString(jpeg()))));
        // Port 0 lets the server pick a free port, read back through port().
        server = new BusinessServer(0, seed.toJSONString());
        server.start();
        // A 100 ms timer delay makes the periodic upload run soon after the submit.
        TimerService.DELAY_TIME = 100;
        InventoryActivity activity = open(inventory(host(), "http://127.0.0.1:" + server.port(), "BJD", "PD-1"));
        // Waits for all three cars to be stored and the summary laid out before any tab is used.
        await("the first sync", () -> InventoryInfoUtils.getInventoryData("T1").size() == 3
                && activity.findViewById(R.id.txvinventorydealer) != null);
        // Drops starts made while opening, so the next recorded start is the material screen.
        shadowOf(activity).clearNextStartedActivities();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the car has no remark type yet, as a server that sends none gives it
        Constants.inventoryInfoMap.get(VIN).setRemarkType(null);
        click(activity, R.id.rbexcept);
        View row = row(activity);
        assertEquals(VIN, text(row, R.id.carNumber));

        // each missing part gives its toast and saves nothing
        row.findViewById(R.id.submitBtn).performClick();
        // The checks run in order, reason choice, then reason text, then photo, and each refusal
        // stops before saving.
        assertEquals("请选择原因说明", toast());
        row.findViewById(R.id.radioZaitu).performClick();
        row.findViewById(R.id.submitBtn).performClick();
        assertEquals("请填写原因", toast());
        ((EditText) row.findViewById(R.id.reasonText)).setText("运输途中");
        row.findViewById(R.id.submitBtn).performClick();
        assertEquals("请上传影像资料", toast());
        // Still "U": none of the refused submits changed the stored status.
        assertEquals("U", status());
        // text typed in the next car's row while the list redraws (details toggled) stays with that car
        EditText next = row(activity, 1).findViewById(R.id.reasonText);
        // Toggling the details view makes the list redraw while text is typed into row 1's box.
        tab(activity).findViewById(R.id.linearcarview).performClick();
        next.setText("已售出");
        shadowOf(Looper.getMainLooper()).idle();
        row = row(activity);
        // Row 0 keeps its own text after the redraw, so the text typed for row 1 did not land in
        // it.
        assertEquals("运输途中", text(row, R.id.reasonText));

        // photos: the server's one is listed, one is taken with the system camera
        row.findViewById(R.id.toVideomaterial).performClick();
        ShadowActivity.IntentForResult material = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 20 is what the row uses to start the material screen.
        assertEquals(20, material.requestCode);
        // Built directly from the recorded intent, because Robolectric records started activities
        // without launching them.
        InventoryVideoMaterialActivity video = Robolectric.buildActivity(InventoryVideoMaterialActivity.class, material.intent).setup().get();
        await("the server's photo", () -> ((ViewGroup) video.findViewById(R.id.linearaddpicview)).getChildCount() == 1);
        click(video, R.id.image_selectpic);
        ShadowActivity.IntentForResult camera = shadowOf(video).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into the screen's external files directory under the file name the
        // camera URI ends with.
        try (FileOutputStream out = new FileOutputStream(new File(video.getExternalFilesDir(""), output.getLastPathSegment()))) {
            out.write(jpeg());
        }
        // Returning from the camera makes the screen add the taken photo to its list.
        shadowOf(video).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ViewGroup taken = video.findViewById(R.id.linearaddpic);
        await("the taken photo", () -> taken.getChildCount() == 1);
        // tapping it shows it with its location, and the inventory screen underneath stays put
        taken.getChildAt(0).performClick();
        // The preview asks for a location, and this fix supplies its address.
        InventorySurveyTest.fix("上海市黄浦区人民路1号");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageLargeDialog);
        // Previewing starts no activity on the inventory screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        click(video, R.id.btninventoryvideomaterialsubmit);
        // The material screen's own result code and intent are handed to the inventory activity,
        // which Robolectric does not do by itself.
        shadowOf(activity).receiveResult(material.intent, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());

        row(activity).findViewById(R.id.submitBtn).performClick();
        // Submitting asks for a location again, supplied here before the saved car is read.
        InventorySurveyTest.fix("上海市黄浦区人民路1号");
        InventoryInfo saved = InventoryInfoUtils.getInventorySelectData(VIN).get(0);
        assertEquals("E1", saved.getInventoryStatus());
        assertEquals("在途", saved.getRemarkType());
        assertEquals("运输途中", saved.getRemark());
        // Exactly one image is stored with the car.
        assertEquals(1, saved.getImgListBase64Json().size());

        // The upload reaches the server's first car, which turns E2 and keeps the same remark and
        // remark type.
        await("the upload", () -> "E2".equals(server.task("T1").getJSONArray("cars").getJSONObject(0).getString("inventoryStatus")));
        assertEquals("运输途中", server.task("T1").getJSONArray("cars").getJSONObject(0).getString("remark"));
        assertEquals("在途", server.task("T1").getJSONArray("cars").getJSONObject(0).getString("remarkType"));
        // The local row changes to E2 only once the upload answer is applied, so it is polled
        // separately.
        await("the local row", () -> "E2".equals(status()));

        // opened through its own start helper, with no reason or status, the photos screen opens and submits
        InventoryVideoMaterialActivity.actionStartForResult(activity, 21, "lilei");
        InventoryVideoMaterialActivity plain = Robolectric.buildActivity(InventoryVideoMaterialActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        click(plain, R.id.btninventoryvideomaterialsubmit);
        // The screen answers with result code 20, not the request code 21 it was started with.
        assertEquals(20, shadowOf(plain).getResultCode());
    }
}
