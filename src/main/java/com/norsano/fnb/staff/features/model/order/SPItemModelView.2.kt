package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.getEndTime

import java.math.BigDecimal

class SPItemModelView : ModelView {

//#region fullName
    var fullName: String = ""

//#endregion fullName

//#region discount
    private var mDiscount: SPMCartItemImmediateDiscount? = null

//#endregion discount

//#region free discount
    var mFreeDiscount: SPMCartFreeDiscount? = null

//#endregion free discount

//#region weight
    private var mWeight: BigDecimal? = null

//#endregion weight

//#region quantity
    private var mCount: BigDecimal = BigDecimal("1")
    var mRawQuantity: BigDecimal = mCount
    private var mSplitQuantity: BigDecimal? = null

//#endregion quantity

//#region print
    private var mPrintByHost = false

//#endregion print

//#region note
    var mNote: String = ""

//#endregion note

//#region combo
    var mComboGroupId: String? = null
    var mComboId: String? = null
    var mComboName: String? = null
    var mComboGroupName: String? = null
    private var mIsCheckCombo = false

//#endregion combo

//#region from Kitchen Display
    var mCancelInfo: SPMCartCancelItem? = null
    var userName: String? = null
    var mReason: String = ""
    var reason: String? = null
    var userId: String = ""
    var userType: String = ""

//#endregion from Kitchen Display

    private var rawData: SPMItem

    private var mIsOrdered = false
    private var mVariant: SPMCartItemVariant? = null
    var mModOptions: MutableList<SPMCartItemModOption>

    var isCheckInDiscount: Boolean = false
    var isHasSelectToping: Boolean = false
    private var tax: BigDecimal? = null

    private var startTime: Long? = null
    private var endTime: Long? = null

    var kitchenId: String? = null
    var subKitchenIds: List<String>? = null

    //region isFreeItem
    var discountFreeId: String = ""
    //endregion isFreeItem

    fun getEndTimePrint() =
            if (getEndTime(endTime ?: 0L)) getClientTime() else (endTime ?: 0L)

    fun getStartTimePrint() = startTime ?: 0L

    override fun nameModel(): String = rawData.nameModel

    fun copyFromFreeItem(item: SPItemModelView) {
        this.mWeight = item.mWeight
        this.mCount = item.mCount
        this.mVariant = item.mVariant
        this.mModOptions = item.mModOptions
        this.mNote = item.mNote
        this.mIsOrdered = item.mIsOrdered
        this.mFreeDiscount = item.mFreeDiscount
        this.isHasSelectToping = item.isHasSelectToping
        this.startTime = item.startTime
        this.endTime = item.endTime

        // Brings the catalogue mod selection in line with the copied item. An option counts as
        // matched only when both its option id and its set id agree; every unmatched option is
        // deselected.
        rawData.modSets?.forEach { modSet ->
            modSet.modOptions?.forEach { modOption ->
                val itemOption = item.mModOptions.firstOrNull {
                    it.modOptionId == modOption.clientId && it.modSetId == modSet.clientId
                }
                if (itemOption != null) {
                    modOption.updateWithCartModOption(itemOption)
                } else {
                    modOption.isSelected = false
                }
            }
        }
    }

    // For cart
    constructor(data: SPMItem, dataOrder: SPMCartItem, combo: SPMCartCombo? = null) : this(
        data = data,
        mIsOrdered = true,
        mVariant = dataOrder.variant,
        mModOptions = dataOrder.modOptions.toMutableList(),

        mDiscount = dataOrder.itemDiscount,
        mFreeDiscount = dataOrder.freeDiscount,
        mCount = if (data.isWeightType()) dataOrder.weight else dataOrder.quantity.toBigDecimal(),
        mRawQuantity = BigDecimal(dataOrder.quantity),
        mWeight = dataOrder.weight,
        mPrintByHost = dataOrder.print ?: false,
        mNote = dataOrder.note,
        mComboGroupId = dataOrder.comboGroupId,
        mComboId = dataOrder.comboId,
        mComboGroupName = dataOrder.comboGroupName,
        mComboName = combo?.name,
        mIsCheckCombo = true,
        startTime = dataOrder.startTime,
        endTime = dataOrder.endTime,
        kitchenId = dataOrder.kitchenId,
        subKitchenIds = data.subKitchenIds,
        mSubType = dataOrder.itemSubtype,
        numberServe = dataOrder.quantityHasServed
    ) {
        // A non-empty clientId is kept as the line id and stamped with the current client time; a
        // null or empty one gets a newly generated key.
        val clientId = dataOrder.clientId
        clientId?.takeIf { it.isNotEmpty() }?.apply {
            setRandomId(clientId)
            setAddedTime(getClientTime())
        } ?: run {
            generateUniqueKey()
        }
    }

