/*
 * Builds the recognition result screen inside the host Activity. showResultlayoutView stores the
 * result text, OCR type and picture paths, swaps in the result layout and measures the screen.
 * initView then sizes each widget as a fraction of the screen and fills in the text, the picture
 * and, for VINs, a list of parsed details. initEvent attaches the listeners. For ocrType 0 the
 * list is rebuilt whenever the user edits the result. A feedback link opens a dialog that sends
 * the result picture path and a typed correction through WriteToPCTask when a network is
 * available.
 */
package com.renririo.smartvisionPlugin;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kernal.smartvision.R;
import com.kernal.smartvision.adapter.VinParseResultAdapter;
import com.kernal.smartvision.ocr.Devcode;
import com.kernal.smartvision.utils.FitBangsUtils;
import com.kernal.smartvision.utils.WriteToPCTask;
import com.kernal.smartvision.view.ResultDialog;
import com.kernal.smartvision.view.ResultLayout;
import com.kernal.smartvisionocr.utils.Utills;
import com.kernal.vinparseengine.VinParseInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * The stored Context is cast to Activity throughout, so a non-Activity context fails with
 * ClassCastException on first use.
 */
public class ShowResultView {
    Context context;
    private RelativeLayout result_top_re;
    LinearLayout result_vin_re;
    private ImageButton result_back;
    private ImageButton result_ok;
    private TextView result_title;

    private TextView result_tv_feedback;

    private int srcWidth;
    private int srcHeight;

    private int ocrType;

    private ResultLayout result_view;

    private ListView result_vin_list;
    private View Dialogview;
    private EditText editTextTemp;
    private ImageView image;
    private ImageView result_image;
    private VinParseResultAdapter VPRadapter;
    private VinParseInfo vpi;
    private int startType = 0;
    /**
     * Empty by default; initView only writes it into the result view when it is non-null and
     * non-empty.
     */
    private String RecogResult = "";
    private String resultPic;
    private String uploadPicPath;
    private List<HashMap<String, String>> vinInfo;

    public ShowResultView(Context context) {
        this.context = context;
    }

    /**
     * Call order matters. Fields and screen size must be set before initView, which reads ocrType,
     * RecogResult, srcWidth and srcHeight. initView must run before initEvent, which attaches
     * listeners to result_view and result_tv_feedback; those views are only looked up in initView,
     * so reversing the calls gives a NullPointerException.
     */
    public void showResultlayoutView(int startType, String RecogResult, int ocrType, String resultPic, String uploadPicPath) {
        this.startType = startType;
        this.RecogResult = RecogResult;
        this.ocrType = ocrType;
        this.resultPic = resultPic;
        this.uploadPicPath = uploadPicPath;
        ((Activity) context).setContentView(R.layout.activity_show_result);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display pixels are the base for every size and margin computed in initView.
        srcWidth = dm.widthPixels;
        srcHeight = dm.heightPixels;
        initView();
        initEvent();
    }

