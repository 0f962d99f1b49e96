/*
 * Unwraps a NullableInventoryResponse for use in flatMap. A nonzero code becomes an error carrying
 * a BusinessException with the server's code and message; code 0 emits the flag, which is false
 * when the server sent none.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.model.http.BusinessException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class NullableResponseInventoryFuntion implements Function<NullableInventoryResponse, Observable<Boolean>> {

    @Override
    public Observable<Boolean> apply(@NonNull NullableInventoryResponse response) throws Exception {
        if (response.getCode() != 0) {
                return Observable.error(new BusinessException(response.getCode(), response.getMessage()));
        }

        return Observable.just(response.getData());
    }
}
