/*
 * Holds the cart arithmetic: BigDecimal helpers for percentages, discounts and taxes,
 * null-skipping sums over iterables, and three cart passes in SPCalculatorUtil. updateDiscount
 * walks the non-free discounts tier by tier and returns copies that carry each one's enabled flag
 * and mDiscountedValue. updateDiscountFree settles the free-item discounts inside the caller's own
 * list. updateItemOption reads those mDiscountedValue amounts, spreads them over items and combos
 * as SPMCartItemOption entries, rebuilds mapTaxItem and returns the tax total. The passes reprice
 * item variants or rewrite option lists, so they change the cart objects passed in.
 */
package com.norsano.fnb.staff.features.utils

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import java.math.BigDecimal
import android.util.Log
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.model.order.resetFreeDiscount
import java.math.RoundingMode

/*
* An empty object id means a direct discount.
* */
fun getKeyByObject(objectId: String): String {
    // updateItemOption uses the result as the option type of each discount SPMCartItemOption it
    // writes, chosen from the discount's clientId.
    return if (objectId.isEmpty()) {
        "discount_direct"
    } else {
        "discount"
    }
}

/*Value sample: 10% -> .9*/
fun BigDecimal.toValueReversePercent(): BigDecimal {
    // Dividing by 100 always terminates, so no scale or rounding mode is needed: 25 gives 75/100 =
    // 0.75, and any input above 100 gives a negative factor.
    return (BigDecimal(100).minus(this)).divide(BigDecimal(100))
}

/**
 * Turns a percent into its fraction, so 15 gives 0.15; it is exact for the same reason as the
 * reverse form.
 */
fun BigDecimal.toValueDecimalPercent(): BigDecimal {
    return this.divide(BigDecimal(100))
}

/**
 * With isInclude the receiver already contains the tax, so the tax share is price × (1 − 1/(1 +
 * p/100)): 110 at 10 gives 10. Otherwise it is price × p/100, so 100 at 10 gives 10. The inclusive
 * factor is computed in Double and then turned into a BigDecimal.
 */
fun BigDecimal.getTaxByMoney(percentFee: Double, isInclude: Boolean = false): BigDecimal {
    return if (isInclude)
        this.multiply(
                BigDecimal(1 - (1 / ((percentFee / 100) + 1)))
        )
    else
        this.multiply((BigDecimal(percentFee).toValueDecimalPercent()))
}

/**
 * Returns the amount taken off, not what is left. An amount discount is capped at the receiver
 * (price 50, discount 80 gives 50); a percentage gives price × value/100 (200 at 15 gives 30).
 */
fun BigDecimal.getDiscount(discount: SPMDiscount): BigDecimal {
    val value: BigDecimal
    if (discount.isAmountType()) {
        value = if (discount.value > this) this else discount.value
    } else {
        value = this.multiply(discount.value.toValueDecimalPercent())
    }

    return value
}

/**
 * Returns what is left after the discount. Amount types never go below zero: price 50 with
 * discount 80 gives 0, and price 200 with 50 gives 150. Percentages keep price × (100 −
 * value)/100, so 200 at 15 gives 170.
 */
fun BigDecimal.getValueAfterDiscount(discount: SPMDiscount): BigDecimal {
    val value: BigDecimal
    if (discount.isAmountType()) {
        value = if (discount.value > this) BigDecimal.ZERO else this.minus(discount.value)
    } else {
        value = this.multiply(discount.value.toValueReversePercent())
    }

    return value
}

/**
 * Same rule as getValueAfterDiscount, read from the discountValue of an immediate discount.
 */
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
 * A null discount returns the receiver unchanged; otherwise the result matches
 * getValueAfterImmediateDiscount.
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
 * Null selector results are skipped rather than counted as zero, and an empty iterable returns
 * default, so items whose selector gives null add nothing.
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

/**
 * The sum uses Int arithmetic, so it wraps on overflow instead of failing.
 */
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
 * Subtracts each non-null selector result from default: default 100 with results 30, null and 20
 * gives 50.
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

