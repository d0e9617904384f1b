/*
 * Reads store settings from sp_store_settings through Room, always scoped to one store_id and to
 * the is_deleted flag, which defaults to false. Settings are looked up by setting_key, by
 * client_id or by dirty state. Several rows may share a key; findKey returns one of them and
 * findKeys returns them all.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity

@Dao
abstract class SPStoreSettingDao : SPAbstractDao<SPStoreSettingEntity> {
    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND is_deleted= :isDeleted")
    abstract suspend fun findAll(
        storeId: Int, isDeleted: Boolean = false
    ): List<SPStoreSettingEntity>

    /**
     * Returns only rows whose dirty column equals the given number.
     */
    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND dirty= :dirty AND is_deleted = :isDeleted")
    abstract suspend fun findAllNotAsync(
        storeId: Int, dirty: Int, isDeleted: Boolean = false
    ): List<SPStoreSettingEntity>

    /**
     * LIMIT 1 without ORDER BY: when several rows share the key, which one comes back is not
     * defined; findKeys returns them all. A null key matches nothing.
     */
    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND setting_key= :key AND is_deleted= :isDeleted LIMIT 1")
    abstract suspend fun findKey(
        storeId: Int, key: String?, isDeleted: Boolean = false
    ): SPStoreSettingEntity?

    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND setting_key= :key AND is_deleted= :isDeleted")
    abstract suspend fun findKeys(
        storeId: Int, key: String?, isDeleted: Boolean = false
    ): List<SPStoreSettingEntity>

    /**
     * client_id is paired with store_id, so a row in another store is not found.
     */
    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND client_id= :clientId AND is_deleted= :isDeleted LIMIT 1")
    abstract suspend fun findById(
        storeId: Int, clientId: String, isDeleted: Boolean = false
    ): SPStoreSettingEntity?

    @Transaction
    @Query("SELECT * FROM sp_store_settings WHERE store_id= :storeId AND client_id IN (:clientIds) AND is_deleted= :isDeleted")
    abstract suspend fun findByIds(
        storeId: Int,
        clientIds: Array<String>,
        isDeleted: Boolean = false
    ): List<SPStoreSettingEntity>
}