    /*
    * Init item in combo
    * */
    constructor(data: SPMItem,
                variant: SPMComboVariant,
                group: SPMComboVariantsGroup? = null,
                combo: SPCartComboModelView
    ) : this(
        data = data,
        mIsOrdered = true,
        mVariant = data.variants?.find { it.clientId == variant.variantId }?.let {
            SPMCartItemVariant(it)
        },
        mCount = BigDecimal(variant.quantity),
        mRawQuantity = if (data.isWeightType()) BigDecimal.ONE else BigDecimal(variant.quantity),
        mWeight = if (data.isWeightType()) BigDecimal(variant.quantity) else BigDecimal.ZERO,
        mComboGroupId = group?.clientId,
        mComboId = combo.clientId,
        mComboName = combo.getRawData().name,
        mComboGroupName = group?.name,
        kitchenId = data.kitchenId,
        subKitchenIds = data.subKitchenIds
    ) {
        // Inside a group the count is reset to one, whatever the combo quantity.
        if (group != null) {
            setCount(BigDecimal.ONE)
        }
        // Default mod options are preselected only while the combo is not yet ordered, so stored
        // selections on an ordered combo are left as they are.
        if (!combo.getMIsOrdered()) {
            rawData.modSets?.forEach {
                it.modOptions?.forEach { option ->
                    if (option.isDefault) {
                        setCheck(option, it)
                    }
                }
            }
        }
        if (combo.getMIsOrdered() || combo.getRawData().isFixed) {
            mIsCheckCombo = true
        }
        setRandomId(com.norsano.fnb.staff.core.extensions.getRandomId())
    }

    /**
     * Represents a whole combo as one line, built from the combo's name, tax, item options and raw
     * price.
     */
    constructor(combo: SPCartComboModelView) : this(
        data = SPMItem(
            mName = combo.getRawData().name ?: "",
            mTax = BigDecimal(combo.getRawData().tax.toString())
        ),
        mIsOrdered = true,
        mVariant = null,
        mComboId = combo.clientId,
        mComboName = combo.getRawData().name,
        mItemOptions = combo.getMItemOptions(),
        mPrice = combo.getRawPrice()
    )

    fun createProductAsNew(
        mCountSplit: BigDecimal? = null, keepData: Boolean = false
    ): SPItemModelView {
        return SPItemModelView(data = rawData,
            mIsOrdered = mIsOrdered,
            mFreeDiscount = mFreeDiscount,
            mPrintByHost = mPrintByHost,
            mNote = mNote,
            mComboGroupId = mComboGroupId,
            mComboGroupName = mComboGroupName,
            mComboId = mComboId,
            mComboName = mComboName,
            mIsCheckCombo = mIsCheckCombo,
            startTime = startTime,
            endTime = endTime,
            kitchenId = kitchenId,
            subKitchenIds = subKitchenIds
        ).apply {
            setAddedTime(this@SPItemModelView.getAddedTime())
            setRandomId(this@SPItemModelView.getRandomId())
            isCheckInDiscount = this@SPItemModelView.isCheckInDiscount
            isHasSelectToping = this@SPItemModelView.isHasSelectToping

            this@SPItemModelView.mVariant?.let { variant ->
                val variantNew = SPMCartItemVariant(variant)
                variantNew.setInputPrice(variant.isInputPrice())
                mVariant = variantNew
            }

            // Splitting: the new line takes mCountSplit as both raw and split quantity and drops
            // the item discount. It shares the same mod option list object as this line. Unless
            // keepData is set, this line keeps the rest; for example, raw 5 split by 2 leaves this
            // line at 3 and the new one at 2. Nothing here checks that the split is no larger than
            // the raw quantity, so a larger split leaves this line negative.
            mCountSplit?.apply {
                mModOptions = this@SPItemModelView.mModOptions
                mDiscount = null
                mRawQuantity = mCountSplit
                mSplitQuantity = mCountSplit
                setCount(mCountSplit)
                if (!keepData) {
                    val remaining = this@SPItemModelView.mRawQuantity.subtract(mCountSplit)
                    this@SPItemModelView.mRawQuantity = remaining
                    this@SPItemModelView.setCount(remaining)
                }
            } ?: run {
                mWeight = this@SPItemModelView.mWeight
                mCount = this@SPItemModelView.mCount
                mRawQuantity = this@SPItemModelView.mRawQuantity
                mDiscount = this@SPItemModelView.mDiscount
                mModOptions =
                    this@SPItemModelView.mModOptions.map {
                        SPMCartItemModOption(
                            it.modQuantity,
                            it.modOptionName,
                            it.modSetName,
                            it.modSetId,
                            it.unitPrice,
                            it.modOptionId,
                            it.mIsCheck
                        )
                    }.toMutableList()

            }
        }
    }

    /**
     * Fields are assigned by reference, so afterwards both lines hold the same mod option list and
     * variant.
     */
    fun copyFromItem(item: SPItemModelView) {
        this.mWeight = item.mWeight
        this.mCount = item.mCount
        this.mVariant = item.mVariant
        this.mModOptions = item.mModOptions
        this.mNote = item.mNote
        this.mIsOrdered = item.mIsOrdered
        this.mDiscount = item.mDiscount
        this.mIsCheckCombo = item.mIsCheckCombo
        this.mFreeDiscount = item.mFreeDiscount
        this.startTime = item.startTime
        this.endTime = item.endTime
        this.tax = item.tax
    }

    override fun hashCode(): Int = super.hashCode()

    /**
     * Equality covers the product, variant, checked mod options, note ignoring surrounding
     * whitespace, and combo and group ids, with a null id counted as empty. Quantity, weight,
     * discounts and times are not compared, so two lines that differ only in count are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SPItemModelView) return false
        return rawData.clientId == other.rawData.clientId
                && mVariant == other.mVariant
                && compare(
                    mModOptions.filter { it.mIsCheck },
                    other.mModOptions.filter { it.mIsCheck })
                && mNote.trim() == other.mNote.trim()
                && (mComboId ?: "") == (other.mComboId ?: "")
                && (mComboGroupId ?: "") == (other.mComboGroupId ?: "")
    }

}
