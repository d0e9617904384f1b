/*
 * Holds three text sizes as floats that can be reassigned after construction.
 */
package com.norsano.fnb.staff.printer.draw

data class PrintItemConfig(
    var SIZE_TEXT: Float,
    var SIZE_TEXT_TOPPING: Float,
    var SIZE_TEXT_NOTE: Float
)
