/*
 * Implements the withdraw row binding: it finds the root and four text views, records pending work
 * in mDirtyFlags, and writes the cash flow into those views in executeBindings. setCashFlow raises
 * 0x1 and invalidateAll raises 0x2, and executeBindings acts when either bit of 0x3 is set. Three
 * of the texts are filled by adapter functions that take the whole cash flow. The note text gets
 * only the cashier name.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawMoneyBindingImpl extends ItemWithdrawMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null because no view is located by id alone: every slot of the bindings array holds
        // a view whose tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    /**
     * All bits are set initially, and the constructor's invalidateAll resets them to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWithdrawMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root takes slot 0 and the four text views take slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCode.setTag(null);
        this.tvNote.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Makes the first pass fill all four texts, even before a cash flow is set.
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
        // Only this one variable id is known here, and any other id returns false.
        if (4 == variableId) {
            setCashFlow((com.norsano.fnb.staff.domain.model.cash.SPMCashFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashFlow(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMCashFlow CashFlow) {
        this.mCashFlow = CashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Clearing the flags under the same lock as the read means a change made during this
            // pass raises new bits for another pass.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCashFlow cashFlow = mCashFlow;
        // Stays null when the cash flow is null, and tvNote then receives that null.
        java.lang.String cashFlowCashierName = null;

        // setCashFlow alone leaves the flags at 0x1, and 0x1 & 0x3 is non-zero. The name is
        // therefore read and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cashFlow != null) {
                    // read cashFlow.cashierName
                    cashFlowCashierName = cashFlow.getCashierName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters receive the cash flow even when it is null, while tvNote gets only the
            // cashier name read above.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashFlowMoney(this.tvAmount, cashFlow);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeWithdrawCashFlowByDay(this.tvCode, cashFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, cashFlowCashierName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeWithdrawCashFlowByHour(this.tvTime, cashFlow);
        }
    }
}
