package com.norsano.fnb.staff.features.ui.menu_category_list

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPAddOrInsertCustomerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPParamAddOrInsert
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSelectBill
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.printer.model.SPPrintBill
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class MenuAndOderListViewModel(
    private val getCartByIdUseCase: SPGetCartByIdsUseCase,
    private val addOrInsertUseCase: SPAddOrInsertCustomerUseCase
) : BaseViewModel() {

    private val _isSearch = MutableLiveData(false)
    private var isConfirmWithOtherPartner = false
    private var printBillTemp = false
    private val shipmentInfo = MutableLiveData<SPShipmentInfo>()
    val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()

    fun saveDataCart(isCreateCart: Boolean, cartApprove: Boolean, printBills: List<SPPrintBill>) {
        // Read before the save so the event below uses the dine type the cart had when this call
        // began.
        val dineType = cartManageViewModelOrder.value?.mCart?.dineType
        if (isCreateCart) {
            cartManageViewModelOrder.value?.mCart?.clientTime = getClientTime()
        }
        // The flag applies to this one save only. The field is cleared at once, and the
        // asynchronous branch below uses this captured copy.
        val printBillTemp = this.printBillTemp
        this.printBillTemp = false
        when {
            // A delivery customer known only by phone is saved first, then the cart
            isDelivery() &&
                    getShipmentInfoLive().value?.customerWithAddress?.customer?.clientId.isNullOrEmpty() &&
                    !getShipmentInfoLive().value?.customerWithAddress?.customer?.phone.isNullOrEmpty() -> {
                // The argument is built from the current shipment info before the reset further
                // down, so clearing it afterwards does not change this customer save.
                addOrInsertUseCase.invoke(SPParamAddOrInsert(getShipmentInfoLive().value ?: SPShipmentInfo())) {
                    it.either(SaveDataCartFailureHandler, SaveDataCartSuccessHandler(this))
                    // The cart is saved after the customer call finishes, whether that call failed
                    // or succeeded.
                    cartManageViewModelOrder.value?.saveCart(
                        isPrintBillTemp = printBillTemp,
                        printBills = printBills,
                        isApprove = cartApprove
                    )
                }
            }
            else -> cartManageViewModelOrder.value?.saveCart(isPrintBillTemp = printBillTemp, printBills = printBills, isApprove = cartApprove)
        }
        // This reset runs straight away. It does not wait for the asynchronous customer save to
        // finish.
        isConfirmWithOtherPartner = false
        shipmentInfo.value = SPShipmentInfo(customerWithAddress = null)
        // Only newly created carts post a bill selection: shipping posts 3, take_away posts 2,
        // dine_in posts 1. Any other dine type posts nothing.
        if (isCreateCart && dineType != null) {
            when (dineType) {
                "shipping" -> {
                    EventBus.getDefault().post(SPEventSelectBill(3))
                }
                "take_away" -> {
                    EventBus.getDefault().post(SPEventSelectBill(2))
                }
                "dine_in" -> {
                    EventBus.getDefault().post(SPEventSelectBill(1))
                }
            }
        }
    }

    fun splitCart(  orderCode: String = "") {
        // GlobalScope is not tied to this ViewModel, so the split keeps running after the
        // ViewModel is cleared.
        safeLaunch(GlobalScope, Dispatchers.IO) {
            cartManageViewModelOrder.value?.splitCart(orderCode)
        }
    }

    fun splitCart() {
        safeLaunch(GlobalScope, Dispatchers.IO) {
            cartManageViewModelOrder.value?.splitCart()
        }
    }

    fun mergeCart(spmCart: SPMCart) {
        // The merge waits until the customer lookup callback runs.
        getCustomerInfoWhenMergeCart(spmCart.customerId) {
            cartManageViewModelOrder.value?.mergeCartByQrCode(spmCart)
            // A new list replaces the table list. It holds the current tables followed by the
            // merged cart's tables, with no de-duplication.
            val listItemTableMap = arrayListOf<SPMCartItemTable?>()
            cartManageViewModelOrder.value?.mCart?.listTable?.let {
                listItemTableMap.addAll(it)
            }
            spmCart.listTable?.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.listTable = listItemTableMap
        }
    }

    fun mergeCarts(carts: List<SPMCart>, cartEnd: SPMCart) {
        getCustomerInfoWhenMergeCart(cartEnd.customerId) {
            cartManageViewModelOrder.value?.mergeCarts(carts, cartEnd)
            // Only the current cart's tables are copied here. Tables from the merged carts are not
            // added.
            val listItemTableMap = arrayListOf<SPMCartItemTable?>()
            cartManageViewModelOrder.value?.mCart?.listTable?.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.listTable = listItemTableMap
        }
    }

    fun mergeCartByQrOrder(spmCart: SPMCart) {
        getCustomerInfoWhenMergeCart(spmCart.customerId) {
            cartManageViewModelOrder.value?.mergeCartByQrOrder(spmCart)
            val listItemTableMap = arrayListOf<SPMCartItemTable?>()
            cartManageViewModelOrder.value?.mCart?.listTable?.let {
                listItemTableMap.addAll(it)
            }
            spmCart.listTable?.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.listTable = listItemTableMap
        }
    }

    fun saveTableCart(sPMCartItemTables: List<SPMCartItemTable>) {
        cartManageViewModelOrder.value?.chooseTableAndSaveIfNeed(sPMCartItemTables)
        observeData()
    }

    fun setDefaultDelivery() {
        cartManageViewModelOrder.value?.setDefaultDelivery()
        observeData()
    }

    fun setDefaultTakeAway() {
        cartManageViewModelOrder.value?.setDefaultTakeAway()
        observeData()
    }

    fun setDefaultDineIn() {
        cartManageViewModelOrder.value?.setDineInSelect()
        observeData()
    }

    fun setIsSearch(isSearch: Boolean) {
        // The value is only set when it changes, so observers are not re-notified with the same
        // value.
        if (isSearch != _isSearch.value) {
            _isSearch.value = isSearch
        }
    }

    fun addDiscount(discount: SPMDiscount): Boolean {
        cartManageViewModelOrder.value?.also { viewModel ->
            viewModel.mCart.mListDiscount.add(discount)
            viewModel.mIsHasChange = true
            observeData()
        }
        // This returns true even when there is no cart view model.
        return true
    }

    fun addDiscount(spmItem: SPMItem?): Boolean {
        if (spmItem != null && spmItem.isDiscount()) {
            // Only the item's first discount is applied. The method returns false for a null item
            // or one that is not a discount.
            spmItem.discounts?.first()?.also {
                cartManageViewModelOrder.value?.also { viewModel ->
                    viewModel.mCart.mListDiscount.add(it)
                    viewModel.mIsHasChange = true
                    observeData()
                }
                return true
            }
        }
        return false
    }

    fun removeItem(position: Int) {
        // position must be a valid index into the cart items. Totals are recomputed afterwards.
        cartManageViewModelOrder.value?.mCart?.items?.removeAt(position)
        cartManageViewModelOrder.value?.also { viewModel ->
            viewModel.mIsHasChange = true
        }
        updateMoney()
    }

    fun checkCartChange(id: String) {
        getCartByIdUseCase.invoke(listOf(id)) {
            it.either(CheckCartChangeFailureHandler(this), CheckCartChangeSuccessHandler(this))
        }
    }

    fun checkCartChange(id: String, flag: Boolean) {
        getCartByIdUseCase.invoke(listOf(id)) {
            when {
                it.isLeft -> {
                    handleFailure(it.failure)
                }
                it.isRight -> {
                    onSuccessGetCartById(it.value, flag)
                }
            }
        }
    }
}
