/*
 * Keeps the create-order footer views in step with a MenuAndOderListViewModel and a shared click
 * listener. Setters and LiveData callbacks set bits in mDirtyFlags, requestRebind schedules
 * executeBindings, and executeBindings re-reads only the values whose bits are set and pushes them
 * to the views through binding adapters. Bits 0x1 to 0x20 belong to six LiveData fields, 0x40 to
 * the click listener, 0x80 to the view model and 0x100 to invalidateAll. Each LiveData is observed
 * through updateLiveDataRegistration under its field index, and a change arrives in onFieldChange,
 * which sets that field's bit.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public class LayoutFooterCreateBindingImpl extends LayoutFooterCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null table, every view, the root included, is found by its binding tag, so none
        // of them needs an id.
        sViewsWithIds = null;
    }
    /**
     * A text view with no field in the base class; the rebind writes only the cart item count to
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutFooterCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, one for each bound view including the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFooterCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the LiveData indices 0 to 5 used in onFieldChange and
        // updateLiveDataRegistration. Slot 2 is left out of this call and kept in mboundView2.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[3]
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
        // Clears the lookup tags that mapBindings relied on, so they do not stay on the views.
        this.ivCircle.setTag(null);
        this.layoutFooter.setTag(null);
        this.llPirce.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAddItem.setTag(null);
        this.totalMoney.setTag(null);
        this.tvAddDiscount.setTag(null);
        this.tvCreateOrderAddDiscountAmount.setTag(null);
        this.tvCreateOrderPayment.setTag(null);
        this.tvCreateOrderSave.setTag(null);
        this.tvTaxAndFee.setTag(null);
        // Links root to this binding; invalidateAll then sets bit 0x100 so that the first rebind
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit refreshes
                // all views and re-registers all six observers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the generic variable id to the typed setter; an id matching neither returns
        // false, which tells the caller this layout has no such variable.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x40 only re-applies the listener to the seven clickable views; none of the
        // view-model blocks include it.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property and then schedules executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model re-reads all six LiveData
            // and moves each observer to the new instance, or drops them all if it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModels);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field index given at registration to its handler; each handler owns one
        // bit from 0x1 to 0x20, and an unknown index returns false so that no rebind is requested.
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
    private boolean onChangeViewModelsPermissionDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionDiscount, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets the bit; returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // The cart bit 0x2 is also part of the payment and tax masks, so a cart change refreshes
        // those views as well as the totals.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionDirectDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionDirectDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsScrollToBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsScrollToBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionPayment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionTax(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a change that arrives after this
        // point sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or false, which is what the adapters receive when the view
        // model or a LiveData is missing.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelsIsAhamove = false;
        MenuAndOderListViewModel viewModels = mViewModels;
        java.lang.Boolean viewModelsPermissionDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionPayment = null;
        java.lang.Boolean viewModelsScrollToBottomGetValue = null;
        boolean viewModelsPermissionPaymentGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsScrollToBottom = null;
        java.lang.Boolean viewModelsPermissionDirectDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionDirectDiscount = null;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        java.lang.Boolean viewModelsPermissionPaymentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionTax = null;
        java.lang.Boolean viewModelsPermissionTaxGetValue = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionDiscount = null;
        boolean viewModelsPermissionPaymentGetValueSafeUnbox = false;

        // 0x181 matches invalidateAll, a new view model or a permissionDiscount change.
        long dirtyFlagsAndViewModelsPermissionDiscount = dirtyFlags & 0x181L;
        if (dirtyFlagsAndViewModelsPermissionDiscount != 0) {



                if (viewModels != null) {
                    // read viewModels.permissionDiscount
                    viewModelsPermissionDiscount = viewModels.getPermissionDiscount();
                }
                // Registers at index 0 even when the LiveData is null, which removes any observer
                // left over from an earlier view model.
                updateLiveDataRegistration(0, viewModelsPermissionDiscount);


                if (viewModelsPermissionDiscount != null) {
                    // read viewModels.permissionDiscount.getValue()
                    viewModelsPermissionDiscountGetValue = viewModelsPermissionDiscount.getValue();
                }
        }
        // 0x1b2 adds the payment and tax bits to the cart bit because the payment and tax views
        // below also use the cart value; without this re-read they would receive null.
        long dirtyFlagsAndViewModelsCartManageViewModelOrder = dirtyFlags & 0x1b2L;
        if (dirtyFlagsAndViewModelsCartManageViewModelOrder != 0) {

                if (viewModels != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                }
                updateLiveDataRegistration(1, viewModelsCartManageViewModelOrder);


                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderGetValue = viewModelsCartManageViewModelOrder.getValue();
                }
        }
        // 0x184 matches invalidateAll, a new view model or a permissionDirectDiscount change.
        long dirtyFlagsAndViewModelsPermissionDirectDiscount = dirtyFlags & 0x184L;
        if (dirtyFlagsAndViewModelsPermissionDirectDiscount != 0) {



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
        // 0x188 works the same way for scrollToBottom.
        long dirtyFlagsAndViewModelsScrollToBottom = dirtyFlags & 0x188L;
        if (dirtyFlagsAndViewModelsScrollToBottom != 0) {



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
        // 0x192 covers the payment bit and the cart bit, because the payment views combine both
        // values with a second boolean read from the view model.
        long dirtyFlagsAndViewModelsPermissionPayment = dirtyFlags & 0x192L;
        if (dirtyFlagsAndViewModelsPermissionPayment != 0) {



                if (viewModels != null) {
                    // read viewModels.isAhamove
                    viewModelsIsAhamove = viewModels.isAhamove();
                    // read viewModels.permissionPayment
                    viewModelsPermissionPayment = viewModels.getPermissionPayment();
                }
                updateLiveDataRegistration(4, viewModelsPermissionPayment);


                // getValue may be null; the safeUnbox below turns null into false, so a missing
                // payment permission counts as false and its negation as true.
                if (viewModelsPermissionPayment != null) {
                    // read viewModels.permissionPayment.getValue()
                    viewModelsPermissionPaymentGetValue = viewModelsPermissionPayment.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.permissionPayment.getValue())
                viewModelsPermissionPaymentGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsPermissionPaymentGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModels.permissionPayment.getValue())
            viewModelsPermissionPaymentGetValueNot = !viewModelsPermissionPaymentGetValueSafeUnbox;
        }
        // 0x1a2 covers the tax bit and the cart bit, because the tax view also receives the cart
        // value.
        long dirtyFlagsAndViewModelsPermissionTax = dirtyFlags & 0x1a2L;
        if (dirtyFlagsAndViewModelsPermissionTax != 0) {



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
        // Cart values go to the badge icon, the count text, the price text and the clickability of
        // the payment button. For example, a cart change sets 0x2, 0x182 matches, and these four
        // adapters run again.
        if ((dirtyFlags & 0x182L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalItemInCart(this.ivCircle, viewModelsCartManageViewModelOrderGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalItemInCart(this.mboundView2, viewModelsCartManageViewModelOrderGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityLayout(this.totalMoney, viewModelsCartManageViewModelOrderGetValue, "price");
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setCreateOrderPaymentButtonClickable(this.tvCreateOrderPayment, viewModelsCartManageViewModelOrderGetValue);
        }
        // The scroll state controls only the background of the price row.
        if ((dirtyFlags & 0x188L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundBottom(this.llPirce, viewModelsScrollToBottomGetValue);
        }
        // One listener is shared by all seven clickable views, so the handler has to tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x140L) != 0) {

            this.llPirce.setOnClickListener(onClickListener);
            this.rlAddItem.setOnClickListener(onClickListener);
            this.tvAddDiscount.setOnClickListener(onClickListener);
            this.tvCreateOrderAddDiscountAmount.setOnClickListener(onClickListener);
            this.tvCreateOrderPayment.setOnClickListener(onClickListener);
            this.tvCreateOrderSave.setOnClickListener(onClickListener);
            this.tvTaxAndFee.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same adapter serves both discount entries, each with its own permission: this
            // one uses permissionDiscount, the next one permissionDirectDiscount.
            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionDiscount(this.tvAddDiscount, viewModelsPermissionDiscountGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionDiscount(this.tvCreateOrderAddDiscountAmount, viewModelsPermissionDirectDiscountGetValue);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // The payment button gets the negated permission, and the save button gets the
            // unnegated one. For example, a permissionPayment change sets 0x10, so 0x1b2 and 0x192
            // match and both buttons are updated, while 0x182 does not match and the totals stay
            // as they are.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCreateOrderPayment, viewModelsPermissionPaymentGetValueNot, viewModelsCartManageViewModelOrderGetValue, viewModelsIsAhamove);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setCreateOrderSaveButtonClickable(this.tvCreateOrderSave, viewModelsCartManageViewModelOrderGetValue, viewModelsPermissionPaymentGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // If only permissionTax changes, bit 0x20 is set, so 0x1b2 and 0x1a2 match: the cart
            // and tax values are re-read and only this view is redrawn.
            com.norsano.fnb.staff.features.ui.bindingadapter.BinddingTaxAndFeeAdapterKt.permissionTaxAndFee(this.tvTaxAndFee, viewModelsPermissionTaxGetValue, viewModelsCartManageViewModelOrderGetValue);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
