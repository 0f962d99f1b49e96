/*
 * Runs a vehicle inventory screen: a camera scan yields a recognised number and three photos, a
 * location fix is taken, and the matching local inventory record is marked scanned, or an unknown
 * number is stored in a separate not-loan table. Location comes from a continuous AMap client that
 * keeps up to five filtered recent fixes, and from one-off GDLocationManager requests whose
 * LocationEvent objects arrive over EventBus. startLocation records in Constants.locationType what
 * the next fix is for: 0 caches a precise fix, 1 starts the clock-in photo upload, and 2 saves a
 * scan or an exception-list submit through insert. State is shared through static fields such as
 * mContext and several Constants members, which onCreate sets and onDestroy clears.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryBinding;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.dialog.AlertDialogCustom;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.common.receiver.NetChangeReceiver;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.AudioTrackManager;
import com.welbera.mobile.renririo2.common.utils.DateFormatUtils;
import com.welbera.mobile.renririo2.common.utils.GDLocationManager;
import com.welbera.mobile.renririo2.common.utils.LocationUtils;
import com.welbera.mobile.renririo2.common.utils.PermissionUtils;
import com.welbera.mobile.renririo2.core.BaseActivity;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.core.TimerService;
import com.welbera.mobile.renririo2.handler.other.InventoryHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryNoPdInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.view.fragment.InventorySumFragment;
import com.welbera.mobile.renririo2.view.widget.CommonDialog;
import com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kernal.sun.misc.BASE64Encoder;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the network-change and AMap listener interfaces, so netChangeReceiver calls
 * onChangeListener and the continuous location client calls onLocationChanged on this instance.
 */
public class InventoryActivity extends BaseActivity implements NetChangeReceiver.NetChangeListener, AMapLocationListener {
    /**
     * Holds the live activity so static and callback code (setScanBtnStatus, startLocation,
     * permission callbacks) can reach it. It is set in onCreate before any static call needs it,
     * and set back to null in onDestroy.
     */
    public static Context mContext;
    //语音+界面提示 框
    private CommonDialog dialog;
    /**
     * Holds the photos for the current save. After a scan it collects three compressed file paths
     * in the order -2, -1, -3, and for an exception submit it takes the entity's Base64 image
     * list. inventoryData accepts exactly three non-blank entries.
     */
    private ArrayList<String> imgList;
    private ActivityInventoryBinding mBinding;
    private InventoryHandler mHandler;
    /**
     * Request code for the clock-in camera capture, matched in onActivityResult to start
     * compression and upload.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;
    /**
     * The recognised number of the car being saved. insert and inventoryData both use it as the
     * key to look up local records.
     */
    private String cardnumber;
    /**
     * Absolute path of the file the camera writes into. takePicture sets it and onActivityResult
     * passes it to compressImage.
     */
    private String photoPath;
    public String taskid = "";
    /**
     * submittype is read by insert(). It is set to 1 by setViewSubmit and to 2 by getaddress, and
     * is returned to 0 after a type-1 save or a type-2 address refresh.
     */
    private int submittype = 0;//0为常规扫描,1为异常列表提交任意位置,2为异常列表提交刷新位置
    private String spAccount;
    /**
     * The scan result Intent waiting for a location fix. While it is non-null, a type-2 fix runs
     * inventoryData instead of insert, and inventoryData sets it back to null at its end.
     */
    private Intent scanResult;
    /**
     * The entity given to setViewSubmit, whose remark type and remark are copied by insert on a
     * type-1 submit.
     */
    private InventoryInfo mInventoryInfo;
    /**
     * The fix used by insert. Its coordinate-type field carries the address text whenever this
     * class builds it from an AMapLocation.
     */
    private BDLocation bdLocation;
    private AMapLocation aMapLocation;
    // 定位精度不足时使用的缓存位置
    private static AMapLocation cacheAMapLocation;
    private AMapLocationClient autoLocationClient; // 持续定位
    private LinkedList<AMapLocation> cacheLocations = new LinkedList<>();
    /**
     * Recent accepted fixes from the continuous client, oldest first, capped at five by
     * onLocationChanged. It stays null until initAutoLocation runs.
     */
    private LinkedList<LocationInfo> locationInfoList;
    /**
     * Directory for raw camera and scanner images under the app's internal files dir. onCreate
     * creates it if missing.
     */
    private String imgPath = "";
    /**
     * Output directory for the three compressed scan photos, in the app's external files dir.
     */
    private String targetImgPath = "";
    /**
     * Request code for the recognition camera. It is reused by the dialogs and by handler message
     * 2 to reopen the scanner.
     */
    private static final int SCAN_REQUEST_CODE = 101;
    private static final int IMPORT_REQUEST_CODE = 102;
    private static final String SP_ACCOUNT = "sp_account";
    /**
     * Created and started in onCreate. singleSubmit hands entities to it.
     */
    public TimerService timerService;
    /**
     * Photo id sent with the batch number in the upload-confirm call, and then used to reload the
     * clocked photo.
     */
    public String photoId;
    /**
     * True while the soft keyboard is open and for 10 s after it closes. viewfresh and
     * viewfreshExcept do nothing while it is set, so a refresh cannot overwrite what is being
     * typed.
     */
    public Boolean isInputting = false;
    /**
     * Mirrors the enabled state of the scan button. The button's click handler opens the scanner
     * only when this is true.
     */
    private Boolean isClocked;
    private NetChangeReceiver netChangeReceiver;
    /**
     * Opens the screen with a type flag and a task id. onCreate copies the taskid extra into
     * Constants.taskid.
     */
    public static void actionStart(Activity activity, int flag,String taskid) {
        Intent intent = new Intent(activity, InventoryActivity.class);
        intent.putExtra("type", flag);
        intent.putExtra("taskid",taskid);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen for a result with only the account extra. Constants.taskid then becomes
     * null, because no taskid extra is set.
     */
    public static void actionStartForResult(Activity activity, int requestCode, String account) {
        Intent intent = new Intent(activity, InventoryActivity.class);
        intent.putExtra(SP_ACCOUNT, account);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getSpAccount() {
        return spAccount;
    }

    /**
     * Any message posted to this main-looper handler clears the typing flag. The keyboard listener
     * sends message 0 after a delay and removes it when typing starts again.
     */
    public Handler inputHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            isInputting  = false;
        }
    };

