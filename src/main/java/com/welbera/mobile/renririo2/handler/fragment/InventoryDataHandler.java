/*
 * Drives an inventory list screen backed by a data-binding layout and a RecyclerView, with
 * filtering by area and by car number. init() must run first, since it sets mBinding and a scroll
 * listener that adds each vertical scroll step to recycleScrollY. onStart() then takes the full
 * list, card info and type codes, builds or reuses the adapter, and reapplies whatever area label
 * and frame-number text the views still hold. onResume() adds a debounced watcher whose delayed
 * message runs refreshetselectdata through mHandler, while the area popup calls
 * refreshpopselectdata. Both filters keep the full list in list and write matches into selectlist,
 * then restore the scroll position through refreshRecycleview.
 */
package com.welbera.mobile.renririo2.handler.fragment;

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
import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorydataBinding;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.core.FragmentHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.view.adapter.InventoryRecyclerAdapter;
import com.welbera.mobile.renririo2.view.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InventoryDataHandler extends FragmentHandler {
    /**
     * type is passed on to the adapter, while viewtype picks the header: 1, 2, 5 and 6 show the
     * vehicle section, any other value shows the extension section, and 4 also hides the area
     * picker.
     */
    int type, viewtype;

    LinearLayoutManager linearLayoutManager;
    private FragmentInventorydataBinding mBinding;
    private InventoryRecyclerAdapter inventoryRecyclerAdapter;
    private PopupWindow popupWindow;

    private ListView listView;
    private List<String> datas;
    private AreaAdapter adapter;

    private InventoryCardInfo inventoryCardInfo;
    List<InventoryInfo> list;
    List<InventoryInfo> selectlist;
    /**
     * Running sum of every dy reported by onScrolled, used as the offset to scroll back to after
     * the adapter data is swapped.
     */
    private int recycleScrollY = 0;
    /**
     * Keeps repeated onStart calls from adding another SpacesItemDecoration, which would add its
     * spacing again around every item.
     */
    boolean decorationAdded = false;

    private int viewStatus = 1;
    private TextWatcher frameWatcher;

    private static final int EDIT_OK = 1000;
    /**
     * Runs on the looper of the thread that creates the handler. Each EDIT_OK reads the edit text
     * at that moment, not at the time of the keystroke, so only the latest text is filtered.
     */
    private Handler mHandler  = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                String frameNumber = mBinding.edtinventoryframenumber.getText().toString();
                Log.e("NNNNNNNN",frameNumber);
                refreshetselectdata(frameNumber);
            }
        }
    };

    /**
     * Also serves as the token for removeCallbacks, so a keystroke can cancel a pending filter run
     * before posting a new one.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };
    public InventoryDataHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type the method returns before mBinding and the scroll listener
        // are set.
        if (!(binding instanceof FragmentInventorydataBinding)) {
            return;
        }
        mBinding = (FragmentInventorydataBinding) binding;

        mBinding.recylceviewinventory.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recycleScrollY = recycleScrollY + dy;
            }
        });

    }


    /**
     * Expects init() to have set mBinding. Every path from here calls into
     * inventoryRecyclerAdapter, which is created further down on the first call. For example,
     * viewtype 3 shows the extension section with its cache status, and viewtype 4 does the same
     * but also hides the area picker row and search line.
     */
    public void onStart(int type, int viewtype, List<InventoryInfo> list, InventoryCardInfo inventoryCardInfo) {
        this.type = type;
        this.viewtype = viewtype;
        this.inventoryCardInfo = inventoryCardInfo;
        this.list = list;
        linearLayoutManager = new LinearLayoutManager(fragment.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recylceviewinventory.setLayoutManager(linearLayoutManager);
        // Zero durations make the data swaps from filtering and from the view-status toggle redraw
        // at once, without animated moves.
        mBinding.recylceviewinventory.getItemAnimator().setAddDuration(0);
        mBinding.recylceviewinventory.getItemAnimator().setChangeDuration(0);
        mBinding.recylceviewinventory.getItemAnimator().setMoveDuration(0);
        mBinding.recylceviewinventory.getItemAnimator().setRemoveDuration(0);
        mBinding.recylceviewinventory.setFocusable(false);
        mBinding.recylceviewinventory.setFocusableInTouchMode(false);
        if (viewtype == 1 || viewtype == 2 || viewtype == 5 || viewtype == 6) {
            //车辆信息
            mBinding.linearzhanqiview.setVisibility(View.GONE);
            mBinding.linearcarview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // viewStatus flips between 1 and 2 and drives the adapter's view status.
                    if (viewStatus == 1) {
                        viewStatus = 2;
                        inventoryRecyclerAdapter.setViewStatus(2);
                        inventoryRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        viewStatus = 1;
                        inventoryRecyclerAdapter.setViewStatus(1);
                        inventoryRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            });
        }else{
            //展期信息
            mBinding.linearcarview.setVisibility(View.GONE);
            mBinding.linearzhanqiview.setVisibility(View.VISIBLE);
            //对展期任务是否缓存进行展示
            //获取当前派发的任务是否存在缓存
            //传入展期当前任务id来查询
            if (InventoryInfoUtils.getInventoryData(Constants.taskid).size() > 0) {
                //存在缓存,已缓存
                mBinding.txvtaskcache.setText("已缓存");
                mBinding.txvtaskcache.setTextColor(Color.parseColor("#16AF61"));
            } else {
                //没有查到缓存，未缓存
                mBinding.txvtaskcache.setText("未缓存");
                mBinding.txvtaskcache.setTextColor(Color.parseColor("#C8161E"));
            }
            if (viewtype == 4) {
                mBinding.linearinventoryareaclick.setVisibility(View.GONE);
                mBinding.txvinventorysearchline.setVisibility(View.GONE);
            }
        }


        // The edit text is not focusable until it is tapped, so opening the screen does not put
        // focus on it. The click listener below makes it focusable.
        mBinding.edtinventoryframenumber.setFocusable(false);
        mBinding.edtinventoryframenumber.setFocusableInTouchMode(false);
        mBinding.edtinventoryframenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edtinventoryframenumber.setFocusable(true);
                mBinding.edtinventoryframenumber.setFocusableInTouchMode(true);
            }
        });

        mBinding.txvinventorycarnumber.setText("车辆总数:" + list.size() + "辆");

        // The adapter is created only once. Later onStart calls replace its data and type, which
        // keeps stable ids and the decoration on the same RecyclerView.
        if (inventoryRecyclerAdapter == null) {
            inventoryRecyclerAdapter = new InventoryRecyclerAdapter(fragment.getActivity(), list, type);
            inventoryRecyclerAdapter.setHasStableIds(true);
            mBinding.recylceviewinventory.setAdapter(inventoryRecyclerAdapter);
        } else {
            inventoryRecyclerAdapter.setData(list);
            inventoryRecyclerAdapter.setType(type);
        }
        if (!decorationAdded) {
            decorationAdded = true;
            mBinding.recylceviewinventory.addItemDecoration(new SpacesItemDecoration(8));
        }


        // Reapplies the area currently shown in the label with clearRemarks false, so stored remarks
        // survive reopening.
        refreshpopselectdata(mBinding.txvinventoryarea.getText().toString(),false);
        //重新打开之后，车架号可能存在
        String frameNumber = mBinding.edtinventoryframenumber.getText().toString();
        // An empty frame number is skipped on purpose: refreshetselectdata("") would reset the
        // adapter to the full list and undo the area filter just applied above.
        if(frameNumber==null||frameNumber.equals("")){
        }else{
            refreshetselectdata(frameNumber);
        }


        // Tapping the area row closes the popup if it is open. Otherwise it builds the list view
        // before showing, because showpopup reads datas and listView.
        mBinding.linearinventoryareaclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    initListView();
                    showpopup();
                }
            }
        });
    }

    /**
     * Notifies the adapter, clears the counter and then scrolls by the saved offset. Clearing
     * first means the counter holds only the scrolling reported after this point.
     */
    private void refreshRecycleview(int scrollY) {
        inventoryRecyclerAdapter.notifyDataSetChanged();
        recycleScrollY = 0;
        mBinding.recylceviewinventory.scrollBy(0, scrollY);
    }


    /**
     * The watcher restarts an 800 ms timer on each change. For example, typing "A" and then "B"
     * 300 ms later cancels the first run, so a single filter runs on "AB" 800 ms after the B.
     */
    public void onResume(int frameposition) {
        // The previous call's watcher is removed, so the field keeps a single one.
        mBinding.edtinventoryframenumber.removeTextChangedListener(frameWatcher);
        frameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                //完成刷新
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mBinding.edtinventoryframenumber.addTextChangedListener(frameWatcher);
    }


    private void showpopup() {
        if (popupWindow == null) {
            int length = 0;
            // Height is estimated from text length, skipping index 0: up to 10 chars adds 90,
            // 11–20 adds 115, 21–30 adds 190, 31–40 adds 240, and longer entries add nothing. Then
            // 90 more is added below. For example, later entries of length 8 and 15 give 205, so
            // the window is 295 px tall.
            for (int i = 1; i < datas.size(); i++) {
                Log.e("bbbbbbbb", "11" + datas.get(i).length());
                if (datas.get(i).length() <= 10) {
                    Log.e("bbbbbbbb", "22");
                    length = length + 90;
                } else if (10 < datas.get(i).length() && datas.get(i).length() <= 20) {
                    Log.e("bbbbbbbb", "33");
                    length = length + 115;
                } else if (20 < datas.get(i).length() && datas.get(i).length() <= 30) {
                    Log.e("bbbbbbbb", "44");
                    length = length + 190;
                } else if (30 < datas.get(i).length() && datas.get(i).length() <= 40) {
                    Log.e("bbbbbbbb", "55");
                    length = length + 240;
                }
            }
            Log.e("bbbbbbbb", "" + length);
            //创建窗口，参数：1.listview；2.宽度；3.长度
            popupWindow = new PopupWindow(listView, mBinding.linearinventoryareaclick.getWidth(), length + 90);
            //设置点击外部可被取消
            popupWindow.setOutsideTouchable(true);
            //设置背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置有效
            popupWindow.setFocusable(true);
        }
        //参照某个view的下方
        popupWindow.showAsDropDown(mBinding.linearinventoryareaclick, 0, 0);
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Area names are the adr values of inventoryCardInfo's position list, in order. The list
        // is filled once and reused on later opens.
        if (datas == null) {
            datas = new ArrayList<>();
            for (int i = 0; i < inventoryCardInfo.getAppPositionList().size(); i++) {
                datas.add(inventoryCardInfo.getAppPositionList().get(i).getAdr());
            }
        }

        if (listView == null) {
            listView = new ListView(fragment.getContext());
            listView.setDividerHeight(2);
            //设置item点击监听
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Filters first with clearRemarks true, which clears stored remarks, then updates
                    // the label shown.
                    refreshpopselectdata(datas.get(position).toString(),true);
                    mBinding.txvinventoryarea.setText(datas.get(position).toString());
                    //将pupview消失
                    popupWindow.dismiss();
                }
            });
            adapter = new AreaAdapter();
            listView.setAdapter(adapter);
        }
    }

    /**
     * position indexes the adapter's current data, which may be the filtered selectlist. Images,
     * remark type and remark are set on that item. Only remark and remark type are copied to the
     * Constants.inventoryInfoMap entry looked up by vin, and that entry must exist.
     */
    public void refresh(int position, ArrayList<String> imgList, String remarkType, String remark, String vin) {
        inventoryRecyclerAdapter.getData().get(position).setImgListBase64Json(imgList);
        inventoryRecyclerAdapter.getData().get(position).setRemarkType(remarkType);
        inventoryRecyclerAdapter.getData().get(position).setRemark(remark);
        InventoryInfo cacheInfo = Constants.inventoryInfoMap.get(vin);
        cacheInfo.setRemark(remark);
        cacheInfo.setRemarkType(remarkType);
        inventoryRecyclerAdapter.notifyItemChanged(position);
    }

    /**
     * An area of "全部" shows the whole list. Any other area keeps only items whose appPosition
     * matches exactly, and items without a position are skipped. clearRemarks true clears
     * Constants.remarkMap first.
     */
    public void refreshpopselectdata(String area,Boolean clearRemarks) {
        // Clearing happens even when the chosen area turns out to match no items.
        if(clearRemarks){
            Constants.remarkMap.clear();
        }
        // "全部" restores the full list and resets the count label to its size.
        if (area.equals("全部")) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recylceviewinventory.setLayoutManager(linearLayoutManager);
            mBinding.txvinventorycarnumber.setText("车辆总数:" + list.size() + "辆");
            inventoryRecyclerAdapter.setType(type);
            inventoryRecyclerAdapter.setData(list);
            refreshRecycleview(recycleScrollY);

        } else {
            // With an empty full list, the adapter, count label and scroll are left as they were.
            if (list.size() > 0) {
                selectlist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Items with a null appPosition never match any named area. The check also
                    // avoids calling equals on null.
                    if (list.get(i).getAppPosition()==null) {
                        continue;
                    }
                    if (list.get(i).getAppPosition().equals(area)) {
                        selectlist.add(list.get(i));
                    }
                }
                // A fresh layout manager is set before the data swap, so the old layout state is
                // dropped and position is restored only through the scrollBy in
                // refreshRecycleview.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.recylceviewinventory.setLayoutManager(linearLayoutManager);
                mBinding.txvinventorycarnumber.setText("车辆总数:" + selectlist.size() + "辆");

                inventoryRecyclerAdapter.setType(type);
                inventoryRecyclerAdapter.setData(selectlist);
                refreshRecycleview(recycleScrollY);
            }
        }

    }
    /**
     * Filters the full list, not the area-filtered one, so typing a frame number drops any area
     * filter. An empty string restores the full list.
     */
    public void refreshetselectdata(String framenumber) {
        if (framenumber.equals("")) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recylceviewinventory.setLayoutManager(linearLayoutManager);
            mBinding.txvinventorycarnumber.setText("车辆总数:" + list.size() + "辆");
            inventoryRecyclerAdapter.setType(type);
            inventoryRecyclerAdapter.setData(list);
            refreshRecycleview(recycleScrollY);

        } else {
            if (list.size() > 0) {
                Log.e("NNNNNNNN","33");
                selectlist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Case-sensitive substring match, for example "123" matches "AB1234" but "ab"
                    // does not match "AB1234". A null car number is not skipped here.
                    if (list.get(i).getCarNumber().contains(framenumber)) {
                        selectlist.add(list.get(i));
                    }
                }
                Log.e("NNNNNNNN","44"+selectlist.size());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.recylceviewinventory.setLayoutManager(linearLayoutManager);
                mBinding.txvinventorycarnumber.setText("车辆总数:" + selectlist.size() + "辆");

                inventoryRecyclerAdapter.setType(type);
                inventoryRecyclerAdapter.setData(selectlist);
                refreshRecycleview(recycleScrollY);

            }
        }
    }

    /**
     * Estimates how far the list has scrolled, assuming every item has the first visible child's
     * height. For example, with items 100 px tall, first visible position 3 and a decorated bottom
     * of 40: 100 × 4 − 40 = 360.
     */
    private int getDistance(){

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recylceviewinventory.getLayoutManager();
        View view = mBinding.recylceviewinventory.getChildAt(0);
        int position = layoutManager.findFirstVisibleItemPosition();//获得第一个可见item的位置
        int itemHeight = view.getHeight();//每个item的高度
        int bottom = layoutManager.getDecoratedBottom(view);//获得第一个可见item底部的值

        return itemHeight * (position+1) - bottom ;//第一条到当前第一条可见item的距离 。
    }

    /**
     * Estimates the remaining scroll distance with the same equal-height assumption. For example,
     * 20 items of 100 px, first visible position 3 and a view height of 800 give 100 × 16 − 800 =
     * 800.
     */
    private int getDistanceToBottom(){

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recylceviewinventory.getLayoutManager();
        View view = mBinding.recylceviewinventory.getChildAt(0);
        int position = layoutManager.findFirstVisibleItemPosition();//获得第一个可见item的位置
        int count = layoutManager.getItemCount();//recyclerView的item总体数量
        int recycleViewHeight = mBinding.recylceviewinventory.getHeight();//recyclerView的高度
        int itemHeight = view.getHeight();//每个item的高度

        return itemHeight * (count-position-1) - recycleViewHeight ;//剩下的item距底部的距离。
    }

    /**
     * Holds the title view so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_title;

        ViewHolder(View view, Context context) {
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Each row shows one entry of datas, and the row id is simply its position.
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
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when there is no convertView to recycle. A recycled row
            // gets its holder back from the tag set at inflation.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_inventory_select_area, null);
                holder = new ViewHolder(convertView, fragment.getContext());
                //tag，可以绑定一个任意对象
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_title.setText(datas.get(position));

            return convertView;
        }
    }

}
