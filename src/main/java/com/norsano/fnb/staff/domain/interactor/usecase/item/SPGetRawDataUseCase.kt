/*
 * Refreshes a cart's item records before discounts are set up. It collects the client ids of the
 * cart items and fetches discount-bearing records for those ids from the discount repository,
 * using the configured database name. Each matching item's rawData is swapped for the fetched
 * record. The cart then gets initDiscount and the raw-data flag, and the same cart object is
 * returned as a Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import javax.inject.Inject

open class SPGetRawDataUseCase @Inject constructor(val itemRepository: SPItemRepository,val menuItemDiscountRepo: SPDiscountWithItemsRepository, val config: SPConfigRepository) : UseCase<SPCartModelView, SPCartModelView>() {


    override suspend fun run(params: SPCartModelView): Either<Failure, SPCartModelView> {
        val listId: List<String> = params.items.map { it.rawData.clientId }.toList()

        val resultDiscount = menuItemDiscountRepo.getAllItemsIdsWithDiscount(config.getDBName(), listId)
        Log.v("PrintDebug","listId "+listId)

        // A Left from the repository is ignored, so items keep their old rawData and the cart
        // still goes through initDiscount and returns Right.
        resultDiscount.either({}, {
            it.forEach{itemm ->
                params.items.forEach {
                    // Matching is by clientId, so cart items absent from the result stay
                    // unchanged, and items sharing an id all get the same record.
                    if (it.rawData.clientId == itemm.clientId){
                        it.rawData = itemm
                    }
                }
            }
        })
        // This runs after the swap, so anything it reads from rawData is the refreshed record.
        params.initDiscount()
        params.mIsUseRawData = true
        Log.v("PrintDebug","SPGetRawDataUseCase complete ")

        return Either.Right(params)
    }
}
