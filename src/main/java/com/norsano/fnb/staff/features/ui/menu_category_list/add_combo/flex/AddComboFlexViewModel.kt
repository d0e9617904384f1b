/*
 * Holds the screen state for adding or editing a flexible combo: the combo and its discount
 * wrapper, item name, quantity, note, total price and whether the combo can be added. State
 * arrives either from getComboDetail, which loads the combo through the use case, or from
 * setComboModelView, which wraps a combo already in the cart. Both set the wrapper before
 * recomputing price and validity. Quantity methods change the wrapped model and then publish count
 * and price read back from it. setGroups changes groups in place without emitting anything, so
 * validity refreshes only when checkValidItem runs.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboDetailWithItemUseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView

import java.math.BigDecimal

import javax.inject.Inject

class AddComboFlexViewModel @Inject constructor(
    var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase
) : BaseViewModel() {
    private val _variant = MutableLiveData<SPMVariant>()
    val variant: LiveData<SPMVariant> get() = _variant

    private val _comboModelView = MutableLiveData<SPComboWithDiscountModelView>()
    val comboModelView: LiveData<SPComboWithDiscountModelView> get() = _comboModelView

    private val _combo = MutableLiveData<SPMCombo>()
    val combo: LiveData<SPMCombo> get() = _combo

    private val _itemName = MutableLiveData<String>()
    fun getItemName(): LiveData<String> = _itemName

    private val _imagePath = MutableLiveData<String>()
    fun getImagePath(): LiveData<String> = _imagePath

    /**
     * Starts false: _comboModelView is declared above and still empty here, so isValidCombo sees a
     * null combo.
     */
    private val _validAddItem = MutableLiveData<Boolean>(isValidCombo())
    val validAddItem: LiveData<Boolean> get() = _validAddItem

    private val _totalPrice = MutableLiveData<BigDecimal>()
    val totalPrice: LiveData<BigDecimal> get() = _totalPrice

    val note = MutableLiveData<String>("")

    private val _countProduct = MutableLiveData<BigDecimal>(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> get() = _countProduct

    fun checkValidItem() {
        _validAddItem.value = isValidCombo()
    }

    fun setGroups(groups: List<SPMComboVariantsGroup>) {
        // Does nothing before a combo is loaded.
        _comboModelView.value?.model?.rawData?.groups = groups
    }

    // Valid when every group has a valid selection and at least one checked item is counted.
    fun isValidCombo(): Boolean {
        val combo = _comboModelView.value?.model?.rawData
        // Null groups count as invalid; an empty group list passes here but fails the item total
        // below.
        val validSelect = combo?.groups?.all { (it.isValidSelect() && it.isValidModSetItem()) } ?: false
        // Only checked variants count, e.g. checked counts 2 and 1 plus an unchecked 4 give 3. The
        // sum is truncated by toInt.
        val totalItemSet = combo?.groups
            ?.flatMap { it.variants ?: listOf() }
            ?.filter { it.itemModelView?.mIsCheckCombo == true }
            ?.sumByDouble { it.itemModelView?.mCount?.toDouble() ?: 0.0 }
            ?.toInt() ?: 0

        return totalItemSet > 0 && validSelect
    }

    fun increaseProduct() {
        _comboModelView.value?.model?.increaseProduct()
        // The count is read back from the model rather than incremented here, so it always mirrors
        // the model's quantity.
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _comboModelView.value?.model?.decreaseProduct()
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun setCountProduct(count: Int) {
        // If no combo is loaded, the assignment is skipped and the count becomes null.
        _comboModelView.value?.model?.mQuantity = count
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun getCountProductNew(): String {
        try {
            // A null count, e.g. after a quantity change with no combo loaded, shows as empty
            // text.
            if (_countProduct.value == null) {
                return ""
            }
            return _countProduct.value!!.toInt().toString()
        } catch (e: Exception) {
            return ""
        }
    }

    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        // Uses the model's raw price and falls back to zero when nothing is loaded.
        return comboModelView.value?.model?.getRawPrice() ?: BigDecimal.ZERO
    }

    fun getComboDetail(combo: SPMCombo) {
        showLoading(true)
        getComboDetailWithItemUseCase(combo) {
            showLoading(false)
            // A failure goes to handleFailure; loading is hidden either way.
            it.either(::handleFailure, { comboModelView ->
                _itemName.value = comboModelView.model.rawData.name
                _combo.value = comboModelView.model.rawData
                // This must come before the price and validity updates because both read it.
                _comboModelView.value = comboModelView
                _totalPrice.value = getTotalPriceWithImmediateDiscount()
                _validAddItem.value = isValidCombo()
            })
        }
    }

    fun setComboModelView(comboModelView: SPCartComboModelView) {
        _itemName.value = comboModelView.rawData.name
        _combo.value = comboModelView.rawData
        // Unlike getComboDetail, the note and quantity are taken from the cart item, so editing
        // starts from its saved values.
        _comboModelView.value = SPComboWithDiscountModelView(comboModelView)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        note.value = comboModelView.mNote
        _countProduct.value = comboModelView.mQuantity.toBigDecimal()
        _validAddItem.value = isValidCombo()
    }

}
