/*
 * Plain holder for the footer row that SPAdapterBinding inflates from item_loading.
 */
package com.norsano.fnb.core.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemView: View = itemView
}
