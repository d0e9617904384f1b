package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.graphics.Bitmap
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.printer.model.SPPrintBill
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance holds the cart being edited for the whole app.
 */
@Singleton
open class SPCartManageViewModel @Inject constructor(val mDataProvider: DataProvider) {

    private var mState = STATE_CART.none

    var mCart = SPCartModelView()

    /**
     * Stored baseline that status, item count and shipping changes are compared against.
     */
    private var mRawCart = SPCartModelView()

    private var mInventorySheet: SPMStoreSettingInventorySheet? = null

    private var mCustomerCache: SPMCustomerWithAddress? = null

    lateinit var mSPPrintProvider: SPPrintProvider

    private lateinit var context: Context

    internal fun printTempOrder(
        context: Context,
        printHandler: ((bills: List<SPPrintBill>) -> Unit)? = null
    ) {

        mCart.mListDiscount.forEach { it ->
            LogUtil.error("Customer ${it.mDiscountedValue}")
        }

        // A delivery cart without a customerId prints with the cached customer, while a dine-in
        // cart prints with none.
        if (mCart.isDelivery) {
            if (mCart.customerId.isNotEmpty()) {
                getCustomerInfo(mCart.customerId) { customer ->
                    mSPPrintProvider.printTempOrder(
                        mCart,
                        context,
                        customer,
                        printTempOrderCallback2(printHandler)
                    )
                }
            } else {
                mSPPrintProvider.printTempOrder(
                    mCart,
                    context,
                    mCustomerCache,
                    printTempOrderCallback3(printHandler)
                )
            }
        } else {
            if (mCart.customerId.isNotEmpty()) {
                getCustomerInfo(mCart.customerId) { customer ->
                    mSPPrintProvider.printTempOrder(
                        mCart,
                        context,
                        customer,
                        printTempOrderCallback4(printHandler)
                    )
                }
            } else {
                mSPPrintProvider.printTempOrder(
                    mCart, context, null,
                    printTempOrderCallback5(printHandler)
                )
            }
        }
    }

    fun printTempOrder(
        context: Context,
        qrCode: Bitmap?,
        qrCodeContent: String? = null,
        bankAccountContent: String? = null,
        typePayment: String? = null,
        printHandler: ((bills: List<SPPrintBill>) -> Unit)? = null
    ) {
        // The payment fields change only when a QR bitmap is given; otherwise the values already
        // on mCart are printed.
        if (qrCode != null) {
            mCart.qrCode = qrCode
            mCart.bankAccountContent = bankAccountContent
            mCart.typePayment = typePayment
            mCart.qrCodeContent = qrCodeContent
        }
        // A customer is fetched only when none is cached. With no customerId the bill has no
        // customer, otherwise the cached one is used.
        if (mCart.customerId.isNotEmpty() && mCustomerCache == null) {
            getCustomerInfo(mCart.customerId) { customer ->
                mSPPrintProvider.printTempOrder(
                    mCart, context, customer,
                    printTempOrderCallback6(printHandler)
                )
            }
        } else if(mCart.customerId.isEmpty()) {
            mSPPrintProvider.printTempOrder(
                mCart, context, null,
                printTempOrderCallback7(printHandler)
            )
        } else {
            mSPPrintProvider.printTempOrder(
                mCart, context, mCustomerCache,
                printTempOrderCallback8(printHandler)
            )
        }
    }

