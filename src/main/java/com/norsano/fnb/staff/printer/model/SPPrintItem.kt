/*
 * Builds one printable line for kitchen tickets, bills, labels and inventory slips from three
 * sources: a UI item view (with an optional combo and a print status), a saved order item, or a
 * cart item. Each secondary constructor fills the primary constructor, then fixes quantity. For
 * combo members it stores the per-combo quantity, which getDisplayQuantity and getTotalQuantity
 * multiply back. Every constructor ends by copying quantity into mCacheMax, the ceiling that
 * increaseProduct clamps to. The remaining methods only read this state to build names, mod-option
 * text, discount text and line prices, while increaseProduct and decreaseProduct change quantity
 * in place.
 */
package com.norsano.fnb.staff.printer.model

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.getDiscountItemText
import com.norsano.fnb.staff.domain.model.cart.getDiscountItemTextNoValue
import com.norsano.fnb.staff.domain.model.cart.getDiscountItemWithoutMoney
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.getEndTime
import com.norsano.fnb.staff.features.ui.bindingadapter.getEndTimeBill
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import java.math.BigDecimal
import java.math.MathContext

/**
 * Only these primary-constructor properties take part in the generated copy, equals and hashCode.
 * The body properties below are reset to their initial values by copy(), which is why copyItem
 * carries them across by hand.
 */
