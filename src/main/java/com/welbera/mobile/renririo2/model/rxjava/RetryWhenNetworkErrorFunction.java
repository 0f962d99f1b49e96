package com.welbera.mobile.renririo2.model.rxjava;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * retryWhen handler. IO and timeout errors wait until the network reports connected, then
 * resubscribe the source. Any other error ends the stream.
 */
public class RetryWhenNetworkErrorFunction implements Function<Observable<? extends Throwable>, Observable<?>> {

    //默认 5s
    public static final int DURATION_TIMEOUT = 5 * 1000;
    /**
     * Smaller timeouts are raised to this, so 300 ms becomes 1000 ms, while 5000 ms stays 5000 ms.
     */
    private static final int DURATION_MIN = 1000;

    private final int mTimeOut;
    private Observable<Boolean> connectedObservable;

    public RetryWhenNetworkErrorFunction(Context context, int timeout) {
        mTimeOut = timeout;
        connectedObservable = getConnectedObservable(context);
    }

    private Observable<Boolean> getConnectedObservable(Context context) {
        // distinctUntilChanged with the filter emits only on a change to connected, so repeated
        // connected broadcasts do not retry again.
        return BroadcastObservable.fromConnectivityManager(context)
                .distinctUntilChanged()
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(@NonNull Boolean isConnected) throws Exception {
                        return isConnected;
                    }
                });
    }

    /**
     * The timeout counts from each IO or timeout error. If the network does not report connected
     * within the limit, the stream ends with TimeoutException; a source that runs without error is
     * never timed out here.
     */
    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        // 在Function中必须对输入的 Observable进行处理，这里使用的是 flatMap 操作符，接收上游的数据
        return observable.flatMap(new Function<Throwable, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Throwable throwable)  {
                if (throwable instanceof IOException || throwable instanceof TimeoutException) {
                    // 只有当 observable 是无法连接到网络时，才会发送通知
                    return connectedObservable.take(1).timeout(mTimeOut < DURATION_MIN ? DURATION_MIN : mTimeOut, TimeUnit.MILLISECONDS);
                }

                // 对于其他的异常，直接作为错误继续下发
                return Observable.error(throwable);
            }
        });

    }
}
