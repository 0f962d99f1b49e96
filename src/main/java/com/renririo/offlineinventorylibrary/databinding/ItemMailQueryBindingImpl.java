/*
 * Builds the binding for a mail-query list item. The public constructor lets mapBindings collect
 * the root and nine ID'd views into a ten-slot array. The private constructor hands slots 1 to 9
 * to the superclass and keeps slot 0 as the root. The one variable, info, comes in through
 * setVariable or setInfo, and each binding pass only clears the dirty flags.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;

/**
 * The layout has no binding expressions. executeBindings only clears the dirty flags, and setInfo
 * just stores its value.
 */
public class ItemMailQueryBindingImpl extends ItemMailQueryBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array built by mapBindings: slot 0 is the root, 1 to 9 the
        // ID'd views.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_dealer_name, 3);
        sViewsWithIds.put(R.id.tv_mail_status, 4);
        sViewsWithIds.put(R.id.tv_over_due, 5);
        sViewsWithIds.put(R.id.rl_add, 6);
        sViewsWithIds.put(R.id.cb_add, 7);
        sViewsWithIds.put(R.id.rl_reason, 8);
        sViewsWithIds.put(R.id.myDivider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMailQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = highest slot 9 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMailQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in sViewsWithIds; moving an id to
        // another slot without moving its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the null bit in the mapping below, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        if (BR.info == variableId) {
            // A value of another type throws ClassCastException; null is passed through.
            setInfo((com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo Info) {
        // No flag is set and no rebind is requested, so a new info changes nothing on screen.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
