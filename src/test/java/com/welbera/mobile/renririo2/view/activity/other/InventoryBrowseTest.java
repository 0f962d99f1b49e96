/*
 * Checks filtering on the inventory data tab against a seeded local server. After the first sync
 * the test switches to the data tab and finds the visible fragment that holds the car
 * RecyclerView. shown() reads the car-count header plus each row's frame number. pickArea chooses
 * areas from the popup. Typing into the frame-number box, then advancing the main looper, shows
 * that the search applies only after a delay between 700 and 800 ms.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import businessserver.BusinessServer;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryBrowseTest {
    private BusinessServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void areaFilterAndFrameNumberSearchNarrowTheList() throws Exception {
        InventoryActivity activity = openSynced(server = startServer());
        // The dealer text exists once the summary has been laid out with synced data.
        await("the summary", () -> activity.findViewById(R.id.txvinventorydealer) != null);
        click(activity, R.id.rbdata);
        // Several fragments are attached, and the visible one containing the car list is the data
        // tab.
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView().findViewById(R.id.recylceviewinventory) != null)
                .findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.recylceviewinventory);

        assertEquals("A区", pickArea(page, 1));
        // Area A leaves two of the three seeded cars, 01 and 03.
        assertEquals("车辆总数:2辆/VIN00000000000001/VIN00000000000003", shown(page, list));
        pausePolling();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("全部", pickArea(page, 0));
        // Index 0 brings back all three cars.
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) page.findViewById(R.id.edtinventoryframenumber)).setText("0002");
        // 700 ms after typing, the list still has three entries because the search has not run
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(3, list.getAdapter().getItemCount());
        // By 800 ms in total the search has run, and only car 02 matches "0002".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("车辆总数:1辆/VIN00000000000002", shown(page, list));
    }

    /** Opens the area popup and picks its entry at the index; returns that entry's label. */
    private static String pickArea(View page, int index) {
        page.findViewById(R.id.linearinventoryareaclick).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView areas = (ListView) popup.getContentView();
        // The popup lists all, A and B in that order, so index 0 means all areas and index 1 means
        // area A.
        assertEquals("全部/A区/B区", areas.getAdapter().getItem(0) + "/" + areas.getAdapter().getItem(1) + "/" + areas.getAdapter().getItem(2));
        // performItemClick with a null view still calls the list's item click listener for that
        // position.
        areas.performItemClick(null, index, index);
        // Idling lets queued main-thread work finish before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(page, R.id.txvinventoryarea);
    }

    /**
     * Returns the header text followed by each row's frame number, each joined with "/".
     */
    private static String shown(View page, RecyclerView list) {
        // A fixed 480x2000 measure and layout makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        StringBuilder text = new StringBuilder(text(page, R.id.txvinventorycarnumber));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            text.append('/').append(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.txvinventoryrecycleframenumber));
        }
        return text.toString();
    }
}
