/*
 * Builds a read-only list of tables grouped by area. For each mapArea entry, in insertion order,
 * it adds to the viewRoot layout a bold area title, a TagMenuView holding that area's table names,
 * and a divider line between areas. The OK button only closes the dialog.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.features.widget.TagMenuView
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepositoryImpl
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget

class DialogTableSelect constructor(val mContext: Context, val mapArea: LinkedHashMap<String, List<SPMCartItemTable>>) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_table_select)
        var width = mContext.resources.getDimensionPixelSize(R.dimen._250sdp)
        // One params object is shared by every area title, with its margins taken from the print
        // drawing constants.
        val params = LinearLayout.LayoutParams (
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.apply {
            topMargin = SPDrawPrintRepositoryImpl.MARGIN_NORMAL
            bottomMargin = SPDrawPrintRepositoryImpl.MARGIN_SMALL
        }
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parent = findViewById<LinearLayout>(R.id.viewRoot)
        mapArea.keys.forEachIndexed() { index, areaName ->
            DrawDynamicWidget.textViewBoldMenuTable(mContext, areaName, 21f, Gravity.START, params).let {
                parent.addView(it)
            }
            // Inflated without a parent, so the root layout params of the item layout are not
            // applied, and addView gives it the LinearLayout defaults.
            val view = inflater.inflate(R.layout.sp_item_table, null, false) as TagMenuView
            val tableName = mapArea[areaName]?.map {
                it.tableName
            }
            view.addTags(tableName)
            parent.addView(view)
            // Dividers go only between areas: with three areas, indexes 0 and 1 get a line and
            // index 2 does not.
            if( index < mapArea.keys.size - 1) {
                parent.addView(DrawDynamicWidget.lineViewTableSelect(mContext))
            }
        }
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListener {
            dismiss()
        }

    }



}
