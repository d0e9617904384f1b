/*
 * Payment parameter whose pay_type defaults to ConstantUI.M_POS, with MPosSettingParam entries
 * sent as payment_setting, empty by default.
 */
package com.norsano.fnb.staff.domain.model.parameter.qr

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.ConstantUI

data class MPosParam(
        @SerializedName("pay_type")
        val payType: String = ConstantUI.M_POS,
        @SerializedName("payment_setting")
        val setting: List<MPosSettingParam> = emptyList(),
)
