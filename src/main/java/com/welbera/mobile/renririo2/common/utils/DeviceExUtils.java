/*
 * Reads three device facts and turns each into a small code or string for logging. The SIM
 * operator comes from TelephonyManager through the application context, the network type comes
 * from the utilcode NetworkUtils enum, and the battery level comes from the last sticky battery
 * broadcast. The methods share no state and can be called in any order.
 */
package com.welbera.mobile.renririo2.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Carrier, network and battery facts for the operation log.
 */
public class DeviceExUtils {

    /**
     * SIM operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown or no SIM.
     */
    public static int getOperatorType() {
        // Uses the application context held by Utils, so no context parameter is needed. A null
        // TelephonyManager leads straight to the 0 result.
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return 0;
        }
        // getSimOperator gives the operator's numeric code as a string. Any code not listed in the
        // cases below falls to default and gives 0, the same as a missing SIM.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Network: 0 none, 1 Wi-Fi or Ethernet, 2 to 5 for 2G to 5G, 6 other mobile.
     */
    public static int getNetWorkStatus() {
        // Every NetworkType constant not named below, for example NETWORK_UNKNOWN, reaches default
        // and gives 6, so 6 does not only mean a known mobile type.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_NO:
                return 0;
            case NETWORK_WIFI:
            case NETWORK_ETHERNET:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            case NETWORK_5G:
                return 5;
            default:
                return 6;
        }
    }

    /**
     * Battery level in percent, e.g. "85", or "" when unknown.
     */
    public static String getPower(Context context) {
        // Passing a null receiver registers nothing. The call just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Converts the level to percent with integer division: level 170 on scale 200 gives 17000
        // / 200 = 85. A missing extra (-1) or a scale of 0 gives the empty string instead of a
        // division by zero.
        return level < 0 || scale <= 0 ? "" : String.valueOf(level * 100 / scale);
    }
}
