/*
 * Adapts combo operations to SPPosApi: filtering, lookups by ids, insert, update, single and bulk
 * delete, and two version checks. Each method forwards the caller's header map and reshaped
 * arguments and returns an unexecuted Retrofit Call, keeping no state. The caller executes or
 * enqueues each Call and reads the matching response type.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponsePack
import com.norsano.fnb.staff.data.entity.combo.response.SPCombosResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamSet
import javax.inject.Inject
import retrofit2.Call

class SPComboRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun filterCombos(
        header: Map<String, String>, param: SPParamFilterCombo
    ): Call<SPCombosResponse> {
        // Argument order here is limit, name, page, storeId, which differs from the category
        // filter, so the fields must line up with this api method's own order.
        return api.combosFilter(
            header,
            param.limit,
            param.name,
            param.page,
            param.storeId
        )
    }

    /**
     * This overload forwards a ready-made string instead of a filter object and returns a pack
     * response type; Kotlin picks it whenever the second argument is a String.
     */
    fun filterCombos(header: Map<String, String>, param: String): Call<SPComboResponsePack> {
        return api.filterCombo(header, param)
    }

    fun fetchAllByIds(
        header: Map<String, String>, clientIds: List<String>
    ): Call<SPCombosResponse> {
        return api.getListCombos(header, clientIds.joinToString(","))
    }

    fun insertCombo(
        header: Map<String, String>, combo: SPComboRequest
    ): Call<SPComboResponsePack> {
        return api.insertCombo(header, combo)
    }

    fun updateCombo(
        header: Map<String, String>, id: String, combo: SPComboRequest
    ): Call<SPComboResponsePack> {
        return api.updateCombo(header, id, combo)
    }

    fun deleteCombo(
        header: Map<String, String>, id: String
    ): Call<Void> {
        return api.deleteComboById(header, id)
    }

    fun deletesCombo(
        header: Map<String, String>,
        ids: List<String>
    ): Call<Void> {
        // Wraps the ids in an SPParamSet body, while fetchAllByIds joins them into one
        // comma-separated string.
        return api.deletesComboById(header, SPParamSet(ids))
    }

    fun getComboVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return api.getComboVersion(header, version)
    }

    fun getVersion(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionCombo(header)
    }
}
