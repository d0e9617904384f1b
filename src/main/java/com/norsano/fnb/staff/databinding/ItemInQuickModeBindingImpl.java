/*
 * Binds one quick-mode cart row to three variables (a discount list, one click listener and an
 * item view model) by recording which of them changed in a bitmask and later pushing only the
 * affected values into the views. Each setter stores its value, sets its bit under a lock,
 * announces the change and requests a rebind. executeBindings then takes and clears the mask in
 * one step and runs each block whose mask overlaps it. The view model drives texts, visibility and
 * icons, the listener goes to seven views, and the price needs both the discounts and the view
 * model.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingQuickModeAdapterKt;

public class ItemInQuickModeBindingImpl extends ItemInQuickModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id instead; frameImage is placed in slot
        // 13 of the bindings array so the constructor can cast it there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameImage, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;

    public ItemInQuickModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array (slots 0 to 13); every index cast in the private
        // constructor must fall inside that range and match the view at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInQuickModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view has its tag reset to null once its reference is held, leaving the tags
        // free for other use.
        this.edtNote.setTag(null);
        this.imgItemMenu.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivEnterNote.setTag(null);
        this.lnWeight.setTag(null);
        // This text view has no public field in the parent type, so its reference is kept
        // privately here and read only by executeBindings.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.rootView.setTag(null);
        this.tvNote.setTag(null);
        this.unitCart.setTag(null);
        setRootTag(root);
        // Called last, after every view reference is assigned, so the first rebind can write to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but bit 3 (0x8) is inside
                // every mask used by executeBindings (0xd, 0xc and 0xa), so one full pass still
                // refreshes every view. The initial all-ones value is replaced here during
                // construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, whether it comes from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 37 and 53 map to discounts, listener and view model; any other id returns false
        // so the caller learns this layout lacks that variable. A value of the wrong type fails at
        // the cast.
        if (14 == variableId) {
            setDisCounts((java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts) {
        this.mDisCounts = disCounts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before the notification and rebind request, so the next executeBindings
        // pass sees this change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing inside one lock means a setter that runs after this point sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts = mDisCounts;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModel = mViewModel;
        java.math.BigDecimal viewModelUpdateCount = null;
        java.lang.String viewModelUpdateCountString = null;
        boolean viewModelIsWeightType = false;
        boolean viewModelIsSelectNote = false;
        java.lang.String viewModelCountFormat = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelRawData = null;
        java.lang.String viewModelUnitName = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsWeightTypeInv = false;
        boolean viewModelIsSelectNoteInv = false;

        // The second test implies the first, so values are read only when bit 2 (view model) or
        // bit 3 (full refresh) is set; a discount-only change (0x1) skips all reads.
        if ((dirtyFlags & 0xdL) != 0 && (dirtyFlags & 0xcL) != 0) {
                // With a null view model the locals keep their defaults: null strings and false
                // flags, so both negated flags below become true.
                if (viewModel != null) {
                    // read viewModel.updateCount
                    viewModelUpdateCount = viewModel.getUpdateCount();
                    // read viewModel.updateCountString
                    viewModelUpdateCountString = viewModel.getUpdateCountString();
                    // read viewModel.isWeightType
                    viewModelIsWeightType = viewModel.isWeightType();
                    // read viewModel.isSelectNote
                    viewModelIsSelectNote = viewModel.isSelectNote();
                    // read viewModel.countFormat
                    viewModelCountFormat = viewModel.getCountFormat();
                    // read viewModel.rawData
                    viewModelRawData = viewModel.getRawData();
                    // read viewModel.unitName
                    viewModelUnitName = viewModel.getUnitName();
                }

                // read !viewModel.isWeightType
                viewModelIsWeightTypeInv = !viewModelIsWeightType;
                // read !viewModel.isSelectNote
                viewModelIsSelectNoteInv = !viewModelIsSelectNote;

                // The display name comes from the raw item, so a null raw item leaves the name
                // null.
                if (viewModelRawData != null) {
                    // read viewModel.rawData.getName()
                    viewModelName = viewModelRawData.getName();
                }
        }
        // With mask 0xc, this block runs for a new view model or a full refresh; a null view model
        // is still passed to the adapters as null.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingQuickModeAdapterKt.setNoteQuickMode(this.edtNote, viewModel);
            BindingQuickModeAdapterKt.setImageItemQuickMode(this.imgItemMenu, viewModel);
            // Minus, plus and the quantity text take isWeightType through bindIsGoneVis, while the
            // note icon and weight row take the negated flags through bindIsGone.
            BindingQuickModeAdapterKt.bindIsGoneVis(this.imgMinus, viewModelIsWeightType);
            BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelUpdateCount, null);
            BindingQuickModeAdapterKt.bindIsGoneVis(this.imgPlus, viewModelIsWeightType);
            BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelUpdateCount);
            BindingAdapterKt.bindIsGone(this.ivEnterNote, viewModelIsSelectNoteInv);
            BindingAdapterKt.bindIsGone(this.lnWeight, viewModelIsWeightTypeInv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, viewModelName);
            BindingQuickModeAdapterKt.bindIsGoneVis(this.quantity, viewModelIsWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelUpdateCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelUnitName);
        }
        // Mask 0xa covers the listener bit and the full refresh. One listener instance serves
        // seven views including the root, so it must tell them apart by the view it is given.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.ivEnterNote.setOnClickListener(onClickListener);
            this.lnWeight.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
            this.rootView.setOnClickListener(onClickListener);
            this.tvNote.setOnClickListener(onClickListener);
        }
        // Mask 0xd includes discounts, view model and full refresh, because the price adapter
        // reads both the view model and the discount list; a listener-only change (0x2) leaves the
        // price alone.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingComboAdapterKt.setPriceCartWithDiscount(this.priceCart, viewModel, disCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disCounts
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
