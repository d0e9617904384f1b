/*
 * Gives the kitchen-item table a data-source API by forwarding every call to the kitchen item DAO
 * from localApi. It adds only small adaptations: id lists become arrays, and the search query is
 * wrapped into three LIKE patterns. Single-entity and list overloads of update and save go to the
 * DAO's single and batch methods. Instances come either from injection or from the companion's
 * get, which caches one instance. The dbName argument is accepted but dropped by the secondary
 * constructor.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPKitchenItemLocalSource @Inject constructor(val localApi: AppDatabaseApi) :LocalDataSource(localApi) {
  /**
   * dbName is discarded and only localApi reaches the primary constructor, so instances built with
   * different names but the same localApi behave the same.
   */
  constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

  suspend fun update(
    entity:SPKitchenItemEntity
  ) = localApi.kitchenItemDao().update(entity)

  suspend fun update(
    entity:List<SPKitchenItemEntity>
  ) = localApi.kitchenItemDao().update(entity)

  suspend fun save(
    entity:SPKitchenItemEntity
  ) = localApi.kitchenItemDao().insert(entity)

  suspend fun save(
    entity:List<SPKitchenItemEntity>
  ) = localApi.kitchenItemDao().inserts(entity)

  suspend fun getKitchenItemByReceiptId(
    kitchenReceiptId:String
  ) = localApi.kitchenItemDao().getKitchenItemByReceiptId(kitchenReceiptId)

  suspend fun getKitchenItemByReceiptId(
    kitchenReceiptId:Array<String>
  ) = localApi.kitchenItemDao().getKitchenItemByReceiptId(kitchenReceiptId)

  /**
   * The list is copied into an array because the DAO method takes an array. An empty list becomes
   * an empty array, and what happens then is up to the DAO query.
   */
  suspend fun deleteKitchenItem(
    kitchenReceiptId:List<String>
  ) = localApi.kitchenItemDao().deleteKitchenItem(kitchenReceiptId.toTypedArray())

  /**
   * Unlike its neighbours this is not a suspend function, so it can be called outside a coroutine;
   * the DAO's result is returned unchanged.
   */
  fun findByCartId(cartId:String) = localApi.kitchenItemDao().findByCartId(cartId)


  suspend fun getKitchenItemByKitchenId(kitchenId:String) = localApi.kitchenItemDao().getKitchenItemByKitchenId(kitchenId)
  /**
   * limit is forwarded as it is. This class does no range check, so zero or negative values reach
   * the DAO query unchanged.
   */
  suspend fun getNewKitchenItemKitchenId(
    kitchenId: String,
    limit: Int
  ) = localApi.kitchenItemDao().getNewKitchenItemKitchenId(kitchenId,limit)

  suspend fun getProcessingKitchenItemKitchenId(
    kitchenId: String,
    limit: Int
  ) = localApi.kitchenItemDao().getProcessingKitchenItemKitchenId(kitchenId,limit)

  // LIKE patterns: query after a space, at the start, or after a ';'
  suspend fun searchNewKitchenItemKitchenId(
    kitchenId: String,
    query:String,
    limit: Int
  ) = localApi.kitchenItemDao().searchNewKitchenItemKitchenId(
    kitchenId,
    "% $query%",
    "$query%",
    "%;$query%",
    limit
  )

  suspend fun getKitchenItemById(
    kitchenItemId:String) = localApi.kitchenItemDao().getKitchenItemById(kitchenItemId)

  /**
   * This overload looks up by receipt id plus item id, unlike the one above, which takes a single
   * kitchen item id.
   */
  suspend fun getKitchenItemById(
    kitchenReceiptId:String,itemId: String
  ) = localApi.kitchenItemDao().getKitchenItemById(kitchenReceiptId, itemId)

  suspend fun getWaitKitchenItem(limit: Int) = localApi.kitchenItemDao().getWaitKitchenItem(limit)

  suspend fun getWaitCancelKitchenItem(limit: Int) = localApi.kitchenItemDao().getWaitCancelKitchenItem(limit)


  suspend fun getKitchenItemWithLineItemId(
    lineItemId: Array<String>,
    limit: Int
  ) = localApi.kitchenItemDao().getKitchenItemWithLineItemId(lineItemId,limit)

  /**
   * It shares its name with the limit-only overload; passing an itemId selects the DAO variant
   * that also takes that item id.
   */
  suspend fun getWaitCancelKitchenItem(
    itemId: String,
    limit: Int
  ) = localApi.kitchenItemDao().getWaitCancelKitchenItem(itemId,limit)

  suspend fun getCancelKitchenItemByCartId(
    cartId: String,
    limit: Int
  ) = localApi.kitchenItemDao().getCancelKitchenItemByCartId(cartId, limit)

  suspend fun getWaitFinishKitchenItem(limit: Int) = localApi.kitchenItemDao().getWaitFinishKitchenItem(limit)

  suspend fun getWaitFinishKitchenItem(
    itemId: String,
    limit: Int
  ) = localApi.kitchenItemDao().getWaitFinishKitchenItem(itemId,limit)

  companion object {
    private var instance: SPKitchenItemLocalSource? = null
    // Creates the instance on the first call and returns that same object afterwards. dbName and
    // localApi on later calls are ignored, so the instance keeps the localApi from the first call.
    fun get(dbName: String,localApi: AppDatabaseApi): SPKitchenItemLocalSource {
      if (instance == null) {
        instance = SPKitchenItemLocalSource(
          dbName,
          localApi
        )
      }
      return instance!!
    }

  }
}
