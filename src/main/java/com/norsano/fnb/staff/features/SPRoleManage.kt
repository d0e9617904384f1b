/*
 * Keeps the signed-in account's permission state in companion-object fields shared by every
 * caller, and lets any code check it through `hasPermission` without holding an instance. Instance
 * methods fill that state. `getDataSetting` reads the store's code setting into the PIN flag, and
 * `getDataStaff` loads a non-owner's permission list from a role or a staff record. `mIsOwner`
 * starts as true, so every check passes until `getDataStaff` has run for a non-owner. Whenever a
 * load changes the list, `checkPermissionCash` may switch off the cash-drawer preference, and a
 * sync event with code 20 is posted.
 */
package com.norsano.fnb.staff.features

import android.content.Context
import com.norsano.fnb.staff.core.functional.Either
import android.content.SharedPreferences
import com.norsano.fnb.staff.data.local.pref.AppPrefs.get
import com.norsano.fnb.staff.data.local.pref.AppPrefs.set
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPGetRoleByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPGetStaffByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetStoreSettingUseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCodeSetting

/**
 * Every instance writes into the same companion fields, so the last load to finish decides the
 * permissions, whichever instance ran it.
 */
class SPRoleManage @Inject constructor(
    val context: Context,
    val getStaffGetByIdUseCase: SPGetStaffByIdUseCase,
    val getRoleIdUseCase: SPGetRoleByIdUseCase,
    val getStoreSettingUseCase: SPGetStoreSettingUseCase,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository
) {
    /**
     * The permission keys are plain strings. `hasPermission` compares them by exact,
     * case-sensitive equality with the strings in the loaded role's permission list.
     */
    companion object {
        val PERMISSION_DASHBOARD = "dashboard"
        val PERMISSION_REPORTS = "reports"
        val PERMISSION_PRODUCTS = "products"
        val PERMISSION_CUSTOMER = "customers"
        val PERMISSION_INVENTORIES = "inventories"
        val PERMISSION_SETTING_STAFFS = "staffs"
        val PERMISSION_DISCOUNTS = "discounts"
        val PERMISSION_ORDERS = "orders"
        val PERMISSION_VIEW_ORDER = "view_orders"
        val PERMISSION_SALES_FEATURE = "sales_features"
        val PERMISSION_SETTING_STORES = "setting_stores"
        val PERMISSION_TEMP_PRINT = "temporary_print"
        val PERMISSION_TAX = "tax"
        val PERMISSION_DIRECT_DISCOUNT = "direct_discount"
        val PERMISSION_VIEW_SHIFT_MONEY = "PERMISSION_VIEW_SHIFT_MONEY"
        val PERMISSION_OPERATE_VOUCHERS = "operate_vouchers"
        val PERMISSION_TIMEKEEPING = "timekeeping"
        val PERMISSION_READ_DASHBOARD = "read_dashboard"
        val PERMISSION_READ_REPORTS_REVENUE = "read_reports_revenue"
        val PERMISSION_READ_REPORTS_PRODUCTS = "read_reports_products"
        val PERMISSION_READ_REPORTS_STOCK = "read_reports_stock"
        val PERMISSION_READ_REPORTS_FINANCE = "read_reports_finance"
        val PERMISSION_READ_REPORTS_PROMOTION = "read_reports_promotion"
        val PERMISSION_READ_REPORTS_STAFF = "read_reports_staff"
        val PERMISSION_READ_TABLE_BOOKING = "read_table_booking"
        val PERMISSION_READ_ORDERS = "read_orders"
        val PERMISSION_DELETE_ORDERS = "delete_orders"
        val PERMISSION_EXPORT_FILE_ORDERS = "export_file_orders"
        val PERMISSION_ORDERS_EINVOICE = "orders_einvoice"
        val PERMISSION_CANCEL_ORDER = "cancel_order"
        val PERMISSION_REFUND_ORDERS = "refund_orders"
        val PERMISSION_PRINT_BILL_ORDERS = "print_bill_orders"
        val PERMISSION_PRINT_ITEMS_ORDER = "print_items_order"
        val PERMISSION_READ_EINVOICES = "read_einvoices"
        val PERMISSION_CREATE_EINVOICES = "create_einvoices"
        val PERMISSION_DELETE_CANCEL_EINVOICES = "delete_cancel_einvoices"
        val PERMISSION_READ_ITEMS = "read_items"
        val PERMISSION_CREATE_ITEMS = "create_items"
        val PERMISSION_UPDATE_ITEMS = "update_items"
        val PERMISSION_DELETE_ITEMS = "delete_items"
        val PERMISSION_IMPORT_EXPORT_ITEMS = "import_export_items"
        val PERMISSION_READ_MENUS = "read_menus"
        val PERMISSION_CREATE_MENUS = "create_menus"
        val PERMISSION_UPDATE_MENUS = "update_menus"
        val PERMISSION_DELETE_MENUS = "delete_menus"
        val PERMISSION_READ_CATEGORIES = "read_categories"
        val PERMISSION_CREATE_CATEGORIES = "create_categories"
        val PERMISSION_UPDATE_CATEGORIES = "update_categories"
        val PERMISSION_DELETE_CATEGORIES = "delete_categories"
        val PERMISSION_READ_MODIFY_SET = "read_modify_set"
        val PERMISSION_CREATE_MODIFY_SET = "create_modify_set"
        val PERMISSION_UPDATE_MODIFY_SET = "update_modify_set"
        val PERMISSION_DELETE_MODIFY_SET = "delete_modify_set"
        val PERMISSION_READ_COMBOS = "read_combos"
        val PERMISSION_CREATE_COMBOS = "create_combos"
        val PERMISSION_UPDATE_COMBOS = "update_combos"
        val PERMISSION_DELETE_COMBOS = "delete_combos"
        val PERMISSION_READ_STAFFS = "read_staffs"
        val PERMISSION_CREATE_STAFFS = "create_staffs"
        val PERMISSION_UPDATE_STAFFS = "update_staffs"
        val PERMISSION_DELETE_STAFFS = "delete_staffs"
        val PERMISSION_READ_ROLES = "read_roles"
        val PERMISSION_CREATE_ROLES = "create_roles"
        val PERMISSION_UPDATE_ROLES = "update_roles"
        val PERMISSION_DELETE_ROLES = "delete_roles"
        val PERMISSION_READ_CUSTOMERS = "read_customers"
        val PERMISSION_CREATE_CUSTOMERS = "create_customers"
        val PERMISSION_UPDATE_CUSTOMERS = "update_customers"
        val PERMISSION_DELETE_CUSTOMERS = "delete_customers"
        val PERMISSION_IMPORT_EXPORT_CUSTOMERS = "import_export_customers"
        val PERMISSION_READ_COLLECTIONS_CUSTOMER = "read_collections_customer"
        val PERMISSION_CREATE_COLLECTIONS_CUSTOMER = "create_collections_customer"
        val PERMISSION_UPDATE_COLLECTIONS_CUSTOMER = "update_collections_customer"
        val PERMISSION_DELETE_COLLECTIONS_CUSTOMER = "delete_collections_customer"
        val PERMISSION_READ_LOYALTY_CARDS = "read_loyalty_cards"
        val PERMISSION_CREATE_LOYALTY_CARDS = "create_loyalty_cards"
        val PERMISSION_UPDATE_LOYALTY_CARDS = "update_loyalty_cards"
        val PERMISSION_DELETE_LOYALTY_CARDS = "delete_loyalty_cards"
        val PERMISSION_READ_DISCOUNTS = "read_discounts"
        val PERMISSION_CREATE_DISCOUNTS = "create_discounts"
        val PERMISSION_UPDATE_DISCOUNTS = "update_discounts"
        val PERMISSION_DELETE_DISCOUNTS = "delete_discounts"
        val PERMISSION_READ_STOCKS = "read_stocks"
        val PERMISSION_CREATE_INGREDIENTS = "create_ingredients"
        val PERMISSION_UPDATE_INGREDIENTS = "update_ingredients"
        val PERMISSION_DELETE_INGREDIENTS = "delete_ingredients"
        val PERMISSION_IMPORT_EXPORT_INGREDIENTS = "import_export_ingredients"
        val PERMISSION_READ_IMPORT_STOCK = "read_import_stock"
        val PERMISSION_CREATE_IMPORT_STOCK = "create_import_stock"
        val PERMISSION_CANCEL_IMPORT_STOCK = "cancel_import_stock"
        val PERMISSION_READ_EXPORT_STOCK = "read_export_stock"
        val PERMISSION_CREATE_EXPORT_STOCK = "create_export_stock"
        val PERMISSION_CANCEL_EXPORT_STOCK = "cancel_export_stock"
        val PERMISSION_READ_BALANCED_STOCK = "read_balanced_stock"
        val PERMISSION_CREATE_BALANCED_STOCK = "create_balanced_stock"
        val PERMISSION_CANCEL_BALANCED_STOCK = "cancel_balanced_stock"
        val PERMISSION_READ_STOCK_EVENTS = "read_stock_events"
        val PERMISSION_READ_VOUCHERS = "read_vouchers"
        val PERMISSION_CREATE_VOUCHERS = "create_vouchers"
        val PERMISSION_UPDATE_VOUCHERS = "update_vouchers"
        val PERMISSION_CANCEL_VOUCHERS = "cancel_vouchers"
        val PERMISSION_IMPORT_EXPORT_VOUCHERS = "import_export_vouchers"
        val PERMISSION_READ_INTERNAL_VOUCHER = "read_internal_voucher"
        val PERMISSION_READ_CATEGORIES_VOUCHER = "read_categories_voucher"
        val PERMISSION_CREATE_CATEGORIES_VOUCHER = "create_categories_voucher"
        val PERMISSION_UPDATE_CATEGORIES_VOUCHER = "update_categories_voucher"
        val PERMISSION_DELELE_CATEGORIES_VOUCHER = "delele_categories_voucher"
        val PERMISSION_QR_CODES_TIMEKEEPING = "qr_codes_timekeeping"
        val PERMISSION_UPDATE_TIMEKEEPING = "update_timekeeping"
        val PERMISSION_HANDLE_TIMEKEEPING = "handle_timekeeping"
        val PERMISSION_SETTING_INTEGRATION_PARTNER = "setting_integration_partner"
        val PERMISSION_SETTING_WEBORDER = "setting_weborder"
        val PERMISSION_SETTING_QRORDER = "setting_qrorder"
        val PERMISSION_READ_STORE_INFOR = "read_store_infor"
        val PERMISSION_READ_STOCK_UNITS = "read_stock_units"
        val PERMISSION_CREATE_STOCK_UNITS = "create_stock_units"
        val PERMISSION_UPDATE_STOCK_UNITS = "update_stock_units"
        val PERMISSION_DELETE_STOCK_UNITS = "delete_stock_units"
        val PERMISSION_SETTING_SALE = "setting_sale"
        val PERMISSION_READ_DEVICE = "read_device"
        val PERMISSION_CREATE_DEVICE = "create_device"
        val PERMISSION_UPDATE_DEVICE = "update_device"
        val PERMISSION_DELETE_DEVICE = "delete_device"
        val PERMISSION_READ_AREAS = "read_areas"
        val PERMISSION_CREATE_AREAS = "create_areas"
        val PERMISSION_UPDATE_AREAS = "update_areas"
        val PERMISSION_DELETE_AREAS = "delete_areas"
        val PERMISSION_READ_KITCHENS = "read_kitchens"
        val PERMISSION_CREATE_KITCHENS = "create_kitchens"
        val PERMISSION_UPDATE_KITCHENS = "update_kitchens"
        val PERMISSION_DELETE_KITCHENS = "delete_kitchens"
        val PERMISSION_SETTING_REPORT = "setting_report"
        val PERMISSION_READ_PRINTER_SETTING = "read_printer_setting"
        val PERMISSION_UPDATE_PRINTER_SETTING = "update_printer_setting"
        val PERMISSION_EINVOICE_PARTNERS = "einvoice_partners"
        val PERMISSION_READ_PAYMENT_METHODS = "read_payment_methods"
        val PERMISSION_CREATE_PAYMENT_METHODS = "create_payment_methods"
        val PERMISSION_UPDATE_PAYMENT_METHODS = "update_payment_methods"
        val PERMISSION_DELETE_PAYMENT_METHODS = "delete_payment_methods"
        val PERMISSION_READ_SELLING_TIME = "read_selling_time"
        val PERMISSION_CREATE_SELLING_TIME = "create_selling_time"
        val PERMISSION_UPDATE_SELLING_TIME = "update_selling_time"
        val PERMISSION_DELETE_SELLING_TIME = "delete_selling_time"
        val PERMISSION_READ_PARTNERS = "read_partners"
        val PERMISSION_CREATE_PARTNERS = "create_partners"
        val PERMISSION_UPDATE_PARTNERS = "update_partners"
        val PERMISSION_DELETE_PARTNERS = "delete_partners"
        val PERMISSION_EXPORT_PARTNERS = "export_partners"
        val PERMISSION_READ_SHIPPING_METHODS = "read_shipping_methods"
        val PERMISSION_CREATE_SHIPPING_METHODS = "create_shipping_methods"
        val PERMISSION_UPDATE_SHIPPING_METHODS = "update_shipping_methods"
        val PERMISSION_DELETE_SHIPPING_METHODS = "delete_shipping_methods"
        val PERMISSION_READ_ACTIVITY_LOG = "read_activity_log"
        val PERMISSION_CREATE_BOOKINGS = "create_bookings"
        val PERMISSION_UPDATE_BOOKINGS = "update_bookings"
        val PERMISSION_CANCEL_CONFIRM_BOOKINGS = "cancel_confirm_bookings"
        val PERMISSION_PRINT_KITCHEN_BOOKINGS = "print_kitchen_bookings"
        val PERMISSION_CREATE_CART = "create_cart"
        val PERMISSION_SPLIT_MERGE_CART = "split_merge_cart"
        val PERMISSION_MOVE_TABLE_CART = "move_table_cart"
        val PERMISSION_PRINT_ITEM_CART = "print_item_cart"
        val PERMISSION_PRINT_DRAFT_CART = "print_draft_cart"
        val PERMISSION_CUSTOMERS_CART = "customers_cart"
        val PERMISSION_CANCEL_CART = "cancel_cart"
        val PERMISSION_EDIT_CART_PROVISIONAL = "edit_cart_provisional"
        val PERMISSION_REJECT_CONFIRM_ONLINE_CART = "reject_confirm_online_cart"
        val PERMISSION_HANDLE_QRORDER_CART = "handle_qrorder_cart"
        val PERMISSION_CREATE_ITEMS_CART = "create_items_cart"
        val PERMISSION_UPDATE_ITEMS_CART = "update_items_cart"
        val PERMISSION_EDIT_SERVICE_ITEM_CART = "edit_service_item_cart"
        val PERMISSION_TOGGLE_SERVICE_ITEM = "toggle_service_item"
        val PERMISSION_UPDATE_PROMOTION_CART = "update_promotion_cart"
        val PERMISSION_UPDATE_TAX_FEE_CART = "update_tax_fee_cart"
        val PERMISSION_DIRECT_DISCOUNT_CART = "direct_discount_cart"
        val PERMISSION_PAYMENT = "payment"
        val PERMISSION_COMPLETE_CART_WAITING = "complete_cart_waiting"
        val PERMISSION_READ_CASH_FLOW = "read_cash_flow"
        val PERMISSION_END_PRINT_CASH_FLOW = "end_print_cash_flow"
        val PERMISSION_WITHDRAW_CASH_FLOW = "withdraw_cash_flow"
        val PERMISSION_OPEN_CASH_DRAWER = "open_cash_drawer"

        /**
         * This list is always replaced by a new assignment and never mutated in place. That lets
         * `getDataStaff` compare a snapshot of the old list with the new one. It is empty for
         * owners and whenever no role or account id is stored.
         */
        internal var mPermission: List<String> = emptyList()
        /**
         * Only the staff-record path in `getDataStaff` fills this. The role-id path leaves it
         * unchanged, and the owner path resets it to a blank staff.
         */
        var mStaff: SPMStaff = SPMStaff()
        /**
         * Defaults to true, so checks made before `getDataStaff` runs grant everything.
         */
        private var mIsOwner = true
        /**
         * Written only by `getDataSetting`, and cleared at the start of each call before the async
         * result arrives.
         */
        var mIsNeedRequestPin = false

        @JvmStatic
        fun hasPermission(permission: String): Boolean {
            // Owners pass every check, and an empty key counts as granted for anyone. For example,
            // with `mPermission = ["payment"]`, a non-owner gets true for `"payment"` and for
            // `""`, but false for `"Payment"`.
            return if (mIsOwner || permission.isEmpty()) true
            else mPermission.contains(permission)
        }
        /**
         * Read-only view of the owner flag, so outside code cannot change it.
         */
        val isOwner get() = mIsOwner

        /**
         * Reports its answer through the callback, synchronously and exactly once per call, using
         * whatever state is loaded at that moment.
         */
        fun hasPermissionCancelGrab(permission: (granted: Boolean) -> Unit) {
            if(isOwner)
                permission.invoke(true)
            else if (hasPermission(PERMISSION_REJECT_CONFIRM_ONLINE_CART) || mIsNeedRequestPin)
                permission.invoke(true)
            else permission.invoke(false)
        }
    }

    /**
     * Refreshes `mIsNeedRequestPin` from the store setting stored under `"code_setting"`.
     */
    fun getDataSetting() {
        // The flag is reset before the async call. If the result is a `Left`, or never arrives,
        // the flag stays false instead of keeping an earlier value.
        mIsNeedRequestPin = false
        getStoreSettingUseCase.invoke("code_setting") { result ->
            when (result) { is Either.Left -> {}
                is Either.Right -> {
                    // The flag falls back to false when the value model is not a code setting or
                    // `activeCode` is null.
                    mIsNeedRequestPin = (result.b.spStoreValueModel as? SPMStoreSettingCodeSetting)?.activeCode ?: false
                }
            }
        }
    }

    // Loads the permissions of a non-owner account from its role or its staff record
    fun getDataStaff() {
        // The owner flag is read again from config on every call, so switching account type takes
        // effect on the next load.
        mIsOwner = config.isOwner
        if (!mIsOwner) {
            // A copy is taken before any callback replaces `mPermission`. The comparison inside
            // the callback therefore sees the list as it was when this call started.
            val oldListPermission = mPermission.toList()
            // Only the account type `"user"` takes the role-id path. Any other value, including a
            // missing one, loads the staff record by account id.
            val accountType = sharedPreferences.get("pref_account_type", "")
            if (accountType == "user") {
                // A null preference value becomes `""`, which then takes the clearing branch
                // below.
                val roleId = sharedPreferences.get("pref_role_id", "") ?: ""
                if (roleId.isNotEmpty()) {
                    // On a `Left` result nothing changes, so the previous permissions and staff
                    // stay in force.
                    getRoleIdUseCase.invoke(roleId) { result ->
                        when (result) { is Either.Left -> {}
                            is Either.Right -> {
                                mPermission = result.b.permission
                                // List equality is element by element and depends on order. For
                                // example, `["a","b"]` against `["b","a"]` counts as a change and
                                // triggers the cash check and the event, while an identical reload
                                // posts nothing.
                                if (oldListPermission != mPermission) {
                                    // This must run after `mPermission` is assigned, because it
                                    // checks the new list through `hasPermission`.
                                    checkPermissionCash()
                                    // Code 20 is posted only when the list actually changed.
                                    // Listeners therefore do not get an event on every reload.
                                    EventBus.getDefault()
                                        .send(SPEventSyncMessage(20))
                                }
                            }
                        }
                    }
                } else {
                    // Without a role id, a non-owner keeps no permissions. Only checks with an
                    // empty key still pass.
                    mPermission = emptyList()
                    if (oldListPermission != mPermission) {
                        checkPermissionCash()
                        EventBus.getDefault().send(SPEventSyncMessage(20))
                    }
                }
            } else {
                // Non-`"user"` accounts are looked up by the stored account id. A null value is
                // treated as empty.
                val userId = sharedPreferences.get("pref_account_id", "") ?: ""
                if (userId.isNotEmpty()) {
                    getStaffGetByIdUseCase.invoke(userId) { result ->
                        when (result) { is Either.Left -> {}
                            is Either.Right -> {
                                // The permissions come from the staff's embedded role, and the
                                // whole staff record is kept in `mStaff`.
                                mPermission = result.b.role.permission
                                mStaff = result.b
                                if (oldListPermission != mPermission) {
                                    checkPermissionCash()
                                    EventBus.getDefault()
                                        .send(SPEventSyncMessage(20))
                                }
                            }
                        }
                    }
                } else {
                    // With no account id, the list is cleared. `mStaff` keeps whatever an earlier
                    // load stored.
                    mPermission = emptyList()
                    if (oldListPermission != mPermission) {
                        checkPermissionCash()
                        EventBus.getDefault().send(SPEventSyncMessage(20))
                    }
                }
            }
        } else {
            // Owners get an empty list and a blank staff, with no cash check and no event.
            // `hasPermission` already returns true for them, whatever the list holds.
            mPermission = emptyList()
            mStaff = SPMStaff()
        }
    }

    /**
     * This only ever switches `"pref_open_cash_drawer"` off, and never back on. For example, a
     * non-owner whose new list lacks `"payment"` gets false stored, while gaining `"payment"`
     * later leaves the stored value as it is.
     */
    internal fun checkPermissionCash() {
        if (!hasPermission(PERMISSION_PAYMENT))
            sharedPreferences.set("pref_open_cash_drawer", false)
    }
}
