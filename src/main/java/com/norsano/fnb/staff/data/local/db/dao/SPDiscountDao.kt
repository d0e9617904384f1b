/*
 * Reads discount rows from sp_discounts. Each lookup is limited by default to active rows (active
 * = 1) that are not flagged is_deleted. The name search overload passes its two patterns to LIKE
 * unchanged, so callers must supply any wildcards.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.discount.SPDiscountsEntity

@Dao
abstract class SPDiscountDao : SPAbstractDao<SPDiscountsEntity> {
    @Query("SELECT * FROM sp_discounts WHERE active =:active  AND is_deleted= :isDeleted")
    abstract suspend fun findAll(
        active: Int = 1,
        isDeleted: Boolean = false
    ): List<SPDiscountsEntity>

    @Query("SELECT * FROM sp_discounts WHERE is_deleted= :isDeleted AND active =:active AND client_id IN (:ids)")
    abstract suspend fun findByIds(
        ids: Array<String>,
        active: Int = 1,
        isDeleted: Boolean = false
    ): List<SPDiscountsEntity>


    /**
     * LIMIT 1 makes this return the first matching row, or null when no active, undeleted row has
     * the id.
     */
    @Query("SELECT * FROM sp_discounts WHERE client_id= :id AND active = :active  AND is_deleted= :isDeleted LIMIT 1")
    abstract suspend fun findById(
        id: String,
        active: Int = 1,
        isDeleted: Boolean = false
    ): SPDiscountsEntity?

    @Query("SELECT * FROM sp_discounts WHERE active = 1  AND is_deleted= :isDeleted AND (name like :selection1 or name like :selection2)")
    abstract suspend fun findAll(
        selection1: String,
        selection2: String,
        isDeleted: Boolean = false
    ): List<SPDiscountsEntity>

    /**
     * Applies no filter, so inactive and flagged discounts are returned too, unlike findAll.
     */
    @Query("SELECT * FROM sp_discounts")
    abstract suspend fun findAllLocal(): List<SPDiscountsEntity>

}
