/*
 * Shows the server's message in a short toast, but only for a BusinessException; any other
 * throwable is silently dropped.
 */
package com.welbera.mobile.renririo2.common.utils;

import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.model.http.BusinessException;

/**
 * 功能描述：业务错误提示（服务端返回的错误信息）
 */
public class BusinessErrorUtils {

    public static void handleError(Throwable throwable) {
        if (throwable instanceof BusinessException) {
            ToastUtils.showShort(throwable.getMessage());
        }
    }
}
