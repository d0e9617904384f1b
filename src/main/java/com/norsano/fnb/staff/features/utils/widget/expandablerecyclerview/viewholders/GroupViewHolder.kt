package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners.OnGroupClickListener

/**
 * Row of a group: a tap opens or closes it; expand()/collapse() show that state.
 */
abstract class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: OnGroupClickListener? = null

    init {
        itemView.setOnClickListener { listener?.onGroupClick(adapterPosition) }
    }

    open fun expand() {}

    open fun collapse() {}
}
