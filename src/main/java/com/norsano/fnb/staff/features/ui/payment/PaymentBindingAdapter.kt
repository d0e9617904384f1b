/*
 * Data Binding adapters for the payment screen: they compute and display the amount due, the
 * deposit, the excess or shortfall of the money entered, loyalty point values, payment method
 * labels and icons, and customer details, and they toggle visibility, enabled state and colours.
 * Most of them read the cart from SPCartManageViewModel.mCart, the available methods from its
 * mListMethod, and delivery details from MenuAndOderListViewModel. Several adapters recompute the
 * same balance independently (money entered, plus optional points times
 * AppPreferences.valueSettingLoyalty, plus deposit, minus cart total), so a change to that rule
 * must be repeated in each of them. The layout picks an adapter by the set of attributes it binds,
 * and many adapters branch on view.id so one function can drive several views.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Chooses the order-type heading from mCart.dineType; a null view model leaves the text unchanged,
 * and a view that is not a TextView is ignored.
 */
@BindingAdapter("payment_dine_type")
fun setPaymentDineType(view: View, item: SPCartManageViewModel?) {
    if (item == null) return
    if (view is TextView) {
        // "dine_in" with an empty mTableId shows charge_now and with a table shows
        // payment_stay_in; "take_away" shows its own label; any other value, including an unset
        // type, falls through to the delivery label.
        view.text = if (item.mCart.dineType == "dine_in") {
            if (item.mCart.mTableId.isEmpty())
                view.context.getString(R.string.charge_now)
            else
                view.context.getString(R.string.payment_stay_in)
        } else if (item.mCart.dineType == "take_away")
            view.context.getString(R.string.payment_take_away)
        else
            view.context.getString(R.string.delivery)
    }
}

/**
 * Dine-in carts show the seat location, and every other dine type shows mCart.name instead.
 */
@BindingAdapter("payment_order_information")
fun setPaymentOrderInformation(view: TextView, spCartManageViewModel: SPCartManageViewModel?) {
    if (spCartManageViewModel != null) {
        spCartManageViewModel.mCart?.let {
            if (it.dineType == "dine_in") {
                // Both area and table names must be non-empty, for example "A - 5" followed by
                // getDisplaySizeTable(); if either is empty the generic sit_at_table text is used.
                view.text = if (spCartManageViewModel.mCart.mAreaName != "" && spCartManageViewModel.mCart.mTableName != "") {
                    spCartManageViewModel.mCart.mAreaName + " - " + spCartManageViewModel.mCart.mTableName + spCartManageViewModel.mCart.getDisplaySizeTable()
                } else
                    view.context.getString(R.string.sit_at_table)
            } else {
                view.text = spCartManageViewModel.mCart.name
            }
        }
    }
}

/**
 * Shows the cart creation time as "HH:mm dd/MM/yyyy" in the device locale.
 */
@BindingAdapter("payment_create_order_time")
fun setPaymentCreateOrderTime(view: TextView, spCartManageViewModel: SPCartManageViewModel?) {
    if (spCartManageViewModel != null) {
        spCartManageViewModel.mCart?.let {
            // createdOn is treated as seconds and multiplied by 1000 because
            // SimpleDateFormat.format takes epoch milliseconds.
            view.text = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(it.createdOn * 1000)
        }
    }
}

/**
 * Shows the full cart total with no deposit or points deducted; a missing view model or cart shows
 * a formatted 0.
 */
@BindingAdapter("payment_money_need_to_pay")
fun setPaymentMoneyNeddToPay(view: View, spCartManageViewModel: SPCartManageViewModel?) {
    if (view is TextView) {
        view.text = FormatUtil.formatMoney(spCartManageViewModel?.mCart?.totalPrice ?: 0)
    }
}

/** thiết lập tiền cọc */
@BindingAdapter("payment_deposit_money")
fun setPaymentDepositMoney(view: View, spCartManageViewModel: SPCartManageViewModel?) {
    val depositMoney = spCartManageViewModel?.mCart?.tableBooking?.depositMoney
        ?: BigDecimal.ZERO
    if (view is TextView) {
        // The same attribute feeds two kinds of view: tvDepositMoney shows the deposit as a
        // deduction with a leading "-", and any other TextView shows the plain amount. No deposit
        // formats as zero.
        view.text = if (view.id == R.id.tvDepositMoney) {
            "-" + FormatUtil.formatMoney(depositMoney)
        } else {
            FormatUtil.formatMoney(depositMoney)
        }
    }
}

/**
 * requireAll defaults to true, so this adapter runs only when all five attributes are bound; a
 * view binding set_money_more_payment alone gets setMoneyMorePayment instead.
 */
@BindingAdapter(
    value = [
        "set_money_more_payment",
        "payment_to_point",
        "is_using_point",
        "payment_to_pay",
        "payment_to_tip"
    ]
)
/**
 * Computes the signed balance of the money entered against the cart after deposit, optional points
 * and tip, then shows its sign as a label or its size as an amount depending on the view id.
 */
