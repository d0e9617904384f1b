/*
 * Groups three string constants, and each value matches its constant's name.
 */
package com.norsano.fnb.annotation

class BookingOperator {
    companion object {
        const val PICK_ITEM = "PICK_ITEM"
        const val PICK_TABLE = "PICK_TABLE"
        const val SAVE = "SAVE"
    }
}
