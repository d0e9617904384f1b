/*
 * Holds one payment method's settings, and mapToKBank copies them into the flat record, renaming
 * app_id to appId.
 */
package com.norsano.fnb.staff.domain.model.payment

data class SPPaymentMethodSetting(
    var id: String = "",
    val name: String = "",
    var address: String = "",
    val status: String = "",
    val app_id: String = "",
    var code: String = "",
    val active: Boolean = false,
    var sso: String = "",
    var muid :String = "",
) {

    /**
     * Leaves out code and active, so the result carries neither value.
     */
    fun mapToKBank(): SPMPaymentMethodSettingKBank {
        return SPMPaymentMethodSettingKBank(
            id = this.id,
            name = this.name,
            address = this.address,
            status = this.status,
            sso = this.sso,
            muid = this.muid,
            appId = this.app_id
        )
    }

}
