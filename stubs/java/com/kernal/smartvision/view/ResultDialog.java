package com.kernal.smartvision.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.kernal.smartvision.R;

/**
 * Stand-in for the kernal SDK's feedback dialog (not served): shows the picture and the result
 * to correct in layout dialog_layout (or in the content view the caller set), with yes/no buttons
 * that call their listeners.
 */
public class ResultDialog extends Dialog {
    private String imagePath;
    private String result;
    private String yesText;
    private String noText;
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public ResultDialog(Context context) {
        super(context);
    }

    public void setImage(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        this.yesText = text;
        this.yesListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        this.noText = text;
        this.noListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (findViewById(R.id.dialog_editText_result) == null) {
            setContentView(R.layout.dialog_layout);
        }
        ((EditText) findViewById(R.id.dialog_editText_result)).setText(result);
        if (imagePath != null) {
            ((ImageView) findViewById(R.id.dialog_imageView_result)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        Button yes = findViewById(R.id.dialog_yes);
        yes.setText(yesText);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        Button no = findViewById(R.id.dialog_no);
        no.setText(noText);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }
}
