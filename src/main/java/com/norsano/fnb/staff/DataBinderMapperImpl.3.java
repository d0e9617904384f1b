package com.norsano.fnb.staff;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeByItemBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTaxItemBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTestPrintBindingImpl;
import com.norsano.fnb.staff.databinding.DialogUndoAddCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogUpdateBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAccountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceFailedBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceSuccessBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddByHourServiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddComboFlexBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemInComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemInDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddNewCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddQuickItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAreaHomeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentBillManageBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentBlockSiteBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCartSelectBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCartSelectForMergeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCashierBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentChangeHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentChangeStoreBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConfirmDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConfirmOtpBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenWifiLanBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCounterPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreateFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreateOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreatePasswordBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerFilterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDayNewBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDebitCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailBillBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailFreeItemBindingImpl;

/**
 * Turns an internal layout id and a tag into the matching binding class. The id picks the expected
 * layout, and the tag passed in must name that same layout, including the "_0" suffix, or the call
 * fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view tag against the expected layout for ids 51..100 and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 51..100 matches no case and leaves the switch, so this method returns null for
    // it. An id inside the range never returns null, since each case either builds a binding or
    // throws.
    switch(internalId) {
        // Each case pairs one id with exactly one tag string and one binding class. If the id, the
        // tag and the class drift to different layouts, every correctly tagged view for that id is
        // rejected. Here the ids run in step with the layout names in alphabetical order, from
        // dialog_tax_and_fee_by_item at 51 to fragment_detail_free_item at 100.
        case  51: {
          // The constant sits on the left of equals, so a null tag compares false and reaches the
          // throw below instead of raising a NullPointerException; the message then ends in
          // "Received: null". A tag that is not a String also compares false, and its toString()
          // goes into the message.
          if ("layout/dialog_tax_and_fee_by_item_0".equals(tag)) {
            // A new binding object is built on every call for the given view. Nothing is cached or
            // reused here, so two calls with the same view give two distinct instances.
            return new DialogTaxAndFeeByItemBindingImpl(component, view);
          }
          // A wrong tag is not tried against the other cases. Id 56 with the tag
          // "layout/fragment_area_0" throws "The tag for fragment_account is invalid. Received:
          // layout/fragment_area_0", even though id 68 would accept that tag.
          throw new IllegalArgumentException("The tag for dialog_tax_and_fee_by_item is invalid. Received: " + tag);
        }
        case  52: {
          // The match is exact, not a prefix test. "layout/fragment_cart_select_0" is rejected
          // here and accepted only by id 72, and the same holds for the fragment_active_device
          // cases 57 to 59.
          if ("layout/dialog_tax_item_0".equals(tag)) {
            return new DialogTaxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tax_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_test_print_0".equals(tag)) {
            return new DialogTestPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_print is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_undo_add_customer_0".equals(tag)) {
            return new DialogUndoAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_undo_add_customer is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_active_device_0".equals(tag)) {
            return new FragmentActiveDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_active_device_failed_0".equals(tag)) {
            return new FragmentActiveDeviceFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device_failed is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_active_device_success_0".equals(tag)) {
            return new FragmentActiveDeviceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device_success is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_add_by_hour_service_0".equals(tag)) {
            return new FragmentAddByHourServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_by_hour_service is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_add_combo_0".equals(tag)) {
            return new FragmentAddComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_combo is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_add_combo_flex_0".equals(tag)) {
            return new FragmentAddComboFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_combo_flex is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_add_item_0".equals(tag)) {
            return new FragmentAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_add_item_in_combo_0".equals(tag)) {
            return new FragmentAddItemInComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item_in_combo is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_add_item_in_discount_0".equals(tag)) {
            return new FragmentAddItemInDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item_in_discount is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_add_new_customer_0".equals(tag)) {
            return new FragmentAddNewCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_customer is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_add_quick_item_0".equals(tag)) {
            return new FragmentAddQuickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_quick_item is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_area_home_0".equals(tag)) {
            return new FragmentAreaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_home is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_bill_manage_0".equals(tag)) {
            return new FragmentBillManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_manage is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_block_site_0".equals(tag)) {
            return new FragmentBlockSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_site is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_cart_select_0".equals(tag)) {
            return new FragmentCartSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_select is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_cart_select_for_merge_0".equals(tag)) {
            return new FragmentCartSelectForMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_select_for_merge is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_cash_0".equals(tag)) {
            return new FragmentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_cashier_0".equals(tag)) {
            return new FragmentCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashier is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_change_host_0".equals(tag)) {
            return new FragmentChangeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_host is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_change_store_0".equals(tag)) {
            return new FragmentChangeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_store is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_confirm_delivery_0".equals(tag)) {
            return new FragmentConfirmDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delivery is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_confirm_otp_0".equals(tag)) {
            return new FragmentConfirmOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_otp is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_connect_kitchen_print_0".equals(tag)) {
            return new FragmentConnectKitchenPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_kitchen_print is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_connect_kitchen_wifi_lan_0".equals(tag)) {
            return new FragmentConnectKitchenWifiLanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_kitchen_wifi_lan is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_counter_printer_0".equals(tag)) {
            return new FragmentCounterPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counter_printer is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_create_financial_0".equals(tag)) {
            return new FragmentCreateFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_financial is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            return new FragmentCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_customer_debit_0".equals(tag)) {
            return new FragmentCustomerDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_debit is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_customer_filter_0".equals(tag)) {
            return new FragmentCustomerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_filter is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_day_new_0".equals(tag)) {
            return new FragmentDayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_new is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_debit_customer_0".equals(tag)) {
            return new FragmentDebitCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debit_customer is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_demand_debt_0".equals(tag)) {
            return new FragmentDemandDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demand_debt is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_detail_bill_0".equals(tag)) {
            return new FragmentDetailBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_bill is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_detail_cash_0".equals(tag)) {
            return new FragmentDetailCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_cash is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_detail_combo_0".equals(tag)) {
            return new FragmentDetailComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_combo is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_detail_customer_debit_0".equals(tag)) {
            return new FragmentDetailCustomerDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_customer_debit is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_detail_e_invoice_0".equals(tag)) {
            return new FragmentDetailEInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_e_invoice is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_detail_financial_0".equals(tag)) {
            return new FragmentDetailFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_financial is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/fragment_detail_free_item_0".equals(tag)) {
            return new FragmentDetailFreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_free_item is invalid. Received: " + tag);
        }
    }
    // Reached only for ids that no case handles. Null here means the id is not in this range,
    // while a listed id with a bad tag always throws instead.
    return null;
  }

}
