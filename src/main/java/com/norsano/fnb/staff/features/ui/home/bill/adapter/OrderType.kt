/*
 * Holds one order-type tab's display settings, parsed by Gson from JSON whose keys match the
 * annotated names, while stringId and isSelected are read under their property names.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable because the adapter flips isSelected and rewrites totalOrder and hasNew in
 * place on the parsed objects.
 */
data class OrderType(
    @SerializedName("icon_unselected")
    var iconUnselected: String = "",
    @SerializedName("icon_selected")
    var iconSelected: String = "",
    @SerializedName("text_color_unselected")
    var textColorUnselected: String = "",
    @SerializedName("text_color_selected")
    var textColorSelected: String = "",
    @SerializedName("background_selected")
    var backgroundSelected: String = "",
    @SerializedName("background_unselected")
    var backgroundUnselected: String = "",
    var stringId: String = "",
    var isSelected: Boolean = false,
    @SerializedName("total_order")
    var totalOrder : Int = 0,
    @SerializedName("total_order_new")
    var hasNew : Boolean = false
) {

}
