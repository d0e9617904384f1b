/*
 * Binds the bill header layout to a BillViewModel so that the selected bill filter and the count
 * for each tab show on its views. One LiveData, typeBillFilterSelected, is observed in slot 0. Its
 * changes and setViewModel calls each set a dirty bit and request a rebind. executeBindings takes
 * the bits, re-reads the filter value and passes it to partner binding adapters for eight views;
 * the model also goes to the two count texts. The constructor's invalidateAll makes the first pass
 * a full one.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class LayoutHeaderGrabBindingImpl extends LayoutHeaderGrabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // constraintWait and constraintReceive are found by id into slots 9 and 10; slots 0 to 8
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintWait, 9);
        sViewsWithIds.put(R.id.constraintReceive, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    /**
     * mboundView4 and mboundView8 are plain Views kept privately; only the filter adapters drive
     * them.
     */
    @NonNull
    private final android.view.View mboundView8;

    public LayoutHeaderGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 8 for tagged views, 9 and 10 for the two layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0 for typeBillFilterSelected. Slot order does not follow parameter
        // order: constraintReceive is slot 10 and constraintWait is slot 9, matching
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views have their tag cleared; the two layouts found by id are left
        // untouched.
        this.constraintPartner.setTag(null);
        this.ivReceive.setTag(null);
        this.ivWait.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCountReceive.setTag(null);
        this.tvCountWait.setTag(null);
        this.tvReceive.setTag(null);
        this.tvWaitConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, inside mask 0x7, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Only id 53 is handled; any other id returns false.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.home.bill.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.bill.BillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass read typeBillFilterSelected from the new model and
            // move the slot 0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeBillFilterSelected((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeBillFilterSelected(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeBillFilterSelected, int fieldId) {
        // fieldId 0 sets flag 0 (0x1) and returns true; other ids leave the flags alone.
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
        // Taking and clearing the flags under the lock means a filter change during the pass marks
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.home.bill.BillViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTypeBillFilterSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeBillFilterSelected = null;

        // 0x7 covers all three flags, so any change re-reads the filter; with a null model the
        // value stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.typeBillFilterSelected
                        viewModelTypeBillFilterSelected = viewModel.getTypeBillFilterSelected();
                    }
                    // Registering even a null value keeps slot 0 on the current model's LiveData
                    // and drops a replaced one.
                    updateLiveDataRegistration(0, viewModelTypeBillFilterSelected);


                    if (viewModelTypeBillFilterSelected != null) {
                        // read viewModel.typeBillFilterSelected.getValue()
                        viewModelTypeBillFilterSelectedGetValue = viewModelTypeBillFilterSelected.getValue();
                    }
        }
        // Same 0x7 mask, so every adapter runs on any change. Wait views (ivWait, mboundView4,
        // tvCountWait, tvWaitConfirm) get setPartnerTypeFilterWait, and receive views (ivReceive,
        // mboundView8, tvCountReceive, tvReceive) get setPartnerTypeFilterReceive.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterReceive(this.ivReceive, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterWait(this.ivWait, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterWait(this.mboundView4, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterReceive(this.mboundView8, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterReceive(this.tvCountReceive, viewModelTypeBillFilterSelectedGetValue);
            // tvCountReceive passes through two adapters in this order: the filter adapter first,
            // then setPartnerAndTotalReceive, which also gets the model.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerAndTotalReceive(this.tvCountReceive, viewModel, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterWait(this.tvCountWait, viewModelTypeBillFilterSelectedGetValue);
            // Same two-step order for tvCountWait, ending with setPartnerAndTotalBill.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerAndTotalBill(this.tvCountWait, viewModel, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterReceive(this.tvReceive, viewModelTypeBillFilterSelectedGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPartnerTypeFilterWait(this.tvWaitConfirm, viewModelTypeBillFilterSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeBillFilterSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
