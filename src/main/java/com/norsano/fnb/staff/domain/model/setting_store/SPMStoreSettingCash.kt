/*
 * Cash store setting value with a BigDecimal starting amount, a device string and an enable flag.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import java.math.BigDecimal

data class SPMStoreSettingCash(
    var initialMoney: BigDecimal = BigDecimal.ZERO,
    var device: String = "",
    var enable: Boolean = false
) : SPMStoreSettingModel()
