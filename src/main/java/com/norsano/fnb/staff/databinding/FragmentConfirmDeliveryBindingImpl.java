/*
 * Binds the confirm-delivery fragment layout to two view models. It maps the inflated views into
 * fields, watches six LiveData values on the confirm view model, and pushes their current values
 * into the views through binding adapter functions. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then runs only the reads and adapter calls whose masks overlap them. Bit 0x100 is
 * set by invalidateAll and is in every mask, so a full invalidation reruns every block.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

/**
 * Concrete binding whose super class holds the public view fields and the two view model fields;
 * this class adds five views the super class does not expose, plus the dirty-bit bookkeeping.
 */
public class FragmentConfirmDeliveryBindingImpl extends FragmentConfirmDeliveryBinding {

    /**
     * Null means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to array slots 34 to 44, so mapBindings places these views after
        // slots 0 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.ivBack, 35);
        sViewsWithIds.put(R.id.text_screen_title, 36);
        sViewsWithIds.put(R.id.ivClose, 37);
        sViewsWithIds.put(R.id.img_avatar_user, 38);
        sViewsWithIds.put(R.id.tvChange, 39);
        sViewsWithIds.put(R.id.edtDeliveryOrderCode, 40);
        sViewsWithIds.put(R.id.lnVoucherCode, 41);
        sViewsWithIds.put(R.id.lnPromoCode, 42);
        sViewsWithIds.put(R.id.rcvDiscountCode, 43);
        sViewsWithIds.put(R.id.rltPaymentFoot, 44);
    }
    /**
     * Root layout taken from slot 0 of the mapped views; it stays private because only the adapter
     * calls in this class use these views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;

    /**
     * mapBindings walks the root view and fills a 45-element array, one more than the highest slot
     * (44), which the private constructor then unpacks.
     */
    public FragmentConfirmDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration. The casts below must stay in the exact order of the super
        // constructor's parameters, since each is a fixed slot.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Views reached through binding tags have those tags cleared once they are held in fields;
        // the id-mapped views in slots 34 to 44 are not touched here.
        this.cbCheap.setTag(null);
        this.cbFast.setTag(null);
        this.cbThermalBag.setTag(null);
        this.edPromoCode.setTag(null);
        this.ivClearText.setTag(null);
        this.llCb.setTag(null);
        this.llNoteExpress.setTag(null);
        this.llOption.setTag(null);
        this.lnOrderCode.setTag(null);
        this.lnRcvDiscountCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.spPromoCodeDone.setTag(null);
        this.spPromoCodeError.setTag(null);
        this.spPromoCodeNone.setTag(null);
        this.tvAddressDetailInfo.setTag(null);
        this.tvAddressInfo.setTag(null);
        this.tvApply.setTag(null);
        this.tvChangeInfo.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeliveryFee.setTag(null);
        this.tvDeliveryFeeByCustomer.setTag(null);
        this.tvFee.setTag(null);
        this.tvLine.setTag(null);
        this.tvMoneyReceive.setTag(null);
        this.tvName.setTag(null);
        this.tvPartner.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPromoCodeDone.setTag(null);
        this.tvService.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no LiveData is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x100 is part of every mask in
                // executeBindings, so it already covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 7 and 53 are the same ids the matching setters pass to notifyPropertyChanged.
        if (7 == variableId) {
            setConfirmViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id; nothing is stored.
            return variableSet;
    }

