/*
 * Binds one combo row in an order detail list from four inputs: position, list count, the combo
 * model and a click listener. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the dirty mask under the lock and clears it.
 * It then pushes to the views only the values whose bits, or the full-refresh bit 0x10, are set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class ItemDetailComboBindingImpl extends ItemDetailComboBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.iv has no binding expression, but it is still found by id so it can be passed to
        // the superclass; it goes in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 6);
    }

    public ItemDetailComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array. Slots 0 to 5 come from the views
        // bound in the layout, and slot 6 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // These views were located through their tags during mapping; clearing the tags leaves
        // them untagged afterwards.
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.rcvItem.setTag(null);
        this.tvNoteCombo.setTag(null);
        this.tvPriceCombo.setTag(null);
        this.viewList.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough because 0x10 is part of every mask
                // tested in executeBindings (0x13, 0x14 and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.domain.model.order.SPMOrderCombo) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        this.mListCount = ListCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderCombo ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it together means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer listCount = mListCount;
        com.norsano.fnb.staff.domain.model.order.SPMOrderCombo viewModels = mViewModels;
        View.OnClickListener onClickListener = mOnClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListCount1 = 0;
        java.lang.String viewModelsNote = null;

        // Mask 0x13 covers position, listCount or a full refresh. safeUnbox maps null to 0, so
        // position null with count 3 yields (0, 3).
        if ((dirtyFlags & 0x13L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(listCount)
                    androidxDatabindingViewDataBindingSafeUnboxListCount1 = androidx.databinding.ViewDataBinding.safeUnbox(listCount);
        }
        java.math.BigDecimal viewModelsMoney = null;
        if ((dirtyFlags & 0x14L) != 0) {



                // When the model is null, note and money stay null, and those nulls are still
                // handed to the adapters below.
                if (viewModels != null) {
                    // read viewModels.note
                    viewModelsNote = viewModels.getNote();
                    viewModelsMoney = viewModels.getMoney();
                }
        }
        // Mask 0x18 covers the listener or a full refresh. The same listener goes on both the row
        // root and the RecyclerView, and null is passed through as is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutRoot.setOnClickListener(onClickListener);
            this.rcvItem.setOnClickListener(onClickListener);
        }
        // visibilityText runs before setNoteComboInCart on the same view, so the second call sees
        // the state left by the first.
        if ((dirtyFlags & 0x14L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setTotalItemInCombo(this.nameCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNoteCombo, viewModelsNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, viewModelsNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setFormatMoney(this.tvPriceCombo, viewModelsMoney);
        }
        // Only a change to position or count, or a full refresh, reaches this call; a model change
        // alone skips it.
        if ((dirtyFlags & 0x13L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneView(this.viewList, androidxDatabindingViewDataBindingSafeUnboxPosition, androidxDatabindingViewDataBindingSafeUnboxListCount1);
        }
    }
    /**
     * Starts with all bits set, so bindings are pending until the constructor's invalidateAll
     * narrows the mask to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listCount
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
