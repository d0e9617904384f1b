/*
 * Implements the merged QR order row binding, which applies an SPMCart's background, price and
 * time and a click listener to its views. Setters store a value, mark a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock. It then runs the cart
 * group when bit 0x4 or 0x8 is set, and the listener group when bit 0x2 or 0x8 is set. The list
 * flag is stored without a bit, since no binding reads it.
 */
package com.norsano.fnb.staff.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemBillMergeQrOrderBindingImpl extends ItemBillMergeQrOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivDash lacks a binding expression, so it alone is found by id, in slot 6 after the
        // tagged slots 0 to 5.
        sViewsWithIds.put(R.id.ivDash, 6);
    }

    public ItemBillMergeQrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the last slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillMergeQrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes lnItem and slot 5 becomes txtCardName. Each cast must match
        // the layout's view type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the six tagged views once mapBindings has found them.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.lnItem.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x8, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is covered by both 0xc and 0xa, so an invalidation rebinds every group.
                mDirtyFlags = 0x8L;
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
        if (23 == variableId) {
            // The flag is a primitive, so a null value throws NullPointerException on unboxing.
            setIsInList((boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.cart.SPMCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInList(boolean IsInList) {
        // No bit is set and no rebind is requested, so the views do not change.
        this.mIsInList = IsInList;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the listener group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the cart group, and id 53 matches the id setVariable accepts for
            // this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;
        // clientTime stays 0 for a null cart, and setTextTimeItem receives that 0.
        long clientTime = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clientTime
                    clientTime = viewModel.getClientTime();
                }
        }
        // With flags 0x4 after setViewModel, 0x4 & 0xc is 4, so the cart adapters run. 0x4 & 0xa
        // is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
            // The price comes from the whole cart through setPriceInDashboard. txtCardName gets no
            // text binding here, only the listener below.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceInDashboard(this.txtPrice, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, clientTime);
        }
        // lnItem and txtCardName receive the same listener, and a null listener clears any
        // listener on both.
        if ((dirtyFlags & 0xaL) != 0) {

            this.lnItem.setOnClickListener(onClickListener);
            this.txtCardName.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInList
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
