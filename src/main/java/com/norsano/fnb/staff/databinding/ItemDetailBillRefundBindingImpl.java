/*
 * Shows one refund entry by reading five values from the refund view model and writing them into
 * four text views. setViewModel sets flag 0 and requests a rebind, and invalidateAll, run by the
 * constructor, sets flag 1. executeBindings acts when either bit is present: it reads all five
 * getters when the view model is non-null and then updates every view in one step. With a null
 * view model, the views receive nulls and a zero time.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt;

public class ItemDetailBillRefundBindingImpl extends ItemDetailBillRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image and divider get fixed slots, 5 and 6; slots 0 to 4 are the root and the
        // tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.layout_divider_top, 6);
    }

    public ItemDetailBillRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailBillRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: rootView is slot 0 and tvTime slot 1, while
        // nameCart, priceCart and paymentType take slots 2, 3 and 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // These views were found through their tags, which are reset to null now that each view is
        // held in a field.
        this.nameCart.setTag(null);
        this.paymentType.setTag(null);
        this.priceCart.setTag(null);
        this.rootView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rebinds all four text views.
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
        // Only id 53 is accepted; any other id returns false and leaves the binding unchanged.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.order.SPMOrderRefund) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderRefund ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is the view model bit of the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a setter that runs mid-pass mark its bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderRefund viewModel = mViewModel;
        java.lang.String viewModelReason = null;
        java.lang.String viewModelPaymentMethodType = null;
        java.lang.String viewModelPaymentMethodName = null;
        java.math.BigDecimal viewModelRefundValue = null;
        // The primitive time defaults to 0 when the view model is null, so setTimeOrderRefund
        // receives 0 while the strings and the refund value stay null.
        long viewModelClientTime = 0L;

        // 0x3 is the view model bit (0x1) plus the full-invalidate bit (0x2); for example, flags
        // of 0x1 give 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                    // read viewModel.paymentMethodType
                    viewModelPaymentMethodType = viewModel.getPaymentMethodType();
                    // read viewModel.paymentMethodName
                    viewModelPaymentMethodName = viewModel.getPaymentMethodName();
                    // read viewModel.refundValue
                    viewModelRefundValue = viewModel.getRefundValue();
                    // read viewModel.clientTime
                    viewModelClientTime = viewModel.getClientTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameCart gets the reason text through the stock TextView adapter, while the other
            // three views go through BindingFilterAdapterKt; paymentType receives both the method
            // type and the method name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, viewModelReason);
            BindingFilterAdapterKt.setPaymentMethodRefund(this.paymentType, viewModelPaymentMethodType, viewModelPaymentMethodName);
            BindingFilterAdapterKt.setDetailOrderTextTotalRefund(this.priceCart, viewModelRefundValue);
            BindingFilterAdapterKt.setTimeOrderRefund(this.tvTime, viewModelClientTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
