/*
 * Holds one order record in the staff app and derives display text, money totals, delivery-channel
 * states, table groupings and a cart copy from it. Constructor values carry the stored order, and
 * body properties hold working state added on the device. Money helpers sum item, combo, tax, fee
 * and shipment values as BigDecimal. Channel helpers read the shipment's delivery, acceptance and
 * preparation statuses. Table helpers use the tables list, grouped by area through getMapTables,
 * and fall back to the single table. mapToCart rebuilds an SPMCart, converting each nested list
 * through the private mappers at the end.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.entity.order_response.SPDebtOrder
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy.
 * financialStatus defaults to "paid", so isUnpaid is false until it is set to "unpaid". debtStatus
 * stays null until setTypeDebit runs.
 */
data class SPMOrder(
    var modifiedOn: Long = 0,
    val note: String = "",
    val deviceId: String = "", //id cái máy
    var cashierName: String = "", //Tên người thu ngân
    var clientId: String = "",
    val dineType: String = "",
    val discounts: List<SPMOrderDiscount> = emptyList(),
    val itemDiscount: SPMOrderItemImmediateDiscount? = null,
    val createdOn: Long = 0,
    val userId: String = "",
    var name: String = "", // tên phiếu
    var items: List<SPMOrderItem> = emptyList(),
    var shipment: SPMOrderShipment? = null,
    val table: SPMOrderTable? = null,
    val serviceFees: List<SPMOrderServiceFee> = emptyList(), // phụ thu, tip, delivery
    val taxes: List<SPMOrderTax> = emptyList(), //thuế
    val customerId: String = "",
    val customerCount: Int = 0,
    var status: String = "",
    var financialStatus: String = "paid",
    var dirty: Int = 0,
    var clientTime: Long = 0,
    var isDeleted: Boolean = false,
    var isNeedPrint: Boolean = false,
    val totalDiscount: BigDecimal = BigDecimal.ZERO,
    var totalPrice: BigDecimal = BigDecimal.ZERO, // tổng lúc tính tiền
    var payments: List<SPMOrderPayment> = emptyList(),
    val orderTime: Long = 0,
    var refunds: List<SPMOrderRefund> = emptyList(),
    val cartId: String = "",
    val totalItemPrice: BigDecimal = BigDecimal.ZERO,
    val orderType: String = "",
    val userType: String = "",
    val cashId: String? = null,
    var combos: List<SPMOrderCombo>? = null,
    var cancelled: SPMOrderCancel? = null,
    var staffName: String? = null,
    var shippingMethodType: String? = null,
    var isUseLoyalty: Boolean? = false,
    var loyalty: SPMLoyalty? = null, // Tích điểm
    var customerInfo: SPCartCustomerInfo? = null,
    val tables: List<SPMOrderTable> = emptyList(),
    var debtStatus: String? = null,
    var serialNumber: String = "",
    val printTime: Int = 0,
    val deviceNamePrint: String = "",
    var startCashId: String? = null,
    val dcrDebts : List<SPDebtOrder> = emptyList() ,
    ) : Model(), Serializable {

    // Properties declared from here on are left out of data-class equality and copy(), so a copied
    // order starts them again at their defaults. Java serialization still writes them, since they
    // are ordinary fields.
    var cart: SPMCart? = null

    var isCashCancel = false

    var isCancelDebit = false

    var mCustomer : SPMCustomerWithAddress? = null

    var isWaitUpdateCart = false

    var isBookingTable = false

    var depositMoney : BigDecimal? = null

    var vibrateCardNumber : String? = null

    var totalCountCart = 0

    // Each order gets its own fresh print-count entity, not a shared one.
    var cartPrints = SPCartPrintCountEntity()

    var mapTaxItem = hashMapOf<String, List<SPTaxItemModelView>>()

    // getTaxAndFee reads this list instead of taxes whenever includeTaxItem is true, so it must be
    // filled before that call for item-level taxes.
    var taxItems = mutableListOf<SPTaxItemModelView>()

    var number = ""

    var paymentName = ""

    var paymentMethodId = ""

    var depositBooking = BigDecimal.ZERO

    var depositBookings = mutableListOf<SPMOrderPayment>()

    var moneyToPay = BigDecimal.ZERO

    var moneyDebit = BigDecimal.ZERO

    var orderNumber = 1

    var mIsNewData = true

    // Dine-in orders with a table read, for example, "Floor 1 - T5 (+2)" when three tables are
    // joined. Every other case, including dine-in with no table, returns the ticket name.
    fun getOrderName(): String {
        if (dineType == DINE_IN) {
            return table?.run {
                "$areaName - $tableName ${getDisplaySizeTable()}"
            } ?: name
        }
        return name
    }

    fun isAhamove(): Boolean {
        return shipment?.shippingMethodType == Constant.ShippingType.AHAMOVE
    }

    fun isGrabExpress(): Boolean {
        return shipment?.shippingMethodType == Constant.ShippingType.GRAB_EXPRESS
    }

    // Both branches build "method name - name". For Ahamove the name part is the partner order id
    // when it is present, and otherwise the order name.
    fun getNames(): String {
        return if (isAhamove()) {
            val name = shipment?.partnerOrderId.let {
                if (it.isNullOrEmpty()) {
                    this.name
                } else {
                    it
                }
            }
            "${shipment?.shippingMethodName} - $name"
        } else {
            "${shipment?.shippingMethodName} - $name"
        }
    }


    // The plain let runs even when shipment is null; it then receives null and falls back to the
    // order name.
    fun getSubName() = shipment?.partnerOrderId.let {
        if (it.isNullOrEmpty()) {
            name
        } else {
            it
        }
    }

    fun getNameShipping(): String {
        return shipment?.shippingMethodName ?: ""
    }

    // Names longer than six characters are cut to their first six characters, trimmed and given
    // "...". For example "Table 12A" becomes "Table ", then "Table...".
    fun getNameTakeAway(): String {
        return if (name.length > 6) {
            val result = name.substring(0..5).trim()
            "$result..."
        } else {
            name
        }
    }

    // An item outside any combo counts as quantity 1. A combo item whose combo is absent from
    // combos yields 0, so callers that multiply by this value drop it.
    fun getComboQuantity(item: SPMOrderItem): Int {
        return if (item.comboId.isNullOrEmpty()) {
            1
        } else {
            combos?.find {
                it.clientId == item.comboId
            }?.quantity ?: 0
        }
    }

    fun getCombo(item: SPMOrderItem): SPMOrderCombo? {
        return if (item.comboId.isNullOrEmpty()) {
            null
        } else {
            combos?.find {
                it.clientId == item.comboId
            }
        }
    }

    // Combo items and free items add nothing here, since combos are added once through their own
    // money. Other items add money minus their immediate discount. Example: an item of 100 with a
    // 10.0 discount plus a combo of 50 gives 140.
    fun getDisplayItemPrice(): BigDecimal {
        var price = BigDecimal.ZERO
        items.forEach {
            val discount = if (!it.comboId.isNullOrBlank() || it.isFree()) {
                BigDecimal.ZERO
            } else {
                it.money - ((it.itemImmediateDiscount?.run { BigDecimal(this.discountedValue.toString()) }
                    ?: BigDecimal.ZERO))
            }

            price = price.add(discount)
        }

        val priceCombo = combos?.fold(BigDecimal.ZERO) { acc, item ->
            item.money?.run {
                acc + this
            } ?: acc
        } ?: BigDecimal.ZERO
        return price + priceCombo
    }

    // Same sum as getDisplayItemPrice but skipping hourly-billed items. Adding
    // getDisplayItemPriceService gives back getDisplayItemPrice, because combos are counted only
    // here.
    fun getDisplayItemPriceAndCombo(): BigDecimal {
        var price = BigDecimal.ZERO
        items.filter { !it.isBusinessByHour() }.forEach {
            val discount = if (!it.comboId.isNullOrBlank() || it.isFree()) {
                BigDecimal.ZERO
            } else {
                it.money - ((it.itemImmediateDiscount?.run { BigDecimal(this.discountedValue.toString()) }
                    ?: BigDecimal.ZERO))
            }

            price = price.add(discount)
        }

        val priceCombo = combos?.fold(BigDecimal.ZERO) { acc, item ->
            item.money?.run {
                acc + this
            } ?: acc
        } ?: BigDecimal.ZERO
        return price + priceCombo
    }

    // Covers only hourly-billed items and adds no combo money.
    fun getDisplayItemPriceService(): BigDecimal {
        var price = BigDecimal.ZERO
        items.filter { it.isBusinessByHour() }.forEach {
            val discount = if (!it.comboId.isNullOrBlank() || it.isFree()) {
                BigDecimal.ZERO
            } else {
                it.money - ((it.itemImmediateDiscount?.run { BigDecimal(this.discountedValue.toString()) }
                    ?: BigDecimal.ZERO))
            }

            price = price.add(discount)
        }
        return price
    }

    // Unlike getDisplayItemPrice, this also drops combo-group items and discount-variant items
    // from the base sum. It also subtracts the immediate discounts of every item, combo items
    // included.
    fun calculateMoneyItem(): BigDecimal {
        val itemList = items.filter {
            var isSelect = true
            if (!it.comboId.isNullOrEmpty() || !it.comboGroupId.isNullOrEmpty()) {
                isSelect = false
            }
            if (it.isDiscountVariant()) {
                isSelect = false
            }
            isSelect
        }
        val money = itemList.fold(BigDecimal.ZERO) { acc, item ->
            acc + (item.money ?: BigDecimal.ZERO)
        }
        val moneyCombo = combos?.fold(BigDecimal.ZERO) { acc, item ->
            item.money?.run {
                acc + this
            } ?: acc
        } ?: BigDecimal.ZERO

        val totalMoney = money.plus(moneyCombo)
        Log.d("TAG", "calculateMoneyItem money: $totalMoney")
        // Each discount is converted through toString, which keeps the decimal digits of the
        // Double rather than its binary value.
        val itemDiscountMoney = items.fold(BigDecimal.ZERO) { acc, item ->
            acc + (item.itemImmediateDiscount?.run { BigDecimal(this.discountedValue.toString()) }
                ?: BigDecimal.ZERO)
        }

        val result = totalMoney.minus(itemDiscountMoney)
        Log.d("TAG", "calculateMoneyItem: $itemDiscountMoney : $result")
        return result
    }

    // Adds every tax's taxedValue, every service fee's feeValue and, when a shipment exists, its
    // delivery fee. Null taxed or fee values are skipped.
    fun calculateTaxAndFee(): BigDecimal {
        val money = taxes.fold(BigDecimal.ZERO) { acc, item ->
            item.taxedValue?.run {
                acc + this
            } ?: acc
        }
        val serviceFeeMoney = serviceFees.fold(BigDecimal.ZERO) { acc, item ->
            item.feeValue?.run {
                acc + this
            } ?: acc
        }
        var sum = money + serviceFeeMoney
        shipment?.let {
            sum += BigDecimal(it.deliveryFee)
        }
        return sum
    }

    // Output order is service fees first, then the mapped taxes, then the shipment as a fee entry
    // when there is one. The local taxes shadows the property, so the property is reached through
    // this@SPMOrder.
    fun getTaxAndFee(): List<SPMOrderServiceFee> {
        val tempList = mutableListOf<SPMOrderServiceFee>()
        var taxes = if (includeTaxItem()) {
            taxItems.map {
                it.mapToServiceRaw()
            }
        } else {
            this.taxes.map {
                it.mapToServiceRaw()
            }
        }

        // For order-level taxes, the service-fee tax value is folded into the first "percentage"
        // entry and "general" entries are then dropped. If no percentage entry exists, first
        // throws, the catch only logs, and the list stays unmerged and unfiltered.
        if (!includeTaxItem()) {
            try {
                val serviceFee =
                    this@SPMOrder.taxes.find { it.isServiceFee() }?.taxedValue ?: BigDecimal.ZERO
                val excuteExchange = taxes.first {
                    it.type == "percentage"
                }
                excuteExchange.feeValue = excuteExchange.feeValue.plus(serviceFee)
                taxes = taxes.filter {
                    it.type != "general"
                }
            } catch (ex: Exception) {
                Log.d("TAG", "justTry: ${ex.message} ")
            }
        }

        val shipping = shipment?.mapToServiceFee()
        tempList.addAll(serviceFees)
        tempList.addAll(taxes)
        shipping?.let {
            tempList.add(it)
        }
        return tempList
    }

    // True only for channel orders in CREATED delivery status with MANUAL acceptance whose
    // preparation status is empty, "Rejected" or "Accepted". Any other preparation status returns
    // false.
    fun isWaitConfirm(): Boolean {
        if (isChannel()) {
            if (shipment?.deliveryStatus == "CREATED") {
                if (shipment?.orderAcceptedType == "MANUAL") {
                    // view is order waiting accept
                    if (shipment?.orderPrepareStatus.isNullOrEmpty()) {
                        return true
                    } else {
                        if (shipment?.orderPrepareStatus == "Rejected") {
                            return true
                        }

                        if (shipment?.orderPrepareStatus == "Accepted") {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    // A channel order counts as received when it is CREATED with AUTO acceptance and no
    // preparation status yet, or when its delivery status is anything but CREATED. A missing
    // shipment also counts, since null differs from "CREATED". Non-channel orders always return
    // false.
    fun isReceived(): Boolean {
        if (isChannel()) {
            // da nhan don or immediate se auto_accept
            if (shipment?.deliveryStatus == "CREATED") {
                if (shipment?.orderAcceptedType == "AUTO") {
                    if (shipment?.orderPrepareStatus.isNullOrEmpty()) {
                        return true
                    }
                }
            }

            if (shipment?.deliveryStatus != "CREATED") {
                return true
            }

            return false
        }

        return false
    }

    // Unlike the other status checks, this does not require a channel order.
    fun isWaitAccept(): Boolean {
        if (shipment?.orderPrepareStatus == "Accepted") {
            return true
        }
        return false
    }

    // Checks only for a channel order and a CANCELLED delivery status; the shipping method is not
    // examined.
    fun isCanceledGrab(): Boolean {
        if (isChannel()) {
            if (shipment?.deliveryStatus == "CANCELLED") {
                return true
            }
        }

        return false
    }

    fun isDelivery(): Boolean {
        return dineType == "shipping"
    }

    fun isChannel(): Boolean {
        return dineType == "channel"
    }

    fun isGrabFood(): Boolean {
        if (isChannel()) {
            if (shipment?.shippingMethodType == Constant.ShippingType.GRAB_FOOD) {
                return true
            }
        }
        return false
    }

    // Matches channel orders whose shipping method type equals Constant.ShippingType.SHOPEE_FOOD.
    fun isGoFood(): Boolean {
        if (isChannel()) {
            if (shipment?.shippingMethodType == Constant.ShippingType.SHOPEE_FOOD) {
                return true
            }
        }
        return false
    }

    // True only when more than one table is joined; the first table is shown by name and the rest
    // as a count.
    fun haveTables(): Boolean {
        return tables.size > 1
    }

    fun getDisplaySizeTable(): String {
        return if (haveTables()) {
            " (+${tables.size - 1})"
        } else {
            ""
        }
    }

    // Shows the first table's area, plus a count of other areas when joined tables span several.
    // For example, tables in A, A and B give "A (+1)". With an empty tables list the single table
    // is used.
    fun getAreaName(): String? {
        val mapTable = getMapTables()
        return if (tables.size > 1) {
            if (mapTable.keys.size > 1) {
                "${getTableOrder()?.areaName} (+${mapTable.keys.size - 1})"
            } else {
                getTableOrder()?.areaName
            }
        } else {
            getTableOrder()?.areaName
        }
    }

    // The first joined table wins over table, so the two sources must agree for single-table
    // orders.
    fun getTableOrder(): SPMOrderTable? {
        return if (tables.isNotEmpty()) {
            tables[0]
        } else {
            table
        }
    }

    // Writes one line per area, such as "A - 1, 2\nB - 5" for tables 1 and 2 in A and 5 in B.
    // There is no trailing separator after the last table of the last area.
    fun getDisplayTable(): String {
        val sb = StringBuilder()
        val mapTable = getMapTables()
        mapTable.keys.forEachIndexed { index, element ->
            val isEndArea = index == mapTable.keys.size - 1
            sb.append("$element ")
            sb.append("-")
            mapTable[element]?.forEachIndexed { index1, orderTable ->
                val isEndTable = index1 == (mapTable[element]?.size ?: 0) - 1
                val current = if (isEndArea && isEndTable) {
                    ""
                } else {
                    if (isEndTable) {
                        "\n"
                    } else ","
                }

                sb.append(" ${orderTable.tableName}$current")
            }
        }
        return sb.toString()
    }

    /**
     *
     * [SPMOrderTable.areaName] -> Table[]
     * */
    fun getMapTables(): LinkedHashMap<String, MutableList<SPMOrderTable>> {
        if (tables.isEmpty()) {
            return LinkedHashMap()
        }
        val result = LinkedHashMap<String, MutableList<SPMOrderTable>>()
        tables.forEach {
            if (result.containsKey(it.areaName)) {
                result[it.areaName]?.add(it)
            } else {
                val arr = mutableListOf<SPMOrderTable>()
                arr.add(it)
                result[it.areaName] = arr
            }
        }
        return result
    }

    // Reads only the tables list, never table. With no tables it formats a default SPMOrderTable.
    fun getOrderNamePrint(): String {
        val table = tables.firstOrNull() ?: SPMOrderTable()
        return if (tables.isEmpty() || tables.size == 1) {
            table.run {
                "$areaName - $tableName"
            }
        } else {
            table.run {
                "$areaName - $tableName (+${tables.size - 1})"
            }
        }

    }

    fun isUnpaid(): Boolean {
        return financialStatus == "unpaid"
    }

    // BigDecimal.compareTo returns 1 only for a strictly positive debit. Zero, negative and null
    // debits do not count.
    fun haveDebt() = payments.any {
        it.moneyDebit?.compareTo(BigDecimal.ZERO) == 1
    }

    // isDebt reads the stored debtStatus, so it only reflects payments after this has run on the
    // current payments.
    fun setTypeDebit() {
        debtStatus = if (haveDebt()) {
            "debit"
        } else {
            "no_debt"
        }
    }

    fun isDebt() = debtStatus == "debit"

    // Payments with null or non-positive depositMoney count as real payments; deposits are left
    // out.
    fun isMorePayment() = payments.filter { (it.depositMoney ?: BigDecimal.ZERO) <= BigDecimal.ZERO }.size > 1

    // Method names appear in first-seen order of paymentMethodId, with repeated ids skipped. The
    // separator depends on the payment's position in the full payments list.
    fun getNamePayments(context: Context): String {
        val sb = StringBuilder()
        val arr = arrayListOf<String>()
        payments.forEachIndexed { index, payment ->
            if (!arr.contains(payment.paymentMethodId)) {
                arr.add(payment.paymentMethodId)
                val space = if (index == payments.size - 1) {
                    ""
                } else {
                    "\n"
                }
                sb.append(payment.getMethodNameOrder(
                    context
                ) + space)
            }
        }
        return sb.toString()
    }

    // Filters on deposit, unlike isMorePayment, which filters on depositMoney.
    fun haveMorePaymentMethod(): Boolean {
        return payments.filter { it.deposit <= BigDecimal.ZERO }.size > 1
    }

    fun includePaymentById(idPayment: String): Boolean {
        return payments.map {
            it.paymentMethodId
        }.contains(idPayment)
    }

    fun includePaymentByType(typePayment: String): Boolean {
        return payments.map {
            it.paymentMethodType
        }.contains(typePayment)
    }

    // Any tax of type "item" switches getTaxAndFee to taxItems.
    fun includeTaxItem(): Boolean {
        return taxes.map {
            it.type
        }.contains("item")
    }

    // The localized default label is used only when there are no service fees. A first fee with a
    // null name yields an empty string instead.
    fun getServiceFeeName(context: Context): String {
        return serviceFees.firstOrNull()?.let { it.name ?: "" } ?: context.getString(R.string.sp_label_payment_fee)
    }

    // True when clientId is non-empty; run returns that same Boolean.
    fun isNotNull(): Boolean {
        return clientId.isNotEmpty().run {
            this
        }
    }

    // The cart's clientId comes from cartId, and orderId carries this order's clientId. Both
    // clientTime and modifiedOn take orderTime, and createdOn takes clientTime. Deposit payments
    // are left out of payments. The booking deposit sums depositMoney over payments with an empty
    // receiptNumber.
    fun mapToCart(): SPMCart {
        return SPMCart(
            clientTime = orderTime,
            note = note,
            deviceId = deviceId,
            cashierName = cashierName,
            clientId = cartId,
            dineType = dineType,
            discounts = getDiscount(discounts),
            modifiedOn = orderTime,
            userId = userId,
            name = name,
            items = getItems(items),
            table = table?.mapToCart() ?: SPMCartItemTable(),
            serviceFee = getServiceFee(serviceFees),
            customerId = customerId,
            customerCount = customerCount,
            status = status,
            dirty = dirty,
            createdOn = clientTime,
            isNeedPrint = isNeedPrint,
            totalPrice = totalPrice,
            orderId = clientId,
            payments = payments.filter {
                (it.depositMoney ?: BigDecimal.ZERO) <= BigDecimal.ZERO
            },
            taxes = getTaxFee(taxes),
            shipment = shipment?.mapToCart(),
            tableBooking = SPMCartTableBooking(payments.filter {
                it.receiptNumber.isEmpty()
            }.fold(BigDecimal.ZERO) { acc, item ->
                acc + (item.depositMoney ?: BigDecimal.ZERO)
            }),
            shippingMethodType = shipment?.shippingMethodType,
            combos = getCombos(combos).toMutableList()
        )
    }

    private fun getServiceFee(serviceFees: List<SPMOrderServiceFee>) =
        serviceFees.map {
            it.mapToCart()
        }


    private fun getTaxFee(taxes: List<SPMOrderTax>) = taxes.map {
        it.mapToCart()
    }

    private fun getItems(items: List<SPMOrderItem>) = items.map {
        it.mapToSPMCart()
    }

    // A null combo list maps to an empty list, so the cart always gets a list.
    private fun getCombos(combos: List<SPMOrderCombo>?): List<SPMCartCombo> {
        return combos?.map {
            it.mapToSPMCart()
        } ?: listOf()
    }

    private fun getDiscount(discounts: List<SPMOrderDiscount>) = discounts.map {
        it.mapWithSPMCartItemDiscount()
    }

    // String values compared with dineType and related type fields; getOrderName uses DINE_IN.
    companion object {
        const val QR_ORDER = "qr_order"
        const val DINE_IN = "dine_in"
        const val TAKE_AWAY = "take_away"
        const val AT_STORE = "at_store"
        const val ONLINE = "online"
    }

}
