package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import com.norsano.fnb.staff.features.utils.toValueReversePercent
import java.math.BigDecimal
import java.math.RoundingMode

class SPItemModelView : ModelView() {
    private var mVariant: SPMCartItemVariant? = null
    private lateinit var mModOptions: MutableList<SPMCartItemModOption>
    private var mDiscount: SPMCartItemImmediateDiscount? = null
    private lateinit var mCount: BigDecimal
    private var mIsCheckSplit: Boolean = false
    private lateinit var mCountSplit: BigDecimal

    fun setCountProduct(count: Int, acceptZero: Boolean) {
        mCount = count.toBigDecimal()
    }

    /**
     * Throws UninitializedPropertyAccessException if mCountSplit was never assigned.
     */
    fun splitProduct(keepData: Boolean = false): SPItemModelView {
        return createProductAsNew(mCountSplit, keepData)
    }

    fun getPrice(
        discounts: List<SPMDiscount>,
        applyPercent: Boolean = true,
        isSplit: Boolean = false
    ): BigDecimal {
        // Without a variant the price is zero, whatever the discounts.
        mVariant ?: return BigDecimal("0")
        val raw = getRawPrice(isSplit)
        var totalApply: BigDecimal = BigDecimal.ONE
        var subtractDiscount: BigDecimal = BigDecimal.ZERO
        discounts.forEach {
            if (isValid(it)) {
                // Percentage discounts compound: each factor is raised to its quantity and
                // multiplied into totalApply.
                if (it.isPercentageType()) {
                    val percent = it.value.toValueReversePercent()
                    totalApply =
                        totalApply.multiply(percent.pow(it.mQuantity))
                } else if (it.isAmountType()) {
                    // Weight-type items take a fixed amount once; other items take it per unit of
                    // count.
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
        // An amount total above the price gives zero instead of a negative price.
        if (subtractDiscount.toDouble() > raw.toDouble()) {
            return BigDecimal.ZERO
        }
        val priceAfterDiscount = raw.subtract(subtractDiscount)
        // Percentages apply after amounts are subtracted, so applyPercent = false returns the
        // price with only amounts off.
        return if (applyPercent)
            priceAfterDiscount.multiply(totalApply)
        else priceAfterDiscount
    }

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
                    // When mod options are excluded, only the base price's share of each amount
                    // discount is subtracted.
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

    fun getDiscountedValue(data: SPMDiscount, listDiscount: List<SPMDiscount>): BigDecimal {
        if (isValid(data)) {
            // Only item-specific percentages (not isApplyForAll) are compounded before this
            // discount's share is taken.
            if (data.type == "percentage") {
                val raw =
                    getPriceAfterDiscount(
                        listDiscount,
                        applyPercent = false,
                        applyModOption = data.applyModOption
                    )
                var totalApply: BigDecimal = BigDecimal.ONE
                listDiscount.forEach {
                    if (isValid(it) && !it.isApplyForAll && it.type == "percentage") {
                        totalApply =
                            totalApply.multiply(it.value.toValueReversePercent())
                    }
                }
                val price = raw.multiply(totalApply)
                val value = price.multiply(data.value.toValueReversePercent())
                return price.subtract(value)
            } else if (data.type == "fixed_amount") {
                // Worked case, non-weight: value 5, quantity 2, count 3 gives 30.
                var initValue = data.value.multiply(BigDecimal(data.mQuantity))
                if (!isWeightType()) {
                    initValue = initValue.multiply(getCount())
                }
                var priceInitial = getRawPrice()
                // priceInitial is what remains after every valid fixed_amount discount in the
                // list.
                listDiscount.forEach {
                    if (it.type == "fixed_amount" && isValid(it)) {
                        val value = if (isWeightType()) {
                            it.value.multiply(BigDecimal(it.mQuantity))
                        } else {
                            it.value.multiply(BigDecimal(it.mQuantity)).multiply(getCount())
                        }
                        priceInitial = priceInitial.subtract(value)
                    }
                }
                when {
                    // toInt() truncates, so a remainder between 0 and 1 also counts as nothing
                    // left.
                    priceInitial.toInt() <= 0 -> {
                        return BigDecimal.ZERO
                    }
                    // The amount is capped at what remains of the price.
                    initValue.toDouble() > priceInitial.toDouble() -> {
                        return priceInitial
                    }
                    else -> {
                        return initValue
                    }
                }
            } else {
                // The difference between the line at raw price and at unit price, both with the
                // item discount applied.
                val priceBeforeDiscount =
                    getRawPrice(useRawPrice = true).minus(getRawPrice())
                return priceBeforeDiscount
            }
        }
        return BigDecimal("0")
    }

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

        // A split price is zero until the line is marked for splitting, so mCountSplit is never
        // read while unset.
        if (isSplit && !mIsCheckSplit) return price
        else count = when {
            isAdd -> getUpdateCount()
            isSplit -> mCountSplit
            priceItemRemove -> getUpdateCount()
            allItem -> getCountDefault()
            else -> getCount()
        }

        // A zero count gives zero without touching the item discount or its recorded
        // discountedValue.
        if (count.compareTo(BigDecimal.ZERO) == 0) return price
        var priceD: BigDecimal = getLinePrice(useRawPrice)
        mDiscount?.apply {
            // Split and removed lines are priced without the item's own discount, and
            // discountedValue is left unchanged for them.
            if (!isSplit && !priceItemRemove && applyDiscount) {
                val p = getValueAfterDiscount(priceD, this)
                if (isWeightType()) {
                    price = priceD.subtract(p)
                    // Records the discount amount taken off the line, once for weight items and
                    // times count otherwise.
                    mDiscount?.discountedValue = price
                } else {
                    price = priceD.subtract(p).multiply(count)
                    mDiscount?.discountedValue = price ?: (BigDecimal.ZERO)
                }
                priceD = p
            }
        }
        // Weight-type prices are never multiplied by the count.
        val priceProduct: BigDecimal = if (isWeightType())
            priceD
        else
            priceD.multiply(count)
        return priceProduct
    }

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
            isAdd -> getUpdateCount()
            isSplit -> mCountSplit
            priceItemRemove -> getUpdateCount()
            allItem -> getCountDefault()
            else -> getCount()
        }

        if (count.compareTo(BigDecimal.ZERO) == 0) return price
        var priceRaw =getLinePriceByDiscount(useRawPrice,applyModOption)
        val linePr = getLinePrice(useRawPrice)
        mDiscount?.apply {
            if (!isSplit && !priceItemRemove && applyDiscount) {
                val p = getValueAfterDiscount(linePr, this)
                // With mod options excluded, a non-percent item discount comes off only the base
                // price's share, spread by the proportional split below.
                if(!applyModOption && !this.isPercentType()){
                    priceRaw = getPriceByDiscountAmount(false,discountValue)
                }else{
                    priceRaw = getValueAfterDiscount(priceRaw,this)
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
        var totalModPrice: BigDecimal = BigDecimal.ZERO
        var basePrice: BigDecimal = BigDecimal.ZERO

        if (useRawPrice) {
            // A missing variant or price gives a zero base.
            basePrice = if (mVariant?.getRawPrice() == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.getRawPrice() ?: BigDecimal.ZERO
            }
        } else {
            basePrice = if (mVariant?.getUnitPrice() == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.getUnitPrice() ?: BigDecimal.ZERO
            }
        }

        //region Use for Weight Type.
        lastFinalPrice = if (isWeightType()) {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice.multiply(getCount())
        } else {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice
        }
        //endregion

        //region Use for Mod.
        mModOptions.forEach {
            // Only checked mod options add to the total.
            if (it.mIsCheck) {
                totalModPrice = totalModPrice.add(
                    BigDecimal(it.modQuantity).multiply(it.unitPrice)
                )
            }
        }
        // Base plus mods is the whole over which the discount is shared.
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
        var basePrice: BigDecimal = BigDecimal.ZERO

        if (useRawPrice) {
            basePrice = if (mVariant?.getRawPrice() == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.getRawPrice() ?: BigDecimal.ZERO
            }
        } else {
            basePrice = if (mVariant?.getUnitPrice() == null) {
                BigDecimal.ZERO
            } else {
                mVariant?.getUnitPrice() ?: BigDecimal.ZERO
            }
        }

        //region Use for Weight Type.
        lastFinalPrice = if (isWeightType()) {
            if (mVariant == null)
                BigDecimal.ZERO
            else
                basePrice.multiply(getCount())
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
}
