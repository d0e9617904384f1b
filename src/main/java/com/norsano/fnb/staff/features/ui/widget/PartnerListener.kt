/*
 * Callback for shipping partner choices, with one method for each of two named partners and a
 * catch-all for any other, each given the chosen SPMShippingMethod.
 */
package com.norsano.fnb.staff.features.ui.widget

import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod

interface PartnerListener {
    fun onAhamoveClick(method: SPMShippingMethod)
    fun onGrabExpressClick(method: SPMShippingMethod)
    fun onOtherPartnerClick(method: SPMShippingMethod)
}
