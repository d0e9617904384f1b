/*
 * Holds the state of a screen for adding or editing a combo. It either loads combo detail through
 * the use case or takes an existing cart combo, wraps it in SPComboWithDiscountModelView, and
 * publishes name, combo, price, count, note and validity as LiveData. That wrapped model is the
 * shared state: quantity changes and item updates change it, then countProduct, totalPrice and
 * validAddItem are recomputed from it. Until getComboDetail or setComboModelView runs, the price
 * reads zero and validity reads false.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboDetailWithItemUseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView

import java.math.BigDecimal

import javax.inject.Inject

class AddComboViewModel @Inject constructor(
    var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase
) : BaseViewModel() {
    private val _variant: MutableLiveData<SPMVariant> = MutableLiveData()
    val variant: LiveData<SPMVariant> get() = _variant
    private val _comboModelView: MutableLiveData<SPComboWithDiscountModelView> = MutableLiveData()
    val comboModelView: LiveData<SPComboWithDiscountModelView> get() = _comboModelView
    private val _combo: MutableLiveData<SPMCombo> = MutableLiveData()
    val combo: LiveData<SPMCombo> get() = _combo
    private val _imagePath: MutableLiveData<String> = MutableLiveData()
    val imagePath: LiveData<String> get() = _imagePath
    private val _itemName: MutableLiveData<String> = MutableLiveData()
    val itemName: LiveData<String> get() = _itemName
    private val _totalPrice: MutableLiveData<BigDecimal> = MutableLiveData()
    val totalPrice: LiveData<BigDecimal> get() = _totalPrice
    private val _note: MutableLiveData<String> = MutableLiveData("")
    /**
     * Unlike the other fields, note is exposed as MutableLiveData, so callers can write it
     * directly as well as observe it.
     */
    val note: MutableLiveData<String> get() = _note
    private val _countProduct: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> get() = _countProduct
    /**
     * This runs during construction, while comboModelView is still empty, so validAddItem starts
     * as false.
     */
    private val _validAddItem: MutableLiveData<Boolean> = MutableLiveData(checkValid())
    val validAddItem: LiveData<Boolean> get() = _validAddItem

    fun checkValidItem(items: List<SPItemModelView>) {
        // A combo must be loaded first, because the !! fails if neither getComboDetail nor
        // setComboModelView has run. The model's items are replaced with a copy of the given list
        // before validity is rechecked.
        _comboModelView.value!!.model.mItems = items.toMutableList()
        _validAddItem.value = checkValid()
    }

    fun increaseProduct() {
        _comboModelView.value?.model?.increaseProduct()
        // The quantity is read back from the model, so the count shows whatever increaseProduct
        // did. With no combo loaded, the count becomes null and the price becomes zero.
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _comboModelView.value?.model?.decreaseProduct()
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun setCountProduct(count: Int) {
        _comboModelView.value?.model?.mQuantity = count
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    /**
     * Returns the count as a whole-number string, for example 3 gives "3", or an empty string when
     * the count is null. toInt drops any fraction.
     */
    fun getCountProductNew(): String {
        var countNewVal = ""
        try {
            countProduct.value?.let { countNewVal = it.toInt().toString() }
            return countNewVal
        } catch (e: Exception) {
        }
        return countNewVal
    }

    // Valid when every item satisfies each of its modifier sets
    private fun checkValid(): Boolean {
        // With no combo, the result is false. An item whose modSets is null passes, and an empty
        // item list passes because all() is true when there is nothing to check.
        val allItems = comboModelView.value?.model?.mItems ?: return false
        return allItems.all { spItemModelView ->
            spItemModelView.rawData.modSets?.all {
                spItemModelView.isValid(it)
            } ?: true
        }
    }

    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        // Returns the model's raw price as is, or zero when no combo is loaded.
        return comboModelView.value?.model?.getRawPrice() ?: BigDecimal.ZERO
    }

    fun getComboDetail(combo: SPMCombo) {
        showLoading(true)
        getComboDetailWithItemUseCase.invoke(combo) {
            showLoading(false)
            // Loading is hidden before either branch runs. A failure goes to handleFailure and
            // leaves the current fields as they were.
            it.either(::handleFailure) { _comboModelViews ->
                _itemName.value = _comboModelViews.model.rawData.name
                _combo.value = _comboModelViews.model.rawData
                // The wrapper must be stored before price and validity are recomputed, since both
                // read it. Note and count are not reset here.
                _comboModelView.value = _comboModelViews
                _totalPrice.value = getTotalPriceWithImmediateDiscount()
                _validAddItem.value = checkValid()
            }
        }
    }

    fun setComboModelView(comboModelView: SPCartComboModelView) {
        _itemName.value = comboModelView.rawData.name
        _combo.value = comboModelView.rawData
        // This is stored before the price and validity calls below, which read it. The cart
        // combo's note and quantity are then copied into the screen state.
        _comboModelView.value = SPComboWithDiscountModelView(comboModelView)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _note.value = comboModelView.mNote
        _countProduct.value = comboModelView.mQuantity.toBigDecimal()
        _validAddItem.value = checkValid()
    }
}
