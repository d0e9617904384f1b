/*
 * Data binding adapters that turn carts, orders, staff, discounts, taxes, shipments and printer
 * state into text, colors, icons, visibility and enabled state. A few private helpers at the top
 * hold the shared rules: GONE versus VISIBLE, badge counts capped at 99, money with a plus sign,
 * totals hidden by permission, and a cart read that survives an unset cart. Footer totals are read
 * through SPCartManageViewModel, so they fall back to zero until its mCart is assigned. Some
 * attribute names are declared on overloads with different value types, and data binding chooses
 * between them by the type of the bound expression.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.ShippingState
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel
import com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.checkStoreHaiXomFeatureHideTotalMoney
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal

// Binding adapters of the order screens: bill lists, cart footers, tax and fee rows, split,
// delivery confirmation, printers and account. Every value may arrive null from the generated
// bindings, so each adapter accepts null and leaves or clears the view then.

private fun View.visibleIf(show: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Counts above 99 show as "99+", as the partner badges do. */
private fun TextView.setCount(size: Int) {
    // The cap goes through setHtml so the plus is a superscript, for example 150 renders as 99
    // with a raised plus. Values of 99 and below are shown as plain digits, and that includes 0.
    if (size > 99) setHtml("99<sup>+</sup>") else text = size.toString()
}

private fun signedMoney(value: BigDecimal?): String {
    // A null value counts as zero.
    val money = value?.toDouble() ?: 0.0
    // Only an exact 0.0 stays unsigned. BigDecimal 0.00 also becomes 0.0 here. A value of 5000
    // becomes "+ " followed by formatMoney(5000.0).
    return if (money == 0.0) FormatUtil.formatMoney(money) else "+ ${FormatUtil.formatMoney(money)}"
}

/** The store may hide totals from staff without the payment permission. */
private fun TextView.setMoneyOrHidden(money: Any) {
    // Money is hidden only when both conditions hold: the store check returns true and the current
    // role lacks PERMISSION_PAYMENT. In every other case the amount goes to formatMoney as given.
    text = if (checkStoreHaiXomFeatureHideTotalMoney() && !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
        context.getString(R.string.no_visible_total_money)
    } else FormatUtil.formatMoney(money)
}

/**
 * An mCart that has not been assigned yet throws UninitializedPropertyAccessException when read.
 * Only that exception is caught, and it becomes null, so every cart adapter below falls back to
 * zero or empty instead of crashing the bind.
 */
private fun SPCartManageViewModel.cartOrNull(): SPCartModelView? = try {
    mCart
} catch (e: UninitializedPropertyAccessException) {
    null
}

// ---------------------------------------------------------------- account, OTP, password

@BindingAdapter("content_otp")
fun TextView.bindContentOtp(staff: SPMStaff?) {
    // Without a staff the previous text is left untouched.
    staff ?: return
    // staff.phone fills the format argument of emp_input_otp_emp.
    text = context.getString(R.string.emp_input_otp_emp, staff.phone)
}

/**
 * Same attribute as the staff overload. A Boolean expression selects this one, which enables the
 * view and switches between the primary and the disabled button background.
 */
@BindingAdapter("content_otp")
fun TextView.bindContentOtp(isEnable: Boolean) {
    isEnabled = isEnable
    setBackgroundResource(if (isEnable) R.drawable.button_primary else R.drawable.button_confirm_disable)
}

@BindingAdapter("text_confirm")
fun TextView.bindTextConfirm(isEnable: Boolean?) {
    // A null flag counts as false, so the button stays disabled until a value arrives.
    bindContentOtp(isEnable == true)
}

@BindingAdapter("text_title_pass")
fun TextView.bindTextTitlePass(staff: SPMStaff?) {
    // A null staff, or a hasPassword value of false or null, shows the create-password title.
    text = context.getString(if (staff?.hasPassword == true) R.string.title_doi_mat_khau else R.string.create_password)
}

/** Only the owner edits his own account data; a staff signed in by the admin may not. */
@BindingAdapter("is_owner", "login_by_admin")
fun View.bindIsOwner(staff: SPStaffUpdateModel?, loginByAdmin: Boolean) {
    // Worked cases: a non-owner is enabled, an owner with loginByAdmin false is disabled, and an
    // owner with loginByAdmin true is enabled.
    isEnabled = staff?.isOwner != true || loginByAdmin
}

