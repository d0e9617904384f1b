package com.norsano.fnb.staff.features.utils.common

object Constant {
    // Set when the user postpones an optional update, so it is not offered again in this run
    var updateLater = false
}
