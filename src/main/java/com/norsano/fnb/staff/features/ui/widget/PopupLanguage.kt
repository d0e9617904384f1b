/*
 * Shows a two-choice language menu under an anchor view with the current language highlighted. The
 * picked language is reported as a code through updateLanguage after the window closes. isEnglish
 * only decides which entry is highlighted at construction.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.setBackgroundColorz

class PopupLanguage(context: Context, private var isEnglish: Boolean, var updateLanguage: (String) -> Unit) {

    private var popupWindow: PopupWindow? = null
    init {
        val inflater = LayoutInflater.from(context)
        // Given a root and no attach flag, inflate adds the layout to the new FrameLayout and
        // returns that FrameLayout, so the lookups below search inside it.
        val inflate = inflater.inflate(R.layout.pop_up_menu, FrameLayout(context))
        popupWindow = PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
        if (isEnglish) {
            inflate.findViewById<TextView>(R.id.tvEnglish).setBackgroundResource(R.drawable.bg_border_language)
        }else {
            inflate.findViewById<TextView>(R.id.tvVietNam).setBackgroundColorz(R.color.clr_bg_number)
        }
        inflate.findViewById<TextView>(R.id.tvEnglish).setOnClickListener {
            popupWindow?.dismiss()
            // English maps to "en" and the other entry to "vi". updateLanguage is read at click
            // time, so reassigning it changes the callback.
            this.updateLanguage("en")
        }
        inflate.findViewById<TextView>(R.id.tvVietNam).setOnClickListener {
            popupWindow?.dismiss()
            this.updateLanguage("vi")

        }
    }

    fun showPopupWindow(view: View) {
        popupWindow?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.showAsDropDown(view)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.update()
        }
    }

}
