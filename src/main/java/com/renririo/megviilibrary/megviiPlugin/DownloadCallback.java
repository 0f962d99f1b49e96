/*
 * Handles the outcome of an OkHttp download request. On success it streams the response body into
 * a file in the activity's app-specific external files directory, stores that file on the plugin,
 * and opens the system "create document" picker so the user can choose where to save it. Every
 * outcome reports to the JS callback through the shared JSON object: code "0" once the picker is
 * launched, "1" on any failure.
 */
package com.renririo.megviilibrary.megviiPlugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

class DownloadCallback implements Callback {
    final MegviiPlugin plugin;
    final Activity activity;
    final String fileName;
    final JSONObject rsJson;
    final UniJSCallback callback;

    DownloadCallback(MegviiPlugin plugin, Activity activity, String fileName, JSONObject json, UniJSCallback callback) {
        this.plugin = plugin;
        this.activity = activity;
        this.fileName = fileName;
        this.rsJson = json;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network errors and cancelled calls end here and report code "1".
        rsJson.put("code", "1");
        callback.invoke(rsJson);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        BufferedSink sink = null;
        try {
            // A non-2xx status is thrown so that it takes the same catch path, and the finally
            // block still closes the response.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting NullPointerException is caught below and reported as code "1".
            String path = activity.getExternalFilesDir("").getAbsolutePath();
            File file = new File(path, fileName);
            sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(response.body().source());
            // Closing here flushes the buffered bytes to disk before the file is handed to the
            // plugin.
            sink.close();

            // The file is stored only after the whole body has been written.
            plugin.downloadFile = file;

            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // "*/*" allows all documents available via installed storage providers.
            intent.setType("*/*");

            intent.putExtra(Intent.EXTRA_TITLE, fileName);
            // The picker's result comes back to the activity under SAVE_REQUEST_CODE; code "0"
            // means the picker opened, not that the user saved.
            activity.startActivityForResult(intent, MegviiPlugin.SAVE_REQUEST_CODE);
            rsJson.put("code", "0");
            callback.invoke(rsJson);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("DOWNLOAD", "download failed");
            rsJson.put("code", "1");
            callback.invoke(rsJson);
        } finally {
            if (sink != null) {
                sink.close();
            }
            // The response is closed on every path, which releases the connection.
            response.close();
        }
    }
}
