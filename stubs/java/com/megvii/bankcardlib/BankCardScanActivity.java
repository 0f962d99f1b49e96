package com.megvii.bankcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.renririo.megviilibrary.R;

/**
 * Stand-in for the megvii bank card SDK's camera and OCR screen (a device SDK no registry serves):
 * a plain screen where the card number is typed in; confirm returns RESULT_OK with it under
 * "bankNum". Its layout is in stubs/res, reached through the library's R.
 */
public class BankCardScanActivity extends Activity {

    public static void startForResult(Activity activity, boolean isVertical, boolean isUseSingleThread,
                                      boolean hasCameraSoftEncodeClass, int requestCode) {
        activity.startActivityForResult(new Intent(activity, BankCardScanActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.megvii_stub_bankcard_scan);
        EditText number = findViewById(R.id.megvii_stub_bank_num);
        findViewById(R.id.megvii_stub_confirm).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("bankNum", number.getText().toString()));
            finish();
        });
    }
}
