/*
 * Base for all activities. On create it registers with ActivityCollector, requests portrait, sets
 * up the immersive status bar when dark status-bar fonts are supported, and sets pan-mode soft
 * input. On destroy it unregisters and releases the bar. It also hides the keyboard when a touch
 * lands outside the focused EditText, pins font scale to 1.0, and offers a lazily built loading
 * dialog. orderOperationLog sends device and location data and shows or hides that dialog around
 * the request. On API 26 with a translucent or floating window theme, orientation requests are
 * dropped and the manifest orientation is cleared by reflection.
 */
package com.welbera.mobile.renririo2.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renririo.offlineinventorylibrary.R;
import com.gyf.barlibrary.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.renririo2.common.utilcode.DeviceUtils;
import com.welbera.mobile.renririo2.common.utils.ActivityCollector;
import com.welbera.mobile.renririo2.common.utils.DeviceExUtils;
import com.welbera.mobile.renririo2.common.utils.JsonUtils;
import com.welbera.mobile.renririo2.model.http.pojo.LocationInfo;
import com.welbera.mobile.renririo2.model.http.pojo.OrderOperationLogInfo;
import com.welbera.mobile.renririo2.model.repository.ApplyRepository;
import com.welbera.mobile.renririo2.model.rxjava.NullableActivityTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能描述：Activity基类，所有Activity都应继承于此
 */

