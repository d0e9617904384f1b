/*
 * Prices a cart variant by time of use and builds the breakdown lines for it. SPMCartItemVariant
 * keeps a list price (rawPrice) and a working price (unitPrice) that updateNewPrice may replace
 * with a same_price discount. It also keeps a regular block length from timeBlock and timeUnit,
 * and pricingPolicies holding an optional first_time block and weekday special periods.
 * getPriceByTime walks the used period day by day through calculatePriceSpecialInOneDay and
 * rebuilds listPriceSpecial. getUseTimeDetail and getUseTimeDetailPrint then read that list, so
 * they reflect only the latest getPriceByTime call. Times are in seconds, turned into milliseconds
 * only for calendar work in a fixed GMT+7 zone.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.content.Context
import com.norsano.fnb.staff.R
import android.util.Log
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.toBigDecimal
import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.DateTimeUtil.formatTimeRange
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.areTimesEqual
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.printer.model.SPMTypeDisplayPrint
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.ceil

/**
 * Replaces the first fixed variant name with the localized default-price label and the second with
 * the custom-price label. Null becomes empty and any other name is returned unchanged.
 */
fun String?.getNameVariant(context: Context): String {
    return when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" -> context.getString(R.string.sp_default_price)
        "Gi\u00e1 nh\u1eadp" -> context.getString(R.string.sp_custom_price)
        null -> ""
        else -> this
    }
}

/**
 * Like getNameVariant, but both fixed names become empty, so only real variant names show; context
 * is not read.
 */
fun String?.getNameVariantNew(context: Context): String {
    return when (this) {
        "Gi\u00e1 th\u01b0\u1eddng",
        "Gi\u00e1 nh\u1eadp" ->
            ""

        null -> ""
        else -> this
    }
}

/**
 * Summary form: the first fixed name is hidden, the second keeps the localized custom-price label,
 * null becomes empty and other names pass through.
 */
fun String?.getSumaryNameVariant(context: Context): String {
    val name = when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" -> ""
        "Gi\u00e1 nh\u1eadp" -> context.getString(R.string.sp_custom_price)
        null -> ""
        else -> this
    }
    return name
}

/**
 * Hides both fixed names and null alike; context is not read.
 */
fun String?.getSumaryNameVariantNew(context: Context): String {
    val name = when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" ->""
        "Gi\u00e1 nh\u1eadp" -> ""
        null -> ""
        else -> this
    }
    return name
}

/**
 * Gives the number of minutes in one unit, e.g. "day" gives 1440; unknown units and null count as
 * one minute.
 */
fun String?.mapTimeUnitWithLong(): Long {
    return when (this) {
        "minute" -> 1L
        "hour" -> 60L
        "day" -> 60 * 24L
        else -> 1L
    }
}

/**
 * mApplyDiscount, isInputPrice and listPriceSpecial live in the body rather than the constructor.
 * So copy() and the copy constructor start them at their defaults instead of carrying them over.
 */
