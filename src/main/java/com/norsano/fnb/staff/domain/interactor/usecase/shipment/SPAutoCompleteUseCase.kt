/*
 * Looks up shipment location suggestions for a typed search string through the shipment
 * repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.shipment

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository

import javax.inject.Inject

open class SPAutoCompleteUseCase @Inject constructor(private val spShipmentRepository: SPShipmentRepository
) : UseCase<List<SPMShipment>, String>() {
    /**
     * The repository returns a plain list, so the result is always wrapped in Either.Right, and
     * any exception it throws is not turned into a Failure here.
     */
    override suspend fun run(params: String) = Either.Right(spShipmentRepository.autoCompleteLocation(params,10))

}
