/*
 * Gathers the string keys, numeric limits, date-format patterns and two regex validators that
 * other code reads by name. Top-level members sit directly on the singleton, and related values
 * are grouped into nested objects reached as AppConstant.Group.NAME. Most entries are compile-time
 * constants. The date-picker and date-time groups hold plain vals built with lazyOf, and the Hanoi
 * list is a shared mutable list. The two validators keep no state beyond their precompiled
 * patterns.
 */
package com.norsano.fnb.staff.features.utils.common

import java.util.regex.Pattern

object AppConstant {
    const val FROM_LOGIN = "FROM_LOGIN"
    const val GO_KITCHEN = "GO_KITCHEN"
    const val PAYMENT_ID = "PAYMENT_ID"
    const val PAYMENT_INFO = "PAYMENT_INFO"
    const val EINVOICE = "EINVOICE"
    const val TOTAL_MONEY = "TOTAL_MONEY"
    const val IS_PAYMENT = "IS_PAYMENT"
    const val PRINTER_TYPE = "PRINTER_TYPE"
    const val PRINT_KITCHEN = "PRINT_KITCHEN"
    const val ORDER = "ORDER"
    const val FROM_SCREEN = "FROM_SCREEN"
    const val FROM_CUSTOMER = "FROM_CUSTOMER"
    const val FROM_SAVE = "FROM_SAVE"
    const val CUSTOMER_ID = "CUSTOMER_ID"
    const val CUSTOMER_NAME = "CUSTOMER_NAME"
    /**
     * The string value, not the constant's name, is what two pieces of code must agree on.
     * Renaming a constant is harmless, but editing its text breaks any match. Case matters, so
     * "position" and "POSITION" are different keys.
     */
    const val POSITION = "position"
    const val ITEM = "item"
    const val FROM_WAIT_CONFIRM = "FROM_WAIT_CONFIRM"
    const val FROM_DETAIL_ORDER = "FROM_DETAIL_ORDER"
    const val LIST_DISCOUNT = "LIST_DISCOUNT"
    const val IS_SELECT_DISCOUNT = "IS_SELECT_DISCOUNT"
    const val DISCOUNT_SELECTED = "DISCOUNT_SELECTED"
    const val FROM_HOME = "from_home"
    const val IS_HANDED = "IS_HANDED"
    const val FROM_VN_PAY = "FROM_VN_PAY"
    const val FROM_NOTIFICATION = "FROM_NOTIFICATION"
    const val IS_AHAMOVE_EDIT = "IS_AHAMOVE_EDIT"
    const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
    const val NOTIFICATION_ID = "NOTIFICATION_ID"
    /**
     * Unlike the other keys, these two values are dotted strings that start with the app's package
     * name.
     */
    const val INTENT_KBANK_REGISTER = "com.norsano.fnb.staff.kbank.REGISTRATION"
    const val INTENT_KBANK_PAYMENT = "com.norsano.fnb.staff.kbank.PAYMENT"

    const val FROM_PAYMENT = "from_payment"
    const val SAVE = "save"
    const val DETAIL_SHIFT = "DETAIL_SHIFT"
    const val DETAIL_EINVOICE = "DETAIL_EINVOICE"
    const val BILL_NUMBER = "BILL_NUMBER"
    const val KITCHEN_RECEIPT_NUMBER = "KITCHEN_RECEIPT_NUMBER"
    const val KITCHEN_RECEIPT_UNIQUE = "KITCHEN_RECEIPT_UNIQUE"
    const val CHANGE_POSITION = "changePosition"
    const val DATA_LIST = "dataList"

    const val ITEM_ID = "ITEM_ID"
    const val ORDER_ID = "ORDER_ID"
    const val CART_MODEL_VIEW = "cart_model_view"
    const val CURRENT_ITEM = "CURRENT_ITEM"
    const val CURRENT_COUNT = "CURRENT_COUNT"
    const val COMBO_MODEL_VIEW = "combo_model_view"
    const val ITEM_MODEL_VIEW = "item_model_view"

    const val DIALOG_PIN = "DIALOG_PIN"
    const val DIALOG_DISCOUNT = "DIALOG_DISCOUNT"
    const val COMBO = "combo"
    const val TAX = "tax"

