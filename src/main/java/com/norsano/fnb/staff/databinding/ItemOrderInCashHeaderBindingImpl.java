/*
 * Binds the header row of a cash-flow list: setOrder, or setVariable with id 40, stores an
 * SPMOrder, sets dirty bit 0x1 and requests a rebind. executeBindings passes that order to one
 * adapter that fills tvAmount. tvCode is only mapped by id and never written here. The constructor
 * builds a three-slot array, hands slots 1 and 2 to the base class and calls invalidateAll, so the
 * first pass runs with a null order.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemOrderInCashHeaderBindingImpl extends ItemOrderInCashHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvCode is found by id and placed in slot 2; slot 0 is the root and slot 1 the amount
        // view.
        sViewsWithIds.put(R.id.tvCode, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Constructor
     */
    public ItemOrderInCashHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 marks a new order and 0x2 a full rebind; the constructor's invalidateAll sets 0x2 in
     * place of the all-ones start.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor
     */
    private ItemOrderInCashHeaderBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0 /* localFieldCount */,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Only tvAmount's tag is cleared, because tvCode, mapped by id, has no binding.
        tvAmount.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending 0x1 merges into this single full pass.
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
        // 40 is the binding id of the order variable
        if (40 == variableId) {
            setOrder((com.norsano.fnb.staff.domain.model.order.SPMOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * set Order
     */
    @Override
    public void setOrder(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrder Order) {
        mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset share one lock, so a setOrder during the pass marks a fresh bit and
            // is bound on the next run.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrder order = mOrder;
        // Example: flags 0x1, 0x2 or 0x3 all pass the 0x3 mask; after invalidateAll alone the
        // adapter receives a null order.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOrderTotalMoney(this.tvAmount, order);
        }
    }
}
