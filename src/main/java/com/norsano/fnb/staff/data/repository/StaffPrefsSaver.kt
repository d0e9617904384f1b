package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

// Stores the fetched staff, keeps the user's password flag and caches it as JSON in preferences.
private class StaffPrefsSaver(
    private val staffRef: Ref.ObjectRef<SPMStaff>,
    private val userRef: Ref.ObjectRef<SPMUser>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPMStaff, Unit> {
    override fun invoke(staffRaw: SPMStaff) {
        staffRef.element = staffRaw
        // Must follow the assignment above: the fetched staff's own hasPassword is overwritten
        // with the user's flag.
        staffRef.element.hasPassword = userRef.element.hasPassword
        // Serialized only after that, so the cached JSON carries the user's flag.
        AppPrefs.set(repository.sharedPreferences, "pref_staff_info", repository.gson.toJson(staffRef.element))
    }
}
