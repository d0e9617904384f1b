/*
 * Holds the QR-order store setting; Gson reads it from the JSON keys sales_status and merge_cart,
 * and mergeCart may come back null.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingQrOrder(
    @SerializedName("sales_status")
    val saleStatus: SPMSaleStatus = SPMSaleStatus(),
    @SerializedName("merge_cart")
    var mergeCart: Boolean? = false
) : SPMStoreSettingModel()
