/*
 * Implements the bill order binding: it keeps the mapped views, watches two LiveData flags of the
 * BillViewModel, and records each change as a bit in mDirtyFlags. setViewModel or a LiveData
 * change sets a bit and requests a rebind, and executeBindings takes the bits, re-reads and
 * re-registers both LiveData, and re-runs only the adapters whose inputs changed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BillOrderFragmentBindingImpl extends BillOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings uses only the
        // slots found through the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 noAllBill, 0x2 noResultListBill, 0x4 the viewModel variable, 0x8 full invalidate.
     * Starting at -1 marks everything dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public BillOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observer slots, noAllBill at 0 and noResultListBill at 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.imgNoBill.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcBill.setTag(null);
        this.rcvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside each mask tested in executeBindings (0xf, 0xe, 0xd), so a full
                // invalidate rebinds all three views.
                mDirtyFlags = 0x8L;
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
        // 53 is the view model id, also passed to notifyPropertyChanged; other ids return false.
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
            // 0x4 is in all three masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; only fieldId
        // 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoAllBill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResultListBill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoAllBill(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoAllBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultListBill(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoResultListBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both Boolean values start as false, so with a null view model the adapters receive
        // false, not null.
        java.lang.Boolean viewModelNoAllBillGetValue = false;
        com.norsano.fnb.staff.features.ui.home.bill.BillViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNoResultListBillGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoAllBill = null;
        boolean viewModelNoAllBillGetValue_1 = false;
        boolean viewModelNoAllBillGetValue_2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoResultListBill = null;

        // 0xf is every bit, so any change re-reads both LiveData from the current view model.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.noAllBill
                    viewModelNoAllBill = viewModel.getNoAllBill();
                    // read viewModel.noResultListBill
                    viewModelNoResultListBill = viewModel.getNoResultListBill();
                }
                // Moves the two observer slots to the current LiveData; passing null when there is
                // no view model stops observing the previous ones.
                updateLiveDataRegistration(0, viewModelNoAllBill);
                updateLiveDataRegistration(1, viewModelNoResultListBill);


                // read safeUnbox(viewModel.noAllBill.getValue())
                viewModelNoAllBillGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoAllBill != null ? viewModelNoAllBill.getValue() : null);
                // read safeUnbox(viewModel.noResultListBill.getValue())
                viewModelNoResultListBillGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultListBill != null ? viewModelNoResultListBill.getValue() : null);


                // read safeUnbox(viewModel.noAllBill.getValue())
                viewModelNoAllBillGetValue_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoAllBillGetValue);
                // read !safeUnbox(viewModel.noAllBill.getValue())
                viewModelNoAllBillGetValue_1 = !viewModelNoAllBillGetValue_2;
        }
        // Example: only noResultListBill changes, giving flags 0x2. Then 0x2 & 0xf and 0x2 & 0xe
        // are non-zero but 0x2 & 0xd is zero, so the image and rcBill rebind while rcvOrderType is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                // read BindingOrderAdapterKt.bindImageNoBill(imgNoBill, safeUnbox(viewModel.noAllBill.getValue()), safeUnbox(viewModel.noResultListBill.getValue()))
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindImageNoBill(this.imgNoBill, viewModelNoAllBillGetValue_2, viewModelNoResultListBillGetValue);
        }
        // 0xe leaves out the noAllBill bit, since bindIsGone reads only noResultListBill.
        if ((dirtyFlags & 0xeL) != 0) {

                // read BindingAdapterKt.bindIsGone(rcBill, viewModel.noResultListBill)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcBill, viewModelNoResultListBillGetValue);
        }
        // 0xd leaves out the noResultListBill bit. The list receives the negation of noAllBill, so
        // a null value (unboxed to false) passes true.
        if ((dirtyFlags & 0xdL) != 0) {

                // read BindingOrderAdapterKt.bindOrderType(rcvOrderType, !safeUnbox(viewModel.noAllBill.getValue()))
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindOrderType(this.rcvOrderType, viewModelNoAllBillGetValue_1);
        }
    }
}
