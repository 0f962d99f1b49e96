/*
 * Handler counterpart for BaseFragment screens. It stores the binding and the fragment, runs init
 * from the constructor, and builds a reusable non-cancelable GIF loading dialog on the first
 * showLoading call.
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
 * 功能描述：基础Fragment事件处理
 */

public class FragmentHandler extends EventHandler{

    protected BaseFragment fragment;


    public FragmentHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding);
        this.fragment = fragment;
        // init runs before any subclass constructor body finishes, so subclass-assigned fields are
        // still unset inside it.
        init();
    }

    protected void init() {

    }

    private Dialog mLoading;      //Dialog弹框
    protected void showLoading(String msg) {
        if (mLoading == null) {
            // The fragment must be attached when the dialog is first built, since getActivity()
            // returns null otherwise.
            mLoading = new Dialog(fragment.getActivity());
            View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.loading, null, false);
            mLoading.setContentView(dialogView);
            ImageView iv_loading = dialogView.findViewById(R.id.iv_loading);
            Glide.with(fragment.getActivity())
                    .asGif()
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0)))
                    .load(R.drawable.gif_loading)
                    .into(iv_loading);    //iv_loading GIF加圆角
            // The transparent background leaves only the rounded GIF visible.
            mLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mLoading.setCancelable(false);
        }
        mLoading.show();
    }


    protected void showLoading(){
        showLoading("");
    }


    /**
     * Hides the dialog but keeps it for reuse. Does nothing if it was never built.
     */
    protected void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
