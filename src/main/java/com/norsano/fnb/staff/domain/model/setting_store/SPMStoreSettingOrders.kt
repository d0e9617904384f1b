/*
 * Holds one data flag, which defaults to true, unlike merge_order and enable.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMStoreSettingOrders(
    val data: Boolean = true
) : SPMStoreSettingModel()
