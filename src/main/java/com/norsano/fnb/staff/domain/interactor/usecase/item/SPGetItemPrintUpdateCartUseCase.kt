/*
 * Works out which cart lines to print for the host after a cart changes, by comparing the cart
 * before the change with the cart after it. Both carts become cart models whose items get fresh
 * discount-aware raw data from getCartModel. For a merge or split, the old model is first combined
 * with the cart named in the new reference. The new model is then filtered against the old one.
 * Host-printed items with a positive change count, or a negative count when cancels are wanted,
 * become print items.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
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

open class SPGetItemPrintUpdateCartUseCase @Inject constructor(val itemRepository: SPItemRepository,
                                                               val cartRepository: SPCartRepository,
                                                               val menuItemDiscountRepo: SPDiscountWithItemsRepository,
                                                               val sharedPreferences: SharedPreferences, val config: SPConfigRepository)
    : UseCaseAsync<SPDataPrint, SPDataMergeCartModel>() {


    /**
     * Updates each item's rawData in place and returns the same model object it was given.
     */
    suspend fun getCartModel(params: SPCartModelView): SPCartModelView {

        val listId = params.items.map {
            it.rawData.clientId
        }.toList()

        // Looks up every item's clientId, so items whose clientId is missing from the result keep
        // their old rawData.
        val result = menuItemDiscountRepo.getAllItemsIdsWithDiscount(config.getDBName(), listId)
        Log.v("DevPrint", "listId $listId")
        // On failure the items stay as they are and the method goes on. On success every item with
        // a returned clientId gets that record, and if two records share one clientId the later
        // one wins.
        result.either({ }, {
            it.forEach { rawData ->
                params.items.forEach { cartModelViews ->
                    if (cartModelViews.rawData.clientId == rawData.clientId) {
                        cartModelViews.rawData = rawData
                    }
                }
            }
        })
        // Called after the swap so it works on the updated rawData.
        params.initDiscount()
        Log.v("DevPrint", "SPGetRawDataUseCase complete ")
        return params
    }


    override suspend fun run(params: SPDataMergeCartModel): Either<Failure, SPDataPrint> {
        val oldCartModel = getCartModel(SPCartModelView(params.rawCart))
        val newCartModel = getCartModel(SPCartModelView(params.newCart))
        //checking where new cart is a merge or a split.
        when {
            // Merge is checked before split, so a reference holding both markers counts as a
            // merge, and equal references take neither branch. The cart id is the second
            // colon-separated segment: "MERGE_CART:42" gives "42".
            params.rawCart.reference != params.newCart.reference && params.newCart.reference.contains("MERGE_CART") -> {


                Log.v("DevPrint", "printCartUpdate merge")
                //this is a merge cart, reference of new cart contain the id of parent cart
                oldCartModel.mergeCart(getCartModel(SPCartModelView(cartRepository.findById(config.getDBName(), params.newCart.reference.split(":")[1]))))
            }
            params.rawCart.reference != params.newCart.reference && params.newCart.reference.contains("SPLIT_RAW_CART") -> {
                Log.v("DevPrint", "printCartUpdate split")
                //this is a split cart, reference of new cart contain the id of raw cart
                oldCartModel.filterSplit(getCartModel(SPCartModelView(cartRepository.findById(config.getDBName(), params.newCart.reference.split(":")[1]))))
            }
        }

        val data = arrayListOf<SPPrintItem>()
        // Filter list changing at new cart by raw cart.
        newCartModel.filterChange(oldCartModel)
        //Filter items print for host
        newCartModel.items.filter { it.mPrintByHost }.forEach {
            when {
                // A positive count always prints and a negative one prints only when printCancel
                // is set. Zero is skipped, so -1 with printCancel false prints nothing.
                it.updateCount > BigDecimal.ZERO -> {
                    data.add(SPPrintItem(it, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM))
                }
                params.printCancel && it.updateCount < BigDecimal.ZERO -> {
                    data.add(SPPrintItem(it, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM))
                }
            }
        }
        //Filter combo items print for host
        newCartModel.combos.forEach {
            // Held in a local because the inner lambda's it hides the combo, and each print item
            // carries its combo.
            val comboCart = it
            it.mItems.filter { it.mPrintByHost }.forEach {
                when {
                    it.updateCount > BigDecimal.ZERO -> {
                        data.add(SPPrintItem(it, combo = comboCart, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM))
                    }
                    params.printCancel && it.updateCount < BigDecimal.ZERO -> {
                        data.add(SPPrintItem(it, combo = comboCart, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM))
                    }
                }
            }

        }

        // Always Right, even when the print list is empty.
        return Either.Right(SPDataPrint(data, newCartModel))
    }
}
