/*
 * Binds a list of SPPrintItem rows into RecyclerView cells that mimic a printed kitchen ticket,
 * with text sizes, typefaces, borders and strike-through set per row. Items arrive through
 * BaseListAdapter's diff callback, and onBindViewHolder hands each one to the view holder's
 * bindData. bindData reads the adapter's constructor properties (print setting, styleSize,
 * PrintConfig, text size, typeface code, unit-price flag) at bind time, so changing them only
 * affects rows bound afterwards. An item with an empty type is a main line, and typed items are
 * sub rows whose borders join the main line's into one box.
 */
package com.norsano.fnb.staff.features.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.printer.draw.PrintConfig
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.sp_item_detail_kitchen_print.*

class SPItemKitchenPrintAdapter(
    var mPrintSetting: SPMStoreSettingDisplayKitchenPrint,
    var styleSize: Int,
    var config: PrintConfig,
    var sizeText: Float,
    var tyface: Int,
    var showUnitPrice: Boolean
) : BaseListAdapter<SPPrintItem, RecyclerView.ViewHolder>(DetailKitchenPrintDiffCallback()) {
    // Every row uses the same layout, so viewType is ignored and one holder class serves both main
    // lines and sub rows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sp_item_detail_kitchen_print, parent, false)
        return SPItemOrderPrintViewHolder(view)
    }

    // The last position passes isLast = true, which hides the bottom divider under the final row
    // wherever bindData sets the divider's visibility.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as SPItemOrderPrintViewHolder).bindData(item, position == itemCount - 1)
    }

    // Maps a typeface code onto the TextView: 4 loads the robotomedium font resource, 5 uses the
    // system sans-serif-light family, and any other value is passed as a Typeface style such as
    // NORMAL or ITALIC. Any exception, such as a failed font load, falls back to a plain NORMAL
    // style.
    fun setTypeFace(context: Context, tv: TextView, typeFace: Int) {
        try {
            // 4: medium font resource, 5: light system font, otherwise a Typeface style
            when (typeFace) {
                4 -> tv.setTypeface(
                    Typeface.create(
                        ResourcesCompat.getFont(
                            context, R.font.robotomedium
                        ), Typeface.NORMAL
                    )
                )
                5 -> tv.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL))
                else -> {
                    tv.setTypeface(null, typeFace)
                }
            }
        } catch (e: Exception) {
            tv.setTypeface(null, Typeface.NORMAL)
        }
        // Runs after every branch, including the fallback, so each call leaves the paint with
        // anti-aliasing and dithering turned off.
        tv.paint.isAntiAlias = false
        tv.paint.isDither = false
    }

    // Views are reached through the Kotlin synthetic accessors on containerView, which returns
    // this holder's itemView.
    inner class SPItemOrderPrintViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview), LayoutContainer {
        override val containerView: View?
            get() = itemView

        /**
         * Holders are recycled, so each call resets text size, typeface, text and paint flags for
         * its views instead of relying on what an earlier item left behind.
         */
        fun bindData(item: SPPrintItem, isLast: Boolean = false) {
            println("SPItemKitchenPrintAdapter : go to bind viewholder")
            println("SPItemKitchenPrintAdapter : ${item.name}")

            with(itemView) {

                tvUnit.visibility = if (this@SPItemKitchenPrintAdapter.showUnitPrice) View.VISIBLE else View.GONE

                // This comparison is only true when styleSize is exactly 383, and the result is
                // passed to every mPrintSetting.get(8, ...) lookup below.
                val wide80mm = this@SPItemKitchenPrintAdapter.styleSize == 383

                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.sizeText)
                tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.sizeText)
                tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.sizeText)
                viewBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22f)

                this@SPItemKitchenPrintAdapter.setTypeFace(context, tvName, DrawDynamicWidget.TYPE_MEDIUM)
                this@SPItemKitchenPrintAdapter.setTypeFace(context, tvUnit, this@SPItemKitchenPrintAdapter.tyface)
                this@SPItemKitchenPrintAdapter.setTypeFace(context, tvQuantity, this@SPItemKitchenPrintAdapter.tyface)

                tvName.text = item.name
                tvUnit.text = item.unitName
                // Main line. Combo members get a "- " prefix, and a non-null startTime blanks the
                // unit column.
                if (item.type.isEmpty()) {
                    tvName.text = if ((item.comboId == null || item.comboId!!.isEmpty())) item.name else "- ${item.name}"
                    tvQuantity.text = item.quantity.toString()

                    if (item.startTime != null) {
                        tvUnit.text = ""
                    }
                    // A standalone item with no typeDisplay gets a closed box and a divider. If
                    // sub rows follow it, the box has no bottom edge so they can continue it.
                    // Example: comboId "c1", isEndCombo true and an empty typeDisplay give "-
                    // name", a box with no top edge, and a visible divider unless the setting is
                    // true or the row is last.
                    if (item.comboId == null || item.comboId!!.isEmpty()) {
                        if (item.typeDisplay.isEmpty()) {
                            llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_black)
                            viewBottom.visibility =
                                if (this@SPItemKitchenPrintAdapter.mPrintSetting.get(8, wide80mm, false) || isLast) View.GONE else View.VISIBLE
                        } else {
                            llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_bottom_black_print)
                            viewBottom.visibility = View.GONE
                        }
                    } else {
                        if (item.typeDisplay.isEmpty() && item.isEndCombo) {
                            llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_top_black_print)
                            viewBottom.visibility =
                                if (this@SPItemKitchenPrintAdapter.mPrintSetting.get(8, wide80mm, false) || isLast) View.GONE else View.VISIBLE
                        } else
                            llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_only_right_left_black)
                    }
                } else {
                    // Sub rows show no quantity and start with an empty unit, then switch to the
                    // smaller SIZE_TEXT_TOPPING and a plain style before their type picks further
                    // styling.
                    tvQuantity.text = ""
                    tvUnit.text = ""
                    // The last sub row of a group closes the box. Inside a combo that has not
                    // ended, it keeps side borders only and no divider, so the box stays open for
                    // the next member.
                    if (item.isEndTypeDisplay) {
                        llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_top_black_print)
                        viewBottom.visibility =
                            if (this@SPItemKitchenPrintAdapter.mPrintSetting.get(8, wide80mm, false) || isLast) View.GONE else View.VISIBLE
                        if (!item.isEndCombo && (item.comboId != null && item.comboId!!.isNotEmpty())) {
                            llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_only_right_left_black)
                            viewBottom.visibility = View.GONE
                        }
                    } else {
                        llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_only_right_left_black)
                    }

                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.config.SIZE_TEXT_TOPPING)
                    tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.config.SIZE_TEXT_TOPPING)
                    tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.config.SIZE_TEXT_TOPPING)

                    this@SPItemKitchenPrintAdapter.setTypeFace(context, tvName, Typeface.NORMAL)
                    this@SPItemKitchenPrintAdapter.setTypeFace(context, tvUnit, Typeface.NORMAL)
                    this@SPItemKitchenPrintAdapter.setTypeFace(context, tvQuantity, Typeface.NORMAL)


                    // When displayOptionTopping is set, a gift row shows the localized gift label
                    // in italic instead of its own name.
                    if (item.type == "gift") {
                        if (item.displayOptionTopping) {
                            tvName.text = context.getString(R.string.sp_gift_print)
                            this@SPItemKitchenPrintAdapter.setTypeFace(context, tvName, Typeface.ITALIC)
                        } else {
                            tvName.text = item.name
                        }

                    } else {
                        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.config.SIZE_TEXT_TOPPING)
                        // Note and combo names are passed through toHtml, so markup in the name is
                        // rendered, not shown as raw text.
                        if (item.type == "note" || item.type == "combo") {
                            tvName.text = item.name.toHtml()
                        } else if (item.type == "mod_option") {
                            // Option rows get their unit text back only when displayOptionTopping
                            // is set; otherwise the unit stays cleared from above.
                            if (item.displayOptionTopping) {
                                tvUnit.text = item.unitName
                            }

                        } else if (item.type == "discount") {
                            this@SPItemKitchenPrintAdapter.setTypeFace(context, tvName, Typeface.ITALIC)
                        } else if (item.type == "combo_header") {
                            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SPItemKitchenPrintAdapter.sizeText)
                            this@SPItemKitchenPrintAdapter.setTypeFace(context, tvName, DrawDynamicWidget.TYPE_MEDIUM)
                            tvName.text = item.name
                        }
                    }
                }
                // This runs after all the border choices above. When the setting is false, every
                // background becomes bg_white and the chosen borders are discarded.
                if (!this@SPItemKitchenPrintAdapter.mPrintSetting.get(8, wide80mm, false)) {
                    tvName.setBackgroundResource(R.drawable.bg_white)
                    tvUnit.setBackgroundResource(R.drawable.bg_white)
                    tvQuantity.setBackgroundResource(R.drawable.bg_white)
                    llRoot.setBackgroundResource(R.drawable.bg_white)
                }
                // Both branches are needed: the else clears the strike-through flag that a
                // recycled holder may still carry from a cancelled item.
                if (item.isCancel) {
                    tvName.paintFlags = tvName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvUnit.paintFlags = tvUnit.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvQuantity.paintFlags = tvQuantity.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    tvName.paintFlags = tvName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvUnit.paintFlags = tvUnit.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvQuantity.paintFlags = tvQuantity.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        }
    }
}
