/*
 * Room DAO for sp_mod_option, finding options by id or by modify_set_id within a store. Single
 * deletes flag is_deleted, while the batch delete by modify set removes the rows.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity

@Dao
abstract class SPModOptionDao : SPAbstractDao<SPModOptionEntity> {

    /**
     * Returns non-deleted options from every store, with no limit.
     */
    @Query("""SELECT * FROM sp_mod_option WHERE is_deleted = :isDeleted""")
    abstract suspend fun findAll(isDeleted: Boolean = false): List<SPModOptionEntity>

    @Query("""SELECT * FROM sp_mod_option WHERE client_id = :id AND is_deleted = :isDeleted""")
    abstract suspend fun findById(id: String, isDeleted: Boolean = false): SPModOptionEntity

    @Query("""SELECT * FROM sp_mod_option WHERE modify_set_id IN (:modSetIds) 
        AND store_id = :storeId AND is_deleted = :isDeleted""")
    /**
     * Options from all the given sets come back in one list, filtered to one store and the
     * deletion flag.
     */
    abstract suspend fun findByModSetIds(
        modSetIds: Array<String>,
        storeId: Int,
        isDeleted: Boolean = false
    ): List<SPModOptionEntity>

    /**
     * Returns a single row even when a set has several options. Room then takes the first matched
     * row, in an order the query does not fix; the result is null when no option matches.
     */
    @Query("""SELECT * FROM sp_mod_option WHERE modify_set_id = :modSetId AND store_id = :storeId AND is_deleted = :isDeleted""")
    abstract suspend fun findByModSetId(
        modSetId: String,
        storeId: Int,
        isDeleted: Boolean = false
    ): SPModOptionEntity?

    @Query("""UPDATE sp_mod_option SET is_deleted = :isDeleted WHERE client_id = :id""")
    abstract suspend fun delete(id: String, isDeleted: Boolean = true)


    /**
     * Hard delete by set, regardless of is_deleted, unlike the flagging delete above.
     */
    @Query("""Delete FROM sp_mod_option WHERE modify_set_id in (:modSetIds)""")
    abstract suspend fun deleteByModSetIds(
        modSetIds: List<String>
    )
}
