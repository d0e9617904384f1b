/*
 * Keeps the staff app's session and settings in persistent key-value storage, with each value
 * exposed as a Kotlin property whose getter and setter call SharedPreferencesHelper under a
 * private string key. initAllStore writes the session (staff, store list and current store)
 * together, and logOut and switchBranch clear parts of it. listMerchant and getStoreByMerchant
 * build merchant views from the stored store list. That list is re-read and re-parsed with Gson on
 * every access, so results follow storage at call time. The alias properties and functions at the
 * end expose the same values under other names, with JVM names chosen so they don't clash with the
 * property accessors.
 */
package com.norsano.fnb.staff.features.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import java.lang.reflect.Type

/**
 * A singleton with no cache: apart from valueSettingLoyalty, every property reads or writes the
 * helper on each access, so two reads can differ if another caller writes in between.
 */
object AppPreferences {
    /**
     * These strings are the storage keys. Values already saved on a device are found only by the
     * exact spelling, including the lowercase "switch_host" and "user_staff" and the spelling in
     * SETTING_CART_CHANEL. Renaming a key leaves earlier values unread.
     */
    private const val ACTION_NOTIFICATION = "ACTION_NOTIFICATION"
    private const val ALLOW_MERGE_CARTS = "ALLOW_MERGE_CARTS"
    private const val APPLY_TIME_OVER = "APPLY_TIME_OVER"
    private const val CART_VERSION_ACTIVE = "CART_VERSION_ACTIVE"
    private const val CLIENT_ID_CART_ORDER_NOTIFICATION = "CLIENT_ID_CART_ORDER_NOTIFICATION"
    private const val CLIENT_ID_KITCHEN_NOTIFICATION = "CLIENT_ID_KITCHEN_NOTIFICATION"
    private const val CLIENT_ID_NOTIFICATION = "CLIENT_ID_NOTIFICATION"
    private const val CLIENT_ID_SHIPPING_NOTIFICATION = "CLIENT_ID_SHIPPING_NOTIFICATION"
    private const val EMAIL = "EMAIL"
    private const val HOST_FNB2 = "HOST_FNB2"
    private const val IP_HOST_PC = "IP_HOST_PC"
    private const val ITEM_SERVED_STATUS = "ITEM_SERVED_STATUS"
    private const val MODE_CONNECT = "MODE_CONNECT"
    private const val NOTIFICATION_UNREAD_CART_COUNT = "NOTIFICATION_UNREAD_CART_COUNT"
    private const val NOTIFICATION_UNREAD_COUNT = "NOTIFICATION_UNREAD_COUNT"
    private const val NOTIFICATION_UNREAD_KITCHEN_COUNT = "NOTIFICATION_UNREAD_KITCHEN_COUNT"
    private const val NOTIFICATION_UNREAD_SHIPMENT_COUNT = "NOTIFICATION_UNREAD_SHIPMENT_COUNT"
    private const val OBJECT_ID_NOTIFICATION = "OBJECT_ID_NOTIFICATION"
    private const val PASSWORD = "PASSWORD"
    private const val PHONE = "PHONE"
    private const val PRINT_FOR_EACH_KITCHEN_INVENTORY = "PRINT_FOR_EACH_KITCHEN_INVENTORY"
    private const val REAL_TIME_CART_ORDER_NOTIFICATION = "REAL_TIME_CART_ORDER_NOTIFICATION"
    private const val REAL_TIME_KITCHEN_NOTIFICATION = "REAL_TIME_KITCHEN_NOTIFICATION"
    private const val REAL_TIME_NOTIFICATION = "REAL_TIME_NOTIFICATION"
    private const val REAL_TIME_SHIPPING_NOTIFICATION = "REAL_TIME_SHIPPING_NOTIFICATION"
    private const val SETTING_ALL = "SETTING_ALL"
    private const val SETTING_CART = "SETTING_CART"
    private const val SETTING_CART_AT_STORE = "SETTING_CART_AT_STORE"
    private const val SETTING_CART_CHANEL = "SETTING_CART_CHANEL"
    private const val SETTING_CART_CHANGE_ITEM = "SETTING_CART_CHANGE_ITEM"
    private const val SETTING_CART_DELETE = "SETTING_CART_DELETE"
    private const val SETTING_CART_TABLE_BOOKING = "SETTING_CART_TABLE_BOOKING"
    private const val SETTING_DELIVERY = "SETTING_DELIVERY"
    private const val SETTING_KITCHEN = "SETTING_KITCHEN"
    private const val SETTING_ORDER = "SETTING_ORDER"
    private const val SETTING_QR_ORDER = "SETTING_QR_ORDER"
    private const val SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_BILL = "SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_BILL"
    private const val SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_TEMP = "SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_TEMP"
    private const val SETTING_UNIT_TIME_ITEM_SERVICE_BILL = "SETTING_UNIT_TIME_ITEM_SERVICE_BILL"
    private const val SETTING_UNIT_TIME_ITEM_SERVICE_TEMP = "SETTING_UNIT_TIME_ITEM_SERVICE_TEMP"
    private const val SHOW_SERVER_ERROR = "SHOW_SERVER_ERROR"
    private const val STORE = "STORE"
    private const val STORES = "STORES"
    private const val SUB_TITLE_NOTIFICATION = "SUB_TITLE_NOTIFICATION"
    private const val SWITCH_HOST = "switch_host"
    private const val TOKEN_FIREBASE = "TOKEN_FIREBASE"
    private const val TYPE_NOTIFICATION = "TYPE_NOTIFICATION"
    private const val UPDATE_DEVICE = "UPDATE_DEVICE"
    private const val USER_LOGIN = "USER_LOGIN"
    private const val USER_STAFF = "user_staff"
    private const val VALUE_SETTING_LOYALTY = "VALUE_SETTING_LOYALTY"

