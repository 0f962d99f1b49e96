/*
 * Converts density-independent sizes to pixels, and widens a view's touch target by giving its
 * parent a TouchDelegate.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 功能描述：尺寸转换与点击区域
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 扩大 view 的点击区域，四边各加 expandSize 像素
     */
    public static void expandTouchArea(final View view, final int expandSize) {
        final View parent = (View) view.getParent();
        // A view not yet attached to a parent is left unchanged. The cast assumes the parent is a
        // View.
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is read after the pending layout pass, since before layout it
        // would be empty. A parent holds one TouchDelegate, so a later call for another child of
        // the same parent replaces this one.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= expandSize;
                rect.top -= expandSize;
                rect.right += expandSize;
                rect.bottom += expandSize;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
