/*
 * Forwards shipping requests to three injected API interfaces. Location search goes to
 * ShipmentApi, fee estimates and discount codes go to SPEstimateFeeApi, and shipping-method and
 * service-fee version lookups go to SPPosApi. Apart from wrapping the fee parameter, no method
 * adds logic. Each one returns the API's Call or Observable without running it, so callers decide
 * whether to execute, enqueue or subscribe.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.shipment.SPPackShippingMethodResponse
import com.norsano.fnb.staff.data.entity.shipment.SPShipmentResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.api.SPEstimateFeeApi
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.data.remote.api.ShipmentApi
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationParam
import com.norsano.fnb.staff.domain.model.shipment.SPListDiscountCodeResponse
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Call

class SPShipmentRemoteSource @Inject constructor(
        private val shipmentApi: ShipmentApi,
        private val spPosApi: SPPosApi,
        private val spEstimateFeeApi: SPEstimateFeeApi
) {

    /**
     * Both autocomplete methods set size to 10 when the caller leaves it out. This one returns a
     * Retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    fun autoCompleteLocation(text: String, size: Int = 10): Call<SPShipmentResponse> {
        return shipmentApi.autoCompleteLocation(text, size)
    }

    /**
     * Takes the same text and size inputs as autoCompleteLocation but uses a different ShipmentApi
     * method. It returns an RxJava Observable, which callers subscribe to instead of executing a
     * Call.
     */
    fun autoCompleteSearch(text: String, size: Int = 10): Observable<SPShipmentResponse> {
        return shipmentApi.autoCompleteSearch(text, size)
    }

    fun estimateFee(header: Map<String, String>,
                    param: SPEstimationFee): Call<SPMEstimateFee> {
        // The fee parameter is wrapped as the estimationFee field of a new SPEstimationParam, so
        // the API receives that wrapper rather than the bare SPEstimationFee.
        return spEstimateFeeApi.estimateFee(header, SPEstimationParam(estimationFee = param))
    }

    /**
     * This overload takes a version number and returns SPVersionsResponse. The header-only
     * overload below returns SPPackShippingMethodResponse, so the argument list decides the
     * response type.
     */
    fun getShippingMethod(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return spPosApi.getShippingMethod(header, version)
    }

    fun getShippingMethod(header: Map<String, String>): Call<SPPackShippingMethodResponse> {
        return spPosApi.getShippingMethod(header)
    }

    fun getVersionShippingMethod(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return spPosApi.getVersionShippingMethods(header)
    }

    /**
     * Calls the same SPPosApi getStoreSettingVersion method that
     * SPStoreSettingRemoteSource.getStoreSettingVersion uses, with the same header and version
     * arguments.
     */
    fun getServiceFeeVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return spPosApi.getStoreSettingVersion(header, version)
    }

    /**
     * Discount codes come from SPEstimateFeeApi, not SPPosApi, and type is passed through
     * unchanged.
     */
    fun getListDiscountCodeShipment(header: Map<String, String>, type: String): Call<SPListDiscountCodeResponse> {
        return spEstimateFeeApi.getListDiscountCode(header, type)
    }
}
