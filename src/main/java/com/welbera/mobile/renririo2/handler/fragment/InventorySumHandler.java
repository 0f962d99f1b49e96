/*
 * Fills an inventory summary screen from the card info in Constants.inventoryCardInfo, the counts
 * in the bundle and the records stored locally for Constants.taskid. init must run first, since
 * onResume and refresh both write through the binding it casts. onResume fills the header, status,
 * counts, cache marker and one statistics row per inventory-list entry. refresh later rewrites
 * only the counts, the cache marker and the rows, from a card info passed in. The "S1" and "E1"
 * rows show counts of local records rather than server numbers.
 */
package com.welbera.mobile.renririo2.handler.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysumBinding;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.utils.DisplayUtils;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.core.FragmentHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;
import com.welbera.mobile.renririo2.view.widget.InventoryCarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the inventory summary screen from the card info held in Constants.inventoryCardInfo and
 * the counts passed in the bundle. refresh redraws the counts and the statistics rows from the
 * arguments it is given.
 */
public class InventorySumHandler extends FragmentHandler {
    /**
     * Set only by init when the binding has the expected type; every other method uses it without
     * a null check.
     */
    private FragmentInventorysumBinding mBinding;
    /**
     * Snapshot taken by onResume from Constants.inventoryCardInfo; refresh draws from its own
     * argument and never reads this field.
     */
    private InventoryCardInfo inventoryCardInfo;
    public InventorySumHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }


    @Override
    protected void init(){
        super.init();
        // For any other binding type mBinding stays null, so later calls assume a matching binding
        // was supplied.
        if (!(binding instanceof FragmentInventorysumBinding)) return;
        mBinding = (FragmentInventorysumBinding) binding;

    }
    /**
     * Needs a non-null bundle and an InventoryActivity host. Bundle.getInt returns 0 for a missing
     * key, so absent counts show as "0".
     */
    public void onResume(Bundle bundle) {
        inventoryCardInfo = Constants.inventoryCardInfo;
        // With no card info the screen is left exactly as it was, and no rows are added.
        if (inventoryCardInfo == null){
            return;
        }
        Log.e("bnmvcbnm",JSONObject.toJSONString(inventoryCardInfo));
        Log.e("bnmvcbnm","haha1"+ inventoryCardInfo.getCompanyName());
        mBinding.txvinventorydealer.setText(inventoryCardInfo.getCompanyName());
        // The cast ties this handler to InventoryActivity; the task id shown comes from that
        // activity, not from the card info.
        InventoryActivity inventoryActivity = (InventoryActivity) fragment.getActivity();
        mBinding.txvinventorypdtaskid.setText(inventoryActivity.gettaskid());
        mBinding.txvinventorystarttime.setText(inventoryCardInfo.getStartDate());
        // Concatenating with "" turns a null value into the visible text "null" instead of
        // throwing.
        mBinding.txvinventorytimed.setText(inventoryCardInfo.getTimeConsumingString() + "");
        // A null status and "01" get the same label. A code outside "01" to "07" matches no
        // branch, so the view keeps whatever text it had.
        if (inventoryCardInfo.getStatus() == null){
            mBinding.txvinventorystatus.setText("待执行");
        }else if (inventoryCardInfo.getStatus().equals("01")){
            mBinding.txvinventorystatus.setText("待执行");
        }else if (inventoryCardInfo.getStatus().equals("02")){
            mBinding.txvinventorystatus.setText("执行中");
        }else if (inventoryCardInfo.getStatus().equals("03")){
            mBinding.txvinventorystatus.setText("已完成");
        }else if (inventoryCardInfo.getStatus().equals("04")){
            mBinding.txvinventorystatus.setText("待审核");
        }else if (inventoryCardInfo.getStatus().equals("05")){
            mBinding.txvinventorystatus.setText("贷款结清终止");
        }else if (inventoryCardInfo.getStatus().equals("06")){
            mBinding.txvinventorystatus.setText("超期未发起终止");
        }else if (inventoryCardInfo.getStatus().equals("07")){
            mBinding.txvinventorystatus.setText("取消");
        }

        // Only type 2 hides the two sections; any other value, including 0 for a missing key,
        // shows them.
        if (bundle.getInt("type")==2){
            mBinding.relativelocal.setVisibility(View.GONE);
            mBinding.rrelativeaddview.setVisibility(View.GONE);
        }else {
            mBinding.relativelocal.setVisibility(View.VISIBLE);
            mBinding.rrelativeaddview.setVisibility(View.VISIBLE);
        }
        // The bundle keys map to views as "size" to scannum, "size2" to scandnum and "size1" to
        // scannnum. refresh writes s1, s2 and e1 to those same views, in that order.
        mBinding.txvinventoryscannum.setText(String.valueOf(bundle.getInt("size")));
        mBinding.txvinventoryscandnum.setText(String.valueOf(bundle.getInt("size2")));
        mBinding.txvinventoryscannnum.setText(String.valueOf(bundle.getInt("size1")));
        mBinding.txvinventorypdperson.setText(inventoryCardInfo.getCheckPersonName());
        mBinding.txvinventorypdphone.setText(inventoryCardInfo.getPhoneNo());
        // Any stored record for the current task marks it cached in green. An empty result gives
        // the uncached label in red.
        if (InventoryInfoUtils.getInventoryData(Constants.taskid).size()>0){
            mBinding.txvinventorytaskcache.setText("已缓存");
            mBinding.txvinventorytaskcache.setTextColor(Color.parseColor("#16AF61"));
        }else {
            mBinding.txvinventorytaskcache.setText("未缓存");
            mBinding.txvinventorytaskcache.setTextColor(Color.parseColor("#C8161E"));
        }
        // Rows are appended to whatever linearaddview already holds; only refresh clears it before
        // rebuilding.
        for (int i=0;i<inventoryCardInfo.getInventoryList().size();i++){
            InventoryCarView inventoryCarView = new InventoryCarView(fragment.getActivity());
            LinearLayout.LayoutParams layoutParams;
            // Labels longer than 18 characters get a 30 dp row, others 20 dp. For example, a
            // 19-character label gets 30 dp and an 18-character one gets 20 dp.
            if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().length() > 18){
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(fragment.getActivity(),30));
            }else {
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(fragment.getActivity(),20));
            }
            // Only the last entry gets a top margin, and setMargins takes pixels, so this is 5 px
            // rather than 5 dp.
            if (i == inventoryCardInfo.getInventoryList().size()-1){
                layoutParams.setMargins(0,5,0,0);
            }else {
                layoutParams.setMargins(0,0,0,0);
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            inventoryCarView.setLayoutParams(layoutParams);
            List<InventoryInfo> infos =
                    InventoryInfoUtils.getInventoryData(Constants.taskid);
            //流程节点已扫描未上传
            if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().equals("已扫描未上传")) {
                // The row is added only when at least one local record has status "S1". Its system
                // column shows "-" and its real column shows that count. For example, 5 cached
                // records with 2 in "S1" give "-" and "2".
                if (getS1Data(infos).size() != 0) {
                    mBinding.linearaddview.addView(inventoryCarView);
                    inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(),"-", String.valueOf(getS1Data(infos).size()));
                }
            } else if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().equals("已处理未上传")) {
                // Same rule as the row above, counting local records with status "E1".
                if (getE1Data(infos).size() != 0) {
                    mBinding.linearaddview.addView(inventoryCarView);
                    inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(),"-", String.valueOf(getE1Data(infos).size()));
                }
            } else {
                // Every other statistics type is always shown, with the system and real store
                // counts taken from the card info.
                mBinding.linearaddview.addView(inventoryCarView);
                inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(), String.valueOf(inventoryCardInfo.getInventoryList().get(i).getSystemStoreCount()), String.valueOf(inventoryCardInfo.getInventoryList().get(i).getRealStoreCount()));
            }
            // The divider is hidden on the view for the last entry even when that entry's row was
            // skipped above.
            if (i==inventoryCardInfo.getInventoryList().size()-1){
                inventoryCarView.setlineHidden();
            }
        }
    }
    /**
     * Updates the three counts, the cache marker and the rows, leaving header and status
     * untouched. The parameters arrive as s1, e1, s2, but s2 goes to the middle view and e1 to the
     * last.
     */
    public void refresh(InventoryCardInfo inventoryCardInfo, int s1, int e1, int s2) {
        Log.e("dcvbvbn22",JSONObject.toJSONString(inventoryCardInfo));
        mBinding.txvinventoryscannum.setText(String.valueOf(s1));
        mBinding.txvinventoryscandnum.setText(String.valueOf(s2));
        mBinding.txvinventoryscannnum.setText(String.valueOf(e1));
        if (InventoryInfoUtils.getInventoryData(Constants.taskid).size()>0){
            mBinding.txvinventorytaskcache.setText("已缓存");
            mBinding.txvinventorytaskcache.setTextColor(Color.parseColor("#16AF61"));
        }else {
            mBinding.txvinventorytaskcache.setText("未缓存");
            mBinding.txvinventorytaskcache.setTextColor(Color.parseColor("#C8161E"));
        }
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        mBinding.linearaddview.removeAllViews();
        // Rows are built with the same height, margin, S1/E1 and divider rules as in onResume.
        for (int i=0;i<inventoryCardInfo.getInventoryList().size();i++){
            InventoryCarView inventoryCarView = new InventoryCarView(fragment.getActivity());
            LinearLayout.LayoutParams layoutParams;
            if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().length() > 18){
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(fragment.getActivity(),30));
            }else {
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(fragment.getActivity(),20));
            }
            if (i == inventoryCardInfo.getInventoryList().size()-1){
                layoutParams.setMargins(0,5,0,0);
            }else {
                layoutParams.setMargins(0,0,0,0);
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            inventoryCarView.setLayoutParams(layoutParams);
            List<InventoryInfo> infos =
                    InventoryInfoUtils.getInventoryData(Constants.taskid);
            //流程节点已扫描未上传
            if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().equals("已扫描未上传")) {
                if (getS1Data(infos).size() != 0) {
                    mBinding.linearaddview.addView(inventoryCarView);
                    inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(),"-", String.valueOf(getS1Data(infos).size()));
                }
            } else if (inventoryCardInfo.getInventoryList().get(i).getStatisticsType().equals("已处理未上传")) {
                if (getE1Data(infos).size() != 0) {
                    mBinding.linearaddview.addView(inventoryCarView);
                    inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(),"-", String.valueOf(getE1Data(infos).size()));
                }
            } else {
                mBinding.linearaddview.addView(inventoryCarView);
                inventoryCarView.setData(inventoryCardInfo.getInventoryList().get(i).getStatisticsType(), String.valueOf(inventoryCardInfo.getInventoryList().get(i).getSystemStoreCount()), String.valueOf(inventoryCardInfo.getInventoryList().get(i).getRealStoreCount()));
            }
            if (i==inventoryCardInfo.getInventoryList().size()-1){
                inventoryCarView.setlineHidden();
            }
        }
    }
    /**
     * 获得所有的已扫描未上传状态的数据
     */
    private List<InventoryInfo> getS1Data(List<InventoryInfo> infos) {
        // Returns a new list, empty for null or empty input. The input order is kept, and each
        // record's status must be non-null because equals is called on it.
        List<InventoryInfo> list = new ArrayList<>();
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getInventoryStatus().equals("S1")) {
                    list.add(infos.get(i));
                }
            }
        }
        return list;

    }
    /**
     * 获得所有的已处理未上传状态的数据
     */
    private List<InventoryInfo> getE1Data(List<InventoryInfo> infos) {
        // Same filter as getS1Data, matching the status "E1".
        List<InventoryInfo> list = new ArrayList<>();
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getInventoryStatus().equals("E1")) {
                    list.add(infos.get(i));
                }
            }
        }
        return list;

    }

}
