/*
 * Callback that ignores its JsonObject input and always returns true.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.JsonObject

private object SPUpdateRemoteCallback : (JsonObject) -> Boolean {
    override fun invoke(it: JsonObject): Boolean {
        return true
    }
}
