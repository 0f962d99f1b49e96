/*
 * Unwraps an InventoryResponse for use in flatMap. A nonzero code, or a code of 0 with missing
 * data, becomes an error Observable carrying a BusinessException; otherwise the data is emitted as
 * a single item.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.core.InventoryResponse;
import com.welbera.mobile.renririo2.model.http.BusinessException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class InventoryResponseFuntion<T> implements Function<InventoryResponse<T>, Observable<T>> {
    @Override
    public Observable<T> apply(@NonNull InventoryResponse<T> response) throws Exception {
        // Any nonzero code counts as failure, positive or negative, and the server's code and
        // message go into the exception.
        if (response.getCode() != 0) {
            return Observable.error(new BusinessException(response.getCode(), response.getMessage()));
        }

        // With code 0 and null data, the error keeps code 0 and carries a fixed "no data found"
        // message, because just() does not accept null.
        if (response.getData() == null){
            return Observable.error(new BusinessException(response.getCode(), "未查询到数据"));
        }

        return Observable.just(response.getData());
    }
}
