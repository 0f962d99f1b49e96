/*
 * init builds one OkHttpClient and one Retrofit instance, creates the six service interfaces from
 * it and keeps them in static fields. The two clock-in photo methods skip Retrofit and post
 * directly through the same client. init must run first: until then the services are null and post
 * has no client to call. Unlike the services, post joins its path to bussinessUrl at each call, so
 * a later change to bussinessUrl reaches the direct uploads but not the services until init runs
 * again.
 */
package com.welbera.mobile.renririo2.model.http;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.welbera.mobile.renririo2.core.Config;
import com.welbera.mobile.renririo2.model.http.service.ApplyService;
import com.welbera.mobile.renririo2.model.http.service.AutoService;
import com.welbera.mobile.renririo2.model.http.service.CalculatorService;
import com.welbera.mobile.renririo2.model.http.service.DatumService;
import com.welbera.mobile.renririo2.model.http.service.FundingService;
import com.welbera.mobile.renririo2.model.http.service.InventoryInfoService;

import java.io.File;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP clients. bussinessUrl (ending in "/") and busType are set by the plug-in before
 * init; the services resolve their relative paths against the bussinessUrl of that moment.
 */
public class ApiClient {

    /**
     * Read once by init for Retrofit and again by post on every upload. It must end in "/",
     * because Retrofit's baseUrl rejects a base whose path does not, and post joins paths to it by
     * plain concatenation.
     */
    public static String bussinessUrl = "http://localhost/";
    public static String busType = "";
    /**
     * Copy of bussinessUrl taken by init; it is null before init and does not follow later changes
     * to bussinessUrl.
     */
    public static String BUSSINESS_URL;

    public static InventoryInfoService inventoryInfoService;
    public static ApplyService applyService;
    public static AutoService autoService;
    public static CalculatorService calculatorService;
    public static DatumService datumService;
    public static FundingService fundingService;

    /**
     * Shared by the Retrofit services and by post; null until init.
     */
    private static OkHttpClient okHttpClient;

    public static void init(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs whole requests and responses, multipart photos included, only while
        // Config.isDebug is true.
        logging.setLevel(Config.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient = new OkHttpClient.Builder().addInterceptor(logging).build();
        // Calling init again rebuilds the client and all six services, which is how the services
        // pick up a new bussinessUrl.
        BUSSINESS_URL = bussinessUrl;
        // The Gson converter maps reply bodies to objects, and the RxJava2 adapter lets service
        // methods return RxJava 2 types as well as Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BUSSINESS_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        inventoryInfoService = retrofit.create(InventoryInfoService.class);
        applyService = retrofit.create(ApplyService.class);
        autoService = retrofit.create(AutoService.class);
        calculatorService = retrofit.create(CalculatorService.class);
        datumService = retrofit.create(DatumService.class);
        fundingService = retrofit.create(FundingService.class);
    }

    /**
     * Uploads a clock-in photo with where it was taken (multipart). The reply's data.batchNo is
     * then confirmed with upLoadFileForSdConfirm.
     */
    public static void upLoadFileForSd(String token, BDLocation location, File file, Callback callback) {
        // The part is always labelled image/jpeg, and its filename is file.getName().
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        // With no location only the file is sent. Otherwise latitude and longitude go as
        // String.valueOf text, e.g. 31.2304 becomes "31.2304", and a null coordinate type becomes
        // "".
        if (location != null) {
            body.addFormDataPart("latitude", String.valueOf(location.getLatitude()))
                    .addFormDataPart("longitude", String.valueOf(location.getLongitude()))
                    .addFormDataPart("address", location.getCoorType() == null ? "" : location.getCoorType());
        }
        post(token, "batsales/image/uploadClockPhoto", body.build(), callback);
    }

    /** Binds an uploaded batch to the task's clock-in photo id (form post). */
    public static void upLoadFileForSdConfirm(String token, String batchNo, String photoId, Callback callback) {
        // batchNo is added as given, while a null photoId is sent as an empty string.
        FormBody body = new FormBody.Builder()
                .add("batchNo", batchNo)
                .add("photoId", photoId == null ? "" : photoId)
                .build();
        post(token, "batsales/image/confirmClockPhoto", body, callback);
    }

    /**
     * Concatenates the current bussinessUrl and path, so a base ending in "/" plus
     * "batsales/image/confirmClockPhoto" leaves exactly one slash between them.
     */
    private static void post(String token, String path, RequestBody body, Callback callback) {
        Request.Builder request = new Request.Builder().url(bussinessUrl + path).post(body);
        // A null token sends no Authorization header; a non-null one is sent as is, with no scheme
        // prefix added.
        if (token != null) {
            request.header("Authorization", token);
        }
        // enqueue returns at once, and OkHttp calls the callback on its own worker thread, not the
        // Android main thread, so callers must switch threads before touching views.
        okHttpClient.newCall(request.build()).enqueue(callback);
    }
}
