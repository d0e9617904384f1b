/*
 * Shows a fixed list of time-range filters and tracks which one is selected. initTimeFilter builds
 * the entries from a ConditionTime, and a row click goes to onItemClick: the custom range asks for
 * a date picker, while the other rows report their position. The caller then marks a row with
 * selectDineType or updateConditionTime, and getTime reads back the selected type.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.domain.interactor.usecase.order.ConditionTime
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.features.model.filter.TimeFilter

class TimeAdapter : RecyclerView.Adapter<TimeViewHolder>() {
    /**
     * Assigning a new list redraws every row, while the select methods change the entries in place
     * and refresh on their own.
     */
    var items: List<TimeFilter> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onItemClick: OnTimeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder =
        TimeViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
        holder.binding.rootView.setOnClickListener {
            // The custom entry never reports a position; it only asks for a date picker, and the
            // chosen range comes back through updateConditionTime.
            if (data.type == QueryOrder.TYPE_CUSTOM) {
                onItemClick?.onDatePicker()
            } else {
                onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun initTimeFilter(context: Context, conditionTime: ConditionTime) {
        // Entries keep this order, so position 0 is All and 5 is the custom range; only the entry
        // whose type equals conditionTime.type starts selected, and if none matches, none is.
        items = mutableListOf(
            TimeFilter(QueryOrder.TYPE_ALL).apply {
                name = context.getString(R.string.all)
                isSelect = conditionTime.type == QueryOrder.TYPE_ALL
            },
            TimeFilter(QueryOrder.TYPE_TODAY).apply {
                name = context.getString(R.string.today)
                isSelect = conditionTime.type == QueryOrder.TYPE_TODAY
            },
            TimeFilter(QueryOrder.TYPE_YESTERDAY).apply {
                name = context.getString(R.string.yesterday)
                isSelect = conditionTime.type == QueryOrder.TYPE_YESTERDAY
            },
            TimeFilter(QueryOrder.TYPE_WEEK).apply {
                name = context.getString(R.string.this_week)
                isSelect = conditionTime.type == QueryOrder.TYPE_WEEK
            },
            TimeFilter(QueryOrder.TYPE_MONTH).apply {
                name = context.getString(R.string.this_month)
                isSelect = conditionTime.type == QueryOrder.TYPE_MONTH
            },
            TimeFilter(
                QueryOrder.TYPE_CUSTOM,
                conditionTime
            ).apply {
                name = context.getString(R.string.other_time)
                isSelect = conditionTime.type == QueryOrder.TYPE_CUSTOM
            }
        )
    }

    /**
     * Returns null instead of throwing for a position outside the list.
     */
    fun getDineType(position: Int): TimeFilter? = items.getOrNull(position)

    fun selectDineType(position: Int) {
        // Single selection: selectDineType(2) selects Yesterday and clears the rest, and a
        // position outside the list clears them all.
        for (index in items.indices) items[index].isSelect = position == index
        notifyDataSetChanged()
    }

    fun updateConditionTime(conditionTime: ConditionTime?) {
        for (index in items.indices) {
            // A null conditionTime is stored as is, and afterwards only the custom entry is
            // selected.
            if (items[index].type == QueryOrder.TYPE_CUSTOM) {
                items[index].conditionTime = conditionTime
            }
            items[index].isSelect = items[index].type == QueryOrder.TYPE_CUSTOM
        }
        notifyDataSetChanged()
    }

    /**
     * Falls back to TYPE_ALL when nothing is selected, e.g. after initTimeFilter with a type that
     * matches no entry.
     */
    fun getTime(): Int = items.firstOrNull { it.isSelect }?.type ?: QueryOrder.TYPE_ALL
}
