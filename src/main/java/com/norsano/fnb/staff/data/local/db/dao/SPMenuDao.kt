/*
 * Room DAO for sp_menus, with reads scoped to one store and to the is_deleted flag. Single deletes
 * only flag the row, while batch deletes remove rows.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.menu.SPMenuEntity

@Dao
abstract class SPMenuDao : SPAbstractDao<SPMenuEntity> {

    /**
     * All three conditions must hold, so a menu in another store or a soft-deleted menu is not
     * returned.
     */
    @Query("SELECT * FROM sp_menus WHERE client_id = :id AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findById(id: String, storeId: Int, isDeleted: Boolean = false): SPMenuEntity

    @Query("SELECT * FROM sp_menus WHERE client_id IN(:ids) AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findByIds(ids: Array<String>, storeId: Int, isDeleted: Boolean = false): List<SPMenuEntity>

    @Query("SELECT * FROM sp_menus WHERE store_id = :storeId AND is_deleted = :isDeleted limit :limit")
    abstract suspend fun findAll(storeId: Int, limit: Int, isDeleted: Boolean = false): List<SPMenuEntity>

    /**
     * Soft delete: the row stays and is hidden from the finders above by their is_deleted = false
     * default.
     */
    @Query("UPDATE sp_menus SET is_deleted = :isDeleted WHERE client_id = :id")
    abstract suspend fun delete(id: String, isDeleted: Boolean = true)

    /**
     * Hard delete, unlike delete above; the rows are removed whatever their is_deleted value.
     */
    @Query("delete from sp_menus where client_id in (:ids)")
    abstract suspend fun deletes(ids: List<String>)
}
