/*
 * Implements the mod-option binding with a three-bit dirty mask: 0x1 for the click listener, 0x2
 * for the view model and 0x4 for a full refresh. The setters and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the mask under the object's lock and then
 * updates only the views whose inputs changed: listener changes rewire four controls, and
 * view-model changes refresh the name, price and stock views. The radio button, checkbox, input
 * row and dash icon are located by id and exposed, but they are never bound here.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.item.SPMModOption;

public class ItemModSetOptionBindingImpl extends ItemModSetOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id instead of by tag: the radio button in slot 7, the
        // checkbox in 8, the input row in 9 and the dash in 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_selected, 7);
        sViewsWithIds.put(R.id.cb_selected, 8);
        sViewsWithIds.put(R.id.lnInput, 9);
        sViewsWithIds.put(R.id.ivDash, 10);
    }

    public ItemModSetOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all, indexed 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemModSetOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The root is 0, the name 1, the price 2, the
        // stock label 3, minus 4, the count 5 and plus 6, so each cast must match the slot that
        // mapBindings fills.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the seven tag-indexed views. The id-mapped views in slots 7 to
        // 10 keep theirs.
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.itemView.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it matches both masks 0x5 and 0x6 in
                // executeBindings, so every view is refreshed.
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
        // Id 37 goes to the listener and id 53 to the view model. Anything else returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((SPMModOption) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener dirty. The text and stock views are not redone for
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SPMModOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the view model dirty. The listeners are not reassigned for this
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelName = null;
        // These defaults apply when the view model is null: no name, stock status 0 and no price.
        int viewModelStatusStock = 0;
        java.math.BigDecimal viewModelPrice = null;
        com.norsano.fnb.staff.domain.model.item.SPMModOption viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.statusStock
                    viewModelStatusStock = viewModel.getStatusStock();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        // 0x5 is the listener bit plus the full-refresh bit. After setViewModel alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves all four controls, so it has to tell them apart by the view it
            // receives. A null listener is assigned as well.
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.itemView.setOnClickListener(onClickListener);
            this.txtTotalItem.setOnClickListener(onClickListener);
        }
        // 0x6 is the view-model bit plus the full-refresh bit. After setOnClickListener alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so these views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // The int status is boxed to Integer for the adapter, and it is 0 when the view
                // model is null.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.tvOutOfStock, (java.lang.Integer)(viewModelStatusStock));
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, (java.math.BigDecimal)viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
