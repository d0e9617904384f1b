/*
 * Room DAO for version entities. All three queries are scoped to a store id and to the is_deleted
 * flag, which defaults to false. Unlike SPVariantDao, the store id is the first parameter.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.version.SPVersionEntity

@Dao
abstract class SPVersionDao : SPAbstractDao<SPVersionEntity> {

    @Query("select * from ${SPVersionEntity.TABLE_NAME} where is_deleted = :isDeleted and ${SPVersionEntity.STORE_ID} = :storeId")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPVersionEntity>

    /**
     * Returns null when the id exists only in another store or only as a deleted row.
     */
    @Query("select * from ${SPVersionEntity.TABLE_NAME} where client_id = :id and is_deleted = :isDeleted and ${SPVersionEntity.STORE_ID} = :storeId")
    abstract suspend fun findById(storeId: Int, id: String, isDeleted: Boolean = false): SPVersionEntity?

    @Query("select * from ${SPVersionEntity.TABLE_NAME} where version_key = :versionKey and is_deleted = :isDeleted and ${SPVersionEntity.STORE_ID} = :storeId")
    abstract suspend fun findByVersionKey(storeId: Int, versionKey: String, isDeleted: Boolean = false): SPVersionEntity?
}
