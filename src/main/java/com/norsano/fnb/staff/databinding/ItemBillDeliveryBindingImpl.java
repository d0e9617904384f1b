/*
 * Binds one delivery bill row to an SPMCart held as the view model. Construction finds sixteen
 * views through mapBindings, passes them to the base type, clears their lookup tags and calls
 * invalidateAll, so the first rebind pushes the cart into every adapter. setViewModel, or
 * setVariable with id 53, stores the cart, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty bits under the instance lock. When any bit is set, it calls the
 * shared binding adapters with the cart and its client time.
 */
package com.norsano.fnb.staff.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemBillDeliveryBindingImpl extends ItemBillDeliveryBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id. Each id maps to its slot in
        // the bindings array, here slots 11 to 15, after the eleven tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCenter, 11);
        sViewsWithIds.put(R.id.viewVertical, 12);
        sViewsWithIds.put(R.id.llTable, 13);
        sViewsWithIds.put(R.id.ivCartError, 14);
        sViewsWithIds.put(R.id.viewDash, 15);
    }

    public ItemBillDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must be the highest slot used plus one, since slot 15 is the last
        // slot filled above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBillDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields, zero because no field is
        // watched for change. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free once
        // lookup is done.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.ivMoreDelivery.setTag(null);
        this.lnItem.setTag(null);
        this.tvDeliveryAndPay.setTag(null);
        this.tvName.setTag(null);
        this.tvTable.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        this.viewCenter1.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found from the view.
        // invalidateAll then replaces the all-ones initial dirty value with the single invalidate
        // bit, which schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is replaced rather than OR-ed, which leaves only bit 0x2. executeBindings
        // treats that bit like a model change because its mask 0x3 covers both bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit, whether from a setter or from invalidateAll, means executeBindings has not
        // yet run for that change.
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
        // Only the id routed to setViewModel is accepted, and any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.cart.SPMCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new cart. notifyPropertyChanged reports the change to observers under id 53.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can ever mark a bit here.
        return false;
    }
    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during binding therefore
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clientTime stays 0 when the cart is null, and setTextTimeItem then receives that 0.
        long clientTime = 0;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;

        // Mask 0x3 combines the view-model bit 0x1 and the invalidate bit 0x2. For example, after
        // setViewModel alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the adapters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clientTime
                    clientTime = viewModel.getClientTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters receive the cart itself, which may be null. All eleven views are
            // rebound together whenever either bit is set.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setCallShipError(this.dividerItemBillTop, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setCallShipError(this.imgTag, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingMoreCartDoneView(this.ivMoreDelivery, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingCartDoneView(this.tvDeliveryAndPay, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingCartView(this.tvName, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextNameTableBillDelivery(this.tvTable, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextNameBill(this.txtCardName, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setPriceInDashboard(this.txtPrice, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, clientTime);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShippingCartDoneViewV(this.viewCenter1, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
