/*
 * Confirms moving an order from one table to another and reports the position the caller supplied.
 * showPopupWindow stores the position and fills in the HTML-formatted message before showing the
 * dialog. The confirm button dismisses and hands the stored position to the listener, while cancel
 * only dismisses.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.R.id as ViewIds
import com.norsano.fnb.staff.features.utils.initDialog

class DialogChangeTable(
    val context: Context,
    private val onClickItemListener: OnClickItemListener
) {
    var mMoreCartPopup: AlertDialog? = null
    /**
     * Inflated in a property initializer, which runs before the init block that wires its buttons.
     */
    val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_change_order, null)
    private var position = 0


    init {
        val builder = AlertDialog.Builder(context)
        builder.setView(contentView)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()
        contentView.run {
            findViewById<TextView>(ViewIds.btn_cancel).setOnClickListener {
                onDismiss()
            }

            findViewById<TextView>(ViewIds.btn_confirm).setOnClickListener {
                onDismiss()
                onClickItemListener.onClickConfirm(position)
            }
        }
    }

    fun showPopupWindow(tableNameOld: String, tableNameNew: String, position: Int) {
        contentView?.let {
            this.position = position
            // The string resource takes the old and new table names as format arguments and is
            // parsed as HTML, so any markup in it is rendered.
            it.findViewById<TextView>(ViewIds.txt_content).text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.dialog_text_content_change_order,
                    tableNameOld,
                    tableNameNew
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        mMoreCartPopup?.show()
    }

    interface OnClickItemListener {
        fun onClickConfirm(position: Int)
    }

    /**
     * After this, showPopupWindow still updates the text and position but shows nothing, because
     * the dialog reference is null.
     */
    fun onDestroy() {
        mMoreCartPopup?.apply {
            dismiss()
            mMoreCartPopup = null
        }
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }
}
