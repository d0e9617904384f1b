/*
 * Binding adapters for the staff bill and order screens turn a numeric bill filter, a channel
 * connection status and the state of a cart view model into visibility, text, colours, icons and
 * backgrounds on views. The filters fall into three pairs: 4/5 read the partner-channel lists, 7/3
 * the delivery lists and 6/2 the take-away lists. Within those pairs, 4, 7 and 6 are the waiting
 * side and 5, 3 and 2 the received side. The adapters keep no state of their own, but several set
 * only some properties and leave the rest as the previous binding left them.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.isCanWaitConfirm
import com.norsano.fnb.staff.features.model.order.isCanceledGrab
import com.norsano.fnb.staff.features.model.order.isReceived
import com.norsano.fnb.staff.features.model.order.isWaitAccepted
import com.norsano.fnb.staff.features.model.order.isWaitConfirm
import com.norsano.fnb.staff.features.model.order.isWaitDeny
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.getItemInQuickMode
import com.norsano.fnb.staff.features.ui.home.bill.BillViewModel
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setImageTintz
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable
import java.math.BigDecimal

@BindingAdapter(value = ["partner_filter", "status_grab", "no_all_bill", "is_setting"], requireAll = true)
fun View.setPartnerFilter(typeFilter: Int?, statusGrab: Int?, noAllBill: Boolean?, isSetting: Boolean?) {
    // Visibility is decided in stages, and each later step can override the earlier one. Filters
    // 4/5 show only for grab status 1, 2 or 3. Filters 2, 3, 6 and 7 are then forced visible,
    // noAllBill hides after that, and isSetting decides last for filters 2 and 3.
    visibility =
        if ((typeFilter == 4 || typeFilter == 5)
            && (statusGrab == 3 || statusGrab == 2 || statusGrab == 1)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

    if (typeFilter == 3 || typeFilter == 7 ||
        typeFilter == 2 || typeFilter == 6
    ) {
        visibility = View.VISIBLE
    }

    // This runs after the forced-visible step, so an empty bill list wins over filters 6 and 7.
    if (visibility == View.VISIBLE && noAllBill == true) visibility = View.GONE

    // For filters 3 and 2 the isSetting value decides visibility, overriding the steps above.
    if (typeFilter == 3 || typeFilter == 2) {
        visibility = if (isSetting == true) View.VISIBLE else View.GONE
    }
}


/**
 * For filters 4, 6 and 7 the view is coloured with the waiting colour, and for any other value,
 * null included, with clr_otp. Any view that is neither an ImageView nor a TextView is shown or
 * made INVISIBLE instead, so it keeps its layout space while hidden.
 */
@BindingAdapter("partner_type_filter_wait")
fun View.setPartnerTypeFilterWait(typeFilter: Int?) {

    if (typeFilter == 4 || typeFilter == 7
        || typeFilter == 6
    ) {
        // ImageView is tested before TextView, so each view takes exactly one of the three
        // branches.
        if (this is ImageView) {
            this.setImageTintz(R.color.clr_wait_confirm_grab)
        } else if (this is TextView) {
            this.setTextColorz(R.color.clr_wait_confirm_grab)
        } else {
            visibility = View.VISIBLE
        }
    } else {
        if (this is ImageView) {
            this.setImageTintz(R.color.clr_otp)
        } else if (this is TextView) {
            this.setTextColorz(R.color.clr_otp)
        } else {
            visibility = View.INVISIBLE
        }
    }
}

/**
 * This mirrors the waiting adapter above for the received side: filters 2, 3 and 5 get the receive
 * colour and everything else gets clr_otp.
 */
@BindingAdapter("partner_type_filter_receive")
fun View.setPartnerTypeFilterReceive(typeFilter: Int?) {

    if (typeFilter == 5 || typeFilter == 3
        || typeFilter == 2
    ) {
        if (this is ImageView) {
            this.setImageTintz(R.color.clr_receive_grab)
        } else if (this is TextView) {
            this.setTextColorz(R.color.clr_receive_grab)
        } else {
            visibility = View.VISIBLE
        }
    } else {
        if (this is ImageView) {
            this.setImageTintz(R.color.clr_otp)
        } else if (this is TextView) {
            this.setTextColorz(R.color.clr_otp)
        } else {
            visibility = View.INVISIBLE
        }
    }
}


