/*
 * Drives the inventory screen for an extension task, whose intent carries type 3, against a local
 * BusinessServer. It waits for the extension tab and task T1's three synced rows, then filters the
 * list by the "A区" area. It then confirms a revoke and checks three results: the server marks T1
 * revoked, a success toast appears, and the screen still finishes after it has been torn down.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryExtensionRevokeTest {
    private BusinessServer server;

    @After
    public void stop() {
        // Runs after each test; stop(0) on the JDK server closes it without waiting for open
        // exchanges, which frees the port.
        server.stop();
    }

    @Test
    public void extensionTabFiltersByPositionAndRevokeClosesTheScreen() throws Exception {
        server = startServer();
        TimerService.DELAY_TIME = 100;
        Intent intent = inventory(host(), "http://127.0.0.1:" + server.port(), "BJZ", "PD-1");
        assertEquals(3, intent.getIntExtra("type", 0));
        ActivityController<InventoryActivity> screen = screen(intent);
        InventoryActivity activity = screen.get();
        // The revoke button and the stored rows appear at different times after the sync, so the
        // test waits for both before any click.
        await("the extension tab", () -> activity.findViewById(R.id.btninventoryrevokezq) != null
                && InventoryInfoUtils.getInventoryData("T1").size() == 3);
        click(activity, R.id.rbzq);
        assertEquals("已缓存", text(activity.getWindow().getDecorView(), R.id.txvtaskcache));

        // the area list holds the task's positions, and picking one filters on them
        click(activity, R.id.linearinventoryareaclick);
        ListView areas = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        int a = 0;
        // Searches for the entry instead of using a fixed position; if "A区" is absent, getItem
        // runs past the adapter's end and throws, which fails the test.
        while (!"A区".equals(areas.getAdapter().getItem(a))) {
            a++;
        }
        areas.performItemClick(null, a, a);
        // Two of T1's three cars are in area A, so both the summary and the list shrink from 3 to
        // 2.
        assertEquals("车辆总数:2辆", text(activity.getWindow().getDecorView(), R.id.txvinventorycarnumber));
        RecyclerView list = activity.findViewById(R.id.recylceviewinventory);
        assertEquals(2, list.getAdapter().getItemCount());

        click(activity, R.id.btninventoryrevokezq);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Checked before the confirm button is pressed, so the later true can only come from that
        // press.
        assertFalse(server.task("T1").getBooleanValue("revoked"));
        confirm.findViewById(R.id.btn_choose_right).performClick();
        await("the revoke", () -> server.task("T1").getBooleanValue("revoked"));
        await("the toast", () -> "撤销展期成功".equals(toast()));
        // the user leaves at once: the delayed close still finds its screen
        screen.pause().stop().destroy();
        await("the screen closing", activity::isFinishing);
        assertTrue(server.task("T1").getBooleanValue("revoked"));
    }
}
