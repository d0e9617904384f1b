/*
 * Drives a five-tab bottom bar for order, table, waiting payment, return item and QR order, and
 * shows count badges on some of its tabs. Each tab is a clickable container with a label.
 * Selecting a tab, by a click or by a public setter, restyles all five labels at once. The
 * selected label gets the clr_blue_new color and its "selected" top drawable, and the others get
 * clr_main_text and their plain drawable. Click handlers also tell the optional listener first.
 * Badge setters are separate from selection: they only show or hide a frame and set its count
 * text.
 */
package com.norsano.fnb.staff.features.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.BaseCustomLayout
import com.norsano.fnb.staff.features.utils.setDrawableTop
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz
import kotlinx.android.synthetic.main.item_custom_tab.view.*

class CustomTabLayout(context: Context, attributeSet: AttributeSet) :
    BaseCustomLayout(context, attributeSet) {

    // Nullable and read with ?. in every click handler, so a click before a listener is assigned
    // still moves the highlight but notifies no one.
    var onCustomTabListener: CustomTabListener? = null

    // Calls super first, then attaches one click listener per tab container. Each handler notifies
    // the listener and then rewrites the color, drawable and font of every label. Because every
    // label is rewritten, the previous highlight is cleared whichever tab held it. A new tab must
    // be added to every handler and setter, or it keeps a stale style.
    override fun updateUI() {
        super.updateUI()
        // Order tab: reports onOrderClick, then makes tvOrder the only blue, semibold label with
        // ic_bottom_order_seleted.
        lnOrder.setOnClickListener {
            onCustomTabListener?.onOrderClick()
            tvOrder.setTextColorz(R.color.clr_blue_new)
            tvArea.setTextColorz(R.color.clr_main_text)
            tvWaitPayment.setTextColorz(R.color.clr_main_text)
            tvReturnItem.setTextColorz(R.color.clr_main_text)
            tvQrOrder.setTextColorz(R.color.clr_main_text)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order_seleted)
            tvArea.setDrawableTop(R.drawable.ic_bottom_table)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
            setTypeface(true, tvOrder)
            setTypeface(false, tvArea)
            setTypeface(false, tvWaitPayment)
            setTypeface(false, tvReturnItem)
            setTypeface(false, tvQrOrder)
        }
        // The table container reports onAreaClick and highlights tvArea with
        // ic_bottom_area_selected.
        lnTable.setOnClickListener {
            onCustomTabListener?.onAreaClick()
            tvOrder.setTextColorz(R.color.clr_main_text)
            tvArea.setTextColorz(R.color.clr_blue_new)
            tvWaitPayment.setTextColorz(R.color.clr_main_text)
            tvReturnItem.setTextColorz(R.color.clr_main_text)
            tvQrOrder.setTextColorz(R.color.clr_main_text)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
            tvArea.setDrawableTop(R.drawable.ic_bottom_area_selected)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
            setTypeface(false, tvOrder)
            setTypeface(true, tvArea)
            setTypeface(false, tvWaitPayment)
            setTypeface(false, tvReturnItem)
            setTypeface(false, tvQrOrder)
        }

        // QR tab: reports onQrOrderClick. The typeface calls are in a different order here, but
        // each label still gets exactly one call, so the result is the same.
        lnQrOrder.setOnClickListener {
            onCustomTabListener?.onQrOrderClick()
            tvOrder.setTextColorz(R.color.clr_main_text)
            tvArea.setTextColorz(R.color.clr_main_text)
            tvWaitPayment.setTextColorz(R.color.clr_main_text)
            tvReturnItem.setTextColorz(R.color.clr_main_text)
            tvQrOrder.setTextColorz(R.color.clr_blue_new)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
            tvArea.setDrawableTop(R.drawable.ic_bottom_table)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_selected)
            setTypeface(false, tvOrder)
            setTypeface(false, tvArea)
            setTypeface(false, tvWaitPayment)
            setTypeface(true, tvQrOrder)
            setTypeface(false, tvReturnItem)
        }

        lnWait.setOnClickListener {
            onCustomTabListener?.onPaymentClick()
            tvOrder.setTextColorz(R.color.clr_main_text)
            tvArea.setTextColorz(R.color.clr_main_text)
            tvWaitPayment.setTextColorz(R.color.clr_blue_new)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setTextColorz(R.color.clr_main_text)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
            tvArea.setDrawableTop(R.drawable.ic_bottom_table)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_payment_selected)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
            setTypeface(false, tvOrder)
            setTypeface(false, tvArea)
            setTypeface(true, tvWaitPayment)
            setTypeface(false, tvReturnItem)
            setTypeface(false, tvQrOrder)
        }
        // Waiting-payment tab: reports onPaymentClick and highlights tvWaitPayment with
        // ic_bottom_payment_selected.
        lnWait.setOnClickListener {
            onCustomTabListener?.onPaymentClick()
            tvOrder.setTextColorz(R.color.clr_main_text)
            tvArea.setTextColorz(R.color.clr_main_text)
            tvWaitPayment.setTextColorz(R.color.clr_blue_new)
            tvReturnItem.setTextColorz(R.color.clr_main_text)
            tvQrOrder.setTextColorz(R.color.clr_main_text)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
            tvArea.setDrawableTop(R.drawable.ic_bottom_table)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_payment_selected)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
            setTypeface(false, tvOrder)
            setTypeface(false, tvArea)
            setTypeface(true, tvWaitPayment)
            setTypeface(false, tvReturnItem)
            setTypeface(false, tvQrOrder)
        }
        // The return-item container uses the kitchen icons: ic_kitchen_selected when it is active
        // and ic_kitchen otherwise.
        lnReturnItem.setOnClickListener {
            onCustomTabListener?.onReturnItemClick()
            tvOrder.setTextColorz(R.color.clr_main_text)
            tvArea.setTextColorz(R.color.clr_main_text)
            tvWaitPayment.setTextColorz(R.color.clr_main_text)
            tvReturnItem.setTextColorz(R.color.clr_blue_new)
            tvQrOrder.setTextColorz(R.color.clr_main_text)

            tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
            tvArea.setDrawableTop(R.drawable.ic_bottom_table)
            tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
            tvReturnItem.setDrawableTop(R.drawable.ic_kitchen_selected)
            tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
            setTypeface(false, tvOrder)
            setTypeface(false, tvArea)
            setTypeface(false, tvWaitPayment)
            setTypeface(false, tvQrOrder)
            setTypeface(true, tvReturnItem)
        }

    }

    // Returns item_custom_tab, the layout that holds the ln*, tv* and frame* views reached through
    // the synthetic view imports.
    override fun getLayoutId(): Int {
        return R.layout.item_custom_tab
    }

    // Applies the same styling as a return-item click, including fonts, but does not call the
    // listener, so code can select this tab without a callback.
    fun setKitchen() {
        tvOrder.setTextColorz(R.color.clr_main_text)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_main_text)
        tvReturnItem.setTextColorz(R.color.clr_blue_new)

        tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen_selected)
        setTypeface(false, tvOrder)
        setTypeface(false, tvArea)
        setTypeface(false, tvWaitPayment)
        setTypeface(false, tvQrOrder)
        setTypeface(true, tvReturnItem)

    }

    // Matches the styling of a QR tab click without notifying the listener.
    fun setSelectQrOrderFragment() {
        tvOrder.setTextColorz(R.color.clr_main_text)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_main_text)
        tvReturnItem.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_blue_new)
        tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_selected)
        setTypeface(false, tvOrder)
        setTypeface(false, tvArea)
        setTypeface(false, tvWaitPayment)
        setTypeface(true, tvQrOrder)
        setTypeface(false, tvReturnItem)

    }

    // Active labels get roboto_semibold and inactive ones get roboto_regular.
    // ResourcesCompat.getFont loads the font from resources on the calling thread, each time it is
    // called.
    private fun setTypeface(isActive: Boolean, textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(context, if (isActive) R.font.roboto_semibold else R.font.roboto_regular)
    }

    // Highlights the waiting-payment tab by color and drawable only. Fonts keep whatever weight
    // the last full restyle gave them.
    fun setOrderWait() {
        tvOrder.setTextColorz(R.color.clr_main_text)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_blue_new)
        tvReturnItem.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_main_text)

        tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_payment_selected)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
    }

    // GONE removes the table tab from layout, so the remaining tabs take its space. The flag does
    // not affect the restyle that follows: it always resets the color and drawable highlight to
    // the order tab, and fonts are left as they were. Example: setHasTable(false) hides lnTable
    // and paints tvOrder blue, even if the QR tab was selected.
    fun setHasTable(isHasTable: Boolean) {
        lnTable.visibility = if (isHasTable) View.VISIBLE else View.GONE
        tvOrder.setTextColorz(R.color.clr_blue_new)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_main_text)
        tvReturnItem.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_main_text)

        tvOrder.setDrawableTop(R.drawable.ic_bottom_order_seleted)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
    }

    // Toggles the QR tab's visibility, then always highlights the QR tab by color and drawable.
    // This happens with either flag value, because the styling below does not depend on
    // isHasQrOrder.
    fun setHasQrOrder(isHasQrOrder: Boolean) {
        lnQrOrder.visibility = if (isHasQrOrder) View.VISIBLE else View.GONE
        tvOrder.setTextColorz(R.color.clr_main_text)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_main_text)
        tvReturnItem.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_blue_new)

        tvOrder.setDrawableTop(R.drawable.ic_bottom_order)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_selected)
    }

    // Toggles the return-item tab and, like setHasTable, resets the color and drawable highlight
    // to the order tab. When several setHas* calls run in sequence, the last one decides which tab
    // looks selected.
    fun setHasKitchen(isHas: Boolean) {
        lnReturnItem.visibility = if (isHas) View.VISIBLE else View.GONE
        tvOrder.setTextColorz(R.color.clr_blue_new)
        tvArea.setTextColorz(R.color.clr_main_text)
        tvWaitPayment.setTextColorz(R.color.clr_main_text)
        tvReturnItem.setTextColorz(R.color.clr_main_text)
        tvQrOrder.setTextColorz(R.color.clr_main_text)

        tvOrder.setDrawableTop(R.drawable.ic_bottom_order_seleted)
        tvArea.setDrawableTop(R.drawable.ic_bottom_table)
        tvWaitPayment.setDrawableTop(R.drawable.ic_bottom_wait_payment)
        tvReturnItem.setDrawableTop(R.drawable.ic_kitchen)
        tvQrOrder.setDrawableTop(R.drawable.ic_menu_qr_order_not_selected)
    }

    // Null counts as 0, and zero or negative values hide the badge. INVISIBLE, unlike GONE, keeps
    // the frame's space, so the tab does not shift when the badge appears. The text size is set on
    // every call, so a badge that goes from 150 to 5 moves from the 8ssp size back to 10ssp.
    fun setUpTotalCount(totalCount: Int?) {
        var size = 0F
        val count = totalCount ?: 0
        when {
            count > 0 -> {
                frameTotalOrder.visibility = View.VISIBLE
                // The threshold is strict: 99 shows "99" at 10ssp, and 100 or more shows 99 with a
                // superscript plus at the smaller 8ssp size so it fits in the badge.
                if (count > 99) {
                    // getDimension returns pixels, but the textSize setter takes sp, so the value
                    // is divided by scaledDensity first. For example, _8ssp resolving to 16px on a
                    // screen with scaled density 2.0 gives 8.
                    size = resources.getDimension(R.dimen._8ssp) / resources.displayMetrics.scaledDensity
                    tvOrderCount.textSize = size
                    // Passes markup through setHtml, so the plus sign is set as <sup>, not typed
                    // as plain text.
                    tvOrderCount.setHtml("99<sup>+</sup>")
                } else {
                    size = resources.getDimension(R.dimen._10ssp) / resources.displayMetrics.scaledDensity
                    tvOrderCount.textSize = size
                    // The plain decimal count replaces any earlier "99+" markup text on this view.
                    tvOrderCount.text = count.toString()
                }
            }
            else -> frameTotalOrder.visibility = View.INVISIBLE
        }
    }

    // Same rules as setUpTotalCount, applied to the QR order badge: null or non-positive values
    // hide it, 1 to 99 show the number at 10ssp, and 100 or more show "99+" at 8ssp.
    fun setUpTotalQrOrderCount(totalCount: Int?) {
        var size = 0F
        val count = totalCount ?: 0
        when {
            count > 0 -> {
                frameTotalQrOrder.visibility = View.VISIBLE
                if (count > 99) {
                    size = resources.getDimension(R.dimen._8ssp) / resources.displayMetrics.scaledDensity
                    tvQrOrderCount.textSize = size
                    tvQrOrderCount.setHtml("99<sup>+</sup>")
                } else {
                    size = resources.getDimension(R.dimen._10ssp) / resources.displayMetrics.scaledDensity
                    tvQrOrderCount.textSize = size
                    tvQrOrderCount.text = count.toString()
                }
            }
            else -> frameTotalQrOrder.visibility = View.INVISIBLE
        }
    }

    // Same rules again for the kitchen badge on the return-item tab. Example: a count of 7 makes
    // frameTotalKitchen visible with "7", and a later call with null hides it but keeps its space.
    fun setUpKitchenCount(totalCount: Int?) {
        var size = 0F
        val count = totalCount ?: 0
        when {
            count > 0 -> {
                frameTotalKitchen.visibility = View.VISIBLE
                if (count > 99) {
                    size = resources.getDimension(R.dimen._8ssp) / resources.displayMetrics.scaledDensity
                    tvKitchenCount.textSize = size
                    tvKitchenCount.setHtml("99<sup>+</sup>")
                } else {
                    size = resources.getDimension(R.dimen._10ssp) / resources.displayMetrics.scaledDensity
                    tvKitchenCount.textSize = size
                    tvKitchenCount.text = count.toString()
                }
            }
            else -> {
                frameTotalKitchen.visibility = View.INVISIBLE
            }
        }
    }
}
