/*
 * Shows an inventory survey screen through InventorySurveyHandler, with this fragment only wiring
 * that handler into the lifecycle. onCreateView inflates the binding, creates the handler and
 * binds the stored user. Each onResume then calls the handler's onResume, and getaddress passes an
 * address and its latitude and longitude strings to the handler's refresh. The fragment stays
 * registered with the default EventBus from onCreate to onDestroy.
 */
package com.welbera.mobile.renririo2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysurveyBinding;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.handler.fragment.InventorySurveyHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventorySurveyFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    private FragmentInventorysurveyBinding mBinding;
    /**
     * Created in onCreateView, so onResume and getaddress depend on the view having been created
     * first.
     */
    private InventorySurveyHandler mHandler;
    private List<Integer> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus throws on a second registration of the
        // same object, and onCreate runs once per instance.
        EventBus.getDefault().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment", container);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_inventorysurvey, container, false);
        // The handler receives both the binding and this fragment; setting it on the binding lets
        // layout expressions call into it.
        mHandler = new InventorySurveyHandler(mBinding, this);
        mBinding.setHandler(mHandler);
        loadUserData();
        list.add(R.mipmap.banner1);
        list.add(R.mipmap.banner2);
        list.add(R.mipmap.banner3);
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment");
        return root;
    }

    private void loadUserData() {
        UserInfo info = UserInfoUtils.getUserInfo();
        // Binds the stored user once per created view; it needs mBinding, so it runs after the
        // inflate.
        mBinding.setUser(info);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment");
        // Takes no arguments and runs before super.onResume on every resume, not only the first.
        mHandler.onResume();
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment");
    }

    /**
     * Forwards the three strings unchanged to mHandler.refresh and returns nothing. It must only
     * be called after onCreateView has created the handler.
     */
    public void getaddress(String address, String appLatitude, String appLongitude) {
        mHandler.refresh(address, appLatitude, appLongitude);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment");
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
