/*
 * Groups the string keys that name store setting sections, from shift and cash management to
 * printing, kitchen, QR ordering and notifications.
 */
package com.norsano.fnb.staff.domain.model.setting_store

/**
 * SOURCE retention keeps the annotation out of compiled classes, so it serves only as a marker in
 * source.
 */
@Retention(
    AnnotationRetention.SOURCE
)
annotation class SPSettingStatus {
    /**
     * Each key is a compile-time constant, so uses are inlined as plain strings.
     */
    companion object {
        const val SHIFT_MANAGEMENT = "shift_management"
        const val INVENTORY_SHEET = "inventory_sheet"
        const val CODE_SETTING = "code_setting"
        const val SETTING_EINVOICE = "einvoice"
        const val ORDER_SETTINGS = "order_settings"
        const val KITCHEN_SETTING = "kitchen_setting"
        const val PRINTER_KITCHEN_DISPLAY = "display_kitchen_template"
        const val PRINTER_STAMP_DISPLAY = "display_stamp_template"
        const val CASH_MANAGE_OLD = "cash_manage"
        const val CODE_BOOKING_PLANT = "booking_management"
        const val TIME_REPORT = "time_report"
        const val LABEL_PRINT_SETTING = "label_print_setting"
        const val PRINTER_DISPLAY = "printer_display"
        /**
         * Separate from ORDER_SETTINGS: the two keys differ only by the trailing "s".
         */
        const val ORDER_SETTING = "order_setting"
        const val SETTING_NOTIFICATION = "notification_setting"
        const val SETTING_ITEM_DEFAULT = "default_items"
        const val SETTING_PRINT = "printer_setting"
        const val SETTING_SELL = "sell_setting"
        const val COLOR_SETTING = "color_setting"
        const val VIBRATE_SETTING = "vibrate_setting"
        const val SETTING_QR_ORDER = "qr_order"
    }
}
