/*
 * Maps cart, order, menu item, category, discount and voucher data onto views as data binding
 * adapters, each run when a layout binds its attribute. Each adapter reads the bound model and
 * sets text, colour, background, image or visibility on the view it gets. The functions keep no
 * state between calls. Some attribute names have several overloads, and data binding picks one by
 * the bound value's type. Private helpers hold logic shared by several adapters, such as filter
 * styling and discount subtitles. Many adapters cast the view to TextView or ImageView, so the
 * layout must bind them to that kind of view.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.bumptech.glide.Glide
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.core.extensions.loadImageId
import com.norsano.fnb.staff.core.extensions.loadImageUrl
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.menu.MatchPair
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.checkStoreHaiXomFeatureHideTotalMoney
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.getCartNameGrab
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setCustomStyle
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.widget.TextDrawable

import java.math.BigDecimal

/**
 * Marks an area tab as selected. A TextView turns blue when selected and black otherwise; any
 * other view becomes fully opaque or fully transparent. A null value leaves the view unchanged.
 */
@BindingAdapter("area_selected")
fun View.setBackgroundAreaSelected(isSelected: Boolean?) {
    isSelected?.let {
        if (this is TextView) {
            if (isSelected) {
                setTextColor(ContextCompat.getColor(context, R.color.sp_color_blue))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.sp_color_black))
            }
        } else {
            // Alpha 0 hides the indicator but keeps its layout space, unlike GONE.
            alpha = if (isSelected) 1f else 0f
        }
    }
}


/**
 * Routes one filter value to several views by id: 0 selects the stay-in text and divider, and 1
 * selects the take-away text, divider and point icon. Views with other ids are left alone. A null
 * type deselects every matching view, because null?.equals yields null, not true.
 */
@BindingAdapter("pay_filter")
fun View.setBackGroundPayFilterSelected(type: Int?) {
    if (this is TextView) {
        when (this.id) {
            R.id.txt_stay_in -> setSelectFilterBill(this, type?.equals(0) == true)
            R.id.txt_take_away -> setSelectFilterBill(this, type?.equals(1) == true)
            else -> {}
        }
    } else if (this is ImageView) {
        when (this.id) {
            R.id.ic_point -> setSelectFilterPay(this, type?.equals(1) == true)
            else -> {}
        }
    } else {
        when (this.id) {
            R.id.divider_stay_in -> setSelectFilterBill(this, type?.equals(0) == true)
            R.id.divider_take_away -> setSelectFilterBill(this, type?.equals(1) == true)
            else -> {}
        }
    }
}

/**
 * Selected look for bill filter views: semibold font and dark colour for text, alpha 1 versus 0.5
 * for images, and VISIBLE versus INVISIBLE for other views, so unselected dividers still keep
 * their space.
 */
private fun setSelectFilterBill(view: View, type: Boolean) {
    if (view is TextView) {
        if (type) {
            view.setCustomStyle(R.style.Font_TextSemiBold13)
        } else {
            view.setCustomStyle(R.style.Font_TextRegular13)
        }
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (type) R.color.clr_main_dark else R.color.color_unselected
            )
        )
    } else if (view is ImageView) {
        view.alpha = if (type) 1f else 0.5f
    } else {
        view.visibility = if (type) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * Styles text the same way as setSelectFilterBill. Images are tinted blue or the unselected colour
 * instead of faded, and other views switch to GONE rather than INVISIBLE.
 */
private fun setSelectFilterPay(view: View, type: Boolean) {
    if (view is TextView) {
        if (type) {
            view.setCustomStyle(R.style.Font_TextSemiBold13)
        } else {
            view.setCustomStyle(R.style.Font_TextRegular13)
        }
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (type) R.color.clr_main_dark else R.color.color_unselected
            )
        )
    } else if (view is ImageView) {
        view.imageTintList =
            if (type) ContextCompat.getColorStateList(
                view.context,
                R.color.sp_color_blue
            ) else ContextCompat.getColorStateList(view.context, R.color.color_unselected)
    } else view.visibility = if (type) View.VISIBLE else View.GONE
}

/**
 * Builds the bill title from dineType. Dine-in shows "area - table", take-away uses
 * getNameTakeAway, and shipping uses the delivery label chosen below. A null cart or any other
 * dineType leaves the previous text in place.
 */
@BindingAdapter("text_name_bill")
fun TextView.setTextNameBill(cart: SPMCart?) {
    when (cart?.dineType) {
        "dine_in" -> {
            text = "${cart.table.areaName} - ${cart.table.tableName}"
        }
        "take_away" -> {
            text = cart.getNameTakeAway()
        }
        "shipping" -> {
            text = if (cart.isAhamove()) {
                val partnerOrderId = if (cart.shipment?.partnerOrderId.isNullOrEmpty()) cart.name else cart.shipment?.partnerOrderId
                // Both isAhamove branches pick the label by the same steps. No cartType gives the
                // shipment's method name; cartApprove false gives delivery_new with the cart type;
                // an empty method name gives delivery_new_2; otherwise delivery_new_1 gets both
                // the cart type and the method name.
                val type = if (cart.cartType.isNullOrEmpty())  cart.shipment?.shippingMethodName  else {
                    if(cart.cartApprove == false) {
                        context.getString(R.string.delivery_new, cart.cartType)
                    } else {
                        if(cart.shipment?.shippingMethodName.isNullOrEmpty()) {
                            context.getString(R.string.delivery_new_2, cart.cartType)
                        } else {
                            if(cart.shipment?.shippingMethodName == "") {
                                context.getString(R.string.delivery_new_2, cart.cartType)
                            } else {
                                context.getString(R.string.delivery_new_1, cart.cartType, cart.shipment?.shippingMethodName)
                            }
                        }
                    }
                }
                type
            } else {
                if(cart.cartType.isNullOrEmpty()) {
                    cart.shipment?.shippingMethodName
                } else {
                    if(cart.cartApprove == false) {
                        context.getString(R.string.delivery_new, cart.cartType)
                    } else {
                        if(cart.shipment?.shippingMethodName.isNullOrEmpty()) {
                            context.getString(R.string.delivery_new_2, cart.cartType)
                        } else {
                            if(cart.shipment?.shippingMethodName == "") {
                                context.getString(R.string.delivery_new_2, cart.cartType)
                            } else {
                                context.getString(R.string.delivery_new_1, cart.cartType, cart.shipment?.shippingMethodName)
                            }
                        }

                    }
                }
            }
        }
    }
}


