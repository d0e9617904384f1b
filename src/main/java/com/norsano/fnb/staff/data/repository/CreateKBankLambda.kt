/*
 * Accepts any JSON response and always reports success by returning true.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.JsonObject

object CreateKBankLambda : (JsonObject) -> Boolean {
    override fun invoke(response: JsonObject): Boolean {
        return true
    }
}
