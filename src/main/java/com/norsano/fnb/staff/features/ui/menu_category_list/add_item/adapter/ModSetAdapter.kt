/*
 * Shows a list of mod sets with expandable options and holds their selection state: every mutator
 * edits the SPMModSet and option objects in place, then calls notifyDataSetChanged so all rows
 * rebind from that shared state. Callers address an option by its mod-set position plus its
 * position inside that set. Most lookups use getOrNull and quietly skip out-of-range indexes. The
 * callback is handed to each row at bind time, so rows bound before it is set get null.
 * isModSetValid reads the same objects to check each set's minimum.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemModSetNewBinding
import com.norsano.fnb.staff.domain.model.cart.SPModSetType
import com.norsano.fnb.staff.domain.model.modset.SPMModSet

class ModSetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only replacing the list triggers a refresh here; edits to the objects inside it do not,
     * which is why each mutator below notifies on its own.
     */
    var items: List<SPMModSet> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var callback: ModSetListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModSetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemModSetNewBinding.inflate(inflater, parent, false)
        return ModSetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            (holder as ModSetViewHolder).bind(it, callback)
            // Header taps toggle isExpand on the set at the position captured at bind, treating
            // null as collapsed, then redraw every row.
            holder.binding.layoutModSetHeader.setOnClickListener { _ ->
                items.getOrNull(position)?.apply {
                    isExpand = items.getOrNull(position)?.isExpand != true
                }
                notifyDataSetChanged()
            }
        }
    }

    fun setCheckModOption(modSetPos: Int, modOptionPos: Int) {
        val modSet = items.getOrNull(modSetPos) ?: return
        // Type 0 allows only one selected option; types 1 and 2 toggle the tapped option
        when (modSet.getTypeModSet()) {
            SPModSetType.TYPE_SINGLE -> {
                modSet.modOptions?.forEachIndexed { index, modOption ->
                    if (modOptionPos == index) {
                        modOption.isSelected = true
                        modOption.modOptionQuantity = 1
                    } else {
                        modOption.isSelected = false
                        modOption.modOptionQuantity = 0
                    }
                }
            }
            SPModSetType.TYPE_NOT_MULTI_CHOICE -> {
                val modOption = modSet.modOptions?.getOrNull(modOptionPos) ?: return
                // An option is selected only when it is off and the set's isCanPlus allows it; any
                // other tap, including one on an already selected option, clears it to quantity 0.
                if (!modOption.isSelected && modSet.isCanPlus(modOption)) {
                    modOption.isSelected = true
                    modOption.modOptionQuantity = 1
                } else {
                    modOption.isSelected = false
                    modOption.modOptionQuantity = 0
                }
            }
            SPModSetType.TYPE_MULTI_CHOICE -> {
                val modOption = modSet.modOptions?.getOrNull(modOptionPos) ?: return
                // Same rule as the branch above: selecting sets quantity 1, and every other tap
                // clears the option.
                if (!modOption.isSelected && modSet.isCanPlus(modOption)) {
                    modOption.isSelected = true
                    modOption.modOptionQuantity = 1
                } else {
                    modOption.isSelected = false
                    modOption.modOptionQuantity = 0
                }
            }
        }
        notifyDataSetChanged()
    }

    fun getModOptionQuantity(modSetPos: Int, modOptionPos: Int): Int {
        // Falls back to 1 when any step of the lookup yields null, such as an out-of-range set or
        // option position.
        return items.getOrNull(modSetPos)?.modOptions?.getOrNull(modOptionPos)?.modOptionQuantity
                ?: 1
    }

    fun getMaxModOptionQuantity(modSetPos: Int, modOptionPos: Int): Int {
        // An unknown set position gives 1; otherwise the value comes from the set's
        // getMaxQuantityz for that option position.
        val modSet = items.getOrNull(modSetPos) ?: return 1
        return modSet.getMaxQuantityz(modOptionPos)
    }

    fun setModOptionQuantity(modSetPos: Int, modOptionPos: Int, modOptionQuantity: Int) {
        // The quantity is written as given, with no bounds check here; out-of-range positions
        // leave everything unchanged.
        items.getOrNull(modSetPos)?.modOptions?.getOrNull(modOptionPos)?.modOptionQuantity =
            modOptionQuantity
        notifyDataSetChanged()
    }

    fun minusQuantity(modSetPos: Int, modOptionPos: Int) {
        // Out-of-range positions skip the change, but the list still refreshes.
        items.getOrNull(modSetPos)?.modOptions?.getOrNull(modOptionPos)?.decreaseModQuantity()
        notifyDataSetChanged()
    }

    fun plusQuantity(modSetPos: Int, modOptionPos: Int) {
        items.getOrNull(modSetPos)?.modOptions?.getOrNull(modOptionPos)?.increaseModQuantity()
        notifyDataSetChanged()
    }

    fun isCanPlus(modSetPos: Int, modOptionPos: Int): Boolean {
        // Unlike the other accessors this indexes directly, so an out-of-range set or option
        // position throws, while a null modOptions passes null to the set's isCanPlus.
        return items[modSetPos].run {
            isCanPlus(modOptions?.get(modOptionPos))
        }
    }

    fun isModSetValid(): Boolean {
        // Only selected options count toward a set's total, and the first set below its
        // minQuantity fails the check, with a null minimum meaning 0. For example, minQuantity 2
        // with one selected option at quantity 1 gives 1 < 2, so false. An empty list is valid.
        items.forEach { modSet ->
            val totalModOption = modSet.modOptions?.filter { it.isSelected }?.fold(0) { acc, mod ->
                acc + mod.modOptionQuantity
            } ?: 0
            if (totalModOption < (modSet.minQuantity ?: 0)) {
                return false
            }
        }
        return true
    }
}
