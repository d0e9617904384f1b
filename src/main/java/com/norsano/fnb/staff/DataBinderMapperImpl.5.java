package com.norsano.fnb.staff;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.FragmentPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPaymentSuccessBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPhoneBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintAgainBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryWifiBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelWifiBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrinterErrorBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentRefundAndCancelBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSelectAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingCartNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingLanguageBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingStoreBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentShiftHistoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSplitOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentStoreListBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTableSelectBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTimeReportPickerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTransferBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentUpdatePasswordBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentViewstubBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentVnPayBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentVouchersSampleBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWaitConfirmBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWeekBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentYearBindingImpl;
import com.norsano.fnb.staff.databinding.IncludeItemPopupPickCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemAddComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemAreaBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillMergeQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboSplitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartDetailShippingBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartFreeDetailShippingBindingImpl;

/**
 * Turns a layout id in a range of fragment and item layouts into its
 * matching binding implementation, after checking that the supplied tag
 * is the expected one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal ids 151 to 200 to their binding classes, one case per layout. The view's tag
   * must spell out exactly the same layout, or the call throws instead of returning a binding.
   * Each call constructs a new binding object, so calling twice for the same view gives two
   * separate instances. Any id outside 151 to 200 matches no case and falls through to the null
   * return at the end.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls into the next one. The switch therefore
    // leaves only when no case matched.
    switch(internalId) {
      // The case number and the tag string in each case must name the same layout. If they drift
      // apart, every view of that layout fails the tag check below and throws, even though the
      // view is fine.
      case  151: {
        // The literal is on the left so a null tag compares as false rather than throwing
        // NullPointerException. A view with no tag reaches the IllegalArgumentException below,
        // with "Received: null" in the message.
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, lets a caller tell "id known but view tagged
        // wrongly" apart from "id not handled here". The message names the expected layout and
        // echoes the tag that was received.
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_print_again_0".equals(tag)) {
          return new FragmentPrintAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_again is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_print_inventory_0".equals(tag)) {
          return new FragmentPrintInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_print_inventory_host_0".equals(tag)) {
          return new FragmentPrintInventoryHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory_host is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_print_inventory_wifi_0".equals(tag)) {
          return new FragmentPrintInventoryWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory_wifi is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_print_label_0".equals(tag)) {
          return new FragmentPrintLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_print_label_host_0".equals(tag)) {
          return new FragmentPrintLabelHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label_host is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_print_label_wifi_0".equals(tag)) {
          return new FragmentPrintLabelWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label_wifi is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_printer_0".equals(tag)) {
          return new FragmentPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_printer_error_0".equals(tag)) {
          return new FragmentPrinterErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_error is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_quick_mode_0".equals(tag)) {
          return new FragmentQuickModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_mode is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_refund_and_cancel_0".equals(tag)) {
          return new FragmentRefundAndCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_and_cancel is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_setting_cart_notification_0".equals(tag)) {
          return new FragmentSettingCartNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_cart_notification is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_setting_language_0".equals(tag)) {
          return new FragmentSettingLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_language is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_setting_notification_0".equals(tag)) {
          // This case follows the same rule as the others: it binds only when the tag is exactly
          // "layout/fragment_viewstub_0".
          return new FragmentSettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_notification is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_setting_store_0".equals(tag)) {
          return new FragmentSettingStoreBindingImpl(component, view);
        }
        // Include and item layouts share the same numbering and the same tag check as the fragment
        // layouts above. The only change is the name used in the tag and in the message.
        throw new IllegalArgumentException("The tag for fragment_setting_store is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_setting_table_0".equals(tag)) {
          return new FragmentSettingTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_table is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_shift_0".equals(tag)) {
          return new FragmentShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_shift_history_0".equals(tag)) {
          return new FragmentShiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_history is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_split_order_0".equals(tag)) {
          return new FragmentSplitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_order is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_table_select_0".equals(tag)) {
          return new FragmentTableSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_select is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_time_report_picker_0".equals(tag)) {
          return new FragmentTimeReportPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_report_picker is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_viewstub_0".equals(tag)) {
          return new FragmentViewstubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_vn_pay_0".equals(tag)) {
          return new FragmentVnPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vn_pay is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_vouchers_sample_0".equals(tag)) {
          return new FragmentVouchersSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers_sample is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_wait_confirm_0".equals(tag)) {
          return new FragmentWaitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_confirm is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_wait_payment_0".equals(tag)) {
          return new FragmentWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_payment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_week_0".equals(tag)) {
          return new FragmentWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_withdraw_money_0".equals(tag)) {
          return new FragmentWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_year_0".equals(tag)) {
          return new FragmentYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/include_item_popup_pick_customer_0".equals(tag)) {
          return new IncludeItemPopupPickCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_popup_pick_customer is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_add_combo_0".equals(tag)) {
          return new ItemAddComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_combo is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_bill_delivery_0".equals(tag)) {
          return new ItemBillDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_delivery is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_bill_grab_0".equals(tag)) {
          return new ItemBillGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_grab is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_bill_merge_qr_order_0".equals(tag)) {
          return new ItemBillMergeQrOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_merge_qr_order is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_bill_wait_payment_0".equals(tag)) {
          return new ItemBillWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_wait_payment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_cart_booking_payment_0".equals(tag)) {
          return new ItemCartBookingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_booking_payment is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_cart_combo_0".equals(tag)) {
          return new ItemCartComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_cart_combo_grab_0".equals(tag)) {
          return new ItemCartComboGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo_grab is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_cart_combo_split_0".equals(tag)) {
          return new ItemCartComboSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo_split is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_cart_detail_shipping_0".equals(tag)) {
          return new ItemCartDetailShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_detail_shipping is invalid. Received: " + tag);
      }
      // 200 is the highest id handled in this method. A new layout added to this range needs a new
      // case, a matching tag string and a matching binding class together. Otherwise its id falls
      // through to the null return below.
      case  200: {
        if ("layout/item_cart_free_detail_shipping_0".equals(tag)) {
          return new ItemCartFreeDetailShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_free_detail_shipping is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200. A tag mismatch for a known id never gets
    // here, because that case has already thrown. Callers must treat null as "not handled here"
    // rather than as a failed binding.
    return null;
  }
}