@BindingAdapter(
    value = ["total_bill_partner_wait", "type_wait"],
    requireAll = true
)
fun TextView.setPartnerAndTotalBill(viewModel: BillViewModel?, typeFilter: Int?) {
    // Without a view model nothing is changed, so the badge keeps its last text and visibility.
    viewModel ?: return
    // The filter pair picks which waiting list is counted, and a null list counts as 0. For
    // example, filter 7 with 12 delivery orders waiting shows "12".
    val size = when (typeFilter) {
        4, 5 -> {
            viewModel.listPartnerWaitHeader.value?.size ?: 0
        }

        7, 3 -> {
            viewModel.listDeliveryWait.value?.size ?: 0
        }

        6, 2 -> {
            viewModel.lisTakeAwayWait.value?.size ?: 0
        }

        else -> {
            0
        }
    }
    // Visibility is set at once, but the text and size change only inside post, so they are
    // applied on a later pass of the view's message queue with the size captured here.
    visibility = if (size > 0) View.VISIBLE else View.GONE
    post {
        // Counts of 100 or more are capped as "99" with a superscript plus and drawn at the
        // smaller 8ssp size, while 0 to 99 show the plain number at 10ssp.
        if (size > 99) {
            // getDimension returns pixels but the textSize setter takes scaled units, so the pixel
            // value is divided by scaledDensity. For example, 16px at scaledDensity 2.0 gives 8.
            textSize = this.resources.getDimension(R.dimen._8ssp) / this.resources.displayMetrics.scaledDensity
            this.setHtml("99<sup>+</sup>")
        } else {
            textSize = this.resources.getDimension(R.dimen._10ssp) / this.resources.displayMetrics.scaledDensity
            text = size.toString()
        }
    }
}


@BindingAdapter(
    value = ["total_bill_partner_receive", "type_receive"],
    requireAll = true
)
fun TextView.setPartnerAndTotalReceive(viewModel: BillViewModel?, typeFilter: Int?) {
    // This is the received-side twin of the waiting badge, and the same pairs select the received
    // lists: 4/5 partner, 7/3 delivery and 6/2 take-away.
    viewModel ?: return
    val size = when (typeFilter) {
        4, 5 -> {
            viewModel.listPartnerReceiveHeader.value?.size ?: 0
        }

        7, 3 -> {
            viewModel.listDelivery.value?.size ?: 0
        }

        6, 2 -> {
            viewModel.lisTakeAway.value?.size ?: 0
        }

        else -> 0
    }

    visibility = if (size > 0) View.VISIBLE else View.GONE
    post {
        // As in the waiting badge, 150 received orders display as "99+" at 8ssp.
        if (size > 99) {
            textSize = this.resources.getDimension(R.dimen._8ssp) / this.resources.displayMetrics.scaledDensity
            this.setHtml("99<sup>+</sup>")
        } else {
            textSize = this.resources.getDimension(R.dimen._10ssp) / this.resources.displayMetrics.scaledDensity
            text = size.toString()
        }
    }
}


@BindingAdapter(
    value = ["dine_type"]
)
/**
 * The literal dine types are checked before isDelivery and isChannel, so a cart whose dineType is
 * "dine_in" or "take_away" never reaches the delivery or channel branch. If no branch matches, the
 * view keeps whatever it showed before.
 */
