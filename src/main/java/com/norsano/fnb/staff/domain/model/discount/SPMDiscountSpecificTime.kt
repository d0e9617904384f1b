/*
 * Holds an optional time window for a discount as two nullable minute bounds.
 */
package com.norsano.fnb.staff.domain.model.discount

class SPMDiscountSpecificTime(
    var fromMinute: Int? = null,

    var toMinute: Int? = null
)
