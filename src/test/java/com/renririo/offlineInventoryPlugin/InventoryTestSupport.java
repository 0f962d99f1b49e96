package com.renririo.offlineInventoryPlugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.utils.DateFormatUtils;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import businessserver.BusinessServer;
import io.dcloud.feature.uniapp.UniSDKInstance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the inventory module from a host Activity as uni-app does, against the stand-in server. */
public final class InventoryTestSupport {
    public static final String SEED = "{\"tasks\":[{\"checkTaskId\":\"T1\",\"companyName\":\"Dealer One\","
            + "\"checkPersonName\":\"Li Lei\",\"phoneNo\":\"138\",\"photoId\":\"P1\",\"startDate\":\"2026-12-17 09:00:00\","
            + "\"cars\":[{\"checkId\":\"C1\",\"carNumber\":\"VIN00000000000001\",\"appPosition\":\"A区\"},"
            + "{\"checkId\":\"C2\",\"carNumber\":\"VIN00000000000002\",\"appPosition\":\"B区\"},"
            + "{\"checkId\":\"C3\",\"carNumber\":\"VIN00000000000003\",\"appPosition\":\"A区\",\"inventoryStatus\":\"S2\"}]}]}";

    private InventoryTestSupport() {
    }

    public static BusinessServer startServer() throws Exception {
        BusinessServer server = new BusinessServer(0, SEED);
        server.start();
        return server;
    }

    public static Activity host() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        return host;
    }

    /** Calls the plugin's JS method and returns the intent of the screen it opened, or null. */
    public static Intent inventory(Activity host, String url, String busType, String pdType) {
        OfflineInventoryPlugin plugin = new OfflineInventoryPlugin();
        plugin.setUniSDKInstance(new UniSDKInstance(host));
        plugin.inventory(new JSONObject().fluentPut("requestUrl", url).fluentPut("token", "tk")
                .fluentPut("checkTaskId", "T1").fluentPut("busType", busType).fluentPut("pdType", pdType)
                .fluentPut("userName", "Li Lei").fluentPut("loginName", "lilei"));
        return shadowOf(host).getNextStartedActivity();
    }

    public static InventoryActivity open(Intent intent) {
        return screen(intent).get();
    }

    /** Opens the screen and keeps its controller, for a test that leaves or re-creates it. */
    public static ActivityController<InventoryActivity> screen(Intent intent) {
        return Robolectric.buildActivity(InventoryActivity.class, intent).setup();
    }

    /** Opens task T1 (BJD, PD-1) on the server with a 100 ms tick and waits for the first sync. */
    public static InventoryActivity openSynced(BusinessServer server) throws InterruptedException {
        return screenSynced(server).get();
    }

    /** openSynced, keeping the screen's controller. */
    public static ActivityController<InventoryActivity> screenSynced(BusinessServer server) throws InterruptedException {
        TimerService.DELAY_TIME = 100;
        ActivityController<InventoryActivity> screen = screen(inventory(host(), "http://127.0.0.1:" + server.port(), "BJD", "PD-1"));
        await("the first sync", () -> InventoryInfoUtils.getInventoryData("T1").size() == 3);
        return screen;
    }

    /** Sets a one-hour tick and waits for the sync in flight; after it no tick runs during the test. */
    public static void pausePolling() throws InterruptedException {
        TimerService.DELAY_TIME = 3600000;
        Constants.inventoryCardInfo = null;
        await("the last sync before the long pause", () -> Constants.inventoryCardInfo != null);
    }

    /** Runs the main looper (with its clock) until the condition holds, giving background threads real time. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Text of the latest toast (the app's ToastUtils shows it in a custom view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Marks a car of the task as a scan (S1) or an exception submit (E1) leaves it: status, time, remark, three photos. */
    public static InventoryInfo saved(Activity activity, String vin, String status, String remark) throws IOException {
        InventoryInfo info = InventoryInfoUtils.getInventorySelectData(vin).get(0);
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            File file = new File(activity.getExternalFilesDir(""), vin + "-" + i + ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            photos.add(file.getPath());
        }
        info.setImgListBase64Json(photos);
        info.setInventoryStatus(status);
        info.setCheckDate(DateFormatUtils.getCheckTime());
        info.setAppLatitude("31.230416");
        info.setAppLongitude("121.473701");
        info.setRemarkType(remark.isEmpty() ? "" : "其他");
        info.setRemark(remark);
        CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(info);
        return info;
    }
}
