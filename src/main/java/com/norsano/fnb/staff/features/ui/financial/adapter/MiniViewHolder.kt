/*
 * Binds one sample voucher as a small tag, showing its sampleName and switching the text color and
 * background between selected and unselected styles according to isSelected.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.databinding.ItemTagCsatBinding
import com.norsano.fnb.staff.features.utils.setTextColorz

class MiniViewHolder(var binding: ItemTagCsatBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPSampleVoucher) {
        binding.let {
            it.tvNameItem.text = item.sampleName
            // Both branches set the color and the background, so a recycled view never keeps the
            // previous voucher's style.
            if (item.isSelected) {
                it.tvNameItem.setTextColorz(R.color.sp_color_blue)
                it.root.setBackgroundResource(R.drawable.bg_mini_tag_selected)
            } else {
                it.tvNameItem.setTextColorz(R.color.big_stone)
                it.root.setBackgroundResource(R.drawable.bg_mini_tag_not_selected)
            }
        }
    }
}
