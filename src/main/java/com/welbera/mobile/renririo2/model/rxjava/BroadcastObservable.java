/*
 * Turns connectivity-change broadcasts into a Boolean stream. On subscription a BroadcastReceiver
 * is registered for CONNECTIVITY_ACTION, and each broadcast emits the value
 * NetworkUtils.isConnected() reports at that moment. The instance also serves as the
 * subscription's disposable, so disposal unregisters the receiver.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.welbera.mobile.renririo2.common.utilcode.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

public class BroadcastObservable extends MainThreadDisposable implements ObservableOnSubscribe<Boolean> {

    private final Context mContext;

    public BroadcastObservable(Context context) {
        this.mContext = context;
    }

    public static Observable<Boolean> fromConnectivityManager(Context context) {
        // share() lets concurrent subscribers use one registration, which is made on the first
        // subscribe and dropped when the last subscriber disposes.
        return Observable.create(new BroadcastObservable(context)).share();
    }

    private boolean register;
    /**
     * subscribe sets this field and onDispose reads it, so disposal unregisters whichever receiver
     * subscribe stored.
     */
    private BroadcastReceiver receiver;

    @Override
    public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The connected flag is read from NetworkUtils, not from the intent's extras.
                e.onNext(NetworkUtils.isConnected());
            }
        };

        Intent intent = mContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // registerReceiver returns the last sticky intent for this action, or null when there is
        // none; the flag records which case happened.
        register = intent != null;
        // Set once, on subscription: disposing the stream, even before any broadcast, runs
        // onDispose and unregisters the receiver.
        e.setDisposable(BroadcastObservable.this);
    }

    @Override
    protected void onDispose() {
        // MainThreadDisposable calls this once, on the main thread, posting there when dispose
        // happens on another thread.
        mContext.unregisterReceiver(receiver);
    }
}
