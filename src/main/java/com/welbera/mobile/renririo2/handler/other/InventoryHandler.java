package com.welbera.mobile.renririo2.handler.other;

import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryBinding;
import com.welbera.mobile.renririo2.core.ActivityHandler;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

/**
 * 功能描述：盘库页面事件处理
 */
public class InventoryHandler extends ActivityHandler {

    public InventoryHandler(ActivityInventoryBinding binding, InventoryActivity activity) {
        super(binding, activity);
    }
}
