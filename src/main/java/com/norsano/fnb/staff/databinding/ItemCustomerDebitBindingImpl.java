/*
 * Implements the item_customer_debit binding with a single variable. setCustomer stores the debit
 * entry, sets dirty bit 0x1 and requests a rebind; executeBindings later pushes its values into
 * the four text views. The phone goes straight to tvName, the whole customer object goes to two
 * adapters from BindingAdapterKt, and the total debit goes to an adapter from
 * BindingOrderManagementKt. Bit 0x2 stands for invalidateAll, which the constructor triggers so
 * the first pass fills every view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCustomerDebitBindingImpl extends ItemCustomerDebitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is referenced only by id, so mapBindings finds all five views through their
        // layout tags.
        sViewsWithIds = null;
    }

    public ItemCustomerDebitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCustomerDebitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on every bound view and tags the root with this binding before
        // the first full bind is scheduled.
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvReference.setTag(null);
        this.tvTotalPrice.setTag(null);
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
        // 11 is the id setCustomer reports through notifyPropertyChanged. Other ids return false
        // because this layout declares no other variable.
        if (11 == variableId) {
            setCustomer((com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit Customer) {
        this.mCustomer = Customer;
        // Setting the bit under the lock pairs with executeBindings, which reads and clears the
        // flags under the same lock.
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
        // Snapshots and clears the flags, so a setCustomer call during the pass marks the next
        // pass dirty instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit customer = mCustomer;
        java.math.BigDecimal customerTotalDebit = null;
        java.lang.String customerPhone = null;

        // 0x3 is customer or invalidateAll. When the customer is null, phone and total stay null,
        // but the view updates below still run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (customer != null) {
                    // read customer.totalDebit
                    customerTotalDebit = customer.getTotalDebit();
                    // read customer.phone
                    customerPhone = customer.getPhone();
                }
        }
        // Every view is rewritten whenever either bit is set; the two BindingAdapterKt adapters
        // receive the customer object itself, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customerPhone);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setItemCustomerAddress(this.tvPaymentMethodName, customer);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setItemCustomerName(this.tvReference, customer);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setTotalPriceOrder(this.tvTotalPrice, customerTotalDebit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
