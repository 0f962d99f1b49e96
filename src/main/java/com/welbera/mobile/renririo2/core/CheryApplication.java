/*
 * Process-wide singleton, not an Android Application subclass, that holds the app context, the
 * greenDAO session and the AMap location client. The first getInstance call builds it. It
 * initializes the utility and API clients with mContext, opens "notes-db", runs a compatible
 * schema upgrade over five DAO tables, and then configures a single-shot high-accuracy location
 * client. mContext must be assigned before that first call because the constructor relies on it
 * throughout.
 */
package com.welbera.mobile.renririo2.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.baidu.location.BDLocationListener;
import com.welbera.mobile.renririo2.common.constants.SPConstants;
import com.welbera.mobile.renririo2.common.utilcode.SPUtils;
import com.welbera.mobile.renririo2.common.utilcode.Utils;
import com.welbera.mobile.renririo2.common.utils.GDLocationManager;
import com.welbera.mobile.renririo2.common.utils.GreenDaoCompatibleUpdateHelper;
import com.welbera.mobile.renririo2.common.utils.LocationManager;
import com.welbera.mobile.renririo2.model.dao.ApplyInfoDao;
import com.welbera.mobile.renririo2.model.dao.DaoMaster;
import com.welbera.mobile.renririo2.model.dao.DaoSession;
import com.welbera.mobile.renririo2.model.dao.InventoryInfoDao;
import com.welbera.mobile.renririo2.model.dao.InventoryNoPdInfoDao;
import com.welbera.mobile.renririo2.model.dao.PushMessageDao;
import com.welbera.mobile.renririo2.model.dao.UserInfoDao;
import com.welbera.mobile.renririo2.model.http.ApiClient;

/**
 * 功能描述：Application
 */

public class CheryApplication {

    private static CheryApplication mApplication;
    /**
     * Public and static. A caller must set this before the first getInstance call.
     */
    public static Context mContext;
    private static final String TAG = "CheryApplication";
    private DaoMaster.OpenHelper mHelper;
    private DaoSession mDaoSession;
    /**
     * Stays null until initLocation succeeds. setLocationMode dereferences it.
     */
    public static AMapLocationClient aMapLocationClient;


    @SuppressLint("CheckResult")
    private CheryApplication() {

        // The order matters: utilities and the API client are set up first, then the database,
        // then location, each using mContext.
        Utils.init(mContext);

        ApiClient.init(mContext);

        setDatabase();
        initLocation();
    }

    //提供Application的Context
    public Context getApplicationContext()
    {
        return mContext;
    }


    /**
     * The instance is created on the first call, and every later call returns the same object.
     */
    public static CheryApplication getInstance() {
        if (mApplication == null) {
            mApplication = new CheryApplication();
        }
        return mApplication;
    }

    private void setDatabase() {

        // Unlike DevOpenHelper, this helper drops no table on a schema upgrade: the compatible
        // update below brings the tables up and keeps their rows.
        mHelper = new DaoMaster.OpenHelper(mContext, "notes-db", null) {
        };
        // Opens or creates the database file and runs the helper's create or upgrade callbacks.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // The stored version is only logged below and defaults to 0 when unset.
        int oldVersion = SPUtils.getInstance().getInt(SPConstants.SQLITE_VERSION,0);


        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        Log.d(TAG, "sqlite版本号："+oldVersion);
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
        // Runs on every construction after the session exists. Its callbacks only log, so an
        // upgrade failure does not stop startup.
        new GreenDaoCompatibleUpdateHelper()
                .setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                    @Override
                    public void onFinalSuccess() {
                        Log.e("MyGreenDaoDbHelper", "进行数据库升级 ===> 成功");
                    }

                    @Override
                    public void onFailedLog(String errorMessage) {
                        Log.e("MyGreenDaoDbHelper", "升级失败日志 ===> " + errorMessage);
                    }

                })
                .compatibleUpdate(db,ApplyInfoDao.class, InventoryInfoDao.class,
                        InventoryNoPdInfoDao.class, PushMessageDao.class,UserInfoDao.class);

    }


    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    public final BDLocationListener bdLocationListener = new LocationManager();
    /**
     * Receives fixes once initLocation registers it on the client.
     */
    public final AMapLocationListener aMapLocationListener = new GDLocationManager();


    //初始化高德地图定位API
    public boolean initLocation(){
        try {
            Log.e("高德地图","初始化开始");
            //动态隐私协议
            MapsInitializer.updatePrivacyShow(mContext.getApplicationContext(), true, true);
            MapsInitializer.updatePrivacyAgree(mContext.getApplicationContext(), true);
            aMapLocationClient = new AMapLocationClient(mContext);
            aMapLocationClient.setLocationOption(getDefaultOption());
            aMapLocationClient.setLocationListener(aMapLocationListener);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 默认定位参数
     * Hight_Accuracy，高精度模式 ：并发的使用网络定位和GPS定位，优先返回精度高的定位。
     */
    private AMapLocationClientOption getDefaultOption(){
        // Each call returns a new option. setLocationProtocol is static, so it sets the protocol
        // for every client, not just this option.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setGpsFirst(true);                                       //优先返回GPS定位结果。
        option.setHttpTimeOut(2000);                                    //网络请求超时时间(毫秒)。
        option.setGpsFirstTimeout(2000);                                //设置首次定位超时时间
        option.setOnceLocation(true);                                   //设置单次定位。
        option.setInterval(2000);                                       //设置定位间隔
        option.setNeedAddress(true);                                    //设置需要返回地址信息
        option.setOnceLocation(true);                                   //设置单次定位
        option.setOnceLocationLatest(true);                             //设置单次精确定位,表示单次定位将会等待设备上所有wifi的最新扫描结果,默认为false
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置定位协议为HTTP
        option.setSensorEnable(false);                                  //设置是否使用传感器
        option.setWifiScan(true);                                       //设置是否开启wifi扫描，默认为true。如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        option.setLocationCacheEnable(true);                            //设置是否使用缓存定位
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言设置
        return option;
    }

    //设置定位的精度
    public void setLocationMode(AMapLocationClientOption.AMapLocationMode locationMode){
        // Starts from fresh defaults, so only the mode differs from the initial setup.
        // initLocation must have succeeded first.
        AMapLocationClientOption option = getDefaultOption();
        //默认是高精度定位
        option.setLocationMode(locationMode);
        aMapLocationClient.setLocationOption(option);
    }
}
