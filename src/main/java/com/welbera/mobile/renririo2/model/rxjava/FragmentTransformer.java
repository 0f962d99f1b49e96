/*
 * Converts a stream of Response wrappers into their results for a Fragment. Subscription happens
 * on io, ResponseFuntion either yields the result or fails with a BusinessException, and the
 * result is observed on the main thread. A BaseFragment additionally binds the stream to its
 * lifecycle.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import androidx.fragment.app.Fragment;

import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.core.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentTransformer<T> implements ObservableTransformer<Response<T>, T> {

    private Fragment mFragment;

    public FragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public ObservableSource<T> apply(Observable<Response<T>> observable) {
        // Unwrapping runs before observeOn, so only the final value or error is handed to the main
        // thread.
        Observable<T> tObservable = observable.subscribeOn(Schedulers.io())
                .flatMap(new ResponseFuntion<T>())
                .observeOn(AndroidSchedulers.mainThread());

        // A Fragment that is not a BaseFragment gets no lifecycle binding.
        if (mFragment instanceof BaseFragment) {
            tObservable = tObservable.compose(((BaseFragment) mFragment).bindToLifecycle());
        }

        return tObservable;
    }

}
