/*
 * Holds the fixed strings the staff app shares: screen-origin markers, QR-order action names,
 * shipping and delivery codes, remote-config keys, voucher and invoice types, sync version keys
 * and tags, and print modes. They are grouped as nested objects under one singleton, so callers
 * write Constant.Group.NAME and never create an instance. Most entries are const val compile-time
 * strings. Those delegated through lazy or lazyOf still read as String, but they are not
 * compile-time constants, so they can't be used in annotation arguments or other const
 * expressions. Several names share one value (for example "completed", "delete", "vi"), so a
 * stored string can't show which constant produced it.
 */
package com.norsano.fnb.staff.data.util

object Constant {

    /**
     * Each value is identical to its constant name.
     */
    const val FROM_SCREEN_MENU = "FROM_SCREEN_MENU"
    const val FROM_ACTIVE = "FROM_ACTIVE"

    /**
     * The words here come in a different order from ActionMessageQrOrder.QR_ORDER_WAITING_PAYMENT,
     * so the two strings are never equal.
     */
    const val WAITING_PAYMENT_QR_ORDER = "waiting_payment_qr_order"

    /**
     * Every cancel value uses the "canceled_" form, even where the constant is named CANCEL_, so a
     * hand-typed "cancel_..." string would match none of them.
     */
    object ActionMessageQrOrder {
        const val CREATE_QR_ORDER_CART = "create_qr_order_cart"
        const val COMPLETED_ALL_QR_WAITING_PAYMENT = "completed_all_qr_waiting_payment"
        const val CANCELED_ALL_QR_WAITING_PAYMENT = "canceled_all_qr_waiting_payment"

        const val COMPLETED_ALL_QR_CALL_STAFF = "completed_all_qr_call_staff"
        const val CANCEL_ALL_QR_CALL_STAFF = "canceled_all_qr_call_staff"

        const val QR_ORDER_WAITING_PAYMENT = "qr_order_waiting_payment"
        const val COMPLETED_QR_ORDER_WAITING_PAYMENT = "completed_qr_order_waiting_payment"
        const val CANCEL_QR_ORDER_WAITING_PAYMENT = "canceled_qr_order_waiting_payment"

        const val QR_ORDER_CALL_STAFF = "qr_order_call_staff"
        const val COMPLETED_QR_ORDER_CALL_STAFF = "completed_qr_order_call_staff"
        const val CANCELED_QR_ORDER_CALL_STAFF = "canceled_qr_order_call_staff"

        const val MERGE_QR_ORDER_CART = "merge_qr_order_cart"
        const val APPROVE_QR_ORDER_CART = "approve_qr_order_cart"
        const val DELETE_QR_ORDER_CART = "delete_qr_order_cart"
    }

    /**
     * Each lazy block runs once, on first read, and its result is cached; every value is the
     * constant's own name.
     */
    object SettingKeyShipping {
        val STORE_NAME by lazy { "STORE_NAME" }
        val STORE_PROVINCE by lazy { "STORE_PROVINCE" }
        val STORE_ADDRESS by lazy { "STORE_ADDRESS" }
        val NOTE by lazy { "NOTE" }
        val LAT by lazy { "LAT" }
        val LNG by lazy { "LNG" }
        val STORE_PHONE by lazy { "STORE_PHONE" }
    }

    /**
     * The GRAB_EXPRESS constants here, in ShippingTypeEstimate and in ShippingType use three
     * spellings: mixed case, upper case with a hyphen, and lower case joined. A case-sensitive
     * equals between any two of them is false.
     */
    object SettingKeyMethodShipping {
        val GRAB_EXPRESS by lazy { "GrabExpress" }
    }

    /**
     * lazyOf wraps a value that already exists, so reading these does no deferred work.
     */
    object ShippingTypeEstimate {
        val AHAMOVE by lazyOf("AHAMOVE")
        val GRAB_EXPRESS by lazyOf("GRAB-EXPRESS")
    }


