/*
 * Shows a locally taken photo as a thumbnail with a delete button; the caller supplies the file
 * path to display and the click action for deletion.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renririo.offlineinventorylibrary.R;

/**
 * 功能描述：本地已拍照片缩略图，带删除按钮
 */
public class SelectPictureView extends RelativeLayout {
    private final ImageView picture;
    private final View delete;

    public SelectPictureView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_select_picture, this, true);
        picture = findViewById(R.id.imgpicture);
        delete = findViewById(R.id.imgdelete);
    }

    public void setPicDrawable(String path) {
        // decodeFile reads the whole file at full size on the calling thread; if the file cannot
        // be decoded it returns null and the thumbnail shows no image.
        picture.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public void setDel(View.OnClickListener listener) {
        // Only the delete icon gets the listener, so what deletion does is left entirely to the
        // caller.
        delete.setOnClickListener(listener);
    }
}
