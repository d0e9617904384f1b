/*
 * Has the same code, data and message fields as MPosResponse, plus an account name and number
 * taken from snake-case keys, all null by default.
 */
package com.norsano.fnb.staff.data.entity.qr

import com.google.gson.annotations.SerializedName

data class QrResponse(
    var code: String? = null,
    var data: String? = null,
    var message: String? = null,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
)
