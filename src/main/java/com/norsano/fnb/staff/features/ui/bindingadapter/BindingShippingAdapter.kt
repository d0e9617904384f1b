/*
 * Data-binding adapters that fill the TextViews, check boxes and edit texts of the shipping and
 * order-detail screens from shipment info, cart data and view-model state. Several adapters are
 * bound to more than one view and branch on view.id, so one attribute can give different text or
 * visibility per view, and ids not listed are left untouched. Most adapters treat a null or empty
 * field as absent and then hide the view, often clearing its text too. The shipping-method checks
 * (isAhamove, isGrabExpress, isAhamoveOrGrab) decide both the red required markers on labels and
 * which sections show. No adapter keeps state between calls, so each binding re-derives the view
 * from its arguments alone.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import java.math.BigDecimal

@BindingAdapter("name_customer")
fun setNameCustomer(view: TextView, mItem: SPShipmentInfo?) {
    // A null mItem and a null or empty name both fall back to the default customer title string.
    if (mItem?.name.isNullOrEmpty()) {
        view.setText(R.string.title_single_customer)
    } else {
        view.setText(mItem?.name)
    }
}

@BindingAdapter("note_customer")
fun setNoteCustomer(view: TextView, note: String?) {
    // Null is written as an empty string, so a reused view never keeps an earlier note.
    if (note.isNullOrEmpty()) {
        view.setText("")
    } else {
        view.setText(note)
    }
}

@BindingAdapter("phone_customer")
fun setPhoneCustomer(view: TextView, mItem: SPShipmentInfo?) {
    // The text is cleared as well as hidden, so no earlier phone number stays in the view.
    if (mItem?.phone.isNullOrEmpty()) {
        view.visibility = View.GONE
        view.setText("")
    } else {
        view.visibility = View.VISIBLE
        view.setText(mItem?.phone)
    }
}

@BindingAdapter("address_detail", "view_model")
fun setAddressCustomer(
    view: TextView,
    mItem: SPShipmentInfo?,
    viewModel: MenuAndOderListViewModel
) {
    val spmCart: SPMCart? = viewModel.cartManageViewModel.spmCart
    val checkApprove = spmCart?.cartApprove == true
    // One attribute serves two views, told apart by id. Each view is hidden and cleared when its
    // own field (addressDetail or address) is null or empty, and shown with that field otherwise.
    when (view.id) {
        R.id.tvAddressDetailInfo -> {
            if (mItem?.addressDetail.isNullOrEmpty()) {
                view.visibility = View.GONE
                view.setText("")
            } else {
                view.setText(mItem?.addressDetail)
                view.visibility = View.VISIBLE
            }
        }

        R.id.tvAddressInfo -> {
            if (mItem?.address.isNullOrEmpty()) {
                view.visibility = View.GONE
                view.setText("")
            } else {
                view.setText(mItem?.address)
                view.visibility = View.VISIBLE
            }
        }
    }
}

@BindingAdapter("title_1")
fun setTitle1(view: TextView, mItem: SPShipmentInfo?) {
    // The red " (*)" marker is added only when the method is Ahamove or GrabExpress. A null item
    // or method counts as neither and gets the plain label. setTitle2 and setTitle3 follow the
    // same pattern with their own strings.
    val isAhamove = mItem?.spmShippingMethod?.isAhamove() == true
    if (isAhamove || mItem?.spmShippingMethod?.isGrabExpress() == true) {
        val text = SpannableStringBuilder().apply {
            append(view.context.getString(R.string.number_customer_not_required))
            val hightLightColor = ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.sp_color_red)
            )
            // startIndex is read before the append, so the span covers exactly the four characters
            // " (*)". For example, a label of length 10 gives a span from 10 to 14.
            val startIndex = length
            append(" (*)")
            setSpan(hightLightColor, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Copying into a SpannedString hands the view a fixed copy rather than the mutable
        // builder.
        view.text = SpannedString(text)
    } else {
        view.text = view.context.getString(R.string.number_customer_not_required)
    }
}

@BindingAdapter("title_2")
fun setTitle2(view: TextView, mItem: SPShipmentInfo?) {
    val isAhamove = mItem?.spmShippingMethod?.isAhamove() == true
    if (isAhamove || mItem?.spmShippingMethod?.isGrabExpress() == true) {
        val text = SpannableStringBuilder().apply {
            append(view.context.getString(R.string.customer_name_not_required))
            val hightLightColor = ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.sp_color_red)
            )
            val startIndex = length
            append(" (*)")
            setSpan(hightLightColor, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.text = SpannedString(text)
    } else {
        view.text = view.context.getString(R.string.customer_name_not_required)
    }
}

@BindingAdapter("is_enable")
fun setEnable(view: TextView, viewModel: MenuAndOderListViewModel?) {
    // The view is enabled only while cartType is null or empty. A null view model, LiveData value
    // or cart also gives enabled, because isNullOrEmpty is true on null.
    view.isEnabled = viewModel?.cartManageViewModelOrder?.value?.spmCart?.cartType.isNullOrEmpty()
}

@BindingAdapter("set_address", "view_model")
fun setAddress(
    view: TextView,
    deliverViewModel: DeliveryViewModel?,
    viewModel: MenuAndOderListViewModel?
) {
    // address goes to the autocomplete field and addressDetail to the detail field. A missing
    // DeliveryViewModel or shipment value writes an empty string.
    when (view.id) {
        R.id.edtAutoComplete -> {
            view.setText(deliverViewModel?.shipment?.value?.address ?: "")
        }

        R.id.edtAddressDetail -> {
            view.setText(deliverViewModel?.shipment?.value?.addressDetail ?: "")
        }
    }
}

@BindingAdapter("title_3")
fun setTitle3(view: TextView, mItem: SPShipmentInfo?) {
    val isAhamove = mItem?.spmShippingMethod?.isAhamove() == true
    if (isAhamove || mItem?.spmShippingMethod?.isGrabExpress() == true) {
        val text = SpannableStringBuilder().apply {
            append(view.context.getString(R.string.address_delivery_not_required))
            val hightLightColor = ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.sp_color_red)
            )
            val startIndex = length
            append(" (*)")
            setSpan(hightLightColor, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.text = SpannedString(text)
    } else {
        view.text = view.context.getString(R.string.address_delivery_not_required)
    }
}

@BindingAdapter("text_edit_customer")
fun setNameTextCustomer(view: View, mItem: SPShipmentInfo?) {
    // tvChangeInfo and ll_option are shown in turn. With neither name nor phone, or no item at
    // all, only tvChangeInfo shows. With either one present, only ll_option shows.
    if (mItem?.name.isNullOrEmpty() && mItem?.phone.isNullOrEmpty()) {
        when (view.id) {
            R.id.tvChangeInfo -> view.visibility = View.VISIBLE
            R.id.ll_option -> view.visibility = View.GONE
        }
    } else {
        when (view.id) {
            R.id.tvChangeInfo -> view.visibility = View.GONE
            R.id.ll_option -> view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("service_type", "is_change_fee", requireAll = true)
fun setServiceType(view: TextView, mItem: SPShipmentInfo?, isChangeFee: Boolean?) {
    val isAhamove = mItem?.spmShippingMethod?.isAhamove() == true
    // Only visibility depends on Ahamove; the checked state below is set for either method.
    if (isAhamove) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
    // Exactly one of the two boxes ends up checked. cbCheap (EXPRESS in setCbOnClick) is checked when
    // serviceType contains "EXPRESS" in any case, and cbFast otherwise, including when it is null.
    if (view.id == R.id.cbCheap) {
        (view as AppCompatCheckBox).isChecked =
            mItem?.serviceType?.contains("EXPRESS", true) == true
    } else if (view.id == R.id.cbFast) {
        (view as AppCompatCheckBox).isChecked =
            mItem?.serviceType?.contains("EXPRESS", true) != true
    }
}

@BindingAdapter("is_grab_express")
fun setIsGrabExpress(view: View, mItem: SPShipmentInfo?) {
    // The view is visible only when the method reports GrabExpress; a null item or method hides
    // it.
    val isNoSetShipment = mItem?.spmShippingMethod?.isGrabExpress() == true
    view.visibility = if (isNoSetShipment) View.VISIBLE else View.GONE
}

@BindingAdapter("service_type_title", "is_change_fee", requireAll = true)
fun setServiceTypeTitle(view: View, mItem: SPShipmentInfo?, isChangeFee: Boolean?) {
    var isAhamove = mItem?.spmShippingMethod?.isAhamove() == true
    view.visibility = if (isAhamove) View.VISIBLE else View.GONE
}

@BindingAdapter("delivery_order_code", "is_change_fee", requireAll = true)
fun setVisibleDeliveryOrderCode(view: View, mItem: SPShipmentInfo?, isChangeFee: Boolean?) {
    // Comparing with false means a null item or method hides the view. Only a method that exists
    // and is neither Ahamove nor Grab shows it.
    view.visibility =
        if (mItem?.spmShippingMethod?.isAhamoveOrGrab() == false) View.VISIBLE else View.GONE
}

@BindingAdapter("set_status_promo_code", "set_voucher_discount", "set_promo_error")
fun setStatusPromoCode(
    view: View,
    promoCode: String?,
    mVoucherDiscount: Double?,
    mPromoError: String?
) {
    // A null or empty code counts as no code; a code made only of spaces counts as present.
    val isPromoCodeNone = promoCode.isNullOrEmpty() || promoCode == ""
    // These views act together over the same three inputs, with a null discount counting as 0.
    // With no code, all are hidden and Apply is disabled. With a code and a positive discount, the
    // done view shows and Apply becomes delete. With a code and no discount, the layout shows, and
    // the error view shows only if mPromoError is non-empty.
    when (view.id) {
        R.id.sp_layout_promo_code -> {
            if (!isPromoCodeNone && (mVoucherDiscount
                    ?: 0.0) <= 0.0
            ) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        R.id.sp_promo_code_none -> {
            view.visibility =
                if (!isPromoCodeNone) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // This check runs after the first assignment, so an error or a positive discount hides
            // the view even when a code is present. For example, a code with discount 5000.0 gives
            // GONE.
            if (!mPromoError.isNullOrEmpty() || (mVoucherDiscount ?: 0.0) > 0.0) {
                view.visibility = View.GONE
            }
        }

        R.id.tvApply -> {
            val tvApply = view as TextView
            if (!isPromoCodeNone) {
                // Enabled and selected together mark the remove state, shown with the delete
                // label.
                if (mVoucherDiscount != null && mVoucherDiscount > 0.0) {
                    view.isEnabled = true
                    view.isSelected = true
                    tvApply.setText(R.string.sp_delete_code)
                } else {
                    view.isEnabled = true
                    view.isSelected = false
                    tvApply.setText(R.string.sp_title_apply)
                }
            } else {
                view.isEnabled = false
                view.isSelected = false
                tvApply.setText(R.string.sp_title_apply)
            }
        }

        R.id.sp_promo_code_done -> {
            if (!isPromoCodeNone) {
                if (mVoucherDiscount != null && mVoucherDiscount > 0.0) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }

        // Only the text is set here, not visibility. A null discount passes null into the format
        // arguments.
        R.id.tvPromoCodeDone -> {
            (view as TextView).text = view.context.getString(
                R.string.sp_title_promo_code_done,
                mVoucherDiscount?.formatMoney()
            )
        }

        R.id.sp_promo_code_error -> {
            if (!isPromoCodeNone) {
                if (mVoucherDiscount != null && mVoucherDiscount > 0.0) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = if (!mPromoError.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("set_thermail_bag")
fun setThermailBag(view: AppCompatCheckBox, mItem: SPShipmentInfo?) {
    // The box is checked whenever shipmentServiceFee has at least one entry; a null list counts as
    // zero and unchecks it.
    view.isChecked = (mItem?.shipmentServiceFee?.size ?: 0) > 0
}

@BindingAdapter("set_promo_code", "set_voucher")
fun setPromoCode(view: AppCompatEditText, mItem: SPShipmentInfo?, discount: Double?) {
    if (mItem?.promoCode.isNullOrEmpty()) {
        view.setText("")
    } else {
        view.setText(mItem?.promoCode)
    }
    // Editing is locked once a positive discount applies. A null or non-positive discount keeps
    // the field editable with the white background.
    val isEnable = (discount ?: 0.0) <= 0.0
    view.isEnabled = isEnable
    val drawable = if (isEnable) R.drawable.bg_rounded_border_white
    else R.drawable.bg_rounded_border_disable
    view.background = AppCompatResources.getDrawable(view.context, drawable)
}

@BindingAdapter("is_ahamove")
fun setAhamove(view: View, mItem: SPShipmentInfo?) {
    // The view shows only for a method that exists and is not Ahamove. A null item or method hides
    // it, because null is not equal to false.
    view.visibility =
        if (mItem?.spmShippingMethod?.isAhamove() == false) View.VISIBLE else View.GONE
}

@BindingAdapter("is_not_ahamove")
fun setNotAhamove(view: View, mItem: SPShipmentInfo?) {
    // Unlike setAhamove, this view shows only when the method is Ahamove.
    view.visibility = if (mItem?.spmShippingMethod?.isAhamove() == true) View.VISIBLE
    else View.GONE
}

@BindingAdapter("is_grab_or_ahamove")
fun setIsGrabOrAhamove(view: View, mItem: SPShipmentInfo?) {
    val isShowAhamoveAndGrab = mItem?.spmShippingMethod?.isAhamove() == true
            || mItem?.spmShippingMethod?.isGrabExpress() == true
    view.visibility = if (isShowAhamoveAndGrab) View.VISIBLE else View.GONE
}

@BindingAdapter("is_grab_or_ahamove", "is_change_fee", requireAll = true)
fun setVisibleGrabOrAhamove(view: View, mItem: SPShipmentInfo?, isChangeFee: Boolean?) {
    // Same visibility rule as the single-attribute version; this overload is chosen when the
    // layout also sets is_change_fee.
    val isShowAhamoveAndGrab = mItem?.spmShippingMethod?.isAhamove() == true
            || mItem?.spmShippingMethod?.isGrabExpress() == true
    view.visibility = if (isShowAhamoveAndGrab) View.VISIBLE else View.GONE
}


@BindingAdapter("promo_code")
fun setPromoCode(view: View, mItem: SPShipmentInfo?) {
    // A null discount hides the view without touching its text. A zero or negative discount also
    // hides it, but still sets the formatted text, so 0.0 writes the formatted zero into a GONE
    // view.
    if (mItem?.voucherDiscount == null) {
        view.visibility = View.GONE
    } else {
        if (mItem.voucherDiscount!! > 0.0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        (view as TextView).text = mItem.voucherDiscount?.formatMoney()
    }
}

@BindingAdapter("text_shipping_name", "is_change_fee", requireAll = true)
fun setServiceName(view: TextView, mItem: SPShipmentInfo?, isChangeFee: Boolean?) {
    // A null item or method sets null text, which the TextView shows as empty.
    view.text = mItem?.spmShippingMethod?.name
}

@BindingAdapter("partner_fee")
fun setPartnerFee(view: View, item: SPCartManageViewModel?) {
    (view as TextView).text = item?.mCart?.spShipmentInfo?.partnerFee?.formatMoney()
}

@BindingAdapter("shipper_info")
fun setShipperInfo(view: View, item: SPCartManageViewModel?) {
    val name = item?.mCart?.spShipmentInfo?.supplierName
    val phone = item?.mCart?.spShipmentInfo?.supplierPhone
    // Missing parts appear as the literal "null" in the template. For example, name "A" with no
    // phone gives "A - null".
    val info = "$name - $phone"
    (view as TextView).text = info
}

@BindingAdapter("customer_info_name")
fun setCustomerInfoName(view: View, item: SPCartManageViewModel?) {
    (view as TextView).text = item?.mCart?.spShipmentInfo?.shipmentAddress?.fullName
}

@BindingAdapter("customer_info_address")
fun setCustomerInfoAddress(view: View, item: SPCartManageViewModel?) {
    val info = item?.mCart?.spShipmentInfo?.shipmentAddress?.address1
    (view as TextView).text = info.toString()
    // toString turns a null address into "null", but the view is then hidden, because visibility
    // is judged on the original nullable value.
    view.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("customer_info_address_detail")
fun setCustomerInfoAddressDetail(view: TextView, item: SPCartManageViewModel?) {
    val info = item?.mCart?.spShipmentInfo?.shipmentAddress?.address2
    view.text = info.toString()
    // Same rule as the address line: a null address2 writes "null" into the view and then hides
    // it.
    view.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("detail_shipping_name")
fun setShippingCartName(view: View, mItem: SPCartManageViewModel?) {
    // A null view model leaves the view unchanged, and a view that is not a TextView is ignored.
    mItem ?: return
    if (view is TextView) {
        view.text = mItem.mCart.getNamesDetail()
    }
}

@BindingAdapter("detail_order_shipping_order")
fun setVisibilityLayout(view: TextView, mItem: SPCartManageViewModel?) {
    // Zero is shown when there is no view model or the cart's items are null or empty, whatever
    // totalPrice holds.
    val totalPrice: String = if (mItem == null) {
        0.formatMoney()
    } else {
        if (mItem.mCart.items.isNullOrEmpty()) {
            0.formatMoney()
        } else {
            mItem.mCart.totalPrice.formatMoney()
        }
    }
    view.text = view.context.getString(R.string.detail_shipping_total, totalPrice)
}

@BindingAdapter("tax_and_fee", requireAll = true)
fun formatMoney(view: TextView, mItem: SPCartManageViewModel?) {
    // taxValue and mTaxFeeValue are summed with nulls as zero, then converted to Double. A nonzero
    // total gets a "+" prefix, so 1000 plus 500 shows "+" followed by the formatted 1500. A zero
    // total shows without a sign.
    val totalTax = (mItem?.mCart?.taxValue ?: BigDecimal.ZERO)
        .plus(mItem?.mCart?.mTaxFeeValue ?: BigDecimal.ZERO)
        .toDouble()
    view.text = if (totalTax == 0.0) FormatUtil.formatMoney(totalTax) else "+" + FormatUtil.formatMoney(totalTax)
}
