package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.stock.SPDecreaseStockUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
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
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Singleton
open class SPCartManageViewModel {
    private lateinit var mConfigRepository: SPConfigRepository
    private lateinit var mUpdateStock: SPDecreaseStockUseCase
    private lateinit var insertEInvoiceUseCase: SPInsertEInvoiceUseCase
    private lateinit var context: Context
    private lateinit var mSPPrintProvider: SPPrintProvider
    private var mReceiptNumber: String? = null
    private var mCustomerCache: SPMCustomerWithAddress? = null

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun printOrderWithVnPay(
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: MutableList<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean,
        actContext: Context,
        orderId: String,
        handleSuccess: () -> Unit,
        isUseLoyalty : Boolean,
        pointLoyalty : Int,
        nameCardLoyalty : String,
        clientId : String,
        eInvoice:SPMEInvoice?
    ): SPMOrder {
        val printByHost = mSPPrintProvider.isPrintByHost()
        val printStampByHost = mSPPrintProvider.isPrintStampByHost()
        mSPPrintProvider.updateCartData(cartModel.items, cartModel, printByHost)
        // The pay-now check below reads rawCartModel.status, because this line overwrites the
        // status on cartModel.
        cartModel.status = "completed"
        // Stock is decreased locally only when there is no connection.
        if (!SPApplication.instance.hasConnect()) {
            mUpdateStock(cartModel)
        }
        // An empty status on the raw cart takes the pay-now path. clientId is cleared, which also
        // leaves the order's clientTableId empty. The name becomes the receipt number and the
        // reference becomes PAY_NOW.
        if (rawCartModel.status == "") {
            cartModel.clientId = ""
            if (!isEnableVibSetting()) {
                cartModel.vibrateCardNumber = null
            }
            cartModel.printByHost = printByHost
            cartModel.printStampByHost = printStampByHost
            cartModel.name = mReceiptNumber
            cartModel.reference = "PAY_NOW"
        } else {
            if (printByHost) {
                // Without updated items, ask whether the host still has to print this cart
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
            cartModel.printStampByHost = printStampByHost
        }
        val cart = cartModel.genCart(rawCart = rawCartModel)
        var totalDiscount = BigDecimal.ZERO
        // Loyalty-card discounts are left out of totalDiscount. When price is zero or below, the
        // loyalty discount is set to totalPrice plus points times valueSettingLoyalty. For
        // example, 10 points at a setting of 1000 adds 10000 to totalPrice.
        cart.discounts.forEach {
            if (it.discountType != "loyalty_card") {
                totalDiscount = totalDiscount.add(it.discountedValue)
            } else if (price.compareTo(
                    BigDecimal.valueOf(0)
                ) <= 0
            ) {
                it.discountedValue =
                    cartModel.totalPrice.add(
                        BigDecimal(
                            (pointLoyalty*AppPreferences.valueSettingLoyalty).toString()
                        )
                    )
            }
        }
        // total is the non-loyalty cart discounts plus every item discount. An item with no
        // discount counts as 0.
        val total = totalDiscount
            .add(BigDecimal(cart.items.sumOf { it.itemDiscount?.discountedValue?.toDouble() ?: 0.0}))
        val moneyToPay = price
        val cashierName = mConfigRepository.getCashierName()
        val clientTime = getClientTime()
        val payments = mutableListOf<SPMOrderPayment>()
        // With one method, the payment takes priceReceive as collected and price as paid. With
        // several methods, each takes its own moneyCollected. Every payment carries the same
        // rounded moneyToPay.
        if (methods.size == 1) {
            payments.add(
                SPMOrderPayment(
                    methods.first(),
                    orderId,
                    priceReceive,
                    FormatUtil.formatMoneyRounding(moneyToPay),
                    moneyTip,
                    price,
                    cartModel.note,
                    mReceiptNumber,
                    reference,
                    BigDecimal.ZERO,
                ).apply {
                    this.clientTime = clientTime
                }
            )
        } else {
            // Only the first split keeps the plain receipt number. Later ones are prefixed with
            // their index, so the third method gets "2-" plus the receipt number. The tip goes
            // only to a method of type "cast". QR methods stay unpaid.
            methods.forEachIndexed { index, m ->
                payments.add(
                    SPMOrderPayment(
                        m,
                        orderId,
                        m.moneyCollected,
                        FormatUtil.formatMoneyRounding(moneyToPay),
                        if (m.type == "cast") moneyTip else BigDecimal(0),
                        m.moneyCollected.subtract(m.moneyExcess),
                        cartModel.note,
                        if (index == 0) mReceiptNumber else "$index-$mReceiptNumber",
                        reference,
                        BigDecimal.ZERO,
                    ).apply {
                        this.clientTime = clientTime
                        paymentStatus = if (m.isPaymentByQr) "unpaid" else "success"
                    }
                )
            }
        }
        // Deposits paid when booking the table are recorded as extra payments
        cartModel.tableBooking?.bookingCartPayments
            ?.filter { it.depositTableMoney > BigDecimal.ZERO }?.withIndex()?.forEach { (index, p) ->
                payments.add(
                    SPMOrderPayment(
                        SPMOrderPaymentMethod(
                            p.paymentMethodId,
                            p.paymentMethodName,
                            type = p.paymentMethodType,
                        ),
                        orderId,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        if (methods.size > 1) p.depositTableMoney else BigDecimal.ZERO,
                        cartModel.note,
                        "",
                        "",
                    ).apply {
                        this.clientTime = clientTime
                        // The deposit fills the paid-amount argument only when there are several
                        // methods. With one method it is carried only in depositMoney. Numbering
                        // follows the filtered list, so the first deposit above zero is DEPO-1.
                        depositMoney = p.depositTableMoney
                        paymentStatus = "success"
                        receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"
                    }
                )
            }
        if (!AppPreferences.isApplyTimeOver) {
            cart.updateItemTimeOver()
        }
        // The order's clientId is orderId, while clientTableId is the cart's own clientId. Items
        // without a clientId get a fresh UUID. Only enabled fees and taxes are sent. A null or
        // empty cartType falls back to at_store.
        val order = SPMOrder(
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = cashierName,
            clientId = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) },
            shipment = cartModel.spShipmentInfo?.let { SPMOrderShipment(it) },
            createdOn = cartModel.createdOn,
            createBy= mConfigRepository.getUserId(),
            name = cartModel.name,
            items = cart.items.map { SPMOrderItem(it, orderId, it.clientId?: UUID.randomUUID().toString()) },
            table = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFee = cart.serviceFee.filter { it.isEnable }
                .map { SPMOrderServiceFee(it, orderId, getRandomId()) },
            taxes = cart.taxes.filter { it.isEnable }
                .map { SPMOrderTax(it, orderId, getRandomId()) },
            customerId = cartModel.customerId,
            totalNumberOfCustomer = cartModel.customerCount,
            statusOrder = "completed",
            total = total,
            totalPayment = price,
            clientTime = getClientTime(),
            payments = payments,
            refunds = mutableListOf(),
            clientTimeBill = cartModel.clientTime,
            clientTableId = cartModel.clientId,
            totalQty = cart.items.sumOf { it.money ?: BigDecimal.ZERO },
            cartType = cart.cartType?.ifEmpty { "at_store" } ?: "at_store",
            userType = mConfigRepository.getUserType(),
            tenantId = mConfigRepository.getCashId(),
            combos = cart.combos?.map { SPMOrderCombo(it, orderId) },
            typeShipping = cart.shippingMethodType,
            isUseLoyalty = isUseLoyalty,
            loyaltyCard = SPMLoyalty(nameCardLoyalty, pointLoyalty, clientId),
            mCustomerInfo = cart.customerInfo,
            mDataTableCombine = cartModel.tableCart.map {
                SPMOrderTable(
                    SPMCartItemTable(
                        areaName = it.areaName,
                        areaId = it.areaId,
                        tableId = it.tableId,
                        tableName = it.tableName,
                    ), orderId
                )
            },
        ).apply {
            // These fields are not constructor parameters, so they are set after construction.
            this.mCustomer = mCustomerCache
            this.staffName = cartModel.cashierName
            this.depositMoney = cartModel.tableBooking?.depositMoney
            this.bookingTable = cartModel.tableBooking != null
            this.vibrateCardNumber = cartModel.vibrateCardNumber
            this.mapTaxItem = cartModel.mapTaxItem
            this.setTypeDebit()
        }
        // handleSuccess is posted to the main thread before the e-invoice and printing steps. It
        // never waits for either of them.
        GlobalScope.safeLaunch(Dispatchers.Main) { handleSuccess() }
        // An e-invoice is handled only when the setting is on, one is given and it is marked for
        // export now. orderId and the delete flag are set before saveOrDeleteEInvoice runs.
        // Printing then starts from the insert callback, not straight away.
        if (mSPPrintProvider.isPrintEInvoiceOrder() && eInvoice != null && eInvoice.isExportNow) {
            eInvoice.orderId = order.clientId
            eInvoice.delete = true
            saveOrDeleteEInvoice(eInvoice)
            insertEInvoiceUseCase.invoke(order to eInvoice) {
                setPrintOrderExist(
                    insertOrder = printOrder,
                    context = actContext,
                    order = order
                )
            }
        } else {
            // Without an e-invoice, printing starts directly.
            setPrintOrderExist(
                insertOrder = printOrder,
                context = actContext,
                order = order
            )
        }
        return order
    }

}
