/*
 * Forwards variant queries and writes to the database's variantDao. Most lookups are scoped by
 * storeId, while the id-list lookups and deletes take ids alone. Each method is one suspend call
 * that returns the DAO's result. The companion's get lazily creates one shared instance and keeps
 * returning it, whatever arguments later callers pass.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPVariantLocalSource @Inject constructor(
        val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

        /**
         * dbName is discarded; only localApi is kept.
         */
        constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

        suspend fun findAllVariant(storeId: Int) = localApi.variantDao().getAll(storeId)

        suspend fun findById(id: String, storeId: Int) = localApi.variantDao().findById(id, storeId)

        /**
         * The item ids are passed to the DAO as an array, together with the store filter.
         */
        suspend fun findByItemIds(itemIds: List<String>, storeId: Int) = localApi.variantDao().findByItemIds(itemIds.toTypedArray(), storeId)

        suspend fun findByItemId(itemId: String, storeId: Int) = localApi.variantDao().findByItemId(itemId, storeId)

        suspend fun save(variant: SPVariantEntity) = localApi.variantDao().insert(variant)

        suspend fun update(variant: SPVariantEntity) = localApi.variantDao().update(variant)

        suspend fun updates(variant: List<SPVariantEntity>) = localApi.variantDao().update(variant)

        suspend fun saves(variants: List<SPVariantEntity>) = localApi.variantDao().inserts(variants)

        suspend fun delete(id: String) = localApi.variantDao().delete(id)

        suspend fun deletes(ids:List<String>) = localApi.variantDao().deletes(ids)

        /**
         * Removes rows by item ids, unlike deletes, which takes the variants' own ids.
         */
        suspend fun deleteAllByItemIds(itemids:List<String>) = localApi.variantDao().deleteAllByItemIds(itemids)

        /**
         * Unlike findById, this lookup is not scoped by storeId.
         */
        suspend fun findByIds(ids: List<String>) = localApi.variantDao().findByIds(ids.toTypedArray())

        companion object {

                private var instance: SPVariantLocalSource? = null

                fun get(
                        dbName: String,
                        localApi: AppDatabaseApi
                ): SPVariantLocalSource {
                        // Only the first call builds the instance, and its localApi is the one
                        // every later caller gets.
                        if (instance == null) {
                                instance =
                                        SPVariantLocalSource(
                                                dbName,
                                                localApi
                                        )
                        }
                        return instance!!
                }
        }
}
