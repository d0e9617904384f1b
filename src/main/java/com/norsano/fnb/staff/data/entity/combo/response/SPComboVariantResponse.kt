/*
 * Gson model for one combo line, which points to an item and one of its variants with a quantity.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPComboVariantResponse(
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("variant_id")
    val variantId: String = "",
    val quantity: Int = 0
) : ModelEntity() {

}
