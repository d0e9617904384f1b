/*
 * Callback that logs the order id at error level, then returns true whatever JSON it gets.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.JsonObject
import com.norsano.fnb.staff.features.utils.LogUtil

private class SPMarkAsPaidLogger(
    private val orderId: String
) : (JsonObject) -> Boolean {
    override fun invoke(it: JsonObject): Boolean {
        // The order id comes from the constructor, not from the JSON payload.
        LogUtil.error("markAsPaid $orderId")
        return true
    }
}
