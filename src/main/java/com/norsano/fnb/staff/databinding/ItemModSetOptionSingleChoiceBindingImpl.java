/*
 * Concrete binding for the single-choice option row. It finds the row's five views and keeps them
 * matched to a click listener and an SPMModOption. Changes are tracked in one dirty-flag long
 * guarded by synchronized(this), with 0x1 for the listener, 0x2 for the option and 0x4 for the
 * initial pass. Setters set a bit and request a rebind. executeBindings clears the flags and
 * reapplies only the groups whose bits were set. Unlike the not-multi-quantity row, selection is
 * shown through setRadioModOption on rbSelected.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemModSetOptionSingleChoiceBindingImpl extends ItemModSetOptionSingleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemModSetOptionSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root itemView and index 4 holds rbSelected. They are cast
        // in the constructor order, which puts itemView before rbSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModSetOptionSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then records this binding on root.
        this.itemView.setTag(null);
        this.rbSelected.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPriceName.setTag(null);
        setRootTag(root);
        // Starts a pass that binds both the option views and the listener before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used by executeBindings (0x5 and 0x6), so this one
                // value refreshes everything.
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
        // Two accepted ids, one per setter. Any other id returns false and changes nothing.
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
            // Sets only the listener bit, so the next pass touches just itemView's click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.item.SPMModOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the option bit, so the next pass rebinds just the option's views.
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
            // Snapshots and clears the flags under the lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.item.SPMModOption viewModel = mViewModel;
        int viewModelStatusStock = 0;
        java.math.BigDecimal viewModelPrice = null;

        // 0x6 is the option bit 0x2 plus the initial bit 0x4. Flags 0x1 (listener only) give 0x1 &
        // 0x6 = 0, so the option is not read.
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
        // 0x5 is the listener bit 0x1 plus the initial bit 0x4. For example, flags 0x2 from
        // setViewModel give 0x2 & 0x5 = 0, so the listener is left as it is. A null listener
        // clears the row's handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The radio adapter takes the whole option, while the remaining adapters get only the
            // extracted fields.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setRadioModOption(this.rbSelected, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.tvOutOfStock, viewModelStatusStock);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelName);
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
