/*
 * Holds the editable state of one order line on a detail screen: count or weight, price, note,
 * immediate discount, attached discounts and end time. setItemModelView must run first. It wraps
 * the item returned by createProductAsNew together with a copy of the discount list, then fills
 * the exposed LiveData through setData. Until it has run, the other methods find no wrapper; the
 * count and weight methods then only set totalPrice to zero. Count, weight and item changes go
 * through the wrapped item and then recompute totalPrice. Discount edits are handed to
 * SPItemWithDiscountModelView, and the time methods rewrite endTime and re-post the same wrapper
 * so observers are notified.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norsano.fnb.staff.core.extensions.getClientTime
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
 * spDiscountManager is used to build the display discounts at load and the free-item discount
 * details.
 */
class DetailItemByHourViewModel @Inject constructor(
    private val spDiscountManager: SPDiscountManager
) : ViewModel() {

    val _itemDiscount = MutableLiveData<Int>()
    val itemDiscount: LiveData<Int> get() = _itemDiscount

    /**
     * Set only in setItemModelView: it is true when the item arrived with a null or zero endTime.
     */
    var isContinue:Boolean = false

    private val _itemWithDiscountModelView = MutableLiveData<SPItemWithDiscountModelView>()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView>
        get() = _itemWithDiscountModelView

    val note = MutableLiveData<String>()

    private val _isGoneLayoutDiscount = MutableLiveData<Boolean>(true)
    val isGoneLayoutDiscount: LiveData<Boolean> get() = _isGoneLayoutDiscount

    private val _imagePath = MutableLiveData<String>("")
    val imagePath: MutableLiveData<String> get() = _imagePath


    private val _price = MutableLiveData<BigDecimal>()
    val price: LiveData<BigDecimal> get() = _price

    private val _countProduct = MutableLiveData<BigDecimal>(BigDecimal.ONE)
    val countProduct: MutableLiveData<BigDecimal> get() = _countProduct

    private val _itemModelView = MutableLiveData<SPItemModelView?>()
    val itemModelView: LiveData<SPItemModelView?> get() = _itemModelView

    val isGoneLayoutWeight = MutableLiveData<Boolean>(true)

    private val _stockUnitName = MutableLiveData<String>("")
    val stockUnitName: LiveData<String> get() = _stockUnitName

    private val _strWeight = MutableLiveData<String>("")
    val strWeight: LiveData<String> get() = _strWeight


    private val _isUpdate = MutableLiveData<Boolean>(true)
    val isUpdate: LiveData<Boolean> get() = _isUpdate

    private val _totalPrice = MutableLiveData<BigDecimal>()
    val totalPrice: LiveData<BigDecimal> get() = _totalPrice

    var discountReason: String = ""

    /**
     * The default "percentage" also applies when the item has no discount;
     * getTotalPriceWithImmediateDiscount handles "fixed_amount" specially.
     */
    val discountItemType = MutableLiveData<String>("percentage")
    val discountItemTypeLive: LiveData<String> get() = discountItemType

    val discountItemValue = MutableLiveData<BigDecimal>()
    val discountItemValueLive: LiveData<BigDecimal> get() = discountItemValue

    val _itemDiscountGift = MutableLiveData<Int>()
    val itemDiscountGift : LiveData<Int> get() = _itemDiscountGift

    /**
     * Filled by setDiscountFreeItem; updateItemInDiscount rewrites the referenceId of each entry
     * in place.
     */
    var discountFreeItems: List<SPMDiscount> = arrayListOf()

    fun setItemModelView(
        spItemModelView: SPItemModelView,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>?,
        loyaltyIds:String?
    ) {
        // A null endTime counts the same as zero.
        isContinue = (spItemModelView.endTime ?: 0L) == 0L
        // The discount list is copied with toMutableList, so later add and remove calls do not
        // touch the caller's list.
        _itemWithDiscountModelView.value =
            SPItemWithDiscountModelView(spItemModelView.createProductAsNew(), arrDiscount.toMutableList())
        note.value = _itemWithDiscountModelView.value?.mItem?.mNote?: ""
        _itemWithDiscountModelView.value?.mItem?.let { value ->
            value.rawData.discounts = spDiscountManager.getDiscountDisplay(value.rawData,arrDiscount)
            setData(value,collectionIds,loyaltyIds)
        }
        // This runs after setData, which sets the discount type, discount value and count that the
        // total reads.
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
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
            // isUpdate is true only while the count is above zero.
            _isUpdate.value = (_countProduct.value?:BigDecimal.ZERO) > BigDecimal.ZERO
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let {
            // Weight-type items cannot be decreased here, but the total is still recomputed.
            if (!it.isWeightType()) {
                it.decreaseProduct(false)
                _countProduct.value = it.mCount
                _isUpdate.value = (_countProduct.value?:BigDecimal.ZERO) > BigDecimal.ZERO
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun setCount(count: Int) {
        _itemWithDiscountModelView.value?.mItem?.let {
            if (!it.isWeightType()) {
                it.setCountProduct(count, false)
                _countProduct.value = it.mCount
                _isUpdate.value = (_countProduct.value?:BigDecimal.ZERO) > BigDecimal.ZERO
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun getCountProductText(): String {
        var strCountProduct: String = ""
        try {
            // toInt drops any fraction, so 2.5 shows as "2". A null count gives an empty string.
            strCountProduct = countProduct.value?.toInt()?.toString() ?: ""
        } catch (e: Exception) {
        }
        return strCountProduct
    }

    fun setWeight(d: Double, collectionIds: List<String>?,loyaltyIds: String?) {
        _itemWithDiscountModelView.value?.mItem?.let {
            // BigDecimal.valueOf goes through the Double's string form, so 0.1 is stored as 0.1
            // rather than its binary expansion.
            it.mWeight = BigDecimal.valueOf(d)
            // setData also resets the count, price and immediate-discount fields from the item,
            // not just the weight text.
            setData(it,collectionIds,loyaltyIds)
            _isUpdate.value = it.mWeight > BigDecimal.ZERO
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    private fun setData(spItemModelView: SPItemModelView, collectionIds: List<String>?,loyaltyIds: String?) {
        val stockUnitName =
            spItemModelView.rawData.stockUnit?.name ?: ""// unit
        _itemModelView.value = spItemModelView
        _stockUnitName.value = stockUnitName
        _strWeight.value = "${spItemModelView.mWeight.toDouble()} $stockUnitName"
        // The layout is hidden when no discount passes all four checks, or when the list is null;
        // free-item discounts never count.
        _isGoneLayoutDiscount.value = spItemModelView.rawData.discounts?.filter {
            it.isApplyWithCustomer(collectionIds,loyaltyIds) && it.clientId.isNotEmpty() && it.isDayValid() && !it.isFreeItem()
        }.isNullOrEmpty()
        _imagePath.value = spItemModelView.rawData.imagePath
        isGoneLayoutWeight.value = spItemModelView.isWeightType().not()
        setCountProduct(spItemModelView.mCount)
        val price =
            if (spItemModelView.rawData.variants?.count() ?: 0 <= 1) spItemModelView.rawData.variants?.firstOrNull()?.price else null
        setPrice(price)

        // A null mDiscount resets the type to percentage and the value to zero.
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

    /**
     * totalPrice is not recomputed here; the new values are picked up on the next count, weight or
     * item call.
     */
    fun updateImmediateDiscount(discount: SPMDiscount) {
        discountItemType.value = discount.type
        discountItemValue.value = discount.value
    }

    fun getCurrentWeight(): BigDecimal {
        return _itemModelView.value?.mWeight ?: BigDecimal.ZERO
    }

    fun getDiscountFreeSelected():SPMDiscount?{
        return _itemWithDiscountModelView.value?.getDiscountFreeItemAdded()
    }

    fun getDiscount(): List<SPMDiscount>{
        return _itemWithDiscountModelView.value?.mDiscounts ?: arrayListOf()
    }

    fun setDiscountFreeItem(viewMenuList: MenuAndOderListViewModel){
        discountFreeItems = (_itemWithDiscountModelView.value?.getDiscountFreeItemDetail(viewMenuList,spDiscountManager) ?: arrayListOf()).toMutableList()
    }

    fun getDiscountInCart():List<SPMDiscount>{
        return _itemWithDiscountModelView.value?.mDiscounts?: arrayListOf()
    }

    fun setDiscountGift(){
        // Sums the item counts of the selected free-item discount, with a null count taken as
        // zero. For example, counts 1 and 2 give 3; no selection or null items give 0.
        _itemDiscountGift.value = getDiscountFreeSelected()?.let{ discountFree ->
            discountFree.items?.let{
                it.sumOf { view -> view.count ?: BigDecimal.ZERO }.toInt()
            }
        }?: 0
    }

    fun updateItemFreeInDiscount(itemFrees:List<SPItemModelView>){
        _itemWithDiscountModelView.value?.updateItemFreeInDiscount(itemFrees.toMutableList())
    }

    fun removeAllDiscount(){
        _itemWithDiscountModelView.value?.removeAllDiscount()
    }

    fun updateItemInDiscount(discountInList: SPMDiscount, items: List<SPItemModelView>){
        // After the wrapper is updated, each free discount takes the referenceId of the wrapper
        // discount with the same clientId whose referenceId equals the item's free-discount id, or
        // null if none matches.
        _itemWithDiscountModelView.value?.updateItemInDiscount(discountInList,items.toMutableList())
        //Update reference in discountFree
        discountFreeItems.forEachIndexed { _, discount ->
            discount.referenceId = itemWithDiscountModelView.value?.mDiscounts?.find {
                it.clientId == discount.clientId && itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId == it.referenceId
            }?.referenceId
            LogUtil.error("updateItemInDiscount ${discount.referenceId}")
        }
    }

    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        val price = _itemWithDiscountModelView.value?.mItem?.getLinePrice()
        // A fixed amount larger than the line price is capped, and the cap is written back to the
        // LiveData. For example, price 50 with discount 80 stores 50.
        if (discountItemTypeLive.value == "fixed_amount"
            && (discountItemValueLive.value?.toDouble() ?: 0.0) > (price?.toDouble() ?: 0.0)
        ) discountItemValue.value = price ?: BigDecimal.ZERO
        val priceAfterDiscount = price?.getValueAfterImmediateDiscount(
            SPMCartItemImmediateDiscount(
                type = discountItemTypeLive.value ?: "",
                discountValue = discountItemValueLive.value ?: BigDecimal.ZERO
            )
        )
        // Any negative discounted price is clamped to zero.
        val finalPrice =
            if ((priceAfterDiscount?.toDouble() ?: 0.0) < 0.0) BigDecimal.ZERO else priceAfterDiscount
        // Multiplies the unit result by the count, with a null count taken as one; no wrapper or
        // no price gives zero.
        return finalPrice?.times(countProduct.value ?: BigDecimal.ONE) ?: BigDecimal.ZERO
    }

    fun getFreeItem(): List<SPItemModelView> {
        return _itemWithDiscountModelView.value?.getFreeItems() ?: arrayListOf()
    }

    /**
     * Toggles the end time: a null or zero endTime is stamped with the current client time, and
     * any other value is cleared to zero.
     */
    fun updateTime() {
        _itemWithDiscountModelView.value?.let { item ->
            val time = item.mItem.endTime ?: 0L
            if (time == 0L) {
                item.mItem.endTime = getClientTime()
            } else {
                item.mItem.endTime = 0L
            }
            // The same object is reassigned so that observers of itemWithDiscountModelView are
            // notified of the in-place change.
            _itemWithDiscountModelView.value = item
        }
    }

    /**
     * Always overwrites endTime with the current client time.
     */
    fun updateTimeEnd() {
        _itemWithDiscountModelView.value?.let { item ->
            val time = item.mItem.endTime
            item.mItem.endTime = getClientTime()
            _itemWithDiscountModelView.value = item
        }
    }

    fun updateTimeContinue() {
        _itemWithDiscountModelView.value?.let { item ->
            val time = item.mItem.endTime ?: 0L
            // An endTime already in the past, including zero, is cleared to zero; a future endTime
            // is kept.
            if (time < getClientTime()) {
                item.mItem.endTime = 0L
            }
            _itemWithDiscountModelView.value = item
        }
    }

    /**
     * Only re-posts the current wrapper to trigger observers.
     */
    fun updateTimeNew() {
        _itemWithDiscountModelView.value?.let { item ->
            _itemWithDiscountModelView.value = item
        }
    }
}
