/*
 * Shows a title-less dialog pinned to the bottom of the screen, with full width and a transparent
 * background. Its content is inflated from dialog_bottom_menu, with a cancel view that dismisses
 * it. tvCall is exposed so callers can set up the call item. All window setup runs in the
 * constructor through init, before the content view is set. MenuItemOnClickListener is an abstract
 * click listener that closes its dialog, turns the clicked view's tag into a position and item
 * name, and passes both to onClickMenuItem.
 */
package com.welbera.mobile.renririo2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renririo.offlineinventorylibrary.R;

import java.util.ArrayList;

/**
 * desc 主页底部显示的菜单框 fragment 显示的 菜单项
 */

public class DialogBottomMenu extends Dialog {

    private final Context mContext;

    /**
     * Chains down to the three-argument constructor, with null filling in for the menu list and
     * the listener.
     */
    public DialogBottomMenu(Context context) {
        this(context, null);
    }

    public DialogBottomMenu(Context context, ArrayList<String> menuItem) {
        this(context, menuItem, null);
    }

    private final ArrayList<String> mMenuItem;
    private final MenuItemOnClickListener mMenuItemOnClickListener;

    public DialogBottomMenu(Context context, ArrayList<String> menuItem, MenuItemOnClickListener menuItemOnClickListener) {
        super(context);
        this.mContext = context;
        this.mMenuItem = menuItem;
        this.mMenuItemOnClickListener = menuItemOnClickListener;
        init();
    }

    /**
     * Assigned during construction, so it can be used as soon as the constructor returns.
     */
    public TextView tvCall;

    /**
     * desc 操作初始化
     */

    private void init() {

        //设置关闭响应顺序一（在setContentView 之前进行设置）
        initWindow();

        //设置关闭响应顺序二
        setCanceledOnTouchOutside(true);

        View inflate = View.inflate(mContext, R.layout.dialog_bottom_menu, null);
        setContentView(inflate);
        //tv_call
        tvCall = inflate.findViewById(R.id.tv_call);

        //tv_cancel
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        // The cancel view only dismisses; it does not call any menu listener.
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * desc 设置Window内部参数
     */

    private void initWindow() {
        // This must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // Removing the decor padding lets the MATCH_PARENT width reach the real screen edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Makes the window background transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);///透明
        // The soft keyboard stays hidden when the dialog opens, and the window pans instead of
        // resizing if the keyboard does appear.
        int flag = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setSoftInputMode(flag);

        WindowManager.LayoutParams attributes = window.getAttributes();

        mContext.getResources().getDisplayMetrics();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Applies the menu's show and hide animation style to the window.
        window.setWindowAnimations(R.style.main_menu_animStyle);
    }

    public abstract static class MenuItemOnClickListener implements View.OnClickListener {

        /**
         * Both fields are public and are not filled in by this class; if dialog is null, the click
         * skips the dismiss step.
         */
        public Dialog dialog;
        public ArrayList<String> mMenuItem;

        @Override
        public void onClick(View v) {
            // The dialog closes before the subclass callback runs.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // These defaults are passed on when mMenuItem is null or empty: position -1 and an
            // empty name.
            String menuItemName = "";
            int menuItemPosition = -1;

            if (mMenuItem != null && !mMenuItem.isEmpty()) {
                // The view's tag must be an Integer index into mMenuItem, or the cast fails. With
                // the list ["A","B","C"] and a tag of 2, onClickMenuItem receives 2 and "C".
                menuItemPosition = (int) v.getTag();
                menuItemName = mMenuItem.get(menuItemPosition);
            }
            onClickMenuItem(v, menuItemPosition, menuItemName);
        }

        public abstract void onClickMenuItem(View v, int position, String menuItemName);
    }

}
