package com.norsano.fnb.staff.domain.model.item

import com.norsano.fnb.staff.domain.model.Model

/**
 * One modifier option picked for an item; mCost is its price.
 */
data class SPMItemModifier(
    var mCost: Double = 0.0
) : Model()
