/*
 * Print colour store setting holding a brightness and red, green and blue ratios, stored under
 * short Gson keys and turned into SPPrintColorSetting.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName
import com.norsano.pos.model.SPPrintColorSetting

data class SPMStoreSettingColor(
    @SerializedName("brightness")
    var brightness: Int = 50, @SerializedName("red")
    var redRatio: Int = 30,
    @SerializedName("green")
    var greenRatio: Int = 59,
    @SerializedName("blue")
    var blueRatio: Int = 11
) : SPMStoreSettingModel() {

    /**
     * Passes the fields in the order brightness, red, green, blue; with defaults this gives 50,
     * 30, 59, 11, where the three ratios sum to 100.
     */
    fun toPrintSetting(): SPPrintColorSetting {
        return SPPrintColorSetting(brightness, redRatio, greenRatio, blueRatio)
    }
}
