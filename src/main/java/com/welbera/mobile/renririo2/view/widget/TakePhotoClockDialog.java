/*
 * Shows a photo from a URL in a fixed-size centred dialog with two buttons. The URL goes from the
 * constructor into the fragment arguments, is read back in onCreate and is loaded into the image
 * each time the dialog resumes. Retake clears InventorySumFragment.clockedImgUrl, asks
 * InventoryActivity to request location permissions for clocking in, and then closes; Confirm only
 * closes. NBS instrumentation calls bracket every lifecycle method and both click handlers.
 */
package com.welbera.mobile.renririo2.view.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.renririo.offlineinventorylibrary.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.welbera.mobile.renririo2.common.utils.DisplayUtils;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;
import com.welbera.mobile.renririo2.view.fragment.InventorySumFragment;

/**
 * Dialog that shows a clock-in photo from mImgUrl and lets the user either retake it or accept it.
 * The URL travels in the arguments, so a dialog the fragment manager re-creates (rotation,
 * process restore) through the no-argument constructor still has it.
 */
public class TakePhotoClockDialog extends DialogFragment {
    public NBSTraceUnit _nbs_trace;

    private ImageView imageView;
    private Button rePickBtn;
    private Button confirmBtn;
    /**
     * Filled only in onCreate from the "imgUrl" argument and read in onResume, so it is null until
     * onCreate runs.
     */
    private String mImgUrl;

    public TakePhotoClockDialog() {
    }

    /**
     * The key "imgUrl" must match the one onCreate reads back.
     */
    public TakePhotoClockDialog(String imgUrl) {
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog", container);
        // Must run before the dialog's content view is set, which DialogFragment does only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_take_photo_clock, container);
        imageView = view.findViewById(R.id.imageView);
        rePickBtn = view.findViewById(R.id.rePick);
        confirmBtn = view.findViewById(R.id.confirm);
        rePickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Clear the clocked photo and start clocking in again
                InventorySumFragment.clockedImgUrl = "";
                // Needs the static InventoryActivity.mContext to hold an InventoryActivity
                // instance, or this cast fails when the button is clicked.
                InventoryActivity inventoryActivity = (InventoryActivity) InventoryActivity.mContext;
                // The URL is cleared before the new clock-in is requested, so that flow starts
                // without the old photo.
                inventoryActivity.requestLocationPermissionsForClock();
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Leaves InventorySumFragment.clockedImgUrl unchanged, which keeps the shown photo
                // as the clock-in photo.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog");
        super.onResume();
        // Done after super.onResume so the dialog window exists; the 296 by 428 dp size is turned
        // into pixels by DisplayUtils for the current activity.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = DisplayUtils.dip2px(getActivity(), 296.0F);
        params.height = DisplayUtils.dip2px(getActivity(), 428.0F);
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        //加载图片
        Glide.with(getContext()).load(mImgUrl).into(imageView);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A dialog built with the empty constructor needs setArguments before it is shown;
        // otherwise getArguments returns null here.
        mImgUrl = getArguments().getString("imgUrl");
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported before super.onPause, matching the enter-then-super order used in
        // the other lifecycle overrides.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.welbera.mobile.renririo2.view.widget.TakePhotoClockDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported first and then passed on unchanged to the superclass.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