data class SPPrintItem(
    var name: String = "",
    var quantity: BigDecimal = BigDecimal.ZERO,
    var price: BigDecimal = BigDecimal.ZERO,
    var priceUnit: BigDecimal = BigDecimal.ZERO,
    val rawPrice: BigDecimal = BigDecimal.ZERO,
    var namePrice: String = "",
    var modOption: String = "",
    var modOptionDetail: List<SPPrintModOption> = listOf(),
    var unitName: String = "",
    val isWeight: Boolean = false,
    var kitchenId: String = "kitchen",
    var subKitchenIds: List<String> = listOf(),
    var note: String = "",
    var discount: SPMCartItemImmediateDiscount? = null,
    var customizePrice: Boolean = false,
    var comboId: String? = "",
    var comboName: String? = "",
    var comboQuantity: Int = 1,
    var comboNote: String = "",
    var isFreeItem: Boolean = false,
    var confirm: String = "",
    var startTime: Long? = null,
    var endTime: Long? = null,
    var itemId: String = "",
    var typeDisplay: MutableList<SPMTypeDisplayPrint> = mutableListOf(),
    var comboPrice: BigDecimal = BigDecimal.ZERO,
    var isSamePrice: Boolean = false,
    var priceType: String = "fixed",
    var modOptionInventory: String = "",
    var unitPriceTime: String = "",
    val itemType: String = "",
    val isPrintChangeInventory: Boolean = false
) {
    /**
     * Layout flags and tags set on a line after construction; none of them are constructor
     * parameters.
     */
    var index: Int = 0
    var isCancel = false
    var isCombo = false
    var isEndCombo = false
    var isEndTypeDisplay = false
    var isGiftTypeDisplay = false
    var isShowPrice = false
    var typeModOptionDisplay: MutableList<SPMTypeDisplayPrint> = mutableListOf()
    var typeUseTimeDisplay: MutableList<SPMTypeDisplayPrint> = mutableListOf()

    var displayOptionTopping = true

    var type: String = ""
    var isShowLine = true

    /**
     * Initialised from the quantity passed to the primary constructor, so copy() gives a copy
     * whose ceiling is its own current quantity. Each secondary constructor sets it again after
     * adjusting quantity.
     */
    var mCacheMax: BigDecimal = quantity
    var mIsCheck: Boolean = true

    /**
     * Builds a line from a UI item. The print status decides which stored count becomes the
     * quantity (or, for combo members, the combo quantity). customizePrice is true only when the
     * variant matching the selected one has priceType "ondemand". namePrice is blanked when
     * getNamePrice returns one of the two variant labels compared here.
     */
    constructor(
        item: SPItemModelView,
        combo: SPCartComboModelView? = null,
        status: SPPrintProvider.PrintStatus = SPPrintProvider.PrintStatus.STATUS_NEW
    ) : this(
        name = item.rawData.name,
        price = item.getRawPrice(),
        priceUnit = if (item.isBusinessByHour()) item.getRawPrice() else item.mVariant?.unitPrice
            ?: BigDecimal.ZERO,
        rawPrice = item.mVariant?.rawPrice ?: BigDecimal.ZERO,
        namePrice = if (getNamePrice(item) == "Giá thường" || getNamePrice(item).contains("Giá nhập")) "" else getNamePrice(
            item
        ),
        modOption = item.getModSetDetail(true, true, true),
        modOptionDetail = item.mModOptions.filter { it.mIsCheck }.map {
            // Only mod options whose mIsCheck is set are carried into the print line.
            SPPrintModOption(it.modOptionName, it.modQuantity, it.modSetName, it.unitPrice, it.modSetId)
        },
        unitName = item.rawData.stockUnit?.name ?: "",
        isWeight = item.isWeightType(),
        kitchenId = item.rawData.kitchenId,
        subKitchenIds = item.rawData.subKitchenIds,
        note = item.mNote,
        discount = item.mDiscount,
        customizePrice = item.rawData.variants?.find { it.clientId == (item.mVariant?.itemVariantId ?: "") }?.priceType == "ondemand",
        comboId = item.mComboId,
        comboName = item.mComboName,
        isFreeItem = item.mFreeDiscount?.isFreeItem() == true,
        confirm = item.mCancelInfo?.getConfirmPrint() ?: "",
        startTime = item.startTime,
        endTime = item.endTime,
        isSamePrice = item.mVariant?.mApplyDiscount == true,
        priceType = item.mVariant?.priceType ?: "fixed",
        modOptionInventory = item.getModSetDetail(),
        itemType = item.rawData.itemType,
        isPrintChangeInventory = status == SPPrintProvider.PrintStatus.STATUS_PRINT_CHANG_INVENTORY
    ) {
        // Inside a combo, quantity is always item.count whatever the status. Only comboQuantity
        // follows the status.
        if (combo != null) {
            comboNote = combo.mNote
            quantity = item.count
            this.comboQuantity = when (status) {
                SPPrintProvider.PrintStatus.STATUS_NEW -> {
                    combo.mQuantity
                }
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE -> {
                    combo.rawQuantity
                }
                SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                SPPrintProvider.PrintStatus.STATUS_PRINT_CHANG_INVENTORY -> {
                    // updateCount is truncated to Int here, so any fractional part is dropped.
                    combo.updateCount.toInt()
                }
                // Cancelling gives a negative combo count. For example, a combo with rawQuantity 2
                // prints as -2.
                SPPrintProvider.PrintStatus.STATUS_CANCEL -> {
                    -combo.rawQuantity
                }
                SPPrintProvider.PrintStatus.STATUS_PRINT_AGAIN -> {
                    combo.mQuantity
                }
            }
            comboPrice = combo.rawData.price
        } else {
            // Outside a combo, the status picks the quantity directly. For example, cancelling an
            // item with mRawQuantity 3 prints -3, and a change print uses only updateCount.
            quantity = when (status) {
                SPPrintProvider.PrintStatus.STATUS_NEW -> {
                    item.count
                }
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE -> {
                    item.mRawQuantity
                }
                SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                SPPrintProvider.PrintStatus.STATUS_PRINT_CHANG_INVENTORY -> {
                    item.updateCount
                }
                SPPrintProvider.PrintStatus.STATUS_CANCEL -> {
                    item.mRawQuantity.negate()
                }
                SPPrintProvider.PrintStatus.STATUS_PRINT_AGAIN -> {
                    item.count
                }
            }
        }
        // Set after the status-based quantity so the stepper cannot raise this line above what was
        // being printed.
        mCacheMax = this.quantity
    }

    /**
     * Builds a line from a saved order. "unitpricing" items use their weight as quantity, and
     * others use the integer quantity. rawPrice falls back to the variant's unit price when it is
     * null.
     */
    constructor(
        item: SPMOrderItem,
        order: SPMOrder
    ) : this(
        name = item.itemName,
        quantity = if (item.itemType == "unitpricing") item.weight else BigDecimal(item.quantity),
        price = item.getDisplayPrice(),
        priceUnit = item.variant.unitPrice,
        rawPrice = item.variant.rawPrice ?: item.variant.unitPrice,
        namePrice = if (item.variant.orderVariantName == "Giá thường" || item.variant.orderVariantName.contains(
                "Giá nhập"
            )
        ) "" else item.variant.orderVariantName,
        modOption = item.getModOption(true),
        modOptionDetail = item.modOptions.map {
            SPPrintModOption(it.modOptionName, it.modQuantity, it.modSetName, it.unitPrice, it.modSetId)
        },
        unitName = item.stockUnit.stockUnitName ?: "",
        isWeight = item.itemType == "unitpricing",
        note = item.note,
        discount = item.itemImmediateDiscount?.mapToCart(),
        customizePrice = item.variant.orderVariantName.contains("Giá nhập"),
        comboId = item.comboId,
        isFreeItem = item.isFreeItem,
        startTime = item.startTime,
        endTime = item.endTime,
        isSamePrice = item.variant.isSamePrice,
        priceType = item.getPriceTypePrint(),
        itemType = item.itemType
    ) {
        // comboName is found by matching the combo's clientId with comboId, and an unmatched id
        // gives an empty name.
        if (comboId.isNullOrEmpty().not()) {
            comboName = order.combos?.find { it.clientId == comboId }?.name ?: ""
            val combo = order.getCombo(item)
            comboQuantity = combo?.quantity ?: 0
            comboNote = order.getCombo(item)?.note ?: ""
            // A missing combo leaves comboQuantity at 0, and the guard then skips the division and
            // keeps the total. Example: 6 across 2 combos is stored as 3. A quotient with no exact
            // decimal form, e.g. a weight of 1 over 3 combos, is rounded to DECIMAL128.
            if (comboQuantity > 0) {
                quantity = quantity.divide(comboQuantity.toBigDecimal(), MathContext.DECIMAL128)
            }
            // For weighed combo members in a combo of more than one, each mod-option quantity is
            // divided by the combo count. modOption and modOptionDetail are then rebuilt from
            // those divided values, so they describe one combo.
            if (item.itemType.isWeight() && comboQuantity > 1) {
                val oldItem = item.copy()
                oldItem.modOptions.forEach {
                    it.modQuantity = it.modQuantity / comboQuantity
                }
                modOption = oldItem.getModOption(true)
                modOptionDetail = oldItem.modOptions.map {
                    SPPrintModOption(it.modOptionName, it.modQuantity, it.modSetName, it.unitPrice, it.modSetId)
                }
            }
        }
        mCacheMax = this.quantity
    }

    /**
     * Builds a line from a cart. This follows the order constructor, except that price is
     * item.money, modOption is built with getModOption(false), and priceType keeps its "fixed"
     * default.
     */
    constructor(
        item: SPMCartItem, cart: SPMCart
    ) : this(
        name = item.itemName,
        quantity = if (item.itemType == "unitpricing") item.weight else BigDecimal(item.quantity),
        price = item.money,
        priceUnit = item.variant.unitPrice,
        rawPrice = item.variant.rawPrice,
        namePrice = if (item.variant.itemVariantName == "Giá thường" || item.variant.itemVariantName.contains(
                "Giá nhập"
            )
        ) "" else item.variant.itemVariantName,
        modOption = item.getModOption(false),
        modOptionDetail = item.modOptions.map {
            SPPrintModOption(it.modOptionName, it.modQuantity, it.modSetName, it.unitPrice, it.modSetId)
        },
        unitName = item.stockUnit.stockUnitName,
        isWeight = item.itemType == "unitpricing",
        note = item.note,
        discount = item.itemDiscount,
        customizePrice = item.variant.itemVariantName.contains("Giá nhập"),
        comboId = item.comboId,
        isFreeItem = item.freeDiscount?.isFreeItem() == true,
        startTime = item.startTime,
        endTime = item.endTime,
        isSamePrice = item.variant.mApplyDiscount,
        itemType = item.itemType
    ) {
        if (comboId.isNullOrEmpty().not()) {
            comboName = cart.combos?.find { it.clientId == comboId }?.name ?: ""
            val combo = cart.getComboQuantity(item)
            comboQuantity = combo?.quantity ?: 0
            comboNote = cart.getComboQuantity(item)?.note ?: ""
            // As in the order constructor, a combo count of 0 keeps the total quantity undivided.
            if (comboQuantity > 0) {
                quantity = quantity.divide(comboQuantity.toBigDecimal(), MathContext.DECIMAL128)
            }
            if (item.itemType.isWeight() && comboQuantity > 1) {
                val oldItem = item.copy()
                oldItem.modOptions.forEach {
                    it.modQuantity = it.modQuantity / comboQuantity
                }
                modOption = oldItem.getModOption(true)
                modOptionDetail = oldItem.modOptions.map {
                    SPPrintModOption(it.modOptionName, it.modQuantity, it.modSetName, it.unitPrice, it.modSetId)
                }
            }
        }
        mCacheMax = this.quantity
    }

    /**
     * Body properties are copied by hand because copy() resets them. Both display lists are copied
     * into new lists, so edits to the copy do not reach the original. typeDisplay is a constructor
     * property, and copy() passes the same list instance. mCacheMax and mIsCheck are not copied,
     * so they take the copy's quantity and true.
     */
    fun copyItem(): SPPrintItem {
        val item = copy()
        item.isEndTypeDisplay = this.isEndTypeDisplay
        item.isEndCombo = this.isEndCombo
        item.typeModOptionDisplay = this.typeModOptionDisplay.toMutableList()
        item.typeUseTimeDisplay = this.typeUseTimeDisplay.toMutableList()
        item.displayOptionTopping = this.displayOptionTopping
        item.isGiftTypeDisplay = this.isGiftTypeDisplay
        item.isCancel = this.isCancel
        item.type = this.type
        item.isCombo = this.isCombo
        item.index = this.index
        item.isShowLine = this.isShowLine
        item.isShowPrice = this.isShowPrice
        return item
    }

    /**
     * A null endTime is treated as 0. isTemp selects whether getEndTime or getEndTimeBill is
     * checked. When that check is true, the current client time is printed in place of the stored
     * end time.
     */
    fun getEndTimePrint(isTemp: Boolean): Long {
        val isEnd = if (isTemp) getEndTime(endTime ?: 0) else getEndTimeBill(endTime ?: 0)
        return if (isEnd) getClientTime() else (endTime ?: 0)
    }

    companion object {
        const val COMBO = "combo"
        const val COMBO_HEADER = "combo_header"
        const val DISCOUNT = "discount"
        const val GIFT = "gift"
        const val MOD_OPTION = "mod_option"
        const val NOTE = "note"
        const val SERVICE = "service"
        const val TIME_USED = "time_used"
        const val WEIGHT = "weight"

        /**
         * Returns the variant label only when it should be printed. It gives the selected
         * variant's name when the item has more than one variant and the match is not "ondemand",
         * or when the match is "ondemand". A single non-ondemand variant gives "". When no variant
         * matches, or the ondemand name is null, the selected variant's name (or "") is returned.
         */
        fun getNamePrice(item: SPItemModelView): String {
            item.rawData.variants?.find { it.clientId == item.mVariant?.itemVariantId ?: "" }
                ?.let { itemVariant ->
                    val result = when {
                        (item.rawData.variants?.size ?: 0) > 1 && itemVariant.priceType != "ondemand" -> {
                            item.mVariant?.itemVariantName ?: ""
                        }
                        itemVariant.priceType == "ondemand" -> {
                            item.mVariant?.itemVariantName
                        }
                        else -> ""
                    }
                    if (result != null) {
                        return result
                    }
                }
            return item.mVariant?.itemVariantName ?: ""
        }
    }

    /**
     * For example, a name of "Tea" with namePrice "Large" gives "Tea (Large)".
     */
    fun getNameWithVariant() =
        if (namePrice.isEmpty()) name else "$name ($namePrice)"

    /**
     * Time-based lines (startTime set) print only the name. compareTo is used so that 40000 and
     * 40000.00 count as equal. When the raw price is at or below the unit price, the same-price
     * resource is used with the unit price. Otherwise, for example raw 50000 and unit 40000, the
     * discount resource gets both prices.
     */
    fun getNameWithPriceVariant(includePrice: Boolean, context: Context): String {
        return when {
            startTime != null -> name
            (rawPrice.compareTo(priceUnit) != 0 || isSamePrice) && includePrice -> {
                if (rawPrice <= priceUnit) {
                    context.getString(
                        R.string.sp_custom_variant_discount_same_price_print, "$name ", priceUnit.formatMoneyNoneCurrency()
                    )
                } else {
                    context.getString(
                        R.string.sp_custom_variant_discount_print,
                        name,
                        rawPrice.formatMoneyNoneCurrency(),
                        priceUnit.formatMoneyNoneCurrency()
                    )
                }
            }
            includePrice -> {
                "$name - ${priceUnit.formatMoneyNoneCurrency()}"
            }
            else -> {
                name
            }
        }
    }

    /**
     * Only a null comboId counts as outside a combo here, not an empty string. Ad-hoc-priced items
     * then always show the raw price, while other items show it only when isShowUnitPrice is set.
     */
    fun getNameToKitchen(context: Context, isShowUnitPrice: Boolean = false): String {
        return when {
            customizePrice && comboId == null -> {
                if (namePrice.isNotEmpty()) "$name ($namePrice) - ${rawPrice.formatMoney()}" else "$name - ${(
                    rawPrice
                ).formatMoney()}"
            }
            namePrice.isEmpty() -> {
                if (isShowUnitPrice) "$name - ${rawPrice.formatMoney()}" else name
            }
            else -> {
                if (isShowUnitPrice) "$name ($namePrice) - ${rawPrice.formatMoney()}" else "$name ($namePrice)"
            }
        }
    }

    /**
     * Unlike getNameWithPriceVariant, the price-difference branch applies even when includePrice
     * is false. The variant label goes inside the brackets passed to the discount resource when
     * namePrice is set.
     */
    fun getNameFull(context: Context, includePrice: Boolean): String {
        return when {
            startTime != null -> name
            (rawPrice.compareTo(priceUnit) != 0 || isSamePrice) -> {
                if (rawPrice <= priceUnit) {
                    context.getString(
                        R.string.sp_custom_variant_discount_same_price_print, "$name ", priceUnit.formatMoneyNoneCurrency()
                    )
                } else {
                    if (namePrice.isEmpty()) {
                        context.getString(
                            R.string.sp_custom_variant_discount_print,
                            name,
                            rawPrice.formatMoneyNoneCurrency(),
                            priceUnit.formatMoneyNoneCurrency()
                        )
                    } else {
                        context.getString(
                            R.string.sp_custom_variant_discount_print,
                            "$name ($namePrice) ",
                            rawPrice.formatMoneyNoneCurrency(),
                            priceUnit.formatMoneyNoneCurrency()
                        )
                    }
                }
            }
            // The earlier branch has already taken every line whose prices differ or whose
            // isSamePrice is set, so the first test here holds for the lines that reach it.
            includePrice -> {
                if (rawPrice.compareTo(priceUnit) == 0 && !isSamePrice) {
                    if (namePrice.isEmpty()) "$name - ${priceUnit.formatMoneyNoneCurrency()}" else "$name ($namePrice) - ${priceUnit.formatMoneyNoneCurrency()}"
                } else {
                    if (rawPrice <= priceUnit) {
                        context.getString(
                            R.string.sp_custom_variant_discount_same_price_print, "$name ", priceUnit.formatMoneyNoneCurrency()
                        )
                    } else {
                        if (namePrice.isEmpty()) {
                            context.getString(
                                R.string.sp_custom_variant_discount_print,
                                "$name ",
                                rawPrice.formatMoneyNoneCurrency(),
                                priceUnit.formatMoneyNoneCurrency()
                            )
                        } else {
                            context.getString(
                                R.string.sp_custom_variant_discount_print,
                                "$name ($namePrice) ",
                                rawPrice.formatMoneyNoneCurrency(),
                                priceUnit.formatMoneyNoneCurrency()
                            )
                        }
                    }

                }
            }
            else -> {
                name
            }
        }
    }

    /**
     * In "merge" mode, consecutive options with the same set name share one "+ set: a, b" line,
     * and each new set starts a new line. maxLine limits only the other mode. There each option
     * gets its own "+ set: detail" line ending in "\n". For example, maxLine 2 with three options
     * prints two lines.
     */
    fun getModOptionDetail(maxLine: Int, printMode: String): String {
        val modDetails = StringBuilder()
        val isMergeTopping = printMode == "merge"

        modOptionDetail.sortedBy { it.modSetName }
        var modSetNamePrev = ""
        var lastModSetName = ""
        modOptionDetail.forEach {
            lastModSetName = it.modSetName
        }

        if (isMergeTopping) {
            modOptionDetail.forEach {
                if (modSetNamePrev == it.modSetName) {
                    modDetails.append(", ")
                    it.getDetail(modDetails)
                } else {
                    modSetNamePrev = it.modSetName
                    if (modDetails.isNotEmpty()) {
                        modDetails.append("\n")
                    }
                    modDetails.append("+ ").append(it.modSetName).append(": ")
                    it.getDetail(modDetails)
                }
            }
        } else {
            var index = 0
            modOptionDetail.forEach {
                if (index < maxLine) {
                    modDetails.append("+ ").append(it.modSetName).append(": ")
                    it.getDetail(modDetails)
                    modDetails.append("\n")
                    index++
                }
            }
        }
        return modDetails.toString()
    }

    /**
     * First counts runs of consecutive options with the same set name. For example, sets A, A, B,
     * C give three groups.
     */
    fun getModOptionDetail(maxLine: Int): String {
        val modDetails = StringBuilder()
        modOptionDetail.sortedBy { it.modSetName }
        var modSetNamePrev = ""
        var countModSetName = ""
        var count = 0
        modOptionDetail.forEach {
            if (countModSetName.isEmpty() || countModSetName != it.modSetName) {
                count++
            }
            countModSetName = it.modSetName
        }
        // Groups beyond maxLine are each ended with their own line break
        var overSize = count - maxLine
        // While there are more groups than maxLine, groups are joined in pairs on one line, which
        // saves one line per pair. For example, three groups with maxLine 2 give " + A: .. + B:
        // ..\n + C: ..". With no excess, each group starts on its own line.
        var needBreakLine = false
        modOptionDetail.forEach {
            if (modSetNamePrev == it.modSetName) {
                modDetails.append(", ")
                it.getDetail(modDetails)
            } else if (overSize > 0 && needBreakLine) {
                modDetails.append(" + ").append(it.modSetName).append(": ")
                it.getDetail(modDetails)
                modDetails.append("\n")
                modSetNamePrev = it.modSetName
                overSize--
                needBreakLine = false
            } else {
                if (modDetails.isNotEmpty() && needBreakLine) {
                    modDetails.append("\n")
                }
                modSetNamePrev = it.modSetName
                modDetails.append(" + ").append(it.modSetName).append(": ")
                it.getDetail(modDetails)
                needBreakLine = true
            }
        }
        return modDetails.toString()
    }

    /**
     * Time-based lines return the unit price as is. Weighed lines scale the unit price by
     * quantity, and each mod option adds unitPrice × its quantity. For example, unit 30000 at 0.5
     * kg gives 15000, and a 5000 topping taken twice raises it to 25000.
     */
    fun getLinePrice(): BigDecimal {
        var linePrice = priceUnit
        if (startTime != null) {
            return linePrice
        }
        if (isWeight) {
            linePrice = linePrice.multiply(quantity)
        }
        modOptionDetail.forEach {
            linePrice = linePrice.add(it.unitPrice.multiply(BigDecimal(it.quantity)))
        }

        return linePrice
    }

    /**
     * Same sum as getLinePrice, but it does not stop early for time-based lines, and it returns
     * the total after the item discount.
     */
    fun getLinePriceLabel(): BigDecimal {
        var linePrice = priceUnit
        if (isWeight) {
            linePrice = linePrice.multiply(quantity)
        }
        modOptionDetail.forEach {
            linePrice = linePrice.add(it.unitPrice.multiply(BigDecimal(it.quantity)))
        }
        return linePrice.getValueAfterDiscount(discount)
    }

    /**
     * True only when quantity is strictly above zero.
     */
    fun isEnableDecrease() = BigDecimal.ZERO.compareTo(quantity) == -1

    /**
     * Weighed lines step by 0.1 below 0.9, snap to 1 from 0.9 up to below 1, and then step by
     * whole units. For example, 0.3 becomes 0.4 and 0.95 becomes 1.
     */
    fun increaseProduct() {
        when {
            this.isWeight -> {
                when {
                    this.quantity.toFloat() < 0.9f -> {
                        this.quantity = this.quantity.add(BigDecimal("0.1"))
                    }
                    this.quantity.toFloat() < 1 -> {
                        this.quantity = BigDecimal(1)
                    }
                    else -> {
                        this.quantity = this.quantity.add(BigDecimal.ONE)
                    }
                }
            }
            else -> {
                this.quantity = this.quantity.add(BigDecimal.ONE)
            }
        }

        // The result is clamped to mCacheMax. For example, with a ceiling of 2.5, a step from 2 to
        // 3 ends at 2.5.
        if (this.quantity.compareTo(this.mCacheMax) == 1) {
            this.quantity = this.mCacheMax
        }
    }

    /**
     * Weighed lines drop by 1 from 2 up, snap to 1 above 1, step by 0.1 above 0.2, and otherwise
     * settle at 0.1, so they never go below 0.1. acceptZero affects only non-weighed lines.
     */
    fun decreaseProduct(acceptZero: Boolean = false) {
        when {
            this.isWeight -> {
                when {
                    this.quantity.toDouble() >= 2 -> {
                        this.quantity = this.quantity.subtract(BigDecimal.ONE)
                    }
                    this.quantity.toDouble() > 1 -> {
                        this.quantity = BigDecimal.ONE
                    }
                    this.quantity.toDouble() > 0.2 -> {
                        this.quantity = this.quantity.subtract(BigDecimal("0.1"))
                    }
                    else -> {
                        this.quantity = BigDecimal("0.1")
                    }
                }
            }
            else -> {
                // Since && binds tighter than ||, a count of 1 drops to 0 only when acceptZero is
                // set. toInt truncates, so 1.5 is treated as 1 here.
                if (this.quantity.toInt() > 1 || this.quantity.toInt() > 0 && acceptZero) {
                    this.quantity = this.quantity.subtract(BigDecimal.ONE)
                }
            }
        }

    }

    /**
     * The undiscounted line price from getLinePrice is passed as the base for the discount text. A
     * null discount gives "".
     */
    fun getDiscountItemText(context: Context): String {
        discount?.let {
            return it.getDiscountItemText(context, isWeight, getLinePrice(), startTime) ?: ""
        }
        return ""
    }

    /**
     * showUnitPriceWithItem chooses between the discount text that carries the value and the one
     * without it. Either way, a null discount gives "".
     */
    fun getDiscountItemText(
        context: Context,
        showUnitPriceWithItem: Boolean,
    ): String {
        return if (showUnitPriceWithItem) {
            discount?.getDiscountItemText(context, isWeight, getLinePrice(), startTime)
        } else {
            discount?.getDiscountItemTextNoValue(context)
        } ?: ""
    }

    /**
     * Same inputs as getDiscountItemText, but it goes to the variant that omits the money amount.
     */
    fun getDiscountItemTextWithoutMoney(context: Context): String {
        discount?.let {
            return it.getDiscountItemWithoutMoney(context, isWeight, getLinePrice(), startTime)
                ?: ""
        }
        return ""
    }

    /**
     * With splitTopping set, the preformatted modOption string is returned. Otherwise everything
     * goes on one line, for example "+ A: x, y; B: z": the first set opens with "+ ", later sets
     * with "; ", and options in the same run are joined by ", ". isShowUnitPrice picks which
     * getDetail overload writes each option.
     */
    fun getModOptionDetailInBill(splitTopping: Boolean, isShowUnitPrice: Boolean = true): String {
        if (splitTopping) {
            return modOption
        }
        val modDetails = StringBuilder()
        modOptionDetail.sortedBy { it.modSetName }
        var modSetNamePrev = ""
        var needBreakLine = true
        modOptionDetail.forEach {
            if (modSetNamePrev != it.modSetName) {
                if (!needBreakLine) {
                    modDetails.append("; ${it.modSetName}: ")
                } else {
                    modDetails.append("+ ${it.modSetName}: ")
                }
                needBreakLine = true
            }
            if (!needBreakLine) {
                modDetails.append(", ")
            }
            if (isShowUnitPrice) {
                modDetails.append(it.getDetail())
            } else {
                it.getDetail(modDetails)
            }
            modSetNamePrev = it.modSetName
            needBreakLine = false
        }
        return modDetails.toString()
    }

    /**
     * Reverses the per-combo division done at construction. For example, 3 per combo across 2
     * combos shows 6. A weighed combo member shows only the combo count.
     */
    fun getDisplayQuantity() = if (comboId.isNullOrEmpty().not()) {
        if (isWeight) {
            comboQuantity.toBigDecimal()
        } else {
            quantity.multiply(BigDecimal(comboQuantity))
        }
    } else {
        quantity
    }

    /**
     * Like getDisplayQuantity, except that a weighed line outside a combo counts as a single unit.
     */
    fun getTotalQuantity() = if (comboId.isNullOrEmpty().not()) {
        if (isWeight) {
            comboQuantity.toBigDecimal()
        } else {
            quantity.multiply(BigDecimal(comboQuantity))
        }
    } else {
        if (isWeight) {
            BigDecimal.ONE
        } else {
            quantity
        }
    }

    fun getQuantityItem() = if (this.isWeight) BigDecimal.ONE else this.quantity

    /**
     * Zero-priced, non-ondemand lines report zero quantity unless showItemPriceZero is set.
     */
    fun getQuantityBySetting(showItemPriceZero: Boolean) =
        if (showItemPriceZero || isDisplayNotZero()) this.getQuantityItem() else BigDecimal.ZERO

    /**
     * True for a positive raw price or an "ondemand" price type.
     */
    fun isDisplayNotZero() =
        rawPrice.compareTo(BigDecimal.ZERO) > 0 || priceType == "ondemand"

    /**
     * Prefixes "[C] " to the upper-cased combo name, and adds the combo price only when
     * isShowUnitPrice is set.
     */
    fun getNameCombo(isShowUnitPrice: Boolean): String {
        val comboName = "[C] ${this.comboName?.uppercase()}"
        return if (isShowUnitPrice) "$comboName - ${comboPrice.formatMoney()}" else comboName
    }

    fun getNameItemInComboToKitchen(context: Context) =
        if (this.namePrice.isEmpty()) {
            this.name
        } else "${this.name} (${this.namePrice})"

    /**
     * The unit name goes in brackets, and ad-hoc-priced items add the raw price. For example, it
     * gives "Rice - Large (kg) - price".
     */
    fun getNameToInventory(context: Context): String {
        val unit = if (unitName.isNotEmpty()) "(${unitName})" else ""
        return when {
            customizePrice -> {
                if (namePrice.isNotEmpty()) {
                    "$name - $namePrice $unit - ${rawPrice.formatMoney()}"
                } else {
                    "$name $unit - ${rawPrice.formatMoney()}"
                }
            }
            namePrice.isEmpty() -> {
                "$name $unit"
            }
            else -> {
                "$name - $namePrice $unit"
            }
        }
    }

    fun isBasicType() = itemType == "basic"
}
