/*
 * Maps a payment-methods response into domain payment methods and records the response's metadata
 * version in a caller-owned IntRef as a side effect.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodsResponse
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import kotlin.jvm.internal.Ref

internal class FetchAllAsyncResultsMapper(
    private val versionRemote: Ref.IntRef,
    private val impl: SPOrderPaymentMethodRepositoryImpl
) :
    (SPPaymentMethodsResponse) -> List<SPMOrderPaymentMethod> {

    override fun invoke(rs: SPPaymentMethodsResponse): List<SPMOrderPaymentMethod> {
        // Hands the remote metadata version back to the caller
        versionRemote.element = rs.metaData.version

        // Keeps response order; an empty paymentMethods list gives an empty result, and the
        // version is still recorded because it is set first.
        return rs.paymentMethods.map {
            impl.paymentMethodMapper.mapToDomain(it)
        }
    }

}
