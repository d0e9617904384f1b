package com.norsano.fnb.staff.features.ui.setting.print

import android.util.Log
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPPrintCancelCartUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.printer.SPPrinterRepository
import com.norsano.fnb.staff.printer.model.SPPrintCash
import com.norsano.fnb.staff.printer.model.SPPrintEInvoice
import com.norsano.fnb.staff.printer.model.SPPrintInvoice
import com.norsano.fnb.staff.printer.model.SPPrintWithdraw
import com.norsano.pos.model.SPMPrintHost
import java.math.BigDecimal
import java.util.regex.Pattern
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Singleton
class SPPrintProvider {

    private var mStoreSetting: SPMStoreSetting
    private val mPrintRepository: SPPrinterRepository
    private val getPrintCancelItemUseCase: SPPrintCancelCartUseCase
    private var mPrintModelView: SPPrintModelView
    private var mStoreModelView: SPMStore
    private var mPrintDisplaySetting: SPMStoreSettingDisplayPrint

    companion object {

        var PRINT_HOST = false
        var PRINT_LABEL_HOST = false

        val IPV4_PATTERN: Pattern

        @JvmStatic
        var mInstance: SPPrintProvider? = null

        @JvmStatic
        fun getInstance(): SPPrintProvider {
            // Throws a NullPointerException if mInstance has not been assigned before the first
            // call.
            return mInstance!!
        }
    }

    private fun creatJob() {

    }

    fun isPrintKitchenByHost(kitchenId: String): Boolean {
        // True only when the entry keyed by this kitchen is enabled and is an SPMPrintHost; an
        // enabled printer of another type returns false.
        if (mPrintModelView.printInfoMap.isEmpty()) return false
        mPrintModelView.printInfoMap.forEach { (key, value) ->
            if (key == kitchenId && value.isEnable && value is SPMPrintHost) {
                return true
            }
        }
        return false
    }

    /***
     * Print cash
     */
    fun printCash(
        cash: SPMCash,
        hasSignal: Boolean = true,
        isHistory: Boolean,
        showExceptedMoney: Boolean = true
    ) {

        // Only the exact status "handed" counts as handed; any other value, including null, prints
        // as not handed.
        val isHanded = cash.status == "handed"
        val timeStart = cash.timeStart
        val timeEnd = cash.timeEnd
        val printDate = getClientTime()
        val cashierName = cash.cashierName
        var revenue = cash.revenueMoney ?: BigDecimal.ZERO
        val revenueMoneyInOut = cash.revenueDineIn ?: BigDecimal.ZERO
        val revenueMoneyTakeAway = cash.revenueTakeAway ?: BigDecimal.ZERO
        val revenueMoneyOnline = cash.revenueDelivery ?: BigDecimal.ZERO
        val partnerFee = cash.partnerFee ?: BigDecimal.ZERO
        val partnerFeeCard = cash.partnerFeeCard ?: BigDecimal.ZERO
        val cashOpen = cash.initialMoney ?: BigDecimal.ZERO
        val collectedMoney = cash.collectedMoney ?: BigDecimal.ZERO
        val expectedMoney = cash.expectedMoney ?: BigDecimal.ZERO
        val withdrawMoney = cash.expenseMoney ?: BigDecimal.ZERO
        val moneyIncome = cash.incomeMoney ?: BigDecimal.ZERO
        // narcotic takes cash.withdrawMoney, while withdrawMoney above takes cash.expenseMoney;
        // keep this mapping when reordering the arguments below.
        val narcotic = cash.withdrawMoney ?: BigDecimal.ZERO

        val paymentMethodExpenses = cash.listNonCashPayment.sumOf { it.expense ?: BigDecimal.ZERO }
        val paymentMethodIncome = cash.listNonCashPayment.sumOf { it.income ?: BigDecimal.ZERO }
        val paymentMethodOnApp = cash.debitMoney ?: BigDecimal(0)
        val refundCash = cash.refundMoney ?: BigDecimal.ZERO
        // Refunds paid by non-cash methods only: cash flows of type refund, partially_refunded or
        // cancel_order whose method is not ConstantUI.CAST. The sum is a Double, so card refunds
        // of 10000 and 5000 give 15000.0.
        val cardRefund =
            cash.cashFlows.filterNot { it.paymentMethodType == ConstantUI.CAST }.filter {
                listOf(
                    "refund",
                    "partially_refunded",
                    "cancel_order"
                ).contains(it.type)
            }.sumOf { it.money.toDouble() }
        val otherMoney = cash.tippedMoney ?: BigDecimal.ZERO
        val header = mStoreModelView.toHeader(mStoreSetting)
        // Only methods with positive revenue are listed, but totalCard sums every non-cash method,
        // treating a null revenue as zero.
        val listPaymentMethod = cash.listNonCashPayment.filter { it.revenue > BigDecimal.ZERO }
        val totalCard = (cash.listNonCashPayment.sumOf { it.revenue ?: BigDecimal.ZERO })
        val isPermissionViewRevenue =
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
        // SPPrintCash takes its arguments by position, so this order must match its constructor
        // exactly; the empty string fills one slot.
        print(
            SPPrintCash(
                isHanded,
                header,
                cashierName,
                "",
                timeStart,
                timeEnd,
                printDate,
                expectedMoney,
                otherMoney,
                revenue,
                revenueMoneyInOut,
                revenueMoneyTakeAway,
                revenueMoneyOnline,
                partnerFee,
                partnerFeeCard,
                collectedMoney,
                moneyIncome,
                withdrawMoney,
                narcotic,
                paymentMethodIncome,
                paymentMethodExpenses,
                paymentMethodOnApp,
                refundCash,
                cardRefund,
                cashOpen,
                listPaymentMethod,
                totalCard,
                hasSignal,
                isPermissionViewRevenue,
                isHistory,
                showExceptedMoney
            ), "order"
        )


    }

