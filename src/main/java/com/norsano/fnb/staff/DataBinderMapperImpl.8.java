package com.norsano.fnb.staff;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.ItemNotHandOverBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNotifyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderInCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderInCashHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderWithoutCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPaymentMethodFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceSpecialDetailBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceSpecialPolicyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPrintErrorBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPrinterTypeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemProgressChildBindingImpl;
import com.norsano.fnb.staff.databinding.ItemProvinceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelBindingImpl;
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSampleVoucherBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSearchHostBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSplitCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSplitCartBusinessBindingImpl;
import com.norsano.fnb.staff.databinding.ItemStatusItemInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSubCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSuggestMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableOneBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableThreeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableTwoBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTagCsatBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTaxByBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitConfirmBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitConfirmHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitPaymentHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessAddInfoBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessDetailInfoBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutContactBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutCounterPrintInternalBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutCounterPrintWifiLanBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutDetailShiftManageBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutEvaluteUserBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceCreateBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceGrabBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFeeBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFooterCreateBindingImpl;

/**
 * Data binder mapper that maps layout IDs to their generated binding
 * implementations, checking each view tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout, picked by internalId, after checking the root view's tag
   * against the name that layout expects. It covers only ids 301 to 350 and returns a new binding
   * object on every successful call. A tag that doesn't match throws instead of returning, so a
   * view from another layout fails at bind time rather than producing a binding whose fields point
   * at the wrong views.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one.
    // An id inside 301 to 350 therefore never reaches the final return.
    switch(internalId) {
      // Each id pairs with exactly one tag string and one binding class. Editing any of the three
      // alone breaks the pairing, and that view then always fails the tag check.
      case  301: {
        // The tag must equal "layout/<name>_0" exactly; the match is case-sensitive and has no
        // prefix matching. The constant is the receiver of equals, so a null tag gives false and
        // ends in the exception below, not a NullPointerException.
        if ("layout/item_not_hand_over_bottom_0".equals(tag)) {
          return new ItemNotHandOverBottomBindingImpl(component, view);
        }
        // The message includes the received tag, which may print as "null". That shows whether the
        // view had no tag at all or a tag from some other layout.
        throw new IllegalArgumentException("The tag for item_not_hand_over_bottom is invalid. Received: " + tag);
      }
      case  302: {
        // Same check-then-construct pattern as the case above; only the expected tag and the
        // binding class differ.
        if ("layout/item_notify_0".equals(tag)) {
          return new ItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_order_in_cash_0".equals(tag)) {
          return new ItemOrderInCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_in_cash is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_order_in_cash_header_0".equals(tag)) {
          return new ItemOrderInCashHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_in_cash_header is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_order_item_0".equals(tag)) {
          return new ItemOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_order_without_cash_0".equals(tag)) {
          return new ItemOrderWithoutCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_without_cash is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_payment_method_filter_0".equals(tag)) {
          return new ItemPaymentMethodFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_filter is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_price_0".equals(tag)) {
          return new ItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_price_bottom_0".equals(tag)) {
          return new ItemPriceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_bottom is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_price_special_detail_0".equals(tag)) {
          return new ItemPriceSpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_special_detail is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_price_special_policy_0".equals(tag)) {
          return new ItemPriceSpecialPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_special_policy is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_print_error_0".equals(tag)) {
          return new ItemPrintErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_error is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_printer_type_0".equals(tag)) {
          return new ItemPrinterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_printer_type is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_progress_child_0".equals(tag)) {
          return new ItemProgressChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_child is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_province_0".equals(tag)) {
          return new ItemProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_refund_and_cancel_0".equals(tag)) {
          return new ItemRefundAndCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_and_cancel is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_refund_and_cancel_header_0".equals(tag)) {
          return new ItemRefundAndCancelHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_and_cancel_header is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_sample_voucher_0".equals(tag)) {
          return new ItemSampleVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_voucher is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_search_host_0".equals(tag)) {
          return new ItemSearchHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_host is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_split_cart_0".equals(tag)) {
          return new ItemSplitCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_cart is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_split_cart_business_0".equals(tag)) {
          return new ItemSplitCartBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_cart_business is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_status_item_in_cart_0".equals(tag)) {
          return new ItemStatusItemInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_item_in_cart is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_suggest_money_0".equals(tag)) {
          return new ItemSuggestMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_money is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_table_one_0".equals(tag)) {
          return new ItemTableOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_one is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_table_three_0".equals(tag)) {
          return new ItemTableThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_three is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_table_two_0".equals(tag)) {
          return new ItemTableTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_two is invalid. Received: " + tag);
      }
      case  330: {
        // The tag and the class name both keep the layout's own spelling ("csat"); the string must
        // stay exactly as written to match the view's tag.
        if ("layout/item_tag_csat_0".equals(tag)) {
          return new ItemTagCsatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_csat is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_tax_by_0".equals(tag)) {
          return new ItemTaxByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_by is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_wait_confirm_0".equals(tag)) {
          return new ItemWaitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_confirm is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_wait_confirm_header_0".equals(tag)) {
          return new ItemWaitConfirmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_confirm_header is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_wait_payment_0".equals(tag)) {
          return new ItemWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_payment is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_wait_payment_header_0".equals(tag)) {
          return new ItemWaitPaymentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_payment_header is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_withdraw_money_0".equals(tag)) {
          return new ItemWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_money is invalid. Received: " + tag);
      }
      case  337: {
        // The ids run on without a gap from the item_ layouts into the layout_ layouts. The
        // expected tag follows each layout's name, whatever its prefix.
        if ("layout/layout_business_add_info_0".equals(tag)) {
          return new LayoutBusinessAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_add_info is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_business_detail_info_0".equals(tag)) {
          return new LayoutBusinessDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_detail_info is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_business_header_0".equals(tag)) {
          return new LayoutBusinessHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_header is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_contact_0".equals(tag)) {
          return new LayoutContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_counter_print_internal_0".equals(tag)) {
          return new LayoutCounterPrintInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_print_internal is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_counter_print_wifi_lan_0".equals(tag)) {
          return new LayoutCounterPrintWifiLanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_print_wifi_lan is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_detail_shift_manage_0".equals(tag)) {
          return new LayoutDetailShiftManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_shift_manage is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_discount_0".equals(tag)) {
          return new LayoutDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount is invalid. Received: " + tag);
      }
      case  345: {
        // "evalute" is the spelling the layout name uses here. The tag string has to keep that
        // exact spelling or every view of this layout fails the check.
        if ("layout/layout_evalute_user_0".equals(tag)) {
          return new LayoutEvaluteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evalute_user is invalid. Received: " + tag);
      }
      // This case and the next two build their bindings from an array of root views rather than a
      // single view. The one view received here is wrapped into a one-element array; the tag check
      // before it is the same as elsewhere.
      case  346: {
        if ("layout/layout_extra_price_create_0".equals(tag)) {
          // The array holds only the given view. Any other roots these bindings might expect are
          // not supplied by this call.
          return new LayoutExtraPriceCreateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_create is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_extra_price_detail_0".equals(tag)) {
          // Like the case above, this binding takes its roots as a View array, so the view is
          // wrapped the same way.
          return new LayoutExtraPriceDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_detail is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_extra_price_grab_0".equals(tag)) {
          // Last of the three array-constructed bindings; cases 349 and 350 go back to the
          // single-view constructor.
          return new LayoutExtraPriceGrabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_grab is invalid. Received: " + tag);
      }
      case  349: {
        // Back to the single-view constructor, matching the cases before 346.
        if ("layout/layout_fee_0".equals(tag)) {
          return new LayoutFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee is invalid. Received: " + tag);
      }
      case  350: {
        // Highest id handled here; any id above 350 skips every case.
        if ("layout/layout_footer_create_0".equals(tag)) {
          return new LayoutFooterCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_create is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 301 to 350. Null here means the id is not handled by
    // this method, and it never stands for a bad tag; a bad tag always throws inside its case.
    // Callers must treat null as "not found here" and not as an error for an id in range.
    return null;
  }

}
