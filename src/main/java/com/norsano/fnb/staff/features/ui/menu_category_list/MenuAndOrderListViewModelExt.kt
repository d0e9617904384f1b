/*
 * Extension functions that let the menu and order list screen read and change the cart held in
 * cartManageViewModelOrder's current value: adding items and discounts, totals, tax and service
 * fee, delivery details, accept and reject, payment details and items billed by hour. Most of them
 * start by reading that value and do nothing, or return false, null or zero, when it or its cart
 * is missing. After changing the cart, several call observeData() or updateMoney(true) so the
 * screen and the totals pick up the change. Calls to use cases report back through callbacks whose
 * results are split with either into a failure branch and a success branch.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.isValidAddToCart
import com.norsano.fnb.staff.features.model.order.checkToMergeItem
import com.norsano.fnb.staff.features.model.order.resetQuickMode
import com.norsano.fnb.staff.features.model.order.isHasItemByHour
import com.norsano.fnb.staff.features.model.order.isHasPrintByHour
import com.norsano.fnb.staff.features.model.order.cacheTime
import com.norsano.fnb.staff.features.model.order.resetCacheTime
import com.norsano.fnb.staff.features.model.order.updateItemByHour
import com.norsano.fnb.staff.features.model.order.generateFreeItemDiscount
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.updateModelViewWhenSave
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.printer.model.SPPrintBill
import java.math.BigDecimal

/**
 * Hands the check to the cart's own isValidAddToCart; the answer is false when there is no cart
 * manage view model or no cart.
 */
internal fun MenuAndOderListViewModel.isValidAddToCart(
    itemModelView: SPItemModelView,
    rawPrice: BigDecimal?,
    freeDiscount: SPMDiscount?
): Boolean {
    cartManageViewModelOrder.value?.mCart?.let { cart ->
        return cart.isValidAddToCart(itemModelView, rawPrice, freeDiscount)
    } ?: run {
        return false
    }
}

/**
 * Passes the change on to the cart manage view model, with "UPDATE" and a quantity of 1 as
 * defaults, then refreshes through observeData(); when there is no cart manage view model, neither
 * step runs.
 */
internal fun MenuAndOderListViewModel.updateModelViewWhenSave(
    modelView: ModelView,
    stateUpdate: String = "UPDATE",
    quantity: Int = 1,
    isInc: Boolean
) {
    val cartManageViewModel = cartManageViewModelOrder.value ?: return
    cartManageViewModel.updateModelViewWhenSave(
        modelView,
        stateUpdate,
        quantity,
        isInc
    )
    observeData()
}

/**
 * Returns the cart items for which isDiscountVariant or isBusinessByHour is true, or an empty list
 * if none match; the result is null when there is no cart or its item list is null.
 */
internal fun MenuAndOderListViewModel.getItemFree(): List<SPItemModelView>? {
    val cart = cartManageViewModelOrder.value?.mCart ?: run {
        return null
    }
    val listItems = cart.items?.filter { item ->
        item.isDiscountVariant() || item.isBusinessByHour()
    }
    return listItems
}

/**
 * Items for which isDiscountVariant is true are left out, so they add nothing to the raw total,
 * while combos are passed in as they are.
 */
internal fun MenuAndOderListViewModel.getRawTotalPrice(): BigDecimal {
    val cartManageViewModel = cartManageViewModelOrder.value ?: return BigDecimal.ZERO

    return SPCalculatorUtil.getRawTotalPrice(
        cartManageViewModel.mCart.items.filter { item ->
            !item.isDiscountVariant()
        },
        cartManageViewModel.mCart.combos
    )
}
/**
 * A discount that is not a free-item discount is appended only if no equal (==) entry is already
 * in the list. A free-item discount is instead added as a copy linked to the item in the cart by a
 * shared discount id.
 */
