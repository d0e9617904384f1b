/*
 * Holds a store's print settings, read from JSON through the Gson SerializedName keys on each
 * field, and extends SPMStoreSettingModel. The receipt, kitchen, footer, Wi-Fi, address and
 * store-name options live in mutable fields that callers read or change directly, and
 * isPrintByType checks one order type against the dine-type filter.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, such as maxCountPrint for "receipt_number"
 * and useSameFooter for "print_tem". The nullable fields can hold null when the JSON sends an
 * explicit null, so callers must handle that.
 */
data class SPMStoreSettingPrint(
    @SerializedName("footer")
    var footer: String = "",
    @SerializedName("receipt")
    var receipt: Boolean = false,
    @SerializedName("receipt_number")
    var maxCountPrint: Int = 0,
    @SerializedName("receipt_temp")
    var isPrintTemp: Boolean = false,
    @SerializedName("print_cancelled_to_kitchen")
    var isPrintCancelItem: Boolean = false,
    @SerializedName("tem_footer")
    var temFooter: String = "",
    @SerializedName("print_tem")
    var useSameFooter: Boolean = true,
    @SerializedName("bill_number")
    var billNumber: Int = 0,
    @SerializedName("receipt_temp_number")
    var receiptTempNumber: Int = 0,
    @SerializedName("check_logo")
    var checkLogo: Boolean? = false,
    @SerializedName("footers")
    var footers : List<SPMSettingFooter> = emptyList(),

    @SerializedName("check_wifi")
    var printWifiInfo : Boolean= false,
    @SerializedName("name")
    var wifiName : String ="",
    @SerializedName("password")
    var wifiPass : String ="",
    @SerializedName("print_kitchen")
    var printKitchenSplitItem :Boolean = false,
    @SerializedName("print_move_table")
    var printChangeTable : Boolean= false,
    @SerializedName("break_line")
    var breakLine : Boolean= false,
    @SerializedName("enable_display_address")
    var enableDisplayAddress : Boolean? = false,
    @SerializedName("display_address")
    var displayAddress : String? = "",
    @SerializedName("enable_name_store")
    var enableNameStore : Boolean? = false,
    @SerializedName("display_name_store")
    var displayNameStore : String? = "",
    @SerializedName("print_by_dine_type")
    var printDineByType : List<String>? = null,
    @SerializedName("separate_print_kitchen")
    var separatePrintKitchen : Boolean? = false
) : SPMStoreSettingModel() {

    // No dine-type filter set means every type is printed
    fun isPrintByType(type:String): Boolean{
        // An empty list is not the same as null: it returns false for every type. For example,
        // with ["dine_in"], "takeaway" returns false and "dine_in" returns true.
        return printDineByType?.contains(type) ?: true
    }
}
