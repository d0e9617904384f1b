/*
 * Implements the shift detail binding by mapping the inflated views into a 57-slot array and then
 * applying changes in batches. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. The cash data comes from the view model's spmCashLive, which is registered
 * as observable slot 0 so that new values mark the binding dirty. Every cash view is filled by a
 * BindingCashAdapterKt or BindingAdapterKt function from the one SPMCash value read in each pass.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Must be used through the base type's inflate or bind, which build it with a root view from
 * layout_detail_shift_manage.
 */
public class LayoutDetailShiftManageBindingImpl extends LayoutDetailShiftManageBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions, keyed by id with their slot in the bindings
     * array; slots 34 to 56 are filled this way, and slots 0 to 33 are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnCashierName, 34);
        sViewsWithIds.put(R.id.constraintTop, 35);
        sViewsWithIds.put(R.id.tvTitleActualMoney, 36);
        sViewsWithIds.put(R.id.tvDiffMoneyTitle, 37);
        sViewsWithIds.put(R.id.ivNextTop, 38);
        sViewsWithIds.put(R.id.viewOne, 39);
        sViewsWithIds.put(R.id.tvTitleCash, 40);
        sViewsWithIds.put(R.id.tvInitMoneyTitle, 41);
        sViewsWithIds.put(R.id.tvTipTitle, 42);
        sViewsWithIds.put(R.id.tvInComeCashTitle, 43);
        sViewsWithIds.put(R.id.tvExpenseCashTitle, 44);
        sViewsWithIds.put(R.id.tvWithdrawCashTitle, 45);
        sViewsWithIds.put(R.id.tvPartnerFeeTitle, 46);
        sViewsWithIds.put(R.id.tvInComeOtherTitle, 47);
        sViewsWithIds.put(R.id.tvExpenseOtherTitle, 48);
        sViewsWithIds.put(R.id.tvPartnerFeeCardTitle, 49);
        sViewsWithIds.put(R.id.tvCashRevenue, 50);
        sViewsWithIds.put(R.id.tvTitleDebt, 51);
        sViewsWithIds.put(R.id.tvRefund, 52);
        sViewsWithIds.put(R.id.viewTwo, 53);
        sViewsWithIds.put(R.id.tvOtherCash, 54);
        sViewsWithIds.put(R.id.tvRefundOther, 55);
        sViewsWithIds.put(R.id.tvOtherRevenue, 56);
    }

    /**
     * 57 is the size of the bindings array and covers slots 0 to 56; every index read in the
     * private constructor must fall inside it.
     */
    public LayoutDetailShiftManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the base constructor's parameter order exactly; each slot
     * index ties a parameter to one view in the layout.
     */
    private LayoutDetailShiftManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because spmCashLive is the only observable this
        // binding watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[53]
            );
        // Clears the tags that mapBindings used to find the bound views; views listed only in
        // sViewsWithIds keep their own tags.
        this.constaintOther.setTag(null);
        this.constraintCash.setTag(null);
        this.constraintDebt.setTag(null);
        this.constraintRefund.setTag(null);
        this.constraintRefundOther.setTag(null);
        this.ivNextCash.setTag(null);
        this.ivNextDebt.setTag(null);
        this.ivNextOther.setTag(null);
        this.ivNextRefund.setTag(null);
        this.ivNextRefundOther.setTag(null);
        this.toolbar.setTag(null);
        this.tvActualMoney.setTag(null);
        this.tvCashierName.setTag(null);
        this.tvCollectMoney.setTag(null);
        this.tvDebtMoney.setTag(null);
        this.tvDiffMoney.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvExpenseMoney.setTag(null);
        this.tvExpenseOtherMoney.setTag(null);
        this.tvHandedDesc.setTag(null);
        this.tvIncomeMoney.setTag(null);
        this.tvIncomeOtherMoney.setTag(null);
        this.tvInitMoney.setTag(null);
        this.tvOtherRevenueMoney.setTag(null);
        this.tvPartnerFee.setTag(null);
        this.tvPartnerFeeCard.setTag(null);
        this.tvRefundMoney.setTag(null);
        this.tvRefundMoneyOther.setTag(null);
        this.tvShiftTime.setTag(null);
        this.tvShiftTimeEnd.setTag(null);
        this.tvStaff.setTag(null);
        this.tvTipMoney.setTag(null);
        this.tvTitleExpectedMoney.setTag(null);
        this.tvWithdrawMoney.setTag(null);
        // Stores this binding on the root so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which both masks in executeBindings include, so every
     * view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id; it returns false for ids this layout does not
     * declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the same id setViewModels passes to notifyPropertyChanged, and 37 is the same id
        // setOnClickListener uses.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so the next pass re-reads spmCashLive from the new model and moves the
     * LiveData registration to it.
     */
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4; since 0x4 is in mask 0xc but not 0xb, only the five click listeners are
     * reapplied, and the cash adapters are skipped.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; a true return tells the base class to schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one updateLiveDataRegistration(0, ...) fills in executeBindings,
                // so this always refers to the current model's spmCashLive.
                return onChangeViewModelsSpmCashLive((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id returns false and does not rebind.
     */
    private boolean onChangeViewModelsSpmCashLive(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> ViewModelsSpmCashLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a rebind. Bits: 0x1 means the LiveData value changed, 0x2 the view model, 0x4 the
     * listener and 0x8 a full refresh; 0xb covers the cash views and 0xc the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so the whole pass uses the same values.
        com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> viewModelsSpmCashLive = null;
        com.norsano.fnb.staff.domain.model.cash.SPMCash viewModelsSpmCashLiveGetValue = null;
        boolean viewModelsSpmCashLiveGetValueIsHanded = false;

        // Runs for 0x1, 0x2 or 0x8. For example, a new LiveData value gives flags 0x1, and 0x1 &
        // 0xb is not 0, so this branch runs.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model, viewModelsSpmCashLive stays null, and that null is passed to
                // the registration below.
                if (viewModels != null) {
                    // read viewModels.spmCashLive
                    viewModelsSpmCashLive = viewModels.getSpmCashLive();
                }
                // Registers the current LiveData in slot 0, replacing the one watched before; a
                // null argument leaves slot 0 watching nothing.
                updateLiveDataRegistration(0, viewModelsSpmCashLive);


                // With no LiveData, the SPMCash value stays null, isHanded falls back to false,
                // and every adapter below receives null.
                if (viewModelsSpmCashLive != null) {
                    // read viewModels.spmCashLive.getValue()
                    viewModelsSpmCashLiveGetValue = viewModelsSpmCashLive.getValue();
                }


                // read viewModels.spmCashLive.getValue().isHanded()
                viewModelsSpmCashLiveGetValueIsHanded = (viewModelsSpmCashLiveGetValue != null) ? viewModelsSpmCashLiveGetValue.isHanded() : false;
        }
        // Runs for 0x4 or 0x8. For example, flags 0x2 alone skip it, since 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            // All five containers share one listener, and passing null clears their click
            // handling.
            this.constaintOther.setOnClickListener(onClickListener);
            this.constraintCash.setOnClickListener(onClickListener);
            this.constraintDebt.setOnClickListener(onClickListener);
            this.constraintRefund.setOnClickListener(onClickListener);
            this.constraintRefundOther.setOnClickListener(onClickListener);
        }
        // Same mask as the read step above, so the adapters always get the value read in this
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleCash(this.ivNextCash, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleDebt(this.ivNextDebt, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleCashOther(this.ivNextOther, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleFund(this.ivNextRefund, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleFundOther(this.ivNextRefundOther, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setActualAmount(this.tvActualMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashierName(this.tvCashierName, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCollectedMoney(this.tvCollectMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setDebtMoney(this.tvDebtMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setDiffAmount(this.tvDiffMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setExpectedAmount(this.tvExpectAmount, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashExpenseMoney(this.tvExpenseMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOtherExpenseMoney(this.tvExpenseOtherMoney, viewModelsSpmCashLiveGetValue);
            // This is the only call that takes the derived boolean instead of the SPMCash object.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvHandedDesc, viewModelsSpmCashLiveGetValueIsHanded);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashIncomeMoney(this.tvIncomeMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOtherIncomeMoney(this.tvIncomeOtherMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setInitMoney(this.tvInitMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setAllOtherCard(this.tvOtherRevenueMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setPartnerFee(this.tvPartnerFee, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setPartnerFeeCard(this.tvPartnerFeeCard, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setRefundMoney(this.tvRefundMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setRefundMoneyOther(this.tvRefundMoneyOther, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeStart(this.tvShiftTime, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeEnd(this.tvShiftTimeEnd, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashierRoleName(this.tvStaff, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTipMoney(this.tvTipMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTitleExpectMoney(this.tvTitleExpectedMoney, viewModelsSpmCashLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setWithdrawMoney(this.tvWithdrawMoney, viewModelsSpmCashLiveGetValue);
        }
    }
    /**
     * Starts at -1L, but the constructor's invalidateAll overwrites it with 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = -1L;
}
