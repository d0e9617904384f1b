/*
 * Base for printer entries, holding their shared settings. Each field's @Expose turns
 * serialization off both ways, so a Gson instance that honors @Expose skips them.
 */
package com.norsano.pos.model

import com.google.gson.annotations.Expose

import javax.inject.Inject

open class SPMPrint @Inject constructor() {

    @Expose(deserialize = false, serialize = false)
    var style = 0

    @Expose(deserialize = false, serialize = false)
    var isEnable = true

    @Expose(deserialize = false, serialize = false)
    var isDefault = true

    @Expose(deserialize = false, serialize = false)
    var applyFor = ""

    @Expose(deserialize = false, serialize = false)
    var clientId = ""
}
