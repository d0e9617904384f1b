/*
 * Reads and changes rows of sp_items through lookups by id, category or kitchen, a text search
 * over name and prefix, hard deletes by client_id, and kitchen assignment. Readers skip rows
 * flagged is_deleted by default. findAll, find and the three kitchen methods are not suspend
 * functions, so they block the caller, and Room refuses them on the main thread unless the
 * database allows it.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.item.SPItemEntity

@Dao
abstract class SPItemDao : SPAbstractDao<SPItemEntity> {
    @Query("select * from sp_items where is_deleted = :isDeleted")
    abstract fun findAll(
        isDeleted: Boolean = false
    ): List<SPItemEntity>

    @Query("select * from sp_items where category_id = :categoryId  and is_deleted = :isDeleted")
    abstract suspend fun findByCategoryId(
        categoryId: String,
        isDeleted: Boolean = false
    ): List<SPItemEntity>

    @Query("select * from sp_items where category_id in (:categoryIds)  and is_deleted = :isDeleted")
    abstract suspend fun findByCategoryIds(
        categoryIds: Array<String>,
        isDeleted: Boolean = false
    ): List<SPItemEntity>

    @Query("select * from sp_items where client_id = :id  and is_deleted = :isDeleted")
    abstract suspend fun findById(
        id: String,
        isDeleted: Boolean = false
    ): SPItemEntity

    @Query("select * from sp_items where client_id in (:ids)  and is_deleted = :isDeleted")
    abstract suspend fun findByIds(
        ids: Array<String>,
        isDeleted: Boolean = false
    ): List<SPItemEntity>


    /**
     * Each term is wrapped in % for a substring match, and IFNULL treats a null name or prefix as
     * empty. For example, query1 "tea" matches name "Green Tea", since SQLite LIKE ignores ASCII
     * case. A match on any one of the four terms is enough.
     */
    @Query(
        "select * from sp_items " +
                "where (IFNULL(name, '') LIKE '%' || :query1 || '%' " +
                "or IFNULL(name, '') LIKE '%' || :query2 || '%' " +
                "or IFNULL(prefix, '') LIKE '%' || :query3 || '%' " +
                "or IFNULL(prefix, '') LIKE '%' || :query4 || '%') " +
                "and is_deleted = :isDeleted"
    )
    abstract fun find(
        query1: String,
        query2: String,
        query3: String,
        query4: String,
        isDeleted: Boolean = false
    ): List<SPItemEntity>

    @Query("delete from sp_items where client_id in(:ids)")
    abstract suspend fun deletes(ids: List<String>)


    /**
     * Run before updateKitchen, this makes the given ids the only items with that kitchen; on its
     * own it detaches the kitchen from every item, including flagged ones.
     */
    @Query("UPDATE sp_items SET kitchen_id = NULL WHERE kitchen_id = :kitchenId")
    abstract fun initKitchen(kitchenId: String)

    @Query("UPDATE sp_items SET kitchen_id = :kitchenId WHERE client_id IN (:ids)")
    abstract fun updateKitchen(ids: Array<String>, kitchenId: String)

    @Query("Select * from sp_items where kitchen_id = :kitchenId and is_deleted = :isDeleted")
    abstract fun findByKitchen(
        kitchenId: String,
        isDeleted: Boolean = false
    ): List<SPItemEntity>

}
