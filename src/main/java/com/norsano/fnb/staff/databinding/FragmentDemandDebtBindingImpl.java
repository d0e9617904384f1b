/*
 * Connects the debt screen's layout to a ManagementCustomerDebitViewModel. Three
 * MutableLiveData<BigDecimal> values from the view model are observed, and each is written into
 * one view through BindingAdapterKt.setTextTotalPrice. Every change source sets one bit in
 * mDirtyFlags: 0x1, 0x2 and 0x4 for the three LiveData, 0x8 for a new view model and 0x10 for a
 * full invalidate. requestRebind later leads to executeBindings, which takes and clears those bits
 * under the object lock. A view is rewritten only when its own LiveData bit, the view-model bit or
 * the invalidate bit is set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDemandDebtBindingImpl extends FragmentDemandDebtBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 4 to 14. Slots 0 to 3
        // (the root and the three bound views) are found by their binding tags instead, which is
        // why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivBack, 4);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvTitleHeader, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.viewTop, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnInforDebt, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnHeaderBalance, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tilDebtValue, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tilOutstandingDebt, 10);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.edtDetailFinancialPurchaseType, 11);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rcvOrderDebit, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnSave, 13);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.btnSave, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 15 slots, one per index 0 to 14; the size must stay above the largest index used
     * in sViewsWithIds.
     */
    public FragmentDemandDebtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDemandDebtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches registration slots 0, 1 and 2 in
        // executeBindings and onFieldChange. The casts are positional, so each bindings index must
        // line up with the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.edtDebtValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailFinancialCustomerName.setTag(null);
        this.tvOutstandingDebt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass so the views are bound even if no view model is ever set; with
        // mViewModel null, each adapter call receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings: each of its masks includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only variable id this layout accepts; for any other id the method returns
        // false and stores nothing.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model refreshes every view and
            // re-registers all three LiveData observers, which drops those of the previous model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is totalMoneyDebt, 1 is
        // moneyCollected and 2 is totalRemainingDebt. Returning true makes the base class schedule
        // a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMoneyDebt((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyCollected((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalRemainingDebt((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoneyDebt(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelTotalMoneyDebt, int fieldId) {
        // A LiveData reports changes only as fieldId 0, meaning its whole value changed. The same
        // check guards the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyCollected(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelMoneyCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalRemainingDebt(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelTotalRemainingDebt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving while views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal viewModelTotalMoneyDebtGetValue = null;
        java.math.BigDecimal viewModelMoneyCollectedGetValue = null;
        java.math.BigDecimal viewModelTotalRemainingDebtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelTotalMoneyDebt = null;
        com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelMoneyCollected = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelTotalRemainingDebt = null;

        // 0x1f covers every bit; when none is set, nothing is read and the writes below are
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a moneyCollected change leaves the flags at 0x2. Then 0x19 & 0x2 and
            // 0x1c & 0x2 are both 0, while 0x1a & 0x2 is 2, so only moneyCollected is read and
            // only edtDebtValue is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoneyDebt
                        viewModelTotalMoneyDebt = viewModel.getTotalMoneyDebt();
                    }
                    // Called even with null, so a missing or replaced view model drops whatever
                    // observer slot 0 held.
                    updateLiveDataRegistration(0, viewModelTotalMoneyDebt);


                    if (viewModelTotalMoneyDebt != null) {
                        // read viewModel.totalMoneyDebt.getValue()
                        viewModelTotalMoneyDebtGetValue = viewModelTotalMoneyDebt.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyCollected
                        viewModelMoneyCollected = viewModel.getMoneyCollected();
                    }
                    updateLiveDataRegistration(1, viewModelMoneyCollected);


                    if (viewModelMoneyCollected != null) {
                        // read viewModel.moneyCollected.getValue()
                        viewModelMoneyCollectedGetValue = viewModelMoneyCollected.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalRemainingDebt
                        viewModelTotalRemainingDebt = viewModel.getTotalRemainingDebt();
                    }
                    updateLiveDataRegistration(2, viewModelTotalRemainingDebt);


                    if (viewModelTotalRemainingDebt != null) {
                        // read viewModel.totalRemainingDebt.getValue()
                        viewModelTotalRemainingDebtGetValue = viewModelTotalRemainingDebt.getValue();
                    }
            }
        }
        // Uses the same masks as the reads, so a value is written only when it was read in this
        // pass; locals left null by skipped branches are never passed on.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.edtDebtValue, viewModelMoneyCollectedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.tvDetailFinancialCustomerName, viewModelTotalMoneyDebtGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.tvOutstandingDebt, viewModelTotalRemainingDebtGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
