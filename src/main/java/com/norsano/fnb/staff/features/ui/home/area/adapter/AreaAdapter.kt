/*
 * Shows areas in a RecyclerView and keeps one of them selected. A row click first reports its
 * position to the callback, then areaSelected rewrites every area's flags in place and redraws,
 * and the position is stored in mOldPosition. Lookups by position or id return empty values
 * instead of failing.
 */
package com.norsano.fnb.staff.features.ui.home.area.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemAreaBinding
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class AreaAdapter : BaseListAdapter<SPMArea, RecyclerView.ViewHolder>(SPMAreaDiffCallback()) {
  var mOldPosition: Int = 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, callback)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    (holder as ViewHolder).bind(item)
  }

  inner class ViewHolder(private val binding: ItemAreaBinding, private val callback: ListAdapterCallback?) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.rlItemArea.setOnClickListener {
        callback?.onItemCLickListener(adapterPosition)
        areaSelected(adapterPosition)
        mOldPosition = adapterPosition
      }

    }

    fun bind(item: SPMArea) {
      binding.viewHolder = item
      binding.executePendingBindings()
    }
  }


  /**
   * Selects only pos and hides the bottom of the row just above it. For pos = 2, area 2 is
   * selected, area 1 gets bottomVisible false and every other area true. For pos = 0, no row is
   * hidden.
   */
  fun areaSelected(pos: Int) {
    val list = currentList
    list.forEachIndexed { index, spmArea ->
      spmArea.isSelect = index == pos
      spmArea.bottomVisible = index != pos - 1
    }
    // The flags are changed on the same objects rather than by submitting a new list, so the whole
    // list must be told to rebind.
    notifyDataSetChanged()
  }

  fun getAreaId(position: Int): String {
    return currentList.getOrNull(position)?.clientId ?: ""
  }

  fun getAreaSelect(areaId: String?): SPMArea {
    // When no id matches, a fresh SPMArea is returned that is not part of the list, so changing it
    // does not touch any row.
    return currentList.firstOrNull { it.clientId == areaId } ?: SPMArea()
  }

  fun areaHaveTableSelect(id: String) {
  }
}
