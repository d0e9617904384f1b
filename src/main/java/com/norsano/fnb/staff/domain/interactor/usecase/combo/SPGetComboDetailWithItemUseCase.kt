package com.norsano.fnb.staff.domain.interactor.usecase.combo

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SPGetComboDetailWithItemUseCase @Inject constructor(
    val comboRepository: SPComboRepository,
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository,
) : UseCase<SPComboWithDiscountModelView, SPMCombo>() {

    override suspend fun run(params: SPMCombo): Either<Failure.Error, SPComboWithDiscountModelView> {
        return try {
            // Both lookups run concurrently inside this scope; an exception escaping it ends in
            // the outer catch, which returns a Left.
            coroutineScope {
                var comboModelView = params
                val comboDetailDeferred = async {
                    comboRepository.getComboById(config.getDBName(), params.clientId)
                }

                val itemsDeferred = async {
                    itemRepository.getByIds(config.getDBName(), params.getItemsId())
                }

                // A failed item lookup leaves the combo without items
                var items = listOf<SPMItem>()
                try {
                    items = itemsDeferred.await()
                } catch (e: Exception) {
                }

                // Falls back to the given combo when the detail lookup fails
                comboDetailDeferred.await()
                    .either(fnL = {
                    }, fnR = {
                        comboModelView = it
                    })
                // Here it is the fetched detail, or params when that lookup returned Left.
                comboModelView.let {
                    val cartItem = SPComboWithDiscountModelView(SPCartComboModelView(rawData = it))
                    cartItem.model.setupItems(items)
                    // An empty item list is a Left even when the combo detail loaded, as is the
                    // exception path below.
                    if (cartItem.model.mItems.isNullOrEmpty()) {
                        Either.Left(Failure.Error("No items in cart"))
                    } else {
                        Either.Right(cartItem)
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is passed on; any other exception returns a Left.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Either.Left(Failure.Error(e.message ?: "Failed to load combo detail"))
        }
    }
}
