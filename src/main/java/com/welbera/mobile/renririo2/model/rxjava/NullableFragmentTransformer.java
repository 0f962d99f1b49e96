/*
 * Fragment-side transformer for calls whose String result may be absent. Upstream is subscribed on
 * io, NullableResponseFuntion fails nonzero codes with a BusinessException and otherwise emits the
 * result, and values arrive on the main thread. A missing result comes through as an empty string.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import androidx.fragment.app.Fragment;

import com.welbera.mobile.renririo2.core.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NullableFragmentTransformer implements ObservableTransformer<NullableResponse, String> {

    private Fragment mFragment;

    public NullableFragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public ObservableSource<String> apply(Observable<NullableResponse> observable) {
        // Unwrapping stays on io, and only the value or error moves to the main thread.
        Observable<String> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new NullableResponseFuntion())
                .observeOn(AndroidSchedulers.mainThread());

        // The lifecycle binding is added only for a BaseFragment.
        if (mFragment instanceof BaseFragment) {
            tObservable = tObservable.compose(((BaseFragment) mFragment).bindToLifecycle());
        }

        return tObservable;
    }

}
