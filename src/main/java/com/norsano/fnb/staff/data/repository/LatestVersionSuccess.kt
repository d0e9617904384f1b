/*
 * Reads whether a latest-version response succeeded; a missing flag counts as success, so only an
 * explicit false fails.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.parameter.cart.SPResponseLatestVersion

object LatestVersionSuccess : (SPResponseLatestVersion) -> Boolean {
    override fun invoke(it: SPResponseLatestVersion): Boolean {
        return it.isSuccess ?: true
    }

}
