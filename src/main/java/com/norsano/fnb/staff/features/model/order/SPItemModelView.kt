/*
 * Holds one cart line as a mutable view model: a catalog item with its chosen variant, modifiers,
 * count or weight, item discounts and combo membership. It also turns that line into the cart and
 * cancel records. Ordinary items keep their quantity in mCount and unit-pricing items keep it in
 * mWeight, and most methods read it through count, which picks one of the two. mRawQuantity holds
 * the quantity already ordered, so updateCount, versionAdjust and versionType work from the
 * difference between them. Pricing flows from getLinePrice into getRawPrice or getPriceByDiscount,
 * then into getPrice, getPriceAfterDiscount and getDiscountedValue, and the middle step writes
 * discountedValue back into mDiscount as a side effect. A set of equals-style methods compares two
 * lines under different rules for merging, syncing, splitting and updating.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.features.ui.bindingadapter.getEndTime
import kotlinx.parcelize.IgnoredOnParcel
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import com.norsano.fnb.staff.features.utils.toValueReversePercent
import java.math.RoundingMode
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.getNameVariantNew
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelete
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.item.SPMItemModifier
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.features.utils.equal
import com.norsano.fnb.staff.features.utils.lessThan
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.domain.model.cart.getNameVariant
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant

/**
 * Only the primary constructor parameters take part in the generated copy, toString and component
 * functions, so body properties such as tax, count or countReturned are not carried by copy().
 * equals and hashCode are written by hand below, so the generated ones are not used. kitchenId
 * takes its default from rawData once, at construction. Any mCountSplit passed here is replaced by
 * 1 in init.
 */
