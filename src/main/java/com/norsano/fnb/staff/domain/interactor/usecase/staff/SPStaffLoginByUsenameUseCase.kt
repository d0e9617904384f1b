/*
 * Logs a staff member in with a username and password. It adds the same fixed client secret, the
 * device name and id, and the owner code for the stored store id, then passes everything to the
 * repository in one auth parameter. It returns the repository's success or failure unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamUsername
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class SPStaffLoginByUsenameUseCase @Inject constructor(
    val staffRepository: SPStaffRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<SPMStaff, SPParamUsername>() {

    override suspend fun run(params: SPParamUsername): Either<Failure, SPMStaff> {

        val pref = sharedPreferences

        // The fallback to 0 covers both an unset preference and a null result from getValue.
        val currentStoreId: Int = with(AppPrefs) { pref.getValue("pref_store_id", 0) } ?: 0

        // Owner code is stored per store once a store is selected
        var ownerCode: String = ""
        // With store id 12 the key is pref_device_owner_code_12; with 0 the shared unsuffixed key
        // is used, and an empty string results if neither holds a value.
        ownerCode = if (currentStoreId == 0) with(AppPrefs) { pref.getValue("pref_device_owner_code", "") } ?: ""
        else with(AppPrefs) { pref.getValue("pref_device_owner_code_" + currentStoreId, "") } ?: ""


        // Named arguments tie each value to its field, so reordering them here cannot swap the
        // username and password.
        return staffRepository.loginByUserName(
            SPParamStaffAuth(
                password = params.password,
                username = params.username,
                clientSecret = "CLIENT_SECRET_PLACEHOLDER",
                deviceName = SPGetInfoDevice.getDeviceName(),
                deviceId = SPGetInfoDevice.getDeviceId(context),
                ownerCode = ownerCode
            )
        )
    }


}
