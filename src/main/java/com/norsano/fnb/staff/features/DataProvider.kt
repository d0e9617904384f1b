/*
 * Keeps an in-memory list of open carts for the staff app and mirrors each change into storage
 * through cart use cases. Screens read filtered views (all orders, waiting payment, by table, by
 * area) from mListCartMutable. Create, replace, update and remove calls edit that list under the
 * mObject lock, turn the view model into an SPMCart with genCart, and hand it to a create, update,
 * cancel or no-sync use case. Each use case result is folded to a Boolean, and most writes then
 * reach handleCreateSuccess, which posts a sync message on the event bus. Replace methods remove
 * the old cart before updating the new one, so that order decides where the new cart sits in the
 * list.
 */
package com.norsano.fnb.staff.features

import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCancelNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCreateNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateNoSyncUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPUpdateCartShipmentUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.sync.SPGetSyncInfoUseCase
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.utils.LogUtil
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds the cart list for the whole app, so every screen that injects it reads
 * and edits the same mListCartMutable and mListWaitPayment.
 */
@Singleton
class DataProvider @Inject constructor(
    val cartCreateUseCase: SPCartCreateUseCase,
    val cartUpdateUseCase: SPCartUpdateUseCase,
    val cartCreateNewUseCase: SPCartCreateNewUseCase,
    val cartUpdateNewUseCase: SPCartUpdateNewUseCase,
    val cartUpdateNoSyncUseCase: SPCartUpdateNoSyncUseCase,
    val cartCancelUseCase: SPCartCancelUseCase,
    val cartCancelNewUseCase:SPCartCancelNewUseCase,
    val updateCartUseCase: SPUpdateCartShipmentUseCase,
    val gson: Gson,
    val getCartByIdUseCase: SPGetCartByIdUseCase,
    val mGetSyncById: SPGetSyncInfoUseCase
) {
    companion object {
        const val ALL_ORDER_AREA = "ALL_ORDER"
        const val LOBBY_AREA = "LOBBY_AREA"
        const val WAIT_PAY_AREA = "WAIT_PAY"
        /**
         * Delete states read by removeCart: STATE_NONE drops the cart from memory only,
         * STATE_IS_DELETE stores it as "deleted", and STATE_IS_CANCELED sends it through the
         * cancel use case.
         */
        const val STATE_NONE = 0
        const val STATE_JUST_DELETE = 1
        const val STATE_IS_DELETE = 2
        const val STATE_IS_CANCELED = 3
        const val STATE_IS_CANCELED_AHAMOVE = 4

        //order status
        const val ORDER_COMPLETED = 1
        const val ORDER_CANCELED = 2
        const val ORDER_REFUND = 3
        const val ORDER_PARTIAL_REFUND = 4
        const val ORDER_DELETED = 5



    }

    /**
     * The working list of carts; its position order is kept by removeInTemp plus add(index) in the
     * update methods, so an updated cart returns to its old slot.
     */
    var mListCartMutable = mutableListOf<SPCartModelView>()
    /**
     * Set to true by every create and update path; nothing in this class sets it back to false.
     */
    var mIsChangeDataLobby = false
    /**
     * Carts in a waiting-payment state; getListOrder(WAIT_PAY_AREA) rebuilds it from
     * mListCartMutable on each call, discarding entries added by the update methods.
     */
    var mListWaitPayment = mutableListOf<SPCartModelView>()
    /**
     * Lock object for both lists; Kotlin synchronized is re-entrant, so updateCart can lock again
     * when called from removeCart or a replace method.
     */
    val mObject = Any()

    var first = true

    fun getListOrder(idLobby: String): MutableList<SPCartModelView> {

        return synchronized(mObject) {
            // ALL_ORDER sorts the shared list in place by modifiedOn and returns a copy, so
            // callers can change the result without touching mListCartMutable. Example: modifiedOn
            // values 30, 10, 20 leave the shared list as 10, 20, 30.
            if (idLobby == ALL_ORDER_AREA){
                mListCartMutable.also {
                    if (it.size > 1) {
                        it.sortBy { cart -> cart.modifiedOn }
                    }
                }.toMutableList()
            }else if(idLobby == WAIT_PAY_AREA){
                // The return inside this inline lambda leaves getListOrder directly and hands back
                // the live mListWaitPayment, not a copy.
                mListWaitPayment.clear()
                mListCartMutable.filter {
                    (it.status == "waiting_payment" || it.status == "wait_print_pay")
                }.forEach { SPCartModelView ->
                    mListWaitPayment.add(SPCartModelView)
                }
                return mListWaitPayment.also {
                    if (it.size > 1) {
                        it.sortBy { cart -> cart.modifiedOn }
                    }
                }
            }else{
                // Any other id, including LOBBY_AREA, returns the live shared list unsorted, so
                // edits by the caller change the provider's state.
                mListCartMutable
            }
        }!!

    }

    /**
     * Returns null rather than an empty list when no cart has this table id; it iterates a copy,
     * so it does not take the lock.
     */
    fun getListOrderByTable(idTable: String): MutableList<SPCartModelView>? {
        var mListOrderByTable: MutableList<SPCartModelView>? = null
        mListCartMutable.toMutableList().forEach {
            if (it.mTableId == idTable) {
                if (mListOrderByTable == null) {
                    mListOrderByTable = mutableListOf()
                }
                mListOrderByTable?.add(it)
            }
        }
        return mListOrderByTable
    }

    /**
     * Same as the one-argument form, but skips the cart whose clientId equals clientException, for
     * example the cart currently being edited.
     */
    fun getListOrderByTable(idTable: String, clientException: String): MutableList<SPCartModelView>? {
        var mListOrderByTable: MutableList<SPCartModelView>? = null
        mListCartMutable.toMutableList().forEach {
            if (it.mTableId == idTable && it.clientId != clientException) {
                if (mListOrderByTable == null) {
                    mListOrderByTable = mutableListOf()
                }
                mListOrderByTable?.add(it)
            }
        }
        return mListOrderByTable
    }

    fun isChangeDataLobby(): Boolean {
        return mIsChangeDataLobby
    }

    /**
     * The status is forced to "created" and modifiedOn to 0 before genCart. The view model is
     * added to the list before storage is written, and the SPMCart is returned whatever the create
     * result is; that result only reaches handleCreateSuccess.
     */
    fun createCartDatabase(
        cart: SPCartModelView,
        rawCart:SPCartModelView? = null
    ):SPMCart = synchronized(mObject) {
        mIsChangeDataLobby = true
        cart.status = "created"
        cart.modifiedOn = 0L
        val cartModelInsert = cart.genCart(rawCart = rawCart)
        Log.d("TAG", "createCartDatabase: $cartModelInsert")
        mListCartMutable.add(cart)
        createCartDatabase(cartModelInsert, handleMenuSuccess = {
            handleCreateSuccess(it)
        })
        return cartModelInsert
    }

    /**
     * Unlike createCartDatabase, this keeps the cart's own status. It reports the outcome only
     * through handle, after reading the stored cart back by clientId.
     */
    fun createCartDatabaseForSave(
        cart: SPCartModelView,
        rawCart: SPCartModelView,
        handle: (Boolean, List<String>)->Unit
    ) {
        synchronized(mObject) {
            mIsChangeDataLobby = true
            cart.modifiedOn = 0L
            val cartModelInsert = cart.genCart(rawCart = rawCart)
            val listItemIdError = mutableListOf<String?>()
            val listItemError = mutableListOf<String>()
            mListCartMutable.add(cart)
            // handle receives true plus variant names when the stored cart has items that match
            // none of the inserted items by clientId or by variantName. If the create fails, the
            // lists stay empty and handle gets false. If reading the cart back fails, handle gets
            // false.
            createCartDatabase(cartModelInsert, handleMenuSuccess = {
                getCartByIdUseCase.invoke(cartModelInsert.clientId) { result ->
                result.either({ _ ->
                    handle(false, listItemError)
                    // A failed read-back still posts the sync event, with false.
                    handleCreateSuccess(false)
                }, { cartProvider->
                    listItemIdError.clear()
                    listItemError.clear()
                    // Here it is the create result; the it inside the find lambdas below is an
                    // inserted item. Example: inserted items have clientIds a and b, and the
                    // stored cart also holds item c with variant name X, which no inserted item
                    // has. The loop collects X, and handle gets true with [X].
                    if(it){
                        cartProvider.items.forEach { lineItem ->
                            if(cartModelInsert.items.find { it.clientId == lineItem.clientId } == null
                                && cartModelInsert.items.find { it.variant.itemVariantName == lineItem.variant.itemVariantName } == null){
                                listItemIdError.add(lineItem.clientId)
                                listItemError.add(lineItem.variant.itemVariantName)
                            }
                        }
                    }
                    if(listItemIdError.isEmpty()){
                        handle(false,listItemError)
                    }else{
                        handle(true,listItemError)
                    }
                    handleCreateSuccess(it)
                })
                }
            })
        }
    }

    fun completeCartDatabase(
        cart: SPCartModelView,
        receiptNumber: String? = null,
        isUseLoyalty: Boolean = false,
        pointLoyalty: Int? = null
    ): SPMCart {
            // A copy of the caller's cart takes a fresh UUID, so the completed cart is stored as a
            // new record and the caller's cart keeps its clientId. It is not added to
            // mListCartMutable.
            val cloneCart = cart.createNew()
            val uuid = UUID.randomUUID().toString()
            cloneCart.clientId = uuid
            val cartModelInsert = cloneCart.genCart(
                receiptNumber = receiptNumber
            )
            Log.d("TAG", "completeCartDatabase: ${cartModelInsert.discounts}")
            createCartDatabase(cartModelInsert, handleMenuSuccess = { handleCreateSuccess(it) })
            return cartModelInsert
    }

    fun completeCartNewDatabase(
        cart: SPMCart
    ): SPMCart {
            // No clone is made; the caller's SPMCart is stored as given through the new-create use
            // case and returned.
            val cloneCart = cart
        createCartNewDatabase(cloneCart, handleMenuSuccess = { handleCreateSuccess(it) })
            return cloneCart
    }

    /**
     * Same as the overload above, but genCart also receives rawCart, and receipt and loyalty
     * arguments are not taken.
     */
    fun completeCartDatabase(
        cart: SPCartModelView,
        rawCart:SPCartModelView,
        receiptNumber: String? = null
    ): SPMCart {
            val cloneCart = cart.createNew()
            val uuid = UUID.randomUUID().toString()
            cloneCart.clientId = uuid
            val cartModelInsert = cloneCart.genCart(
                receiptNumber = receiptNumber,
                rawCart = rawCart
            )
        Log.d("TAG", "p: ${cartModelInsert.discounts}")
        createCartDatabase(cartModelInsert, handleMenuSuccess = { handleCreateSuccess(it) })
            return cartModelInsert
    }

    /**
     * Posts the same sync message with the fixed code whatever createSuccess is; the flag is only
     * logged.
     */
    internal fun handleCreateSuccess(createSuccess: Boolean) {
        Log.v("Anhdt", "handleCreateSuccess $createSuccess")
        EventBus.getDefault().post(
            SPEventSyncMessage(
                44
            )
        )
    }


    /**
     * The new cart inherits the root's cancel info when it has none. The root is removed first, so
     * when both share a clientId, updateCart finds nothing and appends the new cart. Example: list
     * A, B, C with root B and new B' gives A, C, then A, C, B'. isMergeQrOrder is passed on as
     * isNotPushToSever.
     */
    fun replaceCart(cartRoot: SPCartModelView, cartNew: SPCartModelView, stateDelete: Int = STATE_NONE, isMergeQrOrder:Boolean = false): SPMCart {
        if (cartNew.mCancelInfo == null) {
            cartNew.mCancelInfo = cartRoot.mCancelInfo
        }
        removeCart(cartRoot, stateDelete, isMergeQrOrder)
        if(cartNew.status == "created"){
            cartNew.status = "updated"
        }
        return updateCart(cartNew, cartRoot,cartNew.status)
    }

    /**
     * The status is always set to "updated", and rawCart, not the root, is the base passed to
     * genCart.
     */
    fun replaceCartByMerge(cartRoot: SPCartModelView, cartNew: SPCartModelView, rawCart: SPCartModelView, stateDelete: Int = STATE_NONE, isNotPushToSever:Boolean = false): SPMCart {
        if(cartNew.mCancelInfo == null){
            cartNew.mCancelInfo = cartRoot.mCancelInfo
        }
        removeCart(cartRoot, stateDelete, isNotPushToSever)
        cartNew.status = "updated"
        return updateCart(cartNew, rawCart, cartNew.status)
    }

    /**
     * Every root except the one sharing cartNew's clientId is removed with isNotPushToSever true,
     * so STATE_IS_DELETE stores those roots through the no-sync use case.
     */
    fun replaceCarts(cartRoot: List<SPCartModelView>, cartNew: SPCartModelView, rawCart: SPCartModelView, stateDelete: Int = STATE_NONE): SPMCart {
        cartRoot.forEach {
            if(it.clientId != cartNew.clientId){
                removeCart(it, stateDelete, true)
            }
        }
        cartNew.status = "updated"
        return updateCart(cartNew, rawCart, cartNew.status)
    }

    /**
     * Same steps as replaceCart, but the save goes through the SAVE_WITHOUT_DO_WORK_WORKER branch
     * of updateCart, and the root is always removed with isNotPushToSever false.
     */
    fun replaceCartForPaymentWithoutDoWork(cartRoot: SPCartModelView, cartNew: SPCartModelView, stateDelete: Int = STATE_NONE): SPMCart {
        if (cartNew.mCancelInfo == null) {
            cartNew.mCancelInfo = cartRoot.mCancelInfo
        }
        removeCart(cartRoot, stateDelete, false)
        if(cartNew.status == "created"){
            cartNew.status = "updated"
        }
        return updateCart(cartNew, cartRoot,cartNew.status,"SAVE_WITHOUT_DO_WORK_WORKER")
    }

    /**
     * Keeps cartNew's status unchanged and routes through updateCartNew, so cartSplit reaches
     * genCart and handle receives the save result.
     */
    fun replaceCartForSave(
        cartRoot: SPCartModelView,
        cartNew: SPCartModelView,
        stateDelete: Int = STATE_NONE,
        cartSplit: SPCartModelView? = null,
        handle: (Boolean) -> Unit,
    ): SPMCart {
        if (cartNew.mCancelInfo == null) {
            cartNew.mCancelInfo = cartRoot.mCancelInfo
        }
        removeCart(cartRoot, stateDelete, false)
        return updateCartNew(cartNew, cartRoot,cartNew.status,cartSplit,handle)
    }

    /**
     * The cart's position is taken out first and reused when the cart goes back in. A "deleted" or
     * "completed" cart is not put back, and a "cancelled" cart goes to the cancel use case
     * instead. handle is used only on that cancel path, and typeSave chooses which update use case
     * stores the cart.
     */
    fun updateCart(
        cart: SPCartModelView,
        rawCart: SPCartModelView? = null,
        status: String = "updated",
        typeSave: String = "SAVE_ALL_TABLE",
        handle:((Boolean) -> Unit)?= null
    ): SPMCart = synchronized(mObject) {
        mIsChangeDataLobby = true
        val index = removeInTemp(cart)
        cart.status = status
        LogUtil.error("Cart info ${gson.toJson(cart)}")
        val cartModelInsert = cart.genCart(rawCart = rawCart)
        Log.d("TAG", "updateCart1: ${cartModelInsert.itemsDelete}")
        Log.d("TAG", "updateCart1: ${cart.spShipmentInfo}")
        if (cart.status == "cancelled") {
            cart.isDeleted = true
            updateCancelCart(cartModelInsert, handle)
        } else {
                if(cart.status != "deleted" && cart.status != "completed")
                mListCartMutable.add(index, cart)
            // Keeps mListWaitPayment in step: a cart that left the waiting state is dropped (the
            // first entry with its clientId) and a waiting cart is added.
            if (!cart.isWaitPayment()) {
                mListWaitPayment.firstOrNull {
                    it.clientId == cart.clientId
                }?.let {
                    mListWaitPayment.remove(it)}
            } else {
                mListWaitPayment.add(cart)
            }


            if(typeSave == "SAVE_WITHOUT_DO_WORK_WORKER") {
                updateCartNoDoWorkDatabase(cartModelInsert) { handleCreateSuccess(it) }
            }else if(typeSave == "SAVE_WITHOUT_SYNC"){
                updateCartNoSyncDatabase(cartModelInsert) { handleCreateSuccess(it) }
            }else{
                updateCartDatabase(cartModelInsert) {
                    handleCreateSuccess(it)
                }
        }
    }
        return cartModelInsert
    }

    /**
     * Follows updateCart step for step, except that a non-cancelled cart always uses the default
     * update use case and handle is invoked for it too.
     */
    fun updateCartNew(
        cart: SPCartModelView,
        rawCart: SPCartModelView,
        status: String = "updated",
        cartSplit: SPCartModelView? = null,
        handle: ((Boolean) -> Unit)? = null
    ): SPMCart = synchronized(mObject) {
        mIsChangeDataLobby = true
        val index = removeInTemp(cart)
        cart.status = status
        LogUtil.error("Cart info ${gson.toJson(cart)}")
        val cartModelInsert = cart.genCart(rawCart = rawCart, cartSplit = cartSplit)
        if (cart.status == "cancelled") {
            cart.isDeleted = true
            updateCancelCart(cartModelInsert, handle)
        } else {
            if(cart.status != "deleted" && cart.status != "completed")
                mListCartMutable.add(index, cart)
            if (!cart.isWaitPayment()) {
                mListWaitPayment.firstOrNull {
                    it.clientId == cart.clientId
                }?.let { mListWaitPayment.remove(it) }
            } else {
                mListWaitPayment.add(cart)
            }
            // handle is called with the save result, and the sync event is posted.
            updateCartDatabase(cartModelInsert) {
                handle?.invoke(it)
                handleCreateSuccess(it)
            }
        }
        return cartModelInsert
    }

    private fun updateCancelCart(cart: SPMCart, handleCancelSuccess: ((Boolean) -> Unit)? = null) {
        // Both callbacks run with the cancel result.
        cartCancelUseCase(cart) {
            it.either(
                {
                    handleCreateSuccess(false)
                    handleCancelSuccess?.invoke(false)
                },
                { isSuccess ->
                    handleCreateSuccess(isSuccess)
                    handleCancelSuccess?.invoke(isSuccess)
                }
            )
        }
    }

    /**
     * Uses the shipment update use case rather than cartUpdateUseCase, keeps the cart's modifiedOn
     * as it is, and posts no sync event; the caller gets the Failure on error.
     */
    private fun updateCancelCartAhamove(cart: SPMCart, handle: ((Pair<Boolean, Failure?>) -> Unit)? = null) {
        updateCartUseCase.invoke(cart) {
            it.either(
                { failure -> handle?.invoke(Pair(false, failure)) },
                { handle?.invoke(Pair(true, null)) }
            )
        }
    }

    /**
     * isNotPushToSever true: xoa tren medata, false: xoa khi dong bo server
     */
    fun removeCart(cart: SPCartModelView, stateDelete: Int = STATE_NONE, isNotPushToSever:Boolean = false, handle: ((Boolean) -> Unit)? = null) {
        // With STATE_NONE the cart is only taken out of memory and storage is not touched. Any
        // other state marks it deleted and stores it through updateCart. handle is passed on only
        // in the cancel branch.
        if (stateDelete != STATE_NONE) {
            cart.isDeleted = true
            when(stateDelete){
                STATE_IS_DELETE -> {
                    if(isNotPushToSever){
                        // Status "deleted" means updateCart does not put the cart back into the
                        // list.
                        updateCart(cart, status = "deleted", typeSave = "SAVE_WITHOUT_SYNC")
                    }else{
                        updateCart(cart, status = "deleted",)
                    }
                }
                STATE_IS_CANCELED -> {
                    updateCart(cart, status = "cancelled", handle = handle)
                }
                STATE_IS_CANCELED_AHAMOVE -> {
                }
            }
        }else{
            synchronized(mObject) {
                removeInTemp(cart)
            }
        }
    }


    /**
     * stateDelete is not read; the cart is converted with genCart without a raw cart and sent to
     * the shipment update.
     */
    fun updateCartShipment(cart: SPCartModelView, stateDelete: Int = STATE_NONE, handle: ((Pair<Boolean, Failure?>) -> Unit)? = null) {
       updateCancelCartAhamove(cart.genCart(), handle)
    }

    /**
     * Walks a copy so the real list can be changed during the loop. It removes only the first cart
     * with a matching clientId and returns its index. With no match it returns the current size,
     * which makes a later add(index, cart) append.
     */
    private fun removeInTemp(cart: SPCartModelView): Int {
        var index = 0
        mListCartMutable.toList().forEach {
            if (it.clientId == cart.clientId) {
                mListCartMutable.remove(it)
                return index
            }
            index++
        }
        return mListCartMutable.size
    }

    /**
     * The use case gets cart.copy with modifiedOn set to the current Unix time in whole seconds,
     * for example 12_345_678 ms becomes 12_345; the cart returned by updateCart is not given that
     * time.
     */
    fun updateCartDatabase(cart: SPMCart, handleMenuSuccess: (Boolean) -> Unit) {
        cartUpdateUseCase.invoke(
            cart.copy(modifiedOn = System.currentTimeMillis() / 1000)
        ) {
            it.either(
                { handleMenuSuccess(false) },
                { handleMenuSuccess(true) }
            )
        }
    }

    /**
     * Same stamping as updateCartDatabase, but through the new-update use case selected by
     * SAVE_WITHOUT_DO_WORK_WORKER.
     */
    private fun updateCartNoDoWorkDatabase(cart: SPMCart, handleMenuSuccess: (Boolean) -> Unit) {
        cartUpdateNewUseCase.invoke(
        cart.copy(modifiedOn = System.currentTimeMillis() / 1000)
    ) {
        it.either(
            { handleMenuSuccess(false) },
            { handleMenuSuccess(true) }
        )
    }
}

    /**
     * Same stamping, stored through the no-sync update use case; selected by SAVE_WITHOUT_SYNC,
     * which removeCart uses when isNotPushToSever is true.
     */
    private fun updateCartNoSyncDatabase(cart: SPMCart, handleMenuSuccess: (Boolean) -> Unit) {
        cartUpdateNoSyncUseCase.invoke(
            cart.copy(modifiedOn = System.currentTimeMillis() / 1000)
        ) {
            it.either(
                { handleMenuSuccess(false) },
                { handleMenuSuccess(true) }
            )
        }
    }

    /**
     * The create path passes the cart unchanged, so its modifiedOn stays as genCart produced it;
     * createCartDatabase sets that to 0 beforehand.
     */
    private fun createCartDatabase(cart: SPMCart, handleMenuSuccess: (Boolean) -> Unit) {
        cartCreateUseCase.invoke(cart) {
            it.either(
                { handleMenuSuccess(false) },
                { handleMenuSuccess(true) }
            )
        }
    }

    private fun createCartNewDatabase(cart: SPMCart, handleMenuSuccess: (Boolean) -> Unit) {
        cartCreateNewUseCase.invoke(cart) {
            it.either(
                { handleMenuSuccess(false) },
                { handleMenuSuccess(true) }
            )
        }
    }

    /**
     * Counts distinct tables, not carts, whose area id equals the argument. Example: carts at
     * tables T1, T1 and T2 in that area give 2.
     */
    fun getCountOrderInArea(clientId: String): Int {
        var countOrder = 0
        val listTableId = mutableListOf<String>()
        synchronized(mObject) {
            mListCartMutable.forEach {
                if (it.mAreaId == clientId && !listTableId.contains(it.mTableId)) {
                    listTableId.add(it.mTableId)
                    countOrder++
                }
            }
        }
        return countOrder
    }

    /**
     * Removes every cart with each listed clientId from both lists, not just the first match as
     * removeInTemp does.
     */
    fun removeListCart(mTempCartListUpdate: List<String>) {
        synchronized(mObject) {
            mTempCartListUpdate.forEach { clientId ->
                mListCartMutable.removeAll { it.clientId == clientId }
                mListWaitPayment.removeAll { it.clientId == clientId }
            }
        }
    }

    /**
     * On failure nothing is called, so a caller waiting on handle gets no answer.
     */
    fun getCartById(id: String, handle: (SPMCart) -> Unit) {
        getCartByIdUseCase.invoke(id) {
            it.either(
                { },
                { cart -> handle.invoke(cart) }
            )
        }
    }

    /**
     * Only the first sync record is handed on; an empty result or a failure calls nothing.
     */
    fun getSyncById(clientId: String, handle: (SPMSync) -> Unit) {
        mGetSyncById.invoke(clientId) {
            it.either(
                {},
                {
                    it.firstOrNull()?.let(handle)
                }
            )
        }
    }

}
