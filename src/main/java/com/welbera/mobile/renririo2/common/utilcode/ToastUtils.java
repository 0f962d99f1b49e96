/*
 * Static passthroughs to blankj utilcode's short toast, by text or by string resource id.
 */
package com.welbera.mobile.renririo2.common.utilcode;

/**
 * Short toasts through blankj utilcode.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }
}
