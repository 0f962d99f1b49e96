/*
 * Shows inventory data in a data-bound layout whose logic lives in InventoryDataHandler.
 * onCreateView inflates the binding, creates the handler and binds the stored user.
 * onActivityCreated then starts the handler with the "type" and "viewtype" arguments and with the
 * inventory list and card held in static Constants fields. Each onResume passes "type" to the
 * handler again, and refresh and refreshview let the host push new photo, remark or card data into
 * the same handler. The fragment stays registered with the default EventBus from onCreate to
 * onDestroy, and its lifecycle callbacks also report to NBSFragmentSession around their super
 * calls.
 */
package com.welbera.mobile.renririo2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorydataBinding;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.handler.fragment.InventoryDataHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryDataFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    private FragmentInventorydataBinding mBinding;
    /**
     * Created in onCreateView, so it is null until the view exists. onActivityCreated, onResume,
     * refresh and refreshview all call through it and therefore depend on onCreateView having run
     * first.
     */
    private InventoryDataHandler mHandler;
    private List<Integer> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus throws if the same object registers
        // twice, so this belongs in onCreate, which runs once per instance.
        EventBus.getDefault().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment from the bus after destruction, so events are no longer delivered to
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must return a Bundle or the getInt calls throw. A missing "type" or
        // "viewtype" key reads as 0.
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        int viewtype = bundle.getInt("viewtype");
        // Both values are static shared state in Constants, and whatever they hold at this moment,
        // null included, is what the handler starts with.
        List<InventoryInfo> inventoryInfoList = Constants.inventoryInfoList;
        InventoryCardInfo inventoryCardInfo = Constants.inventoryCardInfo;
        mHandler.onStart(type, viewtype, inventoryInfoList, inventoryCardInfo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment", container);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_inventorydata, container, false);
        // The handler receives both the binding and this fragment; setting it on the binding lets
        // layout expressions call into it.
        mHandler = new InventoryDataHandler(mBinding, this);
        mBinding.setHandler(mHandler);
        // Needs mBinding, so it must follow the inflate above.
        loadUserData();
        list.add(R.mipmap.banner1);
        list.add(R.mipmap.banner2);
        list.add(R.mipmap.banner3);
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment");
        return root;
    }

    private void loadUserData() {
        // Binds the stored user once per created view, and the layout's user fields read from this
        // object.
        UserInfo info = UserInfoUtils.getUserInfo();
        mBinding.setUser(info);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment");
        // Only "type" is re-read here. The handler's onResume runs before super.onResume on every
        // return to the foreground, not just the first.
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        mHandler.onResume(type);
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment");
    }

    /**
     * Forwards position, image list, remark type, remark and vin to the handler unchanged. Calling
     * it before onCreateView fails because mHandler is still null.
     */
    public void refresh(int position, ArrayList<String> imgList, String remarkType, String remark, String vin) {
        mHandler.refresh(position, imgList, remarkType, remark, vin);
    }

    /**
     * Repeats the handler start done in onActivityCreated, but with caller-supplied values instead
     * of the arguments and the Constants fields.
     */
    public void refreshview(int type, int viewtype, List<InventoryInfo> inventoryInfoList, InventoryCardInfo
            inventoryCardInfo) {
        mHandler.onStart(type, viewtype, inventoryInfoList, inventoryCardInfo);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalid(CheryEvent.TokenInvalidEvent invalidEvent) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
