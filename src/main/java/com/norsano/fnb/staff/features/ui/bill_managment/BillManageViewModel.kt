/*
 * Backs a bill management screen. It keeps a queried order list, one selected order in mOrder, and
 * cached customers, payment methods and staff. Most methods pass their input to an injected use
 * case, then in the callback either report the failure through handleFailure or write the result
 * into LiveData or a field. getDetailOrder and insertOrder set mOrder, and getCartPrint,
 * getRawData and printOrder read it, so those readers only act on an order after one of the
 * setters has run. Shift state comes from the "pref_cash_id" preference.
 */
package com.norsano.fnb.staff.features.ui.bill_managment

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPGetCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPUpdateCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetDiscountOrderByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderPullIfNeedUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPFinStaffByPinUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPGetAllStaffsLocalUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.isChannel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

/**
 * Mutates the receiver. Each combo is given the items whose comboId equals its clientId, then
 * items is cut down to those with no comboId. Combos come first in the result, then loose items.
 * Example: items A (comboId c1) and B (none) with combo c1 give c1.items = [A], items = [B] and a
 * result of [c1, B]. A second call on the same order gives every combo an empty list, because the
 * combo items are gone by then. When combos is null, only the loose items are returned.
 */
fun SPMOrder.getItemAndCombo(): MutableList<Model> {
    val list: MutableList<Model> = mutableListOf()
    combos?.forEach { combo ->
        combo.items = items.filter { it.comboId == combo.clientId }
    }
    items = items.filter { it.comboId.isNullOrEmpty() }
    combos?.let {
        list.addAll(it)
    }
    list.addAll(items)
    return list
}

