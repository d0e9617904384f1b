package com.norsano.fnb.staff;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.ItemEInvoicePartnerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceSeriesBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterCashierBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeItemMultiBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeItemSingleBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeSplitCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemGroupComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHandOverBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHandOverBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHeaderDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHeaderTaxByItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHourInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInComboCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInComboShippingCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInGroupComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInGroupSingleComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenDetailBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenReceiptBindingImpl;
import com.norsano.fnb.staff.databinding.ItemLeftMenuHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemListDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemListMergeDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemLoadMoreBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuCategorySearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuChildBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuDiscountNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuListBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuNormalBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuPlaceHolderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionMultiQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionNotMultiQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionSingleChoiceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMorePaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewBillBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewCartQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewRequestQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNotHandOverBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout ids 251 to 300 to their matching item binding implementations,
    // checking each layout tag before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
          View view, int internalId, Object tag) {
        // Every case either returns a binding or throws, so control never falls from one case into
        // the next. A new case missing both would run the following layout's check with this id.
        // Ids 251 to 300 give 50 cases, one per layout.
        switch(internalId) {
          // Ids run one per layout in alphabetical order of layout name, from
          // item_e_invoice_partner at 251 to item_not_hand_over at 300.
          case 251: {
            // The literal is the receiver of equals, so a null or non-String tag never throws
            // NullPointerException here. It fails the check and reaches the throw below. The match
            // is exact, including the "layout/" prefix and the "_0" suffix.
            if ("layout/item_e_invoice_partner_0".equals(tag)) {
              // The component is passed on unchanged, as in every case. The view is the same
              // object whose tag was just checked.
              return new ItemEInvoicePartnerBindingImpl(component, view);
            }
            // Reached when the id is known but the view's tag names another layout. The received
            // tag is appended as is, so a null tag shows up as the text "null". The message uses
            // the layout name without the prefix and suffix: tag "layout/item_e_invoice_partner_0"
            // becomes "item_e_invoice_partner".
            throw new IllegalArgumentException("The tag for item_e_invoice_partner is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/item_e_invoice_series_0".equals(tag)) {
              return new ItemEInvoiceSeriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_e_invoice_series is invalid. Received: " + tag);
          }
          case  253: {
            // Exact equality keeps item_filter apart from item_filter_cashier,
            // item_filter_customer and item_filter_payment_method. A view tagged for one of those
            // is rejected here rather than bound as a plain filter item.
            if ("layout/item_filter_0".equals(tag)) {
              return new ItemFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/item_filter_cashier_0".equals(tag)) {
              return new ItemFilterCashierBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_cashier is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/item_filter_customer_0".equals(tag)) {
              return new ItemFilterCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_customer is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/item_filter_payment_method_0".equals(tag)) {
              return new ItemFilterPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_payment_method is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/item_financial_0".equals(tag)) {
              return new ItemFinancialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_financial is invalid. Received: " + tag);
          }
          case  258: {
            // The multi and single free item layouts differ only in their last word. Each id
            // accepts only its own tag, so a swapped id and view throw rather than build the other
            // binding.
            if ("layout/item_free_item_multi_0".equals(tag)) {
              return new ItemFreeItemMultiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_item_multi is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/item_free_item_single_0".equals(tag)) {
              return new ItemFreeItemSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_item_single is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/item_free_split_cart_0".equals(tag)) {
              return new ItemFreeSplitCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_split_cart is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/item_group_combo_0".equals(tag)) {
              return new ItemGroupComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_combo is invalid. Received: " + tag);
          }
          case  262: {
            // item_hand_over, item_hand_over_bottom and item_not_hand_over share most of their
            // text. Only the full tag string decides which one matches.
            if ("layout/item_hand_over_0".equals(tag)) {
              return new ItemHandOverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hand_over is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/item_hand_over_bottom_0".equals(tag)) {
              return new ItemHandOverBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hand_over_bottom is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/item_header_demand_debt_0".equals(tag)) {
              return new ItemHeaderDemandDebtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_demand_debt is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/item_header_tax_by_item_0".equals(tag)) {
              return new ItemHeaderTaxByItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_tax_by_item is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/item_hour_in_quick_mode_0".equals(tag)) {
              return new ItemHourInQuickModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hour_in_quick_mode is invalid. Received: " + tag);
          }
          case  267: {
            // The cart and shipping cart combo layouts share the item_in_combo_ prefix. The exact
            // comparison sends each tag only to its own binding class.
            if ("layout/item_in_combo_cart_0".equals(tag)) {
              return new ItemInComboCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_combo_cart is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/item_in_combo_shipping_cart_0".equals(tag)) {
              return new ItemInComboShippingCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_combo_shipping_cart is invalid. Received: " + tag);
          }
          case  269: {
            // item_in_group_combo and item_in_group_single_combo are separate ids 269 and 270.
            // Neither accepts the other's tag.
            if ("layout/item_in_group_combo_0".equals(tag)) {
              return new ItemInGroupComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_group_combo is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/item_in_group_single_combo_0".equals(tag)) {
              return new ItemInGroupSingleComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_group_single_combo is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_in_quick_mode_0".equals(tag)) {
              return new ItemInQuickModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_quick_mode is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/item_kitchen_0".equals(tag)) {
              return new ItemKitchenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_kitchen_detail_0".equals(tag)) {
              return new ItemKitchenDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen_detail is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_kitchen_receipt_0".equals(tag)) {
              return new ItemKitchenReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen_receipt is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_left_menu_header_0".equals(tag)) {
              return new ItemLeftMenuHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_left_menu_header is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/item_list_discount_0".equals(tag)) {
              return new ItemListDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_discount is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_list_merge_discount_0".equals(tag)) {
              return new ItemListMergeDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_merge_discount is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_load_more_0".equals(tag)) {
              return new ItemLoadMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
          }
          case  279: {
            // Plain item_menu must not match its many item_menu_ variants that follow. equals,
            // unlike a prefix test, keeps it from taking their tags.
            if ("layout/item_menu_0".equals(tag)) {
              return new ItemMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
          }
          case  280: {
            if ("layout/item_menu_category_0".equals(tag)) {
              return new ItemMenuCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_category is invalid. Received: " + tag);
          }
          case  281: {
            if ("layout/item_menu_category_search_0".equals(tag)) {
              return new ItemMenuCategorySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_category_search is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_menu_child_0".equals(tag)) {
              return new ItemMenuChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/item_menu_discount_new_0".equals(tag)) {
              return new ItemMenuDiscountNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_discount_new is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/item_menu_header_0".equals(tag)) {
              return new ItemMenuHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/item_menu_list_0".equals(tag)) {
              return new ItemMenuListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/item_menu_list_header_0".equals(tag)) {
              return new ItemMenuListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_list_header is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/item_menu_new_0".equals(tag)) {
              return new ItemMenuNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_new is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_menu_normal_0".equals(tag)) {
              return new ItemMenuNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_normal is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/item_menu_place_holder_0".equals(tag)) {
              return new ItemMenuPlaceHolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_place_holder is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_mod_set_combo_0".equals(tag)) {
              return new ItemModSetComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_combo is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/item_mod_set_new_0".equals(tag)) {
              return new ItemModSetNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_new is invalid. Received: " + tag);
          }
          case  292: {
            // item_mod_set_option is distinct from the multi quantity, not multi quantity and
            // single choice option layouts at 293 to 295. Each needs its own exact tag.
            if ("layout/item_mod_set_option_0".equals(tag)) {
              return new ItemModSetOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/item_mod_set_option_multi_quantity_0".equals(tag)) {
              return new ItemModSetOptionMultiQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_multi_quantity is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/item_mod_set_option_not_multi_quantity_0".equals(tag)) {
              return new ItemModSetOptionNotMultiQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_not_multi_quantity is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/item_mod_set_option_single_choice_0".equals(tag)) {
              return new ItemModSetOptionSingleChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_single_choice is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_more_payment_0".equals(tag)) {
              return new ItemMorePaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_more_payment is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/item_new_bill_0".equals(tag)) {
              return new ItemNewBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_bill is invalid. Received: " + tag);
          }
          case  298: {
            // The two QR order layouts differ in the middle word, cart versus request. Each id
            // binds only the layout whose full tag it checks.
            if ("layout/item_new_cart_qr_order_0".equals(tag)) {
              return new ItemNewCartQrOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_cart_qr_order is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_new_request_qr_order_0".equals(tag)) {
              return new ItemNewRequestQrOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_request_qr_order is invalid. Received: " + tag);
          }
          case  300: {
            if ("layout/item_not_hand_over_0".equals(tag)) {
              return new ItemNotHandOverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_not_hand_over is invalid. Received: " + tag);
          }
        }
        // Any id outside 251 to 300 ends here and gets null rather than an exception. So null
        // means no case in this method covers the id, while a covered id with the wrong tag always
        // throws instead.
        return null;
    }
}
