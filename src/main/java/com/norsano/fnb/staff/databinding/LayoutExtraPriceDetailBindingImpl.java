/*
 * Binds a price-detail layout to the cart that MenuAndOderListViewModel exposes through
 * getCartManageViewModelOrder, sending discount, tax, service-fee, shipping, item-total and
 * item-count values to views through static binding-adapter functions. Setters and the LiveData
 * change callback do no view work themselves: they OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under synchronized(this) and follows view
 * model, LiveData value and cart with a null check at each step. It then applies only the view
 * groups the bits select. The constructor must fill every view field before its closing
 * invalidateAll schedules the first pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Besides the views handed to its superclass, keeps seven views that have binding expressions but
 * are reached only through this class; each field's suffix is its slot in the bindings array.
 */
public class LayoutExtraPriceDetailBindingImpl extends LayoutExtraPriceDetailBinding  {

    /**
     * Null since the layout includes no other layouts, so no child bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null: no view is mapped by id alone, so slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives the size of the cart's getListNew list through bindIsGoneRecyc; slot 16 is the
     * highest of the 17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the flag that is true when serviceFeeRaw is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings scans the roots for 17 tagged views, slots 0 to 16, and the private constructor
     * then casts each slot to its view type; a slot holding a view of another type throws
     * ClassCastException.
     */
    public LayoutExtraPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private LayoutExtraPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the count of observable slots: only slot 0 is used, for the cart LiveData in
        // executeBindings and onFieldChange.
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
        // Clears the tags mapBindings used to locate each view, so no view keeps a stale marker.
        this.imgErrDiscount.setTag(null);
        this.layoutDiscount.setTag(null);
        this.layoutImDiscount.setTag(null);
        this.layoutPriceItem.setTag(null);
        this.layoutShipping.setTag(null);
        this.layoutTax.setTag(null);
        // Java requires super() to run first, so the views kept only here are taken from their
        // slots afterwards.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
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
        // Marks each root view with this binding, so a later bind on the root finds this instance.
        setRootTag(roots);
        // Must stay last: it overwrites the all-ones start value of mDirtyFlags with 0x8 and
        // schedules the first pass, which reads every view field set above.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x8 falls in both masks executeBindings tests, 0xd and 0xa,
     * so it alone rebinds every cart view and both listeners; any other pending bit would add
     * nothing.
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
        // True for any set bit, including a lone 0x2 from the click listener; with no included
        // layouts there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 37 to the click listener, 55 to the view model.
     * Any other id changes nothing and returns false; a value of the wrong type throws
     * ClassCastException at the cast, while null is accepted.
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
     * Marks only bit 0x2, which is in mask 0xa but not 0xd, so the next pass reattaches the
     * listener without reading the cart again.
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
     * Bit 0x4 is in mask 0xd, so after a new view model the next pass fetches its cart LiveData,
     * moves the slot-0 observer onto it and redraws every cart view. The listener block is skipped
     * unless 0x2 or 0x8 is also set.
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
     * Slot 0 is the only observed slot and holds the cart LiveData; any other slot id returns
     * false and sets no bit.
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
        // Only field id 0, the id a LiveData change reports, sets bit 0x1 and returns true, which
        // lets the base class schedule a rebind; other ids are ignored.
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
        // Bits are copied and zeroed under the lock before any view work, so a change landing
        // mid-pass sets fresh bits and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModels.cartManageViewModelOrder.getValue()
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue = null;
        // size of viewModels.cartManageViewModelOrder.mCart.serviceFeeRaw(), 0 when null
        int javaFieldArrayLengthCartServiceFeeListRaw1 = 0;
        // viewModels.cartManageViewModelOrder.mCart.serviceFeeRaw() is empty
        boolean javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw1 = false;
        // viewModels
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        // viewModels.cartManageViewModelOrder.mCart != null
        boolean viewModelsCartManageViewModelOrderMCartNull = false;
        // viewModels.cartManageViewModelOrder.mCart.taxDisplay()
        boolean javaLangObjectNullable = false;
        // viewModels.cartManageViewModelOrder.mCart.serviceFeeRaw()
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee> javaLangObjectNull = null;
        // viewModels.cartManageViewModelOrder.mCart
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart = null;
        // viewModels.cartManageViewModelOrder.mCart
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart1 = null;
        // viewModels.cartManageViewModelOrder.mCart.getServiceFee
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee> viewModelsCartManageViewModelOrderMCartServiceFee = null;
        // viewModels.cartManageViewModelOrder.mCart.getTaxValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartTaxValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getTaxes
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee> viewModelsCartManageViewModelOrderMCartTaxes = null;
        // viewModels.cartManageViewModelOrder.mCart.getListNew
        java.util.List<com.norsano.fnb.staff.features.model.ModelView> viewModelsCartManageViewModelOrderMCartListNew = null;
        // viewModels.cartManageViewModelOrder.mCart.getMDiscountedValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartMDiscountedValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getMTaxFeeValue
        java.math.BigDecimal viewModelsCartManageViewModelOrderMCartMTaxFeeValue = null;
        // viewModels.cartManageViewModelOrder.mCart.getMListDiscount
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> viewModelsCartManageViewModelOrderMCartMListDiscount = null;
        // viewModels.cartManageViewModelOrder
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        // viewModels.cartManageViewModelOrder.mCart.getListNew.size()
        int javaLangObjectNullableInt1 = 0;
        // viewModels.cartManageViewModelOrder.mCart.serviceFeeRaw() == null ? 0 : viewModels.cartManageViewModelOrder.mCart.serviceFeeRaw().size()
        int viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt = 0;

