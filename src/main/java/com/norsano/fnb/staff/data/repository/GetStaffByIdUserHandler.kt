/*
 * Handles a user returned by get-staff-by-id. It stores the user in the app-wide AppPreferences
 * and in a shared Ref box for the caller, then passes it to the repository config's saveSurvey.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.features.utils.AppPreferences
import kotlin.jvm.internal.Ref

internal class GetStaffByIdUserHandler(
    private val user: Ref.ObjectRef<SPMUser?>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPMUser, Unit> {
    override fun invoke(it: SPMUser) {
        AppPreferences.user = it
        user.element = it
        repository.config.saveSurvey(it)
    }
}
