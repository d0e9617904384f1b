/*
 * Room DAO for sp_menu_object_mapping, whose rows link a menu_id to an object_id and object_type
 * per store. Lookups go by mapping id, by one or many menus (optionally narrowed by object type),
 * or by object. Single deletes flag the row, while the other deletes remove rows by mapping id or
 * by menu. Several finders are not suspend functions and block the calling thread.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.menu.SPMenuObjectMapEntity

@Dao
abstract class SPMenuObjectDao : SPAbstractDao<SPMenuObjectMapEntity> {

    /**
     * Unlike findByIds, this filters by client_id and is_deleted only, not by store.
     */
    @Query("SELECT * FROM sp_menu_object_mapping WHERE client_id = :id AND is_deleted = :isDeleted")
    abstract suspend fun findById(id: String, isDeleted: Boolean = false): SPMenuObjectMapEntity

    @Query("SELECT * FROM sp_menu_object_mapping WHERE client_id IN(:ids) AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findByIds(
        ids: Array<String>,
        storeId: Int,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>

    @Query("SELECT * FROM sp_menu_object_mapping WHERE store_id = :storeId AND is_deleted = :isDeleted limit :limit")
    abstract suspend fun findAll(
        storeId: Int,
        limit: Int,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>

    /**
     * Narrows one menu's mappings to a single object_type. The overload below returns every type.
     */
    @Query("SELECT * FROM sp_menu_object_mapping WHERE menu_id = :menuId AND object_type = :objectType AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract fun findAllByMenuId(
        menuId: String,
        storeId: Int,
        objectType: String,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>

    /**
     * Same as the overload above but without the object_type filter, returning all mapped objects
     * of the menu in the store.
     */
    @Query("SELECT * FROM sp_menu_object_mapping WHERE menu_id = :menuId AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract fun findAllByMenuId(
        menuId: String,
        storeId: Int,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>

    /**
     * Multi-menu form of the typed lookup; rows from all given menus come back in one list.
     */
    @Query("SELECT * FROM sp_menu_object_mapping WHERE menu_id IN(:menuId) AND object_type = :objectType AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract fun findAllByMenuIds(
        menuId: Array<String>,
        storeId: Int,
        objectType: String,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>


    @Query("SELECT * FROM sp_menu_object_mapping WHERE menu_id IN(:menuId) AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract fun findAllByMenuIds(
        menuId: Array<String>,
        storeId: Int,
        isDeleted: Boolean = false
    ): List<SPMenuObjectMapEntity>

    /**
     * Filters by object only: matches in any store are returned, soft-deleted ones included.
     */
    @Query("SELECT * FROM sp_menu_object_mapping WHERE object_id = :objectId AND object_type = :objectType")
    abstract fun findAllByObjectIds(
        objectId: String,
        objectType: String
    ): List<SPMenuObjectMapEntity>

    /**
     * Soft delete: the row stays and is flagged, and the finders above skip it under their default
     * isDeleted = false.
     */
    @Query("UPDATE sp_menu_object_mapping SET is_deleted = :isDeleted WHERE client_id = :id")
    abstract suspend fun delete(id: String, isDeleted: Boolean = true)

    @Query("delete from sp_menu_object_mapping where client_id in (:ids)")
    abstract suspend fun deletes(ids: List<String>)

    /**
     * Hard-deletes every mapping belonging to the given menus, soft-deleted or not.
     */
    @Query("delete from sp_menu_object_mapping where menu_id in (:ids)")
    abstract suspend fun deleteByMenu(ids: List<String>)

    /**
     * A null id binds SQL NULL, and under SQL equality NULL matches no row, so nothing is deleted.
     */
    @Query("delete from sp_menu_object_mapping where menu_id = :id")
    abstract suspend fun deleteByMenu(id: String?)
}