    /**
     * Held only in memory and never passed to SharedPreferencesHelper, so it returns to 1000.0
     * each time the process loads this object.
     */
    var valueSettingLoyalty: Double = 1000.0

    /**
     * The key does not follow the property name: userRaw is stored under USER_LOGIN, while user
     * below is stored under "user_staff". The two hold different types, SPMStaff and SPMUser.
     */
    var userRaw: SPMStaff?
        set(staff) = SharedPreferencesHelper.put(USER_LOGIN, staff)
        get() = SharedPreferencesHelper.get(USER_LOGIN, SPMStaff::class.java)

    var user: SPMUser?
        set(user) = SharedPreferencesHelper.put(USER_STAFF, user)
        get() = SharedPreferencesHelper.get(USER_STAFF, SPMUser::class.java)

    var email: String
        set(email) = SharedPreferencesHelper.put(EMAIL, email)
        get() = SharedPreferencesHelper.get(EMAIL, String::class.java)


    /**
     * Stored under the SHOW_SERVER_ERROR key as a Long.
     */
    var lastTimeServerErr: Long
        set(email) = SharedPreferencesHelper.put(SHOW_SERVER_ERROR, email)
        get() = SharedPreferencesHelper.get(SHOW_SERVER_ERROR, Long::class.java)

    var phone: String
        set(phone) = SharedPreferencesHelper.put(PHONE, phone)
        get() = SharedPreferencesHelper.get(PHONE, String::class.java)

    var password: String
        set(password) = SharedPreferencesHelper.put(PASSWORD, password)
        get() = SharedPreferencesHelper.get(PASSWORD, String::class.java)

    var store: SPMPackStore
        set(store) = SharedPreferencesHelper.put(STORE, store)
        get() = SharedPreferencesHelper.get(STORE, SPMPackStore::class.java)

