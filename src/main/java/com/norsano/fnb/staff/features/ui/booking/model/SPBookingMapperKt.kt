/*
 * Converts bookings both ways between the domain type SPMBooking and the screen model
 * SPBookingModelView. The view side holds receptionTime as a Calendar. The domain side holds it as
 * epoch seconds and carries counts derived from the view's combos and items.
 */
@file:JvmName("SPBookingMapperKt")

package com.norsano.fnb.staff.features.ui.booking.model

import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.booking.SPMBookingCombo
import com.norsano.fnb.staff.domain.model.booking.SPMBookingItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import java.util.Calendar

fun SPMBooking.toModelView(): SPBookingModelView {
    // Multiplying by 1000L gives Long milliseconds without Int overflow, so 1,700,000,000 seconds
    // becomes 1,700,000,000,000 ms. rawData keeps the source booking, and isBooked is set to true.
    return SPBookingModelView(
        bookingCode = bookingCode,
        cartId = cartId,
        clientId = clientId,
        customerCount = customerCount,
        cashierName = cashierName,
        userId = userId,
        userType = userType,
        customerId = customerId,
        customerName = customerName,
        customerPhone = customerPhone,
        note = note,
        payment = payment.copy(),
        planMinute = planMinute,
        receptionTime = Calendar.getInstance().apply { timeInMillis = receptionTime * 1000L },
        clientTime = clientTime,
        reference = reference,
        status = status,
        table = table.copy(),
        rawData = this,
        isBooked = true,
        eatTime = eatTime
    )
}

fun SPBookingModelView.toModel(): SPMBooking {
    // comboCount sums combo quantities. itemCount counts each weight-type item as 1 and every
    // other item by mCount.toInt(), so items with counts 2 and 3 plus one weighed item give 6.
    // receptionTime is divided back to seconds, dropping leftover milliseconds. Each item's
    // quantity comes from view.count, not from the genDataCart result.
    return SPMBooking(
        bookingCode = bookingCode,
        cartId = cartId,
        clientId = clientId,
        cashierName = cashierName,
        userId = userId,
        userType = userType,
        clientTime = clientTime,
        comboCount = combos.sumOf { it.mQuantity },
        customerCount = customerCount,
        customerId = customerId,
        customerName = customerName,
        customerPhone = customerPhone,
        itemCount = items.sumOf { if (it.isWeightType()) 1 else it.mCount.toInt() },
        note = note,
        payment = payment,
        planMinute = planMinute,
        receptionTime = (receptionTime.timeInMillis / 1000).toInt(),
        reference = reference,
        status = status,
        table = table,
        combos = combos.mapTo(ArrayList(combos.size)) { view ->
            SPMCartCombo(view).let { cur ->
                SPMBookingCombo(
                    comboId = cur.comboId,
                    name = cur.name,
                    money = cur.money,
                    note = cur.note,
                    quantity = cur.quantity
                )
            }
        },
        items = items.mapTo(ArrayList(items.size)) { view ->
            view.genDataCart().let { cur ->
                SPMBookingItem(
                    itemId = cur.itemId,
                    itemName = cur.itemName,
                    money = cur.money,
                    note = cur.note,
                    quantity = view.count
                )
            }
        },
        eatTime = eatTime
    )
}
