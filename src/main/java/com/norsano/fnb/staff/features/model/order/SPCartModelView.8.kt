package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal

class SPCartModelView : ModelView() {

    var customerId: String? = null
    private var name: String? = null
    var note: String? = null
    private var customerCount: Int = 0
    private var status: String = ""
    private var dineType: String? = null
    var mTableName: String? = null
    var mTableId: String? = null
    var mAreaId: String? = null
    var mAreaName: String? = null

    var totalPrice: BigDecimal = BigDecimal.ZERO
    private var taxes: MutableList<SPMCartTaxFee> = mutableListOf()
    var taxValue: BigDecimal = BigDecimal.ZERO
    private var serviceFee: MutableList<SPMCartServiceFee> = mutableListOf()
    private var discounts: MutableList<SPMCartItemDiscount> = mutableListOf()
    var mDiscountedValue: BigDecimal = BigDecimal.ZERO
    var mImmediateValue: BigDecimal = BigDecimal.ZERO

    var items: MutableList<SPItemModelView> = mutableListOf()
    var combos: MutableList<SPCartComboModelView> = mutableListOf()
    var mListItemFinal: MutableList<SPItemModelView> = mutableListOf()
    var mListDiscount: List<SPMDiscount> = mutableListOf()

    var spShipmentInfo: SPMCartItemShipment? = null
    var printed: Boolean? = null
    var cartType: String? = null

    var tableBooking: SPMCartTableBooking? = null

    var shippingMethodType : String? = null

    fun getNamesDetail(): String {
        val namesDetail: String
        // The G.Express label is written back into spShipmentInfo, so later reads of
        // shippingMethodName see it too. A null spShipmentInfo prints as "null - ..." through
        // string interpolation.
        if (isAhamoveOrGrab()) {
            // Falls back to the cart name when the partner order id is null or empty.
            val partnerOrderId: String =
                "${if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) name else spShipmentInfo?.partnerOrderId}"
            if (isGrabExpress()) {
                spShipmentInfo?.shippingMethodName = "G.Express"
            }
            namesDetail = "${spShipmentInfo?.shippingMethodName} - $partnerOrderId"

        } else {
            namesDetail = "${spShipmentInfo?.shippingMethodName} - $name"
        }

        return namesDetail
    }

    /**
     * True when any item or combo is not yet ordered, or when it has a nonzero updateCount and a
     * nonzero quantity.
     */
    fun hasItemChange(): Boolean {
        items.forEach { item ->
            if (!item.mIsOrdered)
                return true

            // compareTo ignores scale, so an updateCount of 0.00 counts as zero.
            if (item.updateCount.compareTo(BigDecimal.ZERO) != 0 && item.count != BigDecimal.ZERO)
                return true
        }

        combos.forEach { combo ->
            if (!combo.mIsOrdered)
                return true

            if (combo.updateCount.compareTo(BigDecimal.ZERO) != 0 && combo.mQuantity > 0)
                return true
        }
        return false
    }

    fun updateDiscount(discounts: List<SPMDiscount>) {
        this.mListDiscount = discounts
    }

    fun notEqual(rawCart: SPCartModelView): Boolean {
        // A cart with an empty status is not compared with rawCart. Having any item or combo
        // counts as a difference.
        if (status.isEmpty()) {
            return items.isNotEmpty() || combos.isNotEmpty()
        }

        // Size and header fields are checked first, before the per-entry searches.
        if (rawCart.items.size != items.size ||
            rawCart.customerId != customerId ||
            rawCart.note != note ||
            rawCart.customerCount != customerCount ||
            rawCart.combos.size != combos.size
        ) {
            return true
        }

        // Each raw item must have an equal entry here, and its count must match the raw quantity
        // regardless of scale.
        rawCart.items.forEach { rawItem ->
            val i = items.firstOrNull { rawItem == it } ?: return true
            i.apply {
                if (count.compareTo(rawItem.mRawQuantity) != 0) {
                    return true
                }
            }
        }

        if (rawCart.items.none { items.contains(it) }) {
            return true
        }

        rawCart.combos.forEach { rawCombo ->
            val c = combos.firstOrNull { rawCombo == it } ?: return true
            c.apply {
                if (mQuantity != rawCombo.mQuantity) {
                    return true
                }
            }
        }

        if (rawCart.combos.none { combos.contains(it) }) {
            return true
        }

        // discount
        if (mListDiscount.size != rawCart.mListDiscount.size) {
            return true
        }

        rawCart.mListDiscount.forEach { rawDiscount ->
            val d = mListDiscount.firstOrNull() ?: return true
            if (d != rawDiscount && d.mQuantity != rawDiscount.mQuantity) return true
        }

        return false
    }

