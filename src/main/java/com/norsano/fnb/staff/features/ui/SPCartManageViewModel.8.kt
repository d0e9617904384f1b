package com.norsano.fnb.staff.features.ui

import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a singleton, the cart state is shared by every screen that injects this class.
 */
@Singleton
class SPCartManageViewModel @Inject constructor(
    private val gson: Gson,
    private val mSPPrintProvider: SPPrintProvider
) {

    @Inject
    internal lateinit var mConfigRepository: SPConfigRepository

    @Inject
    internal lateinit var mReferenceManager: SPReferenceManager

    @Inject
    internal lateinit var syncRepository: SPSyncRepository

    @Inject
    internal lateinit var spGetItemByListIdUseCase: SPGetItemByListIdUseCase

    internal lateinit var mCart: SPCartModelView
    private lateinit var mRawCart: SPCartModelView
    internal var mIsHasChange = false
    private lateinit var mState: STATE_CART
    var mReceiptNumber: String = ""

    enum class STATE_CART {
        none,
        save,
        change_table,
        payment
    }

    suspend fun mergeCartQrOrder(cart: SPCartModelView) {
        // Snapshot taken before the print-by-host flags below overwrite the incoming cart's
        // values.
        val tempCart = cart.copy()
        cart.printByHost = mSPPrintProvider.isPrintByHost()
        cart.printStampByHost = mSPPrintProvider.isPrintStampByHost()

        val tempData = updateCartNotApproveData(mSPPrintProvider, mCart.items, mCart, mSPPrintProvider.isPrintByHost(), isPrintStampByHost = mSPPrintProvider.isPrintStampByHost())

        // The kitchen ticket is printed only when changed items or label items exist.
        if (tempData.listItemChange.isNotEmpty() || tempData.listItemLabel.isNotEmpty()) {
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                name = mCart.name,
                listItem = tempData.listItemChange,
                tableName = mCart.mTableName,
                areaName = mCart.mAreaName,
                listLabelItem = tempData.listItemLabel,
                printType = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM, vibrateCardNumber = mCart.vibrateCardNumber,
                customerCount = mCart.customerCount,
                note = mCart.note,
                partnerOrderId = mCart.spShipmentInfo?.partnerOrderId ?: "",
                shippingMethod = mCart.spShipmentInfo?.shippingMethodName ?: "", tables = mCart.tables
            )
        }
        cart.mCurrentVersion = SPMCartVersion(
            updateBy = mConfigRepository.fullName,
            updateByUserId = mConfigRepository.userId,
            createBy = "MERGE_QR:" + mRawCart.clientId
        )
        cart.mergeCart(mCart)
        if (cart.printByHost) {
            val listSync = syncRepository.findById(mConfigRepository.dbName, mCart.clientId)
            // A pending "create" sync means the order has not reached the server yet
            val isQrOrder = listSync.any {
                it.action == "create" && it.status != 1
            }
            if (isQrOrder) cart.reference = ""
        }
        // Zero clears any earlier print request time on the merged cart.
        cart.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        // Points the raw cart at the cart it was merged into.
        mRawCart.reference = "MERGE_CART:" + cart.clientId
        // The merge action must run on the main thread.
        withContext(Dispatchers.Main) {
            mergeCartQrOrderAction(cart, this@SPCartManageViewModel, tempCart)
        }
    }

    fun resetState() {
        // Needs mRawCart to be set, and discards every edit made to mCart.
        mCart = mRawCart.createNew()
        mIsHasChange = false
        mState = STATE_CART.none
    }

    /**
     * The Gson round trip builds a separate copy of the cart, so the split and the money update
     * never touch mCart.
     */
    fun getTempSplitCart() = gson.toJson(mCart).let { gson.fromJson(it, SPCartModelView::class.java).createCartSplit().apply { updateMoney() } }
    /**
     * Same copy as above, but the totals are left as they were serialized.
     */
    fun getTempSplitCartWithoutUpdateMoney() = gson.toJson(mCart).let { gson.fromJson(it, SPCartModelView::class.java).createCartSplit() }

    suspend fun splitCart() {
        val cartTemp = mCart.createCartSplit()
        cartTemp.mCurrentVersion = SPMCartVersion(
            syncDirect = "split",
            updateBy = mConfigRepository.fullName,
            updateByUserId = mConfigRepository.userId,
            createBy = mCart.clientId
        )
        val isByHost = mSPPrintProvider.isPrintByHost()
        withContext(Dispatchers.Main) {
            splitCartMain(cartTemp, isByHost, this@SPCartManageViewModel)
        }
    }

    /**
     * A call with no arguments resolves to the overload above, because Kotlin prefers a function
     * that needs no default values; this one only runs when orderCode is passed. An empty code
     * keeps the split cart's current name.
     */
    suspend fun splitCart(
        orderCode: String = ""
    ) {
        val cartTemp = mCart.createCartSplit()
        cartTemp.mCurrentVersion = SPMCartVersion(
            syncDirect = "split",
            updateBy = mConfigRepository.fullName,
            updateByUserId = mConfigRepository.userId,
            createBy = mCart.clientId
        )

        val isByHost = mSPPrintProvider.isPrintByHost()
        if (orderCode.isNotEmpty()) {
            cartTemp.name = orderCode
        }
        withContext(Dispatchers.Main) {
            splitCartWithName(cartTemp, isByHost, this@SPCartManageViewModel)
        }
    }

    internal fun getDataProducts(handleSuccess: () -> Unit = {}) {
        // The set removes duplicate ids, so an item that appears both alone and inside a combo is
        // requested only once.
        val setListItemClientId =
            mRawCart.items.map { item -> item.rawData.clientId }.toHashSet()
        val list = mRawCart.combos.flatMap { it.mItems }.map { it.rawData.clientId }
        setListItemClientId.addAll(list)
        spGetItemByListIdUseCase.invoke(
            setListItemClientId.toList(),
            getDataProductsHandler(handleSuccess, this)
        )
    }

    /**
     * Nothing changes when spmItem is empty. A blank kitchenId is filled from the fetched item,
     * and a set one is kept.
     */
    internal fun handleGetRawDataProduct(spmItem: List<SPMItem>, cart: SPCartModelView) {
        spmItem.forEach { it1 ->
            mCart.items.forEach {
                if (it.rawData.clientId == it1.clientId) {
                    it.rawData = it1
                    if (it.kitchenId.isNullOrBlank()) {
                        it.kitchenId = it1.kitchenId
                    }
                }
                // This runs for every mCart item, matched or not, once per fetched item. addedTime
                // is therefore refreshed again on each pass.
                if (it.randomId.isEmpty()) {
                    it.generateUniqueKey()
                } else {
                    it.addedTime = getClientTime()
                }
            }
            cart.items.forEach {
                if (it.rawData.clientId == it1.clientId) {
                    it.rawData = it1
                    if (it.kitchenId.isNullOrBlank()) {
                        it.kitchenId = it1.kitchenId
                    }
                }
            }
            mCart.combos.forEach {
                it.mItems.forEach { itemInCombo ->
                    if (itemInCombo.rawData.clientId == it1.clientId) {
                        itemInCombo.rawData = it1
                        if (itemInCombo.kitchenId.isNullOrBlank()) {
                            itemInCombo.kitchenId = it1.kitchenId
                        }
                    }
                }
                // A combo without a clientId gets a new key. Otherwise its randomId is made equal
                // to its clientId.
                if (it.clientId.isEmpty()) {
                    it.generateUniqueKey()
                } else {
                    it.randomId = it.clientId
                    it.addedTime = getClientTime()
                }
            }
            cart.combos.forEach { combo ->
                combo.mItems.forEach {
                    if (it.rawData.clientId == it1.clientId) {
                        it.rawData = it1
                        if (it.kitchenId.isNullOrBlank()) {
                            it.kitchenId = it1.kitchenId
                        }
                    }
                }
            }
        }
    }

    fun updateReceiptNumber() {
        mReceiptNumber = mReferenceManager.getReceiptNumber()
    }

}
