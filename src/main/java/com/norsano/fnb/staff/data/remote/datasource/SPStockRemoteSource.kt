/*
 * Forwards stock-unit queries and changes to SPPosApi through the api property inherited from
 * RemoteDataSource. Each method passes its header map through and returns the Retrofit Call
 * without executing it. Insert and update both send an SPParamUpdateStock. The two version methods
 * differ in whether a version number is sent and in which response type comes back.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.stock.SPStockUnitResponse
import com.norsano.fnb.staff.data.entity.stock.SPStocksUnitResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateStock

import javax.inject.Inject

import retrofit2.Call

class SPStockRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {

    fun filterStocks(header: Map<String, String>,
                     param: SPParamFilterStock): Call<SPStocksUnitResponse> {
        // The filter object is not sent as a single argument. Its name, storeId, page and limit
        // fields are unpacked into separate API arguments, in that order.
        return api.getStockUnits(header, param.name, param.storeId, param.page, param.limit)
    }

    fun updateStock(header: Map<String, String>
                     , id: String
                     , item: SPParamUpdateStock): Call<SPStockUnitResponse> {
        // Unlike insertStock, the target is named by an id passed alongside the
        // SPParamUpdateStock.
        return api.updateStockUnit(header, id, item)
    }

        fun getStockById(header: Map<String, String>
                     , id: String): Call<SPStockUnitResponse> {
        return api.getStockById(header, id)
    }

    fun insertStock(header: Map<String, String>
                    , stock: SPParamUpdateStock): Call<SPStockUnitResponse> {
         return api.insertStockUnit(header, stock)
    }

    fun deleteStock(header: Map<String, String>, id: String): Call<Void> {
        // Both delete methods return Call<Void>, so no body is parsed and callers learn the
        // outcome from the response itself.
        return api.deleteStock(header, id)
    }

    fun deleteMultiStock(header: Map<String, String>, param: SPParamDeleteMultiStock): Call<Void> {
        return api.deleteMultiStock(header, param)
    }

    /**
     * Takes a version number and returns SPVersionsResponse. By contrast, getVersionStock below
     * takes only the header and returns SPCommonVersionResponse.
     */
    fun getStockVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return this.api.getStockVersion(header, version)
    }

    fun getVersionStock(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return this.api.getVersionStock(header)
    }
}