    fun getListItemsInCart(): List<ModelView> {
        val listModels = mutableListOf<ModelView>()
        // Combos are added before items. sortWith is stable, so when the comparator ties, combos
        // stay first.
        listModels.addAll(combos)
        listModels.addAll(items)

        if (listModels.size > 1) {
            listModels.sortWith(ListItemsInCartComparator())
        }

        return listModels
    }

    fun getListItemsSplit(): List<ModelView> {
        val listModels = mutableListOf<ModelView>()
        // Only ordered entries that hold at least one split unit are offered: 0.1 for weight
        // items, 1 for everything else.
        listModels.addAll(combos.filter { it.rawQuantity >= 1 && it.mIsOrdered })
        listModels.addAll(items.filter {
            it.mIsOrdered && if (it.isWeightType) {
                it.mRawQuantity >= BigDecimal.valueOf(0.1)
            } else {
                it.mRawQuantity >= BigDecimal.ONE
            }
        })
        if (listModels.size > 1) {
            listModels.sortWith(ListItemsSplitComparator())
        }

        return listModels
    }

    private fun isCanSplitCart(): Boolean {
        val listModels = mutableListOf<ModelView>()
        listModels.addAll(combos.filter { it.rawQuantity >= 1 && it.mIsOrdered })
        listModels.addAll(items.filter {
            it.mIsOrdered && if (it.isWeightType) {
                it.mRawQuantity >= BigDecimal.valueOf(0.1)
            } else {
                it.mRawQuantity >= BigDecimal.ONE
            }
        })
        if (listModels.size > 1) {
            listModels.sortWith(CanSplitCartComparator())
        }
        val listCart = getListCartOld() // old
        // With exactly one candidate, splitting is allowed only if the first entry from
        // getListCartOld holds more than one split unit, so something is left behind.
        return when {
            listModels.size == 0 -> false
            listModels.size == 1 && listModels.count() == 1 -> {
                val firstItem = listCart.firstOrNull()
                if (firstItem is SPItemModelView) {
                    if (firstItem.isWeightType) {
                        firstItem.count > BigDecimal.valueOf(0.1)
                    } else {
                        firstItem.count > BigDecimal.ONE
                    }
                } else if (firstItem is SPCartComboModelView) {
                    firstItem.count > BigDecimal.ONE
                } else {
                    false
                }
            }
            else -> {
                true
            }
        }
    }

    fun getTotalDiscount(): BigDecimal {
        return mDiscountedValue + mImmediateValue
    }

    fun hasData(): Boolean {
        return mListItemFinal.isNotEmpty() || combos.isNotEmpty()
    }

    fun hasDataItemTimeOver(): Boolean {
        mListItemFinal.forEach {
            // A missing endTime becomes 0L, so that item does not count against a positive client
            // time.
            val startTime = it.endTime ?: 0L
            if (startTime > getClientTime() && it.isTimeItem) {
                return true
            }
        }
        return false
    }

