/*
 * Connects the cart API with a local cart database for each store. Remote calls go through the
 * requestApi helpers and come back as Either values or fallback defaults. Local reads and writes
 * first call createOrOpenDB(dbName), which replaces the shared cartLocalSource, so each call works
 * on the store named by its own dbName. Syncing starts in fetchDataLastest, which compares the
 * stored "cart" version with the server's. It then either loads every cart through getAllCartAsync
 * or walks the version log in handleCartVersion, and on success both paths store the new version
 * number. Pending local sync records are checked so that remote data does not overwrite unpushed
 * local edits.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPCartEntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartResponseMapper
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification
import javax.inject.Inject
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.data.remote.logSentry
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.writeFileError
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.domain.model.cart.CartResponse
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import io.reactivex.Single

/**
 * Cart repository implementation. [handleCartVersion] fetches the remote cart
 * versions, classifies the pending cart changes, and applies creates, updates,
 * completes, deletes and cancels to the local store.
 */
class SPCartRepositoryImpl @Inject constructor(
    val context: Context,
    val itemRepository: SPItemRepository,
    val cartRemoteSource: SPCartRemoteDataSource,
    val cartResponseMapper: SPCartResponseMapper,
    val versionRepository: SPVersionRepository,
    val configRepository: SPConfigRepository,
    val gson: Gson,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    val cartEntityMapper: SPCartEntityMapper,
    val kitchenItemRepository: SPKitchenItemRepository
) : SPCartRepository {
  /**
   * Every use in this class is preceded by createOrOpenDB(dbName).
   */
    // Set when the database for a store is created or opened
    private lateinit var cartLocalSource: SPCartLocalSource

    override suspend fun fetchAllFilter(
        header: Map<String, String>,
        param: SPParamCartFilter
    ): Either<Failure, List<SPMCart>> {

        // Carts are mapped to domain models, and a null carts list becomes an empty list. On
        // failure the helper's Either carries the failure, with emptyList as the fallback value.
        return requestApi(cartRemoteSource.getFilterCart(header, param),
            transform = {
                it.carts?.map { cart -> cartResponseMapper.mapToDomain(cart) }?.toList() ?: emptyList()
            },
            default = emptyList()
        )
    }

    override suspend fun insertCartRemote(
        header: Map<String, String>,
        model: SPParamCartRequest
    ): Either<Failure, SPMCart> {
        // Maps the returned cart, with an empty SPMCart as the fallback value.
        return requestApi(cartRemoteSource.insertCart(header, model),
            transform = {
                cartResponseMapper.mapToDomain(it.cart)
            },
            default = SPMCart()
        )
    }

    /**
     * Picks a full download or an incremental sync, based on the version number stored under the
     * key "cart" for this database.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // Get old version
        val oldVersion = versionRepository.findByVersionKey(dbName, "cart")

        // A stored version of zero or less means nothing has been synced yet, so every cart is
        // fetched with isGetAll and saved.
        if (oldVersion.versionValue <= 0) {
            getAllCartAsync(header, SPParamCartFilter(isGetAll = true), dbName)
        } else {
            // fetchVersionCart returns 0 when the request fails. Because the stored version is
            // above zero here, a failure always takes the early-return branch below.
            val serverVersion = fetchVersionCart(header)
            // Nothing newer is on the server. The notification event is still posted so that
            // listeners run the same way as after a real sync.
            if (oldVersion.versionValue >= serverVersion) {
                EventBus.getDefault().post(SPEventGotoNotification())
                return
            }
            // For example, stored 10 and server 25 give a diff from 10 to 25 under the stored key.
            // handleCartVersion may then lower or raise versionRemote to the last version it
            // actually read.
            val params = SPMVersionDiff(oldVersion.versionValue, serverVersion, oldVersion.versionKey)
            handleCartVersion(header, dbName, params)
        }
    }

    override suspend fun deleteCart(
        header: Map<String, String>,
        id: String,
        reference: String
    ): Failure? {
        // Returns null on success or the Failure from the API. No local row is removed here;
        // deleteCartLocal does that.
        return requestApiWithFailure(cartRemoteSource.deleteCart(header, id, reference))
    }

    override suspend fun updateCartServedRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartServedRequest
    ): Either<Failure, SPMCart> {
        // Sends the served-state request for one cart and maps the updated cart that comes back.
        return requestApi(cartRemoteSource.updateCartServed(header, id , model), transform = {
            cartResponseMapper.mapToDomain(it.cart)
        }, default = SPMCart())
    }

    override suspend fun fetchCartById(header: Map<String, String>, id: String): Either<Failure, SPMCart> {
        return requestApi(cartRemoteSource.getCartById(header, id),
            transform = { cartResponseMapper.mapToDomain(it.cart) },
            default = SPMCart()
        )
    }

    override fun createOrOpenDB(dbName: String) {
        // Reassigns the single shared local source. A later call with another dbName redirects
        // every method that uses cartLocalSource afterwards.
        cartLocalSource = SPCartLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMCart) {
        // Logs the full cart as JSON before writing it.
        Log.d("SAPO","CartSave|===>" + gson.toJson(data))
        createOrOpenDB(dbName)
        // Inserts the mapped entity. Updates of existing carts go through update or updates.
        cartLocalSource.save(cartEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMCart>) {
        createOrOpenDB(dbName)
        // Maps and writes the whole list in one call to the local source.
        cartLocalSource.saves(datas.map { cartEntityMapper.mapToEntity(it) }.toList())
    }

    override suspend fun getVersionCart(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        // requestApiWithVersion passes the server version next to the body. Each entry is stamped
        // with that versionServer, so every entry in one page carries the same number, which
        // handleCartVersion relies on.
        return requestApiWithVersion(cartRemoteSource.getCartByVersion(header, version), { response, versionServer ->
            response.versions.orEmpty().map { SPMVersion(it.createdOn, it.action, it.objectId, versionServer) }
        }, emptyList())
    }

    override suspend fun fetchAllByIds(
        dbName: String,
        header: Map<String, String>,
        ids: List<String>,
        action: String
    ): Either<Failure, List<SPMCart>> {
        // The ids are sent in batches by requestApiLoadMoreAsync. Each response is filtered and
        // mapped before the results are combined into one Either.
        return requestApiLoadMoreAsync(ids,
            genCall = { params -> cartRemoteSource.getCartByIds(header, params) },
            transform = { response ->
                // Drop carts that have pending local updates before mapping
                filterCart(dbName, response.carts.orEmpty(), action).map { cartResponseMapper.mapToDomain(it) }
            }
        )
    }

    suspend fun filterCart(dbName: String, carts: List<SPCartResponse>, action: String): List<SPCartResponse> {
        // Each cart becomes a sync record with the given action. syncRepository.filterUpdate
        // returns the clientIds that must keep their local version.
        val filters = syncRepository.filterUpdate(dbName, carts.map { it.toSyncModel(action) })
        // Keeps only carts whose clientId was not returned by filterUpdate. An empty response
        // gives an empty list.
        return carts.filter { filters.contains(it.clientId).not() }
    }

  /**
   * Returns the deduplicated clientIds of carts that were created, updated, completed, deleted or
   * cancelled locally. It returns an empty list when no version entries were read or when any cart
   * fetch fails, and in that case no cart is written and no version is stored.
   */
  override suspend fun handleCartVersion(
    header: Map<String, String>,
    dbName: String,
    versionDiff: SPMVersionDiff
  ): List<String> {
    // The store id limits the bulk delete and the cancel status update to this store.
    val storeId = storeRepository.getStoreId()
    val versions = mutableListOf<SPMVersion>()
    val versionRemote = versionDiff.versionRemote
    var versionDB = versionDiff.versionDB
    // Pages through the version log. For example, with versionDB 10 and versionRemote 25, a first
    // page stamped 18 moves versionDB to 18, and a page stamped 25 ends the loop.
    while (versionDB < versionRemote) {
      var versionCarts: List<SPMVersion> = listOf()
      // A failed request leaves versionCarts empty, which ends the loop below. What was collected
      // so far is still processed.
      getVersionCart(header, versionDB).either({}, {
        versionCarts = it
      })
      // Only an entry with a positive server version moves the cursor. Without this check a page
      // stamped 0 could repeat the same request forever.
      if (versionCarts.isNotEmpty() && versionCarts[0].versionServer > 0) {
        versions.addAll(versionCarts)
        versionDiff.versionRemote = versionCarts[0].versionServer
        versionDB = versionCarts[0].versionServer
      } else {
        break
      }
    }
    // versionRemote becomes the version of the last page actually read, and this is the value
    // stored at the end.
    if (versions.isNotEmpty() && versions.last().versionServer > 0) {
      versionDiff.versionRemote = versions.last().versionServer
    }
    val changeIds = mutableListOf<String>()
    // No entries means nothing changed or the first request failed. Listeners are notified, and
    // the version is left unchanged.
    if (versions.isEmpty()) {
      EventBus.getDefault()
          .post(SPEventGotoNotification())
      return listOf()
    }

    val localIds = mutableListOf<String>()
    // Carts with unpushed (status != 1) local sync records of type cart or cart_order are collected.
    // Remote adds and updates for them are skipped so pending local edits are not overwritten.
    val syncs = syncRepository.getAll(dbName)
    // If reading sync records fails, localIds stays empty and no remote change is skipped.
    if (syncs.isRight) {
      syncs.value
          .filter { (it.type == "cart" || it.type == "cart_order") && it.status != 1 }.forEach {
            localIds.add(it.clientId)
          }
    }
    // When exactly two entries exist and both name the same cart, that cart is no longer protected
    // by a pending local sync record. Its add or update from the server is then applied.
    if (versions.size == 2 && versions[0].objectId == versions[1].objectId) {
      localIds.remove(versions[0].objectId)
    }

    // Deletes and cancels are not filtered by localIds here. They are filtered against sync
    // records later, through filterUpdate.
    var deletes = versions.filter { it.action == "delete" }.map { it.objectId }
        .toMutableList()
    var cancels = versions.filter { it.action == "cancel" }.map { it.objectId }
        .toMutableList()
    // Adds for carts with pending local sync records are skipped so that unpushed local data is
    // kept.
    var creates = versions.filter { it.action == "add" }.map { it.objectId }
        .filter { !localIds.contains(it) }
        .toMutableList()
    // A cart added in the same range is fetched once, as a create, and not also as a complete.
    val complete = versions.filter { it.action == "complete" }.map { it.objectId }
        .filter { !creates.contains(it) }

    // Updates are skipped for carts that also completed in this range, because the complete fetch
    // already brings the latest state.
    var updateIds = versions.filter { it.action == "update" }.map { it.objectId }
        .filter { !complete.contains(it) && !localIds.contains(it) }

    // A cart added and then deleted or cancelled within the range is dropped from every list. For
    // example, add A plus cancel A means A is never fetched, saved or cancelled locally.
    val removeId = creates.filter { deletes.contains(it) || cancels.contains(it) }
    creates.removeAll(removeId)
    deletes.removeAll(removeId)
    cancels.removeAll(removeId)
    updateIds = updateIds.filter { !removeId.contains(it) }
    var cartCreate: List<SPMCart> = listOf()
    // The fetch order is creates, updates, completes, deletes. A failure at any step returns
    // before any local write.
    if (!creates.isNullOrEmpty()) {
      // The "create" action is passed to filterCart, so carts that pending sync records protect
      // are dropped from the result.
      val result = fetchAllByIds(dbName, header, creates, "create")
      if (!result.isRight) return listOf()
      cartCreate = result.value
    }
    var carts: List<SPMCart> = listOf()
    if (!updateIds.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, updateIds, "update")
      if (!result.isRight) return listOf()
      carts = result.value
    }
    var completeds: List<SPMCart> = listOf()
    if (!complete.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, complete, "complete")
      if (!result.isRight) return listOf()
      completeds = result.value
    }

    // The fetched deleted carts are only used for the QR-order check. The local delete below uses
    // the id list.
    var cartDelete: List<SPMCart> = listOf()
    if (!deletes.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, deletes, "delete")
      if (!result.isRight) return listOf()
      cartDelete = result.value
    }

    // Any QR order among the fetched carts triggers a sync message at the end
    val hasQrOrder = cartCreate.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || completeds.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || carts.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || cartDelete.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()

    // Created ids are recorded first, so update and complete handling later skips carts that were
    // just created.
    if (cartCreate.isNotEmpty()) {
      changeIds.addAll(cartCreate.map { it.clientId })
      // Only the host device prints. It prints each new cart that isNeedPrintByHost marks before
      // the cart is saved.
      if (SPPrintProvider.getInstance().isHost()) {
        cartCreate.forEach {
          if (it.isNeedPrintByHost()) {
            SPPrintProvider.getInstance().printCartByHost(it)
          }
        }
      }
      Log.d("TAG", "handleCartVersion: add ne")
      createOrOpenDB(dbName)
      // New carts are mapped with mapFromRemote, while updates go through updates and mapToEntity.
      cartLocalSource.saves(cartCreate.map {
        cartEntityMapper.mapFromRemote(it)
      }.toList())
    }

    if (carts.isNotEmpty()) {
      // Excludes carts already recorded as created in this run, so each cart is written only once.
      val cartUpdates = carts.filter { !changeIds.contains(it.clientId) }
      changeIds.addAll(cartUpdates.map { it.clientId })
      if (SPPrintProvider.getInstance().isHost()) {
        cartUpdates.forEach {
          // A non-zero printRequestTime is compared with the stored cart by isPrintRequest. The
          // stored row is read before updates() writes, so it still holds the previous state.
          if (it.printRequestTime != 0L) {
            val db = findById(dbName, it.clientId)
            if (it.isPrintRequest(db)) {
              // Clears the reference before printing the full cart on request. The return@forEach
              // then skips the update ticket for this cart.
              it.reference = ""
              SPPrintProvider.getInstance().printCartByHost(it)
              return@forEach
            }
          }
          // Otherwise an update ticket is printed from the new cart and the stored previous one.
          if (it.isNeedPrintByHost()) {
            val provider = SPPrintProvider.getInstance()
            val db = findById(dbName, it.clientId)
            provider.printCartUpdateByHost(it, db)
          }
        }
      }
      Log.v("DevSync", "cartUpdates|===>${cartUpdates.size}")

      createOrOpenDB(dbName)
      // Updated carts are saved with dirty set to 1.
      updates(dbName, cartUpdates.map { it.copy(dirty = 1) })
      // Posts a failure toast for each updated cart whose shipment carries a non-empty order error
      // message. The cart name is added to the text from the string resource.
      cartUpdates.forEach {
        if (it.shipment?.messageCreateOrderError?.isNullOrEmpty() == false) {
          val text = context.getString(R.string.call_ship_error, it.name) + "\n" + it.shipment?.messageCreateOrderError
          EventBus.getDefault().post(
              SPEventToastOrder(text = text, isFail = true)
          )
        }
      }
    }

    if (completeds.isNotEmpty()) {
      // Skips carts already handled as creates or updates in this run.
      val cartCompleteds = completeds.filter { !changeIds.contains(it.clientId) }
      changeIds.addAll(cartCompleteds.map { it.clientId })
      if (SPPrintProvider.getInstance().isHost()) {
        cartCompleteds.forEach {
          // Same print-on-request check as for updates, except that the reference is kept.
          if (it.printRequestTime != 0L) {
            val db = findById(dbName, it.clientId)
            if (it.isPrintRequest(db)) {
              SPPrintProvider.getInstance().printCartByHost(it)
              return@forEach
            }
          }
          if (it.isNeedPrintByHost()) {
            val provider = SPPrintProvider.getInstance()
            val db = findById(dbName, it.clientId)
            provider.printCartUpdateByHost(it, db)
          }
        }
      }
      Log.v("DevSync", "cartCompleteds|===>${cartCompleteds.size}")
      createOrOpenDB(dbName)
      // Completed carts are written with dirty set to 1, the same way as updates.
      updates(dbName, cartCompleteds.map { it.copy(dirty = 1) })
    }

    // Deletes that pending sync records protect are kept in the local store. Only the remaining
    // ids are deleted.
    val syncDeletes = syncRepository.filterUpdate(dbName, deletes.map { item -> SPMSync(clientId = item, action = "delete") })
    deletes = deletes.filter { !syncDeletes.contains(it) }.toMutableList()
    if (deletes.isNotEmpty()) {
      changeIds.addAll(deletes)
      createOrOpenDB(dbName)
      // Removes the rows with these ids for this store in one call.
      cartLocalSource.deleteCarts(storeId, deletes)
      Log.v("DevSync", "cartDelete|===>")
    }

    // Cancels are filtered against pending sync records in the same way as deletes.
    val syncCancels = syncRepository.filterUpdate(dbName, cancels.map { item -> SPMSync(clientId = item, action = "cancel") })
    cancels = cancels.filter { !syncCancels.contains(it) }.toMutableList()
    // Devices that are not the host mark the carts cancelled at once. The block below runs for
    // every device and sets the status again.
    if (cancels.isNotEmpty() && !SPPrintProvider.getInstance().isHost()) {
      changeIds.addAll(cancels)
      createOrOpenDB(dbName)
      cartLocalSource.updateStatuss(storeId, cancels, "cancelled")
    }
    if (cancels.isNotEmpty()) {
      if (SPPrintProvider.getInstance().isHost()) {
        // On the host, the carts are read before their status changes, so a cart already stored as
        // cancelled does not get a ticket.
        val needPrintCancelCarts = getCartByIdsAsync(dbName, cancels).filter { cancels.contains(it.clientId) }
        needPrintCancelCarts.forEach {
          if (it.isNeedPrint) {
            val clientTime = getClientTime()
            // The time of the cart's cancel entry is looked up in the version log. If there is
            // none, it falls back to 0, so the difference is the whole client time.
            val createdOn = versions.find { version -> version.objectId == it.clientId && version.action == "cancel" }?.createdOn ?: 0
            // Only recent cancels get a cancel ticket
            if (clientTime - createdOn < 600L) {
              // Reads the stored cart again. Only a cart that exists locally and is not yet
              // cancelled is printed.
              val db = findById(dbName, it.clientId)
              if (db.clientId.isNotEmpty() && db.status != "cancelled") {
                SPPrintProvider.getInstance().printCartCancel(db, true)
              }
            }
          }
        }
      }
      // Adds the cancelled ids to changeIds and marks the carts cancelled for this store.
      changeIds.addAll(cancels)
      createOrOpenDB(dbName)
      cartLocalSource.updateStatuss(storeId, cancels, "cancelled")
    }

    // Update or create version

    versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)
    // Removes repeated ids while keeping first-seen order. For example, [A, B, A] becomes [A, B].
    val listChange: MutableList<String> = mutableListOf()
    for (key in changeIds) {
      if (!listChange.contains(key)) {
        listChange.add(key)
      }
    }
    // Sync records are removed for deleted and cancelled carts left after filtering, and for every
    // completed id, including ones dropped because they were also creates.
    val deleteSync = mutableListOf<String>()
    deleteSync.addAll(deletes)
    deleteSync.addAll(complete)
    deleteSync.addAll(cancels)
    if (deleteSync.isNotEmpty()) {
      syncRepository.deleteByObjectIds(dbName, deleteSync)
    }
    // The version is written a second time, after the sync records are removed, with the same key
    // and value.
    versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)

    // A QR order among the fetched creates, updates, completes or deletes triggers the sync
    // message event.
    if (hasQrOrder) {
      EventBus.getDefault().post(SPEventSyncMessage(58))
    }
    EventBus.getDefault().post(SPEventGotoNotification())

    Log.v("DevSync", "ListChange ${listChange.size} ${changeIds.size}")
    return listChange
  }

    /**
     * Reads the server's current cart version. It returns 0 when the request fails, so no
     * exception or Failure reaches the caller.
     */
    override suspend fun fetchVersionCart(header: Map<String, String>): Int  =
        requestApiWithoutFailure(
            call = cartRemoteSource.getVersionCart(header),
            transform = {
                it.version
            },
            default = 0
        )

    override suspend fun updates(dbName: String, models: List<SPMCart>): Unit {
        createOrOpenDB(dbName)
        // Maps the models to entities and updates them in one call to the local source.
        return cartLocalSource.updates(models.map { cartEntityMapper.mapToEntity(it) }.toList())
    }

    override suspend fun getAllCartByIds(dbName: String, ids: List<String>): List<SPMCart> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        // Looks up local carts by client id within the current store.
        return cartLocalSource.findCartByIds(storeId, ids).map { cartEntityMapper.mapToModel(it) }.toList()
    }

    override suspend fun getCartByIdsAsync(dbName: String, ids: List<String>): List<SPMCart> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        // Same lookup through the local source's async query, limited to the current store.
        return cartLocalSource.getCartByIdsAsync(storeId, ids).map { cartEntityMapper.mapToModel(it) }.toList()
    }

    /**
     * Loads carts from the server with the given filter. On success it saves the carts not yet
     * stored locally and sets the "cart" version to the server's metadata version. On failure
     * nothing is written and the version is unchanged.
     */
    override suspend fun getAllCartAsync(header: Map<String, String>, param: SPParamCartFilter, dbName: String) {
        // Captured inside transform, because the version arrives in the response metadata and not
        // in the mapped list.
        var versionServer = 0

        requestApi(
            call = cartRemoteSource.getFilterCart(header, param),
            transform = {
                val content = it.carts?.map { cart -> cartResponseMapper.mapToDomain(cart) }
                versionServer = it.metaData.version

                content
            },
            default = emptyList()
        ).eitherAsync(
            fnL = { },
            fnR = { carts ->
                val cartCreateApp = carts ?: emptyList()
                val cartClients = cartCreateApp.map {
                    it.clientId
                }
                var cartClientSave: MutableList<SPMCart> = arrayListOf()
                if (cartClients.size < 1000) {
                    // Fewer than 1000 ids are looked up in a single query.
                    cartClientSave = findByIds(dbName, cartClients).toMutableList()
                } else {
                    // Larger lists are queried in chunks of 500. For example, 1200 ids give three
                    // lookups of 500, 500 and 200.
                    val splitList = Utils.chunkArrayList(cartClients.toMutableList(), 500)

                    for (index in splitList.indices) {
                        try {
                            // A chunk that throws is logged and skipped. Its carts then count as
                            // not stored locally and are saved below.
                            cartClientSave.addAll(findByIds(dbName, splitList[index]))
                        } catch (ex: Exception) {
                            Log.e("TAG", "handleNotificationVersion: ${ex.message} ")
                        }
                    }
                }
                val requiredClientSave = cartClientSave.map {
                    it.clientId
                }.toList()

                // Save the carts that are not stored locally yet
                if (cartCreateApp.isNotEmpty()) {
                    val cartCreateLocal = mutableListOf<SPMCart>()
                    cartCreateApp.forEach {
                        // Only carts missing locally are saved, with dirty set to 1. Existing rows
                        // are left as they are.
                        if (!requiredClientSave.contains(it.clientId)) cartCreateLocal.add(it.copy(dirty = 1))
                    }
                    saves(dbName, cartCreateLocal)
                }
                versionRepository.updateOrCreateVersionObject(dbName, "cart", versionServer)
            }
        )
    }
    override suspend fun findAllAsync(dbName: String, limit: Int): List<SPMCart> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Loads every cart of the current store from the async query. The limit argument is not
        // passed to this query.
        return requestDBWithoutFailure(
            call = cartLocalSource.findAllCartAsync(storeId),
            transform = {
                it.map {
                    cartEntityMapper.mapToModel(it)
                }
            },
            default = emptyList()
        )
    }

    override fun findAll(dbName: String, limit: Int): List<SPMCart> {
        createOrOpenDB(dbName)
        // requestDBWithoutFailure returns an empty list in place of a failure. limit caps the
        // number of rows read.
        return requestDBWithoutFailure(
            call = cartLocalSource.findAllCart(storeRepository.getStoreId(), limit),
            transform = {
                it.map {
                    cartEntityMapper.mapToModel(it)
                }.toList()
            },
            default = emptyList()
        )
    }

    override fun getCartByStatus(dbName: String, limit: Int, status: String): List<SPMCart> {
        createOrOpenDB(dbName)
        // Reads up to limit carts of the current store with the given status, or returns an empty
        // list on failure.
        return requestDBWithoutFailure(cartLocalSource.getCartByStatus(storeRepository.getStoreId(), limit, status), { list ->
            list.map {
                cartEntityMapper.mapToModel(it)
            }.toList()
        }, listOf())
    }

    override suspend fun findById(dbName: String, id: String): SPMCart {
        createOrOpenDB(dbName)
        // A missing or failed lookup gives an empty SPMCart, so callers check clientId to tell
        // whether the cart was found.
        return requestDBWithoutFailure(cartLocalSource.findCartById(id), { cartEntityMapper.mapToModel(it) }, SPMCart())
    }

    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMCart> {
        createOrOpenDB(dbName)
        // Returns an empty list when the lookup fails.
        return requestDBWithoutFailure(cartLocalSource.findCartByIds(storeRepository.getStoreId(), ids), { list ->
            list.map {
                cartEntityMapper.mapToModel(it)
            }
        }, listOf())
    }

    override suspend fun getAllCart(dbName: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            val cartLists = this.findAll(dbName, limit)
            // Keeps active carts. It drops cancelled, completed, deleted and booking carts, QR
            // orders not yet approved, and carts for which isGoFood() is true.
            val listData = cartLists.filterNot {
                it.status.equals("cancelled")
                        || it.status.equals("completed")
                        || it.status.equals("deleted")
                        || it.status.equals("booking")
                        || (it.cartApprove == false && it.cartType == "qr_order")
                        || !it.isGoFood().not()
            }
            Either.Right(listData)
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }

    }

    override suspend fun getAllCartQrOrder(dbName: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            val cartLists = this.findAll(dbName, limit)
            // Keeps only QR-order carts with cartApprove equal to false, the set getAllCart leaves
            // out.
            val listData = cartLists.filter {
                it.cartApprove == false && it.cartType == "qr_order"
            }
            Either.Right(listData)
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }
    }

    override suspend fun getCartByStatus(dbName: String, status: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            // Wraps the non-suspend overload that has limit before status in an Either. A thrown
            // exception becomes a Failure.Error.
            return Either.Right(this.getCartByStatus(dbName, limit, status))
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }
    }

    override suspend fun updateCart(dbName: String, param: SPMCart, action: String): Either<Failure, Boolean> {
        return try {
            // Only "action_update" and "action_create" write. Any other action returns
            // Right(false) and writes nothing.
            when (action) {
                "action_update" -> {
                    /**
                     * update cart nếu như cart trong db có actionStatus là completed hoặc cancelled thì ko được update
                     */
                    Log.d("TAG", "updateCart: ${param.discounts}")
                    // The Boolean from update is not passed on. The branch returns Right(true)
                    // even when update skipped a finished cart.
                    update(dbName, param)
                }
                "action_create" -> {
                    (param.cashierName) = configRepository.cashierName
                    (param.userId) = configRepository.userId
                    // A new cart is stamped with the configured cashier, the user and the device
                    // id before it is inserted.
                    param.deviceId = SPGetInfoDevice.getDeviceId(SPApplication.instance)
                    this.save(dbName, param)
                }
                else -> {
                    return Either.Right(false)
                }
            }
            Either.Right(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Adds the client time and the exception message to the error file before returning
            // the failure.
            writeFileError("DB LOI " + clientTime.formatTime(AppConstant.DateTime.HH_MM_DD_MM) + " " + e.message)
            Either.Left(Failure.Error(e.message ?: "Error====>updateCart"))
        }
    }

    override suspend fun update(dbName: String, param: SPMCart): Boolean {
        createOrOpenDB(dbName)
        return try {
            Log.d("TAG", "12update:${param.items} ")
            // The stored status decides whether to write. Carts already cancelled, completed or
            // deleted are never overwritten, and false is returned.
            val cartExists = cartLocalSource.findCartById(param.clientId)
            when (cartExists.cartStatus) {
                "cancelled", "completed", "deleted" -> return false
                else -> {
                    cartLocalSource.update(cartEntityMapper.mapToEntity(param))
                    true
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed lookup, is reported with logSentry and gives
            // false.
            logSentry(e)
            false
        }
    }

    override suspend fun updateNotSynced(dbName: String, id: String, notSynced: Boolean) {
        createOrOpenDB(dbName)
        // Sets the notSynced flag for one cart by id.
        cartLocalSource.updateNotSynced(id, notSynced)
    }

    override suspend fun updateError(dbName: String, param: SPMCart): Boolean {
        createOrOpenDB(dbName)
        try {
            Log.d("TAG", "1update:${param.deviceId} ")
            // Writes the cart whatever its stored status, unlike update. It returns false only
            // when an exception is thrown.
            val cartExists = cartLocalSource.findCartById(param.clientId)
            when (cartExists.cartStatus) {
                else -> {
                    cartLocalSource.update(cartEntityMapper.mapToEntity(param))
                }
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Removes the cart data through the local source's clear().
        cartLocalSource.clear()
    }

    override fun getAllCartFilter(param: SPParamCartFilter): Single<CartResponse> {
        // Maps the page of carts and works out how many pages exist from the total and limit in
        // the response metadata. A total of 0 gives (0 - 1) / limit + 1 = 1 with integer division.
        return cartRemoteSource.getAllCartFilter(param).flatMap { response ->
            val carts = response.carts?.map { cartResponse ->
                cartResponseMapper.mapToDomain(cartResponse)
            }?.toMutableList()
            val total = response.metaData.total
            // Rounds up to whole pages, e.g. total 45 with limit 20 gives (45 - 1) / 20 + 1 = 3.
            val maxPage = (total - 1) / response.metaData.limit + 1
            return@flatMap Single.just(
                CartResponse(
                    carts ?: mutableListOf(),
                    total,
                    maxPage
                )
            )
        }
    }

    override suspend fun findIdsAsync(dbName: String): List<String> {
        createOrOpenDB(dbName)
        // Returns the ids the local source holds.
        return cartLocalSource.findIdsAsync()
    }

    override suspend fun handelCart(serverCart: SPMCart, currentCart: SPMCart) {
        // Intentionally does nothing.
    }

    override suspend fun deleteCartLocal(dbName: String, cartId: String): Either<Failure, Boolean> {
        return try {
            createOrOpenDB(dbName)
            // Deletes one cart by id. Any exception comes back as a Left with the message or a
            // fixed fallback text.
            cartLocalSource.deleteCart(cartId)
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }
    }

    override suspend fun mergeCartByServer(
        header: Map<String, String>,
        cart: SPParamCartRequest
    ): Either<Failure, SPMCart> {
        // Sends the cart to the server merge endpoint and maps the merged cart that comes back.
        return requestApi(
            cartRemoteSource.mergeRemoteCart(header, cart),
            {
                cartResponseMapper.mapToDomain(it.cart)
            },
            SPMCart()
        )
    }

    override suspend fun getVersionLogs(
        header: Map<String, String>,
        cartId: String
    ): Either<Failure, SPPackCartVersionsResponse> {
        // Returns the raw version log for one cart, with an empty response as the fallback.
        return requestApi(
            cartRemoteSource.getVersions(
                header = header,
                cartId = cartId
            ),
            { it },
            SPPackCartVersionsResponse()
        )
    }

    override suspend fun checkLatestVersion(
        header: Map<String, String>,
        id: String,
        request: SPParamLatestVersionRequest
    ): Either<Failure, Boolean> {
        // Asks the server whether the cart is at its latest version. The fallback value is true.
        return requestApi(
            cartRemoteSource.checkLatestVersion(
                header = header,
                id = id,
                request = request
            ),
            LatestVersionSuccess,
            true
        )
    }

    override suspend fun getCartVersionActive(header: Map<String, String>): Either<Failure, Int> {
        // A missing version in the response becomes 1, and 1 is also the fallback value.
        return requestApi(
            cartRemoteSource.getCartVersionActive(header),
            { it.version ?: 1 },
            1
        )
    }

    override suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest
    ): Either<Failure, SPMCart> {
        // Sends the update to the server and maps the returned cart. It does not write to the
        // local store.
        return requestApi(
            cartRemoteSource.updateCart(header, id, model),
            {
                cartResponseMapper.mapToDomain(it.cart)
            },
            SPMCart()
        )
    }

    override suspend fun updateCartShipment(
        header: Map<String, String>,
        model: SPParamUpdateCartShipment
    ): Either<Failure, SPUpdateCartResponse> {
        // Sends the shipment update and returns the raw response.
        return requestApi(
            cartRemoteSource.updateCartShipment(
                header = header,
                param = model,
            ),
            { it },
            SPUpdateCartResponse()
        )
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Removes the cart table through the local source.
        cartLocalSource.deleteTable()
    }

    override suspend fun findCartByTable(dbName: String, tableId: String): List<SPMCart> {
        createOrOpenDB(dbName)
        // For each cart at the table, the cancelled kitchen groups are loaded and attached to the
        // mapped model. This means one extra repository call per cart.
        return cartLocalSource.findCartByTable(tableId).map { cartEntity ->
            val kitchenGroups = kitchenItemRepository.getCancelKitchenGroupByCartId(dbName, cartEntity.clientId)
            cartEntityMapper.mapToModel(cartEntity).also {
                it.kitchenGroups = kitchenGroups
            }
        }
    }

    override suspend fun findCartByArea(dbName: String, areaId: String): List<SPMCart> {
        createOrOpenDB(dbName)
        // Loads up to 1000 carts of the current store, and the areaId argument is not passed to
        // this query. Each cart gets its cancelled kitchen groups in the same way as
        // findCartByTable.
        return cartLocalSource.findAllCartByArea(
            storeId = storeRepository.getStoreId(),
            limit = 1000
        )
            .map { cartEntity ->
                val kitchenGroups = kitchenItemRepository.getCancelKitchenGroupByCartId(dbName, cartEntity.clientId)
                cartEntityMapper.mapToModel(cartEntity).also {
                    it.kitchenGroups = kitchenGroups
                }
            }
    }
}
