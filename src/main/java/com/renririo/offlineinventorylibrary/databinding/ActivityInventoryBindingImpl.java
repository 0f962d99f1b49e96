/*
 * Binds the view tree of R.layout.activity_inventory to typed fields and holds an InventoryHandler
 * variable. The public constructor has mapBindings walk the inflated tree and put each view whose
 * ID is in sViewsWithIds into its slot of an 11-entry array. The private constructor then casts
 * those slots into the base class fields. invalidateAll marks the binding dirty and asks for a
 * rebind, and executeBindings later clears the flags. Every read and write of mDirtyFlags takes
 * the lock on this binding.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;

/**
 * The layout has no binding expressions. executeBindings only clears the dirty flags, and the
 * variable setters just store their values.
 */
public class ActivityInventoryBindingImpl extends ActivityInventoryBinding {

    /**
     * Left null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array built by mapBindings: slot 0 is the root, 1 to 10 the
        // ID'd views.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btninventoryscan, 2);
        sViewsWithIds.put(R.id.rgtab, 3);
        sViewsWithIds.put(R.id.rbsum, 4);
        sViewsWithIds.put(R.id.rbdata, 5);
        sViewsWithIds.put(R.id.rbexcept, 6);
        sViewsWithIds.put(R.id.rbscanned, 7);
        sViewsWithIds.put(R.id.rbsurvey, 8);
        sViewsWithIds.put(R.id.rbzq, 9);
        sViewsWithIds.put(R.id.framecontent, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = highest slot 10 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: slot 2 (btninventoryscan)
     * goes first and slot 1 (toolbar) last. A cast to a type the layout's view does not have
     * throws ClassCastException.
     */
    private ActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The handler flag 0x1 is never raised, and the starting
                // value of all ones also counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            // setHandler raises no flag, so it never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.handler, so callers can tell the variable is absent from this
        // layout. A value for BR.handler that is not an InventoryHandler throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welbera.mobile.renririo2.handler.other.InventoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.renririo2.handler.other.InventoryHandler Handler) {
        // Stores the value without raising a dirty flag or requesting a rebind.
        this.mHandler = Handler;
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
