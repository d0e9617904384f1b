/*
 * Concrete binding for item_bill_wait_payment that finds the views in the inflated tree, passes
 * them to the base constructor and pushes an SPMCart and a click listener into them. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 stands for the listener, 0x2 for the cart, and 0x4 for a full invalidation.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemBillWaitPaymentBindingImpl extends ItemBillWaitPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to bindings slots 7 to 14, which hold views found only by ID; slots 0 to 6
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ticketView, 7);
        sViewsWithIds.put(R.id.lnItem, 8);
        sViewsWithIds.put(R.id.ivDash, 9);
        sViewsWithIds.put(R.id.viewCenter, 10);
        sViewsWithIds.put(R.id.viewVertical, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.tvRequestPayment, 13);
        sViewsWithIds.put(R.id.viewSelect, 14);
    }

    public ItemBillWaitPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBillWaitPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to handle. Each slot
        // is cast to the type its base field expects, and slot 0, a RelativeLayout, becomes
        // lnConstraint.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.norsano.fnb.staff.features.widget.TicketView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[11]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the references are stored.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.lnConstraint.setTag(null);
        this.tvTable.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first binding pass even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes both the 0x6 and the 0x5 masks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 53 match the IDs passed to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException, and an unknown ID returns false without changing anything.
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
        this.mOnClickListener = OnClickListener;
        // Set under the same lock that executeBindings uses to read and clear the flags, so a
        // change made concurrently is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is scheduled.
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
    protected void executeBindings() {
        // Copying and then clearing the flags means a setter called during this pass marks a fresh
        // rebind rather than being wiped.
        long dirtyFlags = 0;
        long time = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;

        // 0x6 matches a cart change or a full invalidation. With a null cart, time stays 0 and
        // every adapter below still receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    time = viewModel.getClientTime();
                }
        }
        // Every call here receives the same cart snapshot, and the time value read from it just
        // above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextOrderNumberBill(this.tvTable, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextNameBillNew(this.txtCardName, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceInDashboard(this.txtPrice, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, time);
        }
        // 0x5 matches a listener change or a full invalidation. For example, after only
        // setOnClickListener the flags are 0x1: 0x1 & 0x6 is 0, so the cart views are skipped,
        // while 0x1 & 0x5 is 1, so only the listener is reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtCardName.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
