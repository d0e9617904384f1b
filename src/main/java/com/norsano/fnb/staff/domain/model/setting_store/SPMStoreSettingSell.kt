/*
 * Holds the selling-related store settings: one integer percentage, a client id and a set of
 * flags. Every field has a default, so a no-argument instance is valid.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMStoreSettingSell(
    val percentage: Int = 0,
    val service: Boolean = true,
    val table_manage: Boolean = true,
    val vat: Boolean = true,
    val clientId: String = "",
    val discount_reason: Boolean = false,
    val setting_offline: Boolean = false,
    val quick_add: Boolean = false,
    val orders_per_table : Boolean = true,
    val orders_multi_table : Boolean = false,
    val item_served_status: Boolean = false
) : SPMStoreSettingModel()