    const val TYPE = "type"
    /**
     * The list is created on first access and then shared. Because it is mutable, an add or remove
     * by one caller is seen by every later caller. Entries are lowercase with accented letters, so
     * an exact equals only matches input in the same case and Unicode form.
     */
    val listValidHN by lazy {
        mutableListOf(
            "hà nội",
            "hà nội,",
            ",hà nội",
            "hà nội,"
        )
    }

    const val IS_DECREASE = "IS_DECREASE"

    /**
     * This is a two-character string, so it has to be compared as text: "0" or the number 0 does
     * not match.
     */
    const val QRCODE_SUCCESS = "00"

    /**
     * Together with MIN_QUANTITY this gives a quantity span of 1 to 99999. Both are Int constants.
     */
    const val MAX_QUANTITY = 99999

    const val MIN_QUANTITY = 1

    const val FROM_CART = "FROM_CART"
    const val FROM_CLOSE_SHIFT = "FROM_CLOSE_SHIFT"
    const val FROM_DELIVERY = "FROM_DELIVERY"
    const val MPOS_URL_KBANK_LIVE = "com.kbankvn.softpos"
    /**
     * The UAT value is the live value plus ".uat", so a startsWith check on the live name would
     * also match the UAT one.
     */
    const val MPOS_URL_KBANK_UAT = "com.kbankvn.softpos.uat"

    const val CLIENT_ID = "CLIENT_ID"
    const val PASS_WORD = "PASS_WORD"
    const val SPM_DISCOUNT = "SPM_DISCOUNT"
    const val SPM_CART = "SPM_CART"
    const val ORDERS = "ORDERS"

    const val TIME_DELAY = 1200L

    const val READ_EXTERNAL_STORAGE_REQUEST_CODE = 11221

    const val IS_NOT_ONLINE = "is_not_online"

    const val TYPE_KITCHEN_ITEM = "TYPE_KITCHEN_ITEM"

    const val FROM_GRAB = "FROM_GRAB"


    const val KEY = "key"

    const val TYPE_VNPAY_OR_MPOS = "TYPE_VNPAY_OR_MPOS"

    const val TYPE_PAYMENT_METHOD = "TYPE_PAYMENT_METHOD"

    const val DIALOG_INPUT_QUANTITY = "DIALOG_INPUT_QUANTITY"

    const val DIALOG_INPUT_MOD_SET = "DIALOG_INPUT_MOD_SET"

    const val DIALOG_MERGE_WITH_DISCOUNT = "DIALOG_MERGE_WITH_DISCOUNT"

    const val DIALOG_INPUT_NEW = "DIALOG_INPUT_NEW"

    const val DIALOG_INPUT_UP = "DIALOG_INPUT_UP"

    const val SP_SHIPPING_INFO = "SP_SHIPPING_INFO"
    const val UNIT_HOUR = "hours"
    const val UNIT_MINUTE = "minute"


    const val UNIT_DAY = "day"

    const val CALL_SHIP = "call_shipper"

    const val PAYMENT_NAME = "PAYMENT_NAME"

    /**
     * The first character is a plus sign or a digit, followed by 7 to 19 digits, for 8 to 20
     * characters in total. "12345678" (8 chars) passes, "0912345" (7 chars) fails, and spaces or
     * dashes anywhere fail.
     */
    private var phonePatternNew: Pattern = Pattern.compile("^[+0-9][0-9]{7,19}$")

    /**
     * matches() must consume the whole input, so an empty string or one with trailing text returns
     * false.
     */
    fun isValidPhoneNew(target: CharSequence): Boolean {
        return phonePatternNew.matcher(target).matches()
    }