    /**
     * Writing passes the list to the helper as is, but reading asks for a String and parses it
     * here, so the getter returns a new list on each call. Changing that list in place does not
     * change what is stored; assign the whole list back to save it.
     */
    var stores: ArrayList<SPMPackStore>
        set(store) = SharedPreferencesHelper.put(STORES, store)
        get() {
            // A TypeToken keeps the generic element type, so Gson builds SPMPackStore objects
            // rather than untyped maps.
            val type: Type = object : TypeToken<ArrayList<SPMPackStore>>() {}.type
            val json = SharedPreferencesHelper.get(STORES, String::class.java)
            // When Gson yields null, callers get an empty list rather than null, so stores is
            // never null for them.
            return Gson().fromJson<ArrayList<SPMPackStore>>(json, type) ?: ArrayList()
        }

    var tokenFirebase: String
        set(deviceId) = SharedPreferencesHelper.put(TOKEN_FIREBASE, deviceId)
        get() = SharedPreferencesHelper.get(TOKEN_FIREBASE, String::class.java)

    /**
     * The ten settingX flags below each store one Boolean under their own key and are read back
     * with Boolean::class.java.
     */
    var settingAll: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_ALL, s)
        get() = SharedPreferencesHelper.get(SETTING_ALL, Boolean::class.java)

    var settingCart: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_CART, s)
        get() = SharedPreferencesHelper.get(SETTING_CART, Boolean::class.java)

    var settingCartAtStore: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_CART_AT_STORE, s)
        get() = SharedPreferencesHelper.get(SETTING_CART_AT_STORE, Boolean::class.java)

    var settingCartChannel: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_CART_CHANEL, s)
        get() = SharedPreferencesHelper.get(SETTING_CART_CHANEL, Boolean::class.java)

    var settingCartChangeItem: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_CART_CHANGE_ITEM, s)
        get() = SharedPreferencesHelper.get(SETTING_CART_CHANGE_ITEM, Boolean::class.java)

    var settingCartDelete: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_CART_DELETE, s)
        get() = SharedPreferencesHelper.get(SETTING_CART_DELETE, Boolean::class.java)

    var settingDelivery: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_DELIVERY, s)
        get() = SharedPreferencesHelper.get(SETTING_DELIVERY, Boolean::class.java)

    var settingKitchen: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_KITCHEN, s)
        get() = SharedPreferencesHelper.get(SETTING_KITCHEN, Boolean::class.java)

    var settingOrder: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_ORDER, s)
        get() = SharedPreferencesHelper.get(SETTING_ORDER, Boolean::class.java)

    var settingQrOrder: Boolean
        set(s) = SharedPreferencesHelper.put(SETTING_QR_ORDER, s)
        get() = SharedPreferencesHelper.get(SETTING_QR_ORDER, Boolean::class.java)

    /**
     * Clears the stored session in this order: stop the application's lifecycle observation, then
     * empty the store list, drop both user records and zero the general unread count. Other stored
     * values are left untouched, including store, email, phone, password, tokenFirebase and the
     * cart, shipment and kitchen unread counts.
     */
    fun logOut() {
        SPApplication.getInstance().unObserverLifecycle()
        stores = ArrayList()
        userRaw = null
        user = null
        notificationUnReadCount = 0
    }

    /**
     * Unlike logOut, keeps user, store and the lifecycle observation, and only empties the store
     * list and the staff record. initAllStore writes both again.
     */
    fun switchBranch() {
        stores = ArrayList()
        userRaw = null
    }

    // One entry per merchant, oldest first, each carrying its number of stores
    val listMerchant: List<SPMMerchant>
        get() = stores.asSequence()
            .map {
                // Each pack store contributes its merchant, so a merchant appears once per store
                // before the distinct step.
                it.merchant
            }.distinctBy {
                // distinctBy keeps the first merchant seen for each serverId. For stores whose
                // merchants have ids 5, 5, 7, two merchants remain: the first id-5 merchant and
                // the id-7 one.
                it.serverId
            }.sortedBy {
                // Sorted ascending by createdOn, so the earliest-created merchant comes first.
                it.createdOn
            }.map {
                // Counts the stores whose merchant has the same serverId and writes the count onto
                // the merchant object. With ids 5, 5, 7, merchant 5 gets 2 and merchant 7 gets 1.
                // The stores getter runs again inside this filter, so the list is parsed once more
                // for each merchant. The counts live only on these freshly parsed objects and are
                // not saved.
                it.numberOfMerchant = stores.filter { packStore -> packStore.merchant.serverId == it.serverId }.size
                it
            }.toList()

    /**
     * The order matters: stores is written before store is picked, because the pick reads the list
     * back through the stores getter.
     */
    fun initAllStore(st: ArrayList<SPMPackStore>, user: SPMStaff) {
        userRaw = user
        stores = st
        // With an empty list, the current store becomes a newly built SPMPackStore rather than
        // null, since the store property is non-nullable.
        this.store = stores.firstOrNull() ?: SPMPackStore()
    }

    /**
     * Matches on merchant.serverId and keeps the order of the stored list. An id with no stores
     * gives an empty list. For example, id 7 with stores whose merchants are 5, 5, 7 returns just
     * the third store.
     */
    fun getStoreByMerchant(merchantId: Int): List<SPMPackStore> {
        return stores.filter { it.merchant.serverId == merchantId }
    }

    /**
     * The general unread count is the only one logOut resets. The cart, shipment and kitchen
     * counts below have their own keys and are left as they are.
     */
    var notificationUnReadCount: Int
        set(count) = SharedPreferencesHelper.put(NOTIFICATION_UNREAD_COUNT, count)
        get() = SharedPreferencesHelper.get(NOTIFICATION_UNREAD_COUNT, Int::class.java)

    var notificationUnReadCartCount: Int
        set(count) = SharedPreferencesHelper.put(NOTIFICATION_UNREAD_CART_COUNT, count)
        get() = SharedPreferencesHelper.get(NOTIFICATION_UNREAD_CART_COUNT, Int::class.java)

    var notificationUnReadShipmentCount: Int
        set(count) = SharedPreferencesHelper.put(NOTIFICATION_UNREAD_SHIPMENT_COUNT, count)
        get() = SharedPreferencesHelper.get(NOTIFICATION_UNREAD_SHIPMENT_COUNT, Int::class.java)

    var notificationUnReadKitchenCount: Int
        set(count) = SharedPreferencesHelper.put(NOTIFICATION_UNREAD_KITCHEN_COUNT, count)
        get() = SharedPreferencesHelper.get(NOTIFICATION_UNREAD_KITCHEN_COUNT, Int::class.java)

    /**
     * Each notification channel (cart order, shipping, kitchen) stores its own Long under a
     * separate key. The clientId and notification-detail Strings that follow are stored the same
     * way.
     */
    var realTimeCartOrderNotification: Long
        set(count) = SharedPreferencesHelper.put(REAL_TIME_CART_ORDER_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(REAL_TIME_CART_ORDER_NOTIFICATION, Long::class.java)

    var realTimeShippingNotification: Long
        set(count) = SharedPreferencesHelper.put(REAL_TIME_SHIPPING_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(REAL_TIME_SHIPPING_NOTIFICATION, Long::class.java)

    var realTimeKitchenNotification: Long
        set(count) = SharedPreferencesHelper.put(REAL_TIME_KITCHEN_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(REAL_TIME_KITCHEN_NOTIFICATION, Long::class.java)

    var clientIdCartOrderNotification: String
        set(count) = SharedPreferencesHelper.put(CLIENT_ID_CART_ORDER_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(CLIENT_ID_CART_ORDER_NOTIFICATION, String::class.java)

    var clientIdShippingNotification: String
        set(count) = SharedPreferencesHelper.put(CLIENT_ID_SHIPPING_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(CLIENT_ID_SHIPPING_NOTIFICATION, String::class.java)

    var clientIdKitchenNotification: String
        set(count) = SharedPreferencesHelper.put(CLIENT_ID_KITCHEN_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(CLIENT_ID_KITCHEN_NOTIFICATION, String::class.java)

    var clientIdNotification: String
        set(count) = SharedPreferencesHelper.put(CLIENT_ID_NOTIFICATION, count)
        get() = SharedPreferencesHelper.get(CLIENT_ID_NOTIFICATION, String::class.java)

    var typeNotification: String
        set(it) = SharedPreferencesHelper.put(TYPE_NOTIFICATION, it)
        get() = SharedPreferencesHelper.get(TYPE_NOTIFICATION, String::class.java)

    var objectIdNotification: String
        set(it) = SharedPreferencesHelper.put(OBJECT_ID_NOTIFICATION, it)
        get() = SharedPreferencesHelper.get(OBJECT_ID_NOTIFICATION, String::class.java)

    var subtitleNotification: String
        set(it) = SharedPreferencesHelper.put(SUB_TITLE_NOTIFICATION, it)
        get() = SharedPreferencesHelper.get(SUB_TITLE_NOTIFICATION, String::class.java)

    var actionNotification: String
        set(it) = SharedPreferencesHelper.put(ACTION_NOTIFICATION, it)
        get() = SharedPreferencesHelper.get(ACTION_NOTIFICATION, String::class.java)

    /**
     * Nullable, so null can be passed to put. The getter still asks for Int::class.java, like the
     * non-null counts.
     */
    var cartVersionActive: Int?
        set(it) = SharedPreferencesHelper.put(CART_VERSION_ACTIVE, it)
        get() = SharedPreferencesHelper.get(CART_VERSION_ACTIVE, Int::class.java)

    var isHostFnb2: Boolean
        set(it) = SharedPreferencesHelper.put(HOST_FNB2, it)
        get() = SharedPreferencesHelper.get(HOST_FNB2, Boolean::class.java)

    /**
     * The only getter here that passes a third argument, "fnb", to SharedPreferencesHelper.get.
     */
    var modeConnect: String
        set(it) = SharedPreferencesHelper.put(MODE_CONNECT, it)
        get() = SharedPreferencesHelper.get(MODE_CONNECT, String::class.java, "fnb")

    var ipHostPC: String
        set(it) = SharedPreferencesHelper.put(IP_HOST_PC, it)
        get() = SharedPreferencesHelper.get(IP_HOST_PC, String::class.java)

    var isSwitchHost: Boolean
        set(it) = SharedPreferencesHelper.put(SWITCH_HOST, it)
        get() = SharedPreferencesHelper.get(SWITCH_HOST, Boolean::class.java)

    var isMergeCarts: Boolean
        set(it) = SharedPreferencesHelper.put(ALLOW_MERGE_CARTS, it)
        get() = SharedPreferencesHelper.get(ALLOW_MERGE_CARTS, Boolean::class.java)

    var itemServedStatus: Boolean
        set(it) = SharedPreferencesHelper.put(ITEM_SERVED_STATUS, it)
        get() = SharedPreferencesHelper.get(ITEM_SERVED_STATUS, Boolean::class.java)

    var isApplyTimeOver: Boolean
        set(it) = SharedPreferencesHelper.put(APPLY_TIME_OVER, it)
        get() = SharedPreferencesHelper.get(APPLY_TIME_OVER, Boolean::class.java)

    var printForEachKitchenInventory: Boolean
        set(it) = SharedPreferencesHelper.put(PRINT_FOR_EACH_KITCHEN_INVENTORY, it)
        get() = SharedPreferencesHelper.get(PRINT_FOR_EACH_KITCHEN_INVENTORY, Boolean::class.java)

    var isShowSecondPrintBill: Boolean
        set(it) = SharedPreferencesHelper.put(SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_BILL, it)
        get() = SharedPreferencesHelper.get(SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_BILL, Boolean::class.java)

    var isShowSecondPrintTemp: Boolean
        set(it) = SharedPreferencesHelper.put(SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_TEMP, it)
        get() = SharedPreferencesHelper.get(SETTING_SHOW_TIME_SECOND_ITEM_SERVICE_TEMP, Boolean::class.java)

    var settingUnitTimePrintTemp: String
        set(it) = SharedPreferencesHelper.put(SETTING_UNIT_TIME_ITEM_SERVICE_TEMP, it)
        get() = SharedPreferencesHelper.get(SETTING_UNIT_TIME_ITEM_SERVICE_TEMP, String::class.java)

    var settingUnitTimePrintBill: String
        set(it) = SharedPreferencesHelper.put(SETTING_UNIT_TIME_ITEM_SERVICE_BILL, it)
        get() = SharedPreferencesHelper.get(SETTING_UNIT_TIME_ITEM_SERVICE_BILL, String::class.java)

    /**
     * The only getter here that reads through getMin instead of get.
     */
    var timeUpdateDevice: Long
        set(it) = SharedPreferencesHelper.put(UPDATE_DEVICE, it)
        get() = SharedPreferencesHelper.getMin(UPDATE_DEVICE, Long::class.java)

    private const val PRINT_BEFORE = "PRINT_BEFORE"

    // Save the order before printing it (see SPCartManageViewModel); off unless set.
    var isPrintBefore: Boolean
        set(it) = SharedPreferencesHelper.put(PRINT_BEFORE, it)
        get() = SharedPreferencesHelper.get(PRINT_BEFORE, Boolean::class.java)

    // Other names callers use for the values above (JVM names kept apart from the properties').
    var switchHost: Boolean
        /**
         * A Boolean named isX compiles to a setter named setX, the same JVM name an alias property
         * X would get. Each alias setter is therefore renamed, and this getter is renamed as well.
         */
        @JvmName("getSwitchHostValue") get() = isSwitchHost
        @JvmName("setSwitchHostValue") set(it) { isSwitchHost = it }
    var applyTimeOver: Boolean
        get() = isApplyTimeOver
        @JvmName("setApplyTimeOverValue") set(it) { isApplyTimeOver = it }
    var showSecondPrintBill: Boolean
        get() = isShowSecondPrintBill
        @JvmName("setShowSecondPrintBillValue") set(it) { isShowSecondPrintBill = it }
    var showSecondPrintTemp: Boolean
        get() = isShowSecondPrintTemp
        @JvmName("setShowSecondPrintTempValue") set(it) { isShowSecondPrintTemp = it }

    /**
     * Method-style access for Kotlin callers. A function named getUser would share its JVM
     * signature with the user property's getter, so each function gets its own JVM name. A get/set
     * pair can share a JVM name because their parameter lists differ.
     */
    @JvmName("userValue") fun getUser() = user
    @JvmName("userValue") fun setUser(it: SPMUser?) { user = it }
    @JvmName("userRawValue") fun getUserRaw() = userRaw
    @JvmName("phoneValue") fun setPhone(it: String) { phone = it }
    @JvmName("tokenFirebaseValue") fun setTokenFirebase(it: String) { tokenFirebase = it }
    @JvmName("modeConnectValue") fun getModeConnect() = modeConnect
    @JvmName("ipHostPCValue") fun getIpHostPC() = ipHostPC
    @JvmName("cartVersionActiveValue") fun getCartVersionActive() = cartVersionActive
    /**
     * Reads and writes only the in-memory valueSettingLoyalty, so the value set here is lost when
     * the process ends, as with the property itself.
     */
    @JvmName("valueSettingLoyaltyValue") fun getValueSettingLoyalty() = valueSettingLoyalty
    @JvmName("valueSettingLoyaltyValue") fun setValueSettingLoyalty(it: Double) { valueSettingLoyalty = it }
    /**
     * A third way to write isApplyTimeOver, alongside the applyTimeOver alias property above. All
     * three reach the same APPLY_TIME_OVER key.
     */
    @JvmName("applyTimeOverValue") fun setApplyTimeOver(it: Boolean) { isApplyTimeOver = it }
    /**
     * These setters delegate to the realTime properties, so each writes the same key as assigning
     * the property directly.
     */
    @JvmName("realTimeCartOrderNotificationValue") fun setRealTimeCartOrderNotification(it: Long) { realTimeCartOrderNotification = it }
    @JvmName("realTimeShippingNotificationValue") fun setRealTimeShippingNotification(it: Long) { realTimeShippingNotification = it }
    @JvmName("realTimeKitchenNotificationValue") fun setRealTimeKitchenNotification(it: Long) { realTimeKitchenNotification = it }
}
