/*
 * Implements the split-cart row binding by recording which variables changed as bits in
 * mDirtyFlags and refreshing only the views those bits cover. The setters for the view model,
 * discount list and click listener each store the value, set their bit under the instance lock,
 * notify observers and request a rebind. Position and list count are only stored. executeBindings
 * takes and clears the bits together, reads the view model's display values once, then hands them
 * to binding adapter functions for text, visibility, icons and listeners. invalidateAll sets one
 * bit that makes every section run.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

import java.math.BigDecimal;

public class ItemSplitCartBindingImpl extends ItemSplitCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // constaintTop carries no expression, so it is located by its id and placed in slot 11 of
        // the bindings array. The other views are located through their tags.
        sViewsWithIds.put(R.id.constaintTop, 11);
    }

    public ItemSplitCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, indexes 0 to 11, which the private
        // constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSplitCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the mapping: slot 0 is the root layout and slot 11 is
        // constaintTop. A wrong index would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views. constaintTop is skipped because it was
        // found by its id.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivCheckBox.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutUnitCartEdit.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.quantity.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartEdit.setTag(null);
        // Links root to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone passes all three masks (0x32, 0x30 and
                // 0x24), so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone disCounts change. The flags are read
            // under the same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. Ids 14, 37 and 55 match the ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setDisCounts((java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        synchronized(this) {
            // Bit 0x2 reaches only the nameCart step, because it lies outside the 0x30 mask that
            // gates the view model reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row end in a single pass.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListCount(@Nullable Integer ListCount) {
        // Like setPosition, this only stores the value; mListCount is not read during binding.
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x10 drives every view derived from the view model plus nameCart, but not the
            // listener section.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every section below works from the same values.
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts = mDisCounts;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        java.lang.String viewModelsMNote = null;
        java.lang.String viewModelsCountSplitString = null;
        java.lang.String viewModelsWeightText = null;
        java.lang.String viewModelsCountSplit = null;
        java.lang.String viewModelsModSetDetailAddPricePriceLabelsWithQuantityIsTaxInPrice = null;
        BigDecimal viewModelsGetMCountSplit = null;
        boolean viewModelsIsWeightType = false;

        // The outer mask 0x32 also covers disCounts, but values are read only when 0x30 (view
        // model or full invalidate) is set. If viewModels is null, the strings stay null and
        // viewModelsIsWeightType stays false.
        if ((dirtyFlags & 0x32L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModels != null) {
                    // read viewModels.countSplit
                    viewModelsCountSplit = viewModels.getCountSplit();
                    // read viewModels.weightType
                    viewModelsIsWeightType = viewModels.isWeightType();
                    // read viewModels.countSplitString
                    viewModelsCountSplitString = viewModels.getCountSplitString();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                    // read viewModels.getModSetDetail(false,true,false)
                    viewModelsModSetDetailAddPricePriceLabelsWithQuantityIsTaxInPrice = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.getMCountSplit()
                    viewModelsGetMCountSplit = viewModels.getMCountSplit();
                    // read viewModels.weightText
                    viewModelsWeightText = viewModels.getWeightText();
                }
            }
        }
        // Example: after only setViewModels, dirtyFlags is 0x10, so this section and the nameCart
        // section run and the listener section is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, viewModelsModSetDetailAddPricePriceLabelsWithQuantityIsTaxInPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, viewModelsModSetDetailAddPricePriceLabelsWithQuantityIsTaxInPrice);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelsGetMCountSplit, true);
            // The same view model drives the visibility of imgMinus, imgPlus, layoutUnitCartEdit
            // and quantity. layoutUnitCartEdit is the only one of them passed true as the last
            // argument.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneSplitOrder(this.imgMinus, viewModels, false);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlusSplit(this.imgPlus, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneSplitOrder(this.imgPlus, viewModels, false);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setCheckedSplit(this.ivCheckBox, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneSplitOrder(this.layoutUnitCartEdit, viewModels, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsCountSplitString);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneSplitOrder(this.quantity, viewModels, false);
            // When viewModels is null, viewModelsIsWeightType keeps its default false, so true is
            // passed here.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, !viewModelsIsWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCartEdit, viewModelsCountSplit);
        }
        // 0x24 means the click listener changed or a full invalidate was requested. One listener
        // is shared by five views, and its handler receives the view that was clicked.
        if ((dirtyFlags & 0x24L) != 0) {

            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.layoutUnitCartEdit.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
        // nameCart depends on both the view model and the discount list, so either bit or a full
        // invalidate reruns it. viewModels is passed straight through, not taken from the guarded
        // reads.
        if ((dirtyFlags & 0x32L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setCartSplitWithDiscount(this.nameCart, viewModels, disCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: disCounts
        0x4L: onClickListener
        0x10L: viewModels
        0x20L: invalidate all
    flag mapping end*/
}
