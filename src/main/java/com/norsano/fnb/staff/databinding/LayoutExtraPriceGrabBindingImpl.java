/*
 * Binds the layout_extra_price_grab layout to the cart that MenuAndOderListViewModel exposes as
 * LiveData, sending discount, tax, service-fee, shipping and item-total values to views through
 * static binding-adapter functions. Setters and the LiveData change callback only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under
 * synchronized(this), follows view model, LiveData value and cart with null checks, and updates
 * the view groups the bits select. Every view field is filled in the constructor before
 * invalidateAll queues the first pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps six views that have expressions but no field in LayoutExtraPriceGrabBinding; each suffix
 * is the view's slot in the bindings array.
 */
public class LayoutExtraPriceGrabBindingImpl extends LayoutExtraPriceGrabBinding  {

    /**
     * No included layouts, so there are no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone; slots come from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the flag that is true when getServiceFee is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings collects 16 tagged views, slots 0 to 15, which the private constructor then
     * casts.
     */
    public LayoutExtraPriceGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutExtraPriceGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots go to the base-class fields in the order of LayoutExtraPriceGrabBinding's
        // constructor parameters, with slot 0 as layoutPriceItem; the 1 is the single observable
        // slot used by the cart LiveData.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag drops the marker mapBindings located the view by.
        this.imgErrDiscount.setTag(null);
        this.layoutDiscount.setTag(null);
        this.layoutImDiscount.setTag(null);
        this.layoutPriceItem.setTag(null);
        this.layoutShipping.setTag(null);
        this.layoutTax.setTag(null);
        // The private views are assigned after super(), which Java requires to come first.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.totalMoneyDiscount.setTag(null);
        this.totalPeymentService.setTag(null);
        this.totalPriceItems.setTag(null);
        this.tvMoneyTax.setTag(null);
        // Marks each root view with this binding.
        setRootTag(roots);
        // Kept last: it replaces the all-ones start value of mDirtyFlags with 0x8 and queues the
        // first pass, which needs every view field above.
        invalidateAll();
    }

    /**
     * 0x8 is in both masks executeBindings tests, 0xd and 0xa, so setting it outright rebinds all
     * cart views and both listeners; other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, even a lone 0x2 that only reattaches listeners.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 37 maps to the click listener and 55 to the view model; any other id is ignored and false
     * is returned. A wrongly typed value fails at the cast with ClassCastException; null is passed
     * on.
     */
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

    /**
     * Bit 0x2 is in mask 0xa only, so the next pass just reattaches the listener to
     * layoutImDiscount and layoutTax and does not recompute the cart views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd, so the next pass fetches the new view model's cart LiveData, moves
     * the slot-0 observer to it and redraws every cart view.
     */
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Only slot 0, the cart LiveData, is observed; other slot ids return false and set nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // Field id 0 is what a LiveData change reports; it sets bit 0x1 and returns true so the
        // base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under one lock means a change made during this pass sets
        // new bits and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModels.cartManageViewModelOrder.getValue()
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getServiceFee() is empty
        boolean javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw12 = false;
        // viewModels.cartManageViewModelOrder.mCart != null
        boolean viewModelsCartManageViewModelOrderMCartNull = false;
        // viewModels.cartManageViewModelOrder.mCart.getTaxValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartTaxValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getTaxes
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee> viewModelsCartManageViewModelOrderMCartTaxes = null;
        // viewModels.cartManageViewModelOrder
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        // viewModels
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        // viewModels.cartManageViewModelOrder.mCart
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart1 = null;
        // size of viewModels.cartManageViewModelOrder.mCart.getServiceFee(), 0 when null
        int javaFieldArrayLengthCartServiceFeeListRaw1 = 0;
        // viewModels.cartManageViewModelOrder.mCart.getServiceFee()
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee> javaLangObjectNull = null;
        // viewModels.cartManageViewModelOrder.mCart
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart = null;
        // viewModels.cartManageViewModelOrder.mCart.getServiceFee
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee> viewModelsCartManageViewModelOrderMCartServiceFee = null;
        // viewModels.cartManageViewModelOrder.mCart.getMDiscountedValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartMDiscountedValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getMTaxFeeValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartMTaxFeeValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getMListDiscount
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> viewModelsCartManageViewModelOrderMCartMListDiscount = null;
        // viewModels.cartManageViewModelOrder.mCart.getServiceFee() == null ? 0 : viewModels.cartManageViewModelOrder.mCart.getServiceFee().size()
        int viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt = 0;

        // Mask 0xd covers cart LiveData, view model and invalidation (0x1 | 0x4 | 0x8). After only
        // setOnClickListener the bits are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModels.cartManageViewModelOrder
                viewModelsCartManageViewModelOrder = (viewModels != null) ? viewModels.getCartManageViewModelOrder() : null;
                // Re-registered each time so slot 0 follows the current view model's LiveData; a
                // null view model or LiveData registers null, leaving no LiveData observed.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);


                // Every step is null-checked, so a missing view model, LiveData, value or cart
                // leaves the later locals at null, 0 or false.
                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue = viewModelsCartManageViewModelOrder.getValue();
                }


                // Two calls to getMCart fill two locals; one feeds the getter block below, the
                // other the getServiceFee read used for the empty check.
                if (viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue.getMCart();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart1 = viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue.getMCart();
                }


                // With no cart, all six getter results stay null and reach the adapters as null.
                if (viewModelsCartManageViewModelOrderMCart1 != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee
                    viewModelsCartManageViewModelOrderMCartServiceFee = viewModelsCartManageViewModelOrderMCart1.getServiceFee();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getTaxValue
                    viewModelsCartManageViewModelOrderMCartTaxValue = viewModelsCartManageViewModelOrderMCart1.getTaxValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getTaxes
                    viewModelsCartManageViewModelOrderMCartTaxes = viewModelsCartManageViewModelOrderMCart1.getTaxes();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMDiscountedValue
                    viewModelsCartManageViewModelOrderMCartMDiscountedValue = viewModelsCartManageViewModelOrderMCart1.getMDiscountedValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMTaxFeeValue
                    viewModelsCartManageViewModelOrderMCartMTaxFeeValue = viewModelsCartManageViewModelOrderMCart1.getMTaxFeeValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMListDiscount
                    viewModelsCartManageViewModelOrderMCartMListDiscount = viewModelsCartManageViewModelOrderMCart1.getMListDiscount();
                }


                // read viewModels.cartManageViewModelOrder.getValue().mCart != null
                viewModelsCartManageViewModelOrderMCartNull = (viewModelsCartManageViewModelOrderMCart) != (null);


                // getServiceFee is read again here for the size check; mboundView9 gets the value
                // from the earlier read of the same getter.
                if (viewModelsCartManageViewModelOrderMCartNull) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee()
                    javaLangObjectNull = viewModelsCartManageViewModelOrderMCart.getServiceFee();
                }


                // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee() != null ? viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee().size() : 0
                viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt = ((javaLangObjectNull) != (null)) ? javaLangObjectNull.size() : 0;




                // Example: getServiceFee returns one fee, so the count is 1 and the flag below is
                // false; a null list or a null cart gives 0 and true.
                javaFieldArrayLengthCartServiceFeeListRaw1 = viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt;





                // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee().size() == 0
                javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw12 = (javaFieldArrayLengthCartServiceFeeListRaw1) == (0);
        }
        // Gated by the same 0xd mask, so values are applied exactly when computed; a missing cart
        // still reaches each adapter with null or false arguments.
        if ((dirtyFlags & 0xdL) != 0) {

            // Adapters taking the whole SPCartManageViewModel, here and for layoutImDiscount,
            // layoutShipping, mboundView15, mboundView6, mboundView7 and totalPriceItems, get null
            // when the LiveData holds no value.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageDiscountError(this.imgErrDiscount, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneDiscount(this.layoutDiscount, viewModelsCartManageViewModelOrderMCartMDiscountedValue, viewModelsCartManageViewModelOrderMCartMListDiscount);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setVisibilityImmediateDiscount(this.layoutImDiscount, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.goneLayoutShipping(this.layoutShipping, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            // layoutTax is driven by the tax amount through bindTaxVisible; the amount is null
            // when there is no cart.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindTaxVisible(this.layoutTax, viewModelsCartManageViewModelOrderMCartTaxValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTaxNameInCart(this.mboundView12, viewModelsCartManageViewModelOrderMCartTaxes);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.formatFeeShip(this.mboundView15, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setNameImmediateDiscount(this.mboundView6, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setValueImmediateDiscount(this.mboundView7, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            // Gets true when the service-fee list is empty or unavailable.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView8, javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw12);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setServiceFeeName(this.mboundView9, viewModelsCartManageViewModelOrderMCartServiceFee);
            // Takes the discounted amount with two true flags; totalPriceItems uses an overload
            // given the whole cart view model.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.totalMoneyDiscount, viewModelsCartManageViewModelOrderMCartMDiscountedValue, true, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoneyFee(this.totalPeymentService, viewModelsCartManageViewModelOrderMCartMTaxFeeValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.totalPriceItems, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.formatMoneyTaxCart(this.tvMoneyTax, viewModelsCartManageViewModelOrderMCartTaxValue, viewModelsCartManageViewModelOrderMCartTaxes);
        }
        // 0xa is 0x2 | 0x8: a listener change or a full invalidation, never a cart change; a null
        // listener is set as null on both views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutImDiscount.setOnClickListener(mOnClickListener);
            this.layoutTax.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.cartManageViewModelOrder
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
