/*
 * Holds a variant price's time window as two nullable minute bounds, each marked with Gson's
 * @Expose.
 */
package com.norsano.fnb.staff.domain.model.variant

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model

data class SPMVariantPriceSpecificTime(@Expose
                                       var fromMinute: Int? = null,
                                       @Expose
                                       var toMinute: Int? = null) : Model()
