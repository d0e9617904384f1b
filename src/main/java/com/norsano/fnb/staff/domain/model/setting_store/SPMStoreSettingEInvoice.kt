/*
 * Gson model holding the publish_invoice flag as active, with no default.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingEInvoice(
    @SerializedName("publish_invoice")
    var active: Boolean,
) : SPMStoreSettingModel()
