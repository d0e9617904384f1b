/*
 * Drop-down popup that lists the names of the given print styles under an anchor view. Picking a
 * row copies that style's name into viewAnchor, passes the style to actionChoose and closes the
 * popup. Before the popup is shown, its width is set to the anchor's width and its border
 * background is applied.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.widget.SPPopupMenuDrop

class SPPopupStylePrintDrop(
    context: Context,
    val viewAnchor: TextView,
    val actionChoose: (SPDataPrintStyle) -> Unit,
    items: List<SPDataPrintStyle>
) : SPPopupMenuDrop<SPDataPrintStyle>(context, items) {


    override fun initView() {
        val listView = contentView.findViewById<ListView>(R.id.list)
        listView.divider = null
        // The adapter shows only the names, built in mList order, so a clicked position indexes
        // straight back into mList.
        listView.adapter = ArrayAdapter(
            listView.context,
            R.layout.include_item_popup_count,
            mList.map {
                it.name
            }
        )
        // The anchor text is set before actionChoose runs, so the callback already sees the new
        // label.
        listView.setOnItemClickListener { _, _, position, _ ->
            viewAnchor.text = mList[position].name
            actionChoose.invoke(mList[position])
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        // The popup takes the anchor's current width, and the super call places it directly below
        // the anchor with no offset.
        width = anchor.width
        setBackgroundDrawable(ContextCompat.getDrawable(anchor.context, R.drawable.bg_border_nonstop))
        super.showAsDropDown(anchor, 0, 0)
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_style_print
    }

}