@SuppressLint("Registered")
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Holds this once onCreate has run. showLoading uses it as the dialog context, so the loading
     * dialog can only be built after onCreate.
     */
    private BaseActivity mBaseActivity ;
    /**
     * Assigned only in initImmersionBar. setStatusBar(boolean) dereferences it, so that method
     * needs initImmersionBar to have run first on devices that support dark fonts.
     */
    public ImmersionBar mImmersionBar;
    private Dialog mLoading;      //Dialog弹框


    /**********************************************生命周期相关**********************************************/

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 rejects a fixed orientation for translucent or floating activities. This
        // clearing step runs before super.onCreate, where the platform checks the activity's
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        mBaseActivity = this ;
        ActivityCollector.addActivity(this);
        // On API 26 with a translucent theme, the setRequestedOrientation override below drops
        // this portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //初始化沉浸式状态栏
        if (isImmersionBarEnabled()) {
            initImmersionBar();
            setStatusBar();
        }
        // ADJUST_PAN shifts the window so the focused field stays visible, instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * 设置toolbar、返回按钮事件
     * @param toolbar       toolbar
     * @param backBtn       返回按钮
     */
    protected void setupToolbar(Toolbar toolbar,View backBtn){
        setupToolbar(toolbar);
        // The listener only calls onBackPressed, which this class overrides with an empty body, so
        // the button does nothing unless a subclass overrides onBackPressed.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit instrumentation calls bracket the click handling so the tap
                // is traced as one action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * 设置toolbar
     * @param toolbar       toolbar
     */
    protected void setupToolbar(Toolbar toolbar){
        // The title is cleared before setSupportActionBar, so the toolbar shows no app label when
        // it becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 显示返回标题，默认是返回
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        setStatusMargin(toolbar);
    }


    /**
     * 设置toolbar距顶部距离
     * @param view toolbar
     */
    protected void setStatusMargin(View view){
        // This uses the same condition under which onCreate set up the immersive bar, so the
        // toolbar is pushed below the status bar only when content can be drawn under it.
        if (isImmersionBarEnabled()) {
            ImmersionBar.setTitleBarMarginTop(this, view);
        }
    }



    /**
     * The empty body means the system back key neither finishes the activity nor pops fragments,
     * and each subclass has to define its own back behaviour.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the collector never keeps a destroyed activity.
        ActivityCollector.removeActivity(this);
        ImmersionBar.with(this).destroy(); //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
    }


    /**********************************************沉浸式相关**********************************************/


    /**
     * 设置状态栏字体颜色、状态栏背景色
     *
     * @param isSkyBlue 是否天蓝
     */
    protected void setStatusBar(boolean isSkyBlue){
        // isSkyBlue true gives dark status-bar text with colorPrimary on both bars. false gives
        // light text with colorAccent. Unsupported devices only get a debug log.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(isSkyBlue).navigationBarColor(isSkyBlue ? R.color.colorPrimary : R.color.colorAccent)
                    .statusBarColor(isSkyBlue ? R.color.colorPrimary : R.color.colorAccent)
                    .init();
        } else {
            Logger.d("当前设备不支持状态栏字体变色");
        }
    }

    /**
     * onCreate calls this right after initImmersionBar. It applies no colours, so the bar keeps
     * its ImmersionBar defaults until a subclass calls setStatusBar(boolean).
     */
    private void setStatusBar(){
    }


    /**
     * 只对onCrete()有用，可以继承重写
     *
     * @return true，需要对状态栏字体颜色进行处理
     */
    protected boolean isImmersionBarEnabled() {
        // Defaults to the same support check that setStatusBar(boolean) uses. A subclass returning
        // false skips both the bar setup and the toolbar top margin.
        return ImmersionBar.isSupportStatusBarDarkFont();
    }

    /**
     * 初始化状态栏
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once at the start of a touch and
        // not again during drags or on lift.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (v != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event is always passed on, so the touched view still gets the tap after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds. Example: an EditText at (100,200) sized 300x50 spans x 100..400 and y
     * 200..250. A touch at (150,260) is below it, so the result is true and the keyboard hides. A
     * touch exactly at x=100 also counts as outside because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // With no focus, or focus on a non-EditText view, the keyboard is left as it is.
        return false;
    }



    protected void showLoading(String msg) {
        if (mLoading == null) {
            // Built once with mBaseActivity, which stays null until onCreate runs. Later calls
            // only reshow the same non-cancelable dialog.
            mLoading = new Dialog(mBaseActivity);
            View dialogView = LayoutInflater.from(mBaseActivity).inflate(R.layout.loading, null, false);
            mLoading.setContentView(dialogView);
            ImageView iv_loading = dialogView.findViewById(R.id.iv_loading);
            Glide.with(mBaseActivity)
                    .asGif()
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0)))
                    .load(R.drawable.gif_loading)
                    .into(iv_loading);    //iv_loading GIF加圆角
            mLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mLoading.setCancelable(false);
        }
        mLoading.show();
    }


    protected void showLoading(){
        showLoading("");
    }


    /**
     * Hides the dialog but keeps it for reuse. Does nothing if showLoading was never called.
     */
    protected void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This is the same API 26 translucent check used in onCreate, evaluated again by
        // reflection on each call. When it matches, the request is dropped silently so the
        // platform's orientation check is never triggered.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            //nothing to do
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    private void fixOrientation() {
        try {
            // Uses reflection on the framework field mActivityInfo. A failure is only printed, and
            // onCreate continues with the original orientation.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // UNSPECIFIED removes the fixed orientation from the manifest-derived info that the
            // platform check reads during super.onCreate.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the hidden Window styleable array and invokes the hidden
     * ActivityInfo.isTranslucentOrFloating by reflection. Any failure leaves the result false, so
     * the activity is treated as opaque and orientation handling stays normal.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            Field field = Class.forName("com.android.internal.R$styleable").getDeclaredField("Window");
            field.setAccessible(true);
            int[] styleableRes = (int[]) field.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getDeclaredMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return isTranslucentOrFloating;
    }


    /**
     * 订单消息上报接口
     *
     * @param info          位置信息
     * @param applyId       申请单号
     * @param taskCode      任务编码
     */
    public void orderOperationLog(LocationInfo info,String applyId,String taskCode){
        // Shows the loading dialog by default.
        orderOperationLog(info, applyId, taskCode,true);
    }


    /**
     * 订单消息上报接口
     *
     * @param info                  位置信息
     * @param applyId               申请单号
     * @param taskCode              任务编码
     * @param isNeedShowLoading     是否需要展示Loading框
     */
    public void orderOperationLog(LocationInfo info,String applyId,String taskCode,boolean isNeedShowLoading){
        // Collects device identity, carrier, network, battery and hardware details into one
        // record, attaches the JSON location and task data, and sends it.
        OrderOperationLogInfo logInfo = new OrderOperationLogInfo();
        String androidID = DeviceUtils.getAndroidID();
        // Falls back to the MAC address when the Android ID is empty.
        if(TextUtils.isEmpty(androidID)){
            androidID = DeviceUtils.getMacAddress();
        }
        //0 安卓设备
        logInfo.equipmentType = "0";
        logInfo.equipmentId = androidID;
        // Concatenating with an empty string turns the returned values into text for the record's
        // string fields.
        logInfo.deviceOperator = ""+DeviceExUtils.getOperatorType();
        logInfo.deviceNetType = ""+DeviceExUtils.getNetWorkStatus();
        logInfo.location = JsonUtils.toJson(info);
        logInfo.applicationId = applyId;
        logInfo.osVersion = DeviceUtils.getSystemVersion();
        logInfo.model = DeviceUtils.getModel();
        logInfo.manufacturer = DeviceUtils.getManufacturer();
        logInfo.power = DeviceExUtils.getPower(this);
        logInfo.mac = DeviceUtils.getMacAddress();
        logInfo.taskCode = taskCode;
        ApplyRepository.getInstance()
                .orderOperationLog(logInfo)
                .compose(new NullableActivityTransformer(this))
                .subscribe(new Observer<String>() {

                    // The dialog opens on subscribe and closes on the first of onNext, onError or
                    // onComplete. Failures therefore close it too, and later dismiss calls on the
                    // hidden dialog have no effect.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(isNeedShowLoading){
                            showLoading();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if(isNeedShowLoading){
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isNeedShowLoading){
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(isNeedShowLoading){
                            dismissLoading();
                        }
                    }
                });
    }


    @Override
    public Resources getResources() {
        // Forces fontScale back to 1.0 so the system font-size setting cannot change layouts. For
        // example, a user scale of 1.3 is reset to 1.0 and the metrics are recomputed. When the
        // scale is already 1.0, nothing is updated.
        Resources resources = super.getResources();
        if(null != resources){
            Configuration configuration = resources.getConfiguration();
            if(null != configuration){
                if (configuration.fontScale != 1.0f) {
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }
}
