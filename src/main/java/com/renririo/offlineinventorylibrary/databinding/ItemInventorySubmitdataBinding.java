/*
 * Exposes each view of the item_inventory_submitdata layout as a public final field typed by its
 * widget class, so callers can reach the submit button, the reason text box, the reason radio
 * group and the label rows without searching the view tree. Instances are obtained through the
 * static inflate and bind methods, which hand the layout resource to ViewDataBinding. The concrete
 * subclass then fills every field through the protected constructor. The class declares no
 * bindable variables, so it carries view references only and no data.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;

/**
 * Abstract: the inflate and bind methods return an instance whose concrete class the binding
 * library picks for this layout, typed as this class.
 */
public abstract class ItemInventorySubmitdataBinding extends ViewDataBinding {
  @NonNull
  public final Button btninventoryrecyclesubmit;

  @NonNull
  public final EditText edtinventoryrecyclereasontext;

  @NonNull
  public final ImageView imageinventoryviewshouhidden;

  @NonNull
  public final LinearLayout linearinventoryrecyclecardtype;

  @NonNull
  public final LinearLayout linearinventoryrecycleloanfinish;

  @NonNull
  public final LinearLayout linearinventoryrecycleloanstart;

  @NonNull
  public final LinearLayout linearinventoryrecyclelocal;

  @NonNull
  public final LinearLayout linearinventoryrecycleploanname;

  @NonNull
  public final LinearLayout linearinventoryrecyclereasontext;

  @NonNull
  public final LinearLayout linearinventoryrecyclereasontype;

  @NonNull
  public final LinearLayout linearinventoryrecyclescantime;

  @NonNull
  public final LinearLayout linearinventoryrecyclesubmit;

  @NonNull
  public final LinearLayout linearinventoryrecyclevideomaterial;

  /**
   * This field is typed TextView, not RadioButton: in the layout it is the reason label beside the
   * radio group.
   */
  @NonNull
  public final TextView radioClearTest;

  @NonNull
  public final RadioGroup radioGroupinventoryrecyclereasontype;

  @NonNull
  public final RadioButton radioQita;

  @NonNull
  public final RadioButton radioYishou;

  @NonNull
  public final RadioButton radioZaitu;

  @NonNull
  public final RelativeLayout relativeinventoryrecyclevideomaterial;

  @NonNull
  public final TextView txvinventorycardtype;

  @NonNull
  public final TextView txvinventoryrecycleframenumber;

  @NonNull
  public final TextView txvinventoryrecycleitemnum;

  /**
   * Typed ImageView even though it has the txv prefix used by the text fields, so TextView setters
   * cannot be called on it without a cast.
   */
  @NonNull
  public final ImageView txvinventoryrecycleitemstatus;

  @NonNull
  public final TextView txvinventoryrecycleline;

  @NonNull
  public final TextView txvinventoryrecycleline1;

  @NonNull
  public final TextView txvinventoryrecycleline2;

  @NonNull
  public final TextView txvinventoryrecycleline3;

  @NonNull
  public final TextView txvinventoryrecycleloanfinish;

  @NonNull
  public final TextView txvinventoryrecycleloanstart;

  @NonNull
  public final TextView txvinventoryrecyclelocal;

  @NonNull
  public final TextView txvinventoryrecycleploanname;

  @NonNull
  public final TextView txvinventoryrecyclescantime;

  @NonNull
  public final TextView txvinventoryrecyclevideomaterial;

