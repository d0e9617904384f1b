/*
 * Serves ingredient-mapping reads and writes for a named database by delegating to
 * SPIngredientMappingLocalSource. Every public method first calls createOrOpenDB, which rebinds
 * the shared ingredientMappingLocal field to the source for that dbName. Only then does it call
 * the source, so each call works on the database it names. Lookups and deletes by a list of ids go
 * through queryWithLoadMore, whose lambda calls the source with the ids it is handed, instead of
 * calling the source directly.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.local.datasource.SPIngredientMappingLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPIngredientMappingRepositoryImpl @Inject constructor(
    val context: Context,
    val storeRepository: SPStoreRepository
) : SPIngredientMappingRepository {

    /**
     * Reassigned on every createOrOpenDB call, and reading it before any such call throws
     * UninitializedPropertyAccessException. Calls with different dbName values all share this one
     * field.
     */
    private lateinit var ingredientMappingLocal: SPIngredientMappingLocalSource

    override suspend fun getByItemIdOrModSetId(
        dbName: String,
        clientId: String,
        type: String
    ): List<SPIngredientMappingEntity> {
        createOrOpenDB(dbName)
        return ingredientMappingLocal.getByItemIdOrModSetId(clientId, type)
    }

    override suspend fun getByItemIdsOrModSetIds(
        dbName: String,
        modSetIds: List<String>,
        type: String
    ): List<SPIngredientMappingEntity> {
        createOrOpenDB(dbName)
        return queryWithLoadMore(modSetIds) { cId ->
            ingredientMappingLocal.getByItemIdsOrModSetIds(cId, type)
        }
    }

    override suspend fun deleteAllByItemIds(
        dbName: String,
        delIds: List<String>
    ) {
        createOrOpenDB(dbName)
        // The source deletes the ids handed to the lambda, and an empty list is returned because a
        // delete reads nothing back.
        queryWithLoadMore(delIds) {
            ingredientMappingLocal.deleteAllByItemIds(it)
            emptyList<String>()
        }
    }

    override suspend fun updates(dbName: String, itemIngredients: List<SPIngredientMappingEntity>) {
        createOrOpenDB(dbName)
        ingredientMappingLocal.updates(itemIngredients)
    }

    override fun createOrOpenDB(dbName: String) {
        // Gets the local source for dbName over the AppDatabaseApiImpl database of the same name,
        // and every repository method relies on this running first.
        ingredientMappingLocal = SPIngredientMappingLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun findByObjectIds(
        dbName: String,
        objectId: List<String>,
        objectType: String
    ): List<SPIngredientMappingEntity> {
        createOrOpenDB(dbName)
        // Runs the same source query as getByItemIdsOrModSetIds, with objectType as the type
        // filter.
        return queryWithLoadMore(objectId) { id ->
            ingredientMappingLocal.getByItemIdsOrModSetIds(id, objectType)
        }
    }

    override suspend fun findByItemId(
        dbName: String,
        itemId: String
    ): List<SPIngredientMappingEntity> {
        createOrOpenDB(dbName)
        return ingredientMappingLocal.findByItemId(itemId)
    }

    override suspend fun findByItemAndObjectId(
        dbName: String,
        itemId: String,
        objectId: String
    ): SPIngredientMappingEntity {
        createOrOpenDB(dbName)
        return ingredientMappingLocal.findByItemAndObjecId(itemId, objectId)
    }

    override suspend fun save(dbName: String, data: SPIngredientMappingEntity) {
        createOrOpenDB(dbName)
        ingredientMappingLocal.save(data)
    }

    override suspend fun saves(dbName: String, datas: List<SPIngredientMappingEntity>) {
        createOrOpenDB(dbName)
        ingredientMappingLocal.saves(datas)
    }
}
