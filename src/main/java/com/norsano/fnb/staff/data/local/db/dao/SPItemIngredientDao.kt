/*
 * Queries sp_item_ingredient_mapping through columns named id, storeId and isSynced. Every read
 * except findAll and findById is scoped to a store, and every parameter named isDeleted is
 * compared against isSynced, defaulting to false. Deletes are hard and match only item_id, so they
 * remove an item's mappings in every store.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.item.SPItemIngredientMappingEnitity

@Dao
abstract class SPItemIngredientDao : SPAbstractDao<SPItemIngredientMappingEnitity> {
    /**
     * There is no ORDER BY, so the default limit of 50 returns whichever matching rows SQLite
     * yields first.
     */
    @Query("select * from sp_item_ingredient_mapping where isSynced = :isDeleted limit :limit")
    abstract suspend fun findAll(
        isDeleted: Boolean = false,
        limit: Int = 50
    ): List<SPItemIngredientMappingEnitity>

    /**
     * IN with a single bound string behaves as equality on id.
     */
    @Query("select * from sp_item_ingredient_mapping where id in (:id) and isSynced = :isDeleted")
    abstract suspend fun findById(
        id: String,
        isDeleted: Boolean = false
    ): SPItemIngredientMappingEnitity

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId) and storeId = :storeId and isSynced = :isDeleted")
    abstract suspend fun findByItemIds(itemId: Array<String>, storeId: Int, isDeleted: Boolean = false): List<SPItemIngredientMappingEnitity>

    /**
     * Declared to return one entity, so when several rows match, Room reads only the first.
     */
    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId) and object_id = :objectId and storeId = :storeId and isSynced = :isDeleted")
    abstract suspend fun findByItemAndObjectId(storeId: Int, itemId: String, objectId: String, isDeleted: Boolean = false): SPItemIngredientMappingEnitity

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId) and storeId = :storeId and isSynced = :isDeleted")
    abstract suspend fun findByItemId(itemId: String, storeId: Int, isDeleted: Boolean = false): List<SPItemIngredientMappingEnitity>

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemOrModSetId) and storeId = :storeId and object_type = :objectType and isSynced = :isDeleted")
    abstract suspend fun findByItemIdOrModSetId(itemOrModSetId: String, storeId: Int, objectType: String, isDeleted: Boolean = false): List<SPItemIngredientMappingEnitity>

    /**
     * Takes an array, so one call covers many item or ModSet ids; an empty array matches nothing.
     */
    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemOrModSetIds) and storeId = :storeId and object_type = :objectType and isSynced = :isDeleted")
    abstract suspend fun findByItemIdsOrModSetIds(itemOrModSetIds: Array<String>, storeId: Int, objectType: String, isDeleted: Boolean = false): List<SPItemIngredientMappingEnitity>

    @Query("delete from  sp_item_ingredient_mapping where item_id in (:ids)")
    abstract suspend fun deletes(ids: List<String>)

    /**
     * Drops every mapping of that item across all stores, not a single row.
     */
    @Query("delete from  sp_item_ingredient_mapping where item_id in (:id)")
    abstract suspend fun delete(id: String)

    @Query("delete from sp_item_ingredient_mapping where item_id in (:itemIds)")
    abstract suspend fun deleteAllByItemIds(itemIds: List<String>)

    /**
     * Matches object_id, returning the mappings in this store that point at any of the given ids.
     */
    @Query("select * from sp_item_ingredient_mapping where object_id in(:ids) and storeId = :storeId and isSynced = :isDeleted")
    abstract suspend fun findByIngredientIds(ids: Array<String>, storeId: Int, isDeleted: Boolean = false): List<SPItemIngredientMappingEnitity>
}
