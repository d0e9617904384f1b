package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetTaxFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPSaveOrDeleteEInvoiceUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingVibrate
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.updateModelView
import com.norsano.fnb.staff.features.model.order.updateModelViewSplit
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.isChannel
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Singleton

/**
 * Shared cart state for the staff screens. Every lateinit field must be assigned before a method
 * reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
@Singleton
class SPCartManageViewModel {
    private var mIsUseEInvoice = false
    private var mIsHasChange = false
    private lateinit var mSPPrintProvider: SPPrintProvider
    private lateinit var context: Context
    lateinit var mConfigRepository: SPConfigRepository
        private set
    lateinit var spSaveOrDeleteEInvoiceUseCase: SPSaveOrDeleteEInvoiceUseCase
        private set
    lateinit var getTaxFilterUseCase: SPGetTaxFilterUseCase
        private set
    var mQueryTax: String? = null
        private set
    lateinit var mCart: SPCartModelView

    lateinit var cartRepository: SPCartRepository
    lateinit var syncRepository: SPSyncRepository

    lateinit var mGetCustomerInfo: SPGetCustomerByIdUseCase

    private var mInventorySheet: SPMStoreSettingInventorySheet? = null

    private lateinit var vibSetting: SPMStoreSettingVibrate

    private var isShowMoney = false

    private lateinit var mShippingInfo: List<SPMShippingMethod>

    var order : SPMOrderBase? = null

    var mCustomerCache: SPMCustomerWithAddress? = null

    /**
     * False whenever the stored cart is not flagged isNeedPrint; otherwise true if any sync record
     * for the cart has action "create" or "update".
     */
    private suspend fun isNeedPrintHost(cartCache: SPCartModelView): Boolean {
        var isNeed = false
        val cart = cartRepository.findById(mConfigRepository.getDBName(), cartCache.clientId) as SPMCart
        if (!cart.isNeedPrint) {
            return isNeed
        }
        // A split cart's sync records are filed under the second ":"-separated segment of its
        // reference, not under its own clientId.
        val syncs = if (!cartCache.reference.contains("SPLIT_CART")) {
            syncRepository.findById(mConfigRepository.getDBName(), cartCache.clientId)
        }else{
            syncRepository.findById(mConfigRepository.getDBName(), cartCache.reference.split(":")[1])
        }
        for (sync in syncs) {
            if (sync.action == "create") {
                isNeed = true
            }
            if (sync.action == "update") {
                isNeed = true
            }
        }
        return isNeed
    }

    fun getCustomerInfo(clientId: String, handleCustomer: (SPMCustomerWithAddress) -> Unit) {
        // The cache is used only when it holds the same customer clientId; any other id goes
        // through the use case.
        if (mCustomerCache != null && mCustomerCache?.customer?.clientId == clientId){
            handleCustomer.invoke(mCustomerCache!!)
        } else {
            mGetCustomerInfo(clientId) {
                it.either(
                    ::onCustomerFailure,
                    ::onCustomerLoaded.invoke(handleCustomer)
                )
            }
        }

    }

    fun getImmediateDiscount(): SPMDiscount {
        // The fallback is a new percentage discount for all items and is not stored on the cart.
        val discount = if (mCart.immediateDiscount != null) mCart.immediateDiscount!!
        else {
            SPMDiscount().apply {
                type = "percentage"
                applyFor = "all"
                name = context.getString(R.string.sp_immediate_discount)
            }
        }
        return discount
    }

    fun getImmediateDiscountLoyalty(point: Int): SPMDiscount {
        val discount = SPMDiscount().apply {
            type = "loyalty_card"
            applyFor = "all"
            name = context.getString(R.string.exchange_point)
            pointLoyalty = point
            // The value equals the point count, so 150 points gives a discount value of 150.
            value = BigDecimal.valueOf(point.toLong())
        }
        return discount
    }

    fun printCart(isPrintHost: Boolean = true, printItem: Boolean = false, printLabel: Boolean =  false, printAgain: Boolean = false) {
        // Host printing needs all three: the provider prints by host, the caller allows it, and a
        // connection exists. Without a connection the host print is skipped silently.
        if (mSPPrintProvider.isPrintByHost() && isPrintHost) {
            if (SPApplication.instance.hasConnect()) {
                printCartByServer()
            }
        }
        // Kitchen printing always runs, whether or not the host print happened.
        printCartToCook(printItem, printLabel, printAgain)
    }


    fun printInventory() {
        // With host inventory printing on and no connection, nothing is printed at all.
        if (mSPPrintProvider.isPrintInventoryByHost()) {
            if (SPApplication.instance.hasConnect()) {
                printCartInventoryByServer()
            }
        } else {
            if (mSPPrintProvider.isPrintByHost()) {
            }
            // The inventory sheet receives only the changed items from this call, not the whole
            // item list.
            val dataPrint = updateCartInventoryData(mSPPrintProvider, mCart.items, mCart, isPrintCook = false)
            mSPPrintProvider.printInventory(
                mCart.createdOn,
                mCart.cashierName,
                mCart.dineType,
                null,
                mCart.name,
                dataPrint.listItemChange,
                mCart.combos,
                mCart.mTableName,
                mCart.mAreaName,
                mCart.customerCount,
                mCart.note,
                partnerOrderId = mCart.spShipmentInfo?.partnerOrderId ?: "",
                shipmentMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "" ,
                tables = mCart.tables,
                storeSettingInventorySheet = mInventorySheet ?: SPMStoreSettingInventorySheet()
            )
        }
    }

    fun printOnlineCartHost() {
        if (SPApplication.instance.hasConnect()) {
            printOnlineCartByServer()
        }
        // Kitchen printing runs even when offline, without reprinting items or labels.
        printCartToCook(printItem = false, printLabelAgain = false)
    }

    fun updateImmediateDiscount(discount: SPMDiscount) {
        mCart.updateImmediateDiscount(discount)
        // The change flag is set before money is recomputed with the cart's own items and
        // discounts.
        mIsHasChange = true
        mCart.updateMoney(false)
    }
    fun updateImmediateDiscount(discount: SPMDiscount, use : Boolean) {
        mCart.updateImmediateDiscount(discount, use)
        mIsHasChange = true
        mCart.updateMoney(false)
    }

    fun printCash(spmCash: SPMCash?, hasSignal: Boolean = true, isHistory: Boolean = false) {
        if (spmCash == null) return
        // Amounts are shown when isShowMoney is set or the cash session was handed over.
        mSPPrintProvider.printCash(spmCash, hasSignal, isHistory, isShowMoney.or(spmCash.isHanded))
    }

    fun printWithdraw(spmCash: SPMCashFlow?) {
        if (spmCash == null) return
        mSPPrintProvider.printWithdraw(spmCash)
    }

    fun isConnectPrinter(): Boolean {
        return mSPPrintProvider.isConnectPrint("order")
    }

    fun updateModelView(item: ModelView, stateUpdate: String, count: BigDecimal, itemFrees: MutableList<SPItemModelView>? = null, currentReferenceId: String?=  null, staffInfo: SPMStaff?){
        mIsHasChange = true
        updateModelView(mCart, item, stateUpdate, count, itemFrees, currentReferenceId, mConfigRepository, staffInfo)
    }

    fun checkSplitModelView(item: ModelView){
        mIsHasChange = true
        mCart.checkSplitModelView(item)
    }


    fun updateModelViewSplit(item: ModelView, stateUpdate: String, count: Int, weight: Double){
        mIsHasChange = true
        updateModelViewSplit(mCart, item, stateUpdate, count, weight)
    }

    /**
     * Unlike the other split edits, this does not set the change flag.
     */
    fun resetSplitCart(){
        mCart.resetSplitCart()
    }

    fun getShippingDelivery(): MutableList<SPMShippingMethod> {
        // Delivery methods are the non-channel ones; getShipping returns the first channel method,
        // or null.
        return mShippingInfo.filterNot { it.type.isChannel() }.toMutableList()
    }

    fun getShipping(): SPMShippingMethod? {
        return mShippingInfo.firstOrNull { it.type.isChannel() }
    }

    fun isEnableVibSetting(): Boolean {
        // Checks only the per-dine-type flags; hasSettingVib also requires vibSetting.enable.
        return mCart.dineType == "dine_in" && vibSetting.applyForDineType || mCart.dineType == "take_away" && vibSetting.applyForTakeAway
    }

    fun hasSettingVib(dineType: String): Boolean {
        return if (!vibSetting.enable) {
            false
        } else {
            if (dineType == "dine_in" && vibSetting.applyForDineType) {
                true
            } else {
                dineType == "take_away" && vibSetting.applyForTakeAway
            }
        }
    }

    fun saveOrDeleteEInvoice(eInvoice: SPMEInvoice?) {
        // Each call assigns a fresh clientId. A null invoice is sent as an empty SPMEInvoice, and
        // a successful result is ignored.
        eInvoice?.clientId = UUID.randomUUID().toString()
        spSaveOrDeleteEInvoiceUseCase(eInvoice
                ?: SPMEInvoice()) { it.either(::onSaveEInvoiceFailure) { } }
    }


    fun filterTax(tax: String, handle: (SPTaxFilterResponse) -> Unit) {
        getTaxFilterUseCase(tax) {
            it.either(::onTaxFilterFailure) { response -> handle(response) }
        }
    }
}
