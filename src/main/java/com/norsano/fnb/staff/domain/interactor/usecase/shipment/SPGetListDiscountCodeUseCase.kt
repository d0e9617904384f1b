/*
 * Fetches discount codes for a shipping estimate type, but only when the current store offers the
 * matching shipping method. The run method first calls SPShippingInfoUseCase synchronously inside
 * runBlocking. It maps an AHAMOVE estimate to the AHAMOVE shipping type and any other value to
 * GRAB_EXPRESS. If no loaded method has that type, it returns Left(Failure.Error()) without
 * calling the repository. Otherwise it reads the saved token and passes it, with params, to the
 * repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.shipment

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class SPGetListDiscountCodeUseCase @Inject constructor(private val spShipmentRepository: SPShipmentRepository, val sharedPreferences: SharedPreferences,
private val spShippingInfoUseCase: SPShippingInfoUseCase)
    :UseCase<List<SPMDiscountCodeShipment>, String>(){
    override suspend fun run(params: String): Either<Failure, List<SPMDiscountCodeShipment>> {
        var hasShippingMethod = false
        var goodToCheck=Either.Left(Failure.Error())
        // Check whether the store has the shipping method matching the requested estimate type
        runBlocking {
            // A Left from the shipping-info call leaves hasShippingMethod false, so a load failure
            // gives the same error as a missing method.
            spShippingInfoUseCase.run(None()).let{
                it.either({
                    hasShippingMethod = false
                },{listShipping->
                    hasShippingMethod = listShipping.any {shipMethod->shipMethod.type==when(params){Constant.ShippingTypeEstimate.AHAMOVE->Constant.ShippingType.AHAMOVE
                        else -> Constant.ShippingType.GRAB_EXPRESS }}
                })
            }
        }
        if (!hasShippingMethod){
            goodToCheck = Either.Left(Failure.Error())
            return goodToCheck
        }

        // The token is read from preferences on each call rather than at construction.
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""
        return spShipmentRepository.getListDiscountCode(token.toHeader(), params)
    }
}
