/*
 * Renders one TagCsat as a tag chip whose text colour and background follow its isSeleted flag;
 * TagCsatAdapter calls bind again after each toggle.
 */
package com.norsano.fnb.staff.features.ui.csat_form

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemTagCsatBinding
import com.norsano.fnb.staff.features.ui.csat_form.model.TagCsat
import com.norsano.fnb.staff.features.utils.setTextColorz

class MiniViewHolder(var binding: ItemTagCsatBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(item: TagCsat) {
        binding.apply {
            tvNameItem.text = item.tag
            // Both colour and background are set in each branch, so a recycled view never keeps
            // the other state's look.
            if (item.isSeleted){
                tvNameItem.setTextColorz(R.color.sp_color_blue)
                root.setBackgroundResource(R.drawable.bg_mini_tag_selected)

            } else {
                tvNameItem.setTextColorz(R.color.big_stone)
                root.setBackgroundResource(R.drawable.bg_mini_tag_not_selected)
                
            }
        }
    }
}
