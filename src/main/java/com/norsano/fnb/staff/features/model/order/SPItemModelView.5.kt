package com.norsano.fnb.staff.features.model.order

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.getNameVariantNew
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.formatMoney
import java.math.BigDecimal

/**
 * Holds one order line: the item, its chosen variant, mod options, free-item discount and, for
 * hourly items, a start and end time.
 */
class SPItemModelView : ModelView() {

    lateinit var rawData: SPMItem
    private var mVariant: SPMCartItemVariant? = null
    lateinit var mModOptions: MutableList<SPMCartItemModOption>
    var mFreeDiscount: SPMCartFreeDiscount? = null
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * Weight items: count × variant price plus checked mods. Hourly items: time-based variant
     * price only, with mods ignored. Other items: a single variant price plus checked mods, not
     * multiplied by count. Example: count 1.5 at 100000 with one mod of quantity 2 at 5000 gives
     * 150000 + 10000 = 160000.
     */
    fun getLinePrice(useRawPrice: Boolean): BigDecimal {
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
            if (isBusinessByHour()) {
                val priceTime: Long?
                if ((endTime ?: 0L) > getClientTime()) {
                    // While the session is still running, isApplyTimeOver bills up to the booked
                    // end; otherwise it bills up to the current client time.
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


    /**
     * Unlike getLinePrice, a running hourly session is always priced up to now, whatever
     * isApplyTimeOver says. With applyModOption false, mod prices are left out in every branch.
     */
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

    /**
     * Returns on the first matching discount; an empty list gives false. Same-price and free-item
     * discounts never match through targetsList. A free-item discount matches only through this
     * line's mFreeDiscount id.
     */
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

    /**
     * A non-empty targetVariants list overrides applyTargetList, so the item and the chosen
     * variant must both match. Apply-for-all counts only for same-price discounts, and only when
     * targetVariants is empty.
     */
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
                    || (discount.isApplyForAll && discount.type == "same_price")
        }
    }

    /**
     * Unlike isValid, this ignores mIsEnable and accepts any apply-for-all discount before it
     * looks at variant targets.
     */
    fun applyFor(discount: SPMDiscount): Boolean {
        if (discount.applyFor == "category") {
            if (discount.targetsList.contains(
                    rawData?.category?.clientId
                )
            )
                return true
        }

        if (discount.isApplyForAll) return true

        val targetVariants = discount.targetVariants
        return if (targetVariants != null && targetVariants.isNotEmpty()) {
            targetVariants.any { it.itemId == rawData.clientId && it.variantId == mVariant?.itemVariantId }
        } else {
            (discount.applyTargetList.contains(rawData.clientId) && !discount.applyTargetList.isNullOrEmpty())
        }
    }

    fun hasVariant(): Boolean = mVariant != null

    fun getModSetDetail(
        isBreakLine: Boolean = true,
        isCook: Boolean = false,
        isShowAdd: Boolean = false
    ): String {
        val text = StringBuilder()
        // Sorts the shared mModOptions in place so that options of one mod set sit together. Only
        // the first rendered option of each set gets its header.
        if (mModOptions.size > 1) mModOptions.sortBy { it.modSetId }
        val modSetIds = ArrayList<String?>()
        for (modOption in mModOptions) {
            if (modOption.mIsCheck) {
                val detailModSet = if (modSetIds.contains(modOption.modSetId)) {
                    modOption.toString(false, isCook, isShowAdd)
                } else {
                    modOption.toString(true, isCook, isShowAdd)
                }
                // An option that renders empty does not record its set, so the next option of that
                // set still gets the header.
                if (detailModSet.isNotEmpty()) {
                    if (!modSetIds.contains(modOption.modSetId)) {
                        // The separator goes only between mod sets, never between options of the
                        // same set.
                        if (text.isNotEmpty()) {
                            if (isBreakLine) {
                                text.append("\n")
                            } else
                                text.append(" / ")
                        }
                        modSetIds.add(modOption.modSetId)
                    }
                    text.append(detailModSet)
                }
            }
        }

        return text.toString().trim()
    }

    /**
     * Every option is added, checked or not.
     */
    fun getListModSetSelected(): List<DetailModSet> {
        val listModSets = mutableListOf<DetailModSet>()
        mModOptions.forEach { modOption ->
            listModSets.add(DetailModSet(modOption.modSetName, modOption.modSetId))
        }
        // Merging duplicates depends on DetailModSet equality, and the hash set loses order, hence
        // the sort below.
        val modSets = listModSets.toHashSet().toMutableList()
        mModOptions.forEach { modOption ->
            modSets.firstOrNull { it.modSetId == modOption.modSetId }?.modOptions?.add(modOption)
        }
        if (modSets.size > 1) modSets.sortBy { it.modSetId }

        return modSets

    }

    // trả về chi tiết món bao gồm giá biến thể và modset
    fun getDetail(context: Context): SpannableStringBuilder {
        val detail = SpannableStringBuilder()
        // Null variants count as 0, so single-variant items show no variant line. The variant must
        // also be found in rawData.variants.
        if (rawData.variants?.size ?: 0 > 1 && mVariant != null) {
            val variants = rawData.variants?.filter { it.clientId == mVariant?.itemVariantId }
            if (!variants.isNullOrEmpty()) {
                if (isWeightType()) {
                    val startPrice = detail.length
                    detail.append(context.getString(R.string.detail_item_price))
                    detail.append(": ")
                    // The span ends before the price is appended, so only the label is bold.
                    detail.setSpan(
                        StyleSpan(Typeface.BOLD), startPrice, detail.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    detail.append(mVariant?.rawPrice?.let { formatMoney(it) })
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
                    detail.append(mVariant?.rawPrice?.let { formatMoney(it) })
                }
            }

        }

        // The weight line is shown for every weight item, even when no variant line was written.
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
        // Unlike getModSetDetail, mIsCheck is not checked here; only an empty getDetailModSet
        // result skips an option.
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

    val isNeedShowVariant: Boolean
        get() = mVariant != null && (rawData.variants?.size ?: 0) > 1

    // show variants dạng combo (có text đi kèm phía sau). VD: Loài cá (Tên) + Cá thu (variant)
    fun getVariantDetailCombo(context: Context, showNameVariant: Boolean = true): String {
        // mVariant!! is reached only after isNeedShowVariant has confirmed mVariant is non-null.
        // Example: "Cá thu" becomes " (Cá thu)".
        return if (isNeedShowVariant && getNameVariantNew(mVariant!!.itemVariantName, context).isNotEmpty() && showNameVariant) " (" + getNameVariantNew(
            mVariant!!.itemVariantName,
            context
        ) + ")" else ""
    }

}
