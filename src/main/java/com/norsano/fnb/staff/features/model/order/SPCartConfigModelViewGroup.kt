package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

/**
 * A named group header among the cart lines; an empty name sorts before named groups.
 */
class SPCartConfigModelViewGroup(var mName: String = "") : ModelView()
