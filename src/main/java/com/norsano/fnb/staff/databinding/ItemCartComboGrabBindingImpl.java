/*
 * Binds the views of one combo cart row to an SPCartComboModelView by passing its count, formatted
 * count, name, note and the model itself to binding adapters. The constructor finds the views once
 * through mapBindings. Setters then store variables and set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits and refreshes the views. Only setViewModels
 * and invalidateAll set bits: 0x4 marks a new view model and 0x8 a full invalidation, and both
 * select the same single refresh block.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCartComboGrabBindingImpl extends ItemCartComboGrabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 7 to 9 so mapBindings
        // returns them too; slots 0 to 6 hold the bound views, for ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearCount, 7);
        sViewsWithIds.put(R.id.img_plus, 8);
        sViewsWithIds.put(R.id.rcv_item, 9);
    }

    public ItemCartComboGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a ten-element array indexed by those slots,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartComboGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views; the root gets the
        // binding through setRootTag instead.
        this.imgMinus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvItemChange.setTag(null);
        this.tvNoteCombo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits, including the all-ones
                // starting value, with the single bit 0x8, which the 0xc test in executeBindings
                // still matches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; an unmatched id returns false, and a value of the
        // wrong type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPCartComboModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Stored without a dirty bit or a rebind request, and executeBindings never reads it, so
        // this call changes no view.
        this.mPosition = Position;
    }

    public void setListCount(@Nullable Integer ListCount) {
        this.mListCount = ListCount;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPCartComboModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; requestRebind schedules executeBindings
            // rather than binding at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPCartComboModelView viewModels = mViewModels;

        java.math.BigDecimal viewModelsCount = null;
        // read ViewModels.getCountFormat()
        java.lang.String viewModelsCountFormat = null;
        // read ViewModels.rawData
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelsRawData = null;
        // read ViewModels.getMNote()
        java.lang.String viewModelsMNote = null;
        // read ViewModels.rawData.nameModel
        java.lang.String viewModelsRawDataNameModel = null;

        // Mask 0xc covers bits 0x4 and 0x8; after setViewModels alone the flags are 0x4, and 0x4 &
        // 0xc = 0x4, so the values are read and every adapter runs.
        if ((dirtyFlags & 0xcL) != 0) {





                // With a null view model, every local stays null, and the adapters below receive
                // nulls, including the null model itself.
                if (viewModels != null) {
                    // read ViewModels.getCount()
                    viewModelsCount = viewModels.getCount();
                    // read ViewModels.getCountFormat()
                    viewModelsCountFormat = viewModels.getCountFormat();
                    // read ViewModels.rawData
                    viewModelsRawData = viewModels.getRawData();
                    // read ViewModels.getMNote()
                    viewModelsMNote = viewModels.getMNote();
                }


                // The name is read in a second step because rawData can be null even when the view
                // model is not.
                if (viewModelsRawData != null) {
                    // read ViewModels.rawData.nameModel
                    viewModelsRawDataNameModel = viewModelsRawData.getNameModel();
                }
        }
        // Same mask as the read block, so views are refreshed exactly when their values were
        // re-read; otherwise they keep their earlier state.
        if ((dirtyFlags & 0xcL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelsCount, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.nameCart, viewModelsRawDataNameModel, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setPriceComboInCart(this.priceCart, viewModels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsCountFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setComboCountChange(this.tvItemChange, viewModels);
            // Both adapters receive the same note on tvNoteCombo, visibility first and text
            // second.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNoteCombo, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, viewModelsMNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
