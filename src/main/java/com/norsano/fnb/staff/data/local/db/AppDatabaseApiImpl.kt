/*
 * Hands out the app's data-access objects from one shared AppDatabase that is kept in the
 * companion object. Callers must call get once with a context and database name before using any
 * accessor. After that, every accessor forwards to the matching method on the shared database.
 * exit and forceClose clear the cached instance, so the next get opens the database again,
 * possibly under a different name.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao
import com.norsano.fnb.staff.data.local.db.dao.SPCategoryDao
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientDao
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuObjectDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuWithObjectDao
import com.norsano.fnb.staff.data.local.db.dao.SPModOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPModSetDao
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTaxDao
import com.norsano.fnb.staff.data.local.db.dao.SPPaymentMethodSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPPrintErrorDao
import com.norsano.fnb.staff.data.local.db.dao.SPPrintSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPProvinceDao
import com.norsano.fnb.staff.data.local.db.dao.SPQrOrderDao
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao

/**
 * Holds no state of its own; every accessor reads the companion's database field, so any instance
 * of this class reaches the same database.
 */
class AppDatabaseApiImpl : AppDatabaseApi {

    companion object {

        /**
         * Assigned only in get and never reset by exit or forceClose. It stays null until the
         * first get, so an accessor called before then fails with a NullPointerException from the
         * !! operator.
         */
        private var database : AppDatabase? = null

        /**
         * Serves as the opened flag: null means the next get will call AppDatabase.get again and
         * build a new wrapper.
         */
        private var instance : AppDatabaseApi? = null

        /**
         * Returns the cached wrapper and opens the database only when none is cached. For example,
         * get(ctx, "a") followed by get(ctx, "b") returns the same object bound to the database
         * opened for "a". The later context and name are ignored until exit or forceClose clears
         * the instance.
         */
        fun get(context: Context, dbName : String): AppDatabaseApi {
            if (instance == null) {
                // The database is assigned before the instance, so any accessor on the returned
                // wrapper finds it set.
                database = AppDatabase.get(context, dbName)
                instance = AppDatabaseApiImpl()
            }
            return instance!!
        }

        /**
         * Closes only when a wrapper is cached, so a second exit in a row does nothing. The
         * database field keeps its old reference until the next get replaces it.
         */
        fun exit() {
            if (instance != null) {
                // The close goes through AppDatabase itself rather than the database field, so it
                // acts on whatever AppDatabase holds internally.
                AppDatabase.close()
                instance = null
            }
        }

        /**
         * Unlike exit, this calls AppDatabase.forceClose even when no wrapper is cached. It then
         * clears the instance so that the following get reopens the database.
         */
        fun forceClose() {
            AppDatabase.forceClose()
            instance = null
        }
    }

    /**
     * Each accessor repeats this pattern: it looks up database on every call instead of caching
     * the DAO, so after a reopening get it uses the new database.
     */
    override fun menuDao(): SPMenuDao = database!!.menuDao()

    override fun menuObjectDao(): SPMenuObjectDao = database!!.menuObjectDao()

    override fun categoryDao(): SPCategoryDao = database!!.categoryDao()

    override fun ingredientDao(): SPIngredientDao = database!!.ingredientDao()

    override fun variantDao(): SPVariantDao = database!!.variantDao()

    override fun itemDao(): SPItemDao = database!!.itemDao()

    override fun modOptionDao(): SPModOptionDao = database!!.modOptionDao()

    override fun modSetDao(): SPModSetDao = database!!.modSetDao()

    override fun stockUnitDao(): SPStockUnitDao = database!!.stockUnitDao()

    /**
     * The return type joins variants with ingredients, while ingredientDao and variantDao above
     * cover each table on its own.
     */
    override fun variantWithIngredientDao(): SPVariantWithIngredientDao = database!!.variantWithIngredientDao()

    /**
     * The AppDatabase method is named itemIngredientDap and returns SPIngredientMappingDao. Search
     * by that name, not by the interface name, when tracing this accessor.
     */
    override fun itemIngredientDao(): SPIngredientMappingDao = database!!.itemIngredientDap()

    override fun itemModSetDao(): SPItemModSetDao = database!!.itemModSetDao()

    /**
     * Together with menuWithObjectDao below, this returns a DAO for combined item and stock-unit
     * data rather than for a single table.
     */
    override fun itemWithStockUnitDao(): SPItemWithStockUnitDao = database!!.itemWithStockUnitDao()

    override fun menuWithObjectDao(): SPMenuWithObjectDao = database!!.menuWithObjectDao()

    override fun versionDao(): SPVersionDao = database!!.versionDao()

    override fun userDao(): SPUserDao = database!!.userDao()

    /**
     * The interface name is ruleDao, but it forwards to roleDao and returns SPRoleDao.
     */
    override fun ruleDao(): SPRoleDao = database!!.roleDao()

    override fun cartDao(): SPCartDao = database!!.cartDao()

    override fun areaDao(): SPAreaDao = database!!.areaDao()

    override fun tableDao(): SPTableDao = database!!.tableDao()

    override fun discountDao(): SPDiscountDao = database!!.discountDao()

    /**
     * Here the word order is reversed: cartCancelDao forwards to cancelCartDao.
     */
    override fun cartCancelDao(): SPCartCancelDao = database!!.cancelCartDao()

