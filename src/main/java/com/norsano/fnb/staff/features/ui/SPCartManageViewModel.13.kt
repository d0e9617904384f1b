package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.stock.SPDecreaseStockUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.printer.model.SPPrintBill
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is a single shared instance. The lateinit members must be assigned before any method runs,
 * or access throws.
 */
@Singleton
open class SPCartManageViewModel @Inject constructor(private val mDataProvider: DataProvider) {

    private var mCustomerCache: SPMCustomerWithAddress? = null
    lateinit var mSPPrintProvider: SPPrintProvider
        private set
    private lateinit var mSPOrderCreateUseCase: SPOrderCreateUseCase
    private lateinit var mUpdateStock: SPDecreaseStockUseCase
    private lateinit var mConfigRepository: SPConfigRepository
    private lateinit var context: Context
    private var mReceiptNumber = ""

    fun setPrintOrderExist(
        printOrder: Boolean,
        order: SPMOrder,
        actContext: Context,
        eInvoice: SPMInvoicePublished? = null
    ) {
        if (printOrder) {
            // The bills produced by printOrder are printed without a kitchen ticket.
            mSPPrintProvider.printOrder(actContext, order, eInvoice = eInvoice) { list ->
                mSPPrintProvider.printOderWithOutKitchen(list)
            }
        } else {
            mSPPrintProvider.openCashWithOutPrint(order)
        }
    }

