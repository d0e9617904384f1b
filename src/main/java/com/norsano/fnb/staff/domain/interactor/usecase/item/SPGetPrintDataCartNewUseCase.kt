/*
 * Builds the print payload for a cart. The cart is wrapped in a view model whose items get
 * discount-linked data from the repository. For merged or split carts, that view is then passed
 * through filterChange against the related stored cart. Items flagged mPrintByHost, both inside
 * combos and standalone, become SPPrintItem entries, and negative update counts are marked as
 * changed items when cancels are printed. The list, the view model and an isNew flag are returned
 * together as SPDataPrint.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPCartResponseMapper
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.interactor.UseCaseAsync
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal
import javax.inject.Inject

class SPGetPrintDataCartNewUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val cartRepository: SPCartRepository,
    val cartRemoteSource: SPCartRemoteDataSource,
    val cartResponseMapper: SPCartResponseMapper,
    val menuItemDiscountRepo: SPDiscountWithItemsRepository,
    val config: SPConfigRepository

) : UseCaseAsync<SPDataPrint, SPDataPrintCartModel>() {
    /**
     * Always returns Right. A failed discount lookup is absorbed inside getCartModel, so errors
     * here surface only as thrown exceptions, such as from findById or the reference parsing.
     */
    override suspend fun run(params: SPDataPrintCartModel): Either<Failure, SPDataPrint> {
        var isUpdate = false
        val cartView = getCartModel(SPCartModelView(params.cart))
        var isNew = true
        Log.v("DevPrint", "SPGetPrintDataCartNewUseCase")
        // A merge reference marks the print as not new. The related cart is loaded and
        // cartView.filterChange is called with that cart's view.
        if (params.cart.reference.contains("MERGE_CART")) {
            Log.v("DevPrint", "printCartUpdate merge")
            isNew = false
            // The related cart id is the text after the first colon, so for "MERGE_CART:42" it is
            // "42". A reference with no colon gives split a single element, and index 1 throws.
            val cartMerge = cartRepository.findById(
                config.getDBName(),
                ((params.cart.reference.split(":")[1]))
            )
            val cartMergeView = getCartModel(SPCartModelView(cartMerge))
            cartView.filterChange(cartMergeView)
        } else if (params.cart.reference.contains("SPLIT_CART")) {
            // A split reference follows the same load and filterChange path but leaves isNew true.
            isUpdate = true
            Log.v("DevPrint", "printCartUpdate split")
            val cartSplit = cartRepository.findById(
                config.getDBName(),
                ((params.cart.reference.split(":")[1]))
            )
            val cartMergeView = getCartModel(SPCartModelView(cartSplit))
            cartView.filterChange(cartMergeView)
        }
        Log.v("DevPrint", "SPGetPrintDataCartNewUseCase")
        val list = mutableListOf<SPPrintItem>()
        // Each host-printed item inside a combo gets one SPPrintItem, and all items in a combo
        // share the decision made from that combo's updateCount.
        cartView.combos.forEach { combo ->
            val itemPrint =
                combo.mItems.filter { it.mPrintByHost }
            // Items are marked STATUS_CHANGE_ITEM only when printCancel is set and the combo count
            // is negative. Every other case, including a negative count without printCancel,
            // prints them plainly.
            if (params.printCancel && (combo.updateCount < BigDecimal.ZERO))
                itemPrint.forEach {
                    list.add(
                        SPPrintItem(
                            it,
                            combo,
                            SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM
                        )
                    )
                }
            else itemPrint.forEach {
                list.add(
                    SPPrintItem(it, combo)
                )
            }
        }
        // This pass covers the plain items, by each item's own updateCount. Positive and zero
        // counts (a new cart's items come in at their ordered count) print plainly, negative ones
        // only when cancels are printed.
        cartView.items.filter { it.mPrintByHost }.forEach {
            if (it.updateCount >= BigDecimal.ZERO) {
                list.add(SPPrintItem(it))
            } else if (params.printCancel && it.updateCount < BigDecimal.ZERO)
                list.add(
                    SPPrintItem(
                        it,
                        status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM
                    )
                )
        }
        return Either.Right(
            SPDataPrint(
                list, cartView, isNew
            )
        )
    }

    /**
     * Mutates and returns the same view model. Each item whose clientId matches a returned row has
     * its rawData replaced, and duplicates in either list are each matched. Discounts are then
     * initialised over the updated data.
     */
    suspend fun getCartModel(
        params: SPCartModelView
    ): SPCartModelView {
        val listId = params.items.map { it.rawData.clientId }.toList()
        val items = menuItemDiscountRepo.getAllItemsIdsWithDiscount(config.getDBName(), listId)
        Log.v("DevPrint", "listId $listId")
        // On failure the left handler does nothing, so items keep their original rawData and
        // initDiscount still runs.
        items.either({
        }, {
            it.forEach { item ->
                params.items.forEach { itemModel ->
                    if (itemModel.rawData.clientId == item.clientId) {
                        itemModel.rawData = item
                    }
                }
            }
        })
        params.initDiscount()
        Log.v("DevPrint", "SPGetRawDataUseCase complete ")
        return params
    }
}