/**
 * Only shipping carts get text here; others keep their earlier text. For carts matching
 * isAhamoveOrGrabExpress, a missing partner order id shows the cart name. Otherwise it shows the
 * raw id when isAhamove is true, or the id passed through getCartNameGrab when it is not.
 */
@BindingAdapter("text_name_table_bill_delivery")
fun TextView.setTextNameTableBillDelivery(cart: SPMCart?) {
    if (cart?.dineType == "shipping") {
        text = if (cart.isAhamoveOrGrabExpress()) { // ahmove - grab xinh
            if (cart.shipment?.partnerOrderId.isNullOrEmpty()) {
                cart.name
            } else {
                if(cart.isAhamove()) {
                    cart.shipment?.partnerOrderId
                } else {
                    cart.shipment?.partnerOrderId.getCartNameGrab()
                }
            }
        } else {

            // Other shipping carts shorten long partner ids to their last six characters with a
            // ".." prefix. For example, "ABC1234567" has length 10, substring(4, 10) is "234567",
            // and the result is "..234567". Ids of six or fewer characters show unchanged.
            if(cart.shipment?.partnerOrderId.isNullOrEmpty())  cart.name else {
                var partnerOrderId = cart.shipment?.partnerOrderId?: ""
                if (partnerOrderId.length > 6) {
                    partnerOrderId = partnerOrderId.substring(partnerOrderId.length - 6, partnerOrderId.length)
                    partnerOrderId = ".." + partnerOrderId
                    partnerOrderId
                } else partnerOrderId
            }
        }
    }
}


/**
 * Order title: dine-in shows the area name, or the stay_in string when that name is null or empty.
 * Take-away shows a fixed string and shipping uses getNameShipping. Other values leave the text
 * unchanged.
 */
@BindingAdapter("text_name_bill_order")
fun TextView.setTextNameBillOrder(cart: SPMOrder?) {
    when (cart?.dineType) {
        "dine_in" -> {
            text = if (cart.getAreaName().isNullOrEmpty()) context.getString(R.string.stay_in) else cart.getAreaName()
        }
        "take_away" -> {
            text = context.getString(R.string.take_away)
        }
        "shipping" -> {
            text = cart.getNameShipping()
        }
    }
}

/**
 * Any type other than "dine_in" or "take_away", including an empty string, gets the delivery tag
 * icon or delivery colour. For non-image views the colour resource is loaded through getDrawable,
 * which yields a solid colour drawable.
 */
@BindingAdapter("type_bill")
fun View.setBackgroundItemView(type: String) {
    if (this is ImageView) {
        setImageResource(if (type == "dine_in") R.drawable.ic_tag_stay_in else (if (type == "take_away") R.drawable.ic_tag_takeaway else R.drawable.ic_tag_delivery))
    } else {
        background =
            if (type == "dine_in") ContextCompat.getDrawable(
                context,
                R.color.color_item_stay_in
            ) else (if (type == "take_away") ContextCompat.getDrawable(
                context,
                R.color.color_item_take_away
            ) else ContextCompat.getDrawable(context, R.color.color_item_delivery))
    }
}

/**
 * Sets the background and, for TextViews, the label, so the view reads update on blue or refund on
 * red.
 */
@BindingAdapter("is_update_item")
fun View.setBackgroundUpdateView(isUpdate: Boolean) {
    background =
        ContextCompat.getDrawable(
            context,
            if (isUpdate) R.drawable.bg_blue_add_item else R.drawable.bg_red_add_item
        )
    if (this is TextView) {
        text =
            if (isUpdate) context.getString(R.string.update) else context.getString(R.string.refund_item)
    }
}

/**
 * The view must be a TextView, or the cast throws. FormatUtil.formatTimeOver turns the time value
 * into the shown string.
 */
@BindingAdapter("text_time_item")
fun View.setTextTimeItem(time: Long) {
    (this as TextView).text = FormatUtil.formatTimeOver(context, time)
}

/**
 * A null count is shown as 0, so the text reads total_bill, the number and bill_resource,
 * separated by spaces.
 */
@BindingAdapter("text_total_bill")
fun View.setTextTotalBill(totalNumber: Int?) {
    val totalBill = context.getString(R.string.total_bill)
    val bill = context.getString(R.string.bill_resource)
    val total = "$totalBill ${totalNumber ?: 0} $bill"
    (this as TextView).text = total
}

/**
 * A null value leaves visibility as it is, so a binding with no value yet neither hides nor shows
 * the view.
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean?) {
    isGone?.let {
        view.visibility = if (it) View.GONE else View.VISIBLE
    }

}

/**
 * For a delivery cart with is_ahamove true, the view must be a TextView and is relabelled as
 * save-and-ship, with its visibility left alone. In every other case only isGonePayment applies.
 */
