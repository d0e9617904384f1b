/*
 * Modify-set operations forwarded to SPPosApi, each with the caller's header map. The only
 * reshaping here is in the filter and by-ids lookups. Every method returns the api result
 * unchanged.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.mod.SPModifySetItemResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterModifySet
import javax.inject.Inject

class SPModifySetRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {
    /**
     * Splits the parameter object into separate api arguments in the order limit, name, page,
     * storeId. That order must match the api signature.
     */
    fun filterModifySets(header: Map<String, String>, param: SPParamFilterModifySet) =
            api.filterModifySet(header, param.limit, param.name, param.page, param.storeId)

    fun getModifySetById(header: Map<String, String>, id: String) =
            api.getModifySetById(header, id)

    /**
     * Sends the ids as one comma-joined string, so ["a","b"] becomes "a,b".
     */
    fun getModifySetsByIds(header: Map<String, String>, clientIds: List<String>) =
            api.getModifySetByIds(header, clientIds.joinToString(","))

    /**
     * The response model also serves as the request body for both create and update.
     */
    fun createModifySet(header: Map<String, String>, param: SPModifySetItemResponse) =
            api.insertModifySet(header, param)

    fun updateModifySet(header: Map<String, String>, id: String, param: SPModifySetItemResponse) =
            api.updateModifySet(header, id, param)

    fun delete(header: Map<String, String>, id: String) =
            api.deleteModifySet(header, id)

    /**
     * The two overloads differ only by the version argument: this one passes it to
     * getModSetVersion, the other calls getVersionModifySet.
     */
    fun getModifySetVersion(header: Map<String, String>, version: Int) =
            api.getModSetVersion(header, version)

    fun getModifySetVersion(header: Map<String, String>) =
            api.getVersionModifySet(header)

}
