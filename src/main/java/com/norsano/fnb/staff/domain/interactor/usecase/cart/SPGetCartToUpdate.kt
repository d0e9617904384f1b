/*
 * Prepares a cart for editing by pairing it with its customer record, fetched remotely when the
 * cart names a customer. The token from shared preferences becomes the request header. The cart
 * passed in comes back unchanged as the first element of the pair, and the result is always Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import javax.inject.Inject

open class SPGetCartToUpdate
@Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    private val customerWithAddressRepo: SPCustomerWithAddressRepository
) :
    UseCase<Pair<SPMCart, SPMCustomerWithAddress?>, SPMCart>() {

    // For example, a cart with an empty customerId gives Right(cart to null) without any remote
    // call.
    override suspend fun run(params: SPMCart): Either<Failure, Pair<SPMCart, SPMCustomerWithAddress?>> {
        var remoteCustomerVO: SPMCustomerWithAddress? = null
        val token: String = sharedPreferences.getString("pref_token", null) ?: ""
        val lastTime = getClientTime()
        val datasource = if (params.modifiedOn == 0L) params.clientTime else params.modifiedOn
        // Never set to true, so the cart is never written back
        var hasUpdate = false;
        // An empty customerId skips the lookup and leaves the customer null.
        if (params.customerId.isNotEmpty()) {
            customerWithAddressRepo.remoteCustomerById(
                header = token.toHeader(),
                id = params.customerId
            ).either({}, {
                // Only the second lambda assigns the customer. The first lambda is empty, so if
                // only it runs, the pair carries null and no Failure is returned.
                remoteCustomerVO = it
            })
        }

        if (hasUpdate) {
            repository.update(config.getDBName(), params)
        }
        return Either.Right(
            Pair(
                params,
                remoteCustomerVO
            )
        )
    }


}