        // 0xd is 0x1 | 0x4 | 0x8: cart LiveData, view model or full invalidation. A pass after
        // only setOnClickListener holds 0x2; 0x2 & 0xd is 0, so all cart reads are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModels.cartManageViewModelOrder
                viewModelsCartManageViewModelOrder = (viewModels != null) ? viewModels.getCartManageViewModelOrder() : null;
                // Runs on every such pass so slot 0 always observes the LiveData of the current
                // view model; when the view model or its LiveData is null, null is registered and
                // the old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);


                // Each read checks the step before it, so a null view model, LiveData, LiveData
                // value or cart leaves the later locals at null, 0 or false instead of throwing.
                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue = viewModelsCartManageViewModelOrder.getValue();
                }


                // getMCart is called twice into two locals; one feeds serviceFeeRaw and
                // taxDisplay, the other the getter block further down.
                if (viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue.getMCart();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart1 = viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue.getMCart();
                }


                // read viewModels.cartManageViewModelOrder.getValue().mCart != null
                viewModelsCartManageViewModelOrderMCartNull = (viewModelsCartManageViewModelOrderMCart) != (null);


                if (viewModelsCartManageViewModelOrderMCartNull) {




                    // read viewModels.cartManageViewModelOrder.getValue().mCart.serviceFeeRaw()
                    javaLangObjectNull = viewModelsCartManageViewModelOrderMCart.serviceFeeRaw();

                    // taxDisplay's result becomes the flag for layoutTax's bindIsGone; without a
                    // cart it stays false.
                    javaLangObjectNullable = viewModelsCartManageViewModelOrderMCart.taxDisplay();
                }






                // Without a cart, all seven getter results stay null and reach their adapters as
                // null.
                if (viewModelsCartManageViewModelOrderMCart1 != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee
                    viewModelsCartManageViewModelOrderMCartServiceFee = viewModelsCartManageViewModelOrderMCart1.getServiceFee();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getTaxValue
                    viewModelsCartManageViewModelOrderMCartTaxValue = viewModelsCartManageViewModelOrderMCart1.getTaxValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getTaxes
                    viewModelsCartManageViewModelOrderMCartTaxes = viewModelsCartManageViewModelOrderMCart1.getTaxes();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getListNew
                    viewModelsCartManageViewModelOrderMCartListNew = viewModelsCartManageViewModelOrderMCart1.getListNew();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMDiscountedValue
                    viewModelsCartManageViewModelOrderMCartMDiscountedValue = viewModelsCartManageViewModelOrderMCart1.getMDiscountedValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMTaxFeeValue
                    viewModelsCartManageViewModelOrderMCartMTaxFeeValue = viewModelsCartManageViewModelOrderMCart1.getMTaxFeeValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMListDiscount
                    viewModelsCartManageViewModelOrderMCartMListDiscount = viewModelsCartManageViewModelOrderMCart1.getMListDiscount();
                }


                // read viewModels.cartManageViewModelOrder.getValue().mCart.serviceFeeRaw() != null ? viewModels.cartManageViewModelOrder.getValue().mCart.serviceFeeRaw().size() : 0
                viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt = ((javaLangObjectNull) != (null)) ? javaLangObjectNull.size() : 0;
                // read viewModels.cartManageViewModelOrder.getValue().mCart.getListNew.size()
                javaLangObjectNullableInt1 = (viewModelsCartManageViewModelOrderMCartListNew != null) ? viewModelsCartManageViewModelOrderMCartListNew.size() : 0;




                // Example: serviceFeeRaw returns two fees, so the count is 2 and the empty flag
                // below is false; a null list or a null cart gives 0 and true.
                javaFieldArrayLengthCartServiceFeeListRaw1 = viewModelsCartManageViewModelOrderMCartServiceFeeRawJavaLangObjectNullableInt;




                // read viewModels.cartManageViewModelOrder.getValue().mCart.serviceFeeRaw().size() == 0
                javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw1 = (javaFieldArrayLengthCartServiceFeeListRaw1) == (0);
        }
        // Same 0xd mask as above, so values are applied exactly when they were computed; a missing
        // cart still reaches every adapter, with null, 0 or false.
        if ((dirtyFlags & 0xdL) != 0) {

            // Adapters given the whole SPCartManageViewModel, here and for layoutImDiscount,
            // layoutShipping, mboundView15, mboundView6, mboundView7 and totalPriceItems, get null
            // when the LiveData holds no value.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageDiscountError(this.imgErrDiscount, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneDiscount(this.layoutDiscount, viewModelsCartManageViewModelOrderMCartMDiscountedValue, viewModelsCartManageViewModelOrderMCartMListDiscount);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setVisibilityImmediateDiscount(this.layoutImDiscount, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.goneLayoutShipping(this.layoutShipping, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutTax, javaLangObjectNullable);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTaxNameInCart(this.mboundView12, viewModelsCartManageViewModelOrderMCartTaxes);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.formatFeeShip(this.mboundView15, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            // Gets the getListNew size, 0 when the list or cart is null; three new items pass 3.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneRecyc(this.mboundView16, javaLangObjectNullableInt1);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setNameImmediateDiscount(this.mboundView6, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt.setValueImmediateDiscount(this.mboundView7, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            // The flag comes from serviceFeeRaw, while mboundView9 below takes its text from
            // getServiceFee, a separate cart getter.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView8, javaLengthKeyCartServiceFeeListJavaIsEmptyViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartNullQJavaLangBigDecimalViewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValueMCartServiceFeeRaw1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setServiceFeeName(this.mboundView9, viewModelsCartManageViewModelOrderMCartServiceFee);
            // This formatMoney overload takes the amount plus two true flags; totalPriceItems
            // below uses an overload that takes the whole cart view model.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.totalMoneyDiscount, viewModelsCartManageViewModelOrderMCartMDiscountedValue, true, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoneyFee(this.totalPeymentService, viewModelsCartManageViewModelOrderMCartMTaxFeeValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.formatMoney(this.totalPriceItems, viewModelsCartManageViewModelOrderAndroidDataBindingOpsLiveDataValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.formatMoneyTaxCart(this.tvMoneyTax, viewModelsCartManageViewModelOrderMCartTaxValue, viewModelsCartManageViewModelOrderMCartTaxes);
        }
        // 0xa is 0x2 | 0x8, so the listener is set on a listener change or a full invalidation,
        // not on cart changes; a null listener is set as null on both views, which receive the
        // same instance.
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
