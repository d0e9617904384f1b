/*
 * Adapts customer operations to SPPosApi: filtering and search, lookups by one or many ids,
 * version checks, create, update, delete and debt queries. Each method only reshapes its arguments
 * and forwards them with the caller's header map, keeping no state. All but searchCustomer return
 * an unexecuted Retrofit Call for the caller to execute or enqueue. searchCustomer returns an
 * RxJava Observable, so its result is consumed by subscribing. SPParamCustomerFilter feeds three
 * methods, which read different subsets of its fields.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPPackCustomerResponse
import com.norsano.fnb.staff.data.entity.customers.SPPackCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPUpdateDebtResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerDelete
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Call

class SPCustomerRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun customerFilter(
        header: Map<String, String>,
        filter: SPParamCustomerFilter
    ): Call<SPCustomersResponse> {
        // Passes all twelve filter fields by position, so their order must match the api method
        // exactly; a mismatch between fields of the same type would not be caught by the compiler.
        return api.customerFilter(
            header,
            filter.limit,
            filter.name,
            filter.ordersCount,
            filter.ordersCountMax,
            filter.ordersCountMin,
            filter.ordersCountNot,
            filter.page,
            filter.query,
            filter.totalSpent,
            filter.totalSpentMax,
            filter.totalSpentMin,
            filter.totalSpentNot
        )
    }

    fun searchCustomer(
        header: Map<String, String>,
        filter: SPParamCustomerFilter
    ): Observable<SPCustomersResponse> {
        // Sends the same twelve fields in the same order as customerFilter. Only the return type
        // differs: an Observable that callers can chain with RxJava operators.
        return api.searchCustomer(
            header,
            filter.limit,
            filter.name,
            filter.ordersCount,
            filter.ordersCountMax,
            filter.ordersCountMin,
            filter.ordersCountNot,
            filter.page,
            filter.query,
            filter.totalSpent,
            filter.totalSpentMax,
            filter.totalSpentMin,
            filter.totalSpentNot
        )
    }

    fun getCustomerById(header: Map<String, String>, id: String): Call<SPPackCustomerResponse> {
        return api.getCustomerById(header, id)
    }

    fun getCustomersByIds(
        header: Map<String, String>,
        customerIds: List<String>
    ): Call<SPCustomersResponse> {
        // Passes the id list as a List rather than joining it into one string as the category and
        // combo sources do. How the list is encoded is left to the api declaration.
        return api.getCustomersByIds(header, customerIds)
    }

    fun getVersionCustomer(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionCustomer(header)
    }

    fun getCustomerVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return api.getCustomerVersion(header, version)
    }

    fun insertCustomer(
        header: Map<String, String>,
        model: SPParamCustomer
    ): Call<SPPackCustomerResponse> {
        return api.insertCustomer(header, model)
    }

    fun updateCustomer(
        header: Map<String, String>,
        id: String,
        body: SPParamCustomer
    ): Call<SPPackCustomerResponse> {
        return api.updateCustomer(header, id, body)
    }

    fun deleteCustomer(header: Map<String, String>, id: String): Call<Void> {
        return api.deleteCustomer(header, id)
    }

    fun multipleDelete(header: Map<String, String>, body: SPParamCustomerDelete): Call<Void> {
        return api.multipleDelete(header, body)
    }

    fun getCustomerDebit(
        header: Map<String, String>,
        paramsFilter: SPParamCustomerFilter
    ): Call<SPCustomerDebitResponse> {
        // Named arguments keep this call independent of the api's parameter order. The filter's
        // query field, not its name field, is sent as name, and only query, limit and page are
        // read.
        return api.getCustomersDebit(
            headerMap = header,
            name = paramsFilter.query,
            limit = paramsFilter.limit,
            page = paramsFilter.page
        )
    }

    fun updateCustomerOrderDebt(
        header: Map<String, String>,
        id: String,
        param: SPParamCustomerOrderDebt
    ): Call<SPUpdateDebtResponse> {
        return api.updateCustomerOrdersDebit(
            headerMap = header,
            id = id,
            body = param
        )
    }

    fun getCustomerByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Call<SPPackCustomersResponse> {
        // Differs from getCustomersByIds in the api method it calls and in its response type,
        // which is the pack wrapper SPPackCustomersResponse.
        return api.getCustomerByIds(header, ids)
    }
}
