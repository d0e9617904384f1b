/*
 * Flat record built by mapToKBank, holding every settings field except code and active.
 */
package com.norsano.fnb.staff.domain.model.payment

data class SPMPaymentMethodSettingKBank(
    var id: String = "",
    val name: String = "",
    var address: String = "",
    var status: String = "",
    var sso: String = "",
    var muid: String = "",
    val appId: String = ""
)
