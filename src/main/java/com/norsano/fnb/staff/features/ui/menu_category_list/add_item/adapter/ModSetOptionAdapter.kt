/*
 * Lists the options of one mod set, with every row using the single layout picked by the
 * constructor's type. Binding hands each option to its view holder and wires taps to
 * onModOptionListener, passing the clicked view and the row's adapter position. The listener is
 * read when the tap happens, so it can be set at any time, and while it is null taps do nothing.
 * For the multi-quantity layout, spmModSet.isCanPlus also gates the plus button and picks its
 * icon.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemModSetOptionMultiQuantityBinding
import com.norsano.fnb.staff.databinding.ItemModSetOptionNotMultiQuantityBinding
import com.norsano.fnb.staff.databinding.ItemModSetOptionSingleChoiceBinding
import com.norsano.fnb.staff.domain.model.cart.SPModSetType
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet

class ModSetOptionAdapter(
    private val typeModSet: Int = 0,
    private val spmModSet: SPMModSet
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows; changing an option inside the list does not.
     */
    var items: MutableList<SPMModOption> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onModOptionListener: ModOptionListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same type, so one adapter never mixes row layouts.
        return typeModSet
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modOption = items[position]
        // The casts below hold only because this branching matches onCreateViewHolder's: both
        // follow typeModSet, and any type other than single or multi choice falls to the not-multi
        // layout.
        when (getItemViewType(position)) {
            SPModSetType.TYPE_SINGLE -> {
                (holder as ModSetOptionSingleChoiceViewHolder).bind(modOption)
                // adapterPosition is read at click time rather than using the bound position, so
                // the reported index follows later moves.
                holder.binding.itemView.setOnClickListener {
                    onModOptionListener?.onCheckModOptionClick(
                        it,
                        (holder as ModSetOptionSingleChoiceViewHolder).adapterPosition
                    )
                }
            }
            SPModSetType.TYPE_MULTI_CHOICE -> {
                (holder as ModSetOptionMultiChoiceViewHolder).bind(modOption)
                holder.binding.itemView.setOnClickListener {
                    onModOptionListener?.onCheckModOptionClick(
                        it,
                        (holder as ModSetOptionMultiChoiceViewHolder).adapterPosition
                    )
                }

                holder.binding.txtTotalItem.setOnClickListener {
                    onModOptionListener?.onShowQuantity(
                        it,
                        (holder as ModSetOptionMultiChoiceViewHolder).adapterPosition
                    )
                }

                holder.binding.imgMinus.setOnClickListener {
                    onModOptionListener?.onMinusQuantity(
                        it,
                        (holder as ModSetOptionMultiChoiceViewHolder).adapterPosition
                    )
                }

                holder.binding.imgPlus.setOnClickListener {
                    // isCanPlus runs again on each tap, against the option captured at bind, so a
                    // tap is dropped once the set no longer allows more.
                    if (spmModSet.isCanPlus(modOption)) {
                        onModOptionListener?.onPlusQuantity(
                            it,
                            (holder as ModSetOptionMultiChoiceViewHolder).adapterPosition
                        )
                    }
                }
                // The icon reflects isCanPlus only as of this bind and changes only when the row
                // is rebound.
                if (spmModSet.isCanPlus(modOption)) {
                    holder.binding.imgPlus.setImageResource(R.drawable.ic_plus_cart_blue)
                } else {
                    holder.binding.imgPlus.setImageResource(R.drawable.ic_plus_gray)
                }
            }
            else -> {
                (holder as ModSetOptionNotMultiChoiceViewHolder).bind(modOption)
                holder.binding.itemView.setOnClickListener {
                    onModOptionListener?.onCheckModOptionClick(
                        it,
                        (holder as ModSetOptionNotMultiChoiceViewHolder).adapterPosition
                    )
                }
            }
        }
    }

    /**
     * viewType is ignored and typeModSet read directly, which matches because getItemViewType
     * always returns typeModSet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0: single choice, 1: multi quantity, any other type: not multi quantity
        return if (typeModSet == SPModSetType.TYPE_SINGLE) {
            val binding: ItemModSetOptionSingleChoiceBinding =
                ItemModSetOptionSingleChoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ModSetOptionSingleChoiceViewHolder(binding)
        } else if (typeModSet == SPModSetType.TYPE_MULTI_CHOICE) {
            val binding: ItemModSetOptionMultiQuantityBinding =
                ItemModSetOptionMultiQuantityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ModSetOptionMultiChoiceViewHolder(binding)
        } else {
            val binding: ItemModSetOptionNotMultiQuantityBinding =
                ItemModSetOptionNotMultiQuantityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ModSetOptionNotMultiChoiceViewHolder(binding)
        }
    }
}
