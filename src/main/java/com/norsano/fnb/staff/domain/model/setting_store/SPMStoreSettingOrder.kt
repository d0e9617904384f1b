/*
 * Holds one merge_order flag, false by default, keyed by its property name.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMStoreSettingOrder(
    val merge_order: Boolean = false,
) : SPMStoreSettingModel()
