/*
 * Checks what the first sync of task T1 leaves behind. The local rows are stored under check task
 * id "T1lilei" yet are looked up by "T1". The dealer and scanned-count summary are filled, and the
 * data tab lists three cars. Merging a duplicate leaves another task's row of the same car alone,
 * and no NetChangeReceiver stays registered once the screen is destroyed.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.receiver.NetChangeReceiver;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.InventoryInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryFirstSyncTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstSyncFillsTheLocalTableTheSummaryAndTheList() throws Exception {
        // The server is assigned inline so that the @After method can stop it even if a later step
        // fails.
        ActivityController<InventoryActivity> screen = screenSynced(server = startServer());
        InventoryActivity activity = screen.get();

        List<InventoryInfo> rows = InventoryInfoUtils.getInventoryData("T1");
        assertEquals("T1lilei", rows.get(0).getCheckTaskId());
        assertEquals("S2", InventoryInfoUtils.getInventorySelectData("VIN00000000000003").get(0).getInventoryStatus());
        // The summary view may not exist yet when the screen is handed back, so the test waits for
        // it before reading its text.
        await("the summary", () -> activity.findViewById(R.id.txvinventorydealer) != null);
        assertEquals("Dealer One", text(activity.getWindow().getDecorView(), R.id.txvinventorydealer));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.txvinventoryscandnum));

        click(activity, R.id.rbdata);
        // The list sits inside whichever fragment the data tab made visible, so the test searches
        // the fragments for a visible one that holds it; get() throws if none does.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.recylceviewinventory) != null)
                .findFirst().get().getView().findViewById(R.id.recylceviewinventory);
        assertEquals(3, list.getAdapter().getItemCount());

        // Merging a duplicate of this task leaves another task's row of the same car alone.
        InventoryInfoDao dao = CheryApplication.getInstance().getDaoSession().getInventoryInfoDao();
        // Adds one row of VIN00000000000001 for another task and a second row of the same car for
        // T1.
        for (String task : new String[]{"T9lilei", "T1lilei"}) {
            InventoryInfo row = new InventoryInfo();
            row.setCheckTaskId(task);
            row.setCarNumber("VIN00000000000001");
            row.setInventoryStatus("U");
            dao.insert(row);
        }
        // The count is three rather than four, so the T1 duplicate adds no row when T1 is read.
        assertEquals(3, InventoryInfoUtils.getInventoryData("T1").size());
        assertEquals(1, dao.queryBuilder().where(InventoryInfoDao.Properties.CheckTaskId.eq("T9lilei")).count());

        // closing the screen lets go of its network receiver
        screen.pause().stop().destroy();
        assertFalse(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof NetChangeReceiver));
    }
}