    internal fun saveCart(
        isNeedPrint: Boolean = true,
        isCreateNew: Boolean = true,
        isPrintTemp: Boolean = false,
        printBills: List<SPPrintBill> = mutableListOf(),
        isSplit: Boolean = false,
        cartApprove: Boolean = true,
        cartSplit: SPCartModelView? = null
    ) {
        // Host printing of the order obeys isNeedPrint, but the stamp and check sheet host flags
        // are read either way.
        val isPrintByHost = if (isNeedPrint) mSPPrintProvider.isPrintByHost() else false
        val isPrintStampByHost = mSPPrintProvider.isPrintStampByHost()
        val isPrintCheckSheetByHost = mSPPrintProvider.isPrintInventoryByHost()
        // Carts saved while offline are flagged notSynced.
        if (!SPApplication.hasConnect(context)) {
            mCart.notSynced = true
        }
        var dataPrintChangeTable: InforItemPrint? = null
        // Change-table slips need both the change_table state and the printChangeTable setting;
        // the verb is set before the print data is built.
        if (mState == STATE_CART.change_table && mSPPrintProvider.mPrintModelView.printChangeTable) {
            mCart.mCurrentVersion.verb = "edit_table"
            dataPrintChangeTable = mSPPrintProvider.updateCartData(
                mCart.items,
                mCart,
                isPrintByHost,
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE
            )
        }
        val dataPrint = if (cartApprove)
            mSPPrintProvider.updateCartData(
                mCart.items, mCart, isPrintByHost,
                isPrintStampByHost = isPrintStampByHost
            ) else {
            mSPPrintProvider.updateCartNotApproveData(
                mCart.items,
                mCart,
                isPrintByHost,
                isPrintStampByHost = isPrintStampByHost
            )
        }
        val mIsPrintAfterUpdateToKitchenPrinter =
            mInventorySheet?.reprintChangeAfterUpdateOrder ?: false
        val dataInventory = mSPPrintProvider.updateCartInventoryData(
            mCart.items,
            mCart,
            isPrintCheckSheetByHost,
            mIsPrintAfterUpdateToKitchenPrinter
        )
        var mIsPrintKitchenAfterUpdateToCheckSheet = false
        // A new cart prints the check sheet when auto-print is on. A stored cart reprints only if
        // its item counts changed and reprintAfterUpdateOrder is set.
        if (mRawCart.status.isEmpty() && mInventorySheet?.printAutoAfterOrder == true) {
            mIsPrintKitchenAfterUpdateToCheckSheet = true
        } else if (mCart.isChangeCountItem(mRawCart.items, mRawCart.combos) && mRawCart.status != "") {
            mIsPrintKitchenAfterUpdateToCheckSheet = mInventorySheet?.reprintAfterUpdateOrder ?: false
        }
        val oldDelivery = mRawCart.spShipmentInfo
        val newDelivery = mCart.spShipmentInfo
        // The old method name and partner order id are filled only when the shipping method id
        // changed and change-table printing is on; otherwise both stay empty.
        val dataDelivery = SPMCartItemDelivery(
            newDelivery?.shippingMethodName ?: "",
            newDelivery?.partnerOrderId ?: "",
            if (oldDelivery == null) {
                ""
            } else if (oldDelivery.shippingMethodId != newDelivery?.shippingMethodId && mSPPrintProvider.mPrintModelView.printChangeTable) {
                oldDelivery.shippingMethodName
            } else {
                ""
            },
            if (oldDelivery == null) {
                ""
            } else if (oldDelivery.shippingMethodId != newDelivery?.shippingMethodId && mSPPrintProvider.mPrintModelView.printChangeTable) {
                oldDelivery.partnerOrderId
            } else {
                ""
            }
        )
        var dataPrintDelivery : InforItemPrint? = null
        // A non-empty old method name is the only trigger for the delivery-change kitchen print
        // below.
        if(dataDelivery.shipmentMethodNameOld.isNotEmpty()) {
            dataPrintDelivery = mSPPrintProvider.updateCartData(
                mCart.items, mCart, isPrintByHost,
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE)
        }
        mCart.printStampByHost = isPrintStampByHost
        mCart.printCheckSheet = isPrintCheckSheetByHost
        mCart.printByHost = isPrintByHost
        mCart.printRequestTime = 0L

        // An empty status on the raw cart means it was never stored, so it is created; any other
        // status means the stored cart is replaced.
        if (mRawCart.status == "") {
            mCart.status = if(isPrintTemp){"temporary_print"} else {"created"}

            mDataProvider.createCartDatabaseForSave(
                mCart, mRawCart,
                saveCartCallback1(
                    mIsPrintKitchenAfterUpdateToCheckSheet,
                    printBills, dataPrint, mCart, mRawCart,
                    dataInventory, dataDelivery
                )
            )
        } else {
            // isKeepStatus is one-shot: it is cleared here and the cart keeps its current status.
            if (mCart.isKeepStatus) {
                mCart.isKeepStatus = false
            } else {
                var statusTemp = "updated"
                // Split saves always end as "updated"; payment-stage statuses below are kept only
                // for unsplit saves.
                if(!isSplit) {
                    if(isPrintTemp) {
                        // A temporary print on a cart already waiting for payment becomes
                        // "wait_print_pay", so it stays in the payment stage.
                        statusTemp = if(mRawCart.status == "waiting_payment" || mRawCart.status == "wait_print_pay") {
                            "wait_print_pay"
                        } else {
                            "temporary_print"
                        }
                    } else if(mRawCart.status == "waiting_payment" || mRawCart.status == "wait_print_pay" || mRawCart.status == "temporary_print") {
                        // Without a temporary print, a cart in a payment stage or
                        // "temporary_print" keeps its status instead of becoming "updated".
                        statusTemp = mRawCart.status // keep status
                    }
                }
                mCart.status = statusTemp
            }

            mDataProvider.replaceCartForSave(
                mRawCart, mCart, cartSplit = cartSplit,
                callback = saveCartCallback2(
                    cartApprove, printBills, dataPrint, mCart, mRawCart
                )
            )

            // The check sheet is printed here only for replaced carts; on the create path the flag
            // goes to saveCartCallback1.
            if (mIsPrintKitchenAfterUpdateToCheckSheet) {
                mSPPrintProvider.printInventory(
                    mCart.createdOn, mCart.cashierName, mCart.dineType, null,
                    mCart.name, dataInventory.listItemChange, mCart.combos,
                    mCart.mTableName, mCart.mAreaName, mCart.customerCount, mCart.note,
                    orderDeliveryId = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    shipmentMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    listTable = mCart.tables,
                    inventorySheet = mInventorySheet ?: SPMStoreSettingInventorySheet()
                )
            }

            // A change slip prints only when the diff has changed items or labels.
            if (!dataPrintChangeTable?.listItemChange.isNullOrEmpty() || dataPrintChangeTable?.listItemLabel?.isNotEmpty() == true) {
                mSPPrintProvider.printKitchen(
                    mCart.dineType, null, mCart.name, dataPrintChangeTable!!.listItemChange,
                    mCart.mTableName, mCart.mAreaName, dataPrintChangeTable!!.listItemLabel,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE,
                    dataTable = mRawCart.dataTable,
                    vibrateCardNumber = mCart.vibrateCardNumber,
                    customerCount = mCart.customerCount,
                    note = mCart.note,
                    orderDeliveryId = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    shipmentMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    listTable = mCart.tables, listTableRaw = mRawCart.dataTables)
            }

            if (!dataPrintDelivery?.listItemChange.isNullOrEmpty() || dataPrintDelivery?.listItemLabel?.isNotEmpty() == true) {
                mSPPrintProvider.printKitchen(
                    mCart.dineType, null, mCart.name, dataPrintDelivery!!.listItemChange,
                    mCart.mTableName, mCart.mAreaName, dataPrintDelivery!!.listItemLabel,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE,
                    vibrateCardNumber = mCart.vibrateCardNumber,
                    customerCount = mCart.customerCount,
                    note = mCart.note,
                    orderDeliveryId = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    shipmentMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    listTable = mCart.tables,
                    orderCodeShipmentMethodOld = dataDelivery.orderCodeShipmentMethodOld,
                    shipmentMethodNameOld = dataDelivery.shipmentMethodNameOld
                )
            }
        }
        // This runs after the save calls, which already got the cart objects passed above.
        if (isCreateNew) {
            createNewCart()
        }
    }

    enum class STATE_CART {
        none, save, change_table, payment
    }

    fun updateCart() {
        // The copy is given mCart's current version object before genCart builds the update
        // against the raw cart.
        val cartOfFnb = mCart.copy()
        cartOfFnb.mCurrentVersion = mCart.mCurrentVersion
        val cart = cartOfFnb.genCart(rawCart = mRawCart, isUpdate = true)
        mDataProvider.updateCartDatabase(cart, updateCartCallback)
    }
}
