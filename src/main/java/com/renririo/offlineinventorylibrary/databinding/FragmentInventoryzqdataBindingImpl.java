/*
 * Concrete binding for fragment_inventoryzqdata: it collects the root LinearLayout and nine
 * id-bearing views into a ten-slot array and passes them to the abstract parent in field order. No
 * view expression reads the handler or user, so setHandler and setUser only store references, and
 * executeBindings only resets the dirty flags. Construction sets the flags to the whole-binding
 * value 0x4 and requests a rebind. Until that rebind runs, hasPendingBindings returns true.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;

public class FragmentInventoryzqdataBindingImpl extends FragmentInventoryzqdataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. Slot 0 is the root, so the nine ids fill 1 to 9, in
        // the order the table lists them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearinventoryareaclick, 1);
        sViewsWithIds.put(R.id.txvinventoryarea, 2);
        sViewsWithIds.put(R.id.edtinventoryframenumber, 3);
        sViewsWithIds.put(R.id.txvinventorycarnumber, 4);
        sViewsWithIds.put(R.id.linearcarview, 5);
        sViewsWithIds.put(R.id.linearzhanqiview, 6);
        sViewsWithIds.put(R.id.txvtaskcache, 7);
        sViewsWithIds.put(R.id.recylceviewinventory, 8);
        sViewsWithIds.put(R.id.btninventoryrevokezq, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInventoryzqdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10: the root plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryzqdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so the indexes jump around.
        // edtinventoryframenumber was registered at 3, linearinventoryareaclick at 1, and
        // recylceviewinventory at 8, and each is read from that slot. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then stores this binding on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means rebind everything; the per-variable bits 0x1 and 0x2 are
                // never raised here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.handler or BR.user. An unknown id leaves the state unchanged and
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welbera.mobile.renririo2.handler.fragment.InventoryZqDataHandler) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.welbera.mobile.renririo2.model.dao.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.renririo2.handler.fragment.InventoryZqDataHandler Handler) {
        // Stores the handler without raising a dirty bit or requesting a rebind, since no binding
        // expression depends on it.
        this.mHandler = Handler;
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.renririo2.model.dao.entity.UserInfo User) {
        // Same as setHandler: the user is only kept for getUser.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
