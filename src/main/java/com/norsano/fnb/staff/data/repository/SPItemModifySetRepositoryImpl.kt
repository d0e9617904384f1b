/*
 * Stores and reads item-to-modify-set mappings through a local source bound to one database.
 * createOrOpenDB must run first because it sets the lateinit itemModSetLocal; methods that read it
 * before then throw UninitializedPropertyAccessException. Reads turn stored entities into
 * SPMItemModSet, and saves turn models back into SPItemModSetMappingEntity.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.item.SPMItemModSet
import com.norsano.fnb.staff.domain.repository.SPItemModifySetRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPItemModifySetRepositoryImpl @Inject constructor(
    val context: Context,
    val storeRepository: SPStoreRepository
) : SPItemModifySetRepository {

    /**
     * Replaced on every createOrOpenDB call, so later calls work on the database opened most
     * recently.
     */
    private lateinit var itemModSetLocal: SPItemModSetLocalSource

    override fun createOrOpenDB(dbName: String) {
        itemModSetLocal = SPItemModSetLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun findById(id: String, storeId: String): SPMItemModSet {
        // Looks up with the given storeId and passes an empty SPMItemModSet() as the
        // fallback value.
        return requestDBWithoutFailure(itemModSetLocal.findById(id, storeId.toInt()), {
            // The entity's modSetId becomes the model's modifySetId; the other fields keep their
            // names.
            SPMItemModSet(
                clientId = it.clientId,
                itemId = it.itemId,
                modifySetId = it.modSetId,
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }, SPMItemModSet())
    }

    override suspend fun update(model: SPMItemModSet) {
        // Only checks that the local source has been opened; nothing is written.
        itemModSetLocal
    }

    override suspend fun updates(models: List<SPMItemModSet>) {
        TODO("not implemented")
    }

    /**
     * dbName is not used here, so the write goes to whichever database createOrOpenDB opened last.
     */
    override suspend fun save(dbName: String, data: SPMItemModSet) {
        itemModSetLocal.save(
            SPItemModSetMappingEntity(
                itemId = data.itemId,
                modSetId = data.modifySetId,
                clientId = data.clientId,
                dirty = data.dirty,
                isDeleted = data.isDeleted
            )
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMItemModSet>) {
        // Converts the whole list first and then passes it to the local source in one call; dbName
        // is ignored here too.
        itemModSetLocal.saves(
            datas.map {
                SPItemModSetMappingEntity(
                    itemId = it.itemId,
                    modSetId = it.modifySetId,
                    clientId = it.clientId,
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
        )
    }
}
