/*
 * Renders each SPPrintItem as one table row of name, unit, quantity and price TextViews, styled
 * from store print settings and the adapter's constructor values. The adapter holds these shared
 * values: print settings, style size, bill, text sizes, typeface and the unit and service flags.
 * Each ViewHolder reads them in bindData. Items with an empty type are main lines. Typed items
 * (gift, note, mod_option, discount, combo, time_used, service) are sub-rows in smaller topping
 * text, with borders that join consecutive rows into one box, unless a final setting whitens every
 * background.
 */
package com.norsano.fnb.staff.features.ui.adapter

import android.annotation.SuppressLint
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
import com.norsano.fnb.staff.core.platform.BaseAdapter
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.setting_store.getDetailSetting
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.formatMoneyPrint
import com.norsano.fnb.staff.features.utils.replaceLine
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.printer.draw.PrintItemConfig
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget
import java.math.BigDecimal
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.sp_item_detail_order_print.view.*

@SuppressLint("SetTextI18n")
class SPItemOrderPrintAdapter(
    var mPrintSetting: SPMStoreSettingDisplayPrint,
    var styleSize: Int,
    var model: SPPrintBill,
    var config: PrintItemConfig,
    var sizeText: Float,
    var sizeMoney: Int,
    var tyface: Int,
    var showUnitPriceWithItem: Boolean,
    var isItemService: Boolean
) : BaseAdapter<SPPrintItem, RecyclerView.ViewHolder>() {
    // The cast holds because onCreateItemViewHolder only ever returns SPItemOrderPrintViewHolder.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SPItemOrderPrintViewHolder).bindData(getDataByPosition(position))
    }

    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sp_item_detail_order_print, parent, false)
        return SPItemOrderPrintViewHolder(view)
    }

    override fun onCreateEmptyViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    // 4 selects Roboto Medium, 5 selects sans-serif-light, any other value is used as a Typeface style
    fun setTypeFace(context: Context, tv: TextView, typeFace: Int){
        // Any exception, such as a failed font load or an invalid style value, falls back to a
        // plain NORMAL style. Anti-aliasing and dithering are then turned off on every path, so
        // glyphs get hard pixel edges.
        try {
            when (typeFace) {
                4 -> {
                    val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.robotomedium), Typeface.NORMAL)
                    tv.setTypeface(typeface)
                }
                5 -> {
                    val typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                    tv.setTypeface(typeface)
                }else->{
                    tv.setTypeface(null, typeFace)
                }
            }
        }catch (e: Exception){
            tv.setTypeface(null, Typeface.NORMAL)
        }
        tv.paint.isAntiAlias = false
        tv.paint.isDither = false
    }

    // It is an inner class so bindData can read the adapter's properties. containerView returns
    // itemView so the synthetic lookups like itemView.tvName resolve against this row.
    inner class SPItemOrderPrintViewHolder(itemview: View) :
        RecyclerView.ViewHolder(itemview), LayoutContainer {
        override val containerView: View?
            get() = itemView

        @SuppressLint("SetTextI18n")
        fun bindData(item: SPPrintItem) {
            // True only when detail setting 5 returns exactly "split". Only discount rows read it.
            val isSplit = mPrintSetting.getDetailSetting(5, model.isTemp, "split") == "split"
            // For service items, the unit column shows only when showUnitPriceWithItem is on and
            // styleSize isn't 383. For other items it shows only when all three hiding conditions
            // fail. Example: showUnitPriceWithItem false, setting 24 true, styleSize 80 gives
            // VISIBLE. With styleSize 383 it is hidden in both branches.
            itemView.tvUnit.visibility = if (isItemService) {
                if (showUnitPriceWithItem && styleSize != 383) View.VISIBLE else View.GONE
            } else {
                if (showUnitPriceWithItem || !mPrintSetting.get(24, model.isTemp) || styleSize == 383) View.GONE else View.VISIBLE
            }
            // Sizes, typefaces and the strike-through flag are reset on every bind because rows
            // are recycled. Without this, a row reused from a struck-through option line would
            // keep the strike.
            itemView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            itemView.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            itemView.tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            itemView.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            itemView.tvPrice.paintFlags = itemView.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            // Name and price use TYPE_MEDIUM, while unit and quantity follow the adapter's tyface.
            setTypeFace(itemView.context, itemView.tvName, DrawDynamicWidget.TYPE_MEDIUM)
            setTypeFace(itemView.context, itemView.tvUnit, tyface)
            setTypeFace(itemView.context, itemView.tvQuantity, tyface)
            setTypeFace(itemView.context, itemView.tvPrice, DrawDynamicWidget.TYPE_MEDIUM)

            itemView.tvQuantity.visibility = if (isItemService) View.GONE else View.VISIBLE

            itemView.tvName.text = item.name
            // Items with a startTime show the already formatted unitPriceTime. Others format
            // priceUnit. Typed rows later clear or overwrite this.
            itemView.tvUnit.text =
                if (item.startTime != null) item.unitPriceTime else item.priceUnit.formatMoneyNoneCurrency()
            // An empty type marks a main item line. Any other type is a sub-row of the item above.
            if (item.type.isEmpty()) {
                // Setting 22 adds the index, so index 3 and name "Tea" become "3. Tea". The text
                // goes through toHtml, so markup in the name is rendered.
                itemView.tvName.text =
                    if (mPrintSetting.get(22, model.isTemp)) (item.index.toString() + ". " + item.name).toHtml() else item.name.toHtml()
                itemView.tvQuantity.text = item.quantity.toString()
                itemView.tvPrice.text = if (item.isShowPrice) item.price.formatMoneyPrint() else ""
                // A main item followed by sub-rows (non-empty typeDisplay) gets a border without a
                // bottom, so the box stays open for them. A lone item gets a full rectangle.
                if (item.typeDisplay.isEmpty()) {
                    itemView.llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_black)
                } else {
                    itemView.llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_bottom_black_print)
                }
            } else {
                // Sub-rows start with empty unit, quantity and price. Each type branch below
                // refills only the columns it needs.
                itemView.tvQuantity.text = ""
                itemView.tvPrice.text = ""
                itemView.tvUnit.text = ""

                // The last sub-row of a block closes the box with a border lacking a top. Middle
                // rows draw only the left and right sides.
                if (item.isEndTypeDisplay) {
                    itemView.llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_none_top_black_print)
                } else {
                    itemView.llRoot.setBackgroundResource(R.drawable.bg_border_rectangle_only_right_left_black)
                }
                // Name, unit and quantity shrink to the topping size, but price keeps sizeText.
                itemView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING.toFloat())
                itemView.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING.toFloat())
                itemView.tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING.toFloat())
                itemView.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)

                setTypeFace(itemView.context, itemView.tvName, Typeface.NORMAL)
                setTypeFace(itemView.context, itemView.tvUnit, Typeface.NORMAL)
                setTypeFace(itemView.context, itemView.tvQuantity, Typeface.NORMAL)
                setTypeFace(itemView.context, itemView.tvPrice, DrawDynamicWidget.TYPE_MEDIUM)

                if (item.type == "gift") {
                    // With displayOptionTopping on, the localized gift label replaces the name and
                    // is italicised. Otherwise the plain name is kept.
                    if (item.displayOptionTopping) {
                        itemView.tvName.text = itemView.context.getString(R.string.sp_gift_print)
                        setTypeFace(itemView.context, itemView.tvName, Typeface.ITALIC)
                    } else {
                        itemView.tvName.text = item.name
                    }
                } else {
                    itemView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.SIZE_TEXT_TOPPING.toFloat())
                    if (item.type == "note") {
                        itemView.tvName.text = item.name.toHtml()
                    } else if (item.type == "mod_option") {
                        // For mod_option the name stays the plain item.name set earlier. The
                        // numeric columns are filled only when displayOptionTopping is on.
                        if (item.displayOptionTopping) {
                            itemView.tvUnit.text = item.priceUnit.formatMoneyPrint()
                            itemView.tvQuantity.text = item.quantity.formatMoneyNoneCurrency()
                            itemView.tvPrice.text = item.price.formatMoneyPrint()
                            // Gift options show a struck-through price. The reset at the top of
                            // bindData removes the strike when the row is rebound.
                            if (item.isGiftTypeDisplay) {
                                itemView.tvPrice.paintFlags = itemView.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }
                    } else if (item.type == "discount") {
                        setTypeFace(itemView.context, itemView.tvName, Typeface.ITALIC)
                        setTypeFace(itemView.context, itemView.tvPrice, Typeface.ITALIC)
                        // A discount price appears only in split mode and only when positive. For
                        // example, price 5000 becomes "-" followed by the formatted 5000, while
                        // zero or negative leaves the cell blank.
                        if (isSplit) {
                            if (item.price > BigDecimal.ZERO) itemView.tvPrice.text = "-" + item.price.formatMoneyPrint()
                        }
                    } else if (item.type == "combo") {
                        if (item.displayOptionTopping) {
                            itemView.tvQuantity.text = item.quantity.formatMoneyNoneCurrency()
                        }
                    } else if (item.type == "time_used") {
                        // At styleSize 383 the unit column is always hidden. When
                        // showUnitPriceWithItem is on, the unit price is folded into the name on a
                        // new line after replaceLine.
                        itemView.tvName.text = if (styleSize == 383 && showUnitPriceWithItem) item.name + "\n(" + item.unitPriceTime.replaceLine() + ")" else item.name
                        itemView.tvUnit.text = item.unitPriceTime
                        // Time-based rows format price without currency, unlike the
                        // formatMoneyPrint used by other rows.
                        itemView.tvPrice.text = item.price.formatMoneyNoneCurrency()
                    } else if (item.type == "service") {
                        itemView.tvUnit.text = item.unitPriceTime
                        itemView.tvPrice.text = item.price.formatMoneyNoneCurrency()
                    }
                }
            }
            // When setting 21 is off (false if absent), every cell and the row get bg_white,
            // overriding all borders chosen above. This check must therefore stay last.
            if (!mPrintSetting.get(21, model.isTemp, false)) {
                itemView.tvName.setBackgroundResource(R.drawable.bg_white)
                itemView.tvUnit.setBackgroundResource(R.drawable.bg_white)
                itemView.tvPrice.setBackgroundResource(R.drawable.bg_white)
                itemView.tvQuantity.setBackgroundResource(R.drawable.bg_white)
                itemView.llRoot.setBackgroundResource(R.drawable.bg_white)
            }
        }
    }
}