fun setMoneyExessMorePayment(view: View, moneyMorePayment: Double?, point: Int, useLoyalty: Boolean?, spCartManageViewModel: SPCartManageViewModel?, moneyTip: Double?) {
    if (spCartManageViewModel == null) return
    val mMoneyPaymentMore = moneyMorePayment ?: 0.0
    val deposit = spCartManageViewModel.mCart.tableBooking?.depositMoney?.toDouble() ?: 0.0
    val totalPrice = spCartManageViewModel.mCart.totalPrice.toDouble()
    // Positive means excess and negative means still owed. Example without loyalty: entered
    // 100000, deposit 50000, total 200000 gives 100000 - 200000 + 50000 = -50000.
    var moneyMorePayment =
        if (useLoyalty == true) {
             mMoneyPaymentMore + point * AppPreferences.valueSettingLoyalty + deposit - totalPrice
        } else {
             mMoneyPaymentMore - totalPrice + deposit
        }
    // When the deposit alone exceeds the total, the balance is recomputed without the point value,
    // e.g. deposit 300000, total 200000, entered 0 gives +100000.
    if (deposit > totalPrice) {
        moneyMorePayment = deposit - totalPrice + mMoneyPaymentMore
    }
    val tip = moneyTip ?: 0.0
    // The tip is taken out of the balance last, so an excess of 30000 with a 10000 tip shows
    // 20000.
    moneyMorePayment -= tip
    if (view is TextView) {
        when (view.id) {
            R.id.tvLabelMoneyExessMorePayment -> {
                // Zero counts as excess, so an exact payment shows the excess label with an amount
                // of 0.
                view.text =
                    if (moneyMorePayment >= 0) view.context.getString(R.string.sp_label_payment_excess) else view.context.getString(
                        R.string.sp_label_money_to_pay_more
                    )
            }

            R.id.tvMoneyExessMorePayment -> {
                // The amount is always shown unsigned; the sign is carried only by the label view.
                view.text = FormatUtil.formatMoney(abs(moneyMorePayment))
            }
        }
    }
}

/** thiết lập tiền cần thanh toán */
@BindingAdapter(
    value = [
        "payment_to_point",
        "payment_to_use_point",
        "payment_to_use_input_point",
        "payment_customer_detail_card",
        "payment_to_pay"
    ]
)
fun setPaymentToPay(view: View, point: Int, useLoyalty: Boolean,useLoyaltyInput: Boolean,customer: SPMCustomerWithAddress?, spCartManageViewModel: SPCartManageViewModel?) {
    val depositMoney = spCartManageViewModel?.mCart?.tableBooking?.depositMoney
        ?: BigDecimal.ZERO
    val deposit = depositMoney.toDouble()
    val tmpTotalMoney =
        (spCartManageViewModel?.mCart?.totalPrice ?: BigDecimal.ZERO).toDouble()
    // The deposit is deducted first and the result is clamped at zero, e.g. total 200000 with
    // deposit 300000 gives 0, not -100000.
    val totalPrice = if (tmpTotalMoney < deposit) {
        0.0
    } else tmpTotalMoney - deposit
    if (view is TextView) {
        when (view.id) {
            // Points are deducted only when either loyalty flag is set, and the deduction comes
            // after the clamp, e.g. 150000 remaining minus 10 points at a rate of 1000 per point
            // shows 140000.
            R.id.tvMoneyToPay -> {
                view.text = if (!useLoyalty && !useLoyaltyInput) {
                    FormatUtil.formatMoney(totalPrice)
                }else{
                    FormatUtil.formatMoney(totalPrice - point * AppPreferences.valueSettingLoyalty)
                }
            }
            // This view always shows the undeducted cart total, whatever the loyalty flags are.
            R.id.tvPaymentNeedToPayValue -> {
                view.text = if (!useLoyalty && !useLoyaltyInput) {
                    FormatUtil.formatMoney(spCartManageViewModel?.mCart?.totalPrice ?: 0)
                }else{
                    FormatUtil.formatMoney(spCartManageViewModel?.mCart?.totalPrice ?: 0)
                }
            }
        }
    }
}

/**
 * Shows the view only for a deposit strictly above zero; a missing view model, cart or booking
 * counts as no deposit and collapses the view with GONE.
 */
@BindingAdapter("visi_payment_deposit_money")
fun setVisiPaymentDepositMoney(
    view: View,
    spCartManageViewModel: SPCartManageViewModel?
) {
    val depositMoney = spCartManageViewModel?.mCart?.tableBooking?.depositMoney
        ?: BigDecimal.ZERO
    view.visibility = if (depositMoney.greaterThan(BigDecimal.ZERO)) View.VISIBLE else View.GONE
}

/** thiết lập giá trị điểm */
@BindingAdapter("payment_point")
fun setPaymentPoint(view: TextView, point: Int?) {
    // A null point value leaves both visibility and text untouched.
    if (point == null) return
    view.visibility = if (point > 0) View.VISIBLE else View.GONE
    // Visibility follows the point count on any view, but only tvMoneyPaymentPoint gets text: the
    // points' money value with a leading "-", e.g. 10 points at 1000 each shows "-" followed by
    // formatted 10000.
    if (view.id == R.id.tvMoneyPaymentPoint)
        view.text = "-" + FormatUtil.formatMoney(
            point * AppPreferences.valueSettingLoyalty
        )
}

/** thông tin khách hàng */
@BindingAdapter("set_info_customer")
fun setInfoCustomer(view: TextView, customer: SPMCustomerWithAddress?) {
    if (customer != null) {
        with(view.context) {
            // Dispatches on view id; a null customer leaves the view unchanged, and any other id
            // gets empty text.
            view.text = when (view.id) {
                R.id.tvInfoLoyaltyMember -> {
                    // A missing card name is passed as null, which string formatting renders as
                    // "null", and the replace turns that into "-/-".
                    getString(
                        R.string.sp_title_payment_info_loyalty,
                        customer.customer.loyaltyCard?.name
                            ?: null,
                        customer.customer.memberCode
                    ).replace(
                        "null",
                        "-/-"
                    )
                }

                R.id.tvDesLoyaltyMember -> {
                    getString(
                        R.string.sp_point_1,
                        customer.customer.loyaltyPoint.formatMoneyNoneCurrency()
                    )
                }

                // The debt row is hidden unless totalDebit is above zero, but its text is still
                // filled in either case.
                R.id.tvDebtMember -> {
                    view.visibility =
                        if (customer.customer.totalDebit > BigDecimal.ZERO) View.VISIBLE else View.GONE
                    getString(
                        R.string.sp_debit_1,
                        FormatUtil.formatMoney(
                            customer.customer.totalDebit
                        )
                    )
                }

                else -> ""
            }
        }
    }
}

