/*
 * Shows up to six suggested money amounts as a single choice, kept in each MoneySuggest's
 * isSelected flag, and reports the picked value through callback.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemSuggestMoneyBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SuggestMoneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<MoneySuggest> = listOf()
        /**
         * Assigning a new list redraws all rows.
         */
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = value
            notifyDataSetChanged()
        }
    var callback: ListAdapterCallback? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return SuggestMoneyViewHolder(
            ItemSuggestMoneyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SuggestMoneyViewHolder).bind(item)
        holder.binding.constraintRoot.setOnClickListener {
            // Clicking the amount that is already selected does nothing, so the callback fires
            // only when the choice changes. Otherwise only the item at the clicked position is
            // marked, every other item is cleared, and the whole list is redrawn.
            if (item.isSelected) {
                return@setOnClickListener
            }
            items.forEachIndexed { index, moneySuggest ->
                moneySuggest.isSelected = holder.adapterPosition == index
            }
            callback?.onSuggestMoneyClickListener(item.value)
            notifyDataSetChanged()

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetData() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With 8 suggestions only the first 6 are shown, though clicks and resetData still update
        // the flags on all 8.
        return if (items.size > 6) {
            6;
        } else {
            items.size
        }
    }
}
