/*
 * Forwards ingredient requests to the SPPosApi held by RemoteDataSource: filtered listing, lookup
 * by one or many ids, create, update, single and batch delete, and two version queries. Each
 * method returns a Retrofit Call without running it, so the caller must execute or enqueue it and
 * handle the response. The header map is passed through unchanged to every request.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientResponse
import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientsResponse
import com.norsano.fnb.staff.data.entity.ingredient.SPPackIngredientsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterIngredient
import com.norsano.fnb.staff.domain.model.parameter.SPParamMultiDelIngredient
import javax.inject.Inject
import retrofit2.Call

class SPIngredientRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun filterIngredients(header: Map<String, String>, param: SPParamFilterIngredient): Call<SPIngredientsResponse> {
        // Filter fields go by position in the order low, limit, name, page, storeId, type, and
        // this order has to match the api method's parameters. Two fields of the same type swapped
        // here would still compile but would send the wrong values.
        return api.filterIngredients(
            header,
            param.low,
            param.limit,
            param.name,
            param.page,
            param.storeId,
            param.type
        )
    }

    fun getIngredientById(header: Map<String, String>, id: String): Call<SPIngredientResponse> {
        return api.getIngredientById(header, id)
    }

    fun getIngredientByIds(header: Map<String, String>, ids: List<String>): Call<SPPackIngredientsResponse> {
        // The ids are joined into one comma-separated string, so ids "a1" and "b2" are sent as
        // "a1,b2".
        return api.getIngredientByIds(header,ids.joinToString(","))
    }

    fun createNewIngredient(header: Map<String, String>, param: SPIngredientResponse): Call<SPIngredientResponse> {
        return api.insertIngredient(header, param)
    }

    fun updateIngredient(
        header: Map<String, String>,
        id: String,
        param: SPIngredientResponse
    ): Call<SPIngredientResponse> {
        return api.updateIngredient(header, id, param)
    }

    fun delete(header: Map<String, String>, id: String): Call<Void> {
        return api.deleteIngredient(header, id)
    }

    fun multipleDelete(header: Map<String, String>, param: SPParamMultiDelIngredient): Call<Void> {
        return api.multiDeleteIngredient(header, param)
    }

    /**
     * Takes a version number and returns SPVersionsResponse through api.getIngredientVersion.
     * getIngredientVersion below takes no version and returns SPCommonVersionResponse.
     */
    fun getVersionIngredient(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return api.getIngredientVersion(header, version)
    }

    fun getIngredientVersion(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionIngredient(header)
    }

}
