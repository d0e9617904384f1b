/*
 * Wraps a single category and, unlike the other types here, does not extend Model.
 */
package com.norsano.fnb.staff.domain.model.category

data class SPMPackCategory(val category: SPMCategory)
