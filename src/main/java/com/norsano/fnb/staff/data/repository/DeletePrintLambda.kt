/*
 * Treats any Void response as success, always returning true without inspecting it.
 */
package com.norsano.fnb.staff.data.repository

object DeletePrintLambda : (Void) -> Boolean {
    override fun invoke(response: Void): Boolean {
        return true
    }

}
