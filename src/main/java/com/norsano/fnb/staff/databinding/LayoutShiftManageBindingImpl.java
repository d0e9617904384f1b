/*
 * Binds the shift-management screen's views to an OpenShiftViewModel and one shared click
 * listener. The constructor maps a 53-slot view array, hands the views to the superclass by
 * position and marks everything dirty. After that, the setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits and rereads the SPMCash
 * value from the view model's LiveData only when the model, its LiveData or a full invalidation is
 * dirty, then feeds that single value through the BindingCashAdapterKt functions into the amount,
 * name, time and icon views. The listener has its own bit and goes to six clickable containers, so
 * swapping it does not redo the cash views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class LayoutShiftManageBindingImpl extends LayoutShiftManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null and hasPendingBindings has
        // no child bindings to consult.
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 30 to 52. mapBindings fills the
        // remaining slots, 0 to 29, from the bound views' own tags, and slot 0 is the root. Each
        // id needs a distinct slot below 53, the array size passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnCashierName, 30);
        sViewsWithIds.put(R.id.tvCashierDesc, 31);
        sViewsWithIds.put(R.id.tvCashierDesc2, 32);
        sViewsWithIds.put(R.id.tvTitleExpectedMoney, 33);
        sViewsWithIds.put(R.id.viewOne, 34);
        sViewsWithIds.put(R.id.tvTitleCash, 35);
        sViewsWithIds.put(R.id.tvInitMoneyTitle, 36);
        sViewsWithIds.put(R.id.tvTipTitle, 37);
        sViewsWithIds.put(R.id.tvInComeCashTitle, 38);
        sViewsWithIds.put(R.id.tvExpenseCashTitle, 39);
        sViewsWithIds.put(R.id.tvWithdrawCashTitle, 40);
        sViewsWithIds.put(R.id.tvPartnerFeeTitle, 41);
        sViewsWithIds.put(R.id.tvInComeOtherTitle, 42);
        sViewsWithIds.put(R.id.tvExpenseOtherTitle, 43);
        sViewsWithIds.put(R.id.tvPartnerFeeCardTitle, 44);
        sViewsWithIds.put(R.id.tvRefund, 45);
        sViewsWithIds.put(R.id.tvCashRevenue, 46);
        sViewsWithIds.put(R.id.tvTitleDebt, 47);
        sViewsWithIds.put(R.id.ivInvisi, 48);
        sViewsWithIds.put(R.id.viewTwo, 49);
        sViewsWithIds.put(R.id.tvOtherCash, 50);
        sViewsWithIds.put(R.id.tvRefundOther, 51);
        sViewsWithIds.put(R.id.tvOtherRevenue, 52);
    }

    public LayoutShiftManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed 0 to 52, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private LayoutShiftManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which executeBindings uses
        // for the view model's spmCashLive LiveData. Each bindings[i] cast follows the superclass
        // constructor's parameter order. Swapping an index sends a view to the wrong field or
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[49]
            );
        // Clears the tags that mapBindings used to locate the bound views. Views mapped through
        // sViewsWithIds were found by id and are not touched.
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
        this.rlViewOrder.setTag(null);
        this.toolbar.setTag(null);
        this.tvCashierName.setTag(null);
        this.tvCollectMoney.setTag(null);
        this.tvDebtMoney.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvExpenseMoney.setTag(null);
        this.tvExpenseOtherMoney.setTag(null);
        this.tvIncomeMoney.setTag(null);
        this.tvIncomeOtherMoney.setTag(null);
        this.tvInitMoney.setTag(null);
        this.tvOtherRevenueMoney.setTag(null);
        this.tvPartnerFee.setTag(null);
        this.tvPartnerFeeCard.setTag(null);
        this.tvRefundMoney.setTag(null);
        this.tvRefundMoneyOther.setTag(null);
        this.tvShiftTime.setTag(null);
        this.tvStaff.setTag(null);
        this.tvTipMoney.setTag(null);
        this.tvWithdrawMoney.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding(root) return this object. invalidateAll comes
        // last so the first pass runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing exactly 0x8 replaces the all-ones start value. Because 0x8 is in both
                // masks executeBindings tests (0xb and 0xc), the next pass rereads the LiveData
                // and reassigns the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; with no included bindings, this object's own flags are the
        // whole answer.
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
        // Ids 55 and 37 are the only variables this layout accepts. Any other id leaves state
        // untouched and returns false, so the caller knows it was not consumed.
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

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels) {
        // The field is written before the flag so the pass the flag triggers reads the new model.
        // Bit 0x2 falls in mask 0xb, so that pass registers slot 0 on the new model's spmCashLive
        // in place of the old LiveData.
        this.mViewModels = viewModels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 falls only in mask 0xc, so a new listener reaches the six containers while the
        // cash views stay as they were. A null listener is passed through as well.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsSpmCashLive((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsSpmCashLive(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> ViewModelsSpmCashLive, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, sets flag 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter or LiveData change that lands while
        // the views are being updated therefore sets fresh bits and gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read outside the lock. A setter racing this pass has already raised its
        // bit, so a later pass picks up its value.
        com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cash.SPMCash androidxLifecycleLiveDataGetValueViewModelsSpmCashLive = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> viewModelsSpmCashLive = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8: a new LiveData value, a new view model or a full
        // invalidation. A change to the listener alone (0x4) skips this block, so the adapters are
        // not rerun.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null view model leaves the LiveData null. Registering null on slot 0 then
                // drops any earlier observation, and each adapter below receives a null SPMCash.
                if (viewModels != null) {
                    // read viewModels.spmCashLive
                    viewModelsSpmCashLive = viewModels.getSpmCashLive();
                }
                // Runs before getValue so slot 0 tracks the same LiveData whose value is shown.
                // Later changes to it then arrive in onChangeViewModelsSpmCashLive.
                updateLiveDataRegistration(0, viewModelsSpmCashLive);


                // A LiveData that has not been set yet gives null here, and that null is passed on
                // unchanged.
                if (viewModelsSpmCashLive != null) {
                    // read viewModels.spmCashLive.getValue()
                    androidxLifecycleLiveDataGetValueViewModelsSpmCashLive = viewModelsSpmCashLive.getValue();
                }
        }
        // Mask 0xc is 0x4 plus 0x8, so listeners are reassigned only on a listener change or a
        // full invalidation. For example, setViewModels alone gives 0x2, and 0x2 & 0xc is 0, so
        // the click handlers are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.constaintOther.setOnClickListener(onClickListener);
            this.constraintCash.setOnClickListener(onClickListener);
            this.constraintDebt.setOnClickListener(onClickListener);
            this.constraintRefund.setOnClickListener(onClickListener);
            this.constraintRefundOther.setOnClickListener(onClickListener);
            this.rlViewOrder.setOnClickListener(onClickListener);
        }
        // Same 0xb test as the read above. Every adapter call in this block gets the one SPMCash
        // snapshot, so all of these views reflect the same value within a pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // The first five calls target the image views and the rest target the text views, all
            // from the same snapshot.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleCash(this.ivNextCash, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleDebt(this.ivNextDebt, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleCashOther(this.ivNextOther, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleFund(this.ivNextRefund, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.bindIsInvisibleFundOther(this.ivNextRefundOther, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashierName(this.tvCashierName, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCollectedMoney(this.tvCollectMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setDebtMoney(this.tvDebtMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setExpectedAmount(this.tvExpectAmount, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashExpenseMoney(this.tvExpenseMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOtherExpenseMoney(this.tvExpenseOtherMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashIncomeMoney(this.tvIncomeMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOtherIncomeMoney(this.tvIncomeOtherMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setInitMoney(this.tvInitMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setAllOtherCard(this.tvOtherRevenueMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setPartnerFee(this.tvPartnerFee, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setPartnerFeeCard(this.tvPartnerFeeCard, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setRefundMoney(this.tvRefundMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setRefundMoneyOther(this.tvRefundMoneyOther, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeStart(this.tvShiftTime, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCashierRoleName(this.tvStaff, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTipMoney(this.tvTipMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setWithdrawMoney(this.tvWithdrawMoney, androidxLifecycleLiveDataGetValueViewModelsSpmCashLive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.spmCashLive
        flag 1 (0x2L): viewModels
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
