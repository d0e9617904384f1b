/*
 * Holds the state for the bill screen. One use case loads every cart into _listAllBill. Derived
 * LiveData split that list by dine type, approval flag and partner status. The partner lists are
 * also narrowed to one shipping channel, mFilterChannel: setFilterChannel picks the channel from
 * the loaded carts, filterChannel applies it, and initStateGrab then reads that channel's status
 * from the shared cart-manage view model. Because filterChannel and the count getters read
 * whatever list is currently loaded, they give null or zero results until getCarts has succeeded.
 */
package com.norsano.fnb.staff.features.ui.home.bill

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCallShipperUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPReFindShipperUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import javax.inject.Inject

class BillViewModel @Inject constructor(
    private val mGetAllCartUseCase: SPGetAllCartUseCase,
    private val reFindUseCase: SPReFindShipperUseCase,
    private val spCartManageViewModel: SPCartManageViewModel,
    private val spCallShipperUseCase: SPCallShipperUseCase,
) : BaseViewModel() {

    /**
     * Filter type codes. The selected-filter LiveData starts at 0, which matches TYPE_ALL_BILL.
     */
    companion object {
        const val TYPE_ALL_BILL = 0
        const val TYPE_STAY_IN = 1
        const val TYPE_TAKE_AWAY = 2
        const val TYPE_DELIVERY = 3
        const val TYPE_PARTNER_WAIT = 4
        const val TYPE_PARTNER_RECEIVE = 5
        const val TYPE_TAKE_AWAY_WAIT = 6
        const val TYPE_DELIVERY_WAIT = 7
    }

    private val _typeBillFilterSelected = MutableLiveData(0)
    val typeBillFilterSelected: LiveData<Int>
        get() = _typeBillFilterSelected

    private val _noResultListBill = MutableLiveData(true)
    // Visibility of taskbar
    var isVisibilityTaskBar = MutableLiveData(false)

    val noResultListBill: LiveData<Boolean>
        get() = _noResultListBill

    private val _noAllBill = MutableLiveData(false)
    val noAllBill: LiveData<Boolean>
        get() = _noAllBill

    private val _noAllBillNew = MutableLiveData<Boolean>(false)
    val noAllBillNew: LiveData<Boolean>
        get() = _noAllBillNew

    /**
     * A value of -1 means no status is known for the current channel, and initStateGrab falls back
     * to it.
     */
    private val _statusGrab = MutableLiveData<Int>(-1)
    val statusGrab: LiveData<Int>
        get() = _statusGrab

    private val _listAllBill = MutableLiveData<List<SPMCart>>()
    val listAllBill: LiveData<List<SPMCart>>
        get() = _listAllBill


    /**
     * This key is compared against shippingMethodType in filterChannel and initStateGrab. It stays
     * GRAB_FOOD until setFilterChannel changes it.
     */
    var mFilterChannel: String = Constant.ShippingType.GRAB_FOOD

    private val _listPartnerWait = MutableLiveData<List<SPMCart>>()
    val listPartnerWait: LiveData<List<SPMCart>>
        get() = _listPartnerWait

    private val _listPartnerReceive = MutableLiveData<List<SPMCart>>()
    val listPartnerReceive: LiveData<List<SPMCart>>
        get() = _listPartnerReceive


    /**
     * Each switchMap wraps a freshly filtered list in a new LiveData, so observers get a new split
     * every time _listAllBill is set. The take-away and shipping lists split on cartApprove, so a
     * cart whose cartApprove is null lands in neither the approved list nor the wait list.
     */
    val listStayIn = _listAllBill.switchMap {
        MutableLiveData(it.filter { cart -> cart.dineType == "dine_in" })

    }

    val lisTakeAway = _listAllBill.switchMap {
        MutableLiveData(it.filter { cart -> (cart.dineType == "take_away") && cart.cartApprove == true })
    }

    val lisTakeAwayWait = _listAllBill.switchMap {
        MutableLiveData(it.filter { cart -> (cart.dineType == "take_away") && cart.cartApprove == false })
    }

    val listDelivery = _listAllBill.switchMap {
        MutableLiveData(it.filter { cart -> (cart.dineType == "shipping") && cart.cartApprove == true })
    }

    val listDeliveryWait = _listAllBill.switchMap {
        MutableLiveData(it.filter { cart -> (cart.dineType == "shipping") && cart.cartApprove == false })
    }

    /**
     * The header lists ignore mFilterChannel, so they count carts from all channels, unlike
     * _listPartnerWait and _listPartnerReceive.
     */
    var listPartnerWaitHeader = _listAllBill.switchMap {
        MutableLiveData(it.filter { it.isWaitConfirm() })
    }


    val listPartnerReceiveHeader = _listAllBill.switchMap {
        MutableLiveData(it.filter { it.isReceived() })
    }

    private val _errorResponseCart = MutableLiveData<Failure>()
    val errorResponseCart: LiveData<Failure>
        get() = _errorResponseCart

    private val _itemCreate = MutableLiveData<SPMCart>()
    val itemCreate: LiveData<SPMCart>
        get() = _itemCreate

    /**
     * Exposed as MutableLiveData, so observers can also write or reset the value directly.
     */
    private val _positionRemove = MutableLiveData<Int?>(null)
    val positionRemove: MutableLiveData<Int?>
        get() = _positionRemove

    /**
     * On every failure, findingShipperFailed is given an empty string as a bare signal.
     */
    val findingShipperSuccess = MutableLiveData<Int>()
    val findingShipperFailed = MutableLiveData<String>()
    val findingShipFailed = MutableLiveData<Failure>()

    // Danh sach tat ca phieu
    fun getCarts(isOrder: Boolean = false) {
        Log.d("TAG", "getCarts: hihihi")
        // When isOrder is true, carts of type shipping and channel are dropped and filterChannel
        // is skipped, so the partner lists and statusGrab keep their earlier values.
        mGetAllCartUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure) {
                if (isOrder) {
                    onSuccessBills(it.filter {
                        !(it.dineType == "shipping" || it.dineType == "channel")
                    })
                } else {
                    onSuccessBills(it)
                    // This must run after onSuccessBills, because filterChannel reads the
                    // _listAllBill value that was just set.
                    filterChannel()

                }
            }
        }
    }

    /**
     * If no list has been loaded yet, both partner lists become null rather than empty.
     */
    fun filterChannel() {
        _listPartnerWait.value =
            _listAllBill.value?.filter { it.isWaitConfirm() && it.shippingMethodType == mFilterChannel }?.toMutableList()
        _listPartnerReceive.value =
            _listAllBill.value?.filter { it.isReceived() && it.shippingMethodType == mFilterChannel }?.toMutableList()
        initStateGrab()
    }

    fun setFilterChannel() {
        // Example: 0 Grab carts and 3 Shopee carts select SHOPEE_FOOD, while 2 Grab and 3 Shopee,
        // or no carts at all, keep GRAB_FOOD. This method only sets the key, so callers must run
        // filterChannel afterwards to refresh the lists.
        val sizeGrab = _listAllBill.value?.filter { it.isGrabFood() }?.size ?: 0
        val sizeShope = _listAllBill.value?.filter { it.isShopeeFood() }?.size ?: 0
        mFilterChannel =
            if (sizeGrab == 0 && sizeShope > 0) Constant.ShippingType.SHOPEE_FOOD
            else Constant.ShippingType.GRAB_FOOD
    }


    /**
     * These four counters use a fixed channel no matter what mFilterChannel holds, and each
     * returns 0 before any list is loaded.
     */
    fun getSizeGrabFoodWait(): Int {
        return _listAllBill.value?.filter {
            it.isWaitConfirm() && it.shippingMethodType == Constant.ShippingType.GRAB_FOOD
        }?.toMutableList()?.size ?: 0
    }

    /**
     * Counts the waiting carts whose shippingMethodType equals SHOPEE_FOOD.
     */
    fun getSizeGoFoodWait(): Int {
        return _listAllBill.value?.filter {
            it.isWaitConfirm() && it.shippingMethodType == Constant.ShippingType.SHOPEE_FOOD
        }?.toMutableList()?.size ?: 0
    }

    fun getSizeGrabFoodReceive(): Int {
        return _listAllBill.value?.filter {
            it.isReceived() && it.shippingMethodType == Constant.ShippingType.GRAB_FOOD
        }?.toMutableList()?.size ?: 0
    }

    fun getSizeGoFoodReceive(): Int {
        return _listAllBill.value?.filter {
            it.isReceived() && it.shippingMethodType == Constant.ShippingType.SHOPEE_FOOD
        }?.toMutableList()?.size ?: 0
    }

    // Thanh cong saup khi lay ve danh sach tat ca phieu
    private fun onSuccessBills(model: List<SPMCart>) {
        // A new list is stored on each success, which fires every switchMap-derived list above.
        _listAllBill.value = model.toMutableList()
    }

    /**
     * After the base handling runs, the failure is also published to errorResponseCart for this
     * screen.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        _errorResponseCart.value = failure
    }


    fun setTypeBillFilerSelected(type: Int) {
        _typeBillFilterSelected.value = type
    }

    fun setNoResultListBill(noResult: Boolean) {
        _noResultListBill.value = noResult
    }

    fun setNoListBill(noResult: Boolean) {
        _noAllBillNew.value = noResult
    }

    /**
     * pos is not sent to the use case; it is only echoed back through findingShipperSuccess so the
     * UI can locate the row. A result without isCancelSuccess is reported as a failure.
     */
    fun refindShipper(pos: Int, params: SPMCart) {
        showLoading()
        reFindUseCase.invoke(params) {
            // The loading indicator is hidden before either branch runs, so it also clears on
            // failure.
            showLoading(false)
            it.either(
                {
                    findingShipFailed.value = it
                    findingShipperFailed.value = ""
                },
                {
                    if (it.isCancelSuccess) {
                        findingShipperSuccess.value = pos
                    } else {
                        findingShipperFailed.value = ""

                    }
                }
            )
        }
    }

    /**
     * Failures are reported through the same two LiveData as refindShipper.
     */
    fun callShip(pos: Int, params: SPMCart) {
        showLoading()
        spCallShipperUseCase.invoke(params) {
            showLoading(false)
            it.either(
                {
                    findingShipFailed.value = it
                    findingShipperFailed.value = ""
                },
                {
                    it.isCancelSuccess
                }
            )
        }
    }

    /**
     * Takes the first shipping-info entry whose type matches the current channel. A missing entry
     * or a null status gives -1.
     */
    fun initStateGrab() {
        _statusGrab.value =
            spCartManageViewModel.mShippingInfo.firstOrNull { it.type == mFilterChannel }?.status
                ?: -1
    }

    /**
     * Accepts null, unlike initStateGrab, which maps a missing status to -1.
     */
    fun setStatusGrab(status: Int?) {
        _statusGrab.value = status

    }

}
