package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.LogUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
open class SPCartManageViewModel @Inject constructor(
    val mDataProvider: DataProvider,
    private val syncRepository: SPSyncRepository
) {

    private lateinit var mSPPrintProvider: SPPrintProvider

    lateinit var mRawCart: SPCartModelView
    lateinit var mCart: SPCartModelView

    private lateinit var mConfigRepository: SPConfigRepository

    /**
     * The cart version is deleted only after removal succeeds; its id comes from a copy made
     * before removal.
     */
    fun cancelCart() {
        val newCartRemove = mRawCart.genCart()
        LogUtil.error("cancelCart huhu")
        mDataProvider.removeCart(mRawCart, 3) { result ->
            if (result.first) {
                mDataProvider.deleteCartVersion(List(1) { newCartRemove.clientId })
            }
        }
    }

    fun cancelCart(cancelSuccess: (Pair<Boolean, Failure?>) -> Unit) {
        val newCartRemove = mRawCart.genCart()
        // For Ahamove or GrabExpress orders where a driver was already called, the shipment is
        // updated instead of removing the cart.
        if (newCartRemove.isAhamoveOrGrabExpress()) {
            if (newCartRemove.notCallShip()) {
                mDataProvider.removeCart(mRawCart, 3) { result ->
                    if (result.first) {
                        mDataProvider.deleteCartVersion(List(1) { newCartRemove.clientId })
                        cancelSuccess.invoke(Pair(true, null))
                    } else {
                        cancelSuccess.invoke(Pair(false, result.second))
                    }
                }
            } else {
                mDataProvider.updateCartShipment(mRawCart, 4) { result ->
                    if (result.first) {
                        mDataProvider.deleteCartVersion(List(1) { newCartRemove.clientId })
                        cancelSuccess.invoke(Pair(true, null))
                    } else {
                        cancelSuccess.invoke(Pair(false, result.second))
                    }
                }
            }

        } else {
            mDataProvider.removeCart(mRawCart, 3) { result ->
                if (result.first) {
                    mDataProvider.deleteCartVersion(List(1) { newCartRemove.clientId })
                    cancelSuccess.invoke(Pair(true, null))
                } else {
                    cancelSuccess.invoke(Pair(false, result.second))
                }
            }
        }
    }

    fun cancelCartOnline(cart: SPCartModelView, cancelSuccess: (Pair<Boolean, Failure?>) -> Unit) {
        mDataProvider.removeCart(cart, 3) { result ->
            if (result.first) {
                mDataProvider.deleteCartVersion(List(1) { cart.clientId })
                cancelSuccess.invoke(Pair(true, null))
            } else {
                cancelSuccess.invoke(Pair(false, result.second))
            }
        }
    }

    /**
     * Flags are applied in order: printItem drops labels and undoes the host stamp set just above;
     * printLabelAgain drops item changes so only labels print.
     */
    private fun printCartToCook(printItem: Boolean = false, printLabelAgain: Boolean = false, printAgain: Boolean = false) {
        val infoPrint = mSPPrintProvider.updateCartDataSendKitchen(mCart.items, mCart, false, null, mSPPrintProvider.isPrintStampByHost())
        if (mSPPrintProvider.isPrintStampByHost()) {
            mRawCart.printStampTime = getClientTime()
            mRawCart.printStampByHost = true
        }
        if (printItem) {
            infoPrint.listItemLabel = mutableListOf()
            mRawCart.printStampTime = 0
            mRawCart.printStampByHost = false
        }
        if (printLabelAgain) {
            infoPrint.listItemChange = mutableListOf()
        }
        // Nothing is sent to the kitchen when both lists end up empty.
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty()
        ) mSPPrintProvider.printKitchen(
            mCart.dineType,
            "",
            mCart.nameInfo,
            listItem = infoPrint.listItemChange,
            tableName = mCart.mTableName,
            areasName = mCart.mAreaName,
            listItemLabel = infoPrint.listItemLabel,
            printStatus = (if (printAgain) SPPrintProvider.PrintStatus.STATUS_PRINT_AGAIN else SPPrintProvider.PrintStatus.STATUS_NEW),
            shippingMethodType = mCart.shippingMethodType,
            typeVibrateCard = mCart.vibrateCardNumber,
            customerCount = mCart.customerCount,
            note = mCart.note,
            orderCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
            shippingMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
            tables = mCart.tables
        )
    }

    /**
     * Switching to a special dine type clears table and area and resets the guest count to 1; the
     * name is regenerated unless checkStoreHaiXom() holds.
     */
    fun setTableSpecialId(dineType: String) {
        mCart.dineType = dineType
        mCart.mTableId = ""
        mCart.mTableName = ""
        mCart.mAreaId = ""
        mCart.mAreaName = ""
        if (!checkStoreHaiXom()) {
            mCart.name = getCurrentCode(dineType)
        }
        mCart.customerCount = 1
    }

    fun setDineInSelect() {
        mCart.dineType = "dine_in"
        if (!checkStoreHaiXom()) {
            mCart.name = getCurrentCode("dine_in")
        }
    }

    fun isDelivery(): Boolean {
        // Only the exact "shipping" value counts as delivery.
        return mCart.dineType == "shipping"
    }

    /**
     * The kitchen ticket is built from mCart before it is folded into cart, so it lists only this
     * cart's changed items, printed as a change rather than a new order.
     */
    suspend fun mergeCart(cart: SPCartModelView) {
        // Same reference as cart, so after the merge below mRawCart ends up pointing at the merged
        // cart.
        var mergeCart = cart
        // Snapshot taken before cart is changed; replaceCarts receives both the pre-merge copy and
        // the merged cart.
        val cartTmp = cart.createNew()
        cart.printByHost = mSPPrintProvider.isPrintByHost()
        val infoPrint =
            mSPPrintProvider.updateCartData(mCart.items, mCart, mSPPrintProvider.isPrintByHost())
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty())
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                listItem = infoPrint.listItemChange,
                tableName = mCart.mTableName,
                areasName = mCart.mAreaName,
                listItemLabel = infoPrint.listItemLabel,
                printStatus = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                typeVibrateCard = mCart.vibrateCardNumber,
                customerCount = mCart.customerCount,
                note = mCart.note,
                orderCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                shippingMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                tables = mCart.tables,
                names = mCart.name
            )
        cart.mergeCart(mCart)
        cart.mCurrentVersion = SPMCartVersion(
            null,
            0,
            null,
            mConfigRepository.getFullName(),
            mConfigRepository.getUserId(),
            null,
            null,
            cart.reference,
            null
        )

        // The pending-sync check runs only when printing is done by the host.
        if (cart.printByHost) {
            val listSync =
                syncRepository.findById(mConfigRepository.getDBName(), mCart.clientId)
            // A "create" sync that has not completed yet means the cart reference must be cleared
            var haveAddSync = false
            listSync.forEach {
                if (it.action == "create" && it.status != 1) {
                    haveAddSync = true
                }
            }
            if (haveAddSync) {
                cart.reference = ""
            }
        }
        cart.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        // The source cart is tagged with its target, e.g. "MERGE_CART:42" when cart.clientId is
        // "42".
        mRawCart.reference = "MERGE_CART:${cart.clientId}"
        // Replacing carts and reassigning mRawCart/mCart happen on the main thread; the work above
        // runs on the caller's context.
        withContext(Dispatchers.Main) {
            mDataProvider.replaceCarts(listOf(mRawCart), mergeCart, cartTmp, 2)
            // When true, a fresh cart is started instead of keeping the merged one open.
            if (mIsStateSaveTemp) {
                createNewCart()
            }else{
                mRawCart = mergeCart
                mCart = mRawCart.createNew()
            }

        }

    }

    suspend fun mergeCarts(carts: List<SPCartModelView>, cartEnd: SPCartModelView) {
        var mergeCart = cartEnd
        // Taken before cartEnd is changed, for the same reason as in mergeCart.
        val cartTmp = cartEnd.createNew()
        cartEnd.printByHost = mSPPrintProvider.isPrintByHost()
        val infoPrint =
            mSPPrintProvider.updateCartData(mCart.items, mCart, mSPPrintProvider.isPrintByHost())
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty())
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                listItem = infoPrint.listItemChange,
                tableName = mCart.mTableName,
                areasName = mCart.mAreaName,
                listItemLabel = infoPrint.listItemLabel,
                printStatus = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                typeVibrateCard = mCart.vibrateCardNumber,
                customerCount = mCart.customerCount,
                note = mCart.note,
                orderCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                shippingMethodName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                tables = mCart.tables,
                names = mCart.name
            )
        // Builds a chain of merged ids, e.g. cartEnd plus carts 7 and 9 gives "MERGE_CART:7:9". If
        // carts holds only cartEnd, it stays "MERGE_CART".
        cartEnd.reference = "MERGE_CART"
        carts.forEach {
            // cartEnd may appear in carts; it is skipped so it is never merged into itself.
            if (it.clientId != cartEnd.clientId) {
                cartEnd.mergeCarts(it)
                cartEnd.reference = "${cartEnd.reference}:${it.clientId}"
            }
        }
        // The version records who merged and carries the final reference string.
        cartEnd.mCurrentVersion = SPMCartVersion(
            null,
            0,
            null,
            mConfigRepository.getFullName(),
            mConfigRepository.getUserId(),
            null,
            null,
            cartEnd.reference,
            null
        )
        // Totals are recomputed once, after every source cart has been merged.
        cartEnd.updateMoney(false)
        cartEnd.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        mRawCart.reference = "MERGE_CART:${cartEnd.clientId}"
        withContext(Dispatchers.Main) {
            mDataProvider.replaceCarts(carts, cartEnd, cartTmp, 2)
            if (mIsStateSaveTemp) {
                createNewCart()
            }else{
                mRawCart = mergeCart
                mCart = mRawCart.createNew()
            }

        }

    }

}
