package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.os.Bundle
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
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
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.interactor.usecase.stock.SPDecreaseStockUseCase
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Singleton cart-payment coordinator. The lateinit collaborators below must be assigned before
 * createOrder runs, or Kotlin throws UninitializedPropertyAccessException on first access.
 */
@Singleton
class SPCartManageViewModel {
    private var mReceiptNumber: String? = null
    private lateinit var mSPPrintProvider: SPPrintProvider
    private lateinit var context: Context
    private lateinit var mUpdateStock: SPDecreaseStockUseCase
    private lateinit var mConfigRepository: SPConfigRepository
    internal lateinit var mDataProvider: DataProvider
    private var mCustomerCache: SPMCustomerWithAddress? = null

    /**
     * Pays a cart and builds the completed order. It returns an empty SPMOrder and touches nothing
     * when the cart is already "completed" or no payment method is given, so a second payment of
     * the same cart is refused.
     */
    suspend fun createOrder(
        eInvoice: SPMEInvoice?,
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        reference: String? = null,
        moneyTip: BigDecimal,
        printOrder: Boolean,
        actContext: Context? = null,
        handleSuccess: (Boolean, String) -> Unit,
        billNumber: String,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String?,
        clientId: String?,
        fromPayment: Boolean,
        exessMoney: Double,
        debitMoney: BigDecimal?
    ): SPMOrder {
        //Nếu cart đã ở trạng thái thanh toán (vd: designed cart) => không cho phép thanh toán nữa.
        if (cartModel.status == "completed" || methods.isEmpty()) return SPMOrder()
        val printByHost = mSPPrintProvider.isPrintByHost()
        val printStampByHost = mSPPrintProvider.isPrintStampByHost()

        // Print data is taken before the status changes to "completed" further down, so it
        // reflects the cart as it was sent in.
        val printInforItemData = updateCartData(
            mSPPrintProvider,
            cartModel.items,
            cartModel,
            printByHost,
            null,
            printStampByHost
        )

        val shipmentOld = rawCartModel.spShipmentInfo
        val shipmentNew = cartModel.spShipmentInfo
        // The old shipping name and partner id are filled only when a previous shipment existed,
        // its method id differs from the new one, and printChangeTable is on; otherwise both are
        // "".
        val shipInforItemPrint = SPMCartItemDelivery(
            shipmentNew?.shippingMethodName ?: "",
            shipmentNew?.partnerOrderId ?: "",
            (if (shipmentOld != null && shipmentOld.shippingMethodId != shipmentNew?.shippingMethodId
                && mSPPrintProvider.mPrintModelView.printChangeTable
            ) (shipmentOld.shippingMethodName) else ""),
            if (shipmentOld != null && shipmentOld.shippingMethodId != shipmentNew?.shippingMethodId
                && mSPPrintProvider.mPrintModelView.printChangeTable
            ) shipmentOld.partnerOrderId else ""
        )

        // An empty old method name means no change was detected above, so no change-table print
        // data is built.
        val shipInforItemAfterSelectPrint: InforItemPrint? =
            if (shipInforItemPrint.shipmentMethodNameOld.isNotEmpty()) {
                updateCartData(
                    mSPPrintProvider,
                    cartModel.items,
                    cartModel,
                    printByHost,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE
                )
            } else {
                null
            }
        cartModel.status = "completed"
        //Nếu trạng thái đang không kết nối thì giảm tồn kho trong kho cục bộ
        lateinit var cart: SPMCart
        // When offline, stock is decreased locally because the server cannot do it.
        if (!SPApplication.instance.hasConnect()) mUpdateStock(cartModel)
        // An empty raw status means the cart was never saved, so it is paid directly (PAY NOW).
        // Otherwise the stored cart is replaced by the edited one.
        if (rawCartModel.status != "") {
            if (printByHost) {
                if (!cartModel.hasUpdateItem()) {
                    cartModel.printByHost = isNeedPrintHost(cartModel)
                    if (cartModel.printByHost == false) { //Nếu Host không cần in, nhưng vẫn có thay đổi số lượng cần in!
                        cartModel.printByHost = cartModel.hasUpdateItem()
                    }
                } else cartModel.printByHost = true
            } else
                cartModel.printByHost = false
            cartModel.printStampByHost = printStampByHost
            cart = mDataProvider.replaceCartForPaymentWithoutDoWork(rawCartModel, cartModel)
        } else {
            //PAY NOW
            if (!isEnableVibSetting())
                cartModel.vibrateCardNumber = null
            // A PAY NOW cart gets a fixed reference and a fresh clientId because it has no stored
            // identity yet.
            cartModel.reference = "PAY_NOW"
            cartModel.clientId = UUID.randomUUID().toString()
            cartModel.printByHost = printByHost
            cartModel.printStampByHost = printStampByHost
            if (!checkStoreHaiXom())
                cartModel.name = mReceiptNumber
            cart =
                cartModel.genCart(
                    newSerial = mReceiptNumber,
                    rawCart = rawCartModel
                )
            mDataProvider.completeCartNewDatabase(cart)
            delay(500)
        }
        //Tạo order
        val orderId = if (billNumber.isEmpty()) {
            UUID.randomUUID().toString()
        } else {
            billNumber
        }
        var totalDiscountOrder = BigDecimal.ZERO

        // Loyalty-card discounts are kept out of totalDiscountOrder. When price is zero or
        // negative, their value becomes the cart total plus points times valueSettingLoyalty; for
        // example, 10 points at a setting of 1000 adds 10000.
        for (discount in cart.discounts) {
            if (discount.discountType == "loyalty_card") {
                if (price <= BigDecimal.valueOf(0)) {
                    discount.discountedValue =
                        cartModel.getTotalPrice().add(
                            BigDecimal(
                                (pointLoyalty * AppPreferences.valueSettingLoyalty).toString()
                            )
                        )
                }
            } else
                totalDiscountOrder = totalDiscountOrder.add(discount.discountedValue)
        }
        // Item discounts are summed as Double before conversion, so they carry double precision
        // rather than exact decimals.
        totalDiscountOrder =
            totalDiscountOrder.add(BigDecimal(cart.items.sumOf { it.itemDiscount?.discountedValue?.toDouble() ?: 0.0 }))
        val priceRounding = FormatUtil.formatMoneyRounding(price)

        val orderPayments = arrayListOf<SPMOrderPayment>()
        val clientTime = getClientTime()
        val orderNumber = orderId
        val note = cartModel.note
        var receiptNumber = mReceiptNumber
        var payment: SPMOrderPayment? = null
        // With a single method, that payment gets priceReceive as collected money, price as change
        // and debitMoney as refund.
        if (methods.size == 1) {
            payment = SPMOrderPayment(
                method = methods.first(),
                orderId = orderNumber,
                moneyCollected = priceReceive,
                moneyToPay = priceRounding,
                moneyTip = moneyTip,
                changeMoney = price,
                note = note,
                receiptNumber = receiptNumber,
                cardNumber = reference,
                moneyRefund = debitMoney
            ).also {
                it.clientTime = clientTime
            }
            orderPayments.add(payment)
        } else {
            methods.forEachIndexed { index, spMOrderPaymentMethod ->
                if (index != 0) {
                    // The first method keeps the plain receipt number, and later ones are prefixed
                    // by their index. For example, with receipt "R1" the receipts are "R1",
                    // "1-R1", "2-R1".
                    receiptNumber = "$index-$mReceiptNumber"
                }
                // The tip goes only to methods of type "cast". Change is collected minus excess,
                // for example 500000 - 20000 = 480000.
                orderPayments.add(
                    SPMOrderPayment(
                        method = spMOrderPaymentMethod,
                        orderId = orderNumber,
                        moneyCollected = spMOrderPaymentMethod.moneyCollected,
                        moneyToPay = priceRounding,
                        moneyTip = if (spMOrderPaymentMethod.type == "cast") moneyTip else BigDecimal.ZERO,
                        changeMoney = spMOrderPaymentMethod.moneyCollected.subtract(
                            spMOrderPaymentMethod.moneyExcess
                        ),
                        note = note,
                        receiptNumber = receiptNumber,
                        cardNumber = reference,
                        moneyRefund = BigDecimal.ZERO
                    ).also { it1 ->
                        it1.clientTime = clientTime
                        // QR payments start "unpaid"; all other methods are marked "success" at
                        // once.
                        if (spMOrderPaymentMethod.isPaymentByQr) {
                            it1.paymentStatus = "unpaid"
                        } else {
                            it1.paymentStatus = "success"
                        }
                    })
            }
        }
        // Each positive booking deposit is added as an extra successful payment with zero
        // collected and zero to pay.
        cartModel.tableBooking?.bookingCartPayments?.filter { bookingPayment ->
            bookingPayment.depositTableMoney > BigDecimal.ZERO
        }
            ?.forEachIndexed { index, bookingPayment ->
                val paymentMethod = SPMOrderPaymentMethod(
                    id = bookingPayment.paymentMethodId,
                    paymentMethodName = bookingPayment.paymentMethodName,
                    type = bookingPayment.paymentMethodType,
                )
                // The deposit is carried as change money only when several methods were used; with
                // one method it stays zero.
                val money =
                    if (methods.size > 1) bookingPayment.depositTableMoney else BigDecimal.ZERO
                val depositPayment = SPMOrderPayment(
                    method = paymentMethod,
                    orderId = orderNumber,
                    moneyCollected = BigDecimal.ZERO,
                    moneyToPay = BigDecimal.ZERO,
                    moneyTip = BigDecimal.ZERO,
                    changeMoney = money,
                    note = note,
                    receiptNumber = "",
                    cardNumber = ""
                )
                depositPayment.clientTime = clientTime
                depositPayment.depositMoney = bookingPayment.depositTableMoney
                depositPayment.paymentStatus = "success"
                // Deposit receipts are numbered from 1, for example "DEPO-1-R1".
                depositPayment.receiptNumber =
                    "DEPO-${index + 1}-" + mReceiptNumber
                orderPayments.add(depositPayment)
            }

        // Overtime is recomputed on the items only when the isApplyTimeOver preference is off.
        if (!AppPreferences.isApplyTimeOver)
            cart.updateItemTimeOver()

        // Only enabled service fees and taxes are copied, each with a new random id. Amount sums
        // item money and skips null entries. A null or empty cartType defaults to "at_store".
        val order = SPMOrder(
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            staffId = mConfigRepository.getCashierName(),
            id = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) }.toList(),
            createdOn = cartModel.createdOn,
            branch = mConfigRepository.getUserId(),
            name = cartModel.name,
            items = cart.items.map { SPMOrderItem(it, orderId, it.clientId ?: UUID.randomUUID().toString()) }.toList(),
            shipment = cartModel.spShipmentInfo?.let { shipmentInfo ->
                if (shipmentInfo.codAmount <= 0.0) {
                    // A zero or negative COD amount is stored as 0.0. This writes into the cart's
                    // shipment info object itself.
                    shipmentInfo.codAmount = 0.0
                }
                SPMOrderShipment(shipmentInfo)
            },
            table = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFees = cart.serviceFee.filter { it.isEnable }.map {
                SPMOrderServiceFee(
                    it,
                    orderId,
                    getRandomId()
                )
            },
            taxes = cart.taxes.filter { it.isEnable }.map {
                SPMOrderTax(
                    it,
                    orderId,
                    getRandomId()
                )
            },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            status = "completed",
            clientTime = clientTime,
            totalDiscount = totalDiscountOrder,
            totalPrice = price,
            payments = orderPayments,
            clientUpdateTime = cartModel.clientTime,
            imeiProducts = arrayListOf(),
            clientId = cartModel.clientId,
            amount = cart.items.mapNotNull { it.money }.fold(BigDecimal.ZERO) { total, amount ->
                total.add(amount)
            },
            cartType = if (cart.cartType.isNullOrEmpty()) "at_store" else cart.cartType!!,
            staffType = mConfigRepository.getUserType(),
            cashId = mConfigRepository.getCashId(),
            combos = cart.combos?.map { SPMOrderCombo(it, orderId) },
            useLoyalty = isUseLoyalty,
            possendDeliveryType = cart.shippingMethodType,
            spLoyalty = SPMLoyalty(
                id = clientId,
                loyaltyName = nameCardLoyalty,
                point = pointLoyalty
            ),
            customerInfo = cart.customerInfo,
            tables = cartModel.tableCart.map {
                SPMOrderTable(
                    SPMCartItemTable(it.areaName, it.areaId, it.tableId, it.tableName),
                    orderId
                )
            }
        )

        order.mCustomer = mCustomerCache
        order.staffName = cartModel.cashierName
        order.depositMoney = cartModel.tableBooking?.depositMoney
        order.bookingTable = cartModel.tableBooking != null
        order.vibrateCardNumber = cartModel.vibrateCardNumber
        order.mapTaxItem = cartModel.mapTaxItem
        order.setTypeDebit()
        // Any QR method or loyalty use leaves the order "unpaid" even though its status is
        // "completed".
        if (methods.any { it.isPaymentByQr } || isUseLoyalty) {
            order.financialStatus = "unpaid"
        }
        order.waitUpdateCart = true
        order.cart = cart

        // Saving and printing are deferred so that a loyalty payment not coming from the payment
        // screen can stop before either happens.
        val callBack = {
            order.eInvoice = eInvoice

            when {
                printOrder -> {
                    // Nếu ấn in hóa đơn thì mới chuyển status
                    cartModel.status = SPMCart.Status.PRINTED.value
                    // With print-before on, the order is inserted first and printed only in the
                    // insert's success callback. Otherwise it is printed first and inserted
                    // afterwards.
                    if (AppPreferences.isPrintBefore) {
                        mDataProvider.insertOrder(
                            order,
                            onSuccess = {
                                mSPPrintProvider.printOrder(
                                    actContext,
                                    changeOrder = selectedTableIsTakeaway,
                                    printOrderNotCheckChange = true,
                                    Bundle().apply {
                                        putSerializable("infoItem", printInforItemData)
                                        putParcelable("order", order)
                                        if (shipInforItemAfterSelectPrint != null) putSerializable(
                                            "infoItemDelivery",
                                            shipInforItemAfterSelectPrint
                                        )
                                    })
                            }
                        )
                    } else {
                        mSPPrintProvider.printOrder(
                            actContext,
                            changeOrder = selectedTableIsTakeaway,
                            printOrderNotCheckChange = true,
                            Bundle().apply {
                                putSerializable("infoItem", printInforItemData)
                                putParcelable("order", order)
                                if (shipInforItemAfterSelectPrint != null) putSerializable(
                                    "infoItemDelivery",
                                    shipInforItemAfterSelectPrint
                                )
                            })
                        mDataProvider.insertOrder(order)
                    }
                }
                else -> {
                    // Without an explicit print request, the payment print gets both raw and
                    // edited carts, so it can work from their difference.
                    mSPPrintProvider.printOrder(
                        actContext,
                        rawCart = rawCartModel,
                        cart = cartModel,
                        isPrintTakeAway = false,
                        printOrderPayment = true,
                        bundle = Bundle().apply {
                            putParcelable("order", order)
                            if (shipInforItemAfterSelectPrint != null) putSerializable(
                                "infoItemDelivery",
                                shipInforItemAfterSelectPrint
                            )
                        }
                    )
                    mDataProvider.insertOrder(order)
                }
            }
            mDataProvider.updateCartSalePages(cart)
            handleSuccess(true, orderNumber)
        }
        // For a loyalty payment outside the payment flow, handleSuccess gets false on the main
        // thread and nothing is saved or printed. The built order is still returned.
        if (!isUseLoyalty) {
            callBack()
        } else {
            if (fromPayment) {
                callBack()
            } else {
                withContext(Dispatchers.Main) {
                    handleSuccess(false, orderId)
                }
            }
        }
        return order
    }


}
