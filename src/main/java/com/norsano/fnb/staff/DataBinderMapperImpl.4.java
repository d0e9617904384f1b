package com.norsano.fnb.staff;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.FragmentDetailItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailItemStatusBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailNewOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderGrabBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderShippingBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderWithoutCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOtherPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailTakeawayBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailsItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDiscountManagerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentExpiredBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFilterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFreeDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentHandedOverBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentHomeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentInternalInventoryPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentInternalPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenReceiptBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenServerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLandingBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListOrderByTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListQrOrderByTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLoginByAdminBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLoginOtherBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentManageDeviceKbankBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMenuCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMenuListNewBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMerchantBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMonthBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMposBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentNotHandOverBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOpenShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOrderAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOrderInCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOtherBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOtpBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPayBindingImpl;

/**
 * Turns a layout id and the tag found on a view's root into the generated binding class for that
 * layout. Each id has exactly one accepted tag and one binding type, so the id, the tag string and
 * the constructed class in a case must all name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 101-150 to their generated binding implementations,
   * validating the layout tag before creating each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 101 to 150 are handled here. Any other id matches no case and reaches the final
    // return null without the tag being examined.
    switch(internalId) {
          // Each case follows one pattern: compare the tag, construct on a match, and otherwise
          // throw. The throw is inside the case block, so a mismatch never falls through to the
          // next case or to the null return.
          case  101: {
        // The literal is the receiver of equals, so a null tag just compares false and ends in the
        // exception below rather than a NullPointerException. Matching is exact and
        // case-sensitive, and only the variant ending in "_0" is accepted.
        if ("layout/fragment_detail_item_by_hour_0".equals(tag)) {
          return new FragmentDetailItemByHourBindingImpl(component, view);
        }
        // The message holds the tag that was received, including "null", so a view inflated from a
        // different layout shows up in the error. A known id with the wrong tag always throws and
        // never returns null.
        throw new IllegalArgumentException("The tag for fragment_detail_item_by_hour is invalid. Received: " + tag);
      }
          case  102: {
        if ("layout/fragment_detail_item_status_0".equals(tag)) {
          return new FragmentDetailItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_item_status is invalid. Received: " + tag);
      }
          case  103: {
        if ("layout/fragment_detail_new_order_0".equals(tag)) {
          return new FragmentDetailNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_new_order is invalid. Received: " + tag);
      }
          case  104: {
        if ("layout/fragment_detail_notification_0".equals(tag)) {
          return new FragmentDetailNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_notification is invalid. Received: " + tag);
      }
          case  105: {
        // This is an exact match, not a prefix match. Id 105 with "layout/fragment_detail_order_0"
        // builds FragmentDetailOrderBindingImpl, but id 105 with
        // "layout/fragment_detail_order_grab_0" throws, even though it starts with the same text;
        // that tag belongs to id 106.
        if ("layout/fragment_detail_order_0".equals(tag)) {
          return new FragmentDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order is invalid. Received: " + tag);
      }
          case  106: {
        if ("layout/fragment_detail_order_grab_0".equals(tag)) {
          return new FragmentDetailOrderGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_grab is invalid. Received: " + tag);
      }
          case  107: {
        if ("layout/fragment_detail_order_shipping_0".equals(tag)) {
          return new FragmentDetailOrderShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_shipping is invalid. Received: " + tag);
      }
          case  108: {
        if ("layout/fragment_detail_order_without_cash_0".equals(tag)) {
          return new FragmentDetailOrderWithoutCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_without_cash is invalid. Received: " + tag);
      }
          case  109: {
        if ("layout/fragment_detail_other_payment_0".equals(tag)) {
          return new FragmentDetailOtherPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_other_payment is invalid. Received: " + tag);
      }
          case  110: {
        if ("layout/fragment_detail_shift_0".equals(tag)) {
          return new FragmentDetailShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_shift is invalid. Received: " + tag);
      }
          case  111: {
        if ("layout/fragment_detail_takeaway_0".equals(tag)) {
          return new FragmentDetailTakeawayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_takeaway is invalid. Received: " + tag);
      }
          case  112: {
        if ("layout/fragment_detail_withdraw_money_0".equals(tag)) {
          return new FragmentDetailWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_withdraw_money is invalid. Received: " + tag);
      }
          case  113: {
        // Here "details" has an s, unlike "detail" in ids 101 to 112. The tag for 113 is
        // "layout/fragment_details_item_0", so dropping the s would make every inflation of this
        // layout throw.
        if ("layout/fragment_details_item_0".equals(tag)) {
          return new FragmentDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_item is invalid. Received: " + tag);
      }
          // The pairs 114/115, 119/120, 123/124, 129/130/131 and 132/134 have names that share
          // long stretches of text. Because equals compares the whole string, a tag copied from a
          // neighbouring case silently sends that case to the exception instead of to a wrong
          // binding.
          case  114: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new FragmentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
          case  115: {
        if ("layout/fragment_discount_manager_0".equals(tag)) {
          return new FragmentDiscountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_manager is invalid. Received: " + tag);
      }
          case  116: {
        if ("layout/fragment_e_invoice_0".equals(tag)) {
          return new FragmentEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_invoice is invalid. Received: " + tag);
      }
          case  117: {
        if ("layout/fragment_expired_0".equals(tag)) {
          return new FragmentExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired is invalid. Received: " + tag);
      }
          case  118: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
          case  119: {
        if ("layout/fragment_free_discount_0".equals(tag)) {
          return new FragmentFreeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_discount is invalid. Received: " + tag);
      }
          case  120: {
        if ("layout/fragment_free_item_0".equals(tag)) {
          return new FragmentFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_item is invalid. Received: " + tag);
      }
          case  121: {
        if ("layout/fragment_handed_over_0".equals(tag)) {
          return new FragmentHandedOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handed_over is invalid. Received: " + tag);
      }
          case  122: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
          case  123: {
        if ("layout/fragment_internal_inventory_print_0".equals(tag)) {
          return new FragmentInternalInventoryPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_inventory_print is invalid. Received: " + tag);
      }
          case  124: {
        if ("layout/fragment_internal_print_0".equals(tag)) {
          return new FragmentInternalPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_print is invalid. Received: " + tag);
      }
          case  125: {
        if ("layout/fragment_kitchen_item_0".equals(tag)) {
          return new FragmentKitchenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_item is invalid. Received: " + tag);
      }
          case  126: {
        if ("layout/fragment_kitchen_receipt_0".equals(tag)) {
          return new FragmentKitchenReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_receipt is invalid. Received: " + tag);
      }
          case  127: {
        if ("layout/fragment_kitchen_server_0".equals(tag)) {
          return new FragmentKitchenServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_server is invalid. Received: " + tag);
      }
          case  128: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
          case  129: {
        if ("layout/fragment_list_customer_0".equals(tag)) {
          return new FragmentListCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_customer is invalid. Received: " + tag);
      }
          case  130: {
        if ("layout/fragment_list_discount_0".equals(tag)) {
          return new FragmentListDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_discount is invalid. Received: " + tag);
      }
          // Ids 116 and 131 both contain "e_invoice", and ids 104 and 144 both end in
          // "notification". Each tag still identifies exactly one layout, so swapping any of their
          // ids would make both cases throw.
          case  131: {
        if ("layout/fragment_list_e_invoice_0".equals(tag)) {
          return new FragmentListEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_e_invoice is invalid. Received: " + tag);
      }
          case  132: {
        if ("layout/fragment_list_order_by_table_0".equals(tag)) {
          return new FragmentListOrderByTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_order_by_table is invalid. Received: " + tag);
      }
          case  133: {
        if ("layout/fragment_list_printer_0".equals(tag)) {
          return new FragmentListPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_printer is invalid. Received: " + tag);
      }
          case  134: {
        if ("layout/fragment_list_qr_order_by_table_0".equals(tag)) {
          return new FragmentListQrOrderByTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_qr_order_by_table is invalid. Received: " + tag);
      }
          case  135: {
        if ("layout/fragment_login_by_admin_0".equals(tag)) {
          return new FragmentLoginByAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_admin is invalid. Received: " + tag);
      }
          case  136: {
        if ("layout/fragment_login_other_0".equals(tag)) {
          return new FragmentLoginOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_other is invalid. Received: " + tag);
      }
          case  137: {
        if ("layout/fragment_manage_device_kbank_0".equals(tag)) {
          return new FragmentManageDeviceKbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_device_kbank is invalid. Received: " + tag);
      }
          case  138: {
        if ("layout/fragment_menu_category_0".equals(tag)) {
          return new FragmentMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_category is invalid. Received: " + tag);
      }
          case  139: {
        if ("layout/fragment_menu_list_new_0".equals(tag)) {
          return new FragmentMenuListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_new is invalid. Received: " + tag);
      }
          case  140: {
        if ("layout/fragment_merchant_0".equals(tag)) {
          return new FragmentMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
      }
          case  141: {
        if ("layout/fragment_month_0".equals(tag)) {
          return new FragmentMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
      }
          case  142: {
        if ("layout/fragment_mpos_0".equals(tag)) {
          return new FragmentMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mpos is invalid. Received: " + tag);
      }
          case  143: {
        if ("layout/fragment_not_hand_over_0".equals(tag)) {
          return new FragmentNotHandOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_hand_over is invalid. Received: " + tag);
      }
          case  144: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
          case  145: {
        if ("layout/fragment_open_shift_0".equals(tag)) {
          return new FragmentOpenShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_shift is invalid. Received: " + tag);
      }
          case  146: {
        if ("layout/fragment_order_area_0".equals(tag)) {
          return new FragmentOrderAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_area is invalid. Received: " + tag);
      }
          case  147: {
        if ("layout/fragment_order_in_cash_0".equals(tag)) {
          return new FragmentOrderInCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_in_cash is invalid. Received: " + tag);
      }
          case  148: {
        // "layout/fragment_other_0" must equal the tag exactly. Tags such as
        // "layout/fragment_login_other_0" (id 136) or "layout/fragment_detail_other_payment_0" (id
        // 109) also contain "other" but do not match here.
        if ("layout/fragment_other_0".equals(tag)) {
          return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
          case  149: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
          // Id 150 is the top of the range this method handles. An id of 151 falls past it to the
          // null return, not to an exception.
          case  150: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      }
    // Null here means only that the id is outside 101 to 150. It is never used to report a bad
    // tag, because every known id either returns a binding or throws. A caller that treats null as
    // an error therefore only sees it for an unknown id.
    return null;
  }

}
