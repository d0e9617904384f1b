/*
 * Supplies this database's table of converter requirements and hands out DAO objects.
 * getRequiredTypeConverters builds a new map on every call. Each key is a DAO interface, and each
 * value comes from the static getRequiredConverters method of that interface's implementation
 * class, so the base class can look up which converters a DAO needs. The categoryDao and
 * ingredientDao accessors each create their implementation on first use, pass this database into
 * its constructor, and cache it in a volatile field. Both accessors lock on the same database
 * instance, so their first creations run one at a time, while later calls return the cached object
 * without locking.
 */
package com.norsano.fnb.staff.data.local.db;

import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao;
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao;
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCategoryDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCategoryDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao;
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientDao;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuObjectDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuObjectDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuWithObjectDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuWithObjectDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPModOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPModOptionDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPModSetDao;
import com.norsano.fnb.staff.data.local.db.dao.SPModSetDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao;
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTaxDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTaxDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPPaymentMethodSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPaymentMethodSettingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintErrorDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintErrorDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintSettingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPProvinceDao;
import com.norsano.fnb.staff.data.local.db.dao.SPProvinceDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPQrOrderDao;
import com.norsano.fnb.staff.data.local.db.dao.SPQrOrderDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao;
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao;
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao;
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of AppDatabase. Registers the required type converters for
 * each DAO; DAO instances are created lazily on first access.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Returns a map from each DAO interface class to the list of converter classes its
   * implementation reports. The method takes no input and reads no field, so every call builds and
   * returns a separate map rather than sharing one.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A HashMap keeps no insertion order, so the order of the put calls below has no effect on the
    // result; only the keys and their lists matter. Each key appears once, so no entry overwrites
    // another; if a DAO were put twice, the later list would replace the earlier one.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs the interface type, which is the key a lookup uses, with the list from that
    // same interface's implementation class. Pairing an interface with another DAO's
    // implementation would register the wrong converters under it. A DAO that has no line here has
    // no entry, so looking it up in this map returns null.
    _typeConvertersMap.put(SPCategoryDao.class, SPCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPIngredientDao.class, SPIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPVariantDao.class, SPVariantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPItemDao.class, SPItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPModOptionDao.class, SPModOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPModSetDao.class, SPModSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPStockUnitDao.class, SPStockUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPItemWithStockUnitDao.class, SPItemWithStockUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPVariantWithIngredientDao.class, SPVariantWithIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPMenuWithObjectDao.class, SPMenuWithObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPMenuDao.class, SPMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPMenuObjectDao.class, SPMenuObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPVersionDao.class, SPVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPUserDao.class, SPUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPRoleDao.class, SPRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPItemModSetDao.class, SPItemModSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPIngredientMappingDao.class, SPIngredientMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCartDao.class, SPCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPAreaDao.class, SPAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPTableDao.class, SPTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPDiscountDao.class, SPDiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCartCancelDao.class, SPCartCancelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderDao.class, SPOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderDiscountDao.class, SPOrderDiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderItemDao.class, SPOrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderItemVariantDao.class, SPOrderItemVariantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderModifyOptionDao.class, SPOrderModifyOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderPaymentDao.class, SPOrderPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderPaymentMethodDao.class, SPOrderPaymentMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderRefundDao.class, SPOrderRefundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderTableDao.class, SPOrderTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderBaseDao.class, SPOrderBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderBasePaymentDao.class, SPOrderBasePaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPStoreSettingDao.class, SPStoreSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCustomerAddressDao.class, SPCustomerAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCustomerDao.class, SPCustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderFeeDao.class, SPOrderFeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderTaxDao.class, SPOrderTaxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPPrintSettingDao.class, SPPrintSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPSyncDao.class, SPSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPServiceFeeDao.class, SPServiceFeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPKitchenDao.class, SPKitchenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPTaxFeeDao.class, SPTaxFeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPShippingMethodDao.class, SPShippingMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPProvinceDao.class, SPProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPDistrictDao.class, SPDistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPComboDao.class, SPComboDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderComboDao.class, SPOrderComboDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPBookingDao.class, SPBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPBookingCancelDao.class, SPBookingCancelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderCancelDao.class, SPOrderCancelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderPrintDao.class, SPOrderPrintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPShiftNonCashPaymentDao.class, SPShiftNonCashPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCashFlowDao.class, SPCashFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPCashDrawerDao.class, SPCashDrawerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderShipmentDao.class, SPOrderShipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPKitchenItemDao.class, SPKitchenItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPKitchenReceiptDao.class, SPKitchenReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPNotificationDao.class, SPNotificationDao_Impl.getRequiredConverters());
    // SPReadTimeDao and its implementation are imported from the noti entity package rather than
    // the dao package, but the entry follows the same pattern as the others.
    _typeConvertersMap.put(SPReadTimeDao.class, SPReadTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPEInvoiceDao.class, SPEInvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPPaymentMethodSettingDao.class, SPPaymentMethodSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPOrderItemOptionDao.class, SPOrderItemOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPQrOrderDao.class, SPQrOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPItemDefaultDao.class, SPItemDefaultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SPPrintErrorDao.class, SPPrintErrorDao_Impl.getRequiredConverters());
    // The 67 entries, from SPCategoryDao through this one, each name a distinct DAO interface, so
    // the returned map holds exactly 67 keys.
    _typeConvertersMap.put(SPCartPrintCountDao.class, SPCartPrintCountDao_Impl.getRequiredConverters());
    // The map is returned without a wrapper, so a caller may add or remove entries; that changes
    // only this call's map, because the next call builds another.
    return _typeConvertersMap;
  }

  /**
   * Cached category DAO, null until categoryDao first succeeds. It is volatile so that a thread
   * which sees a non-null value through the unlocked check also sees the object fully built by the
   * thread that created it.
   */
  private volatile SPCategoryDao _sPCategoryDao;

  /**
   * Cached ingredient DAO, kept under the same rules as _sPCategoryDao and written only by
   * ingredientDao.
   */
  private volatile SPIngredientDao _sPIngredientDao;

  /**
   * Returns the single SPCategoryDao_Impl for this database and builds it on the first call. The
   * fast path reads the volatile field without locking; only callers that find it null enter the
   * synchronized block.
   */
  @Override
  public SPCategoryDao categoryDao() {
    if (_sPCategoryDao != null) {
      return _sPCategoryDao;
    } else {
      // Locking on this database instance means ingredientDao, and any other code that
      // synchronizes on the same object, waits for this block during creation.
      synchronized(this) {
        // The second check is needed because two threads can both see null above. For example,
        // threads A and B both miss the fast path. A takes the lock and builds the DAO. B then
        // takes the lock, finds the field set and skips construction, so both end up holding A's
        // instance.
        if(_sPCategoryDao == null) {
          // The DAO is built with a reference to this database. The field is written only here, so
          // once set it is never replaced by this method.
          _sPCategoryDao = new SPCategoryDao_Impl(this);
        }
        // Reading the field again inside the lock returns whichever instance was stored first,
        // whether by this thread or another.
        return _sPCategoryDao;
      }
    }
  }

  /**
   * Uses the same lazy, double-checked creation as categoryDao for the ingredient DAO, with its
   * own cached field. The two fields are independent, so creating one does not create the other.
   */
  @Override
  public SPIngredientDao ingredientDao() {
    // After the first successful creation, this branch serves every call without taking the lock.
    if (_sPIngredientDao != null) {
      return _sPIngredientDao;
    } else {
      // Shares the lock with categoryDao, so a first call here waits while another thread is
      // inside categoryDao's creation block, and the reverse.
      synchronized(this) {
        // Without this recheck, a thread that waited on the lock could build a second
        // SPIngredientDao_Impl and overwrite the instance other callers already hold.
        if(_sPIngredientDao == null) {
          _sPIngredientDao = new SPIngredientDao_Impl(this);
        }
        // If the constructor throws, the field stays null, the lock is released as the exception
        // propagates, and the next call tries the creation again.
        return _sPIngredientDao;
      }
    }
  }
}
