/*
 * Runs SQL built by the caller against the order tables and maps each result row to
 * SPOrderBaseEntity by column name, so the query must select columns that entity declares.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.norsano.fnb.staff.data.entity.order.SPOrderBaseEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderComboEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderEntity
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeEntity

@Dao
abstract class SPOrderBaseDao {
    /**
     * The suspend List result is one-shot, so each call runs the query once.
     */
    @RawQuery(observedEntities = [SPOrderEntity::class, SPOrderComboEntity::class, SPServiceFeeEntity::class])
    abstract suspend fun query(query: SupportSQLiteQuery): List<SPOrderBaseEntity>
}
