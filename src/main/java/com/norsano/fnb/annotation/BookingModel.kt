/*
 * Groups two string constants whose values equal their names.
 */
package com.norsano.fnb.annotation

class BookingModel {
    companion object{
        const val MAPPER = "MAPPER"
        const val MODEL = "MODEL"
    }
}
