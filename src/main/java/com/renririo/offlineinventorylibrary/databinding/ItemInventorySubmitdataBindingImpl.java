/*
 * Concrete binding for item_inventory_submitdata. The public constructor walks the inflated tree
 * once with mapBindings, which fills a 34-slot array by looking up each view id in sViewsWithIds,
 * and the private constructor casts those slots into the superclass fields. The layout has no
 * variables or expressions, so the dirty flag only records that a rebind was requested:
 * invalidateAll sets the single flag, and executeBindings clears it without touching any view.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renririo.offlineinventorylibrary.R;

public class ItemInventorySubmitdataBindingImpl extends ItemInventorySubmitdataBinding  {

    /**
     * The layout has no include tags, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * entries here use slots 1 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvinventoryrecycleitemnum, 1);
        sViewsWithIds.put(R.id.txvinventoryrecycleframenumber, 2);
        sViewsWithIds.put(R.id.txvinventoryrecycleitemstatus, 3);
        sViewsWithIds.put(R.id.imageinventoryviewshouhidden, 4);
        sViewsWithIds.put(R.id.linearinventoryrecyclelocal, 5);
        sViewsWithIds.put(R.id.txvinventoryrecyclelocal, 6);
        sViewsWithIds.put(R.id.txvinventoryrecycleline, 7);
        sViewsWithIds.put(R.id.linearinventoryrecyclecardtype, 8);
        sViewsWithIds.put(R.id.txvinventorycardtype, 9);
        sViewsWithIds.put(R.id.linearinventoryrecyclescantime, 10);
        sViewsWithIds.put(R.id.txvinventoryrecyclescantime, 11);
        sViewsWithIds.put(R.id.linearinventoryrecycleloanstart, 12);
        sViewsWithIds.put(R.id.txvinventoryrecycleloanstart, 13);
        sViewsWithIds.put(R.id.linearinventoryrecycleloanfinish, 14);
        sViewsWithIds.put(R.id.txvinventoryrecycleloanfinish, 15);
        sViewsWithIds.put(R.id.linearinventoryrecycleploanname, 16);
        sViewsWithIds.put(R.id.txvinventoryrecycleploanname, 17);
        sViewsWithIds.put(R.id.txvinventoryrecycleline1, 18);
        sViewsWithIds.put(R.id.linearinventoryrecyclereasontype, 19);
        sViewsWithIds.put(R.id.radio_clear_test, 20);
        sViewsWithIds.put(R.id.radioGroupinventoryrecyclereasontype, 21);
        sViewsWithIds.put(R.id.radioZaitu, 22);
        sViewsWithIds.put(R.id.radioYishou, 23);
        sViewsWithIds.put(R.id.radioQita, 24);
        sViewsWithIds.put(R.id.txvinventoryrecycleline2, 25);
        sViewsWithIds.put(R.id.linearinventoryrecyclereasontext, 26);
        sViewsWithIds.put(R.id.edtinventoryrecyclereasontext, 27);
        sViewsWithIds.put(R.id.txvinventoryrecycleline3, 28);
        sViewsWithIds.put(R.id.linearinventoryrecyclevideomaterial, 29);
        sViewsWithIds.put(R.id.txvinventoryrecyclevideomaterial, 30);
        sViewsWithIds.put(R.id.relativeinventoryrecyclevideomaterial, 31);
        sViewsWithIds.put(R.id.linearinventoryrecyclesubmit, 32);
        sViewsWithIds.put(R.id.btninventoryrecyclesubmit, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInventorySubmitdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must stay one more than the highest slot in sViewsWithIds (33 + 1); a view added to
        // the table with a higher slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemInventorySubmitdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed. Arguments follow the
        // superclass parameter order, not slot order: radioQita takes slot 24 and radioZaitu slot
        // 22, matching their entries in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            );
        // The root has no entry in sViewsWithIds yet fills slot 0; clearing its tag removes the
        // marker read during mapping, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction goes through this lock, so a rebind
        // requested on one thread and one executing on another see the same value.
        synchronized(this) {
                // Flag 0 (0x1) is the only flag this layout has and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a requested rebind has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the result is true for any
        // variableId and any value, including null.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to apply, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole binding step: there are no expressions to
        // evaluate and no views to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
