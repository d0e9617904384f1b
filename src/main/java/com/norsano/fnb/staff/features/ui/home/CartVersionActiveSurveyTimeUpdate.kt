/*
 * Records the client time as AppPreferences.timeUpdateDevice only when given true; false leaves
 * the stored time unchanged.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.features.utils.AppPreferences

internal object CartVersionActiveSurveyTimeUpdate : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) AppPreferences.timeUpdateDevice = getClientTime()
    }
}
