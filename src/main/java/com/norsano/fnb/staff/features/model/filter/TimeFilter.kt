/*
 * Filter option pairing an integer type with an optional ConditionTime, selectable through
 * FilterRaw.
 */
package com.norsano.fnb.staff.features.model.filter

import com.norsano.fnb.staff.domain.interactor.usecase.order.ConditionTime

class TimeFilter(var type: Int = -1, var conditionTime: ConditionTime? = null) : FilterRaw() {
}
