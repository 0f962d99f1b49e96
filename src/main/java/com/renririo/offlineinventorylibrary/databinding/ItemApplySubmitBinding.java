/*
 * Gives typed access to the views of the item_apply_submit row layout: fifteen named views and one
 * bindable Requisition. The named views are five image views (one of them a CircleImageView), a
 * linear and a relative layout, a divider view, and seven text views. An instance is created
 * through the static inflate or bind methods, which go through ViewDataBinding with the
 * item_apply_submit layout id. The concrete subclass supplies the views to the protected
 * constructor and implements setApply. setApply fills the text views from the Requisition on the
 * next rebind, and getApply returns the stored object.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.model.http.pojo.Requisition;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; ItemApplySubmitBindingImpl finds the views and turns the Requisition into view
 * content.
 */
public abstract class ItemApplySubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApplyStatus;

  @NonNull
  public final ImageView ivAutoType;

  /**
   * A CircleImageView rather than a plain ImageView, so the cast in the subclass targets that
   * type.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final ImageView ivReasonStatus;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View because the divider only needs layout, not content.
   */
  @NonNull
  public final View myDivider;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOper;

  @NonNull
  public final TextView tvOperAccount;

  @NonNull
  public final TextView tvPhone;

  /**
   * This view and tvReasonExpand show the same reason text; the subclass makes one visible and the
   * other gone, depending on the Requisition's expand flag.
   */
  @NonNull
  public final TextView tvReasonCollapse;

  @NonNull
  public final TextView tvReasonExpand;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setApply runs; a null value makes the bound texts empty.
   */
  @Bindable
  protected Requisition mApply;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount is 0 there, so no
   * observable fields are tracked.
   */
  protected ItemApplySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApplyStatus, ImageView ivAutoType, CircleImageView ivHead, ImageView ivPhoneCall,
      ImageView ivReasonStatus, LinearLayout llContent, View myDivider, RelativeLayout rlReason,
      TextView tvName, TextView tvOper, TextView tvOperAccount, TextView tvPhone,
      TextView tvReasonCollapse, TextView tvReasonExpand, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplyStatus = ivApplyStatus;
    this.ivAutoType = ivAutoType;
    this.ivHead = ivHead;
    this.ivPhoneCall = ivPhoneCall;
    this.ivReasonStatus = ivReasonStatus;
    this.llContent = llContent;
    this.myDivider = myDivider;
    this.rlReason = rlReason;
    this.tvName = tvName;
    this.tvOper = tvOper;
    this.tvOperAccount = tvOperAccount;
    this.tvPhone = tvPhone;
    this.tvReasonCollapse = tvReasonCollapse;
    this.tvReasonExpand = tvReasonExpand;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind, so the views update
   * on the next frame, not during the call.
   */
  public abstract void setApply(@Nullable Requisition apply);

  @Nullable
  public Requisition getApply() {
    return mApply;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater semantics, and list rows
   * usually pass false.
   */
  @NonNull
  public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding the base class creates.
    return ViewDataBinding.<ItemApplySubmitBinding>inflateInternal(inflater, R.layout.item_apply_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied.
   */
  @NonNull
  public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplySubmitBinding>inflateInternal(inflater, R.layout.item_apply_submit, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_apply_submit.
   */
  @NonNull
  public static ItemApplySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, hence the cast.
    return (ItemApplySubmitBinding)bind(component, view, R.layout.item_apply_submit);
  }
}
