package com.welbera.mobile.renririo2.common.utilcode;

import android.app.Application;
import android.content.Context;

/**
 * Hands the application on to blankj utilcode, which the other utilcode classes use.
 */
public final class Utils {

    private Utils() {
    }

    public static void init(Context context) {
        com.blankj.utilcode.util.Utils.init((Application) context.getApplicationContext());
    }
}
