/*
 * Wraps a caller-supplied lambda as an (SPMQrOrder) -> Unit callback and forwards each received QR
 * order to it unchanged.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder

@Suppress("LocalVariableName")
internal class GetQrOrderMessageSuccessHandler(
    private val handle: (qrOrder: SPMQrOrder) -> Unit
) : (SPMQrOrder) -> Unit {

  override fun invoke(it: SPMQrOrder) {
    handle.invoke(it)
  }
}
