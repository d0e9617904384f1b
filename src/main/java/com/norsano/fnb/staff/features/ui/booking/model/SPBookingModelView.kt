/*
 * Holds the editable state of one table booking for the staff app and converts it to and from cart
 * views. Customer, table, item and head-count edits set mIsChange, but initCart and updateMethod
 * do not. getCartModelView writes the booking into a cart view, while initCart and onPickItem fill
 * items and combos back from a cart. The text helpers build the summary, label and value lines
 * shown for a booking.
 */
package com.norsano.fnb.staff.features.ui.booking.model

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.booking.SPMBookingPayment
import com.norsano.fnb.staff.domain.model.booking.SPMBookingTable
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.model.SPTableModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import java.util.Calendar

data class SPBookingModelView(
    val bookingCode: String = "",
    var cartId: String = "",
    var clientId: String = "",
    var customerCount: Int = 1,
    var cashierName: String = "",
    var userId: String = "",
    var userType: String = "",
    var customerId: String = "",
    var customerName: String = "",
    var customerPhone: String = "",
    val note: String = "",
    val payment: SPMBookingPayment = SPMBookingPayment(),
    val planMinute: Int = PLANT_TIME,
    // Defaults to the start of the next hour
    var receptionTime: Calendar = Calendar.getInstance().apply {
        /**
         * For example, 14:25:40 becomes 15:25:40, and zeroing the smaller fields gives 15:00:00.
         */
        add(Calendar.HOUR, 1)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    },
    val clientTime: Long = getClientTime(),
    val reference: String = "",
    var status: String = "not_received",
    var table: SPMBookingTable = SPMBookingTable(),
    var rawData: SPMBooking = SPMBooking(),
    var items: List<SPItemModelView> = ArrayList(),
    var combos: List<SPCartComboModelView> = ArrayList(),
    var mCart: SPMCart? = null,
    var isBooked: Boolean = false,
    var eatTime: Long = 0
) {

    // Nothing in this class resets the flag to false, so it stays true after the first edit.
    var mIsChange = false

    companion object {
        /**
         * Shared by every instance and mutable; the planMinute default reads it only at
         * construction, so changing it affects only bookings created afterwards.
         */
        var PLANT_TIME = 60
    }

    fun updateCustomer(customer: SPMCustomerWithAddress?) {
        customerPhone = customer?.customer?.phone ?: ""
        customerName = customer?.customer?.displayName ?: ""
        customerId = customer?.customer?.clientId ?: ""
        mIsChange = true
    }

    fun setTable(data: SPTableModelView) {
        table = SPMBookingTable(data.rawData.areaId, data.mNameArea, data.rawData.clientId, data.rawData.name)
        mIsChange = true
    }

    fun isEditable(): Boolean {
        // A booking not yet booked is always editable; a booked one stays editable only while its
        // status is still "not_received".
        return !isBooked || status == "not_received"
    }

    // True when the reception time passed more than 10 minutes ago
    fun isOutDate(): Boolean {
        // Both sides are treated as seconds, and the raw gap is compared, so 600 s late is not out
        // of date and 601 s late is.
        return receptionTime.timeInMillis / 1000 - getClientTime() < -10 * 60
    }

    fun getItemDetail(context: Context): String? {
        val builder = StringBuilder()
        if (items.isNotEmpty()) {
            // Items with a null or empty combo id are counted; a weighed item counts as 1 whatever
            // its weight, others add mCount, which must not be null here. For example, two items
            // of count 3 plus one weighed item give 7.
            val itemQuantity = items.filter { (it.mComboId ?: "").isEmpty() }
                .sumBy { if (it.isWeightType()) 1 else it.mCount!!.toInt() }
            builder.append(itemQuantity).append(" ").append(context.getString(R.string.sp_menu_mat_hang))
        }

        if (combos.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(combos.sumBy { it.mQuantity }).append(" Combo")
        }

        // With both lists empty the result is null rather than an empty string; otherwise it reads
        // like "7 <label>, 2 Combo".
        return if (builder.isEmpty()) null else builder.toString()
    }

    // Mutates the cart passed in and returns that same object; an empty cartId means a new
    // booking, otherwise the cart takes cartId as its clientId as an update.
    fun getCartModelView(cart: SPCartModelView): SPCartModelView {
        cart.mTableId = table.tableId
        cart.mTableName = table.tableName
        cart.mAreaName = table.areaName
        cart.mAreaId = table.areaId
        cart.dineType = "dine_in"
        cart.items = items.toMutableList()
        cart.combos = combos.toMutableList()
        cart.customerCount = customerCount
        cart.name = mCart?.name ?: cart.name
        if (cartId.isEmpty()) {
            cart.status = "booking"
        } else {
            cart.clientId = cartId
            cart.status = "booking_update"
        }

        return cart
    }

    fun onPickItem(data: SPCartModelView) {
        // The booking keeps the lists from data itself rather than copies.
        mCart = data.genCart(false, false)
        items = data.items
        combos = data.combos
        table = SPMBookingTable(data.mAreaId, data.mAreaName, data.mTableId, data.mTableName)
        mIsChange = true
    }

    fun initCart(data: SPMCart) {
        // Leaves the table and mIsChange untouched.
        val view = data.genModelView()
        mCart = data
        items = view.items
        combos = view.combos
    }

    fun updateMethod(it: SPMOrderPaymentMethod) {
        // payment is a val, so its fields are changed in place.
        payment.paymentMethodId = it.clientId
        payment.paymentMethodName = it.name
        payment.paymentMethodType = it.type
    }

    fun getStatusDetail(context: Context): String? {
        // Reference is checked before status, in the same order as getStatusReference, so the
        // label and value shown always belong together.
        if (reference.isNotEmpty()) return context.getString(R.string.sp_label_payment_reference) + ":"
        if (status == "received") return context.getString(R.string.sp_label_current_cart) + ":"
        return null
    }

    fun getStatusReference(): String? {
        if (reference.isNotEmpty()) return reference
        if (status == "received") return table.getDisplay()
        return null
    }

    fun decreaseCustomer() {
        if (isEditable()) {
            // The count never drops below zero, and when editing is locked only the flag changes.
            if (customerCount > 0) customerCount -= 1
        }

        mIsChange = true
    }

    fun increaseCustomer() {
        if (isEditable()) customerCount += 1

        mIsChange = true
    }
}
