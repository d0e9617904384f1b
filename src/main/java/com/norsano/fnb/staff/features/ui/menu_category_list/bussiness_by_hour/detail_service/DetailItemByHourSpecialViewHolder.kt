/*
 * Fills one special-price row with its time range, its total price and a per-block rate label. A
 * row whose entry has zero blocks is collapsed.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemPriceSpecialDetailBinding
import com.norsano.fnb.staff.domain.model.cart.SPPriceSpecialView
import com.norsano.fnb.staff.features.ui.bindingadapter.setDetailSpecialTime
import com.norsano.fnb.staff.features.utils.formatMoney

class DetailItemByHourSpecialViewHolder(val binding: ItemPriceSpecialDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPPriceSpecialView, timeBlock: Int, timeUnit: String) {

        // Setting isVisible to false makes the root GONE, so entries with numberOfBlock 0 take no
        // space in the list.
        binding.root.isVisible = item.numberOfBlock != 0

        setDetailSpecialTime(binding.tvSpecialTime, item)
        // The total is pricePerBlock times numberOfBlock. For example, 50000 per block and 3
        // blocks give 150000, passed through formatMoney. With timeBlock 30 and timeUnit "min",
        // the rate label reads "(<formatted 50000>/30 min)".
        binding.tvSpecialTimeMoney.text =
            item.pricePerBlock.multiply(item.numberOfBlock.toBigDecimal()).formatMoney()
        binding.tvDayApply.text =
            "(${item.pricePerBlock.formatMoney()}/${timeBlock} ${timeUnit})"
    }

    /**
     * Splits minutes into hours and remainder for the format_hour_minute string, so 135 gives 2
     * and 15.
     */
    fun formatMinuteToHour(m: Int): String {
        val h = m / 60
        val s = m % 60
        return binding.root.context.getString(R.string.format_hour_minute, h, s)
    }
}
