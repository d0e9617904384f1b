package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity

@Dao
abstract class SPIngredientDao : SPAbstractDao<SPIngredientEntity> {
    /**
     * The isSynced column serves as the soft-delete flag here, because delete() sets it. Rows are
     * sorted by ingredientName before the limit, so the first `limit` names come back; SQLite
     * treats a negative limit as no limit.
     */
    @Query("select * from sp_ingredients where storeId = :storeId and isSynced = :isDeleted order by storeId, ingredientName limit :limit")
    abstract suspend fun findAll(
        storeId: Int,
        limit: Int,
        isDeleted: Boolean = false
    ): List<SPIngredientEntity>

    @Query("select * from sp_ingredients where id = :id and storeId = :storeId and isSynced = :isDeleted order by storeId, ingredientName")
    abstract suspend fun getIngredientById(
        storeId: Int,
        id: String,
        isDeleted: Boolean = false
    ): SPIngredientEntity

    @Query("select * from sp_ingredients where id in (:ids) and isSynced = :isDeleted order by storeId, ingredientName")
    abstract suspend fun findByIds(ids: Array<String>, isDeleted: Boolean = false): List<SPIngredientEntity>

    /**
     * Soft delete: the row stays, and finders using the default isDeleted=false skip it from then
     * on.
     */
    @Query("update sp_ingredients set isSynced = :isDelete where id in(:id) and storeId = :storeId")
    abstract suspend fun delete(id: String, storeId: Int, isDelete: Boolean = true)
}