data class SPItemModelView(
//#endregion from Kitchen Display
    var rawData: SPMItem, // Định nghĩa item
    var mIsOrdered: Boolean = false, //Trạng thái đã gọi
    var mVariant: SPMCartItemVariant? = null, // Định nghĩa thuộc tính
    var mModOptions: MutableList<SPMCartItemModOption> = mutableListOf(), // Định nghĩa đính kèm
//#endregion fullName
//#region discount
    var mDiscount: SPMCartItemImmediateDiscount? = null, // giảm giá ở cấp item
//#endregion discount
//#region free discount
    var mFreeDiscount: SPMCartFreeDiscount? = null, // freeitem dc giảm giá
    var mRawQuantity: BigDecimal = BigDecimal.ZERO,
//#endregion weight
//#region quantity
    var mCount: BigDecimal = BigDecimal.ONE,
//#endregion free discount
//#region weight
    var mWeight: BigDecimal = BigDecimal.ZERO,
//#endregion quantity
//#region print
    var mPrintByHost: Boolean = false, //đã noti bếp chưa
    var mStateCancel: Int = -1,
//#endregion print
//#region note
    var mNote: String = "",
//#endregion note
//#region combo
    var mComboGroupId: String? = null,
    var mComboGroupName: String? = null,
    var mComboId: String? = null,
    var mComboName: String? = null,
    var mIsCheckCombo: Boolean = false, //đã check combo chưa (nếu ko phải combo sau khi check -> true)
    var startTime: Long? = null,
    var endTime: Long? = null,
    var kitchenId: String? = rawData.kitchenId,
    var mItemOptions: MutableList<SPMCartItemOption> = mutableListOf(),
    var priceByCombo: BigDecimal = BigDecimal.ZERO,
    var itemSubType: String? = null,
    var quantityHasServed: BigDecimal = BigDecimal.ZERO,
    var subKitchenIds: List<String> = emptyList(),
    var discountSamePrice: SPMItemDiscountSamePrice? = null,
    var mPriority: Priority = Priority(),
    var mOldVariantId: String = "",
    var mMergeQuantity: BigDecimal = 0.toBigDecimal(),
    var mSplitQuantity: BigDecimal = 0.toBigDecimal(),
    var mCountSplit: BigDecimal = 0.toBigDecimal(),
    var mExtraCData: HashMap<String, Any> = HashMap(),
    var mSortOrder: Int = 0
) : ModelView() {
    // Read from rawData once, when the object is built, so later changes to rawData.tax do not
    // show here. copyFromItem is the only shown method that overwrites it.
    var tax: BigDecimal = rawData.tax

    var cacheEndTime: Long? = 0
    var cacheStartTime: Long? = 0
    // Set in init to the endTime the line was built with, so it keeps that value when endTime
    // changes later.
    var endTimeRaw: Long? = 0
    var nameWithIndex = ""
    var priceCombo: BigDecimal = BigDecimal.ZERO
    var noteCombo = ""
    // Copied to the new line by createProductAsNew; no other shown code reads it.
    var isCheckInDiscount = false
    // Quantity being returned. Only isEnableIncreaseCountReturned checks it against count minus
    // quantityHasServed. increaseCountReturned caps weight items at count and does not cap other
    // items.
    @IgnoredOnParcel
    var countReturned = BigDecimal.ZERO
    // Set to ONE in init and reassigned on every read of updateCount. negativeString,
    // updateCountString and updateCountNegate read this cached value, so they show the result of
    // the last updateCount read, not a fresh one.
    lateinit var mUpdateCount: BigDecimal
    // Baseline for quantityHasServedChange, which returns this value minus the current
    // quantityHasServed.
    var oldQuantityHasServed = BigDecimal.ZERO
    // Copied by copyFromFreeItem and createProductAsNew so that a copied line keeps this flag.
    var isHasSelectToping = false
    /** Modifiers preselected by a quick add, and each mod set's options as modifiers. */
    var mListModifier: MutableList<SPMItemModifier> = mutableListOf()
    // Rebuilt from rawData on every read. Each mod set maps to one modifier per option, priced
    // from the option's price, with a null price becoming 0.0. A mod set whose modOptions is null
    // maps to null, not to an empty list.
    val listModifier: Map<SPMModSet, List<SPMItemModifier>?>
        get() = rawData.modSets.orEmpty().associateWith { set -> set.modOptions?.map { SPMItemModifier(it.price?.toDouble() ?: 0.0) } }
    /** The line's selling unit price. */
    var mCost: BigDecimal?
        get() = mVariant?.unitPrice
        set(value) { if (value != null) mVariant?.unitPrice = value }
//#region fullName
    var fullName = ""
    var userType = ""
    var userId = ""
    // ly do huy mon
    var mReason = ""
//#endregion combo
//#region from Kitchen Display
    var mCancelInfo: SPMCartCancelItem? = null
    //region isFreeItem
    var discountFreeId = ""
    var reason: String? = null
    var userName: String? = null
    var isFirstInCombo = false
    var isLastInCombo = false
    // Set by setSplitCount and by the split step methods. Until it is true, getRawPrice and
    // getPriceByDiscount return zero when asked for the split price.
    @IgnoredOnParcel
    var mIsCheckSplit = false

    // The order of the steps matters. The custom-item swap runs before the null check, and both
    // run before the single-variant auto-select, which uses !! on variants.
    init {
        // Custom items get a single variant whose price is entered on demand
        if (rawData.clientId == "itemcustom") {
            // Replaces whatever variants the custom item had with one on-demand variant. Because
            // that priceType is not "fixed", the auto-select below leaves mVariant null for custom
            // items.
            rawData.variants = mutableListOf(SPMVariant().apply {
                priceType = "ondemand"
            })
        }

        // Guarantees variants is non-null, so the !! reads on the next lines cannot fail.
        if (rawData.variants == null) {
            rawData.variants = mutableListOf(SPMVariant())
        }
        // A single fixed-price variant is selected automatically
        if (rawData.variants!!.size == 1 && mVariant == null && rawData.variants!![0].priceType == "fixed") {
            val variant = rawData.variants!![0]
            mVariant = SPMCartItemVariant(variant)
        }
        // Falls back to the catalog item's sub-kitchens only when the caller passed an empty list.
        if (subKitchenIds.isEmpty()) {
            subKitchenIds = rawData.subKitchenIds
        }
        endTimeRaw = endTime
        // Every new line starts with a split count of 1, whatever the constructor received.
        // setSplitCount and the split step methods change it later.
        mCountSplit = BigDecimal(1)
        mUpdateCount = BigDecimal.ONE
    }
    //endregion isFreeItem
    fun getEndTimePrint() =
            if (getEndTime(endTime ?: 0L)) getClientTime() else (endTime ?: 0L)

    fun getStartTimePrint() = startTime ?: 0L

    override fun nameModel(): String = rawData.nameModel

    // Takes over another line's quantity, variant, options, note, order flag, free discount and
    // times. It does not take mDiscount or tax, unlike copyFromItem. mVariant and mModOptions are
    // assigned by reference, so both lines share the same objects afterwards. The catalog options
    // in rawData are then re-synced to match.
    fun copyFromFreeItem(item: SPItemModelView) {
        this.mWeight = item.mWeight
        this.mCount = item.mCount
        this.mVariant = item.mVariant
        // The same MutableList is now held by both lines, so adding or removing an option on
        // either one shows on both.
        this.mModOptions = item.mModOptions
        this.mNote = item.mNote
        this.mIsOrdered = item.mIsOrdered
        this.mFreeDiscount = item.mFreeDiscount
        this.isHasSelectToping = item.isHasSelectToping
        this.startTime = item.startTime
        this.endTime = item.endTime

        // For each catalog option, a cart option with the same option id and mod set id marks it
        // with updateWithCartModOption; all others are unselected. This keeps the option pickers
        // consistent with the copied selection.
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
        rawData = data,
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
        itemSubType = dataOrder.itemSubtype,
        quantityHasServed = dataOrder.quantityHasServed
    ) {
        // Rebuilding from a saved cart line: for unit-pricing items, mCount is filled from the
        // weight, so mCount and mWeight then hold the same value. mRawQuantity is the saved
        // quantity and mIsCheckCombo is forced true. The saved clientId becomes randomId, so
        // identity-based comparisons still match the saved line.
        val clientId = dataOrder.clientId
        clientId?.takeIf { it.isNotEmpty() }?.apply {
            randomId = clientId
            // addedTime is the time the line was restored, not a time stored with the saved line.
            addedTime = getClientTime()
        } ?: run {
            // A null or empty saved id falls back to generateUniqueKey.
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
        rawData = data,
        mIsOrdered = true,
        mVariant = data.variants?.find { it.clientId == variant.variantId }?.let {
            SPMCartItemVariant(it)
        },
        mCount = BigDecimal(variant.quantity),
        mRawQuantity = if (data.isWeightType()) BigDecimal.ONE else BigDecimal(variant.quantity),
        mWeight = if (data.isWeightType()) BigDecimal(variant.quantity) else BigDecimal.ZERO,
        mComboGroupId = group?.clientId,
        mComboId = combo.clientId,
        mComboName = combo.rawData.name,
        mComboGroupName = group?.name,
        kitchenId = data.kitchenId,
        subKitchenIds = data.subKitchenIds
    ) {
        // Inside a group, the line is reset to one unit. setCount writes mWeight for unit-pricing
        // items and mCount otherwise, so the quantity taken from variant.quantity is replaced by
        // 1.
        if (group != null) {
            setCount(BigDecimal.ONE)
        }
        // Default options are preselected only for a combo not yet ordered. setCheck appends
        // without checking for an existing entry, so this must run only once per line.
        if (!combo.mIsOrdered) {
            rawData.modSets?.forEach {
                it.modOptions?.forEach { option ->
                    if (option.isDefault) {
                        setCheck(option, it)
                    }
                }
            }
        }
        // Lines of an ordered or fixed combo count as already checked, so isEnableConditionCombo
        // can pass without a manual check.
        if (combo.mIsOrdered || combo.rawData.isFixed) {
            mIsCheckCombo = true
        }
        // Each combo member gets a new random id, so no two members share the identity used by
        // equalsToUpdate or equalWithRandomId.
        randomId = com.norsano.fnb.staff.core.extensions.getRandomId()
    }

    constructor(combo: SPCartComboModelView) : this(
        rawData = SPMItem(
            name = combo.rawData.name ?: "",
            tax = BigDecimal(combo.rawData.tax.toString())
        ),
        mIsOrdered = true,
        mVariant = null,
        mComboId = combo.clientId,
        mComboName = combo.rawData.name,
        mItemOptions = combo.mItemOptions.toMutableList(),
        priceByCombo = combo.getRawPrice()
    )

    // Copies this line in one of two modes. With mCountSplit it splits: the new line gets that
    // quantity and no item discount, and unless keepData is set this line's mRawQuantity and count
    // drop by the same amount. Without mCountSplit it makes a full copy, with mod options copied
    // into new objects. Both modes keep randomId and addedTime, so the copy still matches the
    // source under equalWithRandomId.
    fun createProductAsNew(
        mCountSplit: BigDecimal? = null, keepData: Boolean = false
    ): SPItemModelView {
        // Only the listed fields come from the constructor call. Quantity, discount, variant and
        // options are set in the apply block below, depending on the mode.
        return SPItemModelView(rawData = rawData,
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
            // The copy keeps the source's identity, so equalsToUpdate and equalWithRandomId treat
            // the two lines as the same line.
            addedTime = this@SPItemModelView.addedTime
            randomId = this@SPItemModelView.randomId
            isCheckInDiscount = this@SPItemModelView.isCheckInDiscount
            isHasSelectToping = this@SPItemModelView.isHasSelectToping

            // The variant is copied through the SPMCartItemVariant constructor, with isInputPrice
            // carried over explicitly. Price edits on one line therefore do not reach the other.
            this@SPItemModelView.mVariant?.let { variant ->
                val variantNew = SPMCartItemVariant(variant)
                variantNew.isInputPrice = variant.isInputPrice
                mVariant = variantNew
            }

            // Inside this block, mCountSplit is the parameter, not the property, and unqualified
            // members belong to the new line, the receiver of the outer apply.
            mCountSplit?.apply {
                // In split mode, the options list is shared by reference with the source line, not
                // copied.
                mModOptions = this@SPItemModelView.mModOptions
                mDiscount = null
                mRawQuantity = mCountSplit
                mSplitQuantity = mCountSplit
                setCount(mCountSplit)
                if (!keepData) {
                    // With mRawQuantity 5 and a split of 2, the new line gets raw and count 2, and
                    // this line is left with raw and count 3.
                    val remaining = this@SPItemModelView.mRawQuantity.subtract(mCountSplit)
                    this@SPItemModelView.mRawQuantity = remaining
                    this@SPItemModelView.setCount(remaining)
                }
            } ?: run {
                // Full-copy branch: weight, count, raw quantity and item discount are copied, so
                // the new line prices exactly like the source.
                mWeight = this@SPItemModelView.mWeight
                mCount = this@SPItemModelView.mCount
                mRawQuantity = this@SPItemModelView.mRawQuantity
                mDiscount = this@SPItemModelView.mDiscount
                // New option objects are built from seven fields, so a later change to one line's
                // options does not alter the other's. Any field not passed here takes the
                // constructor's default.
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

    // Copies quantity, variant, options, note, order and combo-check flags, both discounts, times
    // and tax from another line. mVariant and mModOptions are shared by reference, and the catalog
    // option selection in rawData is not re-synced, unlike copyFromFreeItem.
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

    // Two lines are equal when they have the same item id, equal variants, the same checked
    // options (compared with compare), the same note after trimming, and the same combo and combo
    // group, with null treated as "". Count, discounts and randomId are ignored. For example,
    // notes "less ice " and "less ice" match.
    override fun equals(other: Any?): Boolean {
        if (other !is SPItemModelView) return false
        return rawData.clientId == other.rawData.clientId
                && mVariant == other.mVariant
                && mModOptions.filter { it.mIsCheck }.compare(
                    other.mModOptions.filter { it.mIsCheck })
                && mNote.trim() == other.mNote.trim()
                && (mComboId ?: "") == (other.mComboId ?: "")
                && (mComboGroupId ?: "") == (other.mComboGroupId ?: "")
    }

    // Starts from equals and adds the free-discount and item-discount rules used when merging
    // lines. Lines billed by the hour never match here.
    fun equalsWithFreeItem(other: Any?): Boolean {
        if (other !is SPItemModelView || other != this) {
            return false
        }

        // If either line has a free discount, both must have one, both must be free items unless
        // both are target items, and both must share the same discountId.
        if (this.mFreeDiscount != null || other.mFreeDiscount != null) {
            if (this.mFreeDiscount == null) {
                return false
            }

            if (other.mFreeDiscount == null) {
                return false
            }

            // Two target items pass this block directly. Otherwise both lines must report
            // isFreeItem, or the method returns false.
            if (!(this.mFreeDiscount?.isTargetItem() == true && other.mFreeDiscount?.isTargetItem() == true)) {
                if (!(this.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }

                if (!(other.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }
            }

            if (this.mFreeDiscount?.discountId != other.mFreeDiscount?.discountId) {
                return false
            }
        }

        if (other.isBusinessByHour() || this.isBusinessByHour()) {
            return false
        }

        // A missing discount matches a discount whose value equals BigDecimal.ZERO, and the method
        // returns true before checking reason and type. This uses BigDecimal.equals, which is
        // scale-sensitive, so 0.00 is not treated as ZERO here.
        if (other.mDiscount == null && this.mDiscount?.discountValue == BigDecimal.ZERO) {
            return true
        }

        if (this.mDiscount == null && other.mDiscount?.discountValue == BigDecimal.ZERO) {
            return true
        }

        // From here on, both discounts must have equal value, reason and type, and two null
        // discounts pass all three checks.
        if (this.mDiscount?.discountValue != other.mDiscount?.discountValue) {
            return false
        }

        if (this.mDiscount?.discountReason != other.mDiscount?.discountReason) {
            return false
        }

        if (this.mDiscount?.type != other.mDiscount?.type) {
            return false
        }

        return true
    }

    // Matches only on item id and variant, ignoring options, note, quantity, discounts and
    // identity.
    fun equalsVariant(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        return true
    }

    // Matches on item id, variant, every mod option (checked or not) and randomId. The note is not
    // compared.
    fun equalsNotNoteWithAddedTime(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        if (!this.mModOptions.compare(other.mModOptions)) {
            return false
        }

        if (this.randomId != other.randomId) {
            return false
        }

        return true
    }

    // Matches on item id, variant and every mod option, with the same free-discount rules as
    // equalsWithFreeItem. A line with a free discount never matches one without: when one side is
    // null, the target-item check fails and the null side cannot report isFreeItem. Note, combo
    // and randomId are not compared.
    fun equalToSync(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        if (!this.mModOptions.compare(other.mModOptions)) {
            return false
        }

        if (this.mFreeDiscount != null || other.mFreeDiscount != null) {
            if (!(this.mFreeDiscount?.isTargetItem() == true && other.mFreeDiscount?.isTargetItem() == true)) {
                if (!(this.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }

                if (!(other.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }
            }

            if (this.mFreeDiscount?.discountId != other.mFreeDiscount?.discountId) {
                return false
            }
        }

        return true
    }

    // Matches when both lines have the same item id and the same randomId, whatever their
    // contents.
    fun equalsToUpdate(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.randomId != other.randomId) {
            return false
        }

        return true
    }

    // Requires equals and the same randomId, so two identical lines added separately do not match.
    fun equalWithAddedTime(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this != other) {
            return false
        }

        return randomId == other.randomId
    }

    /**
     * Order does not matter. Sizes must match, and each element of this list only has to appear
     * somewhere in otherOptions. Matches are not one-to-one, so [a, a] and [a, b] compare equal.
     */
    private fun List<SPMCartItemModOption>.compare(otherOptions: List<SPMCartItemModOption>): Boolean {
        if (this.size != otherOptions.size) {
            return false
        }
        // Collects each element of this list that has an equal element somewhere in otherOptions.
        val listTemp: MutableList<SPMCartItemModOption> = mutableListOf()
        this.forEach {
            // The labelled run lets return@modItem stop the inner scan at the first match, so each
            // element is added to listTemp at most once.
            run modItem@{
                otherOptions.forEach modItem2@{ otherOption ->
                    if (otherOption == it) {
                        listTemp.add(it)
                        return@modItem
                    }
                }
            }
        }
        // True only when every element found a match; for example, [a, b] against [a, c] collects
        // only a and gives false.
        return listTemp.count() == this.count()
    }

    // Identity only: same randomId, whatever the item or contents.
    fun equalWithRandomId(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }
        return randomId == other.randomId
    }

    // Like equals, but it also requires the same mIsCheckCombo and mCount, and it ignores
    // mComboId. mCount uses BigDecimal.equals, so 1 and 1.0 count as different.
    fun equalsNotComboId(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (other.mIsCheckCombo != this.mIsCheckCombo) {
            return false
        }

        if (other.mCount != this.mCount) {
            return false
        }


        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }


        // Only checked options take part, the same as in equals.
        val checkedOptions = mutableListOf<SPMCartItemModOption>()
        val otherCheckedOptions = mutableListOf<SPMCartItemModOption>()

        this.mModOptions.forEach {
            if (it.mIsCheck) {
                checkedOptions.add(it)
            }
        }

        other.mModOptions.forEach {
            if (it.mIsCheck) {
                otherCheckedOptions.add(it)
            }
        }


        if (!checkedOptions.compare(otherCheckedOptions)) {
            return false
        }


        if (this.mNote.trim() != other.mNote.trim()) {
            return false
        }

        // The elvis operator binds tighter than !=, so this compares (mComboGroupId ?: "") with
        // (other.mComboGroupId ?: "").
        if (this.mComboGroupId ?: "" != other.mComboGroupId ?: "") {
            return false
        }


        return true
    }

    // compareTo returns 1 only when count is above zero, so a checked line with count 0 or a
    // negative count does not qualify.
    fun isEnableConditionCombo(): Boolean {
        return this.mIsCheckCombo && this.count.compareTo(BigDecimal(0)) == 1
    }

    // Building the BigDecimal from the Double's text keeps 0.1 as 0.1, where BigDecimal(0.1) would
    // hold the full binary expansion. A split of 0.0 turns the split flag off.
    fun setSplitCount(quantity: Double) {
        mCountSplit = BigDecimal(quantity.toString())
        mIsCheckSplit = quantity != 0.0
    }

    // Steps the split count toward mRawQuantity and never beyond it. It jumps to raw when less
    // than 0.1 remains, adds 0.1 below 0.9, snaps to 1 below 1.0, adds 1 while at least 1 remains,
    // and otherwise jumps to raw. With raw 2.5 and split 2, the remaining 0.5 is below 1, so the
    // split becomes 2.5. A split already at or above raw is left unchanged.
    fun increaseProductSplitHadh2() {
        if (this.mCountSplit.subtract(this.mRawQuantity).toDouble()
            < 0.0
        ) { // bat dau tang len + dong thoi phai kiem tra do sai so
            if (this.mRawQuantity.subtract(this.mCountSplit)
                    .toDouble() < 0.1 // trong 1 lan tang chi duoc tang them 1 don vi
            ) {
                this.mCountSplit = this.mRawQuantity
            } else if (this.mCountSplit.toDouble() < 0.9f) {
                this.mCountSplit = this.mCountSplit.plus(BigDecimal("0.1"))
            } else if (this.mCountSplit.toDouble() < 1.0) {
                this.mCountSplit = BigDecimal(1.0)
            } else if (this.mRawQuantity.subtract(this.mCountSplit).toDouble() >= 1.0) {
                this.mCountSplit = this.mCountSplit.plus(BigDecimal(1))
            } else {
                this.mCountSplit = this.mRawQuantity
            }
        }
        mIsCheckSplit = true

    }

    // Above 1 it subtracts a whole unit, so 1.5 becomes 0.5. At or below 1, only weight items step
    // down by 0.1, and 0.1 is the floor. Non-weight items stay at their current value. The split
    // flag is set in every case.
    fun decreaseProductSplit() {
        if (this.mCountSplit.toFloat() > 1.0f) {
            this.mCountSplit = this.mCountSplit.subtract(BigDecimal(1))

        } else if (this.isWeightType()) {
            if (this.mCountSplit.toFloat() > 0.2) {
                this.mCountSplit = this.mCountSplit.subtract(BigDecimal("0.1"))
            } else if (this.mCountSplit.toFloat() > 0.1) {
                this.mCountSplit = BigDecimal("0.1")
            }
        }
        mIsCheckSplit = true
    }

    // Weight steps: 2 or more loses 1, above 1 snaps to 1, above 0.2 loses 0.1, and anything else
    // becomes 0.1. So 1.5 becomes 1, 0.3 becomes 0.2 and 0.15 becomes 0.1. Counts compare their
    // truncated Int value and stop at 1, or at 0 when acceptZero is set. Passing withWeight false
    // makes weight items change mCount instead.
    fun decreaseProduct(
        acceptZero: Boolean = false,
        withWeight: Boolean = true
    ) {
        if (this.rawData.isWeightType() && withWeight) {
            if (this.mWeight.toDouble() >= 2.0) {
                this.mWeight = this.mWeight.subtract(BigDecimal(1))
            } else if (this.mWeight.toDouble() > 1.0) {
                this.mWeight = BigDecimal(1)
            } else if (this.mWeight.toDouble() > 0.2) {
                this.mWeight = this.mWeight.subtract(BigDecimal("0.1"))
            } else {
                this.mWeight = BigDecimal("0.1")
            }
        } else {
            if (this.mCount.toInt() > 1 || (acceptZero && this.mCount.toInt() > 0)) {
                this.mCount = this.mCount.subtract(BigDecimal(1))
            }
        }
        checkQuickMode()
    }

    // Weight steps: below 0.9 adds 0.1, below 1 snaps to 1, and otherwise adds 1. So 0.95 becomes
    // 1 and 1.5 becomes 2.5. Counts add 1. Both paths then re-check quick mode.
    fun increaseProduct(withWeight: Boolean = true) {
        if (this.isWeightType() && withWeight) {
            if (this.mWeight.toFloat() < 0.9f) {
                this.mWeight = this.mWeight.plus(BigDecimal("0.1"))
            } else if (this.mWeight.toFloat() < 1.0f) {
                this.mWeight = BigDecimal(1)
            } else {
                this.mWeight = this.mWeight.plus(BigDecimal(1))
            }
        } else {
            if (this.mCount.toDouble() < Double.MAX_VALUE) {
                this.mCount = this.mCount.plus(BigDecimal(1))
            }
        }
        checkQuickMode()
    }

    // At a count of 1, the line is unchecked from the combo instead of going to zero. Weight items
    // are left unchanged.
    fun decreaseProductInCombo() {
        if (!this.rawData.isWeightType()) {
            if (this.mCount.toInt() == 1) {
                this.mIsCheckCombo = false
            } else {
                this.mCount = this.mCount.subtract(BigDecimal(1))
            }
        }
    }

    // Allows another return only while countReturned is below count minus quantityHasServed. For
    // example, count 5 with 2 served allows returns up to 3.
    fun isEnableIncreaseCountReturned(): Boolean {
        return this.countReturned.compareTo(this.count.subtract(this.quantityHasServed)) < 0
    }

    fun isEnableDecreaseCountReturned(): Boolean {
        return this.countReturned.compareTo(BigDecimal(0)) > 0 // trong bat ky tinh huong nao, neu so luong tra <= 0 thi khong cho phep giam
    }

    // Weight items follow the same 0.1 and 1 steps as increaseProduct and are capped at count.
    // Other items add 1 with no cap here.
    fun increaseCountReturned() {
        if (this.isWeightType()) {
            if (this.countReturned.toFloat() < 0.9f) {
                this.countReturned = this.countReturned.plus(BigDecimal("0.1"))
            } else if (this.countReturned.toFloat() < 1.0f) {
                this.countReturned = BigDecimal(1)
            } else if (this.countReturned.plus(BigDecimal(1)).compareTo(this.count) == 1) {
                this.countReturned = this.count
            } else {
                this.countReturned = this.countReturned.plus(BigDecimal(1))
            }
        } else {
            if (this.countReturned.toDouble() < Double.MAX_VALUE) {
                this.countReturned = this.countReturned.plus(BigDecimal(1))
            }
        }
    }

    // Weight steps: 2 or more loses 1, above 1 snaps to 1, above 0.1 loses 0.1, and anything else
    // becomes 0. Unlike decreaseProduct, a weight return can reach zero. Counts stop at 1, or at 0
    // when acceptZero is set.
    fun decreaseCountReturned(
        acceptZero: Boolean = false
    ) {
        if (this.rawData.itemType == "unitpricing") {
            if (this.countReturned.toDouble() >= 2.0) {
                this.countReturned = this.countReturned.subtract(BigDecimal(1))
            } else if (this.countReturned.toDouble() > 1.0) {
                this.countReturned = BigDecimal(1)
            } else if (this.countReturned.toDouble() > 0.1) {
                this.countReturned = this.countReturned.subtract(BigDecimal("0.1"))
            } else {
                this.countReturned = BigDecimal(0)
            }
        } else {
            if (this.countReturned.toInt() > 1 || (acceptZero && this.countReturned.toInt() > 0)) {
                this.countReturned = this.countReturned.subtract(BigDecimal(1))
            }
        }
    }

    // Writes mCount directly. It does not route weight items to mWeight and does not call
    // checkQuickMode, unlike setCount.
    fun setCountProduct(count: Int, acceptZero: Boolean) {
        mCount = count.toBigDecimal()
    }

    // Uses the current mCountSplit, so setSplitCount or the split step methods must have run
    // first.
    fun splitProduct(keepData: Boolean = false): SPItemModelView {
        return createProductAsNew(mCountSplit, keepData)
    }

    // Starts from getRawPrice. Amount discounts subtract their value times count (or the split
    // count, or once for weight items) times mQuantity, and percentage discounts multiply a factor
    // raised to mQuantity. For example, raw 100000, count 2 and a 5000 amount discount give 90000
    // before percentages. The result is zero when the subtraction is larger than raw. A missing
    // variant gives zero.
    fun getPrice(
        discounts: List<SPMDiscount>,
        applyPercent: Boolean = true,
        isSplit: Boolean = false
    ): BigDecimal {
        mVariant ?: return BigDecimal("0")
        val raw = getRawPrice(isSplit)
        var totalApply: BigDecimal = BigDecimal.ONE
        var subtractDiscount: BigDecimal = BigDecimal.ZERO
        discounts.forEach {
            // Only discounts that isValid accepts for this item and variant count.
            if (isValid(it)) {
                if (it.isPercentageType()) {
                    val percent = it.value.toValueReversePercent()
                    totalApply =
                        totalApply.multiply(percent.pow(it.mQuantity))
                } else if (it.isAmountType()) {
                    val value = if (isWeightType()) {
                        it.value.multiply(BigDecimal.ONE)
                    } else {
                        it.value.multiply(if (isSplit) mCountSplit else mCount)
                    }
                    subtractDiscount = subtractDiscount.add(
                        value.multiply(BigDecimal(it.mQuantity))
                    )
                }
            }
        }
        // Compared as doubles; exceeding raw gives zero rather than a negative price.
        if (subtractDiscount.toDouble() > raw.toDouble()) {
            return BigDecimal.ZERO
        }
        val priceAfterDiscount = raw.subtract(subtractDiscount)
        return if (applyPercent)
            priceAfterDiscount.multiply(totalApply)
        else priceAfterDiscount
    }

    // Same flow as getPrice, but the base comes from getPriceByDiscount. When applyModOption is
    // false, that base leaves out the mod options, and each amount discount is cut down to the
    // base's share by getPriceByDiscountAmountCart. For example, base 40000, mods 10000 and a
    // discount of 5000 subtract only 4000.
    fun getPriceAfterDiscount(
        discounts: List<SPMDiscount>,
        applyPercent: Boolean = true,
        isSplit: Boolean = false,
        applyModOption: Boolean = true
    ): BigDecimal {
        mVariant ?: return BigDecimal("0")
        val raw = getPriceByDiscount(isSplit, applyModOption = applyModOption)
        var totalApply: BigDecimal = BigDecimal.ONE
        var subtractDiscount: BigDecimal = BigDecimal.ZERO
        discounts.forEach {
            if (isValid(it)) {
                if (it.isPercentageType()) {
                    val percent = it.value.toValueReversePercent()
                    totalApply =
                        totalApply.multiply(percent.pow(it.mQuantity))
                } else if (it.isAmountType()) {
                    val value = if (isWeightType()) {
                        it.value.multiply(BigDecimal.ONE)
                    } else {
                        it.value.multiply(if (isSplit) mCountSplit else mCount)
                    }
                    if (applyModOption) {
                        subtractDiscount = subtractDiscount.add(
                            value.multiply(BigDecimal(it.mQuantity))
                        )
                    } else {
                        subtractDiscount = subtractDiscount.add(
                            getPriceByDiscountAmountCart(
                                false,
                                value.multiply(BigDecimal(it.mQuantity))
                            )
                        )
                    }
                }
            }
        }
        if (subtractDiscount.toDouble() > raw.toDouble()) {
            return BigDecimal.ZERO
        }
        val priceAfterDiscount = raw.subtract(subtractDiscount)
        return if (applyPercent)
            priceAfterDiscount.multiply(totalApply)
        else priceAfterDiscount
    }

    // Returns how much a single discount takes off this line. Percentage: the price left after the
    // amount discounts, times the factors of the percentage discounts that are not apply-for-all,
    // minus that price times this discount's factor. fixed_amount: this discount's total, capped
    // by what remains after all valid fixed_amount discounts. Other types: the difference between
    // the raw-price and unit-price totals. A discount that isValid rejects gives zero.
    fun getDiscountedValue(data: SPMDiscount, listDiscount: List<SPMDiscount>): BigDecimal {
        if (isValid(data)) {
            if (data.type == "percentage") {
                val raw =
                    getPriceAfterDiscount(
                        listDiscount,
                        applyPercent = false,
                        applyModOption = data.applyModOption
                    )
                var totalApply: BigDecimal = BigDecimal.ONE
                listDiscount.forEach {
                    // When data is itself in listDiscount and is not apply-for-all, its own factor
                    // is applied here as well.
                    if (isValid(it) && !it.isApplyForAll() && it.type == "percentage") {
                        totalApply =
                            totalApply.multiply(it.value.toValueReversePercent())
                    }
                }
                val price = raw.multiply(totalApply)
                val value = price.multiply(data.value.toValueReversePercent())
                return price.subtract(value)
            } else if (data.type == "fixed_amount") {
                var initValue = data.value.multiply(BigDecimal(data.mQuantity))
                if (!isWeightType()) {
                    initValue = initValue.multiply(count)
                }
                // getRawPrice already includes the item-level mDiscount, and it refreshes that
                // discount's discountedValue as a side effect.
                var priceInitial = getRawPrice()
                listDiscount.forEach {
                    if (it.type == "fixed_amount" && isValid(it)) {
                        val value = if (isWeightType()) {
                            it.value.multiply(BigDecimal(it.mQuantity))
                        } else {
                            it.value.multiply(BigDecimal(it.mQuantity)).multiply(count)
                        }
                        priceInitial = priceInitial.subtract(value)
                    }
                }
                when {
                    // toInt truncates, so a remainder of 0.5 also counts as nothing left. For
                    // example, raw 100000, count 2, this discount 10000 and another 15000 give
                    // 100000 - 20000 - 30000 = 50000, so 20000 is returned in full.
                    priceInitial.toInt() <= 0 -> {
                        return BigDecimal.ZERO
                    }
                    initValue.toDouble() > priceInitial.toDouble() -> {
                        return priceInitial
                    }
                    else -> {
                        return initValue
                    }
                }
            } else {
                val priceBeforeDiscount =
                    getRawPrice(useRawPrice = true).minus(getRawPrice())
                return priceBeforeDiscount
            }
        }
        return BigDecimal("0")
    }

    // Picks the quantity, takes the line price, and applies the item discount unless this is a
    // split or removal or applyDiscount is off. The discount step also stores the amount taken off
    // into mDiscount.discountedValue. For example, a line price of 30000, count 2 and a discounted
    // unit of 27000 store 6000 and return 54000.
    fun getRawPrice(
        isSplit: Boolean = false,
        priceItemRemove: Boolean = false,
        allItem: Boolean = false,
        isAdd: Boolean = false,
        useRawPrice: Boolean = false,
        applyDiscount: Boolean = true
    ): BigDecimal {
        var price: BigDecimal = BigDecimal.ZERO
        var count = BigDecimal.ZERO

        // A split price is asked for but no split is selected, so the result is zero.
        if (isSplit && !mIsCheckSplit) return price
        else count = when {
            isAdd -> updateCount
            isSplit -> mCountSplit
            priceItemRemove -> updateCount
            allItem -> getCountDefault()
            else -> this.count
        }

        // compareTo catches zero at any scale, so a 0.00 count also gives zero.
        if (count.compareTo(BigDecimal.ZERO) == 0) return price
        var priceD: BigDecimal = getLinePrice(useRawPrice)
        mDiscount?.apply {
            if (!isSplit && !priceItemRemove && applyDiscount) {
                val p = priceD.getValueAfterDiscount(this)
                if (isWeightType()) {
                    price = priceD.subtract(p)
                    mDiscount?.discountedValue = price
                } else {
                    price = priceD.subtract(p).multiply(count)
                    mDiscount?.discountedValue = price ?: (BigDecimal.ZERO)
                }
                priceD = p
            }
        }
        // For weight items, getLinePrice has already multiplied by the weight, so the count is not
        // applied again.
        val priceProduct: BigDecimal = if (isWeightType())
            priceD
        else
            priceD.multiply(count)
        return priceProduct
    }

    // Works like getRawPrice, but the returned price can leave out the mod options when
    // applyModOption is false. discountedValue is still computed from the full line price,
    // including options. For an amount discount with options left out, the base becomes
    // getPriceByDiscountAmount: the base price minus its proportional share of the discount.
    fun getPriceByDiscount(
        isSplit: Boolean = false,
        priceItemRemove: Boolean = false,
        allItem: Boolean = false,
        isAdd: Boolean = false,
        useRawPrice: Boolean = false,
        applyDiscount: Boolean = true,
        applyModOption: Boolean = true
    ): BigDecimal {
        var price: BigDecimal = BigDecimal.ZERO
        var count = BigDecimal.ZERO

        if (isSplit && !mIsCheckSplit) return price
        else count = when {
            isAdd -> updateCount
            isSplit -> mCountSplit
            priceItemRemove -> updateCount
            allItem -> getCountDefault()
            else -> this.count
        }

        if (count.compareTo(BigDecimal.ZERO) == 0) return price
        var priceRaw =getLinePriceByDiscount(useRawPrice,applyModOption)
        val linePr = getLinePrice(useRawPrice)
        mDiscount?.apply {
            if (!isSplit && !priceItemRemove && applyDiscount) {
                val p = linePr.getValueAfterDiscount(this)
                // A percentage discount, or one that includes options, is applied straight to
                // priceRaw. An amount discount without options is shared out by weight of base
                // price against total price.
                if(!applyModOption && !this.isPercentType()){
                    priceRaw = getPriceByDiscountAmount(false,discountValue)
                }else{
                    priceRaw = priceRaw.getValueAfterDiscount(this)
                }
                if (isWeightType()) {
                    price = linePr.subtract(p)
                    mDiscount?.discountedValue = price
                } else {
                    price = linePr.subtract(p).multiply(count)
                    mDiscount?.discountedValue = price ?: (BigDecimal.ZERO)
                }
            }
        }
        val priceProduct: BigDecimal = if (isWeightType())
            priceRaw
        else
            priceRaw.multiply(count)
        return priceProduct
    }

    //For item have discount
    fun getPriceByDiscountAmount(useRawPrice: Boolean = false,discountValue : BigDecimal):BigDecimal{
        //Default value
        var lastFinalPrice: BigDecimal = BigDecimal.ZERO
        // Returns the base price minus its proportional share of discountValue. The base is unit
        // or raw price, times the weight for weight items, and the total adds the checked options
        // times modQuantity. For example, base 40000, options 10000 and a discount of 5000 give a
        // share of 0.8 and return 40000 - 4000 = 36000.
        var totalModPrice: BigDecimal = BigDecimal.ZERO
        var basePrice: BigDecimal = BigDecimal.ZERO

        // useRawPrice selects rawPrice over unitPrice, and a null price counts as zero.
        if (useRawPrice) {
            basePrice = if (mVariant?.rawPrice == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.rawPrice ?: BigDecimal.ZERO
            }
        } else {
            basePrice = if (mVariant?.unitPrice == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.unitPrice ?: BigDecimal.ZERO
            }
        }

        //region Use for Weight Type.
        lastFinalPrice = if (isWeightType()) {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice.multiply(count)
        } else {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice
        }
        //endregion

        //region Use for Mod.
        mModOptions.forEach {
            if (it.mIsCheck) {
                totalModPrice = totalModPrice.add(
                    BigDecimal(it.modQuantity).multiply(it.unitPrice)
                )
            }
        }
        // The ratio is rounded to six decimals, HALF_EVEN. A zero total divides by 1 instead of
        // throwing an ArithmeticException.
        val totalPrice = lastFinalPrice.add(totalModPrice)
        //endregion

        // The base price keeps its share of the price without the discount amount
        lastFinalPrice = lastFinalPrice.subtract(lastFinalPrice.divide(if(totalPrice.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ONE else totalPrice,6,
            RoundingMode.HALF_EVEN).multiply(discountValue))
        return lastFinalPrice
    }

    fun getPriceByDiscountAmountCart(useRawPrice: Boolean = false,discountValue : BigDecimal):BigDecimal{
        //Default value
        var lastFinalPrice: BigDecimal = BigDecimal.ZERO
        var totalModPrice: BigDecimal = BigDecimal.ZERO
        // Returns only the base price's share of discountValue, with the same base, total and
        // rounding as getPriceByDiscountAmount. For base 40000, options 10000 and a discount of
        // 5000, the result is 0.8 times 5000, which is 4000.
        var basePrice: BigDecimal = BigDecimal.ZERO

        if (useRawPrice) {
            basePrice = if (mVariant?.rawPrice == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.rawPrice ?: BigDecimal.ZERO
            }
        } else {
            basePrice = if (mVariant?.unitPrice == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.unitPrice ?: BigDecimal.ZERO
            }
        }

        //region Use for Weight Type.
        lastFinalPrice = if (isWeightType()) {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice.multiply(count)
        } else {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice
        }
        //endregion

        //region Use for Mod.
        mModOptions.forEach {
            if (it.mIsCheck) {
                totalModPrice = totalModPrice.add(
                    BigDecimal(it.modQuantity).multiply(it.unitPrice)
                )
            }
        }
        val totalPrice = lastFinalPrice.add(totalModPrice)
        //endregion

        // Share of the discount amount that falls on the base price
        lastFinalPrice = lastFinalPrice.divide(if(totalPrice.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ONE else totalPrice,6,
            RoundingMode.HALF_EVEN).multiply(discountValue)
        return lastFinalPrice
    }

    // For ordinary items this is the price of one unit: the variant price plus each checked
    // option's modQuantity times its unitPrice. Weight items return weight times the variant price
    // plus the options, and the options are not multiplied by the weight: 1.5 at 200000 plus 2
    // times 5000 gives 310000. Items billed by the hour take the variant's time-based price and
    // ignore options.
    fun getLinePrice(useRawPrice: Boolean = false): BigDecimal {
        var linePrice = BigDecimal.ZERO
        var variantPrice: BigDecimal? = null
        if (useRawPrice) {
            variantPrice = mVariant?.rawPrice
        } else {
            variantPrice = mVariant?.unitPrice
        }
        if (isWeightType()) {
            if (mVariant != null) {
                linePrice = count.multiply(variantPrice)
            }
            for (mod in mModOptions) {
                if (mod.mIsCheck)
                    linePrice = linePrice.add(BigDecimal(mod.modQuantity).multiply(mod.unitPrice))
            }
        } else {
            // If endTime is still in the future, the price runs to endTime when
            // AppPreferences.isApplyTimeOver is set, or to now otherwise. A past or missing
            // endTime prices up to endTime.
            if (isBusinessByHour()) {
                val priceTime: Long?
                if ((endTime ?: 0L) > getClientTime()) {
                    priceTime = if (AppPreferences.isApplyTimeOver) endTime else getClientTime()
                    if (mVariant != null) {
                        linePrice = mVariant?.getPriceByTime(startTime, priceTime) ?: BigDecimal.ZERO
                    }
                } else {
                    priceTime = endTime
                    if (mVariant != null) {
                        linePrice = mVariant?.getPriceByTime(startTime, priceTime) ?: BigDecimal.ZERO
                    }
                }

            } else {
                if (mVariant != null) {
                    linePrice = variantPrice
                }
                for (mod in mModOptions) {
                    if (mod.mIsCheck)
                        linePrice = linePrice.add(BigDecimal(mod.modQuantity).multiply(mod.unitPrice))
                }
            }
        }

        return linePrice
    }

    // Same as getLinePrice, except that applyModOption false leaves the options out. For future
    // hourly items it always prices up to now, without checking isApplyTimeOver.
    fun getLinePriceByDiscount(useRawPrice: Boolean = false, applyModOption: Boolean = true): BigDecimal {

        var linePrice = BigDecimal.ZERO
        var variantPrice: BigDecimal? = null

        if (useRawPrice) {
            variantPrice = mVariant?.rawPrice
        } else {
            variantPrice = mVariant?.unitPrice
        }

        if (isWeightType()) {

            if (mVariant != null) {
                linePrice = count.multiply(variantPrice)

            }
            for (mod in mModOptions) {

                if (mod.mIsCheck && applyModOption) {
                    linePrice = linePrice.add(BigDecimal(mod.modQuantity).multiply(mod.unitPrice))
                }


            }
        } else {
            if (isBusinessByHour()) {
                if ((endTime ?: 0L) > getClientTime()) {
                    if (mVariant != null) {
                        linePrice = mVariant?.getPriceByTime(startTime, getClientTime()) ?: BigDecimal.ZERO
                    }
                } else {
                    if (mVariant != null) {
                        linePrice = mVariant?.getPriceByTime(startTime, endTime) ?: BigDecimal.ZERO
                    }
                }

            } else {
                if (mVariant != null) {
                    linePrice = variantPrice
                }
                for (mod in mModOptions) {

                    if (mod.mIsCheck && applyModOption) {
                        linePrice = linePrice.add(BigDecimal(mod.modQuantity).multiply(mod.unitPrice))
                    }


                }
            }
        }

        return linePrice
    }

    // Any enabled discount that is neither same_price nor a free item matches through the item's
    // category or through targetsList holding the item id. An enabled free-item discount matches
    // when its referenceId equals this line's free discount id. Unlike isValid, it reads
    // targetsList rather than applyTargetList and ignores targetVariants.
    fun isHasDiscount(discounts: List<SPMDiscount>): Boolean {
        discounts.forEach { discount ->
            if (discount.mIsEnable && discount.type != "same_price" && !discount.isFreeItem()) {
                if (discount.applyFor == "category") {

                    if (discount.targetsList.contains(
                            rawData?.category?.clientId
                        )
                    ) {
                        return true
                    }
                }
                if (discount.targetsList.contains(rawData.clientId)) {
                    return true
                }
            } else {
                if (discount.isFreeItem() && discount.mIsEnable) {
                    if (discount.referenceId == mFreeDiscount?.discountId) {
                        return true
                    }
                }
            }
        }

        return false
    }

    // A disabled discount never applies. A category match applies straight away. When
    // targetVariants is non-empty, both the item and the chosen variant must match. Otherwise the
    // item must be in applyTargetList, or the discount must be an apply-for-all same_price one.
    private fun isValid(discount: SPMDiscount): Boolean {
        if (!discount.mIsEnable) return false

        if (discount.applyFor == "category") {
            if (discount.targetsList.contains(
                    rawData?.category?.clientId
                )
            )
                return true
        }
        val targetVariants = discount.targetVariants
        return if (targetVariants != null && targetVariants.isNotEmpty()) {
            targetVariants.any { it.itemId == rawData.clientId && it.variantId == mVariant?.itemVariantId }
        } else {
            (discount.applyTargetList.contains(rawData.clientId) && !discount.applyTargetList.isNullOrEmpty())
                    || (discount.isApplyForAll() && discount.type == "same_price")
        }
    }

    // Unlike isValid, it skips the enabled check and accepts any apply-for-all discount, whatever
    // its type.
    fun applyFor(discount: SPMDiscount): Boolean {
        if (discount.applyFor == "category") {
            if (discount.targetsList.contains(
                    rawData?.category?.clientId
                )
            )
                return true
        }

        if (discount.isApplyForAll()) return true

        val targetVariants = discount.targetVariants
        return if (targetVariants != null && targetVariants.isNotEmpty()) {
            targetVariants.any { it.itemId == rawData.clientId && it.variantId == mVariant?.itemVariantId }
        } else {
            (discount.applyTargetList.contains(rawData.clientId) && !discount.applyTargetList.isNullOrEmpty())
        }
    }

    fun hasVariant(): Boolean = mVariant != null

    // Sorts mModOptions in place by modSetId, which reorders the stored list itself, and then
    // joins the checked options. The first option of each set is rendered with toString(true, ...)
    // and the rest with toString(false, ...). Sets are separated by a newline, or by " / " when
    // isBreakLine is false.
    fun getModSetDetail(
        isBreakLine: Boolean = true,
        isCook: Boolean = false,
        isShowAdd: Boolean = false
    ): String {
        val text = StringBuilder()
        if (mModOptions.size > 1) mModOptions.sortBy { it.modSetId }
        val modSetIds = ArrayList<String?>()
        for (modOption in mModOptions) {
            if (modOption.mIsCheck) {
                val detailModSet = if (modSetIds.contains(modOption.modSetId)) {
                    modOption.toString(false, isCook, isShowAdd)
                } else {
                    modOption.toString(true, isCook, isShowAdd)
                }
                if (detailModSet.isNotEmpty()) {
                    if (!modSetIds.contains(modOption.modSetId)) {
                        if (text.isNotEmpty()) {
                            if (isBreakLine) {
                                text.append("\n")
                            } else
                                text.append(" / ")
                        }
                        // The set id is recorded only after a non-empty render, so a set whose
                        // first option renders empty still gets the header form for its next
                        // option.
                        modSetIds.add(modOption.modSetId)
                    }
                    text.append(detailModSet)
                }
            }
        }

        return text.toString().trim()
    }

    // Groups every option, checked or not, under one DetailModSet per set name and id, then sorts
    // the groups by modSetId. Duplicates are dropped through a HashSet, so the grouping relies on
    // DetailModSet's own equality. Each option is added to the first group with its modSetId.
    val listModSetSelected: List<DetailModSet> get() {
        val listModSets = mutableListOf<DetailModSet>()
        mModOptions.forEach { modOption ->
            listModSets.add(DetailModSet(modOption.modSetName, modOption.modSetId))
        }
        val modSets = listModSets.toHashSet().toMutableList()
        mModOptions.forEach { modOption ->
            modSets.firstOrNull { it.modSetId == modOption.modSetId }?.modOptions?.add(modOption)
        }
        if (modSets.size > 1) modSets.sortBy { it.modSetId }

        return modSets

    }

    // trả về chi tiết món bao gồm giá biến thể và modset
    fun getDetail(context: Context): SpannableStringBuilder {
        // Builds styled text from up to three parts: the chosen variant's price when the item has
        // more than one variant, a weight line for weight items, and the option details per mod
        // set. Like getModSetDetail, it sorts mModOptions in place. Each option is passed to
        // getDetailModSet, and only non-empty results are added.
        val detail = SpannableStringBuilder()
        if (rawData.variants?.size ?: 0 > 1 && mVariant != null) {
            val variants = rawData.variants?.filter { it.clientId == mVariant?.itemVariantId }
            if (!variants.isNullOrEmpty()) {
                if (isWeightType()) {
                    val startPrice = detail.length
                    detail.append(context.getString(R.string.detail_item_price))
                    detail.append(": ")
                    // SPAN_INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its
                    // end, so only the label is bold and the price after it is not.
                    detail.setSpan(
                        StyleSpan(Typeface.BOLD), startPrice, detail.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    detail.append(mVariant?.rawPrice?.let { it.formatMoney() })
                    val stockUnitName = rawData.stockUnit?.name
                    if (!stockUnitName.isNullOrEmpty()) {
                        detail.append(" / ").append(rawData.stockUnit?.name ?: "")
                    }
                } else {
                    val startPrice = detail.length
                    detail.append("${mVariant?.itemVariantName}: ")
                    detail.setSpan(
                        StyleSpan(Typeface.BOLD), startPrice, detail.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    detail.append(mVariant?.rawPrice?.let { it.formatMoney() })
                }
            }

        }

        if (isWeightType()) {
            if (detail.isNotEmpty()) {
                detail.append("\n")
            }

            val startPriceWeight = detail.length
            detail.append(context.getString(R.string.detail_item_weight))
            detail.append(": ")
            detail.setSpan(
                StyleSpan(Typeface.BOLD),
                startPriceWeight,
                detail.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            detail.append("${getWeightText()}")


        }

        if (mModOptions.size > 1) mModOptions.sortBy { it.modSetId }
        val modSetIds = ArrayList<String?>()
        for (modOption in mModOptions) {
            val detailModSet = if (modSetIds.contains(modOption.modSetId)) {
                modOption.getDetailModSet(false)
            } else {
                modOption.getDetailModSet(true)
            }
            if (detailModSet.isNotEmpty()) {
                if (!modSetIds.contains(modOption.modSetId)) {
                    if (detail.isNotEmpty()) detail.append("\n")
                    modSetIds.add(modOption.modSetId)
                }
                detail.append(detailModSet)
            }
        }
        return detail
    }

    // True only when a variant is chosen and the catalog item offers more than one.
    val isNeedShowVariant: Boolean
        get() = mVariant != null && (rawData.variants?.size ?: 0) > 1

    // show variants dạng combo (có text đi kèm phía sau). VD: Loài cá (Tên) + Cá thu (variant)
    fun getVariantDetailCombo(context: Context, showNameVariant: Boolean = true): String {
        // Adds " (name)" only when the variant should show, its name from getNameVariantNew is
        // non-empty and showNameVariant is set; otherwise it returns an empty string.
        return if (isNeedShowVariant && mVariant!!.itemVariantName.getNameVariantNew(context).isNotEmpty() && showNameVariant) " (" + mVariant!!.itemVariantName.getNameVariantNew(
            context
        ) + ")" else ""
    }

    // Truncates toward zero, so a count of 2.7 shows as "2".
    val countString: String
        get() = mCount.toDouble().toInt().toString()

    // raw quantity
    val rawQuantityString: String
        get() = mRawQuantity.toDouble().toInt().toString()

    // Reads the cached mUpdateCount, which is only refreshed when updateCount is read.
    val negativeString: String
        get() = if (mUpdateCount == null) "" else updateCountNegate.toDouble().toInt().toString()

    val updateCountString: String
        get() = if (mUpdateCount == null) "" else mUpdateCount!!.toDouble().toInt().toString()

    // A time item counts as ended only when both startTime and endTime are set.
    val isTimeItemEnd: Boolean
        get() = isTimeItem() && startTime != null && endTime != null

    // check mod set quantity
    fun isValid(modSet: SPMModSet): Boolean {
        if (modSet.minQuantity == null || (modSet.minQuantity!! <= 0)) return true
        var modSetQuantity = 0
        mModOptions.forEach {
            if (it.modSetId == modSet.clientId) {
                if (it.mIsCheck) modSetQuantity += it.modQuantity
            }
        }
        return modSetQuantity >= modSet.minQuantity!!
    }

    // Matches the chosen variant's itemVariantId against the catalog variant's clientId; with no
    // variant chosen, the result is false.
    fun isChecked(model: SPMVariant): Boolean {
        return mVariant?.let {
            it.itemVariantId == model.clientId
        } ?: false
    }

    // With a variant already chosen, it is changed in place, so any line holding the same object
    // through copyFromItem or copyFromFreeItem changes too. Both rawPrice and unitPrice are reset
    // to the catalog price, so a custom unit price is lost.
    fun setCheck(model: SPMVariant) {
        if (mVariant == null) {
            mVariant = SPMCartItemVariant(model)
        } else {
            mVariant?.itemVariantName = model.name ?: ""
            mVariant?.itemVariantId = model.clientId ?: "SPDiscountModelView"
            mVariant?.rawPrice = model.price ?: BigDecimal.ZERO
            mVariant?.unitPrice = model.price ?: BigDecimal.ZERO
        }
    }

    // Returns the cart entry for that set and option whether or not it is checked, or null when
    // there is none.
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

    // Appends a new entry without looking for an existing one for the same set and option.
    fun setCheck(option: SPMModOption, modSet: SPMModSet): SPMCartItemModOption {
        val data = SPMCartItemModOption(option, modSet)
        mModOptions.add(data)
        return data
    }

    // chon modifier
    fun setModOption(option: SPMModOption?, modSet: SPMModSet?) {
        option ?: return
        modSet ?: return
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
            if (option.modOptionQuantity == 0) mModOptions.removeAt(indexOf)
            else mModOptions[indexOf] = item
        }
    }

    // Builds the cancel record for the quantity removed since ordering. updateCount is read before
    // mIsOrdered is set, so a line never ordered cancels its whole count. For example, ordered 5
    // and now 3 gives 2, and the money is 2 times the raw price, without options. As a side
    // effect, the line is marked ordered.
    fun genDataCartCancel(): SPMCartItemDelete {
        // removed quantity or weight
        val count = updateCount.abs()
        val listMods =
            mModOptions.filter { it -> it.mIsCheck }
        var category = SPMCartItemCategory()
        if (rawData.category != null) category = rawData.category!!.genDataCart()
        var stockUnit = SPMCartItemStockUnit()
        if (rawData.stockUnit != null) stockUnit = rawData.stockUnit!!.genDataCart()
        // The local copy hides the property, and a line with no variant sends an empty variant.
        var mVariant = SPMCartItemVariant()
        if (this.mVariant != null) mVariant = this.mVariant!!
        mIsOrdered = true
        val item = SPMCartItemDelete(
            note = mNote,
            quantity = mCount.toInt(),
            money = if (isBusinessByHour()) mVariant.getPriceByTime(startTime, endTime) else {
                count.multiply(mVariant.rawPrice)
            },
            itemId = rawData.clientId,
            itemType = rawData.itemType,
            modOptions = listMods,
            variant = mVariant,
            itemName = rawData.name,
            category = category,
            stockUnit = stockUnit,
            weight = mWeight,
            clientId = getRandomId(),
            clientTime = getClientTime(),
            reason = mReason,
            comboId = mComboId ?: "",
            itemSubtype = itemSubType,
            clientItem = randomId
        )
        // Overrides the quantity set in the constructor call: weight items send the removed
        // weight, others the removed count.
        if (isWeightType()) item.weight = count else item.quantity = count.toInt()
        item.userId = mCancelInfo?.userId ?: ""
        item.userName = mCancelInfo?.userName ?: ""
        item.userType = mCancelInfo?.userType ?: ""
        item.fullName = mCancelInfo?.fullName ?: ""

        item.confirmUserId = mCancelInfo?.confirmUserId ?: ""
        item.confirmUserName = mCancelInfo?.confirmUserName ?: ""
        item.confirmUserType = mCancelInfo?.confirmUserType ?: ""
        item.confirmFullName = mCancelInfo?.confirmFullName ?: ""
        // The cancel info's reason is used only when no reason was typed on this line.
        if (mReason.isEmpty()) item.reason = mCancelInfo?.reason
        return item
    }

    // Builds the cart record for this line with only the checked options. money comes from
    // getRawPrice(), which also refreshes mDiscount.discountedValue. Unless isPrint is set alone,
    // the line is marked ordered. The item discount is sent only when its value is above zero. The
    // quick_add subtype is sent when the catalog item or this line is quick-add.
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
        // A print-only call leaves mIsOrdered alone, while modeSave marks the line ordered even
        // while printing.
        if (!isPrint) mIsOrdered = true
        if (modeSave) mIsOrdered = true

        val discount = if (mDiscount != null && (mDiscount?.discountValue?.toDouble()
                ?: 0.0) > 0
        ) mDiscount else null
        return SPMCartItem(
            note = mNote,
            quantity = mCount.toInt(),
            money = getRawPrice(),
            itemId = rawData.clientId,
            itemType = rawData.itemType,
            modOptions = listMods,
            variant = mVariant,
            itemName = rawData.name,
            category = category,
            stockUnit = stockUnit,
            itemDiscount = discount,
            freeDiscount = mFreeDiscount,
            weight = mWeight,
            print = mPrintByHost,
            comboId = mComboId,
            comboGroupName = mComboGroupName,
            comboGroupId = mComboGroupId,
            clientId = randomId,
            startTime = startTime,
            endTime = endTime,
            kitchenId = kitchenId,
            itemOptions = mItemOptions,
            tax = rawData.tax,
            itemSubtype = if (rawData.isQuickAdd || (itemSubType
                    ?: "") == "quick_add"
            ) "quick_add" else null,
            quantityHasServed = quantityHasServed,
            subKitchenIds = subKitchenIds,
            discountSamePrice = discountSamePrice
        ).apply {
            // isTimeItemEnd requires both times to be set, which the !! reads here depend on.
            // Other items get empty lists.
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

    // @JvmName gives the setter its own JVM name, because the default one, setCount(BigDecimal),
    // would clash with the setCount function below.
    var count: BigDecimal
        get() = if (!rawData.isWeightType()) mCount else mWeight
        @JvmName("assignCount") set(value) = setCount(value)

    // Weight items count as one piece, whatever their weight.
    val quantity: BigDecimal
        get() = if (!rawData.isWeightType()) mCount else BigDecimal.ONE

    val quantityToInt: Int
        get() = if (!rawData.isWeightType()) mCount.toInt() else 1

    // Sends the value to mWeight for weight items and to mCount otherwise, then re-checks quick
    // mode.
    fun setCount(value: BigDecimal) {
        if (!rawData.isWeightType()) {
            mCount = value
        } else {
            mWeight = value
        }
        checkQuickMode()
    }

    // Leaves quick mode when updateCount is at or below zero. Reading updateCount here also
    // refreshes mUpdateCount.
    fun checkQuickMode() {
        if (isInQuickMode) {
            if (updateCount.lessThan(0) || updateCount.equal(0)) {
                isInQuickMode = false
            }
        }
    }
    // Assignments are discarded; reads always return rawData.clientId.
    var id: String
        get() = rawData.clientId
        set(_) {}

    // The getter ignores the backing field, so an assigned value is never read back; reads always
    // come from rawData.getStateStock().
    var statusStock: Int = 0
        get() = rawData.getStateStock()

    // Int form of setCount, routed the same way: mWeight for weight items, mCount otherwise.
    fun setCount(value: Int) {
        if (rawData.isWeightType()) {
            mWeight = value.toBigDecimal()
        } else {
            mCount = value.toBigDecimal()
        }
        checkQuickMode()
    }

    // The quantity recorded when the line was last ordered, used by getRawPrice when allItem is
    // set.
    private fun getCountDefault(): BigDecimal {
        return mRawQuantity
    }

    // True only for a free discount of type discount_variant.
    fun isGifted(): Boolean {
        return mFreeDiscount?.type == "discount_variant"
    }

    fun isBasicType(): Boolean {
        return rawData.itemType == "basic"
    }

    // The check every weight-versus-count branch in this class relies on.
    fun isWeightType(): Boolean {
        return rawData.itemType == "unitpricing"
    }

    fun isTimeItem(): Boolean {
        return rawData.itemType == "time"
    }

    // The unit price without currency, followed on a new line by "/" and the time unit when the
    // unit-time print setting is enabled. A line with no variant gives an empty string.
    fun getUnitPricePrint(context: Context): String {
        val price = mVariant ?: return ""
        val unit = if (AppPreferences.settingUnitTimePrintTemp == "enable_unit_time") "\n/" + price.getTimeDisplay(
            context
        ) else ""
        return (price.unitPrice.formatMoneyNoneCurrency() + unit)
    }

    // Weight items are formatted by FormatUtil.formatWeight; counts use BigDecimal.toString, so a
    // count of 2 prints as "2".
    fun getCountFormat(): String {
        return if (rawData.itemType == "unitpricing") {
            FormatUtil.formatWeight(mWeight)
        } else {
            mCount.toString()
        }
    }

    // Same choice as count, but made from itemType directly.
    val rawCountQuantity: BigDecimal get() {
        return if (rawData.itemType == "unitpricing") {
            mWeight
        } else {
            mCount
        }
    }

    // Uses FormatUtil.formatDouble on count, followed by the stock unit name when a stock unit is
    // set.
    fun getWeightText(): String {
        return StringBuilder().apply {
            append(FormatUtil.formatDouble(count))
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    // Same as getWeightText(), with the short weight label placed in front.
    fun getWeightText(context: Context): String {
        return StringBuilder().apply {
            append(context.getString(R.string.sp_weight_short))
            append(FormatUtil.formatDouble(count))
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    // Prints mCountSplit as BigDecimal text, for example "1.5", followed by the unit name when a
    // stock unit is set.
    fun getCountSplit(): String {
        return StringBuilder().apply {
            append(mCountSplit)
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    // compareTo ignores scale, so 3 and 3.0 count as unchanged.
    fun hasUpdateItem(): Boolean {
        return mRawQuantity.compareTo(count) != 0
    }

    val updateCountNegate: BigDecimal get() {
        return mUpdateCount.negate()
    }

    // For an ordered line, the change since ordering; otherwise the whole count. Raw 3 with count
    // 5 gives 2, and raw 3 with count 1 gives -2. Each read also stores the result in
    // mUpdateCount.
    val updateCount: BigDecimal get() {
        val update = if (mIsOrdered) {
            count.minus(mRawQuantity)
        } else {
            count
        }
        mUpdateCount = update
        return update
    }
    fun setUpdateCount(count: BigDecimal) {
        mUpdateCount = count
    }

    val stockUnit: String get() {
        return rawData.stockUnit?.name ?: ""
    }

    // Amount discounts return discountValue. Other types return the stored discountedValue divided
    // by mCount to six decimals, so 6000 over a count of 2 gives 3000. A zero count divides by 1,
    // and an ArithmeticException gives 0. discountedValue is only refreshed by getRawPrice or
    // getPriceByDiscount.
    fun getImmediateDiscountPerItem(): Double {
        return try {
            val discount = mDiscount
            if (discount == null) {
                0.toDouble()
            } else {
                if (discount.isAmountType()) {
                    mDiscount?.discountValue?.toDouble() ?: 0.toDouble()
                } else {
                    val percentage = discount
                        .discountedValue
                    percentage?.divide(
                        if (mCount.compareTo(BigDecimal.ZERO) == 0) 1.toBigDecimal() else {
                            mCount
                        }, 6, RoundingMode.HALF_EVEN
                    )?.toDouble() ?: 0.toDouble()
                }
            }
        } catch (e: ArithmeticException) {
            0.toDouble()
        }
    }

    fun getImmediatePercentage(): Double? {
        return mDiscount?.discountValue?.toDouble()
    }

    // With several variants, shows the chosen variant's name and raw price; weight items show the
    // price label and "/ unit" instead of the name. With at most one variant, shows that variant's
    // catalog price, falling back to the line variant's raw price when the catalog price is blank.
    fun getPriceDetail(context: Context): String {
        val price = StringBuilder()
        val variants = rawData.variants ?: mutableListOf()
        if (variants.size > 1) {
            mVariant?.let {
                val variants = variants.filter { v -> v.clientId == it.itemVariantId }
                if (variants.isNotEmpty())
                    if (isWeightType()) {
                        price.append(context.getString(R.string.detail_item_price))
                        price.append(": ")
                        price.append(mVariant?.rawPrice?.formatMoney())
                        if (!rawData.stockUnit?.name.isNullOrEmpty())
                            price.append(
                                " / ${
                                    if (rawData.stockUnit?.name != null) {
                                        rawData.stockUnit!!.name
                                    } else {
                                        ""
                                    }
                                }"
                            )
                    } else {
                        price.append(mVariant?.itemVariantName).append(": ")
                        price.append(mVariant?.rawPrice?.formatMoney())
                    }
            }

        } else {
            price.append(variants.firstOrNull()?.price?.formatMoney() ?: "")
            if (price.isBlank()) {
                price.append(mVariant?.rawPrice?.formatMoney() ?: "")
            }
        }

        return price.toString()
    }

    // Checks the catalog options' isSelected flags and not the cart options, unlike
    // isValid(modSet). A set with null options sums to 0, and a missing minimum counts as 0.
    fun isModSetValid(): Boolean {
        val mModSets = rawData.modSets ?: return true
        return mModSets.all {
            (it.modOptions?.filter { opt -> opt.isSelected }?.sumOf { c -> c.modOptionQuantity }
                ?: 0) >= (it.minQuantity ?: 0)
        }
    }

    // The two listed default variant names are hidden. For example, "Tea", variant "Large" and
    // count 2 give "Tea (Large) (x2)". The count appears only above 1 and when isShowQuantity is
    // set.
    fun getNameItemWithVariantName(isShowQuantity: Boolean = true): String {
        val variantName = mVariant?.itemVariantName
        val nameVariant = if (variantName == "Giá thường" || variantName == "Giá nhập") "" else variantName ?: ""
        val name =
            if (mCount.compareTo(1.toBigDecimal()) > 0 && isShowQuantity) {
                rawData.name + (if (nameVariant.isNotBlank()) " ($nameVariant)" else "") + " (x${mCount})"
            } else if (nameVariant.isNotBlank()) {
                rawData.name + " ($nameVariant)"
            } else {
                rawData.name
            }
        return name



    }

    // Strictly above zero; a zero or negative count gives false.
    fun isCanMinus(): Boolean {
        return mCount.toDouble() > 0.0
    }

    // Truncates, so a split of 1.5 shows as "1".
    fun getCountSplitString(): String {
        return mCountSplit.toInt().toString()
    }

    fun getUnitName(): String {
        return rawData.stockUnit?.name ?: ""
    }

    override fun isBusinessByHour(): Boolean {
        return rawData.isBusinessByHour()
    }

    // Cart version control
    val versionAdjust: BigDecimal get() {
        // A line not yet ordered reports its whole count. An ordered line reports the merge
        // quantity first, then the split quantity, then the absolute change since ordering: raw 5
        // with count 3 gives 2.
        if (!mIsOrdered) return count
        return if (mMergeQuantity > 0.toBigDecimal()) mMergeQuantity else if (mSplitQuantity > 0.toBigDecimal()) mSplitQuantity else
            (count - mRawQuantity).abs()
    }

    // A merged line reports "0" as its raw quantity.
    val stringRawQuantity: String get() {
        return if (mMergeQuantity > 0.toBigDecimal()) 0.toBigDecimal().toString() else mRawQuantity.toString()
    }

    // Unordered lines are "add". Ordered lines are "merge" when merged, "add" when split or
    // increased, and otherwise "deleted", which includes a line with no change.
    val versionType: String get() {
        return if (mIsOrdered) if (mMergeQuantity > 0.toBigDecimal()) "merge" else
            if (mSplitQuantity > 0.toBigDecimal() || updateCount > 0.toBigDecimal())
                "add" else
                "deleted"
        else "add"
    }

    // An increase shows the increase label and the amount, for example 2. Anything else, including
    // no change, shows the decrease label with the amount made positive. Weight items format the
    // amount as a weight followed by the unit name. Unordered lines give an empty string.
    fun getTextAdjust(context: Context): String {
        if (!mIsOrdered) return ""
        return StringBuilder().apply {
            var combo = updateCount
            if (combo > 0.toBigDecimal()) {
                append(context.getText(R.string.sp_label_increase))
            } else {
                append(context.getText(R.string.sp_label_decrease))
                combo = combo.negate()
            }
            append(" ")
            if (isWeightType()) {
                append(FormatUtil.formatWeight(combo))
                if (rawData.stockUnit != null) {
                    append(" ")
                    append(rawData.stockUnit!!.name)
                }
            } else {
                append(combo.toInt())
            }
        }.toString()
    }

    // The highest stock status among the chosen catalog variant (negative values clamped to 0) and
    // the catalog options checked on this line. Options match by option id only, across all mod
    // sets. For example, a variant at 0 and a checked option at 2 give 2.
    val stateStock: Int get() {
        var state = rawData.variants?.find { it.clientId == mVariant?.itemVariantId }
            ?.statusStock ?: 0
        if (state <= 0) state = 0
        rawData.modSets?.forEach {
            val modOptionsFilter =
                it.modOptions?.filter { op -> mModOptions.any { md -> md.mIsCheck && md.modOptionId == op.clientId } }
            if (modOptionsFilter != null) {
                for (op in modOptionsFilter) {
                    if (op.statusStock > state) state = op.statusStock
                }
            }
        }
        return state
    }

    // Reads the chosen variant's mApplyDiscount flag; with no variant chosen it is false.
    fun isSamePrice(): Boolean {
        return mVariant?.mApplyDiscount ?: false
    }

    // BigDecimal.equals is scale-sensitive, so 100 and 100.00 count as a change. A missing variant
    // or a null argument gives false.
    fun isChangeSamePrice(rawUnitPrice: BigDecimal?): Boolean {
        mVariant?.let { mVariant ->
            rawUnitPrice?.let {
                return mVariant.unitPrice != it
            }
        }
        return false
    }

    val unitPrice get() = mVariant?.unitPrice ?: BigDecimal.ZERO
    fun getDiscountedValueItem() = mDiscount?.discountedValue ?: BigDecimal.ZERO
    val discountTypeItem get() = mDiscount?.type ?: ""
    val discountValueItem get() = mDiscount?.discountValue ?: BigDecimal.ZERO
    val discountReason get() = mDiscount?.discountReason ?: ""
    fun haveDiscountItem() = mDiscount?.discountValue != null && mDiscount!!.discountValue > BigDecimal.ZERO

    // Compares only when either side has a value above zero. Then a missing raw discount, or a
    // different value or type, counts as a change.
    fun isChangeDiscountItem(rawDiscount: SPMCartItemImmediateDiscount?): Boolean {
        if ((rawDiscount?.discountValue ?: BigDecimal.ZERO) > BigDecimal.ZERO
            || (mDiscount?.discountValue ?: BigDecimal.ZERO) > BigDecimal.ZERO
        ) {
            rawDiscount?.let {
                return (it.discountValue == mDiscount?.discountValue && it.type == mDiscount?.type).not()
            }
            return true
        }
        return false
    }

    // Start times are compared at minute precision, by formatting both to DD_MM_YYYY_HH_MM and
    // parsing them back. When they fall in the same minute, startTime takes the raw value. End
    // times are compared exactly, with a null endTime read as 0. For example, 10:05:12 and
    // 10:05:40 count as the same start.
    fun isChangeTime(rawStartTime: Long?, rawEndTime: Long?): Boolean {
        val compareStart = DateTimeUtil.convertDateToTimeStampNew(
            DateTimeUtil.formatTimeStamp(
                startTime ?: 0,
                AppConstant.DateTime.DD_MM_YYYY_HH_MM
            )
        ) != DateTimeUtil.convertDateToTimeStampNew(
            DateTimeUtil.formatTimeStamp(
                rawStartTime ?: 0,
                AppConstant.DateTime.DD_MM_YYYY_HH_MM
            )
        )
        if (compareStart.not())
            startTime = rawStartTime
        val compareEnd = (endTime ?: 0L) != rawEndTime
        return compareEnd || compareStart
    }

    fun getTextNameWithName(): String {
        return rawData.name + " (" + getCountText() + ")"
    }

    // Weight items are formatted with FormatUtil.formatDouble, and counts use BigDecimal.toString.
    // The stock unit name is appended in both cases when it is non-empty.
    fun getCountText(): String {
        return StringBuilder()
            .apply {
                if (isWeightType()) {
                    append("x" + FormatUtil.formatDouble(count))
                } else {
                    append("x" + count)
                }
                if (rawData.stockUnit?.name?.isNotEmpty() == true) {
                    append(" ")
                    append(rawData.stockUnit!!.name)
                }
            }
            .toString()
    }

    // Combo lines get no price text. Other lines use unitPrice when the variant applies a
    // discount, and rawPrice otherwise. The variant name is added in front unless it is empty or
    // the listed default name, so a combo line with a named variant returns "Name: ".
    fun getTextVariant(context: Context): String {
        mVariant ?: return ""
        var priceText = ""
        // Combo items show no price of their own
        if (mComboId.isNullOrEmpty()) {
            priceText = if (mVariant?.mApplyDiscount == true)
                mVariant!!.unitPrice.formatMoney()
            else
                mVariant!!.rawPrice.formatMoney()
        }
        if (mVariant!!.itemVariantName.isNotEmpty() && mVariant!!.itemVariantName != "Giá thường") {
            priceText =
                mVariant!!.itemVariantName.getNameVariant(context) + ": $priceText"
        }
        return priceText
    }

    fun hasServed(): Boolean = quantityHasServed > BigDecimal.ZERO

    // Resets the return amount to everything not yet served: count 5 with 2 served gives 3.
    fun updateCountReturned() {
        countReturned = count.subtract(quantityHasServed)
    }

    // Positive when the served quantity has dropped since oldQuantityHasServed was recorded.
    fun quantityHasServedChange(): BigDecimal {
        return oldQuantityHasServed.subtract(quantityHasServed)
    }
}
