/*
 * Holds a host's address, port and store details, read from snake_case JSON keys through Gson.
 */
package com.norsano.fnb.staff.domain.model.host

import com.google.gson.annotations.SerializedName

data class SPMHost(
    @SerializedName("ip_address") val ipAddress: String = "",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("computer_name") val computerName: String = "",
    @SerializedName("store_name") val storeName: String = "",
    @SerializedName("owner_name") val ownerName: String = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore this
     * selection flag.
     */
    var isSelect: Boolean = false
}
