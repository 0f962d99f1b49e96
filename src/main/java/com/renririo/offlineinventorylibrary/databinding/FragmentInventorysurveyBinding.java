/*
 * Gives typed access to the views of the fragment_inventorysurvey layout and holds its two binding
 * variables, a survey handler and a user record. Callers get an instance from one of the static
 * inflate or bind methods, which go through ViewDataBinding and return a concrete subclass. That
 * subclass passes the views it has located into the protected constructor and implements the two
 * abstract setters. The view fields are final and set once, while mHandler and mUser change only
 * through the setters and are read back by the getters.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.handler.fragment.InventorySurveyHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

/**
 * Abstract: finding the views and storing the variables is left to
 * FragmentInventorysurveyBindingImpl.
 */
public abstract class FragmentInventorysurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventoryrecyclesubmit;

  @NonNull
  public final EditText edtsurveycertificate;

  @NonNull
  public final EditText edtsurveycoordination;

  @NonNull
  public final EditText edtsurveydeposit;

  @NonNull
  public final EditText edtsurveylocal;

  @NonNull
  public final ImageView imvgetaddress;

  @NonNull
  public final TextView txvsurveycertificate;

  @NonNull
  public final TextView txvsurveydeposit;

  @NonNull
  public final TextView txvsurveylocal;

  /**
   * Protected so the subclass setter can write it; it stays null until setHandler is called.
   */
  @Bindable
  protected InventorySurveyHandler mHandler;

  /**
   * Same lifecycle as mHandler: null until setUser stores a value.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is how
   * many observable fields the base class should track, which FragmentInventorysurveyBindingImpl
   * passes as 0.
   */
  protected FragmentInventorysurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventoryrecyclesubmit, EditText edtsurveycertificate, EditText edtsurveycoordination,
      EditText edtsurveydeposit, EditText edtsurveylocal, ImageView imvgetaddress,
      TextView txvsurveycertificate, TextView txvsurveydeposit, TextView txvsurveylocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventoryrecyclesubmit = btninventoryrecyclesubmit;
    this.edtsurveycertificate = edtsurveycertificate;
    this.edtsurveycoordination = edtsurveycoordination;
    this.edtsurveydeposit = edtsurveydeposit;
    this.edtsurveylocal = edtsurveylocal;
    this.imvgetaddress = imvgetaddress;
    this.txvsurveycertificate = txvsurveycertificate;
    this.txvsurveydeposit = txvsurveydeposit;
    this.txvsurveylocal = txvsurveylocal;
  }

  public abstract void setHandler(@Nullable InventorySurveyHandler handler);

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @Nullable
  public InventorySurveyHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new layout is added to root,
   * and with false root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentInventorysurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the base class creates.
    return ViewDataBinding.<FragmentInventorysurveyBinding>inflateInternal(inflater, R.layout.fragment_inventorysurvey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentInventorysurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInventorysurveyBinding>inflateInternal(inflater, R.layout.fragment_inventorysurvey, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_inventorysurvey instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentInventorysurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_inventorysurvey layout id, so the view passed in must
    // come from that layout.
    return (FragmentInventorysurveyBinding)bind(component, view, R.layout.fragment_inventorysurvey);
  }
}