fun View.setDineType(item: SPCartManageViewModel?) {


    if (item != null) {
        if (this is TextView) {
            if (item.mCart.dineType == "dine_in") {
                text = context.getString(R.string.stay_in)
                this.setTextColorz(R.color.color_item_stay_in)
            } else if (item.mCart.dineType == "take_away") {
                text = context.getString(R.string.take_away)
                this.setTextColorz(R.color.color_item_take_away)
            } else if (item.mCart.isDelivery()) {
                text = context.getString(R.string.delivery)
                this.setTextColorz(R.color.color_item_delivery)
            } else if (item.mCart.isChannel()) {
                // For channel carts only the text is replaced by the shipping method name, which
                // may be null, and the text colour set by an earlier binding stays as it was.
                text = item.mCart.spShipmentInfo?.shippingMethodName
            }

        } else if (this is ImageView) {
            if (item.mCart.dineType == "dine_in") {
                setImageResource(R.drawable.ic_dine_in_selected)
            } else if (item.mCart.dineType == "take_away") {
                setImageResource(R.drawable.ic_take_away_select)
            } else if (item.mCart.isDelivery()) {
                setImageResource(R.drawable.ic_delivery_select)
            } else if (item.mCart.isChannel()) {
                // Every channel cart that is not ShopeeFood gets the GrabFood icon.
                if (item.mCart.isShopeeFood()) setImageResource(R.drawable.ic_sf)
                else setImageResource(R.drawable.ic_grab_food)
            }
        }
    }

}


@BindingAdapter(
    value = ["visibility_icon_table"]
)
fun View.visibilityIconTable(item: SPCartManageViewModel?) {
    // A null item or a null table list counts as 0 tables, so the icon shows; with 2 or more
    // tables it is hidden.
    visibility = if ((item?.mCart?.tables?.size ?: 0) > 1) View.GONE else View.VISIBLE
}

@BindingAdapter(
    value = ["cart_name"]
)
/**
 * This builds the cart title from dineType. For dine-in carts with one table it reads area and
 * table, for example area "Floor 1" and table "5" give "Floor 1 - 5".
 */
fun View.setCartName(item: SPCartManageViewModel?) {
    item ?: return
    if (this is TextView) {
        text = when (item.mCart.dineType) {
            "dine_in" -> {
                // An empty table name means no table is chosen yet, so a select-table prompt is
                // shown in place of a name.
                if (item.mCart.mTableName == "") context.getString(R.string.order_title_select_table)
                else {
                    if (item.mCart.hasMoreTable()) item.mCart.getDisplayTable(context)
                    else item.mCart.mAreaName + " - " + item.mCart.mTableName
                }
            }

            "take_away" -> {
                // Only an explicit false shows the generic order title, and a null cartApprove
                // falls through to the cart name.
                if (item.mCart.cartApprove == false)
                    context.getString(R.string.title_detail_order)
                else
                    item.mCart.name
            }

            "shipping" -> if (item.mCart.cartApprove == false) context.getString(R.string.title_detail_order) else
                if (item.mCart.spShipmentInfo?.shippingMethodName.isNullOrEmpty())
                    // An approved shipping cart with a null or empty method name asks the user to
                    // pick a partner.
                    context.getString(R.string.select_partner)
                else
                    item.mCart.spShipmentInfo?.shippingMethodName
            else -> {
                item.mCart.name
            }

        }
    }
}

@BindingAdapter(
    value = ["cart_name_detail"]
)
/**
 * This takes the same title rules as cart_name, but it can also attach an information icon at the
 * end.
 */
fun View.setCartNameDetail(item: SPCartManageViewModel?) {
    item ?: return
    if (this is TextView) {
        // Drawables are cleared first so that a view reused for a single-table cart does not keep
        // the information icon added for a multi-table cart.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text = when (item.mCart.dineType) {
            "dine_in" -> {
                if (item.mCart.mTableName == "") context.getString(R.string.order_title_select_table)
                else {
                    if (item.mCart.hasMoreTable()) {
                        // The icon goes in the end (right) slot and only when the cart has more
                        // than one table.
                        setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.resources, R.drawable.ic_information, null), null)
                        item.mCart.getDisplayTable(context)
                    } else {
                        item.mCart.mAreaName + " - " + item.mCart.mTableName
                    }
                }
            }

            "take_away" -> {
                if (item.mCart.cartApprove == false)
                    context.getString(R.string.title_detail_order)
                else
                    item.mCart.name
            }

            "shipping" -> if (item.mCart.cartApprove == false) context.getString(R.string.title_detail_order) else
                if (item.mCart.spShipmentInfo?.shippingMethodName.isNullOrEmpty())
                    context.getString(R.string.select_partner)
                else
                    item.mCart.spShipmentInfo?.shippingMethodName
            else -> {
                item.mCart.name
            }

        }
    }
}

