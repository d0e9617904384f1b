package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelete
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.equal
import com.norsano.fnb.staff.features.utils.lessThan
import java.math.BigDecimal

class SPItemModelView : ModelView() {

    var mCancelInfo: SPMCartCancelItem? = null
    var rawData: SPMItem = SPMItem()
    var mIsOrdered: Boolean = false
    var mVariant: SPMCartItemVariant? = null

    private var mModOptions = mutableListOf<SPMCartItemModOption>()

    var mDiscount: SPMCartItemImmediateDiscount? = null
    var mFreeDiscount: SPMCartFreeDiscount? = null
    var mRawQuantity: BigDecimal = BigDecimal.ZERO
    var mCount: BigDecimal = BigDecimal.ZERO
    var mWeight: BigDecimal = BigDecimal.ZERO
    var mPrintByHost: Boolean = false
    var mNote: String? = null
    var mComboGroupId: String? = null
    var mComboGroupName: String? = null

    private var mComboId: String? = null

    var startTime: Long? = null
    var endTime: Long? = null
    var kitchenId: String? = null
    var mItemOptions: MutableList<SPMCartItemOption>? = null
    var itemSubType: String? = null

    private var quantityHasServed: BigDecimal? = null
    private var subKitchenIds: MutableList<String>? = null
    private var discountSamePrice: SPMItemDiscountSamePrice? = null

    // ly do huy mon
    var mReason: String = ""

    var mUpdateCount: BigDecimal? = null

    /**
     * Fractions are truncated, so 2.7 shows as "2".
     */
    val countString: String
        get() = mCount.toDouble().toInt().toString()

    // raw quantity
    val rawQuantityString: String
        get() = mRawQuantity.toDouble().toInt().toString()

    /**
     * Empty when there is no pending update count.
     */
    val negativeString: String
        get() = if (mUpdateCount == null) "" else updateCountNegate.toDouble().toInt().toString()

    val updateCountString: String
        get() = if (mUpdateCount == null) "" else mUpdateCount!!.toDouble().toInt().toString()

    val isTimeItemEnd: Boolean
        get() = isTimeItem && startTime != null && endTime != null


    // check mod set quantity
    fun isValid(modSet: SPMModSet): Boolean {
        // A null or non-positive minimum means the mod set has no lower bound.
        if (modSet.minQuantity == null || (modSet.minQuantity!! <= 0)) return true
        var modSetQuantity = 0
        mModOptions.forEach {
            if (it.modSetId == modSet.clientId) {
                // Only checked options count, weighted by their quantity: min 2 with two checked
                // options of quantity 1 passes.
                if (it.mIsCheck) modSetQuantity += it.modQuantity
            }
        }
        return modSetQuantity >= modSet.minQuantity!!
    }

    fun isChecked(model: SPMVariant): Boolean {
        // No selected variant means nothing is checked.
        return mVariant?.let {
            it.itemVariantId == model.clientId
        } ?: false
    }

    fun setCheck(model: SPMVariant) {
        if (mVariant == null) {
            mVariant = SPMCartItemVariant(model)
        } else {
            // The existing variant is updated in place; a null price sets both raw and unit price
            // to zero.
            mVariant?.itemVariantName = model.name ?: ""
            mVariant?.itemVariantId = model.clientId ?: "SPDiscountModelView"
            mVariant?.rawPrice = model.price ?: BigDecimal.ZERO
            mVariant?.unitPrice = model.price ?: BigDecimal.ZERO
        }
    }

    fun isChecked(model: SPMModOption, mModSet: SPMModSet): SPMCartItemModOption? {
        mModOptions.forEach {
            if (it.modSetId == mModSet.clientId
                && it.modOptionId == model.clientId
            ) {
                return it
            }
        }
        return null
    }

    fun setCheck(option: SPMModOption, modSet: SPMModSet): SPMCartItemModOption {
        val data = SPMCartItemModOption(option, modSet)
        mModOptions.add(data)
        return data
    }

