/*
 * Binds one cash-flow order row: setOrder, or setVariable with id 40, stores an SPMOrder, sets
 * dirty bit 0x1 and requests a rebind. executeBindings passes that order to three adapters for the
 * cancel-debit text, the note and the time. The code and amount views are exposed as fields but
 * never written here. The layout root is held in mboundView0 because the base class has no field
 * for it.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemOrderInCashBindingImpl extends ItemOrderInCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCode, 4);
        // tvCode and tvAmount are mapped by id into slots 4 and 5, and unlike the bound views
        // their tags are not cleared.
        sViewsWithIds.put(R.id.tvAmount, 5);
    }

    /**
     * Holds slot 0, the layout root; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Constructor
     */
    public ItemOrderInCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 marks a new order and 0x2 a full rebind. The constructor's invalidateAll turns the
     * all-ones start into 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor
     */
    private ItemOrderInCashBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order versus slots: amount 5, cancel debit 2, code 4, note 3, time 1.
        super(
                bindingComponent,
                root,
                0 /* localFieldCount */,
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvCancelDebit.setTag(null);
        tvNote.setTag(null);
        tvTime.setTag(null);

        super.setRootTag(root);
        // This schedules the first pass, so the three adapters run once with a null order if
        // setOrder is never called.
        invalidateAll();
    }

    /**
     * Invalidate binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1, since this full pass covers it.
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
        // Listeners for id 40 are told now; the views update only in the later executeBindings.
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
            // Flags are read and reset together under the lock, so an update arriving mid-pass
            // sets a new bit and is bound next time.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrder order = mOrder;
        // Example: 0x1, 0x2 or 0x3 all give a non-zero result against 0x3, and the adapters then
        // run even when order is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setVisibleDebtNoteCashFlow(this.tvCancelDebit, order);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOICVisibleNoteCash(this.tvNote, order);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOICTimeCashFlow(this.tvTime, order);
        }
    }
}
