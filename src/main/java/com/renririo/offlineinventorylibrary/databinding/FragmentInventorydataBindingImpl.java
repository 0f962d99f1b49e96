/*
 * Concrete binding that the data binding library instantiates for the car-list layout. Its
 * constructor has mapBindings place the root and nine ID'd views into a slot array, then hands
 * slots 1 to 9 to the parent's fields. It then tags the root with this binding and schedules a
 * first rebind. executeBindings only resets mDirtyFlags, so handler and user are held for the
 * fragment and never change a view, whether set directly or through setVariable.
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
public class FragmentInventorydataBindingImpl extends FragmentInventorydataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array built by mapBindings: slot 0 is the root, 1 to 9 the
        // ID'd views.
        sViewsWithIds.put(R.id.linearinventoryareaclick, 1);
        sViewsWithIds.put(R.id.txvinventoryarea, 2);
        sViewsWithIds.put(R.id.txvinventorysearchline, 3);
        sViewsWithIds.put(R.id.edtinventoryframenumber, 4);
        sViewsWithIds.put(R.id.linearcarview, 5);
        sViewsWithIds.put(R.id.txvinventorycarnumber, 6);
        sViewsWithIds.put(R.id.linearzhanqiview, 7);
        sViewsWithIds.put(R.id.txvtaskcache, 8);
        sViewsWithIds.put(R.id.recylceviewinventory, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInventorydataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = highest slot 9 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInventorydataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 4,
        // the EditText, comes first. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag by which mapBindings found the root as slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4, the layout's own flag, so
                // hasPendingBindings is true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for an upcoming frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take when they write
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, setVariable(BR.user, userInfo) stores the value through setUser and returns
     * true. Any ID other than handler or user stores nothing and returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welbera.mobile.renririo2.handler.fragment.InventoryDataHandler) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.welbera.mobile.renririo2.model.dao.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag and requests no rebind, so
     * hasPendingBindings does not change.
     */
    @Override
    public void setHandler(@Nullable com.welbera.mobile.renririo2.handler.fragment.InventoryDataHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.renririo2.model.dao.entity.UserInfo User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so clearing the flags is the whole rebind.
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
