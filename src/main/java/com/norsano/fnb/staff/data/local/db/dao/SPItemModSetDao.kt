/*
 * Reads and removes rows of sp_item_mod_set_mapping, with store-scoped lookups by item_id. There
 * are three ways to remove rows: delete flags is_deleted by client_id, deletes removes rows by
 * client_id, and deleteAllByItemIds removes rows by item_id.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity

@Dao
abstract class SPItemModSetDao : SPAbstractDao<SPItemModSetMappingEntity> {
    /**
     * Not scoped to a store, so rows from every store come back.
     */
    @Query("select * from sp_item_mod_set_mapping where is_deleted = :isDeleted")
    abstract suspend fun findAll(
        isDeleted: Boolean = false
    ): List<SPItemModSetMappingEntity>

    /**
     * Filters on item_id, not client_id, so an item with several mappings matches several rows and
     * Room returns the first.
     */
    @Query("select * from sp_item_mod_set_mapping where item_id in (:id)  and store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findById(
        id: String, storeId: Int,
        isDeleted: Boolean = false
    ): SPItemModSetMappingEntity

    /**
     * Takes a single String, so IN matches exactly one item_id, the same as findByItemId.
     */
    @Query("select * from sp_item_mod_set_mapping where item_id in (:ids) and store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findByIds(
        ids: String, storeId: Int,
        isDeleted: Boolean = false
    ): List<SPItemModSetMappingEntity>

    @Query("select * from sp_item_mod_set_mapping where item_id in (:ids) and store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findByItemIds(
        ids: Array<String>, storeId: Int,
        isDeleted: Boolean = false
    ): List<SPItemModSetMappingEntity>

    @Query("select * from sp_item_mod_set_mapping where item_id in (:id) and store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findByItemId(
        id: String, storeId: Int,
        isDeleted: Boolean = false
    ): List<SPItemModSetMappingEntity>

    @Query("delete from sp_item_mod_set_mapping where client_id in(:ids)")
    abstract suspend fun deletes(ids: List<String>)

    /**
     * This is a soft delete; passing isDeleted = false clears the flag again.
     */
    @Query("update sp_item_mod_set_mapping set is_deleted = :isDeleted where client_id in(:id)")
    abstract suspend fun delete(id: String, isDeleted: Boolean = true)

    @Query("delete from  sp_item_mod_set_mapping where item_id in (:itemIds)")
    abstract suspend fun deleteAllByItemIds(itemIds: List<String>)
}
