/*
 * Binds a price row for item_price. It fills the price name and a stock-state view fed by
 * getStatusStock. It also sets the price text through setTextTotalPrice, which receives the whole
 * variant. The rb_selected radio button is located by id, not by a binding tag, so it is mapped
 * into slot 4 but never written here. setViewModel ORs in dirty bit 0x2 and invalidateAll resets
 * the mask to 0x4. executeBindings snapshots and clears the mask under the lock and rewrites the
 * three bound views when either bit is set. The constructor ends with invalidateAll so the first
 * pass always binds.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemPriceBindingImpl extends ItemPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; mapBindings still places them in
        // the array at the given index.
        sViewsWithIds = new SparseIntArray();
        // Index 4 follows the four tagged views at 0 to 3, which is why the array has 5 slots.
        sViewsWithIds.put(R.id.rb_selected, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates the 5-slot view array and fills it from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 4 radio button, 2 price, 1 price name; slot 3 has no public field and is
        // kept as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lnRoot.setTag(null);
        // The stock-state view is reachable only through this private field.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPriceName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit; the 0x6 test in executeBindings
                // accepts it.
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
        // Id 37 routes to the listener and 53 to the variant; any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.variant.SPMVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener: it sets no dirty bit and sends no notifyPropertyChanged, so
        // this call alone does not trigger a bind.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.variant.SPMVariant ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so that a pass running concurrently cannot clear it unseen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        // Schedules the pass that reads the new variant.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one step means a setViewModel during binding causes
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.variant.SPMVariant viewModel = mViewModel;
        // Stays 0 when the variant is null, and that 0 is what the stock adapter then receives.
        int viewModelStatusStock = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null variant leaves the name null and the stock state 0.
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                    // read viewModel.getStatusStock()
                    viewModelStatusStock = viewModel.getStatusStock();
                }
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so all three views
        // update; after a pass the mask is 0, and 0 & 0x6 = 0 skips every setter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.mboundView3, viewModelStatusStock);
            // Receives the variant itself, possibly null, rather than a precomputed string, so the
            // adapter handles the null case.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
