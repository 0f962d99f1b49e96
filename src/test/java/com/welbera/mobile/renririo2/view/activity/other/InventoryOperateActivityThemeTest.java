/*
 * Starts InventoryOperateActivity with no extras through Robolectric's full setup and checks that
 * its operate text view shows the inventory_text string, which can only pass once the layout has
 * inflated.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renririo.offlineinventorylibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryOperateActivityThemeTest {

    /** The manifest's theme lets the AppCompat screen start and bind its layout. */
    @Test
    public void startsUnderTheManifestTheme() {
        // setup() runs create, start, resume and visible, so a failure to apply the theme would
        // throw here.
        InventoryOperateActivity activity = Robolectric.buildActivity(InventoryOperateActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.txvinventoryoperatetext);
        assertEquals(activity.getString(R.string.inventory_text), text.getText().toString());
    }
}
