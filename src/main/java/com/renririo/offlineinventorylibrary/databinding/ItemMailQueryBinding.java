/*
 * Holds the views of the item_mail_query layout as public final fields, together with a bindable
 * CustMailInfo reached through setInfo and getInfo. Like the item_mail binding, it is obtained
 * through static inflate and bind methods that pass R.layout.item_mail_query to ViewDataBinding.
 * Its views differ from that layout: a mail status text and an overdue text appear in place of the
 * reason checkbox and the reason texts.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: inflate and bind return the concrete class the binding library picks for
 * item_mail_query, typed as this class.
 */
public abstract class ItemMailQueryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAdd;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myDivider;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvMailStatus;

  @NonNull
  public final TextView tvOverDue;

  /**
   * Set through setInfo, which only stores it: no expression in item_mail_query reads info.
   */
  @Bindable
  protected CustMailInfo mInfo;

  /**
   * Stores the views handed over by the subclass by parameter position; the count of observed
   * fields goes to ViewDataBinding.
   */
  protected ItemMailQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAdd, CircleImageView ivHead, RelativeLayout llContent, View myDivider,
      RelativeLayout rlAdd, RelativeLayout rlReason, TextView tvDealerName, TextView tvMailStatus,
      TextView tvOverDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.myDivider = myDivider;
    this.rlAdd = rlAdd;
    this.rlReason = rlReason;
    this.tvDealerName = tvDealerName;
    this.tvMailStatus = tvMailStatus;
    this.tvOverDue = tvOverDue;
  }

  /**
   * Implemented by the concrete subclass; getInfo below reads back the mInfo field.
   */
  public abstract void setInfo(@Nullable CustMailInfo info);

  /**
   * Returns null until setInfo is first called.
   */
  @Nullable
  public CustMailInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component; root, when non-null, supplies layout params, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mail_query, builds the binding for it and returns it
    // as this type.
    return ViewDataBinding.<ItemMailQueryBinding>inflateInternal(inflater, R.layout.item_mail_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated row detached until a caller adds it.
    return ViewDataBinding.<ItemMailQueryBinding>inflateInternal(inflater, R.layout.item_mail_query, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_mail_query, using the default component.
   */
  public static ItemMailQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the item_mail_query layout id and casts the result to
    // this type.
    return (ItemMailQueryBinding)bind(component, view, R.layout.item_mail_query);
  }
}
