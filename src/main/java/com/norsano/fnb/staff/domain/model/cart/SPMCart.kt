/*
 * Holds one cart (order) with its items, tables, shipment, payments and print flags, and derives
 * display text and status checks from those fields. Shipping status comes from `stateShipping`,
 * which reads the shipment's delivery status and pending cart action. `updateFindShipper` writes a
 * pair of values that `stateShipping` later reads as FindingShip. Table and area labels prefer the
 * `tables` list and fall back to the single `table`. Equality and hashing use only `clientId`, and
 * timing checks compare stored timestamps against `getClientTime()`.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.data.util.ShippingState
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import java.math.BigDecimal

/**
 * Properties declared in the class body, such as `customerName`, `kitchenGroups` and the merge
 * flags, are not constructor parameters. So `copy()` does not carry them, and they are left out of
 * `toString` and the component functions.
 */
data class SPMCart(
    var modifiedOn: Long = 0,
    val note: String = "",
    var deviceId: String = "",
    var cashierName: String = "",
    var clientId: String = "",
    val dineType: String = "",
    val discounts: List<SPMCartItemDiscount> = emptyList(),
    var createdOn: Long = 0L,
    var userId: String = "",
    val name: String = "",
    var items: List<SPMCartItem> = emptyList(),
    val table: SPMCartItemTable = SPMCartItemTable(),
    val serviceFee: List<SPMCartServiceFee> = emptyList(),
    val customerId: String = "",
    val customerCount: Int = 0,
    var status: String = "",
    var dirty: Int = 0,
    var clientTime: Long = 0,
    var isDeleted: Boolean = false,
    var isNeedPrint: Boolean = false,
    var isNeedPrintStamp: Boolean = false,
    var printStampTime: Long = 0,
    var printRequestTime: Long = 0,
    var reference: String = "",
    var itemsDelete: List<SPMCartItemDelete> = emptyList(),
    var totalPrice: BigDecimal = BigDecimal.ZERO,
    var orderId: String? = null,
    var payments: List<SPMOrderPayment?> = emptyList(),
    val taxes: List<SPMCartTaxFee> = emptyList(),
    val shipment: SPMCartItemShipment? = null,
    var collectionIds: MutableList<String>? = null,
    var combos: MutableList<SPMCartCombo>? = null,
    var combosDelete: MutableList<SPMCartComboDeleted>? = null,
    var tableBooking: SPMCartTableBooking? = null,
    var shippingMethodType: String? = null,
    var printed: Boolean? = null,
    var versions: List<SPMCartVersion> = emptyList(),
    var lastVersion: String = "",
    val vibrateCardNumber: String? = null,
    var loyaltyIds: String? = null,
    var cartType: String? = null,
    var cartApprove: Boolean? = true,
    var customerInfo: SPCartCustomerInfo? = null,
    var partnerOrderId: String? = null,
    var paymentMethodType: String? = null,
    var isNotSynced: Boolean? = false,
    var cartVersion: Int = 2,
    var tables: List<SPMCartItemTable> = emptyList(),
    val discountNotUse: List<String> = emptyList(),
    val printCheckSheet: Boolean = false,
    val printCheckSheetTime: Long = 0
) : Model(){
    // The three dine-type values match the string literals that `isDelivery`, `isTakeAway` and
    // `isOrderOnline` compare `dineType` against.
    companion object{
        const val TYPE_PAY_NOW = "PAY_NOW"
        const val TYPE_MERGE = "MERGE_CART"
        const val TYPE_DELETE = "MERGE_RAW_CART"

        const val TYPE_SPLIT = "SPLIT_CART"
        const val TYPE_SPLIT_RAW = "SPLIT_RAW_CART"

        const val TYPE_TAKE_AWAY = "take_away"
        const val TYPE_DELIVERY = "shipping"
        const val TYPE_DINE_IN = "dine_in"
    }

    fun genModelView():SPCartModelView {
        return this.genToModelView()
    }

    var customerName: String = ""
    var customerPhone : String = ""

    fun getTotalWithFee() : BigDecimal {
        return this.totalPrice
    }

    // Returns true only when `clientId` is non-empty. `clientId` is also the sole key used by
    // `equals` and `hashCode`.
    fun isNotNull(): Boolean {
        return clientId.isNotEmpty()
    }

    fun isNeedPrintByHost(): Boolean{
        // A `modifiedOn` of 0 means the cart was never modified, so the creation-side `clientTime`
        // is used instead. Example: clientTime 1000, modifiedOn 0, getClientTime() 1500 gives 500
        // < 600, so the result is true when `isNeedPrint` is set.
        val currentTime = if (modifiedOn == 0L) clientTime else modifiedOn
        return isNeedPrint && (getClientTime() - currentTime) < 10*60
    }

    var totalCountCart: Int = 0

    // A null `cartApprove` counts as neither waiting nor approved. Waiting needs an explicit false
    // plus a non-empty `cartType`.
    fun isBillWait() = !this.cartType.isNullOrEmpty() && this.cartApprove == false
    fun isBillApprove() = this.cartApprove == true

    fun isPrintRequest(rawCart: SPMCart): Boolean {
        // True only when this cart's print request differs from the raw cart's and was made less
        // than 10 time units ago. Example: printRequestTime 995 against the raw cart's 900, with
        // getClientTime() 1000, gives a difference of 5, so the result is true.
        return this.printRequestTime != rawCart.printRequestTime && getClientTime() - printRequestTime < 10
    }

    fun isDelivery() = this.dineType == "shipping"
    fun isTakeAway() = this.dineType == "take_away"

    fun getCartAction() = shipment?.cartAction ?: ""

    fun stateShipping(): ShippingState {
        // Without a delivery status the state depends on the pending cart action
        if (shipment?.deliveryStatus.isNullOrEmpty() && shipment?.cartAction == "call_shipper") {
            return ShippingState.CallShip
        }
        // A null shipment also lands here, because both safe calls yield null, which counts as
        // empty.
        if (shipment?.deliveryStatus.isNullOrEmpty() && shipment?.cartAction.isNullOrEmpty()) {
            return ShippingState.Empty
        }
        // This is the exact status and action pair that `updateFindShipper` writes. After a
        // cancelled or failed delivery, a supplier change therefore shows as searching again
        // rather than cancelled.
        if ((shipment?.deliveryStatus == ShippingState.Cancelled.value ||
                    shipment?.deliveryStatus == ShippingState.FAILED.value) &&
            shipment?.cartAction == "change_supplier"
        ) {
            return ShippingState.FindingShip
        }
        // Accepted is shown as FoundShip, and any status not listed falls to NotFoundShip.
        return when (shipment?.deliveryStatus) {
            ShippingState.Completed.value -> ShippingState.Completed
            ShippingState.FindingShip.value -> ShippingState.FindingShip
            ShippingState.FoundShip.value -> ShippingState.FoundShip
            ShippingState.Accepted.value -> ShippingState.FoundShip
            ShippingState.Cancelled.value -> ShippingState.Cancelled
            ShippingState.FAILED.value -> ShippingState.FAILED
            ShippingState.InProgress.value -> ShippingState.InProgress
            ShippingState.IDLE.value -> ShippingState.IDLE

            else -> ShippingState.NotFoundShip

        }
    }

    var cancelInfo: SPMCartCancel? = null

    // The action "waiting_cancel" does not match the change_supplier branch, so this is true only
    // when the delivery status is the Cancelled value.
    fun isWaitingCancelCart(): Boolean {
        return this.stateShipping() == ShippingState.Cancelled &&
                getCartAction() == "waiting_cancel"
    }

    fun isAhamove(): Boolean {
        return this.shipment?.shippingMethodType == Constant.ShippingType.AHAMOVE
    }

    fun isGrabExpress() = this.shipment?.shippingMethodType == Constant.ShippingType.GRAB_EXPRESS

    fun isAhamoveOrGrabExpress() = this.shipment?.shippingMethodType == Constant.ShippingType.GRAB_EXPRESS ||
            this.shipment?.shippingMethodType == Constant.ShippingType.AHAMOVE

    // Carts are equal whenever their `clientId` values match, even if items, totals or status
    // differ. Sets, maps and list lookups treat two versions of the same cart as one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SPMCart

        if (clientId != other.clientId) return false

        return true
    }

    override fun hashCode(): Int {
        return clientId.hashCode()
    }

    var isDeposit: Boolean = false

    // A number with the country prefix 84 is turned into the local form, for example "84901234567"
    // becomes "0901234567". A missing shipment or phone gives "".
    fun getShipperPhone(): String {
        val supplierPhone = this.shipment?.supplierPhone.orEmpty()
        if (supplierPhone.startsWith("84")) {
            val phoneNumber = supplierPhone.substring(2, supplierPhone.length)
            return "0${phoneNumber}"
        }
        return supplierPhone
    }

    // Does nothing when `shipment` is null. Otherwise it sets the pair that `stateShipping` maps
    // to FindingShip.
    fun updateFindShipper() {
        this.shipment?.deliveryStatus = ShippingState.Cancelled.value
        this.shipment?.cartAction = "change_supplier"
    }
    // For Ahamove the partner order id replaces the cart name when it is non-empty. Other carriers
    // always show the cart name.
    fun getNames(): String {
        return if (this.isAhamove()){
            "${this.shipment?.shippingMethodName} - ${this.shipment?.partnerOrderId.takeUnless { it.isNullOrEmpty() } ?: name}"
        }else{
            "${this.shipment?.shippingMethodName} - ${this.name}"
        }
    }
    fun getSubName(): String? {
        return this.shipment?.partnerOrderId.takeUnless { it.isNullOrEmpty() } ?: name
    }
    fun getNameShipping() = this.shipment?.shippingMethodName ?: ""

    // Names longer than six characters are cut to their first six, trimmed and given an ellipsis.
    // For example, "Table 12" becomes "Table...".
    fun getNameTakeAway(): String {
        return if (name.length <= 6) {
            name
        } else {
            "${name.substring(0..5).trim()}..."
        }
    }

    // Returns null when the item has no combo id, when `combos` is null, or when no combo's
    // `clientId` matches.
    fun getComboQuantity(item: SPMCartItem): SPMCartCombo? {
        if (item.comboId.isNullOrEmpty()) return null
        return this.combos?.find {
            it.clientId == item.comboId
        }
    }

    // These three checks read the cart-level `shippingMethodType`, while the Ahamove and Grab
    // Express checks read the shipment's own field.
    fun isGrabFood() = this.shippingMethodType == Constant.ShippingType.GRAB_FOOD
    fun isShopeeFood() = this.shippingMethodType == Constant.ShippingType.SHOPEE_FOOD
    fun isGoFood() = this.shippingMethodType == Constant.ShippingType.GO_FOOD

    fun isWaitAccept() = this.shipment?.orderPrepareStatus == "Accepted"
    // Needs a channel cart, delivery status "CREATED" and manual acceptance. The prepare status
    // must be empty, Rejected or Accepted.
    fun isWaitConfirm() = this.isChannel() &&
                this.shipment?.deliveryStatus == "CREATED" &&
                this.shipment?.orderAcceptedType == "MANUAL" &&
                (this.shipment?.orderPrepareStatus.isNullOrEmpty()
                        || this.shipment?.orderPrepareStatus == "Rejected"
                        || this.shipment?.orderPrepareStatus == "Accepted")


    fun isReceived(): Boolean {
        if (!this.isChannel()) return false
        // `&&` binds tighter than `||`, so for a channel cart this is also true whenever the
        // delivery status is not "CREATED", including when `shipment` is null.
        return this.shipment?.deliveryStatus == "CREATED" &&
                this.shipment?.orderAcceptedType == "AUTO" &&
                this.shipment?.orderPrepareStatus.isNullOrEmpty()
                || shipment?.deliveryStatus != "CREATED"
    }

    fun isCanceledGrab(): Boolean {
        return this.isChannel() && this.shipment?.deliveryStatus == "CANCELLED"
    }

    fun isChannel() = this.dineType == "channel"
    // Counts only the three in-house dine types, and only when approval is explicitly false.
    fun isOrderOnline() = (this.dineType == "dine_in" || this.dineType == "shipping" || this.dineType == "take_away") && this.cartApprove == false
    fun isNewCartGrab(): Boolean {
        return this.isChannel()
    }

    fun getNameInfo(): String {
        return if (this.isChannel()) {
            this.shipment?.partnerShortOrderId ?: this.name
        } else {
            this.name
        }
    }

    fun isBusinessByHour(): Boolean {
        return this.items.any { it.isBusinessByHour }
    }

    var kitchenGroups: List<SPMKitchenGroup> = emptyList()

    // True when the shipment is missing or has neither a cart action nor a non-blank delivery
    // status.
    fun notCallShip(): Boolean {
        return this.shipment?.cartAction.isNullOrEmpty() && this.shipment?.deliveryStatus.isNullOrBlank()
    }

    fun callShipError(): Boolean {
        return shipment?.messageCreateOrderError.isNullOrBlank().not()
    }

    // Combos are listed first, then only the items that belong to no combo, so combo contents are
    // not listed twice. Unit-priced items show weight instead of quantity. Example: combo "Lunch"
    // x2 plus item "Tea" x1 gives "Lunch (x2), Tea (x1)". An empty cart gives "".
    fun getSummaryItems():String {
        var summaryItems = ""

        combos?.forEach {
            summaryItems += "${it.name} (x${it.quantity}), "
        }

        items.filter { it.comboId.isNullOrEmpty() }.forEach { item ->
            if (item.itemType == "unitpricing") {
                summaryItems += "${item.itemName} (x${item.weight}), "
            } else {
                summaryItems += "${item.itemName} (x${item.quantity}), "
            }
        }

        return summaryItems.removeSuffix(", ")
    }

    fun isChangeColorMoney() = status == "waiting_payment" || status == "wait_print_pay" || status == "temporary_print"

    fun isWaitPayment() = status == "waiting_payment" || status == "wait_print_pay"

    // The `tables` list takes priority, and the single `table` is used only when the list is
    // empty.
    fun getTableCart() = if (this.tables.isNotEmpty()) this.tables.first() else table

    fun getTablesCart() = if (this.tables.isNotEmpty()) this.tables else listOf(table)

    // Groups tables by area name in first-seen order. `add` returns non-null for an existing key,
    // so `run` only creates the list for a new area. Only `tables` is read, never the fallback
    // `table`.
    fun getMapTables(): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        val hashMap = LinkedHashMap<String, MutableList<SPMCartItemTable>>()
        this.tables.forEach {
            hashMap[it.areaName]?.add(it) ?: run {
                hashMap[it.areaName] = mutableListOf(it)
            }
        }
        return hashMap
    }

    // Example: tables in areas A, A and B give two keys, producing "A (+1)". Several tables in a
    // single area show just that area's name.
    fun getAreaName() = if (this.tables.size > 1) {
        val size = this.getMapTables().keys.size
        if (size > 1) {
            "${getTableCart().areaName} (+${size - 1})"
        } else {
            this.getTableCart().areaName
        }
    } else {
        this.getTableCart().areaName
    }

    fun getNameForMerge(context: Context) = if (this.isTakeAway()) {
        context.getString(R.string.take_away)
    } else {
        "${this.getTableCart().areaName} - ${this.getTableName()}"
    }

    // Counts extra tables rather than areas. For example, three tables whose first is "T1" give
    // "T1 (+2)".
    fun getTableName() = if (this.tables.size > 1) {
        val size = this.tables.size
        if (size > 1) {
            "${getTableCart().tableName} (+${size - 1})"
        } else {
            this.getTableCart().tableName
        }
    } else {
        this.getTableCart().tableName
    }

    fun getAreaAndTableName(): String {
        return "${this.getTableCart().areaName} - ${this.getTableName()}"
    }

    // Set and read by the merge flow. Neither flag is part of the constructor, equality or
    // `copy()`.
    var isSelectByMerge: Boolean = false
    var isSelectEndByMerge: Boolean = false

    // For by-hour items, any end time still in the future is pulled back to the current client
    // time. A null end time is treated as 0, so it is never changed.
    fun updateItemTimeOver(){
        this.items.filter { it.isBusinessByHour }.forEach { item ->
            if ((item.endTime ?: 0L) > getClientTime()){
                item.endTime = getClientTime()
            }
        }
    }
}
