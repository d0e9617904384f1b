/*
 * Backs an item-detail screen. It wraps one menu item with its candidate discounts and publishes
 * count, weight, price, discount-layout visibility and total as LiveData. setItemModelView must
 * run first. Until it does, the count, weight and discount methods do nothing, because each
 * reaches the item through a null-safe call on the wrapper. Every count or weight change writes to
 * the wrapped item, then refreshes the derived LiveData. It then recomputes the total from the
 * current discount type, discount value and count.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.details_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.getValueAfterImmediateDiscount
import java.math.BigDecimal
import javax.inject.Inject

/**
 * SPDiscountManager filters which discounts are shown for the item and resolves the free-item
 * discount details.
 */
class DetailsItemViewModel @Inject constructor(
    private val spDiscountManager: SPDiscountManager
) : ViewModel() {

    val _itemDiscount = MutableLiveData<Int>()
    val itemDiscount: LiveData<Int> get() = _itemDiscount

    /**
     * Captured from the item's mRawQuantity in setItemModelView and not updated elsewhere here.
     */
    var rawWeight = BigDecimal.ONE

    private val _itemWithDiscountModelView = MutableLiveData<SPItemWithDiscountModelView>()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView>
        get() = _itemWithDiscountModelView

    val note: MutableLiveData<String?> = MutableLiveData<String?>()

    val permissionDirectDiscount = MutableLiveData(true)
    val permissionDiscount = MutableLiveData(true)
    private val _isGoneLayoutDiscount = MutableLiveData(true)
    val isGoneLayoutDiscount: LiveData<Boolean> get() = _isGoneLayoutDiscount
    private val _imagePath = MutableLiveData("")
    val imagePath: MutableLiveData<String> get() = _imagePath

    private val _price = MutableLiveData<BigDecimal>()
    val price: LiveData<BigDecimal> get() = _price

    private val _countProduct = MutableLiveData(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> get() = _countProduct

    private val _itemModelView = MutableLiveData<SPItemModelView>()
    val itemModelView: LiveData<SPItemModelView> get() = _itemModelView

    val isGoneLayoutWeight = MutableLiveData(true)

    private val _stockUnitName = MutableLiveData("")
    val stockUnitName: LiveData<String> get() = _stockUnitName

    private val _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> get() = _strWeight

    private val _isUpdate = MutableLiveData(true)
    val isUpdate: LiveData<Boolean> get() = _isUpdate

    private val _totalPrice = MutableLiveData<BigDecimal>()
    val totalPrice: LiveData<BigDecimal> get() = _totalPrice

    /**
     * Defaults to "percentage". Only "fixed_amount" triggers the clamp in
     * getTotalPriceWithImmediateDiscount.
     */
    val discountItemType = MutableLiveData("percentage")
    val discountItemTypeLive: LiveData<String> get() = discountItemType

    val discountItemValue = MutableLiveData<BigDecimal>()
    val discountItemValueLive: LiveData<BigDecimal> get() = discountItemValue

    val _itemDiscountGift = MutableLiveData<Int>()
    val itemDiscountGift: LiveData<Int> get() = _itemDiscountGift

    var discountReason: String = ""

    fun setItemModelView(
        spItemModelView: SPItemModelView,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>?,
        loyatyIds: String?
    ) {
        // Wraps the item returned by createProductAsNew with a new mutable list built from
        // arrDiscount, so adding or removing discounts leaves the caller's list untouched.
        _itemWithDiscountModelView.value = SPItemWithDiscountModelView(
            spItemModelView.createProductAsNew(), arrDiscount.toMutableList()
        )
        note.value = _itemWithDiscountModelView.value?.mItem?.mNote ?: ""
        // Discounts are replaced with the display-filtered list before setData, so the
        // discount-layout visibility is computed from that filtered list.
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.rawData.discounts = spDiscountManager.getDiscountDisplay(
                item.rawData, arrDiscount
            )
            setData(item, collectionIds, loyatyIds)
            rawWeight = item.mRawQuantity
        }
        // Runs after setData because the total reads the discount type, discount value and count
        // that setData has just set.
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun addDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.addDiscount(spmDiscount)
    }

    fun removeDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.remove(spmDiscount)
    }

    fun increaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.increaseProduct()
            _countProduct.value = item.mCount
            // compareTo ignores scale, so 0.00 counts as zero. The update action stays enabled
            // only while the count is positive.
            _isUpdate.value = item.mCount.compareTo(BigDecimal.ZERO)>0
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let {
            // Weight-type items keep their count here, since their quantity changes through
            // setWeight. The total is still recomputed below.
            if (!it.isWeightType()) {
                it.decreaseProduct(false)
                _countProduct.value = it.mCount
                _isUpdate.value = it.mCount.compareTo(BigDecimal.ZERO)>0
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun setCount(count: Int) {
        _itemWithDiscountModelView.value?.mItem?.let {
            if (!it.isWeightType()) {
                it.setCountProduct(count, false)
                _countProduct.value = it.mCount
                _isUpdate.value = it.mCount.compareTo(BigDecimal.ZERO)>0
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun getCountProductNew(): String {
        return try {
            // toInt truncates, so a count of 1.5 shows as "1". A null count gives an empty string.
            if (countProduct.value != null) "${countProduct.value!!.toInt()}" else ""
        } catch (e: Exception) {
            ""
        }
    }

    fun setWeight(d: Double, collectionIds: List<String>?, loyatyIds: String?) {
        _itemWithDiscountModelView.value?.mItem?.let {
            // BigDecimal.valueOf uses the Double's shortest string form, so 0.1 stays 0.1 rather
            // than its binary expansion. setData then refreshes strWeight and the other derived
            // values.
            it.mWeight = BigDecimal.valueOf(d)
            setData(it, collectionIds, loyatyIds)
            _isUpdate.value = it.mWeight > BigDecimal.ZERO
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    private fun setData(
        spItemModelView: SPItemModelView,
        collectionIds: List<String>?,
        loyaltyIds: String?
    ) {
        val stockUnitName = spItemModelView.rawData.stockUnit?.name ?: ""
        _itemModelView.value = spItemModelView
        _stockUnitName.value = stockUnitName
        // A weight of 1.5 with unit "kg" gives "1.5 kg". With no stock unit, the text ends in a
        // trailing space.
        _strWeight.value =
            spItemModelView.mWeight.toDouble().toString() + " ${stockUnitName}"
        // The discount layout is hidden unless at least one discount passes every check: it
        // applies to the customer, has a non-empty clientId, is valid today and is not a free-item
        // discount. A null discount list also hides it.
        _isGoneLayoutDiscount.value =
            (spItemModelView.rawData.discounts?.filter {
                it.isApplyWithCustomer(collectionIds, loyaltyIds)
                        && it.clientId?.isNotEmpty() ?: false && it.isDayValid()
                        && it.isFreeItem() == false
            }?.isEmpty() ?: true)
        _imagePath.value = spItemModelView.rawData.imagePath
        isGoneLayoutWeight.value = !spItemModelView.isWeightType()
        setCountProduct(spItemModelView.mCount)
        setPrice(
            spItemModelView.rawData.variants?.takeIf { it.size <= 1 }?.firstOrNull()?.price
        )
        // A missing item discount resets the type to "percentage", the value to zero and the
        // reason to empty.
        discountItemType.value = spItemModelView.mDiscount?.type ?: "percentage"
        discountItemValue.value = spItemModelView.mDiscount?.discountValue ?: BigDecimal.ZERO
        discountReason = spItemModelView.mDiscount?.discountReason ?: ""
    }

    private fun setPrice(bigDecimal: BigDecimal?) {
        _price.value = bigDecimal ?: BigDecimal.ZERO
    }

    private fun setCountProduct(bigDecimal: BigDecimal?) {
        _countProduct.value = bigDecimal ?: BigDecimal.ZERO
    }

    fun updateImmediateDiscount(discount: SPMDiscount) {
        // Only stores the type and value. totalPrice is not recomputed until the next count or
        // weight change.
        discountItemType.value = discount.type
        discountItemValue.value = discount.value
    }

    /**
     * Reads itemModelView, which only setData assigns.
     */
    fun getCurrentWeight(): BigDecimal = itemModelView.value?.mWeight ?: BigDecimal.ZERO

    var discountFreeItems: MutableList<SPMDiscount> = mutableListOf()
        set(value) {
            field = value
        }

    fun getDiscountFreeSelected(): SPMDiscount? {
        return itemWithDiscountModelView.value?.getDiscountFreeItemAdded()
    }

    fun getDiscount(): List<SPMDiscount> {
        // Returns the wrapper's own list, or a new empty list when no item is set.
        // getDiscountInCart returns the same thing.
        return itemWithDiscountModelView.value?.mDiscounts ?: mutableListOf()
    }

    fun setDiscountFreeItem(viewMenuList: MenuAndOderListViewModel) {
        // Falls back to an empty list when there is no wrapper or the lookup returns null.
        discountFreeItems = itemWithDiscountModelView.value?.getDiscountFreeItemDetail(
            viewMenuList, spDiscountManager
        )?.toMutableList() ?: mutableListOf()
    }

    fun getDiscountInCart(): List<SPMDiscount> {
        return itemWithDiscountModelView.value?.mDiscounts ?: mutableListOf()
    }

    fun setDiscountGift() {
        // Sums the counts of the selected free-item discount's items, treating a null count as
        // zero. Counts 1 and 2 give 3. toInt truncates any fraction, and no selection gives 0.
        _itemDiscountGift.value = getDiscountFreeSelected()?.items?.fold(BigDecimal.ZERO) { x, y ->
            x + (y.count ?: BigDecimal.ZERO)
        }?.toInt() ?: 0
    }

    fun updateItemFreeInDiscount(itemFrees: List<SPItemModelView>) {
        itemWithDiscountModelView.value?.updateItemFreeInDiscount(itemFrees.toMutableList())
    }

    fun updateItemInDiscount(discountInList: SPMDiscount, items: MutableList<SPItemModelView>) {
        _itemWithDiscountModelView.value?.updateItemInDiscount(discountInList, items)
        // Each free-item discount takes its referenceId from the wrapper discount with the same
        // clientId whose referenceId matches the item's mFreeDiscount discountId. It gets null
        // when none matches.
        discountFreeItems.forEach { item ->
            item.referenceId = itemWithDiscountModelView.value
                ?.mDiscounts?.firstOrNull {
                    it.clientId == item.clientId && itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId == it.referenceId
                }
                ?.referenceId
            LogUtil.error("updateItemInDiscount ${item.referenceId}")
        }
    }

    fun removeAllDiscount() {
        _itemWithDiscountModelView.value?.removeAllDiscount()
    }

    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        val value = _itemWithDiscountModelView.value?.mItem?.getLinePrice()
        // A fixed amount discount can't exceed the line price
        if ((discountItemTypeLive.value == "fixed_amount" && (discountItemValueLive.value?.toDouble()
                ?: 0.0) > (value?.toDouble() ?: 0.0))
        ) {
            // Writes the clamped amount back to discountItemValue, so observers see it too. For
            // example, a line price of 100 with a fixed discount of 150 stores 100.
            discountItemValue.value = value ?: BigDecimal.ZERO
        }
        // Negative unit prices are clamped to zero before multiplying by the quantity
        return (value?.getValueAfterImmediateDiscount(
            SPMCartItemImmediateDiscount(
                type = discountItemTypeLive.value.orEmpty(),
                discountValue = discountItemValueLive.value ?: BigDecimal.ZERO
            )
        )?.let {
            // The discounted price is then multiplied by the count, which falls back to 1 when
            // null. For example, a discounted 40 with a count of 3 gives 120. A missing item gives
            // zero.
            if (it.toDouble() < 0.0) BigDecimal.ZERO else it
        })
            ?.multiply(countProduct.value ?: BigDecimal.ONE) ?: BigDecimal.ZERO
    }

    fun getFreeItem(): MutableList<SPItemModelView> =
        itemWithDiscountModelView.value?.getFreeItems() ?: mutableListOf()

    /**
     * Reads the item's count field rather than countProduct, and defaults to 1 when no item is
     * set.
     */
    fun getCurrentCount(): Int = itemWithDiscountModelView.value?.mItem?.count?.toInt() ?: 1

    fun getCurrentItem(): SPItemModelView? {
        return itemWithDiscountModelView.value?.mItem
    }
}