    /***
     * In phiếu thu/chi
     */
    fun printWithdraw(cashFlow: SPMCashFlow) {
        val timeStart = cashFlow.clientTime
        val cashierName = cashFlow.cashierName ?: ""
        val money = cashFlow.money
        val note = cashFlow.note
        val header = mStoreModelView.toHeader(mStoreSetting)
        print(SPPrintWithdraw(header, timeStart, cashierName, money, note), "order")

    }

    /*** Check đơn hàng của khách trong list
     * đơn có món cần print hay không*/
    fun hasPrintItem(mCart: SPCartModelView): Boolean {
        // Read once for the whole cart; any stamped item is enough when label printing is on,
        // before kitchen printers are checked.
        val isPrintLabel = isNeedPrint("label", true)
        mCart.items.forEach {
            if (it.rawData.printStamp && isPrintLabel) {
                return true
            }
            // A kitchen printer counts only when it matches the item's kitchen, is a kitchen, and
            // is both enabled and default.
            val kitchenSetting =
                mPrintModelView.printInfos.find { p ->
                    p.applyFor == it.rawData.kitchenId && isKitchen(p.applyFor) && p.isEnable && p.isDefault
                }
            if (kitchenSetting != null) {
                return true
            }

        }
        // Items inside combos are checked by the same rules as plain items.
        mCart.combos.forEach { comboView ->
            comboView.mItems.forEach {
                if (it.rawData.printStamp && isPrintLabel) {
                    return true
                }
                val kitchenSetting =
                    mPrintModelView.printInfos.find { p ->
                        p.applyFor == it.rawData.kitchenId && isKitchen(p.applyFor) && p.isEnable && p.isDefault
                    }
                if (kitchenSetting != null) {
                    return true
                }
            }
        }

        return false
    }


    fun hasPrintItem(order: SPMOrder): Boolean {
        val isPrintLabel = isNeedPrint("label", true)
        order.items.forEach {
            // A null rawItem never counts as stamped, because null == true is false.
            if (it.rawItem?.printStamp == true && isPrintLabel) {
                return true
            }
            val isPrintKitchen =
                mPrintModelView.printInfos.find { p ->
                    p.applyFor == it.rawItem?.kitchenId && isKitchen(p.applyFor) && p.isEnable
                            && p.isDefault
                }
            if (isPrintKitchen != null) {
                return true
            }
        }
        return false
    }