    /**
     * The SGN id here also appears as the prefix of SGN_BIKE and SGN_EXPRESS below.
     */
    object ServiceIdGrabExpress {
        val HNI by lazyOf("HNI")
        val SGN by lazyOf("SGN")
    }

    /**
     * Each value is a prefix plus "-BIKE" or "-EXPRESS", so HAN_BIKE reads "HAN-BIKE". For the
     * SERVICE_ names, the prefix in the value differs from the letters in the name.
     */
    object ServiceDeliveryType {
        val HAN_BIKE by lazyOf("HAN-BIKE")
        val SGN_BIKE by lazyOf("SGN-BIKE")
        val HAN_EXPRESS by lazyOf("HAN-EXPRESS")
        val SGN_EXPRESS by lazyOf("SGN-EXPRESS")
        val SERVICE_DN_BIKE by lazyOf("DAD-BIKE")
        val SERVICE_DN_EXPRESS by lazyOf("DAD-EXPRESS")
        val SERVICE_CT_BIKE by lazyOf("VCA-BIKE")
        val SERVICE_CT_EXPRESS by lazyOf("VCA-EXPRESS")
    }

    /**
     * All values are lower case with no separator.
     */
    object ShippingType {
        val AHAMOVE by lazyOf("ahamove")
        val GRAB_FOOD by lazyOf("grabfood")
        val GRAB_EXPRESS by lazyOf("grabexpress")
        val SHOPEE_FOOD by lazyOf("shopeefood")
        val GO_FOOD by lazyOf("gofood")
    }

    object ThermalBag {
        /**
         * The leading hyphen belongs to the value, so it is carried into any concatenation or
         * comparison.
         */
        val THERMALBAG by lazyOf("-THERMALBAG")
    }


    /**
     * Each value is its constant name. LIST_STORE_FOR_HIDE_HOST and LIST_STORE_FOR_SHOW_HOST are
     * distinct keys.
     */
    object RemoteConfigStoreIdHaixom {
        const val LIST_STORE_FOR_HIDE_GO_FOOD = "LIST_STORE_FOR_HIDE_GO_FOOD"
        const val LIST_STORE_FOR_HIDE_TOTAL_MONEY = "LIST_STORE_FOR_HIDE_TOTAL_MONEY"
        const val LIST_STORE_FOR_HIDE_PRINT_AGAIN = "LIST_STORE_FOR_HIDE_PRINT_AGAIN"
        const val LIST_STORE_FOR_HIDE_HOST = "LIST_STORE_FOR_HIDE_HOST"
        const val LIST_STORE_FOR_SHOW_HOST = "LIST_STORE_FOR_SHOW_HOST"
        const val LIST_STORE_FOR_ORDER_CODE = "LIST_STORE_FOR_ORDER_CODE"
        const val LIST_STORE_LOG_PRINT = "LIST_STORE_LOG_PRINT"
        const val LIST_STORE_FOR_HIDE_ACTION_MERGE_SPLIT = "LIST_STORE_FOR_HIDE_ACTION_MERGE_SPLIT"
        const val URL_SAPO_INVOICE = "URL_SAPO_INVOICE"
    }

    object CategoryPrimaryType {
        const val STOCKTAKING_PAYMENT = "stocktaking_payment"
        const val STOCKTAKING_RECEIPT = "stocktaking_receipt"
        const val DCR_DEBT_RECEIPT = "dcr_debt_receipt"
    }

    /**
     * table voucher
     * */
    object VoucherStatus {
        /**
         * COMPLETED has the same value as the top-level COMPLETED and TAG_VERSION_COMPLETED.
         */
        val PAID by lazyOf("paid")
        val COMPLETED by lazyOf("completed")
    }

    object PartnerType {
        const val CUSTOMER = "customer"
        const val PARTNER = "partner"
        const val OTHER = "other"
    }

    object VoucherType {
        /**
         * "payment" is also the value of TAG_VERSION_PAYMENT.
         */
        const val VOUCHER_TYPE_PAYMENT = "payment"
        const val VOUCHER_TYPE_RECEIPT = "receipt"
    }

