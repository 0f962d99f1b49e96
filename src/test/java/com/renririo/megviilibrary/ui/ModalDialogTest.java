/*
 * Checks that ModalDialog's confirm and cancel buttons each call the matching listener method and
 * close the dialog.
 */
package com.renririo.megviilibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.renririo.megviilibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModalDialogTest {

    @Test
    public void buttonsCallListenerAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder calls = new StringBuilder();
        ModalDialog.ButtonClickListener listener = new ModalDialog.ButtonClickListener() {
            @Override
            public void cancel() {
                calls.append("cancel ");
            }

            @Override
            public void confirm() {
                calls.append("confirm ");
            }
        };
        // A new dialog is built for each button because each click closes the dialog; confirm is
        // clicked first, so the calls read "confirm cancel ".
        for (int button : new int[]{R.id.confirm, R.id.cancel}) {
            ModalDialog dialog = new ModalDialog(activity, 0).setTitle("Title").setClickListener(listener);
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("confirm cancel ", calls.toString());
    }
}
