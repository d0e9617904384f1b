package com.norsano.fnb.staff;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.databinding.ActivityActiveDeviceBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityBlockSiteBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityExpiredBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityHomeBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityLoginBindingImpl;
import com.norsano.fnb.staff.databinding.BillFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.BillOrderFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.BottomSheetWeightKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActionOrderOnlineBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActionQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActiveDetailOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogAddOrderCodeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCancelOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCannotSyncBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCartErrorBindingImpl;
import com.norsano.fnb.staff.databinding.DialogChangeHostBindingImpl;
import com.norsano.fnb.staff.databinding.DialogChangeTimeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCloseShiftBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmRefundBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmSyncBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmWithdrawBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCountryBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDatePickerRangeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDetailBillOptionBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDeviceMposBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDiscountAmonutKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDistrictBindingImpl;
import com.norsano.fnb.staff.databinding.DialogEinvoiceSeriesBindingImpl;
import com.norsano.fnb.staff.databinding.DialogEvaluateFormBindingImpl;
import com.norsano.fnb.staff.databinding.DialogGenderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogInputQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.DialogItemCartErrorBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMergeOrderWithDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMoneyKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMoreDetailGrabBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMorePrintCartBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMorePrintEinvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.DialogNoteSfBindingImpl;
import com.norsano.fnb.staff.databinding.DialogOpenShiftBindingImpl;
import com.norsano.fnb.staff.databinding.DialogOutOfStockBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPaymentMethodRefundBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPinBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectFinancialCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectGroupCustomerTypeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectPartnerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSwitchRestaurantBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeBindingImpl;

/**
 * Maps a layout tag to the matching generated binding implementation for each layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns one layout id into its binding. The id picks the layout, and the tag must match that
   * layout's tag string exactly. A known id with any other tag throws instead of building a
   * binding over a view whose tag belongs to a different layout. An id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 through 50 each have exactly one case. Every case either returns or throws, so no case
    // falls through into the next. A new layout needs its own case, where the id, the tag literal
    // and the binding class all name the same layout. Otherwise a valid view is rejected, or it is
    // wrapped by the wrong binding class.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It just fails the comparison and reaches the throw below, and the message then
        // reads "Received: null". The same holds for every case in this switch.
        if ("layout/activity_active_device_0".equals(tag)) {
          return new ActivityActiveDeviceBindingImpl(component, view);
        }
        // This is reached for a tag that differs in any character, including letter case or the
        // trailing "_0", and for a tag that is not a String at all. The message includes the
        // received tag so the mismatched view can be traced, for example "Received:
        // layout/activity_home_0" when an activity_home view arrives with id 1.
        throw new IllegalArgumentException("The tag for activity_active_device is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_block_site_0".equals(tag)) {
          return new ActivityBlockSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_site is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_expired_0".equals(tag)) {
          return new ActivityExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expired is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/bill_fragment_0".equals(tag)) {
          return new BillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bill_order_fragment_0".equals(tag)) {
          return new BillOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bottom_sheet_weight_keyboard_0".equals(tag)) {
          return new BottomSheetWeightKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_weight_keyboard is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_action_order_online_0".equals(tag)) {
          return new DialogActionOrderOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_order_online is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_action_qr_order_0".equals(tag)) {
          return new DialogActionQrOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_qr_order is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_active_detail_order_0".equals(tag)) {
          return new DialogActiveDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_detail_order is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_add_order_code_0".equals(tag)) {
          return new DialogAddOrderCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_order_code is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new DialogCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_cannot_sync_0".equals(tag)) {
          return new DialogCannotSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cannot_sync is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_cart_error_0".equals(tag)) {
          return new DialogCartErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_error is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_change_host_0".equals(tag)) {
          return new DialogChangeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_host is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_change_time_0".equals(tag)) {
          return new DialogChangeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_time is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_close_shift_0".equals(tag)) {
          return new DialogCloseShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_shift is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_confirm_refund_0".equals(tag)) {
          return new DialogConfirmRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_refund is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_confirm_sync_0".equals(tag)) {
          return new DialogConfirmSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_sync is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
          return new DialogConfirmWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_country_0".equals(tag)) {
          return new DialogCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_date_picker_range_0".equals(tag)) {
          return new DialogDatePickerRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker_range is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_detail_bill_option_0".equals(tag)) {
          return new DialogDetailBillOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_bill_option is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_device_mpos_0".equals(tag)) {
          return new DialogDeviceMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_mpos is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_discount_amonut_keyboard_0".equals(tag)) {
          return new DialogDiscountAmonutKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_amonut_keyboard is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_district_0".equals(tag)) {
          return new DialogDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_district is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_einvoice_series_0".equals(tag)) {
          return new DialogEinvoiceSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_einvoice_series is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_evaluate_form_0".equals(tag)) {
          return new DialogEvaluateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_form is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_gender_0".equals(tag)) {
          return new DialogGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_input_quantity_0".equals(tag)) {
          return new DialogInputQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_quantity is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_item_cart_error_0".equals(tag)) {
          return new DialogItemCartErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_cart_error is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_merge_order_with_discount_0".equals(tag)) {
          return new DialogMergeOrderWithDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_merge_order_with_discount is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_money_keyboard_0".equals(tag)) {
          return new DialogMoneyKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_money_keyboard is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_more_detail_grab_0".equals(tag)) {
          return new DialogMoreDetailGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_detail_grab is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_more_print_cart_0".equals(tag)) {
          return new DialogMorePrintCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_print_cart is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_more_print_einvoice_0".equals(tag)) {
          return new DialogMorePrintEinvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_print_einvoice is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_note_sf_0".equals(tag)) {
          return new DialogNoteSfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_sf is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_open_shift_0".equals(tag)) {
          return new DialogOpenShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_shift is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_out_of_stock_0".equals(tag)) {
          return new DialogOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_stock is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_payment_method_0".equals(tag)) {
          return new DialogPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_payment_method_refund_0".equals(tag)) {
          return new DialogPaymentMethodRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method_refund is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_pin_0".equals(tag)) {
          return new DialogPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_select_customer_0".equals(tag)) {
          return new DialogSelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_customer is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_select_financial_category_0".equals(tag)) {
          return new DialogSelectFinancialCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_financial_category is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_select_group_customer_type_0".equals(tag)) {
          return new DialogSelectGroupCustomerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_group_customer_type is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_select_partner_0".equals(tag)) {
          return new DialogSelectPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_partner is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_select_payment_method_0".equals(tag)) {
          return new DialogSelectPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_payment_method is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_switch_restaurant_0".equals(tag)) {
          return new DialogSwitchRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_restaurant is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 50, and any id of 0 or below, skips every
      // case and ends at the null return.
      case  50: {
        if ("layout/dialog_tax_and_fee_0".equals(tag)) {
          return new DialogTaxAndFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tax_and_fee is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1..50 reach this line, because every handled id either returns a binding or
    // throws. The caller therefore gets null rather than an exception for an unknown id and has to
    // check for it.
    return null;
  }
}
