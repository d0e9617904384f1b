/*
 * Wraps a list of packed kitchens under a property named categories.
 */
package com.norsano.fnb.staff.domain.model.kitchen

import com.norsano.fnb.staff.domain.model.Model

data class SPMKitchens(
        val categories: List<SPMPackKitchen>
) : Model()
