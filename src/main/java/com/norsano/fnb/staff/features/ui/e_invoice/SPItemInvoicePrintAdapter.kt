/*
 * Renders invoice line items as rows of a print layout, each with the item name and unit price,
 * the quantity and the line total. BaseAdapter supplies the items through getDataByPosition and
 * routes item rows to onCreateItemViewHolder and onBindItemViewHolder. At bind time each row's
 * three text views get the adapter's pixel text size and a plain typeface with anti-aliasing and
 * dithering switched off. sizeText is read on every bind, so a new value only affects rows bound
 * after it changes. config is stored but not read in this file.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.content.Context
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
import com.norsano.fnb.staff.domain.model.e_invoice.SPMItemInvoice
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.printer.draw.PrintConfig

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.sp_item_detail_invoice_print.view.*

class SPItemInvoicePrintAdapter(
    var config: PrintConfig, var sizeText: Float
) : BaseAdapter<SPMItemInvoice, RecyclerView.ViewHolder>() {
    // The cast holds because onCreateItemViewHolder only ever returns
    // SPItemInvoicePrintViewHolder.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SPItemInvoicePrintViewHolder).bindData(getDataByPosition(position))
    }

    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing attachToRoot as false gives the row the parent's layout params but leaves
        // attaching it to RecyclerView.
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.sp_item_detail_invoice_print,
                parent,
                false
            )
        return SPItemInvoicePrintViewHolder(viewHolder)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    // 4 selects the medium font, 5 the light font; any other value is used as a Typeface style.
    fun setTypeFace(context: Context, tv: TextView, typeFace: Int) {
        try {
            if (typeFace == 4) {
                tv.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.robotomedium), Typeface.NORMAL));
            } else if (typeFace == 5) {
                val currentTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                tv.setTypeface(currentTypeface)
            } else {
                // Values 0 to 3 match the Typeface style constants, so 0 gives the default family
                // in normal style.
                tv.setTypeface(null, typeFace);
            }
        } catch (e: java.lang.Exception) {
            // If loading the font throws, the view falls back to the default typeface in normal
            // style.
            tv.setTypeface(null, Typeface.NORMAL);
        }
        // This runs after whichever branch was taken, so glyphs are drawn with hard edges and no
        // blended pixels.
        tv.paint.setAntiAlias(false)
        tv.paint.setDither(false)
    }

    inner class SPItemInvoicePrintViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bindData(item: SPMItemInvoice) {
            // COMPLEX_UNIT_PX uses sizeText as raw pixels, with no density scaling.
            itemView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            // 0 is Typeface.NORMAL, so all three views go through the last branch of setTypeFace.
            val typeFaceDetail = 0
            itemView.tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            itemView.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            setTypeFace(itemView.context, itemView.tvName, typeFaceDetail)
            setTypeFace(itemView.context, itemView.tvQuantity, typeFaceDetail)
            setTypeFace(itemView.context, itemView.tvPrice, typeFaceDetail)
            // An empty stockUnitName gives one line, "itemName - price". Otherwise a second line
            // starting with "*" adds the resource text and the unit name.
            val tvName: String = if (item.stockUnitName.isEmpty()) {
                "${item.itemName} - ${item.unitPrice.formatMoneyNoneCurrency()}"
            } else {
                "${item.itemName} - ${item.unitPrice.formatMoneyNoneCurrency()}\n" + "*${itemView.context.getString(R.string.sp_dialog_note_and_weight_new)} ${item.stockUnitName}"
            }
            itemView.tvName.text = tvName
            itemView.tvQuantity.text = item.quantity.formatMoneyNoneCurrency()
            // The line total is unit price times quantity. For example, 25000 and 2 give 50000
            // before formatting.
            itemView.tvPrice.text = (item.unitPrice.multiply(item.quantity)).formatMoneyNoneCurrency()
        }

    }
}
