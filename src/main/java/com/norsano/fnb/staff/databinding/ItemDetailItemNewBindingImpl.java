/*
 * Binds an order item detail row from an SPMOrderItem model, a position and a list count. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the bits in one step: the model drives seven text views
 * through static adapters, and position with list count drives only viewList. The constructor maps
 * eleven view slots onto the base class fields and finishes with invalidateAll, so the first pass
 * sets every bound view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemDetailItemNewBindingImpl extends ItemDetailItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id rather than from slots 0 to 8: iv goes to slot 9 and
        // rcvModOption to slot 10.
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.rcvModOption, 10);
    }

    public ItemDetailItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which gives itemRoot 0, tvName
        // 1, priceCart 2, tvWeight 3, tvSamePrice 4, tvDetail 5, tvNote 6, tvDiscountReason 7 and
        // viewList 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Tags are cleared only on the nine views mapped from slots. iv and rcvModOption keep
        // theirs, and neither receives a value in executeBindings.
        this.itemRoot.setTag(null);
        this.priceCart.setTag(null);
        this.tvDetail.setTag(null);
        this.tvDiscountReason.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvSamePrice.setTag(null);
        this.tvWeight.setTag(null);
        this.viewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8, which both masks below test, so every view is
                // rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags, including the initial all-ones value, report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.domain.model.order.SPMOrderItem) variable);
        }
        else if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter assigns the field before raising its bit, so the pass that reads the bit also
     * sees the new value; null is allowed.
     */
    public void setModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        this.mListCount = ListCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderItem model = mModel;
        java.lang.Integer position = mPosition;
        java.lang.Integer listCount = mListCount;

        // 0x9 is model (0x1) or full invalidation (0x8), and it gates all seven text adapters,
        // including the same-price and weight texts.
        if ((dirtyFlags & 0x9L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderMoney(this.priceCart, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderTextDetailItemDiscount(this.tvDetail, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderTextDetailItemDiscountReason(this.tvDiscountReason, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setNameItemRaw(this.tvName, model, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setTextNoteItemPaid(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setSamePrice(this.tvSamePrice, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailItemWeight(this.tvWeight, model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // After only setListCount the flags are 0x4: 0x4 & 0x9 is 0, so the text views are
            // skipped, and 0x4 & 0xe is 4, so viewList is rebound, with a never-set position
            // unboxed to 0.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneView(this.viewList, ViewDataBinding.safeUnbox(position), ViewDataBinding.safeUnbox(listCount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listCount
        flag 3 (0x8L): null
    flag mapping end*/
}
