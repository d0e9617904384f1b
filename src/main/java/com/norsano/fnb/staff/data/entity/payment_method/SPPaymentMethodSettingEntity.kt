package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Stored form of a setting, with settingValue holding SPPaymentMethodSetting as JSON.
 */
data class SPPaymentMethodSettingEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val paymentMethodId: String? = "",
    @Expose
    val settingKey: String? = "",
    @Expose
    val settingValue: String? = "",
) : ModelEntity()
