/*
 * Gives typed access to the views of the fragment_inventoryzqdata layout: an edit text, three
 * linear layouts, a RecyclerView, three text views and a button. It also holds two bindable
 * variables, an InventoryZqDataHandler and a UserInfo. Instances come from the static inflate or
 * bind methods, which go through ViewDataBinding with the fragment_inventoryzqdata layout id. The
 * concrete subclass supplies the found views to the protected constructor and implements
 * setHandler and setUser. The getters return whatever those setters last stored.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.welbera.mobile.renririo2.handler.fragment.InventoryZqDataHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

/**
 * Abstract base; FragmentInventoryzqdataBindingImpl supplies the views and the setter bodies.
 */
public abstract class FragmentInventoryzqdataBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventoryrevokezq;

  @NonNull
  public final EditText edtinventoryframenumber;

  @NonNull
  public final LinearLayout linearcarview;

  @NonNull
  public final LinearLayout linearinventoryareaclick;

  @NonNull
  public final LinearLayout linearzhanqiview;

  /**
   * The list container; attaching an adapter and layout manager happens outside this class.
   */
  @NonNull
  public final RecyclerView recylceviewinventory;

  @NonNull
  public final TextView txvinventoryarea;

  @NonNull
  public final TextView txvinventorycarnumber;

  @NonNull
  public final TextView txvtaskcache;

  /**
   * Null until setHandler runs; the subclass writes it and getHandler reads it.
   */
  @Bindable
  protected InventoryZqDataHandler mHandler;

  /**
   * Null until setUser runs.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Each view argument is stored once in its final field. _localFieldCount tells the base class
   * how many observable fields to track, and the Impl passes 0.
   */
  protected FragmentInventoryzqdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventoryrevokezq, EditText edtinventoryframenumber, LinearLayout linearcarview,
      LinearLayout linearinventoryareaclick, LinearLayout linearzhanqiview,
      RecyclerView recylceviewinventory, TextView txvinventoryarea, TextView txvinventorycarnumber,
      TextView txvtaskcache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventoryrevokezq = btninventoryrevokezq;
    this.edtinventoryframenumber = edtinventoryframenumber;
    this.linearcarview = linearcarview;
    this.linearinventoryareaclick = linearinventoryareaclick;
    this.linearzhanqiview = linearzhanqiview;
    this.recylceviewinventory = recylceviewinventory;
    this.txvinventoryarea = txvinventoryarea;
    this.txvinventorycarnumber = txvinventorycarnumber;
    this.txvtaskcache = txvtaskcache;
  }

  /**
   * Implemented by the subclass, which decides whether setting the handler triggers a rebind.
   */
  public abstract void setHandler(@Nullable InventoryZqDataHandler handler);

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @Nullable
  public InventoryZqDataHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static FragmentInventoryzqdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryzqdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what makes the base class build the matching concrete binding.
    return ViewDataBinding.<FragmentInventoryzqdataBinding>inflateInternal(inflater, R.layout.fragment_inventoryzqdata, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentInventoryzqdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryzqdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryzqdataBinding>inflateInternal(inflater, R.layout.fragment_inventoryzqdata, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the tree must have been inflated from
   * fragment_inventoryzqdata.
   */
  @NonNull
  public static FragmentInventoryzqdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryzqdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by this layout's id.
    return (FragmentInventoryzqdataBinding)bind(component, view, R.layout.fragment_inventoryzqdata);
  }
}
