/*
 * Holds the screen state for setting up one item to add under a discount: price, variant, name,
 * image, weight, count, note, total and whether adding is allowed. setItemModelView has to run
 * first: it wraps the item from createProductAsNew, syncs its mod option selections and fills the
 * display fields. Until then the total has no value and validity is false. Each later edit
 * (weight, variant, mod quantity or options) changes the wrapped item in place and then recomputes
 * the total and the validity flag.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.utils.logErr

import java.math.BigDecimal

import javax.inject.Inject

class AddItemInDiscountViewModel @Inject constructor() : BaseViewModel() {
    private val _priceItem = MutableLiveData<BigDecimal?>()
    val priceItem: LiveData<BigDecimal?> = _priceItem

    private val _variant = MutableLiveData<SPMVariant?>()
    val variant: LiveData<SPMVariant?> = _variant

    private val _imagePath: MutableLiveData<String> = MutableLiveData("")
    /**
     * imagePath and itemName expose the mutable backing objects themselves, so any holder can
     * write them.
     */
    val imagePath: MutableLiveData<String> = _imagePath

    private val _itemName: MutableLiveData<String> = MutableLiveData("")
    val itemName: MutableLiveData<String> = _itemName

    private val _isWeightItem: MutableLiveData<Boolean> = MutableLiveData(false)
    val isWeightItem: LiveData<Boolean> = _isWeightItem

    private val _isWeightChange: MutableLiveData<String> = MutableLiveData("")
    val isWeightChange: LiveData<String> = _isWeightChange

    private val _isGoneLayoutPrice: MutableLiveData<Boolean> = MutableLiveData(false)
    val isGoneLayoutPrice: LiveData<Boolean> = _isGoneLayoutPrice

    private val _itemWithDiscountModelView = MutableLiveData<SPItemWithDiscountModelView?>()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView?> =
        _itemWithDiscountModelView

    private val _totalPrice: MutableLiveData<BigDecimal> = MutableLiveData()
    val totalPrice: LiveData<BigDecimal> = _totalPrice

    /**
     * Has no backing field, and setItemModelView seeds it from the source item's note.
     */
    val note: MutableLiveData<String> = MutableLiveData("")

    private val _stockUnitName = MutableLiveData<String>("")
    val stockUnitName: LiveData<String> = _stockUnitName

    private val _countProduct = MutableLiveData<BigDecimal>(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> = _countProduct

    /**
     * Evaluated at construction while no item is set, so it starts as false.
     */
    private val _validAddItem = MutableLiveData(checkValid())
    val validAddItem: LiveData<Boolean> = _validAddItem

    private val _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> = _strWeight

    val stateOfStock = MutableLiveData(0)

    fun setItemModelView(spItemModelView: SPItemModelView) {
        val itemModelView = spItemModelView.createProductAsNew()

        // With no toppings selected, every raw option marked isSelected becomes a default.
        // Otherwise each raw option is matched to mModOptions by option and set id: it takes the
        // cart values when a match is found and is deselected when none is.
        val itemWithDiscount = SPItemWithDiscountModelView(itemModelView, mutableListOf()).apply {
            mItem.rawData.modSets?.let { modSets ->
                for (modSet in modSets) {
                    modSet.modOptions?.let {
                        for (modOption in it) {
                            if (itemModelView.isHasSelectToping.not()) {
                                if (modOption.isSelected) {
                                    mItem.setDefaultModOption(modOption, modSet)
                                }
                            } else {
                                val newUpdateModOption =
                                    mItem.mModOptions.firstOrNull { item ->
                                        item.modOptionId == modOption.clientId
                                                && item.modSetId == modSet.clientId
                                    }
                                if (newUpdateModOption != null) {
                                    modOption.updateWithCartModOption(newUpdateModOption)
                                } else {
                                    modOption.isSelected = false
                                }
                            }
                        }
                    }
                }
            }
        }
        // The wrapper and count must be published before setDataSPMItem, because the total and
        // validity computed there read both.
        _itemWithDiscountModelView.value = itemWithDiscount
        _countProduct.value = itemModelView.mCount
        note.value = spItemModelView.mNote
        itemModelView.rawData.setDataSPMItem()
    }

    fun setWeight(weight: Double) {
        _isWeightChange.value = ""
        // BigDecimal.valueOf uses the double's string form, so 0.5 stays 0.5 rather than a long
        // binary expansion.
        _itemWithDiscountModelView.value?.mItem?.mWeight = BigDecimal.valueOf(weight)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    fun setVariant(spmVariant: SPMVariant) {
        _itemWithDiscountModelView.value?.mItem?.setCheck(spmVariant)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Truncates toward zero, so a count of 2.7 gives "2". A null count or a failed conversion
     * gives "".
     */
    fun getCountProductNew(): String {
        try {
            if (countProduct.value == null) {
                return ""
            }
            return countProduct.value!!.toInt().toString()
        } catch (_: Exception) {
        }
        return ""
    }

    private fun setGoneLayoutPrice(spmItem: SPMItem) {
        _isWeightItem.value = spmItem.isWeightType()
        // True only for non-weight items with at most one variant whose first price is non-null.
        // For example, a single variant priced 5.00 gives true, while three variants or no
        // variants give false.
        _isGoneLayoutPrice.value = spmItem.isWeightType().not() && let {
            if (spmItem.variants.isNullOrEmpty() || spmItem.variants!!.size <= 1) {
                spmItem.variants?.firstOrNull()?.price != null
            } else {
                false
            }
        }
    }

    private fun setPriceItem(price: BigDecimal?) {
        _priceItem.value = price
    }

    private fun setVariants(variants: SPMVariant?) {
        _variant.value = variants
    }

    /**
     * Valid when every mod set passes isValid, a variant is chosen and the amount is positive. The
     * amount is the weight for weight items and the count for the rest. With no item the result is
     * false.
     */
    private fun checkValid() =
        _itemWithDiscountModelView.value?.mItem?.run {
            (rawData.modSets ?: arrayListOf()).all {
                isValid(it)
            }
                    && hasVariant()
                    && if (isWeightType()) {
                // Example: a weight item with weight 0 is invalid even when its count is 1.
                mWeight > BigDecimal.ZERO
            } else {
                mCount > BigDecimal.ZERO
            }
        } ?: false

    private fun SPMItem.setDataSPMItem() {
        _imagePath.value = imagePath
        _itemName.value = name
        _stockUnitName.value = stockUnit?.name ?: ""
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()

        val weight = _itemWithDiscountModelView.value?.mItem?.mWeight
        // Runs after the stock unit name has been set, since the weight text appends it.
        setStrWeight(weight)
        val listVariants = variants
        // A fixed price and variant are shown only with at most one variant. With two or more, or
        // with an empty list, both are null.
        setPriceItem(
            if (listVariants != null && listVariants.size <= 1) {
                listVariants.firstOrNull()?.price
            } else {
                null
            }

        )

        setVariants(
            if (listVariants != null && listVariants.size <= 1) {
                listVariants.firstOrNull()
            } else {
                null
            }
        )

        setGoneLayoutPrice(this)
    }

    private fun setStrWeight(weight: BigDecimal?) {
        // The equality check includes scale, so only a zero of scale 0 gives an empty string.
        // BigDecimal.valueOf(0.0) has scale 1 and would display as "0.0" followed by the unit.
        val valueStr = if (weight == null ||
            weight == BigDecimal.ZERO
        ) "" else "${weight.toDouble()} ${stockUnitName.value ?: ""}"
        _strWeight.value = valueStr
    }

    /**
     * Failures are only logged; no state changes.
     */
    override fun handleFailure(failure: Failure) {
        logErr("$failure")
    }

    /**
     * Example: a line price of 12.50 with count 3 gives 37.50. A negative line price is clamped to
     * 0, and a missing item or price also gives 0. A null count counts as one.
     */
    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        return _itemWithDiscountModelView.value?.mItem?.getLinePrice()
            ?.let { price ->
                if (price.toDouble() < 0) {
                    BigDecimal.ZERO
                } else {
                    price
                }
            }
            ?.let {
                it.multiply(countProduct.value ?: BigDecimal.ONE)
            }
            ?: BigDecimal.ZERO
    }

    /**
     * Replaces the raw mod sets first, then passes the option at the given indices. Both indices
     * must be in range, or List.get throws.
     */
    fun updateQuantity(modSets: List<SPMModSet>?, modSet: Int, modOption: Int) {
        _itemWithDiscountModelView.value?.mItem?.run {
            rawData.modSets = modSets
            updateModQuantity(
                modSets?.get(modSet)?.modOptions?.get(modOption),
                modSets?.get(modSet)
            )
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Replaces the raw mod sets and applies setModOption to every option of every set. A null list
     * clears them and applies nothing.
     */
    fun setModSetOption(modSet: MutableList<SPMModSet>?) {
        _itemWithDiscountModelView.value?.mItem?.let {
            it.rawData.modSets = modSet
            modSet?.forEach { modSet ->
                modSet.modOptions?.forEach { modOption ->
                    it.setModOption(modOption, modSet)
                }
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }
}
