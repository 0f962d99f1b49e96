package com.renririo.megviilibrary.megviiPlugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.renririo.megviilibrary.megviiPlugin.common.constants.Constants;
import com.renririo.megviilibrary.utils.FaceUtils;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.BufferedSink;
import okio.Okio;

/**
 * uni-app module: liveness, bankCardScan and idCardScan start the megvii screens and
 * onActivityResult returns their result to JavaScript; download saves a URL's file and lets the
 * user copy it to a document of their choice.
 */
public class MegviiPlugin extends UniModule {
    static final int SAVE_REQUEST_CODE = 1001;
    private static final String[] LIVENESS_IMAGES = {FaceUtils.IMAGE_BEST, FaceUtils.IMAGE_ENV,
            FaceUtils.IMAGE_ACTION1, FaceUtils.IMAGE_ACTION2, FaceUtils.IMAGE_ACTION3};

    // Set by DownloadCallback once the file is written; copied when the save picker returns.
    File downloadFile;
    private UniJSCallback scanCallback;

    @UniJSMethod(uiThread = true)
    public void liveness(JSONObject params, UniJSCallback callback) {
        this.scanCallback = callback;
        FaceUtils.startLiveness(activity(), params.getIntValue("actionNum"));
    }

    @UniJSMethod(uiThread = true)
    public void bankCardScan(JSONObject params, UniJSCallback callback) {
        this.scanCallback = callback;
        FaceUtils.startBankOcr(activity());
    }

    @UniJSMethod(uiThread = true)
    public void idCardScan(JSONObject params, UniJSCallback callback) {
        this.scanCallback = callback;
        FaceUtils.startIdcardOcr(activity(), params.getIntValue("side"));
    }

    @UniJSMethod(uiThread = true)
    public void download(JSONObject params, UniJSCallback callback) {
        Request request = new Request.Builder().url(params.getString("url")).build();
        new OkHttpClient().newCall(request).enqueue(
                new DownloadCallback(this, activity(), params.getString("fileName"), new JSONObject(), callback));
    }

    /**
     * Scan results (RESULT_OK only) go to the stored callback under FaceUtils' key names, images
     * as Base64; a document chosen in the save picker receives a copy of the downloaded file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SAVE_REQUEST_CODE) {
            try (BufferedSink sink = Okio.buffer(Okio.sink(activity().getContentResolver().openOutputStream(data.getData())))) {
                sink.writeAll(Okio.source(downloadFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        JSONObject result = new JSONObject();
        if (requestCode == Constants.PAGE_INTO_LIVENESS) {
            result.put(FaceUtils.RESULT, data.getStringExtra(FaceUtils.RESULT));
            for (String key : LIVENESS_IMAGES) {
                putImage(result, key, data.getByteArrayExtra(key));
            }
        } else if (requestCode == Constants.PAGE_INTO_BANKCARD) {
            result.put(FaceUtils.BANK_NUM, data.getStringExtra(FaceUtils.BANK_NUM));
        } else if (requestCode == Constants.PAGE_INTO_IDCARDSCAN) {
            result.put(FaceUtils.ID_CARD_SIDE, data.getIntExtra(FaceUtils.ID_CARD_SIDE, 0));
            putImage(result, FaceUtils.ID_CARD_IMG, data.getByteArrayExtra(FaceUtils.ID_CARD_IMG));
        } else {
            return;
        }
        scanCallback.invoke(result);
    }

    private static void putImage(JSONObject result, String key, byte[] image) {
        if (image != null) {
            result.put(key, Base64.encodeToString(image, Base64.NO_WRAP));
        }
    }

    private Activity activity() {
        return (Activity) mUniSDKInstance.getContext();
    }
}
