/*
 * Binds a payment filter row: the payment's name goes into tvName, and its selected flag goes into
 * ivChecked through setItemSelected. Changes are tracked in a two-bit dirty mask guarded by the
 * object lock. setPayment ORs in 0x1, invalidateAll resets the mask to 0x2, and executeBindings
 * takes and clears the mask, then rewrites both views when either bit is set. The constructor maps
 * the three views from the inflated tree and ends with invalidateAll, so the first pass always
 * binds. No observable fields are registered, so changes inside the same payment object appear
 * only after setPayment or invalidateAll.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPaymentMethodFilterBindingImpl extends ItemPaymentMethodFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPaymentMethodFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tagged views; there are no includes and no
        // id-only views to add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ConstraintLayout, 1 name TextView, 2 check image; the local field
        // count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.ivChecked.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a full bind before the first frame, even if setPayment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the 0x2 bit alone stands for a full rebind and still
                // passes the 0x3 test.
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
        // Only variable id 44 is accepted; any other id returns false, so the caller can see that
        // the variable does not belong to this layout.
        if (44 == variableId) {
            setPayment((com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either picks it up
            // or clears the mask before the bit is set, so the update cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setPayment arriving mid-pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payNameModel = null;
        boolean paySelected = false;
        com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod payment = mPayment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payment leaves the name null and the selected flag false.
                if (payment != null) {
                    // read payment.getNameModel()
                    payNameModel = payment.getNameModel();
                    // read payment.isSelected()
                    paySelected = payment.isSelected();
                }
        }
        // Example: after only setPayment the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are
        // rewritten; on a later pass with no change the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setItemSelected(this.ivChecked, paySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, payNameModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