/** thiết lập phương thức thanh toán */
@BindingAdapter(value = ["more_payment_method_selected", "payment_method_selected", "spmCart", "set_enable_by_order_id"], requireAll = true)
fun setPaymentMethodSelected(view: View, paymentMethodSelects: List<SPMOrderPaymentMethod>?, idPaymentMethodSelect: String?, spCartManageViewModel: SPCartManageViewModel?, orderId: String?) {
    // A null view model leaves the view unchanged; for more than one selected method the text no
    // longer depends on idPaymentMethodSelect.
    if(spCartManageViewModel == null) return
    val listPaymentMethodSelectId = paymentMethodSelects?.map { it.clientId }
    val context = view.context
    // With two or more selected methods the view shows the multi-payment label and returns early;
    // one or none falls through to the single-method label below.
    if ((listPaymentMethodSelectId?.size ?: 0) > 1 && view is TextView) {
        view.let {
            it.text = context.getString(R.string.sp_label_more_payment_1)
            // Only an order without an id stays tappable, with the accent colour and a trailing
            // icon; an existing order disables the view, uses the main text colour and removes the
            // icon.
            if (orderId.isNullOrEmpty()) {
                it.isEnabled = true
                it.setTextColorz(R.color.azure_radiance)
                (it as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.resources, R.drawable.ic_view_order_black, null), null)

            } else {
                it.isEnabled = false
                it.setTextColorz(R.color.clr_main_text)
                (it as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            }
        }
        return
    }
    // The selected id is resolved against the view model's method list by clientId; an unloaded
    // list or an unknown id leaves paymentMethod null.
    val paymentMethod = spCartManageViewModel.mListMethod.value?.firstOrNull {
        it.clientId == idPaymentMethodSelect
    }
    if (view is TextView) {
        // Known type strings map to fixed labels; any other type shows the method's own name, and
        // an unresolved method shows empty text.
        view.text = when (paymentMethod?.type) {
            "cast" -> {
                context.getString(R.string.item_payment_method_cast)
            }
            "atm" -> {
                context.getString(R.string.item_payment_method_atm)
            }
            "master" -> {
                context.getString(R.string.item_payment_method_master)
            }

            "jcb" -> {
                context.getString(R.string.item_payment_method_jbc)
            }

            "visa" -> {
                context.getString(R.string.item_payment_method_visa)
            }

            SPMOrderPaymentMethod.TYPE_VN_PAY -> {
               "VNPAY-QR"
            }
            SPMOrderPaymentMethod.TYPE_SMART_POS -> {
                "VNPAY-POS"
            }
            "OCB" -> {
                "OCB VietQR"
            }
            else -> paymentMethod?.name ?: ""
        }


        // The single-method label always uses the accent colour, which resets any colour left from
        // the multi-payment branch.
        view.setTextColor(ContextCompat.getColor(
                context,
                R.color.azure_radiance
            ))
    }
}

@BindingAdapter(
    value = [
        "payment_to_point",
        "payment_to_use_point",
        "payment_to_use_input_point",
        "payment_money_format"
    ]
)
/**
 * Only money affects the text; the point and loyalty attributes have to be bound for this adapter
 * to be chosen but do not change the output.
 */
fun setPaymentMoneyFormat(view: View, point: Int, useLoyalty: Boolean, useLoyaltyInput: Boolean, money: Double) {
    if (view is TextView) {
            view.text = FormatUtil.formatMoney(money)
    }
}

/** thiết lập điểm */
@BindingAdapter("set_point")
fun setPoint(view: View, point: Int) {
    if (view is TextView) {
        // tvPoint shows the raw point count without currency, and tvTotalMoneyLoyalty shows the
        // points converted to money at AppPreferences.valueSettingLoyalty; other ids are ignored.
        when (view.id) {
            R.id.tvPoint -> {
                view.text = point.formatMoneyNoneCurrency()
            }
            R.id.tvTotalMoneyLoyalty -> {
                view.text =
                    FormatUtil.formatMoney(point * AppPreferences.valueSettingLoyalty)
            }
        }
    }
}

@BindingAdapter("payment_excess_money_text")
fun setPaymentExcessMoneyText(view: TextView, paymentMethod: SPMOrderPaymentMethod?) {
    val context = view.context
    if (paymentMethod != null) {
        // "other" and "cast" get the excess-money caption, the listed QR, POS and bank types get
        // no caption, and every other type gets the reference-code caption. A null method leaves
        // the text unchanged.
        when (paymentMethod.type) {
            "other" -> {
                view.text = context.getString(R.string.payment_excess_money)
            }
            "cast" -> {
                view.text = context.getString(R.string.payment_excess_money)
            }
            SPMOrderPaymentMethod.TYPE_VN_PAY -> {
                view.text = ""
            }
            SPMOrderPaymentMethod.TYPE_SMART_POS -> {
                view.text = ""
            }
            SPMOrderPaymentMethod.TYPE_MPOS -> {
                view.text = ""
            }
            "OCB" -> {
                view.text = ""
            }
            "TCB" -> {
                view.text = ""
            }
            "MBBANK" -> {
                view.text = ""
            }
            "zalopay" -> {
                view.text = ""
            }
            else -> {
                view.text = context.getString(R.string.payment_reference_code)
            }
        }
    }
}

