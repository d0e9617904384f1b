/*
 * Room table row for a payment method setting, keyed only by client_id, so no two stored settings
 * can share a client_id. The setting_value column holds the setting as JSON text.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_payment_method_setting", primaryKeys = ["client_id"])
data class SPPaymentMethodSettingEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "payment_method_id")
    @Expose
    val paymentMethodId: String? = "",
    @ColumnInfo(name = "setting_key")
    @Expose
    val settingKey: String? = "",
    @ColumnInfo(name = "setting_value")
    @Expose
    val settingValue: String? = "",
) : ModelEntity()
