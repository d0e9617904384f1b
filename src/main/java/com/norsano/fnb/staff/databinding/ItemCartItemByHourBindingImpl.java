/*
 * Binds one hourly cart row. mapBindings collects the ten views into slots. Setters raise bits in
 * mDirtyFlags and request a rebind, and executeBindings snapshots and clears those bits, then
 * refreshes the affected views through binding adapters. The row model drives every text and
 * visibility update, and the click listener is attached only to the root layout. Bit 0x4, set by
 * invalidateAll, is part of both masks, so a full invalidation refreshes all views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public class ItemCartItemByHourBindingImpl extends ItemCartItemByHourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lnPrice and frameToolTip are found by id into slots 8 and 9; no binding below touches
        // them, and their tags are not cleared.
        sViewsWithIds.put(R.id.lnPrice, 8);
        sViewsWithIds.put(R.id.frameToolTip, 9);
    }

    public ItemCartItemByHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 hold the tagged views, and 8 and 9 hold the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartItemByHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. Each cast must match
        // the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.tvItemImmediateDiscount.setTag(null);
        this.tvTempTime.setTag(null);
        this.tvTimeIn.setTag(null);
        this.tvTimeUsed.setTag(null);
        setRootTag(root);
        // Forces the first pass to populate every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the rebind-all bit, which both update masks
                // include.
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
        // Only the model and listener ids are accepted; any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        // The field is written before the lock is taken; only bit 0x1 is set under it.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits raised by setters during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These defaults apply when no model is bound, which makes notOrdered true.
        SPItemModelView spItemModelView = null;
        boolean mIsOrdered = false;
        String mNote = null;
        boolean notOrdered = false;

        // 0x5 is the model bit 0x1 plus rebind-all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModels != null) {
                    // read viewModels.getSpItemModelView()
                    spItemModelView = viewModels.getSpItemModelView();
                    // read viewModels.mIsOrdered
                    mIsOrdered = viewModels.getMIsOrdered();
                    // read viewModels.mNote
                    mNote = viewModels.getMNote();
                }


                // read !isOrdered
                notOrdered = !mIsOrdered;
        }
        // 0x6 is the listener bit 0x2 plus rebind-all, so a listener change alone skips every
        // model-driven update.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutRoot.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: when the model reports mIsOrdered false, notOrdered is true, and
            // tvTempTime, tvTimeIn and tvTimeUsed all pass true to bindIsGone before their texts
            // are set. An ordered row passes false to all three.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setNameCartBusiness(this.nameCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, mNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setItemPriceByHour(this.priceCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSameItemDiscount(this.tvItemImmediateDiscount, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvTempTime, notOrdered);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTempEndTime(this.tvTempTime, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvTimeIn, notOrdered);
            // tvTimeIn receives the nested model from getSpItemModelView, not the row model, and
            // gets null when viewModels is null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTimeInBusinessHour(this.tvTimeIn, spItemModelView);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvTimeUsed, notOrdered);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTimeUsed(this.tvTimeUsed, viewModels);
        }
    }
    // dirty bits: 0x1 viewModels, 0x2 onClickListener, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered here, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