  /**
   * The parameter order is the contract with the subclass: each view must arrive in the position
   * of its field, because the stores below copy purely by position.
   */
  protected ItemInventorySubmitdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btninventoryrecyclesubmit, EditText edtinventoryrecyclereasontext,
      ImageView imageinventoryviewshouhidden, LinearLayout linearinventoryrecyclecardtype,
      LinearLayout linearinventoryrecycleloanfinish, LinearLayout linearinventoryrecycleloanstart,
      LinearLayout linearinventoryrecyclelocal, LinearLayout linearinventoryrecycleploanname,
      LinearLayout linearinventoryrecyclereasontext, LinearLayout linearinventoryrecyclereasontype,
      LinearLayout linearinventoryrecyclescantime, LinearLayout linearinventoryrecyclesubmit,
      LinearLayout linearinventoryrecyclevideomaterial, TextView radioClearTest,
      RadioGroup radioGroupinventoryrecyclereasontype, RadioButton radioQita,
      RadioButton radioYishou, RadioButton radioZaitu,
      RelativeLayout relativeinventoryrecyclevideomaterial, TextView txvinventorycardtype,
      TextView txvinventoryrecycleframenumber, TextView txvinventoryrecycleitemnum,
      ImageView txvinventoryrecycleitemstatus, TextView txvinventoryrecycleline,
      TextView txvinventoryrecycleline1, TextView txvinventoryrecycleline2,
      TextView txvinventoryrecycleline3, TextView txvinventoryrecycleloanfinish,
      TextView txvinventoryrecycleloanstart, TextView txvinventoryrecyclelocal,
      TextView txvinventoryrecycleploanname, TextView txvinventoryrecyclescantime,
      TextView txvinventoryrecyclevideomaterial) {
    // Passes the root and the count of observed local fields to ViewDataBinding, which uses that
    // count to size its table of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btninventoryrecyclesubmit = btninventoryrecyclesubmit;
    this.edtinventoryrecyclereasontext = edtinventoryrecyclereasontext;
    this.imageinventoryviewshouhidden = imageinventoryviewshouhidden;
    this.linearinventoryrecyclecardtype = linearinventoryrecyclecardtype;
    this.linearinventoryrecycleloanfinish = linearinventoryrecycleloanfinish;
    this.linearinventoryrecycleloanstart = linearinventoryrecycleloanstart;
    this.linearinventoryrecyclelocal = linearinventoryrecyclelocal;
    this.linearinventoryrecycleploanname = linearinventoryrecycleploanname;
    this.linearinventoryrecyclereasontext = linearinventoryrecyclereasontext;
    this.linearinventoryrecyclereasontype = linearinventoryrecyclereasontype;
    this.linearinventoryrecyclescantime = linearinventoryrecyclescantime;
    this.linearinventoryrecyclesubmit = linearinventoryrecyclesubmit;
    this.linearinventoryrecyclevideomaterial = linearinventoryrecyclevideomaterial;
    this.radioClearTest = radioClearTest;
    this.radioGroupinventoryrecyclereasontype = radioGroupinventoryrecyclereasontype;
    this.radioQita = radioQita;
    this.radioYishou = radioYishou;
    this.radioZaitu = radioZaitu;
    this.relativeinventoryrecyclevideomaterial = relativeinventoryrecyclevideomaterial;
    this.txvinventorycardtype = txvinventorycardtype;
    this.txvinventoryrecycleframenumber = txvinventoryrecycleframenumber;
    this.txvinventoryrecycleitemnum = txvinventoryrecycleitemnum;
    this.txvinventoryrecycleitemstatus = txvinventoryrecycleitemstatus;
    this.txvinventoryrecycleline = txvinventoryrecycleline;
    this.txvinventoryrecycleline1 = txvinventoryrecycleline1;
    this.txvinventoryrecycleline2 = txvinventoryrecycleline2;
    this.txvinventoryrecycleline3 = txvinventoryrecycleline3;
    this.txvinventoryrecycleloanfinish = txvinventoryrecycleloanfinish;
    this.txvinventoryrecycleloanstart = txvinventoryrecycleloanstart;
    this.txvinventoryrecyclelocal = txvinventoryrecyclelocal;
    this.txvinventoryrecycleploanname = txvinventoryrecycleploanname;
    this.txvinventoryrecyclescantime = txvinventoryrecyclescantime;
    this.txvinventoryrecyclevideomaterial = txvinventoryrecyclevideomaterial;
  }

  /**
   * Inflates item_inventory_submitdata with the default binding component; root, when non-null,
   * supplies layout params, and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ItemInventorySubmitdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; inflateInternal inflates the layout
   * resource, builds the binding for it and returns it as this type.
   */
  @NonNull
  @Deprecated
  public static ItemInventorySubmitdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventorySubmitdataBinding>inflateInternal(inflater, R.layout.item_inventory_submitdata, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemInventorySubmitdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventorySubmitdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached until the caller adds
    // it to a parent.
    return ViewDataBinding.<ItemInventorySubmitdataBinding>inflateInternal(inflater, R.layout.item_inventory_submitdata, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_inventory_submitdata, using the default
   * component.
   */
  public static ItemInventorySubmitdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventorySubmitdataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets ViewDataBinding build the binding that matches the view; the
    // result is then cast to this type.
    return (ItemInventorySubmitdataBinding)bind(component, view, R.layout.item_inventory_submitdata);
  }
}
