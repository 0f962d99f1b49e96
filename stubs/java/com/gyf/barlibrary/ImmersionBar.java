// Stand-in for ImmersionBar (com.gyf.barlibrary, not served by any registry): status and
// navigation bar colours, dark status-bar font and the title-bar top margin, in small form.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private Activity activity;
    private boolean darkFont;
    private Integer statusBarColor;
    private Integer navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Dark status-bar icons and text need API 23. */
    public static boolean isSupportStatusBarDarkFont() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Moves the view down by the status-bar height, for a title bar drawn under it. */
    public static void setTitleBarMarginTop(Activity activity, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        return statusBarColor(colorRes, colorRes, 0f);
    }

    /** The colour of colorRes mixed with that of transformRes by alpha (0 keeps colorRes). */
    public ImmersionBar statusBarColor(int colorRes, int transformRes, float alpha) {
        statusBarColor = mix(colorRes, transformRes, alpha);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        return navigationBarColor(colorRes, colorRes, 0f);
    }

    public ImmersionBar navigationBarColor(int colorRes, int transformRes, float alpha) {
        navigationBarColor = mix(colorRes, transformRes, alpha);
        return this;
    }

    private int mix(int colorRes, int transformRes, float alpha) {
        return ColorUtils.blendARGB(ContextCompat.getColor(activity, colorRes),
                ContextCompat.getColor(activity, transformRes), alpha);
    }

    /** Applies what was set to the activity's window. */
    public void init() {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (isSupportStatusBarDarkFont()) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Lets go of the activity. */
    public void destroy() {
        activity = null;
    }
}