@BindingAdapter(value = ["isGonePayment", "cart", "is_ahamove"])
fun bindIsGone(view: View, isGone: Boolean?, cart: SPCartManageViewModel?, isAhamove: Boolean?) {
    if (cart?.isDelivery() == true && isAhamove == true) {
        (view as TextView).text = view.context.getString(R.string.title_save_and_ship)
    } else {
        isGone?.let {
            view.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}

/**
 * Hides the view at the last position and shows it elsewhere; for example, listSize 5 hides only
 * position 4. INVISIBLE keeps the row height unchanged. An empty list also hides the view.
 */
@BindingAdapter(value = ["position", "listSize"], requireAll = true)
fun bindIsGoneView(view: View, position: Int, listSize: Int) {
    if (listSize != 0) {
        if (position == listSize - 1) {
            view.visibility = View.INVISIBLE
        } else view.visibility = View.VISIBLE
    } else view.visibility = View.INVISIBLE


}

/**
 * Used when isGone is bound to a BigDecimal. compareTo ignores scale, so 0.00 counts as zero and
 * hides the view, while any non-zero value, negatives included, shows it.
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, value: BigDecimal) {
    view.visibility = if (value.compareTo(BigDecimal.ZERO) != 0) View.VISIBLE else View.GONE


}

/**
 * Visible only for a row checked for splitting whose weight type matches unitpricing. With
 * unitpricing true only weight-type items show the view, and with false only non-weight items do.
 * Unchecked rows always hide it.
 */
@BindingAdapter(value = ["text_visible", "unitpricing"], requireAll = true)
fun bindIsGoneSplitOrder(view: View, viewModels: SPItemModelView, unitpricing: Boolean) {
    if (unitpricing) {
        if (viewModels.mIsCheckSplit) {
            if (viewModels.isWeightType()) view.visibility =
                View.VISIBLE else view.visibility =
                View.GONE
        } else view.visibility = View.GONE
    } else {
        if (viewModels.mIsCheckSplit) {
            if (!viewModels.isWeightType()) view.visibility =
                View.VISIBLE else view.visibility =
                View.GONE
        } else view.visibility = View.GONE
    }

}


/**
 * Unlike bindIsGone, true here makes the view VISIBLE; false and null both make it GONE.
 */
@BindingAdapter("isGoneRecyc")
fun bindIsGoneRecyc(view: View, isGone: Boolean?) {
    view.visibility = if (isGone == true) View.VISIBLE else View.GONE
}

/**
 * White background in table-management mode; the footer menu colour when mIsModeManageTable is
 * false or null.
 */
@BindingAdapter("bg_layout")
fun bgLayoutChangeActionBill(view: View, mCartManage: SPCartManageViewModel) {
    when (mCartManage.mIsModeManageTable) {
        true -> view.setBackgroundColorz(R.color.white)
        else -> view.setBackgroundColorz(R.color.color_foot_menu)
    }
}

/**
 * In table-management mode, ImageViews appear and other views become clickable. Outside that mode,
 * images are GONE and other views stop taking clicks.
 */
@BindingAdapter("mCartManage")
fun setclickable(view: View, mCartManage: SPCartManageViewModel) {
    if (view is ImageView) {
        if (mCartManage.mIsModeManageTable == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } else {
        view.isClickable = mCartManage.mIsModeManageTable == true
    }
}

/**
 * Shows the view only for a strictly positive amount. Null counts as zero, so null, zero and
 * negative values all give GONE.
 */
@BindingAdapter("int_value")
fun bindIsGoneRecyc(view: View, isGone: BigDecimal?) {
    view.visibility = if ((isGone ?: BigDecimal.ZERO) > BigDecimal.ZERO) View.VISIBLE else View.GONE
}

/**
 * Int form of the same rule: null, 0 or below hides the view, and 1 or more shows it.
 */
@BindingAdapter("int_value")
fun bindIsGoneRecyc(view: View, isGone: Int?) {
    view.visibility = if ((isGone ?: 0) > 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Shows the discount row when the amount is zero or more and at least one discount has a clientId
 * other than "". A null amount counts as zero, and a null list hides the row. Negative amounts
 * always hide it.
 */
@BindingAdapter(value = ["discount_visible", "list_spmdiscount"], requireAll = true)
fun bindIsGoneDiscount(view: View, isGone: BigDecimal?, listDiscount: List<SPMDiscount>?) {
    val list = listDiscount?.filter { it.clientId != "" }
    view.visibility = if ((isGone ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) >= 0) {
        if(list.isNullOrEmpty()) View.GONE
        else View.VISIBLE
    } else {
        View.GONE
    }


}


/**
 * Int form: the same amount rule, but the list is not filtered, so any non-empty list shows the
 * row.
 */
@BindingAdapter(value = ["discount_visible", "list_spmdiscount"], requireAll = true)
fun bindIsGoneDiscount(
    view: View,
    isGone: Int?,
    listDiscount: List<SPMDiscount>?
) {
    view.visibility = if ((isGone ?: 0) >= 0) {
        if(listDiscount.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    } else {
        View.GONE
    }
}

/**
 * A size of 0 gives black text or the plain table background. Any other size, negatives included,
 * gives white text or the blue background.
 */
@BindingAdapter("change_bachgroud")
fun setBackgroundItemTable(view: View, size: Int) {
    if (size == 0) {
        if (view is TextView) view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.sp_color_black
            )
        )
        else view.background =
            ContextCompat.getDrawable(view.context, R.drawable.item_table_bg)
    } else {
        if (view is TextView) view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.white
            )
        )
        else view.background =
            ContextCompat.getDrawable(view.context, R.drawable.item_table_bg_blue)
    }
}

/**
 * Sizes below 2, such as 0 or 1, hide the view; 2 or more show it.
 */
@BindingAdapter("visible_text_table")
fun setVisibleItemTableNoty(view: View, size: Int) {
    if (size < 2) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

/**
 * Selected state uses blue for the text or background. Unselected text gets the dark colour, and
 * unselected non-text views get the gray background.
 */
@BindingAdapter("menu_selected")
fun View.setViewMenuSelected(isSelected: Boolean) {
    val color = ContextCompat.getColor(
        context,
        if (isSelected) R.color.sp_color_blue else R.color.ebony_clay_dark
    )
    if (this is TextView) setTextColor(color)
    else {
        background = ContextCompat.getDrawable(
            context,
            if (isSelected) R.color.sp_color_blue else R.color.sp_color_gray

        )
    }
}

/**
 * Setter half of the two-way text_change binding. The equality check skips writing the current
 * text again: setText would fire the watcher below, the binding would be notified and would set
 * the same text, moving the cursor.
 */
@BindingAdapter("text_change")
fun setTextChange(view: EditText, text: String?) {
    if (text != view.text.toString()) view.setText(text)

}

/**
 * Data binding calls this after each change the listener below reports. It returns the current
 * text and never returns null.
 */
@InverseBindingAdapter(attribute = "text_change")
fun getTextChange(view: EditText): String {
    return view.text.toString()
}

/**
 * Notifies the binding on every character change, so the bound property follows typing as it
 * happens. The other two watcher methods do nothing.
 */
@BindingAdapter("text_changeAttrChanged")
fun setTextChangeListener(view: EditText, attrChange: InverseBindingListener) {
    (view as TextView).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            attrChange.onChange()
        }
    })
}

/**
 * Null shows an empty string, and so does a null result from formatMoney.
 */
@BindingAdapter("text_price")
fun setTextTotalPrice(view: View, bigDecimal: BigDecimal?) {
    (view as TextView).text =
        if (bigDecimal == null) "" else bigDecimal.formatMoney() ?: ""
}

/**
 * Only a "fixed" price type shows an amount, with a missing price shown as formatted zero. Any
 * other price type shows the add_price label. A null variant leaves the text unchanged.
 */
@BindingAdapter("text_price")
fun setTextTotalPrice(view: View, variant: SPMVariant?) {
    val context = view.context
    variant?.let {
        (view as TextView).text = when (variant.priceType) {
            "fixed" -> variant.price?.formatMoney() ?: BigDecimal.ZERO.formatMoney()
            else -> context.getString(R.string.add_price)
        }
    }
}

