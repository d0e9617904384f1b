/*
 * Exposes the voucher, sample voucher, partner and category endpoints of the shared API as
 * Retrofit Calls and does not execute them. Every method takes the header map first and passes its
 * arguments on in the same order, so the caller supplies the request headers and runs the Call.
 * Creating a voucher, fetching one by id, uploading evidence and cancelling all return
 * SPVoucherCreateResponse, so one response type covers a voucher's whole lifecycle.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPCategoryResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerByIdResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateResponse
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponseRaw
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPVoucherRemoteSource @Inject constructor(api: SPPosApi):RemoteDataSource(api) {
    fun getVoucher(
        header: Map<String, String>,
        page: Int,
        type: String,
        name: String,
        startDate: Long?,
        endDate: Long?
    ): Call<SPVoucherResponseRaw> {
        // Unlike page, type and name, startDate and endDate may be null, and they are forwarded
        // unchanged.
        return api.getVouchers(header, page, type, name, startDate, endDate)
    }

    fun getVouchersSample(
        header: Map<String, String>,
        page: Int?,
        type: String,
        limit: Int?,
        sampleName: String?
    ): Call<SPSampleVoucherResponseRaw> {
        // Unlike getVoucher, page is nullable here, and a limit and a sample name can be given;
        // all three may be null.
        return api.getVoucherSample(header, page, type, limit, sampleName)
    }

    fun deleteVoucherSample(
        header: Map<String, String>,
        voucherId: String
    ): Call<Unit> {
        // This returns Call<Unit>, so a successful deletion carries no body for the caller to
        // read.
        return api.deleteSampleVoucher(header, voucherId)
    }

    fun createVoucher(
        header: Map<String, String>,
        params: SPVoucherCreateParam
    ): Call<SPVoucherCreateResponse> {
        return api.createVoucher(header, params)
    }

    fun getVoucherById(
        header: Map<String, String>,
        id: String
    ): Call<SPVoucherCreateResponse> {
        return api.getVoucherById(header, id)
    }

    fun uploadEvidence(
        header: Map<String, String>,
        id: String,
        document: DocumentParam
    ): Call<SPVoucherCreateResponse> {
        // The evidence document is attached to the voucher with the given id, and the reply has
        // the same type as createVoucher's.
        return api.uploadEvidence(header, id, document)
    }

    fun cancelVoucher(
        header: Map<String, String>,
        id: String,
        cancelParam: SPCancelVoucherParam
    ): Call<SPVoucherCreateResponse> {
        return api.cancelVoucher(header, id, cancelParam)
    }

    fun getPartners(
        header: Map<String, String>,
        name: String,
        page: Int
    ): Call<SPPartnerResponse> {
        return api.getPartners(header, name, page)
    }

    fun getPartnerById(
        header: Map<String, String>,
        partnerId: String
    ): Call<SPPartnerByIdResponse> {
        return api.getPartnerById(header, partnerId)
    }

    fun getCategories(
        header: Map<String, String>,
        type: String,
        name: String
    ): Call<SPCategoryResponse> {
        // Forwards to the category-by-type endpoint with both type and name.
        return api.getCategoryByType(header, type, name)
    }
}
