/*
 * Collects booking status strings in the companion of an annotation kept only in source, so
 * classes, types, properties and parameters can be marked with it while only the plain strings
 * remain at runtime.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class SPBookingStatus {

    companion object {
        const val CREATED = ""
        const val NOT_RECEIVED = "not_received"
        const val RECEIVED = "received"
        const val CANCELED = "canceled"
        const val ADD_REFERENCE = "add_reference"
    }
}
