/*
 * Concrete binding for the option row without quantity controls. It finds the row's five views and
 * keeps them in step with two inputs, a click listener and an SPMModOption. A long of dirty flags,
 * guarded by synchronized(this), records which input changed: 0x1 for the listener, 0x2 for the
 * option and 0x4 for the first pass. Each setter sets its bit and schedules a rebind.
 * executeBindings takes and clears the flags and updates only the views that depend on the set
 * bits, so a new listener does not re-read the option.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemModSetOptionNotMultiQuantityBindingImpl extends ItemModSetOptionNotMultiQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemModSetOptionNotMultiQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root itemView, and indexes 1 to 4 hold the three text
        // views and the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModSetOptionNotMultiQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbSelected.setTag(null);
        this.itemView.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPriceName.setTag(null);
        setRootTag(root);
        // Starts a pass that binds both the option views and the listener, even if no setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used by executeBindings (0x6 and 0x5), so one reset
                // refreshes the option views and the listener.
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
        // Two accepted ids, one per setter. Any other id returns false and leaves the state
        // untouched.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.item.SPMModOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets only the listener bit, so the next pass reruns just the 0x5 branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.item.SPMModOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the option bit, so the next pass reruns just the 0x6 branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the option is observed. After mutating it, call setViewModel again to
        // show the change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass trigger a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read even when its bit is clear, but it is only applied inside the 0x5
        // branch.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.item.SPMModOption viewModel = mViewModel;
        int viewModelStatusStock = 0;
        java.math.BigDecimal viewModelPrice = null;

        // 0x6 is the option bit 0x2 plus the initial bit 0x4. With flags 0x1 (listener only), 0x1
        // & 0x6 = 0, so the option is neither read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves name and price null and stock at 0 for the adapters.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.statusStock
                    viewModelStatusStock = viewModel.getStatusStock();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setCheckedModOption(this.cbSelected, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.tvOutOfStock, viewModelStatusStock);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelName);
        }
        // 0x5 is the listener bit 0x1 plus the initial bit 0x4. For example, flags 0x2 from
        // setViewModel give 0x2 & 0x5 = 0, so the existing listener stays in place.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener clears the row's click handler.
            this.itemView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): {generated_in_onCreate}
    flag mapping end*/
}
