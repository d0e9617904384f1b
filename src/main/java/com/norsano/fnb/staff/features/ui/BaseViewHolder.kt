/*
 * Plain RecyclerView holder that exposes its item view as view.
 */
package com.norsano.fnb.staff.features.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

}
