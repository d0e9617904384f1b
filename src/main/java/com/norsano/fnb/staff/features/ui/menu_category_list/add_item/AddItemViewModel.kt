/*
 * Backs a screen for adding or editing one menu item. It either fetches the item by id or copies
 * an existing cart line, then wraps it with the available discounts in an
 * SPItemWithDiscountModelView. Each later mutator edits that wrapped item and then recomputes
 * _totalPrice, most of them also _validAddItem, so the screen observes price, count, weight and
 * validity as LiveData. A setItemModelView overload must run first: until the wrapper exists,
 * every mutator's safe call does nothing and the total falls back to zero.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.getValueAfterImmediateDiscount
import com.norsano.fnb.staff.features.utils.logErr
import java.math.BigDecimal
import javax.inject.Inject

/**
 * getItemByIdUseCase is used only by the SPMItem overload of setItemModelView, and discountManager
 * only by setDiscountFreeItem.
 */
class AddItemViewModel @Inject constructor(
    var getItemByIdUseCase: SPGetItemByIdUseCase,
    var discountManager: SPDiscountManager
) : BaseViewModel() {
    private var _priceItem: MutableLiveData<BigDecimal> = MutableLiveData()
    val priceItem: LiveData<BigDecimal> = _priceItem
    private var _variant: MutableLiveData<SPMVariant> = MutableLiveData()
    val variant: LiveData<SPMVariant> = _variant
    private var _imagePath: MutableLiveData<String> = MutableLiveData("")
    val imagePath: MutableLiveData<String> = _imagePath
    private var _itemName: MutableLiveData<String> = MutableLiveData("")
    val itemName: MutableLiveData<String> = _itemName
    private var _isWeightItem = MutableLiveData(false)
    val isWeightItem: LiveData<Boolean> = _isWeightItem

    private var _isWeightChange = MutableLiveData("")
    val isWeightChange: LiveData<String> = _isWeightChange

    private var _isGoneLayoutPrice = MutableLiveData(false)
    val isGoneLayoutPrice: LiveData<Boolean> = _isGoneLayoutPrice

    private var _isGoneLayoutDiscount = MutableLiveData(true)
    val isGoneLayoutDiscount: LiveData<Boolean> = _isGoneLayoutDiscount

    /**
     * Null until a setItemModelView overload fills it; for the SPMItem overload, this happens
     * later, inside the use-case callback.
     */
    val _itemWithDiscountModelView: MutableLiveData<SPItemWithDiscountModelView> = MutableLiveData()
    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView> =
        _itemWithDiscountModelView
    private var _totalPrice: MutableLiveData<BigDecimal> = MutableLiveData()
    val totalPrice: LiveData<BigDecimal> = _totalPrice
    val note: MutableLiveData<String> = MutableLiveData("")
    val permissionDirectDiscount = MutableLiveData(true)
    val permissionDiscount = MutableLiveData(true)
    private var _stockUnitName: MutableLiveData<String> = MutableLiveData("")
    val stockUnitName: LiveData<String> = _stockUnitName

    private var _countProduct = MutableLiveData<BigDecimal>(BigDecimal.ONE)
    val countProduct: LiveData<BigDecimal> = _countProduct

    /**
     * At construction the wrapper declared above holds no value yet, so checkValid starts this at
     * false.
     */
    private var _validAddItem = MutableLiveData(checkValid())

    val validAddItem: LiveData<Boolean> = _validAddItem

    private var _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> = _strWeight

    val stateOfStock = MutableLiveData(0)
    /**
     * The list given to the latest setItemModelView call; it is copied into a new mutable list
     * when the wrapper is built.
     */
    private var arrDiscount: List<SPMDiscount> = ArrayList()

    val _itemDiscount = MutableLiveData<Int>()
    val itemDiscount: LiveData<Int>
        get() = _itemDiscount

    val _itemDiscountGift = MutableLiveData<Int>()
    val itemDiscountGift: LiveData<Int>
        get() = _itemDiscountGift

    /**
     * Taken from the item's existing discount when the screen is set up; updateImmediateDiscount
     * does not change it.
     */
    var discountReason: String = ""
    var discountFreeItems: List<SPMDiscount> = ArrayList()

    /**
     * Besides the default "percentage", "fixed_amount" is the one type handled specially: it is
     * capped at the line price when the total is computed.
     */
    val discountItemType = MutableLiveData<String>("percentage")
    val discountItemValue = MutableLiveData<BigDecimal>()

    val discountItemTypeLive: LiveData<String>
        get() = discountItemType

    val discountItemValueLive: LiveData<BigDecimal>
        get() = discountItemValue

    /**
     * The discount fields are assigned after the fetch has started. setDataSPMItem reads them to
     * compute the total, so the first total includes them only if the callback runs after this
     * method returns.
     */
    fun setItemModelView(
        spmItem: SPMItem,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>? = null,
        loyaltyIds: String?
    ) {
        showLoading(true)
        this.arrDiscount = arrDiscount
        // On failure the loading flag is cleared and handleFailure logs the error; on success
        // onSuccessSPMItem builds the wrapper.
        getItemByIdUseCase.invoke(spmItem.clientId) { result ->
            showLoading(false)
            result.either(::handleFailure) { item ->
                onSuccessSPMItem(item, collectionIds, loyaltyIds)
            }
        }

        discountItemType.value = spmItem.itemDiscount?.type ?: "percentage"
        discountItemValue.value = spmItem.itemDiscount?.discountValue ?: BigDecimal.ZERO
        discountReason = spmItem.itemDiscount?.discountReason ?: ""
    }

    /**
     * Edits an existing cart line synchronously. Each mod option in the copied item's raw mod sets
     * is updated from the cart option with the same option id and mod set id. Options with no
     * match are deselected, so the raw data reflects only what the cart line holds.
     */
    fun setItemModelView(
        spItemModelView: SPItemModelView,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>? = null,
        loyaltyIds: String? = null
    ) {
        this.arrDiscount = arrDiscount
        val item = spItemModelView.createProductAsNew()
        _itemWithDiscountModelView.value = SPItemWithDiscountModelView(item, arrDiscount.toMutableList()).apply {
            val spItemModelView = this
            spItemModelView.mItem.rawData.modSets.let {
                it?.forEach { modSet ->
                    modSet.modOptions?.forEach { modOption ->
                        val mOption =
                            spItemModelView.mItem.mModOptions.find { cartModOption -> cartModOption.modOptionId == modOption.clientId && cartModOption.modSetId == modSet.clientId }
                        if (mOption != null) {
                            modOption.updateWithCartModOption(mOption)
                        } else {
                            modOption.isSelected = false
                        }
                    }
                }
            }
        }
        // The count comes from the copied cart line, so the total below is multiplied by the
        // existing quantity.
        _countProduct.value = item.mCount
        note.value = spItemModelView.mNote
        discountItemType.value = spItemModelView.mDiscount?.type ?: "percentage"
        discountItemValue.value = spItemModelView.mDiscount?.discountValue ?: BigDecimal.ZERO
        discountReason = spItemModelView.mDiscount?.discountReason ?: ""
        // Runs after the discount fields are set, so the total it computes already applies the
        // line's immediate discount.
        setDataSPMItem(item.rawData, collectionIds, loyaltyIds)
    }

    fun addDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.addDiscount(spmDiscount)
    }

    /**
     * After the wrapper updates its discounts, each free-item discount gets the referenceId of the
     * wrapper discount with the same clientId whose referenceId equals the item's free-discount
     * id. It becomes null when no discount matches.
     */
    fun updateItemInDiscount(discountInList: SPMDiscount, items: List<SPItemModelView>) {
        _itemWithDiscountModelView.value?.updateItemInDiscount(discountInList, items.toMutableList())
        discountFreeItems.forEach { discount ->
            discount.referenceId = itemWithDiscountModelView.value?.mDiscounts?.firstOrNull {
                (it.clientId == discount.clientId && itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId == it.referenceId)
            }?.referenceId
            LogUtil.error("updateItemInDiscount ${discount.referenceId}")
        }
    }

    fun removeDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.remove(spmDiscount)
    }

    fun removeAllDiscount() {
        _itemWithDiscountModelView.value?.removeAllDiscount()
    }

    /**
     * Replaces the item's mod sets, then updates the option at the given mod-set and option
     * indices. An out-of-range index gives null through getOrNull, and that null is passed to
     * updateModQuantity.
     */
    fun updateQuantity(
        modSets: List<SPMModSet>?,
        modSet: Int,
        modOption: Int
    ) {
        _itemWithDiscountModelView.value?.mItem?.run {
            rawData.modSets = modSets
            var modOption = modSets?.getOrNull(modSet)?.modOptions?.getOrNull(modOption)
            updateModQuantity(modOption, modSets?.getOrNull(modSet))
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Replaces all mod sets and passes every option of every set to setModOption, then refreshes
     * the total and the validity.
     */
    fun setModSetOption(modSet: List<SPMModSet>?) {
        _itemWithDiscountModelView.value?.run {
            mItem?.run {
                this.rawData.modSets=modSet
                modSet?.forEach {
                    it.modOptions?.forEach { modOption ->
                        this.setModOption(modOption, it)
                    }
                }
            }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Clears the weight-change text and stores the weight as a BigDecimal; checkValid then
     * requires it to be above zero for weight items.
     */
    fun setWeight(weight: Double) {
        _isWeightChange.value = ""
        _itemWithDiscountModelView.value?.mItem?.mWeight = BigDecimal.valueOf(weight)
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    fun setVariant(spmVariant: SPMVariant) {
        _itemWithDiscountModelView.value?.mItem?.run {
            setCheck(spmVariant)
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * The count LiveData is copied from the item before the total is computed, because the total
     * multiplies by countProduct.value.
     */
    fun increaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.run {
            increaseProduct()
        }

        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.run {
            decreaseProduct()
        }
        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    /**
     * The Int count is converted to a BigDecimal for the item; the item's resulting mCount is then
     * mirrored as in increaseProduct.
     */
    fun setCountProduct(count: Int) {
        _itemWithDiscountModelView.value?.mItem?.run {
            setCount(BigDecimal.valueOf(count.toLong()))
        }
        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun getCountProductNew(): String {
        var count = ""
        try {
            // toInt drops any fraction, so a count of 2.5 shows "2"; a null count, or any
            // exception, leaves an empty string.
            count = if (countProduct.value == null) "" else countProduct.value!!.toInt().toString()

        } catch (e: Exception) {
        }
        return count
    }

    private fun setGoneLayoutPrice(spmItem: SPMItem) {
        _isWeightItem.value = spmItem.isWeightType()
        // The price layout is hidden only for a non-weight item with at most one variant whose
        // first variant has a price. For example, one variant priced 10 gives true, while two
        // variants or a weight item give false.
        _isGoneLayoutPrice.value =
            !spmItem.isWeightType() && (spmItem.variants.isNullOrEmpty().not() && spmItem.variants!!.size > 1).not() && spmItem.variants?.firstOrNull()?.price != null
    }

    private fun setPriceItem(bigDecimal: BigDecimal?) {
        this._priceItem.value = bigDecimal
    }

    private fun setVariants(spmVariant: SPMVariant?) {
        this._variant.value = spmVariant
    }

    /**
     * Stays false while there is no item. Otherwise the mod sets must be valid and a variant
     * chosen, plus weight above zero for weight items or count above zero for the rest.
     */
    private fun checkValid(): Boolean {
        var valid = false
        _itemWithDiscountModelView.value?.mItem?.let {
            valid = it.isModSetValid() && it.hasVariant() &&
                    if (it.isWeightType()) {

                        it.mWeight > BigDecimal.ZERO
                    } else {
                        it.mCount > BigDecimal.ZERO
                    }
        }
        return valid
    }

    private fun setDataSPMItem(spmItem: SPMItem, collectionIds: List<String>?, loyaltyIds: String?) {
        _imagePath.value = spmItem.imagePath
        _itemName.value = spmItem.name
        _stockUnitName.value = spmItem.stockUnit?.name ?: ""
        // The discount layout is gone when discounts is null or none pass the customer, non-empty
        // clientId, valid-day and not-free-item checks.
        _isGoneLayoutDiscount.value = spmItem.discounts?.filter {
            it.isApplyWithCustomer(collectionIds, loyaltyIds) &&
                    it.clientId.isNotEmpty() && it.isDayValid() && it.isFreeItem().not()
        }.isNullOrEmpty()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
        // Runs after the stock unit name is set above, so the weight text carries the unit.
        setStrWeight(_itemWithDiscountModelView.value?.mItem?.mWeight)
        // Price and variant are exposed only when there are zero or one variants; with several,
        // the size check gives null for both.
        val variant =
            spmItem.variants?.takeIf { it.size <= 1 }?.firstOrNull()?.price
        setPriceItem(variant)
        setVariants(spmItem.variants?.takeIf { it.size <= 1 }?.firstOrNull())
        setGoneLayoutPrice(spmItem)
    }

    private fun setStrWeight(bigDecimal: BigDecimal?) {
        // Null or zero gives an empty string. Otherwise it gives the formatted number, a space and
        // the unit, e.g. 1.5 with unit "kg" becomes the formatted 1.5 followed by " kg".
        _strWeight.value =
            if (bigDecimal == null || bigDecimal == BigDecimal.ZERO) "" else "${
                FormatUtil.formatDouble(
                    bigDecimal.toDouble()
                )
            } ${stockUnitName.value ?: ""}"
    }

    /**
     * Builds the wrapper from the fetched item and applies every option already marked selected as
     * a default. The count falls back to ONE, and stateOfStock is set only when there is exactly
     * one variant.
     */
    private fun onSuccessSPMItem(spmItem: SPMItem, collectionIds: List<String>?, loyaltyIds: String?) {

        _itemWithDiscountModelView.value =
            SPItemWithDiscountModelView(SPItemModelView(spmItem), arrDiscount.toMutableList()).apply {
                mItem.rawData.modSets.let {
                    it?.forEach { modSet ->
                        modSet.modOptions?.forEach { modOption ->
                            if (modOption.isSelected)
                                mItem.setDefaultModOption(modOption, modSet)
                        }
                    }
                }
            }
        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount ?: BigDecimal.ONE
        spmItem.variants?.let { variants ->
            if (variants.isNotEmpty()) {
                if (variants.size == 1) stateOfStock.value = spmItem.getStateStock(true)
            }
        }
        setDataSPMItem(spmItem, collectionIds, loyaltyIds)
    }

    fun getDiscountFreeSelected() =
        itemWithDiscountModelView.value?.getDiscountFreeItemAdded()

    /**
     * Stores a mutable copy of the free-item discounts the wrapper finds through the menu list and
     * discount manager. It is empty when there is no wrapper, and updateItemInDiscount later fills
     * in their referenceIds.
     */
    fun setDiscountFreeItem(viewMenuList: MenuAndOderListViewModel) {
        discountFreeItems = itemWithDiscountModelView.value?.getDiscountFreeItem(
            viewMenuList,
            discountManager
        )?.toMutableList() ?: ArrayList()
    }

    fun removeDiscountWhenVariantChange() {
        itemWithDiscountModelView.value?.removeDiscountWhenVariantChange()
    }

    /**
     * Runs the base handling first, then logs the failure text.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        this@AddItemViewModel.logErr(failure.toString())
    }

    /**
     * Changes only type and value, not discountReason, and recomputes the total; validity is
     * untouched.
     */
    fun updateImmediateDiscount(discount: SPMDiscount) {
        discountItemType.value = discount.type
        discountItemValue.value = discount.value
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    /**
     * A null line price yields zero in the end. The result is the discounted single line price,
     * floored at zero and multiplied by countProduct (ONE when null).
     */
    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        val itemTotal = itemWithDiscountModelView.value?.mItem?.getLinePrice()
        // A fixed amount discount is capped at the line price
        if (discountItemTypeLive.value == "fixed_amount") {
            val discountValue = discountItemValueLive.value ?: BigDecimal.ZERO
            val itemValue = itemTotal ?: BigDecimal.ZERO
            // Compared as doubles. With fixed amount 15 on a line price of 10, the stored discount
            // value itself is rewritten to 10, so observers see the capped value.
            if (discountValue.toDouble() > itemValue.toDouble()) {
                discountItemValue.value = itemTotal
            }
        }
        // If the helper returns 7 for a line price of 10 and a fixed 3, a count of 2 gives 14
        // below.
        val addItemImmediateDiscount = itemTotal?.getValueAfterImmediateDiscount(
            SPMCartItemImmediateDiscount(
                type = discountItemTypeLive.value ?: "",
                discountValue = discountItemValueLive.value ?: BigDecimal.ZERO
            )
        )
        // A negative discounted price is clamped to zero before the count is applied.
        var priceResult =
            if ((addItemImmediateDiscount?.toDouble() ?: 0.0) < 0)
                BigDecimal.ZERO
            else addItemImmediateDiscount

        return if (priceResult == null) BigDecimal.ZERO else priceResult.multiply(
            countProduct.value ?: BigDecimal.ONE
        )
    }

    /**
     * Returns an empty list when there is no wrapper.
     */
    fun getDiscountInCart(): List<SPMDiscount> {
        return itemWithDiscountModelView.value?.mDiscounts ?: arrayListOf()
    }

    fun getFreeItem(): List<SPItemModelView> {
        return itemWithDiscountModelView.value?.getFreeItems() ?: arrayListOf()
    }

    /**
     * Adds up the counts of the selected free-discount items, skipping null counts, and truncates
     * the sum to Int; the result is 0 when nothing is selected.
     */
    fun setDiscountGift() {
        _itemDiscountGift.value = getDiscountFreeSelected()?.items?.let {
            var totalCount = BigDecimal.ZERO
            it.forEach {
                it.count?.let {
                    totalCount += it
                }
            }
            totalCount.toInt()
        } ?: 0
    }

    fun updateItemFreeInDiscount(itemFrees: List<SPItemModelView>) {
        itemWithDiscountModelView.value?.updateItemFreeInDiscount(itemFrees.toMutableList())
    }

    /**
     * Reads the item's count property, not mCount, truncated to Int; it is 1 while no item is
     * loaded.
     */
    fun getCurrentCount(): Int {
        return itemWithDiscountModelView.value?.mItem?.count?.toInt() ?: 1
    }

    fun getCurrentItem() = itemWithDiscountModelView.value?.mItem
}
