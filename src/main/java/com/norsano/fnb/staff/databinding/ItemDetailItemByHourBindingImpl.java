/*
 * Binds one hourly-priced order item row from three variables: an SPMOrderItem model, a position
 * and a list count. Each setter stores its variable, raises one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later consumes those bits and pushes values into the views: the model
 * feeds eight text views through static adapter functions, and position with list count feeds only
 * viewList. All reads and writes of mDirtyFlags happen under the object's lock, and the
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemDetailItemByHourBindingImpl extends ItemDetailItemByHourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 10);
    }

    public ItemDetailItemByHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots (0 to 10) are collected from the root view and handed to the private
        // constructor, which casts each slot to the view type the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailItemByHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Each view that receives a binding has its tag reset to null once the views are
        // collected; iv, listed only in sViewsWithIds, is left untouched.
        this.itemRoot.setTag(null);
        this.priceCart.setTag(null);
        this.tvDetail.setTag(null);
        this.tvDiscountReason.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvTimeIn.setTag(null);
        this.tvTimeOut.setTag(null);
        this.tvTimeTimeUsed.setTag(null);
        this.viewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of OR-ing into them; both masks in
                // executeBindings include 0x8, so the next pass refreshes every view whatever
                // changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones value the
            // field starts with.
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
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners of the property id, then schedule a rebind. Null is accepted and is passed on to
     * the adapters.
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
        // No observable fields are tracked (the local field count is 0), so every change report
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderItem model = mModel;
        java.lang.Integer position = mPosition;
        java.lang.Integer listCount = mListCount;

        // 0x9 means the model changed or everything was invalidated. After only setPosition the
        // flags are 0x2, and 0x2 & 0x9 is 0, so the eight text adapters are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderMoney(this.priceCart, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderTextDetailItemDiscount(this.tvDetail, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setDetailOrderTextDetailItemDiscountReason(this.tvDiscountReason, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setNameItemRaw(this.tvName, model, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setTextNoteItemPaid(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTimeInOrder(this.tvTimeIn, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTimeOutOrder(this.tvTimeOut, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setTimeUsedOrder(this.tvTimeTimeUsed, model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers position, list count and full invalidation; with flags 0x2, 0x2 & 0xe is
            // 2, so viewList is refreshed. safeUnbox turns a null Integer into 0 before the
            // adapter sees it.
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