    /**
     * Only an entry of the same type that matches by equalWithAddedTime is toggled. Its split
     * count is reset to one unit whether it is being checked or unchecked.
     */
    fun checkSplitModelView(item: ModelView) {
        getListItemsSplit().forEach {
            if (it is SPItemModelView && item is SPItemModelView && item.equalWithAddedTime(
                    it
                )
            ) {
                it.mIsCheckSplit = !it.mIsCheckSplit
                if (it.isWeightType) {
                    it.mCountSplit = BigDecimal.valueOf(0.1)
                } else {
                    it.mCountSplit = BigDecimal.ONE
                }
            } else if (it is SPCartComboModelView && item is SPCartComboModelView && item.equalWithAddedTime(
                    it
                )
            ) {
                it.mCountSplit = 1
                it.mIsCheckSplit = !it.mIsCheckSplit
            }
        }
    }

    fun resetSplitCart() {
        getListItemsInCart().forEach {
            if (it is SPItemModelView) {
                it.mIsCheckSplit = false
            } else if (it is SPCartComboModelView) {
                it.mIsCheckSplit = false
            }
        }
    }

    fun getDataTable(): SPMCartItemTable {
        return SPMCartItemTable(
            mAreaName = mAreaName,
            mAreaId = mAreaId,
            mTableId = mTableId,
            mTableName = mTableName
        )
    }

    /**
     * The deposit is capped at the total. For example, a total of 100000 with a 30000 deposit
     * gives 70000, and a 120000 deposit gives 0.0.
     */
    fun getTotalMoneyToPay(): Double {
        val totalPrice = this.totalPrice.toDouble()
        val deposit = this.tableBooking?.depositMoney?.toDouble() ?: 0.0
        if (deposit > totalPrice) {
            return 0.0
        }
        return totalPrice - deposit
    }

    fun isGrabFood(): Boolean {
        return shippingMethodType == Constant.ShippingType.GRAB_FOOD
    }

    fun isShopeeFood(): Boolean {
        return shippingMethodType == Constant.ShippingType.SHOPEE_FOOD
    }

    fun isDelivery(): Boolean {
        return dineType == "shipping"
    }

    fun isChannel(): Boolean {
        return dineType == "channel"
    }

    fun getNameInfo(): String? {
        return if (isChannel()) {
            spShipmentInfo?.partnerShortOrderId ?: name
        } else {
            name
        }
    }

    fun getShortOrderId(): String {
        return spShipmentInfo?.partnerShortOrderId ?: ""
    }

    fun isHasPrint(): Boolean {
        // False only when the order was auto-accepted and printed is exactly false. A null
        // spShipmentInfo or a null printed gives true.
        return spShipmentInfo?.orderAcceptedType != "AUTO" || printed != false
    }

    /**
     * Only channel carts can match. All three shipment states must hold at once.
     */
    fun isMiddleSomething(): Boolean {
        return if (dineType == "channel") {
            spShipmentInfo?.deliveryStatus == "CREATED" &&
                    spShipmentInfo?.orderPrepareStatus == "Accepted"
                    && spShipmentInfo?.orderAcceptedType == "MANUAL"
        } else {
            false
        }
    }

    fun serviceFeeRaw(): List<SPMCartServiceFee> {
        return serviceFee.filter { it.isEnable }
    }

    fun taxRaw(): List<SPMCartTaxFee> {
        // "== false" keeps only the entries whose isServiceFee is false.
        return taxes.filter { it.isEnable && it.isServiceFee == false }
    }

    fun taxDisplay(): Boolean {
        val isShowTax = taxes.any { it.isEnable }
        // Returns true when no tax is enabled or when taxValue is zero or negative.
        return !isShowTax || taxValue <= BigDecimal.ZERO
    }

    /**
     * Items inside combos are checked too, not just top-level items.
     */
    fun hasItemStamp(): Boolean {
        items.forEach {
            if (it.rawData.printStamp) return true
        }
        combos.forEach { combo ->
            combo.mItems.forEach {
                if (it.rawData.printStamp) return true
            }
        }
        return false
    }

    fun isOnline(): Boolean {
        // Null, empty and "at_store" all give false.
        return !cartType.isNullOrEmpty() && cartType != "at_store"
    }

    fun isQrOrder(): Boolean {
        return !cartType.isNullOrEmpty() && cartType != "at_store"
    }
}