    suspend fun createOrderWithClientId(
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: (String, String) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String
    ): SPMOrder {
        // A cart already marked completed is never turned into a second order. The caller gets a
        // default SPMOrder with nothing saved, printed or charged.
        if (cartModel.status == "completed") {
            return SPMOrder()
        }
        val isPrintByHost = mSPPrintProvider.isPrintByHost()
        // Kitchen change and label data are computed from the cart before it is marked completed
        // below. Later print steps rely on this snapshot.
        val dataKitchenPrint =
            updateCartData(mSPPrintProvider, cartModel.items, cartModel, isPrintByHost, printStampByHost = mSPPrintProvider.isPrintStampByHost())
        // This is set before any saving, so a repeated call on the same cart takes the early
        // return above.
        cartModel.status = "completed"
        // Stock is decreased locally only while offline.
        if (!SPApplication.getInstance().hasConnect()) {
            mUpdateStock.invoke(cartModel)
        }
        // An empty status on the raw cart means it was never stored, so a new completed cart is
        // generated and saved. Otherwise the stored cart is replaced by the edited one.
        val cartComplete = if (rawCartModel.status == "") {
            cartModel.clientId = ""
            if (!isEnableVibSetting()) {
                cartModel.vibrateCardNumber = null
            }
            cartModel.printByHost = isPrintByHost
            cartModel.name = mReceiptNumber
            cartModel.reference = "PAY_NOW"
            cartModel.printStampByHost = mSPPrintProvider.isPrintStampByHost()
            cartModel.genCart(receiptNumber = mReceiptNumber, rawCartModel = rawCartModel).apply {
                mDataProvider.completeCartNewDatabase(this)
            }
        } else {
            // With host printing on, any updated item forces host printing. Without updated items,
            // isNeedPrintHost decides.
            if (isPrintByHost) {
                if (!cartModel.hasUpdateItem()) {
                    cartModel.printByHost = isNeedPrintHost(cartModel)
                    if (!cartModel.printByHost) {
                        cartModel.printByHost = cartModel.hasUpdateItem()
                    }
                } else {
                    cartModel.printByHost = true
                }
            } else {
                cartModel.printByHost = false
            }
            cartModel.printStampByHost = mSPPrintProvider.isPrintStampByHost()
            mDataProvider.replaceCart(rawCartModel, cartModel)
        }
        var totalDiscount = BigDecimal.ZERO
        cartComplete.discounts.forEach {
            // Loyalty card discounts are left out of totalDiscount. When the amount due is zero or
            // below, the reward covers the whole bill, so its value becomes the cart total plus
            // points times the loyalty setting. For example, 10 points at a setting of 1000 adds
            // 10000.
            if (it.discountType != "loyalty_card") {
                totalDiscount = totalDiscount.add(it.discountedValue)
            } else {
                // case loyalty reward item free => edit discountedValue with total money
                if (price <= BigDecimal.valueOf(0)) {
                    it.discountedValue = cartModel.totalPrice.add(
                        BigDecimal((pointLoyalty * AppPreferences.getValueSettingLoyalty()).toString())
                    )
                }
            }
        }
        // Item-level discounts are summed as Double and added to the cart-level total.
        totalDiscount = totalDiscount.add(BigDecimal(cartComplete.items.sumOf {
            it.itemDiscount?.discountedValue?.toDouble() ?: 0.0
        }))

        // One id links the order to every payment, discount, item, table, combo, fee and tax built
        // below.
        val uuid = UUID.randomUUID().toString()
        val cashCustomer = FormatUtil.formatMoneyRounding(price)
        val clientTime = getClientTime()
        val listPayment = ArrayList<SPMOrderPayment>()

        // With one method, the payment takes the received amount and the full tip.
        if (methods.size == 1) {
            val payment = SPMOrderPayment(
                methods.first(),
                uuid,
                priceReceive,
                cashCustomer,
                moneyTip,
                price,
                cartModel.note,
                mReceiptNumber,
                reference,
                BigDecimal.ZERO
            )
            payment.clientTime = clientTime
            listPayment.add(payment)
        } else {
            // With several methods, each payment takes its own collected money. Its amount is
            // collected minus excess, so 200000 collected with 50000 excess gives 150000. The tip
            // goes only to the "cast" type.
            for ((index, element) in methods.withIndex()) {
                // Receipt numbers stay distinct per payment: the first keeps the receipt number,
                // and later ones get the prefix "1-", "2-" and so on.
                val mReceiptNumberSmall =
                    if (index == 0) mReceiptNumber else "$index-$mReceiptNumber"
                val paymentTemp = SPMOrderPayment(
                    element,
                    uuid,
                    element.moneyCollected,
                    cashCustomer,
                    if (element.type == "cast") moneyTip else BigDecimal.ZERO,
                    element.moneyCollected.minus(element.moneyExcess),
                    cartModel.note,
                    mReceiptNumberSmall,
                    reference,
                    BigDecimal.ZERO
                )
                paymentTemp.clientTime = clientTime
                // QR payments start unpaid. Every other method is recorded as success at once.
                paymentTemp.paymentStatus =
                    if (element.isPaymentByQr) "unpaid" else "success"
                listPayment.add(paymentTemp)
            }
        }
        // add booking payment to order payment
        cartModel.tableBooking?.bookingCartPayments?.filter {
            it.depositTableMoney > BigDecimal.ZERO
        }?.forEachIndexed { index, bookingPayment ->
            val tempPayment = SPMOrderPayment(SPMOrderPaymentMethod(bookingPayment.paymentMethodId,
                bookingPayment.paymentMethodName,
                paymentMethodType = bookingPayment.paymentMethodType),
                uuid,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                if (methods.size > 1) bookingPayment.depositTableMoney else BigDecimal.ZERO,
                cartModel.note,
                "",
                "").apply {
                this.clientTime = clientTime
                this.depositMoney = bookingPayment.depositTableMoney
                this.paymentStatus = "success"
                this.receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"
            }
            listPayment.add(tempPayment)
        }

        if (!AppPreferences.isApplyTimeOver()) {
            cartComplete.updateItemTimeOver()
        }

        val orderBack = SPMOrder(
            0L,
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = mConfigRepository.getCashierName(),
            idOrderBackEnd = uuid,
            dineType = cartModel.dineType,
            discounts = cartComplete.discounts.map {
                SPMOrderDiscount(
                    it,
                    uuid
                )
            },
            createdOn = cartModel.createdOn,
            cashierId = mConfigRepository.getUserId(),
            name = cartModel.name,
            items = cartComplete.items.map {
                SPMOrderItem(
                    it, uuid, it.clientId ?: UUID.randomUUID().toString()
                )
            },
            shipment = cartModel.spShipmentInfo?.run {
                SPMOrderShipment(
                    this
                )
            },
            table = SPMOrderTable(cartModel.dataTabel, uuid),
            serviceFees = cartComplete.serviceFee.filter { it.isEnable }.map {
                SPMOrderServiceFee(
                    it, uuid, getRandomId()
                )
            },
            taxes = cartComplete.taxes.filter { it.isEnable }.map {
                SPMOrderTax(
                    it, uuid, getRandomId()
                )
            },
            customerId = cartModel.customerId,
            numberOfGuest = cartModel.customerCount,
            status = "completed",
            clientTime = getClientTime(),
            money = totalDiscount,
            amountExcess = price,
            payments = listPayment,
            cartClientTime = cartModel.clientTime,
            fulfillments = ArrayList(),
            clientOrderId = cartModel.clientId,
            itemsFee = cartComplete.items.mapNotNull { it.money }.fold(BigDecimal.ZERO) { acc, price -> acc + price },
            orderType = cartComplete.cartType?.ifEmpty { "at_store" } ?: "at_store",
            posType = mConfigRepository.getUserType(),
            cashId = mConfigRepository.getCashId(),
            combos = cartComplete.combos?.map {
                SPMOrderCombo(
                    it, uuid
                )
            },
            shippingMethodType = cartComplete.shippingMethodType,
            useLoyalty = isUseLoyalty,
            loyalty = SPMLoyalty(
                nameCardLoyalty = nameCardLoyalty,
                moneyUsed = pointLoyalty,
                memberId = clientId
            ),
            customerInfo = cartComplete.customerInfo,
            tables = cartModel.tableCart.map {
                SPMOrderTable(
                    SPMCartItemTable(
                        it.areaName,
                        it.areaId,
                        it.tableId,
                        it.tableName,
                    ),
                    uuid
                )
            }
        ).apply {
            mCustomer = mCustomerCache
            staffName = cartModel.cashierName
            depositMoney = cartModel.tableBooking?.depositMoney
            isBookingTable = cartModel.tableBooking != null
            vibrateCardNumber = cartModel.vibrateCardNumber
            mapTaxItem = cartModel.mapTaxItem
        }
        orderBack.setTypeDebit()
        // One QR method is enough to leave the whole order unpaid.
        if (methods.any { it.isPaymentByQr }) {
            orderBack.financialStatus = "unpaid"
        }
        orderBack.waitUpdateCart = true
        // create Order Back
        mSPOrderCreateUseCase.invoke(orderBack) {
            handleSuccess(uuid, mReceiptNumber)
        }

        var listKitchenPrint: List<SPPrintBill>? = null
        if (printOrder) {
            // This returns the kitchen bills to print. When printing is off, only the cash drawer
            // is opened.
            listKitchenPrint = mSPPrintProvider.printOrder(actContext, orderBack)
        } else {
            mSPPrintProvider.openCashWithOutPrint(orderBack)
        }

        // With no item changes or labels, the bills print without a kitchen ticket. Otherwise they
        // go along with the kitchen print as listBill.
        if (dataKitchenPrint.listItemChange.isEmpty() && dataKitchenPrint.listItemLabel.isEmpty()) {
            listKitchenPrint?.let { mSPPrintProvider.printOderWithOutKitchen(listKitchenPrint) }
        } else {
            // A new cart prints as STATUS_NEW under the receipt number, with dine type defaulting
            // to "dine_in". An existing cart prints only its changes under the cart name.
            if (rawCartModel.status == "") {
                mSPPrintProvider.printKitchen(
                    cartModel.dineType.ifEmpty { "dine_in" },
                    mReceiptNumber,
                    listItemChange = dataKitchenPrint.listItemChange,
                    tableName = cartModel.mTableName,
                    areaName = cartModel.mAreaName,
                    listItemLabel = dataKitchenPrint.listItemLabel,
                    status = SPPrintProvider.PrintStatus.STATUS_NEW,
                    vibrateCardNumber = cartModel.vibrateCardNumber,
                    listBill = listKitchenPrint,
                    customerCount = cartModel.customerCount,
                    note = cartModel.note,
                    idOrderShipment = cartModel.spShipmentInfo?.partnerOrderId ?: "",
                    shippingMethodName = cartModel.spShipmentInfo?.shippingMethodName ?: "",
                    listCartTable = cartModel.tables
                )
            } else {
                mSPPrintProvider.printKitchen(
                    cartModel.dineType,
                    namePrint = cartModel.name,
                    listItemChange = dataKitchenPrint.listItemChange,
                    tableName = cartModel.mTableName,
                    areaName = cartModel.mAreaName,
                    listItemLabel = dataKitchenPrint.listItemLabel,
                    status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                    vibrateCardNumber = cartModel.vibrateCardNumber,
                    listBill = listKitchenPrint,
                    customerCount = cartModel.customerCount,
                    note = cartModel.note,
                    idOrderShipment = cartModel.spShipmentInfo?.partnerOrderId ?: "",
                    shippingMethodName = cartModel.spShipmentInfo?.shippingMethodName ?: "",
                    listCartTable = cartModel.tables
                )
            }
        }
        return orderBack
    }

    companion object
}
