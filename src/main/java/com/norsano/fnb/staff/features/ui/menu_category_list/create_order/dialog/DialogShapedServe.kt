/*
 * Shows a dropdown popup for choosing how an order is served: dine-in, take-away or delivery. The
 * content view is inflated and measured once in init, wrapped in a focusable PopupWindow, and its
 * measured width is kept for placing the popup. showPopupWindow registers with the event bus,
 * restyles the rows to mark the current mode, sizes the popup to half the screen width and shows
 * it under the anchor. Each row's click restyles the rows, calls the matching listener method,
 * unregisters and dismisses. While registered, event type 18 shows or hides the dine-in row from
 * the cart view model's table-management flag; onDestroy unregisters and drops the popup.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.UIHelper

import javax.inject.Inject

class DialogShapedServe(
     val context: Context,
     private val checkShaped : String,
     private val onClickItemSelectShapedListener: OnClickItemSelectShapedListener
) {

    /**
     * Filled by appComponent.inject in init, so it is set before onBusEvent can read it.
     */
    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    /**
     * One callback per row, called after the rows are restyled and before the popup is dismissed.
     */
    interface OnClickItemSelectShapedListener{
        fun onClickDinner()
        fun onClickTakeAway()
        fun onClickDelivery()
    }

    private var mMoreCartPopup: PopupWindow? = null
    /**
     * Inflated without a parent, so its size comes from the popup's WRAP_CONTENT values below.
     */
    private val contentView =
        LayoutInflater.from(context).inflate(R.layout.dialog_shaped_serve, null)
    /**
     * Measured content width, used in showPopupWindow to shift the popup left of the anchor.
     */
    private var xOffValue = 0

    init {
        SPApplication.instance.appComponent.inject(this)
        // Measuring with UNSPECIFIED gives the natural size before the popup is shown, so
        // measuredWidth is set when it is read into xOffValue.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // The last argument makes the popup focusable, so it takes touches and key presses while
        // shown.
        mMoreCartPopup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // A transparent background together with isOutsideTouchable lets a tap outside the popup
        // close it without drawing any frame.
        mMoreCartPopup!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        mMoreCartPopup!!.isOutsideTouchable = true

        xOffValue = contentView.measuredWidth

        // All three handlers follow the same order: restyle with the constructor's checkShaped,
        // notify the listener, unregister from the bus, then dismiss.
        contentView.findViewById<RelativeLayout>(R.id.layout_dinner).setOnClickListener {
            setLayout(checkShaped)
            onClickItemSelectShapedListener.onClickDinner()
            EventBus.getDefault().unregister(this)
            mMoreCartPopup?.dismiss()
        }

        contentView.findViewById<RelativeLayout>(R.id.layout_take_away).setOnClickListener {
            setLayout(checkShaped)
            onClickItemSelectShapedListener.onClickTakeAway()
            EventBus.getDefault().unregister(this)
            mMoreCartPopup?.dismiss()
        }

        contentView.findViewById<RelativeLayout>(R.id.layout_delivery).setOnClickListener {
            setLayout(checkShaped)
            onClickItemSelectShapedListener.onClickDelivery()
            EventBus.getDefault().unregister(this)
            mMoreCartPopup?.dismiss()
        }

    }

    /**
     * Only isModTable == true shows the dine-in row; false or null hides it. "dine_in" highlights
     * dine-in, "shipping" highlights delivery, and any other value, null included, highlights
     * take-away. The chosen row gets its selected icon, an accent text colour and the
     * clr_bg_number background, and the other rows get plain styling.
     */
    private fun setLayout(check: String?,isModTable : Boolean? = false){
        contentView.findViewById<RelativeLayout>(R.id.layout_dinner).visibility = if (isModTable==true) View.VISIBLE else View.GONE
        when (check) {
            "dine_in" -> {
                contentView.findViewById<AppCompatImageView>(R.id.img_dinner)
                    .setImageResource(R.drawable.ic_dinner_select)
                contentView.findViewById<AppCompatImageView>(R.id.img_take_away)
                    .setImageResource(R.drawable.ic_take_away)
                contentView.findViewById<AppCompatImageView>(R.id.img_delivery)
                    .setImageResource(R.drawable.ic_delivery)
                contentView.findViewById<TextView>(R.id.text_dinner).setTextColorz(R.color.azure_radiance)
                contentView.findViewById<TextView>(R.id.text_take_away).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<TextView>(R.id.text_delivery).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<RelativeLayout>(R.id.layout_dinner).setBackgroundColorz(R.color.clr_bg_number)
                contentView.findViewById<RelativeLayout>(R.id.layout_take_away).setBackgroundColorz(R.color.white)
                contentView.findViewById<RelativeLayout>(R.id.layout_delivery).setBackgroundResource(R.drawable.bg_white_normal_bottom)
                // The divider views follow the choice: dine_in shows viewDinner only and shipping
                // shows viewTakeAway only, while take-away shows both. INVISIBLE keeps the
                // divider's space, so row heights stay the same.
                contentView.findViewById<View>(R.id.viewDinner).visibility = View.VISIBLE
                contentView.findViewById<View>(R.id.viewTakeAway).visibility = View.INVISIBLE
            }
            "shipping" -> {
                contentView.findViewById<AppCompatImageView>(R.id.img_dinner)
                    .setImageResource(R.drawable.ic_dinner)
                contentView.findViewById<AppCompatImageView>(R.id.img_take_away)
                    .setImageResource(R.drawable.ic_take_away)
                contentView.findViewById<AppCompatImageView>(R.id.img_delivery)
                    .setImageResource(R.drawable.ic_delivery_select)
                contentView.findViewById<TextView>(R.id.text_dinner).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<TextView>(R.id.text_take_away).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<TextView>(R.id.text_delivery).setTextColorz(R.color.color_item_delivery)
                contentView.findViewById<RelativeLayout>(R.id.layout_dinner).setBackgroundResource(R.drawable.bg_white_normal_top)
                contentView.findViewById<RelativeLayout>(R.id.layout_take_away).setBackgroundColorz(R.color.white)
                contentView.findViewById<RelativeLayout>(R.id.layout_delivery).setBackgroundColorz(R.color.clr_bg_number)
                contentView.findViewById<View>(R.id.viewDinner).visibility = View.INVISIBLE
                contentView.findViewById<View>(R.id.viewTakeAway).visibility = View.VISIBLE
            }
            else -> {
                contentView.findViewById<AppCompatImageView>(R.id.img_dinner)
                    .setImageResource(R.drawable.ic_dinner)
                contentView.findViewById<AppCompatImageView>(R.id.img_take_away)
                    .setImageResource(R.drawable.ic_take_away_select)
                contentView.findViewById<AppCompatImageView>(R.id.img_delivery)
                    .setImageResource(R.drawable.ic_delivery)
                contentView.findViewById<TextView>(R.id.text_dinner).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<TextView>(R.id.text_take_away).setTextColorz(R.color.color_item_take_away)
                contentView.findViewById<TextView>(R.id.text_delivery).setTextColorz(R.color.clr_main_dark)
                contentView.findViewById<RelativeLayout>(R.id.layout_dinner).setBackgroundResource(R.drawable.bg_white_normal_top)
                contentView.findViewById<RelativeLayout>(R.id.layout_take_away).setBackgroundColorz(R.color.clr_bg_number)
                contentView.findViewById<RelativeLayout>(R.id.layout_delivery).setBackgroundResource(R.drawable.bg_white_normal_bottom)
                contentView.findViewById<View>(R.id.viewTakeAway).visibility = View.VISIBLE
                contentView.findViewById<View>(R.id.viewDinner).visibility = View.VISIBLE
            }
        }
    }
    /**
     * Takes its own checkShaped, which can differ from the constructor value that the click
     * handlers use when they restyle.
     */
    fun showPopupWindow(anchorView: View,checkShaped: String?,modTable : Boolean?) {
        EventBus.getDefault().register(this)
        setLayout(checkShaped,modTable)
        // The width is set again on each show, so the popup tracks the current screen width.
        mMoreCartPopup?.width = UIHelper.getScreenWidth(context)/2
        // With a measured width of 300 px and an anchor height of 48 px, the x offset is -252, so
        // the popup starts 252 px left of the anchor's left edge, directly below it.
        mMoreCartPopup?.showAsDropDown(anchorView, -xOffValue + anchorView.height, 0)
    }

    /**
     * After this the popup is null, so later calls through ?. do nothing and showPopupWindow would
     * register without showing anything.
     */
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    /**
     * Handles only type 18 and ignores the rest. The dine-in row shows only when
     * mIsModeManageTable is true; false or null hides it.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            18 -> {
                contentView.findViewById<RelativeLayout>(R.id.layout_dinner).visibility = if (spCartManageViewModel.mIsModeManageTable==true) View.VISIBLE else View.GONE
            }
        }
    }
}
