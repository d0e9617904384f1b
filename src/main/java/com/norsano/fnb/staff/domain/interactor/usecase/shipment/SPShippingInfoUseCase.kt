/*
 * Loads the shipping methods configured for the current store, which SPGetListDiscountCodeUseCase
 * checks before requesting discount codes. It takes the store's serverId from config and passes
 * it, with config's database name, to the repository. config.store must be set first, because the
 * !! throws if it is null.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.shipment

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import javax.inject.Inject

/**
 * Load shipping methods of the current store
 */
class SPShippingInfoUseCase @Inject constructor(val repository: SPShipmentRepository,
    val sharedPreferences: SharedPreferences,
    val config : SPConfigRepository
):UseCase<List<SPMShippingMethod>, UseCase.None>() {
    /**
     * params carries no data; None only fills the UseCase type parameter.
     */
    override suspend fun run(params: None): Either<Failure, List<SPMShippingMethod>> {
        var storeLocalId = config.store!!.serverId
        return repository.getShippingMethodByStoreId(config.getDBName(),storeLocalId)
    }

}
