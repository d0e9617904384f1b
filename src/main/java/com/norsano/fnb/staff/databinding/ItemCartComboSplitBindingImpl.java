/*
 * Binds the views of one combo cart row to an SPCartComboModelView and to a single click listener
 * shared by four views. The constructor finds the views through mapBindings and keeps slot 3, a
 * container without an id, in a private field. The listener and view-model setters set dirty bits
 * and request a rebind. executeBindings takes a snapshot of the bits and runs two independent
 * blocks: one attaches the listener, the other re-reads the model. Bit 0x2 marks the listener, 0x8
 * the model, and 0x10 a full invalidation that matches both blocks.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCartComboSplitBindingImpl extends ItemCartComboSplitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 8 to 10; the bound views fill slots
        // 0 to 7, for eleven slots in all.
        sViewsWithIds.put(R.id.lnName, 8);
        sViewsWithIds.put(R.id.ivCheckBoxSample, 9);
        sViewsWithIds.put(R.id.rcv_item, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ItemCartComboSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-element array once, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCartComboSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views; the root gets the binding
        // through setRootTag instead.
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivCheckBox.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 3 has no view id, so the superclass constructor does not receive it; it is kept
        // here because bindIsGone targets it.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameCart.setTag(null);
        this.quantity.setTag(null);
        this.tvNoteCombo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which both masks (0x18 and 0x12) include, so
                // the first pass sets the listeners and every model-driven view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on four numeric ids; any other id returns false, and a value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
        // Stored without a dirty bit or a rebind request, and executeBindings does not read it.
        this.mPosition = Position;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the listener block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setListCount(@Nullable Integer ListCount) {
        this.mListCount = ListCount;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPCartComboModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 selects only the model block; 0x8 & 0x12 = 0, so the listeners are not
            // re-attached.
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during binding
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.model.order.SPCartComboModelView viewModels = mViewModels;
        java.math.BigDecimal viewModelsCount = null;
        java.lang.String viewModelsRawDataNameModel = null;
        java.lang.String viewModelsCountSplitString = null;
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelsRawData = null;
        java.lang.String viewModelsMNote = null;
        // Stays false when the view model is null, so its negation below becomes true.
        boolean viewModelsMIsCheckSplit = false;
        boolean viewModelsNotCheckSplit = false;

        // Mask 0x18 covers the model bit 0x8 and the invalidation bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModels != null) {
                    // read ViewModels.rawData
                    viewModelsRawData = viewModels.getRawData();
                    // read ViewModels.getCountSplitString()
                    viewModelsCountSplitString = viewModels.getCountSplitString();
                    // read ViewModels.getMNote()
                    viewModelsMNote = viewModels.getMNote();
                    // read ViewModels.getCount()
                    viewModelsCount = viewModels.getCount();
                    // read boolean field of ViewModels
                    viewModelsMIsCheckSplit = viewModels.getMIsCheckSplit();
                }


                // rawData can be null even when the view model is not, so the name is read only
                // after a separate check.
                if (viewModelsRawData != null) {
                    // read ViewModels.rawData.nameModel
                    viewModelsRawDataNameModel = viewModelsRawData.getNameModel();
                }
                // read !ViewModels.mIsCheckSplit
                viewModelsNotCheckSplit = !viewModelsMIsCheckSplit;
        }
        // Mask 0x12 covers the listener bit 0x2 and the invalidation bit 0x10; after
        // setOnClickListener alone the flags are 0x2, and 0x2 & 0x18 = 0, so only this block runs.
        if ((dirtyFlags & 0x12L) != 0) {

            // The same listener goes on all four views, so a handler must tell them apart by the
            // View it receives; a null listener is passed on as is.
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Unlike the grab row, which passes null here, this row passes true as the third
            // argument.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelsCount, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.imgPlus, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setCheckedItemSplit(this.ivCheckBox, viewModels);
            // Receives the negation of getMIsCheckSplit, so its value flips with the model's check
            // state.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView3, viewModelsNotCheckSplit);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.nameCart, viewModelsRawDataNameModel, true);
            // The quantity shows getCountSplitString, not the formatted count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsCountSplitString);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNoteCombo, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, viewModelsMNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
