/*
 * Exposes a uni-app module method that starts the camera recognition activity and hands its
 * outcome back to JavaScript. vinScan keeps the callback and launches the camera with request 101.
 * onActivityResult then builds a JSON object holding the recognised VIN and three Base64-encoded
 * photos read from the app's files directory, and invokes the callback. Results for request 102
 * instead fill the fields and open the on-device result screen through ShowResultView.
 */
package com.renririo.smartvisionPlugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.kernal.smartvision.utils.Utills;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kernal.sun.misc.BASE64Encoder;

public class SmartvisionMainActivity extends UniModule {
    ImageButton btn_set;
    ImageButton btn_import;
    ImageButton btn_app_logo;
    ImageButton btn_scanRecog;

    String TAG = "smartvisionPlugin";
    /**
     * These request codes tell the two kinds of returned result apart in onActivityResult.
     */
    private static final int IMPORT_REQUEST_CODE = 102;
    private static final int SCAN_REQUEST_CODE = 101;


    private String recogResult;
    private String resultPic;
    private String uploadPicPath;
    private ShowResultView showResultView;//结果显示

    private int height;
    private int width;
    private int ocrType;
    /**
     * Set by vinScan and read when the scan result returns; a later vinScan call replaces it.
     */
    private UniJSCallback vinScanCallback;
    private String imgPath;


    /**
     * Runs on the UI thread because it starts an Activity. The context must be an Activity, or the
     * cast fails.
     */
    @UniJSMethod(uiThread = true)
    public void vinScan(JSONObject params, UniJSCallback callback){
        Intent intent;
        Utills.initImageLoader(mUniSDKInstance.getContext());
        intent = new Intent(mUniSDKInstance.getContext(), SmartvisionCameraActivity.class);
        ((Activity)mUniSDKInstance.getContext()).startActivityForResult(intent, SCAN_REQUEST_CODE);
        // The callback is stored after the launch call. The result only arrives later through
        // onActivityResult, so it is already set by then.
        this.vinScanCallback = callback;
    }



    /**
     * 活动监听回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import results open the result screen and scan results go back to JavaScript. Any other
        // request code, or a result code other than OK, is ignored.
        if (requestCode != SCAN_REQUEST_CODE) {
            if (requestCode == IMPORT_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    recogResult = data.getStringExtra("RecogResult");
                    resultPic = data.getStringExtra("resultPic");
                    uploadPicPath = data.getStringExtra("uploadPicPath");
                    ocrType = data.getIntExtra("ocrType", 0);
                    // Passes 102, so the result screen receives startType 1.
                    gotoResultPage(IMPORT_REQUEST_CODE);
                }
            }
        } else if (resultCode == Activity.RESULT_OK ) {  //识别完成
            // This if guards the whole try block, so with no stored callback nothing is read or
            // sent.
            if (vinScanCallback != null)
            try {
                JSONObject result = new JSONObject();
                List<String> vimImage = new ArrayList<>();
                Context context = mUniSDKInstance.getContext();
                // Where the camera writes the photos (and InventoryActivity reads them).
                imgPath = context.getFilesDir() + "/DCIM/Camera/";
                // Photos are looked up by the VIN with the suffixes -2, -1 and -3, in that order,
                // so vimImage[0] is the -2 file. For example, VIN ABC gives ABC-2.jpg, ABC-1.jpg
                // and ABC-3.jpg. A missing file contributes a null entry.
                vimImage.add(getImageStr(imgPath + data.getStringExtra("RecogResult") + "-2.jpg", context));
                vimImage.add(getImageStr(imgPath + data.getStringExtra("RecogResult") + "-1.jpg", context));
                vimImage.add(getImageStr(imgPath + data.getStringExtra("RecogResult") + "-3.jpg", context));
                // The callback gets a JSON string with the key vinNum holding the VIN text and the
                // key vimImage holding the three-element list.
                result.put("vinNum", data.getStringExtra("RecogResult"));
                result.put("vimImage", vimImage);
                vinScanCallback.invoke(result.toJSONString());
            } catch (Exception e) {
                // Any exception escaping the block is shown as a long toast, and the callback is
                // not invoked for this scan.
                Toast.makeText(mUniSDKInstance.getContext(), "OCR识别异常：" + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    private void gotoResultPage(int RequestCode) {
        // One view object is created lazily and reused for later results.
        if (showResultView == null) {
            showResultView = new ShowResultView(mUniSDKInstance.getContext());
        }
        // A scan maps to startType 0 and an import to 1; any other code shows nothing.
        if (SCAN_REQUEST_CODE == RequestCode) {
            showResultView.showResultlayoutView(0, recogResult, ocrType, resultPic, uploadPicPath);
        } else if (IMPORT_REQUEST_CODE == RequestCode) {
            showResultView.showResultlayoutView(1, recogResult, ocrType, resultPic, uploadPicPath);
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
    }

    public void initView() {
    }


    public static String imageToBase64(String path) {
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the file could not be opened or read.
        return result;
    }

    public static String getImageStr(String imgFile, Context context) {
        InputStream in = null;
        byte[] data = null;
        try {
            // From API 24 the file is opened through a content URI from the FileProvider with this
            // authority. getUriForFile throws IllegalArgumentException rather than IOException
            // when the file lies outside the provider's configured paths, so that error is not
            // caught here and reaches the caller.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //授权和转换
                Uri contentUri = FileProvider.getUriForFile(context, "com.renririo.renririo3.smart.fileprovider", new File(imgFile));
                in = context.getContentResolver().openInputStream(contentUri);
            } else {
                in = new FileInputStream(imgFile);
            }

            // available() is taken as the file length, and the stream is read into that buffer
            // with a single call.
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable photo gives null, so the VIN is still answered.
            return null;
        }
        // 返回Base64编码过的字节数组字符串
        return new BASE64Encoder().encode(data);

    }
}
