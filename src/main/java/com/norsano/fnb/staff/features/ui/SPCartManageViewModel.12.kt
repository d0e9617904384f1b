package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SpOrderMarkAsPaidUseCase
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
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamMarkAsPaid
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPaymentMapper
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Singleton

@Singleton
class SPCartManageViewModel constructor(
    private val spParamOrderPaymentMapper: SPParamOrderPaymentMapper,
    private val markAsPaidUseCase: SpOrderMarkAsPaidUseCase
) {
    private var mReceiptNumber: String? = null
    private var mCustomerCache: SPMCustomerWithAddress? = null

    /**
     * These lateinit fields must be assigned before createOrderWithMarkPaid runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mConfigRepository: SPConfigRepository
    private lateinit var mSPPrintProvider: SPPrintProvider
    private lateinit var context: Context
    private lateinit var insertEInvoiceUseCase: SPInsertEInvoiceUseCase

    // Creates an order from a cart, marks it paid, and handles the optional e-invoice step.
    suspend fun createOrderWithMarkPaid(
        orderId: String,
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceOld: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        method: SPMOrderPaymentMethod,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: (Boolean) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        pointInVnPay: Boolean = false,
        moneyDebit: BigDecimal,
        eInvoice: SPMEInvoice? = null
    ): SPMOrder {
        val paidParam = SPParamMarkAsPaid()

        val moneyCollected = FormatUtil.formatMoneyRounding(price)
        val clientTime = getClientTime()
        val orderPayments = ArrayList<SPMOrderPayment>()
        // A single method takes the overall received amount, price and debit. With several
        // methods, each row takes its own amounts and zero debit.
        if (methods.size == 1) {
            val paymentMethod = methods.first()
            val orderPayment = SPMOrderPayment(
                paymentMethod,
                orderId,
                priceReceive,
                moneyCollected,
                moneyTip,
                price,
                cartModel.note,
                mReceiptNumber,
                reference,
                moneyDebit
            )
            orderPayment.clientTime = clientTime
            orderPayments.add(orderPayment)
        } else {
            methods.forEachIndexed { index, paymentMethod ->
                val receiveNumber = if (index == 0) mReceiptNumber else "$index-$mReceiptNumber"
                var tip = BigDecimal.ZERO

                // The tip goes only to a method whose type matches this string. Every other method
                // gets zero tip.
                if (paymentMethod.type == "cast") {
                    tip = moneyTip
                }

                // This is the net value kept from this method. For example, 500000 collected with
                // 20000 excess gives 480000.
                val moneyValue = paymentMethod.moneyCollected.minus(paymentMethod.moneyExcess)

                val orderPaymentMulti = SPMOrderPayment(
                    paymentMethod,
                    orderId,
                    paymentMethod.moneyCollected,
                    moneyCollected,
                    tip,
                    moneyValue,
                    cartModel.note,
                    receiveNumber,
                    reference,
                    BigDecimal.ZERO
                )
                orderPaymentMulti.clientTime = clientTime
                // QR payments are recorded as unpaid here. All other methods are marked success at
                // once.
                orderPaymentMulti.paymentStatus =
                    if (paymentMethod.isPaymentByQr) "unpaid" else "success"

                orderPayments.add(orderPaymentMulti)
            }
        }

        // add thông tin payment nếu đã có cọc bàn
        cartModel.tableBooking?.bookingCartPayments?.filter { it.depositTableMoney > BigDecimal.ZERO }
            ?.forEachIndexed { index, bookingCartPayment ->
                val paymentMethod = SPMOrderPaymentMethod(
                    bookingCartPayment.paymentMethodId,
                    bookingCartPayment.paymentMethodName,
                    type = bookingCartPayment.paymentMethodType
                )

                // A deposit counts toward the paid value only when several methods are used. With
                // one method its value is zero, and the amount is still kept in depositMoney
                // below.
                val moneyDepo =
                    if (methods.size > 1) bookingCartPayment.depositTableMoney else BigDecimal.ZERO

                val orderPaymentDepo = SPMOrderPayment(
                    paymentMethod,
                    orderId,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    moneyDepo,
                    cartModel.note,
                    "",
                    ""
                )
                orderPaymentDepo.clientTime = clientTime
                orderPaymentDepo.depositMoney = bookingCartPayment.depositTableMoney
                orderPaymentDepo.paymentStatus = "success"
                // Deposit receipts are numbered from 1 over the filtered list, so zero deposits
                // never take a number.
                orderPaymentDepo.receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"

                orderPayments.add(orderPaymentDepo)
            }

        // This single payment is what gets mapped into the mark-as-paid request. With several
        // methods it carries only the selected method's collected amount, not the order total.
        val order = SPMOrderPayment(
            method,
            orderId,
            if (methods.size > 1) method.moneyCollected else priceReceive,
            moneyCollected,
            moneyTip,
            if (methods.size > 1) method.moneyCollected else price,
            cartModel.note,
            mReceiptNumber,
            reference,
            moneyDebit
        )
        order.clientTime = clientTime
        order.paymentStatus =
            if (method.isPaymentByQr) "unpaid" else "success"
        order.totalPrice = price
        paidParam.spParamOrderPayment = spParamOrderPaymentMapper.mapToEntity(order)
        paidParam.clientId = orderId
        cartModel.status = "completed"
        val cart = cartModel.genCart(rawCartModel = rawCartModel)
        var totalOrderDiscount = BigDecimal.ZERO
        cart.discounts.forEach {
            if (it.discountType == "loyalty_card") {
                // A loyalty-card discount is rewritten only when nothing is left to pay. It
                // becomes the cart total plus points times the point value. For example, 10 points
                // at 1000 each adds 10000.
                if (price <= BigDecimal.valueOf(0)) {
                    it.discountedValue =
                        cartModel.totalPrice.add(BigDecimal((pointLoyalty * AppPreferences.valueSettingLoyalty).toString()))
                }
            } else {
                // Loyalty-card discounts are kept out of the order-level discount total.
                totalOrderDiscount = totalOrderDiscount.add(it.discountedValue)
            }
        }

        // Item-level discounts are added on top of order discounts, and an item with no discount
        // counts as zero.
        var itemDiscountTotal = 0.0
        cart.items.forEach {
            itemDiscountTotal += it.itemDiscount?.discountedValue?.toDouble() ?: 0.0
        }
        val totalDiscount = totalOrderDiscount.add(BigDecimal(itemDiscountTotal))

        if (!AppPreferences.isApplyTimeOver) {
            cart.updateItemTimeOver()
        }

        val spmOrder = SPMOrder(
            id = 0L,
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = mConfigRepository.getCashierName(),
            clientId = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) }.toList(),
            createdOn = cartModel.createdOn,
            createdBy = mConfigRepository.getUserId(),
            name = cartModel.name,
            items = cart.items.map {
                // An item without a client id gets a fresh random UUID, so repeated calls give it
                // a different id each time.
                SPMOrderItem(
                    it,
                    orderId,
                    it.clientId ?: UUID.randomUUID().toString()
                )
            }.toList(),
            spShipmentInfo = cartModel.spShipmentInfo?.let {
                SPMOrderShipment(it)
            },
            spOrderTable = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFees = cart.serviceFee.filter { it.isEnable }.map { SPMOrderServiceFee(it, orderId, getRandomId()) },
            taxes = cart.taxes.filter { it.isEnable }.map { SPMOrderTax(it, orderId, getRandomId()) },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            orderFulfillmentStatus = "completed",
            clientTimeStamp = getClientTime(),
            totalDiscount = totalDiscount,
            totalPrice = price,
            orderPayment = orderPayments,
            clientTime = cartModel.clientTime,
            addedToTalon = ArrayList(),
            cartClientId = cartModel.clientId,
            itemsMachine = cart.items.sumOf { it.money ?: BigDecimal.ZERO },
            cartType = if (cart.cartType.isNullOrEmpty()) "at_store" else cart.cartType!!,
            userType = mConfigRepository.getUserType(),
            cashId = mConfigRepository.getCashId(),
        ).apply {
            itemCombo = cart.combos?.map { SPMOrderCombo(it, orderId) }
            shippingMethodType = cart.shippingMethodType
            this.isUseLoyalty = isUseLoyalty
            loyaltyCard = SPMLoyalty(
                nameLoyaltyCard = nameCardLoyalty,
                totalPointAddCard = pointLoyalty,
                realCardNumber = clientId
            )
            customerInfo = cart.customerInfo
        }

        spmOrder.mCustomer = mCustomerCache
        spmOrder.staffName = cartModel.cashierName
        spmOrder.depositMoney = cartModel.tableBooking?.depositMoney
        spmOrder.bookingTable = cartModel.tableBooking != null
        spmOrder.vibrateCardNumber = cartModel.vibrateCardNumber
        spmOrder.mapTaxItem = cartModel.mapTaxItem
        spmOrder.setTypeDebit()

        // The e-invoice is submitted only when e-invoice printing is on and the invoice is set to
        // export now. Printing then waits for its result and receives the published invoice on
        // success.
        if (mSPPrintProvider.isPrintEInvoiceOrder && eInvoice != null && eInvoice.isExportNow) {
            eInvoice.orderId = spmOrder.clientId
            eInvoice.delete = true

            saveOrDeleteEInvoice(eInvoice)
            insertEInvoiceUseCase.invoke(Pair(spmOrder, eInvoice)) {
                it.either(
                    {
                        setPrintOrderExist(printOrder, spmOrder, actContext)
                    }
                ) { published ->
                    setPrintOrderExist(printOrder, spmOrder, actContext, published)
                }
            }
        } else {
            setPrintOrderExist(printOrder, spmOrder, actContext)
        }

        // Mark-as-paid is started without waiting for the e-invoice callback. handleSuccess gets
        // true on success and false on failure.
        markAsPaidUseCase.invoke(paidParam) { result ->
            result.either({ handleSuccess.invoke(false) }) { handleSuccess.invoke(true) }
        }

        return SPMOrder()
    }

}
