/*
 * Holds the state of the screen that adds one item to a combo, exposed as LiveData for the view.
 * setItemModelView must run first: it wraps the cart item, syncs its mod options and fills the
 * display fields. The setters for weight, variant, mod quantity and mod options change that
 * wrapped item in place. Each of them then recomputes totalPrice and validAddItem. Until an item
 * is set, those setters leave the item untouched and validAddItem stays false.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo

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

class AddItemInComboViewModel @Inject constructor() : BaseViewModel() {

    private val _priceItem = MutableLiveData<BigDecimal?>()
    val priceItem: LiveData<BigDecimal?> = _priceItem

    private val _variant = MutableLiveData<SPMVariant?>()
    val variant: LiveData<SPMVariant?> = _variant

    private val _imagePath = MutableLiveData("")
    val imagePath = _imagePath

    private val _itemName = MutableLiveData("")
    val itemName = _itemName

    private val _isWeightItem = MutableLiveData(false)
    val isWeightItem: LiveData<Boolean> = _isWeightItem

    private val _isWeightChange = MutableLiveData("")
    val isWeightChange: LiveData<String> = _isWeightChange

    private val _isGoneLayoutPrice = MutableLiveData(false)
    val isGoneLayoutPrice: LiveData<Boolean> = _isGoneLayoutPrice

    private val _itemWithDiscountModelView = MutableLiveData<SPItemWithDiscountModelView?>()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView?> = _itemWithDiscountModelView

    private val _totalPrice = MutableLiveData<BigDecimal?>()
    val totalPrice: LiveData<BigDecimal?> = _totalPrice

    val note = MutableLiveData("")

    private val _stockUnitName = MutableLiveData("")
    val stockUnitName: LiveData<String> = _stockUnitName


    private val _countProduct = MutableLiveData(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> = _countProduct

    /**
     * _itemWithDiscountModelView is declared above and is still null here, so checkValid() yields
     * false and the initial state is not valid.
     */
    private val _validAddItem = MutableLiveData(checkValid())
    val validAddItem: LiveData<Boolean> = _validAddItem

    private val _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> = _strWeight


    fun setItemModelView(spItemModelView: SPItemModelView) {
        val spMItem = spItemModelView.createProductAsNew()
        val spmItemWithDiscountModelView = SPItemWithDiscountModelView(spMItem, arrayListOf())

        // Sync each mod option's selection with the options already on the cart item
        val modSets = spmItemWithDiscountModelView.mItem?.rawData?.modSets
        modSets?.forEach {oldModItem ->
            oldModItem.modOptions?.forEach {oldModOptionItem ->
                val newModOptionItem = spmItemWithDiscountModelView.mItem?.mModOptions?.firstOrNull {
                    // A match needs both the option id and its set's clientId, so an option with
                    // the same id under another mod set is not taken.
                    it.modOptionId == oldModOptionItem.clientId && it.modSetId == oldModItem.clientId
                }
                if (newModOptionItem != null) {
                    oldModOptionItem.updateWithCartModOption(newModOptionItem)
                } else {
                    oldModOptionItem.isSelected = false
                }
            }

        }

        // This runs before setDataSPMItem, and the count is set before it too, because the total
        // and validity computed there read the wrapped item and countProduct.
        _itemWithDiscountModelView.value = spmItemWithDiscountModelView
        _countProduct.value = spMItem.mCount
        note.value = spItemModelView.mNote
        setDataSPMItem(spMItem.rawData)
    }

    fun setWeight(weight: Double) {
        _isWeightChange.value = ""
        // Only the wrapped item changes, so itemWithDiscountModelView observers are not notified.
        // For a weight item, validity then depends on this weight being above zero.
        itemWithDiscountModelView.value?.mItem?.mWeight = weight.toBigDecimal()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    fun setVariant(spmVariant: SPMVariant) {
        itemWithDiscountModelView.value?.mItem?.setCheck(spmVariant)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }


    /**
     * toInt drops the fraction, so a count of 2.7 shows as "2". A null count gives an empty
     * string.
     */
    fun getCountProductNew(): String =
        try {
            countProduct.value?.toInt()?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }

    val stateOfStock = MutableLiveData(0)
    private fun setGoneLayoutPrice(spmItem: SPMItem) {
        _isWeightItem.value = spmItem.isWeightType()
        // Hidden when the item has a single variant that carries its own price
        _isGoneLayoutPrice.value =
            if (spmItem.isWeightType()) false else spmItem.variants.let {
                // A non-weight item with one variant priced 10 hides the price layout. With two
                // variants, or a single unpriced one, it stays shown.
                if (!it.isNullOrEmpty() && it.size <= 1) it.first().price != null else false
            }
    }

    private fun setPriceItem(bigDecimal: BigDecimal?) {
        _priceItem.value = bigDecimal
    }

    private fun setVariants(spmVariant: SPMVariant?) {
        _variant.value = spmVariant
    }

    private fun checkValid(): Boolean {
        return itemWithDiscountModelView.value?.mItem?.let {
            // Elvis binds tighter than &&, so null modSets counts as valid. A variant is also
            // required, plus a weight above zero for weight items or a count above zero otherwise.
            // For example, count 0 gives false.
            it.rawData.modSets?.all { modSet -> it.isValid(modSet) } ?: true &&
                    it.hasVariant() && if (it.isWeightType()) it.mWeight > BigDecimal.ZERO
            else it.mCount > BigDecimal.ZERO
        } ?: false
    }

    private fun setDataSPMItem(spmItem: SPMItem) {
        _imagePath.value = spmItem.imagePath
        _itemName.value = spmItem.name
        _stockUnitName.value = spmItem.stockUnit?.name ?: ""
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
        setStrWeight(itemWithDiscountModelView.value?.mItem?.mWeight)
        // With more than one variant there is no single price or variant to show, so both are null
        // until the user picks one.
        setPriceItem(spmItem.variants?.let {
            if (it.size > 1) null else it.first().price
        })
        setVariants(spmItem.variants?.let {
            if (it.size > 1) null else it.first()
        })
        setGoneLayoutPrice(spmItem)
    }

    private fun setStrWeight(bigDecimal: BigDecimal?) {
        // stockUnitName was set earlier in setDataSPMItem, so a weight of 1.5 with unit "kg" reads
        // "1.5 kg". A null or zero weight gives an empty string.
        val newWeight = if (bigDecimal == null || bigDecimal == BigDecimal.ZERO) ""
        else "${bigDecimal?.toDouble()} ${ stockUnitName.value ?: ""}"
        _strWeight.value = newWeight

    }

    /**
     * Failures are only logged; no state changes.
     */
    override fun handleFailure(failure: Failure) {
        logErr("$failure")
    }


    private fun getTotalPriceWithImmediateDiscount(): BigDecimal{
        val price = itemWithDiscountModelView.value?.mItem?.getLinePrice()

        // A negative line price is clamped to zero before multiplying by the count. A price of
        // 12.50 and a count of 3 give 37.50. With no item or price, the result is zero.
        val finalResult = if ((price?.toDouble() ?: 0.0) < 0.0) {
            BigDecimal.ZERO
        } else price
        return finalResult?.times(countProduct.value ?: BigDecimal.ONE)
            ?: BigDecimal.ZERO
    }

    /**
     * The item's modSets list is replaced by the caller's list before the quantity update. An
     * out-of-range posModSet or posModOption makes get throw.
     */
    fun updateQuantity(modSets: List<SPMModSet>?, posModSet: Int, posModOption: Int) {
        itemWithDiscountModelView.value?.mItem?.let { mItem ->
            mItem.rawData.modSets = modSets
            val modSet = modSets?.get(posModSet)
            val modOption = modSet?.modOptions?.get(posModOption)
            mItem.updateModQuantity(modOption, modSets?.get(posModSet))
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Every option of every set is passed to setModOption, not only the changed one, so the item's
     * option state follows the whole new list.
     */
    fun setModSetOption(modSet: List<SPMModSet>?) {
        itemWithDiscountModelView.value?.mItem?.rawData?.modSets = modSet
        modSet?.forEach { modSet ->
            modSet.modOptions?.forEach { modOption ->
                itemWithDiscountModelView.value?.mItem?.setModOption(modOption, modSet)
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }
}
