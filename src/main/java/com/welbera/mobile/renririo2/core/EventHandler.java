/*
 * Base for screen event handlers that keeps the view's data binding for subclasses.
 */
package com.welbera.mobile.renririo2.core;

import androidx.databinding.ViewDataBinding;

/**
 * 功能描述：基础事件处理
 */

public class EventHandler {

    /**
     * 绑定数据
     */
    protected ViewDataBinding binding;

    public EventHandler(ViewDataBinding binding){
        this.binding = binding;
    }
}
