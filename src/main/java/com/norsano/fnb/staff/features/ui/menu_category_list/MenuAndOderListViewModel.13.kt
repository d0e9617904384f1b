package com.norsano.fnb.staff.features.ui.menu_category_list

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByTableUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartNotificationByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPCreateQuickItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetKitchenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPGetQrOrderMessageByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPQrOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import java.math.BigDecimal
import javax.inject.Inject

class MenuAndOderListViewModel @Inject constructor(
    // ======= use case ======
    val spGetNotificationByIds: SPGetNotificationByIdUseCase,
    val sPUpdateNotificationMarkReadUseCase: SPUpdateNotificationMarkReadUseCase,
    val sPUpdateNotificationMarkReadsUseCase: SPUpdateNotificationMarkReadsUseCase,
    val getCartNotificationByIdUseCase: SPGetCartNotificationByIdsUseCase,
    val mGetOrderById: SPOrderGetByIdUseCase,
    val spOrderVersionNotificationUseCase: SPOrderVersionNotificationUseCase,
    val spCartVersionNotifiactionUseCase: SPCartVersionNotificationUseCase,
    val spQrOrderVersionNotificationUseCase: SPQrOrderVersionNotificationUseCase,
    val getQrOrderMessageByIdUseCase: SPGetQrOrderMessageByIdUseCase,
    val getCartByTableUseCase: SPGetCartByTableUseCase,
    val createQuickItemUseCase: SPCreateQuickItemUseCase,
    val spGetKitchenUseCase: SPGetKitchenUseCase
    // ======= end use case ======
) : BaseViewModel() {


    private val isShowLoadingCreateItem = MutableLiveData<Boolean>()
    private lateinit var cartManageViewModel: SPCartManageViewModel
    val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()

    fun updateMarkReadNotification(ids: List<String>, handle: (Boolean) -> Unit) =
        sPUpdateNotificationMarkReadUseCase.invoke(ids) {
            it.either(::updateMarkReadNotificationFailure, { result -> handle(result) })
        }

    fun getCartNotification(id: String, handle: (cart: SPMCart, id: String) -> Unit) =
        getCartNotificationByIdUseCase.invoke(id) {
            // A cart with no id is passed on with an empty string.
            it.either(::getCartNotificationFailure, { cart -> handle(cart, cart.id ?: "") })
        }

    fun getQrOrderMessage(id: String, handle: (qrOrder: SPMQrOrder) -> Unit) =
        getQrOrderMessageByIdUseCase.invoke(id) {
            it.either(::getQrOrderMessageFailure, { qrOrder -> handle(qrOrder) })
        }

    fun getDetailOrder(clientId: String, handle: (order: SPMOrder) -> Unit) =
        mGetOrderById.invoke(clientId) {
            it.either(::getDetailOrderFailure, { order -> handle(order) })
        }

    fun getNotificationByIds(
        ids: List<String>, isAdd: Boolean = false, handle: (list: List<SPMNotification>) -> Unit
    ) {
        var queryNotification = QueryNotification()
        queryNotification.ids = ids
        spGetNotificationByIds.invoke(queryNotification) {
            // when appending, an empty page adds nothing
            it.either(::getNotificationByIdsFailure, { list -> if (list.isNotEmpty() || !isAdd) handle(list) })
        }
    }

    fun updateMarkReadNotifications(type: String, handle: () -> Unit) =
        sPUpdateNotificationMarkReadsUseCase.invoke(type) {
            it.either(::updateMarkReadNotificationsFailure, { handle() })
        }

    /**
     * Any result or failure is discarded.
     */
    fun checkVersionCartNotification() =
        spCartVersionNotifiactionUseCase.invoke("") {
            it.either({}, {})
        }

    fun checkVersionOrderNotification() =
        spOrderVersionNotificationUseCase.invoke("") {
            it.either({}, {})
        }

    fun checkVersionQrOrderNotification() =
        spQrOrderVersionNotificationUseCase.invoke("") {
            it.either({}, {})
        }

    fun getCartForMergeQrOrderByIdTable(id: String, idCart: String, handler: (list: List<SPMCart>) -> Unit) =
        getCartByTableUseCase.invoke(id) {
            // Drops the cart being merged into from the table's carts. On failure the handler is
            // never called.
            it.either({}, { list: List<SPMCart> -> handler(list.filter { cart -> cart.id != idCart }) })
        }

    /**
     * Also needs cartManageViewModel to be assigned first. An item-level tax counts only when it
     * is active.
     */
    fun isSettingTaxItem(): Boolean = cartManageViewModel.mTaxFee.any { it.active && it.type == "item" }

    fun createQuickItem(item: SPQuickItemRequest, handle: (itemResponse: SPItemResponse?) -> Unit) {
        isShowLoadingCreateItem.value = true
        createQuickItemUseCase(item) {
            it.either(::createQuickItemFailure, { itemResponse ->
                isShowLoadingCreateItem.value = false
                handle(itemResponse)
            })
        }
    }

    fun getAllKitchen(handle: (List<SPMKitchen>) -> Unit) {
        // On failure the handler is never called.
        spGetKitchenUseCase(querystring = "", handle = {
            it.either({}, { kitchens -> handle(kitchens) })
        })
    }

    fun getDepositCart(): BigDecimal {
        // Returns zero when there is no cart, no booking or no deposit.
        return cartManageViewModelOrder.value?.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO
    }

    fun getTotalPriceCart(): BigDecimal {
        return cartManageViewModelOrder.value?.mCart?.totalPrice ?: BigDecimal.ZERO
    }

    fun isErrorDiscountFeeItem(
        rawItem: SPItemModelView?,
        countItem: Int,
        countGift: Int,
        targetQuantity: Int,
        maxQuantityDiscount: Int
    ): Boolean {
        // A missing item is never reported as an error.
        rawItem ?: return false
        // A target quantity of zero is treated as one so the division cannot throw. For example, 5
        // items with target 2 give amount 2; with a maximum of 1 per set, 3 gifts is an error
        // because 2 < 3.
        val amount = countItem / if (targetQuantity == 0) 1 else targetQuantity
        return rawItem.isBasicType && !rawItem.isGifted && (amount * maxQuantityDiscount) < countGift
    }

    /**
     * Returns 1 when there is no item or when any exception is thrown, such as a zero target
     * quantity or an empty target list in the path below.
     */
    fun getMaxCountFreeItem(mItem: SPItemModelView?, discount: SPMDiscount): Int {
        mItem ?: return 1
        try {
            return if (discount.applyForGiftItem ) {
                // On the gift-item path, only the target quantity for this item's own variant is
                // used.
                val countDiscount = (discount.findQuantityTargetByVariant(mItem.mVariant?.itemVariantId))
                (mItem.quantityToInt/countDiscount)*discount.maxDiscountVariant
            } else {
                getItemCountForFreeItem(mItem, discount)
            }
        } catch (e: Exception) {
            return  1
        }
    }

    /**
     * Returns the smallest allowance across all target variants. A target whose variant is not in
     * the cart contributes 0, so the result is 0 until every target is present. For example,
     * quantity 5, target quantity 2 and a maximum of 1 give 2. An empty target list makes
     * minOrThrow throw, and a zero target quantity throws ArithmeticException.
     */
    fun getItemCountForFreeItem(mItem: SPItemModelView?, discount: SPMDiscount): Int {
        mItem ?: return 1
        return discount.targetVariants.map { target ->
            if (mItem.mVariant?.itemVariantId == target.variantId) {
                (mItem.quantityToInt / target.quantity) * discount.maxDiscountVariant
            } else {
                // Needs cartManageViewModel to be assigned first, or the lateinit access throws.
                val itemFind = cartManageViewModel.mCart.items.find { it.mVariant?.itemVariantId == target.variantId }
                itemFind?.let {
                    (itemFind.quantityToInt / target.quantity) * discount.maxDiscountVariant
                } ?: 0
            }
        }.minOrThrow()
    }

    private fun onSuccessGetCartById(listCart: List<SPMCart>, isRefresh: Boolean) {}
}
