/*
 * Maps Android layout resource ids and view tags to the data binding classes for this library's
 * layouts. A layout id passed to getDataBinder is translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local code from 1 to 34. A switch on that code checks the root view's tag and then
 * constructs the matching binding implementation. getLayoutId goes the other way, turning a tag
 * string back into a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * a bindable-property id into its name through InnerBrLookup. Every table is static and filled
 * once in a static initializer, so the lookups share read-only state and need no call order.
 */
package com.renririo.offlineinventorylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryoperateBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryvideomaterialBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterEmptyBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterMessageEmptyBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterNeedImageTitleBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterNeedImageValueBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterNormalImageBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.AdapterWrapEmptyBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.CalenderItemBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.DfPrivateProtocalBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorydataBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysumBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysurveyBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventoryzqdataBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemApplySubmitBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemDatumMailingBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemDealTypeBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemDealerBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemHomeTaskBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemHomeToolBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemInventoryCarBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemInventoryDataBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemInventorySelectAreaBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemInventorySelectPicBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemInventorySubmitdataBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemMailBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemMailQueryBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemMessageBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemMonthRepaymentBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemMyClientsBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemNeedDealBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.ItemSendAddrBindingImpl;
import com.renririo.offlineinventorylibrary.databinding.LayoutMailListNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding runtime's mapper hooks; for layouts it does not know, it returns null
 * or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for each layout, which the switch in getDataBinder keys on. Every value must be
   * positive and distinct, because 0 is what a lookup miss returns.
   */
  private static final int LAYOUT_ACTIVITYINVENTORY = 1;

  private static final int LAYOUT_ACTIVITYINVENTORYOPERATE = 2;

  private static final int LAYOUT_ACTIVITYINVENTORYVIDEOMATERIAL = 3;

  private static final int LAYOUT_ADAPTEREMPTY = 4;

  private static final int LAYOUT_ADAPTERMESSAGEEMPTY = 5;

  private static final int LAYOUT_ADAPTERNEEDIMAGETITLE = 6;

  private static final int LAYOUT_ADAPTERNEEDIMAGEVALUE = 7;

  private static final int LAYOUT_ADAPTERNORMALIMAGE = 8;

  private static final int LAYOUT_ADAPTERWRAPEMPTY = 9;

  private static final int LAYOUT_CALENDERITEM = 10;

  private static final int LAYOUT_DFPRIVATEPROTOCAL = 11;

  private static final int LAYOUT_FRAGMENTINVENTORYDATA = 12;

  private static final int LAYOUT_FRAGMENTINVENTORYSUM = 13;

  private static final int LAYOUT_FRAGMENTINVENTORYSURVEY = 14;

  private static final int LAYOUT_FRAGMENTINVENTORYZQDATA = 15;

  private static final int LAYOUT_ITEMAPPLYSUBMIT = 16;

  private static final int LAYOUT_ITEMDATUMMAILING = 17;

  /**
   * ITEMDEALER is 19 and ITEMDEALTYPE is 18, so declaration order differs from numeric order. Only
   * the values matter, because both the switch and the lookup table refer to these constants by
   * name.
   */
  private static final int LAYOUT_ITEMDEALER = 19;

  private static final int LAYOUT_ITEMDEALTYPE = 18;

  private static final int LAYOUT_ITEMHOMETASK = 20;

  private static final int LAYOUT_ITEMHOMETOOL = 21;

  private static final int LAYOUT_ITEMINVENTORYCAR = 22;

  private static final int LAYOUT_ITEMINVENTORYDATA = 23;

  private static final int LAYOUT_ITEMINVENTORYSELECTAREA = 24;

  private static final int LAYOUT_ITEMINVENTORYSELECTPIC = 25;

  private static final int LAYOUT_ITEMINVENTORYSUBMITDATA = 26;

  private static final int LAYOUT_ITEMMAIL = 27;

  private static final int LAYOUT_ITEMMAILQUERY = 28;

  private static final int LAYOUT_ITEMMESSAGE = 29;

  private static final int LAYOUT_ITEMMONTHREPAYMENT = 30;

  private static final int LAYOUT_ITEMMYCLIENTS = 31;

  private static final int LAYOUT_ITEMNEEDDEAL = 32;

  private static final int LAYOUT_ITEMSENDADDR = 33;

  private static final int LAYOUT_LAYOUTMAILLISTNOTICE = 34;

  /**
   * Translates R.layout resource ids into the local codes above. The capacity of 34 matches the
   * number of entries put in the static block. SparseIntArray.get returns 0 for an absent key, and
   * callers treat that as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled once when the class loads, with each put pairing a layout resource with its code. If
    // a layout is missing here, getDataBinder returns null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventoryoperate, LAYOUT_ACTIVITYINVENTORYOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventoryvideomaterial, LAYOUT_ACTIVITYINVENTORYVIDEOMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty, LAYOUT_ADAPTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_empty, LAYOUT_ADAPTERMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_need_image_title, LAYOUT_ADAPTERNEEDIMAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_need_image_value, LAYOUT_ADAPTERNEEDIMAGEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_normal_image, LAYOUT_ADAPTERNORMALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wrap_empty, LAYOUT_ADAPTERWRAPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_item, LAYOUT_CALENDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_private_protocal, LAYOUT_DFPRIVATEPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventorydata, LAYOUT_FRAGMENTINVENTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventorysum, LAYOUT_FRAGMENTINVENTORYSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventorysurvey, LAYOUT_FRAGMENTINVENTORYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventoryzqdata, LAYOUT_FRAGMENTINVENTORYZQDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_submit, LAYOUT_ITEMAPPLYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datum_mailing, LAYOUT_ITEMDATUMMAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_type, LAYOUT_ITEMDEALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer, LAYOUT_ITEMDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_task, LAYOUT_ITEMHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tool, LAYOUT_ITEMHOMETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_car, LAYOUT_ITEMINVENTORYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_data, LAYOUT_ITEMINVENTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_select_area, LAYOUT_ITEMINVENTORYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_select_pic, LAYOUT_ITEMINVENTORYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_submitdata, LAYOUT_ITEMINVENTORYSUBMITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail, LAYOUT_ITEMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_query, LAYOUT_ITEMMAILQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_repayment, LAYOUT_ITEMMONTHREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_clients, LAYOUT_ITEMMYCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_deal, LAYOUT_ITEMNEEDDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_addr, LAYOUT_ITEMSENDADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mail_list_notice, LAYOUT_LAYOUTMAILLISTNOTICE);
  }

  /**
   * Looks up the local code for layoutId, requires the root view to carry a tag, and builds the
   * binding class whose expected tag equals that tag. For example, R.layout.item_mail maps to 27,
   * the switch selects LAYOUT_ITEMMAIL, and a tag of "layout/item_mail_0" yields an
   * ItemMailBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the whole block and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from unrelated
      // layouts never need a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this is a
      // hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a non-String tag, or a tag from another
      // layout, falls through to an IllegalArgumentException that reports the tag received.
      switch(localizedLayoutId) {
        // The same pattern holds in every case below: match the exact tag, construct the binding
        // with the component and view, or throw.
        case  LAYOUT_ACTIVITYINVENTORY: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          // Including the received tag in the message helps spot a view that was inflated from a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYOPERATE: {
          if ("layout/activity_inventoryoperate_0".equals(tag)) {
            return new ActivityInventoryoperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventoryoperate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYVIDEOMATERIAL: {
          if ("layout/activity_inventoryvideomaterial_0".equals(tag)) {
            return new ActivityInventoryvideomaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventoryvideomaterial is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTY: {
          if ("layout/adapter_empty_0".equals(tag)) {
            return new AdapterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGEEMPTY: {
          if ("layout/adapter_message_empty_0".equals(tag)) {
            return new AdapterMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEEDIMAGETITLE: {
          if ("layout/adapter_need_image_title_0".equals(tag)) {
            return new AdapterNeedImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_need_image_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEEDIMAGEVALUE: {
          if ("layout/adapter_need_image_value_0".equals(tag)) {
            return new AdapterNeedImageValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_need_image_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNORMALIMAGE: {
          if ("layout/adapter_normal_image_0".equals(tag)) {
            return new AdapterNormalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_normal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWRAPEMPTY: {
          if ("layout/adapter_wrap_empty_0".equals(tag)) {
            return new AdapterWrapEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wrap_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERITEM: {
          if ("layout/calender_item_0".equals(tag)) {
            return new CalenderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DFPRIVATEPROTOCAL: {
          if ("layout/df_private_protocal_0".equals(tag)) {
            return new DfPrivateProtocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_private_protocal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYDATA: {
          if ("layout/fragment_inventorydata_0".equals(tag)) {
            return new FragmentInventorydataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventorydata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYSUM: {
          if ("layout/fragment_inventorysum_0".equals(tag)) {
            return new FragmentInventorysumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventorysum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYSURVEY: {
          if ("layout/fragment_inventorysurvey_0".equals(tag)) {
            return new FragmentInventorysurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventorysurvey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYZQDATA: {
          if ("layout/fragment_inventoryzqdata_0".equals(tag)) {
            return new FragmentInventoryzqdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventoryzqdata is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYSUBMIT: {
          if ("layout/item_apply_submit_0".equals(tag)) {
            return new ItemApplySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATUMMAILING: {
          if ("layout/item_datum_mailing_0".equals(tag)) {
            return new ItemDatumMailingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_datum_mailing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALTYPE: {
          if ("layout/item_deal_type_0".equals(tag)) {
            return new ItemDealTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_type is invalid. Received: " + tag);
        }
        // Sits after the case for code 18 even though its constant is declared first; switch
        // dispatch goes by value, so this arrangement has no effect.
        case  LAYOUT_ITEMDEALER: {
          if ("layout/item_dealer_0".equals(tag)) {
            return new ItemDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETASK: {
          if ("layout/item_home_task_0".equals(tag)) {
            return new ItemHomeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOL: {
          if ("layout/item_home_tool_0".equals(tag)) {
            return new ItemHomeToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYCAR: {
          if ("layout/item_inventory_car_0".equals(tag)) {
            return new ItemInventoryCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYDATA: {
          if ("layout/item_inventory_data_0".equals(tag)) {
            return new ItemInventoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYSELECTAREA: {
          if ("layout/item_inventory_select_area_0".equals(tag)) {
            return new ItemInventorySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYSELECTPIC: {
          if ("layout/item_inventory_select_pic_0".equals(tag)) {
            return new ItemInventorySelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYSUBMITDATA: {
          if ("layout/item_inventory_submitdata_0".equals(tag)) {
            return new ItemInventorySubmitdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_submitdata is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIL: {
          if ("layout/item_mail_0".equals(tag)) {
            return new ItemMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILQUERY: {
          if ("layout/item_mail_query_0".equals(tag)) {
            return new ItemMailQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHREPAYMENT: {
          if ("layout/item_month_repayment_0".equals(tag)) {
            return new ItemMonthRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCLIENTS: {
          if ("layout/item_my_clients_0".equals(tag)) {
            return new ItemMyClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEEDDEAL: {
          if ("layout/item_need_deal_0".equals(tag)) {
            return new ItemNeedDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_need_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDADDR: {
          if ("layout/item_send_addr_0".equals(tag)) {
            return new ItemSendAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_addr is invalid. Received: " + tag);
        }
        // This is the last code, 34. Adding a layout needs four things: a new constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup and a case here. Without
        // all four, one of the lookups will miss it.
        case  LAYOUT_LAYOUTMAILLISTNOTICE: {
          if ("layout/layout_mail_list_notice_0".equals(tag)) {
            return new LayoutMailListNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mail_list_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since every known code either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Handles a binding that spans several root views. It returns null when views is null or empty
   * and, like the single-view form, throws when a known layout's first view has no tag. No branch
   * builds a binding, so every other path also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; a miss skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check: returns the layout resource id for the given tag, or 0 for a
   * null or unknown tag. For example, "layout/item_dealer_0" returns R.layout.item_dealer, while
   * "layout/item_dealer_1" is absent and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name, for example 3 into "handler". An id outside 0 to 5
   * returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns one extra mapper from the androidx baseAdapters package, so the data binding runtime
   * can also consult it for ids this class does not know. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in a nested class, so Java class initialization builds it the
   * first time sKeys is read rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 names "_all", and ids 1 to 5 follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "addr");
      sKeys.put(2, "apply");
      sKeys.put(3, "handler");
      sKeys.put(4, "info");
      sKeys.put(5, "user");
    }
  }

  /**
   * A lazily built map from tag string to layout resource id, used only by getLayoutId. Its keys
   * must exactly match the tag literals in getDataBinder, or a tag that resolves here would fail
   * the check there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 34 entries and HashMap's default load factor of 0.75, an initial capacity of 34 rounds
     * up to 64 buckets with a resize threshold of 48, so filling the map never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same form
      // getDataBinder compares against.
      sKeys.put("layout/activity_inventory_0", R.layout.activity_inventory);
      sKeys.put("layout/activity_inventoryoperate_0", R.layout.activity_inventoryoperate);
      sKeys.put("layout/activity_inventoryvideomaterial_0", R.layout.activity_inventoryvideomaterial);
      sKeys.put("layout/adapter_empty_0", R.layout.adapter_empty);
      sKeys.put("layout/adapter_message_empty_0", R.layout.adapter_message_empty);
      sKeys.put("layout/adapter_need_image_title_0", R.layout.adapter_need_image_title);
      sKeys.put("layout/adapter_need_image_value_0", R.layout.adapter_need_image_value);
      sKeys.put("layout/adapter_normal_image_0", R.layout.adapter_normal_image);
      sKeys.put("layout/adapter_wrap_empty_0", R.layout.adapter_wrap_empty);
      sKeys.put("layout/calender_item_0", R.layout.calender_item);
      sKeys.put("layout/df_private_protocal_0", R.layout.df_private_protocal);
      sKeys.put("layout/fragment_inventorydata_0", R.layout.fragment_inventorydata);
      sKeys.put("layout/fragment_inventorysum_0", R.layout.fragment_inventorysum);
      sKeys.put("layout/fragment_inventorysurvey_0", R.layout.fragment_inventorysurvey);
      sKeys.put("layout/fragment_inventoryzqdata_0", R.layout.fragment_inventoryzqdata);
      sKeys.put("layout/item_apply_submit_0", R.layout.item_apply_submit);
      sKeys.put("layout/item_datum_mailing_0", R.layout.item_datum_mailing);
      sKeys.put("layout/item_deal_type_0", R.layout.item_deal_type);
      sKeys.put("layout/item_dealer_0", R.layout.item_dealer);
      sKeys.put("layout/item_home_task_0", R.layout.item_home_task);
      sKeys.put("layout/item_home_tool_0", R.layout.item_home_tool);
      sKeys.put("layout/item_inventory_car_0", R.layout.item_inventory_car);
      sKeys.put("layout/item_inventory_data_0", R.layout.item_inventory_data);
      sKeys.put("layout/item_inventory_select_area_0", R.layout.item_inventory_select_area);
      sKeys.put("layout/item_inventory_select_pic_0", R.layout.item_inventory_select_pic);
      sKeys.put("layout/item_inventory_submitdata_0", R.layout.item_inventory_submitdata);
      sKeys.put("layout/item_mail_0", R.layout.item_mail);
      sKeys.put("layout/item_mail_query_0", R.layout.item_mail_query);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_month_repayment_0", R.layout.item_month_repayment);
      sKeys.put("layout/item_my_clients_0", R.layout.item_my_clients);
      sKeys.put("layout/item_need_deal_0", R.layout.item_need_deal);
      sKeys.put("layout/item_send_addr_0", R.layout.item_send_addr);
      sKeys.put("layout/layout_mail_list_notice_0", R.layout.layout_mail_list_notice);
    }
  }
}
