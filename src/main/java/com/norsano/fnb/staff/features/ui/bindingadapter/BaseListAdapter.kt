/*
 * Base for DiffUtil-driven list adapters; it adds a shared ListAdapterCallback slot and a
 * NO_POSITION value of -1 for subclasses to use.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    companion object {
        const val NO_POSITION = -1
    }

    var callback: ListAdapterCallback? = null
}
