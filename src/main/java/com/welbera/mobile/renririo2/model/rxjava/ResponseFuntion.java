/*
 * Unwraps a Response for use in flatMap. A nonzero code, or a code of 0 with a null result,
 * becomes an error Observable carrying a BusinessException; otherwise the result is emitted as a
 * single item.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.BusinessException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ResponseFuntion<T> implements Function<Response<T>, Observable<T>> {
    @Override
    public Observable<T> apply(@NonNull Response<T> response) throws Exception {
        if (response.getCode() != 0) {
            return Observable.error(new BusinessException(response.getCode(), response.getMessage()));
        }

        // A null result with code 0 fails with a fixed "no data found" message, because just()
        // does not accept null.
        if (response.getResult() == null){
            return Observable.error(new BusinessException(response.getCode(), "未查询到数据"));
        }

        return Observable.just(response.getResult());
    }
}
