/*
 * Holds the views of the item_mail layout as public final fields, plus one bindable CustMailInfo
 * kept in mInfo, from which the layout's expressions take their text. Callers obtain an instance
 * through inflate or bind and pass each row's data to setInfo. The concrete subclass then copies
 * that data into the views on its next binding pass. getInfo returns whatever setInfo last stored,
 * or null before the first call.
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
 * Abstract: inflate and bind return the concrete class the binding library picks for item_mail,
 * typed as this class.
 */
public abstract class ItemMailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAdd;

  @NonNull
  public final CheckBox cbReason;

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
  public final TextView tvReasonCollapse;

  @NonNull
  public final TextView tvReasonExpand;

  @Bindable
  protected CustMailInfo mInfo;

  protected ItemMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAdd, CheckBox cbReason, CircleImageView ivHead, RelativeLayout llContent,
      View myDivider, RelativeLayout rlAdd, RelativeLayout rlReason, TextView tvDealerName,
      TextView tvReasonCollapse, TextView tvReasonExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.cbReason = cbReason;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.myDivider = myDivider;
    this.rlAdd = rlAdd;
    this.rlReason = rlReason;
    this.tvDealerName = tvDealerName;
    this.tvReasonCollapse = tvReasonCollapse;
    this.tvReasonExpand = tvReasonExpand;
  }

  /**
   * Left abstract because storing the value, marking it dirty and scheduling a rebind are done in
   * the concrete subclass.
   */
  public abstract void setInfo(@Nullable CustMailInfo info);

  @Nullable
  public CustMailInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates item_mail with the default component; root, when non-null, supplies layout params,
   * and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding has no info until setInfo is called, so its expression-driven texts
    // start out null.
    return ViewDataBinding.<ItemMailBinding>inflateInternal(inflater, R.layout.item_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated row detached until a caller adds it.
    return ViewDataBinding.<ItemMailBinding>inflateInternal(inflater, R.layout.item_mail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_mail, using the default component.
   */
  public static ItemMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the item_mail layout id and casts the result to this
    // type.
    return (ItemMailBinding)bind(component, view, R.layout.item_mail);
  }
}
