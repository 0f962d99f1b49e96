/*
 * Drives the periodic batch upload of the inventory screen against a local BusinessServer, which
 * each test starts and stop() shuts down. Helpers from InventoryTestSupport open the activity
 * after its first sync, save cars with given statuses and photos, and poll with await. The first
 * test saves one scanned car, one handled exception car and one not-on-loan car. It checks that a
 * tick marks them uploaded locally, deletes the sent photo, records them on the server and keeps
 * their statuses after the next sync. The second test shows that a car whose photo file is missing
 * is left out and stays scanned while the rest of the batch is accepted.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import com.alibaba.fastjson.JSONObject;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.DaoSession;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryNoPdInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryBatchUploadTest {
    /**
     * Set inside each test from startServer(), so that stop() can shut it down.
     */
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tickUploadsScannedHandledAndNotLoanCars() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        DaoSession dao = CheryApplication.getInstance().getDaoSession();
        // The third argument is the remark, empty for a plain scanned car; the handled car below
        // gets one.
        InventoryInfo scanned = saved(activity, "VIN00000000000001", "S1", "");
        InventoryInfo handled = saved(activity, "VIN00000000000002", "E1", "车辆外出");
        InventoryNoPdInfo notLoan = new InventoryNoPdInfo();
        notLoan.setCheckId("11");
        notLoan.setCheckTaskId("T1lilei");
        notLoan.setCarNumber("VIN00000000000099");
        // "U" is the not-on-loan status before upload, and the tick turns it into "S".
        notLoan.setNotLoanStatus("U");
        dao.getInventoryNoPdInfoDao().insert(notLoan);
        // The photo path is read before the upload, because the test expects the first saved image
        // to be gone once sent.
        File photo = new File(scanned.getImgListBase64Json().get(0));

        // S1 to S2 and E1 to E2 mark each car as uploaded; the objects are polled until both
        // change.
        await("the upload", () -> "S2".equals(scanned.getInventoryStatus()) && "E2".equals(handled.getInventoryStatus()));
        assertEquals("S", InventoryNoPdInfoUtils.getInventoryData("T1").get(0).getNotLoanStatus());
        assertFalse(photo.exists());
        JSONObject task = server.task("T1");
        assertEquals("S2", task.getJSONArray("cars").getJSONObject(0).getString("inventoryStatus"));
        JSONObject car2 = task.getJSONArray("cars").getJSONObject(1);
        // The remark type was not passed to saved(), so this pins the value the server records for
        // the handled car alongside its remark.
        assertEquals("E2/其他/车辆外出", car2.getString("inventoryStatus") + "/" + car2.getString("remarkType") + "/" + car2.getString("remark"));
        assertEquals(Collections.singletonList("VIN00000000000099"), task.getJSONArray("notLoanCars"));

        // Clearing the cached card lets the wait detect the next sync, which refills it from the
        // server.
        Constants.inventoryCardInfo = null;
        await("the next sync", () -> Constants.inventoryCardInfo != null);
        assertEquals("S2", Constants.inventoryCardInfo.getTotalCarList().get(0).getInventoryStatus());
        assertEquals("E2", Constants.inventoryCardInfo.getTotalCarList().get(1).getInventoryStatus());
        assertEquals("VIN00000000000099", Constants.inventoryCardInfo.getNotLoanCarList().get(0).getCarNumber());
        assertEquals("S2/E2", scanned.getInventoryStatus() + "/" + handled.getInventoryStatus());
        // After the sync the scanned counter reads 2, matching the two uploaded cars.
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.txvinventoryscandnum));
    }

    @Test
    public void aCarLeftOutForItsImagesStaysScannedWhenTheBatchIsAccepted() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        InventoryInfo scanned = saved(activity, "VIN00000000000001", "S1", "");
        // Both cars start as S1 with saved photos; below, the second car's second image file is
        // deleted.
        InventoryInfo broken = saved(activity, "VIN00000000000002", "S1", "");
        File kept = new File(broken.getImgListBase64Json().get(0));
        // Only the file is removed, and the car still lists its path.
        new File(broken.getImgListBase64Json().get(1)).delete();

        await("the upload", () -> "S2".equals(scanned.getInventoryStatus()));
        // The car whose image is missing keeps S1 locally, and its remaining photo file is not
        // deleted.
        assertEquals("S1", broken.getInventoryStatus());
        assertTrue(kept.exists());
        // On the server the left-out car keeps its seeded "U" status even though the batch was
        // accepted.
        assertEquals("U", server.task("T1").getJSONArray("cars").getJSONObject(1).getString("inventoryStatus"));
    }
}
