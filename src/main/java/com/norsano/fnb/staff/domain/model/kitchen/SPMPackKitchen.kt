/*
 * Holds a single kitchen record, exposed under the property name category.
 */
package com.norsano.fnb.staff.domain.model.kitchen

data class SPMPackKitchen(
    val category: SPMKitchen

)
