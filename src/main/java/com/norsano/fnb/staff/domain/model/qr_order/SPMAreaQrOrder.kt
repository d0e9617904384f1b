/*
 * Groups one area's pending customer requests into three lists (cart orders, staff calls and
 * payment requests) and tracks whether the area is selected. The request count is derived from
 * those lists.
 */
package com.norsano.fnb.staff.domain.model.qr_order

import com.norsano.fnb.staff.domain.model.cart.SPMCart

data class SPMAreaQrOrder(
    val modifiedOn: Long = 0L,
    val tableCount: Int = 0,
    val createdOn: Long = 0L,
    val orderNumber: Int = 0,
    val name: String = "",
    var clientId: String = "",
    val dirty: Int = 0,
    val isDeleted: Boolean = false
) {
    /**
     * These fields and the lists are declared in the body, so they are left out of equals,
     * hashCode, toString and copy.
     */
    private var isSelect = false
    private var totalRequest = 0

    var listRequestOrder: MutableList<SPMCart> = mutableListOf()
    var listRequestCallStaff: MutableList<SPMQrOrder> = mutableListOf()
    var listRequestPayment: MutableList<SPMQrOrder> = mutableListOf()

    fun isSelect(): Boolean {
        return isSelect
    }

    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    fun setTotalRequest(totalRequest: Int) {
        this.totalRequest = totalRequest
    }

    // Always counted from the request lists; the stored value is not used here.
    fun getTotalRequest(): Int {
        return (listRequestOrder.size + listRequestCallStaff.size + listRequestPayment.size)
    }
}
