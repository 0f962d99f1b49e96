/*
 * Lets the user attach up to four camera photos and shows the pictures the server already returns
 * for the frame number passed in the intent. A tap on the add button goes through the permission
 * check, a camera capture into a file under the app's external files directory and Luban
 * compression, and the compressed path is appended to filelist, which setPictureView redraws in
 * full after every add or delete. Submitting hands filelist back to the caller with result code 20
 * and several extras copied from the launching intent. onCreate also fetches existing material
 * through RxJava and shows it as tappable thumbnails. Tapping a local photo starts a location fix
 * whose EventBus event, matched through Constants.locationType, opens that photo in a large dialog
 * together with the location.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryvideomaterialBinding;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.DisplayUtils;
import com.welbera.mobile.renririo2.common.utils.GDLocationManager;
import com.welbera.mobile.renririo2.common.utils.PermissionUtils;
import com.welbera.mobile.renririo2.core.BaseActivity;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterial;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterialResult;
import com.welbera.mobile.renririo2.model.repository.InventoryRepository;
import com.welbera.mobile.renririo2.view.widget.ImageLargeDialog;
import com.welbera.mobile.renririo2.view.widget.SelectGetPictureView;
import com.welbera.mobile.renririo2.view.widget.SelectPictureView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kernal.sun.misc.BASE64Encoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InventoryVideoMaterialActivity extends BaseActivity {
    /**
     * Intent key under which actionStartForResult stores the account; onCreate reads it back into
     * spAccount, which getSpAccount exposes.
     */
    private static final String SP_ACCOUNT = "sp_account";
    public NBSTraceUnit _nbs_trace;
    /**
     * Local paths of compressed photos, in display order; the add button stops accepting photos
     * once it holds four. It may be null after onCreate when the launching intent has no "file"
     * extra.
     */
    private ArrayList<String> filelist = null;
    private ArrayList<String> filelist1 = null;
    private static final int PHOTO_REQUEST_CAMERA = 1;//表示调用照相机拍照
    private ActivityInventoryvideomaterialBinding mBinding;
    private static final int SCAN_REQUEST_CODE = 101;
    private static final int IMPORT_REQUEST_CODE = 102;


    /**
     * Set by selectPicture just before the camera starts and read back in onActivityResult,
     * because the camera result carries only the request code and not the file.
     */
    private String photoPath;
    private String spAccount;
    private BDLocation bdLocation;

    /**
     * Finishes the calling activity right after starting this one, so the caller leaves the back
     * stack. No extras are set, so filelist stays null until the first tap on the add button.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, InventoryVideoMaterialActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The caller receives the submitted list in its onActivityResult under this requestCode, with
     * result code 20.
     */
    public static void actionStartForResult(Activity activity, int requestCode, String account) {
        Intent intent = new Intent(activity, InventoryVideoMaterialActivity.class);
        intent.putExtra(SP_ACCOUNT, account);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getSpAccount() {
        return spAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after setup, so the measured time covers
        // layout inflation and the start of the material request.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventoryvideomaterial);
        // Registration must happen before any location event arrives; onDestroy removes it.
        EventBus.getDefault().register(this);
        spAccount = getIntent().getStringExtra(SP_ACCOUNT);

        setStatusMargin(mBinding.getRoot());
        mBinding.toolbar.setVisibility(View.VISIBLE);
        DisplayUtils.expandTouchArea(mBinding.ivBack, 50);
        filelist = new ArrayList<String>();
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //拍照
        mBinding.imageSelectpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // With exactly four photos a tap only hides the button. Any other size starts a
                // capture, and a null list is created first because compressImage appends to it
                // without a check.
                if (filelist == null || filelist.size() != 4) {
                    if (filelist == null) {
                        filelist = new ArrayList<String>();
                    }
                    takePicture();
                } else {
                    mBinding.imageSelectpic.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //提交
        mBinding.btninventoryvideomaterialsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The status is read from "inventoryStatus" here, while the restore step below
                // reads "status".
                String status = getIntent().getStringExtra("inventoryStatus");
                // An empty list is rejected only when inventoryStatus is "U"; for any other status,
                // or none (the start helpers set no extras), an empty result may be returned.
                if ((filelist == null || filelist.size() <= 0) && "U".equals(status)) {
                    ToastUtils.showShort("请提交至少一张影像资料");
                } else {
                    Intent intent = new Intent();
                    // Sends filelist itself, which is null when neither a "file" extra nor a new
                    // photo exists and the status is not "U".
                    intent.putExtra("result", filelist);
                    intent.putExtra("number", getIntent().getIntExtra("number", 0));
                    intent.putExtra("reason", getIntent().getStringExtra("reason"));
                    intent.putExtra("reasontext", getIntent().getStringExtra("reasontext"));
                    intent.putExtra("framnumber", getIntent().getStringExtra("framnumber"));
                    // The caller must check for result code 20 rather than RESULT_OK.
                    setResult(20, intent);
                    finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Replaces the list created above and yields null when the "file" extra is absent.
        filelist = (ArrayList<String>) getIntent().getSerializableExtra("file");
        if (filelist != null && filelist.size() > 0) {
            // Passed paths are shown only for status "U" or "E1"; for any other status they are
            // dropped and an empty list takes their place.
            if (getIntent().getStringExtra("status").equals("U") || getIntent().getStringExtra("status").equals("E1")) {
                setPictureView(filelist);
            } else {
                filelist = new ArrayList<>();
            }
        }

        // "在途" hides the cjys, ypb and zcqj rows. "已售" hides those and zt, and shows fp. Any other
        // reason, or none (the start helpers set no extras), makes zt INVISIBLE rather than GONE,
        // so the row still takes its space in the layout.
        if ("在途".equals(getIntent().getStringExtra("reason"))) {

            mBinding.txvcjys.setVisibility(View.GONE);
            mBinding.txvypb.setVisibility(View.GONE);
            mBinding.txvzcqj.setVisibility(View.GONE);
            mBinding.linearcjys.setVisibility(View.GONE);
            mBinding.linearypb.setVisibility(View.GONE);
            mBinding.linearzcqj.setVisibility(View.GONE);

        } else if ("已售".equals(getIntent().getStringExtra("reason"))) {
            mBinding.txvcjys.setVisibility(View.GONE);
            mBinding.txvypb.setVisibility(View.GONE);
            mBinding.txvzcqj.setVisibility(View.GONE);
            mBinding.linearcjys.setVisibility(View.GONE);
            mBinding.linearypb.setVisibility(View.GONE);
            mBinding.linearzcqj.setVisibility(View.GONE);
            mBinding.txvzt.setVisibility(View.GONE);
            mBinding.linearzt.setVisibility(View.GONE);
            mBinding.txvfp.setVisibility(View.VISIBLE);
            mBinding.linearfp.setVisibility(View.VISIBLE);
        } else {
            mBinding.txvzt.setVisibility(View.INVISIBLE);
            mBinding.linearzt.setVisibility(View.INVISIBLE);
        }


        // Built from Constants.photoid, the framnumber extra as prefix, and a fixed type code; the
        // prefix is null when the extra is missing.
        VideoMaterial videoMaterial = new VideoMaterial();
        videoMaterial.setAppId(Constants.photoid);
        videoMaterial.setPrefix(getIntent().getStringExtra("framnumber"));
        videoMaterial.setSalesEcmType("D008_005");
        getvideo(videoMaterial);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PHOTO_REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    //获取到图片后，创建压缩后的图片,并获取路径
                    compressImage(photoPath);
                }
                break;
            // Only logs the crop output or its error; filelist is not changed here.
            case UCrop.REQUEST_CROP://裁切图片
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (null != resultUri) {
                        Logger.d(FileUtils.getPath(this, resultUri));
                    } else {
                        Logger.e("裁剪图片出错");
                    }
                } else if (data != null) {
                    final Throwable cropError = UCrop.getError(data);
                    Logger.e(cropError != null ? cropError.getMessage() : "");
                } else {
                    Logger.e("取消或其他");
                }
                break;
            default:
                //取消loading
                dismissLoading();
                break;
        }
    }

    /**
     * Luban leaves images under 200 KB uncompressed. On success the path is appended and the strip
     * redrawn, so with two photos a third makes three thumbnails and the add button stays visible,
     * while a fourth hides it. On error the photo is only logged and never added.
     */
    private void compressImage(String photoPath) {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        filelist.add(file.getPath());
                        setPictureView(filelist);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e(e.getMessage());
                        Logger.e("压缩图片失败");
                    }
                }).launch();
    }

    public void takePicture() {
        // selectPicture runs only when both permission calls return true, with request codes 30
        // and 31 passed through. Otherwise nothing is captured and the user must tap again.
        if (PermissionUtils.requestCameraPerm(this, 30) && PermissionUtils.requestWriteStoragePerm(this, 31)) {
            selectPicture();
        }
    }

    /**
     * 选择图片
     */
    public void selectPicture() {
        if (isSDCardEnable()) {
            // The current time in milliseconds gives each capture its own file name, so earlier
            // photos are not overwritten.
            File file = new File(getExternalFilesDir("").getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
            photoPath = file.getAbsolutePath();
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //将File转换成content://URI
            Uri uri = FileProvider.getUriForFile(this, "com.renririo.renririo3.smart.fileprovider", file);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the photo into the content URI it was given.
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //执行拍照
            startActivityForResult(intentCamera, PHOTO_REQUEST_CAMERA);
        }
    }

    @Override
    protected void onDestroy() {
        System.out.println("================onDestroy===================");
        EventBus.getDefault().unregister(this);/**解除订阅事件*/
        super.onDestroy();
    }

    /**
     * True only for the MEDIA_MOUNTED state; in any other state selectPicture does nothing and
     * shows no message.
     */
    public static boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Index of the last tapped local photo; onLocationEvent uses it to pick the path to show.
     */
    int selectnum = 0;

    /**
     * Rebuilds the whole strip on each call, so the index captured as num always matches the
     * current position in the list after any delete.
     */
    private void setPictureView(ArrayList<String> filelist) {
        mBinding.linearaddpic.removeAllViews();
        if (filelist.size() < 4) {
            mBinding.imageSelectpic.setVisibility(View.VISIBLE);
        } else {
            mBinding.imageSelectpic.setVisibility(View.GONE);
        }
        for (int i = 0; i < filelist.size(); i++) {
            SelectPictureView pictureView = new SelectPictureView(this);
            int num = i;
            pictureView.setTag(Integer.valueOf(i));
            // Each thumbnail is a 50 dp square with a 20 px left margin, since setMargins takes
            // pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px(this, 50f), DisplayUtils.dip2px(this, 50f));
            layoutParams.setMargins(20, 0, 0, 0);
            pictureView.setLayoutParams(layoutParams);
            mBinding.linearaddpic.addView(pictureView);
            pictureView.setPicDrawable(filelist.get(i));
            pictureView.setDel(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // With three photos, deleting the second removes index 1 and the redraw yields
                    // two views numbered 0 and 1.
                    filelist.remove(num);
                    setPictureView(filelist);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    selectnum = num;
                    // The dialog opens later, when the location event comes back, not on this tap.
                    startLocation();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Server pictures go into a separate container and get no delete handler, so they cannot be
     * removed here. The thumbnail uses thumUrl and the tap uses pageUrl, both appended to
     * ApiClient.bussinessUrl.
     */
    private void setGetPictureView(List<VideoMaterialResult.Picture> filelist) {
        mBinding.linearaddpicview.removeAllViews();
        for (int i = 0; i < filelist.size(); i++) {
            SelectGetPictureView pictureView = new SelectGetPictureView(this);
            int num = i;
            pictureView.setTag(Integer.valueOf(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px(this, 50f), DisplayUtils.dip2px(this, 50f));
            layoutParams.setMargins(20, 0, 0, 0);
            pictureView.setLayoutParams(layoutParams);
            mBinding.linearaddpicview.addView(pictureView);
            // busType "SD" selects the batsales image path and any other value the app/pub path;
            // the click handler applies the same rule.
            if (ApiClient.busType.equals("SD")) {
                pictureView.setPicDrawable(ApiClient.bussinessUrl + "batsales/image/ecmFileShow/" + filelist.get(i).getThumUrl());
            } else {
                pictureView.setPicDrawable(ApiClient.bussinessUrl + "app/pub/image/ecmFileShow/" + filelist.get(i).getThumUrl());
            }

            pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    String imageurl = "";
                    if (ApiClient.busType.equals("SD")) {
                        imageurl = ApiClient.bussinessUrl + "batsales/image/ecmFileShow/" + filelist.get(num).getPageUrl();
                    } else {
                        imageurl = ApiClient.bussinessUrl + "app/pub/image/ecmFileShow/" + filelist.get(num).getPageUrl();
                    }
                    // Server images open with mode 0 and no location, while local photos open with
                    // mode 1 and the stored bdLocation.
                    new ImageLargeDialog(InventoryVideoMaterialActivity.this, 0, 0, -50, imageurl, 0, null).show();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 图片转成base64 String. Returns "" when the file cannot be opened or read.
     */
    public static String getImageStr(String imgFilePath) {
        byte[] data = null;
        // 读取图片字节数组
        try {
            InputStream in = new FileInputStream(imgFilePath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        BASE64Encoder base64Encoder = new BASE64Encoder();
        return base64Encoder.encode(data);
    }

    /**
     * An exception raised while building the chain, such as from getUserInfo, is only printed, and
     * no loading indicator is shown in that case.
     */
    private void getvideo(VideoMaterial videoMaterial) {
        try {
            // The request runs on the io scheduler and its callbacks run on the main thread. The
            // loading indicator shown in onSubscribe is cleared in onError or onComplete. The
            // request ends (completes) when the screen is destroyed.
            InventoryRepository.getInstance().getVideoMaterial(UserInfoUtils.getUserInfo().getToken(), videoMaterial).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<VideoMaterialResult>bindToLifecycle()).subscribe(new Observer<VideoMaterialResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                }

                @Override
                public void onNext(VideoMaterialResult data) {

                    Log.e("zasdxcvf", JSONObject.toJSONString(data));
                    // A null or empty list leaves the container unchanged, so the screen then
                    // shows no server pictures.
                    if (data.getData() != null && data.getData().size() > 0) {
                        setGetPictureView(data.getData());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();

                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLocation() {
        // Marks the next location event as belonging to this screen with type 3, which
        // InventoryActivity (still subscribed beneath) ignores; types 0-2 are its own.
        Constants.locationType = 3;
        GDLocationManager.startLocation();
    }

    /**
     * Runs on the main thread. Resetting the type to 0 after showing the dialog means one tap
     * opens one dialog, and later location events are ignored here until the next tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(CheryEvent.LocationEvent event) {
        if (Constants.locationType == 3) {
            bdLocation = event.location;
            new ImageLargeDialog(InventoryVideoMaterialActivity.this, 0, 0, -50, filelist.get(selectnum), 1, bdLocation).show();

            Constants.locationType = 0;
        }
    }

    /**
     * The back key finishes without setResult, so the caller gets RESULT_CANCELED, the same as the
     * toolbar back button. Returning true consumes the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * This override and the restart, resume and stop overrides only wrap the super calls with
     * tracing calls and hold no screen state.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
