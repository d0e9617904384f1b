/*
 * Gson wrapper binding the loyalty_card_setting JSON object to one SPItemSettingLoyalty item.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.order_response.items.SPItemSettingLoyalty

data class SPSettingLoyalty(
    @SerializedName("loyalty_card_setting")
    var item: SPItemSettingLoyalty
)
