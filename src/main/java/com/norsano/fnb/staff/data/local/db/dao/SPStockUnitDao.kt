/*
 * Reads, updates and soft-deletes stock units in sp_stock_units through Room, scoped by store_id
 * and the is_deleted flag. delete only sets is_deleted, so the row stays but reads that ask for
 * unflagged rows stop returning it. itemCount and ingredientCount count a store's items and
 * ingredients that point at a stock unit, so a caller can check whether the unit is still
 * referenced. findStockUnitByItemId goes from an item to its unit.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.stock.SPStockEntity

@Dao
abstract class SPStockUnitDao : SPAbstractDao<SPStockEntity> {
    /**
     * The flag is compared exactly, so one call returns either flagged or unflagged units, never
     * both.
     */
    @Query("SELECT * FROM sp_stock_units WHERE is_deleted = :isDeleted AND store_id = :storeId")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = true): List<SPStockEntity>

    /**
     * All three conditions must hold, so a unit that is flagged deleted or belongs to another
     * store is not found by the default call.
     */
    @Query("SELECT * FROM sp_stock_units WHERE is_deleted = :isDeleted AND store_id = :storeId AND client_id = :id")
    abstract suspend fun findById(
        id: String?, storeId: Int, isDeleted: Boolean = false
    ): SPStockEntity

    /**
     * An empty array returns no rows.
     */
    @Query("SELECT * FROM sp_stock_units WHERE is_deleted = :isDeleted AND store_id = :storeId AND client_id in (:ids)")
    abstract suspend fun findByIds(
        ids: Array<String>, storeId: Int, isDeleted: Boolean = false
    ): List<SPStockEntity>

    /**
     * Non-suspending, so it blocks its caller. The scalar subquery reads the item's stock_unit_id;
     * a null stock_unit_id or an unknown item makes the comparison fail and matches no unit.
     * Neither table is checked for store or is_deleted.
     */
    @Query("SELECT * FROM sp_stock_units WHERE client_id = (SELECT stock_unit_id FROM sp_items WHERE client_id = :id)")
    abstract fun findStockUnitByItemId(id: String?): SPStockEntity

    // Soft delete: only flags the row
    @Query("UPDATE sp_stock_units SET is_deleted = :isDeleted WHERE client_id = :id and store_id = :storeId")
    abstract suspend fun delete(id: String?, storeId: Int, isDeleted: Boolean = true)

    /**
     * Matches each entity by primary key; entities without a row are skipped.
     */
    @Transaction
    @Update
    abstract suspend fun updates(stocks: List<SPStockEntity>)

    /**
     * Blocking count of items whose is_deleted equals the flag; with the default false, a unit
     * used by 3 live items and 1 flagged item gives 3.
     */
    @Query("SELECT count(*) FROM sp_items WHERE is_deleted = :isDeleted AND store_id = :storeId AND stock_unit_id = :stockId")
    abstract fun itemCount(
        storeId: Int, stockId: String?, isDeleted: Boolean = false
    ): Int

    /**
     * The same count over sp_ingredient.
     */
    @Query("SELECT count(*) FROM sp_ingredient WHERE is_deleted = :isDeleted AND store_id = :storeId AND stock_unit_id = :stockId")
    abstract fun ingredientCount(
        storeId: Int, stockId: String?, isDeleted: Boolean = false
    ): Int

}
