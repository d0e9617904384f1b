/*
 * Binds the shipping order detail layout to a MenuAndOderListViewModel. It finds the layout's
 * views once, then on each rebind walks viewModels, its cartManageViewModelOrder LiveData, that
 * LiveData's current value and its mCart, and hands those values to binding-adapter functions that
 * fill the text and image views. Setting viewModels or any change of the observed LiveData sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and reapplies every adapter. The constructor ends with invalidateAll so
 * the first pass runs even before any variable is set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

public class FragmentDetailOrderShippingBindingImpl extends FragmentDetailOrderShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameToolbar, 15);
        sViewsWithIds.put(R.id.ivPrint, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.view_top, 18);
        sViewsWithIds.put(R.id.layoutSpDialog, 19);
        sViewsWithIds.put(R.id.sp_icon_error, 20);
        sViewsWithIds.put(R.id.sp_sync_cart, 21);
        sViewsWithIds.put(R.id.tvCashierName, 22);
        sViewsWithIds.put(R.id.cart_rv, 23);
        sViewsWithIds.put(R.id.layout_discount, 24);
        sViewsWithIds.put(R.id.layout_footer, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentDetailOrderShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 26 views indexed by slot, and every
        // cast in the private constructor reads from that one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrderShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            );
        // The layout's binding tags were only markers that mapBindings used to find these views,
        // so each bound view's tag is reset to null, which leaves setTag free for other use.
        this.ivDetailOrderImmediateDiscount.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spDialogContainer.setTag(null);
        this.title.setTag(null);
        this.totalMoney.setTag(null);
        this.totalMoneyDiscount.setTag(null);
        this.tvDetailOrderImmediateDiscount.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding find it from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value with flag 2 alone, so the first executeBindings sees a
        // nonzero mask and runs every adapter even while viewModels is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks may change from other
        // threads while executeBindings reads it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no included child bindings, and only this binding's
            // own flags decide whether work is pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    @SuppressWarnings("RedundantIfStatement")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cartManageViewModelOrder LiveData registered in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id marks flag 0 dirty; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the variable id this binding uses for viewModels, the same id sent to
        // notifyPropertyChanged in setViewModels; any other id is left unset and false tells the
        // caller so.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new view model.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding's viewModels property;
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsMCart =  null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderValue = null;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        java.lang.Double viewModelsMCartFeeShip = null;
        java.math.BigDecimal viewModelsMCartTotalDiscount = null;

        // Mask 0x7 covers all three flags, so setting viewModels (0x2), a LiveData change (0x1) or
        // invalidateAll (0x4) each rereads the whole chain; for example 0x2 & 0x7 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each step of the chain is read only when the step before is non-null, so a null
                // anywhere leaves every later value null and the adapters below receive null.
                if (viewModels != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                }
                // Registration also runs with a null LiveData, which drops the observer on any
                // LiveData from an earlier view model. Updates reach the observer only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);


                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderValue = viewModelsCartManageViewModelOrder.getValue();
                }


                if (viewModelsCartManageViewModelOrderValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsMCart = viewModelsCartManageViewModelOrderValue.getMCart();
                }


                // feeShip and totalDiscount are the only cart fields read here; the other adapters
                // get the whole cart-manage value and read their own data from it.
                if (viewModelsMCart != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.feeShip
                    viewModelsMCartFeeShip = viewModelsMCart.getFeeShip();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.totalDiscount
                    viewModelsMCartTotalDiscount = viewModelsMCart.getTotalDiscount();
                }
        }
        // Same mask as above, so the reads and the adapter calls always happen together; no
        // adapter runs on a flag of its own.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderBindingAdapterKt.setDetailOrderImmediateDiscount(this.ivDetailOrderImmediateDiscount, viewModelsCartManageViewModelOrderValue);
            // mboundView10 and mboundView8 both call a function named formatMoney, but from
            // different adapter files (BindingShippingAdapterKt here, BindingAdapterKt for
            // mboundView8), so a change to one leaves the other as it is.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.formatMoney(this.mboundView10, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.formatFeeShipInCart(this.mboundView11, viewModelsMCartFeeShip);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setCustomerInfoName(this.mboundView2, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setCustomerInfoAddress(this.mboundView3, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setCustomerInfoAddressDetail(this.mboundView4, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setShipperInfo(this.mboundView5, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setPartnerFee(this.mboundView6, viewModelsCartManageViewModelOrderValue);
            // mboundView7 and totalMoney both call a setVisibilityLayout, but from different
            // adapter files, and only the one for totalMoney takes the extra "price" argument.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setVisibilityLayout(this.mboundView7, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.mboundView8, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setShippingCartName(this.title, viewModelsCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityLayout(this.totalMoney, viewModelsCartManageViewModelOrderValue, "price");
            // totalMoneyDiscount is the only view fed a BigDecimal rather than the cart-manage
            // value; the two true arguments are passed to formatMoney as they stand.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.totalMoneyDiscount, viewModelsMCartTotalDiscount, true, true);
            com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderBindingAdapterKt.setDetailOrderImmediateDiscountShipping(this.tvDetailOrderImmediateDiscount, viewModelsCartManageViewModelOrderValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.cartManageViewModelOrder
        flag 1 (0x2L): viewModels
        flag 2 (0x4L): null
    flag mapping end*/
}
