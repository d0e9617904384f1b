/*
 * Shows one MoneySuggest in a suggestion row's single text view. A caller sets the suggestion
 * through setMoneySuggest or setVariable. Either path stores it, sets dirty bit 0x1 under this
 * object's lock and asks for a rebind. executeBindings later takes and clears the bits, then
 * passes the text view and the suggestion to BindingOrderAdapterKt.getSuggestMoney. Bit 0x2 marks
 * a full invalidation and also forces that call.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest;

public class ItemSuggestMoneyBindingImpl extends ItemSuggestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemSuggestMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the root. Slot 0 is the ConstraintLayout root and slot 1
        // the value TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSuggestMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot.setTag(null);
        this.tvItemSuggestMoneyValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them. Mask 0x3 in executeBindings
                // includes this bit, so the first pass calls the adapter even if the suggestion is
                // still null.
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
        // This is the same id that setMoneySuggest passes to notifyPropertyChanged. Any other id
        // returns false, so the variable is reported as unknown to this layout.
        if (34 == variableId) {
            setMoneySuggest((MoneySuggest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoneySuggest(@Nullable MoneySuggest MoneySuggest) {
        this.mMoneySuggest = MoneySuggest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // The flags are cleared under the same lock the setter uses. A setMoneySuggest call
            // made during the adapter call then sets a new bit and asks for another pass.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest moneySuggest = mMoneySuggest;
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.getSuggestMoney(this.tvItemSuggestMoneyValue, moneySuggest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneySuggest
        flag 1 (0x2L): null
    flag mapping end*/
}