    /**
     * Order matters: mContext and mBinding are set before setScanBtnStatus, which returns early
     * without mContext and changes the binding's button. startLocation(0) runs before
     * initAutoLocation, so locationInfoList is still null then and the request goes to
     * GDLocationManager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Must come before setScanBtnStatus below, which reads the static mContext.
        mContext = InventoryActivity.this;
        imgPath = getFilesDir().getPath() + "/DCIM/Camera/";
        targetImgPath = getExternalFilesDir("").getAbsolutePath();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        File file = new File(imgPath);
        // Query code such as inventoryData and setViewSubmit reads the task from this shared
        // field, not from the instance taskid field.
        Constants.taskid = getIntent().getStringExtra("taskid");
        if (!file.exists()) {
            file.mkdirs();
        }
        // When ApiClient.busType is "SD", the scan button starts disabled and isClocked is false
        // until something calls setScanBtnStatus(true).
        if (ApiClient.busType.equals("SD")) {
            setScanBtnStatus(false);
        } else {
            setScanBtnStatus(true);
        }
        Constants.inventoryActivity = this;
        // Registering makes onLocationEvent and onTokenInvalid receive events. onDestroy
        // unregisters.
        EventBus.getDefault().register(InventoryActivity.this);
        getResources().getDisplayMetrics();
        spAccount = getIntent().getStringExtra(SP_ACCOUNT);
        // The handler owns the list data and server refreshes. Many paths below call
        // mHandler.getData, refresh or exceptrefresh.
        mHandler = new InventoryHandler(mBinding, this);
        mBinding.setHandler(mHandler);
        setStatusMargin(mBinding.getRoot());
        mBinding.toolbar.setVisibility(View.VISIBLE);
        //货身扫描事件按钮
        mBinding.btninventoryscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               NBSActionInstrumentation.onClickEventEnter(view, this);
               // When not clocked in, only a toast is shown and no permission request or scan
               // starts.
               if(isClocked){
                   requestLocationPermissions();
               }else{
                   ToastUtils.showShort(R.string.please_clock);
               }
               NBSActionInstrumentation.onClickEventExit();
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
               // A reported keyboard height above 100 counts as open. Any smaller value, including
               // 0 on close, schedules the clear.
               if(height > 100){
                   isInputting = true;
                   inputHandler.removeMessages(0);
               }else{
                   // The typing flag is cleared 10000 ms (10 s) after the keyboard closes. A quick
                   // reopen sets it again and cancels that pending clear.
                   inputHandler.sendEmptyMessageDelayed(0,10000);
               }
            }
        });
        // 启动定位
        startLocation(0);
        // Kept in a field so singleSubmit can pass entities to it.
        timerService = new TimerService(this);
        timerService.start();
        netChangeReceiver = new NetChangeReceiver();
        netChangeReceiver.setNetChangeListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for connectivity broadcasts. onDestroy unregisters the receiver.
        registerReceiver(netChangeReceiver, filter);
        // Starts the continuous 2 s location stream that fills locationInfoList. startLocation
        // prefers that list once it holds a fix.
        initAutoLocation();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Starts a full-size camera capture only when both the camera check (request code 30) and the
     * storage check (31) return true and external storage is mounted. Otherwise nothing happens
     * and no loading indicator is shown.
     */
    public void takePicture() {
        if (PermissionUtils.requestCameraPerm(InventoryActivity.this, 30)) {
            if (PermissionUtils.requestWriteStoragePerm(InventoryActivity.this, 31)) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Names the file by the current time in milliseconds, so each capture gets a
                    // new file under imgPath.
                    File file = new File(imgPath + System.currentTimeMillis() + ".jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    photoPath = file.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.renririo.renririo3.smart.fileprovider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Shown before the camera opens. onActivityResult hides it on cancel, and
                    // compressImage's callbacks hide it after upload or failure.
                    showLoading();
                    startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Static so other code can toggle the scan button without a reference. It sets the button
     * background, its clickability and isClocked together, so the click handler's check matches
     * what the user sees.
     */
    public static void setScanBtnStatus(Boolean enabled){
        if(mContext == null){
            return;
        }
        InventoryActivity activity = ((InventoryActivity)mContext);
        if(enabled){
            activity.mBinding.btninventoryscan.setBackground(activity.getDrawable(R.drawable.redscan));
        }else{
            activity.mBinding.btninventoryscan.setBackground(activity.getDrawable(R.drawable.redscan_disable));
        }
        activity.mBinding.btninventoryscan.setClickable(enabled);
        activity.isClocked = enabled;
    }

    //判断是否打开GPS
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS or the network provider is enabled. For example, GPS
        // off with network on still counts as enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 检查位置权限
     */
    private void requestLocationPermissions() {
        // With location services on, asks for the location permission group and opens the
        // recognition camera when it is granted. A permanent denial shows a dialog linking to app
        // settings, and a plain denial asks again by calling this method recursively.
        if (isLocServiceEnable(this)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            //拍照扫描
                            SmartvisionCameraActivity.isopen = true;
                            // isopen is set before launch. The result comes back to
                            // onActivityResult under SCAN_REQUEST_CODE.
                            Intent intent = new Intent(InventoryActivity.this, SmartvisionCameraActivity.class);
                            startActivityForResult(intent, SCAN_REQUEST_CODE);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    // hasAlwaysDeniedPermission separates a permanent denial, which needs the
                    // settings page, from a plain denial, which can simply be asked again.
                    if (AndPermission.hasAlwaysDeniedPermission(InventoryActivity.this, permissions)) {
                        //提示权限弹窗
                        AlertDialogCustom custom = new AlertDialogCustom.Builder(InventoryActivity.this)
                                .setContentView(R.layout.renririo_location_dialog)
                                .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                                .setCancelable(false).show();
                        custom.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                custom.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        custom.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                // On return from settings, the callback checks the permission
                                // again and continues only if it is now granted.
                                PermissionActivity.permissionSetting(InventoryActivity.this, new PermissionActivity.RequestListener() {
                                    @Override
                                    public void onRequestCallback() {
                                        if (AndPermission.hasPermissions(InventoryActivity.this, Permission.Group.LOCATION)) {
                                            //执行用户操作
                                            custom.dismiss();
                                            // After permission is granted in settings, this path
                                            // requests a type-2 location, not the scanner.
                                            startLocation(2);
                                        }
                                    }
                                });
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    } else {
                        //请求权限
                        requestLocationPermissions();
                    }
                }
            })
                    .start();
        } else {
            //提示开启GPS弹窗
            AlertDialogCustom dialog = new AlertDialogCustom.Builder(this)
                    .setContentView(R.layout.renririo_location_dialog)
                    .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                    .setCancelable(false).show();
            // Left button closes the dialog and nothing else happens.
            dialog.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Right button opens the system location-source settings. FLAG_ACTIVITY_NEW_TASK
            // starts it as its own task.
            dialog.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    /**
     * This resets the shared Constants fields so the next instance does not see this task's id,
     * card info or remark state. It also stops and destroys the continuous location client,
     * unregisters the network receiver and clears the static mContext.
     */
    @Override
    protected void onDestroy() {

        InventorySumFragment.clockedImgUrl = "";
        mHandler.destroy();
        EventBus.getDefault().unregister(this);
        stopService(new Intent(this, TimerService.class));
        Constants.taskid = "";
        Constants.photoid = "";
        Constants.inventoryActivity = null;
        Constants.submitflag = false;
        Constants.inventoryCardInfo = null;
        Constants.inventoryInfoList = null;
        Constants.getInventoryCardInfo = null;
        Constants.remarkMap = new HashMap<>();
        // The client is unset when initAutoLocation failed.
        if (autoLocationClient != null) {
            autoLocationClient.stopLocation();
            autoLocationClient.onDestroy();
        }
        unregisterReceiver(netChangeReceiver);
        mContext = null;
        super.onDestroy();
    }

    /**
     * Each time the screen comes back to the foreground, the card info last stored in
     * Constants.inventoryCardInfo is applied again through serviceRefresh, if one exists. Any
     * exception from posting the refresh is ignored.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Constants.inventoryCardInfo != null) {
                        mHandler.serviceRefresh(Constants.inventoryCardInfo);
                    }
                }
            });
        } catch (Exception e) {

        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Routes results by request code: the clock-in capture starts an upload, request code 20
     * refreshes a list row, a successful scan starts photo compression and location, and crop
     * results are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_CAMERA:
                // A cancelled capture hides the loading indicator that takePicture showed.
                if (resultCode == RESULT_OK) {
                    // 压缩图片
                    compressImage(photoPath);
                } else {
                    dismissLoading();
                }
                break;
            // Reads the photo list, row position and frame-number extras and passes them to
            // mHandler.refresh only when the list is non-empty. A null data Intent throws inside
            // the try and is ignored.
            case 20:
                try{
                    ArrayList photos = (ArrayList) data.getSerializableExtra("result");
                    int position = data.getIntExtra("number", 0);
                    String vin = data.getStringExtra("framnumber");
                    if (photos != null && photos.size() > 0) {
                        mHandler.refresh(position, photos, data.getStringExtra("reason"), data.getStringExtra("reasontext"), vin);
                    }
                }
                catch (Exception e){
                }
                break;
            // A successful scan returns the recognised number in RecogResult. The scanner's raw
            // images are read from imgPath using that number plus the suffixes -1, -2 and -3.
            case SCAN_REQUEST_CODE:
                // A cancelled scan does nothing.
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    // Location services and permission are checked again because the result is
                    // only saved with a fix.
                    if (InventoryActivity.isLocServiceEnable(this)) {
                        AndPermission.with(this)
                                .runtime()
                                .permission(Permission.Group.LOCATION)
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // The list is rebuilt for each scan so earlier paths
                                        // cannot leak into this save.
                                        imgList = new ArrayList<>();
                                        cardnumber = data.getStringExtra("RecogResult");
                                        // Compresses the three images one after another, each
                                        // started from the previous one's success. For number
                                        // AB12, AB12-2.jpg is done first, then AB12-1.jpg, then
                                        // AB12-3.jpg, so imgList ends up in the order -2, -1, -3.
                                        // Luban skips compressing files under the ignoreBy size in
                                        // KB.
                                        Luban.with(InventoryActivity.this)
                                                .load(imgPath + data.getStringExtra("RecogResult") + "-2.jpg")
                                                .ignoreBy(200)
                                                .setTargetDir(targetImgPath)
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {
                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        System.out.println("照片1:"+file.getPath());
                                                        imgList.add(file.getPath());
                                                        Luban.with(InventoryActivity.this)
                                                                .load(imgPath + data.getStringExtra("RecogResult") + "-1.jpg")
                                                                .ignoreBy(200)
                                                                .setTargetDir(targetImgPath)
                                                                .setCompressListener(new OnCompressListener() {
                                                                    @Override
                                                                    public void onStart() {
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(File file) {
                                                                        System.out.println("照片2:"+file.getPath());
                                                                        imgList.add(file.getPath());
                                                                        Luban.with(InventoryActivity.this).load(imgPath + data.getStringExtra("RecogResult") + "-3.jpg")
                                                                                .ignoreBy(200)
                                                                                .setTargetDir(targetImgPath)
                                                                                .setCompressListener(new OnCompressListener() {
                                                                                    @Override
                                                                                    public void onStart() {
                                                                                    }

                                                                                    @Override
                                                                                    public void onSuccess(File file) {
                                                                                        System.out.println("照片3:"+file.getPath());
                                                                                        imgList.add(file.getPath());
                                                                                        // Only after all three photos exist is the scan
                                                                                        // queued and a type-2 fix requested. locationNext
                                                                                        // then calls inventoryData with this Intent.
                                                                                        scanResult = data;
                                                                                        startLocation(2);
                                                                                    }

                                                                                    @Override
                                                                                    public void onError(Throwable e) {
                                                                                        // A failure at any of the three steps ends the
                                                                                        // chain: no location is requested, scanResult stays
                                                                                        // unchanged and imgList holds fewer than three
                                                                                        // paths.
                                                                                        Logger.e(e.getMessage());
                                                                                        Logger.e("压缩图片失败");
                                                                                    }
                                                                                }).launch();
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        Logger.e(e.getMessage());
                                                                        Logger.e("压缩图片失败");
                                                                    }
                                                                }).launch();
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Logger.e(e.getMessage());
                                                        Logger.e("压缩图片失败");
                                                    }
                                                }).launch();
                                    }
                                }).onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(InventoryActivity.this, permissions)) {
                                    //提示权限弹窗
                                    AlertDialogCustom custom = new AlertDialogCustom.Builder(InventoryActivity.this)
                                            .setContentView(R.layout.renririo_location_dialog)
                                            .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                                            .setCancelable(false).show();
                                    custom.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            custom.dismiss();
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    custom.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            PermissionActivity.permissionSetting(InventoryActivity.this, new PermissionActivity.RequestListener() {
                                                @Override
                                                public void onRequestCallback() {
                                                    if (AndPermission.hasPermissions(InventoryActivity.this, Permission.Group.LOCATION)) {
                                                        //执行用户操作
                                                        custom.dismiss();
                                                        // After permission is granted in settings, only a
                                                        // type-2 location is requested. imgList was not
                                                        // filled in this path.
                                                        startLocation(2);
                                                    }
                                                }
                                            });
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                } else {
                                    //请求权限
                                    requestLocationPermissions();
                                }
                            }
                        })
                                .start();
                    } else {
                        //提示开启GPS弹窗
                        AlertDialogCustom dialog = new AlertDialogCustom.Builder(this)
                                .setContentView(R.layout.renririo_location_dialog)
                                .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                                .setCancelable(false).show();
                        // Left button just closes the dialog. The scan result is not kept for
                        // later.
                        dialog.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                dialog.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        dialog.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("asdfghjkl23", e.getMessage());
                    e.printStackTrace();
                }
                break;
            // UCrop results are only logged: the output path on success, the crop error when data
            // is present, otherwise a cancel message.
            case UCrop.REQUEST_CROP:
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
                break;
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(String imagePath) {
        // Compresses the clock-in photo, uploads it with the fix in bdLocationForClock, then
        // confirms the returned batch number against photoId. Each failure path shows the same
        // failure toast and hides the loading indicator.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // bdLocationForClock must already be set; locationNext fills it for type 1
                        // before takePicture runs. The user token comes from the stored user info.
                        ApiClient.upLoadFileForSd(UserInfoUtils.getUserInfo().getToken(),bdLocationForClock,file, new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort("照片上传失败，请稍后重试！");
                                        dismissLoading();
                                    }
                                });

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // OkHttp runs these callbacks off the main thread, so every UI
                                // change below goes through runOnUiThread.
                                JSONObject jsonObject = JSONObject.parseObject(response.body().string());
                                // Only code "0" continues to the confirm call. batchNo links the
                                // uploaded file to photoId. Any other code ends as a failed upload.
                                if(jsonObject.getString("code").equals("0")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String batchNo = data.getString("batchNo");
                                    showLoading();
                                    // The second request links the uploaded batch to photoId. On
                                    // success the clocked photo is reloaded through mHandler.
                                    ApiClient.upLoadFileForSdConfirm(UserInfoUtils.getUserInfo().getToken(),batchNo,photoId, new okhttp3.Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("照片上传失败，请稍后重试！");
                                                    dismissLoading();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            // Closes the response body, which is not read on this
                                            // path.
                                            response.close();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoading();
                                                    ToastUtils.showShort("上传成功");
                                                    // The success path calls getClockedPhoto with the
                                                    // same photoId that was confirmed.
                                                    mHandler.getClockedPhoto(photoId);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showShort("照片上传失败，请稍后重试！");
                                            dismissLoading();
                                        }
                                    });
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression failure no upload starts; the indicator is hidden and
                        // the error is logged.
                        dismissLoading();
                        Logger.e(e.getMessage());
                        Logger.e("压缩图片失败");
                    }
                }).launch();
    }

    /**
     * Adds nothing to the default back handling; onKeyDown below consumes the back key first.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 启动定位
     */
    public void startLocation(int type) {
        // 先检测定位设置是否允许
        if (!isLocServiceEnable(mContext)) {
            // With location services off, the loading indicator is hidden, a dialog links to
            // location settings, and no fix is requested; Constants.locationType keeps its
            // previous value.
            dismissLoading();
            AlertDialogCustom dialog = new AlertDialogCustom.Builder(this)
                    .setContentView(R.layout.renririo_location_dialog)
                    .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                    .setCancelable(false).show();
            dialog.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            dialog.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return;
        }
        // Only clock-in (type 1) shows loading here. For types 0 and 2, any indicator is managed
        // by the caller.
        if (type == 1) {
            showLoading();
        }
        // Stored in a shared field because the fix may arrive later through onLocationEvent, which
        // reads it to decide what to do.
        Constants.locationType = type;

        // When the continuous client has an accepted fix, the newest one is used at once,
        // synchronously, and no new request is made. That overload has no type-0 branch, so
        // startLocation(0) then has no effect.
        if (locationInfoList != null && locationInfoList.size() > 0){
            locationNext(locationInfoList.getLast().location);
        }else{
            // Without a stored fix a request is handed to GDLocationManager: high-accuracy mode
            // when the network is connected, device-sensor mode otherwise.
            if(NetworkUtils.isConnected()){
                GDLocationManager.startLocation(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            }else{
                GDLocationManager.startLocation(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            }

        }

    }

    /**
     * Shows a cancelable dialog with a fixed title, built on mContext.
     */
    private void showAlertDialog(String message) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(true)
                .create().show();
    }

    /**
     * For scan/submit, a fix with latitude 0.0 or accuracy worse than 100 m is replaced by the
     * last good type-0 fix in cacheAMapLocation. If no such fix exists, the user is told to
     * improve reception and nothing is saved.
     */
    private void locationNext(CheryEvent.LocationEvent location){
            // Type 2 saves a scan or a submit using this fix. Type 1 starts the clock-in photo.
            // Type 0 only keeps a good fix for later use.
            if (Constants.locationType == 2) {
                // 定位获取地址 + 信息+图片提交
                bdLocation = location.location;
                aMapLocation = location.mAMapLocation;
                float aMapAccuracy = aMapLocation.getAccuracy();
                if (aMapLocation.getLatitude() == 0.0 || aMapAccuracy > 100) {
                    // 使用缓存的位置信息
                    if (cacheAMapLocation != null) {
                        // The fallback copies the cached fix into a new BDLocation, with its
                        // address in the coordinate-type field and a fixed radius of 40, so insert
                        // writes the cached address and coordinates.
                        bdLocation = new BDLocation();
                        bdLocation.setCoorType(cacheAMapLocation.getAddress());
                        bdLocation.setRadius(40);
                        bdLocation.setLatitude(cacheAMapLocation.getLatitude());
                        bdLocation.setLongitude(cacheAMapLocation.getLongitude());
                    } else {
                        dismissLoading();
                        showAlertDialog("gps信号差，请打开网络连接或者wifi开关，提高定位精度重新扫描定位！");
                        return;
                    }
                }
                //如果有扫描结束的标识则进行扫描事件
                if (scanResult != null) {
                    // A pending scan goes through inventoryData, which may call insert. Without
                    // one, insert runs directly for a setViewSubmit or getaddress request.
                    inventoryData(scanResult);
                } else {
                    insert();
                }
            } else if (Constants.locationType == 1) {
                // For type 1 the fix is not checked for accuracy; it is stored as is for the
                // upload.
                dismissLoading();
                //如果是打卡的定位
                bdLocationForClock = location.location;
                // With no clocked photo URL yet, the camera opens. Otherwise the existing photo is
                // shown in a dialog.
                if (InventorySumFragment.clockedImgUrl.isEmpty()) {
                    ((InventoryActivity) mContext).takePicture();
                } else {
                    new TakePhotoClockDialog(InventorySumFragment.clockedImgUrl).show(getSupportFragmentManager(), "TakePhotoClockDialog");
                }
            } else if (Constants.locationType == 0) {
                // Type 0 keeps requesting until a usable fix arrives. Accuracy 150 m calls
                // startLocation(0) again; latitude 31.2 with accuracy 35 m is stored in the static
                // cacheAMapLocation, which outlives this instance.
                aMapLocation = location.mAMapLocation;
                float aMapAccuracy = aMapLocation.getAccuracy();
                // 获取不到经纬度或是|精度大于100米
                if (aMapLocation.getLatitude() == 0.0 || aMapAccuracy > 100) {
                    startLocation(0);
                } else {
                    cacheAMapLocation = location.mAMapLocation;
                }
            }
    }

    /**
     * Handles the newest fix from the continuous stream. It needs no accuracy check, because
     * onLocationChanged only stores fixes with a latitude and accuracy under 400 m.
     */
    private void locationNext(AMapLocation location){
        // Converted to a BDLocation in the same way as the cached-fix fallback, so insert and
        // getaddress read the address from the coordinate-type field on both paths.
        BDLocation bdLocation = new BDLocation();
        bdLocation.setCoorType(location.getAddress());
        bdLocation.setRadius(40);
        bdLocation.setLatitude(location.getLatitude());
        bdLocation.setLongitude(location.getLongitude());
            // Unlike the event overload, this only replaces the field on type 2; a local copy is
            // used for type 1.
            if (Constants.locationType == 2) {
                // 定位获取地址 + 信息+图片提交
                this.bdLocation = bdLocation;
                //如果有扫描结束的标识则进行扫描事件
                if (scanResult != null) {
                    inventoryData(scanResult);
                } else {
                    insert();
                }
            } else if (Constants.locationType == 1) {
                dismissLoading();
                //如果是打卡的定位
                bdLocationForClock = bdLocation;
                // The fix goes straight to the clock-in field; compressImage reads it when
                // uploading.
                if (InventorySumFragment.clockedImgUrl.isEmpty()) {
                    ((InventoryActivity) mContext).takePicture();
                } else {
                    new TakePhotoClockDialog(InventorySumFragment.clockedImgUrl).show(getSupportFragmentManager(), "TakePhotoClockDialog");
                }
            }
    }

    /**
     * Receives LocationEvent objects on the main thread and hands them to the event overload of
     * locationNext, which assumes mAMapLocation is set on type 0 and type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(CheryEvent.LocationEvent location) {
        locationNext(location);
    }

    /**
     * This reads the whole file into an array sized by available() and returns it Base64-encoded,
     * or "" when the file cannot be opened or read.
     */
    public static String getImageStr(String imgFile) {
        // 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
        byte[] data = null;
        // 读取图片字节数组
        try (InputStream in = new FileInputStream(imgFile)) {
            data = new byte[in.available()];
            in.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(data);
    }

    //异常提交刷新位置
    public void getaddress() {
        // Sets submittype to 2 before requesting, so insert only sends the new address, latitude
        // and longitude to mHandler.getaddress without updating any record.
        submittype = 2;
        startLocation(2);
    }

    //异常提交
    public void setViewSubmit(InventoryInfo info) {
        // Prepares an exception-list save: the entity's images, number and remarks are captured,
        // shared remark maps are cleared, the typing flag is reset, and a type-2 fix leads to
        // insert, which saves status E1.
        showLoading();
        submittype = 1;
        mInventoryInfo = info;
        Constants.submitflag = true;
        // The entity's Base64 image list replaces the scan photos, so insert stores these images.
        imgList = info.getImgListBase64Json();
        cardnumber = info.getCarNumber();
        // Both shared maps are cleared before saving so leftover per-row edits are not applied to
        // the next refresh.
        Constants.remarkMap.clear();
        Constants.reasonTypeChangedMap.clear();
        isInputting = false;
        // If no local rows exist for the task, the handler's current list is first written into
        // the local table so insert can find the record. A fix is requested in both cases.
        if (InventoryInfoUtils.getInventoryData(Constants.taskid).size() > 0) {

            startLocation(2);
        } else {
            for (int i = 0; i < this.mHandler.getData().size(); i++) {
                CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().insert(this.mHandler.getData().get(i));
            }
            startLocation(2);
        }
    }

    /**
     * Hands a single entity to the timer service, which is started in onCreate.
     */
    public void singleSubmit(InventoryInfo info) {
        timerService.setSingleSubmitInfo(info);
    }

    /**
     * Shows a single-button not-loan result with the scan image. Confirming reopens the scanner
     * for another try. The dialog is kept in the field so handler message 2 can dismiss it.
     */
    private void initNotLoanCarDialog(String title, String message, String imagePath) {
        dialog = new CommonDialog(this);
        dialog.setMessage(message).setExText("请核对识别结果是否正确!\n如错误,请换角度重新扫描").setImageResId(imagePath).setTitle(title).setNoBtn(false).setDialogCancelable(true).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // The scanner is reopened the same way as from the scan button, under
                // SCAN_REQUEST_CODE.
                SmartvisionCameraActivity.isopen = true;
                //打开扫描界面
                Intent intent = new Intent(InventoryActivity.this, SmartvisionCameraActivity.class);
                startActivityForResult(intent, SCAN_REQUEST_CODE);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Shows the already-scanned result. Both buttons only close it.
     */
    private void initAlreadyScannedDialog(String title, String message, String imagePath) {
        dialog = new CommonDialog(this);
        dialog.setMessage(message).setImageResId(imagePath).setTitle(title).setNoBtn(true).setDialogCancelable(true).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Same as the already-scanned dialog except setSingle(false). Both buttons only close it.
     */
    private void initScanResultDialog(String title, String message, String imagePath) {
        dialog = new CommonDialog(this);
        dialog.setMessage(message).setImageResId(imagePath).setTitle(title).setNoBtn(true).setDialogCancelable(true).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Returns the instance task id. Database queries in this class use Constants.taskid instead.
     */
    public String gettaskid() {
        return taskid;
    }

    public void settaskid(String id) {
        this.taskid = id;

    }

    /**
     * Applies server card info on the UI thread unless the user is typing, in which case this
     * update is dropped and not queued.
     */
    public void viewfresh(final InventoryCardInfo mInventoryCardInfo) {
        if(isInputting){
            return;
        }
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mHandler.serviceRefresh(mInventoryCardInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same typing guard as viewfresh, but refreshes the exception list through
     * serviceRefreshExcept.
     */
    public void viewfreshExcept(final InventoryCardInfo mInventoryCardInfo) {
        if(isInputting){
            return;
        }
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mHandler.serviceRefreshExcept(mInventoryCardInfo);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Prints every stored not-loan car number to standard output with the given label.
     */
    private void printNotLoanCars(String label) {
        List<InventoryNoPdInfo> inventoryInfos;
        inventoryInfos = CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().loadAll();
        for (InventoryNoPdInfo inventoryInfo : inventoryInfos) {
            System.out.println(label + ":" + inventoryInfo.getCarNumber());
        }
    }

    /**
     * Sorts a scanned number into one of four outcomes: new not-loan car, known not-loan car, loan
     * car already scanned (S1 or S2), or loan car still to save. Sounds and dialogs differ per
     * outcome. When the task has no local rows yet, the handler's list is written to the local
     * table first.
     */
    private void inventoryData(Intent data) {
        List<InventoryInfo> inventoryInfos;
        List<InventoryNoPdInfo> inventoryNoPdInfos;

        // The login name is appended to the task id in new not-loan records; it stays empty when
        // no user info is stored.
        String userName = "";
        if (UserInfoUtils.getUserInfo() != null) {
            userName = UserInfoUtils.getUserInfo().getLoginName();
        }
        // Saves only with exactly three non-blank photo paths. If a compression step failed,
        // nothing is recorded, but scanResult is still cleared below.
        if (imgList != null && imgList.size() == 3 && !imgList.contains("") && !imgList.contains(" ")) {
            //先判断当前缓存中是否有数据，没有的话优先进行本地缓存
            if (InventoryInfoUtils.getInventoryData(Constants.taskid).size() > 0) {
                //1.判断是否盘点
                inventoryInfos = InventoryInfoUtils.getInventorySelectData(cardnumber);
                // No inventory record for this number means it is not a loan car. The not-loan
                // table is then checked so one number is stored only once.
                if (inventoryInfos.size() == 0) {
                    //判断是否在非贷款车列表中
                    inventoryNoPdInfos = InventoryNoPdInfoUtils.getInventorySelectData(cardnumber);
                    if (inventoryNoPdInfos.size() == 0) {
                        // The new not-loan record gets check id "11", task id plus user name, the
                        // scanned number and status "U", and is inserted before the dialog is
                        // shown.
                        InventoryNoPdInfo inventoryNoPdInfo = new InventoryNoPdInfo();
                        inventoryNoPdInfo.setCheckId("11");
                        inventoryNoPdInfo.setCheckTaskId(Constants.taskid + userName);
                        inventoryNoPdInfo.setCarNumber(cardnumber);
                        inventoryNoPdInfo.setNotLoanStatus("U");
                        CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().insert(inventoryNoPdInfo);

                        // The audio manager gets null here, but handler in the other branches, so
                        // only those other outcomes can lead to handler messages.
                        AudioTrackManager.getInstance(this, null).startPlay("f.wav");
                        initNotLoanCarDialog(data.getStringExtra("RecogResult"), "非贷款车！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    } else {
                        // The number is already in the not-loan table, so nothing is written; only
                        // a sound and the result dialog follow.
                        AudioTrackManager.getInstance(this, handler).startPlay("fysm.wav");
                        initScanResultDialog(data.getStringExtra("RecogResult"), "非贷款车已扫描！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    }
                } else {
                    inventoryInfos = InventoryInfoUtils.getInventorySelectData(cardnumber);
                    // The first matching record decides the outcome. Statuses S1 and S2 are left
                    // unchanged.
                    InventoryInfo info = inventoryInfos.get(0);
                    //有盘点信息的车
                    //2.判断盘点状态
                    if (info.getInventoryStatus().equals("S1") || info.getInventoryStatus().equals("S2")) {
                        //已盘车辆不处理
                        AudioTrackManager.getInstance(this, handler).startPlay("ysm.wav");
                        initAlreadyScannedDialog(data.getStringExtra("RecogResult"), "贷款车已扫描！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    } else {
                        // Statuses U, E1 and E2 are saved through insert with scan status S1. Any
                        // other status only shows a toast and writes nothing.
                        if (info.getInventoryStatus().equals("U") || info.getInventoryStatus().equals("E1") || info.getInventoryStatus().equals("E2")) {
                            insert();
                            AudioTrackManager.getInstance(this, handler).startPlay("smcg.wav");
                            initScanResultDialog(data.getStringExtra("RecogResult"), "贷款车扫描成功！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                        } else {
                            ToastUtils.showShort("贷款车已扫描");
                        }
                    }
                }
            } else {
                // The task had no local rows, so the handler's current list is copied into the
                // table before the lookups below.
                for (int i = 0; i < this.mHandler.getData().size(); i++) {
                    CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().insert(this.mHandler.getData().get(i));
                }
                //1.判断是否盘点
                inventoryInfos = InventoryInfoUtils.getInventorySelectData(cardnumber);
                if (inventoryInfos.size() == 0) {
                    //判断是否在非贷款车列表中
                    inventoryNoPdInfos = InventoryNoPdInfoUtils.getInventorySelectData(cardnumber);
                    if (inventoryNoPdInfos.size() == 0) {
                        InventoryNoPdInfo inventoryNoPdInfo = new InventoryNoPdInfo();
                        inventoryNoPdInfo.setCheckId("11");
                        inventoryNoPdInfo.setCheckTaskId(Constants.taskid + userName);
                        inventoryNoPdInfo.setCarNumber(cardnumber);
                        inventoryNoPdInfo.setNotLoanStatus("U");
                        CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().insert(inventoryNoPdInfo);
                        AudioTrackManager.getInstance(this, null).startPlay("f.wav");
                        initNotLoanCarDialog(data.getStringExtra("RecogResult"), "非贷款车！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    } else {
                        AudioTrackManager.getInstance(this, handler).startPlay("fysm.wav");
                        initScanResultDialog(data.getStringExtra("RecogResult"), "非贷款车已扫描！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    }
                } else {
                    // In this seeded branch, a car still to save goes through insert without the
                    // sound and success dialog used in the branch above.
                    inventoryInfos = InventoryInfoUtils.getInventorySelectData(cardnumber);
                    InventoryInfo info = inventoryInfos.get(0);
                    //2.判断盘点状态
                    if (info.getInventoryStatus().equals("S1") || info.getInventoryStatus().equals("S2")) {
                        //已盘车辆不处理
                        AudioTrackManager.getInstance(this, handler).startPlay("ysm.wav");
                        initAlreadyScannedDialog(data.getStringExtra("RecogResult"), "贷款车已扫描！", imgPath + data.getStringExtra("RecogResult") + "-1.jpg");
                    } else {
                        //未盘车辆
                        insert();
                    }
                }
            }

        }
        // Cleared on every path, so a later type-2 fix goes to insert and does not repeat this
        // scan.
        scanResult = null;
    }

    /**
     * Writes the current fix into the record for cardnumber, or for submittype 2 only reports the
     * address. A record for cardnumber must exist in the local table, since the first match is
     * taken without a check.
     */
    private void insert() {
        // Double.toString uses an exponent for values below 0.001, so latitude 0.0001 prints as
        // "1.0E-4" and matches. Such a near-zero fix asks LocationUtils for a location and saves
        // nothing; 0.0 prints as "0.0" and does not match.
        if (String.valueOf(bdLocation.getLatitude()).contains("E")) {
            LocationUtils.getLocation(InventoryActivity.this);
            dismissLoading();
        } else {
            //submittype为2时,从异常列表进行刷新位置操作
            if (submittype == 2) {
                submittype = 0;
                // Sends the address text (held in the coordinate-type field) and the coordinates
                // as strings; no record is written.
                mHandler.getaddress(bdLocation.getCoorType(), String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()));
                dismissLoading();
            } else {
                //获取对应车的盘点信息
                InventoryInfo info = InventoryInfoUtils.getInventorySelectData(cardnumber).get(0);
                // The photos, check time and coordinates are set first; status and remarks depend
                // on submittype below.
                info.setImgListBase64Json(imgList);
                info.setCheckDate(DateFormatUtils.getCheckTime());
                // Coordinates are rounded to six decimals, so 20.2500004 is stored as "20.250000".
                info.setAppLatitude(String.format("%.6f", bdLocation.getLatitude()));
                info.setAppLongitude(String.format("%.6f", bdLocation.getLongitude()));
                //设置定位信息
                if (bdLocation.getCoorType() != null && !bdLocation.getCoorType().equals("")) {
                    // appAddress is the coordinate pair in longitude-first order, for example
                    // "(100.500000,20.250000)". appPosition is the address text, or empty when no
                    // text is present.
                    if (String.valueOf(bdLocation.getLatitude()).contains("E")) {
                        info.setAppAddress("");
                        info.setAppPosition("");
                    } else {
                        info.setAppAddress("(" + String.format("%.6f", bdLocation.getLongitude()) + "," + String.format("%.6f", bdLocation.getLatitude()) + ")");
                        info.setAppPosition(bdLocation.getCoorType());
                    }
                } else {
                    // Without address text, only the coordinate pair is stored and the position is
                    // left empty.
                    info.setAppAddress("(" + String.format("%.6f", bdLocation.getLongitude()) + "," + String.format("%.6f", bdLocation.getLatitude()) + ")");
                    info.setAppPosition("");
                }
                //submittype为1时,从异常列表进行提交
                if (submittype == 1) {
                    // An exception-list submit saves status E1, scan type "2" and the remark
                    // fields of the entity given to setViewSubmit.
                    info.setInventoryStatus("E1");
                    info.setScanType("2");
                    info.setRemarkType(mInventoryInfo.getRemarkType());
                    info.setRemark(mInventoryInfo.getRemark());
                } else {
                    // A normal scan saves status S1, scan type "1" and empty remarks.
                    info.setInventoryStatus("S1");
                    info.setScanType("1");
                    info.setRemarkType("");
                    info.setRemark("");
                }
                // Updates the existing row in place; it does not insert a new one.
                CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(info);
                if (submittype == 1) {
                    submittype = 0;
                    mHandler.exceptrefresh();
                    // submittype returns to 0 here after an exception-list submit. Message 3
                    // dismisses the loading indicator and shows the success toast 2000 ms later.
                    handler.sendEmptyMessageDelayed(3, 2000);
                }else{
                    // Normal scans refresh the main list and hide the indicator at once, with no
                    // delay.
                    mHandler.refresh();
                    dismissLoading();
                }
            }
        }
    }

    /**
     * The back key finishes the activity directly and returns true, so other back handling is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fix taken for clock-in. locationNext sets it for type 1 and compressImage sends it with the
     * upload.
     */
    public BDLocation bdLocationForClock;

    /**
     * Clock-in entry point: shows loading, checks location services and permission, then requests
     * a type-1 fix. A denial hides the indicator; a permanent denial offers settings, and a plain
     * denial asks again by calling this method recursively.
     */
    public void requestLocationPermissionsForClock() {
        showLoading();
        if (isLocServiceEnable(mContext)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            //打卡定位
                            ((InventoryActivity) mContext).startLocation(1);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    // Loading is hidden first on denial, because no fix request will follow unless
                    // permission is later granted.
                    dismissLoading();
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                        //提示权限弹窗
                        AlertDialogCustom custom = new AlertDialogCustom.Builder(mContext)
                                .setContentView(R.layout.renririo_location_dialog)
                                .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                                .setCancelable(false).show();
                        custom.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                custom.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        custom.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                PermissionActivity.permissionSetting(mContext, new PermissionActivity.RequestListener() {
                                    @Override
                                    public void onRequestCallback() {
                                        if (AndPermission.hasPermissions(mContext, Permission.Group.LOCATION)) {
                                            //执行用户操作
                                            custom.dismiss();
                                            ((InventoryActivity) mContext).startLocation(1);
                                        }
                                    }
                                });
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    } else {
                        //请求权限
                        requestLocationPermissionsForClock();
                    }
                }
            })
                    .start();
        } else {
            //提示开启GPS弹窗
            AlertDialogCustom dialog = new AlertDialogCustom.Builder(mContext)
                    .setContentView(R.layout.renririo_location_dialog)
                    .setText(R.id.common_content, "请在「设置」中允许示例金融在「使用APP期间」访问位置信息，并开启「精确位置」开关。")
                    .setCancelable(false).show();
            dialog.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            dialog.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 初始化持续定位
     */
    private void initAutoLocation() {
        // The list is created before the client, so onLocationChanged and startLocation always see
        // a list afterwards, even if client setup fails.
        locationInfoList = new LinkedList<>();
        try {
            // The map privacy consent calls are made before the client is built, as the AMap SDK
            // requires.
            MapsInitializer.updatePrivacyShow(mContext.getApplicationContext(),true,true);
            MapsInitializer.updatePrivacyAgree(mContext.getApplicationContext(),true);
            // The AMapLocationClient constructor can throw, which the catch below handles. On
            // failure autoLocationClient stays null, and onDestroy checks for that.
            autoLocationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //优先GPS定位结果
            option.setGpsFirst(true);
            // Network timeout of 10 × 1000 = 10000 ms per request.
            option.setHttpTimeOut(10 * 1000);
            option.setOnceLocation(false);
            // Continuous mode with a fix every 2000 ms, each delivered to onLocationChanged.
            option.setInterval(2000);
            // Address lookup is enabled so getAddress has text, which locationNext copies into the
            // coordinate-type field.
            option.setNeedAddress(true);
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            option.setSensorEnable(false);
            option.setWifiScan(true);
            option.setLocationCacheEnable(true);
            option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            autoLocationClient.setLocationOption(option);
            autoLocationClient.setLocationListener(this);
            autoLocationClient.startLocation();
        } catch (Exception e) {
            // Setup errors are only printed; startLocation then falls back to GDLocationManager
            // because the list stays empty.
            e.printStackTrace();
        }
    }

    /**
     * Keeps a short list of plausible fixes. Fixes with latitude 0 or accuracy of 400 m or more
     * are dropped. A fix more than 2000 m from the last one within five minutes is dropped as a
     * jump. A gap of five minutes or more restarts the list from the new fix.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        long currentTime = System.currentTimeMillis();
        //丢弃无经纬度或精度不小于400米的定位数据
        if (!(aMapLocation.getLatitude() == 0 || aMapLocation.getAccuracy() >= 400)) {
            // With zero or one stored fix, a new fix is added without any distance check, so the
            // first two accepted fixes are never compared.
            if (locationInfoList.size() > 1) {
                LocationInfo locationInfo = locationInfoList.getLast();
                // Integer division by 60000 gives whole minutes: a gap of 299999 ms gives 4 and is
                // still compared, while 300000 ms gives 5 and clears the list.
                long minute = (currentTime - locationInfo.timePoint) / 60000;
                // 5分钟以内
                if (minute < 5) {
                    float distance = AMapUtils.calculateLineDistance(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), new LatLng(locationInfo.location.getLatitude(), locationInfo.location.getLongitude()));
                    Log.e("当前定位点与上次定位点距离：", distance + "米");
                    // 与上次距离2公里以上，丢弃数据
                    if (distance > 2000) {
                        return;
                    } else {
                        // Appends at the tail. The newest fix is what startLocation reads with
                        // getLast.
                        locationInfoList.offer(new LocationInfo(aMapLocation, currentTime));
                        // When a sixth fix is added, the oldest is removed from the head, so at
                        // most five remain.
                        if (locationInfoList.size() > 5) {
                            locationInfoList.poll();
                        }
                    }
                } else {
                    // After a long gap the old fixes are discarded, so the distance check compares
                    // only against recent positions.
                    locationInfoList.clear();
                    locationInfoList.offer(new LocationInfo(aMapLocation, currentTime));
                }
            } else {
                // Used while the list has fewer than two entries.
                locationInfoList.offer(new LocationInfo(aMapLocation, currentTime));
            }
        }
        Log.e("存贮的位置信息个数：", locationInfoList.size() + "个");
    }

    /**
     * Pairs a fix with the time in milliseconds at which it was received, used for the five-minute
     * window.
     */
    class LocationInfo {
        AMapLocation location;
        long timePoint;

        public LocationInfo(AMapLocation location, long timePoint) {
            this.location = location;
            this.timePoint = timePoint;
        }
    }

    /**
     * Network changes reported by netChangeReceiver cause no action here.
     */
    @Override
    public void onChangeListener() {

    }

    /**
     * Handles message 2, reopening the scanner after a pause, and message 3, the delayed success
     * toast for exception submits sent by insert.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                // Waits 1500 ms, then dismisses the latest result dialog and reopens the scanner
                // unless a fix exists with latitude exactly 0. A null bdLocation also reopens it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if(bdLocation==null){
                            SmartvisionCameraActivity.isopen = true;
                            //打开扫描界面
                            Intent intent = new Intent(InventoryActivity.this, SmartvisionCameraActivity.class);
                            startActivityForResult(intent, SCAN_REQUEST_CODE);
                        }else {
                            if(bdLocation.getLatitude() != 0){
                                SmartvisionCameraActivity.isopen = true;
                                //打开扫描界面
                                Intent intent = new Intent(InventoryActivity.this, SmartvisionCameraActivity.class);
                                startActivityForResult(intent, SCAN_REQUEST_CODE);
                            }
                        }
                    }
                }, 1500);
            }
            if (msg.what == 3) {
                dismissLoading();
                ToastUtils.showShort("提交成功");
            }
            // Returning false lets the Handler's own handleMessage run too; for this plain Handler
            // it does nothing.
            return false;
        }
    });

    /**
     * Token-invalid events are received here but cause no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalid(CheryEvent.TokenInvalidEvent event) {
    }

    /**
     * Restart, start and stop only add tracing calls around the superclass calls.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
