/*
 * Scans cars through the camera screen and a posted location fix, then reads the message of the
 * result dialog. A loan car is saved as S1 with three photo paths, a check date, the fix's
 * coordinates and address, and a sound is played. Scanning that car again, or a car already S2,
 * reports it as scanned. An unknown VIN is recorded once as a not-loan car with status U.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryNoPdInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryScanTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void scansSaveLoanCarsAndRecordNotLoanCars() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        TimerService.DELAY_TIME = 3600000;
        AtomicInteger sound = new AtomicInteger();
        // Sums the bytes written to any AudioTrack, so the later wait passes once a scan sound has
        // been written.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> sound.addAndGet(data.length));

        assertEquals("贷款车扫描成功！", scan(activity, "VIN00000000000001"));
        InventoryInfo car = InventoryInfoUtils.getInventorySelectData("VIN00000000000001").get(0);
        assertEquals("S1", car.getInventoryStatus());
        String camera = activity.getFilesDir() + "/DCIM/Camera/VIN00000000000001";
        // The three photos are files named after the VIN under the app's DCIM/Camera folder,
        // stored in the order -2, -1, -3.
        assertEquals(Arrays.asList(camera + "-2.jpg", camera + "-1.jpg", camera + "-3.jpg"), car.getImgListBase64Json());
        // The date itself is the failure message, so a wrong format shows its value.
        assertTrue(car.getCheckDate(), car.getCheckDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The fix is posted as 31.2304162 and 121.4737012 and is stored with six decimals, as
        // 31.230416 and 121.473701; the position puts longitude before latitude.
        assertEquals("31.230416/121.473701/(121.473701,31.230416)/上海市黄浦区人民大道200号", car.getAppLatitude() + "/"
                + car.getAppLongitude() + "/" + car.getAppAddress() + "/" + car.getAppPosition());
        await("the sound", () -> sound.get() > 0);
        assertEquals("贷款车已扫描！", scan(activity, "VIN00000000000001"));
        // The third car reached S2 in the sync, yet it is reported the same way as a car scanned
        // in this session.
        assertEquals("贷款车已扫描！", scan(activity, "VIN00000000000003"));

        assertEquals("非贷款车！", scan(activity, "VIN00000000000099"));
        assertEquals("非贷款车已扫描！", scan(activity, "VIN00000000000099"));
        // Two scans of the same unknown VIN leave a single not-loan row.
        assertEquals(1, InventoryNoPdInfoUtils.getInventoryData("T1").size());
        assertEquals("U", InventoryNoPdInfoUtils.getInventoryData("T1").get(0).getNotLoanStatus());
    }

    /** Scan button, camera stand-in with the VIN, then a fix; returns the message of the dialog shown. */
    private static String scan(InventoryActivity activity, String vin) throws Exception {
        // Remembered so that the wait below can tell a dialog opened by this scan from one left
        // over by the previous call.
        Dialog before = ShadowDialog.getLatestDialog();
        ShadowActivity shadow = shadowOf(activity);
        // Each call removes one queued request, so the loop drains them all and the request read
        // after the click belongs to this scan.
        while (shadow.getNextStartedActivityForResult() != null) {
            // a scanner reopened after the previous result is replaced by this scan
        }
        // Reset so that only the location request this scan starts can satisfy the wait for 2.
        Constants.locationType = 0;
        click(activity, R.id.btninventoryscan);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(SmartvisionCameraActivity.class, forResult.intent).setup().get();
        ((EditText) camera.findViewById(com.kernal.smartvision.R.id.camera_vin)).setText(vin);
        camera.findViewById(com.kernal.smartvision.R.id.camera_confirm).performClick();
        // Hands the camera's result code and intent back to the inventory screen as its activity
        // result.
        shadow.receiveResult(forResult.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        await("the location request", () -> Constants.locationType == 2);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2304162);
        fix.setLongitude(121.4737012);
        fix.setAccuracy(20);
        fix.setAddress("上海市黄浦区人民大道200号");
        BDLocation location = new BDLocation();
        location.setCoorType(fix.getAddress());
        location.setRadius(40);
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        EventBus.getDefault().post(new CheryEvent.LocationEvent(location, fix));
        await("the result dialog", () -> ShadowDialog.getLatestDialog() != before);
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message);
    }
}
