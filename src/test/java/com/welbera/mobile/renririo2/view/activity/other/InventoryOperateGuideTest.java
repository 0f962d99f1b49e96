/*
 * Walks the location guide screen. Starting it finishes the host and opens the guide. Granting
 * location shows a toast and starts a location request, whose result arrives as a LocationEvent
 * caught by this test's EventBus subscriber. A denial answered through PermissionActivity brings
 * up a dialog whose left button closes the guide. Last, the test checks that actionStartForResult
 * hands the account to the screen it starts.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.yanzhenjie.permission.PermissionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryOperateGuideTest {
    /**
     * Collects each LocationEvent delivered to onLocationEvent after the test registers with
     * EventBus; only the first one is read.
     */
    private final List<CheryEvent.LocationEvent> results = new ArrayList<>();

    @Subscribe
    public void onLocationEvent(CheryEvent.LocationEvent result) {
        results.add(result);
    }

    @Test
    public void grantedStartsALocationRequestAndAPermanentDenialOffersSettings() throws Exception {
        Activity host = host();
        inventory(host, "http://127.0.0.1", "BJD", "PD-1");
        InventoryOperateActivity.actionStart(host);
        // actionStart finishes the host, and the next intent taken from the host's shadow is the
        // one it fired, which builds the guide.
        assertTrue(host.isFinishing());
        InventoryOperateActivity guide = Robolectric.buildActivity(InventoryOperateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Registered before the GPS button is pressed so that the result of the request it starts
        // is not missed.
        EventBus.getDefault().register(this);

        click(guide, R.id.btninventorystartgps);
        assertEquals("已开启手机定位及允许访问位置", toast());
        // the real AMap client answers (here with no cell or Wi-Fi data) through GDLocationManager
        await("the location request's result", () -> !results.isEmpty());
        // Only checks that a result arrived, not that it holds a usable position.
        assertNotEquals(0, results.get(0).mAMapLocation.getErrorCode());

        // With both location permissions denied, the next press goes through a PermissionActivity
        // instead of straight to the request.
        shadowOf(guide.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        click(guide, R.id.btninventorystartgps);
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // One PERMISSION_DENIED for each requested permission answers the request as a refusal.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        await("the settings dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(guide.getString(R.string.text_request_location), text(dialog.getWindow().getDecorView(), R.id.common_content));
        dialog.findViewById(R.id.btn_choose_left).performClick();
        assertTrue(guide.isFinishing());

        // started for a result, the screen keeps the caller's account
        InventoryOperateActivity.actionStartForResult(host, 7, "lilei");
        // 7 is the request code; the account is read back through getSpAccount of the newly built
        // screen.
        assertEquals("lilei", Robolectric.buildActivity(InventoryOperateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getSpAccount());
    }
}