@BindingAdapter("phone")
fun TextView.bindPhone(staff: SPStaffUpdateModel?) {
    text = staff?.phone.orEmpty()
    // A null staff clears the phone. An owner's phone field is disabled whatever loginByAdmin
    // says, which differs from bindIsOwner.
    isEnabled = staff?.isOwner != true
}

// ---------------------------------------------------------------- bill lists

@BindingAdapter("no_all_bill", "no_result_bill")
fun ImageView.bindImageNoBill(noAllBill: Boolean, noResult: Boolean?) {
    // Shown when there are no bills at all or when a search found nothing. A null search flag
    // counts as false.
    visibleIf(noAllBill || noResult == true)
    // The large image takes priority whenever noAllBill is true, even if noResult is also true.
    setImageResource(if (noAllBill) R.drawable.ic_no_bill_large else R.drawable.ic_no_bill_small)
}

@BindingAdapter("order_type_visible")
fun RecyclerView.bindOrderType(isVisible: Boolean) {
    visibleIf(isVisible)
}

@BindingAdapter("type_bill_new")
fun View.setBackgroundItemViewNew(cart: SPMCart?) {
    cart ?: return
    // isChannel() is checked before dineType, so a channel cart gets the partner icon whatever its
    // dineType holds.
    val type = if (cart.isChannel()) "channel" else cart.dineType
    if (this is ImageView) {
        setImageResource(
            when (type) {
                "dine_in" -> R.drawable.ic_tag_stay_in
                "take_away" -> R.drawable.ic_tag_takeaway
                "channel" -> R.drawable.ic_tag_partner_receive
                else -> R.drawable.ic_tag_delivery
            }
        )
    } else {
        // The background branch has no channel case, so channel carts and any unlisted type get
        // the delivery color.
        background = ContextCompat.getDrawable(
            context, when (type) {
                "dine_in" -> R.color.color_item_stay_in
                "take_away" -> R.color.color_item_take_away
                else -> R.color.color_item_delivery
            }
        )
    }
}

@BindingAdapter("type_bill_new")
fun View.setBackgroundItemViewNew(order: SPMOrder?) {
    order ?: return
    if (this is ImageView) {
        // Orders only separate dine_in from everything else. Any other dineType gets the take-away
        // tag or color.
        setImageResource(if (order.dineType == "dine_in") R.drawable.ic_tag_stay_in else R.drawable.ic_tag_takeaway)
    } else {
        background = ContextCompat.getDrawable(
            context, if (order.dineType == "dine_in") R.color.color_item_stay_in else R.color.color_item_take_away
        )
    }
}

/** The action label shows for online (dine-in or shipping) carts only. */
@BindingAdapter("is_order_online")
fun View.isOrderOnline(cart: SPMCart?) {
    // A null cart hides the label.
    visibleIf(cart?.isOrderOnline() == true)
}

@BindingAdapter("text_name_bill_new")
fun TextView.setTextNameBillNew(cart: SPMCart?) {
    cart ?: return
    // Any dineType other than dine_in and take_away, including null, shows getNames().
    text = when (cart.dineType) {
        "dine_in" -> cart.getAreaAndTableName()
        "take_away" -> cart.name
        else -> cart.getNames()
    }
}

@BindingAdapter("text_name_bill_new_wait")
fun TextView.setTextNameBillNewWait(cart: SPMCart?) {
    cart ?: return
    // Dine-in shows only the area name here. Every other type shows the cart name.
    text = if (cart.dineType == "dine_in") cart.getTableCart().areaName else cart.name
}

/** The short label of a bill: table, take-away name or shipping partner id. */
@BindingAdapter("text_order_number_bill")
fun TextView.setTextOrderNumberBill(cart: SPMCart?) {
    cart ?: return
    text = when (cart.dineType) {
        "dine_in" -> cart.getTableName()
        "take_away" -> cart.getNameTakeAway()
        else -> {
            // A null sub name becomes empty text.
            val id = cart.getSubName().orEmpty()
            // Keeps only the last 6 characters. An 8-character id "ABCDEFGH" becomes "..CDEFGH",
            // while ids of 6 characters or fewer are shown whole.
            if (id.length > 6) ".." + id.substring(id.length - 6) else id
        }
    }
}

@BindingAdapter("text_order_number_bill_wait")
fun TextView.setTextOrderNumberBillWait(cart: SPMCart?) {
    // Delegates so the waiting list shows exactly the same labels as the main bill list.
    setTextOrderNumberBill(cart)
}

