/*
 * Binds one order row: setOrderBase, or setVariable with id 41, stores an SPMOrderBase, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then feeds the order, its reference, its raw
 * SPMOrder and its total price to seven adapter calls, one per text view. The constructor fills an
 * eight-slot array from the inflated layout, passes the views to the base class and calls
 * invalidateAll, so the first pass runs with a null order. mDirtyFlags is read and written only
 * under a lock on this binding.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new orderBase and bit 0x2 a full rebind. invalidateAll in the constructor
     * overwrites the all-ones start with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor
     */
    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     */
    private ItemOrderBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base class out of order: 0 root, 3 name, 5 payment method, 1 reference,
        // 7 status, 6 debt status, 4 time, 2 total price.
        super(
                bindingComponent,
                root,
                0 /* localFieldCount */,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]);

        rootView.setTag(null);
        tvName.setTag(null);
        tvPaymentMethodName.setTag(null);
        tvReference.setTag(null);
        tvStatus.setTag(null);
        tvStatusDebt.setTag(null);
        tvTime.setTag(null);
        tvTotalPrice.setTag(null);

        super.setRootTag(root);
        // This queues the first binding pass, so each view is set once even if setOrderBase is
        // never called.
        invalidateAll();
    }

    /**
     * Invalidate binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending 0x1 merges into this full pass rather than causing
            // two.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Has pending binding or not
     *
     * @return pending binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the binding id of the orderBase variable
        if (41 == variableId) {
            setOrderBase((com.norsano.fnb.staff.domain.model.order.SPMOrderBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * set Order Base
     */
    @Override
    public void setOrderBase(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderBase OrderBase) {
        mOrderBase = OrderBase;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 41 are told at once; the text views update later, when executeBindings
        // runs.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setOrderBase during the pass sets a
            // new bit and schedules another run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderBase orderBase = mOrderBase;
        // Example: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 both bind; only 0, with nothing pending, skips
        // the block.
        if ((dirtyFlags & 0x3L) != 0) {
            java.math.BigDecimal boxRawOrderGetTotalPrice = null;
            java.lang.String reference = null;
            com.norsano.fnb.staff.domain.model.order.SPMOrder raw = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // A null orderBase leaves reference, raw and total price null, and those nulls
                // still reach the adapters below.
                if (orderBase != null) {
                    // read orderBase.reference
                    reference = orderBase.getReference();
                    // read orderBase.rawOrder
                    raw = orderBase.getMRawOrder();
                    // read orderBase.totalPrice
                    boxRawOrderGetTotalPrice = orderBase.getTotalPrice();
                }
            }

            // Name, status, debt status and time adapters get the whole orderBase, which may be
            // null. Payment method gets only the raw SPMOrder, reference gets the string, and
            // total price gets the BigDecimal.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setNameOrder(this.tvName, orderBase);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setPaymentMethodName(this.tvPaymentMethodName, raw);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setReferenceName(this.tvReference, reference);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setStatusOrder(this.tvStatus, orderBase);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setStatusDebtOrder(this.tvStatusDebt, orderBase);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setTimeOrder(this.tvTime, orderBase);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setTotalPriceOrder(this.tvTotalPrice, boxRawOrderGetTotalPrice);


        }
    }
}
