/*
 * Taps the status badge of a saved S1 car in the data tab to upload that car alone. A car whose
 * second photo file was deleted is refused with a toast. The other car is uploaded, so its local
 * and server status become S2 with the same check date, while the car that was never uploaded
 * stays U on the server. A second test counts the polling handler's messages on the main looper to
 * check that an upload done while idle, together with the sync it starts, leaves exactly one tick
 * queued.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventorySingleUploadTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tappingAnS1BadgeUploadsThatCar() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        pausePolling();
        InventoryInfo car = saved(activity, "VIN00000000000001", "S1", "");

        click(activity, R.id.rbdata);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.recylceviewinventory) != null)
                .findFirst().get().getView().findViewById(R.id.recylceviewinventory);
        // Deleting the second photo of VIN00000000000002 makes that car fail the image check when
        // its upload is tried.
        new File(saved(activity, "VIN00000000000002", "S1", "").getImgListBase64Json().get(1)).delete();
        // Position 1 is the row of VIN00000000000002 and position 0 is the row of
        // VIN00000000000001, as the toast and the server checks show.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txvinventoryrecycleitemstatus).performClick();
        assertEquals("VIN00000000000002该车架号上传图片校验错误，请重新扫描!", toast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txvinventoryrecycleitemstatus).performClick();
        await("the single upload", () -> "S2".equals(car.getInventoryStatus()));
        // Index 0 of the server's cars is VIN00000000000001; BusinessServer records S2 when
        // submitType is "0" and keeps the check date that was sent.
        assertEquals("S2", server.task("T1").getJSONArray("cars").getJSONObject(0).getString("inventoryStatus"));
        assertEquals(car.getCheckDate(), server.task("T1").getJSONArray("cars").getJSONObject(0).getString("checkDate"));
        // The refused car never reached the server, which gives U to a car that has no status.
        assertEquals("U", server.task("T1").getJSONArray("cars").getJSONObject(1).getString("inventoryStatus"));
    }

    @Test
    public void anUploadWhileIdleLeavesOnePollingLoop() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        pausePolling();
        InventoryInfo car = saved(activity, "VIN00000000000001", "S1", "");
        assertEquals(1, queuedTicks(activity.timerService.mHandler));

        // Cleared so that the wait below can tell when the sync started by the upload has set it
        // again.
        Constants.inventoryCardInfo = null;
        click(activity, R.id.rbdata);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.recylceviewinventory) != null)
                .findFirst().get().getView().findViewById(R.id.recylceviewinventory);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txvinventoryrecycleitemstatus).performClick();
        await("the upload and the sync it starts", () -> "S2".equals(car.getInventoryStatus()) && Constants.inventoryCardInfo != null);
        assertEquals(1, settledTicks(activity.timerService.mHandler));
    }

    /** Queued ticks once the sync in flight has queued its next one and the count stays put for half a second. */
    private static int settledTicks(Handler handler) throws InterruptedException {
        await("the next tick", () -> queuedTicks(handler) > 0);
        int ticks = queuedTicks(handler);
        // Needs ten 50 ms checks in a row with no change. A change resets still to 0 and the loop
        // then adds one, so after a change nine more quiet checks (450 ms) end the loop.
        for (int still = 0; still < 10; still++) {
            Thread.sleep(50);
            // Runs the main looper's due messages, so ticks that are handled or posted again
            // change the count between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (queuedTicks(handler) != ticks) {
                ticks = queuedTicks(handler);
                still = 0;
            }
        }
        return ticks;
    }

    /** Messages queued on the main looper for the polling handler. */
    private static int queuedTicks(Handler handler) {
        try {
            // Walks the queue's private linked list from mMessages through each Message.next and
            // counts the messages whose target is the given handler.
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            int count = 0;
            for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
                count += m.getTarget() == handler ? 1 : 0;
            }
            return count;
        } catch (ReflectiveOperationException e) {
            // A field missing on the running Android version turns into a test failure rather than
            // a checked exception.
            throw new AssertionError(e);
        }
    }
}
