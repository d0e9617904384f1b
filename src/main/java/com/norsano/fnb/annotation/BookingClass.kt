/*
 * Groups four string constants in a companion object, and each value equals its constant's name.
 */
package com.norsano.fnb.annotation

class BookingClass {
    companion object{
        const val LIST = "LIST"
        const val MANAGE = "MANAGE"
        const val ADD_REFERENCE = "ADD_REFERENCE"
        const val CREATE_USECASE = "CREATE_USECASE"
    }
}
