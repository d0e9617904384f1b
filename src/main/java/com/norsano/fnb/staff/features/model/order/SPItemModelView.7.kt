package com.norsano.fnb.staff.features.model.order

import android.content.Context

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency

import java.math.BigDecimal

data class SPItemModelView(
    override var rawData: SPMItem,
    override var mVariant: SPMCartItemVariant? = null,
    override var mModOptions: MutableList<SPMCartItemModOption>,
    override var mCount: BigDecimal = 0.toBigDecimal(),
    var mIsOrdered: Boolean = false,
    var mDiscount: SPMCartItemImmediateDiscount? = null,
    var mFreeDiscount: SPMCartFreeDiscount? = null,
    var mPriority: Priority = Priority(),
    var mOldVariantId: String = "",
    var mRawQuantity: BigDecimal = 0.toBigDecimal(),
    var mWeight: BigDecimal = 0.toBigDecimal(),
    var mMergeQuantity: BigDecimal = 0.toBigDecimal(),
    var mSplitQuantity: BigDecimal = 0.toBigDecimal(),
    var mCountSplit: BigDecimal = 0.toBigDecimal(),
    var mExtraCData: HashMap<String, Any> = HashMap(),
    var mSortOrder: Int = 0
) : ModelView() {
    override var id: String
        get() = rawData.clientId
        set(_) {}

    override var statusStock: Int = 0
        get() = rawData.stock

    fun setCount(value: Int) {
        // Weight items keep their amount in mWeight. All other items use mCount.
        if (rawData.isWeightType()) {
            mWeight = value.toBigDecimal()
        } else {
            mCount = value.toBigDecimal()
        }
        checkQuickMode()
    }

    private fun getCountDefault(): BigDecimal {
        return mRawQuantity
    }

    fun isGifted(): Boolean {
        return mFreeDiscount?.type == "discount_variant"
    }

    fun isBasicType(): Boolean {
        return rawData.itemType == "basic"
    }

    fun isWeightType(): Boolean {
        return rawData.itemType == "unitpricing"
    }

    fun isTimeItem(): Boolean {
        return rawData.itemType == "time"
    }

    fun getUnitPricePrint(context: Context): String {
        val price = mVariant ?: return ""
        // The time unit goes on its own line, and only when the print setting is enabled.
        val unit = if (AppPreferences.settingUnitTimePrintTemp == "enable_unit_time") "\n/" + price.getTimeDisplay(
            context
        ) else ""
        return (price.unitPrice.formatMoneyNoneCurrency() + unit)
    }

    fun getCountFormat(): String {
        return if (rawData.itemType == "unitpricing") {
            FormatUtil.formatWeight(mWeight)
        } else {
            mCount.toString()
        }
    }

    fun getRawCountQuantity(): BigDecimal {
        return if (rawData.itemType == "unitpricing") {
            mWeight
        } else {
            mCount
        }
    }

    fun getWeightText(): String {
        return StringBuilder().apply {
            append(FormatUtil.formatDouble(number = getCount()))
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    fun getWeightText(context: Context): String {
        return StringBuilder().apply {
            append(context.getString(R.string.sp_weight_short))
            append(FormatUtil.formatDouble(number = getCount()))
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    fun getCountSplit(): String {
        return StringBuilder().apply {
            append(mCountSplit)
            if (rawData.stockUnit != null) {
                append(" ")
                append(rawData.stockUnit!!.name)
            }
        }.toString()
    }

    fun hasUpdateItem(): Boolean {
        // compareTo ignores scale, so 1 and 1.00 count as unchanged.
        return mRawQuantity.compareTo(getCount()) != 0
    }

    /**
     * This reads the value cached by the last getUpdateCount or setUpdateCount call, so it may be
     * stale.
     */
    fun getUpdateCountNegate(): BigDecimal {
        return mUpdateCount.negate()
    }

    /**
     * For an item already ordered, this gives the change since ordering: count 5 with raw 3 gives
     * 2. A new item gives its whole count. The result is also stored in mUpdateCount.
     */
    fun getUpdateCount(): BigDecimal {
        val update = if (mIsOrdered) {
            getCount().minus(mRawQuantity)
        } else {
            getCount()
        }
        mUpdateCount = update
        return update
    }

    var mUpdateCount = BigDecimal.ZERO
    fun setUpdateCount(count: BigDecimal) {
        mUpdateCount = count
    }

    fun getStockUnit(): String {
        return rawData.stockUnit?.name ?: ""
    }

    /**
     * An amount discount is returned as is. Otherwise the total discountedValue is spread over
     * mCount, with a zero count treated as 1 so that it cannot divide by zero.
     */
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
                        }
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



    fun getPriceDetail(context: Context): String {
        val price = StringBuilder()
        val variants = rawData.variants ?: mutableListOf()
        // With several variants, the selected variant's price is shown only if it matches one of
        // rawData's variants. Weight items show the price per stock unit.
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
            // With one variant or none, this falls back to mVariant's raw price when the first
            // variant gives nothing.
            price.append(variants.firstOrNull()?.price?.formatMoney() ?: "")
            if (price.isBlank()) {
                price.append(mVariant?.rawPrice?.formatMoney() ?: "")
            }
        }

        return price.toString()
    }

    /**
     * Each mod set is valid when its selected option quantities sum to at least minQuantity. A
     * null modSets or a null minQuantity passes.
     */
    fun isModSetValid(): Boolean {
        val mModSets = rawData.modSets ?: return true
        return mModSets.all {
            (it.modOptions?.filter { opt -> opt.isSelected }?.sumOf { c -> c.modOptionQuantity }
                ?: 0) >= (it.minQuantity ?: 0)
        }
    }

    fun getNameItemWithVariantName(isShowQuantity: Boolean = true): String {
        val variantName = mVariant?.itemVariantName
        // Variants with either of these two names get no suffix in the label.
        val nameVariant = if (variantName == "Giá thường" || variantName == "Giá nhập") "" else variantName ?: ""
        val name =
            if (mCount.compareTo(1.toBigDecimal()) > 0 && isShowQuantity) {
                rawData.name + " ($nameVariant) (x${mCount})"
            } else if (nameVariant.isNotBlank()) {
                rawData.name + " ($nameVariant)"
            } else {
                rawData.name
            }
        return name



    }

    fun isCanMinus(): Boolean {
        return mCount.toDouble() > 0.0
    }

    fun getCountSplitString(): String {
        // The fractional part is truncated.
        return mCountSplit.toInt().toString()
    }

    fun getUnitName(): String {
        return rawData.stockUnit?.name ?: ""
    }


    override fun isBusinessByHour(): Boolean {
        return rawData.isBusinessByHour()
    }

    // Cart version control
    fun getVersionAdjust(): BigDecimal {
        // A new item adjusts by its full count. An ordered item uses the merge quantity first,
        // then the split quantity, then the size of the change: raw 5 now 3 gives 2.
        if (!mIsOrdered) return getCount()
        return if (mMergeQuantity > 0.toBigDecimal()) mMergeQuantity else if (mSplitQuantity > 0.toBigDecimal()) mSplitQuantity else
            (getCount() - mRawQuantity).abs()
    }

    fun getStringRawQuantity(): String {
        // A merged line reports a raw quantity of 0.
        return if (mMergeQuantity > 0.toBigDecimal()) 0.toBigDecimal().toString() else mRawQuantity.toString()
    }

    fun getVersionType(): String {
        // Merge takes precedence over add. Calling getUpdateCount here also refreshes
        // mUpdateCount.
        return if (mIsOrdered) if (mMergeQuantity > 0.toBigDecimal()) "merge" else
            if (mSplitQuantity > 0.toBigDecimal() || getUpdateCount() > 0.toBigDecimal())
                "add" else
                "deleted"
        else "add"
    }

    fun getTextAdjust(context: Context): String {
        if (!mIsOrdered) return ""
        return StringBuilder().apply {
            // A positive change gets the increase label. Zero or a negative change gets the
            // decrease label and is printed as its magnitude.
            var combo = getUpdateCount()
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
                // For count items, toInt drops any fraction.
                append(combo.toInt())
            }
        }.toString()
    }

    /**
     * This starts from the selected variant's stock status, floored at 0. It is then raised to the
     * highest status among checked mod options, so the result is the maximum.
     */
    fun getStateStock(): Int {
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

    fun isSamePrice(): Boolean {
        return mVariant?.mApplyDiscount ?: false
    }
}
