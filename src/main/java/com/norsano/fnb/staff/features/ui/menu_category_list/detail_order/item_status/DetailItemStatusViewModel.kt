/*
 * Pairs the cart's lines with kitchen item records fetched by cart id and publishes the merged
 * rows through items. getStatusItem builds rows from cart model views, expanding each combo into
 * its checked sub-items, and updateItem refreshes only the kitchen side of rows already built.
 * Both first merge kitchen records that share a lineItemId, then match them to rows by randomId.
 * isCompleteAll reads whatever list was last published, and kitchen receipts load separately into
 * kitchenReceipts.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.item.SPParamDataCartServedRequest
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPUpdateCartServedUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.SPGetKitchenItemByCartIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.SPGetKitchenReceiptByCartIdUseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithKitchenModelView
import java.math.BigDecimal
import javax.inject.Inject

class DetailItemStatusViewModel @Inject constructor(
    var getKitchenItemByCartIdUseCase: SPGetKitchenItemByCartIdUseCase,
    var getKitchenReceiptByCartIdUseCase: SPGetKitchenReceiptByCartIdUseCase,
    val updateCartServedUseCase: SPUpdateCartServedUseCase,
) :
    BaseViewModel() {

    private val _items = MutableLiveData<List<SPItemWithKitchenModelView>>()

    val items: LiveData<List<SPItemWithKitchenModelView>>
        get() = _items

    fun getStatusItem(id: String, cartItems: List<ModelView>) {
        val cacheItems = mutableListOf<SPItemWithKitchenModelView>()
        getKitchenItemByCartIdUseCase(id) {
            it.either(::handleFailure, {
                // Keyed by lineItemId: the first record seen for a key stays in the map and each
                // later record with that key is passed to its changeQuantity.
                val map = hashMapOf<String, SPMKitchenItem>()
                it.forEach { mKitchenItem ->
                    if (map.containsKey(mKitchenItem.lineItemId)) {
                        map[mKitchenItem.lineItemId]?.changeQuantity(mKitchenItem)
                    } else {
                        map[mKitchenItem.lineItemId] = mKitchenItem
                    }
                }
                // index counts every cart entry, so with cart [combo, item] all shown combo
                // sub-items read "1. [C] ..." and the item reads "2. ...". Entries of other
                // ModelView types add no rows but still use up an index.
                cartItems.forEachIndexed { index, modelView ->
                    if (modelView is SPCartComboModelView) {
                        modelView.mItems.forEachIndexed { i, item ->
                            if (item.mIsCheckCombo && item.count > BigDecimal.ZERO) {
                                val randomId = item.randomId
                                // The kitchen lookup uses the sub-item's own randomId, not the
                                // combo's.
                                val itemKitchen = map[item.randomId]
                                val newItem = item.copy()
                                // Per-combo count times combo quantity, e.g. 2 per combo with
                                // mQuantity 3 gives 6.
                                newItem.count = item.count.multiply(BigDecimal(modelView.mQuantity))

                                // change quantity mod add for item combo
                                if (newItem.isWeightType()) {
                                    newItem.mModOptions.forEach {
                                        // Only weight-type items have their modifier quantities
                                        // scaled by the combo quantity.
                                        it.modQuantity *= modelView.mQuantity
                                    }
                                }
                                // Remaining to serve, e.g. count 6 with 4 served gives 2.
                                newItem.countReturned = newItem.count.minus(newItem.quantityHasServed)
                                // First and last are positions in mItems, including skipped
                                // sub-items, so if the sub-item at index 0 is skipped no row of
                                // that combo is marked first.
                                newItem.isFirstInCombo = i == 0
                                newItem.isLastInCombo = i == modelView.mItems.size - 1
                                newItem.nameWithIndex = "${index + 1}. [C] ${modelView.rawData.name}"
                                newItem.priceCombo = modelView.rawData.price
                                newItem.noteCombo = modelView.mNote
                                newItem.randomId = randomId
                                cacheItems.add(
                                    SPItemWithKitchenModelView(
                                        newItem,
                                        itemKitchen
                                    )
                                )
                            }
                        }
                    } else if (modelView is SPItemModelView) {
                        // Plain items are changed in place rather than copied.
                        modelView.countReturned =
                            modelView.count.minus(modelView.quantityHasServed)
                        modelView.nameWithIndex = "${index + 1}. ${modelView.getTextNameWithName()}"
                        val itemKitchen = map[modelView.randomId]
                        cacheItems.add(SPItemWithKitchenModelView(modelView, itemKitchen))
                    }
                }
                // Set only on success; a failed fetch leaves items as it was.
                _items.value = cacheItems
            })
        }
    }

    /**
     * Entries with no kitchen record for their randomId keep their previous kitchen value; the
     * given list itself is changed and then published.
     */
    fun updateItem(id: String, cacheItems: List<SPItemWithKitchenModelView>) {
        getKitchenItemByCartIdUseCase(id) {
            it.either(::handleFailure, {
                val map = hashMapOf<String, SPMKitchenItem>()
                it.forEach { mKitchenItem ->
                    if (map.containsKey(mKitchenItem.lineItemId)) {
                        map[mKitchenItem.lineItemId]?.changeQuantity(mKitchenItem)
                    } else {
                        map[mKitchenItem.lineItemId] = mKitchenItem
                    }
                }
                cacheItems.forEach { mItemWithKitchenModelView ->
                    if (map.containsKey(mItemWithKitchenModelView.item.randomId)) {
                        mItemWithKitchenModelView.kitchen =
                            map[mItemWithKitchenModelView.item.randomId]
                    }
                }
                _items.value = cacheItems
            })
        }
    }

    fun updateCartServed(param: SPParamDataCartServedRequest) {
        updateCartServedUseCase(param) {
            // Success is ignored, so callers get no result; failures go to handleFailure.
            it.either(::handleFailure, {})
        }
    }

    /**
     * The receipts are only stored in kitchenReceipts, not published as LiveData, so they appear
     * there only once the use case's success callback has run.
     */
    fun getKitchenReceipt(cartId: String) {
        getKitchenReceiptByCartIdUseCase.invoke(cartId) {
            it.either(::handleFailure, {
                kitchenReceipts = it.toMutableList()
            })
        }
    }

    fun isCompleteAll(): Boolean {
        // False while nothing has been published; an empty published list gives true, since all
        // holds on no elements.
        return items.value?.all { it.isCompleted() } ?: false
    }
    /**
     * Empty until getKitchenReceipt succeeds.
     */
    var kitchenReceipts: List<SPMKitchenReceipt> = mutableListOf()
}