data class SPMCartItemVariant(
    var itemVariantName: String = "",
    var itemVariantId: String = "",
    var rawPrice: BigDecimal = BigDecimal.ZERO,
    var unitPrice: BigDecimal = BigDecimal.ZERO,
    var pricingPolicies: List<SPMCartVariantPrice>? = null,
    var timeBlock: Int? = null,
    var timeUnit: String? = null,
    var priceType: String? = "",
    var code: String? = ""
) : Model() {
    init {
        init()
    }

    var mApplyDiscount = false
    var isInputPrice = true

    /**
     * Falls back to unitPrice when rawPrice is numerically zero (compareTo, so 0.00 counts too).
     * This way a variant built with only a unit price still has a list price for discount resets
     * and time pricing.
     */
    fun init() {
        if (rawPrice.compareTo(BigDecimal.ZERO) == 0) {
            rawPrice = unitPrice
        }
    }

    /**
     * Builds from a catalog variant, using its price as both rawPrice and unitPrice. Each pricing
     * policy becomes an SPMCartVariantPrice with a fresh SpecificTimeResponse; a null name, id or
     * price becomes empty or zero.
     */
    constructor(variant: SPMVariant) : this(
        variant.name ?: "",
        variant.clientId ?: "",
        variant.price ?: BigDecimal.ZERO,
        variant.price ?: BigDecimal.ZERO,
        variant.pricingPolicies?.map {
            SPMCartVariantPrice(
                timeUnit = it.timeUnit,
                timeBlock = it.timeBlock,
                specificTime = it.specificTime?.let { time -> SpecificTimeResponse(time.fromMinute, time.toMinute) },
                price = it.price,
                timeSlotName = it.timeSlotName,
                code = it.code,
                clientId = it.clientId,
                dayOfWeek = it.dayOfWeek
            )
        },
        variant.timeBlock,
        variant.timeUnit,
        variant.priceType,
        variant.code
    )

    /**
     * Copies the constructor fields only; pricingPolicies is the same list instance, not a copy.
     */
    constructor(variant: SPMCartItemVariant) : this(
        variant.itemVariantName,
        variant.itemVariantId,
        variant.rawPrice,
        variant.unitPrice,
        variant.pricingPolicies,
        variant.timeBlock,
        variant.timeUnit,
        variant.priceType,
        variant.code
    )

    /**
     * Refreshes the time-pricing setup (block, unit, policies, priceType) from a catalog variant
     * while keeping the name, id, code and both prices.
     */
    fun setTimeBlock(variant: SPMVariant) {
        this.timeBlock = variant.timeBlock
        this.timeUnit = variant.timeUnit
        this.pricingPolicies = variant.pricingPolicies?.map {
            SPMCartVariantPrice(
                timeUnit = it.timeUnit,
                timeBlock = it.timeBlock,
                specificTime = it.specificTime?.let { time -> SpecificTimeResponse(time.fromMinute, time.toMinute) },
                price = it.price,
                timeSlotName = it.timeSlotName,
                code = it.code,
                clientId = it.clientId,
                dayOfWeek = it.dayOfWeek
            )
        }
        this.priceType = variant.priceType
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Two variants are equal when their ids match and their rawPrices are numerically equal, so
     * 10.0 and 10.00 match. unitPrice, policies and discount state are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SPMCartItemVariant) {
            return itemVariantId == other.itemVariantId && rawPrice.compareTo(other.rawPrice) == 0
        }

        return false
    }

    /**
     * Holds the special-period pieces of the last getPriceByTime call, with times in seconds.
     * getPriceByTime clears and refills it; the detail builders only read it.
     */
    val listPriceSpecial: MutableList<SPPriceSpecialView> = mutableListOf()

    /**
     * Resets unitPrice to rawPrice, then checks each enabled same_price discount against
     * rawPriceCart. Every match overwrites unitPrice, so the last matching discount wins. E.g.
     * with rawPriceCart 200000 and thresholds 100000 then 150000, the second discount's value is
     * used. handle receives the winning record, or null when nothing matched.
     */
    fun updateNewPrice(discounts: List<SPMDiscount>, rawPriceCart: BigDecimal = BigDecimal.ZERO, handle: (SPMItemDiscountSamePrice?) -> Unit) {
        this.unitPrice = this.rawPrice
        this.mApplyDiscount = false
        var item: SPMItemDiscountSamePrice? = null

        discounts.forEach {
            if (it.type == "same_price" && it.mIsEnable) {
                val value = it.value
                val inputVal = it.applyFrom
                // With the default rawPriceCart of zero, only a discount whose converted threshold
                // is zero or less applies.
                if (rawPriceCart >= inputVal.toBigDecimal()) {
                    mApplyDiscount = true
                    this.unitPrice = value
                    item = SPMItemDiscountSamePrice(it.clientId, this.itemVariantId, this.rawPrice, this.unitPrice)
                }
            }
        }

        handle(item)
    }

    fun hasFirstTime(): Boolean {
        // False when there are no policies at all.
        return this.pricingPolicies?.any { it.code == "first_time" } ?: false
    }

    /**
     * Regular block length in seconds, e.g. 15 minute gives 900 and 2 hour gives 7200. A missing
     * block or unit, or any other unit, gives 0, which the pricing code treats as having no
     * per-block charge.
     */
    fun getTimeByTimeUnit(): Long {
        if (this.timeBlock == null || this.timeUnit == null) return 0L
        return when (this.timeUnit) {
            "minute" -> this.timeBlock!!.toLong() * 60L
            "hour" -> this.timeBlock!!.toLong() * 60L * 60L
            "day" -> this.timeBlock!!.toLong() * 60L * 60L * 24L
            else -> 0L
        }
    }

    /**
     * Any value other than minute or hour gets the day label; isUpper picks the capitalised labels
     * over the lower-case ones.
     */
    fun String.toBlockDisplay(context: Context, isUpper: Boolean = false): String {
        if (isUpper) {
            return when (this) {
                "minute" -> context.getString(R.string.sp_label_minute)
                "hour" -> context.getString(R.string.sp_label_hour)
                else -> context.getString(R.string.sp_label_day)
            }
        }

        return when (this) {
            "minute" -> context.getString(R.string.sp_label_minute_low_caps)
            "hour" -> context.getString(R.string.sp_label_hour_low_caps)
            else -> context.getString(R.string.sp_label_day_low_caps)
        }
    }

    fun getFirstTimeByTimeUnit(): Long {
        // Length of the first_time block in seconds, or 0 when there is none.
        val firstTime = this.pricingPolicies?.firstOrNull { it.code == "first_time" } ?: return 0L
        return getFirstTimeByTimeUnit(firstTime)
    }

    /**
     * Same conversion as getTimeByTimeUnit, applied to the given policy's own block and unit.
     */
    fun getFirstTimeByTimeUnit(pricingPolicy: SPMCartVariantPrice): Long {
        if (pricingPolicy.timeBlock == null || pricingPolicy.timeUnit == null) return 0L
        return when (pricingPolicy.timeUnit) {
            "minute" -> pricingPolicy.timeBlock!!.toLong() * 60L
            "hour" -> pricingPolicy.timeBlock!!.toLong() * 60L * 60L
            "day" -> pricingPolicy.timeBlock!!.toLong() * 60L * 60L * 24L
            else -> 0L
        }
    }

    fun getFirstBlock(): SPMCartVariantPrice? {
        return this.pricingPolicies?.firstOrNull { it.code == "first_time" }
    }

    fun getSpecial(): List<SPMCartVariantPrice>? {
        return this.pricingPolicies?.filter { it.code == "special" }
    }

    /**
     * Builds the printed time breakdown: a first-block line, one line per listPriceSpecial piece,
     * then a normal-rate line for time left after both. It relies on listPriceSpecial from a prior
     * getPriceByTime call for the same period. It returns an empty list when there is no local
     * context or anything throws.
     */
    fun getUseTimeDetailPrint(startTime: Long, endTime: Long, isBill: Boolean): MutableList<SPMTypeDisplayPrint> {
        return try {
            val context = SPApplication.instance.mLocalContext ?: return mutableListOf()
            val list: MutableList<SPMTypeDisplayPrint> = mutableListOf()

            val timeUsed = endTime - startTime

            // isBill chooses the bill print settings over the temporary-print ones.
            val isShowSecondTime = (if (isBill) AppPreferences.isShowSecondPrintBill else AppPreferences.isShowSecondPrintTemp)

            val isUnitTimeSetting = (if (isBill) AppPreferences.settingUnitTimePrintBill == "enable_unit_time" else AppPreferences.settingUnitTimePrintTemp == "enable_unit_time")

            val firstBlock = this.getFirstBlock()

            if (firstBlock != null) {
                // A space keeps the label on the same line when areTimesEqual holds for startTime
                // and clientTime; otherwise the label goes on a new line.
                val nextStr = if (areTimesEqual(startTime, clientTime)) " " else "\n"
                val txtUnitStr = if (isUnitTimeSetting) "\n/${getTimeDisplay(context)}" else ""
                list.add(SPMTypeDisplayPrint("time_used").apply {
                    // The range ends at the first block's end when more time was used than the
                    // block covers, and at endTime otherwise.
                    this.name = (if (timeUsed > getFirstTimeByTimeUnit()) {
                        (startTime + this@SPMCartItemVariant.getFirstTimeByTimeUnit()).formatTimeRange(startTime, isShowDay = areTimesEqual(startTime, endTime).not())
                    } else {
                        endTime.formatTimeRange(startTime, isShowDay = areTimesEqual(startTime, endTime).not())
                    }) + nextStr + context.getString(R.string.sp_first_item_price_print)
                    this.unitPriceTime = firstBlock.price.formatMoneyNoneCurrency() + txtUnitStr
                    this.price = firstBlock.price
                })
            }

            listPriceSpecial.forEach {
                val nextStr = if (areTimesEqual(it.start, clientTime)) "" else "\n"
                val txtUnitStr = if (isUnitTimeSetting) "\n/${it.getTimeDisplay(timeBlock, timeUnit, context)}" else ""
                list.add(SPMTypeDisplayPrint("time_used").apply {
                    this.name = it.end.formatTimeRange(it.start, isShowDay = areTimesEqual(it.start, it.end).not()) + " $nextStr= ${FormatUtil.formatTimeUsed(context, it.start, it.end, isShowSecondTime)}"
                    // The line price is the special rate times its block count.
                    this.price = it.pricePerBlock * it.numberOfBlock.toBigDecimal()
                    this.unitPriceTime = it.pricePerBlock.formatMoneyNoneCurrency() + txtUnitStr
                })
            }

            // The total special length is taken off endTime, leaving remainTime as the end of an
            // equivalent normal-rate span after the first block.
            val totalTimeConverted = listPriceSpecial.sumOf { (it.end - it.start) }
            val remainTime = endTime - totalTimeConverted
            // A zero block length after a first block bills the first block only (getPriceByTime),
            // so no normal-rate line follows it.
            if (remainTime > startTime + getFirstTimeByTimeUnit() && (firstBlock == null || getTimeByTimeUnit() != 0L)) {
                // Blocks are rounded up. E.g. with startTime 0, remainTime 7200, an 1800-second
                // first block and 900-second blocks, ceil(5400 / 900) gives 6.
                val newPrice = if (getTimeByTimeUnit() == 0L) 0.0 else ceil(1.0 * (remainTime - (startTime + getFirstTimeByTimeUnit())) / getTimeByTimeUnit())
                val txtUnitStr = if (isUnitTimeSetting) "\n/${getTimeDisplay(context)}" else ""

                list.add(SPMTypeDisplayPrint("time_used").apply {
                    this.name = context.getString(R.string.sp_time_range_new, FormatUtil.formatTimeUsed(context, startTime + this@SPMCartItemVariant.getFirstTimeByTimeUnit(), remainTime, isShowSecondTime))
                    // Uses unitPrice, so a same_price discount from updateNewPrice shows here;
                    // zero blocks fall back to a single unitPrice.
                    this.price = if (newPrice > 0.0) this@SPMCartItemVariant.unitPrice * newPrice.toBigDecimal() else this@SPMCartItemVariant.unitPrice
                    this.unitPriceTime = this@SPMCartItemVariant.unitPrice.formatMoneyNoneCurrency() + txtUnitStr
                })
            }

            list
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * Gives the same breakdown as getUseTimeDetailPrint, but as data entries tagged first, special
     * and other. It also depends on listPriceSpecial from a prior getPriceByTime call; any
     * exception gives an empty list.
     */
    fun getUseTimeDetail(startTime: Long, endTime: Long): List<SPMCartItemDetailUsedTime> {
        return try {
            // Returns an empty list when the application instance is null.
            SPApplication.instance ?: return mutableListOf()
            val list: MutableList<SPMCartItemDetailUsedTime> = mutableListOf()
            val firstBlock = this.getFirstBlock()

            val timeUsed = endTime - startTime

            if (firstBlock != null) {
                list.add(SPMCartItemDetailUsedTime("first").apply {
                    this.startTime = if (timeUsed > this@SPMCartItemVariant.getFirstTimeByTimeUnit()) startTime else startTime
                    // The first entry ends at the first block's end when usage ran past it, and at
                    // endTime otherwise.
                    this.endTime = if (timeUsed > this@SPMCartItemVariant.getFirstTimeByTimeUnit()) startTime + this@SPMCartItemVariant.getFirstTimeByTimeUnit() else endTime
                    this.unitPrice = firstBlock.price
                    this.price = firstBlock.price
                    // A missing block count defaults to 1 and a missing unit to empty.
                    this.timeBlock = (firstBlock.timeBlock ?: 1).toLong()
                    this.timeUnit = firstBlock.timeUnit ?: ""
                    this.content = this.endTime.formatTimeRange(this.startTime)
                })
            }

            listPriceSpecial.forEach {
                list.add(SPMCartItemDetailUsedTime(
                    "special",
                    it.start,
                    content = "${it.end.formatTimeRange(it.start)}",
                    useTime = it.end - it.start,
                    price = it.pricePerBlock * it.numberOfBlock.toBigDecimal(),
                    unitPrice = it.pricePerBlock,
                    timeBlock = if (this.timeBlock?.toLong() == null) 1 else this.timeBlock!!.toLong(),
                    timeUnit = (this.timeUnit ?: "")
                ))
            }

            val totalTimeConverted = listPriceSpecial.sumOf { it.end - it.start }
            val remainTime = endTime - totalTimeConverted
            if (remainTime > startTime + getFirstTimeByTimeUnit() && (firstBlock == null || getTimeByTimeUnit() != 0L)) {
                val newPrice = if (getTimeByTimeUnit() == 0L) 0.0 else ceil(1.0 * (remainTime - (startTime + getFirstTimeByTimeUnit())) / getTimeByTimeUnit())
                // useTime is the normal-rate time after the first block, with special time already
                // taken off.
                list.add(SPMCartItemDetailUsedTime(
                    "other",
                    timeBlock = if (this@SPMCartItemVariant.timeBlock?.toLong() == null) 1 else this@SPMCartItemVariant.timeBlock!!.toLong(),
                    timeUnit = (this@SPMCartItemVariant.timeUnit ?: ""),
                    price = if (newPrice > 0.0) this@SPMCartItemVariant.unitPrice * newPrice.toBigDecimal() else this@SPMCartItemVariant.unitPrice,
                    unitPrice = this@SPMCartItemVariant.unitPrice,
                    useTime = remainTime - (startTime + getFirstTimeByTimeUnit())
                ))
            }

            list
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * E.g. timeBlock 15 with minute gives "15 " followed by the lower-case minute label; a missing
     * block shows as 1.
     */
    fun getTimeDisplay(context: Context): String = "${timeBlock ?: 1} ${timeUnit?.toBlockDisplay(context)}"

    /**
     * Compact form such as 2h or 30m; any unit other than minute or hour prints d.
     */
    fun getTimeDisplayPrint(): String =
        "${timeBlock}${
            when (timeUnit) {
                "minute" -> "m"
                "hour" -> "h"
                else -> "d"
            }
        }"

    /**
     * Charges the period from timeStart to timeEnd (seconds) in one of four ways, chosen by
     * whether a first_time block and special policies exist, and rebuilds listPriceSpecial on the
     * way. A missing or zero end means clientTime; a missing or zero start gives a zero-length
     * period.
     */
    fun getPriceByTime(timeStart: Long?, timeEnd: Long?): BigDecimal {

        var longStart = timeStart ?: 0L
        var longEnd = timeEnd ?: 0L

        if (longEnd == 0L) longEnd = clientTime
        if (longStart == 0L) longStart = longEnd

        var duration = (longEnd - longStart)

        val listPricePolicySpecial: List<SPMCartVariantPrice?> = this.pricingPolicies?.filter { it.code == "special" } ?: mutableListOf()

        // Cleared on every call, so the detail builders never mix in pieces from an earlier
        // period.
        listPriceSpecial.clear()

        val pricePolicyFirst = this.pricingPolicies?.firstOrNull { it.code == "first_time" }

        val price: BigDecimal = when {
            // Plain block pricing: duration is rounded up to whole blocks, with a minimum of one.
            // E.g. 3700 s with 3600-second blocks gives ceil(1.03) = 2, so twice rawPrice; a
            // zero-length period still pays one block.
            pricePolicyFirst == null && listPricePolicySpecial.isNullOrEmpty() -> {
                Log.v("KGM", "pricePolicyFirst == null && listPricePolicySpecial.isNullOrEmpty()")
                val unitTime = getTimeByTimeUnit()

                val timeBlock = ceil(1.0 * duration / (unitTime)).let { if (it != 0.0) it else 1.0 }
                // With no block length, the price is rawPrice regardless of duration.
                if (unitTime == 0L) {
                    // UnitTime == 0 :: Giờ cố định
                    this.rawPrice
                } else {
                    this.rawPrice * timeBlock.toBigDecimal()
                }
            }
            // First-block price plus rawPrice per started block after it. E.g. 5400 s used, a
            // 3600-second first block at P and 1800-second blocks leave 1800 s, one block, so P +
            // rawPrice. Usage within the first block pays P only.
            pricePolicyFirst != null && listPricePolicySpecial.isNullOrEmpty() -> {
                Log.v("KGM", "pricePolicyFirst != null && listPricePolicySpecial.isNullOrEmpty()")

                val unitTime = getTimeByTimeUnit()

                val firstTime = getFirstTimeByTimeUnit(pricePolicyFirst)

                var priceCalculator: BigDecimal = pricePolicyFirst.price

                // This return leaves the function directly, skipping the final log.
                if (unitTime == 0L) {
                    return priceCalculator
                }

                val remainTime = duration - firstTime
                val blockTime = ceil(1.0 * remainTime / (unitTime))

                // ceil of a zero or negative remainder is not positive, so nothing is added while
                // usage stays inside the first block.
                if (blockTime > 0) {
                    priceCalculator += (this.rawPrice * blockTime.toBigDecimal())
                }

                priceCalculator
            }
            // Charges special periods first, then normal blocks for the time that is left.
            pricePolicyFirst == null && !listPricePolicySpecial.isNullOrEmpty() -> {
                Log.v("KGM", "pricePolicyFirst == null && !listPricePolicySpecial.isNullOrEmpty()")
                val unitTime = getTimeByTimeUnit()
                var sumPriceSpecial = BigDecimal(0)
                var startTemp = longStart

                // Each call handles time only up to the next midnight at most and returns that
                // point in milliseconds. The loop stops once it returns the session end; otherwise
                // it resumes from that midnight in seconds. E.g. 22:00 Monday to 02:00 Tuesday
                // takes two calls.
                do {
                    val pair = calculatePriceSpecialInOneDay(startTemp, longEnd)
                    listPriceSpecial.addAll(pair.second)
                    if (longEnd * 1000L == pair.first) {
                        break
                    }
                    startTemp = pair.first / 1000L
                } while (true)
                // Special time is taken out of duration so it is not billed again at the normal
                // rate.
                listPriceSpecial.forEach {
                    sumPriceSpecial = sumPriceSpecial.plus(it.pricePerBlock * it.numberOfBlock.toBigDecimal())
                    duration -= (it.end - it.start)
                }

                // Nếu sau khi đã tính hết khuyến mãi mà các mỗi giờ (không tính fist_time) chưa tròn
                val blockTimeCommon = ceil(1.0 * duration / (unitTime)).let { durationTemp ->
                    if (sumPriceSpecial == BigDecimal(0) && durationTemp == 0.0) {
                        // A period with no special charge and no leftover time still pays one
                        // normal block.
                        durationTemp.let { 1.0 }
                    } else durationTemp
                }

                // E.g. 17:00 to 20:00 with 1800-second blocks and an 18:00 to 19:00 special gives
                // 2 special blocks plus ceil(7200 / 1800) = 4 normal blocks at rawPrice.
                this.rawPrice * blockTimeCommon.toBigDecimal() + sumPriceSpecial
            }
            // Like the first-block case, but the time after the first block is split into special
            // periods and normal blocks.
            pricePolicyFirst != null && !listPricePolicySpecial.isNullOrEmpty() -> {
                Log.v("KGM", "pricePolicyFirst != null && !listPricePolicySpecial.isNullOrEmpty()")

                val unitTime = getTimeByTimeUnit()

                val firstTime = getFirstTimeByTimeUnit(pricePolicyFirst)

                var priceCalculator: BigDecimal = pricePolicyFirst.price

                if (unitTime == 0L) {
                    return priceCalculator
                }

                var sumPriceSpecial = BigDecimal(0)
                var remainTime = duration - firstTime
                val blockTime = ceil(1.0 * remainTime / unitTime)
                // Special periods are searched only from the end of the first block, so
                // first-block time is never also charged as special.
                var startTemp = longStart + firstTime

                // Runs only when usage goes past the first block; otherwise the charge is the
                // first-block price alone.
                if (blockTime > 0) {
                    do {
                        val pair = calculatePriceSpecialInOneDay(startTemp, longEnd)
                        listPriceSpecial.addAll(pair.second)
                        if (longEnd * 1000L == pair.first) {
                            break
                        }
                        startTemp = pair.first / 1000L
                    } while (true)

                    listPriceSpecial.forEach {
                        sumPriceSpecial = sumPriceSpecial.plus(it.pricePerBlock * it.numberOfBlock.toBigDecimal())
                        remainTime -= (it.end - it.start)
                    }

                    // Nếu sau khi đã tính hết khuyến mãi mà các mỗi giờ (không tính fist_time) chưa tròn
                    val blockTimeCommon = ceil(1.0 * remainTime / (unitTime)).let { durationTemp ->
                        if (sumPriceSpecial == BigDecimal(0) && durationTemp == 0.0) {
                            // Same one-block minimum as in the case without a first block.
                            durationTemp.let { 1.0 }
                        } else durationTemp
                    }

                    priceCalculator += (this.rawPrice * blockTimeCommon.toBigDecimal())
                    priceCalculator += sumPriceSpecial
                }

                priceCalculator
            }
            else -> BigDecimal(0)
        }

        Log.v("KGM", "price : $price")

        return price
    }

    // Collects the special-price periods of the start day; returns the end of the handled range (ms) and the periods.
    fun calculatePriceSpecialInOneDay(startTime: Long, endTime: Long): Pair<Long, MutableList<SPPriceSpecialView>> {
        // Works in milliseconds from here on. The returned first value is in milliseconds too, so
        // callers divide by 1000 to continue.
        var start = startTime * 1000
        var end = endTime * 1000
        val list: MutableList<SPPriceSpecialView> = mutableListOf()
        // Day boundaries and the weekday are taken in a fixed GMT+7 zone, not the device zone.
        val calTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+7:00"))
        calTime.apply {
            val startCalendar = Calendar.getInstance(calTime.timeZone)
            startCalendar.timeInMillis = start
            val endCalendar = Calendar.getInstance(calTime.timeZone)
            endCalendar.timeInMillis = end

            set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR, startCalendar.get(Calendar.DAY_OF_YEAR))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // Midnight of the start day; each policy's fromMinute and toMinute are offsets from
            // it.
            val startTimeDay = calTime.timeInMillis

            // If the end falls on a later day, only the rest of the start day is handled here. end
            // is moved to the next midnight, since hour 24 rolls over in the lenient calendar.
            if (startCalendar.get(Calendar.YEAR) < endCalendar.get(Calendar.YEAR) || startCalendar.get(Calendar.DAY_OF_YEAR) < endCalendar.get(Calendar.DAY_OF_YEAR)) {
                val temp = Calendar.getInstance(calTime.timeZone)
                temp.timeInMillis = start
                temp.apply {
                    set(Calendar.HOUR_OF_DAY, 24)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                end = temp.timeInMillis
            }

            val dayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK)

            // Calendar numbers Sunday as 1, so only Monday to Saturday are listed and every other
            // value means sunday.
            val dayOfWeekStr = when (dayOfWeek) {
                2 -> "monday"
                3 -> "tuesday"
                4 -> "wednesday"
                5 -> "thursday"
                6 -> "friday"
                7 -> "saturday"
                else -> "sunday"
            }

            // Keeps only special policies for this weekday, sorted by start minute so periods are
            // visited in time order.
            val listPricePolicySpecial = this@SPMCartItemVariant.pricingPolicies?.filter { it.code == "special" && (it.dayOfWeek ?: listOf()).contains(dayOfWeekStr) }?.sortedBy { it.specificTime?.fromMinute }
            val unitTime = getTimeByTimeUnit()
            // Nothing to split here, but the handled end is still returned so the caller's day
            // loop moves on.
            if (listPricePolicySpecial.isNullOrEmpty() || unitTime == 0L) {
                return end to list
            }

            listPricePolicySpecial.forEach {
                val specificTime = it.specificTime
                val fromMinute = specificTime?.fromMinute
                val toMinute = specificTime?.toMinute
                if (specificTime != null && fromMinute != null && toMinute != null) {
                    val cake = when {
                        // The session is still running when the period starts, so it pays from the
                        // period start up to its own end, or for the whole period.
                        start <= startTimeDay + (fromMinute * 60 * 1000) && end > startTimeDay + (fromMinute * 60 * 1000) -> {

                            if (end < (startTimeDay + (toMinute * 60 * 1000))) {
                                // If time end < giờ đặc biệt end
                                val newDurationBlock = ceil(1.0 * (end - startTimeDay - (fromMinute * 60 * 1000)) / (unitTime * 1000))
                                // Piece times are stored in seconds.
                                val item = SPPriceSpecialView(
                                    start = (startTimeDay + (fromMinute * 60 * 1000)) / 1000,
                                    end = end / 1000,
                                    numberOfBlock = newDurationBlock.toInt(),
                                    pricePerBlock = it.price
                                )
                                start = end
                                start to item
                            } else {
                                // Whole period: blocks are its length in seconds over the block
                                // length, e.g. 60 minutes with 1800-second blocks gives 2.
                                val newDurationBlock = ceil(1.0 * (((toMinute * 60) - (fromMinute * 60))) / unitTime)
                                val item = SPPriceSpecialView(
                                    start = (startTimeDay + (fromMinute * 60 * 1000)) / 1000,
                                    end = (startTimeDay + (toMinute * 60 * 1000)) / 1000,
                                    numberOfBlock = newDurationBlock.toInt(),
                                    pricePerBlock = it.price
                                )
                                start = (startTimeDay + (toMinute * 60 * 1000))

                                start to item
                            }
                        }
                        // The current point already lies inside the period, either from the
                        // session start or after an earlier policy moved start forward.
                        start >= startTimeDay + (fromMinute * 60 * 1000) && start < startTimeDay + (toMinute * 60 * 1000) -> {

                            Log.v(
                                "KGM",
                                "startTemp : $start -- " + " endTemp : $end" + "  -- fromM : $fromMinute  --- toM : $toMinute"
                            )

                            if (end >= startTimeDay + (toMinute * 60 * 1000)) {
                                // If time end >= giờ đặc biệt end
                                val newDurationBlock = ceil(1.0 * ((startTimeDay + (toMinute * 60 * 1000)) - start) / (unitTime * 1000))
                                val item = SPPriceSpecialView(
                                    start = start / 1000,
                                    end = (startTimeDay + (toMinute * 60 * 1000)) / 1000,
                                    numberOfBlock = newDurationBlock.toInt(),
                                    pricePerBlock = it.price
                                )
                                start = (startTimeDay + (toMinute * 60 * 1000))
                                start to item
                            } else {
                                // Rounded up, so a partial block is charged as a full one.
                                val newDurationBlock = ceil(1.0 * ((end - start)) / (unitTime * 1000))

                                // Zero blocks means no time is left. A zero-length call (startTime
                                // equal to endTime) inside the period still records one block;
                                // otherwise nothing is added.
                                if (newDurationBlock == 0.0) {
                                    if (startTime == endTime) {
                                        val item = SPPriceSpecialView(
                                            start = start / 1000,
                                            end = end / 1000,
                                            numberOfBlock = 1,
                                            pricePerBlock = it.price
                                        )
                                        start = end
                                        start to item
                                    } else {
                                        null
                                    }
                                } else {
                                    val item = SPPriceSpecialView(
                                        start = start / 1000,
                                        end = end / 1000,
                                        numberOfBlock = newDurationBlock.toInt(),
                                        pricePerBlock = it.price
                                    )
                                    start = end
                                    start to item
                                }
                            }
                        }
                        else -> null
                    }
                    // A matched piece moves start to its end, so later periods are measured from
                    // there and overlapping policies do not charge the same time twice.
                    if (cake != null) {
                        list.add(cake.second)
                        start = cake.first
                    }
                }
            }
        }

        // Returns the handled end (session end or next midnight) in milliseconds, together with
        // the pieces found.
        return end to list
    }
}
