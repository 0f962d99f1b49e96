/*
 * Concrete binding for fragment_inventorysurvey: it places the layout's nine id-bearing views and
 * its root LinearLayout into an array, then hands them to the abstract parent. It also keeps a
 * dirty-flag word. executeBindings reads neither the handler nor the user, so a rebind only clears
 * the flags, and both setters just store their argument. mDirtyFlags starts as all ones, becomes
 * 0x4 when the constructor calls invalidateAll, and drops to 0 after executeBindings;
 * hasPendingBindings reports exactly that.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;

public class FragmentInventorysurveyBindingImpl extends FragmentInventorysurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvsurveylocal, 1);
        sViewsWithIds.put(R.id.edtsurveylocal, 2);
        sViewsWithIds.put(R.id.imvgetaddress, 3);
        sViewsWithIds.put(R.id.txvsurveydeposit, 4);
        sViewsWithIds.put(R.id.edtsurveydeposit, 5);
        sViewsWithIds.put(R.id.txvsurveycertificate, 6);
        sViewsWithIds.put(R.id.edtsurveycertificate, 7);
        sViewsWithIds.put(R.id.edtsurveycoordination, 8);
        sViewsWithIds.put(R.id.btninventoryrecyclesubmit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInventorysurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInventorysurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in field order, not slot order, so each argument picks the
        // slot its id was given. For example, btninventoryrecyclesubmit was put at 9, so it is
        // bindings[9], and edtsurveycertificate is bindings[7]. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then attaches this binding to root, so the binding can be looked up again
        // from the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending full rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping at the end, the whole-binding flag rather than a
                // bit for either variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id: handler and user are stored through their setters and return true.
     * Any other id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welbera.mobile.renririo2.handler.fragment.InventorySurveyHandler) variable);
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
    public void setHandler(@Nullable com.welbera.mobile.renririo2.handler.fragment.InventorySurveyHandler Handler) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads neither variable.
        this.mHandler = Handler;
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.renririo2.model.dao.entity.UserInfo User) {
        this.mUser = User;
    }

    /**
     * With a field count of 0 nothing is observed, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings just clears every
            // pending flag and makes hasPendingBindings return false.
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
