/*
 * Holds one flat JSON object read by Gson, with each snake_case key mapped through SerializedName
 * to a camelCase property.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so an absent key stays null and no value
 * is parsed or checked.
 */
data class SPSearchTaxResponse(
    @SerializedName("cqthue_ql")
    var cqthueQl: String? = null,
    @SerializedName("cqthuecap_tinh")
    var cqthuecapTinh: String? = null,
    @SerializedName("dia_chi")
    var diaChi: String? = null,
    @SerializedName("ma_so_thue")
    var maSoThue: String? = null,
    @SerializedName("masothue_id")
    var masothueId: String? = null,
    @SerializedName("ngay_thanh_lap")
    var ngayThanhLap: String? = null,
    @SerializedName("nguoi_dai_dien")
    var nguoiDaiDien: String? = null,
    @SerializedName("ten_cty")
    var tenCty: String? = null
)
