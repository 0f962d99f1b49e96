/*
 * Gives the summary fragment typed access to fifteen views of the task-summary layout and to the
 * bindable handler and user. Every static inflate and bind factory routes into a ViewDataBinding
 * helper with R.layout.fragment_inventorysum. The library then constructs
 * FragmentInventorysumBindingImpl, which supplies all the views to the protected constructor in
 * one call. The getters return mHandler and mUser, and only the subclass setters write them.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.handler.fragment.InventorySumHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

/**
 * Abstract binding for R.layout.fragment_inventorysum, the task summary: header texts, the three
 * counts, the statistics rows (linearaddview) and the clock-in button. It holds the views the code
 * uses and the bindable variables handler and user. The setters are implemented in
 * FragmentInventorysumBindingImpl.
 */
public abstract class FragmentInventorysumBinding extends ViewDataBinding {
  /**
   * This field is filled from the view with ID R.id.clock_btn, even though its name has no
   * underscore.
   */
  @NonNull
  public final Button clockBtn;

  @NonNull
  public final LinearLayout linearaddview;

  @NonNull
  public final RelativeLayout relativelocal;

  @NonNull
  public final RelativeLayout rrelativeaddview;

  @NonNull
  public final TextView txvinventorydealer;

  @NonNull
  public final TextView txvinventorypdperson;

  @NonNull
  public final TextView txvinventorypdphone;

  @NonNull
  public final TextView txvinventorypdtaskid;

  /**
   * txvinventoryscandnum, txvinventoryscannnum and txvinventoryscannum differ by one letter, and
   * the subclass fills them from slots 10, 11 and 9.
   */
  @NonNull
  public final TextView txvinventoryscandnum;

  @NonNull
  public final TextView txvinventoryscannnum;

  @NonNull
  public final TextView txvinventoryscannum;

  @NonNull
  public final TextView txvinventorystarttime;

  @NonNull
  public final TextView txvinventorystatus;

  @NonNull
  public final TextView txvinventorytaskcache;

  @NonNull
  public final TextView txvinventorytimed;

  /**
   * Null until setHandler runs; nothing in this class assigns it.
   */
  @Bindable
  protected InventorySumHandler mHandler;

  @Bindable
  protected UserInfo mUser;

  /**
   * The subclass's super call must match this parameter order argument for argument. Swapping two
   * TextView arguments would still compile but would bind the wrong views.
   */
  protected FragmentInventorysumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clockBtn, LinearLayout linearaddview, RelativeLayout relativelocal,
      RelativeLayout rrelativeaddview, TextView txvinventorydealer, TextView txvinventorypdperson,
      TextView txvinventorypdphone, TextView txvinventorypdtaskid, TextView txvinventoryscandnum,
      TextView txvinventoryscannnum, TextView txvinventoryscannum, TextView txvinventorystarttime,
      TextView txvinventorystatus, TextView txvinventorytaskcache, TextView txvinventorytimed) {
    // Hands the observable-field count to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockBtn = clockBtn;
    this.linearaddview = linearaddview;
    this.relativelocal = relativelocal;
    this.rrelativeaddview = rrelativeaddview;
    this.txvinventorydealer = txvinventorydealer;
    this.txvinventorypdperson = txvinventorypdperson;
    this.txvinventorypdphone = txvinventorypdphone;
    this.txvinventorypdtaskid = txvinventorypdtaskid;
    this.txvinventoryscandnum = txvinventoryscandnum;
    this.txvinventoryscannnum = txvinventoryscannnum;
    this.txvinventoryscannum = txvinventoryscannum;
    this.txvinventorystarttime = txvinventorystarttime;
    this.txvinventorystatus = txvinventorystatus;
    this.txvinventorytaskcache = txvinventorytaskcache;
    this.txvinventorytimed = txvinventorytimed;
  }

  public abstract void setHandler(@Nullable InventorySumHandler handler);

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public InventorySumHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Falls back to the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentInventorysumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it under root only when attachToRoot is true, and returns the
    // binding the library creates for this layout ID.
    return ViewDataBinding.<FragmentInventorysumBinding>inflateInternal(inflater, R.layout.fragment_inventorysum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventorysumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentInventorysumBinding>inflateInternal(inflater, R.layout.fragment_inventorysum, null, false, component);
  }

  @NonNull
  public static FragmentInventorysumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventorysumBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already the root of an inflated fragment_inventorysum
    // layout.
    return (FragmentInventorysumBinding)bind(component, view, R.layout.fragment_inventorysum);
  }
}
