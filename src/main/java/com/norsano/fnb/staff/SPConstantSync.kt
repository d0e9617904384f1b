/*
 * Holds the constants that describe sync records: numeric priorities for each entity and
 * operation, plus entity type names and action names as strings.
 */
package com.norsano.fnb.staff

class SPConstantSync {
    companion object {
        /**
         * Priorities are derived from a base per group; the item group resolves to create 230,
         * update 220, delete 210.
         */
        const val PRIORITY_CREATE_ITEM = 230
        const val PRIORITY_UPDATE_ITEM = PRIORITY_CREATE_ITEM - 10
        const val PRIORITY_DELETE_ITEM = PRIORITY_UPDATE_ITEM - 10

        /**
         * The cart group resolves to delete 140, create 130, cancel item 125, update 120, cancel
         * or delete 110, complete 100; delete here sits above create, unlike the item and order
         * groups.
         */
        const val PRIORITY_CREATE_CART = 130
        const val PRIORITY_COMPLETE_CART = PRIORITY_CREATE_CART - 30
        const val PRIORITY_CANCEL_OR_DELETE_CART = PRIORITY_CREATE_CART - 20
        const val PRIORITY_UPDATE_CART = PRIORITY_CREATE_CART - 10
        const val PRIORITY_DELETE_CART = PRIORITY_UPDATE_CART + 20
        const val PRIORITY_CANCEL_ITEM_CART = PRIORITY_UPDATE_CART + 5

        /**
         * The order group resolves to create 30, update 20, cancel 10.
         */
        const val PRIORITY_CREATE_ORDER = 30
        const val PRIORITY_UPDATE_ORDER = PRIORITY_CREATE_ORDER - 10
        const val PRIORITY_CANCEL_ORDER = PRIORITY_UPDATE_ORDER - 10

        /**
         * These derive from the item update value: 220 + 90 = 310 for update and 320 for create,
         * which puts both above every item priority.
         */
        const val PRIORITY_UPDATE_OBJECT_ITEM = PRIORITY_UPDATE_ITEM + 90
        const val PRIORITY_CREATE_OBJECT_ITEM = PRIORITY_UPDATE_OBJECT_ITEM + 10

        /**
         * Bookings are negative: create -200, update -210, receive -220, cancel -230.
         */
        const val PRIORITY_CREATE_BOOKING = -200
        const val PRIORITY_UPDATE_BOOKING = PRIORITY_CREATE_BOOKING - 10
        const val PRIORITY_CANCEL_BOOKING = PRIORITY_UPDATE_BOOKING - 20
        const val PRIORITY_RECEIVE_BOOKING = PRIORITY_CANCEL_BOOKING + 10

        /**
         * Cash create -100, flow -110, update -120; every cash value stays above every booking
         * value.
         */
        const val PRIORITY_CREATE_CASH = -100
        const val PRIORITY_UPDATE_CASH = PRIORITY_CREATE_CASH - 20
        const val PRIORITY_CREATE_FLOW = PRIORITY_CREATE_CASH - 10
        /**
         * 1000 exceeds every other priority defined here.
         */
        const val PRIORITY_MAX_PRIORITY = 1000

        /**
         * Entity type keys; each value in this group is distinct.
         */
        const val TYPE_QR_ORDER = "qr_order"
        const val TYPE_CASH = "cash"
        const val TYPE_MODSET = "modset"
        const val TYPE_LABEL = "label"
        const val TYPE_BOOKING = "booking"
        const val TYPE_TABLE = "table"
        const val TYPE_AREA = "area"
        const val TYPE_PAYMENT = "payment"
        const val TYPE_ITEM = "item"
        const val TYPE_CART_ORDER = "cart_order"
        const val TYPE_CART = "cart"
        const val TYPE_ORDER = "order"
        const val TYPE_STORE_INFO = "store"
        const val TYPE_CASH_FLOW = "cash_flow"
        const val TYPE_KITCHEN = "kitchen"
        const val TYPE_KITCHEN_RECEIPT = "kitchen_receipt"
        const val TYPE_INGREDIENT = "ingredient"
        const val TYPE_STAFF = "staff"
        const val TYPE_SETTING = "setting"
        const val TYPE_STORE_SETTING = "store_setting"

        /**
         * Action keys, used alongside the type keys.
         */
        const val ACTION_UPDATE = "update"
        const val ACTION_CREATE = "create"
        const val ACTION_COMPLETE = "complete"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_DELETE = "delete"
        const val ACTION_CANCEL_ITEM = "cancel_item"
        const val ACTION_CANCEL_ITEM_CART = "cancel_cart_item"
        const val ACTION_CREATE_ORDER = "create_order"
        const val ACTION_MARK_PAID = "mark_paid"
        const val ACTION_MARK_PRINT = "mark_printt"
    }
}
