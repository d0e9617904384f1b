/*
 * Names a stock unit by client id; @Expose marks the fields that Gson keeps when it is set to drop
 * unexposed ones.
 */
package com.norsano.fnb.staff.domain.model.item

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit

data class SPMItemStockUnit(
    @Expose val name: String = "",
    @Expose val clientId: String = "",
    @Expose val dirty: Int = 0,
    @Expose val isDeleted: Boolean = false
): Model() {
    /**
     * Copies clientId into stockUnitId and name into stockUnitName; dirty and isDeleted are not
     * carried into the cart copy.
     */
    fun genDataCart(): SPMCartItemStockUnit {
        return SPMCartItemStockUnit(
            stockUnitId = clientId,
            stockUnitName = name
        )
    }
}