    // chon modifier
    fun setModOption(option: SPMModOption?, modSet: SPMModSet?) {
        option ?: return
        modSet ?: return
        // At most one entry per mod set and option pair is kept; selecting again replaces it and
        // deselecting removes it.
        val indexOf = mModOptions.indexOfFirst { spmCartItemModOption ->
            spmCartItemModOption.modSetId == modSet.clientId && spmCartItemModOption.modOptionId == option.clientId
        }
        val isSelected = option.isSelected
        if (isSelected) {
            val item = SPMCartItemModOption(option, modSet)
            item.modQuantity = option.modOptionQuantity
            if (indexOf == -1) {
                mModOptions.add(item)
            }else {
                mModOptions[indexOf] = item
            }
        } else {
            if (indexOf != -1) mModOptions.removeAt(indexOf)
        }
    }

    // get default mod option
    fun setDefaultModOption(option: SPMModOption?, modSet: SPMModSet?) {
        option ?: return
        modSet ?: return
        val item = SPMCartItemModOption(option, modSet)
        // Appended without a duplicate check, so call once per default option.
        mModOptions.add(item)
    }

    // update mod option quantity
    fun updateModQuantity(option: SPMModOption?, modSet: SPMModSet?) {
        option ?: return
        modSet ?: return
        val indexOf = mModOptions.indexOfFirst { spmCartItemModOption ->
            spmCartItemModOption.modSetId == modSet.clientId && spmCartItemModOption.modOptionId == option.clientId
        }
        val item = SPMCartItemModOption(option, modSet)
        item.modQuantity = option.modOptionQuantity
        if (indexOf == -1) {
            mModOptions.add(item)
        } else {
            // A quantity of zero removes an existing entry; a missing entry is added whatever its
            // quantity.
            if (option.modOptionQuantity == 0) mModOptions.removeAt(indexOf)
            else mModOptions[indexOf] = item
        }
    }

    fun genDataCartCancel(): SPMCartItemDelete {
        // removed quantity or weight
        val count = updateCount.abs()
        val listMods =
            mModOptions.filter { it -> it.mIsCheck }
        var category = SPMCartItemCategory()
        if (rawData.category != null) category = rawData.category!!.genDataCart()
        var stockUnit = SPMCartItemStockUnit()
        if (rawData.stockUnit != null) stockUnit = rawData.stockUnit!!.genDataCart()
        var mVariant = SPMCartItemVariant()
        if (this.mVariant != null) mVariant = this.mVariant!!
        // Side effect: building a cancel entry marks this item as ordered.
        mIsOrdered = true
        val item = SPMCartItemDelete(
            note = mNote,
            quantity = mCount.toInt(),
            price = if (isBusinessByHour) mVariant.getPriceByTime(startTime, endTime) else {
                count.multiply(mVariant.rawPrice)
            },
            itemId = rawData.clientId,
            itemType = rawData.itemType,
            modOptions = listMods,
            itemVariant = mVariant,
            itemName = rawData.name,
            itemCategory = category,
            itemStockUnit = stockUnit,
            weight = mWeight,
            orderItemId = getRandomId(),
            sentAt = getClientTime(),
            reason = mReason,
            comboId = mComboId ?: "",
            itemSubType = itemSubType,
            randomId = randomId
        )
        // Weight items report the removed amount as weight; others overwrite the quantity set from
        // mCount with the removed count.
        if (isWeightType) item.weight = count else item.quantity = count.toInt()
        item.userId = mCancelInfo?.userId ?: ""
        item.userName = mCancelInfo?.userName ?: ""
        item.userType = mCancelInfo?.userType ?: ""
        item.fullName = mCancelInfo?.fullName ?: ""

        item.confirmUserId = mCancelInfo?.confirmUserId ?: ""
        item.confirmUserName = mCancelInfo?.confirmUserName ?: ""
        item.confirmUserType = mCancelInfo?.confirmUserType ?: ""
        item.confirmFullName = mCancelInfo?.confirmFullName ?: ""
        // An empty local reason falls back to the reason in mCancelInfo; user fields without
        // cancel info become empty strings.
        if (mReason.isEmpty()) item.reason = mCancelInfo?.reason
        return item
    }

