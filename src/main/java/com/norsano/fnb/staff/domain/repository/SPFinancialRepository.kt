/*
 * Declares voucher, category and partner calls that each take a header map and return
 * Either<Failure, T>. Callers branch on the Failure side instead of relying on a nullable result.
 * The interface does not extend Repository or CRUDRepository, so it offers only these operations.
 * Voucher-changing calls such as cancel, create and upload evidence all hand back the resulting
 * SPVoucher.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPCategoryResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponse

interface SPFinancialRepository {

    /**
     * The voucher id and the SPCancelVoucherParam go in together, and the updated SPVoucher comes
     * back on success.
     */
    suspend fun cancelVoucher(header: Map<String, String>, id: String, cancelParam: SPCancelVoucherParam): Either<Failure, SPVoucher>

    suspend fun getCategories(header: Map<String, String>, type: String, name: String): Either<Failure, SPCategoryResponse>

    /**
     * Results are paged: page chooses the slice, and name filters partners within that slice's
     * query.
     */
    suspend fun getPartners(header: Map<String, String>, name: String, page: Int): Either<Failure, SPPartnerResponse>

    suspend fun getPartnerById(header: Map<String, String>, partnerId: String): Either<Failure, SPPartner>

    suspend fun getVoucherById(header: Map<String, String>, id: String): Either<Failure, SPVoucher>

    suspend fun createVoucher(header: Map<String, String>, voucherParam: SPVoucherCreateParam): Either<Failure, SPVoucher>

    /**
     * Attaches a DocumentParam to the voucher with this id and returns the voucher as it stands
     * afterwards.
     */
    suspend fun uploadEvidence(
        header: Map<String, String>,
        id: String,
        document: DocumentParam
    ): Either<Failure, SPVoucher>

    /**
     * Reports the outcome as a Boolean inside Either, not as the deleted voucher.
     */
    suspend fun deleteVoucherSample(header: Map<String, String>, voucherId: String): Either<Failure, Boolean>

    /**
     * startDate and endDate are nullable Longs, so either end of the date range can be left open
     * by passing null.
     */
    suspend fun getVouchers(header: Map<String, String>, page: Int, type: String, name: String, startDate: Long?, endDate: Long?): Either<Failure, SPVoucherResponse>

    /**
     * page, limit and sampleName are nullable while type is required, so a caller may omit paging
     * or the name filter.
     */
    suspend fun getVoucherSample(header: Map<String, String>, page: Int?, type: String, limit: Int?, sampleName: String?): Either<Failure, SPSampleVoucherResponseRaw>
}
