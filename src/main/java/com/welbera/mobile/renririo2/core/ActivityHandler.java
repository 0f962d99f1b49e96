/*
 * Base handler for an activity's data-bound screen. It keeps the binding through EventHandler and
 * keeps the owning BaseActivity for context. The constructor stores the activity before it calls
 * init, so subclass init overrides can already use it. The loading dialog is built on the first
 * showLoading call and reused after that, and dismissLoading only hides it.
 */
package com.welbera.mobile.renririo2.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renririo.offlineinventorylibrary.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能描述：基础Activity事件处理
 */

public class ActivityHandler extends EventHandler {

    protected BaseActivity activity;


    public ActivityHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding);
        this.activity = activity;
        // init runs inside this constructor, before any subclass constructor body finishes, so
        // fields a subclass assigns in its own constructor are still unset when its init override
        // runs.
        init();
    }

    protected void init() {

    }

    private Dialog mLoading;      //Dialog弹框
    protected void showLoading(String msg) {
        // The dialog is built once and is non-cancelable, so back presses and outside taps leave
        // it open and only dismissLoading closes it.
        if (mLoading == null) {
            mLoading = new Dialog(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.loading, null, false);
            mLoading.setContentView(dialogView);
            ImageView iv_loading = dialogView.findViewById(R.id.iv_loading);
            Glide.with(activity)
                    .asGif()
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0)))
                    .load(R.drawable.gif_loading)
                    .into(iv_loading);    //iv_loading GIF加圆角
            // A transparent window background hides the default dialog frame, so only the rounded
            // GIF shows.
            mLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mLoading.setCancelable(false);
        }
        mLoading.show();
    }


    protected void showLoading(){
        showLoading("");
    }


    protected void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
