/*
 * Typed access to the activity_inventory layout through the data binding library. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_inventory, and uses DataBindingUtil's default component when no component is
 * given. The concrete subclass, which implements setHandler, is built by that library. It passes
 * the views it has found to the protected constructor, which stores them in final fields.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.handler.other.InventoryHandler;

/**
 * Abstract binding for R.layout.activity_inventory, the toolbar with the scan button, the tab bar
 * (rgtab) and the fragment container (framecontent) that InventoryHandler fills. It holds the
 * views the code uses and the bindable variable handler. The setters are implemented in
 * ActivityInventoryBindingImpl.
 */
public abstract class ActivityInventoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventoryscan;

  @NonNull
  public final FrameLayout framecontent;

  @NonNull
  public final RadioButton rbdata;

  @NonNull
  public final RadioButton rbexcept;

  @NonNull
  public final RadioButton rbscanned;

  @NonNull
  public final RadioButton rbsum;

  @NonNull
  public final RadioButton rbsurvey;

  @NonNull
  public final RadioButton rbzq;

  @NonNull
  public final RadioGroup rgtab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setHandler and returned by getHandler. It stays null until a
   * handler is set.
   */
  @Bindable
  protected InventoryHandler mHandler;

  /**
   * The generated subclass locates each view in _root and passes it here. _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventoryscan, FrameLayout framecontent, RadioButton rbdata, RadioButton rbexcept,
      RadioButton rbscanned, RadioButton rbsum, RadioButton rbsurvey, RadioButton rbzq,
      RadioGroup rgtab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventoryscan = btninventoryscan;
    this.framecontent = framecontent;
    this.rbdata = rbdata;
    this.rbexcept = rbexcept;
    this.rbscanned = rbscanned;
    this.rbsum = rbsum;
    this.rbsurvey = rbsurvey;
    this.rbzq = rbzq;
    this.rgtab = rgtab;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable InventoryHandler handler);

  @Nullable
  public InventoryHandler getHandler() {
    return mHandler;
  }

  /**
   * root and attachToRoot mean the same as for LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_inventory layout.
   */
  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (ActivityInventoryBinding)bind(component, view, R.layout.activity_inventory);
  }
}