@BindingAdapter(
    value = ["cart_name_grab_order"]
)
/**
 * Unlike cart_name, dine-in carts here always show the generic order title, and the delivery
 * branch tests isDelivery() rather than the "shipping" string. Any other type falls back to the
 * cart name.
 */
fun View.setCartNameGrabOrder(item: SPCartManageViewModel?) {
    item ?: return
    if (this is TextView) {
        if (item.mCart.dineType == "dine_in") text =
            context.getString(R.string.title_detail_order)
        else if (item.mCart.dineType == "take_away") {
            text = if (item.mCart.cartApprove == false)
                context.getString(R.string.title_detail_order)
            else
                item.mCart.name
        } else if (item.mCart.isDelivery()) {
            text =
                if (item.mCart.cartApprove == false) context.getString(R.string.title_detail_order) else
                    if (item.mCart.spShipmentInfo?.shippingMethodName.isNullOrEmpty())
                        context.getString(R.string.select_partner)
                    else
                        item.mCart.spShipmentInfo?.shippingMethodName
        } else text = item.mCart.name
    }
}

@BindingAdapter(
    value = ["cart_name_partner"]
)
fun TextView.setCartNamePartner(item: SPCartManageViewModel?) {
    item ?: return
    // An unapproved cart shows its name, while an approved or null-approval cart shows the
    // partner's short order id, which can be null.
    text =
        if (item.mCart.cartApprove == false) item.mCart.name else item.mCart.spShipmentInfo?.partnerShortOrderId

    item.mCart.cartType.let {
        // This runs after the text above and overrides it, so a "qr_order" cart shows "area -
        // table" whatever its approval state.
        if (it == "qr_order") {
            text = item.mCart.mAreaName + " - " + item.mCart.mTableName
        }
    }
}

@BindingAdapter(
    value = ["is_gone_more_cart"]
)
fun View.setIsGoneMoreCart(item: SPCartManageViewModel?) {
    // The view is shown only when hasData() returns true, and a null item or cart hides it.
    visibility = if (item?.mCart?.hasData() == true) View.VISIBLE
    else View.GONE
}

