/*
 * Declares device activation, survey and user-info calls. Each takes a header map except
 * activeDevice, which takes only an SPParamActiveDeviceCode. Most results come back as
 * Either<Failure, T>. checkHasLimitDevice instead returns a Pair of a Boolean and an
 * SPMDeviceActiveByOwner, with no Failure branch.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.domain.model.auth.SPMUpdateSurvey
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCode
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamUpdateDevice

interface SPDeviceRepository : Repository {

    suspend fun activeDevice(param: SPParamActiveDeviceCode): Either<Failure, SPMActiveDevice>

    suspend fun getUserInfo(headerMap: Map<String, String>): Either<Failure, SPMUser>

    suspend fun activeDeviceKBank(headerMap: Map<String, String>, param: SPParamActiveDeviceKBank): Either<Failure, Boolean>

    /**
     * Either<Failure, Unit> means success carries no data, and only a Failure tells the caller
     * anything; closeSurvey works the same way.
     */
    suspend fun updateSurvey(headerMap: Map<String, String>, param: SPMUpdateSurvey): Either<Failure, Unit>

    suspend fun getSurveyInfo(headerMap: Map<String, String>): Either<Failure, SPMUser>

    suspend fun closeSurvey(headerMap: Map<String, String>): Either<Failure, Unit>

    suspend fun getDevices(headerMap: Map<String, String>): Either<Failure, List<SPMActiveDevice>>

    /**
     * Takes the id last, after the SPParamUpdateDevice body, and reports success only as a Boolean
     * inside Either.
     */
    suspend fun updateDevice(
        headerMap: Map<String, String>,
        param: SPParamUpdateDevice,
        id: String
    ): Either<Failure, Boolean>

    /**
     * Both parts of the Pair are non-null, so an implementation must return an
     * SPMDeviceActiveByOwner even when the Boolean alone decides the outcome; isPro is passed
     * beside the SPParamDeviceActive body.
     */
    suspend fun checkHasLimitDevice(
        headerMap: Map<String, String>,
        isPro: Boolean,
        param: SPParamDeviceActive
    ): Pair<Boolean, SPMDeviceActiveByOwner>

    suspend fun activeDeviceByOwner(
        headerMap: Map<String, String>,
        param: SPParamDeviceActive
    ): Either<Failure, SPMDeviceActiveByOwner>
}
