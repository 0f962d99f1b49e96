/*
 * Drives an inventory list screen bound to FragmentInventoryzqdataBinding: onStart stores the full
 * InventoryInfo list, picks which header row to show from viewtype, and builds an
 * InventoryRecyclerAdapter whose mode comes from type. Two filters narrow that list: an area
 * chosen from a popup built from the card's position list, and a frame number typed into an edit
 * field, which is debounced through mHandler. Each filter starts from the full list, so they
 * replace each other rather than combine. refresh patches one row in place. The revoke button asks
 * for confirmation in a dialog, then sends a cancel request whose success closes the activity.
 * Only init sets mBinding, which onStart and onResume both use.
 */
package com.welbera.mobile.renririo2.handler.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventoryzqdataBinding;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.dialog.AlertDialogCustom;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.renririo2.common.utils.NetErrorUtils;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.core.CancelResponse;
import com.welbera.mobile.renririo2.core.FragmentHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.BusinessException;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCancelInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.model.repository.InventoryRepository;
import com.welbera.mobile.renririo2.view.adapter.InventoryRecyclerAdapter;
import com.welbera.mobile.renririo2.view.widget.SpacesItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InventoryZqDataHandler extends FragmentHandler {


    /**
     * Set only in init when the binding has the expected type; every other method dereferences it
     * without a check.
     */
    private FragmentInventoryzqdataBinding mBinding;
    /**
     * type is passed to every adapter this class builds, while viewtype only picks which header
     * row onStart shows.
     */
    int type;
    int viewtype;
    /**
     * list is the full data from onStart and stays the source of every filter; selectlist holds
     * the last filtered subset, made of the same InventoryInfo objects.
     */
    List<InventoryInfo> list, selectlist;

    private PopupWindow popupWindow;
    /**
     * Area labels for the popup, built once by initListView: index 0 is "全部地区" and index i+1 is
     * the address of the i-th position entry.
     */
    private List<String> datas;
    private ListView listView;
    private AreaAdapter adapter;
    /**
     * Passed to every replacement adapter so a filter keeps the row layout the user toggled to.
     */
    private int viewStatus = 1;
    private TextWatcher frameWatcher;

    private InventoryCardInfo inventoryCardInfo;

    private InventoryRecyclerAdapter inventoryRecyclerAdapter;

    private static final int EDIT_OK = 1000;


    /**
     * Runs on the looper of the thread that creates this handler. EDIT_OK reads the edit field at
     * delivery time, so the filter uses the text as it stands after typing stops, not the text of
     * the change that queued it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case EDIT_OK:
                    String frameNumber = mBinding.edtinventoryframenumber.getText().toString();
                    Log.e("NNNNNNNN", frameNumber);
                    refreshetselectdata(frameNumber);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Posted with a delay from the text watcher; posting this same Runnable instance each time
     * lets removeCallbacks cancel the pending one.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);

        }
    };


    /**
     * Reassigns fragment after the superclass constructor, so the later getActivity and getContext
     * calls go through the fragment passed here.
     */
    public InventoryZqDataHandler(ViewDataBinding viewDataBinding, BaseFragment baseFragment) {
        super(viewDataBinding, baseFragment);
        this.fragment = baseFragment;
    }

    @Override
    protected void init() {
        super.init();
        // A binding of any other layout leaves mBinding null.
        if (!(binding instanceof FragmentInventoryzqdataBinding)) {
            return;
        }
        mBinding = (FragmentInventoryzqdataBinding) binding;
    }


    /**
     * Must run before the area click, refresh and filter methods, which read list,
     * inventoryCardInfo and inventoryRecyclerAdapter as set here.
     */
    public void onStart(int type, int viewtype, List<InventoryInfo> inventoryInfoList, InventoryCardInfo inventoryCardInfo) {
        this.type = type;
        this.viewtype = viewtype;
        this.inventoryCardInfo = inventoryCardInfo;
        this.list = inventoryInfoList;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recylceviewinventory.setLayoutManager(mLayoutManager);
        // Viewtypes 1, 2, 5 and 6 get the car header with its view-status toggle; every other
        // value gets the linearzhanqiview header with a cache label.
        if (viewtype == 1||viewtype==2||viewtype==5||viewtype==6) {
            mBinding.linearcarview.setVisibility(View.VISIBLE);
            mBinding.linearzhanqiview.setVisibility(View.GONE);
            mBinding.linearcarview.setOnClickListener(v -> {
                // Switches the adapter between view status 1 and 2 on each tap. viewStatus holds the
                // current status and starts at 1.
                if (viewStatus == 1) {
                    viewStatus = 2;
                    inventoryRecyclerAdapter.setViewStatus(2);
                    inventoryRecyclerAdapter.notifyDataSetChanged();
                } else {
                    viewStatus = 1;
                    inventoryRecyclerAdapter.setViewStatus(1);
                    inventoryRecyclerAdapter.notifyDataSetChanged();
                }
            });
        } else {
            mBinding.linearcarview.setVisibility(View.GONE);
            mBinding.linearzhanqiview.setVisibility(View.VISIBLE);
            // The label reports cached when local storage holds at least one record for the
            // current Constants.taskid, and not cached otherwise, each with its own text color.
            if (InventoryInfoUtils.getInventoryData(Constants.taskid).size() > 0) {
                mBinding.txvtaskcache.setText("已缓存");
                mBinding.txvtaskcache.setTextColor(Color.parseColor("#16AF61"));
            } else {
                mBinding.txvtaskcache.setText("未缓存");
                mBinding.txvtaskcache.setTextColor(Color.parseColor("#C8161E"));
            }
        }


        // Only types 1 to 3 create an adapter, and the type is also passed to the adapter.
        if (type == 1) {
            mBinding.txvinventorycarnumber.setText("车辆总数:" + inventoryInfoList.size() + "辆");
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), inventoryInfoList, 1);
        } else if (type == 2) {
            mBinding.txvinventorycarnumber.setText("车辆总数:" + inventoryInfoList.size() + "辆");
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), inventoryInfoList, 2);
        } else if (type == 3) {
            mBinding.txvinventorycarnumber.setText("车辆总数:" + inventoryInfoList.size() + "辆");
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), inventoryInfoList, 3);
        }

        mBinding.recylceviewinventory.addItemDecoration(new SpacesItemDecoration(8));
        mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
        inventoryRecyclerAdapter.notifyDataSetChanged();


        // Tapping the area row closes the popup if it is showing; otherwise it makes sure the list
        // and popup exist and then shows them.
        mBinding.linearinventoryareaclick.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                initListView();
                showpopup();
            }
        });

        mBinding.btninventoryrevokezq.setOnClickListener(v -> {
            //撤销展期

            AlertDialogCustom dialog = new AlertDialogCustom.Builder(fragment.getActivity())
                    .setContentView(R.layout.renririo_notice_dialog)
                    .setText(R.id.common_dialog_hint, "提示")
                    .setText(R.id.common_content, "是否确定撤销展期 ？")
                    .setText(R.id.btn_choose_left, "取消")
                    .setText(R.id.btn_choose_right, "确定")
                    .setCancelable(false)
                    .show();
            dialog.setOnClickListener(R.id.btn_choose_left, v1 -> {
                dialog.dismiss();
            });
            // Confirming sends a cancel request for the current Constants.taskid; the dialog
            // closes right away while the request runs asynchronously.
            dialog.setOnClickListener(R.id.btn_choose_right, v2 -> {
                InventoryCancelInfo inventoryCancelInfo = new InventoryCancelInfo();
                inventoryCancelInfo.setProcessId(Constants.taskid);
                cancelData(inventoryCancelInfo);

                dialog.dismiss();
            });
        });

    }


    public void onResume(int type) {
        // The previous call's watcher is removed, so the field keeps a single one.
        mBinding.edtinventoryframenumber.removeTextChangedListener(frameWatcher);
        frameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Debounce: each change cancels the pending filter and schedules a new one 800 ms
                // out, so typing A, B, C at 300 ms intervals runs a single filter for "ABC", 800
                // ms after the C.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mBinding.edtinventoryframenumber.addTextChangedListener(frameWatcher);

    }


    /**
     * Sizes the popup only when it is first built, so later changes to datas do not change its
     * height; each call then shows it under the area row.
     */
    private void showpopup() {
        if (popupWindow == null) {
            int h = 0;
            // Starts at index 1 because the fixed 90 added below covers the "全部地区" entry. Each
            // address adds height by its length: up to 10 chars adds 90, 11 to 20 adds 115, 21 to
            // 30 adds 190, 31 to 40 adds 240, and longer adds nothing. Example: addresses of 8 and
            // 25 chars give h = 90 + 190 = 280 and a popup height of 370.
            for (int j = 1; j < datas.size(); j++) {
                Log.e("bbbbbbbb", "11" + datas.get(j).length());
                if (datas.get(j).length() <= 10) {
                    Log.e("bbbbbbbb", "22");
                    h = h + 90;
                } else if (10 < datas.get(j).length() && datas.get(j).length() <= 20) {
                    Log.e("bbbbbbbb", "33");
                    h = h + 115;
                } else if (20 < datas.get(j).length() && datas.get(j).length() <= 30) {
                    Log.e("bbbbbbbb", "44");
                    h = h + 190;
                } else if (30 < datas.get(j).length() && datas.get(j).length() <= 40) {
                    Log.e("bbbbbbbb", "55");
                    h = h + 240;
                }
            }
            Log.e("bbbbbbbb", h + "");
            // The width is read at this moment, so it is the area row's laid-out width at the
            // first tap.
            popupWindow = new PopupWindow(listView, mBinding.linearinventoryareaclick.getWidth(), 90 + h);
            popupWindow.setOutsideTouchable(true);
            // With a background set, plus outside-touchable and focusable, a touch outside the
            // popup or the back key dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
        }
        popupWindow.showAsDropDown(mBinding.linearinventoryareaclick, 0, 0);
    }

    private void initListView() {
        // Both the label list and the ListView are created only on the first call, so positions
        // added to inventoryCardInfo later are not shown.
        if (datas == null) {
            datas = new ArrayList<>();
            datas.add("全部地区");
            for (int i = 0; i < inventoryCardInfo.getAppPositionList().size(); i++) {
                datas.add(inventoryCardInfo.getAppPositionList().get(i).getAdr());
            }
        }
        if (listView == null) {
            listView = new ListView(fragment.getContext());
            listView.setDividerHeight(2);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked position indexes datas directly, so position 0 resets to the
                    // full list and any other position filters by that address.
                    refreshpopselectdata(datas.get(position).toString());
                    mBinding.txvinventoryarea.setText(datas.get(position).toString());
                    popupWindow.dismiss();
                }
            });
            adapter = new AreaAdapter();
            listView.setAdapter(adapter);
        }
    }


    /**
     * Feeds datas to the popup ListView, reusing row views through the ViewHolder stored in each
     * view's tag.
     */
    class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the labels have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_inventory_select_area, null);
                holder = new ViewHolder(convertView, fragment.getContext());
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_title.setText(datas.get(position));
            return convertView;
        }
    }

    static class ViewHolder {
        TextView tv_title;

        ViewHolder(View view, Context context) {
            tv_title = view.findViewById(R.id.tv_title);
        }
    }


    /**
     * position indexes the adapter's current data, which is the filtered subset when a filter is
     * active. Because the row objects are shared with list, the change remains after the filter is
     * cleared.
     */
    public void refresh(int position, ArrayList<String> imgList, String remarkType, String remark) {
        //刷新接口，刷新单位置数据，
        inventoryRecyclerAdapter.getData().get(position).setImgListBase64Json(imgList);
        inventoryRecyclerAdapter.getData().get(position).setRemarkType(remarkType);
        inventoryRecyclerAdapter.getData().get(position).setRemark(remark);
        // Rebinds only this one row rather than the whole list.
        inventoryRecyclerAdapter.notifyItemChanged(position);

    }

    //刷新地区选择的数据
    public void refreshpopselectdata(String area) {
        // The "全部地区" label restores the full list; any other label keeps only rows whose
        // getAppPosition equals it exactly.
        if (area.equals("全部地区")) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recylceviewinventory.setLayoutManager(mLayoutManager);

            mBinding.txvinventorycarnumber.setText("车辆总数:" + list.size() + "辆");
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), list, type);
            inventoryRecyclerAdapter.setViewStatus(viewStatus);
            mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
            inventoryRecyclerAdapter.notifyDataSetChanged();
        } else {
            // When the full list is empty nothing is rebuilt, and the previous adapter and count
            // stay on screen.
            if (list.size() > 0) {
                // Each filter builds a new adapter and layout manager. This replaces what is shown
                // instead of updating the old adapter; the view status (viewStatus) carries over.
                selectlist = new ArrayList<InventoryInfo>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAppPosition().equals(area)) {
                        selectlist.add(list.get(i));
                    }
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.recylceviewinventory.setLayoutManager(mLayoutManager);
                mBinding.txvinventorycarnumber.setText("车辆总数:" + selectlist.size() + "辆");
                inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), selectlist, type);
                inventoryRecyclerAdapter.setViewStatus(viewStatus);
                mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
                inventoryRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }


    //刷新车架号查询后的数据
    public void refreshetselectdata(String frameNumber) {
        // An empty frame number restores the full list. Otherwise it keeps rows whose getCarNumber
        // contains the text as a case-sensitive substring, so "12" matches both "A123" and "B812".
        if (frameNumber.equals("")) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recylceviewinventory.setLayoutManager(mLayoutManager);

            mBinding.txvinventorycarnumber.setText("车辆总数:" + list.size() + "辆");
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), list, type);
            inventoryRecyclerAdapter.setViewStatus(viewStatus);
            mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
            inventoryRecyclerAdapter.notifyDataSetChanged();
        } else {
            // Starts from list, not selectlist, so the frame filter discards any area filter in
            // force.
            if (list.size() > 0) {
                selectlist = new ArrayList<InventoryInfo>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCarNumber().contains(frameNumber)) {
                        selectlist.add(list.get(i));
                    }
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.recylceviewinventory.setLayoutManager(mLayoutManager);
                mBinding.txvinventorycarnumber.setText("车辆总数:" + selectlist.size() + "辆");
                inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), selectlist, type);
                inventoryRecyclerAdapter.setViewStatus(viewStatus);
                mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
                inventoryRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }


    // 取消展期
    public void cancelData(InventoryCancelInfo inventoryCancelInfo) {
        // The loading indicator is shown on subscribe, and it is dismissed in onError or
        // onComplete. The activity is taken now, while the fragment is attached.
        final Activity activity = fragment.getActivity();
        // The token is read from the stored user info at the moment of the call.
        InventoryRepository.getInstance().extendedApplyCancel(UserInfoUtils.getUserInfo().getToken(), inventoryCancelInfo).subscribe(new Observer<CancelResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(CancelResponse cancelResponse) {
                Log.e("hhhhhhjjjjj", "44");
                ToastUtils.showShort("撤销展期成功");
                // The toast is shown first and the activity closes 1.5 s later, so the message is
                // visible before the screen goes away.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        activity.finish();
                    }
                }, 1500);

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // Business errors from the server go to BusinessErrorUtils; any other failure,
                // such as a network one, goes to NetErrorUtils.
                if (e instanceof BusinessException) {
                    BusinessErrorUtils.handleError(e);
                } else {
                    NetErrorUtils.handleError(e);
                }
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

}