@BindingAdapter(
    value = ["is_visibility_header"]
)
fun View.setIsVisibilityHeader(type: Int?) {
    // A null type leaves visibility untouched, while types 0 and 1 hide the header and any other
    // value shows it.
    type ?: return
    visibility = if (type == 0 || type == 1) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter(
    value = ["type_filter_channel", "view_model"],
    requireAll = true
)
fun TextView.setTypeFilterChannel(type: Int?, viewModel: BillViewModel?) {
    type ?: return
    viewModel ?: return
    // The view id chooses which channel counter is written, and type 4 uses the waiting counts
    // while 5 uses the received counts. Other types or ids leave the text unchanged. For example,
    // type 4 with 3 waiting GrabFood orders gives "GrabFood (3)".
    if (type == 4) {
        if (this.id == R.id.viewGrabFood) this.text = "GrabFood (${viewModel.getSizeGrabFoodWait()})"
        else if (this.id == R.id.viewGoFood) this.text = "ShopeeFood (${viewModel.getSizeGoFoodWait()})"
    }
    else if (type == 5) {
        if (this.id == R.id.viewGrabFood) this.text = "GrabFood (${viewModel.getSizeGrabFoodReceive()})"
        else if (this.id == R.id.viewGoFood) this.text = "ShopeeFood (${viewModel.getSizeGoFoodReceive()})"
    }
}

@BindingAdapter(
    value = ["negative_button", "payment_permission"],
    requireAll = true
)
/**
 * Non-channel carts simply show the view. For channel carts a TextView gets its label and a
 * FrameLayout gets its visibility and background, so one call only updates the kind of view it is
 * bound to.
 */
fun View.setNegativeButton(item: SPCartManageViewModel?, permission: Boolean? = false) {
    item ?: return
    val cart = item.mCart
    if (item.mCart.isChannel()) {
        if (this is TextView) {
            // The label changes only while the order waits for confirmation. In other states it
            // keeps its previous text and drawable.
            if(cart.isWaitConfirm()) {
                if (cart.isWaitDeny()) {
                    text = getString(R.string.sending_info_cancel)
                    this.removeDrawable()
                } else if (cart.isWaitAccepted()) {
                    // The accepted state sets only the text, so any start drawable already on the
                    // view stays.
                    text = getString(R.string.sending_info_accept)
                } else {
                    text = getString(R.string.deny_order)
                    setDrawableStart(R.drawable.ic_deny_order)
                }
            }
        } else if (this is FrameLayout) {
            if (cart.isCanceledGrab()) visibility = View.GONE
            else {
                if (cart.isWaitConfirm()) {
                    visibility = View.VISIBLE
                    // While a deny or accept is pending the button is greyed out. Otherwise the
                    // permission check answers through a callback, and its Boolean chooses between
                    // the deny background and grey.
                    if (cart.isWaitDeny() || cart.isWaitAccepted()) setBackgroundResource(R.drawable.bg_gray_grab)
                    else SPRoleManage.hasPermissionCancelGrab {
                        if (it) setBackgroundResource(R.drawable.bg_deny_order)
                        else setBackgroundResource(R.drawable.bg_gray_grab)
                    }
                } else {
                    // For this state the method returns early and leaves visibility as it was. All
                    // other non-waiting, non-canceled states hide the button.
                    if (cart.isMiddleSomething()) return
                    visibility = View.GONE
                }
            }
        }
    } else visibility = View.VISIBLE
}

@BindingAdapter(
    value = ["positive_button", "payment_permission"],
    requireAll = true
)
/**
 * This mirrors the negative button, but for channel carts the label follows the receive,
 * cancel-confirm or deliver-and-complete state in that order of checks. If none match, the
 * previous text is kept.
 */
fun View.setPositiveButton(item: SPCartManageViewModel?, permission: Boolean? = false) {
    item ?: return
    val cart = item.mCart
    val isChannel = item.mCart.isChannel()
    if (isChannel) {
        if (this is TextView) {
            if (cart.isCanWaitConfirm()) {
                text = getString(R.string.receive_order)
                setDrawableStart(R.drawable.ic_receive_order)
            }
            else if (cart.isCanceledGrab()) {
                text = getString(R.string.confirm_cancel_order)
                setDrawableStart(R.drawable.ic_cancel_grab)
            }
            else if (cart.isReceived()) {
                text = getString(R.string.delivery_and_complete)
                setDrawableStart(R.drawable.ic_receive_order)
            }
        } else if (this is FrameLayout) {
            if (cart.isCanceledGrab()) {
                visibility = View.VISIBLE
                // A canceled channel order keeps the button visible, and the cancel permission
                // result picks a red or grey background through its callback.
                SPRoleManage.hasPermissionCancelGrab {
                    if (it) setBackgroundResource(R.drawable.bg_deny_order)
                    else setBackgroundResource(R.drawable.bg_gray_grab)
                }
            } else {
                if (cart.isWaitConfirm()) {
                    // The button hides while a deny or accept is pending, but its background is
                    // still set from the reject/confirm permission so it is correct once it shows
                    // again.
                    visibility =
                        if (cart.isWaitDeny() || cart.isWaitAccepted()) View.GONE else View.VISIBLE
                    if(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART))
                        setBackgroundResource(R.drawable.shape_sp_color_blue_bg_conner_small)
                    else setBackgroundResource(R.drawable.bg_gray_grab)
                } else if (cart.isReceived()) {
                    visibility = View.VISIBLE
                    if(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART))
                        setBackgroundResource(R.drawable.shape_sp_color_blue_bg_conner_small)
                    else setBackgroundResource(R.drawable.bg_gray_grab)
                } else {
                    // As in the negative button, this state returns early and keeps the current
                    // visibility.
                    if (cart.isMiddleSomething()) return
                    visibility = View.GONE
                }
            }
        }
    } else visibility = View.VISIBLE
}

