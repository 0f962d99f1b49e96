/*
 * Turns a list of InventoryInfo records into RecyclerView rows, using one of two layouts chosen by
 * mType. Types 1 and 3 show read-only rows with a status badge and collapsible details. Type 2
 * shows submit rows that collect a reason type, reason text and images. Submit rows keep the
 * reason being entered in the shared Constants.inventoryInfoMap, keyed by car number, so edits
 * outlive view recycling; setCacheInfo must create that entry before getCacheInfo results are
 * dereferenced. Expand state is stored in each record's isshow field and saved through the
 * application's DAO session, and badge, video and submit clicks cast the context to
 * InventoryActivity or Activity.
 */
package com.welbera.mobile.renririo2.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renririo.offlineinventorylibrary.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.utilcode.ToastUtils;
import com.welbera.mobile.renririo2.common.utils.DisplayUtils;
import com.welbera.mobile.renririo2.common.utils.ImageTypeUtils;
import com.welbera.mobile.renririo2.core.CheryApplication;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;
import com.welbera.mobile.renririo2.view.activity.other.InventoryVideoMaterialActivity;

import java.util.List;

public class InventoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to resolve dp sizes. Click handlers also cast it to
     * InventoryActivity or Activity, so it must be the hosting InventoryActivity for those clicks
     * to work.
     */
    private Context mContext;
    /**
     * Positions index into this list. The car number of each item is the key into
     * Constants.inventoryInfoMap, so two items with the same car number share one cache entry.
     */
    private List<InventoryInfo> mDatas;
    /**
     * A value of 2 forces the details of every row open in both layouts. Any other value, 1 by
     * default, lets each record's isshow field decide.
     */
    private int viewStatus = 1;
    /**
     * Layout mode: 1 and 3 bind NormalHolder, 2 binds SubmitHolder. Types 1 and 3 differ only in
     * which status codes get a badge and how the location text is chosen.
     */
    private int mType;

    /**
     *
     * @param context 上下文
     * @param mDatas 数据源
     * @param type 类型   1纯展示，2提交页面（原因+视频上传），3纯展示
     */
    public InventoryRecyclerAdapter(Context context, List<InventoryInfo> mDatas,int type) {
        // The list reference is stored as given, so changes the caller makes to that list show up
        // on the next bind.
        this.mContext = context;
        this.mDatas = mDatas;
        this.mType=type;
    }

    /**
     * Returns the same list the adapter binds. It includes isshow, remark and remark type values
     * written by the click handlers.
     */
    public List<InventoryInfo> getData()
{
    return mDatas;
}

    /**
     * Only swaps the reference and notifies nothing, so visible rows change on the next notify or
     * bind.
     */
    public void setData(List<InventoryInfo> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Only the field changes. onBindViewHolder and onViewRecycled cast holders by the value
     * current at call time, so the change reaches holders that are created and bound after it.
     */
    public void setType(int type)
    {
        this.mType=type;
    }

    /**
     * Ignores viewType and picks the layout from mType alone. Types 1 and 3 inflate the same
     * layout, and any other mType leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (mType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_data, parent,false);
            holder = new NormalHolder(view);
        } else if (mType == 2) {
            //提交页面
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_submitdata2, parent, false);
            holder = new SubmitHolder(view);
        }else if(mType==3){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_data, parent,false);
            holder = new NormalHolder(view);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if(mType==2){
            ((SubmitHolder)holder).reasonType.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Resolves a row position to its car number, then to the cached entry. A position of -1
     * (RecyclerView.NO_POSITION) is mapped to row 0. Returns null when no entry exists for that
     * car; only bindSubmitHolder calls setCacheInfo, so read-only rows usually have none.
     */
    private InventoryInfo getCacheInfo( int number) {
        if (number==-1)
            number=0;
        return Constants.inventoryInfoMap.get(mDatas.get(number).getCarNumber());
    }

    /**
     * Creates the cache entry only when none exists yet, seeding it with the record's remark type,
     * remark and car number. An existing entry is left untouched, so reason text typed earlier
     * survives rebinding and scrolling.
     */
    private void setCacheInfo( int number) {
        InventoryInfo info = mDatas.get(number);
        InventoryInfo oldInfo = Constants.inventoryInfoMap.get(info.getCarNumber());

        if (oldInfo == null) {
            oldInfo = new InventoryInfo();
            oldInfo.setRemarkType(info.getRemarkType());
            oldInfo.setRemark(info.getRemark());
            oldInfo.setCarNumber(info.getCarNumber());
            Constants.inventoryInfoMap.put(info.getCarNumber(), oldInfo);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (mType == 1||mType==3) {//纯展示
            final NormalHolder normalHolder = (NormalHolder) holder;
            // Row numbers are one-based: position 0 shows "NO.1", position 9 shows "NO.10".
            normalHolder.txvinventoryrecycleitemnum.setText("NO."+(position+1));
            normalHolder.txvinventoryrecycleframenumber.setText(mDatas.get(position).getCarNumber());
            // Type 1 gives every status code a badge. Type 3 handles only the S1/E1 and S2/E2
            // pairs.
            if (mType==1) {
            // Calls equals on the status, so a null status throws here. S1 and E1 get a 63 dp wide
            // badge, while the other branches use 50 dp. Fresh LayoutParams are built on each bind
            // so that a recycled badge takes the width for the current status.
            if (mDatas.get(position).getInventoryStatus().equals("S1") || mDatas.get(position).getInventoryStatus().equals("E1")) {
                if(mDatas.get(position).getInventoryStatus().equals("S1")){
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,63),DisplayUtils.dip2px(mContext,20));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin=DisplayUtils.dip2px(mContext,30);
                    normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                    normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.pdysm);
                }else{
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,63),DisplayUtils.dip2px(mContext,20));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin=DisplayUtils.dip2px(mContext,30);
                    normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                    normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.yclwsc);

                }
                normalHolder.txvinventoryrecyclescantime.setText(mDatas.get(position).getCheckDate());
                // getAddress falls back from the stored address to the coordinates, or to an empty
                // string.
                normalHolder.txvinventoryrecyclelocal.setText(""+getAddress(mDatas.get(position)));//设置经纬度
            } else if (mDatas.get(position).getInventoryStatus().equals("S2") || mDatas.get(position).getInventoryStatus().equals("E2")) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,50),DisplayUtils.dip2px(mContext,20));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin=DisplayUtils.dip2px(mContext,30);
                normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                if (mDatas.get(position).getInventoryStatus().equals("S2")) {
                    normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.ysm);
                } else {
                    normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.pdycl);
                }
                normalHolder.txvinventoryrecyclescantime.setText(mDatas.get(position).getCheckDate());
                normalHolder.txvinventoryrecyclelocal.setText(""+getAddress(mDatas.get(position)));

            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,50),DisplayUtils.dip2px(mContext,20));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin=DisplayUtils.dip2px(mContext,30);
                normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.pdwsm);
                normalHolder.txvinventoryrecyclescantime.setText("");
                normalHolder.txvinventoryrecyclelocal.setText(""+getAddress(mDatas.get(position)));//设置经纬度
            }
            }else {
                if (mDatas.get(position).getInventoryStatus().equals("S1") || mDatas.get(position).getInventoryStatus().equals("E1")) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,63),DisplayUtils.dip2px(mContext,20));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin= DisplayUtils.dip2px(mContext,30);
                    normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                    if(mDatas.get(position).getInventoryStatus().equals("S1")){
                        normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.pdysm);
                    }else{
                        normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.yclwsc);
                    }
                    normalHolder.txvinventoryrecyclescantime.setText(mDatas.get(position).getCheckDate());
                    // This branch shows getAppAddress directly, without the coordinate fallback
                    // that getAddress adds in the other branches.
                    normalHolder.txvinventoryrecyclelocal.setText(mDatas.get(position).getAppAddress());//设置地址
                } else if (mDatas.get(position).getInventoryStatus().equals("S2") || mDatas.get(position).getInventoryStatus().equals("E2")) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext,50),DisplayUtils.dip2px(mContext,20));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin=DisplayUtils.dip2px(mContext,30);
                    normalHolder.txvinventoryrecycleitemstatus.setLayoutParams(layoutParams);
                    if (mDatas.get(position).getInventoryStatus().equals("S2")) {
                        normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.ysm);
                    } else {
                        normalHolder.txvinventoryrecycleitemstatus.setBackgroundResource(R.drawable.pdycl);
                    }
                    normalHolder.txvinventoryrecyclescantime.setText(mDatas.get(position).getCheckDate());
                    normalHolder.txvinventoryrecyclelocal.setText(""+getAddress(mDatas.get(position)));
                }
            }
            normalHolder.txvinventorycardtype.setText(mDatas.get(position).getCardType());
            normalHolder.txvinventoryrecycleloanstart.setText(mDatas.get(position).getLoanStart());
            normalHolder.txvinventoryrecycleloanfinish.setText(mDatas.get(position).getLoanFinish());

            // A null loan name is shown as empty text rather than passed to setText.
            if(mDatas.get(position).getLoanName()==null){
                normalHolder.txvinventoryrecycleploanname.setText("");
            }else{
                normalHolder.txvinventoryrecycleploanname.setText(""+mDatas.get(position).getLoanName());
            }

            DisplayUtils.expandTouchArea(normalHolder.imageinventoryviewshouhidden,50);
            // The current open state is read from the separator's visibility, because setViewShow
            // and setViewHidden always toggle it with the detail rows. The new state is written to
            // isshow as "1" or "" and saved through the DAO for the position captured at bind
            // time.
            normalHolder.imageinventoryviewshouhidden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    ImageTypeUtils.getV7ImageResourceId(normalHolder.imageinventoryviewshouhidden);
                    if (normalHolder.txvinventoryrecycleline.getVisibility() == View.GONE) {
                        normalHolder.imageinventoryviewshouhidden.setBackgroundResource(R.drawable.ic_arrow_up);
                        setViewShow(normalHolder);
                        mDatas.get(position).setIsshow("1");
                        CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(mDatas.get(position));
                    } else {
                        mDatas.get(position).setIsshow("");
                        CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(mDatas.get(position));
                        normalHolder.imageinventoryviewshouhidden.setBackgroundResource(R.drawable.ic_arrow_right);
                        setViewHidden(normalHolder);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Only status S1 submits from a read-only row. The cached entry is preferred when one
            // exists; otherwise the list record itself goes to singleSubmit.
            normalHolder.txvinventoryrecycleitemstatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if(mDatas.get(position).getInventoryStatus().equals("S1")){
                        InventoryActivity activity = ((InventoryActivity) mContext);
                        InventoryInfo cacheInfo = getCacheInfo(position);
                        activity.singleSubmit(cacheInfo == null ?
                                                        mDatas.get(position) :
                                                        cacheInfo);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // viewStatus 2 opens the details no matter what isshow holds. Otherwise only isshow
            // equal to "1" opens them, and null or any other value closes them.
            if (viewStatus == 2) {
                setViewShow(normalHolder);
            } else {
                if(mDatas.get(position).getIsshow()!=null) {
                    if (mDatas.get(position).getIsshow().equals("1")) {
                        setViewShow(normalHolder);
                    } else {
                        setViewHidden(normalHolder);
                    }
                }else{
                    setViewHidden(normalHolder);
                }
            }
        } else {
            //新界面code
            try {
                bindSubmitHolder(position, holder);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("出问题的位置：====" + position);
            }
        }
    }

    /**
     * The cache entry must exist before anything else, because every getCacheInfo(position) below
     * and in the listeners is dereferenced without a null check.
     */
    private void bindSubmitHolder( final int position, final RecyclerView.ViewHolder holder ) {
        final InventoryInfo itemData = mDatas.get(position);

        setCacheInfo(position);
        final SubmitHolder sh = (SubmitHolder) holder;

        // Position 4 shows "NO.5".
        sh.listNum.setText("NO." + (position + 1));
        sh.carNumber.setText(itemData.getCarNumber());

        // Status U gets the pdwsm badge with no scan time and the location fallback. E1 gets
        // yclwsc plus the location. Every other code gets pdycl with the address cleared.
        if(itemData.getInventoryStatus().equals("U")){
            sh.carStatus.setBackgroundResource(R.drawable.pdwsm);
            sh.scanTime.setText("");
            sh.address.setText(""+getAddress(itemData));
        }else{
            sh.scanTime.setText(itemData.getCheckDate());

            if(itemData.getInventoryStatus().equals("E1")){
                sh.carStatus.setBackgroundResource(R.drawable.yclwsc);
                sh.address.setText(""+getAddress(itemData));
            }else{
                sh.carStatus.setBackgroundResource(R.drawable.pdycl);
                sh.address.setText("");
            }
        }

        // In submit rows only E1 triggers singleSubmit, while read-only rows react to S1. The
        // cached entry, created above, is passed in preference to the list record.
        sh.carStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(itemData.getInventoryStatus().equals("E1")){

                    InventoryActivity activity = ((InventoryActivity) mContext);
                    InventoryInfo cacheInfo = getCacheInfo(position);
                    activity.singleSubmit(cacheInfo == null ?
                                                    mDatas.get(position) :
                                                    cacheInfo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        sh.carType.setText(itemData.getCardType());
        sh.loanStartTime.setText(itemData.getLoanStart());
        sh.loanEndTime.setText(itemData.getLoanFinish());
        // A null loan name becomes empty text.
        if (mDatas.get(position).getLoanName() == null) {
            sh.loanCustName.setText("");
        } else {
            sh.loanCustName.setText("" + itemData.getLoanName());
        }
        //页面数据填充
        if (itemData.getIsshow() == null || itemData.getIsshow().isEmpty()) {
            sh.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_right);
            sh.content.setVisibility(View.GONE);
        } else {
            sh.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_up);
            sh.content.setVisibility(View.VISIBLE);
        }
        // The toggle reads isshow from the record captured at bind time rather than from view
        // state. It flips the value between "1" and "", then saves that record through the DAO in
        // both branches.
        sh.arrowIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (itemData.getIsshow() == null || itemData.getIsshow().isEmpty()) {
                    sh.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_up);
                    itemData.setIsshow("1");
                    sh.content.setVisibility(View.VISIBLE);
                } else {
                    sh.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_right);
                    itemData.setIsshow("");
                    sh.content.setVisibility(View.GONE);
                }
                CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(itemData);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The row position is read when the text changes, not captured at bind time, so typed text
        // goes to the cache entry of the row this holder shows now. While that position is unknown
        // (-1, e.g. a redraw is pending) the text is not stored, so it cannot reach another car.
        // The previous bind's watcher is removed first, so the holder keeps a single one.
        sh.reasonText.removeTextChangedListener(sh.reasonWatcher);
        sh.reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
            }
            @Override
            public void afterTextChanged( Editable editable ) {
                int number = holder.getAdapterPosition();
                if (number != RecyclerView.NO_POSITION) {
                    getCacheInfo(number).setRemark(editable.toString());
                }
            }
        };
        sh.reasonText.addTextChangedListener(sh.reasonWatcher);

        // Recomputes the remark type from the radio button checked right now and writes it into
        // the cache. When nothing is checked the cache gets "" and a toast asks for a reason,
        // returning before the activity starts.
        sh.toVideomaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //未选择时remarkType置空
                int checkedRadioButtonId = sh.reasonType.getCheckedRadioButtonId();
                if (checkedRadioButtonId == sh.radioQita.getId()) {
                    getCacheInfo(position).setRemarkType("其他");//其他
                } else if (checkedRadioButtonId == sh.radioZaitu.getId()) {
                    getCacheInfo(position).setRemarkType("在途");//在途
                } else if (checkedRadioButtonId == sh.radioYishou.getId()) {
                    getCacheInfo(position).setRemarkType("已售");//已售
                } else {
                    getCacheInfo(position).setRemarkType("");
                }
                if (getCacheInfo(position).getRemarkType().equals("")) {
                    ToastUtils.showShort("请选择原因说明");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The status is sent under two keys, "inventoryStatus" and "status". The row
                // position, the chosen reason type, the car number and the current reason text go
                // with it. Request code 20 ties the result back to the hosting activity.
                Intent intent = new Intent(mContext, InventoryVideoMaterialActivity.class);
                intent.putExtra("inventoryStatus", itemData.getInventoryStatus());
                intent.putExtra("number", position);
                intent.putExtra("reason",getCacheInfo(position).getRemarkType());
                intent.putExtra("framnumber", itemData.getCarNumber());
                intent.putExtra("status", itemData.getInventoryStatus());
                intent.putExtra("reasontext", sh.reasonText.getText().toString());
                ((Activity) mContext).startActivityForResult(intent, 20);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Checks run in order: a reason type both cached and checked on the radio group, then a
        // remark both cached and present in the text field, then at least one image in
        // imgListBase64Json. Each failure shows its toast, closes the instrumentation, and
        // returns.
        sh.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(getCacheInfo(position).getRemarkType()) || sh.reasonType.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showShort("请选择原因说明");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if(getCacheInfo(position).getRemark().isEmpty()||sh.reasonText.getText().toString().isEmpty()){
                    ToastUtils.showShort("请填写原因");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if(itemData.getImgListBase64Json()==null||itemData.getImgListBase64Json().size()==0){
                    ToastUtils.showShort("请上传影像资料");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Copies the cached reason type and the field's current text onto the list record,
                // then passes itemData, the same object while the list is unchanged at this index,
                // to setViewSubmit. Removing the radio listener afterwards stops later checks from
                // changing the cached type.
                InventoryInfo inventoryInfo = mDatas.get(position);
                String remarkType = getCacheInfo(position).getRemarkType();  //做提交缓存
                inventoryInfo.setRemarkType(remarkType);//设置原因类别
                inventoryInfo.setRemark(sh.reasonText.getText().toString());//设置填写的原因
                ((InventoryActivity) mContext).setViewSubmit(itemData);//最后提交
                //关闭check事件
                sh.reasonType.setOnCheckedChangeListener(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The radio state is restored from the cache before the new change listener is attached
        // below. The previous row's listener was removed in onViewRecycled, so these check() calls
        // do not write a remark type into any cache entry. A car with no remark type yet (null)
        // shows no choice.
        if ( TextUtils.isEmpty(getCacheInfo(position).getRemarkType()) ) {
            // A non-empty type that matches none of the three strings takes no branch, so the
            // group keeps whatever check it already had.
            sh.reasonType.clearCheck();
        } else if ( getCacheInfo(position).getRemarkType().equals("在途") ) {
            sh.reasonType.check(R.id.radioZaitu);
        } else if ( getCacheInfo(position).getRemarkType().equals("已售") ) {
            sh.reasonType.check(R.id.radioYishou);
        } else if ( getCacheInfo(position).getRemarkType().equals("其他") ) {
            sh.reasonType.check(R.id.radioQita);
        }

        // Writes the chosen type into the cache entry for the captured position. A cleared group
        // (checkedId -1) writes nothing, so the last cached type remains until the video link
        // recomputes it.
        sh.reasonType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId ) {

                if (checkedId == R.id.radioZaitu) {
                    getCacheInfo(position).setRemarkType("在途");
                } else if (checkedId == R.id.radioYishou) {
                    getCacheInfo(position).setRemarkType("已售");
                } else if (checkedId == R.id.radioQita) {
                    getCacheInfo(position).setRemarkType("其他");
                }
            }
        });
        // The watcher is already attached, so this setText fires afterTextChanged. When the
        // position is known, the watcher writes the same text back into the cache entry it was
        // read from.
        sh.reasonText.setText(getCacheInfo(position).getRemark()); 

        //影像提示
        if(!itemData.getInventoryStatus().equals("U")){
            sh.videomaterialTips.setText("查看影像");
            sh.videomaterialTips.setTextColor(Color.parseColor("#C8161E"));
            sh.cameraIcon.setVisibility(View.GONE);

        }else{
            if(itemData.getImgListBase64Json()!=null&&itemData.getImgListBase64Json().size()>0){
                sh.videomaterialTips.setText("查看影像");
                sh.videomaterialTips.setTextColor(Color.parseColor("#C8161E"));
                sh.cameraIcon.setVisibility(View.GONE);
            }else{
                sh.videomaterialTips.setText("请上传影像资料");//未上传影像
                sh.cameraIcon.setVisibility(View.VISIBLE);

                sh.videomaterialTips.setTextColor(Color.parseColor("#999999"));
            }
        }

        //界面是否显示
        if (viewStatus == 2) {
            sh.content.setVisibility(View.VISIBLE);
        } else {
            if(itemData.getIsshow()!=null) {
                if (itemData.getIsshow().equals("1")) {
                    sh.content.setVisibility(View.VISIBLE);
                } else {
                    sh.content.setVisibility(View.GONE);
                }
            }else{
                sh.content.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the views of item_inventory_data. The separator txvinventoryrecycleline also acts as
     * the open flag that the expand click reads.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView txvinventoryrecycleitemnum;
        public TextView txvinventoryrecycleframenumber;
        public ImageView txvinventoryrecycleitemstatus;
        public ImageView imageinventoryviewshouhidden;
        public LinearLayout linearinventoryrecyclelocal;
        public TextView txvinventoryrecyclelocal;
        public TextView txvinventoryrecycleline;
        public LinearLayout linearinventoryrecyclecardtype;
        public TextView txvinventorycardtype;
        public LinearLayout linearinventoryrecyclescantime;
        public TextView txvinventoryrecyclescantime;
        public LinearLayout linearinventoryrecycleloanstart;
        public TextView txvinventoryrecycleloanstart;
        public LinearLayout linearinventoryrecycleloanfinish;
        public TextView txvinventoryrecycleloanfinish;
        public LinearLayout linearinventoryrecycleploanname;
        public TextView txvinventoryrecycleploanname;
        public Button btngettestdata;

        public NormalHolder(View itemView) {
            super(itemView);
            txvinventoryrecycleitemnum = itemView.findViewById(R.id.txvinventoryrecycleitemnum);
            txvinventoryrecycleframenumber = itemView.findViewById(R.id.txvinventoryrecycleframenumber);
            txvinventoryrecycleitemstatus = itemView.findViewById(R.id.txvinventoryrecycleitemstatus);
            imageinventoryviewshouhidden = itemView.findViewById(R.id.imageinventoryviewshouhidden);
            linearinventoryrecyclelocal = itemView.findViewById(R.id.linearinventoryrecyclelocal);
            txvinventoryrecyclelocal = itemView.findViewById(R.id.txvinventoryrecyclelocal);
            txvinventoryrecycleline = itemView.findViewById(R.id.txvinventoryrecycleline);
            linearinventoryrecyclecardtype = itemView.findViewById(R.id.linearinventoryrecyclecardtype);
            txvinventorycardtype = itemView.findViewById(R.id.txvinventorycardtype);
            linearinventoryrecyclescantime = itemView.findViewById(R.id.linearinventoryrecyclescantime);
            txvinventoryrecyclescantime = itemView.findViewById(R.id.txvinventoryrecyclescantime);
            linearinventoryrecycleloanstart = itemView.findViewById(R.id.linearinventoryrecycleloanstart);
            txvinventoryrecycleloanstart = itemView.findViewById(R.id.txvinventoryrecycleloanstart);
            linearinventoryrecycleloanfinish = itemView.findViewById(R.id.linearinventoryrecycleloanfinish);
            txvinventoryrecycleloanfinish = itemView.findViewById(R.id.txvinventoryrecycleloanfinish);
            linearinventoryrecycleploanname = itemView.findViewById(R.id.linearinventoryrecycleploanname);
            txvinventoryrecycleploanname = itemView.findViewById(R.id.txvinventoryrecycleploanname);
            btngettestdata = itemView.findViewById(R.id.btngettestdata);
        }
    }

    /**
     * Looks up the same summary views as NormalHolder plus a reason radio group with three
     * buttons, a reason text field, a video-material area and a submit button. radioClearTest is
     * found under R.id.radio_clear_test.
     */
    public class NormalNHolder extends RecyclerView.ViewHolder {

        public TextView txvinventoryrecycleitemnum;
        public TextView txvinventoryrecycleframenumber;
        public ImageView txvinventoryrecycleitemstatus;
        public ImageView imageinventoryviewshouhidden;
        public LinearLayout linearinventoryrecyclelocal;
        public TextView txvinventoryrecyclelocal;
        public TextView txvinventoryrecycleline;
        public LinearLayout linearinventoryrecyclecardtype;
        public TextView txvinventorycardtype;
        public LinearLayout linearinventoryrecyclescantime;
        public TextView txvinventoryrecyclescantime;
        public LinearLayout linearinventoryrecycleloanstart;
        public TextView txvinventoryrecycleloanstart;
        public LinearLayout linearinventoryrecycleloanfinish;
        public TextView txvinventoryrecycleloanfinish;
        public LinearLayout linearinventoryrecycleploanname;
        public TextView txvinventoryrecycleploanname;
        public TextView txvinventoryrecycleline1;
        public LinearLayout linearinventoryrecyclereasontype;
        public TextView txvinventoryrecycleline2;
        public LinearLayout linearinventoryrecyclereasontext;
        public EditText edtinventoryrecyclereasontext;
        public TextView txvinventoryrecycleline3;
        public LinearLayout linearinventoryrecyclevideomaterial;
        public TextView txvinventoryrecyclevideomaterial;
        public RelativeLayout relativeinventoryrecyclevideomaterial;
        public LinearLayout linearinventoryrecyclesubmit;
        public RadioGroup radioGroupinventoryrecyclereasontype;
        public Button btninventoryrecyclesubmit;
        public TextView radioClearTest;
        public RadioButton radioZaitu;
        public RadioButton radioYishou;
        public RadioButton radioQita;


        public NormalNHolder(View itemView) {
            super(itemView);
            txvinventoryrecycleitemnum = itemView.findViewById(R.id.txvinventoryrecycleitemnum);
            txvinventoryrecycleframenumber = itemView.findViewById(R.id.txvinventoryrecycleframenumber);
            txvinventoryrecycleitemstatus = itemView.findViewById(R.id.txvinventoryrecycleitemstatus);
            imageinventoryviewshouhidden = itemView.findViewById(R.id.imageinventoryviewshouhidden);
            linearinventoryrecyclelocal = itemView.findViewById(R.id.linearinventoryrecyclelocal);
            txvinventoryrecyclelocal = itemView.findViewById(R.id.txvinventoryrecyclelocal);
            txvinventoryrecycleline = itemView.findViewById(R.id.txvinventoryrecycleline);
            linearinventoryrecyclecardtype = itemView.findViewById(R.id.linearinventoryrecyclecardtype);
            txvinventorycardtype = itemView.findViewById(R.id.txvinventorycardtype);
            linearinventoryrecyclescantime = itemView.findViewById(R.id.linearinventoryrecyclescantime);
            txvinventoryrecyclescantime = itemView.findViewById(R.id.txvinventoryrecyclescantime);
            linearinventoryrecycleloanstart = itemView.findViewById(R.id.linearinventoryrecycleloanstart);
            txvinventoryrecycleloanstart = itemView.findViewById(R.id.txvinventoryrecycleloanstart);
            linearinventoryrecycleloanfinish = itemView.findViewById(R.id.linearinventoryrecycleloanfinish);
            txvinventoryrecycleloanfinish = itemView.findViewById(R.id.txvinventoryrecycleloanfinish);
            linearinventoryrecycleploanname = itemView.findViewById(R.id.linearinventoryrecycleploanname);
            txvinventoryrecycleploanname = itemView.findViewById(R.id.txvinventoryrecycleploanname);
            txvinventoryrecycleline1 = itemView.findViewById(R.id.txvinventoryrecycleline1);
            linearinventoryrecyclereasontype = itemView.findViewById(R.id.linearinventoryrecyclereasontype);
            txvinventoryrecycleline2 = itemView.findViewById(R.id.txvinventoryrecycleline2);
            linearinventoryrecyclereasontext = itemView.findViewById(R.id.linearinventoryrecyclereasontext);
            edtinventoryrecyclereasontext = itemView.findViewById(R.id.edtinventoryrecyclereasontext);
            txvinventoryrecycleline3 = itemView.findViewById(R.id.txvinventoryrecycleline3);
            linearinventoryrecyclevideomaterial = itemView.findViewById(R.id.linearinventoryrecyclevideomaterial);
            txvinventoryrecyclevideomaterial = itemView.findViewById(R.id.txvinventoryrecyclevideomaterial);
            relativeinventoryrecyclevideomaterial = itemView.findViewById(R.id.relativeinventoryrecyclevideomaterial);
            linearinventoryrecyclesubmit = itemView.findViewById(R.id.linearinventoryrecyclesubmit);
            radioGroupinventoryrecyclereasontype = itemView.findViewById(R.id.radioGroupinventoryrecyclereasontype);
            btninventoryrecyclesubmit = itemView.findViewById(R.id.btninventoryrecyclesubmit);
            radioZaitu = itemView.findViewById(R.id.radioZaitu);

            radioYishou = itemView.findViewById(R.id.radioYishou);
            radioQita = itemView.findViewById(R.id.radioQita);

            radioClearTest = itemView.findViewById(R.id.radio_clear_test);
        }
    }

    /**
     * Holds the views of item_inventory_submitdata2. Every field except reasonWatcher is found by
     * id in the constructor.
     */
    public class SubmitHolder extends RecyclerView.ViewHolder {
        public RelativeLayout header;
        public TextView listNum;
        public TextView carNumber;
        public TextView address;
        public TextView carType;
        public TextView scanTime;
        public TextView loanStartTime;
        public TextView loanEndTime;
        public TextView loanCustName;
        public TextView videomaterialTips;
        public ImageView cameraIcon;
        public ImageView carStatus;
        public ImageView arrowIcon;
        public LinearLayout content;
        public LinearLayout toVideomaterial;
        public Button submitBtn;
        public RadioGroup reasonType;
        public RadioButton radioZaitu;
        public RadioButton radioYishou;
        public RadioButton radioQita;
        public EditText reasonText;
        /**
         * Not part of the layout. It keeps the watcher attached by the last bindSubmitHolder call
         * so the next bind can remove it before adding a new one.
         */
        public TextWatcher reasonWatcher;
        /**
         * arrowIconBtn is the tap target that toggles the details; arrowIcon only shows the arrow
         * image.
         */
        public RelativeLayout arrowIconBtn;


        public SubmitHolder( View itemView ) {
            super(itemView);
            this.header = itemView.findViewById(R.id.header);
            this.listNum = itemView.findViewById(R.id.listNum);
            this.carNumber = itemView.findViewById(R.id.carNumber);
            this.address = itemView.findViewById(R.id.address);
            this.carType = itemView.findViewById(R.id.carType);
            this.scanTime = itemView.findViewById(R.id.scanTime);
            this.loanStartTime = itemView.findViewById(R.id.loanStartTime);
            this.loanEndTime = itemView.findViewById(R.id.loanEndTime);
            this.loanCustName = itemView.findViewById(R.id.loanCustName);
            this.videomaterialTips = itemView.findViewById(R.id.videomaterialTips);
            this.carStatus = itemView.findViewById(R.id.carStatus);
            this.arrowIcon = itemView.findViewById(R.id.arrowIcon);
            this.content = itemView.findViewById(R.id.content);
            this.toVideomaterial = itemView.findViewById(R.id.toVideomaterial);
            this.submitBtn = itemView.findViewById(R.id.submitBtn);
            this.reasonType = itemView.findViewById(R.id.reasonType);
            this.radioZaitu = itemView.findViewById(R.id.radioZaitu);
            this.radioYishou = itemView.findViewById(R.id.radioYishou);
            this.radioQita = itemView.findViewById(R.id.radioQita);
            this.reasonText = itemView.findViewById(R.id.reasonText);
            this.arrowIconBtn=itemView.findViewById(R.id.arrowIconBtn);
            this.cameraIcon = itemView.findViewById(R.id.cameraIcon);
        }
    }

    //展开详情
    private void setViewShow(NormalHolder normalHolder) {
        // Opens the separator and the five detail rows: card type, scan time, loan start, loan
        // finish and loan name. The number, frame number, badge and location stay as they are.
        normalHolder.txvinventoryrecycleline.setVisibility(View.VISIBLE);
        normalHolder.linearinventoryrecyclecardtype.setVisibility(View.VISIBLE);
        normalHolder.linearinventoryrecyclescantime.setVisibility(View.VISIBLE);
        normalHolder.linearinventoryrecycleloanstart.setVisibility(View.VISIBLE);
        normalHolder.linearinventoryrecycleloanfinish.setVisibility(View.VISIBLE);
        normalHolder.linearinventoryrecycleploanname.setVisibility(View.VISIBLE);
    }

    //收起详情
    private void setViewHidden(NormalHolder normalHolder) {
        // Mirrors setViewShow, setting the same six views to GONE so that they take no space in
        // the row.
        normalHolder.txvinventoryrecycleline.setVisibility(View.GONE);
        normalHolder.linearinventoryrecyclecardtype.setVisibility(View.GONE);
        normalHolder.linearinventoryrecyclescantime.setVisibility(View.GONE);
        normalHolder.linearinventoryrecycleloanstart.setVisibility(View.GONE);
        normalHolder.linearinventoryrecycleloanfinish.setVisibility(View.GONE);
        normalHolder.linearinventoryrecycleploanname.setVisibility(View.GONE);

    }

    public void setViewStatus( int viewStatus) {
        // Only stores the value. Rows change on their next bind, so callers refresh the list to
        // apply it.
        this.viewStatus=viewStatus;
    }

    private String getAddress(InventoryInfo info) {
        // The stored address wins when it is non-empty. Otherwise a non-empty latitude produces
        // coordinates in parentheses, such as latitude "31.2" and longitude "121.4" giving
        // "(31.2,121.4)". With neither available the result is an empty string.
        if (info.getAppAddress()==null || info.getAppAddress().equals(""))
        {
            if (info.getAppLatitude()==null || info.getAppLatitude().equals(""))
            {
                return "";
            }
            else
            {
                return "" + "(" + info.getAppLatitude() + "," + info.getAppLongitude() + ")";
            }
        }
        else
        {
            return "" + info.getAppAddress();
        }

    }
}
