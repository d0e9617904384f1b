/*
 * Implements the wait-payment row binding. It locates the row's views, records which inputs
 * changed as bits in mDirtyFlags, and pushes those changes into the views in executeBindings.
 * Setting the listener raises 0x1, setting the cart raises 0x2 and invalidateAll raises 0x4, and
 * each of these then schedules a rebind. executeBindings takes and clears the flags under the
 * object lock. It updates the cart-driven views when 0x2 or 0x4 is set and the click targets when
 * 0x1 or 0x4 is set, so a view is touched only when one of its inputs changed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemWaitPaymentBindingImpl extends ItemWaitPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 7 to 13 of the bindings array. These are views that
        // executeBindings never updates, while slots 0 to 6 hold the views it does update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDash, 7);
        sViewsWithIds.put(R.id.viewCenter, 8);
        sViewsWithIds.put(R.id.viewVertical, 9);
        sViewsWithIds.put(R.id.ivDashTwo, 10);
        sViewsWithIds.put(R.id.tvPostPonePayment, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tvPayment, 13);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemWaitPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWaitPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the views in slots 0 to 6 now that they have been located.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.lnItem.setTag(null);
        this.tvTable.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every binding, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x6 and 0x5), so every
                // bound view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the flag is raised, so the pass this call schedules reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            // Copying and zeroing the flags together under the lock means a change made during
            // this pass raises fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;
        // Stays 0 when the cart is null, and that 0 is what setTextTimeItem receives.
        long clientTime = 0;

        // After only setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so this branch
        // runs. After only setOnClickListener they are 0x1, and 0x1 & 0x6 is 0, so the cart views
        // are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.clientTime
                clientTime = viewModel.getClientTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cart is passed to every adapter as is, including when it is null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextOrderNumberBillWait(this.tvTable, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextNameBillNewWait(this.txtCardName, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceInDashboard(this.txtPrice, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, clientTime);
        }
        // 0x5 covers the listener bit and the full-invalidate bit. The same listener, possibly
        // null, goes to both the row container and the card name text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lnItem.setOnClickListener(onClickListener);
            this.txtCardName.setOnClickListener(onClickListener);
        }
    }
}
