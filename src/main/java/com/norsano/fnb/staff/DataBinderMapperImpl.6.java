package com.norsano.fnb.staff;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.ItemCartFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartGrabFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemByHourGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartSelectForMergeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashOtherBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashRevenueBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashRevenueHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashierFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountSearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboInShippingCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboNewInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboRemoveInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerDebitCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDashViewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillFeeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillRefundBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailComboFixBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailItemNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailModSetComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailModsetBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailNewOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailRemoveOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailTaxByItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDeviceMposBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountAddItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountCodeDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDistrictBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceItemBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the binding class for that layout. This
 * block covers layouts whose names sort from item_cart_free_item to item_e_invoice_item. Each id
 * pairs with exactly one tag string and one binding class. Adding or renaming a layout in this
 * range means the id, the tag literal and the constructed class must all change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the generated binding for layout ids 201 to 250 after checking
   * that the view's tag matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run contiguously from 201 to 250 and follow the alphabetical order of the layout names,
    // from item_cart_free_item up to item_e_invoice_item. Any id outside that block matches no
    // case and falls through to the null return, so this method answers for exactly fifty ids and
    // no others.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below rather than raising a NullPointerException, and the message then reads
        // "Received: null". The match is exact and case-sensitive. The "layout/" prefix and the
        // "_0" suffix are both part of the expected value, so the same layout name with any other
        // suffix or prefix is rejected, not bound.
        if ("layout/item_cart_free_item_0".equals(tag)) {
          // Each call constructs a new binding object from the given component and view. Nothing
          // in this method caches one or reuses it for the same view, so repeated calls with the
          // same arguments yield distinct instances.
          return new ItemCartFreeItemBindingImpl(component, view);
        }
        // Throwing stops a binding class from being built over a view tree inflated from a
        // different layout, where its fields would not line up with the real views. The message
        // names the bare layout, without the prefix or suffix that the check actually compares
        // against. When matching a failure to a case, compare the full tag, not the name in the
        // message.
        throw new IllegalArgumentException("The tag for item_cart_free_item is invalid. Received: " + tag);
      }
      case  202: {
        // The grab variants (202, 205, 206) have their own ids and tags distinct from the plain
        // cart items (201, 203, 204). The tag check keeps a plain cart row from being bound with a
        // grab binding, or the reverse, even though the names differ by one word.
        if ("layout/item_cart_grab_free_item_0".equals(tag)) {
          return new ItemCartGrabFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_grab_free_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_cart_item_0".equals(tag)) {
          return new ItemCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_cart_item_by_hour_0".equals(tag)) {
          return new ItemCartItemByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_by_hour is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_cart_item_by_hour_grab_0".equals(tag)) {
          return new ItemCartItemByHourGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_by_hour_grab is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_cart_item_grab_0".equals(tag)) {
          return new ItemCartItemGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_grab is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_cart_select_for_merge_0".equals(tag)) {
          return new ItemCartSelectForMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_select_for_merge is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_cash_other_0".equals(tag)) {
          return new ItemCashOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_other is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_cash_revenue_0".equals(tag)) {
          return new ItemCashRevenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_revenue is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_cash_revenue_header_0".equals(tag)) {
          return new ItemCashRevenueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_revenue_header is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_cashier_filter_0".equals(tag)) {
          return new ItemCashierFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_filter is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_category_discount_0".equals(tag)) {
          return new ItemCategoryDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount is invalid. Received: " + tag);
      }
      case  214: {
        // Cases 213 to 216 share the item_category prefix. Each accepts only its own full tag, so
        // "item_category_discount_new" does not satisfy 213 or 216, and "item_category_new" does
        // not satisfy 214.
        if ("layout/item_category_discount_new_0".equals(tag)) {
          return new ItemCategoryDiscountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount_new is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_category_discount_search_0".equals(tag)) {
          return new ItemCategoryDiscountSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount_search is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_category_new_0".equals(tag)) {
          return new ItemCategoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_new is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_combo_in_quick_mode_0".equals(tag)) {
          return new ItemComboInQuickModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_in_quick_mode is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_combo_in_shipping_cart_0".equals(tag)) {
          return new ItemComboInShippingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_in_shipping_cart is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_combo_new_in_cart_0".equals(tag)) {
          // Cases 217 to 220 are all combo rows whose tags differ only after "item_combo_". Quick
          // mode, shipping cart, new in cart and remove in cart are each a separate layout, and
          // none of their tags is accepted by a neighbouring case.
          return new ItemComboNewInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_new_in_cart is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_combo_remove_in_cart_0".equals(tag)) {
          return new ItemComboRemoveInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_remove_in_cart is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_customer_debit_0".equals(tag)) {
          return new ItemCustomerDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_debit is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_customer_debit_cash_0".equals(tag)) {
          return new ItemCustomerDebitCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_debit_cash is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_customer_filter_0".equals(tag)) {
          return new ItemCustomerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_filter is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_customer_search_0".equals(tag)) {
          return new ItemCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_customer_search_bottom_0".equals(tag)) {
          return new ItemCustomerSearchBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search_bottom is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_dash_view_0".equals(tag)) {
          return new ItemDashViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dash_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_detail_bill_discount_0".equals(tag)) {
          return new ItemDetailBillDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_discount is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_detail_bill_fee_0".equals(tag)) {
          return new ItemDetailBillFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_fee is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_detail_bill_refund_0".equals(tag)) {
          return new ItemDetailBillRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_refund is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_detail_combo_0".equals(tag)) {
          return new ItemDetailComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_combo is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_detail_combo_fix_0".equals(tag)) {
          return new ItemDetailComboFixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_combo_fix is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_detail_customer_debit_0".equals(tag)) {
          return new ItemDetailCustomerDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_customer_debit is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_detail_demand_debt_0".equals(tag)) {
          return new ItemDetailDemandDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_demand_debt is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_detail_item_by_hour_0".equals(tag)) {
          return new ItemDetailItemByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_by_hour is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_detail_item_new_0".equals(tag)) {
          return new ItemDetailItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_new is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_detail_mod_set_combo_0".equals(tag)) {
          return new ItemDetailModSetComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_mod_set_combo is invalid. Received: " + tag);
      }
      case  238: {
        // The tag text for this case is "modset" with no underscore, while case 237 uses
        // "mod_set". They are two separate layouts with two binding classes, and a tag from one is
        // rejected by the other.
        if ("layout/item_detail_modset_0".equals(tag)) {
          return new ItemDetailModsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_modset is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_detail_new_order_0".equals(tag)) {
          return new ItemDetailNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_order is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_detail_remove_order_0".equals(tag)) {
          return new ItemDetailRemoveOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_remove_order is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_detail_tax_by_item_0".equals(tag)) {
          return new ItemDetailTaxByItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_tax_by_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_device_mpos_0".equals(tag)) {
          return new ItemDeviceMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_mpos is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_discount_0".equals(tag)) {
          return new ItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_discount_add_item_0".equals(tag)) {
          return new ItemDiscountAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_add_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_discount_code_delivery_0".equals(tag)) {
          return new ItemDiscountCodeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_code_delivery is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_discount_free_item_0".equals(tag)) {
          return new ItemDiscountFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_free_item is invalid. Received: " + tag);
      }
      case  247: {
        // The free-item discount has two layouts: 246 for "item_discount_free_item" and 247 for
        // the same name with "_cart" appended. Because the comparison is on the whole string, the
        // shorter tag never matches 247, and the longer one never matches 246.
        if ("layout/item_discount_free_item_cart_0".equals(tag)) {
          return new ItemDiscountFreeItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_free_item_cart is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_district_0".equals(tag)) {
          return new ItemDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_e_invoice_0".equals(tag)) {
          return new ItemEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_invoice is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_e_invoice_item_0".equals(tag)) {
          // Case 250 closes the range. An id of 251 or more is not handled here and returns null,
          // and the same holds for any id below 201.
          return new ItemEInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_invoice_item is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not one of 201 to 250. A known id with a wrong tag never
    // gets here, because every case either returns or throws. Callers must treat null as "not this
    // range" and must not read it as a failed tag check.
    return null;
  }

}
