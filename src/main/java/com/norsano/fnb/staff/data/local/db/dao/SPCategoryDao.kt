/*
 * Manages sp_category rows without extending SPAbstractDao, so it declares its own REPLACE inserts
 * and updates under the save and update names. Reads are scoped by store and the isDeleted flag,
 * while both delete methods remove rows by client id regardless of store or flag.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.category.SPCategoryEntity

@Dao
abstract class SPCategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(cat: SPCategoryEntity)

    /**
     * Applies the same REPLACE rule as save to each list element, and Room writes the whole list
     * in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saves(cates: List<SPCategoryEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(cat: SPCategoryEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updates(cats: List<SPCategoryEntity>)

    @Query("SELECT * FROM sp_category WHERE store_id = :storeId AND isDeleted = :isDeleted")
    abstract suspend fun getAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPCategoryEntity>

    /**
     * The query has no LIMIT, so when several rows match, Room returns the first one; it returns
     * null when none match.
     */
    @Query("SELECT * FROM sp_category WHERE store_id = :storeId AND client_id = :id AND isDeleted = :isDeleted")
    abstract suspend fun getCategoryById(id: String, storeId: Int, isDeleted: Boolean = false): SPCategoryEntity?

    @Query("SELECT client_id FROM sp_category WHERE isDeleted = :isDeleted and client_id = :id")
    abstract suspend fun findIdItem(id: String, isDeleted: Boolean = false): String?

    @Query(SPDaoConfiguration.FIND_BYIDS_CATEGORIES)
    abstract suspend fun findbyIds(ids: Array<String>, storeId: Int, isDeleted: Boolean = false): MutableList<SPCategoryEntity>

    @Query("DELETE FROM sp_category WHERE client_id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM sp_category WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: Array<String>)
}
