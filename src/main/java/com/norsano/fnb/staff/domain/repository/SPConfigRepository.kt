/*
 * Exposes the current session state as read-only properties plus two actions that change it,
 * logOut and changeStore. Both actions take a nullable SPSocketProvider and report their outcome
 * as a Boolean.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider
import com.norsano.fnb.staff.domain.model.auth.SPMSurvey
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMStore

interface SPConfigRepository: Repository {

    /**
     * Nullable, unlike staff, so every read must allow for no store being set.
     */
    val store: SPMStore?

    val token: String?

    val staff: SPMStaff

    val header: Map<String, String>

    fun saveSurvey(mapToDomain: SPMUser)

    val survey: List<SPMSurvey>

    fun getDBName(): String

    val cashId: String?

    val isOwner: Boolean

    val isMerchantStaff: Boolean

    val userId: String

    val userName: String?

    val fullName: String

    val userType: String

    val cashierRole: String

    val cashierName: String

    fun logOut(loginByAdmin: Boolean, spSocketProvider: SPSocketProvider?): Boolean

    fun changeStore(spSocketProvider: SPSocketProvider?): Boolean
}
