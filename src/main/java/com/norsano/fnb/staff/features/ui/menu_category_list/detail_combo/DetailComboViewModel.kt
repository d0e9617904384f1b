/*
 * Holds the state of the combo detail screen as LiveData. setComboModelView wraps the cart combo
 * and sets the name, note, count, total and validity from it. The quantity methods change the
 * wrapped model first and then read back its count and raw price. As a result, the model's own
 * rules decide what the screen shows. checkValidItem swaps in a new item list and recomputes
 * whether the combo can be added.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import java.math.BigDecimal
import javax.inject.Inject

class DetailComboViewModel @Inject constructor() : BaseViewModel() {
    private val _variant = MutableLiveData<SPMVariant>()
    val variant: LiveData<SPMVariant?>
        get() = _variant

    private val _comboModelView = MutableLiveData<SPComboWithDiscountModelView>()
    val comboModelView: LiveData<SPComboWithDiscountModelView?>
        get() = _comboModelView

    private val _combo = MutableLiveData<SPMCombo>()
    val combo: LiveData<SPMCombo?>
        get() = _combo

    private val _imagePath = MutableLiveData<String>()
    val imagePath: LiveData<String>
        get() = _imagePath

    private val _itemName = MutableLiveData<String>()
    val itemName: LiveData<String?>
        get() = _itemName

    private val _totalPrice = MutableLiveData<BigDecimal>()
    val totalPrice: LiveData<BigDecimal?>
        get() = _totalPrice

    val note = MutableLiveData("")

    private val _countProduct = MutableLiveData(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal?>
        get() = _countProduct

    /**
     * This runs when the view model is built, before any combo is set, so checkValid returns
     * false. The value is recomputed in setComboModelView and checkValidItem.
     */
    private val _validAddItem = MutableLiveData(checkValid())
    val validAddItem: LiveData<Boolean>
        get() = _validAddItem

    fun checkValidItem(items: List<SPItemModelView>) {
        // Throws through !! if setComboModelView has not run. The incoming list is copied into a
        // new mutable list.
        _comboModelView.value!!.model!!.mItems = items.toMutableList()
        _validAddItem.value = checkValid()
    }

    fun increaseProduct() {
        _comboModelView.value?.model?.increaseProduct()
        // Count and total are read back from the model rather than computed here, so they show
        // whatever increaseProduct did to mQuantity.
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toLong()?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _comboModelView.value?.model?.decreaseProduct()
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toLong()?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun setCountProduct(count: Int) {
        // Writes the count straight into the model. If no combo is set, nothing is stored and the
        // count becomes null.
        _comboModelView.value?.model?.mQuantity = count
        _countProduct.value = _comboModelView.value?.model?.mQuantity?.toLong()?.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun getCountProductNew(): String {
        var count: String = ""
        try {
            // A null count gives an empty string. Otherwise toInt drops any fraction, so a count
            // of 3 gives "3", and a failure also leaves "".
            if (countProduct.value == null) return ""
            count = countProduct.value!!.toInt().toString()
        } catch (e: Exception) {

        }
        return count
    }

    private fun checkValid(): Boolean {
        // Returns false without a model or item list. An empty item list is valid, and items whose
        // modSets is null count as valid.
        val model = comboModelView.value?.model ?: return false
        val items = model.mItems ?: return false
        items.forEach { item ->
            val hasInvalidModSet = item.rawData.modSets?.any {
                !item.isValid(it)
            } ?: false

            if (hasInvalidModSet) return false
        }
        return true
    }

    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        // The raw price of the model, or zero before any combo is set.
        return comboModelView.value?.model?.getRawPrice() ?: BigDecimal.ZERO
    }

    fun setComboModelView(comboModelView: SPCartComboModelView) {
        _itemName.value = comboModelView.rawData.name
        _combo.value = comboModelView.rawData
        // Wrapped before the total and validity lines below, because both read _comboModelView.
        _comboModelView.value = SPComboWithDiscountModelView(comboModelView)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        note.value = comboModelView.mNote
        _countProduct.value = comboModelView.mQuantity.toLong().toBigDecimal()
        _validAddItem.value = checkValid()
    }
}
