package com.kernal.smartvision.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.kernal.smartvision.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the kernal SDK's VIN camera screen (camera and recognition engine, not served):
 * the VIN the camera "sees" is typed into camera_vin. camera_confirm writes the three scan photos
 * <filesDir>/DCIM/Camera/<VIN>-1.jpg, -2.jpg, -3.jpg (plain placeholders, one grey each) and returns
 * RESULT_OK with extra RecogResult = VIN; back returns RESULT_CANCELED. isopen is true while the
 * callers have the screen open.
 */
public class SmartvisionCameraActivity extends Activity {
    public static boolean isopen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartvision_camera);
        final EditText vin = findViewById(R.id.camera_vin);
        findViewById(R.id.camera_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String recogResult = vin.getText().toString().trim().toUpperCase();
                if (recogResult.isEmpty()) {
                    vin.setError(getString(R.string.camera_vin_hint));
                    return;
                }
                File dir = new File(getFilesDir(), "DCIM/Camera");
                dir.mkdirs();
                int[] greys = {0x60, 0x90, 0xC0};
                try {
                    for (int i = 1; i <= 3; i++) {
                        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                        photo.eraseColor(Color.rgb(greys[i - 1], greys[i - 1], greys[i - 1]));
                        try (FileOutputStream out = new FileOutputStream(new File(dir, recogResult + "-" + i + ".jpg"))) {
                            photo.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                    }
                } catch (IOException e) {
                    vin.setError(e.getMessage());
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("RecogResult", recogResult));
                finish();
            }
        });
    }

    @Override
    public void finish() {
        isopen = false;
        super.finish();
    }
}
