/*
 * Lists the action strings staff can send for an online order; lint checks annotated String values
 * against these five at compile time only.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef

/*
 * Trạng thái mua hàng ONLINE.
 * */

@Retention(AnnotationRetention.SOURCE)
@StringDef(
        SPCartAction.ORDER_ACCEPTED,
        SPCartAction.ORDER_REJECTED,
        SPCartAction.RE_FIND_SHIPPER,
        SPCartAction.CHANGE_PARTNER,
        SPCartAction.WAITING_CANCEL

)
annotation class SPCartAction {
    companion object {
        const val ORDER_ACCEPTED                   = "order_accepted"
        const val ORDER_REJECTED                   = "order_rejected"
        /**
         * Constant names and values differ here, so match incoming data on the string value, not
         * the constant name.
         */
        const val RE_FIND_SHIPPER                  = "change_supplier"
        const val CHANGE_PARTNER                   = "renew"
        const val WAITING_CANCEL                   = "waiting_cancel"
    }
}
