/*
 * Models one ordered line item and converts it in three directions. The two secondary constructors
 * build it from a UI item view or a cart item, mapToSPMCart turns it back into a cart item, and
 * the to*Entity methods split it into separate item, variant, modifier-option and item-option rows
 * that share orderId and this item's clientId. Display helpers build names, modifier text,
 * discount text and printed prices from the same fields. Many branches depend on the itemType
 * strings "unitpricing" and "basic" and on the isWeight check, so a new item type must be handled
 * in each of them.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.isBusinessByHour
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.data.entity.order.SPOrderItemEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderItemOptionEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntity
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.getNameVariant
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.DetailModSet
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.printer.model.SPMTypeDisplayPrint
import java.math.BigDecimal
import java.math.MathContext
import java.util.UUID

/**
 * Because this is a data class, equals, hashCode and copy only see the primary-constructor
 * parameters. itemImmediateDiscount has no default, so every caller must pass it, even when the
 * value is null.
 */
data class SPMOrderItem(
    val note: String = "",
    var quantity: Int = 0,
    val money: BigDecimal = BigDecimal.ZERO,
    val itemId: String = "",
    val orderId: String = "",
    val itemType: String = "",
    var variant: SPMOrderItemVariant = SPMOrderItemVariant(),
    var modOptions: List<SPMOrderItemModifyOption> = listOf(),
    var weight: BigDecimal = BigDecimal.ONE,
    val itemName: String = "",
    val category: SPMOrderItemCategory = SPMOrderItemCategory(),
    val clientId: String = "",
    val stockUnit: SPMOrderItemStockUnit = SPMOrderItemStockUnit(),
    val dirty: Int = 0,
    val itemImmediateDiscount: SPMOrderItemImmediateDiscount?,
    val freeDiscount: SPMOrderItemFreeDiscount? = null,
    var isDeleted: Boolean = false,
    var kitchenId: String = "",
    var comboId: String? = "",
    var comboGroupName: String? = null,
    var comboGroupId: String? = null,
    var isFreeItem: Boolean = false,
    val startTime: Long? = null,
    var endTime: Long? = null,
    var itemOptions: List<SPMOrderItemOption> = emptyList(),
    var tax: BigDecimal = BigDecimal.ZERO,
    val itemSubtype: String? = null,
    var typeUseTimeDisplay: MutableList<SPMTypeDisplayPrint> = mutableListOf(),
    var detailUsedTimes: List<SPMOrderItemDetailUsed> = emptyList(),
    var itemDiscountSamePrice: SPMItemDiscountSamePrice? = null,
) : Model() {
    /**
     * rawItem is declared outside the constructor, so it takes no part in equality and copy()
     * leaves it null. getPriceTypePrint reads it to look up the catalog variant.
     */
    var rawItem: SPMItem? = null

    /**
     * The result is money minus the immediate discount's discountedValue, converted through its
     * string form. For example, money 100 with discountedValue 15 gives 85, and with no discount
     * money comes back unchanged.
     */
    internal fun getDisplayPrice(): BigDecimal {
        val displayMoney = money.subtract(
            itemImmediateDiscount?.let { BigDecimal(it.discountedValue.toString()) } ?: BigDecimal.ZERO
        )
        return displayMoney
    }

    /**
     * Sorting a copy groups options of the same modSetId together without reordering the item's
     * own list. The first option of each set is rendered with toString(true) and later ones with
     * toString(false). A separator ("\n" or "; ") goes only before the first option of a new set,
     * and only if some text already exists. Options with an empty name are skipped and do not mark
     * their set as seen. For example, sets A, A, B with isBreakLine false give A1 + A2 + "; " +
     * B1.
     */
    fun getModOption(isBreakLine: Boolean = true): String {

        val modOptionBuilder = StringBuilder()
        val copyModOptions = modOptions.toMutableList()
        if (copyModOptions.size > 1) {
            copyModOptions.sortBy { it.modSetId }
        }
        modOptionBuilder.also { modOptionText ->
            val modSetTemp = mutableListOf<String>()
            copyModOptions.forEach { optionItem ->
                val isAppendNameModSet = modSetTemp.contains(optionItem.modSetId)

                val modOptionName = if (isAppendNameModSet) optionItem.toString(false) else optionItem.toString(true)

                if (modOptionName.isNotEmpty()) {
                    // This repeats the isAppendNameModSet test, so the separator and the set
                    // registration happen once per set.
                    if (!modSetTemp.contains(optionItem.modSetId)) {
                        if (modOptionText.isNotEmpty()) {
                            if (isBreakLine) {
                                modOptionText.append("\n")
                            } else {
                                modOptionText.append("; ")
                            }
                        }
                        modSetTemp.add(optionItem.modSetId)
                    }

                    modOptionText.append(modOptionName)
                }
            }
        }
        return modOptionBuilder.toString()
    }

    /**
     * The quantity shown is quantityInCombo when given, else weight for weight types, else the
     * integer quantity. A same-price variant with a positive raw price uses a string resource
     * parsed as HTML. Every other case builds plain text.
     */
    fun getName(
        isShowVariant: Boolean = false,
        context: Context,
        quantityInCombo: BigDecimal? = null
    ): Spanned {
        val quantityValue =
            if (quantityInCombo != null) quantityInCombo else if (itemType.isWeight()) weight else quantity.toBigDecimal()

        // In this branch the non-"unitpricing" count is built from quantity itself, not from
        // quantityValue.
        if (variant.rawPrice != null && variant.rawPrice!! > BigDecimal.ZERO && variant.isSamePrice) {
            val count = if (itemType == "unitpricing") {
                if (stockUnit.stockUnitName.isNullOrEmpty()) {
                    " (${FormatUtil.formatWeight(quantityValue)})"
                } else
                    " (${FormatUtil.formatWeight(quantityValue)}" +
                            " ${stockUnit.stockUnitName})"
            } else {
                " (x $quantity)"
            }
            val content = context.getString(
                R.string.sp_order_item_overview,
                itemName,
                variant.rawPrice,
                variant.unitPrice,
                count
            )
            return content.toHtml()
        } else {
            // Example: itemName "Tea", a non-"unitpricing" type, no stock unit name, quantity 2
            // and isShowVariant false give "Tea - (x 2)".
            val variantName =
                if (isShowVariant) " (${variant.orderVariantName.getNameVariant(context)}) -" else " -"
            val content = if (itemType == "unitpricing")
                if (stockUnit.stockUnitName.isNullOrEmpty())
                    "$itemName$variantName (${FormatUtil.formatWeight(quantityValue)})"
                else
                    "$itemName$variantName (${FormatUtil.formatWeight(quantityValue)} ${stockUnit.stockUnitName})"
            else
                if (stockUnit.stockUnitName.isNullOrEmpty())
                    "$itemName$variantName (x $quantityValue)"
                else
                    "$itemName$variantName (x $quantityValue ${stockUnit.stockUnitName})"


            return SpannedString(content)
        }
    }

    /**
     * This is recomputed on each read: weight for "unitpricing" items, otherwise quantity as a
     * BigDecimal.
     */
    val count: BigDecimal get() {
        return if (itemType == "unitpricing") {
            weight
        } else {
            BigDecimal(quantity)
        }
    }

    /**
     * Nested lists, the variant, the category, the stock unit and the discounts are converted with
     * their own mapToCart. Fields not passed here, such as orderId, dirty, isDeleted,
     * detailUsedTimes and itemDiscountSamePrice, are left to SPMCartItem's defaults.
     */
    fun mapToSPMCart(): SPMCartItem {
        return SPMCartItem(
            note = this.note,
            quantity = this.quantity,
            money = this.money,
            itemId = this.itemId,
            itemType = this.itemType,
            modOptions = mapWithModOption(this.modOptions),
            variant = this.variant.mapToCart(),
            itemName = this.itemName,
            category = this.category.mapToCart(),
            stockUnit = this.stockUnit.mapToCart(),
            weight = this.weight,
            itemDiscount = this.itemImmediateDiscount?.mapToCart(),
            freeDiscount = this.freeDiscount?.mapToCart(),
            comboId = this.comboId,
            comboGroupName = this.comboGroupName,
            comboGroupId = this.comboGroupId,
            clientId = this.clientId,
            startTime = this.startTime,
            endTime = this.endTime,
            kitchenId = this.kitchenId,
            itemOptions = mapWithOption(itemOptions),
            tax = this.tax,
            itemSubtype = this.itemSubtype
        )
    }

    private fun mapWithModOption(modOptions: List<SPMOrderItemModifyOption>): List<SPMCartItemModOption> {
        return modOptions.map {
            it.mapToCart()
        }
    }

    private fun mapWithOption(options: List<SPMOrderItemOption>): List<SPMCartItemOption> {
        return options.map {
            it.mapToCart()
        }
    }

    /**
     * A combo count of 0 is treated as 1 to avoid dividing by zero. Weight items divide with
     * DECIMAL128, so results such as 1/3 round to 34 digits instead of throwing. Other items use
     * integer division: quantity 5 and combo count 2 give 2, while weight 1.5 and count 3 give
     * 0.5.
     */
    fun getQuantityInCombo(quantity: Int): BigDecimal {
        val quantityVal = if (quantity == 0) 1 else quantity
        return if (itemType.isWeight()) {
            weight.divide(BigDecimal(quantityVal), MathContext.DECIMAL128)
        } else {
            (this.quantity / quantityVal).toBigDecimal()
        }
    }

    fun getNameItemWithVariantName(): String {
        return "${itemName} (${variant.orderVariantName})"
    }

    fun isWeightType() = this.itemType.isWeight()
    fun isBusinessByHour() = this.itemType.isBusinessByHour()

    /**
     * Example: a "unitpricing" item with weight 1.5 and unit "kg" gives "1.5 kg". With a null unit
     * name, the trailing space is trimmed and the result is "1.5".
     */
    fun getWeightText(): String {
        return "${count} ${stockUnit.stockUnitName ?: ""}".trim()
    }

    /**
     * This is the same test as isFree below.
     */
    fun isDiscountVariant(): Boolean {
        return freeDiscount?.type == "discount_variant"
    }

    /**
     * An empty builder is returned when there is no immediate discount. Amount discounts on
     * "basic" items show discountedValue split per unit, while other types show discountValue as
     * configured. Percentage discounts show the rate followed by the per-unit money, for example
     * discountValue 10, discountedValue 20 and quantity 2 give "10%" plus the formatted 10 in
     * parentheses.
     */
    fun getItemDiscount(context: Context): SpannableStringBuilder {
        val discountSpannable = SpannableStringBuilder("")

        itemImmediateDiscount?.run {
            val discountText = if (isAmountType()) {
                if (itemType == "basic") {
                    context.getString(
                        R.string.discount_per_item,
                        FormatUtil.formatMoney(discountedValue / quantity)
                    )
                } else {
                    context.getString(
                        R.string.discount_per_item_weight,
                        FormatUtil.formatMoney(discountValue)
                    )
                }
            } else {
                val discountValueText = "${FormatUtil.formatDouble(discountValue)}%"
                val discountMoneyText =
                    " (${FormatUtil.formatMoney(discountedValue / quantity)})"
                if (itemType == "basic") {
                    context.getString(
                        R.string.discount_per_item,
                        "$discountValueText$discountMoneyText"
                    )
                } else {
                    context.getString(
                        R.string.discount_per_item_weight,
                        "$discountValueText$discountMoneyText"
                    )
                }
            }
            discountSpannable.append(discountText)
        }
        return discountSpannable
    }

    /**
     * The catalog variant in rawItem whose clientId matches orderVariantId takes precedence. If
     * rawItem is null or has no match, the order's own variant is used. A null priceType on either
     * one falls back to "fixed".
     */
    fun getPriceTypePrint(): String {
        val variant = this.rawItem?.variants?.find {
            it.clientId == this.variant.orderVariantId
        }
        return if (variant != null) {
            variant.priceType ?: "fixed"
        } else {
            this.variant.priceType ?: "fixed"
        }
    }

    /**
     * When either timeBlock or timeUnit is missing, both are overwritten from the first
     * detailUsedTimes entry of type "other". This writes into this item's variant object, so later
     * calls and toOrderItemVariant see the new values. If no such entry exists, both become null.
     */
    fun getUnitPricePrint(context: Context): String {
        val variant = this.variant
        if (variant.timeBlock == null || variant.timeUnit == null) {
            val used = this.detailUsedTimes.find { it.type == "other" }
            variant.timeBlock = used?.timeBlock?.toInt()
            variant.timeUnit = used?.timeUnit
        }
        // The "/unit" suffix goes on its own line and appears only when the bill-printing
        // preference is "enable_unit_time".
        val timeUnit = if (AppPreferences.settingUnitTimePrintBill == "enable_unit_time") {
            "\n/${variant.getTimeDisplay(context)}"
        } else {
            ""
        }
        return "${variant.unitPrice.formatMoneyNoneCurrency()}$timeUnit"
    }

    /**
     * This builds one DetailModSet per distinct name/id pair, deduplicated through DetailModSet's
     * equals and hashCode, then adds each option's cart form to the first set with a matching
     * modSetId. A HashSet does not keep insertion order, so the result is sorted by modSetId. It
     * is rebuilt on every read.
     */
    val listModSetSelected: MutableList<DetailModSet> get() {
        val modSetSelected = modOptions.map {
            DetailModSet(modSetName = it.modSetName, modSetId = it.modSetId)
        }.toHashSet().toMutableList()

        modOptions.forEach { orderModOption ->
            modSetSelected.find { detail -> detail.modSetId == orderModOption.modSetId }
                ?.modOptions?.apply {
                    add(orderModOption.mapToCart())
                }
        }

        if (modSetSelected.size > 1) {
            modSetSelected.sortBy { it.modSetId }
        }

        return modSetSelected
    }

    fun isFree() = this@SPMOrderItem.freeDiscount?.type == "discount_variant"

    /**
     * Only the item row is built here. Weight and money are stored as Double, and null stock unit
     * fields become "". The variant, modifier options and item options are produced by the
     * separate to* methods below.
     */
    fun toItemEntity(): SPOrderItemEntity {
        return SPOrderItemEntity(
            clientId = this.clientId,
            categoryId = this.category.categoryId,
            categoryName = this.category.categotyName,
            itemId = this.itemId,
            itemName = this.itemName,
            itemType = this.itemType,
            orderId = this.orderId,
            note = this.note,
            quantity = this.quantity,
            weight = this.weight.toDouble(),
            stockUnitId = this.stockUnit.stockUnitId ?: "",
            stockUnitName = this.stockUnit.stockUnitName ?: "",
            money = this.money.toDouble(),
            dirty = this.dirty,
            isDeleted = this.isDeleted
        )
    }

    /**
     * A blank variant clientId gets a random UUID that is not written back, so each call produces
     * a different id. The orderItemId link is this item's clientId.
     */
    fun toOrderItemVariant(): SPOrderItemVariantEntity {
        return SPOrderItemVariantEntity(
            clientId = if (this.variant.clientId.isEmpty()) {
                UUID.randomUUID().toString()
            } else this.variant.clientId,
            orderId = this.orderId,
            orderItemId = this.clientId,
            orderVariantId = this.variant.orderVariantId,
            orderVariantName = this.variant.orderVariantName,
            unitPrice = this.variant.unitPrice.toDouble(),
            rawPrice = this.variant.rawPrice?.toDouble(),
            dirty = this.dirty,
            isDeleted = this.isDeleted,
            code = this.variant.code,
            timeBlock = this.variant.timeBlock?.toLong(),
            timeUnit = this.variant.timeUnit
        )
    }

    /**
     * This produces one row per modifier option, keyed to this item's clientId and orderId. It
     * copies the item's dirty and isDeleted flags, and generates a fresh UUID for each option
     * whose clientId is blank.
     */
    fun toOrderItemModifyOptions(): List<SPOrderModifyOptionEntity> {
        val modOptionsList = mutableListOf<SPOrderModifyOptionEntity>()

        modOptions.forEach {
            modOptionsList.add(
                SPOrderModifyOptionEntity(
                    clientId = if (it.clientId.isEmpty()) {
                        UUID.randomUUID().toString()
                    } else {
                        it.clientId
                    },
                    orderItemId = clientId,
                    orderId = orderId,
                    modOptionId = it.modOptionId,
                    modOptionName = it.modOptionName,
                    modQuantity = it.modQuantity,
                    modSetId = it.modSetId,
                    modSetName = it.modSetName,
                    unitPrice = it.unitPrice.toDouble(),
                    dirty = dirty,
                    isDeleted = isDeleted
                )
            )
        }
        return modOptionsList
    }

    /**
     * This produces one row per item option, with type stored as key and value as Double. Blank
     * clientIds get fresh UUIDs on each call, and nothing is stored back.
     */
    fun toOrderItemOptions(): List<SPOrderItemOptionEntity> {
        val itemOptions = mutableListOf<SPOrderItemOptionEntity>()
        this.itemOptions.forEach {
            itemOptions.add(
                SPOrderItemOptionEntity(
                    clientId = if (it.clientId.isEmpty()) {
                        UUID.randomUUID().toString()
                    } else {
                        it.clientId
                    },
                    orderItemId = clientId,
                    objectId = it.objectId,
                    key = it.type,
                    value = it.value.toDouble(),
                    optionClass = it.optionClass,
                    orderId = orderId
                )
            )
        }
        return itemOptions
    }

    /**
     * mVariant must be non-null, or the !! throws. Quantity comes from mCount truncated to Int,
     * and only options with mIsCheck set are kept. kitchenId, itemOptions, tax and the time-use
     * lists keep their defaults.
     */
    constructor(item: SPItemModelView, orderId: String, orderItemId: String) : this(
        note = item.mNote,
        quantity = item.mCount.toInt(),
        money = item.getRawPrice(false),
        orderId = orderId,
        itemId = item.rawData.clientId,
        itemType = item.rawData.itemType,
        variant = SPMOrderItemVariant(item.mVariant!!, orderId, item.rawData.clientId),
        modOptions = item.mModOptions.filter { it.mIsCheck }.map { option ->
            SPMOrderItemModifyOption(
                option = option,
                orderId = orderId,
                orderItemId = orderItemId
            )
        }.toList(),
        weight = item.mWeight,
        category = SPMOrderItemCategory(item.rawData.category),
        stockUnit = SPMOrderItemStockUnit(item.rawData.stockUnit),
        itemName = item.rawData.name,
        itemImmediateDiscount = item.mDiscount?.mapToItemOrderDiscount(),
        freeDiscount = item.mFreeDiscount?.mapToFreeOrderDiscount(),
        clientId = orderItemId,
        comboId = item.mComboId,
        comboGroupName = item.mComboGroupName,
        comboGroupId = item.mComboGroupId,
        isFreeItem = item.mFreeDiscount?.isFreeItem() == true,
        startTime = item.startTime,
        endTime = item.endTime
    )

    /**
     * Unlike the view-based constructor, this copies kitchenId (null becomes ""), itemOptions,
     * tax, subtype, the time-use data and the same-price discount. Only checked modifier options
     * are kept.
     */
    constructor(item: SPMCartItem, orderId: String, orderItemId: String) : this(
        note = item.note,
        quantity = item.quantity,
        money = item.money,
        orderId = orderId,
        itemId = item.itemId,
        itemType = item.itemType,
        variant = SPMOrderItemVariant(item.variant, orderId, item.itemId),
        modOptions = item.modOptions.filter { it.mIsCheck }.map { option ->
            SPMOrderItemModifyOption(
                option = option,
                orderId = orderId,
                orderItemId = orderItemId
            )
        }.toList(),
        weight = item.weight,
        category = SPMOrderItemCategory(item.category),
        stockUnit = SPMOrderItemStockUnit(item.stockUnit.stockUnitId, item.stockUnit.stockUnitName),
        itemName = item.itemName,
        itemImmediateDiscount = item.itemDiscount?.mapToItemOrderDiscount(),
        freeDiscount = item.freeDiscount?.mapToFreeOrderDiscount(),
        isFreeItem = item.freeDiscount?.isFreeItem() == true,
        clientId = orderItemId,
        comboId = item.comboId,
        comboGroupName = item.comboGroupName,
        comboGroupId = item.comboGroupId,
        startTime = item.startTime,
        // A zero end time is replaced by the current client time
        endTime = if (item.endTime == 0L) getClientTime() else item.endTime,
        kitchenId = item.kitchenId ?: "",
        itemOptions = item.itemOptions.map {
            SPMOrderItemOption(
                type = it.type,
                objectId = it.objectId,
                value = it.value,
                optionClass = it.optionClass
            )
        }.toList(),
        tax = item.tax,
        itemSubtype = item.itemSubtype,
        typeUseTimeDisplay = item.typeUseTimeDisplay.toMutableList(),
        detailUsedTimes = item.detailUsedTimes.map {
            // Each time-use detail is copied field by field. getUnitPricePrint later reads the
            // "other" entry from this list as a fallback for the variant's time block and unit.
            SPMOrderItemDetailUsed(
                type = it.type,
                startTime = it.startTime,
                endTime = it.endTime,
                price = it.price,
                unitPrice = it.unitPrice,
                timeBlock = it.timeBlock,
                timeUnit = it.timeUnit,
                content = it.content,
                useTime = it.useTime
            )
        },
        itemDiscountSamePrice = item.discountSamePrice

    )
}
