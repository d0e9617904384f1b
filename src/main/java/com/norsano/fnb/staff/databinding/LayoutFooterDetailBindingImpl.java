/*
 * Implements the footer detail binding as a bit set of dirty flags plus one pass that pushes
 * view-model values into the views. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the LiveData sources whose bits are set, and re-registers
 * observers in slots 0 to 5. It passes the values to binding-adapter functions for the matching
 * views. The bit-to-source mapping is listed at the end of the class, and every mask tested in
 * executeBindings is built from those bits.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFooterDetailBindingImpl extends LayoutFooterDetailBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The TextView at binding index 2 has no public field; it gets the same cart value as
     * ivCircle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutFooterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10, whose order must match the casts in
        // the private constructor; index 0 is the root layoutFooter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFooterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots; it must match the cases 0 to 5 in onFieldChange and
        // the updateLiveDataRegistration ids.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's binding tag is cleared once mapping has used it, so the tags are not read
        // again later.
        this.ivCircle.setTag(null);
        this.layoutFooter.setTag(null);
        this.llPirce.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAddItem.setTag(null);
        this.totalMoney.setTag(null);
        this.tvAddDiscount.setTag(null);
        this.tvDetailOrderImmediateDiscount.setTag(null);
        this.tvDetailOrderPayment.setTag(null);
        this.tvDetailOrderSave.setTag(null);
        this.tvTaxAndFee.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees fully set fields and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces every pending bit, including
                // the all-ones starting value, with 0x100. Every mask in executeBindings contains
                // 0x100, so the next pass refreshes every view and LiveData registration.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a listener change alone, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so a new listener rewires the seven click
            // targets without re-reading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so swapping the view model re-reads all six
            // sources and moves every observer to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsPermissionDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelsPermissionDirectDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelsScrollToBottom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelsPermissionPayment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelsPermissionTax((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern: only fieldId 0 sets the slot's bit and reports a
     * change; any other field id leaves the flags alone.
     */
    private boolean onChangeViewModelsPermissionDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in every view mask except the listener and scroll masks, so a cart change
     * refreshes nearly the whole footer.
     */
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionDirectDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionDirectDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0x188, so a scroll change just restyles llPirce.
     */
    private boolean onChangeViewModelsScrollToBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsScrollToBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionPayment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionTax(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelsPaymentPermissionTrue = false;
        boolean viewModelsAhamoveOrGrabExpress = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean viewModelsPermissionDiscountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionDiscount = null;
        boolean detailOrderSaveButtonClickable = false;
        java.lang.Boolean viewModelsPermissionDirectDiscountGetValue = null;
        java.lang.Boolean viewModelsScrollToBottomGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsScrollToBottom = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionPayment = null;
        java.lang.Boolean viewModelsPermissionPaymentGetValue = null;
        java.lang.Boolean viewModelsPermissionTaxGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionTax = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionDirectDiscount = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderCastGetValue = null;

        // 0x1bf is every bit except the listener bit 0x40, so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x183 = invalidate-all, viewModels, cart and permissionDiscount. The cart bit is
            // included because the adapter at the discount view also needs the cart value.
            if ((dirtyFlags & 0x183L) != 0) {
                        if (viewModels != null) {
                            // read viewModels.permissionDiscount
                            viewModelsPermissionDiscount = viewModels.getPermissionDiscount();
                        }
                        // A null argument releases whatever LiveData slot 0 observed before, so an
                        // old view model stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelsPermissionDiscount);


                        if (viewModelsPermissionDiscount != null) {
                            // read viewModels.permissionDiscount.getValue()
                            viewModelsPermissionDiscountGetValue = viewModelsPermissionDiscount.getValue();
                        }
            }
            // 0x1b7 covers every source except scrollToBottom and the listener, because each
            // adapter that uses a permission value also takes the cart value.
            if ((dirtyFlags & 0x1b7L) != 0) {


                        if (viewModels != null) {
                            // read viewModels.cartManageViewModelOrder
                            viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                        }
                        updateLiveDataRegistration(1, viewModelsCartManageViewModelOrder);


                        if (viewModelsCartManageViewModelOrder != null) {
                            // read viewModels.cartManageViewModelOrder.getValue()
                            viewModelsCartManageViewModelOrderCastGetValue = viewModelsCartManageViewModelOrder.getValue();
                        }
            }
            if ((dirtyFlags & 0x186L) != 0) {


                        if (viewModels != null) {
                            // read viewModels.permissionDirectDiscount
                            viewModelsPermissionDirectDiscount = viewModels.getPermissionDirectDiscount();
                        }
                        updateLiveDataRegistration(2, viewModelsPermissionDirectDiscount);


                        if (viewModelsPermissionDirectDiscount != null) {
                            // read viewModels.permissionDirectDiscount.getValue()
                            viewModelsPermissionDirectDiscountGetValue = viewModelsPermissionDirectDiscount.getValue();
                        }
            }
            // 0x188 = invalidate-all, viewModels and scrollToBottom only; nothing else depends on
            // it.
            if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModels != null) {
                            // read viewModels.scrollToBottom
                            viewModelsScrollToBottom = viewModels.getScrollToBottom();
                        }
                        updateLiveDataRegistration(3, viewModelsScrollToBottom);


                        if (viewModelsScrollToBottom != null) {
                            // read viewModels.scrollToBottom.getValue()
                            viewModelsScrollToBottomGetValue = viewModelsScrollToBottom.getValue();
                        }
            }
            // 0x192 = invalidate-all, viewModels, permissionPayment and cart. Both the payment
            // LiveData and a plain boolean from the view model are read here, and that boolean is
            // not observed, so it refreshes only when one of these bits is set.
            if ((dirtyFlags & 0x192L) != 0) {


                        if (viewModels != null) {
                            // read viewModels.permissionPayment
                            viewModelsPermissionPayment = viewModels.getPermissionPayment();
                            // read viewModels.isAhamoveOrGrabExpress()
                            viewModelsAhamoveOrGrabExpress = viewModels.isAhamoveOrGrabExpress();
                        }
                        updateLiveDataRegistration(4, viewModelsPermissionPayment);


                        if (viewModelsPermissionPayment != null) {
                            // read viewModels.permissionPayment.getValue()
                            viewModelsPermissionPaymentGetValue = viewModelsPermissionPayment.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.permissionPayment.getValue())
                        viewModelsPaymentPermissionTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsPermissionPaymentGetValue);
                        detailOrderSaveButtonClickable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsPermissionPaymentGetValue);
            }
            // 0x1a2 = invalidate-all, viewModels, permissionTax and cart.
            if ((dirtyFlags & 0x1a2L) != 0) {


                        if (viewModels != null) {
                            // read viewModels.permissionTax
                            viewModelsPermissionTax = viewModels.getPermissionTax();
                        }
                        updateLiveDataRegistration(5, viewModelsPermissionTax);


                        if (viewModelsPermissionTax != null) {
                            // read viewModels.permissionTax.getValue()
                            viewModelsPermissionTaxGetValue = viewModelsPermissionTax.getValue();
                        }
            }
        }
        // 0x182 pushes the cart value to the item views. For example, a permissionDiscount-only
        // change (0x1) does not touch them.
        if ((dirtyFlags & 0x182L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalItemInCart(this.ivCircle, viewModelsCartManageViewModelOrderCastGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalItemInCart(this.mboundView2, viewModelsCartManageViewModelOrderCastGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityLayout(this.totalMoney, viewModelsCartManageViewModelOrderCastGetValue, "price");
        }
        // 0x140 = invalidate-all or a listener change; the same listener, possibly null, goes to
        // all seven click targets.
        if ((dirtyFlags & 0x140L) != 0) {

            this.llPirce.setOnClickListener(onClickListener);
            this.rlAddItem.setOnClickListener(onClickListener);
            this.tvAddDiscount.setOnClickListener(onClickListener);
            this.tvDetailOrderImmediateDiscount.setOnClickListener(onClickListener);
            this.tvDetailOrderPayment.setOnClickListener(onClickListener);
            this.tvDetailOrderSave.setOnClickListener(onClickListener);
            this.tvTaxAndFee.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundBottom(this.llPirce, viewModelsScrollToBottomGetValue);
        }
        // Same mask as the read at 331, so both arguments are current whenever this runs.
        if ((dirtyFlags & 0x183L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionCartTemp(this.tvAddDiscount, viewModelsPermissionDiscountGetValue, viewModelsCartManageViewModelOrderCastGetValue);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionCartTemp(this.tvDetailOrderImmediateDiscount, viewModelsPermissionDirectDiscountGetValue, viewModelsCartManageViewModelOrderCastGetValue);
        }
        // Both the payment view and the save view take the cart value plus the unboxed payment
        // permission, so either change updates both.
        if ((dirtyFlags & 0x192L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setPaymentPermissionDetail(this.tvDetailOrderPayment, viewModelsAhamoveOrGrabExpress, viewModelsPaymentPermissionTrue, viewModelsCartManageViewModelOrderCastGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderBindingAdapterKt.setDetailOrderSaveButtonClickable(this.tvDetailOrderSave, viewModelsCartManageViewModelOrderCastGetValue, detailOrderSaveButtonClickable);
        }
        // The tax view's adapter runs when the tax permission, the cart or the view model changes.
        if ((dirtyFlags & 0x1a2L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionTaxAndFee(this.tvTaxAndFee, viewModelsPermissionTaxGetValue, viewModelsCartManageViewModelOrderCastGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.permissionDiscount
        flag 1 (0x2L): viewModels.cartManageViewModelOrder
        flag 2 (0x4L): viewModels.permissionDirectDiscount
        flag 3 (0x8L): viewModels.scrollToBottom
        flag 4 (0x10L): viewModels.permissionPayment
        flag 5 (0x20L): viewModels.permissionTax
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): viewModels
        flag 8 (0x100L): null
    flag mapping end*/
}
