/*
 * Reads the saved token and device owner code, fetches the active device list through the
 * repository, and finds the device with that code. For a match, it sends the current OS version,
 * client time and device name as an update for that device's server id. It returns Right(false)
 * when the fetch is not Right or nothing matches; otherwise it returns whatever updateDevice
 * returns.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.device

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDetailUpdateDevice
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamUpdateDevice
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SPUpdateDeviceUseCase @Inject constructor(val deviceRepository: SPDeviceRepository,
                                                val sharedPreferences: SharedPreferences, val context: Context)
    : UseCase<Boolean, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Boolean> {
        val token = sharedPreferences.getString("pref_token", null).orEmpty()
        // Zero means no store is selected, so the unscoped key is read; for store 7 the key is
        // pref_device_owner_code_7.
        val storeId = sharedPreferences.getInt("pref_store_id", 0)
        // The device owner code is stored per store once a store is selected
        val key = if (storeId == 0) "pref_device_owner_code" else "pref_device_owner_code_$storeId"
        val code = sharedPreferences.getString(key, "").orEmpty()
        // The fetch runs on the IO dispatcher and is awaited at once, so run suspends until the
        // list arrives.
        val jobDevices = GlobalScope.async(Dispatchers.IO) {
            deviceRepository.getDevices(token.toHeader())
        }
        val response = jobDevices.await()
        return if (response.isRight) {
            // Only the first device whose deviceCode equals the stored code is updated; any later
            // duplicate is ignored.
            val device = (response.value as Iterable<SPMActiveDevice>).find { it.deviceCode == code }
            device?.let {
                val params = SPParamUpdateDevice(SPParamDetailUpdateDevice(SPGetInfoDevice.osVersion, clientTime, SPGetInfoDevice.deviceName))
                deviceRepository.updateDevice(token.toHeader(), params, "${device.serverId}")
            } ?: Either.Right(false)
        } else Either.Right(false)
    }
}