    @Override
    public void setConfirmViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel ConfirmViewModel) {
        // Storing a new view model marks bit 0x40, which every read block includes, so all
        // LiveData registrations are renewed against the new instance on the next pass.
        this.mConfirmViewModel = ConfirmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 covers the blocks for isNotApprove, isChangeFeeShip and shipment, and the
            // address, confirm, fee and money views, because those adapters also take the menu
            // view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here are the ones given to updateLiveDataRegistration in
        // executeBindings; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmViewModelVoucherDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeConfirmViewModelIsNotApprove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConfirmViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmViewModelIsChangeFeeShip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConfirmViewModelPromoCodeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeConfirmViewModelShipment((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmViewModelVoucherDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> ConfirmViewModelVoucherDiscount, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks a bit; any other id returns
        // false and leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmViewModelIsNotApprove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConfirmViewModelIsNotApprove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmViewModelPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmViewModelIsChangeFeeShip(androidx.lifecycle.LiveData<java.lang.Boolean> ConfirmViewModelIsChangeFeeShip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmViewModelPromoCodeError(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmViewModelPromoCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmViewModelShipment(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo> ConfirmViewModelShipment, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when a read block is skipped; the masks keep every adapter
        // call from running unless its inputs were read in the same pass.
        boolean confirmViewModelIsChangeFeeShip = false;
        double spShipmentViewModelFeeShip = 0.0;
        com.norsano.fnb.staff.features.model.order.SPShipmentInfo confirmViewModelShipmentValue = null;
        java.lang.Double confirmViewModelVoucherDiscountValue = null;
        boolean confirmViewModelIsNotApproveValue = false;
        java.lang.String confirmViewModelPromoCodeValue = null;
        java.lang.String confirmViewModelPromoCodeErrorValue = null;
        // Read once, so every block in this pass works with the same view model instance even if a
        // setter runs meanwhile.
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel confirmViewModel = mConfirmViewModel;
        java.lang.Boolean confirmViewModelIsChangeFeeShipValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmViewModelPromoCodeError0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmViewModelPromoCode = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo> confirmViewModelShipment0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> confirmViewModelIsNotApprove0 = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> confirmViewModelVoucherDiscount0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> confirmViewModelIsChangeFeeShip0 = null;

        // 0x1ff covers all nine bits: the six LiveData values, the two view models and the
        // full-invalidation bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x175 is voucherDiscount, promoCode, promoCodeError, shipment, confirm view
            // model and full invalidation, the changes after which the promo-code views need the
            // discount. For example, a promoCode change (0x4) enters here.
            if ((dirtyFlags & 0x175L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.voucherDiscount
                        confirmViewModelVoucherDiscount0 = confirmViewModel.getVoucherDiscount();
                    }
                    // With a null view model, this passes null, which drops any earlier
                    // observation for local id 0.
                    updateLiveDataRegistration(0, confirmViewModelVoucherDiscount0);


                    if (confirmViewModelVoucherDiscount0 != null) {
                        // read confirmViewModel.voucherDiscount.getValue()
                        confirmViewModelVoucherDiscountValue = confirmViewModelVoucherDiscount0.getValue();
                    }
            }
            // Mask 0x1ca is isNotApprove, isChangeFeeShip, both view models and full invalidation.
            if ((dirtyFlags & 0x1caL) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.isNotApprove
                        confirmViewModelIsNotApprove0 = confirmViewModel.isNotApprove();
                    }
                    updateLiveDataRegistration(1, confirmViewModelIsNotApprove0);


                    // safeUnbox turns a null Boolean into false, so an unset value reads as not
                    // disapproved.
                    if (confirmViewModelIsNotApprove0 != null) {
                        // read confirmViewModel.isNotApprove.getValue()
                        confirmViewModelIsNotApproveValue = androidx.databinding.ViewDataBinding.safeUnbox(confirmViewModelIsNotApprove0.getValue());
                    }
            }
            // Both promoCode and promoCodeError are read together because every adapter call that
            // uses one also uses the other.
            if ((dirtyFlags & 0x155L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.promoCode
                        confirmViewModelPromoCode = confirmViewModel.getPromoCode();
                        // read confirmViewModel.promoCodeError
                        confirmViewModelPromoCodeError0 = confirmViewModel.getPromoCodeError();
                    }
                    updateLiveDataRegistration(2, confirmViewModelPromoCode);
                    updateLiveDataRegistration(4, confirmViewModelPromoCodeError0);


                    if (confirmViewModelPromoCode != null) {
                        // read confirmViewModel.promoCode.getValue()
                        confirmViewModelPromoCodeValue = confirmViewModelPromoCode.getValue();
                    }
                    if (confirmViewModelPromoCodeError0 != null) {
                        // read confirmViewModel.promoCodeError.getValue()
                        confirmViewModelPromoCodeErrorValue = confirmViewModelPromoCodeError0.getValue();
                    }
            }
            // The boxed value is kept for the shipping adapters, and a null-safe primitive copy is
            // made for the order adapters; a null value becomes false.
            if ((dirtyFlags & 0x1eaL) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.isChangeFeeShip
                        confirmViewModelIsChangeFeeShip0 = confirmViewModel.isChangeFeeShip();
                    }
                    updateLiveDataRegistration(3, confirmViewModelIsChangeFeeShip0);


                    if (confirmViewModelIsChangeFeeShip0 != null) {
                        // read confirmViewModel.isChangeFeeShip.getValue()
                        confirmViewModelIsChangeFeeShipValue = confirmViewModelIsChangeFeeShip0.getValue();
                    }


                    // read ConfirmViewModel.isChangeFeeShip.getValue()
                    confirmViewModelIsChangeFeeShip = androidx.databinding.ViewDataBinding.safeUnbox(confirmViewModelIsChangeFeeShipValue);
            }
            // Mask 0x1e9 includes voucherDiscount (0x1) because edPromoCode also needs the
            // shipment. With dirty flags 0x1, this block, 0x175 and 0x155 run, while 0x168 and
            // 0x160 do not.
            if ((dirtyFlags & 0x1e9L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.shipment
                        confirmViewModelShipment0 = confirmViewModel.getShipment();
                    }
                    updateLiveDataRegistration(5, confirmViewModelShipment0);


                    if (confirmViewModelShipment0 != null) {
                        // read confirmViewModel.shipment.getValue()
                        confirmViewModelShipmentValue = confirmViewModelShipment0.getValue();
                    }


                // feeShip is read only when shipment, isChangeFeeShip, the confirm view model or a
                // full invalidation changed; with a null shipment value it stays 0.0.
                if ((dirtyFlags & 0x168L) != 0) {

                        // read ConfirmViewModel.shipment
                        if (confirmViewModelShipmentValue != null) {
                            // read ConfirmViewModel.shipment.feeShip
                            spShipmentViewModelFeeShip = confirmViewModelShipmentValue.getFeeShip();
                        }
                }
            }
        }
        // Each apply mask below is a subset of the masks of the read blocks that supply its
        // values. Widening one without widening those reads would feed defaults such as null or
        // 0.0 to the adapters.
        if ((dirtyFlags & 0x168L) != 0) {

            // Shipping adapters get the boxed isChangeFeeShip value, which may be null. The order
            // adapters further down get the unboxed boolean.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceType(this.cbCheap, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceType(this.cbFast, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceTypeTitle(this.llCb, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setVisibleDeliveryOrderCode(this.lnOrderCode, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setVisibleGrabOrAhamove(this.lnRcvDiscountCode, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceTypeTitle(this.mboundView15, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceTypeTitle(this.mboundView16, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setVisibleGrabOrAhamove(this.mboundView18, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setVisibleGrabOrAhamove(this.mboundView23, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setEstimateFeeCommission(this.tvDeliveryFee, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShip);
            // The primitive fee is boxed to Double here, so a missing shipment arrives as 0.0
            // rather than null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setEstimateFee(this.tvDeliveryFeeByCustomer, (java.lang.Double)spShipmentViewModelFeeShip, confirmViewModelIsChangeFeeShip);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceName(this.tvPartner, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setServiceTypeTitle(this.tvService, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShipValue);
        }
        // These views depend only on the shipment value, so a change to isChangeFeeShip alone
        // (0x8) skips them.
        if ((dirtyFlags & 0x160L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setThermailBag(this.cbThermalBag, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setIsGrabExpress(this.llNoteExpress, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setNameTextCustomer(this.llOption, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setNameTextCustomer(this.tvChangeInfo, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAhamove(this.tvDelete, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAhamove(this.tvLine, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setNameCustomer(this.tvName, confirmViewModelShipmentValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setPhoneCustomer(this.tvPhone, confirmViewModelShipmentValue);
        }
        // The promo-code field uses both the shipment and the voucher discount, hence bits 0x20
        // and 0x1 in 0x161.
        if ((dirtyFlags & 0x161L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setPromoCode(this.edPromoCode, confirmViewModelShipmentValue, (java.lang.Double)confirmViewModelVoucherDiscountValue);
        }
        // The same three values go to six views; the adapter receives each view, so one call per
        // view keeps them consistent.
        if ((dirtyFlags & 0x155L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.ivClearText, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.spPromoCodeDone, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.spPromoCodeError, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.spPromoCodeNone, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.tvApply, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setStatusPromoCode(this.tvPromoCodeDone, confirmViewModelPromoCodeValue, (java.lang.Double)confirmViewModelVoucherDiscountValue, confirmViewModelPromoCodeErrorValue);
        }
        // The address adapters also take the menu view model, so setting it (0x80) refreshes both
        // address views.
        if ((dirtyFlags & 0x1e0L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAddressCustomer(this.tvAddressDetailInfo, confirmViewModelShipmentValue, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAddressCustomer(this.tvAddressInfo, confirmViewModelShipmentValue, viewModel);
        }
        // The confirm view receives both view models, the shipment and the unboxed isChangeFeeShip
        // flag.
        if ((dirtyFlags & 0x1e8L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShipmentInfoConfirm(this.tvConfirm, confirmViewModel, viewModel, confirmViewModelShipmentValue, confirmViewModelIsChangeFeeShip);
        }
        // Fee and money-received views are recomputed after changes to isNotApprove,
        // isChangeFeeShip or either view model, but not after shipment or promo-code changes.
        if ((dirtyFlags & 0x1caL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShipmentInfoConfirm(this.tvFee, confirmViewModelIsNotApproveValue, viewModel, confirmViewModelIsChangeFeeShip, confirmViewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalMoneyReceive(this.tvMoneyReceive, confirmViewModelIsNotApproveValue, viewModel, confirmViewModelIsChangeFeeShip, confirmViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmViewModel.voucherDiscount
        flag 1 (0x2L): confirmViewModel.isNotApprove
        flag 2 (0x4L): confirmViewModel.promoCode
        flag 3 (0x8L): confirmViewModel.isChangeFeeShip
        flag 4 (0x10L): confirmViewModel.promoCodeError
        flag 5 (0x20L): confirmViewModel.shipment
        flag 6 (0x40L): confirmViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
