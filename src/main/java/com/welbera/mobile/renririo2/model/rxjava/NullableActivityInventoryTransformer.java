/*
 * Activity-side transformer for inventory submits that answer with a Boolean. It subscribes
 * upstream on io, NullableResponseInventoryFuntion turns nonzero codes into a BusinessException
 * and otherwise emits the flag, and delivery is on the main thread. A null flag is not an error
 * here, because NullableInventoryResponse reports it as false.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import android.content.Context;

import com.welbera.mobile.renririo2.core.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NullableActivityInventoryTransformer implements ObservableTransformer<NullableInventoryResponse, Boolean> {

    private Context mContext;

    public NullableActivityInventoryTransformer(Context context) {
        this.mContext = context;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<NullableInventoryResponse> observable) {
        // The flatMap runs before observeOn, so the code check happens on io.
        Observable<Boolean> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new NullableResponseInventoryFuntion())
                .observeOn(AndroidSchedulers.mainThread());

        // The stream is bound to the lifecycle only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            tObservable = tObservable.compose(((BaseActivity) mContext).bindToLifecycle());
        }

        return tObservable;
    }

}
