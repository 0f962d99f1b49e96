/*
 * Collects a site-survey form and submits it for the current task. Tapping the location icon asks
 * the InventoryActivity host for an address and shows a loading indicator. refresh dismisses that
 * indicator, keeps the address and coordinates it receives and fills the location field.
 * Submitting checks four fields in order, builds an InventorySurveyInfo and sends it with the
 * user's token through InventoryRepository. A true result shows a success toast and closes the
 * activity.
 */
package com.welbera.mobile.renririo2.handler.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.databinding.FragmentInventorysurveyBinding;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.renririo2.common.utils.NetErrorUtils;
import com.welbera.mobile.renririo2.core.BaseFragment;
import com.welbera.mobile.renririo2.core.FragmentHandler;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.BusinessException;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySurveyInfo;
import com.welbera.mobile.renririo2.model.repository.InventoryRepository;
import com.welbera.mobile.renririo2.model.rxjava.NullableActivityInventoryTransformer;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InventorySurveyHandler extends FragmentHandler {

    /**
     * Assigned only by init for a matching binding; onResume and refresh use it unchecked.
     */
    private FragmentInventorysurveyBinding mBinding;
    private static final int EDIT_OK = 1000;
    /**
     * These three values are set only by refresh and are null before it runs. They are what gets
     * submitted, not the text in the location field.
     */
    private String address;
    private String appLatitude;
    private String appLongitude;

    public InventorySurveyHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }

    @Override
    protected void init(){
        super.init();
        // Any other binding type leaves mBinding null.
        if (!(binding instanceof FragmentInventorysurveyBinding)) return;
        mBinding = (FragmentInventorysurveyBinding) binding;

    }
    /**
     * Installs both click listeners; calling it again just replaces them.
     */
    public void onResume() {
        mBinding.imvgetaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InventoryActivity) fragment.getActivity()).getaddress();
                // The indicator shown here is cleared by refresh when the address arrives.
                showLoading();
            }
        });
        mBinding.btninventoryrecyclesubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order: location, deposit, certificate days, coordination.
                // Only the first empty one is reported, and only an exact "" counts as empty, so a
                // field of spaces passes.
                if (mBinding.edtsurveylocal.getText().toString().equals("")){
                    ToastUtils.showShort("请先获取当前位置");
                }else if (!mBinding.edtsurveylocal.getText().toString().equals("")&&mBinding.edtsurveydeposit.getText().toString().equals("")){
                    ToastUtils.showShort("请输入缴纳押金额");
                }else if (!mBinding.edtsurveylocal.getText().toString().equals("")&&!mBinding.edtsurveydeposit.getText().toString().equals("")&&mBinding.edtsurveycertificate.getText().toString().equals("")){
                    ToastUtils.showShort("请输入合格证到店天数");
                }else if (!mBinding.edtsurveylocal.getText().toString().equals("")&&!mBinding.edtsurveydeposit.getText().toString().equals("")&&!mBinding.edtsurveycertificate.getText().toString().equals("")&&mBinding.edtsurveycoordination.getText().toString().equals("")){
                    ToastUtils.showShort("请输入需要协调的问题");
                }else {
                    // The location is taken from the stored address rather than the edited text.
                    // The other three values are sent as raw strings, with no number parsing.
                    InventorySurveyInfo inventorySurveyInfo = new InventorySurveyInfo();
                    inventorySurveyInfo.setCheckTaskId(Constants.taskid);
                    inventorySurveyInfo.setLocation(address);
                    inventorySurveyInfo.setAppLatitude(appLatitude);
                    inventorySurveyInfo.setAppLongitude(appLongitude);
                    inventorySurveyInfo.setCertificationDays(mBinding.edtsurveycertificate.getText().toString());
                    inventorySurveyInfo.setCoordinationProblems(mBinding.edtsurveycoordination.getText().toString());
                    inventorySurveyInfo.setSecondNetworkDeposits(mBinding.edtsurveydeposit.getText().toString());
                    // The activity goes in as the context and is cast back to Activity when the
                    // screen closes.
                    SubmitData(inventorySurveyInfo,fragment.getActivity());
                }
            }
        });
    }

    /**
     * Dismisses the loading indicator before storing, so a refresh without a prior tap simply
     * fills the values.
     */
    public void refresh(String address, String appLatitude, String appLongitude) {
        dismissLoading();
        this.address = address;
        this.appLatitude = appLatitude;
        this.appLongitude = appLongitude;
        mBinding.edtsurveylocal.setText(address);
    }


    /**
     * The request carries the token of the user returned by UserInfoUtils.getUserInfo() and runs
     * through NullableActivityInventoryTransformer for this context.
     */
    public void SubmitData(InventorySurveyInfo inventorySurveyInfo, Context context) {
        InventoryRepository.getInstance().submitSurveyData(
                UserInfoUtils.getUserInfo().getToken(),inventorySurveyInfo)
                .compose(new NullableActivityInventoryTransformer(context))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        Log.e("hhhhhhjjjjj","22");
                        // A false result shows nothing and leaves the screen open.
                        if (success){
                            ToastUtils.showShort("调查信息提交成功");
                            // The 1500 ms delay keeps the screen up while the success toast shows,
                            // then the activity that submitted closes, even if the user has left
                            // it and the fragment is detached by then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).finish();
                                }
                            },1500);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Business failures and all other errors go to separate handlers; neither
                        // closes the screen.
                        if (throwable instanceof BusinessException) {
                            BusinessErrorUtils.handleError(throwable);
                        } else {
                            NetErrorUtils.handleError(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