/**
 * Pads counts below ten with a leading zero: 5 becomes "05" and 12 stays "12". A null quantity
 * shows "01". The check uses compareTo, so 9.5 becomes "09.5".
 */
@BindingAdapter("text_count_product")
fun setTextCountProduct(view: View, bigDecimal: BigDecimal?) {
    val count =
        if (bigDecimal == null) BigDecimal.ONE else (bigDecimal)
    if (count.compareTo(BigDecimal.TEN) < 0) {
        (view as TextView).text = "0$count"
    } else {
        (view as TextView).text = count.toString()
    }
}

@BindingAdapter("text_mod_set")
fun setTextModSet(view: View, modSet: SPMModSet?) {
    val context = view.context
    if (view is TextView) {
        // A null modSet clears the text, and visibility is not changed in that case.
        if (modSet == null) view.text = ""
        modSet?.let {
            val minQuantity = modSet.minQuantity
            val maxQuantity = modSet.maxQuantity
            val isOption = (minQuantity == 0 || minQuantity == null) && maxQuantity == 9999
            // Cases are tried in order. Min 0 or null with max 9999 gives optional. Min 0 or null
            // with another max up to 9999, for example 3, gives max_option. A non-zero min with
            // max 9999 gives min_option. Min equal to max, for example 2 and 2, gives
            // select_option. Min below max, for example 1 and 3, gives min_max_option.
            view.text = when {
                isOption -> context.getString(R.string.optional)
                (minQuantity != null && minQuantity != 0 || maxQuantity != 9999) && (minQuantity == 0 || minQuantity == null) && maxQuantity <= 9999 -> context.getString(
                    R.string.max_option,
                    maxQuantity.toString()
                )
                !isOption && maxQuantity == 9999 -> context.getString(
                    R.string.min_option,
                    minQuantity.toString()
                )
                minQuantity != null && minQuantity != 0 && minQuantity == maxQuantity -> context.getString(
                    R.string.select_option,
                    minQuantity.toString()
                )
                minQuantity != null && minQuantity != 0 && minQuantity < maxQuantity -> context.getString(
                    R.string.min_max_option,
                    minQuantity.toString(),
                    maxQuantity.toString()
                )
                else -> {
                    // Reached for combinations such as no minimum with a max above 9999, or a
                    // minimum above the maximum; the view is hidden with empty text.
                    view.visibility = View.GONE
                    ""
                }
            }
        }
    }
}

@BindingAdapter(
    value = ["image_url", "isCacheImage", "image_drawable"],
    requireAll = false
)
/**
 * All three attributes are optional. A non-null URL always wins and goes to loadImageUrl with the
 * cache flag, where null counts as false. The drawable is used only when the URL is null, so an
 * empty URL string still goes to loadImageUrl.
 */
fun setImageURLDra(view: View, imageURL: String?, isCache: Boolean?, id: Drawable?) {
    if (view is ImageView) {
        imageURL?.let {
            view.loadImageUrl(imageURL, isCache == true)
        } ?: id?.let {
            view.setImageDrawable(id)
        }
    }
}

@BindingAdapter("avatar")
fun setAvatarImageView(imageView: ImageView, model: Model?) {

    // Only SPMItem and SPMCombo supply a colour and image path. Any other model, or null, uses ""
    // for both, which keeps the default bg_img colour.
    val color =
        if (model is SPMItem) model.color else (if (model is SPMCombo) model.color else "")
    val imagePath =
        if (model is SPMItem) model.imagePath else (if (model is SPMCombo) model.imagePath else "")
    var colorz = ContextCompat.getColor(
        imageView.context, R.color.bg_img
    )
    if (!color.isNullOrEmpty()) {
        // The code puts '#' in front of the stored value before parsing, so "FF5722" is parsed as
        // "#FF5722". Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        colorz = Color.parseColor("#$color")
    }
    val name = model?.nameModel ?: ""


    // getAvatarText turns the model's name, or "" when the model is null, into the text of the
    // fallback tile.
    val avatar = name.getAvatarText()

    // Above API level M the tile uses the bundled roboto_bold font; on M and below the font is
    // left at its default. Both build an 80 by 80 rounded rectangle with white, bold, uppercase
    // text of size 30 and corner radius 3.
    val textSub = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        TextDrawable.builder()
            .beginConfig()
            .bold().toUpperCase()
            .useFont(
                ResourcesCompat.getFont(
                    imageView.context,
                    R.font.roboto_bold
                )
            )
            .textColor(Color.WHITE)
            .width(80)
            .height(80)
            .fontSize(30)
            .endConfig()
            .buildRoundRect(avatar, colorz, 3)
    } else {
        TextDrawable.builder()
            .beginConfig()
            .bold().toUpperCase()
            .textColor(Color.WHITE)
            .width(80)
            .height(80)
            .fontSize(30)
            .endConfig()
            .buildRoundRect(avatar, colorz, 3)
    }

    // The initials tile is both placeholder and error drawable, so it shows while the image loads
    // and stays if the load fails.
    Glide.with(imageView).load(imagePath)
        .placeholder(textSub)
        .error(textSub)
        .into(imageView)

}

@BindingAdapter(
    value = ["item_view", "isCacheImg", "img_drawable"],
    requireAll = false
)
/**
 * Discount items show a padded icon: the percent icon when the first discount's type is
 * "percentage", the money icon for any other type. Other items show their image. When imagePath is
 * null or empty they show the given drawable, if any, over a transparent background.
 */
fun setImgItem(view: View, item: SPMItem, isCache: Boolean?, id: Drawable?) {

    val padding = view.context.resources.getDimension(R.dimen._10sdp).toInt()

    if (item.isDiscount) {
        // The discount branch casts to ImageView without a type check, so the bound view must be
        // an ImageView.
        view.setPadding(padding, padding, padding, padding)
        val discountType = item.discounts?.get(0)?.type
        if (discountType == "percentage") {
            (view as ImageView).loadImageId(R.drawable.ic_discount_percent, false)
        } else (view as ImageView).loadImageId(R.drawable.ic_discount_money, false)
    } else {
        if (view is ImageView) {
            // Padding is reset to zero so an item image fills the view even if an earlier binding
            // of the same view set discount padding.
            view.setPadding(0, 0, 0, 0)
            val url = item.imagePath
            if (url.isNullOrEmpty()) {
                view.setBackgroundResource(R.color.transparent)
                id?.let { view.setImageDrawable(it) }
            } else {
                view.loadImageUrl(url, true)
            }
        }
    }
}

