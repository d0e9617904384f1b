/*
 * Room DAO that loads one non-deleted menu by client_id as an SPMenuWithObject.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.menu.SPMenuWithObject

@Dao
abstract class SPMenuWithObjectDao {

    @Transaction
    @Query(
        """
        SELECT
            sp_menus.*
        FROM sp_menus WHERE client_id = :id AND sp_menus.is_deleted = :isDeleted 
        """
    )
    abstract suspend fun findMenuWithObjectById(id: String, isDeleted: Boolean = false): SPMenuWithObject

}
