/*
 * Data-binding adapters for the area and table screen. They shorten area tab names and style the
 * tabs by selection state. They show or hide frames from visibility flags. For each table they
 * render the cart count, the elapsed-time label, the line color and the background from its carts
 * and its deposit-only flag.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz

@BindingAdapter("text_area_and_color")
fun TextView.bindTextAndColorArea(area: SPMArea?) {
    if (area == null) return
    // Names longer than 20 characters are cut, so a 25-character name shows its first 20
    // characters plus three dots.
    text = if (area.name.length > 20) {
        area.name.substring(0, 20) + "..."
    } else {
        area.name
    }
    setTextColorz(if (area.isSelect) R.color.clr_main_dark else R.color.clr_otp)
    setBackgroundColorz(if (area.isSelect) R.color.clr_bg_main else R.color.white)

    TextViewCompat.setTextAppearance(
        this,
        if (area.isSelect) R.style.Font_TextSemiBold12 else R.style.Font_TextRegular12
    )
}

@BindingAdapter("area_color")
fun View.bindColorArea(area: SPMArea?) {
    if (area == null) return
    setBackgroundColorz(if (area.isSelect) R.color.clr_bg_main else R.color.white)
}

@BindingAdapter("table_select")
fun View.bindGoneFrameAreaSelect(table: TableModelView?) {
    if (table == null) return
    isVisible = table.isSelected
}

@BindingAdapter("have_table_select")
fun View.bindHaveTableSelect(area: SPMArea?) {
    if (area == null) return
    isVisible = area.haveTableSelect
}

/**
 * Shares its function name with the table_select adapter; the two differ only by parameter type.
 */
@BindingAdapter("frame_select")
fun View.bindGoneFrameAreaSelect(area: SPMArea?) {
    if (area == null) return
    isVisible = area.isSelect
}

@BindingAdapter("frame_unselect")
fun View.bindGoneFrameAreaUnSelect(area: SPMArea?) {
    if (area == null) return
    isVisible = !area.isSelect && area.bottomVisible
}

@BindingAdapter("text_in_table")
fun TextView.setTextInTable(tables: TableModelView?) {
    if (tables == null) return
    // More than 99 carts shows a smaller 99 with a superscript plus. The pixel dimension is
    // divided by density because the textSize setter takes scaled units.
    if (tables.carts.size > 99) {
        textSize = (resources.getDimension(R.dimen._8sdp) / resources.displayMetrics.density)
        setHtml("99<sup>+</sup>")
    } else {
        textSize = (resources.getDimension(R.dimen._10ssp) / resources.displayMetrics.scaledDensity)
        text = tables.carts.size.toString()
    }
}

@BindingAdapter("text_color_table")
fun TextView.setTextColorTable(tables: TableModelView?) {
    // The empty-table label needs both no carts and a deposit-only flag that is exactly false, so
    // a null table falls through to the time branch.
    if ((tables?.carts.isNullOrEmpty()) && tables?.onlyCartDeposit == false) {
        setTextColorz(R.color.clr_main_dark)
        text = getString(R.string.empty_table)
    } else {
        // The earliest cart client time drives the elapsed label; with no carts it falls back to
        // 0.
        val timeStartMin = tables?.carts?.minByOrNull {
            it.clientTime
        }?.clientTime ?: 0L
        val timeY = if (tables?.onlyCartDeposit == true) getString(R.string.title_table_deposit) else FormatUtil.formatTimeOver(context, timeStartMin)
        text = "$timeY"

        // Only the view with id table_tv turns orange when any cart needs the money color; every
        // other view stays white.
        if (id == R.id.table_tv) {
            val isColorMoney = tables?.carts?.any { it.isChangeColorMoney() } == true
            if (isColorMoney) {
                setTextColorz(R.color.clr_orange)
            } else {
                setTextColorz(R.color.white)
            }
        } else {
            setTextColorz(R.color.white)
        }
    }
}

@BindingAdapter("line_color_table")
fun View.setTextColorTableName(tables: TableModelView?) {
    // A null table counts as empty here.
    if (tables?.carts.isNullOrEmpty()) {
        setBackgroundColorz(R.color.clr_line_table)
    } else {
        setBackgroundColorz(R.color.clr_line_table_full)
    }
}

@BindingAdapter("change_background_item_table")
fun View.setBackgroundItemTableOne(modelView: TableModelView) {
    // Deposit-only takes priority over cart count: any deposit-only table is green, an empty
    // regular table is white, and every other table is blue.
    when {
        modelView.isEmptyCart() && !modelView.onlyCartDeposit -> setBackgroundResource(R.drawable.bg_item_table_white)
        modelView.onlyCartDeposit -> setBackgroundResource(R.drawable.bg_item_table_green)
        else -> setBackgroundResource(R.drawable.bg_item_table_blue)
    }
}
