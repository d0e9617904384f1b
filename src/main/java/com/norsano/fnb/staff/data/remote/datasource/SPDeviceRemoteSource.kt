/*
 * Wraps the device activation, device update, account lookup, device listing and survey endpoints
 * of SPPosApi. Each method returns an unexecuted Retrofit Call. Several return Call<Unit>, so
 * their callers learn only success or failure and get no body. Every method except activeDevice
 * forwards the caller's header map. updateSurvey is the only method that builds its own request
 * body instead of passing the caller's object through.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.device.SPPackActiveDeviceResponse
import com.norsano.fnb.staff.data.entity.device.SPPackActiveDevicesResponse
import com.norsano.fnb.staff.data.entity.device.SPPackDeviceActiveOwnerResponse
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.data.entity.device.request.SPParamDataUpdateSurvey
import com.norsano.fnb.staff.data.entity.device.request.SPParamUpdateSurvey
import com.norsano.fnb.staff.data.entity.staff.SPAccountCurrentResponse
import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.auth.SPMUpdateSurvey
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCode
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamUpdateDevice
import javax.inject.Inject
import retrofit2.Call

class SPDeviceRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun activeByOwner(
        header: Map<String, String>,
        param: SPParamDeviceActive
    ): Call<SPPackDeviceActiveOwnerResponse> {
        return api.activeByOwner(header, param)
    }

    fun activeDevice(
        body: SPParamActiveDeviceCode
    ): Call<SPPackActiveDeviceResponse> {
        // Takes no header map, unlike the rest of this class, so the activation-code body is its
        // only input.
        return api.activeDevice(body)
    }

    fun updateDevice(
        header: Map<String, String>,
        param: SPParamUpdateDevice,
        id: String
    ): Call<Unit> {
        // Hands over the body before the id, matching this api method's parameter order.
        return api.updateDevice(header, param, id)
    }

    fun getAccountOwner(header: Map<String, String>): Call<SPUserAccountResponse> {
        return api.getAccountOwner(header)
    }

    fun getAccountCurrent(header: Map<String, String>): Call<SPAccountCurrentResponse> {
        return api.getAccountCurrent(header)
    }

    fun getDevices(header: Map<String, String>): Call<SPPackActiveDevicesResponse> {
        return api.getDevices(header)
    }

    fun updateSurvey(
        header: Map<String, String>,
        param: SPMUpdateSurvey
    ): Call<Unit> {
        // Maps the domain SPMUpdateSurvey onto the request shape, nesting every field under data
        // and renaming pointService to servicePoint. Any new survey field must be copied here to
        // reach the server.
        return api.updateSurvey(
            header = header,
            param = SPParamUpdateSurvey(
                data = SPParamDataUpdateSurvey(
                    surveyType = param.surveyType,
                    point = param.point,
                    servicePoint = param.pointService,
                    comment = param.comment,
                    envVersion = param.envVersion,
                    environment = param.environment
                )
            )
        )
    }

    fun closeSurvey(header: Map<String, String>): Call<Unit> {
        return api.closeSurvey(header)
    }

    fun activeDeviceKBank(
        header: Map<String, String>,
        param: SPParamActiveDeviceKBank
    ): Call<Unit> {
        return api.activeDeviceKBank(header, param)
    }

}
