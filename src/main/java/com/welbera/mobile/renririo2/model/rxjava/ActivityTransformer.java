/*
 * Converts a stream of Response wrappers into their results for an Activity. Upstream work is
 * subscribed on io, ResponseFuntion unwraps each result or signals a BusinessException, and
 * delivery happens on the main thread. A BaseActivity context additionally ties the stream to that
 * Activity's lifecycle.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import android.content.Context;

import com.welbera.mobile.renririo2.core.BaseActivity;
import com.welbera.mobile.renririo2.core.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityTransformer<T> implements ObservableTransformer<Response<T>, T> {

    private Context mContext;

    public ActivityTransformer(Context context) {
        this.mContext = context;
    }

    @Override
    public ObservableSource<T> apply(Observable<Response<T>> observable) {
        // The scheduler order means network work and unwrapping stay on io and only the result
        // moves to the main thread.
        Observable<T> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new ResponseFuntion<T>())
                .observeOn(AndroidSchedulers.mainThread());

        // Contexts that are not a BaseActivity get the same stream without any lifecycle binding.
        if (mContext instanceof BaseActivity) {
            tObservable = tObservable.compose(((BaseActivity) mContext).bindToLifecycle());
        }

        return tObservable;
    }

}