@BindingAdapter("text_order_number_bill_order")
fun TextView.setTextOrderNumberBillOrder(order: SPMOrder?) {
    order ?: return
    val number = order.orderNumber
    // Numbers below 10 get a leading zero, so 7 shows as "07" and 12 as "12".
    text = context.getString(R.string.order_number_, if (number < 10) "0$number" else "$number")
}

@BindingAdapter("header_wait_confirm")
fun TextView.setHeaderWaitConfirm(order: SPMOrder?) {
    // The title is always written, but the header is shown only when an order is bound.
    text = context.getString(R.string.wait_for_confirm)
    visibleIf(order != null)
}

@BindingAdapter("header_wait_confirm_count")
fun TextView.setHeaderWaitConfirmCount(order: SPMOrder?) {
    // A null order counts as 0, which hides the badge.
    val size = order?.totalCountCart ?: 0
    visibleIf(size > 0)
    setCount(size)
}

@BindingAdapter("header_wait_payment")
fun TextView.setHeaderWaitPayment(cart: SPMCart?) {
    // The title is always written, but the header is shown only when a cart is bound.
    text = context.getString(R.string.payment_need_to_pay)
    visibleIf(cart != null)
}

@BindingAdapter("header_wait_payment_count")
fun TextView.setHeaderWaitPaymentCount(cart: SPMCart?) {
    // A null cart counts as 0, which hides the badge. Counts above 99 are capped by setCount.
    val size = cart?.totalCountCart ?: 0
    visibleIf(size > 0)
    setCount(size)
}

// ---------------------------------------------------------------- delivery bills

@BindingAdapter("call_ship_error")
fun View.setCallShipError(cart: SPMCart?) {
    // A null cart, or a callShipError() of false, hides the warning.
    visibleIf(cart?.callShipError() == true)
}

/** Name row of a delivery bill: "call shipper" until a shipper was asked for, else the state. */
@BindingAdapter("shipping_cart_view")
fun TextView.setShippingCartView(cart: SPMCart?) {
    cart ?: return
    // An error takes priority: the text turns red, names the partner, and the state mapping below
    // is skipped.
    if (cart.callShipError()) {
        text = context.getString(R.string.call_ship_error, cart.getNameShipping())
        setTextColorz(R.color.sp_color_strong_red)
        return
    }
    // The color is set on every bind that has no error, so a view that last showed an error does
    // not keep the red.
    setTextColorz(R.color.azure_radiance)
    // This when is used as an expression and has no else. Adding a new ShippingState value
    // therefore fails to compile until the new value is mapped here.
    text = when (cart.stateShipping()) {
        ShippingState.Empty, ShippingState.NotFoundShip, ShippingState.IDLE -> context.getString(R.string.title_save_and_ship)
        ShippingState.CallShip, ShippingState.FindingShip -> context.getString(R.string.finding_ship)
        ShippingState.FoundShip, ShippingState.Accepted -> context.getString(R.string.delivery_status_had_ship)
        ShippingState.InProgress -> context.getString(R.string.delivery_status_picked)
        ShippingState.Completed -> context.getString(R.string.delivery_status_deliveried)
        ShippingState.Cancelled, ShippingState.FAILED -> context.getString(R.string.find_shipper_failed)
    }
}

/** "Deliver and pay" shows once the bill is approved and a shipper handles it. */
@BindingAdapter("shipping_cart_done")
fun TextView.setShippingCartDoneView(cart: SPMCart?) {
    cart ?: return
    // Shown only when isBillApprove() is true and notCallShip() is false. The text is written even
    // when the view is hidden.
    visibleIf(cart.isBillApprove() && !cart.notCallShip())
    text = context.getString(R.string.delivery_and_complete)
}

@BindingAdapter("shipping_cart_done_v")
fun View.setShippingCartDoneViewV(cart: SPMCart?) {
    // Same rule as shipping_cart_done, but for a plain View. Here a null cart hides the view
    // rather than leaving it as it was.
    visibleIf(cart != null && cart.isBillApprove() && !cart.notCallShip())
}

@BindingAdapter("shipping_more_cart_done")
fun ImageView.setShippingMoreCartDoneView(cart: SPMCart?) {
    // A null cart gives a null state, which is not Completed, so the more button stays visible.
    visibleIf(cart?.stateShipping() != ShippingState.Completed)
}

