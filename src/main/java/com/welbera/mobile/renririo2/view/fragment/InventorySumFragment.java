/*
 * Shows an inventory summary through InventorySumHandler and drives a clock-in button whose state
 * is the static clockedImgUrl. onCreate registers with EventBus and clears that URL. onCreateView
 * inflates the binding, binds the user, hands the arguments Bundle to the handler and sets up the
 * button. When ApiClient.busType is "SD", a click either asks InventoryActivity for location
 * permissions when there is no photo yet, or shows the stored photo in TakePhotoClockDialog; any
 * other type hides the button. setClockPhotoUrl updates the URL and the button label, and refresh
 * forwards new card data to the handler.
 */
package com.welbera.mobile.renririo2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysumBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.welbera.mobile.renririo2.common.event.CheryEvent;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.handler.fragment.InventorySumHandler;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;
import com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventorySumFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    private FragmentInventorysumBinding mBinding;
    private InventorySumHandler mHandler;
    private List<Integer> list = new ArrayList<>();
    private Boolean isClocked;
    /**
     * Static, so every instance shares one value and it survives view re-creation. The empty
     * string means no clock photo yet. It is both the initial value and what onCreate resets it
     * to.
     */
    public static String clockedImgUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Clearing here makes a newly created fragment start with the unclocked label and click
        // path, even if an earlier instance stored a URL.
        clockedImgUrl = "";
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
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment", container);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_inventorysum, container, false);
        // The handler receives both the binding and this fragment; setting it on the binding lets
        // layout expressions call into it.
        mHandler = new InventorySumHandler(mBinding, this);
        mBinding.setHandler(mHandler);

        loadUserData();
        list.add(R.mipmap.banner1);
        list.add(R.mipmap.banner2);
        list.add(R.mipmap.banner3);
        Bundle bundle = getArguments();
        // The handler gets the raw arguments Bundle at view creation. onResume here does not call
        // the handler, so this runs once per created view.
        mHandler.onResume(bundle);

        /**
         * 是否重新打卡
         */
        if(ApiClient.busType.equals("SD")) {
            // ApiClient.busType must be non-null for the equals check above. The listener reads
            // clockedImgUrl at click time, so a URL stored later by setClockPhotoUrl changes what
            // the next click does.
            mBinding.clockBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // With an empty URL, the host is reached through the static
                    // InventoryActivity.mContext, which must be an InventoryActivity or the cast
                    // throws. Otherwise the stored URL goes to a new dialog shown under the tag
                    // "TakePhotoClockDialog".
                    if (clockedImgUrl.isEmpty()) {
                        ((InventoryActivity) InventoryActivity.mContext).requestLocationPermissionsForClock();
                    } else {
                        new TakePhotoClockDialog(clockedImgUrl).show(getFragmentManager(), "TakePhotoClockDialog");
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else {
            // Other business types get no listener, and the button is removed from the layout; its
            // label is still set below.
            mBinding.clockBtn.setVisibility(View.GONE);
        }

        // Chooses the label from the shared URL. "" gives offline_inventory_clock1, while any
        // non-empty value, such as one stored by setClockPhotoUrl before this view existed, gives
        // offline_inventory_clock2.
        if (!clockedImgUrl.isEmpty()) {
            mBinding.clockBtn.setText(R.string.offline_inventory_clock2);
        } else {
            mBinding.clockBtn.setText(R.string.offline_inventory_clock1);
        }

        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment");
        return root;
    }

    /**
     * 设置打卡图片接口
     */
    public void setClockPhotoUrl(String clockPhotoUrl) {
        // The static value is stored even before the view exists, and onCreateView later reads it
        // for the label. With a view present, a null argument makes isEmpty throw, so pass "" to
        // return to the unclocked label.
        clockedImgUrl = clockPhotoUrl;
        // mBinding is null until onCreateView runs. In that case the label update is skipped and
        // left to onCreateView.
        if (mBinding != null) {
            if (!clockedImgUrl.isEmpty()) {
                mBinding.clockBtn.setText(R.string.offline_inventory_clock2);
            } else {
                mBinding.clockBtn.setText(R.string.offline_inventory_clock1);
            }
        }

    }


    private void loadUserData() {
        // Binds the stored user once per created view.
        UserInfo info = UserInfoUtils.getUserInfo();
        mBinding.setUser(info);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment");
    }

    /**
     * Passes the card and the three integers straight to the handler. mHandler exists only after
     * onCreateView.
     */
    public void refresh(InventoryCardInfo inventoryCardInfo, int s1, int e1, int s2) {
        mHandler.refresh(inventoryCardInfo, s1, e1, s2);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.fragment.InventorySumFragment");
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
