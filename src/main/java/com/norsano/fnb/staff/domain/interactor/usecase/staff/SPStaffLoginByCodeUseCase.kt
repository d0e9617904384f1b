/*
 * Logs a staff member in with a code. It builds a login request from the code passed in, a fixed
 * client secret, this device's name and id, and an owner code read from shared preferences. It
 * then returns the staff repository's Either result unchanged. The store id saved in preferences
 * decides which owner-code key is read.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCode
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCodeModel
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class SPStaffLoginByCodeUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val staffRepository: SPStaffRepository,
    val context: Context
) : UseCase<SPMStaff, String>() {

    override suspend fun run(params: String): Either<Failure, SPMStaff> {

        val pref = sharedPreferences

        // A missing or null store id becomes 0, and the next step treats 0 as no store selected.
        val currentStoreId: Int = with(AppPrefs) { pref.getValue("pref_store_id", 0) } ?: 0

        // Owner code is stored per store once a store is selected
        var ownerCode: String = ""
        // Store id 5 reads key pref_device_owner_code_5, while id 0 reads the unsuffixed key; a
        // null lookup yields an empty owner code, which is still sent.
        ownerCode = if (currentStoreId == 0) with(AppPrefs) { pref.getValue("pref_device_owner_code", "") } ?: ""
        else with(AppPrefs) { pref.getValue("pref_device_owner_code_" + currentStoreId, "") } ?: ""

        // The model arguments are positional, so their order must match the
        // SPParamStaffLoginByCodeModel constructor.
        return staffRepository.loginByCode(
            SPParamStaffLoginByCode(
                SPParamStaffLoginByCodeModel(
                    params,
                    "CLIENT_SECRET_PLACEHOLDER",
                    SPGetInfoDevice.getDeviceName(),
                    SPGetInfoDevice.getDeviceId(context),
                    ownerCode
                )
            )
        )
    }
}
