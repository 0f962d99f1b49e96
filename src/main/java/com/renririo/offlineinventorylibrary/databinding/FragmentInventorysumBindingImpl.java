/*
 * Concrete binding that the data binding library builds for the summary layout, whose root is a
 * ScrollView. The constructor has mapBindings fill sixteen slots and passes slots 1 to 15 to the
 * parent's fields. It then registers itself on the root and requests a first rebind.
 * executeBindings only resets mDirtyFlags, so handler and user are stored for the fragment and
 * never touch a view.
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
public class FragmentInventorysumBindingImpl extends FragmentInventorysumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array built by mapBindings: slot 0 is the root, 1 to 15 the
        // ID'd views.
        sViewsWithIds.put(R.id.txvinventorydealer, 1);
        sViewsWithIds.put(R.id.txvinventorypdtaskid, 2);
        sViewsWithIds.put(R.id.txvinventorystarttime, 3);
        sViewsWithIds.put(R.id.txvinventorytimed, 4);
        sViewsWithIds.put(R.id.txvinventorystatus, 5);
        sViewsWithIds.put(R.id.txvinventorypdperson, 6);
        sViewsWithIds.put(R.id.txvinventorypdphone, 7);
        sViewsWithIds.put(R.id.txvinventorytaskcache, 8);
        sViewsWithIds.put(R.id.txvinventoryscannum, 9);
        sViewsWithIds.put(R.id.txvinventoryscandnum, 10);
        sViewsWithIds.put(R.id.txvinventoryscannnum, 11);
        sViewsWithIds.put(R.id.relativelocal, 12);
        sViewsWithIds.put(R.id.rrelativeaddview, 13);
        sViewsWithIds.put(R.id.linearaddview, 14);
        sViewsWithIds.put(R.id.clock_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInventorysumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = highest slot 15 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInventorysumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clockBtn comes from slot 15 but is the first argument, and txvinventorytimed comes from
        // slot 4 but is the last. This list must stay aligned with both sViewsWithIds and the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The cast requires the layout's root element to be a ScrollView; any other root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the marker tag that identified the root as slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that looking it up again from the view returns the
        // same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set, including the all-ones starting value, with
                // only 0x4, the layout's own flag.
                mDirtyFlags = 0x4L;
        }
        // Queues executeBindings for a later frame; this call does not run it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll; the setters never make it true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, setVariable(BR.handler, sumHandler) stores it through setHandler and returns
     * true. An unknown ID stores nothing and returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welbera.mobile.renririo2.handler.fragment.InventorySumHandler) variable);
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
    public void setHandler(@Nullable com.welbera.mobile.renririo2.handler.fragment.InventorySumHandler Handler) {
        // Only keeps the reference, with no dirty flag and no rebind request.
        this.mHandler = Handler;
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.renririo2.model.dao.entity.UserInfo User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads handler or user, so resetting the flags completes the rebind.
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