internal fun MenuAndOderListViewModel.addDiscount(
    itemInCart: SPItemModelView,
    discount: SPMDiscount
) {
    val cartManageViewModel = cartManageViewModelOrder.value
    val mListDiscount = cartManageViewModel?.mCart?.mListDiscount ?: mutableListOf()
    if (!discount.isFreeItem()) {
        val isExitDiscount = mListDiscount.find { it == discount } != null
        if (isExitDiscount) {
            return
        }
        mListDiscount.add(discount)
        return
    }
    // A new random id is used only when the item has no free discount yet; otherwise the item's
    // existing discountId is reused, so adding the same discount again keeps the same id.
    var discountId = getRandomId()
    if (itemInCart.mFreeDiscount == null) {
        itemInCart.generateFreeItemDiscount(discountId)
    } else {
        itemInCart.mFreeDiscount?.discountId?.let { id ->
            discountId = id
        }
    }
    LogUtil.error("addDiscount reference id ${itemInCart.mFreeDiscount?.discountId}")
    // The return inside this inline forEach leaves addDiscount itself, so a matching free-item
    // discount already linked to this item stops the copy from being added a second time.
    mListDiscount.forEach { mDiscountItem ->
        if (mDiscountItem == discount
            && mDiscountItem.referenceId == discount.referenceId
            && itemInCart.mFreeDiscount?.discountId == mDiscountItem.referenceId
            && mDiscountItem.isFreeItem()) {
            return
        }
    }
    // The copy keeps only the discount items with isCheckInDiscount set, and
    // generateFreeItemDiscount is called on each with the same id and "discount_variant". The
    // filtered list holds the same item objects as discount.items, so these changes show through
    // the original discount too.
    val discountItem = SPMDiscount(discount, discountId).apply {
        items = discount.items.filter { it.isCheckInDiscount }.map {
            it.generateFreeItemDiscount(discountId, "discount_variant")
            it
        }.toMutableList()
    }
    // Copying the referenceId back onto the source discount lets the duplicate check above match
    // it on a later call.
    discount.referenceId = discountItem.referenceId
    mListDiscount.add(discountItem)
}

/**
 * Returns null for anything that is not an SPItemModelView. Otherwise it wraps a fresh product
 * made by createProductAsNew, together with a mutable copy of the discounts, and brings the
 * selection of every mod option in the raw data in line with the options chosen on the item.
 */
internal fun MenuAndOderListViewModel.getItemModelWithDiscount(
    spItemModelView: ModelView,
    arrDiscount: List<SPMDiscount>
): SPItemWithDiscountModelView? {
    if (spItemModelView !is SPItemModelView) {
        return null
    }

    val newItemModelView = spItemModelView.createProductAsNew()

    val itemWithDiscount = SPItemWithDiscountModelView(newItemModelView, arrDiscount.toMutableList())

    // An option counts as chosen when an item mod option has the same option id and the same mod
    // set id; options with no match are deselected.
    itemWithDiscount.mItem.rawData.modSets?.forEach { modSets ->
        modSets.modOptions?.forEach { modOption ->
            val cartModOption =
                itemWithDiscount.mItem.mModOptions.firstOrNull { it.modOptionId == modOption.clientId && it.modSetId == modSets.clientId }
            if (cartModOption != null) {
                modOption.updateWithCartModOption(cartModOption)
            } else {
                // mod default
                modOption.isSelected = false
            }
        }
    }
    return itemWithDiscount
}

/**
 * True when the cart has neither combos nor items, with null and empty lists treated alike, and
 * also when there is no cart at all.
 */
internal fun MenuAndOderListViewModel.hasNotItem(): Boolean {
    val cart = cartManageViewModelOrder.value?.mCart
    return cart?.combos.isNullOrEmpty() && cartManageViewModelOrder.value?.mCart?.items.isNullOrEmpty()
}
/**
 * Reads the "pref_quick_mode" flag; when it has never been stored, quick mode counts as on.
 */
internal fun MenuAndOderListViewModel.isQuickMode(): Boolean {
    return sharedPreferences.getBoolean(
        "pref_quick_mode",
        true
    )
}


/**
 * Loads the item by its clientId and hands isAdd a new model in quick mode, with preselected mod
 * options applied as defaults. isAdd is called once, from inside the use case callback.
 */
