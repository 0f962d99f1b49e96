package com.kernal.smartvision.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Stand-in for the kernal SDK's result field (not served): shows the recognised text and lets the
 * user edit it. The listener hears each change (onNull when emptied), the IME's done action
 * (onFinished) and back (onBack).
 */
public class ResultLayout extends EditText {
    private resultChangeListener listener;

    public interface resultChangeListener {
        void onChange(String editString);

        void onNull();

        void onFinished(String editString);

        void onBack();
    }

    public ResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() == 0) {
                    listener.onNull();
                } else {
                    listener.onChange(s.toString());
                }
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && listener != null) {
                    listener.onFinished(getText().toString());
                }
                return false;
            }
        });
    }

    public void setResultChangeListener(resultChangeListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        setText(content);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
