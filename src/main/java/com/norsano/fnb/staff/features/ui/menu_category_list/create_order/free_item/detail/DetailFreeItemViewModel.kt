/*
 * Holds the state of an item detail screen as LiveData for data binding. setItemModelView wraps
 * the item from createProductAsNew with the given discounts and replaces the item's discounts with
 * the display list from SPDiscountManager. setData then publishes every displayed value. Count
 * changes go through the wrapped item and mirror its count into countProduct and isUpdate.
 * setWeight runs setData again. For weight-type items, decreaseProduct and setCount do nothing,
 * and the weight is set only through setWeight.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import java.math.BigDecimal
import javax.inject.Inject

class DetailFreeItemViewModel @Inject constructor(
    val spDiscountManager: SPDiscountManager,
) : ViewModel() {

    val _itemDiscount = MutableLiveData<Int>()
    val itemDiscount: LiveData<Int>
        get() = _itemDiscount

    private val _itemWithDiscountModelView = MutableLiveData<SPItemWithDiscountModelView>()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView> = _itemWithDiscountModelView

    val note = MutableLiveData<String>()

    private val _isGoneLayoutDiscount = MutableLiveData(true)
    val isGoneLayoutDiscount: LiveData<Boolean> = _isGoneLayoutDiscount

    private val _imagePath = MutableLiveData("")
    val imagePath = _imagePath

    private val _price = MutableLiveData<BigDecimal>()
    val price: LiveData<BigDecimal> = _price

    private val _countProduct = MutableLiveData(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> = _countProduct

    private val _itemModelView = MutableLiveData<SPItemModelView>()
    val itemModelView: LiveData<SPItemModelView> = _itemModelView

    val isGoneLayoutWeight = MutableLiveData(true)

    private val _stockUnitName = MutableLiveData("")
    val stockUnitName: LiveData<String> = _stockUnitName

    private val _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> = _strWeight

    private val _isUpdate = MutableLiveData(true)
    val isUpdate: LiveData<Boolean> = _isUpdate

    /**
     * Republishes every displayed field from the item; it runs when the item is loaded and after
     * each weight change.
     */
    private fun setData(spItemModelView: SPItemModelView) {
        val stockName = spItemModelView.rawData.stockUnit?.name ?: ""
        // For example, a weight of 1.5 with stock unit "kg" gives "1.5 kg". With no unit the text
        // keeps a trailing space.
        val strWeight = "${spItemModelView.mWeight.toDouble()} $stockName"
        _itemModelView.value = spItemModelView
        _stockUnitName.value = stockName
        _strWeight.value = strWeight

        // The discount section is hidden when the item has no display discounts, which
        // setItemModelView fills in before calling this.
        _isGoneLayoutDiscount.value = spItemModelView.rawData.discounts.isNullOrEmpty()
        _imagePath.value = spItemModelView.rawData.imagePath
        isGoneLayoutWeight.value = !spItemModelView.isWeightType()

        setCountProduct(spItemModelView.mCount)

        // A price is shown only when there are zero or one variants. With two or more variants the
        // price is null.
        val price = if ((spItemModelView.rawData.variants?.size ?: 0) <= 1)
            spItemModelView.rawData.variants?.firstOrNull()?.price
        else
            null
        setPrice(price)
        // Without a discount on the item, the display falls back to "percentage" and zero.
        discountItemType.value = spItemModelView.mDiscount?.type ?: "percentage"
        discountItemValue.value = spItemModelView.mDiscount?.discountValue ?: BigDecimal.ZERO
    }

    /**
     * Edits made later act on the item returned by createProductAsNew, which is held inside the
     * wrapper.
     */
    fun setItemModelView(spItemModelView: SPItemModelView, arrDiscount: List<SPMDiscount>) {
        _itemWithDiscountModelView.value = SPItemWithDiscountModelView(
            spItemModelView.createProductAsNew(),
            arrDiscount.toMutableList(),
        )
        note.value = _itemWithDiscountModelView.value?.mItem?.mNote ?: ""
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.rawData.discounts = spDiscountManager.getDiscountDisplay(item.rawData, arrDiscount)
            setData(item)
        }
    }

    fun addDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.addDiscount(spmDiscount)
    }

    fun removeDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.remove(spmDiscount)
    }

    fun increaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let {
            it.increaseProduct()
            _countProduct.value = it.mCount
            // isUpdate stays true only while the count is above zero.
            _isUpdate.value = it.mCount > BigDecimal.ZERO
        }
    }

    fun decreaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let { spItem ->
            if (!spItem.isWeightType()) {
                spItem.decreaseProduct(false)
                _countProduct.value = spItem.mCount
                _isUpdate.value = spItem.mCount > BigDecimal.ZERO
            }
        }
    }

    fun setCount(count: Int) {
        _itemWithDiscountModelView.value?.mItem?.let {
            if (!it.isWeightType()) {
                it.setCountProduct(count, false)
                _countProduct.value = it.mCount
                _isUpdate.value = it.mCount > BigDecimal.ZERO
            }
        }
    }

    /**
     * Truncates to a whole number, so 2.7 becomes "2". A null count gives an empty string.
     */
    fun getCountProductNew(): String {
        return try {
            countProduct.value?.toInt()?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun setPrice(price: BigDecimal?) {
        _price.value = price
    }

    private fun setCountProduct(countProduct: BigDecimal?) {
        _countProduct.value = countProduct
    }

    /**
     * Double.toBigDecimal goes through the double's string form, so 0.5 becomes 0.5. setData then
     * rebuilds strWeight, and isUpdate tracks whether the weight is above zero.
     */
    fun setWeight(weightValue: Double) {
        _itemWithDiscountModelView.value?.mItem?.let {
            val weight = weightValue.toBigDecimal()
            it.mWeight = weight
            setData(it)
            _isUpdate.value = it.mWeight > BigDecimal.ZERO
        }
    }

    val discountItemType = MutableLiveData("percentage")
    val discountItemTypeLive: LiveData<String>
        get() = discountItemType

    val discountItemValue = MutableLiveData<BigDecimal>()
    val discountItemValueLive: LiveData<BigDecimal>
        get() = discountItemValue

    /**
     * Changes only the displayed discount type and value; the item and its wrapper are untouched.
     */
    fun updateImmediateDiscount(discount: SPMDiscount) {
        discountItemType.value = discount.type
        discountItemValue.value = discount.value
    }

    /**
     * Reads the published item and returns zero if none has been set yet.
     */
    fun getCurrentWeight(): BigDecimal {
        itemModelView.value?.mWeight?.let {
            return it
        }
        return BigDecimal.ZERO
    }
}
