/*
 * Holds a dialog's content view, either inflated from a layout id or supplied directly. It looks
 * up child views by id and caches each one found in a SparseArray of weak references. A lookup
 * tries the cache first and falls back to findViewById if the entry is missing or has been
 * cleared. setText and setOnClickListener skip ids that resolve to no view.
 */
package com.welbera.mobile.renririo2.common.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHelper {

    private View mContentView;

    private SparseArray<WeakReference<View>> mViews;

    public DialogViewHelper() {
        mViews = new SparseArray<>();
    }

    public DialogViewHelper(Context context, int layoutResId) {
        this();

        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        mContentView = LayoutInflater.from(context).inflate(layoutResId, null, false);
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    /**
     * 设置 文本内容
     *
     * @param viewId
     * @param text
     */
    public void setText(int viewId, CharSequence text) {
        TextView tv = viewById(viewId);
        if (null != tv) {
            tv.setText(text);
        }
    }

    /**
     * 设置 点击事件
     *
     * @param viewId
     * @param listener
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = viewById(viewId);
        if (null != view) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 从 contentView 中查找所需要得View（先从缓存中取，取不到再find并缓存）
     *
     * @param viewId contentView 中某个 子View 的id
     * @param <T>    某个 子View 类型
     * @return
     */
    public <T extends View> T viewById(int viewId) {
        WeakReference<View> ref = mViews.get(viewId);
        View view = null;
        // A weak entry whose view has been garbage-collected returns null here, which sends the
        // lookup back to findViewById.
        if (null != ref) {
            view = ref.get();
        }
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (null != view) {
                // Only views that were found are cached, so an id that is not in the layout is
                // searched again on every call.
                mViews.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;
    }

    public View getContentView() {
        return mContentView;
    }
}
