/*
 * Room DAO for variant entities. The listing and single lookups are scoped to one store and a
 * deletion flag, while findByIds and the two bulk deletes ignore both. Removal comes in two forms:
 * delete flags a row as deleted and keeps it, whereas deleteAllByItemIds and deletes remove rows
 * from the table.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity

@Dao
abstract class SPVariantDao : SPAbstractDao<SPVariantEntity> {

    /**
     * Returns every variant of the store with the given flag. With the default false, rows flagged
     * by delete are skipped.
     */
    @Query("select * from ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnIsDeleted} = :isDeleted and ${SPVariantEntity.STORE_ID} = :storeId")
    abstract suspend fun getAll(
            storeId: Int,
            isDeleted: Boolean = false
    ): MutableList<SPVariantEntity>

    @Query("select * from ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnIsDeleted} = :isDeleted and ${SPVariantHelper.columnItemId} = :itemId and ${SPVariantEntity.STORE_ID} = :storeId")
    abstract suspend fun findByItemId(itemId: String, storeId: Int, isDeleted: Boolean = false): List<SPVariantEntity>

    /**
     * There is no store or deletion filter here, so variants flagged by delete or belonging to
     * another store still come back.
     */
    @Query("select * from ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnId} IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPVariantEntity>

    @Query("select * from ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnId} = :id and ${SPVariantHelper.columnIsDeleted} = :isDeleted and ${SPVariantEntity.STORE_ID} = :storeId")
    abstract suspend fun findById(id: String, storeId: Int, isDeleted: Boolean = false): SPVariantEntity?

    @Query("select * from ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnItemId} IN (:itemIds) and ${SPVariantHelper.columnIsDeleted} = :isDeleted and ${SPVariantEntity.STORE_ID} = :storeId")
    abstract suspend fun findByItemIds(
            itemIds: Array<String>,
            storeId: Int,
            isDeleted: Boolean = false
    ): List<SPVariantEntity>

    /**
     * Soft delete: sets the deletion column to true by default, so the store-scoped queries stop
     * returning the row while findByIds still sees it. Passing false clears the flag again.
     */
    @Query("UPDATE ${SPVariantEntity.TABLE_NAME} SET ${SPVariantHelper.columnIsDeleted} =:isDeleted where ${SPVariantHelper.columnId} = :id")
    abstract suspend fun delete(id: String, isDeleted: Boolean = true)

    /**
     * Physically removes every variant of the given items, whatever its store or deletion flag.
     */
    @Query("DELETE FROM ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnItemId} IN (:itemIds)")
    abstract suspend fun deleteAllByItemIds(itemIds: List<String>)

    @Query("DELETE FROM ${SPVariantEntity.TABLE_NAME} where ${SPVariantHelper.columnId} IN (:ids)")
    abstract suspend fun deletes(ids: List<String>)
}
