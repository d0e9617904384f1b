/*
 * Applies an SPMDiscount to one merged-discount list row and tracks pending changes in a bitmask.
 * setDiscount and invalidateAll set bits and call requestRebind, which schedules executeBindings.
 * That method clears the mask under the lock, then copies the discount's name and selected flag
 * into the views. It also hands the whole discount to three custom adapters, for the delete text,
 * the condition text and the value text. Bit 0x1 marks a new discount and bit 0x2 a full refresh.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemListMergeDiscountBindingImpl extends ItemListMergeDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view2 is found by its id, in slot 6. The other views are found through their layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListMergeDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, hold the root LinearLayout and the six views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListMergeDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. Slot 3 is the value text and slot 4 the condition
        // text, and swapping them would bind each text to the other's adapter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags once the views are captured, so the tags no longer mark them as
        // bound views.
        this.chkSelectDiscount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDiscountName.setTag(null);
        this.textViewDelete.setTag(null);
        this.textViewDiscountCondition.setTag(null);
        this.textViewDiscountValue.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can return it.
        setRootTag(root);
        // Schedules a first full bind, so the row is filled even if setDiscount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the refresh bit 0x2. That bit passes the 0x3 mask
                // in executeBindings exactly as a new discount does.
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
        // Only variable id 15 is accepted. Any other id returns false and changes nothing, and a
        // value that is not an SPMDiscount throws ClassCastException.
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
        // The field is written before the dirty bit is set, so a pass that reads mDiscount after
        // clearing the mask sees this value.
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 15 are notified before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0. Changes made
        // inside a discount object therefore schedule nothing; only setDiscount or invalidateAll
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is read and cleared in one locked step, a setter that runs during
            // this pass sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        String discountName = null;
        boolean discountSelected = false;
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount discount = mDiscount;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null discount the name stays null and the checkbox is set unchecked
                // (false).
                if (discount != null) {
                    // read discount.name
                    discountName = discount.getName();
                    // read discount.selected
                    discountSelected = discount.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkSelectDiscount, discountSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountName, discountName);
            // These three adapters receive the discount itself, which may be null. For example,
            // after setDiscount(null) the mask is 0x1, 0x1 & 0x3 is nonzero, and all five views
            // are rewritten.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityApply(this.textViewDelete, discount);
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
