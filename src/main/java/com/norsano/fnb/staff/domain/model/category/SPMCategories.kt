/*
 * Wraps a list of categories so they pass around as one Model.
 */
package com.norsano.fnb.staff.domain.model.category

import com.norsano.fnb.staff.domain.model.Model

data class SPMCategories(val categories: List<SPMCategory>) : Model()
