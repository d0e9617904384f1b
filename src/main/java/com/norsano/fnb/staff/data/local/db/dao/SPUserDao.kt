/*
 * Room DAO for staff entities. It lists them, looks one up by client id or by a pass code, and
 * wipes the whole table with clear.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity

@Dao
abstract class SPUserDao : SPAbstractDao<SPStaffEntity> {

    /**
     * The parameter is bound to is_deleted, so the default false returns staff not marked deleted
     * and true returns only deleted ones.
     */
    @Query("select * from ${SPStaffEntity.TABLE_NAME} where is_deleted =:primaryUser ")
    abstract suspend fun getAll(primaryUser: Boolean = false): List<SPStaffEntity>

    @Query("select * from ${SPStaffEntity.TABLE_NAME} where client_id = :clientId")
    abstract suspend fun findById(clientId: String): SPStaffEntity?

    @Query("select * from ${SPStaffEntity.TABLE_NAME} where password_salt = :passCode")
    abstract suspend fun findByPassCode(passCode: String): SPStaffEntity?

    @Query("delete from ${SPStaffEntity.TABLE_NAME}")
    abstract suspend fun clear()
}
