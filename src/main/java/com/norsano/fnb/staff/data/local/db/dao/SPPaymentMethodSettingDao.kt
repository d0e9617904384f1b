/*
 * Reads and removes payment method settings in sp_payment_method_setting through Room. Every
 * member is non-suspending, so each one blocks its caller and must run off the main thread unless
 * the database allows main-thread queries.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity

@Dao
abstract class SPPaymentMethodSettingDao : SPAbstractDao<SPPaymentMethodSettingEntity> {

    /**
     * Deletes by the setting's own client_id, not by payment_method_id.
     */
    @Transaction
    @Query("Delete FROM sp_payment_method_setting where client_id IN (:delIds)")
    abstract fun deletePaymentMethodSetting(delIds: List<String>)

    /**
     * A null id binds NULL, and payment_method_id = NULL is never true in SQL, so it returns an
     * empty list.
     */
    @Transaction
    @Query("SELECT * FROM sp_payment_method_setting where payment_method_id = :id")
    abstract fun getPaymentMethodSetting(id: String?): List<SPPaymentMethodSettingEntity>

    /**
     * Loads the settings of several payment methods in one query; null entries never match.
     */
    @Transaction
    @Query("SELECT * FROM sp_payment_method_setting where payment_method_id IN (:id)")
    abstract fun getPaymentMethodSettings(id: List<String?>?): List<SPPaymentMethodSettingEntity>

}
