package com.megvii.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.megvii.demo.utils.Configuration;
import com.renririo.megviilibrary.R;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the megvii ID card SDK's camera and detector screen (a device SDK no registry
 * serves): a plain screen whose confirm returns RESULT_OK with the side asked for in
 * Configuration (card type 1 gives side 0, type 2 side 1) under "side" and a placeholder photo
 * under "idcardimg_bitmap". Its layout is in stubs/res, reached through the library's R.
 */
public class IDCardDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.megvii_stub_scan);
        findViewById(R.id.megvii_stub_confirm).setOnClickListener(v -> {
            Bitmap bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, photo);
            setResult(RESULT_OK, new Intent().putExtra("side", Configuration.getCardType(this) == 1 ? 0 : 1)
                    .putExtra("idcardimg_bitmap", photo.toByteArray()));
            finish();
        });
    }
}
