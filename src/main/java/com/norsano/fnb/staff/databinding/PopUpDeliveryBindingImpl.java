/*
 * Fills the delivery popup's shipping views from one SPMCart. setSpmCart stores the cart, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then hands the cart, which may be null, to
 * the BindingOrderAdapterKt setters for the cancel text and the find-shipper and switch-partner
 * views. No LiveData or observable field is watched, so views change only when the cart is set
 * again or everything is invalidated.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class PopUpDeliveryBindingImpl extends PopUpDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are found by id, in slots 6 and 7; the other six are found by tag in slots 0
        // to 5.
        sViewsWithIds.put(R.id.viewKitchen, 6);
        sViewsWithIds.put(2131363831, 7);
    }

    public PopUpDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the six tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopUpDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes tvKitchen and slot 6 becomes viewKitchen. executeBindings updates neither
        // of them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Only the tag-located views have their tags cleared; tvKitchen and viewKitchen were found
        // by id and keep theirs.
        this.lnContent.setTag(null);
        this.tvCancelDelivery.setTag(null);
        this.tvFindShipper.setTag(null);
        this.tvSwitchPartner.setTag(null);
        this.viewFindShipper.setTag(null);
        this.viewSwitchPartner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full invalidate. It falls inside the 0x3 mask, so the
                // first pass, run from the constructor, calls the setters even before any cart is
                // set.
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
        // Only variable id 48 (spmCart) is accepted; any other id returns false.
        if (48 == variableId) {
            setSpmCart((com.norsano.fnb.staff.domain.model.cart.SPMCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpmCart(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart SpmCart) {
        this.mSpmCart = SpmCart;
        synchronized(this) {
            // Setting the same cart again still marks it dirty, so its current state is pushed to
            // the views once more.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setSpmCart call during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cart.SPMCart spmCart = mSpmCart;
        // 0x3 is the cart flag 0x1 together with the invalidate flag 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingTextCancelCart(this.tvCancelDelivery, spmCart);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingStateView(this.tvFindShipper, spmCart);
            // The same state setter drives both the text views and their plain View counterparts,
            // each from the same cart.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingStateView(this.tvSwitchPartner, spmCart);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingStateView(this.viewFindShipper, spmCart);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingStateView(this.viewSwitchPartner, spmCart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spmCart
        flag 1 (0x2L): null
    flag mapping end*/
}
