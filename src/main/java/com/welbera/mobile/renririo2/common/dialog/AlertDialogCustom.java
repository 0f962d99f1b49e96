/*
 * A Dialog built through a chained Builder. Each setter on the Builder only records a value into
 * an Alertparams object. create then makes the dialog, whose constructor wraps the dialog's window
 * in an AlertController. It then calls Alertparams.apply on that controller and copies the cancel
 * and listener settings onto the dialog. show is simply create followed by Dialog.show. After
 * creation, the dialog's own setText, setOnClickListener and viewById methods work through the
 * same controller.
 */
package com.welbera.mobile.renririo2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.renririo.offlineinventorylibrary.R;

/**
 * Description: 轻量级dialog（链式操作）
 */
public class AlertDialogCustom extends Dialog {


    private AlertController mAlert;

    public AlertDialogCustom(Context context, int themeResId) {
        super(context, themeResId);
        // getWindow is already available once the Dialog constructor has returned, so the
        // controller can hold the window from the start.
        mAlert = new AlertController(this, getWindow());
    }


    /**
     * 设置 文本内容
     *
     * @param viewId
     * @param text
     */
    public void setText(int viewId, CharSequence text) {
        mAlert.setText(viewId, text);
    }

    public void setOnClickListener(int viewid, View.OnClickListener listener) {
        mAlert.setOnClickListener(viewid, listener);
    }

    public <T extends View> T viewById(int viewid) {
        return mAlert.viewById(viewid);
    }

    public static class Builder {
        /**
         * The same params object is reused on every create call, so one Builder can produce
         * several dialogs with identical settings.
         */
        private final AlertController.Alertparams P;

        public Builder(Context context) {
            // Uses the library's default dialog style when no theme is given.
            this(context, R.style.common_dialog_bg);
        }

        public Builder(Context context, int themeResId) {
            P = new AlertController.Alertparams(context, themeResId);
        }

        /**
         * Setting a view clears any layout id, and the layout overload below does the reverse, so
         * whichever call comes last decides the content.
         */
        public Builder setContentView(View view) {
            P.mView = view;
            P.mViewLayoutResId = 0;
            return this;
        }

        public Builder setContentView(int layoutId) {
            P.mView = null;
            P.mViewLayoutResId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setOutCancelable(boolean outCancelable) {
            P.mOutCancelable = outCancelable;
            return this;
        }

        /**
         * Only one id is kept; a second call replaces the first.
         */
        public Builder setViewGone(int goneResId) {
            P.mGoneResId = goneResId;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            P.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            P.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            P.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * Putting the same viewId twice keeps only the last text.
         */
        public Builder setText(int viewId, CharSequence text) {
            P.mTextArray.put(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewid, View.OnClickListener listener) {
            P.mClickArray.put(viewid, listener);
            return this;
        }

        /**
         * Changes only the width; the height keeps its current value.
         */
        public Builder setMatchWidth() {
            P.mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setAlignOriginalY(int originalY) {
            P.mAlignOriginalY = originalY;
            return this;
        }

        /**
         * Moves the dialog to the bottom whether or not isAnimation is true. The animation it sets
         * and setCustomAnimation overwrite each other, so the later call wins.
         */
        public Builder fromBottom(boolean isAnimation) {
            if (isAnimation) {
                P.mAnimations = R.style.dialog_from_bottom_anim;
            }
            P.mGravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            P.mWidth = width;
            P.mHeight = height;
            return this;
        }

        public Builder setCustomAnimation(int animation) {
            P.mAnimations = animation;
            return this;
        }

        public Builder setDefaultAnimation() {

            return this;
        }

        public AlertDialogCustom create() {
            final AlertDialogCustom dialog = new AlertDialogCustom(P.mContext, P.mThemeResId);
            // Params are applied before the listeners are attached; with no content view set, this
            // throws IllegalArgumentException.
            P.apply(dialog.mAlert);

            dialog.setCancelable(P.mCancelable);
            dialog.setCanceledOnTouchOutside(P.mOutCancelable);
            // A null cancel or dismiss listener is passed straight through, while the key listener
            // is attached only when it is non-null.
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialogCustom show() {
            final AlertDialogCustom dialog = create();
            dialog.show();
            return dialog;
        }

    }
}
