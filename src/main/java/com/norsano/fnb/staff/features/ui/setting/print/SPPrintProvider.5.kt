package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.toast
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.data.local.pref.getImageQr
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.printer.model.SPOpenCashWithOutPrint
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintCombo
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPPrintProvider @Inject constructor(
    val weakContext: WeakReference<Context>,
    private val configRepository: SPConfigRepository,
) {
    /**
     * Must be assigned before printOrder or openCashWithOutPrint runs; reading it earlier throws
     * UninitializedPropertyAccessException, even in print-test mode, because billNumber and the
     * other print settings are still read from it.
     */
    private lateinit var mPrintModelView: SPPrintModelView
    private lateinit var mStoreModelView: SPMStore
    private var mPrintDisplaySetting: SPMStoreSettingDisplayPrint? = null
    private var mStoreSetting: SPMStoreSetting? = null

    /**
     * Print counts per order clientId, kept for the life of this singleton.
     */
    private val mCacheCountPrint = hashMapOf<String, Int>()
    private var sharedPreferences: SharedPreferences? = null


    fun printOrder(
        actContext: Context,
        order: SPMOrder,
        isReceipt: Boolean,
        eInvoice: SPMInvoicePublished? = null,
        printHandler: ((List<SPPrintBill>) -> Unit)? = null,
    ): List<SPPrintBill>? {
        // Returns null without printing when the weakly held context has been collected.
        weakContext.get()?.run {
            // In print-test mode the "order" enabled check is skipped so a bill is built even when
            // order printing is off.
            if (!SPApplication.isPrintTest()) {
                val print = mPrintModelView.printInfoMap["order"]
                if (print?.isEnable != true) return null
            }
            var billNumber = mPrintModelView.billNumber
            // A bill count of zero or below still yields one copy.
            if (billNumber <= 0) billNumber = 1
            val listTaxItem = mutableListOf<SPTaxItemModelView>()
            val kv = order.mapTaxItem
            for (k in kv.keys) {
                // Each tax group's price sums only its entries whose isTax is false; a null or
                // empty group gives zero.
                listTaxItem.add(
                    SPTaxItemModelView(
                        price = kv[k]?.filter { !it.isTax }?.fold(BigDecimal.ZERO) { acc, item -> acc.plus(item.price) } ?: BigDecimal.ZERO,
                        name = k,
                        typeView = "",
                    ),
                )
            }
            order.payments.forEach {
                Log.d("TAG", "printOrder41: ${it.depositMoney} ${it.paymentMethodName}")
            }
            // Only payments with a positive deposit are listed; a null deposit counts as zero and
            // is dropped.
            val bookingCartPayment = order.payments.filter { (it.depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO }.map {
                SPMBookingCartPayment(
                    paymentMethodName = it.paymentMethodName,
                    depositMoney = it.depositMoney ?: BigDecimal.ZERO,
                )
            }
            val printCount = mCacheCountPrint[order.clientId] ?: 0

            // A maxCount of 0 means no limit. The check uses the order's stored print number, not
            // the in-memory count, so it holds across restarts.
            if (mPrintModelView.maxCount != 0 && (order.cartPrints.orderNumber
                    ?: 0) >= mPrintModelView.maxCount
            ) {
                toast("Đã quá số lần in hóa đơn", 0)
                return null
            }
            // Counted only after the limit check passes, so refused prints are not counted.
            mCacheCountPrint[order.clientId] = printCount + 1
            var percentService = 0.0
            var totalFeeService = BigDecimal.ZERO
            order.serviceFees.forEach {
                totalFeeService += it.feeValue
                percentService += it.percentage
            }
            // same_price and free_item discounts and per-item discounts are taken out of
            // totalDiscount below, so the bill's total shows only the rest. Example: total 50,
            // same_price 10, item discounts 15 gives 25.
            val totalDiscountSamePrice = order.discounts.filter { it.discountType == "same_price" || it.discountType == "free_item" }.sumOf { (it.discountedValue ?: BigDecimal.ZERO) }
            val totalDiscountItem = order.items.sumOf { (it.itemImmediateDiscount?.discountedValue?.toString()?.toBigDecimal()) ?: BigDecimal.ZERO }

            val mSPPrintBill = SPPrintBill(
                isOrder = false,
                isReceipt = isReceipt,
                2,
                order.dineType,
                tableType = if (order.dineType == "take_away" || order.dineType == "shipping" || order.dineType == "channel") order.name else if (order.tableOrder?.tableName.isNullOrEmpty()) "" else order.orderNamePrint,
                tableName = order.dineType == "take_away",
                cashierName = if (isReceipt) order.cashierName else configRepository.getFullName(),
                customer = order.mCustomer,
                note = order.note,
                orderTime = order.getOrderTime(),
                clientTime = getClientTime(),
                imageMerchant = mStoreModelView.logo,
                itemOrders = order.items.filter { it.comboId.isNullOrEmpty() }.map { item ->
                    SPPrintItem(item, order).apply {
                        // Receipts list only used-time details with a non-empty type; other bills
                        // use the item's own display text.
                        this.typeUseTimeDisplay = if (isReceipt) item.detailUsedTimes.filter { it.type.isNotEmpty() }.map { it.mapToPrint(this@run) }.toMutableList() else item.getTypeUseTimeDisplay()
                        this.unitPriceTime = item.getUnitPricePrint(this@run)
                    }
                }.sortedBy { it.position },
                combos = (order.combos?.map {
                    SPPrintCombo(
                        it,
                        order.items,
                        mPrintDisplaySetting,
                        this@run,
                    )
                } ?: emptyList()),
                orderNumberToday = if (order.payments.isNotEmpty()) order.payments[0].getReceiptNumber() else "",
                displayItemPrice = order.getDisplayItemPrice(),
                displayUnitPriceService = order.displayItemPriceService,
                displayUnitPriceCombo = order.displayItemPriceAndCombo,
                totalDiscount = order.totalDiscount.minus(totalDiscountSamePrice).minus(totalDiscountItem),
                discounts = order.discounts,
                feePercent = percentService,
                feeValueName = order.getServiceFeeName(this),
                feeValue = totalFeeService,
                totalPriceCombo = order.totalPrice,
                header = mStoreModelView.toHeader(mStoreSetting),
                payments = order.payments,
                footers = mPrintModelView.footers,
                billNumber = billNumber,
                checkLogo = mPrintModelView.checkLogo,
                printWifi = mPrintModelView.printWifiInfo,
                nameWifi = mPrintModelView.wifiName,
                passWifi = mPrintModelView.wifiPass,
                taxs = order.taxes,
                serviceFees = order.serviceFees,
                shipment = if (order.shipment == null) null else order.shipment?.takeIf { order.isDelivery || order.isChannel },
                staffName = order.staffName ?: "",
                breakLineWifi = mPrintModelView.breakLineWifi,
                mMerchantPayment = order.payments.fold(BigDecimal.ZERO) { acc, payment -> acc.plus(payment.depositMoney ?: BigDecimal.ZERO) },
                mIsBooking = order.isBookingTable,
                vibrateCardNumber = order.vibrateCardNumber,
                mLoyalty = order.isUseLoyalty,
                loyalty = order.loyalty,
                bookingCartPayments = bookingCartPayment,
                tableNamePrint = order.name,
                logoTopBill = mStoreModelView.imageLogoInLastBill,
                noteLogoTopBill = mStoreModelView.noteLogoInLastBill,
                numberPrint = (order.cartPrints.orderNumber ?: 0) + 1,
                eInvPrint = eInvoice?.modelPrint,
                orderReferenceQr = if (!mPrintDisplaySetting.get(20, false, false)) null else getImageQr(sharedPreferences),

                )
            mSPPrintBill.apply {
                itemTaxs = listTaxItem
            }
            Log.d("KGMM1", "number order print : ${mSPPrintBill.numberPrint}")

            // Example: billNumber 3 gives three copies with currentNumber 1, 2 and 3. A single
            // bill keeps its default currentNumber.
            if (mSPPrintBill.billNumber > 1) {
                val utils = mutableListOf<SPPrintBill>()
                for (i in 1..mSPPrintBill.billNumber) {
                    utils.add(
                        mSPPrintBill
                            .copy()
                            .apply {
                                this.currentNumber = i
                            },
                    )
                    Log.d("TAG", "printOrder1: ${utils.map { it.currentNumber }}")
                }
                // The handler gets the same list that is returned.
                printHandler?.invoke(utils)
                return utils
            } else {
                Log.d("TAG", "printOrder: ${mSPPrintBill.discounts}")
                printHandler?.invoke(listOf(mSPPrintBill))
                return listOf(mSPPrintBill)
            }
        }
        return null
    }


/**
 * A null list is printed as an empty list.
 */
fun printOderWithOutKitchen(modelPrint: List<SPPrintBill>?) {
    print(modelPrint ?: emptyList(), "order")
}

/**
 * Does nothing unless order printing is enabled. The flag is true only when the first payment's
 * method type is "cast"; with no payments it is false.
 */
fun openCashWithOutPrint(order: SPMOrder) {
    val print = mPrintModelView.printInfoMap["order"]
    if (print?.isEnable != true) return
    print(SPOpenCashWithOutPrint((order.payments.firstOrNull()?.paymentMethodType == "cast")), "order")
}

}
