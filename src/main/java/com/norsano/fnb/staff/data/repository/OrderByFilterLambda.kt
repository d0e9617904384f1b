/*
 * Picks a client id from the available payment methods and returns the repository's filtered-order
 * request as a reactive single, reusing the stored header and filter parameter.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.data.entity.order.OrderResponse
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter

import io.reactivex.Single
import io.reactivex.SingleSource

class OrderByFilterLambda(
    private val repository: SPOrderRepositoryImpl, private val header: Map<String, String>,
    private val param: SPParamOrderFilter
)
    : (List<SPMOrderPaymentMethod>) -> SingleSource<out OrderResponse> {
    override fun invoke(paymentMethods: List<SPMOrderPaymentMethod>): SingleSource<out OrderResponse> {
        // The first method whose type is VN_PAY or CAST wins, so list order decides which client
        // id is used.
        val payment = paymentMethods.firstOrNull {
            it.type == ConstantUI.VN_PAY ||
                    it.type == ConstantUI.CAST
        }
        // Without a matching method no request is made, and a default OrderResponse is emitted
        // instead.
        if (payment == null) {
            return Single.just(OrderResponse())
        }
        return repository.getOrderByFilter(
            header,
            param,
            payment.clientId
        )
    }

}
