/*
 * Concrete binding for the photo screen layout, built from a seventeen-slot array. mapBindings
 * puts the root in slot 0 and each view whose ID is in sViewsWithIds into its slot. The private
 * constructor casts the slots into the sixteen base fields. invalidateAll raises flag 0 and
 * requests a rebind, and hasPendingBindings reports whether any flag is still set. setVariable
 * rejects every ID, and onFieldChange ignores every change.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.R;

/**
 * The layout has no binding expressions. executeBindings only clears the dirty flags.
 */
public class ActivityInventoryvideomaterialBindingImpl extends ActivityInventoryvideomaterialBinding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array built by mapBindings: slot 0 is the root, 1 to 16 the
        // ID'd views.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.txvcjys, 3);
        sViewsWithIds.put(R.id.linearcjys, 4);
        sViewsWithIds.put(R.id.txvypb, 5);
        sViewsWithIds.put(R.id.linearypb, 6);
        sViewsWithIds.put(R.id.txvzcqj, 7);
        sViewsWithIds.put(R.id.linearzcqj, 8);
        sViewsWithIds.put(R.id.txvzt, 9);
        sViewsWithIds.put(R.id.linearzt, 10);
        sViewsWithIds.put(R.id.txvfp, 11);
        sViewsWithIds.put(R.id.linearfp, 12);
        sViewsWithIds.put(R.id.linearaddpicview, 13);
        sViewsWithIds.put(R.id.linearaddpic, 14);
        sViewsWithIds.put(R.id.image_selectpic, 15);
        sViewsWithIds.put(R.id.btninventoryvideomaterialsubmit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInventoryvideomaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = highest slot 16 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's alphabetical order, so slots go out of sequence:
     * slot 16 (the submit button) comes first, then slot 15 (image_selectpic), then slot 2
     * (iv_back). The LinearLayout slots 14, 13, 4, 12, 6, 8, 10 sit side by side, as do the
     * TextView slots 3, 11, 5, 7, 9. Reordering them still compiles but binds the wrong views.
     */
    private ActivityInventoryvideomaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag in the mapping. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags. With no variables, only construction
            // and invalidateAll can make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the lock shared with invalidateAll and hasPendingBindings, so the three
            // see one consistent flag value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
