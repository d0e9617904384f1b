/*
 * Implements the item_new_cart_qr_order binding: it locates the layout's views once, tracks which
 * inputs changed in a bit set, and on each rebind feeds the SPMCart and click listener to the
 * views through the app's binding adapters. Setters store the value, set a flag bit under the lock
 * and request a rebind; executeBindings reads and clears the bits and updates only the affected
 * views. Of the cart's data, only the divider, the action label and the time view are driven here.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;

public class ItemNewCartQrOrderBindingImpl extends ItemNewCartQrOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the id-bearing views at slots 5 to 11; slots 0 to 4 hold the five views with bound
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDash, 5);
        sViewsWithIds.put(R.id.lnInfoCart, 6);
        sViewsWithIds.put(R.id.viewCenter, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.viewHorizontal, 9);
        sViewsWithIds.put(R.id.viewDash, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
    }

    public ItemNewCartQrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots, and each view's slot index fixes which constructor argument,
        // and so which field, it becomes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewCartQrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.dividerItemBillTop.setTag(null);
        this.lnItem.setTag(null);
        this.tvAction.setTag(null);
        this.tvTable.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings, so the first pass sets the divider,
                // the action, the time and both listeners.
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
        // Unknown ids return false; id 23 needs a non-null Boolean because the cast unboxes it.
        if (23 == variableId) {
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
        // No flag bit or rebind is requested, and no view depends on this value.
        this.mIsInList = IsInList;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 & 0xc is 0, so only lnItem and tvTable get the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xa is 0, so a new cart refreshes the cart views without touching the
            // listeners.
            mDirtyFlags |= 0x4L;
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
        long viewModelClientTime = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;

        // Example: an initial pass has flags 0x8, and 0x8 & 0xc is 8, so the client time is read
        // when a cart is set; with a null cart it stays 0 for setTextTimeItem.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelClientTime = viewModel.getClientTime();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            BindingOrderAdapterKt.isOrderOnline(this.tvAction, viewModel);
            BindingAdapterKt.setTextTimeItem(this.txtTime, viewModelClientTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lnItem.setOnClickListener(onClickListener);
            this.tvTable.setOnClickListener(onClickListener);
        }
    }
    // dirty flags: 0x2 onClickListener, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
