/*
 * Callback that ignores the JsonObject it receives and always returns true.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.JsonObject

private object SPMarkAsPaidCallback : (JsonObject) -> Boolean {
    override fun invoke(it: JsonObject): Boolean {
        return true
    }
}