@BindingAdapter(value = ["no_all_bill", "no_current_bill", "type_filter", "status_grab"], requireAll = true)
fun View.setStateInHomeBill(
    noAllBill: Boolean?, noCurrentBill: Boolean?, typeFilter: Int?, statusGrab: Int?
) {
    // TextViews start with the default create-bill message, which the branches below may replace.
    // Without a later replacement it stays, as in the no-bills-at-all case.
    if (this is TextView) {
        text = getString(R.string.no_bill_create_bill)
    }

    if (noAllBill == true) { // khong co 1 don nao
        visibility = View.VISIBLE
        if (this is ImageView) {
            setImageResource(R.drawable.ic_no_bill_large)
        }
    } else if (noCurrentBill == true) {

        // Filters 4 and 5 pick the message and icon from the connection status: 3 and 2 use the
        // disconnected-channel icon with blocked and disconnected texts, and any other status,
        // null included, uses the empty-channel icon.
        if (typeFilter == 5 || typeFilter == 4) {
            if (statusGrab == 3) {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_disconecd_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.grab_blocked)
                }
            } else if (statusGrab == 2) {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_disconecd_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.grab_disconnected)
                }
            } else {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_no_bill_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.no_bill)
                }
            }
            // Here && binds tighter than ||, so the view shows if it is the img_no_bill_channel
            // ImageView or is not an ImageView at all. Every other ImageView is hidden.
            if (this is ImageView && this.id ==
                R.id.img_no_bill_channel ||
                this !is ImageView
            ) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        } else {
            // Outside the channel filters only the img_no_bill image stays visible among
            // ImageViews, and it gets the small icon.
            visibility = if (this is ImageView && this.id != R.id.img_no_bill) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (this is ImageView) {
                setImageResource(R.drawable.ic_no_bill_small)
            }
        }
    } else { // co don
        // When bills exist the image and text are still set for the channel filters, but the view
        // is hidden by the line after this block whatever the filter.
        if (typeFilter == 5 || typeFilter == 4) {
            if (statusGrab == 3) {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_disconecd_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.grab_blocked)
                }
            } else if (statusGrab == 2) {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_disconecd_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.grab_disconnected)
                }
            } else {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_no_bill_channel)
                }
                if (this is TextView) {
                    text = getString(R.string.no_bill)
                }
            }
        }
        visibility = View.GONE
    }
}

@BindingAdapter(
    value = ["type_filter", "no_current_bill", "no_all_bill_desc", "status_grab", "filter_channel"],
    requireAll = true
)
fun TextView.setStateDesc(
    typeFilter: Int?, noCurrentBill: Boolean?, noAllBill: Boolean?, statusGrab: Int?,
    filterChannel: String?
) {

    // A store with no bills at all never shows the description, and the method returns before
    // touching the text.
    if (noAllBill == true) {
        visibility = View.GONE
        return
    }

    // For channel filters status 3 and 2 pick the blocked and disconnected descriptions. Status 1
    // picks the GrabFood connect text only when filterChannel equals the GRAB_FOOD constant and
    // otherwise the other connected text. Null or other values give the not-connected description.
    if (typeFilter == 5 || typeFilter == 4) {
        text = if (statusGrab == 3) {
            getString(R.string.grab_block_desc)
        } else if (statusGrab == 2) {
            getString(R.string.grab_disconnect_desc)
        } else if (statusGrab == 1) {
            if (filterChannel == Constant.ShippingType.GRAB_FOOD) {
                getString(R.string.grab_connect_desc)
            } else {
                getString(R.string.go_connect_desc)
            }
        } else {
            getString(R.string.grab_not_connect_desc)
        }
        // The description text is always updated for channel filters but shown only when the
        // current filter has no bills.
        visibility = if (noCurrentBill == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    else {
        visibility = View.GONE
    }
}


@BindingAdapter(
    value = ["no_all_bill_point", "no_current_bill_point", "type_filter"],
    requireAll = true
)
/**
 * A large point icon shows when there are no bills at all, and a small one when only the current
 * filter is empty outside channel filters 4 and 5. In every other case the view is hidden.
 */
fun ImageView.bindPointView(
    noAllBill: Boolean?, noCurrentBill: Boolean?, typeFilter: Int?
) {
    if (noAllBill == true) { // khong co 1 don nao
        visibility = View.VISIBLE
        setImageResource(R.drawable.ic_point_large)
    } else if (noCurrentBill == true) {
        if (typeFilter == 5 || typeFilter == 4) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_point_small)
        }
    } else { // co don
        visibility = View.GONE
    }
}


