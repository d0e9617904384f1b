/*
 * Keeps the text views of the add-info layout in step with the LiveData item exposed by
 * AddItemByHourViewModel. Setting the view model, or a change in that LiveData, raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, fetches the
 * LiveData again and registers its observer on it. It passes the current value to five adapter
 * functions, which fill the description, first-time and next-time views. Every read and write of
 * the flags happens under the instance lock, so a bit raised during a pass is not lost.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class LayoutBusinessAddInfoBindingImpl extends LayoutBusinessAddInfoBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.tvNextInfo, 7);
        sViewsWithIds.put(R.id.ivDashInfo, 8);
        sViewsWithIds.put(R.id.constaintContent, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvSubTitle, 11);
        sViewsWithIds.put(R.id.rcvPriceSpecial, 12);
    }

    public LayoutBusinessAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 13-slot array of views indexed by
        // slot, which the private constructor hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single LiveData registered
        // as field 0 in executeBindings. The casts pick views by slot; for example, slot 0 is the
        // root ConstraintLayout, given as layoutInfo, and slot 5 becomes tvDesc.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the expression views; setRootTag then
        // attaches this binding to the root so it can be looked up from that view.
        this.layoutInfo.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFirstTime.setTag(null);
        this.tvFirstTimeMoney.setTag(null);
        this.tvNextTime.setTag(null);
        this.tvNextTimeMoney.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x8, which still passes the 0xd test, so the first executeBindings fills every
        // bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already forces the whole pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or LiveData change raises a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 36 goes to the listener setter and 53 to the view-model
        // setter; any other id leaves the binding untouched and returns false.
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // Only stores the listener; no dirty bit is raised and no rebind is requested.
        this.mOnCLickListener = OnCLickListener;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass fetches the new view model's
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with the same id 53 that setVariable routes here, then
        // schedules the pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id reports no
        // change.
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
        // Copies and clears the flags under the lock, so a change raised while views are being set
        // lands in a fresh bit set and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, the LiveData, view-model and invalidate bits. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4 enters the block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemWithDiscountModelView
                    viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                }
                // Runs even when the view model or its LiveData is null: a null argument removes
                // the observer from the previously registered LiveData, and a new instance
                // replaces it, so only the current LiveData triggers rebinds.
                updateLiveDataRegistration(0, viewModelItemWithDiscountModelView);


                // getValue yields whatever the LiveData holds now, which is null if no value has
                // been set yet.
                if (viewModelItemWithDiscountModelView != null) {
                    // read viewModel.itemWithDiscountModelView.getValue()
                    viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five adapters receive the same value, which is null when the view model, its
            // LiveData or the value is absent; what the views show in that case is left to those
            // functions.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDescBusinessInfo(this.tvDesc, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setFirstTimeUsed(this.tvFirstTime, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceFirstTime(this.tvFirstTimeMoney, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setEveryNextTime(this.tvNextTime, viewModelItemWithDiscountModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceNextTime(this.tvNextTimeMoney, viewModelItemWithDiscountModelViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemWithDiscountModelView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
