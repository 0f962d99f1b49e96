/*
 * Unwraps a NullableResponse for use in flatMap. A nonzero code becomes an error carrying a
 * BusinessException with the server's code and message; code 0 emits the result, or an empty
 * string when none was sent.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.model.http.BusinessException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class NullableResponseFuntion implements Function<NullableResponse, Observable<String>> {

    @Override
    public Observable<String> apply(@NonNull NullableResponse response) throws Exception {
        if (response.getCode() != 0) {
                return Observable.error(new BusinessException(response.getCode(), response.getMessage()));
        }

        return Observable.just(response.getResult());
    }
}
