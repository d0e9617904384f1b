package com.norsano.fnb.staff.features.ui.menu_category_list

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPChangePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPFinStaffByPinUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import javax.inject.Inject

import java.math.BigDecimal

class MenuAndOderListViewModel @Inject constructor(
    private val changePartnerUseCase: SPChangePartnerUseCase,
    private val getPinStaff: SPFinStaffByPinUseCase,
) : BaseViewModel() {


    /**
     * Only totalPrice, totalPriceWithOutFeeShip and isCurrentSelected read this directly, and each
     * throws UninitializedPropertyAccessException if it has not been assigned. The other members
     * go through cartManageViewModelOrder and get null or false instead.
     */
    private lateinit var cartManageViewModel: SPCartManageViewModel
    private val cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel> =
        MutableLiveData()
    val changePartnerStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The callback gets two values: whether a PIN is required, and whether the staff may reject or
     * confirm online carts.
     */
    fun getPinCodeSettingChannel(activeCode: ((Boolean, Boolean) -> Unit)) {
        activeCode(
            SPRoleManage.mIsNeedRequestPin,
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART)
        )
    }

    fun checkPinCode(
        code: String,
        codeValid: ((ValidPin) -> Unit)
    ) {
        getPinStaff(
            code,
            validPinCallback(codeValid, code)
        )
    }

    /**
     * Same as the overload above, but the check also covers the given permission.
     */
    fun checkPinCode(
        code: String,
        permission: String,
        codeValid: ((ValidPin) -> Unit)
    ) {
        getPinStaff(
            code,
            validPinCallbackWithPermission(codeValid, code, permission),
        )
    }

    fun getPaymentMethod(paymentInformation: PaymentInformation?): SPMOrderPaymentMethod? {
        // A null paymentInformation compares against null, so it matches only a method whose
        // clientId is null.
        return cartManageViewModelOrder.value?.mListMethod?.value?.find {
            it.clientId == paymentInformation?.paymentMethodId
        }

    }


    fun totalPrice(): Double {
        return cartManageViewModel.mCart.totalPrice.toDouble()
    }

    fun totalPriceWithOutFeeShip(calculateNow: Boolean = false): Double {
        return cartManageViewModel.mCart.getMoneyWithoutFeeShip(calculateNow)
            .toDouble();
    }

    fun getItemInCart(): List<ModelView>? {
        return cartManageViewModelOrder.value?.mCart?.listItemsInCart
    }

    fun isDineIn(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "dine_in"
    }

    fun isTakeAway(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "take_away"
    }

    fun isDelivery(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "shipping"
    }

    fun isGrabFood(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "channel"
    }

    fun isCurrentSelected(): Boolean {
        val shipmentClientId =
            cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.clientId
        // If no shipment is set, only an entry with a null clientId can match.
        return cartManageViewModel.shippingDelivery.any {
            it.clientId == shipmentClientId
        }
    }

    fun getTableId(): String {
        // Throws NullPointerException when there is no cart.
        return cartManageViewModelOrder.value?.mCart!!.mTableId
    }

    fun setWeightItem(position: Int, weight: Double, isAdd: Boolean) {
        val item: ModelView?
        if (isAdd) {
            // If there is no cart or the position is out of range, this returns with nothing
            // changed and observeData is not called.
            item = cartManageViewModelOrder.value?.mCart?.listCartIncrease?.getOrNull(position)
                ?: return
        } else {
            item = cartManageViewModelOrder.value?.mCart?.listCartDecrease?.getOrNull(position)
                ?: return
        }
        // Items that are not SPItemModelView are left unchanged, but observeData still runs.
        when (item) {
            is SPItemModelView -> {
                if (isAdd) {
                    // Building the BigDecimal from the string keeps the decimal as written, so raw
                    // 1.5 plus 0.1 gives exactly 1.6. The result is based on mRawQuantity, not the
                    // previous mWeight, so repeated calls do not stack.
                    item.mWeight = item.mRawQuantity.add(BigDecimal(weight.toString()))
                    item.mCount = item.mWeight
                } else {
                    item.mWeight =
                        item.mRawQuantity.subtract(BigDecimal(weight.toString()))
                    item.mCount = item.mWeight
                }
            }
        }
        observeData()
    }

    fun isNotChangeCod(): Boolean {
        return getShipmentInfoLive().value?.run {
            feeShipCommission?.run {
                // This is false when there is no shipment info or no commission. It also relies on
                // totalPrice, so cartManageViewModel must be assigned.
                cod == totalPrice()
            }
        } ?: false
    }

    fun changePartner(cart: SPMCart) {
        showLoading()
        changePartnerUseCase(cart) {
            // The loader is hidden before the result is handled, so it clears on both failure and
            // success.
            showLoading(false)
            it.either(onChangePartnerFailure(this), onChangePartnerSuccess(this))
        }
    }

    /**
     * Returns whatever isAhamoveOrGrab reports, and false when no shipping method is set.
     */
    fun isAhamove() = getShipmentInfoLive().value?.spmShippingMethod?.isAhamoveOrGrab() ?: false

    fun isGrabExpress() = getShipmentInfoLive().value?.spmShippingMethod?.isGrabExpress() ?: false
    fun isAhamoveOrGrabExpress(): Boolean {
        if (getShipmentInfoLive().value?.spmShippingMethod?.isGrabExpress() == true) {
            return true

        }
        if (getShipmentInfoLive().value?.spmShippingMethod?.isAhamove() == true) {
            return true
        }
        return false
    }

    /**
     * When shipment info has no customer, customerId becomes "" while collectionIds and loyaltyIds
     * become null.
     */
    fun addCustomer() {
        cartManageViewModelOrder.value?.mCart?.customerCount = 1
        cartManageViewModelOrder.value?.mCart?.note =
            getShipmentInfoLive().value?.note ?: ""
        cartManageViewModelOrder.value?.mCart?.customerId =
            getShipmentInfoLive().value?.customerWithAddress?.customer?.clientId ?: ""
        cartManageViewModelOrder.value?.mCart?.collectionIds =
            getShipmentInfoLive().value?.customerWithAddress?.customer?.collectionIds
        cartManageViewModelOrder.value?.mCart?.loyaltyIds =
            getShipmentInfoLive().value?.customerWithAddress?.customer?.loyaltyCard?.clientId
    }

    /**
     * The customer comes from the argument, but the note still comes from shipment info.
     */
    fun addCustomer(spmCustomerAddress: SPMCustomerWithAddress) {
        cartManageViewModelOrder.value?.mCart?.customerCount = 1
        cartManageViewModelOrder.value?.mCart?.note =
            getShipmentInfoLive().value?.note ?: ""
        cartManageViewModelOrder.value?.mCart?.customerId = spmCustomerAddress.customer.clientId
        cartManageViewModelOrder.value?.mCart?.collectionIds =
            spmCustomerAddress.customer.collectionIds
        cartManageViewModelOrder.value?.mCart?.loyaltyIds =
            spmCustomerAddress.customer.loyaltyCard?.clientId
    }

    /**
     * Fields missing from shipment info become "" or 0, and exactly one address is built.
     */
    fun mapWithSpCustomerAddress(): SPMCustomerWithAddress {
        return SPMCustomerWithAddress(
            customer = SPMCustomer(
                clientId = getShipmentInfoLive().value?.customerWithAddress?.customer?.clientId
                    ?: "",
                phoneNumber = getShipmentInfoLive().value?.phone ?: "",
                firstName = getShipmentInfoLive().value?.firstName ?: "",
                lastName = getShipmentInfoLive().value?.lastName ?: "",
                note = getShipmentInfoLive().value?.note ?: "",
                memberCode = getShipmentInfoLive().value?.customerWithAddress?.customer?.memberCode
                    ?: "",
                loyaltyPoint = getShipmentInfoLive().value?.customerWithAddress?.customer?.loyaltyPoint
                    ?: 0,
                loyaltyCard = getShipmentInfoLive().value?.customerWithAddress?.customer?.loyaltyCard
            ),
            memberAddress = listOf(
                SPMCustomerAddress(
                    detail = getShipmentInfoLive().value?.addressDetailToAdd ?: "",
                )
            )
        )
    }
}
