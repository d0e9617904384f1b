package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartToUpdate
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPUpdateCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboDetailWithItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPAddOrInsertCustomerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPParamAddOrInsert
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.closingTime
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.printer.model.SPPrintBill

class MenuAndOderListViewModel : BaseViewModel() {

    //region variable
    private lateinit var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase
    private val addOrInsertUseCase = SPAddOrInsertCustomerUseCase()
    private val mGetCustomerInfo = SPGetCustomerByIdUseCase()
    private val getCartToUpdate = SPGetCartToUpdate()
    private val updateCartPrintByIdUseCase = SPUpdateCartPrintByIdUseCase()
    private val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()
    private var cartManageViewModelOrderPrint = MutableLiveData<SPCartManageViewModel>()

    fun addCustomerInDelivery(success: () -> Unit) {
        // Without shipment info, success runs at once; if saving the customer fails, success is
        // never called.
        if (shipmentInfoLive.value == null) {
            success.invoke()
        } else {
            Log.d("TAG", "addCustomerInDelivery: ${shipmentInfoLive.value!!.phone}")
            val info = shipmentInfoLive.value!!
            addOrInsertUseCase.invoke(SPParamAddOrInsert(info)) {
                it.fold(::handleFailure) { success.invoke() }
            }
        }
    }

    fun isHasSettingShipmentAddress(): Boolean {
        // Both phone and name must be non-empty.
        return !shipmentInfoLive.value?.phone.isNullOrEmpty() &&
                !shipmentInfoLive.value?.name.isNullOrEmpty()
    }

    fun getCollectionIds(): List<String>? {
        return cartManageViewModelOrder.value?.mCart?.collectionIds
    }

    fun getLoyaltyIds(): String? {
        return cartManageViewModelOrder.value?.mCart?.loyaltyIds
    }

