/*
 * Binds one cart row of item_cart_item. The constructor maps the inflated views into numbered
 * slots, and each binding pass copies the current variables into those views through binding
 * adapters. Each notifying setter stores its value, raises a bit in mDirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings then snapshots and clears those
 * bits and refreshes only the view groups whose mask matches. Bit 0x40, set by invalidateAll, is
 * part of every mask, so a full invalidation refreshes all views. Position and list count are
 * stored without raising any bit and are never read while binding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.item.SPMItem;

import java.math.BigDecimal;

public class ItemCartItemBindingImpl extends ItemCartItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // framePrice is located by id rather than by binding tag and lands in slot 13, the last of
        // the 14 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framePrice, 13);
    }

    public ItemCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array indexed by slot; slot 0 is later cast to the
        // ConstraintLayout stored as layoutRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. Each cast must match the view type in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of every view located by tag; framePrice, found by id, keeps its tag.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvItemImmediateDiscount.setTag(null);
        this.tvKitchenReject.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to populate every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending individual bits are dropped because 0x40
                // alone selects every update block.
                mDirtyFlags = 0x40L;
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and the List cast is unchecked. Any id not listed leaves state
        // untouched and returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setKitchenGroup((com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup) variable);
        }
        else if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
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

    public void setKitchenGroup(@Nullable com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup KitchenGroup) {
        // The field is written outside the lock; only the dirty bit is guarded. The id passed to
        // notifyPropertyChanged is the same one setVariable routes to this setter.
        this.mKitchenGroup = KitchenGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value only: no dirty bit, no notification and no rebind, so changing position
        // alone leaves the row's views unchanged.
        this.mPosition = Position;
    }
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        // Like setPosition, this only stores the value; executeBindings never reads it.
        this.mListCount = ListCount;
    }
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter called while this pass runs
        // raises fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every adapter in this pass on the same values even if a setter
        // replaces a field mid-pass.
        com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup kitchenGroup = mKitchenGroup;
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts = mDisCounts;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        // These defaults apply when viewModels is null: flags are false and texts and counts are
        // null, so notWeightType ends up true.
        boolean mIsOrdered = false;
        boolean isWeightType = false;
        SPMItem rawData = null;
        String mNote = null;
        BigDecimal count = null;
        String modSetDetail = null;
        BigDecimal updateCount = null;
        String countFormat = null;
        String weightText = null;
        boolean notWeightType = false;
        String rawDataName = null;

        // 0x60 is the viewModels bit 0x20 plus the rebind-all bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModels != null) {
                    // read viewModels.mIsOrdered
                    mIsOrdered = viewModels.getMIsOrdered();
                    // read viewModels.isWeightType()
                    isWeightType = viewModels.isWeightType();
                    // read viewModels.rawData
                    rawData = viewModels.getRawData();
                    // read viewModels.mNote
                    mNote = viewModels.getMNote();
                    // read viewModels.getCount()
                    count = viewModels.getCount();
                    // read viewModels.getModSetDetail(false, true, false)
                    modSetDetail = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.getUpdateCount()
                    updateCount = viewModels.getUpdateCount();
                    // read viewModels.getCountFormat()
                    countFormat = viewModels.getCountFormat();
                    // read viewModels.getWeightText()
                    weightText = viewModels.getWeightText();
                }


                // read !isWeightType
                notWeightType = !isWeightType;
                // The name stays null when the model has no raw item, so nameCart receives null
                // text.
                if (rawData != null) {
                    // read viewModels.rawData.name
                    rawDataName = rawData.getName();
                }
        }
        // Example: for a weight-type item, isWeightType is true, so imgMinus, imgPlus and quantity
        // pass true to bindIsGone while unitCart passes false and shows weightText. A unit item is
        // the reverse.
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is decided from modSetDetail before the same string is written as the
            // text.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, modSetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, modSetDetail);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.imgMinus, isWeightType);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, count, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.imgPlus, isWeightType);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, rawDataName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, mNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.quantity, isWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, countFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSameItemDiscount(this.tvItemImmediateDiscount, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, notWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, weightText);
            // unitCartNew is driven by updateCount and the ordered flag, not by count.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextShowRemove(this.unitCartNew, updateCount, mIsOrdered);
        }
        // 0x48 is the listener bit 0x08 plus rebind-all. The same listener instance is attached to
        // all four views, and a null listener detaches it from each.
        if ((dirtyFlags & 0x48L) != 0) {

            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
        // 0x64 adds the disCounts bit 0x04 to the viewModels mask because the price depends on
        // both. For example, a new discount list alone (0x04) refreshes only priceCart.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setPriceCartWithDiscount(this.priceCart, viewModels, disCounts);
        }
        // 0x41: only a kitchenGroup change (0x01) or a full rebind refreshes the reject label.
        if ((dirtyFlags & 0x41L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setRejectKitchenReject(this.tvKitchenReject, kitchenGroup);
        }
    }
    // dirty bits: 0x1 kitchenGroup, 0x4 disCounts, 0x8 onClickListener, 0x20 viewModels, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
