/*
 * Declares typed fields for the sixteen ID'd views of R.layout.activity_inventoryvideomaterial and
 * the static entry points that create or attach its binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's ID, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass sets each final field exactly once through the
 * protected constructor, and after that callers read the views directly.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;

/**
 * Abstract binding for R.layout.activity_inventoryvideomaterial, the photo screen: the material
 * hints shown per reason, the server photo strip (linearaddpicview), the local photo strip
 * (linearaddpic) with its add button, and submit. It holds the views the code uses and declares no
 * variables.
 */
public abstract class ActivityInventoryvideomaterialBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventoryvideomaterialsubmit;

  @NonNull
  public final ImageView imageSelectpic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearaddpic;

  @NonNull
  public final LinearLayout linearaddpicview;

  @NonNull
  public final LinearLayout linearcjys;

  @NonNull
  public final LinearLayout linearfp;

  @NonNull
  public final LinearLayout linearypb;

  @NonNull
  public final LinearLayout linearzcqj;

  @NonNull
  public final LinearLayout linearzt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvcjys;

  @NonNull
  public final TextView txvfp;

  @NonNull
  public final TextView txvypb;

  @NonNull
  public final TextView txvzcqj;

  @NonNull
  public final TextView txvzt;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Seven are
   * LinearLayout and five are TextView, so two same-typed arguments passed in swapped positions
   * still compile and silently bind the wrong views. Callers must keep this exact order.
   */
  protected ActivityInventoryvideomaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventoryvideomaterialsubmit, ImageView imageSelectpic, ImageView ivBack,
      LinearLayout linearaddpic, LinearLayout linearaddpicview, LinearLayout linearcjys,
      LinearLayout linearfp, LinearLayout linearypb, LinearLayout linearzcqj, LinearLayout linearzt,
      Toolbar toolbar, TextView txvcjys, TextView txvfp, TextView txvypb, TextView txvzcqj,
      TextView txvzt) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventoryvideomaterialsubmit = btninventoryvideomaterialsubmit;
    this.imageSelectpic = imageSelectpic;
    this.ivBack = ivBack;
    this.linearaddpic = linearaddpic;
    this.linearaddpicview = linearaddpicview;
    this.linearcjys = linearcjys;
    this.linearfp = linearfp;
    this.linearypb = linearypb;
    this.linearzcqj = linearzcqj;
    this.linearzt = linearzt;
    this.toolbar = toolbar;
    this.txvcjys = txvcjys;
    this.txvfp = txvfp;
    this.txvypb = txvypb;
    this.txvzcqj = txvzcqj;
    this.txvzt = txvzt;
  }

  @NonNull
  public static ActivityInventoryvideomaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryvideomaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityInventoryvideomaterialBinding>inflateInternal(inflater, R.layout.activity_inventoryvideomaterial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryvideomaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryvideomaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater drops the root element's layout parameters and
    // the view stays detached.
    return ViewDataBinding.<ActivityInventoryvideomaterialBinding>inflateInternal(inflater, R.layout.activity_inventoryvideomaterial, null, false, component);
  }

  @NonNull
  public static ActivityInventoryvideomaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryvideomaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID chooses which binding the library builds for the view, and the cast narrows
    // the ViewDataBinding it returns.
    return (ActivityInventoryvideomaterialBinding)bind(component, view, R.layout.activity_inventoryvideomaterial);
  }
}