    object CsatType {
        /**
         * These are plain val, not const, so they are set when the CsatType object is first
         * accessed.
         */
        val SERVICE = "service"
        val PRODUCT = "product"
    }

    const val SP_UPDATE_MODEL_VIEW = "SP_UPDATE_MODEL_VIEW"


    /**
     * ACTION_DELETE and TAG_VERSION_DELETE are both "delete".
     */
    const val ACTION_DELETE = "delete"
    const val ACTION_PRINT = "print"

    const val SETTING_TAX_ITEM = "SETTING_TAX_ITEM"
    const val SETTING_KEY_TIME_REPORT = "time_report"
    const val SEPARATOR = ";"
    /**
     * PERSONAL and ORIGANIZATION have the same values as TypeExportInvoice.PERSONAL and
     * TypeExportInvoice.ORGANIZATION.
     */
    const val PERSONAL = "personal"
    const val ORIGANIZATION = "organization"
    const val PROCESSING = "processing"
    const val COMPLETED = "completed"
    const val CANCELED = "canceled"

    /**
     * shared preference model view update
     */
    const val VERSION_KEY_ITEM = "item"
    /**
     * The value often differs from the constant name: VERSION_KEY_ORDER_NEED_PRINT is
     * "order_print" and VERSION_KEY_BOOKING is "table_booking". The value, not the name, is the
     * actual key string.
     */
    const val VERSION_KEY_CART = "cart"
    const val VERSION_KEY_CART_PRINT = "cart_print"
    const val VERSION_KEY_ORDER = "order"
    const val VERSION_KEY_ORDER_NEED_PRINT = "order_print"
    const val VERSION_KEY_COMBO = "combo"
    const val VERSION_KEY_DISCOUNT = "discount"
    const val VERSION_KEY_DEFAULT_ITEM = "default_item"
    const val VERSION_KEY_TAX_FEE = "tax"
    const val VERSION_KEY_USER = "user"
    const val VERSION_KEY_CATEGORY = "category"
    const val VERSION_KEY_CUSTOMER = "customer"
    const val VERSION_KEY_QR_MESSAGE = "qr_message"
    const val VERSION_KEY_BOOKING = "table_booking"
    const val VERSION_KEY_MODIFY_SET = "modify_set"
    const val VERSION_KEY_ROLE = "role"
    const val VERSION_KEY_SERVICE_FEE = "service_fee"
    const val VERSION_KEY_STORE = "store"
    const val VERSION_KEY_MESSAGE = "message"


    /**
     * These continue the same VERSION_KEY_ set. Each value must stay distinct from every other
     * one, or two entries would share one preference key.
     */
    const val VERSION_KEY_MENU = "menu"
    const val VERSION_KEY_AREA = "area"
    const val VERSION_KEY_PAYMENT_METHOD = "payment_method"
    const val VERSION_KEY_KITCHEN = "kitchen"
    const val VERSION_KEY_KITCHEN_RECEIPT = "kitchen_receipt"
    const val VERSION_KEY_CASH = "cash"
    const val VERSION_KEY_STOCK_UNIT = "stock_unit"
    const val VERSION_KEY_SYSTEM = "system"
    const val VERSION_KEY_SHIPPING_METHOD = "shipping_method"
    const val VERSION_KEY_INGREDIENT = "ingredient"
    const val VERSION_KEY_STORE_SETTING = "store_setting"

    /**
     * type voucher
     */
    const val VOUCHER_TYPE = "VOUCHER_TYPE"

    /**
     * Time
     */

    var TIME_REPORT_DEFAULT = "{\"hourse\":\"00\",\"minute\":\"00\"}"


