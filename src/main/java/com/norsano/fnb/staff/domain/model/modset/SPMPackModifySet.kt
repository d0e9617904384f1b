/*
 * Wraps exactly one SPMModifySet and adds no other data.
 */
package com.norsano.fnb.staff.domain.model.modset

data class SPMPackModifySet(
        val modifySet: SPMModifySet
)
