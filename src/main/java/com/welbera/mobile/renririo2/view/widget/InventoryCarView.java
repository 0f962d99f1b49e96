/*
 * Shows one row of an inventory summary: a type label, a system stock count and a real count,
 * inflated from view_inventory_car into this LinearLayout. Callers fill the three texts with
 * setData and can drop the divider line with setlineHidden.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renririo.offlineinventorylibrary.R;

/**
 * 功能描述：盘库汇总的一行统计（类型、系统库存数、实际库存数）
 */
public class InventoryCarView extends LinearLayout {
    private final TextView typeTv;
    private final TextView systemCountTv;
    private final TextView realCountTv;
    private final View line;

    public InventoryCarView(Context context) {
        super(context);
        // Passing this with attachToRoot true adds the inflated views under this layout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_inventory_car, this, true);
        typeTv = findViewById(R.id.txvcartype);
        systemCountTv = findViewById(R.id.txvsystemcount);
        realCountTv = findViewById(R.id.txvrealcount);
        line = findViewById(R.id.viewline);
    }

    public void setData(String type, String systemCount, String realCount) {
        typeTv.setText(type);
        systemCountTv.setText(systemCount);
        realCountTv.setText(realCount);
    }

    public void setlineHidden() {
        // GONE removes the divider from layout entirely, so the row takes no space for it, unlike
        // INVISIBLE.
        line.setVisibility(View.GONE);
    }
}
