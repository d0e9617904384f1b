/*
 * Keeps the ten text views of the detail-info layout in step with the LiveData item exposed by
 * DetailItemByHourViewModel. Setting the view model raises bit 0x2, and a change in that LiveData
 * raises 0x1. Either one requests a rebind. executeBindings then takes and clears the bits under
 * the instance lock, fetches the LiveData again and keeps its observer registered on it. It passes
 * the current value to ten adapter functions that fill the description, first-time, next-time and
 * total views. The shared flag field is what links the setters, the observer callback and the
 * rebinding pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class LayoutBusinessDetailInfoBindingImpl extends LayoutBusinessDetailInfoBinding  {

    /**
     * No included layouts, so mapBindings looks only at views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 11);
        sViewsWithIds.put(R.id.tvNextInfo, 12);
        sViewsWithIds.put(R.id.ivDashInfo, 13);
        sViewsWithIds.put(R.id.constaintContent, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvSubTitle, 16);
        sViewsWithIds.put(R.id.lnFirstTime, 17);
        sViewsWithIds.put(R.id.rcvDetailPriceSpecial, 18);
        sViewsWithIds.put(R.id.lnNextTime, 19);
        sViewsWithIds.put(R.id.constraintInfo, 20);
        sViewsWithIds.put(R.id.ivDashInfoTwo, 21);
        sViewsWithIds.put(R.id.lnTotal, 22);
        sViewsWithIds.put(R.id.ivDashInfoThree, 23);
        sViewsWithIds.put(R.id.tvChange, 24);
    }

    public LayoutBusinessDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 25-slot array of views indexed by slot,
        // which the private constructor then hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the LiveData registered as field 0 in executeBindings.
        // The casts pick views by slot; for example, slot 0 is the root layoutInfo, slot 7 is
        // tvDesc and slot 8 is tvTotalTimeUsed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the tags that mapBindings used to locate the eleven expression views; setRootTag
        // then attaches this binding to the root view.
        this.layoutInfo.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFirstTime.setTag(null);
        this.tvFirstTimeDesc.setTag(null);
        this.tvFirstTimeMoney.setTag(null);
        this.tvNextTime.setTag(null);
        this.tvNextTimeDesc.setTag(null);
        this.tvNextTimeMoney.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvTotalTimeUsed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with 0x4, which passes the 0x7 test, so
        // the first executeBindings fills every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces the whole pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter, invalidateAll or a LiveData change has raised a bit that
            // executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 belongs to this layout, and it is routed to the view-model setter; any other
        // id changes nothing and returns false.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass fetches the LiveData of the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id 53 that setVariable uses, then schedules
        // the pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other local field
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        // A LiveData value change arrives with fieldId 0; raising 0x1 and returning true makes
        // ViewDataBinding request a rebind.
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
        // Snapshot-and-clear under the lock, so a bit raised while the views are being set
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel viewModel = mViewModel;

        // 0x7 is 0x1 | 0x2 | 0x4, the LiveData, view-model and invalidate bits. For example, a
        // LiveData change leaves 0x1, and 0x1 & 0x7 = 0x1 enters the block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemWithDiscountModelView
                    viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                }
                // Runs even for a null LiveData: null removes the observer from the earlier
                // LiveData, and a different instance replaces it, so a previous view model's data
                // no longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelItemWithDiscountModelView);


                // getValue returns the value currently held, which is null if the LiveData has not
                // been given one yet.
                if (viewModelItemWithDiscountModelView != null) {
                    // read viewModel.itemWithDiscountModelView.getValue()
                    viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All ten adapters receive the same value, which is null when the view model, its
            // LiveData or the value is absent; what each view shows then depends on those
            // functions.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDescDetailBusinessInfo(this.tvDesc, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailFirstTime(this.tvFirstTime, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailDescFirstTime(this.tvFirstTimeDesc, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailPriceFirstTime(this.tvFirstTimeMoney, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailNextTime(this.tvNextTime, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailDescNextTime(this.tvNextTimeDesc, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceNextTimeDetail(this.tvNextTimeMoney, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceTotal(this.tvSubTotal, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailDescTotalTime(this.tvTotalTime, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailTotalTime(this.tvTotalTimeUsed, viewModelItemWithDiscountModelViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemWithDiscountModelView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
