/*
 * Reads combos through paged queries, a search that takes three strings, and id lookups, and
 * deletes combos by id; every method runs in a Room transaction.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.combo.SPComboEntity

@Dao
abstract class SPComboDao : SPAbstractDao<SPComboEntity> {
    /**
     * This method does not suspend: index and limit are bound into FIND_ALL_COMBO, and the call
     * blocks its thread.
     */
    @Transaction
    @Query(SPDaoConfiguration.FIND_ALL_COMBO)
    abstract fun findAll(index: Int, limit: Int): MutableList<SPComboEntity>

    @Transaction
    @Query(SPDaoConfiguration.FIND_ALL_SEARCH_COMBO)
    abstract fun findAll(query1: String, query2: String, query3: String, index: Int, limit: Int): MutableList<SPComboEntity>

    /**
     * Returns null when no combo has this id.
     */
    @Transaction
    @Query(SPDaoConfiguration.FIND_BY_ID_COMBO)
    abstract suspend fun findById(id: String): SPComboEntity?

    @Transaction
    @Query(SPDaoConfiguration.GET_BY_IDS_COMBO)
    abstract suspend fun findByIds(ids: Array<String>): MutableList<SPComboEntity>

    @Transaction
    @Query("DELETE FROM sp_combos WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: List<String>)
}
