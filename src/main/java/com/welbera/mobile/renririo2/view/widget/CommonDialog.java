/*
 * The setters only store values and return this for chaining. onCreate looks up the views, and
 * refreshView copies the stored values into them. show is overridden to call refreshView after
 * super.show, so values set before a show appear each time it opens, while setter calls made while
 * the dialog is already visible change nothing until the next show. Button clicks go to an
 * optional OnClickBottomListener, and clicking does not dismiss the dialog.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renririo.offlineinventorylibrary.R;

/**
 * 功能描述：扫描结果提示框（标题、提示、补充说明、照片、确认/取消按钮）
 */
public class CommonDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView exTextTv;
    private ImageView imageIv;
    private Button negtiveBn;
    private Button positiveBn;
    private View buttonBar;

    private String title;
    private String message;
    private String exText;
    private String imagePath;
    private boolean noBtn;
    private boolean isSingle;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.common_dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        exTextTv = findViewById(R.id.extext);
        imageIv = findViewById(R.id.image);
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        buttonBar = findViewById(R.id.button_bar);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog show without a listener, in which case clicks do
                // nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        refreshView();
    }

    private void refreshView() {
        titleTv.setText(title);
        // The title hides for null or "", while the message view stays visible even when empty.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        exTextTv.setText(exText);
        exTextTv.setVisibility(TextUtils.isEmpty(exText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imagePath)) {
            // decodeFile returns null for a path it cannot decode, leaving the image view blank
            // but visible.
            imageIv.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        // noBtn hides the whole bar and so outranks isSingle; isSingle alone hides only the
        // negative button. For example, noBtn false and isSingle true shows just the positive one.
        buttonBar.setVisibility(noBtn ? View.GONE : View.VISIBLE);
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // On the first show onCreate runs inside super.show, but later shows skip onCreate, so
        // this call is what applies values changed since then.
        refreshView();
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Takes a String and returns CommonDialog, so a call with a CharSequence argument resolves to
     * Dialog.setTitle instead and never sets this field.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setExText(String exText) {
        this.exText = exText;
        return this;
    }

    /**
     * 显示照片（本地文件路径）
     */
    public CommonDialog setImageResId(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public CommonDialog setNoBtn(boolean noBtn) {
        this.noBtn = noBtn;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        this.isSingle = single;
        return this;
    }

    public CommonDialog setDialogCancelable(boolean cancelable) {
        // Passed straight to Dialog.setCancelable, so it takes effect at once, unlike the other
        // setters, which wait for show.
        setCancelable(cancelable);
        return this;
    }

    /**
     * onNegtiveClick can fire only when isSingle and noBtn are both false; otherwise its button is
     * hidden.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
