package com.megvii.livenesslib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.megvii.livenesslib.util.IDetection;
import com.renririo.megviilibrary.R;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the megvii liveness SDK's camera and detector screen (a device SDK no registry
 * serves): a plain screen whose confirm returns RESULT_OK with a result text and placeholder
 * photos (best, environment, and one per action of IDetection, at most three). Its layout is in
 * stubs/res, reached through the library's R.
 */
public class LivenessActivity extends Activity {

    public static void startForResult(Activity activity, boolean hasCameraSoftEncodeClass, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LivenessActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.megvii_stub_scan);
        findViewById(R.id.megvii_stub_confirm).setOnClickListener(v -> {
            int actions = Math.min(IDetection.getActionNum(), 3);
            Intent data = new Intent().putExtra("result", getString(R.string.megvii_stub_liveness_result, actions));
            data.putExtra("image_best", photo(Color.LTGRAY)).putExtra("image_env", photo(Color.DKGRAY));
            for (int i = 1; i <= actions; i++) {
                data.putExtra("image_action" + i, photo(Color.GRAY));
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }

    static byte[] photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
