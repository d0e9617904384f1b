/*
 * Wraps a table for display, adding its area name, enabled flag, exception text, carts and
 * bookings.
 */
package com.norsano.fnb.staff.features.model

import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable

data class SPTableModelView(
    val rawData: SPMTable, var mCartException: String = "", var
    mIsEnable: Boolean = true, var mNameArea:String = "",
    var mCarts: List<SPMCart>? = null, var mBookings: List<SPMBooking>? = null
) : ModelView() {
    /**
     * Null lists count as zero, and bookings are added only in booking mode; for example, 2 carts
     * and 3 bookings give 2, or 5 with modeBooking.
     */
    fun getCountOrder(modeBooking:Boolean = false): Int {
        return (mCarts?.size?:0) + (if(modeBooking) (mBookings?.size?:0) else 0)
    }
    fun genCartData() : SPMCartItemTable {
        return SPMCartItemTable(mNameArea, rawData.areaId, rawData.clientId, rawData.name)
    }
    /**
     * A null booking list gives false, the same as an empty one.
     */
    fun hasBooking(): Boolean {
        return mBookings?.isNotEmpty() == true
    }
}
