package com.norsano.fnb.staff;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper. The layout table sits in a nested
 * static class so its 372 puts run only when InnerLayoutIdLookup is first used, not when this
 * outer class is loaded. Java initialises a nested class separately from its outer class, so
 * loading DataBinderMapperImpl alone never builds the map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tags to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 372 matches the entry count below, which runs from
     * "layout/activity_active_device_0" to "layout/withdraw_money_header_0". HashMap rounds 372 up
     * to a table of 512 buckets. With the default load factor of 0.75, the resize threshold is 512
     * * 0.75 = 384, so all 372 puts fit without a rehash. The table only resizes on the 385th
     * entry, so up to 12 more keys can be added before this number needs to change. The field is
     * final, which stops the reference from being reassigned, but the map itself stays a mutable,
     * unsynchronised HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(372);

    static {
      // The static block runs once, under the JVM's class initialisation lock. Every put here
      // therefore happens-before any read of sKeys through this class, even from another thread.
      // Each key is "layout/" plus the resource name plus "_0". For example,
      // "layout/activity_home_0" maps to R.layout.activity_home. Lookups use String.equals, so
      // they are exact and case-sensitive: "Layout/activity_home_0" or "layout/activity_home"
      // finds nothing, and get returns null rather than a default id. Each value is an int R field
      // autoboxed to Integer. If a key is put twice, the later id silently replaces the earlier
      // one, so every key here must stay unique.
      sKeys.put("layout/activity_active_device_0", com.norsano.fnb.staff.R.layout.activity_active_device);
      sKeys.put("layout/activity_block_site_0", com.norsano.fnb.staff.R.layout.activity_block_site);
      sKeys.put("layout/activity_expired_0", com.norsano.fnb.staff.R.layout.activity_expired);
      sKeys.put("layout/activity_home_0", com.norsano.fnb.staff.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.norsano.fnb.staff.R.layout.activity_login);
      sKeys.put("layout/bill_fragment_0", com.norsano.fnb.staff.R.layout.bill_fragment);
      sKeys.put("layout/bill_order_fragment_0", com.norsano.fnb.staff.R.layout.bill_order_fragment);
      sKeys.put("layout/bottom_sheet_weight_keyboard_0", com.norsano.fnb.staff.R.layout.bottom_sheet_weight_keyboard);
      sKeys.put("layout/dialog_action_order_online_0", com.norsano.fnb.staff.R.layout.dialog_action_order_online);
      sKeys.put("layout/dialog_action_qr_order_0", com.norsano.fnb.staff.R.layout.dialog_action_qr_order);
      sKeys.put("layout/dialog_active_detail_order_0", com.norsano.fnb.staff.R.layout.dialog_active_detail_order);
      sKeys.put("layout/dialog_add_order_code_0", com.norsano.fnb.staff.R.layout.dialog_add_order_code);
      sKeys.put("layout/dialog_cancel_order_0", com.norsano.fnb.staff.R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_cannot_sync_0", com.norsano.fnb.staff.R.layout.dialog_cannot_sync);
      sKeys.put("layout/dialog_cart_error_0", com.norsano.fnb.staff.R.layout.dialog_cart_error);
      sKeys.put("layout/dialog_change_host_0", com.norsano.fnb.staff.R.layout.dialog_change_host);
      sKeys.put("layout/dialog_change_time_0", com.norsano.fnb.staff.R.layout.dialog_change_time);
      sKeys.put("layout/dialog_close_shift_0", com.norsano.fnb.staff.R.layout.dialog_close_shift);
      sKeys.put("layout/dialog_confirm_refund_0", com.norsano.fnb.staff.R.layout.dialog_confirm_refund);
      sKeys.put("layout/dialog_confirm_sync_0", com.norsano.fnb.staff.R.layout.dialog_confirm_sync);
      sKeys.put("layout/dialog_confirm_withdraw_0", com.norsano.fnb.staff.R.layout.dialog_confirm_withdraw);
      sKeys.put("layout/dialog_country_0", com.norsano.fnb.staff.R.layout.dialog_country);
      sKeys.put("layout/dialog_date_picker_range_0", com.norsano.fnb.staff.R.layout.dialog_date_picker_range);
      sKeys.put("layout/dialog_detail_bill_option_0", com.norsano.fnb.staff.R.layout.dialog_detail_bill_option);
      sKeys.put("layout/dialog_device_mpos_0", com.norsano.fnb.staff.R.layout.dialog_device_mpos);
      // The key text and the R field name must use the same spelling, character for character. If
      // the layout file is renamed, the R field reference stops compiling, but the string key does
      // not. Both halves of the line must be changed together, or lookups under the new name
      // return null.
      sKeys.put("layout/dialog_discount_amonut_keyboard_0", com.norsano.fnb.staff.R.layout.dialog_discount_amonut_keyboard);
      sKeys.put("layout/dialog_district_0", com.norsano.fnb.staff.R.layout.dialog_district);
      sKeys.put("layout/dialog_einvoice_series_0", com.norsano.fnb.staff.R.layout.dialog_einvoice_series);
      sKeys.put("layout/dialog_evaluate_form_0", com.norsano.fnb.staff.R.layout.dialog_evaluate_form);
      sKeys.put("layout/dialog_gender_0", com.norsano.fnb.staff.R.layout.dialog_gender);
      sKeys.put("layout/dialog_input_quantity_0", com.norsano.fnb.staff.R.layout.dialog_input_quantity);
      sKeys.put("layout/dialog_item_cart_error_0", com.norsano.fnb.staff.R.layout.dialog_item_cart_error);
      sKeys.put("layout/dialog_merge_order_with_discount_0", com.norsano.fnb.staff.R.layout.dialog_merge_order_with_discount);
      sKeys.put("layout/dialog_money_keyboard_0", com.norsano.fnb.staff.R.layout.dialog_money_keyboard);
      sKeys.put("layout/dialog_more_detail_grab_0", com.norsano.fnb.staff.R.layout.dialog_more_detail_grab);
      sKeys.put("layout/dialog_more_print_cart_0", com.norsano.fnb.staff.R.layout.dialog_more_print_cart);
      sKeys.put("layout/dialog_more_print_einvoice_0", com.norsano.fnb.staff.R.layout.dialog_more_print_einvoice);
      sKeys.put("layout/dialog_note_sf_0", com.norsano.fnb.staff.R.layout.dialog_note_sf);
      sKeys.put("layout/dialog_open_shift_0", com.norsano.fnb.staff.R.layout.dialog_open_shift);
      sKeys.put("layout/dialog_out_of_stock_0", com.norsano.fnb.staff.R.layout.dialog_out_of_stock);
      sKeys.put("layout/dialog_payment_method_0", com.norsano.fnb.staff.R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_payment_method_refund_0", com.norsano.fnb.staff.R.layout.dialog_payment_method_refund);
      sKeys.put("layout/dialog_pin_0", com.norsano.fnb.staff.R.layout.dialog_pin);
      sKeys.put("layout/dialog_select_customer_0", com.norsano.fnb.staff.R.layout.dialog_select_customer);
      sKeys.put("layout/dialog_select_financial_category_0", com.norsano.fnb.staff.R.layout.dialog_select_financial_category);
      sKeys.put("layout/dialog_select_group_customer_type_0", com.norsano.fnb.staff.R.layout.dialog_select_group_customer_type);
      sKeys.put("layout/dialog_select_partner_0", com.norsano.fnb.staff.R.layout.dialog_select_partner);
      sKeys.put("layout/dialog_select_payment_method_0", com.norsano.fnb.staff.R.layout.dialog_select_payment_method);
      sKeys.put("layout/dialog_switch_restaurant_0", com.norsano.fnb.staff.R.layout.dialog_switch_restaurant);
      sKeys.put("layout/dialog_tax_and_fee_0", com.norsano.fnb.staff.R.layout.dialog_tax_and_fee);
      sKeys.put("layout/dialog_tax_and_fee_by_item_0", com.norsano.fnb.staff.R.layout.dialog_tax_and_fee_by_item);
      sKeys.put("layout/dialog_tax_item_0", com.norsano.fnb.staff.R.layout.dialog_tax_item);
      sKeys.put("layout/dialog_test_print_0", com.norsano.fnb.staff.R.layout.dialog_test_print);
      sKeys.put("layout/dialog_undo_add_customer_0", com.norsano.fnb.staff.R.layout.dialog_undo_add_customer);
      sKeys.put("layout/dialog_update_0", com.norsano.fnb.staff.R.layout.dialog_update);
      // The "layout/" prefix and "_0" suffix are the same whatever the resource name starts with.
      // Names beginning with fragment_, dialog_, item_ and layout_ all follow the one form shown
      // at the first entry.
      sKeys.put("layout/fragment_account_0", com.norsano.fnb.staff.R.layout.fragment_account);
      sKeys.put("layout/fragment_active_device_0", com.norsano.fnb.staff.R.layout.fragment_active_device);
      sKeys.put("layout/fragment_active_device_failed_0", com.norsano.fnb.staff.R.layout.fragment_active_device_failed);
      sKeys.put("layout/fragment_active_device_success_0", com.norsano.fnb.staff.R.layout.fragment_active_device_success);
      sKeys.put("layout/fragment_add_by_hour_service_0", com.norsano.fnb.staff.R.layout.fragment_add_by_hour_service);
      sKeys.put("layout/fragment_add_combo_0", com.norsano.fnb.staff.R.layout.fragment_add_combo);
      sKeys.put("layout/fragment_add_combo_flex_0", com.norsano.fnb.staff.R.layout.fragment_add_combo_flex);
      sKeys.put("layout/fragment_add_item_0", com.norsano.fnb.staff.R.layout.fragment_add_item);
      sKeys.put("layout/fragment_add_item_in_combo_0", com.norsano.fnb.staff.R.layout.fragment_add_item_in_combo);
      sKeys.put("layout/fragment_add_item_in_discount_0", com.norsano.fnb.staff.R.layout.fragment_add_item_in_discount);
      sKeys.put("layout/fragment_add_new_customer_0", com.norsano.fnb.staff.R.layout.fragment_add_new_customer);
      sKeys.put("layout/fragment_add_quick_item_0", com.norsano.fnb.staff.R.layout.fragment_add_quick_item);
      sKeys.put("layout/fragment_area_0", com.norsano.fnb.staff.R.layout.fragment_area);
      sKeys.put("layout/fragment_area_home_0", com.norsano.fnb.staff.R.layout.fragment_area_home);
      sKeys.put("layout/fragment_bill_manage_0", com.norsano.fnb.staff.R.layout.fragment_bill_manage);
      sKeys.put("layout/fragment_block_site_0", com.norsano.fnb.staff.R.layout.fragment_block_site);
      sKeys.put("layout/fragment_cart_select_0", com.norsano.fnb.staff.R.layout.fragment_cart_select);
      sKeys.put("layout/fragment_cart_select_for_merge_0", com.norsano.fnb.staff.R.layout.fragment_cart_select_for_merge);
      sKeys.put("layout/fragment_cash_0", com.norsano.fnb.staff.R.layout.fragment_cash);
      sKeys.put("layout/fragment_cashier_0", com.norsano.fnb.staff.R.layout.fragment_cashier);
      sKeys.put("layout/fragment_category_0", com.norsano.fnb.staff.R.layout.fragment_category);
      sKeys.put("layout/fragment_change_host_0", com.norsano.fnb.staff.R.layout.fragment_change_host);
      sKeys.put("layout/fragment_change_store_0", com.norsano.fnb.staff.R.layout.fragment_change_store);
      sKeys.put("layout/fragment_confirm_delivery_0", com.norsano.fnb.staff.R.layout.fragment_confirm_delivery);
      sKeys.put("layout/fragment_confirm_otp_0", com.norsano.fnb.staff.R.layout.fragment_confirm_otp);
      sKeys.put("layout/fragment_connect_kitchen_print_0", com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_print);
      sKeys.put("layout/fragment_connect_kitchen_wifi_lan_0", com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_wifi_lan);
      sKeys.put("layout/fragment_counter_printer_0", com.norsano.fnb.staff.R.layout.fragment_counter_printer);
      sKeys.put("layout/fragment_create_financial_0", com.norsano.fnb.staff.R.layout.fragment_create_financial);
      sKeys.put("layout/fragment_create_order_0", com.norsano.fnb.staff.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_create_password_0", com.norsano.fnb.staff.R.layout.fragment_create_password);
      sKeys.put("layout/fragment_customer_0", com.norsano.fnb.staff.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_debit_0", com.norsano.fnb.staff.R.layout.fragment_customer_debit);
      sKeys.put("layout/fragment_customer_filter_0", com.norsano.fnb.staff.R.layout.fragment_customer_filter);
      sKeys.put("layout/fragment_day_new_0", com.norsano.fnb.staff.R.layout.fragment_day_new);
      sKeys.put("layout/fragment_debit_customer_0", com.norsano.fnb.staff.R.layout.fragment_debit_customer);
      sKeys.put("layout/fragment_delivery_0", com.norsano.fnb.staff.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_demand_debt_0", com.norsano.fnb.staff.R.layout.fragment_demand_debt);
      sKeys.put("layout/fragment_detail_bill_0", com.norsano.fnb.staff.R.layout.fragment_detail_bill);
      sKeys.put("layout/fragment_detail_cash_0", com.norsano.fnb.staff.R.layout.fragment_detail_cash);
      sKeys.put("layout/fragment_detail_combo_0", com.norsano.fnb.staff.R.layout.fragment_detail_combo);
      sKeys.put("layout/fragment_detail_customer_debit_0", com.norsano.fnb.staff.R.layout.fragment_detail_customer_debit);
      sKeys.put("layout/fragment_detail_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_detail_e_invoice);
      sKeys.put("layout/fragment_detail_financial_0", com.norsano.fnb.staff.R.layout.fragment_detail_financial);
      sKeys.put("layout/fragment_detail_free_item_0", com.norsano.fnb.staff.R.layout.fragment_detail_free_item);
      sKeys.put("layout/fragment_detail_item_by_hour_0", com.norsano.fnb.staff.R.layout.fragment_detail_item_by_hour);
      sKeys.put("layout/fragment_detail_item_status_0", com.norsano.fnb.staff.R.layout.fragment_detail_item_status);
      sKeys.put("layout/fragment_detail_new_order_0", com.norsano.fnb.staff.R.layout.fragment_detail_new_order);
      sKeys.put("layout/fragment_detail_notification_0", com.norsano.fnb.staff.R.layout.fragment_detail_notification);
      sKeys.put("layout/fragment_detail_order_0", com.norsano.fnb.staff.R.layout.fragment_detail_order);
      sKeys.put("layout/fragment_detail_order_grab_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_grab);
      sKeys.put("layout/fragment_detail_order_shipping_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_shipping);
      sKeys.put("layout/fragment_detail_order_without_cash_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_without_cash);
      sKeys.put("layout/fragment_detail_other_payment_0", com.norsano.fnb.staff.R.layout.fragment_detail_other_payment);
      sKeys.put("layout/fragment_detail_shift_0", com.norsano.fnb.staff.R.layout.fragment_detail_shift);
      sKeys.put("layout/fragment_detail_takeaway_0", com.norsano.fnb.staff.R.layout.fragment_detail_takeaway);
      sKeys.put("layout/fragment_detail_withdraw_money_0", com.norsano.fnb.staff.R.layout.fragment_detail_withdraw_money);
      sKeys.put("layout/fragment_details_item_0", com.norsano.fnb.staff.R.layout.fragment_details_item);
      sKeys.put("layout/fragment_discount_0", com.norsano.fnb.staff.R.layout.fragment_discount);
      sKeys.put("layout/fragment_discount_manager_0", com.norsano.fnb.staff.R.layout.fragment_discount_manager);
      sKeys.put("layout/fragment_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_e_invoice);
      sKeys.put("layout/fragment_expired_0", com.norsano.fnb.staff.R.layout.fragment_expired);
      sKeys.put("layout/fragment_filter_0", com.norsano.fnb.staff.R.layout.fragment_filter);
      sKeys.put("layout/fragment_free_discount_0", com.norsano.fnb.staff.R.layout.fragment_free_discount);
      sKeys.put("layout/fragment_free_item_0", com.norsano.fnb.staff.R.layout.fragment_free_item);
      sKeys.put("layout/fragment_handed_over_0", com.norsano.fnb.staff.R.layout.fragment_handed_over);
      // "layout/fragment_home_0" and "layout/activity_home_0" are separate keys, because the whole
      // resource name is part of the key. Layouts that share a suffix never collide here.
      sKeys.put("layout/fragment_home_0", com.norsano.fnb.staff.R.layout.fragment_home);
      sKeys.put("layout/fragment_internal_inventory_print_0", com.norsano.fnb.staff.R.layout.fragment_internal_inventory_print);
      sKeys.put("layout/fragment_internal_print_0", com.norsano.fnb.staff.R.layout.fragment_internal_print);
      sKeys.put("layout/fragment_kitchen_item_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_item);
      sKeys.put("layout/fragment_kitchen_receipt_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_receipt);
      sKeys.put("layout/fragment_kitchen_server_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_server);
      sKeys.put("layout/fragment_landing_0", com.norsano.fnb.staff.R.layout.fragment_landing);
      sKeys.put("layout/fragment_list_customer_0", com.norsano.fnb.staff.R.layout.fragment_list_customer);
      sKeys.put("layout/fragment_list_discount_0", com.norsano.fnb.staff.R.layout.fragment_list_discount);
      sKeys.put("layout/fragment_list_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_list_e_invoice);
      sKeys.put("layout/fragment_list_order_by_table_0", com.norsano.fnb.staff.R.layout.fragment_list_order_by_table);
      sKeys.put("layout/fragment_list_printer_0", com.norsano.fnb.staff.R.layout.fragment_list_printer);
      sKeys.put("layout/fragment_list_qr_order_by_table_0", com.norsano.fnb.staff.R.layout.fragment_list_qr_order_by_table);
      sKeys.put("layout/fragment_login_by_admin_0", com.norsano.fnb.staff.R.layout.fragment_login_by_admin);
      sKeys.put("layout/fragment_login_other_0", com.norsano.fnb.staff.R.layout.fragment_login_other);
      sKeys.put("layout/fragment_manage_device_kbank_0", com.norsano.fnb.staff.R.layout.fragment_manage_device_kbank);
      sKeys.put("layout/fragment_menu_category_0", com.norsano.fnb.staff.R.layout.fragment_menu_category);
      sKeys.put("layout/fragment_menu_list_new_0", com.norsano.fnb.staff.R.layout.fragment_menu_list_new);
      sKeys.put("layout/fragment_merchant_0", com.norsano.fnb.staff.R.layout.fragment_merchant);
      sKeys.put("layout/fragment_month_0", com.norsano.fnb.staff.R.layout.fragment_month);
      sKeys.put("layout/fragment_mpos_0", com.norsano.fnb.staff.R.layout.fragment_mpos);
      sKeys.put("layout/fragment_not_hand_over_0", com.norsano.fnb.staff.R.layout.fragment_not_hand_over);
      sKeys.put("layout/fragment_notification_0", com.norsano.fnb.staff.R.layout.fragment_notification);
      sKeys.put("layout/fragment_open_shift_0", com.norsano.fnb.staff.R.layout.fragment_open_shift);
      sKeys.put("layout/fragment_order_area_0", com.norsano.fnb.staff.R.layout.fragment_order_area);
      sKeys.put("layout/fragment_order_in_cash_0", com.norsano.fnb.staff.R.layout.fragment_order_in_cash);
      sKeys.put("layout/fragment_other_0", com.norsano.fnb.staff.R.layout.fragment_other);
      sKeys.put("layout/fragment_otp_0", com.norsano.fnb.staff.R.layout.fragment_otp);
      sKeys.put("layout/fragment_pay_0", com.norsano.fnb.staff.R.layout.fragment_pay);
      sKeys.put("layout/fragment_payment_0", com.norsano.fnb.staff.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_method_0", com.norsano.fnb.staff.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_success_0", com.norsano.fnb.staff.R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_phone_0", com.norsano.fnb.staff.R.layout.fragment_phone);
      sKeys.put("layout/fragment_print_again_0", com.norsano.fnb.staff.R.layout.fragment_print_again);
      sKeys.put("layout/fragment_print_inventory_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory);
      sKeys.put("layout/fragment_print_inventory_host_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory_host);
      sKeys.put("layout/fragment_print_inventory_wifi_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory_wifi);
      sKeys.put("layout/fragment_print_label_0", com.norsano.fnb.staff.R.layout.fragment_print_label);
      sKeys.put("layout/fragment_print_label_host_0", com.norsano.fnb.staff.R.layout.fragment_print_label_host);
      sKeys.put("layout/fragment_print_label_wifi_0", com.norsano.fnb.staff.R.layout.fragment_print_label_wifi);
      sKeys.put("layout/fragment_printer_0", com.norsano.fnb.staff.R.layout.fragment_printer);
      sKeys.put("layout/fragment_printer_error_0", com.norsano.fnb.staff.R.layout.fragment_printer_error);
      sKeys.put("layout/fragment_quick_mode_0", com.norsano.fnb.staff.R.layout.fragment_quick_mode);
      sKeys.put("layout/fragment_refund_and_cancel_0", com.norsano.fnb.staff.R.layout.fragment_refund_and_cancel);
      sKeys.put("layout/fragment_select_area_0", com.norsano.fnb.staff.R.layout.fragment_select_area);
      sKeys.put("layout/fragment_setting_cart_notification_0", com.norsano.fnb.staff.R.layout.fragment_setting_cart_notification);
      sKeys.put("layout/fragment_setting_language_0", com.norsano.fnb.staff.R.layout.fragment_setting_language);
      sKeys.put("layout/fragment_setting_notification_0", com.norsano.fnb.staff.R.layout.fragment_setting_notification);
      sKeys.put("layout/fragment_setting_store_0", com.norsano.fnb.staff.R.layout.fragment_setting_store);
      sKeys.put("layout/fragment_setting_table_0", com.norsano.fnb.staff.R.layout.fragment_setting_table);
      sKeys.put("layout/fragment_shift_0", com.norsano.fnb.staff.R.layout.fragment_shift);
      sKeys.put("layout/fragment_shift_history_0", com.norsano.fnb.staff.R.layout.fragment_shift_history);
      sKeys.put("layout/fragment_split_order_0", com.norsano.fnb.staff.R.layout.fragment_split_order);
      sKeys.put("layout/fragment_store_list_0", com.norsano.fnb.staff.R.layout.fragment_store_list);
      sKeys.put("layout/fragment_table_select_0", com.norsano.fnb.staff.R.layout.fragment_table_select);
      sKeys.put("layout/fragment_time_report_picker_0", com.norsano.fnb.staff.R.layout.fragment_time_report_picker);
      sKeys.put("layout/fragment_transfer_0", com.norsano.fnb.staff.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_update_password_0", com.norsano.fnb.staff.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_viewstub_0", com.norsano.fnb.staff.R.layout.fragment_viewstub);
      sKeys.put("layout/fragment_vn_pay_0", com.norsano.fnb.staff.R.layout.fragment_vn_pay);
      sKeys.put("layout/fragment_vouchers_sample_0", com.norsano.fnb.staff.R.layout.fragment_vouchers_sample);
      sKeys.put("layout/fragment_wait_confirm_0", com.norsano.fnb.staff.R.layout.fragment_wait_confirm);
      sKeys.put("layout/fragment_wait_payment_0", com.norsano.fnb.staff.R.layout.fragment_wait_payment);
      sKeys.put("layout/fragment_week_0", com.norsano.fnb.staff.R.layout.fragment_week);
      sKeys.put("layout/fragment_withdraw_money_0", com.norsano.fnb.staff.R.layout.fragment_withdraw_money);
      sKeys.put("layout/fragment_year_0", com.norsano.fnb.staff.R.layout.fragment_year);
      // The "layout/" in the key refers to the resource folder, not to the file name. A name such
      // as include_item_popup_pick_customer gets the same form:
      // "layout/include_item_popup_pick_customer_0" maps to
      // R.layout.include_item_popup_pick_customer.
      sKeys.put("layout/include_item_popup_pick_customer_0", com.norsano.fnb.staff.R.layout.include_item_popup_pick_customer);
      sKeys.put("layout/item_add_combo_0", com.norsano.fnb.staff.R.layout.item_add_combo);
      sKeys.put("layout/item_area_0", com.norsano.fnb.staff.R.layout.item_area);
      sKeys.put("layout/item_bill_delivery_0", com.norsano.fnb.staff.R.layout.item_bill_delivery);
      sKeys.put("layout/item_bill_grab_0", com.norsano.fnb.staff.R.layout.item_bill_grab);
      sKeys.put("layout/item_bill_merge_qr_order_0", com.norsano.fnb.staff.R.layout.item_bill_merge_qr_order);
      sKeys.put("layout/item_bill_wait_payment_0", com.norsano.fnb.staff.R.layout.item_bill_wait_payment);
      sKeys.put("layout/item_cart_booking_payment_0", com.norsano.fnb.staff.R.layout.item_cart_booking_payment);
      sKeys.put("layout/item_cart_combo_0", com.norsano.fnb.staff.R.layout.item_cart_combo);
      sKeys.put("layout/item_cart_combo_grab_0", com.norsano.fnb.staff.R.layout.item_cart_combo_grab);
      sKeys.put("layout/item_cart_combo_split_0", com.norsano.fnb.staff.R.layout.item_cart_combo_split);
      sKeys.put("layout/item_cart_detail_shipping_0", com.norsano.fnb.staff.R.layout.item_cart_detail_shipping);
      sKeys.put("layout/item_cart_free_detail_shipping_0", com.norsano.fnb.staff.R.layout.item_cart_free_detail_shipping);
      sKeys.put("layout/item_cart_free_item_0", com.norsano.fnb.staff.R.layout.item_cart_free_item);
      sKeys.put("layout/item_cart_grab_free_item_0", com.norsano.fnb.staff.R.layout.item_cart_grab_free_item);
      sKeys.put("layout/item_cart_item_0", com.norsano.fnb.staff.R.layout.item_cart_item);
      sKeys.put("layout/item_cart_item_by_hour_0", com.norsano.fnb.staff.R.layout.item_cart_item_by_hour);
      sKeys.put("layout/item_cart_item_by_hour_grab_0", com.norsano.fnb.staff.R.layout.item_cart_item_by_hour_grab);
      sKeys.put("layout/item_cart_item_grab_0", com.norsano.fnb.staff.R.layout.item_cart_item_grab);
      sKeys.put("layout/item_cart_select_for_merge_0", com.norsano.fnb.staff.R.layout.item_cart_select_for_merge);
      sKeys.put("layout/item_cash_other_0", com.norsano.fnb.staff.R.layout.item_cash_other);
      sKeys.put("layout/item_cash_revenue_0", com.norsano.fnb.staff.R.layout.item_cash_revenue);
      sKeys.put("layout/item_cash_revenue_header_0", com.norsano.fnb.staff.R.layout.item_cash_revenue_header);
      sKeys.put("layout/item_cashier_filter_0", com.norsano.fnb.staff.R.layout.item_cashier_filter);
      sKeys.put("layout/item_category_0", com.norsano.fnb.staff.R.layout.item_category);
      sKeys.put("layout/item_category_discount_0", com.norsano.fnb.staff.R.layout.item_category_discount);
      sKeys.put("layout/item_category_discount_new_0", com.norsano.fnb.staff.R.layout.item_category_discount_new);
      sKeys.put("layout/item_category_discount_search_0", com.norsano.fnb.staff.R.layout.item_category_discount_search);
      sKeys.put("layout/item_category_new_0", com.norsano.fnb.staff.R.layout.item_category_new);
      sKeys.put("layout/item_combo_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_combo_in_quick_mode);
      sKeys.put("layout/item_combo_in_shipping_cart_0", com.norsano.fnb.staff.R.layout.item_combo_in_shipping_cart);
      sKeys.put("layout/item_combo_new_in_cart_0", com.norsano.fnb.staff.R.layout.item_combo_new_in_cart);
      sKeys.put("layout/item_combo_remove_in_cart_0", com.norsano.fnb.staff.R.layout.item_combo_remove_in_cart);
      sKeys.put("layout/item_customer_0", com.norsano.fnb.staff.R.layout.item_customer);
      sKeys.put("layout/item_customer_debit_0", com.norsano.fnb.staff.R.layout.item_customer_debit);
      sKeys.put("layout/item_customer_debit_cash_0", com.norsano.fnb.staff.R.layout.item_customer_debit_cash);
      sKeys.put("layout/item_customer_filter_0", com.norsano.fnb.staff.R.layout.item_customer_filter);
      sKeys.put("layout/item_customer_search_0", com.norsano.fnb.staff.R.layout.item_customer_search);
      sKeys.put("layout/item_customer_search_bottom_0", com.norsano.fnb.staff.R.layout.item_customer_search_bottom);
      sKeys.put("layout/item_dash_view_0", com.norsano.fnb.staff.R.layout.item_dash_view);
      sKeys.put("layout/item_detail_bill_discount_0", com.norsano.fnb.staff.R.layout.item_detail_bill_discount);
      sKeys.put("layout/item_detail_bill_fee_0", com.norsano.fnb.staff.R.layout.item_detail_bill_fee);
      sKeys.put("layout/item_detail_bill_refund_0", com.norsano.fnb.staff.R.layout.item_detail_bill_refund);
      sKeys.put("layout/item_detail_combo_0", com.norsano.fnb.staff.R.layout.item_detail_combo);
      sKeys.put("layout/item_detail_combo_fix_0", com.norsano.fnb.staff.R.layout.item_detail_combo_fix);
      sKeys.put("layout/item_detail_customer_debit_0", com.norsano.fnb.staff.R.layout.item_detail_customer_debit);
      sKeys.put("layout/item_detail_demand_debt_0", com.norsano.fnb.staff.R.layout.item_detail_demand_debt);
      sKeys.put("layout/item_detail_item_by_hour_0", com.norsano.fnb.staff.R.layout.item_detail_item_by_hour);
      sKeys.put("layout/item_detail_item_new_0", com.norsano.fnb.staff.R.layout.item_detail_item_new);
      sKeys.put("layout/item_detail_mod_set_combo_0", com.norsano.fnb.staff.R.layout.item_detail_mod_set_combo);
      sKeys.put("layout/item_detail_modset_0", com.norsano.fnb.staff.R.layout.item_detail_modset);
      sKeys.put("layout/item_detail_new_order_0", com.norsano.fnb.staff.R.layout.item_detail_new_order);
      sKeys.put("layout/item_detail_remove_order_0", com.norsano.fnb.staff.R.layout.item_detail_remove_order);
      sKeys.put("layout/item_detail_tax_by_item_0", com.norsano.fnb.staff.R.layout.item_detail_tax_by_item);
      sKeys.put("layout/item_device_mpos_0", com.norsano.fnb.staff.R.layout.item_device_mpos);
      sKeys.put("layout/item_discount_0", com.norsano.fnb.staff.R.layout.item_discount);
      sKeys.put("layout/item_discount_add_item_0", com.norsano.fnb.staff.R.layout.item_discount_add_item);
      sKeys.put("layout/item_discount_code_delivery_0", com.norsano.fnb.staff.R.layout.item_discount_code_delivery);
      sKeys.put("layout/item_discount_free_item_0", com.norsano.fnb.staff.R.layout.item_discount_free_item);
      sKeys.put("layout/item_discount_free_item_cart_0", com.norsano.fnb.staff.R.layout.item_discount_free_item_cart);
      sKeys.put("layout/item_district_0", com.norsano.fnb.staff.R.layout.item_district);
      sKeys.put("layout/item_e_invoice_0", com.norsano.fnb.staff.R.layout.item_e_invoice);
      sKeys.put("layout/item_e_invoice_item_0", com.norsano.fnb.staff.R.layout.item_e_invoice_item);
      sKeys.put("layout/item_e_invoice_partner_0", com.norsano.fnb.staff.R.layout.item_e_invoice_partner);
      sKeys.put("layout/item_e_invoice_series_0", com.norsano.fnb.staff.R.layout.item_e_invoice_series);
      sKeys.put("layout/item_filter_0", com.norsano.fnb.staff.R.layout.item_filter);
      sKeys.put("layout/item_filter_cashier_0", com.norsano.fnb.staff.R.layout.item_filter_cashier);
      sKeys.put("layout/item_filter_customer_0", com.norsano.fnb.staff.R.layout.item_filter_customer);
      sKeys.put("layout/item_filter_payment_method_0", com.norsano.fnb.staff.R.layout.item_filter_payment_method);
      sKeys.put("layout/item_financial_0", com.norsano.fnb.staff.R.layout.item_financial);
      sKeys.put("layout/item_free_item_multi_0", com.norsano.fnb.staff.R.layout.item_free_item_multi);
      sKeys.put("layout/item_free_item_single_0", com.norsano.fnb.staff.R.layout.item_free_item_single);
      sKeys.put("layout/item_free_split_cart_0", com.norsano.fnb.staff.R.layout.item_free_split_cart);
      sKeys.put("layout/item_group_combo_0", com.norsano.fnb.staff.R.layout.item_group_combo);
      sKeys.put("layout/item_hand_over_0", com.norsano.fnb.staff.R.layout.item_hand_over);
      sKeys.put("layout/item_hand_over_bottom_0", com.norsano.fnb.staff.R.layout.item_hand_over_bottom);
      sKeys.put("layout/item_header_demand_debt_0", com.norsano.fnb.staff.R.layout.item_header_demand_debt);
      sKeys.put("layout/item_header_tax_by_item_0", com.norsano.fnb.staff.R.layout.item_header_tax_by_item);
      sKeys.put("layout/item_hour_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode);
      sKeys.put("layout/item_in_combo_cart_0", com.norsano.fnb.staff.R.layout.item_in_combo_cart);
      sKeys.put("layout/item_in_combo_shipping_cart_0", com.norsano.fnb.staff.R.layout.item_in_combo_shipping_cart);
      sKeys.put("layout/item_in_group_combo_0", com.norsano.fnb.staff.R.layout.item_in_group_combo);
      sKeys.put("layout/item_in_group_single_combo_0", com.norsano.fnb.staff.R.layout.item_in_group_single_combo);
      sKeys.put("layout/item_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_in_quick_mode);
      sKeys.put("layout/item_kitchen_0", com.norsano.fnb.staff.R.layout.item_kitchen);
      sKeys.put("layout/item_kitchen_detail_0", com.norsano.fnb.staff.R.layout.item_kitchen_detail);
      sKeys.put("layout/item_kitchen_receipt_0", com.norsano.fnb.staff.R.layout.item_kitchen_receipt);
      sKeys.put("layout/item_left_menu_header_0", com.norsano.fnb.staff.R.layout.item_left_menu_header);
      sKeys.put("layout/item_list_discount_0", com.norsano.fnb.staff.R.layout.item_list_discount);
      sKeys.put("layout/item_list_merge_discount_0", com.norsano.fnb.staff.R.layout.item_list_merge_discount);
      sKeys.put("layout/item_load_more_0", com.norsano.fnb.staff.R.layout.item_load_more);
      sKeys.put("layout/item_menu_0", com.norsano.fnb.staff.R.layout.item_menu);
      sKeys.put("layout/item_menu_category_0", com.norsano.fnb.staff.R.layout.item_menu_category);
      sKeys.put("layout/item_menu_category_search_0", com.norsano.fnb.staff.R.layout.item_menu_category_search);
      sKeys.put("layout/item_menu_child_0", com.norsano.fnb.staff.R.layout.item_menu_child);
      sKeys.put("layout/item_menu_discount_new_0", com.norsano.fnb.staff.R.layout.item_menu_discount_new);
      sKeys.put("layout/item_menu_header_0", com.norsano.fnb.staff.R.layout.item_menu_header);
      sKeys.put("layout/item_menu_list_0", com.norsano.fnb.staff.R.layout.item_menu_list);
      sKeys.put("layout/item_menu_list_header_0", com.norsano.fnb.staff.R.layout.item_menu_list_header);
      sKeys.put("layout/item_menu_new_0", com.norsano.fnb.staff.R.layout.item_menu_new);
      sKeys.put("layout/item_menu_normal_0", com.norsano.fnb.staff.R.layout.item_menu_normal);
      sKeys.put("layout/item_menu_place_holder_0", com.norsano.fnb.staff.R.layout.item_menu_place_holder);
      sKeys.put("layout/item_mod_set_combo_0", com.norsano.fnb.staff.R.layout.item_mod_set_combo);
      sKeys.put("layout/item_mod_set_new_0", com.norsano.fnb.staff.R.layout.item_mod_set_new);
      sKeys.put("layout/item_mod_set_option_0", com.norsano.fnb.staff.R.layout.item_mod_set_option);
      sKeys.put("layout/item_mod_set_option_multi_quantity_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_multi_quantity);
      sKeys.put("layout/item_mod_set_option_not_multi_quantity_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_not_multi_quantity);
      sKeys.put("layout/item_mod_set_option_single_choice_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_single_choice);
      sKeys.put("layout/item_more_payment_0", com.norsano.fnb.staff.R.layout.item_more_payment);
      sKeys.put("layout/item_new_bill_0", com.norsano.fnb.staff.R.layout.item_new_bill);
      sKeys.put("layout/item_new_cart_qr_order_0", com.norsano.fnb.staff.R.layout.item_new_cart_qr_order);
      sKeys.put("layout/item_new_request_qr_order_0", com.norsano.fnb.staff.R.layout.item_new_request_qr_order);
      sKeys.put("layout/item_not_hand_over_0", com.norsano.fnb.staff.R.layout.item_not_hand_over);
      sKeys.put("layout/item_not_hand_over_bottom_0", com.norsano.fnb.staff.R.layout.item_not_hand_over_bottom);
      sKeys.put("layout/item_notify_0", com.norsano.fnb.staff.R.layout.item_notify);
      sKeys.put("layout/item_order_0", com.norsano.fnb.staff.R.layout.item_order);
      sKeys.put("layout/item_order_in_cash_0", com.norsano.fnb.staff.R.layout.item_order_in_cash);
      sKeys.put("layout/item_order_in_cash_header_0", com.norsano.fnb.staff.R.layout.item_order_in_cash_header);
      sKeys.put("layout/item_order_item_0", com.norsano.fnb.staff.R.layout.item_order_item);
      sKeys.put("layout/item_order_without_cash_0", com.norsano.fnb.staff.R.layout.item_order_without_cash);
      sKeys.put("layout/item_payment_method_0", com.norsano.fnb.staff.R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_filter_0", com.norsano.fnb.staff.R.layout.item_payment_method_filter);
      sKeys.put("layout/item_price_0", com.norsano.fnb.staff.R.layout.item_price);
      sKeys.put("layout/item_price_bottom_0", com.norsano.fnb.staff.R.layout.item_price_bottom);
      sKeys.put("layout/item_price_special_detail_0", com.norsano.fnb.staff.R.layout.item_price_special_detail);
      sKeys.put("layout/item_price_special_policy_0", com.norsano.fnb.staff.R.layout.item_price_special_policy);
      sKeys.put("layout/item_print_error_0", com.norsano.fnb.staff.R.layout.item_print_error);
      sKeys.put("layout/item_printer_type_0", com.norsano.fnb.staff.R.layout.item_printer_type);
      sKeys.put("layout/item_progress_child_0", com.norsano.fnb.staff.R.layout.item_progress_child);
      sKeys.put("layout/item_province_0", com.norsano.fnb.staff.R.layout.item_province);
      sKeys.put("layout/item_refund_and_cancel_0", com.norsano.fnb.staff.R.layout.item_refund_and_cancel);
      sKeys.put("layout/item_refund_and_cancel_header_0", com.norsano.fnb.staff.R.layout.item_refund_and_cancel_header);
      sKeys.put("layout/item_sample_voucher_0", com.norsano.fnb.staff.R.layout.item_sample_voucher);
      sKeys.put("layout/item_search_host_0", com.norsano.fnb.staff.R.layout.item_search_host);
      sKeys.put("layout/item_split_cart_0", com.norsano.fnb.staff.R.layout.item_split_cart);
      sKeys.put("layout/item_split_cart_business_0", com.norsano.fnb.staff.R.layout.item_split_cart_business);
      sKeys.put("layout/item_status_item_in_cart_0", com.norsano.fnb.staff.R.layout.item_status_item_in_cart);
      sKeys.put("layout/item_sub_category_0", com.norsano.fnb.staff.R.layout.item_sub_category);
      sKeys.put("layout/item_suggest_money_0", com.norsano.fnb.staff.R.layout.item_suggest_money);
      sKeys.put("layout/item_table_one_0", com.norsano.fnb.staff.R.layout.item_table_one);
      // The entries follow lexical order, which puts "three" before "two". HashMap does not keep
      // insertion order for lookup or iteration, so reordering these lines changes nothing. Only
      // adding, removing or renaming keys has an effect.
      sKeys.put("layout/item_table_three_0", com.norsano.fnb.staff.R.layout.item_table_three);
      sKeys.put("layout/item_table_two_0", com.norsano.fnb.staff.R.layout.item_table_two);
      sKeys.put("layout/item_tag_csat_0", com.norsano.fnb.staff.R.layout.item_tag_csat);
      sKeys.put("layout/item_tax_by_0", com.norsano.fnb.staff.R.layout.item_tax_by);
      sKeys.put("layout/item_wait_confirm_0", com.norsano.fnb.staff.R.layout.item_wait_confirm);
      sKeys.put("layout/item_wait_confirm_header_0", com.norsano.fnb.staff.R.layout.item_wait_confirm_header);
      sKeys.put("layout/item_wait_payment_0", com.norsano.fnb.staff.R.layout.item_wait_payment);
      sKeys.put("layout/item_wait_payment_header_0", com.norsano.fnb.staff.R.layout.item_wait_payment_header);
      sKeys.put("layout/item_withdraw_money_0", com.norsano.fnb.staff.R.layout.item_withdraw_money);
      sKeys.put("layout/layout_business_add_info_0", com.norsano.fnb.staff.R.layout.layout_business_add_info);
      sKeys.put("layout/layout_business_detail_info_0", com.norsano.fnb.staff.R.layout.layout_business_detail_info);
      sKeys.put("layout/layout_business_header_0", com.norsano.fnb.staff.R.layout.layout_business_header);
      sKeys.put("layout/layout_contact_0", com.norsano.fnb.staff.R.layout.layout_contact);
      sKeys.put("layout/layout_counter_print_internal_0", com.norsano.fnb.staff.R.layout.layout_counter_print_internal);
      sKeys.put("layout/layout_counter_print_wifi_lan_0", com.norsano.fnb.staff.R.layout.layout_counter_print_wifi_lan);
      sKeys.put("layout/layout_detail_shift_manage_0", com.norsano.fnb.staff.R.layout.layout_detail_shift_manage);
      sKeys.put("layout/layout_discount_0", com.norsano.fnb.staff.R.layout.layout_discount);
      // As with the entry above that uses the same naming rule, the key must repeat the resource
      // name exactly as the R field spells it. Changing only one side leaves this key unable to
      // find its layout.
      sKeys.put("layout/layout_evalute_user_0", com.norsano.fnb.staff.R.layout.layout_evalute_user);
      sKeys.put("layout/layout_extra_price_create_0", com.norsano.fnb.staff.R.layout.layout_extra_price_create);
      sKeys.put("layout/layout_extra_price_detail_0", com.norsano.fnb.staff.R.layout.layout_extra_price_detail);
      sKeys.put("layout/layout_extra_price_grab_0", com.norsano.fnb.staff.R.layout.layout_extra_price_grab);
      sKeys.put("layout/layout_fee_0", com.norsano.fnb.staff.R.layout.layout_fee);
      sKeys.put("layout/layout_footer_create_0", com.norsano.fnb.staff.R.layout.layout_footer_create);
      sKeys.put("layout/layout_footer_detail_0", com.norsano.fnb.staff.R.layout.layout_footer_detail);
      sKeys.put("layout/layout_footer_detail_grab_0", com.norsano.fnb.staff.R.layout.layout_footer_detail_grab);
      sKeys.put("layout/layout_header_grab_0", com.norsano.fnb.staff.R.layout.layout_header_grab);
      sKeys.put("layout/layout_header_qr_order_0", com.norsano.fnb.staff.R.layout.layout_header_qr_order);
      sKeys.put("layout/layout_hide_detail_shift_0", com.norsano.fnb.staff.R.layout.layout_hide_detail_shift);
      sKeys.put("layout/layout_item_0", com.norsano.fnb.staff.R.layout.layout_item);
      sKeys.put("layout/layout_left_menu_0", com.norsano.fnb.staff.R.layout.layout_left_menu);
      sKeys.put("layout/layout_payment_0", com.norsano.fnb.staff.R.layout.layout_payment);
      sKeys.put("layout/layout_refund_0", com.norsano.fnb.staff.R.layout.layout_refund);
      sKeys.put("layout/layout_shift_manage_0", com.norsano.fnb.staff.R.layout.layout_shift_manage);
      sKeys.put("layout/layout_toolbar_without_corner_new_0", com.norsano.fnb.staff.R.layout.layout_toolbar_without_corner_new);
      // Names that end in _fragment rather than start with fragment_ still take "layout/" before
      // and "_0" after. The position of the word "fragment" in the name has no bearing on the key
      // form.
      sKeys.put("layout/login_by_code_fragment_0", com.norsano.fnb.staff.R.layout.login_by_code_fragment);
      sKeys.put("layout/login_by_user_fragment_0", com.norsano.fnb.staff.R.layout.login_by_user_fragment);
      sKeys.put("layout/pop_up_confirm_cancel_0", com.norsano.fnb.staff.R.layout.pop_up_confirm_cancel);
      sKeys.put("layout/pop_up_confirm_normal_0", com.norsano.fnb.staff.R.layout.pop_up_confirm_normal);
      sKeys.put("layout/pop_up_delivery_0", com.norsano.fnb.staff.R.layout.pop_up_delivery);
      sKeys.put("layout/pop_up_kitchen_0", com.norsano.fnb.staff.R.layout.pop_up_kitchen);
      sKeys.put("layout/pop_up_service_pack_0", com.norsano.fnb.staff.R.layout.pop_up_service_pack);
      // popup_print and the pop_up_ entries above are different resource names. Each gets its own
      // key, built from its own spelling.
      sKeys.put("layout/popup_print_0", com.norsano.fnb.staff.R.layout.popup_print);
      sKeys.put("layout/qr_order_fragment_0", com.norsano.fnb.staff.R.layout.qr_order_fragment);
      sKeys.put("layout/table_item_0", com.norsano.fnb.staff.R.layout.table_item);
      // This is the 372nd and last put, which matches the initial capacity at the field
      // declaration. If entries are added and the total grows past 384, the table is rehashed to
      // 1024 buckets during class initialisation. Lookups still work after the rehash, but the
      // capacity constant should be updated to match the new count.
      sKeys.put("layout/withdraw_money_header_0", com.norsano.fnb.staff.R.layout.withdraw_money_header);
    }
  }
}
