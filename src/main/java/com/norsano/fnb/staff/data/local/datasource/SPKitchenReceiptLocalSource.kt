/*
 * Forwards kitchen receipt reads and writes to the receipt DAO from localApi, converting id lists
 * to arrays for the DAO's array parameters. The single and list overloads of update, save and
 * updateStatus share names, and the argument type picks the DAO method. An injected instance and
 * the companion's cached instance are both built from localApi alone.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPKitchenReceiptLocalSource @Inject constructor(val localApi: AppDatabaseApi) :LocalDataSource(localApi) {
  constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

  suspend fun findByIds(ids: List<String>) = localApi.kitchenReceiptDao().getKitchenReceiptByIds(ids.toTypedArray())

  /**
   * Reuses the batch query with a one-element array, so the result has the same type as findByIds.
   */
  suspend fun findById(id: String) = localApi.kitchenReceiptDao().getKitchenReceiptByIds(arrayOf(id))


  suspend fun update(
    entity:SPKitchenReceiptEntity
  ) = localApi.kitchenReceiptDao().update(entity)

  suspend fun update(
    entity:List<SPKitchenReceiptEntity>
  ) = localApi.kitchenReceiptDao().update(entity)

  suspend fun save(
    entity:SPKitchenReceiptEntity
  ) = localApi.kitchenReceiptDao().insert(entity)

  suspend fun save(
    entity:List<SPKitchenReceiptEntity>
  ) = localApi.kitchenReceiptDao().inserts(entity)

  suspend fun deleteKitchenById(kitchenReceiptId:String) = localApi.kitchenReceiptDao().deleteKitchenById(kitchenReceiptId)

  suspend fun clear() = localApi.kitchenReceiptDao().clear()


  /**
   * The arguments are swapped when forwarded, because the DAO takes limit first and then
   * kitchenId. For example, getAllKitchenReceipt("k1") passes limit 500 and kitchenId "k1".
   */
  suspend fun getAllKitchenReceipt(kitchenId:String,limit:Int=500) = localApi.kitchenReceiptDao().getAllKitchenReceipt(limit,kitchenId)

  suspend fun deleteKitchenReceipt(ids:List<String>) = localApi.kitchenReceiptDao().deleteKitchenReceipt(ids.toTypedArray())

  suspend fun updateStatus(
    id:String,
    status: String
  ) = localApi.kitchenReceiptDao().updateStatus(id,status)

  /**
   * Batch form: one status value is sent for every id in the list, which is passed as an array.
   */
  suspend fun updateStatus(
    ids:List<String>,
    status: String
  ) = localApi.kitchenReceiptDao().updateStatus(ids.toTypedArray(),status)

  /**
   * A call with a single Int argument picks this overload, which passes only limit to the DAO. The
   * other overload always needs a kitchenId, since only its limit is optional.
   */
  suspend fun getAllKitchenReceipt(limit:Int) = localApi.kitchenReceiptDao().getAllKitchenReceipt(limit)

  fun findByCartId(cartId:String) = localApi.kitchenReceiptDao().findByCartId(cartId)


  companion object {
    private var instance: SPKitchenReceiptLocalSource? = null
    // Same caching as the other sources: the first call's localApi is kept, and dbName never
    // reaches the instance.
    fun get(dbName: String,localApi: AppDatabaseApi): SPKitchenReceiptLocalSource {
      if (instance == null) {
        instance = SPKitchenReceiptLocalSource(
          dbName, localApi
        )
      }
      return instance!!
    }
  }
}
