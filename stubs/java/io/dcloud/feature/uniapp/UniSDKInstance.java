package io.dcloud.feature.uniapp;

import android.content.Context;

/**
 * Stand-in for the uni-app (DCloud) host's SDK instance, which no registry serves: it only
 * hands the modules the host page's Context (the host Activity).
 */
public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
