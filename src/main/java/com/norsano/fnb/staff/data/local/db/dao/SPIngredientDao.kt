/*
 * Queries store-scoped ingredients in sp_ingredient, where removal is a soft delete: delete sets
 * is_deleted, and the readers, whose isDeleted parameter defaults to false, then skip those rows.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity

@Dao
abstract class SPIngredientDao : SPAbstractDao<SPIngredientEntity> {
    /**
     * Sorting by store_id then name, with store_id fixed, orders the results by name before the
     * limit cuts them; in SQLite a negative limit lifts the cap.
     */
    @Query("select * from sp_ingredient where store_id = :storeId and is_deleted = :isDeleted order by store_id, name limit :limit")
    abstract suspend fun findAll(
        storeId: Int,
        limit: Int,
        isDeleted: Boolean = false
    ): List<SPIngredientEntity>

    @Query("select * from sp_ingredient where client_id = :id and store_id = :storeId and is_deleted = :isDeleted order by store_id, name")
    abstract suspend fun getIngredientById(
        storeId: Int,
        id: String,
        isDeleted: Boolean = false
    ): SPIngredientEntity

    @Query("select * from sp_ingredient where client_id in (:ids) and is_deleted = :isDeleted order by store_id, name")
    abstract suspend fun findByIds(ids: Array<String>, isDeleted: Boolean = false): List<SPIngredientEntity>

    /**
     * Passing isDelete = false restores the rows instead.
     */
    @Query("update sp_ingredient set is_deleted = :isDelete where client_id in(:id) and store_id = :storeId")
    abstract suspend fun delete(id: String, storeId: Int, isDelete: Boolean = true)
}
