/*
 * Shows one generic short toast for every failure except BusinessException, which passes here
 * without any message.
 */
package com.welbera.mobile.renririo2.common.utils;

import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.model.http.BusinessException;

/**
 * 功能描述：网络错误提示（业务错误由 BusinessErrorUtils 处理）
 */
public class NetErrorUtils {

    public static void handleError(Throwable throwable) {
        if (!(throwable instanceof BusinessException)) {
            ToastUtils.showShort("网络异常，请稍后重试");
        }
    }
}
