/*
 * Fills one voucher row with its reference code, formatted money and modify date. It also fills a
 * status label whose text, colour and background each come from the same check on status.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.databinding.ItemFinancialBinding
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal

class VoucherViewHolder(private val binding: ItemFinancialBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPVoucher) {
        binding.tvFinancialItmCode.text = item.referenceCode
        // A null money shows as a formatted zero instead of failing.
        binding.tvFinancialItmMoney.text = FormatUtil.formatMoney(item.money ?: BigDecimal(0))
        binding.tvFinancialItmDate.text = item.modifyOn
        // Only the exact string "paid" counts as paid; any other value, including null or "Paid",
        // shows the cancel text in red with the block background.
        binding.tvFinancialItmStatus.text =
            binding.root.getString(
                if (item.status == "paid") R.string.voucher_paid else R.string.voucher_cancel
            )
        binding.tvFinancialItmStatus.setTextColorz(
            if (item.status == "paid") R.color.color_green_status else R.color.color_red_status
        )
        binding.tvFinancialItmStatus.setBackgroundResource(
            if (item.status == "paid") R.drawable.bg_rounded_color_completed_status_16 else R.drawable.bg_rounded_color_store_block_16
        )
    }

}
