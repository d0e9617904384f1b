/*
 * Fills in the item_kitchen_detail binding with two variables, a kitchen item (bit 0) and an
 * Integer type (bit 1), plus bit 2 for a full refresh. Setters store the value, set the bit under
 * a lock, notify and request a rebind. executeBindings reads item texts only when the item
 * changed, always unboxes the type, and then runs three view blocks: item-only views, type-only
 * views, and the quantity, which needs both.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemKitchenDetailBindingImpl extends ItemKitchenDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDash has no binding expression, so it is found by id and placed in slot 11.
        sViewsWithIds.put(R.id.ivDash, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemKitchenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots (0 to 11), matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemKitchenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // ivDash, found by id, is not among the views whose tags are cleared.
        this.dividerItemBillTop.setTag(null);
        this.frameReturn.setTag(null);
        this.imgTag.setTag(null);
        this.lnItem.setTag(null);
        // This text view has no public field in the parent type, so it is kept privately and
        // receives the type through setTypeKitchenItem.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvModSet.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvVariant.setTag(null);
        this.txtCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask used by executeBindings (0x7, 0x5 and 0x6), so a full
                // refresh runs all three view blocks.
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
        // Id 26 maps to the kitchen item and 51 to the type; any other id returns false.
        if (26 == variableId) {
            setKitchenItem((com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem) variable);
        }
        else if (51 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKitchenItem(@Nullable com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem kitchenItem) {
        this.mKitchenItem = kitchenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
        com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem kitchenItem = mKitchenItem;
        java.lang.Integer type = mType;
        java.lang.String kitchenItemVariantWithPrice = null;
        // Starts at 0, so the value stays 0 whenever no bit is set.
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        java.lang.String kitchenItemItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Item texts are read only when bit 0 or the full-refresh bit is set; a type-only
            // change (0x2) skips them because the 0x5 block below also skips.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (kitchenItem != null) {
                        // read kitchenItem.variantWithPrice
                        kitchenItemVariantWithPrice = kitchenItem.getVariantWithPrice();
                        // read kitchenItem.itemName
                        kitchenItemItemName = kitchenItem.getItemName();
                    }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(type)
                androidxDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
        }
        // A null item still reaches these adapters as null, and the name and variant texts are
        // then set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setKitchenItemType(this.dividerItemBillTop, kitchenItem);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setKitchenItemType(this.imgTag, kitchenItem);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setModSetDetail(this.tvModSet, kitchenItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, kitchenItemItemName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setNoteItemInCart(this.tvNote, kitchenItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, kitchenItemVariantWithPrice);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setKitchenName(this.txtCardName, kitchenItem);
        }
        // The same unboxed type goes to frameReturn and mboundView9. For example, setType(null)
        // gives mask 0x2, so this block runs with 0 while the 0x5 block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setTypeKitchenItem(this.frameReturn, androidxDatabindingViewDataBindingSafeUnboxType);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setTypeKitchenItem(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxType);
        }
        // The quantity uses both the item and the type, so it runs on any bit; with mask 0x2 it
        // still receives the current mKitchenItem, because that local is read from the field
        // before any test.
        if ((dirtyFlags & 0x7L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setDetailQuantityKitchenItem(this.tvQuantity, kitchenItem, androidxDatabindingViewDataBindingSafeUnboxType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kitchenItem
        flag 1 (0x2L): type
    flag mapping end*/
}
