/*
 * Names how an order is served (shipping, dine-in, channel or take-away) as strings that lint
 * checks for values annotated with SPDineType. With SOURCE retention, the check ends at compile
 * time.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef

/*
 * Loại hình giao hàng: Shipping, tại quầy, tại bàn.
 * */

@Retention(AnnotationRetention.SOURCE)
@StringDef(
        SPDineType.TYPE_SHIPPING,
        SPDineType.TYPE_DINE_IN,
        SPDineType.TYPE_CHANNEL,
        SPDineType.TYPE_TAKE_AWAY,
        SPDineType.TYPE_DEFAULT

)
annotation class SPDineType {
    companion object {
        const val TYPE_SHIPPING                  = "shipping"
        const val TYPE_DINE_IN                   = "dine_in"
        const val TYPE_CHANNEL                   = "channel"
        const val TYPE_TAKE_AWAY                 = "take_away"
        const val TYPE_DEFAULT                   = ""
    }
}
