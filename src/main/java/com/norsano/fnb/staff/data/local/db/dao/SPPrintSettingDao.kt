/*
 * Manages print configurations in sp_print_info through Room, where is_default marks the active
 * configuration for each apply_for. update sets the flags on one row, disableAll clears is_default
 * on the other rows of the same apply_for, and findCurrent reads the defaults back. clean prunes
 * whole apply_for groups.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.print.SPSPrintInfoEntity

@Dao
abstract class SPPrintSettingDao : SPAbstractDao<SPSPrintInfoEntity> {

    @Transaction
    @Query("SELECT * FROM sp_print_info")
    abstract suspend fun getAll(): List<SPSPrintInfoEntity>

    /**
     * Returns null when no row has that client_id.
     */
    @Transaction
    @Query("SELECT * FROM sp_print_info WHERE client_id = :clientId")
    abstract suspend fun find(clientId: String): SPSPrintInfoEntity?

    @Transaction
    @Query("SELECT * FROM sp_print_info WHERE apply_for = :applyFor AND is_default= 1")
    abstract suspend fun findCurrent(applyFor: String?): List<SPSPrintInfoEntity>

    /**
     * Filters to one client_id and to is_default 1, so it is empty when that configuration is not
     * the default.
     */
    @Transaction
    @Query("SELECT * FROM sp_print_info WHERE client_id= :clientId AND is_default= 1")
    abstract suspend fun findAll(clientId: String?): List<SPSPrintInfoEntity>

    /**
     * Both flags are passed as Int, 1 or 0 as stored; only the row whose client_id equals cleanId
     * changes.
     */
    @Query("UPDATE sp_print_info SET is_enable= :isEnable, is_default = :isDefault WHERE client_id= :cleanId")
    abstract suspend fun update(isEnable: Int, isDefault: Int, cleanId: String)

    /**
     * Skips clientId, so it does not undo update on the chosen row. For example, with rows A, B
     * and C sharing one apply_for, calling with A clears B and C. With a null argument the
     * comparisons are NULL in SQL and no row changes.
     */
    @Query("UPDATE sp_print_info SET is_default = 0 WHERE client_id != :clientId AND apply_for = :applyFor")
    abstract suspend fun disableAll(clientId: String?, applyFor: String?)

    /**
     * Removes every config whose apply_for is not in the array (the ones to keep).
     */
    @Query("DELETE FROM sp_print_info WHERE apply_for NOT IN (:applyFors)")
    abstract suspend fun clean(applyFors: Array<String>)
}
