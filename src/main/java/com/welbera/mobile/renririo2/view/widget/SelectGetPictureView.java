/*
 * Shows a thumbnail of a server-side image by handing its URL to Glide, which loads it into the
 * single ImageView inflated from view_select_get_picture.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renririo.offlineinventorylibrary.R;

/**
 * 功能描述：服务端影像缩略图（按 URL 用 Glide 加载）
 */
public class SelectGetPictureView extends RelativeLayout {
    private final ImageView picture;

    public SelectGetPictureView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_select_get_picture, this, true);
        picture = findViewById(R.id.imgpicture);
    }

    public void setPicDrawable(String url) {
        // Glide loads asynchronously and ties the request to the view's context, so the image
        // appears after this call returns.
        Glide.with(getContext()).load(url).into(picture);
    }
}
