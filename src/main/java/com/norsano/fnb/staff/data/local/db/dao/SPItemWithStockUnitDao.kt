/*
 * Loads one item, joined to its stock unit, as an SPItemWithStockUnit.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.item.SPItemWithStockUnit

@Dao
abstract class SPItemWithStockUnitDao {
    /**
     * The INNER JOIN drops items whose stock_unit_id matches no stock unit.
     */
    @Transaction
    @Query("SELECT i.* FROM sp_stock_units s INNER JOIN sp_items i ON s.client_id = i.stock_unit_id WHERE i.client_id = :id")
    abstract suspend fun getItemWithStockUnit(id: String): SPItemWithStockUnit
}
