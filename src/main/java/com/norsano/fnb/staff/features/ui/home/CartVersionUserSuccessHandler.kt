/*
 * Success callback for the user lookup; it receives the user and takes no action.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.auth.SPMUser

object CartVersionUserSuccessHandler : (SPMUser) -> Unit {
    override fun invoke(it: SPMUser) {

    }
}
