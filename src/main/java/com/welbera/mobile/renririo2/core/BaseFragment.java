/*
 * Base fragment that wraps each lifecycle callback with tracing-session calls and applies the
 * immersive status bar on resume when the fragment is visible. setUserVisibleHint runs onResume
 * again when a resumed fragment becomes visible, so pager pages get their bar styling as they are
 * shown. Subclasses opt out through immersionEnabled or isImmersionBarEnabled.
 */
package com.welbera.mobile.renririo2.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renririo.offlineinventorylibrary.R;
import com.gyf.barlibrary.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 功能描述：Fragment基类
 */

public class BaseFragment extends RxFragment {

    public NBSTraceUnit _nbs_trace;
    private BaseFragment mBaseFragment;
    private ImmersionBar mImmersionBar;


    /**********************************************生命周期相关**********************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end tracing calls bracket super.onCreateView, so the recorded span covers
        // view creation for the concrete subclass.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment",container);

        mBaseFragment = this;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment");
        return view;
    }


    protected boolean isImmersionBarEnabled() {
        return ImmersionBar.isSupportStatusBarDarkFont();
    }

    /**
     * 初始化状态栏
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }


    /**
     * 设置状态栏字体颜色与边缘颜色
     *
     * @param isSkyBlue 状态栏字体颜色是否为天蓝
     */
    protected void setStatusBar(boolean isSkyBlue){

        // isSkyBlue true uses colorPrimary for both colour arguments of each bar. false uses
        // color_CA1821 and color_D11D29. The last argument, 0.0f, is passed to both bars.
        // Unsupported devices only get a debug log.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(isSkyBlue)
                    .navigationBarColor(isSkyBlue ? R.color.colorPrimary : R.color.color_CA1821,
                            isSkyBlue ? R.color.colorPrimary : R.color.color_D11D29,0.0f)
                    .statusBarColor(isSkyBlue ? R.color.colorPrimary : R.color.color_CA1821,
                            isSkyBlue ? R.color.colorPrimary : R.color.color_D11D29,0.0f)
                    .init();
        } else {
            Logger.d("当前设备不支持状态栏字体变色");
        }
    }


    /**
     *沉浸式状态栏初始化
     *
     *需要沉浸式的fragment应在{@link #isImmersionBarEnabled()}得到支持的情况下调用，否则会报错
     */
    @Deprecated
    protected void immersionInit() {
        // The support check must pass before initImmersionBar assigns mImmersionBar, because
        // setStatusBar(true) dereferences it straight away.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
            setStatusBar();
        }
    }

    private void setStatusBar() {
        // Always applies the sky-blue style with dark text.
        setStatusBar(true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager page that is already resumed becomes visible, onResume is invoked again.
        // This re-applies the status bar and also reruns the tracing calls and any subclass
        // onResume logic.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment");
        super.onResume();
        // Styling runs only when the fragment is visible and immersionEnabled allows it, which it
        // does by default.
        if (getUserVisibleHint() && immersionEnabled()) {
            immersionInit();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment");
    }

    /**
     * fragment需实现沉浸式、onResume()中不想使用immersionInit()，重写该方法返回false。
     *
     * 需要沉浸式的fragment应在{@link #isImmersionBarEnabled()}得到支持的情况下调用，否则会报错
     * @return 是否需要使用沉浸式
     */
    @Deprecated
    protected boolean immersionEnabled(){
        // Returning false in a subclass stops onResume from calling immersionInit.
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());

    }

    @Override
    public void onPause() {
        // The pause is reported before super.onPause so the session ends before the fragment
        // stops.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onStart() {
        // The start and end calls bracket super.onStart for the tracing session.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.welbera.mobile.renririo2.core.BaseFragment");
    }
}
