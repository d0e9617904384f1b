/*
 * Wraps the category endpoints of SPPosApi, held as api by the RemoteDataSource superclass, in
 * one-line methods that forward the caller's header map and arguments and return the Retrofit Call
 * unexecuted. No state is kept between methods, so callers choose the order and must execute or
 * enqueue each Call themselves.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.category.SPCatResponseResult
import com.norsano.fnb.staff.data.entity.category.SPCatsResponseResult
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateCategory
import javax.inject.Inject
import retrofit2.Call

class SPCategoryRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun getCategories(header: Map<String, String>, param: SPParamFilterCategory): Call<SPCatsResponseResult> {
        // Spreads the filter object into four separate arguments in the order name, storeId, page,
        // limit, so any change to that api signature must be mirrored here.
        return api.getCategories(header, param.name, param.storeId, param.page, param.limit)
    }

    fun getItemCategoryById(header: Map<String, String>, id: String): Call<SPCatResponseResult> {
        return api.getCategoriesById(header, id)
    }

    fun createCategory(header: Map<String, String>, cat: SPParamUpdateCategory): Call<SPCatResponseResult> {
        return api.createCategory(header, cat)
    }

    fun updateCategory(header: Map<String, String>, id: String, cat: SPParamUpdateCategory): Call<SPCatResponseResult> {
        return api.updateCategory(header, id, cat)
    }

    fun deleteCategory(header: Map<String, String>, id: String): Call<Void> {
        return api.deleteCategory(header, id)
    }

    fun deleteMultiCategory(header: Map<String, String>, clientIds: SPParamDeleteMultiCategory): Call<Void> {
        return api.deleteMultiCategory(header, clientIds)
    }

    fun getVersionsCategory(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        // Passes the caller's version number through, while getCategoryVersion below takes none;
        // both method names cross over the api names they call.
        return api.getCategoryVersion(header, version)
    }

    fun getListCategoryByIds(header: Map<String, String>, clientIds: List<String>): Call<SPCatsResponseResult> {
        // Joins the ids with commas into one argument, so ["c1", "c2"] is sent as "c1,c2".
        return api.getListCategoryFromListId(header, clientIds.joinToString(","))
    }

    fun getCategoryVersion(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionCategory(header)
    }

}
