/*
 * Extension functions on DetailBillFragment that show a finished order on the bill detail screen
 * and run its cancel and refund actions. renderDetailOrder fills the fragment's mapTaxItem with
 * tax entries keyed by tax, rebuilds the order's taxItems from that map, and then writes customer,
 * dine type, status, discount, fee, refund and payment totals into the bound views and adapters.
 * To cancel, showDialogCancelOrder either asks for a shift to be opened first or goes through
 * checkCancelCart to the cancel or refund dialog. The cancel dialog's listener, set by
 * initDialogConfirm, calls cancelOrder. refundOrder appends a refund record, recomputes the
 * financial status and hands the order to the view model.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.core.extensions.randomId
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelOrder
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.getCartNameGrab
import java.math.BigDecimal

/**
 * Renders one order into the screen. Tax rows are built first because they are stored back onto
 * the order (taxItems, mapTaxItem) before the fee adapter reads getTaxAndFee further down.
 */
@SuppressLint("SetTextI18n")
fun DetailBillFragment.renderDetailOrder(orderTran: SPMOrder?) {
    // All view writes happen inside this block. The return on a null order leaves
    // renderDetailOrder itself, so the filter-icon line after the block is skipped as well.
    binding?.apply {
        orderTran ?: return

        Log.d("TAG", "renderDetailOrder1: ${orderTran.taxes}")
        // Group item, combo and service-fee taxes by their tax key
        if (orderTran.includeTaxItem()) {
            // Each item adds at most one entry, from its first option of type "tax". Items without
            // such an option are skipped by the tax?.let, so the empty-string key only appears for
            // a tax option whose objectId is null.
            orderTran.items.forEach {
                val tax = it.itemOptions.find { io -> io.type == "tax" }
                val percent: BigDecimal = tax?.value ?: BigDecimal.ZERO
                val itemOptionId = tax?.objectId ?: ""
                tax?.let { _ ->
                    if (mapTaxItem.containsKey(itemOptionId)) {
                        // The !! cannot fail here because containsKey was checked on the line
                        // above.
                        mapTaxItem[itemOptionId]!!.add(
                            SPTaxItemModelView(
                                it.itemName,
                                itemOptionId,
                                percent
                            )
                        )
                    } else {
                        mapTaxItem[itemOptionId] = mutableListOf(
                            SPTaxItemModelView(
                                it.itemName,
                                itemOptionId,
                                percent
                            )
                        )
                    }
                }
            }
            // Combos may be null, in which case this loop does nothing. Otherwise it follows the
            // same rule as items, labelled with the combo name.
            orderTran.combos?.forEach { combo ->
                val tax = combo.itemOptions.find { io -> io.type == "tax" }
                val percent: BigDecimal = tax?.value ?: BigDecimal.ZERO
                val itemOptionId = tax?.objectId ?: ""
                tax?.let { _ ->
                    if (mapTaxItem.containsKey(itemOptionId)) {
                        mapTaxItem[itemOptionId]!!.add(
                            SPTaxItemModelView(
                                combo.name,
                                itemOptionId,
                                percent
                            )
                        )
                    } else {
                        mapTaxItem[itemOptionId] = mutableListOf(
                            SPTaxItemModelView(
                                combo.name,
                                itemOptionId,
                                percent
                            )
                        )
                    }
                }
            }

            // Only the first service fee is considered. Its tax is the service-fee tax's
            // getTaxByServiceFee result, keyed by that tax's percentage text, for example "8". If
            // there is no service-fee tax, the key becomes "null", but moneyMap is zero and
            // nothing is added.
            val feeOrder = orderTran.serviceFees.firstOrNull()
            val moneyFee = feeOrder?.feeValue ?: BigDecimal.ZERO
            val feeName = feeOrder?.name ?: ""
            val tax = orderTran.taxes.find { it.isServiceFee() }
            val moneyMap = tax?.getTaxByServiceFee(moneyFee) ?: BigDecimal.ZERO
            val mKeyMap = tax?.percentage.toString()
            if (moneyMap > BigDecimal.ZERO) {
                if (mapTaxItem.containsKey(mKeyMap)) {
                    // Name and key are both the fee name here, and the third value is the computed
                    // fee tax. Item entries carry the option's value in that slot instead.
                    val taxItemModelView = SPTaxItemModelView(feeName, feeName, moneyMap)
                    mapTaxItem[mKeyMap]!!.add(taxItemModelView)
                } else {
                    val taxItemModelView = SPTaxItemModelView(feeName, feeName, moneyMap)
                    mapTaxItem[mKeyMap] = mutableListOf(taxItemModelView)
                }
            }
        }
        val percentTitle: String =
            context?.getString(R.string.tax_item_title_print) ?: ""
        // Cleared so that each render rebuilds the rows instead of appending to the previous ones.
        orderTran.taxItems.clear()

        if (orderTran.includeTaxItem()) {
            // The header title is the name of the first item-type tax, falling back to the VAT
            // string. The second argument is the fixed text "10".
            val titleTaxItem =
                orderTran.taxes.find { it.isItem() }?.name ?: context?.getString(R.string.vat_tax_title)
                ?: ""
            val vatItem =
                SPTaxItemModelView(
                    titleTaxItem,
                    "10",
                    type = "header_tax_item"
                )

            // The header's price is the total of every entry under every key in mapTaxItem, so it
            // equals the sum of the per-key rows added below. For example, key A summing 20 and
            // key "8" summing 5000 give a header of 5020.
            mapTaxItem.keys.forEach { key ->
                var sum = BigDecimal.ZERO
                mapTaxItem[key]?.forEach {
                    sum += it.price
                }
                vatItem.price += sum
            }
            orderTran.taxItems.add(vatItem)
        }

        // One row is added per key, labelled with percentTitle. This runs even when includeTaxItem
        // is false, so rows without a header appear whenever the map already holds entries.
        mapTaxItem.keys.forEach { key ->
            var sum = BigDecimal.ZERO
            mapTaxItem[key]?.forEach {
                sum += it.price
            }
            orderTran.taxItems.add(
                SPTaxItemModelView(
                    percentTitle,
                    key,
                    sum
                )
            )
            Log.d("TAG", "hákkkk: ${taxItems} ")

        }
        // The HashMap constructor copies the entries, so later puts into the fragment's map do not
        // change the order's map. The lists inside are still shared.
        orderTran.mapTaxItem = HashMap<String, List<SPTaxItemModelView>>(mapTaxItem)
        // The refund total is used only for the revenue text below. The refund section later
        // recomputes it with sumOf.
        var moneyRefund = BigDecimal.ZERO
        orderTran.refunds.forEach {
            moneyRefund += it.refundValue ?: BigDecimal.ZERO
        }

        // Revenue and receipt text appear only once the order has payments. A cancelled order
        // shows zero revenue. Otherwise revenue is the total minus refunds: a total of 200000 with
        // 50000 refunded shows 150000.
        if (orderTran.payments.isNotEmpty()) {
            this.tvTotalPrice.text =
                getString(R.string.total_revenue, if (orderTran.status == "cancelled") FormatUtil.formatMoney(
                    BigDecimal.ZERO
                ) else FormatUtil.formatMoney(orderTran.totalPrice.minus(moneyRefund)))

            val receiptNumberText = SpannableStringBuilder().apply {
                append(getString(R.string.receipt_number_detail))
                append(" ")
                // The arguments are evaluated left to right, so the start is the length before the
                // receipt number is appended and the end is the length after. With a 9-character
                // label plus space and receipt "R001", the bold span covers 9 to 13.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    length,
                    append(orderTran.payments[0].receiptNumber).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // For this store type, " - " and the order name are appended in bold after the
                // receipt number.
                if (checkStoreHaiXom()) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        length,
                        append(" - ").append(orderTran.name).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvReceiptNumber.text = SpannedString(receiptNumberText)
        }

        // A new listener replaces the previous one on every render. It toggles the customer block
        // and swaps the collapse/expand icon to match.
        ivOptionDisplayCustomer.setOnClickListener {
            if (viewContentCustomer.isVisible) {
                viewContentCustomer.isVisible = false
                ivOptionDisplayCustomer.setImageResource(R.drawable.ic_coll_detail_bill)
            } else {
                viewContentCustomer.isVisible = true
                ivOptionDisplayCustomer.setImageResource(R.drawable.ic_ex_detail_bill)
            }
        }

        // Customer details are fetched only when the order has a customer id and the app reports a
        // connection. Otherwise the branch below uses local data only.
        if (orderTran.customerId.isNotEmpty() && SPApplication.instance.hasConnect()) {
            tvDetailCustomerTitle.isVisible = true
            tvDetailCustomer.isVisible = true
            viewLoyalty.isVisible = true

            // The first callback hides the customer section and its toggle. The trailing callback
            // stores the customer on the order and fills the name, phone, first address and
            // loyalty card views.
            viewModel.getCustomerInfo(orderTran.customerId, {
                tvDetailCustomerTitle.isVisible = false
                tvDetailCustomer.isVisible = false
                viewLoyalty.isVisible = false
                ivOptionDisplayCustomer.isVisible = false
            }) {
                orderTran.mCustomer = it
                tvDetailCustomer.text = it.customer.displayName
                tvPhone.text = it.customer.phone
                if (it.address.isNotEmpty()) {
                    tvAddressCustomer.isVisible = true
                    tvAddressCustomerTitle.isVisible = true
                    tvAddressCustomer.text = it.address[0].toString()
                } else {
                    tvAddressCustomer.isVisible = false
                    tvAddressCustomerTitle.isVisible = false
                }
                tvMemberCode.text = it.customer.phone
                val loyaltyPackage = it.customer.loyaltyCard
                tvNameLoyaltyCard.text = loyaltyPackage?.name
                tvPointLoyaltyCard.text = it.customer.loyaltyPoint.formatMoneyNoneCurrency()
            }

            // This sets the point text from the order straight away. If the success callback above
            // writes the customer's point balance, whichever write runs last is what stays on
            // screen.
            tvPointLoyaltyCard.text = orderTran.loyalty?.totalPoint.toString()

        } else {
            // A channel order without a fetched customer still shows the customer block with a
            // generic single-customer label and no address.
            if (orderTran.isChannel()) {
                viewLoyalty.isVisible = true
                tvDetailCustomerTitle.isVisible = true
                tvDetailCustomer.isVisible = true
                tvDetailCustomer.setText(R.string.title_single_customer)
                tvAddressCustomer.isVisible = false
                tvAddressCustomerTitle.isVisible = false
                ivOptionDisplayCustomer.isVisible = true
            } else {
                viewLoyalty.isVisible = false
                tvDetailCustomerTitle.isVisible = false
                tvDetailCustomer.isVisible = false
                tvAddressCustomer.isVisible = false
                tvAddressCustomerTitle.isVisible = false
                ivOptionDisplayCustomer.isVisible = false
            }
        }

        if (orderTran.note.isNotEmpty()) {
            tvNote.visibility = View.VISIBLE
            tvNoteTitle.visibility = View.VISIBLE
            tvNote.text = orderTran.note
            viewTopNote.visibility = View.VISIBLE
        } else {
            tvNote.visibility = View.GONE
            tvNoteTitle.visibility = View.GONE
            viewTopNote.visibility = View.GONE
        }

        tvCashierName.text = orderTran.staffName
        // The partner fee and shipment partner code views are reset to hidden before the switch,
        // so only the shipping and channel branches can reveal them.
        tvPartnerFeeTitle.visibility = View.GONE
        tvPartnerFee.visibility = View.GONE
        tvOrderCodeShipmentPartner.visibility = View.GONE
        tvOrderCodeShipmentPartnerDetail.visibility = View.GONE

        when (orderTran.dineType) {
            "take_away" -> {
                tvDineType.text = getString(R.string.take_away)
                tvDineTypeSub.text = orderTran.name
            }

            "shipping" -> {
                // With no partner order id, or with method "other", the text is method name plus
                // order name. Otherwise it joins the order name and partner id with "_", for
                // example "B12_ABC", using getCartNameGrab on the id for Grab Express.
                tvDineTypeSub.text =
                    if (orderTran.shipment?.partnerOrderId.isNullOrEmpty() || orderTran.shipment?.shippingMethodType == "other") {
                        "${orderTran.shipment?.shippingMethodName} - ${orderTran.name}"
                    } else if (orderTran.isGrabExpress()) {
                        "${orderTran.name}_${orderTran.shipment?.partnerOrderId.getCartNameGrab()}"
                    } else {
                        "${orderTran.name}_${orderTran.shipment?.partnerOrderId}"
                    }
                tvDineType.text = getString(R.string.sp_label_delivery)
                tvPartnerFee.text = orderTran.shipment?.partnerFee?.formatMoney()
                tvPartnerFeeTitle.visibility = View.VISIBLE
                tvPartnerFee.visibility = View.VISIBLE
                // The separate partner code row is shown only for "other" shipping methods that
                // still carry a partner order id.
                if (orderTran.shipment?.shippingMethodType == "other" && !orderTran.shipment?.partnerOrderId.isNullOrEmpty()) {
                    tvOrderCodeShipmentPartner.isVisible = true
                    tvOrderCodeShipmentPartnerDetail.isVisible = true
                    tvOrderCodeShipmentPartnerDetail.text = orderTran.shipment?.partnerOrderId
                }
            }

            "channel" -> {
                tvDineType.text = if (orderTran.isGrabFood()) {
                    getString(R.string.chanel_grab_food, "Grab Food")
                } else {
                    getString(R.string.chanel_grab_food, "ShopeeFood")
                }

                // The short partner id, when present, is shown on a second line under the order
                // name.
                tvDineTypeSub.text =
                    if (orderTran.shipment?.partnerShortOrderId.isNullOrEmpty()) {
                        orderTran.name
                    } else {
                        "${orderTran.name}\n${orderTran.shipment?.partnerShortOrderId}"
                    }

                tvPartnerFee.text = orderTran.shipment?.partnerFee?.formatMoney()
                tvPartnerFeeTitle.visibility = View.VISIBLE
                tvPartnerFee.visibility = View.VISIBLE
            }

            else -> {
                val tableOrder = orderTran.getTableOrder()
                tvDineType.text = getString(R.string.sp_cash_dine_in)
                // When an area or table name exists, orders with several tables use
                // getDisplayTable and the rest use the area/table format. Otherwise the immediate
                // dine-in label is shown.
                if (tableOrder?.areaName?.isNotEmpty() == true || tableOrder?.tableName?.isNotEmpty() == true) {
                    if (orderTran.haveTables()) {
                        tvDineTypeSub.text = orderTran.getDisplayTable()
                    } else {
                        tvDineTypeSub.text = context?.getString(
                            R.string.sp_detail_dine,
                            tableOrder?.areaName,
                            tableOrder?.tableName
                        )
                    }
                } else {
                    tvDineTypeSub.text = getString(R.string.sp_dine_immediate)
                }
            }
        }

        tvCartType.text = if (orderTran.orderType == "at_store") {
            context?.getString(R.string.order_in_at_store)
        } else {
            context?.getString(R.string.order_online, orderTran.orderType)
        }

        tvCashier.text = orderTran.cashierName
        tvTimeOrder.text = orderTran.orderTime.formatTime(true)
        tvTimePayment.text = orderTran.clientTime.formatTime(true)
        // The completion block, with print time and device name, is shown only when printTime is
        // positive. It is not hidden here when the value is zero.
        if (orderTran.printTime > 0) {
            viewPaymentPaid.isVisible = true
            tvTimePaymentPaid.text = orderTran.printTime.toLong().formatTime(true)
            tvDevicePaymentPaid.text = requireContext().getString(
                R.string.order_completion_device,
                orderTran.deviceNamePrint
            )
        }
        // Serve time is clientTime minus orderTime. Both of its views are hidden whenever
        // FormatUtil returns an empty string for the difference.
        val timeServe = orderTran.clientTime - orderTran.orderTime
        val timeServeFormat = FormatUtil.formatTimeDelta(timeServe, tvTimeServe.context)
        tvTimeServe.text = timeServeFormat
        tvTimeServeTitle.isVisible = timeServeFormat.isNotEmpty()
        tvTimeServe.isVisible = timeServeFormat.isNotEmpty()

        orderTran.loyalty?.let {
            tvAccumulatedPoint.text =
                requireContext().getString(R.string.set_point, it.point.formatMoneyNoneCurrency())
            // The accumulated points are shown only when the order earned more than zero points.
            tvAccumulatedPoint.isVisible = it.point > 0
            tvAccumulatedPointTitle.isVisible = it.point > 0
        } ?: kotlin.run {
            requireContext().getString(R.string.set_point, "0")
            tvAccumulatedPoint.isVisible = false
            tvAccumulatedPointTitle.isVisible = false
        }

        // The promo line needs a voucher discount above zero. It shows the promo code and the
        // formatted discount.
        if (orderTran.shipment?.voucherDiscount != null && orderTran.shipment?.voucherDiscount!! > 0.0) {
            tvPromoCode.isVisible = true
            tvPromoCode.text =
                getString(
                    R.string.code_discount_bill,
                    orderTran.shipment?.promoCode,
                    orderTran.shipment?.voucherDiscount!!.formatMoney()
                )
        } else {
            tvPromoCode.isVisible = false
        }

        tvNumberCount.text = orderTran.customerCount.toString()

        // This sets the status colour from the cancelled flag first. The branches below may
        // override it with a more specific colour.
        if (orderTran.status == "cancelled") {
            tvStatusOrder.setTextColor(
                ContextCompat.getColor(
                    tvStatusOrder.context,
                    R.color.sp_color_red
                )
            )
        } else {
            tvStatusOrder.setTextColor(
                ContextCompat.getColor(
                    tvStatusOrder.context,
                    R.color.clr_main_dark
                )
            )
        }

        // This is hidden by default and only the partially refunded branch can show it, for debt
        // orders.
        tvStatusOrder2.isVisible = false

        // A cancelled order without a cancel record does not enter this branch. It falls through
        // to the financialStatus checks below.
        if (orderTran.status == "cancelled" && orderTran.cancelled != null) {
            tvTimeStatusTitle.isVisible = true
            tvTimeStatus.isVisible = true
            tvReasonTitle.isVisible = true
            tvReason.isVisible = true
            tvTimeStatus.text = orderTran.cancelled?.createdOn?.formatTime(true) ?: ""
            tvReason.text = orderTran.cancelled?.reason ?: ""
            tvStatusOrder.setTextColor(
                ContextCompat.getColor(
                    tvStatusOrder.context,
                    R.color.sp_color_strong_red
                )
            )
            tvStatusOrder.setText(R.string.order_cancel)
        } else {
            if (orderTran.financialStatus == "refunded") {
                tvTimeStatusTitle.isVisible = false
                tvTimeStatus.isVisible = false
                tvReasonTitle.isVisible = false
                tvReason.isVisible = false
                tvStatusOrder.setTextColor(
                    ContextCompat.getColor(
                        tvStatusOrder.context,
                        R.color.clr_refunded
                    )
                )
                tvStatusOrder.setText(R.string.refund)

            } else if (orderTran.financialStatus == "partially_refunded") {
                tvTimeStatusTitle.isVisible = false
                tvTimeStatus.isVisible = false
                tvReasonTitle.isVisible = false
                tvReason.isVisible = false
                tvStatusOrder.setTextColor(
                    ContextCompat.getColor(
                        tvStatusOrder.context,
                        R.color.sp_color_noti_yellow
                    )
                )
                tvStatusOrder.setText(R.string.partially_refunded)
                tvStatusOrder2.isVisible = orderTran.isDebt()
            } else {
                tvTimeStatusTitle.isVisible = false
                tvTimeStatus.isVisible = false
                tvReasonTitle.isVisible = false
                tvReason.isVisible = false
                // Orders that are neither cancelled nor refunded are labelled as debt or paid,
                // with a matching colour.
                tvStatusOrder.setText(if (orderTran.isDebt()) R.string.title_order_money_debit else R.string.paid_order)
                tvStatusOrder.setTextColor(
                    ContextCompat.getColor(
                        tvStatusOrder.context,
                        if (orderTran.isDebt()) R.color.clr_debt else R.color.azure_radiance
                    )
                )
            }
        }

        // The item list is filled from the view model's callback rather than directly from the
        // order here.
        viewModel.getRawData(orderTran) {
            detailBillItemAdapter.items = it
        }

        val moneyItem = orderTran.calculateMoneyItem()

        layoutItem.tvPrice.text = FormatUtil.formatMoney(moneyItem)

        layoutDiscount.rootView.visibility =
            if (orderTran.discounts.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Free-item discounts add zero to the total. For example, 20000 off plus a free item gives
        // 20000.
        var totalMoneyDiscount = BigDecimal.ZERO
        orderTran.discounts.forEach {
            totalMoneyDiscount += if (it.discountType == "free_item") {
                BigDecimal.ZERO
            } else
                it.discountedValue ?: BigDecimal.ZERO
        }

        layoutDiscount.tvPrice.text = FormatUtil.formatMoney(totalMoneyDiscount)

        detailBillDiscountAdapter.isGrab = orderTran.isChannel()
        // This falls back to the Grab Food type when the order has no shipment.
        detailBillDiscountAdapter.type = orderTran.shipment?.shippingMethodType ?: Constant.ShippingType.GRAB_FOOD

        Log.d("TAG", "renderDetailOrder: ${orderTran.refunds.toString()}")
        // The adapter gets only discounts with a positive value, while the section total above was
        // computed from all of them.
        detailBillDiscountAdapter.submitList(orderTran.discounts.filter {
            (it.discountedValue ?: BigDecimal.ZERO) > BigDecimal.ZERO
        })

        // The fee section's total and list both come from the order, after taxItems was rebuilt
        // above.
        val moneyFee = orderTran.calculateTaxAndFee()
        layoutFee.tvPrice.text = FormatUtil.formatMoney(moneyFee)
        detailBillFeeAdapter.submitList(orderTran.getTaxAndFee())

        layoutRefund.rootView.visibility =
            if (orderTran.refunds.isNullOrEmpty()) View.GONE else View.VISIBLE

        layoutRefund.tvPrice.text = FormatUtil.formatMoney(orderTran.refunds.sumOf {
            it.refundValue ?: BigDecimal.ZERO
        })

        detailRefundAdapter.submitList(orderTran.refunds)

        val lstBooking = mutableListOf<SPMBookingCartPayment>()

        // Booking deposit payments become booking rows. The deposit line is shown only when their
        // total is above zero.
        orderTran.payments.filter {
            it.isDepositBooking()
        }.forEach {
            SPMBookingCartPayment(depositTableMoney = it.depositMoney ?: BigDecimal.ZERO, paymentMethodName = it.paymentMethodName).let { it1 -> lstBooking.add(it1) }
        }

        val totalMoneyDeposit = lstBooking.sumOf {
            it.depositTableMoney ?: BigDecimal.ZERO
        }
        layoutPayment.lnDeposit.visibility = if (totalMoneyDeposit > BigDecimal.ZERO) View.VISIBLE else View.GONE
        detailPaymentBookingAdapter.items = lstBooking.toMutableList()

        dcrDebitAdapter.items = orderTran.dcrDebts.toMutableList()

        // The payment list leaves out payments where isDeposit is true, while the totals below
        // still sum every payment.
        detailPaymentAdapter.items = (orderTran.payments.filter {
            !it.isDeposit()
        }.toMutableList())

        var moneyTopay = BigDecimal.ZERO
        var moneyCollect = BigDecimal.ZERO
        var moneyTip = BigDecimal.ZERO
        var moneyDebit = BigDecimal.ZERO
        orderTran.payments.forEach {
            moneyTopay += it.moneyTopay
            moneyCollect += it.moneyCollected
            moneyTip += it.moneyTip
            moneyDebit += it.moneyDebit ?: BigDecimal.ZERO

        }

        Log.d("TAG", "renderDetailOrder1: ${moneyTopay}")
        var debitMoneySum = BigDecimal.ZERO
        orderTran.dcrDebts.forEach {
            debitMoneySum += it.money ?: BigDecimal.ZERO
        }

        // Excess is collected plus deposit, minus amount to pay, minus tip. Collected 500000,
        // deposit 100000, to pay 550000 and tip 20000 give 30000.
        val exess = (moneyCollect + totalMoneyDeposit) - moneyTopay - moneyTip
        // The debt shown is the payments' debt minus the dcrDebts entries. For example, 300000
        // owed with 100000 in entries shows 200000.
        layoutPayment.tvMoneyDebit.text = FormatUtil.formatMoney(moneyDebit.minus(debitMoneySum))
        layoutPayment.tvTipMoney.text = FormatUtil.formatMoney(moneyTip)
        layoutPayment.tvExessMoney.text = FormatUtil.formatMoney(exess)
        layoutPayment.tvPrice.text = FormatUtil.formatMoney(moneyTopay)

    }

    // The filter icon is hidden for cancelled and fully refunded orders.
    binding!!.ivFilter.isVisible = orderTran?.status != "cancelled" && orderTran?.financialStatus != "refunded"
}

fun DetailBillFragment.showDialogCancelOrder() {
    // When shift management is enabled and no shift is open, the user is sent to open a shift
    // instead of seeing the cancel or refund dialog.
    if (!viewModel.isOpenShiftManage() && mCartManage.isEnableShiftManage) {
        openShiftManage()
    } else {
        checkCancelCart()
    }
}

/**
 * This expects the view model to already hold an order, because of the !!. It mutates that same
 * order object in place before passing it to the cancel use case.
 */
fun DetailBillFragment.cancelOrder(confirmUser: SPMStaff?, reason: String) {
    // An empty or null cash id becomes null in the cancel record.
    val cashInOutId = viewModel.cashId().takeIf { !it.isNullOrEmpty() }
    val orderCancel = viewModel.mOrder.value!!
    orderCancel.status = "cancelled"
    orderCancel.modifiedOn = clientTime

    // With no confirming staff, or one without a clientId, the current user from config is
    // recorded as both canceller and confirmer. Only this branch defaults the user name to an
    // empty string.
    if (confirmUser == null || confirmUser.clientId.isNullOrEmpty()) {
        orderCancel.cancelled = SPMOrderCancel(
            clientId = randomId,
            orderId = orderCancel.clientId,
            reason = reason,
            createdOn = clientTime,
            userId = config.userId,
            userType = config.userType,
            userName = config.userName ?: "",
            fullName = config.fullName,
            cashId = cashInOutId,
            confirmUserId = config.userId,
            confirmUserType = config.userType,
            confirmUserName = config.userName ?: "",
            confirmFullName = config.fullName
        )
    } else {
        orderCancel.cancelled = SPMOrderCancel(
            clientId = randomId,
            orderId = orderCancel.clientId,
            reason = reason,
            createdOn = clientTime,
            userId = config.userId,
            userType = config.userType,
            userName = config.userName,
            fullName = config.fullName,
            cashId = cashInOutId,
            confirmUserId = confirmUser.clientId,
            confirmUserType = "staff",
            confirmUserName = confirmUser.userName,
            confirmFullName = confirmUser.staffName
        )
    }

    // The use case result is dispatched with either to the failure handler, bound to this
    // fragment, or the success handler, bound to the cancelled order.
    viewModel.mUseCaseOrderCancel.invoke(orderCancel, {
        it.either(CancelOrderFailureHandler(this), CancelOrderSuccessHandler(orderCancel))
    })
}

fun DetailBillFragment.openShiftManage() {
    // initMoney is cleared before the shift dialog opens, so an earlier amount does not carry
    // over.
    viewModel.initMoney.value = null
    showOpenShift(object : DialogOpenShiftListener {
        override fun onInputMoney() {
            val title = getString(R.string.enter_money_start_shift_title)
            val typeInput = getString(R.string.fixed_amount_type)
            // The entered amount goes to OpenShiftMoneyHandler bound to this fragment.
            showMoneyKeyboard(typeInput, onApplyClick = OpenShiftMoneyHandler(this@openShiftManage), toolbarTitle = title)
        }

        override fun openShift() {
            // Opening the shift closes the dialog and then asks the view model to insert the cash
            // record.
            dialogOpenShift?.dismissOpenShift()
            viewModel.insertCash()
        }
    })
}

/**
 * This builds the cancel dialog only when the fragment has a context, and routes its confirmation
 * to cancelOrder. Until this runs, checkCancelCart's safe call shows nothing for cancellation.
 */
fun DetailBillFragment.initDialogConfirm(defaultMoney: Double) {
    dialogConfirmCancelOrder =
        this@initDialogConfirm.context?.let {
            DialogConfirmCancelOrder(
                it,
                defaultMoney
            )
        }
    dialogConfirmCancelOrder?.cancelListener = (object : DialogConfirmCancelOrder.CancelListener {
        override fun onCancelOrder(reason: String, confirmUser: SPMStaff?) {
            cancelOrder(confirmUser, reason)
        }

    })
}

fun DetailBillFragment.checkCancelCart() {
    // isCancelOrder chooses between the cancel dialog and the refund dialog.
    if (this.isCancelOrder) {
        dialogConfirmCancelOrder?.showCancelDialog(null)
    } else {
        dialogConfirmRefund?.showRefundDialog()
    }
}

fun DetailBillFragment.showPin(action: (staff: SPMStaff) -> Unit) {
    val dialog = PinDialog()
    // The PIN dialog cannot be dismissed by back or outside touch. Each entered PIN is checked by
    // the view model, and the result goes to a handler that receives the dialog and the caller's
    // action.
    dialog.isCancelable = false
    dialog.show(childFragmentManager, "DIALOG_PIN")
    dialog.validatePinStatus = {
        viewModel.checkPinCode(it, ShowPinValidationHandler(dialog, action))
    }
}

fun DetailBillFragment.refundOrder(
    reason: String,
    moneyRefund: Double,
    mOrder: SPMOrder?,
    staff: SPMStaff?,
    selectPayment: SPMOrderPaymentMethod?,
    listPaymentMethod: List<SPMOrderPaymentMethod>
) {
    val cast = listPaymentMethod.find { it.type == ConstantUI.CAST }
    // A null order or an order without payments leaves everything unchanged.
    mOrder ?: return
    if (mOrder.payments.isEmpty()) return

    // The refund starts with the first payment's method. A selected payment method, if given,
    // overrides the method fields below.
    val firstPayment = mOrder.payments[0]
    val refundTran = SPMOrderRefund(
        orderId = mOrder.clientId,
        paymentId = firstPayment.clientId,
        paymentMethodId = firstPayment.paymentMethodId,
        paymentMethodName = firstPayment.paymentMethodName,
        paymentMethodType = firstPayment.paymentMethodType,
        reason = reason,
        refundStatus = "",
        createdOn = clientTime,
        modifiedOn = clientTime
    )

    // Confirmer fields are filled only for staff with a non-empty clientId. Otherwise they keep
    // whatever defaults SPMOrderRefund has.
    if (staff != null && !staff.clientId.isNullOrEmpty()) {
        refundTran.confirmUserId = staff.clientId
        refundTran.confirmUserType = "staff"
        refundTran.confirmFullName = staff.staffName
        refundTran.confirmUserName = staff.userName
    }
    // Double.toBigDecimal goes through the number's string form, so 1500.5 becomes exactly 1500.5.
    refundTran.refundValue = moneyRefund.toBigDecimal()

    selectPayment?.let {
        refundTran.paymentMethodId = it.clientId
        refundTran.paymentMethodName = it.name
        refundTran.paymentMethodType = it.type
    }

    // A new list with the refund appended replaces the order's refunds.
    val refund: MutableList<SPMOrderRefund> = mOrder.refunds.toMutableList()
    refund.add(refundTran)
    mOrder.refunds = refund.toList()

    // The sum includes the refund just added. Refunds with a null value are skipped by the
    // return@forEach.
    var moneyRefund = BigDecimal.ZERO
    mOrder.refunds.forEach {
        moneyRefund += it.refundValue ?: return@forEach
    }

    Log.d("TAG", "refundOrder: $moneyRefund : $")
    Log.d(
        "TAG",
        "refundOrder: ${
            moneyRefund.compareTo(
                mOrder.totalPrice
            ) == 0
        }"
    )
    // The totals are compared as doubles. Only an exact match gives "refunded": a total of 200000
    // with refunds of 50000 and 150000 is refunded. Any other sum, lower or higher, gives
    // "partially_refunded".
    mOrder.financialStatus =
        if (moneyRefund.toDouble()
                .compareTo(
                    mOrder.totalPrice.minus(
                        0.toBigDecimal()
                    ).toDouble()
                ) == 0
        ) "refunded" else "partially_refunded"

    // The mutated order, with its new refund and status, is handed to the view model.
    viewModel.refundOrder(mOrder)

}
