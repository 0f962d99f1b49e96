/*
 * Connects a custom dialog to its window and to the view helper that owns its content view.
 * Alertparams collects every setting first. Its apply method builds the helper from either a
 * layout id or a ready view, then sets that view as the dialog content. It then gives the helper
 * to the controller and applies the hidden view, the texts and the click listeners. Last, it sets
 * the window's gravity, animation, size and vertical offset. setText, setOnClickListener,
 * setViewGone and viewById all pass through to the helper, so they work only after apply has run.
 */
package com.welbera.mobile.renririo2.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Description: 轻量级dialog
 */
class AlertController {

    /**
     * The controller does not create these three references; the dialog passes in itself and its
     * window, and apply supplies the helper.
     */
    private AlertDialogCustom mDialog;
    private Window mWindow;
    private DialogViewHelper mViewHelper;

    /**
     * 事件回调管理(传递点击事件)
     */

    public void setViewHelper(DialogViewHelper viewHelper) {
        // Set once by Alertparams.apply; until then mViewHelper is null and the delegating methods
        // below would throw.
        this.mViewHelper = viewHelper;
    }

    public AlertDialogCustom getDialog() {
        return mDialog;
    }

    public Window getWindow() {
        return mWindow;
    }

    public AlertController(AlertDialogCustom dialog, Window window) {
        this.mDialog = dialog;
        this.mWindow = window;
    }

    /**
     * 设置 文本内容
     *
     * @param viewId
     * @param text
     */
    public void setText(int viewId, CharSequence text) {
        // The helper skips ids that are not in the content view, so text for a missing view is
        // dropped without an error.
        mViewHelper.setText(viewId, text);
    }

    /**
     * Unlike setText, this does not check for null, so goneResId must exist in the content view or
     * setVisibility throws NullPointerException.
     */
    public void setViewGone(int goneResId) {
        View viewById = viewById(goneResId);
        viewById.setVisibility(View.GONE);
    }

    public void setOnClickListener(int viewid, View.OnClickListener listener) {
        mViewHelper.setOnClickListener(viewid, listener);
    }

    /**
     * The cast to T is unchecked; asking for the wrong view type fails with ClassCastException
     * where the caller assigns the result.
     */
    public <T extends View> T viewById(int viewid) {
        return mViewHelper.viewById(viewid);
    }

    /**
     * 一、P  储存和管理 dialog 的所有参数
     */

    public static class Alertparams {
        public Context mContext;
        public int mThemeResId;
        //是否可以取消
        public boolean mCancelable = true;
        //点击外部是否可以取消
        public boolean mOutCancelable = false;

        //隐藏控件ID
        public int mGoneResId;

        //dialog 取消监听
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        //dialog按键监听事件
        public DialogInterface.OnKeyListener mOnKeyListener;

        //布局ViewId
        public int mViewLayoutResId;
        //text 内容
        public SparseArray<CharSequence> mTextArray = new SparseArray<>();
        //存放点击事件
        public SparseArray<View.OnClickListener> mClickArray = new SparseArray<>();

        /**
         * The alternative to mViewLayoutResId; apply needs one of the two to be set.
         */
        public View mView;
        //存放dialog的属性
        public int mAnimations = 0;

        /**
         * Window 的 gravity属性
         */
        public int mGravity = Gravity.CENTER;
        //宽高

        public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * The WRAP_CONTENT defaults stay in place unless the builder overrides them.
         */
        public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        /**
         * Provides the y-position to align this widget to the original position.
         */
        public int mAlignOriginalY = 0;

        public Alertparams(Context context, int themeResId) {
            this.mContext = context;
            this.mThemeResId = themeResId;
        }

        /**
         * 将参数设置到 controller 去
         *
         * @param mAlert
         */
        public void apply(AlertController mAlert) {
            //1、设置 布局
            DialogViewHelper viewHelper = null;

            // A layout id of 0 means no layout, so inflation is skipped.
            if (mViewLayoutResId != 0) {
                viewHelper = new DialogViewHelper(mContext, mViewLayoutResId);
            }
            // This is checked second, so if both a view and a layout id were set, the view
            // replaces the inflated layout. The Builder's setContentView methods clear the other
            // field, which keeps only one of them set.
            if (null != mView) {
                viewHelper = new DialogViewHelper();
                viewHelper.setContentView(mView);
            }
            // Fails before anything is applied to the dialog, so create throws before a dialog is
            // shown.
            if (null == viewHelper) {
                throw new IllegalArgumentException("请设置布局->setContentView");
            }

            /**
             * 2、设置布局
             */
            mAlert.getDialog().setContentView(viewHelper.getContentView());

            //传递点击事件
            mAlert.setViewHelper(viewHelper);

            // Runs after setViewHelper because setViewGone looks the view up through the helper.
            if (mGoneResId != 0) {
                mAlert.setViewGone(mGoneResId);
            }

            //3、给 text 设置内容

            int textSize = mTextArray.size();
            // SparseArray iterates in ascending key order, so texts are applied by view id, not in
            // the order they were set.
            for (int i = 0; i < textSize; i++) {
                mAlert.setText(mTextArray.keyAt(i), mTextArray.valueAt(i));
            }


            //4、给 temView 设置点击事件
            int clickSize = mClickArray.size();
            for (int i = 0; i < clickSize; i++) {
                mAlert.setOnClickListener(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }


            //5、设置自定义效果
            Window dialogWindow = mAlert.getWindow();
            //5-1、设置位置
            dialogWindow.setGravity(mGravity);

            //5-2、设置动画
            if (0 != mAnimations) {
                // Zero means the theme's own window animation stays in effect.
                dialogWindow.setWindowAnimations(mAnimations);
            }

            //5-3、设置宽高
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = mWidth;
            params.height = mHeight;

            // A value of 0 leaves the window's existing y offset as it is, so an offset of exactly
            // 0 cannot be forced this way.
            if (mAlignOriginalY != 0){
                params.y = mAlignOriginalY;
            }

            // Writing the params back makes the window apply the new width, height and offset.
            dialogWindow.setAttributes(params);
        }
    }
}
