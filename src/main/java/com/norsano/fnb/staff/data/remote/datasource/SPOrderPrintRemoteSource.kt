/*
 * Order-print calls forwarded to SPPosApi: getAll fetches orders needing print, and markPrint
 * marks one order by id.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import javax.inject.Inject

class SPOrderPrintRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {
    /**
     * Sends the order id and an SPParamDeleteOrderPrint body.
     */
    fun markPrint(header: Map<String, String>, id: String, params: SPParamDeleteOrderPrint) = api.markPrint(header, id, params)
    fun getAll(header: Map<String, String>) = api.getNeedPrint(header)
}