/**
 * Shows the expand/collapse arrow only for categories with products, pointing it by checkShow;
 * categories with zero products hide it. productsCount is asserted non-null.
 */
@BindingAdapter("img_even")
fun setImageURLEven(
    view: View,
    item: CategoryModelView?,
) {
    item?.let {
        if (item.model.productsCount!! > 0) {
            view.visibility = View.VISIBLE
            val id = if (item.checkShow) R.drawable.ic_expan_top else R.drawable.ic_expan_bottom
            (view as ImageView).loadImageId(id)
        } else view.visibility = View.GONE
    }
}

/**
 * Four categories, with clientId ALLITEM, DISCOUNT, INPUTMONEY or COMBO, get a fixed icon; every
 * other category hides the icon. setTextNameCategory applies the reverse split to the text tile.
 */
@BindingAdapter("img_view_category")
fun setImageURLEname(
    view: View,
    item: SPMCategory?,
) {
    item?.let {
        if (item.clientId == "ALLITEM") {
            view.visibility = View.VISIBLE
            (view as ImageView).loadImageId(R.drawable.ic_all_item)
        } else if (item.clientId == "DISCOUNT") {
            view.visibility = View.VISIBLE
            (view as ImageView).loadImageId(R.drawable.ic_discount)
        } else if (item.clientId == "INPUTMONEY") {
            view.visibility = View.VISIBLE
            (view as ImageView).loadImageId(R.drawable.ic_nhap_so_tien)
        } else if (item.clientId == "COMBO") {
            view.visibility = View.VISIBLE
            (view as ImageView).loadImageId(R.drawable.ic_combo_category)
        } else view.visibility = View.GONE
    }
}

/**
 * Regular categories show initials from splitName, and the four fixed ids hide the text. A null
 * name leaves the old text while the view is still made visible.
 */
@BindingAdapter("text_name_category")
fun setTextNameCategory(
    view: View,
    item: SPMCategory?,
) {
    item?.let {
        if (item.clientId == "ALLITEM") {
            view.visibility = View.GONE
        } else if (item.clientId == "DISCOUNT") {
            view.visibility = View.GONE
        } else if (item.clientId == "INPUTMONEY") {
            view.visibility = View.GONE
        } else if (item.clientId == "COMBO") {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            (view as TextView).text = item.name?.splitName()
        }
    }
}

// The tile text of a regular category: the initials of its first two words, e.g. "Trà sữa" gives "TS".
fun String.splitName(): String =
    trim().split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }

/**
 * EditText extends TextView, so this check admits any TextView; other views get no listener.
 */
@BindingAdapter("onTouch")
fun setOnTouchListener(view: View, listener: View.OnTouchListener) {
    if (view is EditText || view is TextView) {
        view.setOnTouchListener(listener)
    }
}

@BindingAdapter("onFocusChange")
fun setOnFocusChange(view: View, listener: View.OnFocusChangeListener) {
    view.onFocusChangeListener = listener
}

/**
 * Text made only of whitespace counts as empty, so "  " hides the view.
 */
@BindingAdapter("is_gone_text")
fun visibilityText(view: View, content: String) {
    view.visibility = if (content.trim().isEmpty()) View.GONE else View.VISIBLE
}

/**
 * Starts hidden so a reused view drops its earlier state. It is shown only when the raw item has
 * more than one variant, or exactly one variant where the chosen variant's mApplyDiscount is true,
 * which is the only thing hasMultiVariant checks.
 */
