package com.norsano.fnb.staff;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this app's layouts. It maps each layout's R.layout resource ID to a small
 * internal number, 1 through 372, given by the position of the layout name in character order. The
 * table is filled in a static initializer, which the JVM runs once and completes before any other
 * thread can use the class, so readers never see a half-filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to internal layout IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(372);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so 0
    // stays free to mean "not in this table" and never matches a real entry. The values are
    // literal constants, so a layout keeps its number across builds as long as the set of layout
    // names stays the same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_active_device, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_block_site, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_expired, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_login, 5);
    // The order is plain character order of the whole name, not a grouping by kind. bill_fragment
    // sits among the b names rather than with the fragment_ entries, and bill_order_fragment
    // follows it because "bill_f" sorts before "bill_o".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bill_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bill_order_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bottom_sheet_weight_keyboard, 8);
    // Each put must use a different resource ID. SparseIntArray.put overwrites the value of a key
    // that is already present. If two lines named the same layout, only the later number would
    // remain, and the earlier number would be unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_action_order_online, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_action_qr_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_active_detail_order, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_add_order_code, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cancel_order, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cannot_sync, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cart_error, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_change_host, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_change_time, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_close_shift, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_refund, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_sync, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_withdraw, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_country, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_date_picker_range, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_detail_bill_option, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_device_mpos, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_discount_amonut_keyboard, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_district, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_einvoice_series, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_evaluate_form, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_gender, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_input_quantity, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_item_cart_error, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_merge_order_with_discount, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_money_keyboard, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_detail_grab, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_print_cart, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_print_einvoice, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_note_sf, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_open_shift, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_out_of_stock, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_payment_method, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_payment_method_refund, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_pin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_customer, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_financial_category, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_group_customer_type, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_partner, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_payment_method, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_switch_restaurant, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_and_fee, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_and_fee_by_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_test_print, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_undo_add_customer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_update, 55);
    // The fragment_ names run from 56 to 187. Inserting a new name anywhere shifts every later
    // number up by one. For example, a name placed between fragment_account (56) and
    // fragment_active_device (57) would make fragment_active_device 58 and push
    // withdraw_money_header from 372 to 373. Anything that depends on these numbers has to move
    // with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_account, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device_failed, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device_success, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_by_hour_service, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_combo, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_combo_flex, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item_in_combo, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item_in_discount, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_new_customer, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_quick_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_area, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_area_home, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_bill_manage, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_block_site, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cart_select, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cart_select_for_merge, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cash, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cashier, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_category, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_change_host, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_change_store, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_confirm_delivery, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_confirm_otp, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_print, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_wifi_lan, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_counter_printer, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_financial, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_order, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_password, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer_debit, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer_filter, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_day_new, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_debit_customer, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_delivery, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_demand_debt, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_bill, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_cash, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_combo, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_customer_debit, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_e_invoice, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_financial, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_free_item, 100);
    // The underscore sorts before lowercase letters. That is why fragment_detail_withdraw_money
    // (112) comes before fragment_details_item (113), even though "details" reads like a prefix of
    // "detail_...".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_item_by_hour, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_item_status, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_new_order, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_notification, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_grab, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_shipping, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_without_cash, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_other_payment, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_shift, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_takeaway, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_withdraw_money, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_details_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_discount, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_discount_manager, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_e_invoice, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_expired, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_filter, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_free_discount, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_free_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_handed_over, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_home, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_internal_inventory_print, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_internal_print, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_receipt, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_server, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_landing, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_customer, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_discount, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_e_invoice, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_order_by_table, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_printer, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_qr_order_by_table, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_login_by_admin, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_login_other, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_manage_device_kbank, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_menu_category, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_menu_list_new, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_merchant, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_month, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_mpos, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_not_hand_over, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_notification, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_open_shift, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_order_area, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_order_in_cash, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_other, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_otp, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_pay, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment_method, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment_success, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_phone, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_again, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory_host, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory_wifi, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label_host, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label_wifi, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_printer, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_printer_error, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_quick_mode, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_refund_and_cancel, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_select_area, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_cart_notification, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_language, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_notification, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_store, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_table, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_shift, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_shift_history, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_split_order, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_store_list, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_table_select, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_time_report_picker, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_transfer, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_update_password, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_viewstub, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_vn_pay, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_vouchers_sample, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_wait_confirm, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_wait_payment, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_week, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_withdraw_money, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_year, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.include_item_popup_pick_customer, 188);
    // The item_ names run from 189 to 336 and form the largest block. New item layouts go wherever
    // their spelling falls inside this block, and every entry after them is renumbered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_add_combo, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_area, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_delivery, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_grab, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_merge_qr_order, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_wait_payment, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_booking_payment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo_grab, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo_split, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_detail_shipping, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_free_detail_shipping, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_free_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_grab_free_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_by_hour, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_by_hour_grab, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_grab, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_select_for_merge, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_other, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_revenue, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_revenue_header, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cashier_filter, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount_new, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount_search, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_new, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_in_quick_mode, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_in_shipping_cart, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_new_in_cart, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_remove_in_cart, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_debit, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_debit_cash, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_filter, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_search, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_search_bottom, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_dash_view, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_discount, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_fee, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_refund, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_combo, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_combo_fix, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_customer_debit, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_demand_debt, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_item_by_hour, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_item_new, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_mod_set_combo, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_modset, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_new_order, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_remove_order, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_tax_by_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_device_mpos, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_add_item, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_code_delivery, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_free_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_free_item_cart, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_district, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_item, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_partner, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_series, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_cashier, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_customer, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_payment_method, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_financial, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_item_multi, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_item_single, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_split_cart, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_group_combo, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hand_over, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hand_over_bottom, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_header_demand_debt, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_header_tax_by_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_combo_cart, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_combo_shipping_cart, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_group_combo, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_group_single_combo, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_quick_mode, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen_detail, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen_receipt, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_left_menu_header, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_list_discount, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_list_merge_discount, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_load_more, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_category, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_category_search, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_child, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_discount_new, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_header, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_list, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_list_header, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_new, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_normal, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_place_holder, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_combo, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_new, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_multi_quantity, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_not_multi_quantity, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_single_choice, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_more_payment, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_bill, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_cart_qr_order, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_request_qr_order, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_not_hand_over, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_not_hand_over_bottom, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_notify, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_in_cash, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_in_cash_header, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_without_cash, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_payment_method, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_payment_method_filter, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_bottom, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_special_detail, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_special_policy, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_print_error, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_printer_type, 315);
    // Names are sorted by spelling, not by meaning. item_table_one (327) comes first because 'o'
    // sorts before 't'. item_table_three (328) precedes item_table_two (329) because 'h' sorts
    // before 'w'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_progress_child, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_province, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_refund_and_cancel, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_refund_and_cancel_header, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_sample_voucher, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_search_host, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_split_cart, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_split_cart_business, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_status_item_in_cart, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_sub_category, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_suggest_money, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_one, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_three, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_two, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_tag_csat, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_tax_by, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_confirm, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_confirm_header, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_payment, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_payment_header, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_withdraw_money, 336);
    // The layout_ names run from 337 to 361. layout_evalute_user is used with its spelling as it
    // stands. Its position comes from those letters, so a different spelling would give it a
    // different number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_add_info, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_detail_info, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_header, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_contact, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_counter_print_internal, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_counter_print_wifi_lan, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_detail_shift_manage, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_discount, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_evalute_user, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_create, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_detail, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_grab, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_fee, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_create, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_detail, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_detail_grab, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_header_grab, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_header_qr_order, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_hide_detail_shift, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_item, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_left_menu, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_payment, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_refund, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_shift_manage, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_toolbar_without_corner_new, 361);
    // Names that end in _fragment, like these two and qr_order_fragment (370), are numbered by
    // their leading word. They fall outside the fragment_ block from 56 to 187.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.login_by_code_fragment, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.login_by_user_fragment, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_confirm_cancel, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_confirm_normal, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_delivery, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_kitchen, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_service_pack, 368);
    // popup_print (369) follows every pop_up_ name. At the fourth character, '_' sorts before 'u',
    // so all the pop_up_ entries come first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.popup_print, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.qr_order_fragment, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.table_item, 371);
    // This is the last entry. Its number, 372, equals the entry count and the initial capacity
    // passed to the SparseIntArray above. When a layout is added, the capacity should be raised
    // with it. Otherwise the backing arrays grow and copy once during the static block. The table
    // still works, but the sizing no longer matches the contents.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.withdraw_money_header, 372);
  }

}
