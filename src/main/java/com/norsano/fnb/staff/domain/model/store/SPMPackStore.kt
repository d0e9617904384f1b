/*
 * Holds a merchant, store and token with owner and active flags, and derives access and
 * device-limit values from them.
 */
package com.norsano.fnb.staff.domain.model.store

import com.norsano.fnb.staff.domain.model.Model

data class SPMPackStore(
    var merchant: SPMMerchant = SPMMerchant(),
    val store: SPMStore = SPMStore(),
    val token: String = "",
    val message: String = "",
    var owner: Boolean? = true,
    var active : Boolean = true
) : Model() {
    var currentTime : Long = 0

    val isFnbPro: Boolean
        get() = store.storePackageId == 2

    /**
     * A null owner counts as false, so only active decides.
     */
    val isActive: Boolean
        get() = active || owner == true

    val isLimitDevice: Boolean
        get() = if (isFnbPro) false else token.isEmpty()

    /**
     * Package id 2 or a non-empty token gives 99999 instead of store.maxDevices.
     */
    val limitDivice: Int
        get() = if (this.isLimitDevice) store.maxDevices else 99999

}
