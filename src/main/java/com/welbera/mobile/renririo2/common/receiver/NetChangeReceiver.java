/*
 * Forwards every broadcast it receives to one settable listener without reading the intent; which
 * broadcasts arrive depends on how it is registered.
 */
package com.welbera.mobile.renririo2.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 功能描述：网络变化广播，通知注册的监听
 */
public class NetChangeReceiver extends BroadcastReceiver {
    private NetChangeListener netChangeListener;

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is ignored.
        if (netChangeListener != null) {
            netChangeListener.onChangeListener();
        }
    }

    public interface NetChangeListener {
        void onChangeListener();
    }
}
