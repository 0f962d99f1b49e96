/*
 * Tests the two RxJava mapping functions that unwrap server envelopes. Each JSON string is parsed
 * with Gson into the generic envelope type captured by a TypeToken and passed to apply. The
 * returned stream is then checked with its test observer. A non-zero code gives a
 * BusinessException carrying that code and message, a zero code with no body also errors, and a
 * zero code with a body emits just that body.
 */
package com.welbera.mobile.renririo2.model.rxjava;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbera.mobile.renririo2.core.InventoryResponse;
import com.welbera.mobile.renririo2.core.Response;
import com.welbera.mobile.renririo2.model.http.BusinessException;

import org.junit.Test;

import java.lang.reflect.Type;

public class ResponseFuntionTest {

    private final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic argument, which a plain Class object
     * would lose, so Gson fills the payload as a String.
     */
    private final Type responseType = new TypeToken<Response<String>>() {}.getType();
    private final Type inventoryType = new TypeToken<InventoryResponse<String>>() {}.getType();

    private Response<String> response(String json) {
        return gson.fromJson(json, responseType);
    }

    private InventoryResponse<String> inventory(String json) {
        return gson.fromJson(json, inventoryType);
    }

    @Test
    public void nonZeroCodeOrMissingBodyBecomesBusinessException() throws Exception {
        new ResponseFuntion<String>().apply(response("{\"code\":401,\"message\":\"token invalid\",\"result\":\"x\"}")).test()
                .assertError(e -> e instanceof BusinessException && ((BusinessException) e).getCode() == 401
                        && e.getMessage().equals("token invalid"));
        // Code 0 but no result field: the envelope is still turned into an error.
        new ResponseFuntion<String>().apply(response("{\"code\":0,\"message\":\"\"}")).test()
                .assertError(BusinessException.class);
        new ResponseFuntion<String>().apply(response("{\"code\":0,\"result\":\"done\"}")).test()
                .assertResult("done");

        // The inventory envelope carries its payload under "data" instead of "result", and its
        // error carries code and message the same way.
        new InventoryResponseFuntion<String>().apply(inventory("{\"code\":1,\"message\":\"任务不存在\"}")).test()
                .assertError(e -> e instanceof BusinessException && ((BusinessException) e).getCode() == 1
                        && e.getMessage().equals("任务不存在"));
        new InventoryResponseFuntion<String>().apply(inventory("{\"code\":0,\"data\":\"card\"}")).test()
                .assertResult("card");
    }
}