@BindingAdapter(value = ["no_result_bill", "type_filter", "status_grab"], requireAll = true)
fun RecyclerView.setNoResultRecycleView(noResultBill: Boolean?, typeFilter: Int?, statusGrab: Int?) {
    // The list shows only when noResultBill is exactly false, and a null value hides it.
    visibility = if (noResultBill == false) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("money_to_pay_title")
fun TextView.setMoneyToPayTitle(spCartManageViewModel: SPCartManageViewModel?) {
    if (spCartManageViewModel != null) {
        // Channel carts show the total-paid title and other carts show the amount-to-pay title. A
        // null view model leaves the text unchanged.
        text = if (spCartManageViewModel.mCart.isChannel()) {
            getString(R.string.payment_success_total_money)
        } else {
            getString(R.string.payment_need_to_pay)
        }
    }
}

@BindingAdapter("money_customer")
fun TextView.setMoneyCustomer(spCartManageViewModel: SPCartManageViewModel?) {
    if (spCartManageViewModel != null) {
        // Channel carts name the platform that took the payment, with ShopeeFood checked first and
        // every other channel labelled GrabFood.
        text = if (spCartManageViewModel.mCart.isChannel()) {
            if (spCartManageViewModel.mCart.isShopeeFood()) getString(R.string.payment_via_shopeefood)
            else getString(R.string.payment_via_grabfood)
        } else {
            getString(R.string.payment_success_customer_money)
        }
    }
}

@BindingAdapter(value = ["use_point", "excess_money", "title_payment_success"], requireAll = true)
fun TextView.setTitlePaymentSuccess(
    usePoint: Boolean, excessMoney: Double, spCartManageViewModel: SPCartManageViewModel?
) {
    if (spCartManageViewModel != null) {
        // Only the channel check decides the title, and a null view model leaves the text as it
        // was.
        text = if (spCartManageViewModel.mCart.isChannel()) {
            getString(R.string.payment_success_title_grab)
        } else {
            getString(R.string.payment_success_payment_order_success)
        }
    }
}


@BindingAdapter(value = ["no_all_float", "type_filter"], requireAll = true)
fun FloatingActionButtonExpandable.setNoFloat(noResultBill: Boolean?, typeFilter: Int?) {
    // The button is shown only when there are no bills and the user has the create-cart
    // permission. When noResultBill is false or null its visibility is left as it was.
    if (noResultBill == true) {
        visibility = if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CART)) {
            View.VISIBLE
        }else View.GONE
    }
}

@BindingAdapter(value = ["total_temp_price"], requireAll = true)
fun TextView.setTotalTempPrice(cart: SPCartManageViewModel?) {
    // The total starts at zero and a null cart still writes the zero total, so the label never
    // keeps a stale amount.
    var total: BigDecimal = BigDecimal.ZERO
    if (cart != null) {
        cart.getItemInQuickMode()?.forEach {
            // Items billed by the hour add nothing, missing prices count as zero and unknown row
            // types are skipped. For example, an item at 30000, a combo at 45000 and an hourly
            // item give 75000.
            total += when(it) {
                is SPItemModelView ->
                    if (it.isBusinessByHour()) BigDecimal.ZERO else it.getRawPrice() ?: BigDecimal.ZERO
                is SPCartComboModelView ->
                    it.getRawPrice() ?: BigDecimal.ZERO
                else -> BigDecimal.ZERO
            }
        }
    }
    text = context.getString(R.string.total_price_temp, total.formatMoney())
}
