/*
 * Shows a single discount row. Each bind marks whether the discount is selected and fills in two
 * texts: who the discount applies to and how much it takes off. Clicks are reported to
 * DiscountListener together with the row's adapter position, which is read when the click happens.
 * Some labels are built with the item's own name or category, so that text is only written when an
 * SPMItem has been supplied.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDiscountAddItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney

class DiscountViewHolder(
    private val binding: ItemDiscountAddItemBinding,
    private val callback: DiscountListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resources for the labels come from the row view's context.
     */
    private var context: Context = binding.root.context

    init {
        // The listener is set up once per holder. adapterPosition can be NO_POSITION (-1) when the
        // row has just been removed.
        binding.setOnClickListener {
            callback?.onItemDiscountClick(it, adapterPosition)
        }
    }

    fun bind(item: SPMDiscount, spmItem: SPMItem?, arrDiscountSelected: List<SPMDiscount>) {
        // This matches on clientId only, then writes the result into the discount's isSelected
        // flag for the layout to read.
        val selected = arrDiscountSelected.firstOrNull { it.clientId == item.clientId }
        item.isSelected = selected != null
        binding.apply {
            viewModel = item
            // If spmItem is null, both text views keep whatever text they already had.
            spmItem?.let { spItem ->
                txtDiscountContent.text = getTextDiscount(item, spItem)
                txtDiscountValue.text = getValueDiscount(item)
            }
            ivNext.setOnClickListener { v ->
                callback?.onFreeItemClick(v, adapterPosition)
            }
            executePendingBindings()
        }
    }

    private fun getTextDiscount(it: SPMDiscount, spItem: SPMItem): String {
        val applySamePrice = context.getString(R.string.sp_same_price)
        // applyFor picks the wording. "all" covers every item, "category" covers categories, and
        // any other value falls back to item wording.
        return if (it.applyFor == "all") {
            when {
                it.isSamePriceType() -> {
                    "$applySamePrice. ${context.getString(R.string.sp_option_discount_all)}"
                }
                // A minimum amount shows only when applyFrom is positive, and the same-price type
                // takes priority over it.
                it.applyFrom > 0 -> {
                    context.getString(
                        R.string.sp_option_discount_apply_from,
                        FormatUtil.formatMoney(it.applyFrom)
                    )
                }
                else -> {
                    context.getString(R.string.sp_option_discount_all)
                }
            }
        } else if (it.applyFor == "category") {
            val nameCategory = spItem.category?.name ?: ""
            var text = context.getString(
                R.string.sp_option_discount_apply_one_category,
                nameCategory
            )
            // applyTargetList wins over targetVariants. Three targets produce the multi-category
            // text with a count of 3.
            if (it.applyTargetList.isNotEmpty()) {
                text = context.getString(
                    R.string.sp_option_discount_apply_multi_category,
                    it.applyTargetList.size
                )
            } else if (it.targetVariants.isNotEmpty()) {
                text = context.getString(
                    R.string.sp_option_discount_apply_multi_category,
                    it.targetVariants.size
                )
            }
            // Same-price discounts get the same-price label added in front, followed by a period.
            return if (it.isSamePriceType()) {
                "$applySamePrice. $text"
            } else {
                text
            }
        } else {
            // With no targets listed, the text names the single current item.
            var text =
                context.getString(R.string.sp_option_discount_one_apply_item, spItem.name)
            if (it.applyTargetList.isNotEmpty()) {
                text = context.getString(
                    R.string.sp_option_discount_multi_apply_item, it.applyTargetList.size
                )
            } else if (it.targetVariants.isNotEmpty()) {
                text = context.getString(
                    R.string.sp_option_discount_multi_apply_item, it.targetVariants.size
                )
            }
            return if (it.isSamePriceType()) {
                "$applySamePrice. $text"
            } else {
                text
            }
        }
    }

    private fun getValueDiscount(it: SPMDiscount): String {
        return when {
            // A value of 10 becomes "10%". Discounts that are neither percentage nor amount type
            // show an empty string.
            it.isPercentageType() -> "${it.value}%"
            it.isAmountType() -> it.value.formatMoney()
            else -> ""
        }
    }
}
