/*
 * Gathers, behind one interface, the accessors for every data access object the staff app's local
 * database layer exposes. This covers orders and their parts, carts, bookings, menus, items,
 * kitchens, payments, cash drawers, settings, notifications, versions and sync. A caller asks this
 * interface for a DAO and then runs that DAO's own operations. The interface holds no state and
 * needs no call order. Whether repeated calls return the same DAO instance is left to the
 * implementing class.
 */
package com.norsano.fnb.staff.data.local.db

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
 * Has 67 abstract accessors with no default bodies, so any implementation must provide each one.
 * Adding an accessor here forces a matching addition in every implementer.
 */
interface AppDatabaseApi {
    fun modOptionDao(): SPModOptionDao
    fun itemDefaultDao(): SPItemDefaultDao
    fun itemModSetDao(): SPItemModSetDao
    fun kitchenItemDao(): SPKitchenItemDao
    fun itemDao(): SPItemDao
    fun districtDao(): SPDistrictDao
    fun provinceDao(): SPProvinceDao
    /**
     * Returns the plain variant DAO. variantWithIngredientDao further down returns a separate
     * type, SPVariantWithIngredientDao, so code needing variants together with ingredients must
     * use that one.
     */
    fun variantDao(): SPVariantDao
    fun orderModifyOptionDao(): SPOrderModifyOptionDao
    fun orderItemOptionDao(): SPOrderItemOptionDao
    fun orderItemDao(): SPOrderItemDao
    fun cartDao(): SPCartDao
    fun customerDao(): SPCustomerDao
    fun bookingDao(): SPBookingDao
    fun areaDao(): SPAreaDao
    fun menuDao(): SPMenuDao
    fun categoryDao(): SPCategoryDao
    fun modSetDao(): SPModSetDao
    fun tableDao(): SPTableDao
    /**
     * Returns SPMenuWithObjectDao. This is a different type from SPMenuObjectDao, which
     * menuObjectDao near the end returns, so a caller must choose by the return type it needs.
     */
    fun menuWithObjectDao(): SPMenuWithObjectDao
    fun comboDao(): SPComboDao
    fun orderCancelDao(): SPOrderCancelDao
    fun orderDiscountDao(): SPOrderDiscountDao
    /**
     * Returns SPOrderDao, which is a separate type from SPOrderBaseDao returned by orderBaseDao.
     * Callers cannot substitute one for the other.
     */
    fun orderDao(): SPOrderDao
    fun cartPrintCountDao(): SPCartPrintCountDao
    fun orderPrintDao(): SPOrderPrintDao
    fun orderBaseDao(): SPOrderBaseDao
    fun eInvoiceDao(): SPEInvoiceDao
    fun shippingMethodDao(): SPShippingMethodDao
    fun serviceFeeDao(): SPServiceFeeDao
    /**
     * The accessor name drops "Payment", but the returned type is SPShiftNonCashPaymentDao.
     * Searching by return type finds this method.
     */
    fun shiftNonCashDao(): SPShiftNonCashPaymentDao
    fun cashDrawerDao(): SPCashDrawerDao
    fun cashFlowDao(): SPCashFlowDao
    /**
     * Unlike most accessors here, this name has no "Dao" suffix, and it returns SPOrderFeeDao
     * rather than a service-fee type. serviceFeeDao above returns the separate SPServiceFeeDao.
     */
    fun orderServiceFee(): SPOrderFeeDao
    /**
     * Like orderServiceFee, this accessor name has no "Dao" suffix. It returns SPOrderTaxDao,
     * which is distinct from SPTaxFeeDao returned by taxFeeDao.
     */
    fun orderTax(): SPOrderTaxDao
    fun orderTableDao(): SPOrderTableDao
    fun orderBasePaymentDao(): SPOrderBasePaymentDao
    fun orderShipmentDao(): SPOrderShipmentDao
    fun orderPaymentDao(): SPOrderPaymentDao
    fun orderPaymentMethodDao(): SPOrderPaymentMethodDao
    fun userDao(): SPUserDao
    fun orderRefundDao(): SPOrderRefundDao
    fun bookingCancelDao(): SPBookingCancelDao
    fun cartCancelDao(): SPCartCancelDao
    fun paymentMethodSettingDao(): SPPaymentMethodSettingDao
    fun customerAddressDao(): SPCustomerAddressDao
    fun ingredientDao(): SPIngredientDao
    /**
     * The method name says "rule", but the returned type is SPRoleDao. Code searching for role
     * access has to go by the return type, not by this name.
     */
    fun ruleDao(): SPRoleDao
    fun taxFeeDao(): SPTaxFeeDao
    fun variantWithIngredientDao(): SPVariantWithIngredientDao
    fun kitchenDao(): SPKitchenDao
    fun kitchenReceiptDao(): SPKitchenReceiptDao
    /**
     * Returns SPIngredientMappingDao, not SPIngredientDao, so this accessor and ingredientDao
     * serve separate types.
     */
    fun itemIngredientDao(): SPIngredientMappingDao
    fun printSettingDao(): SPPrintSettingDao
    fun storeSettingDao(): SPStoreSettingDao
    fun qrOrderDao(): SPQrOrderDao
    /**
     * SPReadTimeDao is the only returned type imported from the data.entity.noti package instead
     * of data.local.db.dao. Moving it means updating the import above.
     */
    fun readTimeDao(): SPReadTimeDao
    fun stockUnitDao(): SPStockUnitDao
    fun discountDao(): SPDiscountDao
    /**
     * Returns the item-with-stock-unit DAO, which is separate from stockUnitDao and itemDao. Each
     * is reached only through its own accessor.
     */
    fun itemWithStockUnitDao(): SPItemWithStockUnitDao
    fun printErrorDao(): SPPrintErrorDao
    fun notificationDao(): SPNotificationDao
    fun versionDao(): SPVersionDao
    fun orderComboDao(): SPOrderComboDao
    fun menuObjectDao(): SPMenuObjectDao
    fun orderItemVariantDao(): SPOrderItemVariantDao
    /**
     * Declaration order carries no meaning for callers, who look up each DAO by method name. New
     * accessors can be placed anywhere in the interface.
     */
    fun syncDao(): SPSyncDao
}