@BindingAdapter(
    value = [
        "payment_excess_money_value_visible","set_vis_view"
    ]
)
/**
 * Shown only for an "other" or "cast" method when isOnePayment is exactly true; a null flag hides
 * the view.
 */
fun setPaymentExcessMoneyValueVisible(view: View, paymentMethod: SPMOrderPaymentMethod?,isOnePayment:Boolean?) {
    view.visibility = if ((paymentMethod?.type == "other" || paymentMethod?.type == "cast") && isOnePayment==true) View.VISIBLE else View.GONE
}


/**
 * Standalone adapter for views binding set_money_more_payment alone; a null amount leaves the text
 * unchanged.
 */
@BindingAdapter("set_money_more_payment")
fun setMoneyMorePayment(view: TextView, money: Double?) {
    if (money == null) return
    view.text = FormatUtil.formatMoney(money)
}
/**
 * A null flag is treated as false, so the view is hidden with GONE.
 */
@BindingAdapter("set_vis_view")
fun setVisView(view: View, isShow: Boolean?) {
    view.visibility = if (isShow == true) View.VISIBLE else View.GONE
}




@BindingAdapter("payment_reference_code_value_visible")
fun setPaymentReferenceCodeValueVisible(view: View, paymentMethod: SPMOrderPaymentMethod?) {
    // The reference-code field is hidden for "other", "cast", QR methods and the smart POS type,
    // and is shown for everything else, including a null method.
    view.visibility = if (paymentMethod?.type == "other" || paymentMethod?.type == "cast" || paymentMethod?.isPaymentByQr == true || paymentMethod?.type == SPMOrderPaymentMethod.TYPE_SMART_POS)  View.GONE else View.VISIBLE
}
@BindingAdapter(value = ["payment_text_money_color","payment_text_money_payment_method"], requireAll = true)
fun setPaymentTextMoneyColor(view: View, money: Double, paymentMethod: SPMOrderPaymentMethod?) {
    if (view is TextView) {
        // Only "other" and "cast" methods accept a typed amount: the view is clickable and uses
        // the editable background just for them.
        val isActive = paymentMethod?.type == "other" || paymentMethod?.type == "cast"
        view.let {
            (it as TextView).isClickable = isActive
            // The blue colour additionally needs a non-zero amount, so an editable but empty field
            // uses the dark colour.
            if(isActive && money != 0.0){
                it.setTextColorz(R.color.sp_color_blue)
            }
            else{
                it.setTextColorz(R.color.clr_main_dark)
            }
            if (isActive) {
                it.setBackgroundResource(R.drawable.bg_enter_money)
            }
            else{
                it.setBackgroundResource(R.drawable.bg_dis_enter_money)
            }
        }
    }
}

/**
 * Needs all seven attributes; the balance shown here matches setMoneyExessMorePayment except that
 * either loyalty flag enables the point value.
 */
@BindingAdapter(
    value = [
        "payment_to_point",
        "payment_to_use_point",
        "payment_to_use_input_point",
        "payment_excess_money_customer_money",
        "excess_money_spCart",
        "is_check",
        "payment_to_tip"
    ],
    requireAll = true
)
fun setPaymentTextMoneyExcess(view: View, point: Int, useLoyalty: Boolean,useLoyaltyInput: Boolean, customerMoney: Double, spCartManageViewModel: SPCartManageViewModel?,isCheck:Boolean, tip: Double) {
    if(spCartManageViewModel == null) return
    if (view is TextView) {
        val depositMoney = spCartManageViewModel.mCart?.tableBooking?.depositMoney
            ?: BigDecimal.ZERO
        val deposit = depositMoney.toDouble()
        val tmpTotalMoneyDeposit = spCartManageViewModel.mCart.totalPrice.toDouble()
        // Example with loyalty: entered 50000, 100 points at a rate of 1000, deposit 0, total
        // 120000 gives 50000 + 100000 - 120000 = +30000.
        var excessMoney = if (useLoyaltyInput || useLoyalty) {
            var ecsMoney = customerMoney + point * AppPreferences.valueSettingLoyalty + deposit - tmpTotalMoneyDeposit
            ecsMoney
        } else {
             customerMoney - tmpTotalMoneyDeposit + deposit
        }
        // A deposit above the total replaces the balance with deposit minus total plus money
        // entered, dropping the point value.
        if (deposit > tmpTotalMoneyDeposit) {
            excessMoney = deposit - spCartManageViewModel.mCart.totalPrice.toDouble() + customerMoney
        }
        excessMoney -= tip
        // A non-negative balance is shown in the normal dark colour; a shortfall is shown as its
        // absolute value.
        if (excessMoney >= 0) {
            view.text =FormatUtil.formatMoney(excessMoney)
            view.setTextColorz(R.color.clr_main_dark)
        } else {
            // The shortfall is red only while isCheck is false; once checked it uses the normal
            // colour.
            view.setTextColorz(if (!isCheck) R.color.clr_money_red else R.color.clr_main_dark)
            view.text = FormatUtil.formatMoney(0-excessMoney)
        }
    }
}


@BindingAdapter(
    value = [
        "payment_to_point",
        "payment_to_use_point_for_tip",
        "payment_excess_money_customer_money",
        "excess_money_spCart",
        "payment_selects"
    ],
    requireAll = true
)
/**
 * Decides whether the tip row may be shown, using the same balance as the excess adapters but
 * before any tip is subtracted and counting points only through useLoyalty.
 */
