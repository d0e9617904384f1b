/*
 * Holds the fields of one voucher as a mutable object for Gson, where each annotated property
 * reads and writes the snake_case JSON key named in its SerializedName, while money, report,
 * schedule, status, tags and type carry no annotation and so use their own property names as keys.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a new
 * instance starts with status "paid", an empty note, type, voucher code and sample name, an empty
 * tag list, the report, schedule and sample-check flags false, and every other field null.
 */
data class SPVoucherParamRaw(
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("client_time")
    var clientTime: Long? = null,
    var money: Double? = null,
    @SerializedName("document")
    var document: SPVoucherDocument? = null,
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("parent_id")
    var parentId: String? = null,
    @SerializedName("partner_id")
    var partnerId: String? = null,
    @SerializedName("partner_name")
    var partnerName: String? = null,
    @SerializedName("partner_type")
    var partnerType: String? = null,
    @SerializedName("payment_id")
    var paymentId: String? = null,
    @SerializedName("payment_name")
    var paymentName: String? = null,
    @SerializedName("reference_code")
    var referenceCode: String? = null,
    var report: Boolean? = false,
    var schedule: Boolean? = false,
    var status: String? = "paid",
    var tags: List<Any>? = emptyList(),
    @SerializedName("total_money")
    var totalMoney: Double? = null,
    var type: String? = "",
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_type")
    var userType: String? = null,
    @SerializedName("voucher_code")
    var voucherCode: String? = "",
    @SerializedName("sample_name")
    var sampleName: String = "",
    @SerializedName("sample_check")
    var sampleCheck: Boolean = false,
    @SerializedName("document_name")
    var documentName: String? = null,
    @SerializedName("document_path")
    var documentPath: String? = null,


)
