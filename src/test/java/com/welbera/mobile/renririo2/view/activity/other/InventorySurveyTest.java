/*
 * Fills in and submits the survey tab of task T1. Submitting before an address is fetched is
 * refused, and a posted location fix fills the address field. A scan made after the address
 * refresh is saved, and a missing coordination answer blocks the submit. A complete form reaches
 * the server with its location and deposit, a toast shows, and the screen still finishes after
 * teardown. fix and amap build the location event with fixed coordinates and a chosen address.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.os.Looper;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventorySurveyTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A one-shot location fix from the device, as GDLocationManager posts it. */
    static void fix(String address) {
        AMapLocation amap = amap(address);
        BDLocation bd = new BDLocation();
        bd.setCoorType(address);
        bd.setRadius(40);
        bd.setLatitude(amap.getLatitude());
        bd.setLongitude(amap.getLongitude());
        EventBus.getDefault().post(new CheryEvent.LocationEvent(bd, amap));
        // Runs whatever the event queued on the main looper before fix returns, so the test reads
        // the address field right afterwards without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AMapLocation amap(String address) {
        AMapLocation amap = new AMapLocation("gps");
        amap.setLatitude(31.230416);
        amap.setLongitude(121.473701);
        amap.setAccuracy(30);
        amap.setAddress(address);
        return amap;
    }

    @Test
    public void surveyWithAddressIsSubmittedAndAScanAfterTheAddressIsSaved() throws Exception {
        server = startServer();
        TimerService.DELAY_TIME = 100;
        ActivityController<InventoryActivity> screen = screen(inventory(host(), "http://127.0.0.1:" + server.port(), "BJD", "PD-1"));
        InventoryActivity activity = screen.get();
        // Waits for both the survey tab's address button and T1's three synced rows, which appear
        // at different times.
        await("the survey tab", () -> activity.findViewById(R.id.imvgetaddress) != null
                && InventoryInfoUtils.getInventoryData("T1").size() == 3);
        click(activity, R.id.rbsurvey);

        click(activity, R.id.btninventoryrecyclesubmit);
        // A submit with no address yet is refused before any field is checked.
        assertEquals("请先获取当前位置", toast());
        click(activity, R.id.imvgetaddress);
        fix("上海市黄浦区人民路1号");
        assertEquals("上海市黄浦区人民路1号", text(activity.getWindow().getDecorView(), R.id.edtsurveylocal));

        // the address refresh leaves the next scan to be saved (its fix from the continuous client)
        activity.onLocationChanged(amap("上海市黄浦区人民路1号"));
        click(activity, R.id.btninventoryscan);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        SmartvisionCameraActivity camera = Robolectric.buildActivity(SmartvisionCameraActivity.class, scan.intent).setup().get();
        ((EditText) camera.findViewById(R.id.camera_vin)).setText("VIN00000000000002");
        click(camera, R.id.camera_confirm);
        shadowOf(activity).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Accepts S1 or S2 because, with the 100 delay, the saved car may already have been
        // uploaded; the upload test shows that an upload turns a car S2.
        await("the scan saved", () -> "S1".equals(InventoryInfoUtils.getInventorySelectData("VIN00000000000002").get(0).getInventoryStatus())
                || "S2".equals(InventoryInfoUtils.getInventorySelectData("VIN00000000000002").get(0).getInventoryStatus()));

        ((EditText) activity.findViewById(R.id.edtsurveydeposit)).setText("50000");
        ((EditText) activity.findViewById(R.id.edtsurveycertificate)).setText("3");
        click(activity, R.id.btninventoryrecyclesubmit);
        assertEquals("请输入需要协调的问题", toast());
        // The refused submit sent nothing, because BusinessServer stores a survey only when
        // surveyInfoSubmit succeeds.
        assertNull(server.task("T1").get("survey"));
        ((EditText) activity.findViewById(R.id.edtsurveycoordination)).setText("无");
        click(activity, R.id.btninventoryrecyclesubmit);
        await("the survey sent", () -> server.task("T1").get("survey") != null);
        // BusinessServer keeps the posted survey body as it is, so these keys are the field names
        // the screen sends.
        assertEquals("上海市黄浦区人民路1号", server.task("T1").getJSONObject("survey").getString("location"));
        assertEquals("50000", server.task("T1").getJSONObject("survey").getString("secondNetworkDeposits"));
        await("the toast", () -> "调查信息提交成功".equals(toast()));
        // the user leaves at once: the delayed close still finds its screen
        screen.pause().stop().destroy();
        await("the screen closing", activity::isFinishing);
    }
}
