/*
 * Pairs one payment method's settings with client, setting key and method ids, plus mutable check
 * and enable flags.
 */
package com.norsano.fnb.staff.domain.model.payment

import com.norsano.fnb.staff.domain.model.Model

data class SPMPaymentMethodSetting(
    var clientId: String = "",
    val settingKey: String = "",
    val paymentMethodId: String = "",
    val spPaymentMethodSetting: SPPaymentMethodSetting = SPPaymentMethodSetting(),
    var isCheck: Boolean = false,
    var isEnable : Boolean = true,
) : Model()
