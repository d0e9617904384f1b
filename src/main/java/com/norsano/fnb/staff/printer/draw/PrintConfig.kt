/*
 * Holds four text sizes as immutable floats, set once at construction.
 */
package com.norsano.fnb.staff.printer.draw

data class PrintConfig(
    val SIZE_TEXT: Float,
    val SIZE_TEXT_TOPPING: Float,
    val SIZE_TEXT_LARGE: Float,
    val SIZE_TEXT_HUGE: Float
)
