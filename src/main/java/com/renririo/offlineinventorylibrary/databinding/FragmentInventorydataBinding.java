/*
 * Gives a fragment typed access to the car-list layout's views and to two bindable variables.
 * Callers get an instance from one of the static inflate or bind factories. Each factory ends in a
 * ViewDataBinding helper called with R.layout.fragment_inventorydata, and the data binding library
 * then builds FragmentInventorydataBindingImpl. That subclass fills every final view field through
 * the protected constructor in a single call. The getters return mHandler and mUser, which only
 * the subclass setters write.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.handler.fragment.InventoryDataHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

/**
 * Abstract binding for R.layout.fragment_inventorydata, the car list: area filter, frame-number
 * search, car count or cache state, and the RecyclerView. It holds the views the code uses and the
 * bindable variables handler and user. The setters are implemented in
 * FragmentInventorydataBindingImpl.
 */
public abstract class FragmentInventorydataBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, from the views the subclass
   * located by ID in the inflated layout.
   */
  @NonNull
  public final EditText edtinventoryframenumber;

  @NonNull
  public final LinearLayout linearcarview;

  @NonNull
  public final LinearLayout linearinventoryareaclick;

  @NonNull
  public final LinearLayout linearzhanqiview;

  @NonNull
  public final RecyclerView recylceviewinventory;

  @NonNull
  public final TextView txvinventoryarea;

  @NonNull
  public final TextView txvinventorycarnumber;

  @NonNull
  public final TextView txvinventorysearchline;

  @NonNull
  public final TextView txvtaskcache;

  /**
   * Stays null until setHandler runs, and getHandler returns it exactly as stored.
   */
  @Bindable
  protected InventoryDataHandler mHandler;

  @Bindable
  protected UserInfo mUser;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected FragmentInventorydataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtinventoryframenumber, LinearLayout linearcarview,
      LinearLayout linearinventoryareaclick, LinearLayout linearzhanqiview,
      RecyclerView recylceviewinventory, TextView txvinventoryarea, TextView txvinventorycarnumber,
      TextView txvinventorysearchline, TextView txvtaskcache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtinventoryframenumber = edtinventoryframenumber;
    this.linearcarview = linearcarview;
    this.linearinventoryareaclick = linearinventoryareaclick;
    this.linearzhanqiview = linearzhanqiview;
    this.recylceviewinventory = recylceviewinventory;
    this.txvinventoryarea = txvinventoryarea;
    this.txvinventorycarnumber = txvinventorycarnumber;
    this.txvinventorysearchline = txvinventorysearchline;
    this.txvtaskcache = txvtaskcache;
  }

  public abstract void setHandler(@Nullable InventoryDataHandler handler);

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public InventoryDataHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null when
   * none was registered.
   */
  @NonNull
  public static FragmentInventorydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding the library creates for this layout ID.
    return ViewDataBinding.<FragmentInventorydataBinding>inflateInternal(inflater, R.layout.fragment_inventorydata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventorydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved against a container,
    // and the caller must add getRoot() to a view itself.
    return ViewDataBinding.<FragmentInventorydataBinding>inflateInternal(inflater, R.layout.fragment_inventorydata, null, false, component);
  }

  @NonNull
  public static FragmentInventorydataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorydataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_inventorydata layout, or the lookup
    // cannot produce this binding type.
    return (FragmentInventorydataBinding)bind(component, view, R.layout.fragment_inventorydata);
  }
}