    /*** In đơn hủy*/
    fun printCartCancel(rawCart: SPMCart, printHost: Boolean = false) {
        // The result arrives in a callback, and handleFailure has an empty body, so a failure
        // prints nothing and is not reported.
        getPrintCancelItemUseCase.invoke(rawCart) {
            it.fold(::handleFailure) { cancelModels -> print(cancelModels, "order", null, printHost) }
        }
    }

    /***
     * Print label checked if contains at least 1 printer
     * */
    fun isHasConnectPrintLabel(): Boolean {
        // Only the "label" entry is checked; it counts as connected either directly or through a
        // host.
        val printinfoLabel = mPrintModelView.printInfoMap["label"]
        printinfoLabel?.let {
            return isConnectPrint(it.applyFor) || isConnectPrintHost(it.applyFor)
        }
        return false
    }


    private fun handleFailure(failure: Failure) {

    }

    fun printEInvoice() {

        Log.d("TAG", "printEInvoice: ")
        // Sends an empty SPPrintEInvoice to the "order" printer; unlike printInvoice, the isEnable
        // flag is not checked here.
        val print = mPrintModelView.printInfoMap["order"]

        print?.let {
            val model = SPPrintEInvoice()
            mPrintRepository.printEInvoice(model, print, mPrintDisplaySetting)
        }
    }

    fun printInvoice(invoice: SPMInvoicePublished, companyName: String, taxNumber: String) {
        // Returns without printing when there is no "order" printer or it is disabled.
        val print = mPrintModelView.printInfoMap["order"] ?: return
        if (!print.isEnable) return
        val header = mStoreModelView.toHeader(mStoreSetting)
        // The caller's company name and tax number replace the store values on this header.
        header.company = companyName
        header.taxNumber = taxNumber

        val invoiceSend = invoice

        val signTime = invoiceSend.signTime
        val receipt = invoiceSend.receipt
        val taxRecNo = invoiceSend.taxRecNo
        val taxReceiver = invoiceSend.taxReceiver
        val taxReceiveAddress = invoiceSend.taxReceiveAddress
        val cusName = invoiceSend.cusName
        val taxReceiveEmail = invoiceSend.taxReceiveEmail
        // Reduced to a flag: true when exportFor contains "anonymous".
        val exportFor = invoiceSend.exportFor.contains("anonymous")
        val invoiceSeries = invoiceSend.invoiceSeries
        val invoiceNumber = invoiceSend.invoiceNumber
        val taxPartnerNumber = invoiceSend.taxPartnerNumber
        val items = invoiceSend.items
        val discount = invoiceSend.discount
        val tax = invoiceSend.tax
        val totalDiscount = invoiceSend.redeem
        val totalPrice = invoiceSend.totalPrice
        val logoUrl = mStoreModelView.logo
        val authorName = invoiceSend.authorName
        val reservationCode = invoiceSend.reservationCode
        val type = invoiceSend.type


        print(
            SPPrintInvoice(
                signTime,
                receipt,
                taxRecNo,
                taxReceiver,
                taxReceiveAddress,
                cusName,
                taxReceiveEmail,
                exportFor,
                invoiceSeries,
                invoiceNumber,
                taxPartnerNumber,
                items,
                discount,
                tax,
                totalDiscount,
                totalPrice,
                reservationCode,
                authorName,
                type,
                false,
                logoUrl,
                header
            ), "order"
        )
    }

    fun isPrintEInvoiceOrder(): Boolean {
        return mPrintDisplaySetting.get(25, false, false)
    }

    enum class PrintStatus {
        STATUS_NEW,
        STATUS_CHANGE_TABLE,
        STATUS_CHANGE_ITEM,
        STATUS_CANCEL,
        STATUS_PRINT_AGAIN,
        STATUS_PRINT_CHANG_INVENTORY,
    }
}
