/*
 * Concrete binding for item_apply_submit: it copies fields of a Requisition into the row's text
 * views and switches between a collapsed and an expanded reject-reason text. setApply stores the
 * object, raises dirty bit 0x1, notifies listeners of BR.apply and requests a rebind, while
 * invalidateAll raises 0x2 instead. executeBindings snapshots and clears the flags under a lock;
 * if either bit is set, it reads each value from the Requisition (null or false when there is
 * none) and writes it to the views. onFieldChange always returns false, so edits to the same
 * Requisition object show only after another setApply or invalidateAll.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;

public class ItemApplySubmitBindingImpl extends ItemApplySubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are registered by id, at slots 8 to 15. The
        // seven text views that executeBindings writes to take slots 1 to 7 and are found through
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.iv_auto_type, 10);
        sViewsWithIds.put(R.id.iv_phone_call, 11);
        sViewsWithIds.put(R.id.iv_apply_status, 12);
        sViewsWithIds.put(R.id.rl_reason, 13);
        sViewsWithIds.put(R.id.myDivider, 14);
        sViewsWithIds.put(R.id.iv_reason_status, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemApplySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the bound text views at 1 to 7, and the id-only views at 8
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemApplySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order. For example, ivApplyStatus comes first
        // and was registered at 12, so it is bindings[12], and tvName is the first bound text view
        // at bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the seven bound text views.
        this.tvName.setTag(null);
        this.tvOper.setTag(null);
        this.tvOperAccount.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReasonCollapse.setTag(null);
        this.tvReasonExpand.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Raises the whole-binding flag, so the row is filled on the first rebind even before
        // setApply is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag in the mapping below, meaning rebind everything. Together
                // with bit 0x1 it forms the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.apply is the only variable. A value that is not a Requisition throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.apply == variableId) {
            setApply((com.welbera.mobile.renririo2.model.http.pojo.Requisition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApply(@Nullable com.welbera.mobile.renririo2.model.http.pojo.Requisition Apply) {
        // Stored before the bit is raised, so an executeBindings that sees 0x1 reads this object.
        this.mApply = Apply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that apply changed, then schedules executeBindings
        // instead of updating the views right away.
        notifyPropertyChanged(BR.apply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under one lock. A setApply that arrives during this pass
            // raises a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyRejectReason = null;
        java.lang.String applyOperatorAccount = null;
        java.lang.String applyOperator = null;
        com.welbera.mobile.renririo2.model.http.pojo.IdCardInfo applyIdCard = null;
        boolean applyExpand = false;
        // Read once into a local, so every value below comes from the same object even if setApply
        // runs meanwhile.
        com.welbera.mobile.renririo2.model.http.pojo.Requisition apply = mApply;
        java.lang.String applyIdCardName = null;
        int applyExpandViewVISIBLEViewGONE = 0;
        java.lang.String applyPhone = null;
        int applyExpandViewGONEViewVISIBLE = 0;
        java.lang.String applyCreateTime = null;

        // Mask 0x3 covers apply (0x1) and the full rebind (0x2); with neither set, no value is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null apply every string stays null and expand stays false, so the texts
                // are cleared and the collapsed reason view is shown.
                if (apply != null) {
                    // read apply.rejectReason
                    applyRejectReason = apply.getRejectReason();
                    // read apply.operatorAccount
                    applyOperatorAccount = apply.getOperatorAccount();
                    // read apply.operator
                    applyOperator = apply.getOperator();
                    // read apply.idCard
                    applyIdCard = apply.getIdCard();
                    // read apply.expand
                    applyExpand = apply.isExpand();
                    // read apply.phone
                    applyPhone = apply.getPhone();
                    // read apply.createTime
                    applyCreateTime = apply.getCreateTime();
                }
            // Records in the local flag copy which side of the expand conditionals was taken: 0x8
            // and 0x20 when expanded, 0x4 and 0x10 when collapsed, following the mapping at the
            // end.
            if((dirtyFlags & 0x3L) != 0) {
                if(applyExpand) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read apply.idCard.name
                applyIdCardName = (applyIdCard) != null ? applyIdCard.getName() : null;


                // read apply.expand ? View.VISIBLE : View.GONE
                applyExpandViewVISIBLEViewGONE = ((applyExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read apply.expand ? View.GONE : View.VISIBLE
                applyExpandViewGONEViewVISIBLE = ((applyExpand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with expand true, tvReasonExpand becomes VISIBLE and tvReasonCollapse GONE;
        // with expand false it is the reverse. Exactly one reason view shows, and both carry the
        // same rejectReason text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The name comes from apply.idCard; when idCard is null it is set to null, so no
            // NullPointerException occurs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, applyIdCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOper, applyOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperAccount, applyOperatorAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, applyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCollapse, applyRejectReason);
            this.tvReasonCollapse.setVisibility(applyExpandViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonExpand, applyRejectReason);
            this.tvReasonExpand.setVisibility(applyExpandViewVISIBLEViewGONE);
            // createTime is shown as the string the Requisition returns, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, applyCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apply
        flag 1 (0x2L): null
        flag 2 (0x4L): apply.expand ? View.VISIBLE : View.GONE
        flag 3 (0x8L): apply.expand ? View.VISIBLE : View.GONE
        flag 4 (0x10L): apply.expand ? View.GONE : View.VISIBLE
        flag 5 (0x20L): apply.expand ? View.GONE : View.VISIBLE
    flag mapping end*/
}