fun setViewMoneyTip(view: View, point: Int, useLoyalty: Boolean, customerMoney: Double, spCartManageViewModel: SPCartManageViewModel?, paymentMethodSelects: List<SPMOrderPaymentMethod>?) {
    if (spCartManageViewModel == null || paymentMethodSelects == null) return
    val depositMoney = spCartManageViewModel.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO
    val deposit = depositMoney.toDouble()
    val tmpTotalMoneyDeposit = spCartManageViewModel.mCart.totalPrice.toDouble()
    var excessMoney = if (useLoyalty) {
        (customerMoney + point * AppPreferences.valueSettingLoyalty + deposit - tmpTotalMoneyDeposit)
    } else {
      customerMoney - tmpTotalMoneyDeposit + deposit
    }
    if (deposit > tmpTotalMoneyDeposit) {
        excessMoney = deposit - spCartManageViewModel.mCart.totalPrice.toDouble() + customerMoney
    }
    // With several methods selected, at least one must be "cast" as well as a strictly positive
    // excess; with a single method a positive excess is enough. A balance of exactly 0 hides the
    // row.
    val isShowView = if (paymentMethodSelects.size > 1) {
        paymentMethodSelects.any { it.type == "cast" } && excessMoney > 0.0
    } else {
        excessMoney > 0.0
    }
    // Only the view with id viewTip is affected, even though the flag is computed for any view
    // bound this way.
    if (view.id == R.id.viewTip) {
        view.visibility = if (isShowView) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("set_money_tip")
fun setVisView(view: TextView, money: Double?) {
    // A null amount clears the text instead of leaving the previous value.
    view.text = if (money != null) FormatUtil.formatMoney(money) else null
}

@BindingAdapter("set_cb_money_tip")
fun setCbTip(view: CheckBox, money: Double?) {
    // Checked only for a strictly positive tip; null counts as 0.
    view.isChecked = (money ?: 0.0) > 0.0
}

@BindingAdapter(
    value = [
        "payment_method",
        "payment_to_point",
        "payment_to_use_point",
        "payment_to_use_input_point",
        "payment_excess_money_customer_money",
        "excess_money_spCart",
        "is_check",
        "set_vis_view"
    ],
    requireAll = true
)
/**
 * Drives three views from one balance (money entered, optional points and deposit against the
 * total, with no tip): the debt checkbox image, the debt warning and the excess or debt caption.
 */
fun setCheckboxExcess(view: View, paymentMethod: SPMOrderPaymentMethod?, point: Int,useLoyalty: Boolean,useLoyaltyInput: Boolean, customerMoney: Double, spCartManageViewModel: SPCartManageViewModel?, isCheck:Boolean,isOnePayment:Boolean?) {
    if(spCartManageViewModel == null) return
    val depositMoney = spCartManageViewModel.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO
    val deposit = depositMoney.toDouble()
    val tmpTotalMoneyDeposit = spCartManageViewModel.mCart.totalPrice.toDouble()
    // Example without loyalty: entered 80000, deposit 0, total 100000 gives -20000, a shortfall
    // that can make the debt views appear.
    var excessMoney = if ( !useLoyalty && !useLoyaltyInput) {
        customerMoney- tmpTotalMoneyDeposit + deposit
    } else {
        (customerMoney+ deposit + point * AppPreferences.valueSettingLoyalty- tmpTotalMoneyDeposit)
    }
    if (deposit > tmpTotalMoneyDeposit) {
        excessMoney = deposit - tmpTotalMoneyDeposit + customerMoney
    }

    val type = paymentMethod?.type

    when(view.id){
        R.id.cbHaveDebit -> {
            if(view is ImageView){
                view.setImageResource(if (isCheck) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
                // The debt checkbox appears only for a shortfall on a single "cast" or "other"
                // payment, and its icon mirrors isCheck.
                val isVisible = (excessMoney < 0.0) && (type == "cast" || type == "other") && isOnePayment == true
                view.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
        else -> {
            if(view is TextView){
                when(view.id){
                    R.id.tvWarningHaveDebitMoney -> {
                        // The warning needs the same conditions as the checkbox and additionally
                        // that it is not yet checked, so ticking the checkbox hides it.
                        val isVisible = (excessMoney < 0.0) && (type == "cast" || type == "other") && !isCheck && isOnePayment == true
                        view.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                    R.id.tvPaymentExcessMoney ->{
                        val context = view.context
                        if (paymentMethod != null) {
                            when (type) {
                                "other" -> {
                                    // Zero or more shows the excess caption, and a negative
                                    // balance shows the debit title.
                                    if(excessMoney >= 0.0) view.text = context.getString(R.string.sp_label_payment_excess) else view.text = view.context.getString(R.string.payment_debit_title)
                                }
                                "cast" -> {
                                    if(excessMoney >= 0.0) view.text = context.getString(R.string.sp_label_payment_excess) else view.text = view.context.getString(R.string.payment_debit_title)
                                }
                                SPMOrderPaymentMethod.TYPE_VN_PAY -> {
                                    view.text = ""
                                }
                                SPMOrderPaymentMethod.TYPE_SMART_POS -> {
                                    view.text = ""
                                }
                                SPMOrderPaymentMethod.TYPE_MPOS -> {
                                    view.text = ""
                                }
                                "OCB" -> {
                                    view.text = ""
                                }
                                "TCB" -> {
                                    view.text = ""
                                }
                                "MBBANK" -> {
                                    view.text = ""
                                }
                                "zalopay" -> {
                                    view.text = ""
                                }
                                else -> {
                                    view.text = context.getString(R.string.payment_reference_code)
                                }
                            }
                        }
                        // Visibility is set even when paymentMethod is null, and the caption is
                        // shown only for a single payment.
                        view.visibility = if(isOnePayment == true) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}

@BindingAdapter(
    value = [
        "payment_customer_name",
        "menu_list_order"
    ]
)
fun setPaymentCustomerName(view: TextView, customer: SPMCustomerWithAddress?,viewModel:MenuAndOderListViewModel?) {
    val context = view.context
    // In delivery mode the name comes from the shipment address of the order's cart view model,
    // ignoring the customer argument; an empty or missing name falls back to the anonymous label.
    if(viewModel != null && viewModel.isDelivery()){
        view.setTextColor(ContextCompat.getColor(context,R.color.black))
        val cartViewModel = viewModel.cartManageViewModelOrder.value
        if(cartViewModel?.mCart?.spShipmentInfo?.shipmentAddress?.fullName.isNullOrEmpty())
            view.text = view.context.getString(R.string.payment_anonymous_customer)
        else view.text =  cartViewModel?.mCart?.spShipmentInfo?.shipmentAddress?.fullName
        return
    }
    if (customer != null) {
        view.setTextColor(ContextCompat.getColor(context,R.color.black))
        // Joined as last name, space, first name and trimmed, so a missing part leaves no stray
        // space.
        view.text = (customer.customer.lastName + " " + customer.customer.firstName).trim()
        return
    } else {
        view.setTextColor(ContextCompat.getColor(context,R.color.clr_main_dark))
        view.text = view.context.getString(R.string.payment_anonymous_customer)
    }
}

@BindingAdapter(
    value = [
        "payment_customer_phone",
        "menu_list_order"
    ]
)
/**
 * Uses the shipment phone in delivery mode and the customer's phone otherwise.
 */
fun setPaymentCustomerPhone(view: TextView, customer: SPMCustomerWithAddress?,viewModel:MenuAndOderListViewModel?) {
    if(viewModel != null && viewModel.isDelivery()){
        val cartViewModel = viewModel.cartManageViewModelOrder.value
        view.text = cartViewModel?.mCart?.spShipmentInfo?.shipmentAddress?.phoneNumber
        // Visibility is read back from the text just set, so a null or blank phone hides the view.
        view.visibility = if (view.text.isNullOrBlank()) View.GONE else View.VISIBLE
        return
    }
    view.text = customer?.customer?.phone ?: ""
    view.visibility = if (view.text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * Hidden in Ahamove mode, otherwise shown only when a customer is attached.
 */
@BindingAdapter(value = ["is_visible_delete_customer", "payment_customer_edit_new"])
fun isVisibleDeleteCustomer(view: View, customer: SPMCustomerWithAddress?,viewModel:MenuAndOderListViewModel?) {
    if(viewModel != null && viewModel.isAhamove()){
        view.visibility = View.GONE
    } else {
        view.visibility = if (customer?.customer!=null ) View.VISIBLE else View.GONE
    }

    // This check runs last, so a disabled view is always hidden whatever the branches above
    // decided.
    if (!view.isEnabled)  view.visibility = View.GONE
}

@BindingAdapter(value = ["is_visible_search_customer", "payment_customer_edit_new","is_visible_by_order"])
fun isVisibleSearchCustomer(view: ImageView, customer: SPMCustomerWithAddress?,viewModel:MenuAndOderListViewModel?,orderId:String?) {
    // Search is offered only when isEnableViewLoyalty(orderId) passes and the view model is absent
    // or not in Ahamove mode, and then only while no customer is attached; a disabled view is
    // hidden afterwards.
    if(isEnableViewLoyalty(orderId) && (viewModel == null || !viewModel.isAhamove())) {
        view.visibility = if (customer?.customer == null) View.VISIBLE else View.GONE
    } else {
        view.visibility = View.GONE
    }
    if (!view.isEnabled)
        view.visibility = View.GONE
}


/**
 * Only rlExchange reacts, shown when isActive is true; the customer and cart arguments do not
 * affect the result, and other view ids are left unchanged.
 */
@BindingAdapter(value = [ "isVisible", "isSetting","payment_dine_type"])
fun setVisible(view: View, customer: SPMCustomerWithAddress?, isActive:Boolean,item:SPCartManageViewModel?) {
    when(view.id){
        R.id.rlExchange -> {
            if (isActive) {
                view.visibility = View.VISIBLE
            } else view.visibility = View.GONE
        }
    }
}

@BindingAdapter(value = ["isSetting", "isVisibleDetail"])
fun setVisibleDetail(view: View, isActive: Boolean,customer:SPMCustomerWithAddress?) {
    if (customer?.customer!=null&&isActive) {
        // When both conditions hold, VISIBLE is set only for a point balance of zero or more; a
        // negative balance leaves the current visibility unchanged.
        if (customer.customer.loyaltyPoint!!>=0) view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("setValueLoyalty")
fun setValueLoyalty(view: TextView, value: Double) {
    // Formats the value as money and places it into the detail_exchange_point text.
    view.text = view.context.getString(R.string.detail_exchange_point,FormatUtil.formatMoney(value))
}

/**
 * Two-attribute variant that also applies the order-id and permission rule of isEnableViewLoyalty;
 * the one-attribute variant below applies to views binding only the customer.
 */
@BindingAdapter(value = ["change_background_loyalty_order_id", "change_background_loyalty_customer"])
fun setChangeBackgroundLoyalty(view: View, orderId: String?, customer: SPMCustomerWithAddress?) {
    when (view.id) {
        R.id.cbLoyalty -> {
            if (view is CheckBox) {
                // A customer with points can use the checkbox only on a cart without an order id
                // and with the customer-cart permission; otherwise it is disabled and dimmed to
                // 0.3 alpha.
                if(isEnableViewLoyalty(orderId) && customer?.customer != null){
                    view.isEnabled = customer.customer.loyaltyPoint!! > 0
                    // Exactly zero points also clears any earlier tick, so a stale selection is
                    // not kept.
                    if (customer.customer.loyaltyPoint == 0) view.isChecked = false
                    view.alpha = 1f
                } else {
                    view.isEnabled = false
                    view.alpha = 0.3f
                }
            }
        }
        // The exchange row and point view are enabled with the active background only when loyalty
        // is allowed and the customer has a positive balance; otherwise they get the alternate
        // background and are disabled.
        R.id.rlExchange, R.id.tvPoint -> {
            if (isEnableViewLoyalty(orderId) && customer?.customer != null && customer.customer.loyaltyPoint!! > 0) {
                view.setBackgroundResource(R.drawable.bg_exchange_loyalty)
                view.isEnabled = true
            } else {
                view.setBackgroundResource(R.drawable.bg_exchange_loyalty_true)
                view.isEnabled = false
            }
        }
        R.id.tvPointError -> {
            if (view is TextView) {
                // The error shows unless the customer has positive points; its text names the
                // cause, no customer or no points.
                view.visibility = if (customer?.customer != null && customer.customer.loyaltyPoint!! > 0) View.GONE else View.VISIBLE
                if(customer?.customer == null) view.text = view.context.getString(R.string.sp_no_customer_payment_point)
                else if(customer.customer.loyaltyPoint!! <=0) view.text = view.context.getString(R.string.customer_no_point)
            }
        }
        // A missing customer or point value counts as 0, which hides these views.
        R.id.tvTotalMoneyLoyalty,R.id.viewContentLoyalty -> {
            val loyaltyPoint = customer?.customer?.loyaltyPoint ?: 0
            view.visibility =  if (loyaltyPoint > 0) View.VISIBLE else View.GONE
        }
    }
}
/**
 * True only for an order id that is null or empty and when SPRoleManage grants
 * PERMISSION_CUSTOMERS_CART; it gates the loyalty and customer-search controls.
 */
fun isEnableViewLoyalty(orderId: String?) = orderId.isNullOrEmpty() && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CUSTOMERS_CART)

/**
 * Same per-view rules as the two-attribute variant, except that no order-id or permission check is
 * made, alpha is not changed, and rlExchange and tvPoint are not handled.
 */
@BindingAdapter(value = ["change_background_loyalty_customer"])
fun setChangeBackgroundLoyalty(view: View, customer: SPMCustomerWithAddress?) {
    when (view.id) {
        R.id.cbLoyalty -> {
            if (view is CheckBox) {
                if(customer?.customer != null){
                    view.isEnabled = customer.customer.loyaltyPoint!! > 0
                    if (customer.customer.loyaltyPoint == 0) view.isChecked = false
                } else {
                    view.isEnabled = false
                }
            }
        }
        R.id.tvPointError -> {
            if (view is TextView) {
                view.visibility = if (customer?.customer != null && customer.customer.loyaltyPoint!! > 0) View.GONE else View.VISIBLE
                if(customer?.customer == null) view.text = view.context.getString(R.string.sp_no_customer_payment_point)
                else if(customer.customer.loyaltyPoint!! <=0) view.text = view.context.getString(R.string.customer_no_point)
            }
        }
        R.id.tvTotalMoneyLoyalty,R.id.viewContentLoyalty -> {
            val loyaltyPoint = customer?.customer?.loyaltyPoint ?: 0
            view.visibility =  if (loyaltyPoint > 0) View.VISIBLE else View.GONE
        }
    }
}

@BindingAdapter(value = ["payment_customer_remove","menu_list_view"])
fun setPaymentCustomerReview(view: TextView, customer: SPMCustomerWithAddress?,viewModel:MenuAndOderListViewModel?) {
    // The remove-customer action is hidden in delivery mode and otherwise shown only while a
    // customer is attached.
    if(viewModel != null && viewModel.isDelivery()){
        view.visibility = View.GONE
        return
    }
    view.visibility = if (customer==null) View.GONE else View.VISIBLE
}

@BindingAdapter(value = ["payment_customer_edit"])
fun setPaymentCustomerEdit(view: TextView, viewModel:MenuAndOderListViewModel?) {
    // Needs a view model to be shown at all; as in the other customer actions, a disabled view is
    // then forced to GONE.
    view.visibility = if (viewModel!=null && (!viewModel.isDelivery() || !viewModel.isAhamove())) View.VISIBLE else View.GONE
    if (!view.isEnabled)  view.visibility = View.GONE
}

@BindingAdapter(value = [ "payment_rv_suggest_money_visible","set_vis_view"])
fun setPaymentRvSuggestMoneyVisible(view: View, paymentMethod: SPMOrderPaymentMethod?,isOnePayment:Boolean?) {
    // Suggested-amount list follows the same rule as the excess value: shown only for a single
    // "other" or "cast" payment.
    view.visibility = if ((paymentMethod?.type == "other" || paymentMethod?.type == "cast") && isOnePayment == true) View.VISIBLE else View.GONE
}


@BindingAdapter(
    value = [
        "payment_to_point",
        "payment_to_use_point",
        "payment_to_use_input_point",
        "payment_confirm_payment_enable",
        "payment_confirm_payment_enable_cart",
        "has_payment_method",
        "payment_method",
        "is_more_payment_method"
    ],
    requireAll = true
)
fun setPaymentConfirmPaymentEnable(view: View, point: Int,useLoyalty: Boolean, useLoyaltyInput: Boolean,  money: Double, spCartManageViewModel: SPCartManageViewModel?, hasPaymentMethod: String?, paymentMethod: SPMOrderPaymentMethod?, isMorePayment: Boolean) {
    if(spCartManageViewModel == null) return
    val depositMoney = spCartManageViewModel.mCart.tableBooking?.depositMoney ?: BigDecimal.ZERO
    val deposit = depositMoney.toDouble()
    // Confirm is enabled when the money covers the total minus deposit, or when it is positive and
    // reaches roundTotalMoney. Example: total 200000, deposit 50000, money 150000 is enough.
    val paymentEnable = if (!useLoyalty && !useLoyaltyInput) {
        money >= spCartManageViewModel.mCart.totalPrice.toDouble() - deposit || (money > 0 && (money >= spCartManageViewModel.mCart.roundTotalMoney.toDouble()))
    } else {
        // With loyalty, points are added to the money for the full-amount test, but the
        // roundTotalMoney test still compares the money alone.
        money + point * AppPreferences.valueSettingLoyalty >= spCartManageViewModel.mCart.totalPrice.toDouble() - deposit || (money + point * AppPreferences.valueSettingLoyalty > 0 && (money >= spCartManageViewModel.mCart.roundTotalMoney.toDouble()))
    }
    view.isSelected = paymentEnable

    view.isClickable = paymentEnable
    val type = paymentMethod?.type
    // A single "other" or "cast" payment forces the button on even when the amount is short.
    if(!isMorePayment && (type == "other" || type == "cast")){
        view.isSelected = true

        view.isClickable = true
    }
    // This check comes last, so having no selected method disables the button regardless of the
    // rules above.
    if (hasPaymentMethod.isNullOrEmpty()) {
        view.isSelected = false

        view.isClickable = false
    }
}

@BindingAdapter("item_payment_method_name")
fun setItemPaymentMethodName(view: TextView, spMOrderPaymentMethod: SPMOrderPaymentMethod) {
    val context = view.context
    // Known type strings map to fixed labels; any other type, such as a bank QR, shows the
    // method's own name.
    when (spMOrderPaymentMethod.type) {
        "cast" -> {
            view.text = context.getString(R.string.item_payment_method_cast)
        }
        "atm" -> {
            view.text = context.getString(R.string.item_payment_method_atm)
        }
        "master" -> {
            view.text = context.getString(R.string.item_payment_method_master)
        }

        "jcb" -> {
            view.text = context.getString(R.string.item_payment_method_jbc)
        }

        "visa" -> {
            view.text = context.getString(R.string.item_payment_method_visa)
        }

        SPMOrderPaymentMethod.TYPE_SMART_POS -> {
            view.text = context.getString(R.string.item_payment_method_smart_pos)
        }
        SPMOrderPaymentMethod.TYPE_VN_PAY -> {
            view.text = "VNPAY-QR"
        }
        "OCB" -> {
            view.text = "OCB VietQR"
        }
        else -> {
            view.text = spMOrderPaymentMethod.name
        }
    }
}

@BindingAdapter("item_payment_method_image")
fun setItemPaymentMethodImage(view: ImageView, spMOrderPaymentMethod: SPMOrderPaymentMethod) {
    // Type strings map to bundled icons, with both KBANK types sharing one; any unlisted type, or
    // a null type, gets the generic payment icon.
    view.setImageResource(when (spMOrderPaymentMethod.type) {
        "cast" -> {
            R.drawable.ic_payment_cash
        }
        "atm" -> {
            R.drawable.ic_payment_atm
        }
        "jcb" -> {
            R.drawable.ic_payment_jcb
        }
        "master" -> {
            R.drawable.ic_payment_master
        }
        "visa" -> {
            R.drawable.ic_payment_visa
        }

        SPMOrderPaymentMethod.TYPE_VN_PAY -> {
            R.drawable.ic_payment_vnpay
        }
        SPMOrderPaymentMethod.TYPE_SMART_POS -> {
            R.drawable.logo_vnpaypos
        }
        "banking" -> {
            R.drawable.ic_payment_banking
        }
        SPMOrderPaymentMethod.TYPE_MPOS -> {
            R.drawable.ic_payment_mpos
        }
        "OCB" -> {
            R.drawable.ic_payment_ocb
        }
        "TCB" -> {
            R.drawable.ic_payment_techcombank
        }
        "MBBANK" -> {
            R.drawable.ic_payment_mb
        }
        "zalopay" -> {
            R.drawable.ic_payment_zalo
        }
        "momo" -> {
            R.drawable.ic_payment_momo
        }
        "KBANK_CARD","KBANK_QR" -> {
            R.drawable.ic_payment_kbank
        }
        else -> R.drawable.ic_payment_other
    })
}

@BindingAdapter(value = ["id_pay_method", "spmCart"], requireAll = true)
fun setCheckboxConfirm(view: View, idPaymentMethodSelected: String, spCartManageViewModel: SPCartManageViewModel?) {
    if(spCartManageViewModel == null) return
    // The selected id is resolved against mListMethod by clientId; an unloaded list or unknown id
    // hides the view.
    val paymentMethod = spCartManageViewModel.mListMethod.value?.firstOrNull { it.clientId == idPaymentMethodSelected }
    // Shown only when the selected method's type is TYPE_SMART_POS; every other type or an
    // unresolved method collapses the view with GONE.
    view.visibility = if (paymentMethod?.type == SPMOrderPaymentMethod.TYPE_SMART_POS)  View.VISIBLE  else View.GONE
}

@BindingAdapter("payment_text")
fun setTextPaym(view: View, paymentMethod: SPMOrderPaymentMethod?){
    if(view is TextView){
        // "other" and "cast" methods use the payment_customer_money caption, and any other or null
        // method uses customer_money.
        view.text = view.resources.getString(
            if (paymentMethod?.type == "other" || paymentMethod?.type == "cast") R.string.payment_customer_money else R.string.customer_money
        )
    }
}
