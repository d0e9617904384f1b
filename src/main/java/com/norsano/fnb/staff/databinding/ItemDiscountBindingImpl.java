/*
 * Concrete binding for the item_discount layout. It maps eight view slots, tracks one dirty bit
 * for the discount plus an all-flag, and on each pass writes the discount's name, enabled state,
 * description and value to four TextViews through binding adapters. The discount can be set with
 * setDiscount or with setVariable id 15; either way it is marked dirty and a rebind is requested,
 * and executeBindings later clears the flags and pushes the values. The root ConstraintLayout is
 * kept as a private field because the superclass has none for it.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDiscountBindingImpl extends ItemDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 hold views that are only looked up by id, with no expression bound to
        // them.
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.frameDiscountName, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.text_view_delete, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.view_2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, slot 3 becomes
        // textViewDiscountCondition and slot 4 becomes tvDiscountCondition.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Slot 0 is the root, which no superclass field receives, so it is held here so that its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDiscountName.setTag(null);
        this.textViewDiscountCondition.setTag(null);
        this.textViewDiscountValue.setTag(null);
        this.tvDiscountCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-flag. It falls inside mask 0x3, so the first pass writes every
                // text view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 15 exists in this layout, and every other id returns false.
        if (15 == variableId) {
            setDiscount((com.norsano.fnb.staff.domain.model.discount.SPMDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so one setDiscount call refreshes all four views
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so nothing is ever rebound from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount discount = mDiscount;
        boolean discountIsEnable = false;
        java.lang.String discountName = null;

        // Mask 0x3 matches either bit. With only one variable, both bits lead to the same single
        // update branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null discount, isEnable stays false and the name stays null. The
                // description and value adapters still run and receive null.
                if (discount != null) {
                    // read discount.isEnable
                    discountIsEnable = discount.getMIsEnable();
                    // read discount.name
                    discountName = discount.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state goes to tvDiscountCondition, while the description text goes to a
            // different view, textViewDiscountCondition.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountEnable(this.tvDiscountCondition, discountIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountName, discountName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextDiscountDescription(this.textViewDiscountCondition, discount);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextDiscountValue(this.textViewDiscountValue, discount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): null
    flag mapping end*/
}
