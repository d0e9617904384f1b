/*
 * Implements the item_customer_filter binding. setCustomer stores the customer, sets dirty bit 0x1
 * and requests a rebind; executeBindings then writes the name and the selected state into the row.
 * Bit 0x2 stands for invalidateAll, which the constructor calls so the first pass fills both
 * views. The flags are read and written only while synchronized on the binding, so a change made
 * during a pass is kept for the next one.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCustomerFilterBindingImpl extends ItemCustomerFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemCustomerFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found through layout tags since no view is listed by id: root in slot
        // 0, name in slot 1 and check icon in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomerFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears those tags and tags the root with this binding before scheduling the first full
        // bind.
        this.ivChecked.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 matches the id setCustomer passes to notifyPropertyChanged; any other id returns
        // false.
        if (11 == variableId) {
            setCustomer((com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, setCustomer calls after the snapshot
            // leave their bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress customer = mCustomer;
        boolean customerSelected = false;
        java.lang.String customerNameModel = null;

        // 0x3 is customer or invalidateAll. A null customer leaves customerSelected false and the
        // name null, so setItemSelected receives false and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (customer != null) {
                    // read customer.nameModel
                    customerNameModel = customer.getNameModel();
                    // read customer.selected
                    customerSelected = customer.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every pass that matches the mask, since name and selection
            // come from the single customer variable.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setItemSelected(this.ivChecked, customerSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customerNameModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