    const val VERSION_READ_TIME = "read_time"
    const val TAG_VERSION_ADD = "add"
    const val TAG_VERSION_UPDATE = "update"
    /**
     * Unlike most values here, this one joins its words with a hyphen instead of an underscore.
     */
    const val TAG_VERSION_UPDATE_STOCk = "update-stock"
    const val TAG_VERSION_DELETE = "delete"
    /**
     * COMPLETE and COMPLETED are different strings, as are CANCEL and CANCELED, so a tag equal to
     * one never equals the other.
     */
    const val TAG_VERSION_COMPLETE = "complete"
    const val TAG_VERSION_COMPLETED = "completed"
    const val TAG_VERSION_CANCEL = "cancel"
    const val TAG_VERSION_CANCELED = "canceled"
    const val TAG_VERSION_PAYMENT = "payment"
    const val TAG_VERSION_REFUND = "refund"
    /**
     * The "action_" prefix keeps these apart from TAG_VERSION_ADD and TAG_VERSION_UPDATE.
     */
    const val TAG_ACTION_CREATE = "action_create"
    const val TAG_ACTION_UPDATE = "action_update"
    const val CALL_STAFF = "call_staff"

    /**
     * Each value is identical to its constant name.
     */
    const val MERCHANT_ID = "MERCHANT_ID"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val VERIFY_ID = "VERIFY_ID"

    object AuthKey {
        /**
         * Each of the four values is only a label string naming its part.
         */
        const val PART_1 = "AUTH_KEY_PART_1"
        const val PART_2 = "AUTH_KEY_PART_2"
        const val PART_3 = "AUTH_KEY_PART_3"
        const val PART_4 = "AUTH_KEY_PART_4"
    }

    object Online {
        const val WEB_ORDER = "web_order"
        /**
         * Online.VIETNAM and Language.VIETNAM are both "vi".
         */
        const val VIETNAM = "vi"
    }

    object Language {
        const val ENGLISH = "en"
        const val VIETNAM = "vi"
    }

    const val TYPE_TIME_PICKER = "TYPE_TIME_PICKER"

    object ModeConnectService {
        /**
         * DEFAULT and PREVENTIVE differ only by the trailing "2".
         */
        const val DEFAULT = "fnb"
        const val HOST_PC = "host_pc"
        const val PREVENTIVE = "fnb2"
    }

    object Filter {
        /**
         * Lazily computed like SettingKeyShipping, and each value is its own name.
         */
        val QUERY_ORDER by lazy { "QUERY_ORDER" }
        val PAYMENTS by lazy { "PAYMENTS" }
        val CUSTOMER by lazy { "CUSTOMER" }
        val CASHIER by lazy { "CASHIER" }
        val CASHIER_ID by lazy { "CASHIER_ID" }
        val PAYMENT_ID by lazy { "PAYMENT_ID" }
        val CUSTOMER_ID by lazy { "CUSTOMER_ID" }
    }

    object TypeExportInvoice {
        /**
         * Each anonymous value is the matching plain value with "anonymous_" in front.
         */
        const val ANONYMOUS_ORGANIZATION = "anonymous_organization"
        const val ORGANIZATION = "organization"
        const val ANONYMOUS_PERSONAL = "anonymous_personal"
        const val PERSONAL = "personal"
    }

    const val IS_SHOW_COMPARE = "IS_SHOW_COMPARE"
    const val IS_COMPARE = "IS_COMPARE"

    const val VOUCHER_SAMPLE = "VOUCHER_SAMPLE"
    const val VOUCHER_DETAIL = "VOUCHER_DETAIL"

    const val TYPE_HEADER_TAX_ITEM = "header_tax_item"

    const val IS_FIREBASE = "IS_FIREBASE"

    const val TYPE_TIME_COMPARE = "TYPE_TIME_COMPARE"

    object TypePrint {
        /**
         * Each value is its constant name.
         */
        const val PRINT_INTERNAL = "PRINT_INTERNAL"
        const val PRINT_WIFI_LAN = "PRINT_WIFI_LAN"
        const val PRINT_HOST = "PRINT_HOST"
    }
    /**
     * Its value is identical to its name, like the other argument keys above.
     */
    const val ARGUMENT_CASH_FLOW = "ARGUMENT_CASH_FLOW"

}
