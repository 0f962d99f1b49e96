package com.kernal.smartvision.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * Stand-in for the kernal SDK's notch helper (not served): a screen has a notch when its window
 * reports a display cutout (API 28+).
 */
public class FitBangsUtils {
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