@BindingAdapter("shipping_state")
fun View.setShippingStateView(cart: SPMCart?) {
    cart ?: return
    val state = cart.stateShipping()
    if (this is TextView) {
        // Only a TextView gets text. It reads finding-ship during FindingShip and the
        // pick-another-partner label in every other state.
        text = context.getString(if (state == ShippingState.FindingShip) R.string.finding_ship else R.string.select_other_partner)
    }
    // Hidden once the shipment is InProgress or Completed, and shown for every other state.
    visibleIf(state != ShippingState.Completed && state != ShippingState.InProgress)
}

@BindingAdapter("shipping_text_cancel")
fun TextView.setShippingTextCancelCart(cart: SPMCart?) {
    cart ?: return
    // While a cancel is pending, the label says the info is being sent, and the view stays
    // disabled until isWaitingCancelCart() turns false.
    text = context.getString(if (cart.isWaitingCancelCart()) R.string.sending_info_cancel else R.string.title_cancel)
    isEnabled = !cart.isWaitingCancelCart()
}

// ---------------------------------------------------------------- items in cart

@BindingAdapter("price_cart")
fun TextView.getPriceCart(item: SPItemModelView?) {
    item ?: return
    // A null item leaves the previous price in place.
    text = FormatUtil.formatMoney(item.getRawPrice())
}

@BindingAdapter("item_cart", "discounts")
fun TextView.setPrictItemInCartWithDiscountMask(item: SPItemModelView?, discounts: List<SPMDiscount>?) {
    item ?: return
    // A null discount list counts as empty. The mask icon is removed when no discount applies, so
    // an icon from an earlier bind does not linger.
    if (item.isHasDiscount(discounts ?: emptyList())) setDrawableStart(R.drawable.ic_mask) else removeDrawable()
    text = FormatUtil.formatMoney(item.getRawPrice())
}

@BindingAdapter("show_text_increase_weight")
fun TextView.setShowTextIncreaseWeight(item: SPItemModelView?) {
    item ?: return
    // Shown only for weight-type items. The weight text is set even while the view is hidden.
    visibleIf(item.rawData.isWeightType())
    text = item.getWeightText(context)
}

@BindingAdapter("show_text_increase_weight_remove")
fun TextView.setShowTextIncreaseWeightRemove(item: SPItemModelView?) {
    setShowTextIncreaseWeight(item)
}

/** Change since the item was ordered: "increase 2" or "decrease 1"; hidden when unchanged. */
@BindingAdapter("update_count_new", "is_ordered")
fun TextView.setTextNewOrder(updateCount: BigDecimal?, isOrdered: Boolean) {
    val count = updateCount?.toDouble()?.toInt() ?: 0
    visibleIf(isOrdered && count != 0)
    // A count of 3 gives the increase label then " 3", and -2 gives the decrease label then " 2".
    // At 0 the text is left unchanged, but the view is already hidden.
    if (count > 0) text = "${context.getString(R.string.text_increase)} $count"
    else if (count < 0) text = "${context.getString(R.string.text_decrease)} ${-count}"
}

/** Items removed from an ordered line: "decrease n". */
@BindingAdapter("update_count_remove", "is_ordered")
fun TextView.setTextShowRemove(updateCount: BigDecimal?, isOrdered: Boolean) {
    val count = updateCount?.toDouble()?.toInt() ?: 0
    // Only removals, meaning negative counts, are shown. For example, -4 reads as the decrease
    // label then " 4".
    visibleIf(isOrdered && count < 0)
    if (count < 0) text = "${context.getString(R.string.text_decrease)} ${-count}"
}

/** Stock state as in item_out_of_stock_new: 4 out of stock, 3 nearly, 2/1 ingredients. */
@BindingAdapter(value = ["state_of_stock_add", "is_visible"], requireAll = false)
fun TextView.setStateOfStockAdd(state: Int?, isVisible: Boolean?) {
    // Only an explicit false hides the view. A null isVisible, as when the attribute is left out
    // under requireAll = false, falls through to the state check.
    if (isVisible == false) {
        visibility = View.GONE
        return
    }
    // A null state counts as 0. A state of 0, or any value outside 1 to 4, hides the text.
    when (state ?: 0) {
        4 -> setStock(R.string.out_of_stock, R.drawable.ic_out_of_stock, R.color.sp_color_strong_red)
        3 -> setStock(R.string.about_to_out_of_stock, R.drawable.ic_near_out_of_stock, R.color.sp_color_noti_yellow)
        2 -> setStock(R.string.out_of_ingredient, R.drawable.ic_out_of_stock, R.color.sp_color_strong_red)
        1 -> setStock(R.string.about_to_out_of_ingredient, R.drawable.ic_near_out_of_stock, R.color.sp_color_noti_yellow)
        else -> visibility = View.GONE
    }
}

