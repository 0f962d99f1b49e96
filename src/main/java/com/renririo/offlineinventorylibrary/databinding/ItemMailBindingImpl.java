/*
 * Concrete binding for item_mail that copies four strings from a CustMailInfo into five text
 * views. setInfo stores the object, sets dirty flag 0x1 and requests a rebind, while invalidateAll
 * sets flag 0x2. executeBindings later snapshots and clears the flags and, when either flag is
 * set, reads customerName, customerId, instanceId and returnReason and writes them out. Views with
 * expressions occupy slots 0 to 5 of the bindings array, and views reached only by id occupy slots
 * 6 to 12.
 */
package com.renririo.offlineinventorylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renririo.offlineinventorylibrary.BR;
import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo;

public class ItemMailBindingImpl extends ItemMailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entries start at slot 6 because slots 0 to 5 belong to the root and the five text views
        // that carry expressions, none of which are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.rl_add, 8);
        sViewsWithIds.put(R.id.cb_add, 9);
        sViewsWithIds.put(R.id.rl_reason, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
        sViewsWithIds.put(R.id.cb_reason, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five expression views and seven id-only views (slots 0 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters; tvDealerName, tvReasonCollapse and
        // tvReasonExpand come from slots 3, 4 and 5, and the remaining fields come from the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // mboundView1 and mboundView2 have no public field; they are kept privately so that
        // executeBindings can write to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags on the public expression views as well, removing the markers that were
        // read while mapping.
        this.tvDealerName.setTag(null);
        this.tvReasonCollapse.setTag(null);
        this.tvReasonExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it falls inside the 0x3 mask in executeBindings
                // along with the info flag, so either one causes every text view to be rewritten.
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
        // Only BR.info is handled; any other id returns false, telling the caller that this
        // binding has no such variable.
        boolean variableSet = true;
        if (BR.info == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.info.
            setInfo((com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mInfo is set before the flag, and the flag before requestRebind, so the pass this schedules
     * sees the new object; notifyPropertyChanged informs listeners of the info property.
     */
    public void setInfo(@Nullable CustMailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs the flag in so a pending full rebind is kept; for example, invalidateAll (0x2)
            // followed by setInfo leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setInfo arriving during the pass
        // sets a fresh flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCustomerName = null;
        java.lang.String infoCustomerId = null;
        // mInfo is read once into a local, so all four getters below read from the same object.
        com.welbera.mobile.renririo2.model.http.pojo.CustMailInfo info = mInfo;
        java.lang.String infoInstanceId = null;
        java.lang.String infoReturnReason = null;

        // 0x3 covers both flags; when the snapshot is 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves all four strings null, and the text views are then still set,
                // with null, rather than skipped.
                if (info != null) {
                    // read info.customerName
                    infoCustomerName = info.getCustomerName();
                    // read info.customerId
                    infoCustomerId = info.getCustomerId();
                    // read info.instanceId
                    infoInstanceId = info.getInstanceId();
                    // read info.returnReason
                    infoReturnReason = info.getReturnReason();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, infoInstanceId);
            // returnReason feeds both the collapsed and the expanded reason views, so after each
            // pass they show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCollapse, infoReturnReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonExpand, infoReturnReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
