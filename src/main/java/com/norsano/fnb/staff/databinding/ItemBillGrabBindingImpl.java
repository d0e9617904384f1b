/*
 * Implements the grab bill row binding. It finds twenty-two views, stores the list flag, click
 * listener and SPMCart, and applies them to the views on rebind. The listener and cart setters
 * store the value, set their own dirty bit and request a rebind. executeBindings then snapshots
 * the bits and runs only the groups they touch: cart-driven text and backgrounds for bit 0x4,
 * click listeners for bit 0x2, and both for the invalidate bit 0x8. The list flag is stored
 * without a dirty bit because no binding reads it.
 */
package com.norsano.fnb.staff.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemBillGrabBindingImpl extends ItemBillGrabBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 21 are filled by id lookup, after the six tagged views in slots 0 to 5. Two
        // entries use raw numeric ids, and the constructor passes their slots, 12 and 17, on as
        // tvName and tvPrint.
        sViewsWithIds.put(R.id.ivDash, 6);
        sViewsWithIds.put(R.id.viewCenter, 7);
        sViewsWithIds.put(R.id.viewVertical, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.frameName, 10);
        sViewsWithIds.put(R.id.ivCartError, 11);
        sViewsWithIds.put(2131363866, 12);
        sViewsWithIds.put(R.id.tvTable, 13);
        sViewsWithIds.put(R.id.constraintGrab, 14);
        sViewsWithIds.put(R.id.viewDash, 15);
        sViewsWithIds.put(R.id.frameKitchen, 16);
        sViewsWithIds.put(2131363979, 17);
        sViewsWithIds.put(R.id.viewTwo, 18);
        sViewsWithIds.put(R.id.frameState, 19);
        sViewsWithIds.put(R.id.tvDeliveryAndPay, 20);
        sViewsWithIds.put(R.id.tvCancel, 21);
    }

    public ItemBillGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemBillGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. For example, slot 14 becomes
        // constraintGrab and slot 0, the root, becomes lnItem. Each cast must match the layout's
        // view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            );
        // Only the six views with binding expressions carried lookup tags, so only those tags are
        // cleared.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.lnItem.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the single invalidate bit, which
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both masks used by executeBindings, 0xc and 0xa, so an
                // invalidation reapplies both the cart and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has marked work that executeBindings
            // has not yet consumed.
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
            // The flag is a primitive, so unboxing a null here throws NullPointerException.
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
        // No dirty bit is set and no rebind is requested, so changing only the flag leaves the
        // views as they are.
        this.mIsInList = IsInList;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // A null listener is allowed. The next bind passes it to both views, which removes any
        // listener they held.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the cart. notifyPropertyChanged then reports the change under id 53,
            // the same id that setVariable routes to this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never marks a bit.
        return false;
    }
    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs mid-bind then sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every step of this pass uses the same listener
        // and cart.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;
        long clientTime = 0;
        // When the cart is null, totalPrice stays null and clientTime stays 0, and the adapters
        // receive those defaults.
        java.math.BigDecimal totalPrice = null;


        // Mask 0xc is the cart bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {




                if (viewModel != null) {
                    // read viewModel.clientTime
                    clientTime = viewModel.getClientTime();
                    // read viewModel.totalPrice
                    totalPrice = viewModel.getTotalPrice();
                }
        }
        // If setOnClickListener alone set flags to 0x2, then 0x2 & 0xc is 0 and none of these
        // adapters run. 0x2 & 0xa is 2, so the listeners below are still reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextNameBillNew(this.txtCardName, viewModel);
            // The price adapter gets the cart's total as a BigDecimal, not the cart itself.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, totalPrice);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, clientTime);
        }
        // Mask 0xa is the listener bit 0x2 plus 0x8. lnItem and txtCardName share one listener, so
        // a click on either reaches the same handler.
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
