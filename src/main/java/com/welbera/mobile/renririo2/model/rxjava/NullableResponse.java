/*
 * String response whose getResult turns a missing result into an empty string, so a successful
 * reply with no payload can pass through just().
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.welbera.mobile.renririo2.core.Response;

public class NullableResponse extends Response<String> {

    @Override
    public String getResult() {
        return super.getResult()==null?"":super.getResult();
    }
}