    fun genDataCart(isPrint: Boolean = false, modeSave: Boolean = false): SPMCartItem {

        val listMods = mutableListOf<SPMCartItemModOption>()
        for (mod in mModOptions) {
            if (mod.mIsCheck) {
                listMods.add(mod)
            }
        }
        var category = SPMCartItemCategory()
        if (rawData.category != null) category = rawData.category!!.genDataCart()
        var stockUnit = SPMCartItemStockUnit()
        if (rawData.stockUnit != null) stockUnit = rawData.stockUnit!!.genDataCart()
        val mVariant = this.mVariant ?: SPMCartItemVariant()
        // A print-only build leaves the ordered flag unchanged, unless modeSave below forces it.
        if (!isPrint) mIsOrdered = true
        if (modeSave) mIsOrdered = true

        // A discount is sent only when its value is above zero; a null value counts as zero.
        val discount = if (mDiscount != null && (mDiscount?.discountValue?.toDouble()
                ?: 0.0) > 0
        ) mDiscount else null
        // Item sub type is "quick_add" when the raw item is quick-add or already tagged so; any
        // other sub type is sent as null.
        return SPMCartItem(
            note = mNote,
            quantity = mCount.toInt(),
            price = getRawPrice(),
            itemId = rawData.clientId,
            itemType = rawData.itemType,
            modOptions = listMods,
            itemVariant = mVariant,
            itemName = rawData.name,
            itemCategory = category,
            itemStockUnit = stockUnit,
            itemImmediateDiscount = discount,
            freeDiscount = mFreeDiscount,
            weight = mWeight,
            printByHost = mPrintByHost,
            comboId = mComboId,
            comboName = mComboGroupName,
            comboGroupId = mComboGroupId,
            orderItemId = randomId,
            startTime = startTime,
            endTime = endTime,
            kitchenId = kitchenId,
            itemOptions = mItemOptions,
            vatTaxRate = rawData.tax,
            itemSubType = if (rawData.isQuickAdd || (itemSubType
                    ?: "") == "quick_add"
            ) "quick_add" else null,
            quantityConfirmServed = quantityHasServed,
            subKitchenIds = subKitchenIds,
            discountSamePrice = discountSamePrice
        ).apply {
            // Time breakdowns are filled only for time items with both start and end set, which
            // isTimeItemEnd checks; otherwise they are empty lists.
            typeUseTimeDisplay =
                if (isTimeItemEnd) this@SPItemModelView.mVariant?.getUseTimeDetailPrint(
                    startTime!!,
                    endTime!!,
                    true
                )
                    ?: mutableListOf()
                else mutableListOf()

            detailUsedTimes =
                if (isTimeItemEnd) this@SPItemModelView.mVariant?.getUseTimeDetail(
                    startTime!!,
                    endTime!!
                )
                    ?: mutableListOf()
                else mutableListOf()
        }

    }

    /**
     * Weight items are counted by weight, others by unit count.
     */
    val count: BigDecimal
        get() = if (!rawData.isWeightType()) mCount else mWeight

    /**
     * A weight item is always one line of quantity 1; its amount lives in mWeight.
     */
    val quantity: BigDecimal
        get() = if (!rawData.isWeightType()) mCount else BigDecimal.ONE

    val quantityToInt: Int
        get() = if (!rawData.isWeightType()) mCount.toInt() else 1

    /**
     * Writes the unit count or the weight depending on item type, then rechecks quick mode.
     */
    fun setCount(value: BigDecimal) {
        if (!rawData.isWeightType()) {
            mCount = value
        } else {
            mWeight = value
        }
        checkQuickMode()
    }

    fun checkQuickMode() {
        if (isInQuickMode) {
            // Quick mode ends once the pending change is zero or negative.
            if (updateCount.lessThan(0) || updateCount.equal(0)) {
                isInQuickMode = false
            }
        }
    }
}
