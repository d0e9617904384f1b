package com.norsano.fnb.staff.domain.model.booking

import com.norsano.fnb.staff.core.extensions.clientTime as currentClientTime
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMBooking(
    val bookingCode: String = "abcdefgh",
    val cartId: String = "",
    var clientId: String = "",
    var cashierName: String = "",
    var userId: String = "",
    var userType: String = "",
    var clientTime: Long = 0,
    val comboCount: Int = 0,
    val customerCount: Int = 0,
    var customerId: String = "",
    var customerName: String = "",
    val customerPhone: String = "",
    val itemCount: Int = 0,
    val note: String = "",
    val payment: SPMBookingPayment = SPMBookingPayment(),
    val planMinute: Int = 0,
    val receptionTime: Int = 0,
    val reference: String = "",
    var status: String = "not_received",
    val table: SPMBookingTable = SPMBookingTable(),
    val combos: List<SPMBookingCombo>? = emptyList(),
    val items: List<SPMBookingItem>? = emptyList(),
    val eatTime: Long = 0,
    var void: SPMBookingCancel? = null
) : Model() {

    companion object {
        const val RANGE_OUT_DATE = -10
    }

    /**
     * Null item or combo lists and entries with null money add nothing, so an empty booking totals
     * zero.
     */
    fun totalPrice(): BigDecimal {
        var priceItem = BigDecimal.ZERO
        items?.let {
            it.forEach { item ->
                item.money?.let {
                    priceItem = priceItem.add(it)
                }
            }
        }
        var priceCombo = BigDecimal.ZERO
        combos?.let {
            it.forEach { combo ->
                combo.money?.let {
                    priceCombo = priceCombo.add(it)
                }
            }
        }

        return priceItem.add(priceCombo)
    }

    // Out of date once the reception time lies more than 10 minutes before the current client time
    fun isOutDate(): Boolean {
        val diffTime = receptionTime - currentClientTime
        // The gap is compared in whole seconds, so a booking is out of date once it is more than
        // 10 minutes late, and not at exactly 10 minutes.
        return diffTime < RANGE_OUT_DATE * 60L
    }
}