@BindingAdapter("state_of_stock_add")
fun TextView.setStateOfStockAdd(state: Int?) {
    // Passes true for visibility, so the state alone decides what is shown.
    setStateOfStockAdd(state, true)
}

/**
 * Visibility, text, start icon and color are always set together, so each state fully replaces
 * whatever an earlier bind left.
 */
private fun TextView.setStock(textId: Int, iconId: Int, colorId: Int) {
    visibility = View.VISIBLE
    text = context.getString(textId)
    setDrawableStart(iconId)
    setTextColorz(colorId)
}

@BindingAdapter("price_add_item")
fun TextView.setPriceAddItem(price: BigDecimal?) {
    // A null price shows as a formatted zero.
    text = FormatUtil.formatMoney(price ?: BigDecimal.ZERO)
}

@BindingAdapter("discount_background")
fun View.setDiscountBackground(count: Int?) {
    // A null count counts as 0 and gets the unselected border. Any count above 0 gets the selected
    // border.
    setBackgroundResource(if ((count ?: 0) > 0) R.drawable.bg_rounded_border_blue_selected else R.drawable.bg_rounded_border_blue)
}

@BindingAdapter("discount_count")
fun TextView.setDiscountCount(count: Int?) {
    val size = count ?: 0
    visibleIf(size > 0)
    // The text is written even at 0, while the view itself is hidden.
    text = size.toString()
}

// ---------------------------------------------------------------- discounts

@BindingAdapter("discount_description")
fun TextView.setTextDiscountDescription(discount: SPMDiscount?) {
    discount ?: return
    // The minimum-order line appears only when applyFrom is above 0. Otherwise the text is
    // emptied, and the empty text hides the view.
    val text = if (discount.applyFrom > 0) context.getString(R.string.apply_for_min, FormatUtil.formatMoney(discount.applyFrom)) else ""
    this.text = text
    visibleIf(text.isNotEmpty())
}

@BindingAdapter("discount_value")
fun TextView.setTextDiscountValue(discount: SPMDiscount?) {
    discount ?: return
    // The checks run in order: percentage, then free item, then same price. Anything else shows as
    // a fixed amount of money. A percentage discount with value 10 shows formatDouble(10) followed
    // by "%".
    text = when {
        discount.isPercentageType() -> "${FormatUtil.formatDouble(discount.value)}%"
        discount.isFreeItem() -> context.getString(R.string.free_item)
        discount.isSamePriceType() -> context.getString(R.string.same_price_value, FormatUtil.formatMoney(discount.value))
        else -> FormatUtil.formatMoney(discount.value)
    }
}

/** The delete/apply action shows on the selected discount only. */
@BindingAdapter("visibility_apply")
fun TextView.setVisibilityApply(discount: SPMDiscount?) {
    // A null discount, or one that is not selected, hides the action.
    visibleIf(discount?.isSelected == true)
}

// ---------------------------------------------------------------- tax, fee and totals of a cart

@BindingAdapter("tax_name_in_cart")
fun TextView.setTaxNameInCart(taxes: List<SPMCartTaxFee>?) {
    // Only enabled taxes are listed, joined with ", ". A null list gives empty text.
    text = taxes?.filter { it.isEnable }?.joinToString(", ") { it.getName(context) }.orEmpty()
}

@BindingAdapter("tax_name")
fun TextView.setTaxName(taxes: List<SPMTaxFee>?) {
    // Unlike the cart variant, every tax is listed here, with no isEnable filter.
    text = taxes?.joinToString(", ") { it.getTaxNameDisplay() }.orEmpty()
}

@BindingAdapter("service_fee_name")
fun TextView.setServiceFeeName(fees: List<SPMCartServiceFee>?) {
    // Only enabled fees are listed, joined with ", ". A null list gives empty text.
    text = fees?.filter { it.isEnable }?.joinToString(", ") { it.getServiceFeeDisplay() }.orEmpty()
}

