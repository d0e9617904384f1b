package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.item.SPItemWithStockUnit

@Dao
abstract class SPItemWithStockUnitDao {
    @Transaction
    @Query("select * from sp_items where id = :id")
    abstract suspend fun getItemWithStockUnit(id: String): SPItemWithStockUnit?
}