class BillManageViewModel @Inject constructor(
    val getCustomerFilterUseCase: SPCustomerFilterUseCase,
    var paymentMethodUseCase: SPGetAllPaymentMethodUseCase,
    val getStaffUseCase: SPGetAllStaffsLocalUseCase,
    val mPullOrder: SPOrderPullIfNeedUseCase,
    val getItemByListIds: SPGetItemByListIdUseCase,
    val mGetOrderById: SPOrderGetByIdUseCase,
    val orderInsert: SPOrderInsertUseCase,
    val mSPPrintProvider: SPPrintProvider,
    val sharedPreferences: SharedPreferences,
    val getInfoCustomerByIdUseCase: SPGetCustomerByIdUseCase,
    val mUseCaseOrderCancel: SPOrderCancelUseCase,
    val spCashInsertUseCase: SPCashInsertUseCase,
    val getPinStaff: SPFinStaffByPinUseCase,
    var mUseCaseRefund: SPOrderUpdateUseCase,
    var cartManage: SPCartManageViewModel,
    private val orderMapper: SPOrderResponseMapper,
    val getCartPrintById: SPGetCartPrintByIdUseCase,
    val updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase,
    val getDiscountOrderByIdsUseCase: SPGetDiscountOrderByIdsUseCase
) : BaseViewModel() {
    /**
     * Shared by every getListOrder call, so the query text and any paging state carry over until
     * they are replaced or reload() is called.
     */
    var mCondition = QueryOrder()
    var mListOrder = MutableLiveData<List<SPMOrderBase>>()
    var mListOrderRaw = MutableLiveData<List<SPOrderResponse>>()
    var mOrder = MutableLiveData<SPMOrder?>()

    var customers: List<SPMCustomerWithAddress> = arrayListOf()
    /**
     * Fetches at most 500 customers. On failure nothing happens, so customers keeps its previous
     * value.
     */
    private fun getAllCustomer(query: String = "") {
        getCustomerFilterUseCase.invoke(
            SPParamCustomerFilter(
                limit = 500,
                query = query
            )
        ) {
            it.either(
                {
                },
                {
                    customers = it.toMutableList()
                }
            )
        }
    }

    /**
     * Does nothing when the selected order has no cartId. Once the callback runs, cartPrints is
     * set on the order held in mOrder at that moment. A failure or a null result stores an empty
     * SPCartPrintCountEntity instead.
     */
    fun getCartPrint() {
        mOrder.value?.cartId?.let {
            getCartPrintById.invoke(mOrder.value?.cartId!!) {
                it.either(
                    {
                        mOrder.value?.cartPrints = SPCartPrintCountEntity()
                    },
                    {
                        mOrder.value?.cartPrints = it ?: SPCartPrintCountEntity()
                    }
                )
            }
        }
    }

    /**
     * Looks up only the discounts whose type is "same_price". It works on the order captured here,
     * or on a fresh SPMOrder when nothing is selected. On failure handle is never called.
     */
    fun getDiscountSamePriceOrder(handle: () -> Unit) {
        val order = (mOrder.value ?: SPMOrder())
        val listSamePriceId =
            order.discounts.filter { it.discountType == "same_price" }.map { it.discountId }
        getDiscountOrderByIdsUseCase.invoke(listSamePriceId) {
            it.either(
                {},
                {
                    // An item is flagged samePrice when any discount in the list targets it.
                    it.forEach { discount ->
                        if (discount.applyFor == "category") {
                            val listCategoryId: List<String> = discount.applyTargetList
                            // A category discount matches on the item's category id. Because the
                            // flag is OR-ed, a flag already true is never cleared.
                            order.items.forEach {
                                it.variant.isSamePrice = it.variant.isSamePrice || listCategoryId.contains(it.category.categoryId)
                            }
                        } else {
                            // Any other applyFor value matches the discount's target variantIds
                            // against the item's orderVariantId.
                            order.items.forEach {
                                it.variant.isSamePrice = it.variant.isSamePrice ||
                                    discount.targetVariants.map { it.variantId }.contains(it.variant.orderVariantId)
                            }
                        }
                    }
                    handle()
                }
            )
        }
    }

    var paymentMethod: List<SPMOrderPaymentMethod> = arrayListOf()
    /**
     * Drops every method whose type isChannel() reports true. The remaining list replaces
     * paymentMethod, and a failure leaves the old list in place.
     */
    private fun getAllPaymentMethod() {
        paymentMethodUseCase.invoke(true) {
            it.either(
                {
                },
                {
                    paymentMethod = it.filter { !it.type.isChannel() }.toMutableList()
                }
            )
        }
    }

    var cashiers: List<SPMStaff> = arrayListOf()
    private fun getCashier() {
        getStaffUseCase.invoke(UseCase.None()) {
            it.either(
                {
                },
                {
                    cashiers = it.toMutableList()
                }
            )
        }
    }

    /**
     * Starts three independent loads. Each one writes only its own field, and nothing here makes
     * one wait for another.
     */
    fun getAllData() {
        getAllCustomer()
        getAllPaymentMethod()
        getCashier()
    }

    /**
     * A null query keeps the previous query text. isReset calls reload() on the shared condition
     * before the pull.
     */
    fun getListOrder(query: String? = null, isReset: Boolean = false) {
        query?.let { mCondition.queryOrder = query }
        if (isReset) {
            mCondition.reload()
        }
        // Clears the selected order before the new list loads. The value is only assigned when it
        // is non-null, so observers see no extra null emission.
        mOrder.value?.let { mOrder.value = null }
        mPullOrder.invoke(mCondition) {
            it.either(
                ::handleFailure,
                {
                    // The pulled list replaces the previous one rather than being added to it.
                    mListOrder.value = it.toMutableList()
                }
            )
        }
    }

    /**
     * The item ids come from order, even though the results are applied to mOrder.
     */
    fun getRawData(order: SPMOrder, handle: (List<Model>) -> Unit) {
        val listItemId = order.items.map { it.itemId }.toList()
        getItemByListIds.invoke(listItemId) {
            it.either(
                { failure ->
                    handleFailure(failure)
                    // handle gets the combos-first list built from a copy of mOrder, or an empty
                    // list when no order is selected.
                    handle(mOrder.value?.copy()?.getItemAndCombo() ?: listOf<Model>())
                },
                {
                    // The ids come from the order argument, but rawItem is set on the items of
                    // mOrder. An item with no matching clientId gets null. On failure, the failure
                    // is reported and handle still gets the items, with no raw data attached.
                    mOrder.value?.items?.forEach { item ->
                        item.rawItem = it.firstOrNull { item.itemId == it.clientId }
                    }
                    handle(mOrder.value?.copy()?.getItemAndCombo() ?: listOf<Model>())
                }
            )
        }
    }

    /**
     * The fetched order becomes the selected order and is pushed to the observers of mOrder.
     */
    fun getDetailOrder(clientId: String) {
        mGetOrderById.invoke(
            clientId
        ) {
            it.either(
                ::handleFailure,
                {
                    mOrder.value = it
                    Log.d("TAG", "getDetailOrder: ${it.shipment}")
                }
            )
        }
    }

    /**
     * Fetches the order by clientId. If the lookup fails or returns no clientId, the raw order
     * from cartManage is inserted.
     */
    fun insertOrder(clientId: String) {
        mGetOrderById.invoke(
            clientId
        ) {
            var order: SPMOrder? = null
            it.either(
                ::handleFailure,
                {
                    order = it
                }
            )
            // order stays null on failure, so isNullOrEmpty is true and the failure case also
            // leads to the insert.
            if (order?.clientId.isNullOrEmpty()) {
                // Exits the callback without inserting when cartManage holds no raw order.
                orderInsert.invoke(cartManage.order?.mRawOrder ?: return@invoke) {
                }
            }
        }
        // Runs as soon as the lookup has been started, without waiting for its callback.
        mOrder.value = cartManage.order?.mRawOrder
    }

    /**
     * The failure details are dropped. The caller only learns that the lookup failed.
     */
    fun getCustomerInfo(customerId: String, handleFailure: () -> Unit, handleValue: (SPMCustomerWithAddress) -> Unit) {
        getInfoCustomerByIdUseCase.invoke(customerId) {
            it.either(
                {
                    handleFailure()
                },
                handleValue
            )
        }
    }

    /**
     * Needs a selected order, since mOrder.value is force-unwrapped.
     */
    fun printOrder(context: Context) {
        mSPPrintProvider.printOrder(context, mOrder.value!!, true) {
            // Bumps the local print counter by one, for example 2 to 3. When cartPrints is null,
            // the safe call skips the assignment.
            mOrder.value?.cartPrints?.orderNumber = (mOrder.value?.cartPrints?.orderNumber ?: 0) + 1
            // Sends temporaryNumber 0 and orderNumber 1 for the cart, using "" when the order has
            // no cartId.
            updateCartPrintByIdUseCase.invoke(SPCartPrintParam(temporaryNumber = 0, orderNumber = 1) to (mOrder.value?.cartId ?: "")) {
            }
            mSPPrintProvider.printOderWithOutKitchen(it)
        }
    }

    /**
     * A shift counts as open only when a non-empty cash id is stored.
     */
    fun isOpenShiftManage(): Boolean {
        val cashId = sharedPreferences.getString("pref_cash_id", "")
        if (cashId.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Returns null when the key is absent, unlike the "" default used by isOpenShiftManage.
     */
    fun cashId(): String? {
        return sharedPreferences.getString("pref_cash_id", null)
    }

    /**
     * The opening cash amount. A null value is sent as 0.0 by insertCash.
     */
    var initMoney = MutableLiveData<Double?>(null)
    var openShiftStatus = MutableLiveData<Boolean>()
    /**
     * The loading indicator stays on until the callback runs. A failure puts an empty SPMCash in
     * place of the result, and the status is true only when the resulting clientId is non-empty.
     */
    fun insertCash() {
        showLoading(true)
        spCashInsertUseCase.invoke(initMoney.value ?: 0.0) {
            showLoading(false)
            val cash = if (it.isRight) it.value else SPMCash()
            openShiftStatus.value = cash.clientId.isNotEmpty()
        }
    }

    /**
     * Calls activeCode at once with two flags: whether a PIN is required, and whether the current
     * role may cancel orders.
     */
    fun getPinCodeSetting(activeCode: (Boolean, Boolean) -> Unit) {
        activeCode.invoke(
            SPRoleManage.mIsNeedRequestPin,
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_ORDER)
        )
    }

    /**
     * A failed lookup reports false for both flags. On success, the first flag checks the staff's
     * passCode against the entered code, the second checks that staff's role for the cancel
     * permission, and the staff is passed along.
     */
    fun checkPinCode(code: String, codeValid: (ValidPin) -> Unit) {
        getPinStaff.invoke(code) {
            it.either(
                {
                    codeValid.invoke(ValidPin(false, false))
                },
                {
                    codeValid.invoke(
                        ValidPin(
                            it.passCode == code,
                            it.role.permission.contains(SPRoleManage.PERMISSION_CANCEL_ORDER),
                            it
                        )
                    )
                }
            )
        }
    }

    fun refundOrder(order: SPMOrder) {
        Log.d("TAG", "refundOrder: $order")
        // The order is shown and the event is posted only when the update succeeds.
        mUseCaseRefund.invoke(order) {
            it.either(::handleFailure, {
                mOrder.value = order
                // The event carries the same order object that was just placed in mOrder.
                EventBus.getDefault().post(
                    EventUpdate(EventUpdate.UPDATE_REFUND_ORDER, order)
                )
            })
        }
    }
}