@BindingAdapter("money_tax_cart", "taxes")
fun TextView.formatMoneyTaxCart(taxValue: BigDecimal?, taxes: List<SPMCartTaxFee>?) {
    text = signedMoney(taxValue)
}

@BindingAdapter("money_tax", "taxes")
fun TextView.formatMoneyTax(taxValue: BigDecimal?, taxes: List<SPMTaxFee>?) {
    text = signedMoney(taxValue)
}

@BindingAdapter("tax_visible")
fun View.bindTaxVisible(taxValue: BigDecimal?) {
    // compareTo is used instead of equals, so 0 and 0.00 both count as zero and hide the row.
    // BigDecimal.equals would treat them as different because their scales differ.
    visibleIf((taxValue ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0)
}

@BindingAdapter("fee_ship")
fun TextView.formatFeeShip(cart: SPCartManageViewModel?) {
    // A null view model or an unset cart gives 0.0, which shows without a plus sign.
    text = signedMoney(BigDecimal.valueOf(cart?.cartOrNull()?.feeShip ?: 0.0))
}

@BindingAdapter("fee_ship_in_cart")
fun TextView.formatFeeShipInCart(feeShip: Double?) {
    text = signedMoney(BigDecimal.valueOf(feeShip ?: 0.0))
}

@BindingAdapter("gone_layout_shipping")
fun View.goneLayoutShipping(cart: SPCartManageViewModel?) {
    // Shown only for shipping carts. A null view model or an unset cart hides it.
    visibleIf(cart?.cartOrNull()?.dineType == "shipping")
}

@BindingAdapter("total_price")
fun TextView.setTotalPrice(cart: SPCartManageViewModel?) {
    // Shows the cart's totalMoneyToPay, or zero while the cart is unset, subject to the hide rule
    // in setMoneyOrHidden.
    setMoneyOrHidden(cart?.cartOrNull()?.totalMoneyToPay ?: 0.0)
}

@BindingAdapter("money_to_pay")
fun TextView.setMoneyToPay(cart: SPCartManageViewModel?) {
    setMoneyOrHidden(cart?.cartOrNull()?.totalMoneyToPay ?: 0.0)
}

@BindingAdapter("total_price_with_item")
fun TextView.setTotalPriceWithItem(cart: SPCartManageViewModel?) {
    // The cart is read once, so the count and the total below both come from the same cart.
    val mCart = cart?.cartOrNull()
    val count = mCart?.getTotalItemsInCart() ?: 0
    // Hidden while the cart has no items.
    visibleIf(count > 0)
    // Applies the same hide check as setMoneyOrHidden, but wraps a visible amount in
    // total_price_temp.
    text = if (checkStoreHaiXomFeatureHideTotalMoney() && !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
        context.getString(R.string.no_visible_total_money)
    } else context.getString(R.string.total_price_temp, FormatUtil.formatMoney(mCart?.totalMoneyToPay ?: 0.0))
}

@BindingAdapter("total_item_in_cart")
fun View.setTotalItemInCart(cart: SPCartManageViewModel?) {
    val count = cart?.cartOrNull()?.getTotalItemsInCart() ?: 0
    // Both branches hide the view at zero. Only a TextView also receives the capped count text.
    if (this is TextView) {
        visibleIf(count > 0)
        setCount(count)
    } else {
        visibleIf(count > 0)
    }
}

@BindingAdapter("total_item_in_cart_split")
fun View.setTotalItemInCartInSplit(cart: SPCartManageViewModel?) {
    // getTempSplitCart() is reached only after cartOrNull confirms that mCart is set. Otherwise
    // the count is 0 and the view is hidden.
    val count = cart?.let { if (it.cartOrNull() == null) 0 else it.getTempSplitCart().getTotalItemsInCart() } ?: 0
    visibleIf(count > 0)
    if (this is TextView) setCount(count)
}

@BindingAdapter("total_item_in_order")
fun TextView.setTotalItemInOrder(cart: SPCartManageViewModel?) {
    // Shows the cart's totalMoneyToPay under the same hide rule, not an item count.
    setMoneyOrHidden(cart?.cartOrNull()?.totalMoneyToPay ?: 0.0)
}

/** "price" shows the cart total, "text" the item count of the footer. */
@BindingAdapter("visibility_layout", "type_layout")
fun TextView.setVisibilityLayout(cart: SPCartManageViewModel?, type: String?) {
    val mCart = cart?.cartOrNull()
    val count = mCart?.getTotalItemsInCart() ?: 0
    // Any type other than exactly "price", including null, takes the item-count branch.
    if (type == "price") {
        setMoneyOrHidden(mCart?.totalMoneyToPay ?: 0.0)
    } else {
        text = context.getString(R.string.total_item, count.toString())
    }
}

@BindingAdapter("visibility_layout_split", "type_layout")
fun TextView.setVisibilityLayoutSplit(cart: SPCartManageViewModel?, type: String?) {
    // takeIf keeps getTempSplitCart() from running while mCart is unset, so the split total and
    // count then fall back to zero.
    val split = cart?.takeIf { it.cartOrNull() != null }?.getTempSplitCart()
    if (type == "price") {
        setMoneyOrHidden(split?.totalMoneyToPay ?: 0.0)
    } else {
        text = context.getString(R.string.total_item, (split?.getTotalItemsInCart() ?: 0).toString())
    }
}

@BindingAdapter("visibility_layout_split_extra")
fun TextView.setVisibilityLayoutSplitExtra(cart: SPCartManageViewModel?) {
    val mCart = cart?.cartOrNull()
    // The second argument is true unless cartApprove is exactly false, so a null cartApprove is
    // treated as approved. An unset cart shows a formatted zero.
    text = FormatUtil.formatMoney(mCart?.getMoneyWithoutFeeShip(true, mCart.cartApprove != false) ?: BigDecimal.ZERO)
}

@BindingAdapter("change_background")
fun TextView.changeBackground(isEnable: Boolean) {
    // Same enabled-and-background pairing as the Boolean content_otp overload.
    isEnabled = isEnable
    setBackgroundResource(if (isEnable) R.drawable.button_primary else R.drawable.button_confirm_disable)
}

@BindingAdapter("background_bottom")
fun View.setBackgroundBottom(scrollToBottom: Boolean?) {
    // Only a true flag selects the plain background. False or null selects the bottom variant.
    setBackgroundResource(if (scrollToBottom == true) R.drawable.bg_white_normal else R.drawable.bg_white_normal_bottom)
}

@BindingAdapter("ahamove_or_grab_express", "payment_permission", "cart_manage")
fun TextView.setPaymentPermissionDetail(ahamoveOrGrabExpress: Boolean, paymentPermission: Boolean, cart: SPCartManageViewModel?) {
    // Orders delivered by Ahamove or Grab Express are paid when delivered, not here.
    visibleIf(!ahamoveOrGrabExpress)
    // Enabled only with payment permission and at least one item in the cart. An unset cart counts
    // as zero items.
    val enable = paymentPermission && (cart?.cartOrNull()?.getTotalItemsInCart() ?: 0) > 0
    isEnabled = enable
    setBackgroundResource(if (enable) R.drawable.button_primary else R.drawable.button_confirm_disable)
}

@BindingAdapter("title_detail_new_order")
fun TextView.setTextTitleDetailNewOder(cart: SPCartModelView?) {
    cart ?: return
    // A null cart leaves the title unchanged.
    text = cart.getNamesDetail()
}

@BindingAdapter("title_detail_new_order_type")
fun TextView.setTextTitleDetailNewOderType(cart: SPCartModelView?) {
    cart ?: return
    // Any dineType other than dine_in and take_away, including null, is labelled as delivery.
    text = context.getString(
        when (cart.dineType) {
            "dine_in" -> R.string.stay_in
            "take_away" -> R.string.take_away
            else -> R.string.delivery
        }
    )
}

// ---------------------------------------------------------------- payment, delivery

@BindingAdapter("suggest_money")
fun TextView.getSuggestMoney(money: MoneySuggest?) {
    money ?: return
    // A null suggestion leaves the chip as it was.
    text = FormatUtil.formatMoney(money.value)
    // The selected state follows the suggestion's own isSelected flag.
    isSelected = money.isSelected
}

@BindingAdapter("gender")
fun TextView.setGender(isMen: Boolean?) {
    // Only an explicit false shows female. A null value falls back to male.
    text = context.getString(if (isMen == false) R.string.female else R.string.male)
}

@BindingAdapter("estimate_fee", "is_change_fee")
fun TextView.setEstimateFee(fee: Double?, isChangeFee: Boolean) {
    text = FormatUtil.formatMoney(fee ?: 0.0)
    // The fee view is enabled only while isChangeFee is true.
    isEnabled = isChangeFee
}

@BindingAdapter("estimate_fee_commission", "is_change_fee")
fun TextView.setEstimateFeeCommission(shipment: SPShipmentInfo?, isChangeFee: Boolean) {
    // A null shipment shows a zero commission.
    text = FormatUtil.formatMoney(shipment?.feeShipCommission ?: 0.0)
    isEnabled = isChangeFee
}

/** The continue button of the delivery form needs a customer name, phone and address. */
@BindingAdapter("shipment_info_confirm")
fun TextView.setShipmentInfoConfirm(shipment: SPShipmentInfo?) {
    // Name and phone must be non-blank. The address may be null, and a null address counts as
    // missing.
    val enable = shipment != null && shipment.name.isNotBlank() && shipment.phone.isNotBlank() && !shipment.address.isNullOrBlank()
    isEnabled = enable
    setBackgroundResource(if (enable) R.drawable.button_primary else R.drawable.button_confirm_disable)
}

/** The confirm button needs a shipping method and a fee worked out or typed in. */
@BindingAdapter("confirm_view_model", "view_model", "shipment", "is_change_fee")
fun TextView.setShipmentInfoConfirm(
    confirmViewModel: ConfirmDeliveryViewModel?,
    viewModel: MenuAndOderListViewModel?,
    shipment: SPShipmentInfo?,
    isChangeFee: Boolean
) {
    // Needs both view models and a chosen shipping method. After that, either isChangeFee is true
    // or isHasSetServiceType() must return true.
    val enable = confirmViewModel != null && viewModel != null && shipment?.spmShippingMethod != null &&
            (isChangeFee || confirmViewModel.isHasSetServiceType())
    isEnabled = enable
    setBackgroundResource(if (enable) R.drawable.button_primary else R.drawable.button_confirm_disable)
}

/** Fee collected from the customer: the ship fee, or nothing while the bill is not approved. */
@BindingAdapter("is_not_approve", "view_model", "is_change_fee", "confirm_view_model")
fun TextView.setShipmentInfoConfirm(
    isNotApprove: Boolean,
    viewModel: MenuAndOderListViewModel?,
    isChangeFee: Boolean,
    confirmViewModel: ConfirmDeliveryViewModel?
) {
    // When isNotApprove is true the fee shows 0. Otherwise it is read from the shipment's current
    // value, and a missing shipment or fee gives 0.
    val fee = if (isNotApprove) 0.0 else confirmViewModel?.shipment?.value?.feeShip ?: 0.0
    text = FormatUtil.formatMoney(fee)
}

/** Cash the shipper collects: cart total plus ship fee (COD). */
@BindingAdapter("is_not_approve", "view_model", "is_change_fee", "confirm_view_model")
fun TextView.setTotalMoneyReceive(
    isNotApprove: Boolean,
    viewModel: MenuAndOderListViewModel?,
    isChangeFee: Boolean,
    confirmViewModel: ConfirmDeliveryViewModel?
) {
    // When either view model is null the previous text is left in place.
    if (viewModel == null || confirmViewModel == null) return
    // Before approval this shows totalPriceWithOutFeeShip(). After approval the amount comes from
    // getCod(viewModel).
    val total = if (isNotApprove) viewModel.totalPriceWithOutFeeShip() else confirmViewModel.getCod(viewModel)
    text = FormatUtil.formatMoney(total)
}

// ---------------------------------------------------------------- printers

@BindingAdapter("connect_counter_print")
fun TextView.setConnectCounterPrint(isConnected: Boolean) {
    // Text and color switch together: green for a connected printer, red with the connect prompt
    // otherwise.
    text = context.getString(if (isConnected) R.string.connect_success else R.string.connect_printer)
    setTextColorz(if (isConnected) R.color.clr_green else R.color.sp_color_strong_red)
}

@BindingAdapter("connect_counter_print_name")
fun TextView.setConnectCounterPrintName(isConnected: Boolean) {
    // Only the start icon changes, green when connected and red when not.
    setDrawableStart(if (isConnected) R.drawable.ic_wf_green else R.drawable.ic_wf_red)
}

@BindingAdapter("tab_print_select")
fun TextView.setTabPrintSelect(isSelected: Boolean) {
    // The selected state and the text color are set together, so a tab's color always matches its
    // selection.
    this.isSelected = isSelected
    setTextColorz(if (isSelected) R.color.azure_radiance else R.color.rolling_stone)
}
