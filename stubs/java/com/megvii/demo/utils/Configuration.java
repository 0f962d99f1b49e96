package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the megvii ID card SDK's settings (a device SDK no registry serves): keeps the
 * orientation and card type (1 front, 2 back) in preferences for the ID card screen.
 */
public class Configuration {
    private static final String PREFS = "megvii_idcard_configuration";

    public static void setIsVertical(Context context, boolean isVertical) {
        prefs(context).edit().putBoolean("isvertical", isVertical).apply();
    }

    public static void setCardType(Context context, int cardType) {
        prefs(context).edit().putInt("cardtype", cardType).apply();
    }

    public static int getCardType(Context context) {
        return prefs(context).getInt("cardtype", 1);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