    private var emailPattern: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
    )

    /**
     * The whole input must fit the pattern, just as in isValidPhoneNew.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return emailPattern.matcher(target).matches()
    }

    object TypePartnerInvoice {
        const val CONNECTED = "connected"
    }

    object TypeExportForInvoice {
        const val DRAFT = "draft"
        const val WAITTING_TO_SIGN = "waiting_to_sign"

    }

    object TypeSaveCart {
        const val SAVE_ALL_TABLE = "SAVE_ALL_TABLE"
        const val SAVE_WITHOUT_DO_WORK_WORKER = "SAVE_WITHOUT_DO_WORK_WORKER"
        const val SAVE_WITHOUT_SYNC = "SAVE_WITHOUT_SYNC"
    }

    object DatePicker {

        const val IS_COMPARE = "IS_COMPARE"

        const val IS_SHOW_COMPARE = "IS_SHOW_COMPARE"

        const val TYPE_TIME_PICKER = "TYPE_TIME_PICKER"

        const val TYPE_TIME_COMPARE = "TYPE_TIME_COMPARE"

        /**
         * lazyOf wraps a value that already exists, so nothing is deferred. These are ordinary
         * String vals read through a getter, not compile-time constants, and they cannot be used
         * where a const is required, such as annotation arguments.
         */
        val START_TIME by lazyOf("START_TIME")

        val END_TIME by lazyOf("END_TIME")
        val QUICK_TODAY by lazyOf("QUICK_TODAY")
        val QUICK_YESTERDAY by lazyOf("QUICK_YESTERDAY")
        val COMPARE_PRE_DAY by lazyOf("COMPARE_PRE_DAY")

        val COMPARE_SAME_WEEKDAY by lazyOf("COMPARE_SAME_WEEKDAY")

        val QUICK_THIS_WEEK by lazyOf("QUICK_THIS_WEEK")

        val QUICK_PRE_WEEK by lazyOf("QUICK_PRE_WEEK")

        val QUICK_7_DAY by lazyOf("QUICK_7_DAY")

        val COMPARE_PERIOD_WEEK by lazyOf("COMPARE_PERIOD_WEEK")

        val COMPARE_4_WEEKDAY by lazyOf("COMPARE_4_WEEKDAY")

        val QUICK_THIS_MONTH by lazyOf("QUICK_THIS_MONTH")

        val QUICK_PRE_MONTH by lazyOf("QUICK_PRE_MONTH")

        val QUICK_30_DAY by lazyOf("QUICK_30_DAY")

        val COMPARE_PERIOD_MONTH by lazyOf("COMPARE_PERIOD_MONTH")

        val COMPARE_SAME_MONTH by lazyOf("COMPARE_SAME_MONTH")

        val QUICK_365_DAY by lazyOf("QUICK_365_DAY")

        val QUICK_THIS_YEAR by lazyOf("QUICK_THIS_YEAR")

        val QUICK_PRE_YEAR by lazyOf("QUICK_PRE_YEAR")

        val COMPARE_PERIOD_YEAR by lazyOf("COMPARE_PERIOD_YEAR")

        val OTHER by lazyOf("OTHER")
    }

    /**
     * ORDER holds the same text as AppConstant.ORDER, and OTHER matches DatePicker.OTHER. Where
     * values from several groups are mixed, a string comparison cannot tell these apart.
     */
    object Print {
        const val KITCHEN = "KITCHEN"
        const val ORDER = "ORDER"
        const val LABEL = "LABEL"
        const val TEMP = "TEMP"
        /**
         * This is the only lowercase value in this group, and equality is case-sensitive.
         */
        const val INVENTORY = "inventory"
        const val OTHER = "OTHER"
    }

    object DateTime {
        /**
         * 3600000 = 60 × 60 × 1000 and 60000 = 60 × 1000, both Int. DAY_VALUE is 24 × 3600000 as a
         * Long. Multiplying HOUR_VALUE by an Int stays in Int: 596 hours gives 2,145,600,000 and
         * fits, but 597 gives 2,149,200,000 and overflows past 2,147,483,647.
         */
        const val HOUR_VALUE = 3600000
        const val MINUTE_VALUE = 60000
        const val DAY_VALUE = 86400000L
        /**
         * These pattern letters use HH for the 24-hour clock, MM for month and mm for minutes.
         */
        val DD_MM_YYYY_HH_MM_SS by lazyOf("dd/MM/yyyy HH:mm:ss")
        val DD_MM_YYYY_HH_MM by lazyOf("dd/MM/yyyy HH:mm")
        /**
         * A newline splits date and time onto two lines of the formatted text.
         */
        val DD_MM_YYYY_HH_MM_SS_ENTER by lazyOf("dd/MM/yyyy\nHH:mm:ss")
        val YEAR by lazyOf("yyyy")
        val HH_MM by lazyOf("HH:mm")
        val MONTH_DOT_YEAR by lazyOf("MM.yyyy")
        val HH_MM_DD_MM_YYYY by lazyOf("HH:mm dd/MM/yyyy")
        val HH_MM_DD_MM by lazyOf("HH:mm dd/MM")
        val HH_MM_DD_MM_YYYY_SP by lazyOf("HH:mm - dd/MM/yyyy")
        val HH_MM_SS_DD_MM_YYYY_SP by lazyOf("HH:mm:ss - dd/MM/yyyy")
        val DD_MM_YYYY by lazyOf("dd/MM/yyyy")
        val HH_MM_SS by lazyOf("HH:mm:ss")
        val HH by lazyOf("HH")
        /**
         * Despite the name, this holds "mm", which is minutes. MM_YYYY below uses "MM" for month.
         */
        val MM by lazyOf("mm")
        val MM_YYYY by lazyOf("MM/yyyy")
        /**
         * "EEEE" is the full weekday name, not the short form the constant's name suggests.
         */
        val EEE by lazyOf("EEEE")

    }

    object Channels {
        const val AT_STORE = "at_store"
    }

    object Invoice {
        const val SAPO_INVOICE = "sapo_invoice"
        const val S_INVOICE = "s_invoice"
        const val M_INVOICE = "m_invoice"
        const val ME_INVOICE = "me_invoice"
    }

    object OrderDebitType {
        /**
         * Callers compare against these values, and the spellings differ from the names:
         * "no_debt", "debt_free" and "debit".
         */
        const val NO_DEBIT = "no_debt"
        const val DEBIT_FREE = "debt_free"
        const val DEBIT = "debit"
    }

    object PaymentStatus {
        const val UNPAID = "unpaid"
        const val SUCCESS = "success"
    }
    object PermissionForAndroid13Above {

        const val ALL = ""
        const val PER_READ_MEDIA_VIDEO = "READ_MEDIA_VIDEO"
        const val PER_READ_MEDIA_AUDIO = "READ_MEDIA_AUDIO"
        const val PER_READ_MEDIA_IMAGES = "READ_MEDIA_IMAGES"

        const val PER_READ_MEDIA_IMAGES_AND_VIDEO = "READ_MEDIA_IMAGES_AND_VIDEO"

    }

    object StatusPrint {
        const val WATTING = "watting"
        const val SUCCESS = "success"
        const val FAILURE = "failure"
    }

    object OptionClass {
        /**
         * ITEM here has the same text as the top-level AppConstant.ITEM, "item".
         */
        const val ORDER = "order"
        const val ITEM = "item"
    }

    object StatusDeviceKBank {
        const val WAITING_FOR_ACTIVE = "WAITING_FOR_ACTIVE"
        const val ACTIVE = "ACTIVE"
    }

    object ITEM_SERVICE_TYPE {
        const val FIRST = "first"
        const val OTHER = "other"
        const val SPECIAL = "special"
    }

    /**
     * Unlike most of the other keys, these values are camelCase.
     */
    object TypeKeyLogFirebase {
        const val TIME_COMPLETE = "timeComplete"
        const val TIME_REQUEST = "timeRequest"
        const val SESSION_ID = "sessionId"
        const val USER_ID = "userId"
        const val MERCHANT_ID = "merchantId"
        const val STORE_ID = "storeId"
        const val DEVICE_ID = "deviceId"
        const val PRINTER_NAME = "printerName"
        const val PRINT_TYPE = "printType"
        const val STATUS = "status"
        const val SELECTED_VARIANT = "selectedVariant"
        const val SELECTED_VARIANT_INDEX = "selectedVariantIndex"
        const val SEARCH_RESULTS = "searchResults"
        const val OBJECT_PRINT = "objectPrint"
        const val PRINT_METHOD = "printMethod"
        const val KEYWORD = "keyword"
    }

}
