/*
 * Keeps an in-memory cache of carts for the staff app and publishes filtered views of it through
 * LiveData. initData loads every cart into mListCartCache, then getDataLobby copies the selected
 * area's carts into mListCart. setDineType narrows mListCart into mFocusCarts by dine type,
 * shipping method and search query. saveCart sends creates and updates through the use cases and,
 * on success, edits the cache under the mObject lock and republishes the current area.
 * initShippingMethod and focusPartner supply the shipping-method filter that setDineType applies.
 */
package com.norsano.fnb.staff.features

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetKitchenIdsByItemIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPShippingInfoUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartShipmentMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import com.norsano.fnb.staff.printer.model.SPPrintItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injector shares the same cart cache and LiveData.
 */
@Singleton
class CartProvider @Inject constructor(
    val cartCreateUseCase: SPCartCreateUseCase,
    val cartUpdateUseCase: SPCartUpdateUseCase,
    val getAllCartUseCase: SPGetAllCartUseCase,
    val getCartUseCase: SPGetCartByIdsUseCase,
    val getShippingMethod: SPShippingInfoUseCase,
    val configRepository: SPConfigRepository,
    val shipmentMapper: SPParamCartShipmentMapper,
    val gson: Gson,
    var mMap: LatinSmartDialMap,
    val getKitchenIdsByItemIdsUseCase: SPGetKitchenIdsByItemIdsUseCase
) : BaseViewModel() {
    companion object {
        /**
         * Area keys for getDataLobby and getListOrderByArea; there ALL_ORDER_AREA and
         * WAIT_PAY_AREA get their own handling, and any other key yields the whole cache.
         */
        const val ALL_ORDER_AREA = "ALL_ORDER"
        const val LOBBY_AREA = "LOBBY_AREA"
        const val WAIT_PAY_AREA = "WAIT_PAY"
        const val WAITING_ORDER = "WAIT_PAY_QR"
    }

    var mListCart =
        MutableLiveData<MutableList<SPMCart>>()
    /**
     * The last area key given to getDataLobby; initData and saveCart reuse it to refresh the list
     * after a change.
     */
    var mIsListAllCart = ALL_ORDER_AREA
    /**
     * Replaced wholesale by initData and edited in place by saveCart callbacks.
     */
    var mListCartCache =
        mutableListOf<SPMCart>()
    /**
     * Lock for cache edits in saveCart callbacks and for the reads and in-place sorting in
     * getListOrderByArea.
     */
    private val mObject = Object()
    /**
     * An empty value means setDineType keeps every dine type.
     */
    var mDineType = ""

    var mFocusCarts = MutableLiveData<MutableList<SPMCart>?>()

    var mShippingMethods = MutableLiveData<MutableList<SPMShippingMethod>>()
    /**
     * clientId of the chosen shipping method; an empty value matches any shipment.
     */
    var mShippingMethod = ""

    fun initData() {
        getAllCartUseCase(UseCase.None()) {
            it.either(::handleFailure) { list ->
                mListCartCache = list.toMutableList()
                getDataLobby(mIsListAllCart)
            }
        }
    }

    /**
     * Upserts by clientId, so with cached ids A and B, a new B replaces index 1 while a new C is
     * appended.
     */
    private fun replaceCartCache(newCart: SPMCart) {
        val index = mListCartCache.indexOfFirst { cart -> cart.clientId == newCart.clientId }
        if (index >= 0)mListCartCache[index] = newCart
        else mListCartCache.add(newCart)
    }

    fun saveCart(cart: SPMCart, status: String, handle: (() -> Unit)? = null) {
        when (status) {
            "cancelled", "deleted", "completed" -> {
                // Cancelled and deleted carts are flagged deleted; completed carts are not, yet
                // all three leave the cache.
                cart.isDeleted = status != "completed"
                if (status == "cancelled") cart.status = "cancelled"
                cartUpdateUseCase(cart) {
                    it.either(::handleFailure) {
                        synchronized(mObject) {
                            // Follows the saved cart's dine type only when a filter is already
                            // set, so an empty filter stays unfiltered; mFocusCarts is not
                            // recomputed here.
                            if (mDineType.isNotEmpty() && mDineType != cart.dineType) mDineType = cart.dineType
                            mListCartCache.removeAll { item -> item.clientId == cart.clientId }
                            getDataLobby(mIsListAllCart)
                            handle?.invoke()
                        }
                    }
                }
            }
            "updated", "waiting_payment", "wait_print_pay", "temporary_print" -> {
                // Stamps the modification time before the update is sent.
                cart.modifiedOn = clientTime
                cart.status = status
                cartUpdateUseCase(cart) {
                    it.either(::handleFailure) {
                        synchronized(mObject) {
                            if (mDineType.isNotEmpty() && mDineType != cart.dineType) mDineType = cart.dineType
                            replaceCartCache(cart)
                            getDataLobby(mIsListAllCart)
                            handle?.invoke()
                        }
                    }
                }
            }
            "created", "paynow" -> {
                // Pay-now carts keep their current status and are marked only through the
                // reference.
                if (status == "paynow") {
                    cart.reference = "PAY_NOW"
                } else {
                    cart.status = "created"
                }
                // A new cart carries a zero modification time and the current client time.
                cart.modifiedOn = 0
                cart.clientTime = clientTime
                cartCreateUseCase(cart) {
                    it.either(::handleFailure) {
                        synchronized(mObject) {
                            // Only created carts enter the cache, refresh the list and invoke
                            // handle; a saved pay-now cart touches none of these.
                            if (status == "created") {
                                if (mDineType.isNotEmpty() && mDineType != cart.dineType) mDineType = cart.dineType
                                mListCartCache.add(cart)
                                getDataLobby(mIsListAllCart)
                                handle?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters in three stages: dine type (empty keeps all), then the shipping method for shipping
     * carts only, then the search query via isMatch with mMap. A null mListCart leaves mFocusCarts
     * null.
     */
    fun setDineType(dineType: String) {
        mDineType = dineType
        mFocusCarts.value = mListCart.value?.filter {
            it.dineType == mDineType || mDineType == ""
        }.run {
            if (dineType == "shipping") this?.filter {
                it.shipment?.shippingMethodId == mShippingMethod || mShippingMethod.isEmpty()
            }
            else this
        }?.filter {
            it.isMatch(mQuery, mMap)
        }?.toMutableList()
    }

    /**
     * The second save runs from the first save's callback, so the new cart is updated only after
     * the root cart's delete succeeds; handle fires after both.
     */
    fun mergeCart(cartRoot: SPMCart, cartNew: SPMCart, handle: (() -> Unit)? = null) {
        cartRoot.status = "deleted"
        saveCart(cartRoot, "deleted") {
            saveCart(cartNew, "updated", handle)
        }
    }

    override fun changeQuery(query: String, forceChange: Boolean): Boolean {
        // An unchanged query skips re-filtering; the method returns true either way.
        if (query == mQuery) return true
        mQuery = query
        setDineType(mDineType)
        return true
    }

    fun reloadDataByIds(message: List<String>) {
    }

    fun printCancelledCart(
        missingKitchenIdItems: List<SPMCartItem>,
        cart: SPMCart,
        printMethod: (MutableList<SPPrintItem>) -> Unit
    ) {
    }

    fun initShippingMethod() {
        getShippingMethod(UseCase.None()) {
            it.either(::handleFailure) { list ->
                val availableList = list.filter { item -> item.active && item.status == 1 }
                // When any methods remain, a default-constructed SPMShippingMethod goes first, so
                // two usable methods give three entries; with none, the list is empty.
                mShippingMethods.value =
                    (if (availableList.isNotEmpty()) mutableListOf(
                        SPMShippingMethod()
                    ) else mutableListOf()).apply {
                        addAll(availableList)
                    }
            }
        }
    }

    fun focusPartner(position: Int) {
        // A missing list or null clientId gives an empty id, which setDineType treats as no
        // shipping filter.
        mShippingMethod = mShippingMethods.value?.get(position)?.clientId ?: ""
        setDineType(mDineType)
    }

    /**
     * Filters a snapshot copy of the cache by table, leaving out the clientException cart, and
     * returns null instead of an empty list.
     */
    fun getListOrderByTable(idTable: String, clientException: String? = null): MutableList<SPMCart>? {
        return mListCartCache.toList().filter {
            it.table.tableId == idTable && (clientException == null || it.clientId != clientException)
        }.run {
            if (isNotEmpty()) toMutableList() else null
        }
    }

    fun getDataLobby(mLobbyId: String, isMerge: Boolean = false, clientId: String = "") {
        mIsListAllCart = mLobbyId
        // Merge mode lists take-away carts other than clientId, oldest client time first, and
        // ignores the area key except for storing it.
        if (isMerge) {
            val list = mutableListOf<SPMCart>().apply {
                addAll(
                    mListCartCache.filter {
                        it.dineType == "take_away" && it.clientId != clientId
                    }
                )
                if (this.size > 1) this.sortBy { it.clientTime }
            }
            mListCart.value = list
        } else {
            // For ALL_ORDER_AREA and unmatched keys this publishes the cache list itself, so later
            // cache edits show up without a new value.
            mListCart.value = getListOrderByArea(mLobbyId)
        }
    }

    // Counts distinct tables in the area that hold at least one order
    fun getCountOrderInArea(areaId: String): Int {
        // Tracks tables already counted, so carts at tables T1, T1 and T2 in the area count 2;
        // carts with a null table id count once.
        val tableIds = mutableListOf<String?>()
        var count = 0
        for (cart in mListCartCache) {
            if (cart.table.areaId == areaId && !tableIds.contains(cart.table.tableId)) {
                count++
                tableIds.add(cart.table.tableId)
            }
        }
        return count
    }

    /**
     * ALL_ORDER_AREA sorts the cache in place by client time and returns the cache itself;
     * WAIT_PAY_AREA returns a new list of carts where isWaitPayment is true, sorted by client
     * time; any other key returns the unsorted cache itself.
     */
    fun getListOrderByArea(idLobby: String): MutableList<SPMCart> {
        synchronized(mObject) {
            when (idLobby) {
                ALL_ORDER_AREA -> {
                    if (mListCartCache.filter { true }.size > 1)
                        mListCartCache.sortBy { it.clientTime }
                    return mListCartCache
                }
                WAIT_PAY_AREA -> {
                    val list = mutableListOf<SPMCart>()
                    for (item in mListCartCache) {
                        if (item.isWaitPayment())
                            list.add(item)
                    }
                    return list.sortedBy {
                        it.clientTime
                    }.toMutableList()
                }
                else -> {
                    return mListCartCache
                }
            }
        }
    }
}
