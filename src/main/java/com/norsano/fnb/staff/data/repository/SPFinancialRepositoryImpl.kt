/*
 * Wraps each remote voucher, partner, category and sample call in an Either<Failure, T> by passing
 * the remote source's call to requestApi with a fallback value. Most calls also pass a mapper that
 * picks the needed part out of the raw response. The class keeps no state beyond the injected
 * SPVoucherRemoteSource, so its methods need no call order. Every method passes the header map
 * through unchanged.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPCategoryResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponse
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPVoucherRemoteSource
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import javax.inject.Inject

/**
 * Describes an implementation Repository
 */
class SPFinancialRepositoryImpl @Inject constructor(val voucherRemoteSource: SPVoucherRemoteSource) :
    SPFinancialRepository {
    /**
     * Passes the page, type, name filter and optional start and end dates straight to the remote
     * source, then maps the raw body into an SPVoucherResponse built from its vouchers and its
     * metadata's total and limit. An empty SPVoucherResponse is the value given to requestApi.
     */
    override suspend fun getVouchers(header: Map<String, String>,
                                     page: Int,
                                     type: String,
                                     name: String,
                                     startDate: Long?,
                                     endDate: Long?): Either<Failure, SPVoucherResponse> {
        return requestApi(voucherRemoteSource.getVoucher(header, page, type, name, startDate, endDate), {
            // With integer counts, a total of 45 and a limit of 20 give (45 + 20 - 1) / 20 = 3 pages. The
            // vouchers are copied into a mutable list for the response.
            SPVoucherResponse(
                    it.vouchers.toMutableList(),
                    (it.metadata.total + it.metadata.limit - 1) / it.metadata.limit,
                    it.metadata.total
            )
        }, SPVoucherResponse())
    }

    /**
     * Sends the create parameters and maps the response to its voucher field, with an empty
     * SPVoucher as the value given to requestApi.
     */
    override suspend fun createVoucher(header: Map<String, String>, voucherParam: SPVoucherCreateParam): Either<Failure, SPVoucher> {
        return requestApi(voucherRemoteSource.createVoucher(header, voucherParam), {
            it.voucher
        }, SPVoucher())
    }

    /**
     * Looks up one voucher by id and unwraps the voucher field in the same way as createVoucher.
     */
    override suspend fun getVoucherById(header: Map<String, String>, id: String): Either<Failure, SPVoucher> {
        return requestApi(voucherRemoteSource.getVoucherById(header, id), {
            it.voucher
        }, SPVoucher())
    }

    /**
     * Sends the DocumentParam for the voucher with this id and returns the voucher carried in the
     * response.
     */
    override suspend fun uploadEvidence(header: Map<String, String>, id: String, document: DocumentParam): Either<Failure, SPVoucher> {
        return requestApi(voucherRemoteSource.uploadEvidence(header, id, document), {
            it.voucher
        }, SPVoucher())
    }

    /**
     * Sends the cancel parameters for this id and returns the response's voucher field.
     */
    override suspend fun cancelVoucher(header: Map<String, String>, id: String, cancelParam: SPCancelVoucherParam): Either<Failure, SPVoucher> {
        return requestApi(voucherRemoteSource.cancelVoucher(header, id, cancelParam), {
            it.voucher
        }, SPVoucher())
    }

    /**
     * Uses the overload with no mapper, so the remote body is returned as is. The value given to
     * requestApi is an empty partner list with default SPMetadata.
     */
    override suspend fun getPartners(header: Map<String, String>, name: String, page: Int): Either<Failure, SPPartnerResponse> {
        return requestApi(voucherRemoteSource.getPartners(header, name, page), SPPartnerResponse(emptyList(), SPMetadata()))
    }

    /**
     * Unwraps the partner field of the response, with an empty SPPartner as the value given to
     * requestApi.
     */
    override suspend fun getPartnerById(header: Map<String, String>, partnerId: String): Either<Failure, SPPartner> {
        return requestApi(voucherRemoteSource.getPartnerById(header, partnerId), {
            it.partner
        }, SPPartner())
    }

    /**
     * Returns the category body unmapped, with an empty category list as the value given to
     * requestApi.
     */
    override suspend fun getCategories(header: Map<String, String>, type: String, name: String): Either<Failure, SPCategoryResponse> {
        return requestApi(voucherRemoteSource.getCategories(header, type, name), SPCategoryResponse(emptyList()))
    }

    /**
     * Page, limit and sampleName may be null and are passed on unchanged.
     */
    override suspend fun getVoucherSample(header: Map<String, String>, page: Int?, type: String, limit: Int?, sampleName: String?): Either<Failure, SPSampleVoucherResponseRaw> {
        return requestApi(voucherRemoteSource.getVouchersSample(header, page, type, limit, sampleName), SPSampleVoucherResponseRaw(emptyList(), SPMetadata()))
    }

    /**
     * The mapper ignores the response body and yields true, while false is the value given to
     * requestApi, so the Boolean carries no data from the body.
     */
    override suspend fun deleteVoucherSample(header: Map<String, String>, voucherId: String): Either<Failure, Boolean> {
        return requestApi(voucherRemoteSource.deleteVoucherSample(header, voucherId), {
            true
        }, false)
    }
}
