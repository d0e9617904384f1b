/*
 * Completes the withdraw-money detail binding: it finds the layout's views once, then writes a
 * single SPMCashFlow into four of them. setCashFlow stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later clears the bits and, if bit 0x1 or the full-refresh bit
 * 0x2 was set, reads the note and cashier name and passes the whole value to the money and time
 * adapters. Nothing inside the cash flow is observed, so a changed field shows only after
 * setCashFlow is called again.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsano.fnb.staff.R;

public class FragmentDetailWithdrawMoneyBindingImpl extends FragmentDetailWithdrawMoneyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 15 hold views with ids but no binding expression; slot 0 is the root and
        // slots 1 to 4 are the bound tvTime, tvStaffName, tvMoney and tvNote.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.viewTop, 6);
        sViewsWithIds.put(R.id.tvTitleTime, 7);
        sViewsWithIds.put(R.id.viewDivider1, 8);
        sViewsWithIds.put(R.id.tvTitleStaffName, 9);
        sViewsWithIds.put(R.id.viewDivider2, 10);
        sViewsWithIds.put(R.id.tvTitleMoney, 11);
        sViewsWithIds.put(R.id.viewDivider3, 12);
        sViewsWithIds.put(R.id.tvTitleNote, 13);
        sViewsWithIds.put(R.id.viewDivider4, 14);
        sViewsWithIds.put(R.id.tvOpenShift, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailWithdrawMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailWithdrawMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNote.setTag(null);
        this.tvStaffName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass writes all four bound views even when no cash flow
        // has been set and they receive null.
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
        // Only variable id 4 is accepted, the same id that setCashFlow notifies.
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
            // Copying and clearing under the lock keeps a setCashFlow call made during this pass
            // as new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String cashFlowNote = null;
        java.lang.String cashFlowCashierName = null;
        com.norsano.fnb.staff.domain.model.cash.SPMCashFlow cashFlow = mCashFlow;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no cash flow, the note and cashier name stay null; the texts are then set
                // to null and the adapters receive null.
                if (cashFlow != null) {
                    // read cashFlow.note
                    cashFlowNote = cashFlow.getNote();
                    // read cashFlow.cashierName
                    cashFlowCashierName = cashFlow.getCashierName();
                }
        }
        // Mask 0x3 matches a new cash flow (0x1) or a full refresh (0x2). Both blocks use it, so
        // every pass that reads the values also writes them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashFlowMoney(this.tvMoney, cashFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, cashFlowNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, cashFlowCashierName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeCashFlow(this.tvTime, cashFlow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashFlow
        flag 1 (0x2L): null
    flag mapping end*/
}