internal fun MenuAndOderListViewModel.getItemDetail(
    item: SPMItem,
    isAdd: (SPItemModelView?) -> Unit
) {
    getItemByIdUseCase.invoke(
        item.clientId,
        {
            // Starts from the given item and takes the loaded detail on success
            var newItem = item
            var isFailed = false
            // On failure isAdd gets null only and nothing more is passed.
            it.either({
                isAdd.invoke(null)
                isFailed = true
            }, { rawItem ->
                newItem = rawItem
            }
            )
            // return@invoke leaves only the callback, so after a failure no model is built and
            // isAdd is not called a second time.
            if (isFailed) return@invoke
            Log.d("TAG", "getItemDetail123:  ${newItem.tax}")
            val spItemModelView = SPItemModelView(newItem)
            spItemModelView.isInQuickMode = true
            val itemWithDiscount = SPItemWithDiscountModelView(spItemModelView, mutableListOf())
            // Weight-type items start with a weight of 1.
            if (itemWithDiscount.mItem.isWeightType()) {
                itemWithDiscount.mItem.mWeight = BigDecimal.ONE
            }
            itemWithDiscount.mItem.rawData.modSets?.forEach { modSets ->
                modSets.modOptions?.forEach { modOption ->
                    if (modOption.isSelected) {
                        itemWithDiscount.mItem.setDefaultModOption(modOption, modSets)
                    }
                }
            }
            isAdd.invoke(itemWithDiscount.mItem)
        }
    )
}

/**
 * Passes the call on to the cart's checkToMergeItem; does nothing when there is no cart.
 */
internal fun MenuAndOderListViewModel.checkMergeItem() {
    cartManageViewModelOrder.value?.let {
        it.mCart?.let { cart ->
            cart.checkToMergeItem()
        }
    }
}
/**
 * Passes the call on to the cart's resetQuickMode; does nothing when there is no cart.
 */
internal fun MenuAndOderListViewModel.resetQuickMode() {
    cartManageViewModelOrder.value?.let {
        it.mCart?.let { cart ->
            cart.resetQuickMode()
        }
    }
}

/**
 * Only delivery carts are changed. When no customer with an address has been chosen for shipping
 * but a payment customer exists, that customer's name, phone and first address, or null if there
 * is none, fill the shipment info. The cart's shipment is then set from shipmentInfoLive's mapped
 * value.
 */
internal fun MenuAndOderListViewModel.mapWithDelivery() {
    val cartManageViewModel = cartManageViewModelOrder.value
    if (cartManageViewModel?.mCart?.isDelivery() == true) {
        val customerInfo = customerPaymentSelected.value
        val shipmentInfoSelected = shipmentInfoLive.value?.customerWithAddress
        if (shipmentInfoSelected == null && customerInfo != null) {
            shipmentInfo.value?.customerWithAddress = customerInfo
            shipmentInfo.value?.name = customerInfo.customer.displayName
            shipmentInfo.value?.phone = customerInfo.customer.phone
            shipmentInfo.value?.addressDetail =
                customerInfo.address.firstOrNull()?.toString()
        }
        cartManageViewModel.mCart.spShipmentInfo =
            shipmentInfoLive.value?.mapToShipment()
    }
}

/**
 * Shows loading, sends the cart to the accept use case, hides loading when the result arrives and
 * reports true on success and false on failure. Without a cart, success is never called.
 */
internal fun MenuAndOderListViewModel.acceptCart(
    success: (Boolean) -> Unit
) {
    cartManageViewModelOrder.value?.mCart?.apply {
        showLoading()
        spAcceptCartUseCase.invoke(
            this, { result ->
                showLoading(false)
                result.either({
                    success.invoke(false)
                }, {
                    success.invoke(true)
                })
            }
        )
    }
}

/**
 * Works the same way as acceptCart, but sends the cart to the reject use case.
 */
internal fun MenuAndOderListViewModel.rejectCart(
    success: (Boolean) -> Unit
) {
    cartManageViewModelOrder.value?.mCart?.apply {
        showLoading()
        spRejectCartUseCase.invoke(
            this, { result ->
                showLoading(false)
                result.either({
                    success.invoke(false)
                }, {
                    success.invoke(true)
                })
            }
        )
    }
}
/**
 * Builds payment details from the first payment method whose type matches, with its clientId and
 * type, the given amounts, and that method as the only entry of paymentMethods; the other fields
 * get empty, zero or false values. Returns null when no method matches or there is no method list.
 */
