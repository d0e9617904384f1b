/*
 * Converts a cart between its editable view model and its stored form, in both directions.
 * genToCart flattens each combo's checked components into plain items, turns negative count
 * changes and deleted combos into cancel records, and builds one version entry whose logs describe
 * the changes. It then assembles an SPMCart. It also changes the receiver itself: discounts,
 * clientId, shipment info, vibrateCardNumber, the one-shot payment log flags and the object read
 * from mCurrentVersion. genToModelView goes the other way. It drops items that belong to a combo,
 * rebuilds the combos, normalises fees and taxes, and reapplies discount prices before recomputing
 * money.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.clientTime as currentClientTime
import com.norsano.fnb.staff.core.extensions.randomId
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import java.math.BigDecimal

/**
 * isPrint and modeSave are passed to each item's genDataCart. receiptNumber replaces the version
 * reference. rawCartModel is the earlier cart state that the change logs are compared against.
 * cartSplit and isSaveByItemTime only add more logs.
 */
fun SPCartModelView.genToCart(
    isPrint: Boolean = false,
    modeSave: Boolean = true,
    receiptNumber: String? = null,
    rawCartModel: SPCartModelView? = null,
    cartSplit: SPCartModelView? = null,
    isSaveByItemTime: Boolean = false
): SPMCart {
    // Working copies let combo components be appended and zero-count entries be removed without
    // resizing the receiver's own lists.
    val itemsCopy = items.toMutableList()
    val combosCopy = combos.toMutableList()
    val notSyncedLogs = mutableListOf<SPMCartVersionLog>()
    val gson = Gson()

    // Money is refreshed before discounts are filtered and wrapped.
    updateMoney(false)
    // This overwrites the receiver's discounts with only those that pass discountValid for the
    // current collection and loyalty ids.
    discounts = mListDiscount.filter {
        it.discountValid(collectionIds, loyaltyIds)
    }.map {
        SPMCartItemDiscount(it)
    }

    Log.d("TAG","genToCart: $discounts")
    // A negative updateCount turns an item or combo into a cancel record. cancelProducts stays
    // mutable so deleted combo components can be added to it later.
    val cancelProducts = items.filter {
        it.updateCount < BigDecimal.ZERO
    }.map {
        it.genDataCartCancel()
    }.toMutableList()
    val cancelCombos = combos.filter {
        it.updateCount < BigDecimal.ZERO
    }.map {
        it.genDataCartCancel()
    }

    // For a split cart still in "created" status, every log below reports its old value as "0".
    val isSplitCart = reference.contains("SPLIT_CART") && status == "created"

    // At this point itemsCopy holds only the receiver's own items, so combo components appended
    // later are logged in the combo loop instead, never here.
    itemsCopy.forEach {
        if (it.versionAdjust > BigDecimal.ZERO) {
            notSyncedLogs.add(
                SPMCartVersionLog(
                    objectId = it.randomId,
                    objectType = "item",
                    objectName = it.rawData.name,
                    action = it.versionType,
                    adjustValue = it.versionAdjust.toString(),
                    oldValue = if (isSplitCart) "0" else it.stringRawQuantity
                )
            )
        }
    }
    // A time item whose randomId exists in the raw cart but no longer in the current items gets a
    // "deleted" log.
    rawCartModel?.items?.forEach { rawItem ->
        val currentItem = itemsCopy.firstOrNull { it.randomId == rawItem.randomId }
        if (rawItem.isTimeItem() && currentItem == null) {
            notSyncedLogs.add(
                SPMCartVersionLog(
                    objectId = rawItem.randomId,
                    objectType = "item",
                    objectName = rawItem.rawData.name,
                    action = "deleted",
                    adjustValue = rawItem.versionAdjust.toString(),
                    oldValue = rawItem.stringRawQuantity
                )
            )
        }
    }
    // A combo is logged only when its versionAdjust is positive, using the combo's own action for
    // that log and for its component logs.
    combosCopy.forEach { spCartComboModelView ->
        val versionAdjust = spCartComboModelView.versionAdjust
        val action = spCartComboModelView.versionAction
        if (versionAdjust > 0) {
            notSyncedLogs.add(
                SPMCartVersionLog(
                    objectId = spCartComboModelView.clientId,
                    objectType = "combo",
                    objectName = spCartComboModelView.rawData.name ?: "",
                    action = action,
                    adjustValue = versionAdjust.toString(),
                    oldValue = if (isSplitCart) "0" else spCartComboModelView.stringRawQuantity
                )
            )
        }
        val spmCartComboDataList = spCartComboModelView.mItems
        spmCartComboDataList.forEach { spmCartComboData ->
            if (spmCartComboData.mIsCheckCombo && spmCartComboData.count > BigDecimal.ZERO) {
                // The copy keeps the component's randomId, and its count is scaled by the combo
                // quantity. For example, a count of 2 in a combo of quantity 3 gives 6.
                val rawData = spmCartComboData.copy().apply {
                    randomId = spmCartComboData.randomId
                    count = spmCartComboData.count * BigDecimal(spCartComboModelView.mQuantity)
                }
                // For weight-type components, the modifier quantities are also multiplied by the
                // combo quantity.
                if (rawData.isWeightType()) {
                    rawData.mModOptions.forEach {
                        it.modQuantity = it.modQuantity * spCartComboModelView.mQuantity
                    }
                }
                itemsCopy.add(rawData)
            }

            // Component logs scale by the combo change. With a count of 2 and a versionAdjust of
            // 3, adjustValue is "6". With a rawQuantity of 1, oldValue is "2".
            if (versionAdjust > 0) {
                if (spmCartComboData.mIsCheckCombo) {
                    notSyncedLogs.add(
                        SPMCartVersionLog(
                            objectId = spmCartComboData.randomId,
                            objectType = "item",
                            objectName = spmCartComboData.rawData.name,
                            action = action,
                            adjustValue = (spmCartComboData.count * BigDecimal(versionAdjust)).toString(),
                            oldValue = if (isSplitCart) "0"
                            else (spmCartComboData.count * BigDecimal(spCartComboModelView.rawQuantity)).toString()
                        )
                    )
                }

                // On "deleted", every component gets a cancel record, whether or not it is
                // checked. The record has a raw quantity of zero, a count of count ×
                // versionAdjust, and the combo's cancel info.
                if (action == "deleted") {
                    val cartItem = spmCartComboData.createProductAsNew()
                    cartItem.mRawQuantity = BigDecimal.ZERO
                    cartItem.count = spmCartComboData.count * BigDecimal(versionAdjust)
                    cartItem.mCancelInfo = spCartComboModelView.mCancelInfo
                    cancelProducts.add(cartItem.genDataCartCancel())
                }
            }
        }
    }
    // compareTo ignores BigDecimal scale, so 0.00 is removed just like 0.
    itemsCopy.removeAll { it.count.compareTo(BigDecimal.ZERO) == 0 }
    // Zero-quantity combos are dropped only after their logs and cancel records have been built.
    combosCopy.removeAll { it.mQuantity == 0 }

    Log.d("TAG11", "genToCart: $spShipmentInfo")
    // An empty clientId is filled from randomId, and the receiver keeps the new id.
    if (clientId.isEmpty()) {
        clientId = randomId
    }

    // Shipment info survives only for "shipping" and "channel". It is cleared on the receiver as
    // well.
    if (dineType != "shipping" && dineType != "channel") {
        spShipmentInfo = null
    }
    val versionsCopy = versions.toMutableList()
    val versionCart = mCurrentVersion
    // "split" is set after "add", so a split cart always ends with the verb "split".
    if (status == "created" || versionCart.reference == "PAY_NOW") {
        versionCart.verb = "add"
    }
    if (isSplitCart) {
        versionCart.verb = "split"
    }
    if (!receiptNumber.isNullOrEmpty()) {
        versionCart.reference = receiptNumber
    }

    // Item and combo logs come first, then the comparison logs against the raw cart.
    versionCart.logs.addAll(notSyncedLogs)

    // All comparison logs need rawCartModel. The cartSplit logs sit inside this block, so a
    // cartSplit passed without rawCartModel adds nothing.
    rawCartModel?.let {
        versionCart.logs.addAll(compareDiscount(it.getDiscountNotLoyalty(), gson))
        versionCart.logs.addAll(compareDiscountItem(it.items, itemsCopy, gson))
        versionCart.logs.addAll(compareTable(it.getTableCartNotEmpty(), gson))
        versionCart.logs.addAll(compareShipment(it.spShipmentInfo, gson))
        versionCart.logs.addAll(compareTax(it, gson))
        versionCart.logs.addAll(compareServiceFee(it, gson))
        versionCart.logs.addAll(compareCartOnline(it, gson))
        if (isSplitCart) {
            versionCart.logs.addAll(cartSplitVersionLog(it))
        }
        if (cartSplit != null) {
            versionCart.logs.addAll(rawCartSplitVersionLog(cartSplit))
        }
    }
    if (isSaveByItemTime) {
        versionCart.logs.addAll(itemServiceLog(gson))
    }

    // Each payment flag adds its log once and is then reset, so the next call does not add it
    // again.
    if (isAddWaitPaymentLogVersion) {
        versionCart.logs.add(
            SPMCartVersionLog(
                objectType = "payment",
                objectName = "Yêu cầu thanh toán",
                action = "request"
            )
        )
        isAddWaitPaymentLogVersion = false
    }

    if (isAddPostPonePaymentLogVersion) {
        versionCart.logs.add(
            SPMCartVersionLog(
                objectType = "payment",
                objectName = "Hoãn thanh toán",
                action = "pause"
            )
        )
        isAddPostPonePaymentLogVersion = false
    }

    // The version is stamped with the current client time and appended to the copied version list.
    versionCart.time = currentClientTime
    versionsCopy.add(versionCart)
    // The local totalPrice shadows the property. It goes through Double and back to BigDecimal via
    // its string. The same Double becomes the shipment's codAmount, which is set on the receiver's
    // shipment object when that object is present.
    val price = totalPrice
    val totalPrice = price.toDouble()
    // The vibrate card number is kept only for "dine_in" and "take_away".
    if (dineType != "dine_in" && dineType != "take_away") vibrateCardNumber =
        null

    val result = SPMCart(
        modifiedOn = modifiedOn,
        note = note,
        deviceId = deviceId,
        cashierName = cashierName,
        clientId = clientId,
        dineType = dineType,
        discounts = discounts,
        createdOn = createdOn,
        userId = userId,
        name = name,
        items = itemsCopy.map { it.genDataCart(isPrint, modeSave) }.toList(),
        table = SPMCartItemTable(mAreaName, mAreaId, mTableId, mTableName),
        serviceFee = serviceFee,
        customerId = customerId,
        customerCount = customerCount,
        status = status,
        dirty = dirty,
        clientTime = clientTime,
        isDeleted = isDeleted,
        isNeedPrint = printByHost,
        isNeedPrintStamp = printStampByHost,
        printStampTime = printStampTime,
        printRequestTime = printRequestTime,
        reference = reference,
        itemsDelete = cancelProducts,
        totalPrice = BigDecimal(totalPrice.toString()),
        taxes = taxes,
        shipment = spShipmentInfo?.apply { codAmount = totalPrice },
        collectionIds = collectionIds?.toMutableList(),
        combos = combosCopy.map { SPMCartCombo(it) }.toMutableList(),
        combosDelete = cancelCombos.toMutableList(),
        tableBooking = tableBooking,
        shippingMethodType = shippingMethodType,
        printed = printed,
        versions = versionsCopy,
        lastVersion = lastVersion,
        vibrateCardNumber = vibrateCardNumber,
        loyaltyIds = loyaltyIds,
        cartType = cartType,
        cartApprove = cartApprove,
        customerInfo = customerInfo,
        paymentMethodType = paymentMethodType,
        partnerOrderId = partnerOrderId,
        isNotSynced = isNotSynced,
        cartVersion = cartVersion,
        tables = tables,
        discountNotUse = discountNotUse,
        printCheckSheet = printCheckSheet,
        printCheckSheetTime = printCheckSheetTime
    )
    // cancelInfo is assigned after construction rather than through the constructor.
    result.cancelInfo = mCancelInfo
    return result
}

