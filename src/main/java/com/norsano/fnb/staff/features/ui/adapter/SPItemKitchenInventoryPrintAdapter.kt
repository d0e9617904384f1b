/*
 * Turns a list of SPPrintItem rows into styled rows for an inventory print. onCreateViewHolder
 * inflates one row layout, and onBindViewHolder passes each item to the holder's bindData.
 * bindData resets text sizes and typefaces, fills the name, index and quantity columns, then
 * overrides them for rows whose type is not empty. The adapter's mutable constructor fields are
 * read on every bind, so a change affects only rows bound after it.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.printer.draw.PrintConfig
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.sp_item_detail_inventory_print.*

class SPItemKitchenInventoryPrintAdapter(var styleSize: Int, var config: PrintConfig,
                                      var sizeText: Float, var tyface: Int,
                                      var isCancel: Boolean = false) :
    BaseListAdapter<SPPrintItem, RecyclerView.ViewHolder>(DetailKitchenPrintDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sp_item_detail_inventory_print, parent, false)
        return SPItemOrderPrintViewHolder(view)
    }

    // Every holder comes from onCreateViewHolder, so this cast holds at any position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SPItemOrderPrintViewHolder).bindData(getItem(position),position == itemCount - 1)
    }

    inner class SPItemOrderPrintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),LayoutContainer {
        override val containerView: View? = itemView
        fun bindData(item: SPPrintItem,isLast:Boolean=false ) {
            // When styleSize is 383, the index is folded into the name and the separate index
            // column is hidden.
            val isK80 = styleSize == 383
            // Sizes and faces are set on every bind because a recycled view keeps the topping size
            // or bold face left by an earlier row.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            viewBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            val context = itemView.context
            setTypeFace(context, tvName, DrawDynamicWidget.TYPE_MEDIUM)
            setTypeFace(context, tvIndex, tyface)
            setTypeFace(context, tvQuantity, tyface)
            tvIndex.isVisible = !isK80
            var index = ""
            // An index of zero or less gives no prefix. For example, index 3 puts "3. " before the
            // name and "3" in the index column.
            if(item.index > 0){
                index = "${item.index}. "
            }
            tvName.text = (if (isK80) index else "") + item.name
            tvIndex.text = index.trim().replace(".","")
            tvQuantity.text = item.quantity.toString()

            // Rows with an empty type are main items. A combo parent shows no quantity, and
            // isShowLine chooses between a full border and one without a bottom edge.
            if (item.type.isEmpty()) {
                if(item.isCombo) {
                    tvQuantity.text = ""
                }
                if(item.isShowLine) {
                    llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_black)
                }else{
                    llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_bottom_black_print)

                }
            } else {
                // Typed sub-rows hide the quantity by default. The row marked isEndTypeDisplay
                // gets a border without a top edge, and the others get side edges only.
                tvQuantity.text = ""
                if(item.isEndTypeDisplay){
                    llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_top_black_print)
                }else{
                    llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_only_right_left_black)
                }
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING)
                tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING)
                setTypeFace(context, tvName, Typeface.NORMAL)
                setTypeFace(context, tvQuantity, Typeface.NORMAL)
                if (item.type == "gift") {
                    // With displayOptionTopping set, the gift row shows a fixed bold label in
                    // place of the item name.
                    if (item.displayOptionTopping) {
                        tvName.text = itemView.context.getString(R.string.sp_gift_print)
                        setTypeFace(context, tvName, Typeface.BOLD)

                    } else {
                        tvName.text = item.name
                    }
                } else {
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING)
                    if (item.type == "note") {

                        setTypeFace(context, tvName, Typeface.BOLD)
                        // toHtml renders markup inside the note text rather than printing it raw.
                        tvName.text = item.name.toHtml()
                    } else if (item.type == "mod_option") {
                        // modifier options keep the topping style set above
                    } else if (item.type == "discount") {
                        setTypeFace(context, tvName, Typeface.BOLD)
                    } else if (item.type == "combo") {
                        // Combo sub-rows render the name as HTML and restore the quantity that was
                        // cleared above.
                        setTypeFace(context, tvName, tyface)
                        tvName.text =item.name.toHtml()
                        tvQuantity.text = (item.quantity).toString()
                    }
                }
            }

            // OR-ing the strike-through flag keeps any paint flags already set.
            if(isCancel){
                tvName.paintFlags = (tvName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                tvIndex.paintFlags = (tvIndex.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                tvQuantity.paintFlags = (tvQuantity.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }

    // 4 selects the bundled Roboto Medium font and 5 selects system light sans-serif. Any other
    // value is passed to setTypeface as a style, such as Typeface.BOLD. If any branch throws, the
    // view falls back to the default normal face.
    fun setTypeFace(context: Context, tv: TextView, typeFace: Int) {
        try {
            when (typeFace) {
                4 -> {
                    tv.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.robotomedium), Typeface.NORMAL)
                }
                5 -> {
                    tv.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

                }
                else -> {
                    tv.setTypeface(null, typeFace)
                }
            }

        } catch (e: Exception) {
            tv.setTypeface(null,Typeface.NORMAL)
        }
        // Anti-aliasing and dithering are turned off after every call, whichever branch ran.
        tv.paint.isAntiAlias = false
        tv.paint.isDither = false

    }
}
