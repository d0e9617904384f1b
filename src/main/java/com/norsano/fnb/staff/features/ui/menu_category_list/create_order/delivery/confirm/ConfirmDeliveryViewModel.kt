/*
 * Holds the delivery details being confirmed for an order and exposes them, plus fee, voucher and
 * cart results, as LiveData for the screen. Most setters change fields on the SPShipmentInfo
 * already held in shipmentInfo instead of posting a new value. So they do nothing while it is
 * null, and observers are not notified until something else emits. estimationFee sends an estimate
 * request and copies the fee, distance, duration, voucher discount, promo error and thermal-bag
 * fee onto that object, then sets isChangeFeeShipLive. The cart and voucher lists load through
 * their own use cases into separate LiveData.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.remote.api.AhamoveErr
import com.norsano.fnb.staff.data.remote.api.ApiError
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPEstimationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPGetListDiscountCodeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentServiceFee
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

import java.math.BigDecimal

import javax.inject.Inject

class ConfirmDeliveryViewModel @Inject constructor(
    private val gson: Gson,
    private val spEstimationUseCase: SPEstimationUseCase,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase,
    private val spGetListVoucherCode: SPGetListDiscountCodeUseCase
) : BaseViewModel() {

    var totalPriceFirst: Double = 0.0
    val shipmentInfo = MutableLiveData<SPShipmentInfo>()
    val shipment: LiveData<SPShipmentInfo>
        get() = shipmentInfo
    var totalPrice = MutableLiveData<Double>(0.0)
    var promoCode = MutableLiveData<String>()
    var voucherDiscount = MutableLiveData<Double>(0.0)
    var promoCodeError = MutableLiveData("")
    var listVoucherCode = MutableLiveData<List<SPMDiscountCodeShipment>>()
    var listVoucherCodeGE = MutableLiveData<List<SPMDiscountCodeShipment>>()
    var listVoucherCodeAHM = MutableLiveData<List<SPMDiscountCodeShipment>>()


    var deliveryOrderCode = MutableLiveData("")


    /**
     * Latest successful estimate; a failed estimate sets it back to null.
     */
    val spEstimationFeeData = MutableLiveData<SPMEstimateFee>()

    /**
     * Emits true at most once while resetFee stays true, because the success path clears resetFee
     * when it emits.
     */
    val resetEstimateFee = MutableLiveData<Boolean>()
    var resetFee = true


    /**
     * Error text from a failed estimate, or "Unknown" when no message could be parsed.
     */
    val msgErr = MutableLiveData<String>()
    val isNotApprove = MutableLiveData<Boolean>(true)

    private val _cart = MutableLiveData<SPMCart>()
    /**
     * Set to true after every estimate, whether it succeeds or fails; observers read it through
     * isChangeFeeShip.
     */
    var isChangeFeeShipLive = MutableLiveData<Boolean>(false)

    val isChangeFeeShip: LiveData<Boolean>
        get() = isChangeFeeShipLive

    val cart: LiveData<SPMCart>
        get() = _cart

    fun getCart(id: String) {
        getCartByIdUseCase(listOf(id)) {
            it.either(::handleFailure, ::onSuccessGetCartById)
        }
    }

    /**
     * Keeps only the first cart returned; an empty list leaves the current cart unchanged.
     */
    fun onSuccessGetCartById(list: List<SPMCart>) {
        list.firstOrNull()?.let { _cart.value = it }
    }


    fun getShippingMethod(): SPMShippingMethod? {
        return shipment.value?.spmShippingMethod
    }

    fun isAhamove(): Boolean {
        // False when there is no shipment or no shipping method; only then is the non-null
        // assertion skipped.
        return shipment.value != null && shipment.value?.spmShippingMethod != null && shipment.value!!.spmShippingMethod!!.isAhamove()
    }

    /**
     * True when the selected method reports either Ahamove or GrabExpress.
     */
    fun isAhamoveOrGrab(): Boolean {
        return (shipment.value != null && shipment.value?.spmShippingMethod != null && shipment.value!!.spmShippingMethod!!.isAhamove())
                || (shipment.value != null && shipment.value?.spmShippingMethod != null && shipment.value!!.spmShippingMethod!!.isGrabExpress())
    }

    fun isGrabExpress(): Boolean {
        return shipment.value != null && shipment.value?.spmShippingMethod != null && shipment.value!!.spmShippingMethod!!.isGrabExpress()
    }

    /**
     * Looks for a shipping delivery entry whose clientId matches the selected method's clientId.
     * It returns false when the order cart manager or its delivery list is null. With no method
     * selected, the comparison is against null, so an entry with a null clientId still counts.
     */
    fun isExistShipping(menuListViewModel: MenuAndOderListViewModel): Boolean {
        return menuListViewModel.cartManageViewModelOrder.value?.let { mCartManage ->
            mCartManage.getShippingDelivery()?.find {
                it.clientId == shipment.value?.spmShippingMethod?.clientId
            }
        } != null
    }

    /**
     * Both phone and name must be non-empty; a null shipment gives false.
     */
    fun isHasSettingShipmentAddress() = !shipment.value?.phone.isNullOrEmpty() && !shipment.value?.name.isNullOrEmpty()

    fun setShippingMethod(shippingMethod: SPMShippingMethod?) {
        shipmentInfo.value?.spmShippingMethod = shippingMethod
    }

    /**
     * Stores the partner commission worked out by calculateFeeOther for the currently selected
     * method.
     */
    fun setFeeShipCommission(menuListViewModel: MenuAndOderListViewModel) {
        shipmentInfo.value?.feeShipCommission = calculateFeeOther(menuListViewModel)
    }

    fun setFeeShipCommission(value: Double?) {
        shipmentInfo.value?.feeShipCommission = value
    }

    /**
     * A null fee is stored as 0.0.
     */
    fun setFeeShip(value: Double?) {
        shipmentInfo.value?.feeShip = value ?: 0.0
    }

    fun setFeeShip(menuListViewModel: MenuAndOderListViewModel) {
        shipmentInfo.value?.feeShip = menuListViewModel.cartManageViewModel.mCart.feeShip ?: 0.0
    }

    fun setAhamovePath(value: String?) {
        shipmentInfo.value?.ahamovePath = value
    }


    /**
     * COD is the given total plus the shipping fee, for example 200000 + 15000 = 215000; a missing
     * fee counts as 0.
     */
    fun setCod(totalPrice: Double) {
        shipmentInfo.value?.cod = totalPrice + (shipment.value?.feeShip ?: 0.0)
    }


    /**
     * False when there is no shipment or no commission, as after a failed estimate. Otherwise it
     * is an exact Double comparison of the stored COD with the given total.
     */
    fun isNotChangeCodInConfirm(totalPrice: Double): Boolean {
        Log.d(
            "TAG",
            "isNotChangeCodInConfirm: ${shipment.value} :${this.shipment.value?.feeShipCommission}"
        )
        return shipment.value?.let {

            if (it.feeShipCommission == null) {
                return@let false
            } else {
                return@let it.cod == totalPrice
            }
        } ?: false
    }

    /**
     * Deep copy made by a Gson round-trip, so edits to the copy do not touch the held shipment
     * object.
     */
    fun cloneShippingInfo(): SPShipmentInfo {
        val stringify = gson.toJson(shipment.value)

        return gson.fromJson(stringify, SPShipmentInfo::class.java)
    }

    fun isHasSetServiceType(): Boolean {
        return !(shipment.value?.serviceType.isNullOrBlank())
    }

    /**
     * "fixed_amount" returns partnerFeeValue unchanged. Any other type is treated as a percentage
     * of the price without shipping, for example 300000 * 5 / 100 = 15000. A missing value counts
     * as 0.
     */
    private fun calculateFeeOther(menuListViewModel: MenuAndOderListViewModel): Double {
        return if (shipment.value?.spmShippingMethod?.partnerFeeType == "fixed_amount") {
            shipment.value?.spmShippingMethod?.partnerFeeValue ?: 0.0
        } else {
            menuListViewModel.totalPriceWithOutFeeShip() * (shipment.value?.spmShippingMethod?.partnerFeeValue ?: 0.0) / 100
        }
    }


    /**
     * Cart money without the shipping fee, plus the shipping fee; a missing cart or fee counts as
     * zero.
     */
    fun getCod(menuListViewModel: MenuAndOderListViewModel): Double {
        return (menuListViewModel.cartManageViewModelOrder.value?.mCart?.getMoneyWithoutFeeShip()
            ?: BigDecimal.ZERO).toDouble() + (shipment.value?.feeShip ?: 0.0)
    }


    fun isPercentage(): Boolean {
        return shipment.value?.spmShippingMethod?.partnerFeeType == "percentage"
    }


    fun setTotalPrice(menuListViewModel: MenuAndOderListViewModel) {
    }

    fun estimationFee(
        spEstimationFee: SPEstimationFee,
        menuListViewModel: MenuAndOderListViewModel,
        context: Context?
    ) {
        // A null context returns before loading is shown or any request is sent.
        context ?: return
        showLoading()
        spEstimationUseCase(spEstimationFee) {
            it.either({
                showLoading(false)
                var errStr = "Unknown"
                // Only server errors are parsed. The message is read as ApiError JSON, and the
                // first Ahamove error string is read as AhamoveErr. Its description is preferred,
                // then the first base error, then "Unknown". A parse exception leaves errStr at
                // whatever it held before.
                if (it is Failure.ServerError) {
                    try {
                        val apiError = gson.fromJson(it.message, ApiError::class.java)
                        errStr = apiError.errors?.ahamove?.firstOrNull().let { ahamoveErrStr ->
                            val ahamoveErr = gson.fromJson(ahamoveErrStr ?: "{}", AhamoveErr::class.java)
                            ahamoveErr.getDesc(context) ?: apiError.errors?.base?.firstOrNull() ?: errStr
                        }
                    } catch (e: Exception) {
                        Log.d("TAG", "justTry: ${e.message} ")
                    }
                }

                msgErr.value = errStr
                // Clears the stale estimate so the previous commission, distance and time are not
                // shown with the error.
                spEstimationFeeData.value = null
                shipmentInfo.value?.feeShipCommission = null
                shipmentInfo.value?.distanceEstimated= null
                shipmentInfo.value?.estimatedDeliveryTime = null
                isChangeFeeShipLive.value = true
                Log.d("TAG", "estimationFee2: ${shipmentInfo.value?.feeShip} ")

            }, {
                spEstimationFeeData.value = it
                shipmentInfo.value?.feeShipCommission = it.totalPrice
                Log.d("TAG", "estimationFee1: ${shipmentInfo.value?.feeShip} ")

                // The first estimate may trigger one fee reset; loading then stays on for it
                if (resetFee && menuListViewModel.isAllowChangeFeeShip) {
                    // Observers react to this flag, and loading stays on for them; later estimates
                    // take the else branch and hide loading.
                    resetEstimateFee.value = true
                    resetFee = false
                } else {
                    showLoading(false)
                }

                shipmentInfo.value?.distanceEstimated = it.distance
                // Duration is truncated to an Int.
                shipmentInfo.value?.estimatedDeliveryTime = it.duration?.toInt()
                isChangeFeeShipLive.value = true
                // The voucher discount defaults to 0.0 and is written both to the shipment object
                // and to the observable field.
                shipmentInfo.value?.voucherDiscount = it.voucher_discount ?: 0.0
                voucherDiscount.value = it.voucher_discount ?: 0.0
                promoCodeError.value = it.promoError ?: ""
                shipmentInfo.value?.promoError = it.promoError


                // Only the first thermal-bag entry is kept, wrapped in a one-element list; a null
                // or empty list stores null.
                shipmentInfo.value?.shipmentServiceFee = it.requestThermalBag?.takeIf { !it.isNullOrEmpty() }
                    ?.get(0)?.let {

                        listOf(
                            SPMCartShipmentServiceFee(
                                it.id,
                                it.price
                            )
                        )
                    }


            })
        }
    }

    fun getListVoucherCode(type: String) {
        Log.v("KGM12","vao viewmodel")
        // An empty type returns before loading is shown.
        if(type.isEmpty()) return
        showLoading()
        spGetListVoucherCode(type) {
            it.either({
                showLoading(false)
                // Failure posts an empty list so observers still receive a value.
                listVoucherCode.value = mutableListOf()
            }, { listVoucherAll ->
                showLoading(false)
                listVoucherCode.value = listVoucherAll
            })
        }
    }

    /**
     * Sends two independent requests, GrabExpress and Ahamove, each filling its own list, without
     * a loading indicator; a failure empties only that list.
     */
    fun getAllVoucherCode() {
        Log.v("KGM12","vao viewmodel")
        spGetListVoucherCode(Constant.ShippingTypeEstimate.GRAB_EXPRESS) {
            it.either({
                listVoucherCodeGE.value = mutableListOf()
            }, { listVoucherAll ->
                listVoucherCodeGE.value = listVoucherAll
            })
        }
        spGetListVoucherCode(Constant.ShippingTypeEstimate.AHAMOVE) {
            it.either({
                listVoucherCodeAHM.value = mutableListOf()
            }, { listVoucherAll ->
                listVoucherCodeAHM.value = listVoucherAll
            })
        }
    }

    fun setServiceType(value: String) {
        shipmentInfo.value?.serviceType = value
    }

    fun getServiceType() = shipmentInfo.value?.serviceType

    /**
     * Clears the customer and address fields only; the shipping method, fees and service type stay
     * as they are.
     */
    fun deleteCustomer() {
        shipmentInfo.value?.name = ""
        shipmentInfo.value?.phone = ""
        shipmentInfo.value?.note = ""
        shipmentInfo.value?.customerWithAddress = SPMCustomerWithAddress()
        shipmentInfo.value?.address = ""
        shipmentInfo.value?.addressDetail = ""
    }

    /**
     * False when there is no shipment.
     */
    fun isHAN() = shipment.value?.isHAN() ?: false

    /**
     * Uses equals, so a null argument against a selected method, or the other way round, counts as
     * a change.
     */
    fun isChangeShipping(spShipmentInfo: SPMShippingMethod?): Boolean {
        return spShipmentInfo != shipment.value?.spmShippingMethod
    }

}
