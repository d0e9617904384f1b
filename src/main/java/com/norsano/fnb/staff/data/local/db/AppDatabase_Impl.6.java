/*
 * Hands out one shared data access object per kind of stored data. Each object is built on its
 * first request and the same instance is returned afterwards. Each accessor reads its volatile
 * field without locking. Only when the field is null does it lock this database object, check
 * again, and construct the implementation, passing this database to its constructor. The fields
 * are the only state, one per accessor, and every accessor locks the same monitor, so a thread
 * creating one object briefly delays threads creating any other. No call order is required: any
 * accessor may be called first, from any thread.
 */
package com.norsano.fnb.staff.data.local.db;

import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao;
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao;
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao;
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao;
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao_Impl;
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
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao;
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao_Impl;

// Lazily created, cached accessors for each data access object the database exposes.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until customerDao first runs. It is volatile so that a thread reading a non-null value
   * outside the lock also sees the fully constructed object written by the thread that created it.
   * Every field below follows the same rule for its own accessor.
   */
  private volatile SPCustomerDao _sPCustomerDao;

  /**
   * Backs orderServiceFee, whose name differs from this field's type; that accessor still returns
   * an SPOrderFeeDao.
   */
  private volatile SPOrderFeeDao _sPOrderFeeDao;

  /**
   * Backs orderTax and is a separate object from the SPTaxFeeDao cached in _sPTaxFeeDao for
   * taxDao.
   */
  private volatile SPOrderTaxDao _sPOrderTaxDao;

  private volatile SPPrintSettingDao _sPPrintSettingDao;

  private volatile SPSyncDao _sPSyncDao;

  private volatile SPServiceFeeDao _sPServiceFeeDao;

  private volatile SPKitchenDao _sPKitchenDao;

  private volatile SPTaxFeeDao _sPTaxFeeDao;

  private volatile SPShippingMethodDao _sPShippingMethodDao;

  private volatile SPProvinceDao _sPProvinceDao;

  private volatile SPDistrictDao _sPDistrictDao;

  private volatile SPComboDao _sPComboDao;

  private volatile SPOrderComboDao _sPOrderComboDao;

  private volatile SPBookingDao _sPBookingDao;

  private volatile SPBookingCancelDao _sPBookingCancelDao;

  private volatile SPOrderCancelDao _sPOrderCancelDao;

  private volatile SPOrderPrintDao _sPOrderPrintDao;

  private volatile SPShiftNonCashPaymentDao _sPShiftNonCashPaymentDao;

  private volatile SPCashFlowDao _sPCashFlowDao;

  private volatile SPCashDrawerDao _sPCashDrawerDao;

  private volatile SPOrderShipmentDao _sPOrderShipmentDao;

  private volatile SPKitchenItemDao _sPKitchenItemDao;

  private volatile SPKitchenReceiptDao _sPKitchenReceiptDao;

  private volatile SPNotificationDao _sPNotificationDao;

  /**
   * Its type comes from the noti entity package rather than the dao package used by the other
   * fields, but it is cached the same way.
   */
  private volatile SPReadTimeDao _sPReadTimeDao;

  private volatile SPEInvoiceDao _sPEInvoiceDao;

  private volatile SPPaymentMethodSettingDao _sPPaymentMethodSettingDao;

  private volatile SPOrderItemOptionDao _sPOrderItemOptionDao;

  private volatile SPQrOrderDao _sPQrOrderDao;

  private volatile SPItemDefaultDao _sPItemDefaultDao;

  private volatile SPPrintErrorDao _sPPrintErrorDao;

  private volatile SPCartPrintCountDao _sPCartPrintCountDao;

  /**
   * Returns the single SPCustomerDao for this database. Example: threads A and B call this at once
   * while the field is null, and both fail the first check. A takes the lock, constructs and
   * stores the object, then B takes the lock, finds the field set and returns A's object, so
   * exactly one instance exists.
   */
  @Override
  public SPCustomerDao customerDao() {
    // Fast path: once the field is set, callers return it without taking the lock.
    if (_sPCustomerDao != null) {
      return _sPCustomerDao;
    } else {
      // Locks on this instance, the monitor shared by every accessor here and by any other code
      // that synchronizes on the database object.
      synchronized(this) {
        // Another thread may have stored an object between the unlocked check and getting the
        // lock. Without this second check, a new instance would replace it and earlier callers
        // would hold a different object from later ones.
        if(_sPCustomerDao == null) {
          // The implementation receives this database, so it is bound to this instance; a
          // different database object builds its own DAOs.
          _sPCustomerDao = new SPCustomerDao_Impl(this);
        }
        // Reads the field under the lock, returning whichever instance was stored, by this thread
        // or one that ran first. If the constructor throws, the assignment never happens, the
        // field stays null and the next call tries again.
        return _sPCustomerDao;
      }
    }
  }

  /**
   * Despite its name, returns the cached SPOrderFeeDao, using the same two-step null check as
   * customerDao.
   */
  @Override
  public SPOrderFeeDao orderServiceFee() {
    if (_sPOrderFeeDao != null) {
      return _sPOrderFeeDao;
    } else {
      synchronized(this) {
        if(_sPOrderFeeDao == null) {
          _sPOrderFeeDao = new SPOrderFeeDao_Impl(this);
        }
        return _sPOrderFeeDao;
      }
    }
  }

  /**
   * Returns SPOrderTaxDao, held apart from the SPTaxFeeDao that taxDao hands out, so the two never
   * share an instance.
   */
  @Override
  public SPOrderTaxDao orderTax() {
    if (_sPOrderTaxDao != null) {
      return _sPOrderTaxDao;
    } else {
      synchronized(this) {
        if(_sPOrderTaxDao == null) {
          _sPOrderTaxDao = new SPOrderTaxDao_Impl(this);
        }
        return _sPOrderTaxDao;
      }
    }
  }

  /**
   * First call builds SPPrintSettingDao_Impl under the lock; later calls return it without
   * locking.
   */
  @Override
  public SPPrintSettingDao printSettingDao() {
    if (_sPPrintSettingDao != null) {
      return _sPPrintSettingDao;
    } else {
      synchronized(this) {
        if(_sPPrintSettingDao == null) {
          _sPPrintSettingDao = new SPPrintSettingDao_Impl(this);
        }
        return _sPPrintSettingDao;
      }
    }
  }

  /**
   * Caches SPSyncDao the same way; concurrent first callers still receive one shared object.
   */
  @Override
  public SPSyncDao syncDao() {
    if (_sPSyncDao != null) {
      return _sPSyncDao;
    } else {
      synchronized(this) {
        if(_sPSyncDao == null) {
          _sPSyncDao = new SPSyncDao_Impl(this);
        }
        return _sPSyncDao;
      }
    }
  }

  /**
   * Lazily creates SPServiceFeeDao, a separate type from the SPOrderFeeDao returned by
   * orderServiceFee.
   */
  @Override
  public SPServiceFeeDao serviceFeeDao() {
    if (_sPServiceFeeDao != null) {
      return _sPServiceFeeDao;
    } else {
      synchronized(this) {
        if(_sPServiceFeeDao == null) {
          _sPServiceFeeDao = new SPServiceFeeDao_Impl(this);
        }
        return _sPServiceFeeDao;
      }
    }
  }

  /**
   * Returns the cached SPKitchenDao; kitchenItemDao and kitchenReceiptDao keep their own separate
   * fields.
   */
  @Override
  public SPKitchenDao kitchenDao() {
    if (_sPKitchenDao != null) {
      return _sPKitchenDao;
    } else {
      synchronized(this) {
        if(_sPKitchenDao == null) {
          _sPKitchenDao = new SPKitchenDao_Impl(this);
        }
        return _sPKitchenDao;
      }
    }
  }

  /**
   * Returns SPTaxFeeDao, not SPOrderTaxDao, even though the name mentions only tax.
   */
  @Override
  public SPTaxFeeDao taxDao() {
    if (_sPTaxFeeDao != null) {
      return _sPTaxFeeDao;
    } else {
      synchronized(this) {
        if(_sPTaxFeeDao == null) {
          _sPTaxFeeDao = new SPTaxFeeDao_Impl(this);
        }
        return _sPTaxFeeDao;
      }
    }
  }

  /**
   * Builds SPShippingMethodDao_Impl once per database and reuses it for every later call.
   */
  @Override
  public SPShippingMethodDao shippingMethodDao() {
    if (_sPShippingMethodDao != null) {
      return _sPShippingMethodDao;
    } else {
      synchronized(this) {
        if(_sPShippingMethodDao == null) {
          _sPShippingMethodDao = new SPShippingMethodDao_Impl(this);
        }
        return _sPShippingMethodDao;
      }
    }
  }

  /**
   * Returns the cached SPProvinceDao; creation waits on the same lock as every other accessor.
   */
  @Override
  public SPProvinceDao provinceDao() {
    if (_sPProvinceDao != null) {
      return _sPProvinceDao;
    } else {
      synchronized(this) {
        if(_sPProvinceDao == null) {
          _sPProvinceDao = new SPProvinceDao_Impl(this);
        }
        return _sPProvinceDao;
      }
    }
  }

  /**
   * Returns the cached SPDistrictDao, created independently of provinceDao; neither call triggers
   * the other.
   */
  @Override
  public SPDistrictDao districtDao() {
    if (_sPDistrictDao != null) {
      return _sPDistrictDao;
    } else {
      synchronized(this) {
        if(_sPDistrictDao == null) {
          _sPDistrictDao = new SPDistrictDao_Impl(this);
        }
        return _sPDistrictDao;
      }
    }
  }

  /**
   * Lazily creates SPComboDao, distinct from the SPOrderComboDao cached for orderComboDao.
   */
  @Override
  public SPComboDao comboDao() {
    if (_sPComboDao != null) {
      return _sPComboDao;
    } else {
      synchronized(this) {
        if(_sPComboDao == null) {
          _sPComboDao = new SPComboDao_Impl(this);
        }
        return _sPComboDao;
      }
    }
  }

  /**
   * Returns the single SPOrderComboDao, checking its field both before and after taking the lock.
   */
  @Override
  public SPOrderComboDao orderComboDao() {
    if (_sPOrderComboDao != null) {
      return _sPOrderComboDao;
    } else {
      synchronized(this) {
        if(_sPOrderComboDao == null) {
          _sPOrderComboDao = new SPOrderComboDao_Impl(this);
        }
        return _sPOrderComboDao;
      }
    }
  }

  /**
   * Returns the cached SPBookingDao; bookingCancelDao uses a separate field and instance.
   */
  @Override
  public SPBookingDao bookingDao() {
    if (_sPBookingDao != null) {
      return _sPBookingDao;
    } else {
      synchronized(this) {
        if(_sPBookingDao == null) {
          _sPBookingDao = new SPBookingDao_Impl(this);
        }
        return _sPBookingDao;
      }
    }
  }

  /**
   * Returns SPBookingCancelDao, created on first use and reused afterwards.
   */
  @Override
  public SPBookingCancelDao bookingCancelDao() {
    if (_sPBookingCancelDao != null) {
      return _sPBookingCancelDao;
    } else {
      synchronized(this) {
        if(_sPBookingCancelDao == null) {
          _sPBookingCancelDao = new SPBookingCancelDao_Impl(this);
        }
        return _sPBookingCancelDao;
      }
    }
  }

  /**
   * Returns SPOrderCancelDao, although the name puts cancel before order.
   */
  @Override
  public SPOrderCancelDao cancelOrderDao() {
    if (_sPOrderCancelDao != null) {
      return _sPOrderCancelDao;
    } else {
      synchronized(this) {
        if(_sPOrderCancelDao == null) {
          _sPOrderCancelDao = new SPOrderCancelDao_Impl(this);
        }
        return _sPOrderCancelDao;
      }
    }
  }

  /**
   * Caches SPOrderPrintDao; after the first successful call no lock is taken.
   */
  @Override
  public SPOrderPrintDao orderPrintDao() {
    if (_sPOrderPrintDao != null) {
      return _sPOrderPrintDao;
    } else {
      synchronized(this) {
        if(_sPOrderPrintDao == null) {
          _sPOrderPrintDao = new SPOrderPrintDao_Impl(this);
        }
        return _sPOrderPrintDao;
      }
    }
  }

  /**
   * Returns SPShiftNonCashPaymentDao under the shorter name shiftNonCashDao.
   */
  @Override
  public SPShiftNonCashPaymentDao shiftNonCashDao() {
    if (_sPShiftNonCashPaymentDao != null) {
      return _sPShiftNonCashPaymentDao;
    } else {
      synchronized(this) {
        if(_sPShiftNonCashPaymentDao == null) {
          _sPShiftNonCashPaymentDao = new SPShiftNonCashPaymentDao_Impl(this);
        }
        return _sPShiftNonCashPaymentDao;
      }
    }
  }

  /**
   * Lazily builds SPCashFlowDao with this database as its constructor argument.
   */
  @Override
  public SPCashFlowDao cashFlowDao() {
    if (_sPCashFlowDao != null) {
      return _sPCashFlowDao;
    } else {
      synchronized(this) {
        if(_sPCashFlowDao == null) {
          _sPCashFlowDao = new SPCashFlowDao_Impl(this);
        }
        return _sPCashFlowDao;
      }
    }
  }

  /**
   * Returns the cached SPCashDrawerDao, separate from the cashFlowDao instance.
   */
  @Override
  public SPCashDrawerDao cashDrawerDao() {
    if (_sPCashDrawerDao != null) {
      return _sPCashDrawerDao;
    } else {
      synchronized(this) {
        if(_sPCashDrawerDao == null) {
          _sPCashDrawerDao = new SPCashDrawerDao_Impl(this);
        }
        return _sPCashDrawerDao;
      }
    }
  }

  /**
   * Returns the single SPOrderShipmentDao for this database, created on first request.
   */
  @Override
  public SPOrderShipmentDao orderShipmentDao() {
    if (_sPOrderShipmentDao != null) {
      return _sPOrderShipmentDao;
    } else {
      synchronized(this) {
        if(_sPOrderShipmentDao == null) {
          _sPOrderShipmentDao = new SPOrderShipmentDao_Impl(this);
        }
        return _sPOrderShipmentDao;
      }
    }
  }

  /**
   * Returns SPKitchenItemDao from its own field; it is not derived from kitchenDao's object.
   */
  @Override
  public SPKitchenItemDao kitchenItemDao() {
    if (_sPKitchenItemDao != null) {
      return _sPKitchenItemDao;
    } else {
      synchronized(this) {
        if(_sPKitchenItemDao == null) {
          _sPKitchenItemDao = new SPKitchenItemDao_Impl(this);
        }
        return _sPKitchenItemDao;
      }
    }
  }

  /**
   * Returns the cached SPKitchenReceiptDao, created under the shared lock on first use.
   */
  @Override
  public SPKitchenReceiptDao kitchenReceiptDao() {
    if (_sPKitchenReceiptDao != null) {
      return _sPKitchenReceiptDao;
    } else {
      synchronized(this) {
        if(_sPKitchenReceiptDao == null) {
          _sPKitchenReceiptDao = new SPKitchenReceiptDao_Impl(this);
        }
        return _sPKitchenReceiptDao;
      }
    }
  }

  /**
   * Returns the cached SPNotificationDao; readTimeDao below keeps its own field.
   */
  @Override
  public SPNotificationDao notificationDao() {
    if (_sPNotificationDao != null) {
      return _sPNotificationDao;
    } else {
      synchronized(this) {
        if(_sPNotificationDao == null) {
          _sPNotificationDao = new SPNotificationDao_Impl(this);
        }
        return _sPNotificationDao;
      }
    }
  }

  /**
   * Builds SPReadTimeDao_Impl from the noti entity package on first call and reuses it afterwards.
   */
  @Override
  public SPReadTimeDao readTimeDao() {
    if (_sPReadTimeDao != null) {
      return _sPReadTimeDao;
    } else {
      synchronized(this) {
        if(_sPReadTimeDao == null) {
          _sPReadTimeDao = new SPReadTimeDao_Impl(this);
        }
        return _sPReadTimeDao;
      }
    }
  }

  /**
   * Returns the cached SPEInvoiceDao, following the same unlocked-then-locked null check.
   */
  @Override
  public SPEInvoiceDao eInvoiceDao() {
    if (_sPEInvoiceDao != null) {
      return _sPEInvoiceDao;
    } else {
      synchronized(this) {
        if(_sPEInvoiceDao == null) {
          _sPEInvoiceDao = new SPEInvoiceDao_Impl(this);
        }
        return _sPEInvoiceDao;
      }
    }
  }

  /**
   * Returns SPPaymentMethodSettingDao, created once and then read from the volatile field.
   */
  @Override
  public SPPaymentMethodSettingDao paymentMethodSettingDao() {
    if (_sPPaymentMethodSettingDao != null) {
      return _sPPaymentMethodSettingDao;
    } else {
      synchronized(this) {
        if(_sPPaymentMethodSettingDao == null) {
          _sPPaymentMethodSettingDao = new SPPaymentMethodSettingDao_Impl(this);
        }
        return _sPPaymentMethodSettingDao;
      }
    }
  }

  /**
   * Returns the single SPOrderItemOptionDao; a constructor failure leaves the field null for
   * retry.
   */
  @Override
  public SPOrderItemOptionDao orderItemOptionDao() {
    if (_sPOrderItemOptionDao != null) {
      return _sPOrderItemOptionDao;
    } else {
      synchronized(this) {
        if(_sPOrderItemOptionDao == null) {
          _sPOrderItemOptionDao = new SPOrderItemOptionDao_Impl(this);
        }
        return _sPOrderItemOptionDao;
      }
    }
  }

  /**
   * Returns the cached SPQrOrderDao, built lazily with this database.
   */
  @Override
  public SPQrOrderDao qrOrderDao() {
    if (_sPQrOrderDao != null) {
      return _sPQrOrderDao;
    } else {
      synchronized(this) {
        if(_sPQrOrderDao == null) {
          _sPQrOrderDao = new SPQrOrderDao_Impl(this);
        }
        return _sPQrOrderDao;
      }
    }
  }

  /**
   * Returns SPItemDefaultDao, created on first use under the database's monitor.
   */
  @Override
  public SPItemDefaultDao itemDefaultDao() {
    if (_sPItemDefaultDao != null) {
      return _sPItemDefaultDao;
    } else {
      synchronized(this) {
        if(_sPItemDefaultDao == null) {
          _sPItemDefaultDao = new SPItemDefaultDao_Impl(this);
        }
        return _sPItemDefaultDao;
      }
    }
  }

  /**
   * Returns the cached SPPrintErrorDao, separate from printSettingDao and orderPrintDao.
   */
  @Override
  public SPPrintErrorDao printErrorDao() {
    if (_sPPrintErrorDao != null) {
      return _sPPrintErrorDao;
    } else {
      synchronized(this) {
        if(_sPPrintErrorDao == null) {
          _sPPrintErrorDao = new SPPrintErrorDao_Impl(this);
        }
        return _sPPrintErrorDao;
      }
    }
  }

  /**
   * Returns SPCartPrintCountDao, the last accessor, cached exactly like the others.
   */
  @Override
  public SPCartPrintCountDao cartPrintCountDao() {
    if (_sPCartPrintCountDao != null) {
      return _sPCartPrintCountDao;
    } else {
      synchronized(this) {
        if(_sPCartPrintCountDao == null) {
          _sPCartPrintCountDao = new SPCartPrintCountDao_Impl(this);
        }
        return _sPCartPrintCountDao;
      }
    }
  }
}
