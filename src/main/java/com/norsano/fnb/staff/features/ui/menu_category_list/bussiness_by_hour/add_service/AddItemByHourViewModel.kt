/*
 * Backs a screen that adds one item, or edits one already in a cart, together with its mods,
 * variant, weight, count and discounts. Either setItemModelView overload must run first: one loads
 * the item by id through the use case, the other copies an existing cart line. Both build the
 * SPItemWithDiscountModelView that nearly every other method reads or changes, and those methods
 * do nothing to it while it is null. Each change to mods, variant, weight or count recomputes
 * totalPrice with the immediate discount, and most also recompute validAddItem.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service

import android.util.Log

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
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.getValueAfterImmediateDiscount
import com.norsano.fnb.staff.features.utils.logErr

import java.math.BigDecimal

import javax.inject.Inject

class AddItemByHourViewModel @Inject constructor(
    var getItemByIdUseCase: SPGetItemByIdUseCase,
    var discountManager: SPDiscountManager
) : BaseViewModel() {
    /**
     * Unit price, set only when the item has exactly one variant, otherwise null.
     */
    private val _priceItem = MutableLiveData<BigDecimal>()
    val priceItem: LiveData<BigDecimal> get() = _priceItem

    private val _variant = MutableLiveData<SPMVariant>()
    val variant: LiveData<SPMVariant> get() = _variant

    private val _imagePath = MutableLiveData("")
    val imagePath: MutableLiveData<String> get() = _imagePath

    private val _itemName = MutableLiveData("")
    val itemName: MutableLiveData<String> get() = _itemName


    private val _isWeightItem = MutableLiveData(false)
    val isWeightItem: LiveData<Boolean> get() = _isWeightItem

    private val _isWeightChange = MutableLiveData("")
    val isWeightChange: LiveData<String> get() = _isWeightChange

    /**
     * True hides the price layout, which happens only for a non-weight item with a single priced
     * variant.
     */
    private val _isGoneLayoutPrice = MutableLiveData(false)
    val isGoneLayoutPrice: LiveData<Boolean> get() = _isGoneLayoutPrice

    /**
     * Starts hidden and is decided in setDataSPMItem once the item's discounts are known.
     */
    private val _isGoneLayoutDiscount = MutableLiveData(true)
    val isGoneLayoutDiscount: LiveData<Boolean> get() = _isGoneLayoutDiscount

    /**
     * The shared line being built; both setItemModelView overloads assign it, and the mutators
     * read it through value, so before either runs they leave it untouched.
     */
    val _itemWithDiscountModelView: MutableLiveData<SPItemWithDiscountModelView> =
        MutableLiveData()

    val itemWithDiscountModelView: LiveData<SPItemWithDiscountModelView> get() = _itemWithDiscountModelView

    private val _totalPrice = MutableLiveData<BigDecimal>()
    val totalPrice: LiveData<BigDecimal> get() = _totalPrice

    val note = MutableLiveData("")

    val permissionDirectDiscount = MutableLiveData(true)
    val permissionDiscount = MutableLiveData(true)

    private val _stockUnitName = MutableLiveData("")
    val stockUnitName: LiveData<String> get() = _stockUnitName

    /**
     * Starts at 1 and is the multiplier in getTotalPriceWithImmediateDiscount.
     */
    private val _countProduct = MutableLiveData(1.toBigDecimal())
    val countProduct: MutableLiveData<BigDecimal> get() = _countProduct

    /**
     * Evaluated at construction, after the line LiveData above exists but while it has no value,
     * so the button state starts as false.
     */
    private val _validAddItem = MutableLiveData(checkValid())
    val validAddItem: LiveData<Boolean> get() = _validAddItem

    private val _strWeight = MutableLiveData("")
    val strWeight: LiveData<String> get() = _strWeight

    /**
     * Stays 0 unless a loaded item has exactly one variant.
     */
    val stateOfStock = MutableLiveData <Int>(0)


    /**
     * Discounts passed to setItemModelView, kept so the load callback can build the line from
     * them.
     */
    private var arrDiscount: List<SPMDiscount> = arrayListOf()
    /**
     * These getters read the fields declared further down lazily, so the declaration order does
     * not matter.
     */
    val discountItemTypeLive: LiveData<String> get() = discountItemType
    val discountItemValueLive: LiveData<BigDecimal> get() = discountItemValue
    val _itemDiscount : MutableLiveData<Int> = MutableLiveData()
    val _itemDiscountGift : MutableLiveData<Int> = MutableLiveData()
    val itemDiscount : LiveData<Int> get() = _itemDiscount
    val itemDiscountGift : LiveData<Int> get() = _itemDiscountGift
    var discountReason = ""
    /**
     * updateItemInDiscount rewrites the referenceId of each entry.
     */
    var discountFreeItems : List<SPMDiscount>  = arrayListOf()

    /**
     * Either "percentage" or, as checked when totalling, "fixed_amount"; paired with
     * discountItemValue as the immediate discount.
     */
    val discountItemType = MutableLiveData("percentage")
    val discountItemValue = MutableLiveData<BigDecimal>()

    /**
     * Shows loading, requests the full item by clientId and builds the line in onSuccessSPMItem
     * when it arrives; failures go to handleFailure. The immediate discount and reason are copied
     * from the passed item, falling back to percentage and zero, so the total then equals the line
     * price.
     */
    fun setItemModelView(
        spmItem: SPMItem,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>? = null,
        loyaltyIds: String?
    ) {
        showLoading(true)
        this.arrDiscount = arrDiscount
        getItemByIdUseCase(spmItem.clientId) {
            showLoading(false)
            it.either(::handleFailure) { item -> onSuccessSPMItem(item, collectionIds, loyaltyIds) }
        }
        Log.d("TAG", "setItemModelView: ${spmItem.itemDiscount}")
        discountItemType.value = spmItem.itemDiscount?.type ?: "percentage"
        discountItemValue.value = spmItem.itemDiscount?.discountValue ?: BigDecimal.ZERO
        discountReason = spmItem.itemDiscount?.discountReason ?: ""
    }

    /**
     * Rebuilds the line from a fresh copy of a cart item, then synchronises every mod option's
     * selection with the cart's chosen options. Count, note and the line's immediate discount are
     * carried over, and setDataSPMItem is called directly with no loading state.
     */
    fun setItemModelView(
        spItemModelView: SPItemModelView,
        arrDiscount: List<SPMDiscount>,
        collectionIds: List<String>? = null,
        loyaltyIds: String? = null
    ) {
        this.arrDiscount = arrDiscount
        val dataModelView = spItemModelView.createProductAsNew()
        SPItemWithDiscountModelView(dataModelView, arrDiscount.toMutableList()).let {
            it.mItem.rawData.modSets?.forEach { modSet ->
                modSet.modOptions?.forEach { modOption ->
                    val modOptionCart =
                        it.mItem.mModOptions.find { option ->
                            option.modOptionId == modOption.clientId && option.modSetId == modSet.clientId
                        }
                    // A match needs both option id and mod set id, so the same option in two sets
                    // stays distinct; options with no cart entry are deselected.
                    if (modOptionCart != null) {
                        modOption.updateWithCartModOption(modOptionCart)
                    } else {
                        modOption.isSelected = false
                    }
                }
            }
            _itemWithDiscountModelView.value = it
            _countProduct.value = dataModelView.mCount
            note.value = spItemModelView.mNote
            discountItemType.value =
                spItemModelView.mDiscount?.type ?: "percentage"
            discountItemValue.value = spItemModelView.mDiscount?.discountValue ?: BigDecimal.ZERO
            discountReason = spItemModelView.mDiscount?.discountReason ?: ""
            setDataSPMItem(dataModelView.rawData, collectionIds, loyaltyIds)
        }
    }

    fun addDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.addDiscount(spmDiscount)
    }

    /**
     * After the line updates the discount, each free-item discount takes the referenceId of the
     * line discount with the same clientId whose referenceId equals the line's free discount id,
     * or null if none matches.
     */
    fun updateItemInDiscount(discountInList: SPMDiscount, items: List<SPItemModelView>) {
        _itemWithDiscountModelView.value?.updateItemInDiscount(discountInList, items.toMutableList())

        discountFreeItems.forEach { item ->
            item.referenceId = itemWithDiscountModelView.value?.mDiscounts?.find {
                it.clientId == item.clientId && itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId == it.referenceId
            }?.referenceId
            LogUtil.error("updateItemInDiscount ${item.referenceId}")

        }
    }

    fun removeDiscount(spmDiscount: SPMDiscount) {
        _itemWithDiscountModelView.value?.remove(spmDiscount)
    }

    fun removeAllDiscount() {
        _itemWithDiscountModelView.value?.removeAllDiscount()
    }


    /**
     * modSet and modOption are indexes into modSets, so both must be in range; a null modSets
     * passes a null option and set on.
     */
    fun updateQuantity(modSets: List<SPMModSet>?, modSet: Int, modOption: Int) {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.rawData.modSets = modSets
            val option = modSets?.get(modSet)?.modOptions?.get(modOption)
            item.updateModQuantity(option, modSets?.get(modSet))
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    fun setModSetOption(modSet: List<SPMModSet>?) {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.rawData.modSets = modSet
            modSet?.forEach { it.modOptions?.forEach { modOption -> item.setModOption(modOption, it) } }
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so 1.5 stays 1.5. strWeight is
     * not refreshed here.
     */
    fun setWeight(weight: Double) {
        _isWeightChange.value = ""
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.mWeight = BigDecimal.valueOf(weight)
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    fun setVariant(spmVariant: SPMVariant) {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.setCheck(spmVariant)
        }
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }


    /**
     * Copies the line's new count into countProduct before totalling, since the total multiplies
     * by countProduct; validity is not recomputed here or in decreaseProduct.
     */
    fun increaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.increaseProduct()
        }

        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    fun decreaseProduct() {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.decreaseProduct()
        }
        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    /**
     * Validity is recomputed here, as for the weight, variant and mod changes.
     */
    fun setCountProduct(count: Int) {
        _itemWithDiscountModelView.value?.mItem?.let { item ->
            item.count = BigDecimal.valueOf(count.toLong())
        }
        _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()
    }

    /**
     * Truncates fractional counts, so 2.5 gives "2"; a null count gives an empty string.
     */
    fun getCountProduct(): String {
        return try {
            if (countProduct.value == null) {
                ""
            } else {
                "${countProduct.value!!.toInt()}"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Examples: a weight item or one with zero or two variants shows the price; one variant with a
     * price hides it; one variant with a null price shows it.
     */
    private fun setGoneLayoutPrice(spmItem: SPMItem) {
        _isWeightItem.value = spmItem.isWeightType()
        _isGoneLayoutPrice.value = spmItem.let{
            if(it.isWeightType()){
                false
            }else if(it.variants.isNullOrEmpty() || it.variants!!.size > 1){
                false
            }else{
                it.variants?.firstOrNull()?.price != null
            }
        }
    }

    private fun setPriceItem(bigDecimal: BigDecimal?) {
        _priceItem.value = bigDecimal
    }

    private fun setVariants(spmVariant: SPMVariant?) {
        // A null variant returns before assigning, leaving the previous value.
        _variant.value = spmVariant ?: return
    }

    /**
     * Requires valid mod sets, a variant, and a positive weight for weight items or a positive
     * count otherwise; compareTo ignores scale, so 0.00 counts as zero. With no line loaded it is
     * false.
     */
    private fun checkValid(): Boolean {
        _itemWithDiscountModelView.value?.mItem?.let {
            return it.isModSetValid() && it.hasVariant() && if (it.isWeightType()) {
                it.mWeight.compareTo(BigDecimal.ZERO) > 0
            } else {
                it.mCount.compareTo(BigDecimal.ZERO) > 0
            }
        }
        return false
    }

    /**
     * The total and validity are computed here because both overloads end with this call. The unit
     * name is set before setStrWeight so the weight text carries the current unit.
     */
    private fun setDataSPMItem(spmItem: SPMItem, collectionIds: List<String>?, loyaltyIds: String?) {
        _imagePath.value = spmItem.imagePath
        _itemName.value = spmItem.name
        _stockUnitName.value = spmItem.stockUnit?.name ?: ""

        // The discount layout stays hidden when discounts is null or none apply to this customer,
        // have a clientId, are valid today and are not free-item discounts.
        _isGoneLayoutDiscount.value = spmItem.discounts?.filter {
            it.isApplyWithCustomer(collectionIds, loyaltyIds) && it.clientId.isNotEmpty() && it.isDayValid() && !it.isFreeItem()

        }.isNullOrEmpty()
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
        _validAddItem.value = checkValid()

        setStrWeight(_itemWithDiscountModelView.value?.mItem?.mWeight)
        // thiet lap gia
        val variants = spmItem.variants
        // Price and variant are filled only for a single-variant item; otherwise the price becomes
        // null and the variant keeps its old value.
        setPriceItem(if (variants?.size == 1) variants?.firstOrNull()?.price else null)
        setVariants(if (variants?.size == 1) variants?.firstOrNull() else null)
        setGoneLayoutPrice(spmItem)
    }

    /**
     * Null or zero gives empty text; otherwise the formatted weight, a space and the stock unit
     * name.
     */
    private fun setStrWeight(bigDecimal: BigDecimal?) {
        _strWeight.value =
            if (bigDecimal == null || bigDecimal == BigDecimal.ZERO) "" else "${FormatUtil.formatDouble(
                bigDecimal.toDouble()
            )} ${stockUnitName.value ?: ""}"
    }

    /**
     * Wraps the loaded item with the stored discounts and applies each mod option already marked
     * selected as a default before publishing the line.
     */
    private fun onSuccessSPMItem(spmItem: SPMItem, collectionIds: List<String>?, loyaltyIds: String?) {
        SPItemModelView(spmItem).let { it ->
            SPItemWithDiscountModelView(it, arrDiscount.toMutableList()).let {
                it.mItem.rawData.modSets?.forEach { modSet ->
                    modSet.modOptions?.forEach { modOption ->
                        if (modOption.isSelected) {
                            it.mItem.setDefaultModOption(modOption, modSet)
                        }
                    }
                }
                _itemWithDiscountModelView.value = it
                // Falls back to 1 if the line has no count.
                _countProduct.value = _itemWithDiscountModelView.value?.mItem?.mCount ?: 1.toBigDecimal()

                if(spmItem.variants.isNullOrEmpty() == false && spmItem.variants?.size == 1){
                    stateOfStock.value = spmItem.getStateStock(true)
                }
                setDataSPMItem(spmItem, collectionIds, loyaltyIds)
            }
        }
    }

    fun getDiscountFreeSelected() : SPMDiscount? {
        return _itemWithDiscountModelView.value?.getDiscountFreeItemAdded()
    }

    fun removeDiscountWhenVariantChange() {
        itemWithDiscountModelView.value?.removeDiscountWhenVariantChange()
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        logErr("$failure")
    }

    /**
     * Only type and value change; discountReason is kept.
     */
    fun updateImmediateDiscount(discount: SPMDiscount) {
        discountItemType.value = discount.type
        discountItemValue.value = discount.value
        _totalPrice.value = getTotalPriceWithImmediateDiscount()
    }

    /**
     * The fixed amount is clamped to the line price before it is applied, and the clamp is written
     * back into discountItemValue. Example: line price 80, fixed_amount 120 and count 3 sets the
     * value to 80, applies it, floors any negative result at zero and multiplies by 3. A missing
     * line price gives 0.
     */
    private fun getTotalPriceWithImmediateDiscount(): BigDecimal {
        val total = _itemWithDiscountModelView.value?.mItem?.getLinePrice()
        if (
            discountItemTypeLive.value == "fixed_amount" &&
            (discountItemValueLive.value?.toDouble() ?: 0.0) > (total?.toDouble() ?: 0.0)
        ) {
            discountItemValue.value = total ?: BigDecimal.ZERO
        }
        val productPriceAfter = total?.let {
            it.getValueAfterImmediateDiscount(
                SPMCartItemImmediateDiscount(
                    type = discountItemType.value ?: "",
                    discountValue = discountItemValue.value ?: BigDecimal.ZERO
                )
            )
        }
        return (if ((productPriceAfter?.toDouble() ?: 0.0) < 0) BigDecimal.ZERO else productPriceAfter)?.multiply(
            _countProduct.value ?: 1.toBigDecimal()
        )
            ?: 0.toBigDecimal()
    }

    /**
     * Both getters return an empty list when no line is loaded.
     */
    fun getDiscountInCart(): List<SPMDiscount> {
        return _itemWithDiscountModelView.value?.mDiscounts ?: arrayListOf()
    }

    fun getFreeItem(): List<SPItemModelView> {
        return _itemWithDiscountModelView.value?.getFreeItems() ?: arrayListOf()
    }

    /**
     * Sums the counts of the selected free discount's items, treating null as zero, then
     * truncates: 2 and 1.5 give 3. With no free discount selected it is 0.
     */
    fun setDiscountGift() {
        _itemDiscountGift.value = getDiscountFreeSelected()?.items?.fold(BigDecimal.ZERO) { acc, freeItem ->
            acc.add(freeItem.count ?: BigDecimal.ZERO)
        }?.toInt() ?: 0
    }

    fun updateItemFreeInDiscount(itemFrees: List<SPItemModelView>) {
        _itemWithDiscountModelView.value?.updateItemFreeInDiscount(itemFrees.toMutableList())
    }

    /**
     * Reads count rather than mCount and defaults to 1 when no line is loaded.
     */
    fun getCurrentCount(): Int {
        return itemWithDiscountModelView.value?.mItem?.count?.toInt() ?: 1
    }



}
