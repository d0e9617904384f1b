/*
 * Lists the choices of one combo variant group. Each row is either a single-choice row or a
 * quantity row with minus, plus, checkbox, name and detail controls, and the constructor's type
 * picks the row kind once for the whole list. Row taps go to onItemClick together with the row's
 * adapter position at tap time. The group's isCanPlus() decides whether a plus tap is passed on
 * and which plus icon is shown.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemInGroupComboBinding
import com.norsano.fnb.staff.databinding.ItemInGroupSingleComboBinding
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class ItemInComboFlexAdapter(
    private val typeItemInCombo: Int = SINGLE_CHOICE, private val group: SPMComboVariantsGroup
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SPItemModelView> = mutableListOf()
        get() = field
        set(value) {
            field = value
            // Every assignment does a full refresh, so each row is rebound and its plus icon reads
            // isCanPlus() again.
            notifyDataSetChanged()
        }
    var onItemClick: ItemInComboListener? = null

    companion object {
        const val SINGLE_CHOICE = 0
        const val MULTI_CHOICE = 1
    }

    /**
     * Every position gets the same type. It is SINGLE_CHOICE only when the constructor argument is
     * 0; any other value, for example 5, gives the multi layout.
     */
    override fun getItemViewType(position: Int): Int =
        when (typeItemInCombo == SINGLE_CHOICE) {
            true -> SINGLE_CHOICE
            else -> MULTI_CHOICE
        }


    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGLE_CHOICE -> {
                val binding = ItemInGroupSingleComboBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemComboSingle(binding)
            }
            else -> {
                val binding = ItemInGroupComboBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemComboMulti(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            // The second bind argument is true only for the last row. For example, with 4 items
            // only the holder at position 3 gets true.
            SINGLE_CHOICE -> {
                (holder as ItemComboSingle).bind(
                    item, holder.adapterPosition == itemCount - 1
                )
                // Listeners are set again on every bind and read adapterPosition only when tapped,
                // so a row that has moved reports its current position. If onItemClick is null,
                // taps do nothing.
                holder.binding.itemView.setOnClickListener {
                    onItemClick?.onItemSingle(
                        it, (holder as ItemComboSingle).adapterPosition
                    )
                }
                holder.binding.ivNext.setOnClickListener {
                    onItemClick?.viewDetailClick(
                        it, (holder as ItemComboSingle).adapterPosition
                    )
                }
            }
            else -> {
                (holder as ItemComboMulti).bind(
                    item, holder.adapterPosition == itemCount - 1
                )
                holder.binding.imgMinus.setOnClickListener {
                    onItemClick?.minusItem(it, (holder as ItemComboMulti).adapterPosition)
                }

                holder.binding.imgPlus.setOnClickListener {
                    // A plus tap reaches the listener only while the group allows more. Minus,
                    // quantity, checkbox and name taps are always passed on.
                    if (group.isCanPlus())
                        onItemClick?.plusItem(it, (holder as ItemComboMulti).adapterPosition)
                }

                holder.binding.txtTotalItem.setOnClickListener {
                    onItemClick?.updateQuantity(it, (holder as ItemComboMulti).adapterPosition)
                }

                holder.binding.cbSelected.setOnClickListener {
                    onItemClick?.onCheckedChange(it, (holder as ItemComboMulti).adapterPosition)
                }

                // A tap on the name area reports the same onCheckedChange as a tap on the
                // checkbox.
                holder.binding.frameName.setOnClickListener {
                    onItemClick?.onCheckedChange(it, (holder as ItemComboMulti).adapterPosition)
                }

                holder.binding.ivNext.setOnClickListener {
                    onItemClick?.onItemClickListener(it, (holder as ItemComboMulti).adapterPosition)
                }

                // The icon shows the isCanPlus() value from bind time and changes only when the
                // row is rebound.
                if (group.isCanPlus())
                    holder.binding.imgPlus.setImageResource(R.drawable.ic_plus_cart_blue)
                else
                    holder.binding.imgPlus.setImageResource(R.drawable.ic_plus_gray)
            }
        }
    }
}
