/*
 * Declares the typed view fields of R.layout.activity_inventoryoperate and the static entry points
 * that create or attach a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's ID, and bind ends in ViewDataBinding.bind. The non-deprecated overloads only
 * supply DataBindingUtil.getDefaultComponent(). The object returned is a subclass that fills the
 * final fields once, through the protected constructor.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;

/**
 * Abstract binding for R.layout.activity_inventoryoperate, the GPS guide screen: toolbar, back
 * button, guide text and the start button. It holds the views the code uses and declares no
 * variables.
 */
public abstract class ActivityInventoryoperateBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventorystartgps;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvinventoryoperatetext;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views come in
   * alphabetical order of field name.
   */
  protected ActivityInventoryoperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventorystartgps, ImageView ivBack, Toolbar toolbar,
      TextView txvinventoryoperatetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventorystartgps = btninventorystartgps;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.txvinventoryoperatetext = txvinventoryoperatetext;
  }

  @NonNull
  public static ActivityInventoryoperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component stored by DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryoperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityInventoryoperateBinding>inflateInternal(inflater, R.layout.activity_inventoryoperate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryoperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryoperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater drops the root element's layout parameters and
    // leaves the view detached.
    return ViewDataBinding.<ActivityInventoryoperateBinding>inflateInternal(inflater, R.layout.activity_inventoryoperate, null, false, component);
  }

  @NonNull
  public static ActivityInventoryoperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryoperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the library builds for the view, and the cast narrows
    // the ViewDataBinding it returns.
    return (ActivityInventoryoperateBinding)bind(component, view, R.layout.activity_inventoryoperate);
  }
}
