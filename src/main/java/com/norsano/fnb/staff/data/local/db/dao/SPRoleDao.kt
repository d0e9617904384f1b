/*
 * Reads one role by client_id from sp_rules and empties that table, through Room.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.staff.SPRoleEntity

@Dao
abstract class SPRoleDao : SPAbstractDao<SPRoleEntity> {

    @Query("SELECT * FROM sp_rules WHERE client_id = :clientId")
    abstract suspend fun findById(clientId: String): SPRoleEntity

    /**
     * Removes every role row.
     */
    @Query("Delete from sp_rules")
    abstract suspend fun clear()
}
