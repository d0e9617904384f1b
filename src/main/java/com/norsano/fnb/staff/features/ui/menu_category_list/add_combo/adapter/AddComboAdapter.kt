/*
 * Shows a flat list of combo items, one AddComboViewHolder row each, and passes row taps to
 * onItemClick with the tapped position. Replacing the whole list or a single entry redraws every
 * row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemAddComboBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.OnItemClick

class AddComboAdapter : RecyclerView.Adapter<AddComboViewHolder>() {

    var onItemClick: OnItemClick? = null

    /**
     * Only reassigning the list triggers a redraw; editing it in place does not, unless done
     * through updateSpItemModelView.
     */
    var items: MutableList<SPItemModelView> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddComboViewHolder {
        val binding = ItemAddComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddComboViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddComboViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.itemRoot.setOnClickListener {
            // adapterPosition is read at tap time rather than captured, so the index stays correct
            // if rows shift after binding.
            this.onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
        // The last row's divider is hidden but keeps its space; with 3 items only position 2 gets
        // INVISIBLE.
        holder.binding.viewBottom.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    fun getItem(position: Int): SPItemModelView = items[position]

    fun updateSpItemModelView(modelView: SPItemModelView, currentPos: Int) {
        this.items[currentPos] = modelView
        notifyDataSetChanged()
    }
}
