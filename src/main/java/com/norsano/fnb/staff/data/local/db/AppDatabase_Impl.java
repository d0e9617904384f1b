/*
 * Declares the concrete database type that extends AppDatabase and holds one private volatile
 * reference for each of 67 data-access types, one field for each import above. The class body
 * contains only these fields, so nothing here creates, assigns or returns them. Each field starts
 * as null, the Java default for an unassigned reference, until code in this class stores an
 * instance. Because every field is private, only members of this class can change them. Because
 * every field is volatile, a store made on one thread is visible to later reads on other threads
 * without extra locking.
 */
package com.norsano.fnb.staff.data.local.db;

import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCategoryDao;
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao;
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientDao;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuObjectDao;
import com.norsano.fnb.staff.data.local.db.dao.SPMenuWithObjectDao;
import com.norsano.fnb.staff.data.local.db.dao.SPModOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPModSetDao;
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTaxDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPaymentMethodSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintErrorDao;
import com.norsano.fnb.staff.data.local.db.dao.SPPrintSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPProvinceDao;
import com.norsano.fnb.staff.data.local.db.dao.SPQrOrderDao;
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao;
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao;

/**
 * Marked final so no subclass can add or replace fields; everything else comes from AppDatabase,
 * whose members are not shown here. Each field name is its type name with the first letter
 * lowercased and an underscore in front, so SPAreaDao becomes _sPAreaDao. Adding a new data-access
 * type therefore needs both an import and a field that follows this pattern.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until assigned. Volatile makes a later write visible to other threads but does not make a
   * read-then-write sequence atomic. Two threads that both read null could each store their own
   * instance unless the assigning code synchronizes.
   */
  private volatile SPAreaDao _sPAreaDao;

  private volatile SPBookingDao _sPBookingDao;

  private volatile SPBookingCancelDao _sPBookingCancelDao;

  private volatile SPCartDao _sPCartDao;

  private volatile SPCartPrintCountDao _sPCartPrintCountDao;

  private volatile SPCartCancelDao _sPCartCancelDao;

  private volatile SPCashDrawerDao _sPCashDrawerDao;

  private volatile SPCashFlowDao _sPCashFlowDao;

  private volatile SPCategoryDao _sPCategoryDao;

  private volatile SPComboDao _sPComboDao;

  /**
   * Sits between the combo and customer fields rather than among the other order fields. Field
   * order has no effect on behaviour, because each field is reached by its name.
   */
  private volatile SPOrderComboDao _sPOrderComboDao;

  private volatile SPCustomerDao _sPCustomerDao;

  private volatile SPCustomerAddressDao _sPCustomerAddressDao;

  private volatile SPDiscountDao _sPDiscountDao;

  private volatile SPDistrictDao _sPDistrictDao;

  private volatile SPProvinceDao _sPProvinceDao;

  private volatile SPEInvoiceDao _sPEInvoiceDao;

  private volatile SPItemDao _sPItemDao;

  private volatile SPItemDefaultDao _sPItemDefaultDao;

  private volatile SPItemModSetDao _sPItemModSetDao;

  private volatile SPItemWithStockUnitDao _sPItemWithStockUnitDao;

  private volatile SPKitchenDao _sPKitchenDao;

  private volatile SPKitchenItemDao _sPKitchenItemDao;

  private volatile SPKitchenReceiptDao _sPKitchenReceiptDao;

  private volatile SPVariantDao _sPVariantDao;

  private volatile SPVariantWithIngredientDao _sPVariantWithIngredientDao;

  private volatile SPIngredientDao _sPIngredientDao;

  private volatile SPIngredientMappingDao _sPIngredientMappingDao;

  private volatile SPMenuDao _sPMenuDao;

  private volatile SPMenuObjectDao _sPMenuObjectDao;

  private volatile SPMenuWithObjectDao _sPMenuWithObjectDao;

  private volatile SPModOptionDao _sPModOptionDao;

  private volatile SPModSetDao _sPModSetDao;

  private volatile SPNotificationDao _sPNotificationDao;

  /**
   * Its type is imported from the notification entity package, while the other 66 types come from
   * the dao package. Moving or renaming this one type means changing its import separately.
   */
  private volatile SPReadTimeDao _sPReadTimeDao;

  private volatile SPOrderBaseDao _sPOrderBaseDao;

  private volatile SPOrderBasePaymentDao _sPOrderBasePaymentDao;

  /**
   * Grouped with the order fields although its type name does not start with SPOrder. As with
   * every field here, its position in the class changes nothing at run time.
   */
  private volatile SPPaymentMethodSettingDao _sPPaymentMethodSettingDao;

  private volatile SPOrderCancelDao _sPOrderCancelDao;

  private volatile SPOrderDao _sPOrderDao;

  private volatile SPOrderDiscountDao _sPOrderDiscountDao;

  private volatile SPOrderFeeDao _sPOrderFeeDao;

  private volatile SPOrderItemDao _sPOrderItemDao;

  private volatile SPOrderItemVariantDao _sPOrderItemVariantDao;

  private volatile SPOrderItemOptionDao _sPOrderItemOptionDao;

  private volatile SPOrderModifyOptionDao _sPOrderModifyOptionDao;

  private volatile SPOrderPaymentMethodDao _sPOrderPaymentMethodDao;

  private volatile SPOrderPaymentDao _sPOrderPaymentDao;

  private volatile SPOrderPrintDao _sPOrderPrintDao;

  private volatile SPOrderRefundDao _sPOrderRefundDao;

  private volatile SPOrderShipmentDao _sPOrderShipmentDao;

  private volatile SPOrderTableDao _sPOrderTableDao;

  private volatile SPOrderTaxDao _sPOrderTaxDao;

  private volatile SPPrintErrorDao _sPPrintErrorDao;

  private volatile SPPrintSettingDao _sPPrintSettingDao;

  private volatile SPQrOrderDao _sPQrOrderDao;

  private volatile SPRoleDao _sPRoleDao;

  private volatile SPServiceFeeDao _sPServiceFeeDao;

  /**
   * Like the others, this reference is independent of every other field. A null here says nothing
   * about whether any other data-access field has been set.
   */
  private volatile SPShiftNonCashPaymentDao _sPShiftNonCashPaymentDao;

  private volatile SPShippingMethodDao _sPShippingMethodDao;

  private volatile SPStockUnitDao _sPStockUnitDao;

  private volatile SPStoreSettingDao _sPStoreSettingDao;

  private volatile SPSyncDao _sPSyncDao;

  private volatile SPTableDao _sPTableDao;

  private volatile SPTaxFeeDao _sPTaxFeeDao;

  private volatile SPUserDao _sPUserDao;

  /**
   * Last of the 67 fields. The class declares no constructor of its own, so the default
   * constructor calls the AppDatabase no-argument constructor and leaves every field here null
   * when an instance is created.
   */
  private volatile SPVersionDao _sPVersionDao;
}
