/*
 * Hosts an inventory operation screen. It inflates a data-bound layout and wires a back arrow that
 * closes the screen. A start button runs a runtime location-permission flow, and once permission
 * is held it calls GDLocationManager to begin locating. Callers open it either with actionStart,
 * which also finishes the calling activity, or with actionStartForResult, which passes an account
 * string that onCreate stores in spAccount. Each lifecycle override and click handler wraps its
 * real work in NBS instrumentation enter/exit or begin/end calls.
 */
package com.welbera.mobile.renririo2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryoperateBinding;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.welbera.mobile.renririo2.common.dialog.AlertDialogCustom;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.DisplayUtils;
import com.welbera.mobile.renririo2.common.utils.GDLocationManager;
import com.welbera.mobile.renririo2.core.BaseActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.List;

public class InventoryOperateActivity extends BaseActivity {
    /**
     * Extra key for the account string. actionStartForResult writes it and onCreate reads it back.
     */
    private static final String SP_ACCOUNT = "sp_account";
    public NBSTraceUnit _nbs_trace;
    /**
     * Null when the screen was opened through actionStart, since that path puts no extra into the
     * Intent.
     */
    private String spAccount;
    private ActivityInventoryoperateBinding mBinding;
    /**
     * Replaces the caller: it starts this screen and finishes the calling activity, so back does
     * not return there, and no account extra is set.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, InventoryOperateActivity.class));
        activity.finish();
    }
    private static final int SCAN_REQUEST_CODE = 101;
    private static final int IMPORT_REQUEST_CODE = 102;

    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照

    private String imgPath = "/data/user/0/com.renririo.renririo3/files/DCIM/Camera/";

    /**
     * Keeps the caller alive so it receives this screen's result under requestCode. The account
     * travels as the SP_ACCOUNT extra.
     */
    public static void actionStartForResult(Activity activity, int requestCode, String spAccount) {
        Intent intent = new Intent(activity, InventoryOperateActivity.class);
        intent.putExtra(SP_ACCOUNT, spAccount);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getSpAccount() {
        return spAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns at the end of the method closes it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The binding must exist before any mBinding view below is touched.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventoryoperate);
        spAccount = getIntent().getStringExtra(SP_ACCOUNT);
        setStatusMargin(mBinding.getRoot());
        mBinding.toolbar.setVisibility(View.VISIBLE);
        //使其在小屏手机上容易被点击
        DisplayUtils.expandTouchArea(mBinding.ivBack, 50);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mBinding.btninventorystartgps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Location is only started through the permission flow, never directly from this
                // click.
                requestLocationPermissions();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBinding.txvinventoryoperatetext.setText(getResources().getString(R.string.inventory_text));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks for the location permission group at runtime. On a grant it shows a short toast and
     * starts locating. On a denial it either asks again or, if the user chose never to be asked,
     * shows a settings dialog.
     */
    private void requestLocationPermissions() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtils.showShort("已开启手机定位及允许访问位置");
                        startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // When permission is always denied the system prompt would not appear
                        // again. A non-cancelable dialog therefore offers only leaving the screen
                        // or opening the app settings.
                        if (AndPermission.hasAlwaysDeniedPermission(InventoryOperateActivity.this, data)) {
                            AlertDialogCustom dialog = new AlertDialogCustom.Builder(InventoryOperateActivity.this)
                                    .setContentView(R.layout.renririo_notice_dialog)
                                    .setText(R.id.common_content, InventoryOperateActivity.this.getString(R.string.text_request_location))
                                    .setCancelable(false)
                                    .show();
                            dialog.setOnClickListener(R.id.btn_choose_left, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    NBSActionInstrumentation.onClickEventEnter(view, this);
                                    // The left button closes the whole screen, not just the
                                    // dialog.
                                    finish();
                                    dialog.dismiss();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                            dialog.setOnClickListener(R.id.btn_choose_right, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    NBSActionInstrumentation.onClickEventEnter(view, this);
                                    PermissionActivity.permissionSetting(InventoryOperateActivity.this, new PermissionActivity.RequestListener() {
                                        @Override
                                        public void onRequestCallback() {
                                            // Runs on return from the settings page. If the
                                            // permission is still missing, the dialog stays open
                                            // because it is not cancelable, and the user must
                                            // choose again.
                                            if (AndPermission.hasPermissions(InventoryOperateActivity.this, Permission.Group.LOCATION)) {
                                                dialog.dismiss();
                                                startLocation();
                                            }
                                        }
                                    });
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                        } else {
                            // A plain denial starts the request again at once. This repeats until
                            // the user grants or picks the never-ask option.
                            requestLocationPermissions();
                        }
                    }
                })
                .start();
    }
    private void startLocation() {
        GDLocationManager.startLocation();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by finishing here and returning true, so the default key handling
        // does not run. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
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

    @Override
    public void onStart() {
        // Reports the start to the state monitor before super.onStart; onStop reports the matching
        // stop.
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