    override fun orderDao(): SPOrderDao = database!!.orderDao()

    override fun orderDiscountDao(): SPOrderDiscountDao = database!!.orderDiscountDao()

    override fun orderItemDao(): SPOrderItemDao = database!!.orderItemDao()

    override fun orderItemVariantDao(): SPOrderItemVariantDao = database!!.orderItemVariantDao()

    override fun orderModifyOptionDao(): SPOrderModifyOptionDao = database!!.orderModifyOptionDao()

    override fun orderPaymentDao(): SPOrderPaymentDao = database!!.orderPaymentDao()

    override fun orderPaymentMethodDao(): SPOrderPaymentMethodDao = database!!.orderPaymentMethodDao()

    override fun orderRefundDao(): SPOrderRefundDao = database!!.orderRefundDao()

    override fun orderTableDao(): SPOrderTableDao = database!!.orderTableDao()

    /**
     * orderBasePaymentDao and orderBaseDao both come from the same shared database as the per-part
     * order DAOs above, so one database holds all order data.
     */
    override fun orderBasePaymentDao(): SPOrderBasePaymentDao = database!!.orderBasePaymentDao()

    override fun orderBaseDao(): SPOrderBaseDao = database!!.orderBaseDao()

    override fun storeSettingDao(): SPStoreSettingDao = database!!.storeSettingDao()

    override fun customerAddressDao(): SPCustomerAddressDao = database!!.customerAddressDao()

    override fun customerDao(): SPCustomerDao = database!!.customerDao()

    /**
     * Although the name has no Dao suffix, this returns SPOrderFeeDao, and the AppDatabase method
     * has the same name.
     */
    override fun orderServiceFee(): SPOrderFeeDao = database!!.orderServiceFee()

    override fun printSettingDao(): SPPrintSettingDao = database!!.printSettingDao()

    override fun syncDao(): SPSyncDao = database!!.syncDao()

    override fun serviceFeeDao(): SPServiceFeeDao = database!!.serviceFeeDao()

    override fun kitchenDao(): SPKitchenDao = database!!.kitchenDao()

    override fun provinceDao(): SPProvinceDao = database!!.provinceDao()

    override fun districtDao(): SPDistrictDao = database!!.districtDao()

    /**
     * The interface says taxFeeDao, while the AppDatabase method is taxDao.
     */
    override fun taxFeeDao(): SPTaxFeeDao = database!!.taxDao()

    /**
     * Like orderServiceFee, the name has no Dao suffix but returns SPOrderTaxDao.
     */
    override fun orderTax(): SPOrderTaxDao = database!!.orderTax()

    override fun shippingMethodDao(): SPShippingMethodDao = database!!.shippingMethodDao()

    override fun comboDao(): SPComboDao = database!!.comboDao()

    override fun orderComboDao(): SPOrderComboDao = database!!.orderComboDao()

    override fun bookingDao(): SPBookingDao = database!!.bookingDao()

    override fun bookingCancelDao(): SPBookingCancelDao = database!!.bookingCancelDao()

    override fun orderPrintDao(): SPOrderPrintDao = database!!.orderPrintDao()

    /**
     * Reversed order again: orderCancelDao forwards to cancelOrderDao.
     */
    override fun orderCancelDao(): SPOrderCancelDao = database!!.cancelOrderDao()

    /**
     * The interface name is shortened to shiftNonCashDao, but the type is
     * SPShiftNonCashPaymentDao.
     */
    override fun shiftNonCashDao(): SPShiftNonCashPaymentDao = database!!.shiftNonCashDao()

    override fun cashFlowDao(): SPCashFlowDao = database!!.cashFlowDao()

    override fun cashDrawerDao(): SPCashDrawerDao = database!!.cashDrawerDao()

    override fun orderShipmentDao(): SPOrderShipmentDao = database!!.orderShipmentDao()

    override fun kitchenItemDao(): SPKitchenItemDao = database!!.kitchenItemDao()

    override fun kitchenReceiptDao(): SPKitchenReceiptDao = database!!.kitchenReceiptDao()

    override fun notificationDao(): SPNotificationDao = database!!.notificationDao()

    /**
     * SPReadTimeDao is imported from the entity.noti package, not from the dao package that holds
     * every other DAO type here.
     */
    override fun readTimeDao(): SPReadTimeDao = database!!.readTimeDao()

    override fun eInvoiceDao(): SPEInvoiceDao = database!!.eInvoiceDao()

    /**
     * This is separate from orderPaymentMethodDao, which returns SPOrderPaymentMethodDao rather
     * than the settings DAO.
     */
    override fun paymentMethodSettingDao(): SPPaymentMethodSettingDao = database!!.paymentMethodSettingDao()

    override fun orderItemOptionDao(): SPOrderItemOptionDao = database!!.orderItemOptionDao()

    override fun qrOrderDao(): SPQrOrderDao = database!!.qrOrderDao()

    override fun itemDefaultDao(): SPItemDefaultDao = database!!.itemDefaultDao()

    override fun printErrorDao(): SPPrintErrorDao = database!!.printErrorDao()

    /**
     * The last accessor follows the same forwarding rule; a new DAO needs a method on AppDatabase,
     * a declaration on AppDatabaseApi and a matching override here.
     */
    override fun cartPrintCountDao(): SPCartPrintCountDao = database!!.cartPrintCountDao()
}