class SPCalculatorUtil {
    companion object {
        /**
         * Reprices the variants of non-variant items with the non-free discounts each item
         * accepts, then computes every non-free discount against the cart in tier order. The
         * result of the let block is a new list: the free-item discounts as given, followed by one
         * computed copy per non-free discount in processing order.
         */
        @JvmStatic
        fun updateDiscount(
            items: List<SPItemModelView>,
            combos: List<SPCartComboModelView>,
            listDiscount: List<SPMDiscount>,
            collectionIds: List<String>? = null,
            loyaltyIds: String? = null,
            rawPriceCart: BigDecimal
        ) = let {
            items.filter { !it.isDiscountVariant() }.forEach { item ->
                item.mVariant?.updateNewPrice(
                    listDiscount.filter { dis -> item.applyFor(dis) && !dis.isFreeItem() }.toMutableList(),
                    rawPriceCart
                ) { item.discountSamePrice = it }
            }
            // Seeds the result with the free-item discounts. The cast holds because filter builds
            // an ArrayList, and each computed copy is appended at the end of the loop.
            val listDiscountTemp =
                listDiscount.filter { it.isFreeItem() } as java.util.ArrayList
            // Non-free discounts are ordered by indexDiscounted, with ties ordered by maxReduce
            // (null counts as 0) because the second sortedBy is stable. C(index 0), B(index 1, max
            // 100), A(index 1, max 500) is the processing order.
            val listFreeTemp =
                listDiscount.filter { !it.isFreeItem() }.sortedBy { it.maxReduce ?: 0 }
                    .sortedBy { it.indexDiscounted }
            // total is the raw price of the non-variant items plus the combos. tempTotal is what
            // remains after each applied discount, and it caps the next one.
            val total = getRawTotalPrice(items.filter { !it.isDiscountVariant() },combos) // Tien sau khi thuc hien product FREE
            var tempTotal = total
            for (eDis in listFreeTemp) {
                // Results are written on this copy, so the SPMDiscount objects in listDiscount
                // keep their fields; referenceId and mQuantity are set on the copy by hand.
                val tempDis = eDis.copy()
                tempDis.referenceId = eDis.referenceId
                tempDis.mQuantity = eDis.mQuantity
                // The base for this discount is the total minus what enabled, customer-matching
                // copies from lower tiers already took; free-item discounts are filtered out. A
                // total of 1000 with 100 taken in tier 0 gives 900 for a tier 1 discount.
                var tempTotalDis = total
                listDiscountTemp.filter { !it.isFreeItem() }.forEach { dis ->
                    if (dis.mIsEnable && dis.isApplyWithCustomer(
                            collectionIds,
                            loyaltyIds
                        ) && dis.indexDiscounted < tempDis.indexDiscounted
                    ) {
                        tempTotalDis = tempTotalDis.subtract(
                            dis.mDiscountedValue
                        )
                    }
                }
                // check price order to apply
                if (total < BigDecimal(tempDis.applyFrom)
                    && tempDis.applyFromActivated
                ) {
                    // Below the minimum order the copy is disabled and keeps its copied discounted
                    // value. The minimum is checked against the full total, not the tier base.
                    tempDis.mIsEnable = false
                } else
                // discount for customer
                    if (tempDis.clientId.isNotEmpty() && tempDis.isApplyWithCustomer(
                            collectionIds,
                            loyaltyIds
                        )
                    ) {
                        Log.d("TAG", "updateDiscount123: ")
                        tempDis.mIsEnable = true
                        val oldPrice = BigDecimal(0)

                        var sumDiscount = oldPrice
                        // A same_price discount takes nothing from the order total here: it
                        // records 0 and tempTotal is left alone.
                        if (tempDis.type != "same_price") {
                            // discount for order
                            if (!tempDis.isApplyForAll()) {
                                // For a discount that is not order-wide, the amount is the sum of
                                // what each non-variant item yields for it, given the copies and
                                // free discounts computed so far.
                                val listDiscountByProduct =
                                    items.filter { !it.isDiscountVariant() }.toMutableList()
                                listDiscountByProduct.forEach { item ->
                                    sumDiscount = sumDiscount.add(
                                        item.getDiscountedValue(
                                            tempDis,
                                            listDiscountTemp
                                        )
                                    )
                                }
                            } else {
                                if (tempDis.isAmountType()) {
                                    // The order-wide amount is value times quantity, so 20000 with
                                    // mQuantity 2 gives 40000.
                                    sumDiscount = tempDis.value.multiply(
                                        tempDis.mQuantity.toBigDecimal()
                                    )
                                } else {
                                    // percentage discounts of the same level are taken off the base first
                                    if (items.any { !it.isDiscountVariant() }) {
                                        // Enabled order-wide percentage copies in the same tier
                                        // also come off the base, so equal-tier percentages stack
                                        // on the reduced amount: base 900 with a same-tier 10%
                                        // copy that took 90 leaves 810. This runs only when the
                                        // cart has a non-variant item.
                                        listDiscountTemp.forEach {
                                            if (it.mIsEnable && it.isApplyForAll() && it.type == "percentage"
                                                && it.indexDiscounted == tempDis.indexDiscounted
                                            ) {
                                                tempTotalDis = tempTotalDis.subtract(
                                                    it.mDiscountedValue
                                                )
                                            }
                                        }
                                    }
                                    // Amount = base − base × (100 − value)/100, which equals base
                                    // × value/100: 810 at 10 gives 810 − 729 = 81.
                                    val valueReversePercent: BigDecimal =
                                        tempTotalDis.subtract(
                                            tempDis.value.toValueReversePercent().multiply(
                                                tempTotalDis
                                            )
                                        )

                                    sumDiscount = valueReversePercent
                                }
                            }

                            // check maxReduce and discountedtemptotal
                            if (sumDiscount > tempTotal) {
                                // The discount never takes more than what is still left after
                                // earlier discounts, so the running total does not go negative.
                                sumDiscount = tempTotal
                            }
                            // A null or zero maxReduce means no cap; otherwise an amount of 81
                            // with maxReduce 50 becomes 50.
                            val maxReduce = if (tempDis.maxReduce == null) 0 else tempDis.maxReduce!!
                            if (maxReduce > 0) {
                                if (sumDiscount > BigDecimal(maxReduce)) {
                                    sumDiscount = BigDecimal(maxReduce)
                                }
                            }
                            tempTotal = tempTotal.subtract(
                                sumDiscount
                            )
                        } else {
                            sumDiscount = BigDecimal(0)
                        }
                        // Stored even when it is 0, so the tier base of later discounts and the
                        // split in updateItemOption see the final amount.
                        tempDis.mDiscountedValue = sumDiscount
                        Log.d("TAG", "updateDiscount231: $sumDiscount")
                        // end discount for order
                    } else if (tempDis.clientId.isNotEmpty() && !tempDis.isApplyWithCustomer(
                            collectionIds,
                            loyaltyIds
                        )
                    ) {
                        // A customer-specific discount that this customer does not qualify for is
                        // disabled. A discount with an empty clientId matches neither branch and
                        // keeps its copied flag and amount.
                        tempDis.mIsEnable = false
                    }
                // For discounts that do not apply to the whole order, the enabled flag is set here
                // from whether some non-variant item is targeted and the customer qualifies. This
                // replaces whatever the branches above set.
                if (!tempDis.isApplyForAll()) {
                    tempDis.mIsEnable =
                        items.any { !it.isDiscountVariant() && it.applyFor(tempDis) }
                                && tempDis.isApplyWithCustomer(collectionIds, loyaltyIds)
                }

                // Appending makes this copy visible to the tier-base loop of the discounts that
                // follow.
                listDiscountTemp.add(tempDis)
            }
            listDiscountTemp.toMutableList()
        }

        /**
         * Sums each item's raw price and each combo's raw price. The flags go only to each item's
         * getRawPrice, and null prices add nothing.
         */
        @JvmStatic
        fun getRawTotalPrice(
            items: List<SPItemModelView>,
            combos: List<SPCartComboModelView>,
            isSplit :Boolean= false,
            applyDiscount :Boolean = true,
            useRawPrice : Boolean = false) : BigDecimal{
            return  items.sumAll { it.getRawPrice(isSplit, useRawPrice = useRawPrice, applyDiscount = applyDiscount) }
                    .add(combos.sumAll { it.getRawPrice() })
        }


        /**
         * Settles the free-item discounts in listDiscount itself and returns that same list. It
         * first reprices variants as updateDiscount does, but without the cart price. It then
         * enables or disables each free discount, gives enabled ones the value of the items they
         * make free, clears the free discount from items whose discount was disabled, and drops
         * free discounts no variant uses.
         */
        @JvmStatic
        fun updateDiscountFree(
            items: List<SPItemModelView>,
            combos: List<SPCartComboModelView>,
            listDiscount: MutableList<SPMDiscount>,
            collectionIds: List<String>? = null,
            loyaltyIds: String? = null
        ) = let {
            items.filter { !it.isDiscountVariant() }.forEach { item ->
                item.mVariant?.updateNewPrice(
                    listDiscount.filter { dis -> item.applyFor(dis) && !dis.isFreeItem() }.toMutableList()
                ) { item.discountSamePrice = it }
            }
            // listFree is the same list object as listDiscount, so the removals below change the
            // caller's list.
            val listFree = listDiscount

            val total = getRawTotalPrice(items.filter { !it.isDiscountVariant() },combos) // Tien sau khi thuc khien product FREE

            LogUtil.error("Total price updateDiscountFree $listFree")
            // enable free product
            val listFreeOfItem: ArrayList<String?> = arrayListOf()
            // setEnableDiscountFree sets the flag from the total and the customer data. The ids of
            // disabled discounts are collected, and a null referenceId is collected as an empty
            // string.
            listFree.filter { it.isFreeItem() }.forEach {
                it.setEnableDiscountFree(
                    total,
                    collectionIds,
                    loyaltyIds
                )
                if (!it.mIsEnable) {
                    listFreeOfItem.add(it.referenceId ?: "")
                } else {
                    // For an enabled discount, the discounted value is the summed raw price of the
                    // items whose free discount is this one; items with a null raw price add
                    // nothing.
                    val listByProductFree =
                        items.filter { item -> item.mFreeDiscount?.isFreeItem() == true && item.mFreeDiscount?.discountId == it.referenceId }
                    var sum = BigDecimal(
                        0
                    )
                    listByProductFree.forEach { item ->
                        val amount = item.getRawPrice()
                        amount?.let {
                            sum = sum.add(
                                amount
                            )
                        }
                    }
                    it.mDiscountedValue = sum
                }
            }


            // Only non-empty ids are matched, so the empty string collected for a null referenceId
            // never resets an item.
            items.forEach { item ->
                val freeId = item.mFreeDiscount?.discountId
                if (!freeId.isNullOrEmpty() && listFreeOfItem.contains(freeId)) {
                    item.resetFreeDiscount()
                }
            }

            // By operator precedence, a free-item discount is removed when its id was collected as
            // disabled, or when no discount-variant item with a non-empty matching id carries it,
            // whether or not it applies to all. Discounts that are not free items are never
            // removed.
            listFree.removeAll { dis ->
                (listFreeOfItem.contains(dis.referenceId)
                        || items.count { ite ->
                    ite.isDiscountVariant() && ite.mFreeDiscount?.discountId == dis.referenceId &&
                            !dis.referenceId.isNullOrEmpty()
                } == 0 && !dis.isApplyForAll()) && dis.isFreeItem() || items.count { ite ->
                    ite.isDiscountVariant() && ite.mFreeDiscount?.discountId == dis.referenceId &&
                            !dis.referenceId.isNullOrEmpty()
                } == 0 && dis.isApplyForAll() && dis.isFreeItem()
            }

            listFree
        }

        /**
         * Rebuilds the option lists of every item and combo. Discounts and an optional order tax
         * are spread over the cart, then taxes and service fees are added per item or per order
         * and grouped into mapTaxItem by percentage text. Combos are mapped to cart items and
         * appended to items while this runs, and are taken out again at the end. Returns the tax
         * total added.
         */
        @JvmStatic
        fun updateItemOption(
            items: MutableList<SPItemModelView>,
            combos: List<SPCartComboModelView>,
            listDiscount: List<SPMDiscount>,
            collectionIds: List<String>? = null,
            loyaltyIds: String? = null,
            includeTaxItem: Boolean,
            mapTaxItem: HashMap<String, MutableList<SPTaxItemModelView>>,
            taxes: List<SPMCartTaxFee>,
            priceBeforeTaxServiceFee: BigDecimal,
            nameServiceFee: String,
            taxByOrder: BigDecimal
        ) =
            let {
                var totalTax = BigDecimal.ZERO
                // Earlier results are dropped first. The price bases below subtract whatever
                // options an item already holds, so stale options would shrink them.
                mapTaxItem.clear()
                items.forEach { it.mItemOptions.clear() }
                combos.forEach { it.mItemOptions.clear()
                // Combos join items for the distribution, so items must be mutable and is changed
                // during the call.
                items.add(it.mapToItemCart())}
                var i = BigDecimal.ZERO
                var tempTotal =getRawTotalPrice(items,combos)
                // Keeps enabled, customer-matching discounts except same-price and loyalty_card
                // ones, ordered by indexDiscountedNew and then by maxReduce.
                val listDis =
                    listDiscount.filter { !it.isSamePriceType() && it.mIsEnable && it.isApplyWithCustomer(
                        collectionIds, loyaltyIds)  && it.type != "loyalty_card" }.sortedBy { it.maxReduce ?: 0 }
                        .sortedBy { it.indexDiscountedNew }.toMutableList()
                var taxPercent = 0.0
                // An order tax is added as a last pseudo-discount, with forTaxOder set and
                // taxByOrder as its amount, so it is distributed after all discounts. taxPercent
                // comes from the first percentage or fixed-amount fee and labels the tax options.
                if (taxByOrder > BigDecimal.ZERO) {
                    val taxFees = taxes.firstOrNull { it.isPercentage() || it.isFixedAmount() }
                    if(taxFees != null){
                        taxPercent = taxFees.percentage!!
                    }

                    val taxDiscount = SPMDiscount()
                    taxDiscount.mDiscountedValue = taxByOrder
                    taxDiscount.forTaxOder = true
                    listDis.add(taxDiscount)
                }

                listDis.forEach {
                    // return@forEach skips to the next discount. Once nothing is left, no further
                    // options are made, and the order-share division below never divides by zero.
                    if (tempTotal <= BigDecimal.ZERO) {
                        return@forEach
                    }

                    Log.d("TAG", "updateItemOptionDiscout: $it")
                    if (it.isApplyForProduct()) {
                        i = BigDecimal.valueOf(it.targetsList.size.toLong())
                    } else if (it.isApplyForCategory()) {
                        val itemByCates = items.filter { item ->
                            it.targetsList.contains(item.rawData.category?.clientId)
                        }
                        i = BigDecimal.valueOf(itemByCates.size.toLong())
                    }

                    if (i.compareTo(BigDecimal.ZERO) == 0) {
                        i = BigDecimal.ONE
                    }

                    items.forEach { item ->
                        var kindApply = if (it.isApplyForAll()) "order" else "item"
                        // The base is the item's discounted price less the discount options
                        // already added by earlier discounts in this loop. With applyModOption
                        // those options count at face value; otherwise they go through
                        // getPriceByDiscountAmountCart.
                        val originalPrice = item.getPriceByDiscount(false, applyDiscount = true, applyModOption = it.applyModOption)
                        var sumModItem = BigDecimal.ZERO
                        item.mItemOptions.forEach { option ->
                            val modPrice = if(it.applyModOption) option.value else  item.getPriceByDiscountAmountCart(false,option.value)
                            modPrice?.let {
                                    amount->
                                sumModItem = sumModItem.add(amount)
                            }
                        }
                        val priceWithoutMod = originalPrice.subtract(sumModItem)
                        val originalPriceByCombo = item.priceByCombo
                        var totalMod =BigDecimal.ZERO
                        item.mItemOptions.forEach {
                            val modPrice = it.value
                            modPrice?.let {
                                    amount->
                                totalMod = totalMod.add(amount)
                            }
                        }
                        // Combo entries use priceByCombo less all option values, while other items
                        // use the base above. An item made free by a free discount has a base of
                        // 0.
                        var price = originalPriceByCombo.subtract(totalMod)
                        if(item.mComboId.isNullOrEmpty()){
                            price = priceWithoutMod
                        }
                        if (item.mFreeDiscount?.isFreeItem() == true) {
                            price = BigDecimal.ZERO
                        }
                        // A free-item discount gives each item whose free discount is this one an
                        // option worth the discount's mDiscountedValue. Other items get 0 and so
                        // no option.
                        if (it.isFreeItem()) {
                            price = if (item.mFreeDiscount?.isFreeItem() == true
                                && it.referenceId == item.mFreeDiscount?.discountId
                            ) {
                                it.mDiscountedValue
                            } else {
                                BigDecimal.ZERO
                            }
                            kindApply = "item"
                        } else if (it.isApplyForProduct()) {
                            // Product discount: untargeted items get 0, percentages take base ×
                            // value/100, and amounts are capped at value × count. So value 5000,
                            // count 3 and base 12000 give 12000.
                            if (!it.targetsList.contains(item.rawData.clientId)
                            ) {
                                price = BigDecimal.ZERO
                            } else {
                                val eventValueWithQuantity =
                                    it.value.multiply(item.count)
                                if (!it.isAmountType()) {
                                    price = price.multiply(
                                        it.value.toValueDecimalPercent()
                                    )
                                } else if (price > eventValueWithQuantity) {
                                    price = eventValueWithQuantity
                                }
                            }
                        } else if (it.isApplyForCategory()) {
                            // Category discount: the same rule, matched on the item's category
                            // clientId and capped at value × quantity.
                            if (!(it.targetsList.contains(item.rawData.category?.clientId))
                            ) {
                                price = BigDecimal.ZERO
                            } else {
                                val eventValueWithQuantity =
                                    it.value.multiply(item.quantity)
                                if (!it.isAmountType()) {
                                    price = price.multiply(
                                        it.value.toValueDecimalPercent()
                                    )
                                } else if (price > eventValueWithQuantity) {
                                    price = eventValueWithQuantity
                                }
                            }
                        } else {
                            // for Order
                            if (price.compareTo(BigDecimal.ZERO) == 0) {
                                price = BigDecimal(0)
                            } else {
                                // The order-level share is proportional to the item's base: base
                                // 300, discount 100 and 1000 left give 300 × 100 / 1000 =
                                // 30.000000, kept at 6 decimals with HALF_EVEN.
                                val discountedTemp = it.mDiscountedValue
                                price = price.multiply(discountedTemp)
                                    .divide(tempTotal, 6, RoundingMode.HALF_EVEN)
                            }
                        }
                        // Only positive shares become options. The tax pseudo-discount is written
                        // as a tax option keyed by taxPercent; the others are keyed by clientId,
                        // with the getKeyByObject type and kindApply.
                        if (price > BigDecimal.ZERO) {
                            if (it.forTaxOder) {
                                val mItem =
                                    SPMCartItemOption(taxPercent.toString(), "tax", price)
                                item.mItemOptions.add(mItem)
                            } else {
                                val mItem = SPMCartItemOption(
                                    it.clientId,
                                    getKeyByObject(it.clientId),
                                    price,
                                    kindApply
                                )
                                item.mItemOptions.add(mItem)
                            }
                        }
                    }
                    // The next discount is split against what remains after this one's full
                    // amount.
                    tempTotal = tempTotal.subtract(it.mDiscountedValue)
                }

                // Order-level tax mode: each enabled non-item fee is grouped under its percentage
                // text. Service fees are computed from priceBeforeTaxServiceFee when it is
                // positive, stored in taxedValue and added to the total. Other taxes are listed
                // with the taxedValue they already hold and are not added to the total.
                if (!includeTaxItem) {
                    val fields = taxes.filter { !it.isItem() }
                    for (field in fields) {
                        if (field.isEnable) {
                            if (field.isServiceFee()) {
                                if (priceBeforeTaxServiceFee > BigDecimal.ZERO) {
                                    val serviceFeePrice = field.getTaxByServiceFee(
                                        priceBeforeTaxServiceFee
                                    )
                                    val key = field.percentage.toString()
                                    if (mapTaxItem.containsKey(key)) {
                                        mapTaxItem.get(key)?.add(SPTaxItemModelView(nameServiceFee, key, serviceFeePrice))
                                    } else {
                                        mapTaxItem.put(
                                            key,
                                            mutableListOf(
                                                SPTaxItemModelView(
                                                    nameServiceFee,
                                                    key,
                                                    serviceFeePrice
                                                )
                                            )
                                        )
                                    }
                                    field.taxedValue = serviceFeePrice
                                    totalTax = totalTax.add(serviceFeePrice)
                                }
                            } else {
                                val key = field.percentage.toString()
                                if (mapTaxItem.containsKey(key)) {
                                    mapTaxItem.get(key)?.add(
                                        SPTaxItemModelView(
                                            field.name ?: "",
                                            field.name ?: "",
                                            field.taxedValue,
                                            isTax = true
                                        )
                                    )
                                } else {
                                    mapTaxItem.put(
                                        key,
                                        mutableListOf(
                                            SPTaxItemModelView(
                                                field.name ?: "",
                                                field.name ?: "",
                                                field.taxedValue, isTax = true
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                Log.d("TAG", "updateItemOption54: $includeTaxItem")
                //add tax per item
                if (includeTaxItem) {
                    // Per-item tax mode, active only when the first item-kind fee is enabled.
                    // Non-item taxes other than service fees are not listed in this mode.
                    val fields = taxes
                    val fee = fields.firstOrNull { it.isItem() }
                    if (fee?.isEnable == true) {
                        items.forEach {
                            Log.d("TAG", "updateItemOption54: "+it.rawData.tax)
                            // The tax base is the raw price (priceByCombo for combo entries) less
                            // every option added above. A base of 80000 at tax 8 gives 6400, which
                            // is added as a tax option and to mapTaxItem.
                            val originalPrice = if(it.mComboId.isNullOrEmpty()) it.getRawPrice(false, applyDiscount = true) else it.priceByCombo
                            var sumModItem = BigDecimal.ZERO
                            it.mItemOptions.forEach {
                                val modPrice = it.value
                                modPrice?.let {
                                        amount-> sumModItem = sumModItem.add(amount)
                                }
                            }
                            val price = originalPrice!!.subtract(sumModItem)
                            val taxPercent = it.rawData.tax
                            if (taxPercent.compareTo(BigDecimal.ZERO) > 0 && price > BigDecimal.ZERO
                            ) {
                                val taxCurrent = price.multiply(taxPercent.toValueDecimalPercent())
                                Log.d("TAG", "updateItemOption54: "+taxCurrent)
                                val moTaxItem = SPMCartItemOption("$taxPercent", "tax", taxCurrent)
                                it.mItemOptions.add(
                                    moTaxItem
                                )

                                if (mapTaxItem.containsKey(taxPercent.toString())) {
                                    mapTaxItem.get(taxPercent.toString())
                                        ?.add(
                                            SPTaxItemModelView(
                                                it.nameModel(),
                                                "$taxPercent",
                                                taxCurrent
                                            )
                                        )
                                } else {
                                    mapTaxItem.put(
                                        taxPercent.toString(),
                                        mutableListOf(
                                            SPTaxItemModelView(
                                                it.nameModel(),
                                                "$taxPercent",
                                                taxCurrent
                                            )
                                        )
                                    )
                                }
                                totalTax = totalTax.add(taxCurrent)
                            }
                        }

                        // The item fee's taxedValue gets the sum of item taxes only, since service
                        // fees are added to totalTax after this line.
                        fields.firstOrNull { it.isItem() }?.taxedValue = totalTax

                        //add service fee
                        fields.forEach {
                            // Service fees from any field are computed as in the order-level mode.
                            if (it.isServiceFee()) {
                                if (priceBeforeTaxServiceFee > BigDecimal.ZERO) {
                                    val serviceFeePrice =
                                        it.getTaxByServiceFee(priceBeforeTaxServiceFee)
                                    val stQuery = it.percentage.toString()
                                    if (mapTaxItem.containsKey(stQuery)) {
                                        mapTaxItem.get(stQuery)
                                            ?.add(
                                                SPTaxItemModelView(
                                                    nameServiceFee,
                                                    stQuery,
                                                    serviceFeePrice
                                                )
                                            )
                                    } else {
                                        mapTaxItem.put(
                                            stQuery,
                                            mutableListOf(
                                                SPTaxItemModelView(
                                                    nameServiceFee,
                                                    stQuery,
                                                    serviceFeePrice
                                                )
                                            )
                                        )
                                    }
                                    it.taxedValue = serviceFeePrice
                                    totalTax = totalTax.add(serviceFeePrice)

                                }
                            }
                        }
                    }
                }

                // Combo entries are taken back out of items, and their option lists are handed to
                // the combo with the matching clientId. Every item with a non-empty mComboId is
                // removed.
                val comboTempItem = items.filter { it.mComboId?.isNotEmpty() == true }.toMutableList()
                items.removeAll { it.mComboId?.isNotEmpty() == true }

                comboTempItem.forEach {
                    val cp = combos.firstOrNull { combo ->
                        combo.clientId == it.mComboId
                    }
                    if (cp != null) {
                        cp.mItemOptions = it.mItemOptions
                    }
                }

                // Returns the service fees plus, in per-item mode, the item taxes.
                totalTax

            }


    }
}
