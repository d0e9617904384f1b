/*
 * Builds the print lines for cancelling a cart. run turns the cart into its view model, and
 * getCartModel reloads the records of every plain item and every combo member from the item
 * repository, changing that view model in place. run then emits a cancel-status SPPrintItem for
 * each plain item with a nonzero raw quantity. It also emits one for each checked member with a
 * positive count inside any combo whose raw quantity is nonzero.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal
import javax.inject.Inject

class SPPrintCancelCartUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
) : UseCase<List<SPPrintItem>, SPMCart>() {
    override suspend fun run(cart: SPMCart): Either<Failure, List<SPPrintItem>> {
        val cartModelView = getCartModel(cart.genModelView())

        val listPrintItem = mutableListOf<SPPrintItem>()

        cartModelView.items.toMutableList().forEach {
            // compareTo is used so 0 and 0.00 both count as zero; negative quantities are still
            // printed.
            if(it.mRawQuantity.compareTo(BigDecimal.ZERO) != 0){
                listPrintItem.add(SPPrintItem(it,status = SPPrintProvider.PrintStatus.STATUS_CANCEL))
            }

        }

        cartModelView.combos.forEach { combo ->
            if (combo.rawQuantity != 0){
                // BigDecimal.compareTo returns -1, 0 or 1, so == 1 keeps only strictly positive
                // counts, e.g. 2 passes and 0.00 does not.
                combo.mItems.filter { item-> (item.mIsCheckCombo && item.count.compareTo(BigDecimal.ZERO) == 1)}
                    .forEach {
                        listPrintItem.add(SPPrintItem(it,combo = combo,status=SPPrintProvider.PrintStatus.STATUS_CANCEL))
                    }
            }

        }
        return Either.Right(listPrintItem)
    }

    suspend fun getCartModel(params: SPCartModelView):SPCartModelView {
        val listId: MutableList<String> = params.items.map { it.rawData.clientId }.toMutableList()
        // Combo member ids are appended to the plain item ids so one repository call covers both;
        // repeated ids are passed as they are.
        listId.addAll(params.combos.flatMap { it.mItems.map { it.rawData.clientId } })
        val result = itemRepository.getItemByIds(config.getDBName(), listId)

        // On a Left nothing is replaced, and items keep the rawData produced by genModelView.
        result.either ({

        },{
            // Each fetched record is compared by clientId against all plain items and all combo
            // members, so a record shared by several entries updates every one of them.
            it.forEach { rawData ->
                params.items.forEach {item ->
                    if (item.rawData.clientId == rawData.clientId) {
                        item.rawData = rawData
                    }
                }

                params.combos.forEach { combo ->
                    combo.mItems.forEach {item ->
                        if (item.rawData.clientId == rawData.clientId) {
                            item.rawData = rawData
                        }
                    }
                }
            }
        })
            Log.v("PrintDebug","SPGetRawDataUseCase complete ")
            return params
    }
}
