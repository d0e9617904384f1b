/*
 * Holds start and end times of an item update for logs.
 */
package com.norsano.fnb.staff.domain.model.cart

data class SPMCartUpdateTimeItemVersionLog(
    val start_time: Long = 0L,
    val end_time: Long= 0L,
)
