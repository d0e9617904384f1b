/*
 * Forwards payment-method requests to the inherited SPPosApi client as unexecuted retrofit Calls.
 * It covers the full list, the current version and the changes for a given version.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPPaymentMethodRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
    fun getPaymentMethod(header: Map<String, String>
    ): Call<SPPaymentMethodsResponse>
     = api.getPaymentMethod(header)


    fun getVersionPaymentMethod(header: Map<String, String>
    ): Call<SPCommonVersionResponse>
            = api.getVersionPaymentMethod(header)

    fun getPaymentMethodByVersion(header: Map<String, String>, version: Int
    ): Call<SPVersionsResponse>
            = api.getPaymentMethodByVersion(header, version)

    /**
     * This overload takes no header map, and its return type is inferred from the api method
     * rather than declared.
     */
    fun getPaymentMethod() = api.getPaymentMethod()
}