internal fun MenuAndOderListViewModel.getPaymentInformation(
    excessMoney: Double,
    customerMoney: Double,
    type: String
): PaymentInformation? {
    val cartManageViewModel = cartManageViewModelOrder.value
    cartManageViewModel?.mListMethod?.value?.find { it.type == type }
        ?.let { paymentItemProps ->
            var paymentInformation = PaymentInformation(
                customerMoney,
                paymentItemProps.clientId,
                "",
                excessMoney,
                false,
                0,
                "",
                "",
                paymentItemProps.type,
                0.0,
                0.0
            ).also {
                it.paymentMethods = listOf(paymentItemProps)
            }
            return paymentInformation
        } ?: run {
        return null
    }
}
/**
 * success runs as soon as oldCart completes, before the cart is sent to the kitchen. If
 * setCartToKitchen reports false, updateCartGrab is scheduled to run 1500 ms later.
 */
internal fun MenuAndOderListViewModel.sendToKitchenAndUpdateCart(
    cart: SPMCart,
    success: () -> Unit
) {
    oldCart(cart, {
        success.invoke()
        setCartToKitchen(true, {
            if (!it) {
                handlerPostDelay(
                    {
                        updateCartGrab()
                    },
                    1500L
                )
            }
        }
            ,
            false,
            false
        )
    }
    )
}
/**
 * isCanChangeTaxAndFee is set to the negation of the tax-fee permission check. The given tax's
 * isEnable and percentage are copied both to the tax of the same type and to the service-fee entry
 * of taxes, with percentage 0.0 when disabled; for example, a disabled tax of 10 sets both to 0.0.
 * A null tax clears the tax list.
 */
internal fun MenuAndOderListViewModel.setTaxAndFeeNew(
    tax: SPMCartTaxFee?,
    fee: SPMCartServiceFee?
) {
    val cartManageViewModel = cartManageViewModelOrder.value
    cartManageViewModel?.mCart?.let { mCart ->
        mCart.isCanChangeTaxAndFee = !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART)
        Log.d("TAG", "setTaxAndFeeNew: ${cartManageViewModelOrder.value?.mRawCart?.taxes}  ")
        if (tax != null) {
            mCart.taxes?.find { it.type == tax.type }?.isEnable = tax.isEnable
            mCart.taxes?.find { it.isServiceFee() }?.isEnable = tax.isEnable
            mCart.taxes?.find { it.type == tax.type }?.percentage = if (tax.isEnable) tax.percentage else 0.0
            mCart.taxes?.find { it.isServiceFee() }?.percentage = if (tax.isEnable) tax.percentage else 0.0
        } else {
            mCart.taxes = mutableListOf()
        }

        if (fee != null) {
            // The fee object passed in is changed here: a percentage of 0.0 disables it and zeroes
            // its feeValue. It then becomes the only service fee; a null fee leaves the list
            // empty.
            if (fee.percentage == 0.0) { fee.isEnable = false; fee.feeValue = BigDecimal.ZERO }
            mCart.serviceFee = mutableListOf(fee)
        } else {
            mCart.serviceFee = mutableListOf<SPMCartServiceFee>()
        }

        Log.d("TAG", "setTaxAndFeeNew: ${cartManageViewModelOrder.value?.mRawCart?.taxes}  ")
        updateMoney(true)
    }
}

/**
 * Works like setTaxAndFeeNew, except that the service-fee entry of taxes gets only isEnable. Its
 * percentage is left unchanged, and only the tax of the matching type gets the new percentage.
 */
internal fun MenuAndOderListViewModel.setTaxAndFeeNewByItem(
    tax: SPMCartTaxFee?,
    fee: SPMCartServiceFee?
) {
    val cartManageViewModel = cartManageViewModelOrder.value
    cartManageViewModel?.mCart?.let { mCart ->
        mCart.isCanChangeTaxAndFee = !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART)
        cartManageViewModelOrder.value?.mRawCart?.taxes?.find { it.isServiceFee() }
        if (tax != null) {
            mCart.taxes?.find { it.type == tax.type }?.isEnable = tax.isEnable
            mCart.taxes?.find { it.isServiceFee() }?.isEnable = tax.isEnable
            mCart.taxes?.find { it.type == tax.type }?.percentage = if (tax.isEnable) tax.percentage else 0.0
            Log.d("TAG", "setTaxAndFeeNew: $tax")
            Log.d("TAG", "setTaxAndFeeNew: ${mCart.taxes?.find { it.type == tax.type }}")
        } else {
            mCart.taxes = mutableListOf()
        }
        if (fee != null) {
            if (fee.percentage == 0.0) {
                fee.isEnable = false
                fee.feeValue = BigDecimal.ZERO
            }
            mCart.serviceFee = mutableListOf(fee)
        } else {
            mCart.serviceFee = mutableListOf<SPMCartServiceFee>()
        }
        updateMoney(true)
    }
}
/**
 * False when there is no cart manage view model; otherwise the cart's own check answers.
 */
