/*
 * Forwards discount filtering, id lookups, insert, update, deletion and version checks to SPPosApi
 * with the caller's header map, returning each Retrofit Call unexecuted for the caller to run.
 * Inputs are reshaped in only two places: the filter object is spread into named arguments and the
 * id list is joined into one string. One version call takes a version number and the other takes
 * none.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.discount.SPDiscountsResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamDeleteDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamFilterDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamUpdateDiscount
import javax.inject.Inject
import retrofit2.Call

class SPDiscountRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun filterDiscounts(
        header: Map<String, String>,
        param: SPParamFilterDiscount
    ): Call<SPDiscountsResponse> {
        // Named arguments tie each filter field to its api parameter by name, so reordering the
        // api's parameters does not break this call.
        return api.filterDiscounts(
            header,
            limit = param.limit,
            active = param.active,
            name = param.name,
            page = param.page,
            storeId = param.storeId,
            type = param.type
        )
    }

    fun getDiscountsByIds(
        header: Map<String, String>,
        clientIds: List<String>
    ): Call<SPPackDiscountsResponse> {
        // Joins the ids with commas, so ["d1", "d2"] goes out as the single argument "d1,d2".
        return api.getDiscountsByIds(header, clientIds.joinToString(separator = ","))
    }

    fun insertDiscount(
        header: Map<String, String>,
        param: SPParamUpdateDiscount
    ): Call<SPPackDiscountResponse> {
        return api.insertDiscount(header, param)
    }

    fun updateDiscount(
        header: Map<String, String>,
        clientId: String,
        param: SPParamUpdateDiscount
    ): Call<SPPackDiscountResponse> {
        return api.updateDiscount(header, clientId, param)
    }

    fun getDiscountsByVersion(
        header: Map<String, String>,
        version: Int
    ): Call<SPVersionsResponse> {
        return api.getDiscountByVersion(header, version)
    }

    fun getVersionDiscount(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionDiscount(header)
    }

    fun deleteDiscount(header: Map<String, String>, param: SPParamDeleteDiscount): Call<Void> {
        // Deletion takes a parameter object as its body rather than the single clientId that
        // updateDiscount uses.
        return api.deleteDiscount(header, param)
    }

}
