/*
 * Checks one runtime permission and, when it is not yet granted, asks for it under the caller's
 * request code.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 功能描述：运行时权限检查；未授权时发起请求并返回 false
 */
public class PermissionUtils {

    public static boolean requestCameraPerm(Activity activity, int requestCode) {
        return requestPerm(activity, Manifest.permission.CAMERA, requestCode);
    }

    public static boolean requestWriteStoragePerm(Activity activity, int requestCode) {
        return requestPerm(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
    }

    /**
     * True means the permission can be used now. False means the system request was started; the
     * answer arrives later in the activity's onRequestPermissionsResult with the same requestCode,
     * so callers continue from there.
     */
    private static boolean requestPerm(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