    fun getCustomerInfo(clientId: String?, action: (List<String>?) -> Unit) {
        // Empty id and failed lookup both give null, so the caller cannot tell them apart.
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.fold({ action.invoke(null) }, { customer -> action.invoke(customer?.collectionIds) })
        }
    }

    fun getCustomer(clientId: String?, action: (SPMCustomerWithAddress?) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.fold({ action.invoke(null) }, { customer -> action.invoke(customer) })
        }
    }

    fun getCustomerAndCart(spmCart: SPMCart, action: (Pair<SPMCart, SPMCustomerWithAddress?>) -> Unit) {
        getCartToUpdate.invoke(spmCart) {
            // The input cart is always returned; on failure the customer is null.
            it.fold({ action.invoke(Pair(spmCart, null)) }, { customer -> action.invoke(Pair(spmCart, customer)) })
        }
    }

    fun getCustomerChange(clientId: String?, action: (SPMCustomerWithAddress?) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.fold({ action.invoke(null) }, { customer -> action.invoke(customer) })
        }
    }

    /**
     * Gives an empty list instead of null, for both an empty id and a failed lookup.
     */
    private fun getCustomerInfoWhenMergeCart(clientId: String?, action: (List<String>) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(emptyList())
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.fold({ action.invoke(emptyList()) }, { customer -> action.invoke(customer?.collectionIds ?: emptyList()) })
        }
    }

    fun isHasDiscountWithCustomer(): Boolean {
        // Without a cart or discount list, this is false.
        return cartManageViewModelOrder.value?.mCart?.mListDiscount?.any {
            !it.collectionApply.isNullOrEmpty() || !it.loyaltyApply.isNullOrEmpty()
        } == true
    }

    fun discountApply(): List<String> {
        // Only enabled discounts with a non-empty clientId count; with no cart the list is empty.
        return cartManageViewModelOrder.value?.mCart?.mListDiscount
            ?.filter { it.mIsEnable && it.clientId.isNotEmpty() }
            ?.map { it.clientId }
            ?: arrayListOf()
    }

    fun getComboDetail(combo: SPMCombo, isAdd: (SPCartComboModelView) -> Unit, isFailed: () -> Unit) {
        getComboDetailWithItemUseCase.invoke(combo) {
            // A load failure goes through handleFailure as well as isFailed; an invalid combo only
            // calls isFailed.
            it.fold({ failure ->
                handleFailure(failure)
                isFailed.invoke()
            }, { comboModelView ->
                if (checkValidCombo(comboModelView)) isAdd.invoke(comboModelView) else isFailed.invoke()
            })
        }
    }

    // Every item of the combo must have all of its mod sets valid
    private fun checkValidCombo(comboModelView: SPCartComboModelView): Boolean {
        // A null modSets list counts as valid, and a combo with no items passes.
        return comboModelView.mItems.all { view ->
            view.rawData.modSets?.all { view.isValid(it) } ?: true
        }
    }

    fun addComboInCart(combo: SPCartComboModelView, isQuickMode: Boolean = false) {
        // The note is cleared before adding, and observeData runs afterwards to push the changed
        // cart.
        combo.mNote = ""
        cartManageViewModelOrder.value?.addProduct(combo, isQuickMode = isQuickMode)
        observeData()
    }

    fun printCartTemp(context: Context, printHandler: (List<SPPrintBill>) -> Unit) {
        // With no cart, or in print-test mode, printHandler is never called.
        val value = cartManageViewModelOrder.value ?: return
        if (SPApplication.isPrintTest) {
            value.printTempOrder(context)
            return
        }
        // Both failure branches still call printHandler with an empty list, so the caller always
        // gets a reply once a cart exists.
        if (value.mSPPrintProvider.isConnectPrint("order")) {
            if (value.mSPPrintProvider.mPrintModelView.isPrintTempOrder) {
                value.printTempOrder(context) { printHandler.invoke(it) }
            } else {
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.dialog_content_check_connect_print_temp, false))
                printHandler.invoke(emptyList())
            }
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.dialog_content_check_connect_print, false))
            printHandler.invoke(emptyList())
        }
    }

    fun printBillsWithoutKitchen(modelPrint: List<SPPrintBill>?) {
        cartManageViewModelOrder.value?.mSPPrintProvider?.printOderWithOutKitchen(modelPrint)
    }

    fun setCartToKitchen(
        isPrintHost: Boolean = true,
        isSendPrintToKitchen: (Boolean) -> Unit,
        printLabel: Boolean,
        printItem: Boolean,
        isGrab: Boolean = false,
        isCartOnline: Boolean = false,
        printAgain: Boolean = false
    ) {
        val value = cartManageViewModelOrder.value ?: return
        if (isGrab) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.send_message_to_print_again, false))
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.send_message_to_kitchen, false))
        }
        // Reports host printing to the caller before any printing starts.
        isSendPrintToKitchen.invoke(value.mSPPrintProvider.isPrintByHost())
        // Online carts take the host path, where printItem, printLabel and printAgain are not
        // used.
        if (!isCartOnline) {
            value.printCart(isPrintHost, printItem, printLabel, printAgain)
        } else {
            value.printOnlineCartHost()
        }
    }

    fun printLabel(isPrintHost: Boolean = false) {
        val value = cartManageViewModelOrder.value ?: return
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_message_to_label, false))
        value.printCart(isPrintHost, printLabel = true)
    }

    fun printInventory(isPrintHost: Boolean = false) {
        val value = cartManageViewModelOrder.value ?: return
        value.printInventory()
    }

    fun printLabelPrint(isPrintHost: Boolean = false) {
        // Reads the print cart, not the order cart used by printLabel.
        val value = cartManageViewModelOrderPrint.value ?: return
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_message_to_label, false))
        value.printCart(isPrintHost, printLabel = true)
    }

    fun sentPayment(context: Context, action: () -> Unit) {
        val value = cartManageViewModelOrder.value ?: return
        // Hourly items get their closing time first, so updateMoney recomputes the total up to
        // that time.
        if (isHasItemByHour()) {
            value.mCart.closingTime()
            value.mCart.updateMoney()
        }
        // The draft bill prints only when the order printer is connected, draft printing is on and
        // the role allows it; otherwise payment goes ahead without printing.
        if (value.mSPPrintProvider.isConnectPrint("order")
            && value.mSPPrintProvider.mPrintModelView.isPrintTempOrder
            && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_DRAFT_CART)
        ) {
            value.printTempOrder(context) { printBillsWithoutKitchen(it) }
        }
        val clientId = value.mCart.clientId
        // The empty callback means the status change, save, toast and action below run without
        // waiting for this update.
        updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), clientId)) {}
        val status = value.mCart.status
        // A cart already in "temporary_print" moves to "wait_print_pay"; any other status becomes
        // "waiting_payment". keepStatus is set next, before saving.
        value.mCart.status = if (status == "temporary_print") "wait_print_pay" else "waiting_payment"
        value.mCart.keepStatus = true
        value.mCart.isAddWaitPaymentLogVersion = true
        // Saved after the status fields are set, so the stored cart carries the waiting-payment
        // state.
        saveCart(context)
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_pay_order_success, false))
        action.invoke()
    }
}
