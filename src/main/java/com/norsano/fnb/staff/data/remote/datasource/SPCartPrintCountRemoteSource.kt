/*
 * Reads and updates per-cart print counts through SPPosApi. It uses the same version pattern as
 * the other sources: one call fetches the current version and another fetches the changes for a
 * given version.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParams
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintResponse
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintUpdateResponse
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPCartAPi
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import retrofit2.Call
import javax.inject.Inject

class SPCartPrintCountRemoteSource @Inject constructor(api: SPPosApi) :
    RemoteDataSource(api) {
    fun getCartPrintCountVersion(header: Map<String, String>): Call<SPCommonVersionResponse> =
        api.getCartPrintVersion(header)

    fun getCartPrintCountVersions(header: Map<String, String>, version: Int): Call<SPVersionsResponse> =
        api.getCartPrintVersions(header, version)

    /**
     * Because of the cast, the injected api must also implement SPCartAPi. The page defaults to 1
     * when omitted, and the cart ids go to the API as a list rather than as a joined string.
     */
    fun getCartPrints(header: Map<String, String>, cartIds: List<String>, page: Int = 1): Call<SPCartPrintsResponse> =
        (api as SPCartAPi).getCartPrints(header, cartIds, page)
    fun getCartPrintById(header: Map<String, String>, cartId: String): Call<SPCartPrintResponse> = api.getCartPrintById(header, cartId)
    /**
     * The caller's single SPCartPrintParam is wrapped in SPCartPrintParams before it is sent.
     */
    fun updateCartPrintById(header: Map<String, String>, cartId: String, param: SPCartPrintParam): Call<SPCartPrintUpdateResponse> = api.updateCartPrintById(header, cartId, SPCartPrintParams(param))

}
