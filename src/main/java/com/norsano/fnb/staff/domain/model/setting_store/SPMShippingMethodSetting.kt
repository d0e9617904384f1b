/*
 * Holds one key-value shipping setting, which SPMShippingMethod looks up by settingKey.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.norsano.fnb.staff.domain.model.Model

data class SPMShippingMethodSetting(
    var clientId: String = "",
    val settingKey: String = "",
    val settingValue: String = ""
) : Model()
