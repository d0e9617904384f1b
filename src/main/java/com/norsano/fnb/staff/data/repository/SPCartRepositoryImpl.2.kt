package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.cart.SPCartEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification

/**
 * Cart repository implementation. [handleCartVersion] fetches the remote cart
 * versions, classifies the pending cart changes, and applies creates, updates,
 * completes, deletes and cancels to the local store.
 */
class SPCartRepositoryImpl(
  private val context: Context,
  private val versionRepository: SPVersionRepository,
  private val storeRepository: SPStoreRepository,
  private val syncRepository: SPSyncRepository,
  private val cartEntityMapper: SPCartEntityMapper
) : SPCartRepository {
  /**
   * Every use in this class is preceded by createOrOpenDB(dbName).
   */
  private lateinit var cartLocalSource: SPCartLocalSource

  override suspend fun handleCartVersion(
    header: Map<String, String>,
    dbName: String,
    versionDiff: SPMVersionDiff
  ): List<String> {
    val storeId = storeRepository.getStoreId()
    val versions = mutableListOf<SPMVersion>()
    val versionRemote = versionDiff.versionRemote
    var versionDB = versionDiff.versionDB
    // Pages through remote versions starting at versionDB. Each batch's first versionServer
    // becomes the next cursor. For example, with versionDB 10 and remote 25, a batch headed by 18
    // makes the next fetch start from 18. A fetch failure leaves versionCarts empty and ends the
    // loop, as does a non-positive versionServer.
    while (versionDB < versionRemote) {
      var versionCarts: List<SPMVersion> = listOf()
      getVersionCart(header, versionDB).either({}, {
        versionCarts = it
      })
      if (versionCarts.isNotEmpty() && versionCarts[0].versionServer > 0) {
        versions.addAll(versionCarts)
        // versionRemote is overwritten with the version actually reached, so the stored version
        // follows what was fetched rather than the value first announced.
        versionDiff.versionRemote = versionCarts[0].versionServer
        versionDB = versionCarts[0].versionServer
      } else {
        break
      }
    }
    if (versions.isNotEmpty() && versions[0].versionServer > 0) {
      versionDiff.versionRemote = versions[0].versionServer
    }
    val changeIds = mutableListOf<String>()
    // When nothing was fetched, only the notification event is posted. The stored version stays
    // unchanged.
    if (versions.isEmpty()) {
      EventBus.getDefault()
          .post(SPEventGotoNotification())
      return listOf()
    }

    val localIds = mutableListOf<String>()
    // Carts with pending local sync records of type cart or cart_order are collected. Remote adds
    // and updates for them are skipped so pending local edits are not overwritten.
    val syncs = syncRepository.getAll(dbName)
    if (syncs.isRight) {
      (syncs.value as List<SPMSync>)
          .filter { (it.type == "cart" || it.type == "cart_order") }.forEach {
            localIds.add(it.clientId)
          }
    }
    // When exactly two versions refer to the same object, that object is no longer treated as
    // locally pending.
    if (versions.size == 2 && versions[0].objectId == versions[1].objectId) {
      localIds.remove(versions[0].objectId)
    }

    var deletes = versions.filter { it.action == "delete" }.map { it.objectId }
        .toMutableList()
    var cancels = versions.filter { it.action == "cancel" }.map { it.objectId }
        .toMutableList()
    var creates = versions.filter { it.action == "add" }.map { it.objectId }
        .filter { !localIds.contains(it) }
        .toMutableList()
    // A cart that was both added and completed in this range is fetched once, as a create.
    val complete = versions.filter { it.action == "complete" }.map { it.objectId }
        .filter { !creates.contains(it) }

    var updates1 = versions.filter { it.action == "update" }.map { it.objectId }
        .filter { !complete.contains(it) && !localIds.contains(it) }

    // A cart created and then deleted or cancelled in the same range is dropped from every list,
    // so nothing is fetched or stored for it.
    val removeId = creates.filter { deletes.contains(it) || cancels.contains(it) }
    creates.removeAll(removeId)
    deletes.removeAll(removeId)
    cancels.removeAll(removeId)
    updates1 = updates1.filter { !removeId.contains(it) }
    var cartCreate: List<SPMCart> = listOf()
    if (!creates.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, creates, "create")
      // Any failed fetch returns before local writes or the version update, so the same range is
      // processed again on the next call.
      if (!result.isRight) return listOf()
      cartCreate = result.value as List<SPMCart>
    }
    var carts: List<SPMCart> = listOf()
    if (!updates1.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, updates1, "update")
      if (!result.isRight) return listOf()
      carts = result.value as List<SPMCart>
    }
    var completeds: List<SPMCart> = listOf()
    if (!complete.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, complete, "complete")
      if (!result.isRight) return listOf()
      completeds = result.value as List<SPMCart>
    }

    var cartDelete: List<SPMCart> = listOf()
    if (!deletes.isNullOrEmpty()) {
      val result = fetchAllByIds(dbName, header, deletes, "delete")
      if (!result.isRight) return listOf()
      cartDelete = result.value as List<SPMCart>
    }

    // Any QR order among the fetched carts triggers a sync message at the end
    val hasQrOrder = cartCreate.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || completeds.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || carts.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()
        || cartDelete.filter { (it.cartType ?: "") == "qr_order" }.isNotEmpty()

    if (cartCreate.isNotEmpty()) {
      changeIds.addAll(cartCreate.map { it.clientId })
      if (SPPrintProvider.instance.isHost()) {
        cartCreate.forEach {
          if (it.isNeedPrintByHost()) {
            SPPrintProvider.instance.printCartByHost(it)
          }
        }
      }
      Log.d("TAG", "handleCartVersion: add ne")
      createOrOpenDB(dbName)
      cartLocalSource.saves(cartCreate.map {
        cartEntityMapper.mapFromRemote(it)
      }.toList())
    }

    if (carts.isNotEmpty()) {
      // Carts already saved as creates are not applied a second time as updates.
      val cartUpdates = carts.filter { !changeIds.contains(it.clientId) }
      changeIds.addAll(cartUpdates.map { it.clientId })
      if (SPPrintProvider.instance.isHost()) {
        cartUpdates.forEach {
          // A matching print request takes priority. The full cart is printed, and return@forEach
          // moves to the next cart without also printing the update.
          if (it.printRequestTime != 0L) {
            val db = findById(dbName, it.clientId)
            if (it.isPrintRequest(db)) {
              it.reference = ""
              SPPrintProvider.instance.printCartByHost(it)
              return@forEach
            }
          }
          if (it.isNeedPrintByHost()) {
            val provider = SPPrintProvider.instance
            val db = findById(dbName, it.clientId)
            provider.printCartUpdateByHost(it, db)
          }
        }
      }
      Log.v("DevSync", "cartUpdates|===>${cartUpdates.size}")

      createOrOpenDB(dbName)
      // Stored copies are marked isSync = 1.
      updates(dbName, cartUpdates.map { it.copy(isSync = 1) })
      cartUpdates.forEach {
        if (it.shipment?.messageCreateOrderError?.isNullOrEmpty() == false) {
          val text = context.getString(R.string.call_ship_error, it.name) + "\n" + it.shipment?.messageCreateOrderError
          EventBus.getDefault().post(
              SPEventToastOrder(message = text, isCartError = true)
          )
        }
      }
    }

    if (completeds.isNotEmpty()) {
      val cartCompleteds = completeds.filter { !changeIds.contains(it.clientId) }
      changeIds.addAll(cartCompleteds.map { it.clientId })
      if (SPPrintProvider.instance.isHost()) {
        cartCompleteds.forEach {
          if (it.printRequestTime != 0L) {
            val db = findById(dbName, it.clientId)
            if (it.isPrintRequest(db)) {
              SPPrintProvider.instance.printCartByHost(it)
              return@forEach
            }
          }
          if (it.isNeedPrintByHost()) {
            val provider = SPPrintProvider.instance
            val db = findById(dbName, it.clientId)
            provider.printCartUpdateByHost(it, db)
          }
        }
      }
      Log.v("DevSync", "cartCompleteds|===>${cartCompleteds.size}")
      createOrOpenDB(dbName)
      updates(dbName, cartCompleteds.map { it.copy(isSync = 1) })
    }

    // Deletes whose ids appear in filterUpdate's result are not applied to the local store.
    val syncDeletes = syncRepository.filterUpdate(dbName, deletes.map { item -> SPMSync(clientId = item, action = "delete") })
    deletes = deletes.filter { !syncDeletes.contains(it) }.toMutableList()
    if (deletes.isNotEmpty()) {
      changeIds.addAll(deletes)
      createOrOpenDB(dbName)
      cartLocalSource.deleteCarts(storeId, deletes)
      Log.v("DevSync", "cartDelete|===>")
    }

    val syncCancels = syncRepository.filterUpdate(dbName, cancels.map { item -> SPMSync(clientId = item, action = "cancel") })
    cancels = cancels.filter { !syncCancels.contains(it) }.toMutableList()
    if (cancels.isNotEmpty()) {
      changeIds.addAll(cancels)
      createOrOpenDB(dbName)
      cartLocalSource.updateStatuss(storeId, cancels, "cancelled")
    }
    if (cancels.isNotEmpty()) {
      if (SPPrintProvider.instance.isHost()) {
        val needPrintCancelCarts = getCartByIdsAsync(dbName, cancels).filter { cancels.contains(it.clientId) }
        needPrintCancelCarts.forEach {
          if (it.isNeedPrint()) {
            val clientTime = getClientTime()
            // When no cancel version matches, createdOn falls back to 0, so the cart only prints
            // when the client time itself is under 600.
            val createdOn = versions.find { version -> version.objectId == it.clientId && version.action == "cancel" }?.createdOn ?: 0
            // Only recent cancels get a cancel ticket
            if (clientTime - createdOn < 600L) {
              val db = findById(dbName, it.clientId)
              // Printing needs an existing local row whose status is not already cancelled.
              if (db.clientId.isNotEmpty() && db.status != "cancelled") {
                SPPrintProvider.instance.printCartCancel(db, true)
              }
            }
          }
        }
      }
      changeIds.addAll(cancels)
      createOrOpenDB(dbName)
      cartLocalSource.updateStatuss(storeId, cancels, "cancelled")
    }

    // Update or create version

    versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)
    val listChange: MutableList<String> = mutableListOf()
    // Removes duplicate ids while keeping their first-seen order.
    for (key in changeIds) {
      if (!listChange.contains(key)) {
        listChange.add(key)
      }
    }
    // Sync records for deleted, completed and cancelled objects are removed after the local
    // changes.
    val deleteSync = mutableListOf<String>()
    deleteSync.addAll(deletes)
    deleteSync.addAll(complete)
    deleteSync.addAll(cancels)
    if (deleteSync.isNotEmpty()) {
      syncRepository.deleteByObjectIds(dbName, deleteSync)
    }
    versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)

    if (hasQrOrder) {
      EventBus.getDefault().post(SPEventSyncMessage(58))
    }
    EventBus.getDefault().post(SPEventGotoNotification())

    Log.v("DevSync", "ListChange ${listChange.size} ${changeIds.size}")
    return listChange
  }

}
