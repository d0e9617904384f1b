package com.norsano.fnb.staff.features.utils

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import java.math.BigDecimal

/*
* An empty object id means a direct discount.
* */
fun getKeyByObject(objectId: String): String {
    return if (objectId.isEmpty()) {
        "discount_direct"
    } else {
        "discount"
    }
}

/*Value sample: 10% -> .9*/
fun BigDecimal.toValueReversePercent(): BigDecimal {
    // Dividing by 100 always terminates, so divide without a rounding mode cannot throw.
    return (BigDecimal(100).minus(this)).divide(BigDecimal(100))
}

fun BigDecimal.toValueDecimalPercent(): BigDecimal {
    return this.divide(BigDecimal(100))
}

/**
 * For an inclusive price, this extracts the tax already contained in it: 110 at 10% gives 110 * (1
 * - 1/1.1) = 10. For an exclusive price, 100 at 10% gives 10.
 */
fun BigDecimal.getTaxByMoney(percentFee: Double, isInclude: Boolean = false): BigDecimal {
    return if (isInclude)
        this.multiply(
                BigDecimal(1 - (1 / ((percentFee / 100) + 1)))
        )
    else
        this.multiply((BigDecimal(percentFee).toValueDecimalPercent()))
}

fun BigDecimal.getDiscount(discount: SPMDiscount): BigDecimal {
    val value: BigDecimal
    if (discount.isAmountType()) {
        // An amount discount is capped at the base, so 50 off 30 yields 30. A percent discount of
        // 10% on 200 yields 20.
        value = if (discount.value > this) this else discount.value
    } else {
        value = this.multiply(discount.value.toValueDecimalPercent())
    }

    return value
}

fun BigDecimal.getValueAfterDiscount(discount: SPMDiscount): BigDecimal {
    val value: BigDecimal
    if (discount.isAmountType()) {
        // The result is floored at zero, so 30 minus 50 gives 0. A 10% discount on 200 gives 180.
        value = if (discount.value > this) BigDecimal.ZERO else this.minus(discount.value)
    } else {
        value = this.multiply(discount.value.toValueReversePercent())
    }

    return value
}

fun BigDecimal.getValueAfterImmediateDiscount(discount: SPMCartItemImmediateDiscount): BigDecimal {
    val value: BigDecimal
    if (discount.isAmountType()) {
        value = if (discount.discountValue > this) BigDecimal.ZERO else this.minus(discount.discountValue)
    } else {
        value = this.multiply(discount.discountValue.toValueReversePercent())
    }

    return value
}

/**
 * A null discount returns the value unchanged.
 */
fun BigDecimal.getValueAfterDiscount(discount: SPMCartItemImmediateDiscount?): BigDecimal {
    var value: BigDecimal = this
    discount?.let {
        value = if (discount.isAmountType()) {
            if (discount.discountValue > this) {
                BigDecimal.ZERO
            } else {
                this.minus(discount.discountValue)
            }
        } else {
            this.multiply(discount.discountValue.toValueReversePercent())
        }
    }

    return value
}

/**
 * Null selector results are skipped. An empty iterable returns default.
 */
fun <T> Iterable<T>.sumAll(default: BigDecimal = BigDecimal.ZERO, selector: (T) -> BigDecimal?): BigDecimal {
    var sum = default
    for (item in this) {
        selector(item)?.let {
            sum += it
        }
    }

    return sum
}

fun <T> Iterable<T>.sumAllInt(default: Int = 0, selector: (T) -> Int?): Int {
    var sum = default
    for (item in this) {
        selector(item)?.let {
            sum += it
        }
    }

    return sum
}

/**
 * Subtracts from default. For example, 100 with items 30, null and 20 gives 50.
 */
fun <T> Iterable<T>.subtractAll(default: BigDecimal = BigDecimal.ZERO, selector: (T) -> BigDecimal?): BigDecimal {
    var sum = default
    for (item in this) {
        selector(item)?.let {
            sum -= it
        }
    }

    return sum
}
