/*
 * Converts a stream of InventoryResponse wrappers into their payloads for an Activity. Upstream
 * work is subscribed on the io scheduler, InventoryResponseFuntion either unwraps each response or
 * turns it into a BusinessException, and values arrive on the main thread. When the context is a
 * BaseActivity, the stream is also bound to its lifecycle.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import android.content.Context;

import com.welbera.mobile.renririo2.core.BaseActivity;
import com.welbera.mobile.renririo2.core.InventoryResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityInventoryTransformer<T> implements ObservableTransformer<InventoryResponse<T>, T> {

    private Context mContext;

    public ActivityInventoryTransformer(Context context) {
        this.mContext = context;
    }

    @Override
    public ObservableSource<T> apply(Observable<InventoryResponse<T>> observable) {
        // observeOn follows flatMap, so unwrapping runs off the main thread and only the payload
        // or error moves to it.
        Observable<T> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new InventoryResponseFuntion<T>())
                .observeOn(AndroidSchedulers.mainThread());

        // Any other Context gets no lifecycle binding here, so ending the subscription is left to
        // the caller.
        if (mContext instanceof BaseActivity) {
            tObservable = tObservable.compose(((BaseActivity) mContext).bindToLifecycle());
        }

        return tObservable;
    }

}
