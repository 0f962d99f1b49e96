/*
 * Activity-side transformer for calls whose String result may be absent. Upstream is subscribed on
 * io, NullableResponseFuntion fails nonzero codes with a BusinessException and otherwise emits the
 * result, and values arrive on the main thread. A missing result arrives as an empty string
 * instead of failing.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import android.content.Context;

import com.welbera.mobile.renririo2.core.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NullableActivityTransformer implements ObservableTransformer<NullableResponse, String> {

    private Context mContext;

    public NullableActivityTransformer(Context context) {
        this.mContext = context;
    }

    @Override
    public ObservableSource<String> apply(Observable<NullableResponse> observable) {
        // The code check happens on io, before the switch to the main thread.
        Observable<String> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new NullableResponseFuntion())
                .observeOn(AndroidSchedulers.mainThread());

        // Lifecycle binding applies only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            tObservable = tObservable.compose(((BaseActivity) mContext).bindToLifecycle());
        }

        return tObservable;
    }

}
