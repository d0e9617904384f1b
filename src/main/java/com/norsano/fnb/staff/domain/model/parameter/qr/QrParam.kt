/*
 * Payment parameter carrying only pay_type, which defaults to ConstantUI.VN_PAY.
 */
package com.norsano.fnb.staff.domain.model.parameter.qr

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.ConstantUI

data class QrParam(
        @SerializedName("pay_type")
        val payType: String = ConstantUI.VN_PAY
)
