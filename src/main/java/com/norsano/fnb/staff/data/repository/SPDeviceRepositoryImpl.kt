/*
 * Serves device, account and survey calls from the remote source. Most methods hand the remote
 * call to requestApi together with a transform from the response body to a domain model and a
 * fallback value, and return the resulting Either. getSurveyInfo reuses getUserInfo, and
 * checkHasLimitDevice builds on activeDeviceByOwner, turning its outcome into a Pair of a limit
 * flag and the device. Apart from the injected source and mappers, nothing is kept between calls.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.device.SPActiveDeviceResponseMapper
import com.norsano.fnb.staff.data.entity.device.SPDeviceActiveByOwnerResponseMapper
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.data.entity.staff.SPAccountCurrentResponseMapper
import com.norsano.fnb.staff.data.remote.datasource.SPDeviceRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.model.auth.SPMUpdateSurvey
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCode
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamUpdateDevice
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import javax.inject.Inject

class SPDeviceRepositoryImpl @Inject constructor(
    val remoteSource: SPDeviceRemoteSource,
    val deviceMapper: SPActiveDeviceResponseMapper,
    val deviceOwnerMapper: SPDeviceActiveByOwnerResponseMapper,
    val accountMapper: SPAccountCurrentResponseMapper
) : SPDeviceRepository {

    override suspend fun activeDevice(param: SPParamActiveDeviceCode): Either<Failure, SPMActiveDevice> {
        // Only the response's device part is mapped. An empty SPMActiveDevice is passed as
        // requestApi's third argument.
        return requestApi(remoteSource.activeDevice(param), { deviceMapper.mapToDomain(it.device) }, SPMActiveDevice())
    }

    override suspend fun getUserInfo(headerMap: Map<String, String>): Either<Failure, SPMUser> {
        // The mapper takes the whole account response, unlike activeDevice, which maps a nested
        // field.
        return requestApi(remoteSource.getAccountCurrent(headerMap), accountMapper::mapToDomain, SPMUser())
    }

    /**
     * The server answers with no body; reaching Right means the device was activated.
     */
    override suspend fun activeDeviceKBank(headerMap: Map<String, String>, param: SPParamActiveDeviceKBank): Either<Failure, Boolean> {
        return requestApi(remoteSource.activeDeviceKBank(headerMap, param), { true }, true)
    }

    override suspend fun updateSurvey(headerMap: Map<String, String>, param: SPMUpdateSurvey): Either<Failure, Unit> {
        // The empty lambda discards whatever body comes back, so a success carries only Unit.
        return requestApi(remoteSource.updateSurvey(headerMap, param), { }, Unit)
    }

    /**
     * The survey state travels with the current account, so this reads the same endpoint as
     * getUserInfo.
     */
    override suspend fun getSurveyInfo(headerMap: Map<String, String>): Either<Failure, SPMUser> {
        return getUserInfo(headerMap)
    }

    override suspend fun closeSurvey(headerMap: Map<String, String>): Either<Failure, Unit> {
        return requestApi(remoteSource.closeSurvey(headerMap), { }, Unit)
    }

    override suspend fun getDevices(headerMap: Map<String, String>): Either<Failure, List<SPMActiveDevice>> {
        // Each entry of the response's devices list goes through the same mapper as activeDevice,
        // in server order, and an empty list is passed as the fallback.
        return requestApi(remoteSource.getDevices(headerMap), { it.devices.map(deviceMapper::mapToDomain) }, listOf())
    }

    override suspend fun updateDevice(headerMap: Map<String, String>, param: SPParamUpdateDevice, id: String): Either<Failure, Boolean> {
        // The id names which device to change, and param carries the new values. As with
        // activeDeviceKBank, a success maps to true without reading the body.
        return requestApi(remoteSource.updateDevice(headerMap, param, id), { true }, true)
    }

    /**
     * Asks the server to activate this device for the owner. first is true when the store has no
     * room for it: the server refused, or (outside Pro, whose device count is unlimited) it
     * registered the device without activating it.
     */
    override suspend fun checkHasLimitDevice(
        headerMap: Map<String, String>,
        isPro: Boolean,
        param: SPParamDeviceActive
    ): Pair<Boolean, SPMDeviceActiveByOwner> {
        val result = activeDeviceByOwner(headerMap, param)
        // On failure, the limit flag is set and an empty owner model comes back, so the caller
        // cannot tell a failed request from a refusal by the flag alone.
        if (!result.isRight) return Pair(true, SPMDeviceActiveByOwner())
        // value is read only after the isRight check above, so it is the mapped device and never
        // the failure.
        val device = result.value
        // For example, isPro=false with active=false gives (true, device), isPro=false with
        // active=true gives (false, device), and isPro=true gives (false, device) whether or not
        // the device is active.
        return Pair(!isPro && !device.active, device)
    }

    override suspend fun activeDeviceByOwner(
        headerMap: Map<String, String>,
        param: SPParamDeviceActive
    ): Either<Failure, SPMDeviceActiveByOwner> {
        // Like activeDevice, this maps only the nested device field, here through the owner
        // mapper.
        return requestApi(remoteSource.activeByOwner(headerMap, param), { deviceOwnerMapper.mapToDomain(it.device) }, SPMDeviceActiveByOwner())
    }
}
