/*
 * Room DAO for sp_mod_set, reading sets by id or in a capped list filtered on is_deleted, and
 * hard-deleting them by id.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.mod.SPModSetEntity

@Dao
abstract class SPModSetDao : SPAbstractDao<SPModSetEntity> {

    /**
     * Returns at most 50 non-deleted sets by default, in no fixed order.
     */
    @Query("""SELECT * FROM sp_mod_set WHERE is_deleted = :isDeleted limit :limit""")
    abstract suspend fun findAll(limit: Int = 50, isDeleted: Boolean = false): List<SPModSetEntity>

    @Query("""SELECT * FROM sp_mod_set WHERE client_id = :id AND is_deleted = :isDeleted""")
    abstract suspend fun findById(id: String, isDeleted: Boolean = false): SPModSetEntity

    @Query("""SELECT * FROM sp_mod_set WHERE client_id IN(:ids) AND is_deleted = :isDeleted""")
    abstract suspend fun findByIds(
        ids: Array<String>,
        isDeleted: Boolean = false
    ): List<SPModSetEntity>

    /**
     * Permanently removes the row rather than flagging is_deleted, which the finders above filter
     * on.
     */
    @Query("delete from sp_mod_set where client_id = :id")
    abstract suspend fun delete(id: String)

    @Query("delete from sp_mod_set where client_id in (:ids)")
    abstract suspend fun deletes(ids: Array<String>)
}
