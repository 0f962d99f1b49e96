/*
 * Checks how the plugin's inventory call maps busType and pdType onto the type extra for
 * InventoryActivity, stores the request URL, token and login, and how the SD flow blocks scanning.
 * The URLs point at port 9 and no server is started, so only local behaviour is tested.
 */
package com.renririo.offlineInventoryPlugin;

import android.app.Activity;
import android.content.Intent;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kernal.smartvision.activity.SmartvisionCameraActivity;

import static com.renririo.offlineInventoryPlugin.InventoryTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineInventoryPluginTest {

    @Test
    public void busTypeAndPdTypeChooseTheScreenFlag() {
        Activity host = host();
        // Each row is busType, pdType and the expected type extra; BJZ with PD-1 and BEZ with PD-2
        // both map to 3.
        String[][] cases = {{"BJD", "PD-1", "1"}, {"BJD", "PD-2", "2"}, {"BJZ", "PD-1", "3"}, {"BEZ", "PD-2", "3"},
                {"BED", "PD-1", "4"}, {"SD", "PD-1", "5"}, {"SD", "PD-2", "6"}};
        for (String[] c : cases) {
            // The URL arrives with JSON-escaped slashes, as a JS caller may send it.
            Intent intent = inventory(host, "http:\\/\\/127.0.0.1:9\\/api", c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], InventoryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(c[0] + "/" + c[1], Integer.parseInt(c[2]), intent.getIntExtra("type", 0));
            assertEquals("T1", intent.getStringExtra("taskid"));
        }
        // The stored base URL has the escaped slashes turned back into plain ones and a trailing
        // slash added.
        assertEquals("http://127.0.0.1:9/api/", ApiClient.bussinessUrl);
        assertEquals("tk", UserInfoUtils.getUserInfo().getToken());

        // an unknown busType saves the login but opens nothing
        assertNull(inventory(host, "http://127.0.0.1:9", "XX", "PD-1"));
        // The login name is saved even though the unknown busType opened no screen.
        assertEquals("lilei", UserInfoUtils.getUserInfo().getLoginName());

        // SD tasks keep scanning disabled until the clock-in photo is taken
        InventoryActivity sd = open(inventory(host, "http://127.0.0.1:9", "SD", "PD-1"));
        click(sd, R.id.btninventoryscan);
        assertEquals(sd.getString(R.string.please_clock), toast());
        // Besides the toast, no screen was started.
        assertNull(shadowOf(sd).getNextStartedActivity());
        InventoryActivity bjd = open(inventory(host, "http://127.0.0.1:9", "BJD", "PD-1"));
        click(bjd, R.id.btninventoryscan);
        // For BJD the scan button opens the camera screen straight away.
        assertEquals(SmartvisionCameraActivity.class.getName(), shadowOf(bjd).getNextStartedActivity().getComponent().getClassName());
    }
}
