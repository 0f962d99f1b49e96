/*
 * Shows one image in a dialog placed by window offsets and closes it when the image is tapped. The
 * image is loaded once in onCreate: through Glide from path when type is 0, or by decoding path as
 * a local file for any other type. All settings are final and fixed by the constructor, so showing
 * a different image needs a new dialog.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.renririo.offlineinventorylibrary.R;

/**
 * 功能描述：大图查看。type 0 按 URL 加载服务端影像；type 1 显示本地照片及拍摄位置
 */
public class ImageLargeDialog extends Dialog {
    private final int x;
    private final int y;
    private final int yOffset;
    private final String path;
    private final int type;
    private final BDLocation location;

    public ImageLargeDialog(Context context, int x, int y, int yOffset, String path, int type, BDLocation location) {
        super(context, R.style.common_dialog_bg);
        this.x = x;
        this.y = y;
        this.yOffset = yOffset;
        this.path = path;
        this.type = type;
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_large);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = x;
        // With CENTER gravity, x and y act as offsets from the centre, and yOffset is simply
        // added: y 100 with yOffset 40 shifts the window 140 along y.
        params.y = y + yOffset;
        window.setAttributes(params);
        ImageView image = findViewById(R.id.imglarge);
        TextView locationTv = findViewById(R.id.txvlocation);
        if (type == 0) {
            Glide.with(getContext()).load(path).into(image);
            locationTv.setVisibility(View.GONE);
        } else {
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            // With a null location the text view is left as the layout defines it.
            if (location != null) {
                // Longitude comes before latitude, e.g. "<type> (121.47,31.23)".
                locationTv.setText(location.getCoorType() + " (" + location.getLongitude() + "," + location.getLatitude() + ")");
            }
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image is the only close action this class sets up.
                dismiss();
            }
        });
    }
}
