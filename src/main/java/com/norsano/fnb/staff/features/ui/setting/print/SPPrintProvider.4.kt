package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.local.pref.getImageQr
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintCombo
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPPrintProvider @Inject constructor(
    private var sharedPreferences: SharedPreferences,
    private val configRepository: SPConfigRepository
) {
    private var mStoreSetting = SPMStoreSetting()
    private var mStoreModelView = SPMStore()
    private var mPrintModelView = SPPrintModelView()
    private var mPrintDisplaySetting = SPMStoreSettingDisplayPrint()

    fun printTempOrder(
        cart: SPCartModelView,
        context: Context,
        mCustomerCache: SPMCustomerWithAddress?,
        printHandler: ((List<SPPrintBill>) -> Unit)?
    ): List<SPPrintBill>? {
        // Both early exits return null without calling printHandler, so callers must treat null as
        // "nothing printed".
        if (!cart.hasData()) return null
        if (!mPrintModelView.isPrintTempOrder()) {
            return null
        }

        var customerName = context.getString(R.string.sp_label_payment_fee)
        var paymentFee = BigDecimal.ZERO
        var paymentFeePercent = 0.0
        var tax = BigDecimal.ZERO
        var numberOfCopy = mPrintModelView.getTempNumber()
        // A zero or negative copy setting still prints one bill.
        if (numberOfCopy <= 0) {
            numberOfCopy = 1
        }

        // The fee label ends up as the name of the last service fee, while percentages and values
        // add up across all fees. With no fees, the label stays the default string resource.
        cart.serviceFee.forEach { serviceFee ->
            customerName = serviceFee.name
            paymentFeePercent += serviceFee.percentage
            paymentFee = paymentFee.add(serviceFee.feeValue)
        }

        cart.taxes.forEach { taxFee ->
            if (!taxFee.includeTaxToBill) {
                tax = tax.add(taxFee.getTaxedValue())
            }
        }

        val taxItems = mutableListOf<SPTaxItemModelView>()
        // Each taxId gets the summed price of its entries not flagged isTax. A tax id whose
        // entries are all taxes gets zero.
        cart.mapTaxItem.forEach { (taxId, taxes) ->
            var rawPriceItem = BigDecimal.ZERO
            taxes.forEach { taxItem ->
                if (!taxItem.isTax) {
                    rawPriceItem = rawPriceItem.add(taxItem.price)
                }
            }
            taxItems.add(SPTaxItemModelView("", taxId, rawPriceItem))
        }


        if (!cart.customerInfo?.name.isNullOrEmpty()
        ) {
            // This writes into the caller's cached customer object rather than a copy. The cart's
            // name replaces firstName and lastName is cleared, so the printed display name is the
            // cart name alone.
            mCustomerCache?.customer?.firstName = cart.customerInfo?.name ?: ""
            mCustomerCache?.customer?.lastName = ""
        }

        Log.d("TAG", " : ${mCustomerCache?.customer?.displayName} ")

        // Take-away, channel and shipping orders print the cart name. Other orders print orderName
        // only when a table name is set, otherwise nothing.
        val dineLabel = if (
            cart.dineType == "take_away" ||
            cart.dineType == "channel" ||
            cart.dineType == "shipping"
        )
            cart.name
        else if (cart.mTableName.isNotEmpty())
            cart.orderName
        else ""


        val printBill = SPPrintBill(
            isTemp = true,
            isPaidOrder = false,
            hash = 1,
            dineType = cart.dineType,
            orderName = dineLabel,
            cart.dineType == "take_away",
            staffName = configRepository.getFullName(),
            customer = mCustomerCache,
            note = cart.note,
            // created time
            clientTime = cart.clientTime,
            // print time
            currentTimeSeconds = System.currentTimeMillis() / 1000,
            logo = mStoreModelView.getLogo(),
            items = cart.items.filter {
                // Items with zero or negative count are left off the bill; combos are filtered the
                // same way by quantity.
                it.count > BigDecimal.ZERO
            }.map {
                SPPrintItem(it).apply {
                    typeUseTimeDisplay =
                        if (it.isTimeItem) it.mVariant?.getUseTimeDetailPrint(it.startTimePrint, it.endTimePrint, false) ?: mutableListOf()
                        else mutableListOf()
                    unitPriceTime = it.getUnitPricePrint(context)
                }
            }.sortedWith(TempOrderSortComparator()),
            combos = cart.combos.filter { it.mQuantity > 0 }.map {
                SPPrintCombo(it, context, mPrintDisplaySetting)
            },
            "",
            rawPrice = cart.mRawPrice,
            finalDiscountValue = cart.mDiscountedValue.add(cart.mImmediateValue),
            discounts = cart.mListDiscount
                .filter { it.mIsEnable }
                .map { SPMOrderDiscount(it) }
                .toList(),
            rawPriceItemAndCombo = cart.mRawPriceItemAndCombo,
            totalPrice = cart.totalPrice,
            paymentFeePercent = paymentFeePercent,
            paymentFeeName = customerName,
            paymentFeeValue = paymentFee,
            serviceFee = cart.serviceFee.filter { it.isEnable }.map { SPMOrderServiceFee(it) },
            tax = cart.taxes.filter { it.isEnable }.map { SPMOrderTax(it) },
            mRawPriceService = cart.mRawPriceService,
            header = mStoreModelView.toHeader(mStoreSetting),
            footer = mPrintModelView.getFooters(),
            qrCode = cart.qrCode,
            qrCodeUrl = cart.qrCodeContent,
            shipmentInfo = if (cart.spShipmentInfo == null) {
                // The !! below is reached only after spShipmentInfo was checked for null. Shipment
                // details print only for channel or delivery carts.
                null
            } else if (cart.isChannel) {
                SPMOrderShipment(cart.spShipmentInfo!!)
            } else if (cart.isDelivery) {
                SPMOrderShipment(cart.spShipmentInfo!!)
            } else
                null,
            isLogo = mPrintModelView.getCheckLogo(),
            isPrintWifiInfo = mPrintModelView.getPrintWifiInfo(),
            wifiName = mPrintModelView.getWifiName(),
            wifiPass = mPrintModelView.getWifiPass(),
            staffWillDelivery = cart.cashierName,
            breakLineWifi = mPrintModelView.getBreakLineWifi(),
            depositMoney = cart.tableBooking?.depositMoney ?: BigDecimal.ZERO,
            isBooking = cart.tableBooking != null,
            cardNumber = cart.vibrateCardNumber,
            customerInfo = cart.customerInfo,
            bookingCartPayments = cart.tableBooking?.bookingCartPayments ?: mutableListOf(),
            note2 = cart.name,
            imageLogoInLastBill = mStoreModelView.imageLogoInLastBill,
            noteLogoInLastBill = mStoreModelView.noteLogoInLastBill,
            countTemp = cart.cartPrints.temporaryNumber?.plus(1) ?: 1,
            tempNumber = numberOfCopy,
            bitmapQrTransaction = if (get(mPrintDisplaySetting, 20, true, false)) getImageQr(
                sharedPreferences
            ) else null,
            paymentCodeContent = cart.bankAccountContent,
            typePayment = cart.typePayment
        )
        // Tax items are set after construction, before any copies are made, so every copy carries
        // them.
        printBill.itemTaxs = taxItems

        if (printBill.tempNumber > 1) {
            val list = mutableListOf<SPPrintBill>()
            // Each copy gets its own currentNumber from 1 to tempNumber, so a tempNumber of 3
            // yields three bills numbered 1, 2 and 3. The single-copy branch leaves currentNumber
            // unset.
            for (i in 1..printBill.tempNumber) {
                list.add(printBill.copy().also {
                    it.currentNumber = i
                })
                Log.d("TAG", "printOrder1: ${list.map { it.currentNumber }}")
            }
            printHandler?.invoke(list)
            return list
        } else {
            printHandler?.invoke(listOf(printBill))
            return listOf(printBill)
        }
    }

}
