/*
 * Wraps a shared Gson instance for JSON conversion and builds OkHttp request bodies for JSON,
 * plain text and multipart form content.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonUtils {

    /**
     * serializeNulls makes null fields appear as "name": null in the output instead of being left
     * out.
     */
    private static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .create();

    /**
     * 将对象转换为Json字符串
     * @param src src
     * @return json
     */
    public static String toJson(Object src){
        return gson.toJson(src);
    }

    public static String toBase64(Object src){
        // Base64.DEFAULT inserts line breaks into long output and ends with a newline, so callers
        // that need one unbroken string must strip them.
        return Base64.encodeToString(toJson(src).getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
    }

    /**
     * 将Json字符串转换为指定的适合类型
     * @param src src
     * @param clazz clazz
     * @param <T> T
     * @return T
     */
    public static <T> T toObject(String src, Class<T> clazz){
        return gson.fromJson(src, clazz);
    }

    public static <T> List<T> toObjectArray(String src, Class<T[]> clazz){
        // Parses with a fresh default Gson and wraps the array in a fixed-size list backed by it,
        // so add and remove are not supported.
        return Arrays.asList(new Gson().fromJson(src, clazz));
    }
    
    public static RequestBody toBody(Object src) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(src));
    }

    /**
     * Overload resolution picks this method for a String argument, so the text is sent as-is
     * rather than serialized into a quoted JSON string.
     */
    public static RequestBody toBody(String src) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), src);
    }

    public static RequestBody toTextBody(String src) {
        // Null input gives a null body instead of an exception.
        return src == null ? null : RequestBody.create(MediaType.parse("text/plain"), src);
    }

    public static RequestBody toFormBody(File file) {
        return file == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public static RequestBody toFormBody(String src) {
        return  RequestBody.create(MediaType.parse("multipart/form-data"), src);
    }

    public static RequestBody toFormBody(byte[] data) {
        // Like the File overload, a null array yields a null body; the String overload above has
        // no such check.
        return data == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), data);
    }

}