internal fun MenuAndOderListViewModel.isHasItemByHour(): Boolean {
    val cartManageViewModel = cartManageViewModelOrder.value ?: return false
    return cartManageViewModel.mCart.isHasItemByHour()
}

/**
 * False when there is no cart manage view model; otherwise the cart's own check answers.
 */
internal fun MenuAndOderListViewModel.isHasPrintByHour(): Boolean {
    val cartManageViewModel = cartManageViewModelOrder.value ?: return false
    return cartManageViewModel.mCart.isHasPrintByHour()
}

/**
 * For each by-hour item, the current times are cached and a start or end of null or 0 is set to
 * time; the end is set only when pausing. When pausing with at least one such item, money is
 * recalculated with those times. Then items not yet ordered get their cached start back, and the
 * screen is refreshed. The temporary bill is printed in every case. Example: start 0, time 1000,
 * pause: the total is counted over 1000 to 1000, then an unordered item's start returns to 0 while
 * its end stays 1000.
 */
internal fun MenuAndOderListViewModel.printWithItemByHour(
    context: Context,
    isPause: Boolean,
    time: Long,
    printHandler: ((List<SPPrintBill>) -> Unit)? = null
) {
    val cartManageViewModel = cartManageViewModelOrder.value ?: return
    var isSaveModelView = false
    cartManageViewModel.mCart.items.forEach {
        if (it.isBusinessByHour()) {
            it.cacheStartTime = it.startTime
            if ((it.startTime ?: 0L) == 0L) {
                it.startTime = time
            }

            it.cacheEndTime = it.endTime
            if ((it.endTime ?: 0L) == 0L && isPause) {
                it.endTime = time
            }
            isSaveModelView = true
        }
    }
    if (isPause) {
        if (isSaveModelView) {
            cartManageViewModel.mCart.updateMoney()
        }
        if (isSaveModelView) {
            cartManageViewModel.mCart.items.forEach {
                if (it.isBusinessByHour() && !it.mIsOrdered) {
                    if ((it.endTime ?: 0L) == 0L) {
                        it.endTime = time
                    }
                    it.startTime = it.cacheStartTime
                }
            }
        }
        cartManageViewModel.mIsHasChange = true
        this.observeData()
    }
    this.printCartTemp(context) { printBills ->
        printHandler?.invoke(printBills)
    }

}


/**
 * Asks the cart to cache its times and refreshes the screen only when the callback reports a
 * change.
 */
internal fun MenuAndOderListViewModel.calculateItemByHour() {
    cartManageViewModelOrder.value?.mCart?.apply {
        cacheTime { updated ->
            if (updated) {
                observeData()
            }
        }
    }
}

/**
 * Asks the cart to reset its cached times and refreshes the screen only when the callback reports
 * a change.
 */
internal fun MenuAndOderListViewModel.resetCacheTime() {
    cartManageViewModelOrder.value?.mCart?.apply {
        resetCacheTime { updated ->
            if (updated) {
                observeData()
            }
        }
    }
}

/**
 * Refreshes the screen only when an update happened and the cart's dineType is "shipping". action
 * gets isUpdated each time the callback runs, whatever the dine type, and is never called when
 * there is no cart.
 */
internal fun MenuAndOderListViewModel.updateItemByHour(action: ((Boolean) -> Unit)? = null) {
    cartManageViewModelOrder.value?.mCart?.apply {
        updateItemByHour { isUpdated ->
            if (isUpdated) {
                if (this.dineType == "shipping") {
                    observeData()
                }
            }
            action?.invoke(isUpdated)
        }
    }
}
