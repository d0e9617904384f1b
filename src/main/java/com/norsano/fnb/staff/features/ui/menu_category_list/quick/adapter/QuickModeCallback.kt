/*
 * Callback contract for note taps and note entry on quick-mode rows, extending
 * ListAdapterCallback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter

import android.view.View
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

interface QuickModeCallback: ListAdapterCallback {
    fun onNoteClick(view: View, position: Int)
    fun onEnterNote(view: View, position: Int)
}
