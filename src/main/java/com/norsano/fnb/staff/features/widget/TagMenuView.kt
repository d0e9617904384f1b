package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Table names shown as tags (read only), the root of sp_item_table.
 */
class TagMenuView(context: Context, attrs: AttributeSet? = null) : TagFlowLayout<String>(context, attrs) {
    override fun label(tag: String): String = tag
}