@BindingAdapter("same_price")
fun setSamePrice(view: TextView, item: SPItemModelView?) {
    view.visibility = View.GONE
    item?.let {
        val rawData = it.rawData
        if (rawData != null) {
            val hasMultiVariant = item.mVariant?.mApplyDiscount == true
            if (rawData.variants?.size ?: 0 > 1
                || rawData.variants != null
                && rawData.variants?.size == 1 && hasMultiVariant
            ) {
                view.visibility = View.VISIBLE
                // Without the discount flag the text is just the variant name. With it, the text
                // is the variant name, then the raw price in red with a strikethrough, then " -> "
                // and the unit price.
                if (!hasMultiVariant) {
                    view.text = SpannedString(
                        SpannableStringBuilder().append(item.mVariant?.itemVariantName)
                    )
                } else {
                    val spannable = SpannableStringBuilder()
                    spannable.append("${item.mVariant?.itemVariantName} ")
                    val valueColor = ForegroundColorSpan(
                        ContextCompat.getColor(
                            view.context,
                            R.color.sp_color_red
                        )
                    )
                    val start = spannable.length
                    if (hasMultiVariant) {
                        // Arguments are evaluated left to right, so the span starts at the length
                        // before the raw price is appended and ends at the length after it,
                        // covering only the price. The red span reuses the same start.
                        spannable.setSpan(
                            StrikethroughSpan(),
                            spannable.length,
                            spannable.append("${item.mVariant?.rawPrice?.formatMoney()}").length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannable.setSpan(
                        valueColor,
                        start,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.append(" -> ${item.mVariant?.unitPrice?.formatMoney()}")
                    view.text = SpannedString(spannable)
                }
            }
        }
    }
}

/**
 * SPMItem form of is_gone_text: visible only with more than one variant; null items and
 * single-variant items are hidden.
 */
@BindingAdapter("is_gone_text")
fun visibilityText(view: View, spmItem: SPMItem?) {
    view.visibility = View.GONE
    spmItem?.let {
        view.visibility = if (spmItem.variants?.size ?: 0 > 1) View.VISIBLE else View.GONE
    }
}

/**
 * More than one variant shows the view. Otherwise it becomes INVISIBLE when the modifier summary
 * from getModSetDetail is empty, and GONE when the summary has content. A null row leaves
 * visibility unchanged.
 */
@BindingAdapter("is_gone_variant")
fun visibilityVariantSplitCart(view: View, spmItem: SPItemModelView?) {
    spmItem?.let {
        if (spmItem.rawData.variants != null && spmItem.rawData.variants!!.size > 1)
            view.visibility = View.VISIBLE
        else {
            if (spmItem.getModSetDetail(
                    isBreakLine = false,
                    isCook = true,
                    isShowAdd = false
                ).isEmpty()
            ) {
                view.visibility = View.INVISIBLE
            } else view.visibility = View.GONE
        }
    }
}

/**
 * Chooses the price text by model type. Discounts use getTextDiscountSubCategory, combos show
 * their formatted price, and items follow the rules below; other models leave the text unchanged.
 */
@BindingAdapter("text_price_item_category")
fun setTextPriceItemCategory(view: View, item: Model?) {
    item?.run {
        val context = view.context
        if (this is SPMDiscount) {
            (view as TextView).text = view.context.getTextDiscountSubCategory(this)

        } else if (this is SPMItem) {
            val listVariant = this.variants
            // Hourly items show the first variant's price, then "/" and the time block formatted
            // in the variant's unit. A missing variant gives zero money and zero hours. The return
            // skips the variant-count text.
            if(this.isBusinessByHour()) {
                val variant = listVariant?.firstOrNull()
                val hours = variant?.timeBlock?.toLong() ?: 0L
                val timeUnit = variant?.timeUnit ?: ""
                val outputHour = "/" + FormatUtil.formatTimeBusiness(context,hours,timeUnit)
               (view as TextView).text =  "${FormatUtil.formatMoney(variant?.price ?: BigDecimal.ZERO)}${outputHour}"
                return
            }
            (view as TextView).text = listVariant?.let {
                // Several variants show their count followed by the price label, for example 3 and
                // the label. One variant shows its formatted price. A null list, an empty list or
                // a null price falls back to add_price_sale.
                if ((listVariant?.size ?: 0) > 1) "${listVariant?.size} ${context.getString(R.string.price)}"
                else listVariant.firstOrNull()?.price?.formatMoney()
                    ?: context.getString(R.string.add_price_sale)
            } ?: context.getString(R.string.add_price_sale)

        } else if (this is SPMCombo) {
            (view as TextView).text = this.price?.formatMoney()
        }
    }
}

/**
 * Subtitle per category: DISCOUNT shows productsCount, INPUTMONEY a fixed line, and COMBO and
 * regular categories the size of item.
 */
@BindingAdapter("sub_text_category")
fun setSubTextCategory(view: View, item: CategoryModelView?) {
    item?.run {
        val text =
            if (item.model.clientId == "DISCOUNT") view.context.getString(
                R.string.category_item_discount,
                item.model.productsCount
            )
            else if (item.model.clientId == "INPUTMONEY")
                view.context.getString(R.string.category_item_input_money)
            else if (item.model.clientId == "COMBO")
                view.context.getString(R.string.category_combo_cart, item.item.size)
            else view.context.getString(R.string.category_item_cart, item.item.size)
        (view as TextView).text = text
    }
}

/**
 * Display name by clientId: DISCOUNT, COMBO and ALLITEM use fixed strings, and any other id,
 * INPUTMONEY included, shows model.name.
 */
@BindingAdapter("category_name")
fun setCategoryName(view: View, categoryModelView: CategoryModelView) {
    if (view is TextView) {
        val clientId = categoryModelView.model.clientId
        when (clientId) {
            "DISCOUNT" -> {
                view.text = view.context.getString(R.string.category_promotion)
            }
            "COMBO" -> {
                view.text = view.context.getString(R.string.category_combo)
            }
            "ALLITEM" -> {
                view.text = view.context.getString(R.string.category_all_item)
            }
            else -> view.text = categoryModelView.model.name
        }
    }
}

@BindingAdapter(
    value = [
        "text_money_format",
        "isFormatMoney",
        "isDiscount",
    ], requireAll = true
)
/**
 * All three attributes are required. isFormat true uses the full currency format; false uses
 * formatMoneyNoneCurrency. A discount gets a "- " prefix unless the value is exactly zero, which
 * shows formatted 0. A null price shows plain "0".
 */
fun formatMoney(view: View, price: BigDecimal?, isFormat: Boolean, isDiscount: Boolean) {
    price?.let {
        if (isFormat) {
            (view as TextView).text =
                if (isDiscount)
                    if (it.toDouble() == 0.0) 0.formatMoney() else "- ${it.formatMoney()}"
                else
                    it.formatMoney()
        } else {

            (view as TextView).text =
                if (isDiscount && it.toDouble() == 0.0) 0.formatMoney()
                else (if (isDiscount) "- ${
                    FormatUtil.formatMoneyNoneCurrency(it)
                }"
                else FormatUtil.formatMoneyNoneCurrency(it))

        }

    } ?: kotlin.run {
        (view as TextView).text = "0"
    }
}

/**
 * Builds a discount tile's subtitle from where the discount applies. For "all", same-price
 * discounts show the sp_same_price label with the all-items text. Otherwise a positive applyFrom
 * shows the minimum bill, fixed_amount shows the money value, and percentage shows the value with
 * "%".
 */
private fun Context.getTextDiscountSubCategory(discount: SPMDiscount): String {
    val samePrice = getString(R.string.sp_same_price)
    val textCompose = if (discount.applyFor == "all") {
        val contentDiscount = if (discount.isSamePriceType()) {
            "$samePrice. ${getString(R.string.sp_content_discount_for_all)}"
        } else if (discount.applyFrom > 0) {
            getString(
                R.string.sp_option_discount_apply_from,
                FormatUtil.formatMoney(discount.applyFrom)
            )
        } else {
            when (discount.type) {
                "fixed_amount" -> getString(
                    R.string.title_discount_xxx_on_bill,
                    FormatUtil.formatMoney(discount.value)
                )
                "percentage" -> getString(
                    R.string.title_discount_xxx_on_bill,
                    "${discount.value}%"
                )
                else -> getString(R.string.sp_content_discount_for_all)
            }
        }
        contentDiscount
    } else if (discount.applyFor == "category") {
        // For category discounts, finds the index in listCategory whose clientId equals the first
        // applyTargetList entry. When that list is empty, it compares against the itemId of the
        // first target variant instead. A result of -1 means no match or no list.
        val categoryId =
            if (discount.applyTargetList.isNotEmpty())
                discount.listCategory?.indexOfFirst { it.clientId == discount.applyTargetList.first() }
                    ?: -1
            else {
                if (discount.targetVariants.isNotEmpty()) {
                    val itemIds = discount.targetVariants.map { it.itemId ?: "" }
                    discount.listCategory?.indexOfFirst { it.clientId == itemIds.first() }
                        ?: -1
                } else -1
            }
        val listSizeList = discount.applyTargetList.size
        val listSizeVariant = discount.targetVariants.size
        val hasNoCategory = categoryId == -1
        // More than one target in either list gives the multi-category text with the count.
        // Otherwise it gives the one-category text with the matched name, or an empty name when
        // nothing matched. The -1 check keeps the !! index lookup from running without a match.
        val textApply = when {
            listSizeList > 1 -> getString(
                R.string.sp_option_discount_apply_multi_category,
                discount.applyTargetList.size
            )
            listSizeVariant > 1 -> getString(
                R.string.sp_option_discount_apply_multi_category,
                discount.targetVariants.size
            )
            else -> getString(
                R.string.sp_option_discount_apply_one_category,
                if (hasNoCategory) "" else discount.listCategory!![categoryId].name ?: ""
            )
        }
        // Same-price discounts get the sp_same_price label and ". " before the target text, in
        // both this branch and the item branch.
        val contentDiscount = if (discount.isSamePriceType())
            "$samePrice. $textApply" else textApply
        contentDiscount
    } else {
        // Any other applyFor value, null included, is handled as an item discount. The same lookup
        // runs against listItemCategory by id, and the shown name is nameModel.
        val position =
            if (discount.applyTargetList.isNotEmpty())
                discount.listItemCategory?.indexOfFirst {
                    it.id == discount.applyTargetList.first()
                } ?: -1 else {
                if (discount.targetVariants.isNotEmpty()) {
                    val itemIds = discount.targetVariants.map { it.itemId ?: "" }
                    discount.listItemCategory?.indexOfFirst { it.id == itemIds.first() } ?: -1
                } else -1
            }
        val listSizeList = discount.applyTargetList.size
        val listSizeVariant = discount.targetVariants.size
        val hasNoItem = position == -1
        val textApply = when {
            listSizeList > 1 -> getString(
                R.string.sp_option_discount_multi_apply_item,
                discount.applyTargetList.size
            )
            listSizeVariant > 1 -> getString(
                R.string.sp_option_discount_multi_apply_item,
                discount.targetVariants.size
            )
            else -> getString(
                R.string.sp_option_discount_one_apply_item,
                if (hasNoItem) "" else discount.listItemCategory!![position].nameModel
            )
        }

        val contentDiscount = if (discount.isSamePriceType())
            "$samePrice. $textApply" else textApply
        contentDiscount
    }
    return textCompose
}

/**
 * Totals the cart's items, leaving out those where isDiscountVariant is true, plus its combos; a
 * null cart totals empty lists. The sum is converted to Double for formatting.
 */
@BindingAdapter("money_total")
fun formatMoney(view: View, cart: SPCartManageViewModel?) {
    val list =
        cart?.mCart?.items?.filterNot { it.isDiscountVariant() } ?: ArrayList()
    val rawTotalPrice = SPCalculatorUtil.getRawTotalPrice(list, cart?.mCart?.combos ?: emptyList())
    // Kiểm tra store có bật chức năng ẩn tính năng Hiển thị tiền thanh toán hay không
    val featureHideTotalMoney = checkStoreHaiXomFeatureHideTotalMoney()
    // Nếu đã bật chức năng ẩn tiền thanh toán kiểm tra có quyền Thanh toán hay không
    if (featureHideTotalMoney && !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
        (view as TextView).text = view.context.getString(R.string.no_visible_total_money)
    } else {
        (view as TextView).text = FormatUtil.formatMoney(rawTotalPrice.toDouble())
    }
}

/**
 * A null or zero fee shows formatted zero with no sign. Any other value, negatives included, gets
 * a "+ " prefix.
 */
@BindingAdapter("fee_value_money")
fun formatMoneyFee(view: TextView, price: BigDecimal?) {
    val outPutPrice = price?.toDouble() ?: 0.0
    if (outPutPrice == 0.0) {
        view.text = FormatUtil.formatMoney(0.0)
    } else {
        view.text = "+ ${FormatUtil.formatMoney(outPutPrice)}"
    }
}

/**
 * A null price shows formatted zero.
 */
@BindingAdapter("total_price_items")
fun totalPriceItem(view: TextView, price: BigDecimal?) {
    val outPutPrice = price?.toDouble() ?: 0.0

    view.text = FormatUtil.formatMoney(outPutPrice)
}


/**
 * The view shows only when the row has an mDiscount. A discount that is not an amount type and has
 * a zero or null discountValue is hidden too.
 */
@BindingAdapter("item_immediate_discount")
fun TextView.setSameItemDiscount(item: SPItemModelView?) {
    item ?: return
    val immediateDiscountPerItem = item.getImmediateDiscountPerItem()
    visibility = if (item.mDiscount != null) View.VISIBLE else View.GONE
    if (item.mDiscount == null) {
        return
    } else if (!(item.mDiscount?.isAmountType() == true) && item.mDiscount?.discountValue?.toDouble() ?: 0.0 == 0.0) {
        visibility = View.GONE
        return
    }
    // Percentage discounts on unordered hourly rows show only the percentage, such as "10%". Other
    // percentage rows show "(10%) -" plus the per-item amount, and amount discounts show "-" plus
    // the per-item amount. Weight-type or hourly rows use item_weight_immediate_discount; other
    // rows use item_immediate_discount.
    val immediateDiscountText = if (item.mDiscount?.type == "percentage") {
        (if (!item.mIsOrdered && item.isBusinessByHour())  "${FormatUtil.formatDouble(item.getImmediatePercentage() ?: 0.0)}%"
         else "(${FormatUtil.formatDouble(item.getImmediatePercentage() ?: 0.0)}%) -${FormatUtil.formatMoney(immediateDiscountPerItem)}").let {
            if (item.isWeightType() || item.isBusinessByHour()) context.getString(
                R.string.item_weight_immediate_discount,
                it
            )
            else context.getString(R.string.item_immediate_discount, it)
        }
    } else {
        if (item.isWeightType() || item.isBusinessByHour()) context.getString(
            R.string.item_weight_immediate_discount,
            "-${FormatUtil.formatMoney(immediateDiscountPerItem)}"
        )
        else context.getString(
            R.string.item_immediate_discount,
            "-${FormatUtil.formatMoney(immediateDiscountPerItem)}"
        )

    }

    text = immediateDiscountText
}


/**
 * Shown only for a positive discountValue. The total is capped at the line value: with linePrice
 * 50,000, mCount 2 and discountedValue 120,000, 120,000 / 2 = 60,000 is more than 50,000, so
 * 100,000 is shown.
 */
@BindingAdapter("item_immediate_discount_value")
fun TextView.setSameItemDiscountValue(sp: SPItemModelView?) {
    sp ?: return
    val tag = "TAG"
    // Any exception is logged at debug level, and the text is left as it was.
    try {

        val discountValue = sp.mDiscount?.discountValue?.toDouble() ?: 0.0
        visibility = if (discountValue > 0) View.VISIBLE else View.GONE
        if (discountValue > 0) {
            val linePrice = sp.getLinePrice().toDouble()
            val discountedValue = sp.mDiscount?.discountedValue?.toDouble() ?: 0.0
            val totalDiscountedValue = sp.mDiscount?.discountedValue?.toDouble() ?: 0.0
            val totalDiscount = if (totalDiscountedValue / sp.mCount.toDouble() > linePrice) linePrice * sp.mCount.toDouble() else discountedValue

            text = "(-${FormatUtil.formatMoney(totalDiscount)})"
        }

    } catch (e: Exception) {
        Log.d(tag, "justTry: ${e.message} ")
    }
}

/**
 * Like bindIsGone, but it hides with INVISIBLE so the view keeps its space; null changes nothing.
 */
@BindingAdapter("isInvisible")
fun bindIsInvisible(view: View, isGone: Boolean?) {
    isGone?.let {
        view.visibility = if (it) View.INVISIBLE else View.VISIBLE
    }

}

/**
 * Highlights search matches in a name. A null or empty name clears the text, and an empty query
 * shows the name without styling.
 */
@BindingAdapter(value = ["textModel", "query", "matches"])
fun bindText(view: TextView, name: String?, query: String, mMatches: List<MatchPair>) {
    try {
        if ((name == null || name.isEmpty())) {
            view.text = ""
            return
        } else if (query.isEmpty()) {
            view.text = name
            return
        }
        val spanned = SpannableString(name)

        mMatches.forEach {
            // Matches that end past the name's length are skipped; for example, a match ending at
            // 8 on a 6-character name. Every other match gets its own colour span.
            if (name.length < it.end) return@forEach
            spanned.setSpan(
                ForegroundColorSpan(0xFFFF7E38.toInt()),
                it.start,
                it.end,
                0
            )
        }
        val spanText: CharSequence = spanned
        // Copies the coloured text into a new SpannableString and spans a marquee TruncateAt value
        // over its whole length before setting it.
        val spannableString = SpannableString(spanText)
        spannableString.setSpan(
            TextUtils.TruncateAt.MARQUEE,
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    } catch (e: Exception) {
    }
}

/**
 * Shows the report range as "start - end", using only baseViewModel's reportStartTime and
 * reportEndTime in day-month-year form; setHtml renders the string.
 */
@BindingAdapter(value = ["range_time_report", "view_model"], requireAll = true)
fun View.setFilterHomeWithModel(reportFilterRangeTime: String?, baseViewModel: BaseViewModel) {
    val start = DateTimeUtil.formatTimeStamp(
        baseViewModel.reportStartTime,
        AppConstant.DateTime.DD_MM_YYYY
    )
    val end = DateTimeUtil.formatTimeStamp(
        baseViewModel.reportEndTime,
        AppConstant.DateTime.DD_MM_YYYY
    )

    val content = "$start - $end"
    if (this is TextView) this.setHtml(content)

}

/**
 * Maps partnerType to a label. Any value other than customer or partner, null included, shows
 * other_object. Non-text views are ignored.
 */
@BindingAdapter("voucher_partner_type")
fun View.setVoucherPartnerType(voucher: SPVoucher) {
    if (this is TextView)
        text = context.getString(
            when (voucher.partnerType) {
                "customer" -> R.string.title_customer
                "partner" -> R.string.partner
                else -> R.string.other_object
            }
        )
}

/**
 * PAID gets the paid text, green text and the completed background. Every other status gets the
 * cancel text, red text and the block background.
 */
@BindingAdapter("voucher_status")
fun View.setVoucherStatus(voucher: SPVoucher) {
    if (this is TextView) {
        text =
            context.getString(if (voucher.status == Constant.VoucherStatus.PAID) R.string.voucher_paid else R.string.voucher_cancel)
        this.setTextColorz(if (voucher.status == Constant.VoucherStatus.PAID) R.color.color_green_status else R.color.color_red_status
        )
        setBackgroundResource(
            if (voucher.status == Constant.VoucherStatus.PAID) R.drawable.bg_rounded_color_completed_status_16 else R.drawable.bg_rounded_color_store_block_16
        )
    }
}

/**
 * A null clientTime falls back to the current time divided by 1000, which is in seconds.
 */
@BindingAdapter("created_time")
fun View.setTimeCreated(voucher: SPVoucher) {
    if (this is TextView)
        text = DateTimeUtil.formatTimeStamp(
            voucher.clientTime?:System.currentTimeMillis()/1000, AppConstant.DateTime.DD_MM_YYYY_HH_MM
        )
}

@BindingAdapter("preview_image")
fun ImageView.setPreviewImage(voucher: SPVoucher) {
    // A null documentPath becomes an empty string before loadImageUrl is called.
    val documentPath = voucher.documentPath ?: ""
    loadImageUrl(documentPath)
}

@BindingAdapter("item_customer_name")
fun TextView.setItemCustomerName(customer: SPCustomerDebit) {
    // Last name comes first. trim drops the joining space when one part is empty, so "" and "An"
    // give "An".
    text = "${customer.lastName} ${customer.firstName}" .trim()
}

@BindingAdapter("item_customer_address")
fun TextView.setItemCustomerAddress(customer: SPCustomerDebit) {
    val listAddresses = customer.addresses?.firstOrNull()
    // Uses only the first address. The view is hidden when there is none or its string form is
    // blank, and the text is set either way.
    visibility = if (listAddresses.toString().isBlank() || listAddresses == null) View.GONE else View.VISIBLE
    text = listAddresses.toString()
}

/**
 * A TextView shows the code of the first objectReferenceCode entry, or "". A LinearLayout is shown
 * only when the voucher category's primaryType is "dcr_debt_receipt".
 */
@BindingAdapter("is_visble_in_detail_voucher")
fun View.setVisibleForRefCodeInDetailVoucher(voucher: SPVoucher) {
    if (this is TextView) {
        text = (voucher.objectReferenceCode?.firstOrNull()?.objectReferenceCode
            ?: "")
    } else if(this is LinearLayout ) {
        visibility  = if(voucher.category?.primaryType == "dcr_debt_receipt") View.VISIBLE else View.GONE
    }
}