    private void initEvent() {
        result_view.setResultChangeListener(new ResultLayout.resultChangeListener() {

            @Override
            public void onChange(String editString) {
                // Only VIN results are re-parsed. The edited text is upper-cased first, so
                // lower-case edits are parsed as upper-case.
                if (ocrType == 0) {
                    vpi = new VinParseInfo(context.getApplicationContext());
                    vinInfo = vpi.getVinParseInfo(Devcode.devcode, editString.toUpperCase());
                    // A null parse keeps the previous adapter, so the list still shows the rows of
                    // the last text that parsed.
                    if (vinInfo != null) {
                        VPRadapter = new VinParseResultAdapter(context.getApplicationContext(), vinInfo, srcWidth, srcHeight);
                        result_vin_list.setAdapter(VPRadapter);
                    }
                }
            }

            // Empty-field, finish and back events are ignored here.
            @Override
            public void onNull() {
            }

            @Override
            public void onFinished(String editString) {
            }

            @Override
            public void onBack() {
            }
        });

        result_tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click handler for the NBS click
                // instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
                // The layout and ids are found by name through getIdentifier rather than R
                // constants. A missing layout name gives id 0, and inflate then throws.
                Dialogview = inflater.inflate(context.getResources().getIdentifier("dialog_layout", "layout", context.getPackageName()), null);
                editTextTemp = Dialogview.findViewById(context.getResources().getIdentifier("dialog_editText_result", "id", context.getPackageName()));
                image = Dialogview.findViewById(context.getResources().getIdentifier("dialog_imageView_result", "id", context.getPackageName()));
                final ResultDialog selfDialog = new ResultDialog(context);
                selfDialog.setContentView(Dialogview); // shows the view whose text is sent below
                selfDialog.setTitle("报错提示");
                selfDialog.setImage(uploadPicPath);
                selfDialog.setResult(RecogResult);
                // The edit text is read when Yes is pressed, not when the dialog opens, so
                // whatever the user typed is what gets sent.
                selfDialog.setYesOnclickListener("确定", new ResultDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        if (Utills.CheckInternet(context.getApplicationContext())) {
                            // The task receives the result picture path at index 0 and the
                            // correction text at index 1.
                            String[] arr = new String[2];
                            arr[0] = resultPic;
                            arr[1] = editTextTemp.getText().toString();
                            WriteToPCTask wtpt = new WriteToPCTask(context);
                            wtpt.execute(arr);
                        } else {
                            Toast.makeText(context, "请检查网络！", Toast.LENGTH_SHORT).show();
                        }
                        // The dialog is dismissed whether or not the upload was started.
                        selfDialog.dismiss();
                    }
                });
                selfDialog.setNoOnclickListener("取消", new ResultDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initView() {
        result_top_re = ((Activity) context).findViewById(R.id.result_top_re);
        result_vin_re = ((Activity) context).findViewById(R.id.result_vin_re);
        result_back = ((Activity) context).findViewById(R.id.result_back);
        result_title = ((Activity) context).findViewById(R.id.result_title);
        result_tv_feedback = ((Activity) context).findViewById(R.id.result_tv_feedback);
        result_ok = ((Activity) context).findViewById(R.id.result_ok);
        result_vin_list = ((Activity) context).findViewById(R.id.result_vin_list);
        result_image = ((Activity) context).findViewById(R.id.result_image);
        // The VIN and phone layouts are separate views. The chosen one is made visible and used
        // for every later call on result_view.
        if (ocrType == 0) {
            result_view = ((Activity) context).findViewById(R.id.result_vin_view);
        } else {
            result_view = ((Activity) context).findViewById(R.id.result_phone_view);
        }
        result_view.setVisibility(View.VISIBLE);
        if (RecogResult != null && !RecogResult.equals("")) {
            result_view.setContent(RecogResult);
        }
        // Top bar height is 6% of screen height plus the notch offset. For example, 1080x1920 with
        // offset 0 gives 1080 x 115 px, since (int)115.2 is 115.
        FrameLayout.LayoutParams rl1_param = new FrameLayout.LayoutParams(srcWidth, (int) (0.06 * srcHeight) + getStatusBarHeight());
        rl1_param.topMargin = 0;
        result_top_re.setLayoutParams(rl1_param);

        // The back button is 18% by 3% of the screen, e.g. 194 x 57 px on 1080x1920. It is pushed
        // down by 1.55% of the height plus the notch offset.
        RelativeLayout.LayoutParams r_back_param = new RelativeLayout.LayoutParams((int) (0.18 * srcWidth), (int) (0.03 * srcHeight));
        r_back_param.topMargin = (int) (0.0155 * srcHeight) + getStatusBarHeight();
        r_back_param.leftMargin = (int) (0.02 * srcWidth);
        result_back.setLayoutParams(r_back_param);

        RelativeLayout.LayoutParams r_title_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        r_title_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The title and the feedback link use the same 1.05% top margin, so they line up. The back
        // button sits slightly lower at 1.55%.
        r_title_param.topMargin = (int) (0.0105 * srcHeight) + getStatusBarHeight();
        result_title.setLayoutParams(r_title_param);

        RelativeLayout.LayoutParams r_FB_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        r_FB_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        r_FB_param.topMargin = (int) (0.0105 * srcHeight) + getStatusBarHeight();
        r_FB_param.rightMargin = (int) (0.06 * srcWidth);
        result_tv_feedback.setLayoutParams(r_FB_param);

        // The OK button is 70% wide and centred by a 15% left margin (15 + 70 + 15 = 100), at 92%
        // of the height. On 1080x1920 that is 756 x 105 px at left 162, top 1766.
        RelativeLayout.LayoutParams r_ok_param = new RelativeLayout.LayoutParams((int) (0.7 * srcWidth), (int) (0.055 * srcHeight));
        r_ok_param.topMargin = (int) (0.92 * srcHeight);
        r_ok_param.leftMargin = (int) (0.15 * srcWidth);
        result_ok.setLayoutParams(r_ok_param);


        // The VIN list fills the space below the result box. On 1080x1920 with offset 0 it is 972
        // x 1075 px, starting 633 px down. The notch offset is added to the top and subtracted
        // from the height, so the bottom edge stays put.
        if (ocrType == 0) {
            RelativeLayout.LayoutParams r_lv_param = new RelativeLayout.LayoutParams((int) (0.9 * srcWidth), (int) (0.56 * srcHeight) - getStatusBarHeight());
            r_lv_param.topMargin = (int) (0.33 * srcHeight) + getStatusBarHeight();
            r_lv_param.leftMargin = (int) (0.05 * srcWidth);
            result_vin_list.setLayoutParams(r_lv_param);
            result_vin_list.setVisibility(View.VISIBLE);
            // Parses the raw recognised text, whereas the edit listener upper-cases it first. A
            // null result leaves the list without an adapter.
            vpi = new VinParseInfo(context);
            vinInfo = vpi.getVinParseInfo(Devcode.devcode, RecogResult);
            if (vinInfo != null) {
                VPRadapter = new VinParseResultAdapter(context, vinInfo, srcWidth, srcHeight);
                result_vin_list.setAdapter(VPRadapter);
            }
        }
        // The result box holds the picture and the editable text. It is 90% by 22% of the screen
        // and starts 2% below the bottom of the 6% top bar.
        RelativeLayout.LayoutParams r_vin_param = new RelativeLayout.LayoutParams((int) (0.9 * srcWidth), (int) (0.22 * srcHeight));
        r_vin_param.topMargin = (int) (0.08 * srcHeight) + getStatusBarHeight();
        r_vin_param.leftMargin = (int) (0.05 * srcWidth);
        result_vin_re.setLayoutParams(r_vin_param);

        // The picture and the text split the box by equal weights. Each is 88% wide so it fits
        // inside the 90% box, e.g. 950 px on a 1080 px screen.
        LinearLayout.LayoutParams vin_image_param = new LinearLayout.LayoutParams((int) (0.88 * srcWidth), (int) (0.12 * srcHeight));
        vin_image_param.gravity = Gravity.CENTER;
        vin_image_param.weight = 1.0f;
        result_image.setLayoutParams(vin_image_param);

        LinearLayout.LayoutParams vin_result_param = new LinearLayout.LayoutParams((int) (0.88 * srcWidth), (int) (0.1 * srcHeight));
        vin_result_param.gravity = Gravity.CENTER;
        vin_result_param.weight = 1.0f;
        result_view.setLayoutParams(vin_result_param);
        if (ocrType == 0) {
            result_title.setText(R.string.vin_result);
        } else {
            result_title.setText(R.string.phone_result);
        }

        // resultPic (an absolute path) is appended to a "file://" prefix to form the URI given to ImageLoader.
        ImageLoader.getInstance().displayImage("file://" + resultPic, result_image);

    }


    // 获取状态栏高度
    public int getStatusBarHeight() {
        // Starts at 0 so that a missing system dimension gives no offset.
        int result = 0;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so the size is only read for a
        // real id.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        // The status bar height is used only when FitBangsUtils.hasNotchInScreen returns true.
        // Otherwise 0 is returned and every layout above starts at the window top.
        if (FitBangsUtils.hasNotchInScreen((Activity) context)) {
            return result;
        } else {
            return 0;
        }
    }


}
