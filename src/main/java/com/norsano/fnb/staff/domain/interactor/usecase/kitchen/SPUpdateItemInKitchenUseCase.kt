/*
 * Updates the items assigned to a kitchen in two steps. The kitchen repository first sends the
 * change with the token header and database name. Only if that call returns Right does the item
 * repository apply the same parameters through updateKitchen. The caller always gets the kitchen
 * repository's response.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import javax.inject.Inject

class SPUpdateItemInKitchenUseCase @Inject constructor(val kitchenRepo: SPKitchenRepository,
                                                       val config: SPConfigRepository,
                                                       val itemRepository: SPItemRepository,
                                                       val sharedPreferences: SharedPreferences)
    : UseCase<Boolean, SPParamOperatorItemUpdateKitchen>() {

    override suspend fun run(params: SPParamOperatorItemUpdateKitchen): Either<Failure, Boolean> {
        val token = AppPrefs.getPrefItem<String>(sharedPreferences, "pref_token") ?: ""
        val headers = hashMapOf("X-Fnb-Token" to token)
        val response = kitchenRepo.updateItemsInKitchen(config.getDBName(), headers, params)
        // Checking isRight first keeps the item repository from recording a change that the
        // kitchen call rejected. A Left skips the second step and is returned as is.
        if (response.isRight) {
            // The result of this second call is thrown away, so its failure never changes the
            // value returned below.
            itemRepository.updateKitchen(config.getDBName(), params)
        }
        return response
    }
}