/**
 * Items carrying a comboId are skipped here, since SPCartComboModelView receives the whole cart
 * and this mirrors how genToCart flattens combo components into items.
 */
fun SPMCart.genToModelView(): SPCartModelView {
    return SPCartModelView(
        modifiedOn = modifiedOn,
        note = note,
        deviceId = deviceId,
        cashierName = cashierName,
        clientId = clientId,
        dineType = dineType,
        discounts = discounts,
        userId = userId,
        name = name,
        items = items.filter { it.comboId.isNullOrEmpty() }.map {
            SPItemModelView(
                SPMItem(it), it
            )
        }.toMutableList(),
        customerCount = customerCount,
        status = status,
        createdOn = createdOn,
        mAreaName = table.areaName,
        mTableId = table.tableId,
        mAreaId = table.areaId,
        mTableName = table.tableName,
        isDeleted = isDeleted,
        customerId = customerId,
        combos = combos?.map { SPCartComboModelView(it, this) }?.toMutableList() ?: mutableListOf(),
        clientTime = clientTime,
        serviceFee = serviceFee.map { item ->
            if (item.percentage == 0.0) item.isEnable = false
            item
        }.toMutableList(),
        taxes = taxes.map { item ->
            if (item.percentage == 0.0 && item.taxedValue <= BigDecimal.ZERO) item.isEnable = false
            if (item.type.isNullOrEmpty() == true) {
                item.type = "percentage"
            }
            item
        }.toMutableList(),
        printByHost = isNeedPrint,
        printRequestTime = printRequestTime,
        reference = reference,
        totalPrice = totalPrice,
        spShipmentInfo = shipment,
        tableBooking = tableBooking,
        versions = versions.toMutableList(),
        lastVersion = lastVersion,
        printed = printed,
        shippingMethodType = shippingMethodType,
        collectionIds = collectionIds,
        loyaltyIds = loyaltyIds,
        vibrateCardNumber = vibrateCardNumber,
        cartType = cartType,
        cartApprove = cartApprove,
        customerInfo = customerInfo,
        paymentMethodType = paymentMethodType,
        partnerOrderId = partnerOrderId,
        isNotSynced = isNotSynced,
        cartVersion = cartVersion,
        tables = tables,
        discountNotUse = discountNotUse.toMutableList(),
    ).apply {
        // Discounts are copied first so that mListDiscount is ready for the per-item filtering
        // below.
        mIsUseRawData = false
        genCopyDiscount()
        // Each item is priced only with the discounts its applyFor accepts. The callback stores
        // the resulting same-price discount on that item. A null money value counts as zero in the
        // total.
        this.items.forEach { item ->
            val listDiscount = mListDiscount.filter {
                item.applyFor(it)
            }
            // Total is taken over the raw cart's items, combo items included
            item.mVariant?.updateNewPrice(listDiscount, this@genToModelView.items.sumOf { it.money ?: BigDecimal.ZERO }) {
                item.discountSamePrice = it
            }
        }
        // Money is recomputed last, after every item's discounted price has been set.
        updateMoney(false)
    }
}
