/*
 * Reads and deletes rows of sp_item_ingredient_mapping, each linking an item_id to an object_id of
 * a given object_type. Reads hide rows flagged is_deleted unless isDeleted is passed as true. The
 * delete methods remove rows outright and match item_id, so they drop every mapping of the named
 * items.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity

@Dao
abstract class SPIngredientMappingDao : SPAbstractDao<SPIngredientMappingEntity> {
    /**
     * There is no ORDER BY, so SQLite decides which rows fall inside the default limit of 50.
     */
    @Query("select * from sp_item_ingredient_mapping where is_deleted = :isDeleted limit :limit")
    abstract suspend fun findAll(
        isDeleted: Boolean = false,
        limit: Int = 50
    ): List<SPIngredientMappingEntity>

    /**
     * Matches client_id, unlike the other lookups, which match item_id or object_id.
     */
    @Query("select * from sp_item_ingredient_mapping where client_id in (:id) and is_deleted = :isDeleted")
    abstract suspend fun findById(
        id: String,
        isDeleted: Boolean = false
    ): SPIngredientMappingEntity

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId)  and is_deleted = :isDeleted")
    abstract suspend fun findByItemIds(itemId: Array<String>, isDeleted: Boolean = false): List<SPIngredientMappingEntity>

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId) and object_id = :objectId and is_deleted = :isDeleted")
    abstract suspend fun findByItemAndObjectId(itemId: String, objectId: String, isDeleted: Boolean = false): SPIngredientMappingEntity

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemId) and is_deleted = :isDeleted")
    abstract suspend fun findByItemId(itemId: String, isDeleted: Boolean = false): List<SPIngredientMappingEntity>

    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemOrModSetId) and object_type = :objectType and is_deleted = :isDeleted")
    abstract suspend fun findByItemIdOrModSetId(itemOrModSetId: String, objectType: String, isDeleted: Boolean = false): List<SPIngredientMappingEntity>

    /**
     * Has no is_deleted filter, so flagged rows are returned too.
     */
    @Query("select * from sp_item_ingredient_mapping where item_id in (:itemOrModSetIds) and object_type = :objectType")
    abstract suspend fun findByItemIdsOrModSetIds(itemOrModSetIds: Array<String>, objectType: String): List<SPIngredientMappingEntity>

    /**
     * Issues the same statement as deleteAllByItemIds; an empty list deletes nothing.
     */
    @Query("delete from  sp_item_ingredient_mapping where item_id in (:ids)")
    abstract suspend fun deletes(ids: List<String>)

    /**
     * Removes all mappings of one item, not one mapping by its own id.
     */
    @Query("delete from  sp_item_ingredient_mapping where item_id in (:id)")
    abstract suspend fun delete(id: String)

    @Query("delete from sp_item_ingredient_mapping where item_id in (:itemIds)")
    abstract suspend fun deleteAllByItemIds(itemIds: List<String>)

    /**
     * Matches object_id, so it returns every mapping whose object_id is among ids.
     */
    @Query("select * from sp_item_ingredient_mapping where object_id in(:ids) and is_deleted = :isDeleted")
    abstract suspend fun findByIngredientIds(ids: Array<String>, isDeleted: Boolean = false): List<SPIngredientMappingEntity>
}
