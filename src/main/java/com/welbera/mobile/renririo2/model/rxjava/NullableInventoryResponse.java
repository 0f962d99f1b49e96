/*
 * Boolean submit response whose getData reports a missing value as false, so a successful reply
 * with no payload still emits a value downstream.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.core.InventorySubmitResponse;

public class NullableInventoryResponse extends InventorySubmitResponse<Boolean> {

    @Override
    public Boolean getData() {
        return super.getData()==null?false:super.getData();
    }
}
