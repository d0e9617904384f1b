/*
 * Supplies the concrete database object, whose 33 accessor overrides each hand out one DAO
 * implementation, creating it on first request and reusing it afterwards. Each accessor pairs a
 * volatile field with double-checked locking. An unlocked null check serves the common case. Only
 * a miss enters a block synchronized on this database instance, checks again, and builds the
 * implementation by passing this instance to its constructor. So every DAO is tied to the database
 * object that created it, and at most one instance per DAO type is ever stored; no accessor
 * depends on another, so they may be called in any order and from any thread.
 */
package com.norsano.fnb.staff.data.local.db;

import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao;
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao;
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao_Impl;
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
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao;
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao;
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao;
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao;
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao_Impl;
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao;
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao_Impl;

/**
 * Final subclass of AppDatabase. Each DAO field below starts null and is filled at most once by
 * its matching accessor, so a DAO whose accessor is never called is never built.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The volatile modifier is what makes the unlocked read in variantDao sound: under the Java
   * memory model, a thread that sees a non-null value here also sees the fully built
   * SPVariantDao_Impl, which a plain field would not promise. The other 32 fields follow the same
   * rule.
   */
  private volatile SPVariantDao _sPVariantDao;

  private volatile SPItemDao _sPItemDao;

  private volatile SPModOptionDao _sPModOptionDao;

  private volatile SPModSetDao _sPModSetDao;

  private volatile SPStockUnitDao _sPStockUnitDao;

  private volatile SPItemWithStockUnitDao _sPItemWithStockUnitDao;

  private volatile SPVariantWithIngredientDao _sPVariantWithIngredientDao;

  private volatile SPMenuWithObjectDao _sPMenuWithObjectDao;

  private volatile SPMenuDao _sPMenuDao;

  private volatile SPMenuObjectDao _sPMenuObjectDao;

  private volatile SPVersionDao _sPVersionDao;

  private volatile SPUserDao _sPUserDao;

  private volatile SPRoleDao _sPRoleDao;

  private volatile SPItemModSetDao _sPItemModSetDao;

  /**
   * Backs itemIngredientDap rather than an accessor named after the mapping type, so search by
   * that accessor name when tracing where this DAO is used.
   */
  private volatile SPIngredientMappingDao _sPIngredientMappingDao;

  private volatile SPCartDao _sPCartDao;

  private volatile SPAreaDao _sPAreaDao;

  private volatile SPTableDao _sPTableDao;

  private volatile SPDiscountDao _sPDiscountDao;

  /**
   * Backs cancelCartDao; the field and interface say CartCancel while the accessor says
   * cancelCart.
   */
  private volatile SPCartCancelDao _sPCartCancelDao;

  private volatile SPOrderDao _sPOrderDao;

  private volatile SPOrderDiscountDao _sPOrderDiscountDao;

  private volatile SPOrderItemDao _sPOrderItemDao;

  private volatile SPOrderItemVariantDao _sPOrderItemVariantDao;

  private volatile SPOrderModifyOptionDao _sPOrderModifyOptionDao;

  private volatile SPOrderPaymentDao _sPOrderPaymentDao;

  private volatile SPOrderPaymentMethodDao _sPOrderPaymentMethodDao;

  private volatile SPOrderRefundDao _sPOrderRefundDao;

  private volatile SPOrderTableDao _sPOrderTableDao;

  private volatile SPOrderBaseDao _sPOrderBaseDao;

  private volatile SPOrderBasePaymentDao _sPOrderBasePaymentDao;

  private volatile SPStoreSettingDao _sPStoreSettingDao;

  private volatile SPCustomerAddressDao _sPCustomerAddressDao;

  /**
   * Returns the single SPVariantDao for this database. Take two threads calling at once on a fresh
   * object: both see null at the outer check, and one takes the lock, sees null again, builds and
   * stores the instance and returns it. The second then enters, sees non-null at the inner check,
   * and returns that same object instead of building another.
   */
  @Override
  public SPVariantDao variantDao() {
    // Fast path: once the field is set, calls return without taking any lock, which is the usual
    // case after the first request.
    if (_sPVariantDao != null) {
      return _sPVariantDao;
    } else {
      // The monitor is this database object, shared by every accessor in the class, so first-time
      // creation of two different DAOs on two threads runs one after the other, not in parallel.
      synchronized(this) {
        // This check is needed because another thread may have filled the field between the
        // unlocked check and getting the monitor; without it two instances could be built and
        // callers would hold different objects.
        if(_sPVariantDao == null) {
          // If the constructor throws, the exception leaves the synchronized block, the monitor is
          // released and the field stays null, so the next call tries again rather than returning
          // null.
          _sPVariantDao = new SPVariantDao_Impl(this);
        }
        // Read while holding the lock, so the value is either the one just stored or one stored by
        // an earlier holder of the monitor; it is never null at this point.
        return _sPVariantDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as variantDao; repeated calls return the identical SPItemDao,
   * so callers may keep the reference instead of calling again.
   */
  @Override
  public SPItemDao itemDao() {
    if (_sPItemDao != null) {
      return _sPItemDao;
    } else {
      synchronized(this) {
        if(_sPItemDao == null) {
          _sPItemDao = new SPItemDao_Impl(this);
        }
        return _sPItemDao;
      }
    }
  }

  @Override
  public SPModOptionDao modOptionDao() {
    if (_sPModOptionDao != null) {
      return _sPModOptionDao;
    } else {
      synchronized(this) {
        if(_sPModOptionDao == null) {
          _sPModOptionDao = new SPModOptionDao_Impl(this);
        }
        return _sPModOptionDao;
      }
    }
  }

  @Override
  public SPModSetDao modSetDao() {
    if (_sPModSetDao != null) {
      return _sPModSetDao;
    } else {
      synchronized(this) {
        if(_sPModSetDao == null) {
          _sPModSetDao = new SPModSetDao_Impl(this);
        }
        return _sPModSetDao;
      }
    }
  }

  @Override
  public SPStockUnitDao stockUnitDao() {
    if (_sPStockUnitDao != null) {
      return _sPStockUnitDao;
    } else {
      synchronized(this) {
        if(_sPStockUnitDao == null) {
          _sPStockUnitDao = new SPStockUnitDao_Impl(this);
        }
        return _sPStockUnitDao;
      }
    }
  }

  /**
   * Independent of stockUnitDao: asking for this DAO neither builds nor needs SPStockUnitDao,
   * because each field is filled only by its own accessor.
   */
  @Override
  public SPItemWithStockUnitDao itemWithStockUnitDao() {
    if (_sPItemWithStockUnitDao != null) {
      return _sPItemWithStockUnitDao;
    } else {
      synchronized(this) {
        if(_sPItemWithStockUnitDao == null) {
          _sPItemWithStockUnitDao = new SPItemWithStockUnitDao_Impl(this);
        }
        return _sPItemWithStockUnitDao;
      }
    }
  }

  @Override
  public SPVariantWithIngredientDao variantWithIngredientDao() {
    if (_sPVariantWithIngredientDao != null) {
      return _sPVariantWithIngredientDao;
    } else {
      synchronized(this) {
        if(_sPVariantWithIngredientDao == null) {
          _sPVariantWithIngredientDao = new SPVariantWithIngredientDao_Impl(this);
        }
        return _sPVariantWithIngredientDao;
      }
    }
  }

  /**
   * Kept apart from menuDao and menuObjectDao; each of the three has its own field and is built on
   * its own first call, so obtaining one leaves the others null.
   */
  @Override
  public SPMenuWithObjectDao menuWithObjectDao() {
    if (_sPMenuWithObjectDao != null) {
      return _sPMenuWithObjectDao;
    } else {
      synchronized(this) {
        if(_sPMenuWithObjectDao == null) {
          _sPMenuWithObjectDao = new SPMenuWithObjectDao_Impl(this);
        }
        return _sPMenuWithObjectDao;
      }
    }
  }

  @Override
  public SPMenuDao menuDao() {
    if (_sPMenuDao != null) {
      return _sPMenuDao;
    } else {
      synchronized(this) {
        if(_sPMenuDao == null) {
          _sPMenuDao = new SPMenuDao_Impl(this);
        }
        return _sPMenuDao;
      }
    }
  }

  @Override
  public SPMenuObjectDao menuObjectDao() {
    if (_sPMenuObjectDao != null) {
      return _sPMenuObjectDao;
    } else {
      synchronized(this) {
        if(_sPMenuObjectDao == null) {
          _sPMenuObjectDao = new SPMenuObjectDao_Impl(this);
        }
        return _sPMenuObjectDao;
      }
    }
  }

  @Override
  public SPVersionDao versionDao() {
    if (_sPVersionDao != null) {
      return _sPVersionDao;
    } else {
      synchronized(this) {
        if(_sPVersionDao == null) {
          _sPVersionDao = new SPVersionDao_Impl(this);
        }
        return _sPVersionDao;
      }
    }
  }

  @Override
  public SPUserDao userDao() {
    if (_sPUserDao != null) {
      return _sPUserDao;
    } else {
      synchronized(this) {
        if(_sPUserDao == null) {
          _sPUserDao = new SPUserDao_Impl(this);
        }
        return _sPUserDao;
      }
    }
  }

  @Override
  public SPRoleDao roleDao() {
    if (_sPRoleDao != null) {
      return _sPRoleDao;
    } else {
      synchronized(this) {
        if(_sPRoleDao == null) {
          _sPRoleDao = new SPRoleDao_Impl(this);
        }
        return _sPRoleDao;
      }
    }
  }

  @Override
  public SPItemModSetDao itemModSetDao() {
    if (_sPItemModSetDao != null) {
      return _sPItemModSetDao;
    } else {
      synchronized(this) {
        if(_sPItemModSetDao == null) {
          _sPItemModSetDao = new SPItemModSetDao_Impl(this);
        }
        return _sPItemModSetDao;
      }
    }
  }

  @Override
  public SPIngredientMappingDao itemIngredientDap() {
    if (_sPIngredientMappingDao != null) {
      return _sPIngredientMappingDao;
    } else {
      synchronized(this) {
        if(_sPIngredientMappingDao == null) {
          _sPIngredientMappingDao = new SPIngredientMappingDao_Impl(this);
        }
        return _sPIngredientMappingDao;
      }
    }
  }

  @Override
  public SPCartDao cartDao() {
    if (_sPCartDao != null) {
      return _sPCartDao;
    } else {
      synchronized(this) {
        if(_sPCartDao == null) {
          _sPCartDao = new SPCartDao_Impl(this);
        }
        return _sPCartDao;
      }
    }
  }

  @Override
  public SPAreaDao areaDao() {
    if (_sPAreaDao != null) {
      return _sPAreaDao;
    } else {
      synchronized(this) {
        if(_sPAreaDao == null) {
          _sPAreaDao = new SPAreaDao_Impl(this);
        }
        return _sPAreaDao;
      }
    }
  }

  @Override
  public SPTableDao tableDao() {
    if (_sPTableDao != null) {
      return _sPTableDao;
    } else {
      synchronized(this) {
        if(_sPTableDao == null) {
          _sPTableDao = new SPTableDao_Impl(this);
        }
        return _sPTableDao;
      }
    }
  }

  @Override
  public SPDiscountDao discountDao() {
    if (_sPDiscountDao != null) {
      return _sPDiscountDao;
    } else {
      synchronized(this) {
        if(_sPDiscountDao == null) {
          _sPDiscountDao = new SPDiscountDao_Impl(this);
        }
        return _sPDiscountDao;
      }
    }
  }

  /**
   * Builds SPCartCancelDao_Impl, and like every accessor here it passes this, so the cart-cancel
   * DAO works on the same database instance as the one from cartDao.
   */
  @Override
  public SPCartCancelDao cancelCartDao() {
    if (_sPCartCancelDao != null) {
      return _sPCartCancelDao;
    } else {
      synchronized(this) {
        if(_sPCartCancelDao == null) {
          _sPCartCancelDao = new SPCartCancelDao_Impl(this);
        }
        return _sPCartCancelDao;
      }
    }
  }

  /**
   * First of the order accessors; each order DAO below is a separate lazily built object, so
   * obtaining orderDao does not prepare orderItemDao or any other.
   */
  @Override
  public SPOrderDao orderDao() {
    if (_sPOrderDao != null) {
      return _sPOrderDao;
    } else {
      synchronized(this) {
        if(_sPOrderDao == null) {
          _sPOrderDao = new SPOrderDao_Impl(this);
        }
        return _sPOrderDao;
      }
    }
  }

  @Override
  public SPOrderDiscountDao orderDiscountDao() {
    if (_sPOrderDiscountDao != null) {
      return _sPOrderDiscountDao;
    } else {
      synchronized(this) {
        if(_sPOrderDiscountDao == null) {
          _sPOrderDiscountDao = new SPOrderDiscountDao_Impl(this);
        }
        return _sPOrderDiscountDao;
      }
    }
  }

  @Override
  public SPOrderItemDao orderItemDao() {
    if (_sPOrderItemDao != null) {
      return _sPOrderItemDao;
    } else {
      synchronized(this) {
        if(_sPOrderItemDao == null) {
          _sPOrderItemDao = new SPOrderItemDao_Impl(this);
        }
        return _sPOrderItemDao;
      }
    }
  }

  @Override
  public SPOrderItemVariantDao orderItemVariantDao() {
    if (_sPOrderItemVariantDao != null) {
      return _sPOrderItemVariantDao;
    } else {
      synchronized(this) {
        if(_sPOrderItemVariantDao == null) {
          _sPOrderItemVariantDao = new SPOrderItemVariantDao_Impl(this);
        }
        return _sPOrderItemVariantDao;
      }
    }
  }

  @Override
  public SPOrderModifyOptionDao orderModifyOptionDao() {
    if (_sPOrderModifyOptionDao != null) {
      return _sPOrderModifyOptionDao;
    } else {
      synchronized(this) {
        if(_sPOrderModifyOptionDao == null) {
          _sPOrderModifyOptionDao = new SPOrderModifyOptionDao_Impl(this);
        }
        return _sPOrderModifyOptionDao;
      }
    }
  }

  @Override
  public SPOrderPaymentDao orderPaymentDao() {
    if (_sPOrderPaymentDao != null) {
      return _sPOrderPaymentDao;
    } else {
      synchronized(this) {
        if(_sPOrderPaymentDao == null) {
          _sPOrderPaymentDao = new SPOrderPaymentDao_Impl(this);
        }
        return _sPOrderPaymentDao;
      }
    }
  }

  @Override
  public SPOrderPaymentMethodDao orderPaymentMethodDao() {
    if (_sPOrderPaymentMethodDao != null) {
      return _sPOrderPaymentMethodDao;
    } else {
      synchronized(this) {
        if(_sPOrderPaymentMethodDao == null) {
          _sPOrderPaymentMethodDao = new SPOrderPaymentMethodDao_Impl(this);
        }
        return _sPOrderPaymentMethodDao;
      }
    }
  }

  @Override
  public SPOrderRefundDao orderRefundDao() {
    if (_sPOrderRefundDao != null) {
      return _sPOrderRefundDao;
    } else {
      synchronized(this) {
        if(_sPOrderRefundDao == null) {
          _sPOrderRefundDao = new SPOrderRefundDao_Impl(this);
        }
        return _sPOrderRefundDao;
      }
    }
  }

  @Override
  public SPOrderTableDao orderTableDao() {
    if (_sPOrderTableDao != null) {
      return _sPOrderTableDao;
    } else {
      synchronized(this) {
        if(_sPOrderTableDao == null) {
          _sPOrderTableDao = new SPOrderTableDao_Impl(this);
        }
        return _sPOrderTableDao;
      }
    }
  }

  @Override
  public SPOrderBaseDao orderBaseDao() {
    if (_sPOrderBaseDao != null) {
      return _sPOrderBaseDao;
    } else {
      synchronized(this) {
        if(_sPOrderBaseDao == null) {
          _sPOrderBaseDao = new SPOrderBaseDao_Impl(this);
        }
        return _sPOrderBaseDao;
      }
    }
  }

  /**
   * orderBasePaymentDao and orderPaymentDao keep separate fields and build different
   * implementation classes, so each returns its own object, and the two never share an instance.
   */
  @Override
  public SPOrderBasePaymentDao orderBasePaymentDao() {
    if (_sPOrderBasePaymentDao != null) {
      return _sPOrderBasePaymentDao;
    } else {
      synchronized(this) {
        if(_sPOrderBasePaymentDao == null) {
          _sPOrderBasePaymentDao = new SPOrderBasePaymentDao_Impl(this);
        }
        return _sPOrderBasePaymentDao;
      }
    }
  }

  @Override
  public SPStoreSettingDao storeSettingDao() {
    if (_sPStoreSettingDao != null) {
      return _sPStoreSettingDao;
    } else {
      synchronized(this) {
        if(_sPStoreSettingDao == null) {
          _sPStoreSettingDao = new SPStoreSettingDao_Impl(this);
        }
        return _sPStoreSettingDao;
      }
    }
  }

  /**
   * Last accessor. A new DAO added to AppDatabase needs both a volatile field and an override in
   * this same two-check form, because dropping either check or the volatile modifier loses the
   * guarantees traced for variantDao.
   */
  @Override
  public SPCustomerAddressDao customerAddressDao() {
    if (_sPCustomerAddressDao != null) {
      return _sPCustomerAddressDao;
    } else {
      synchronized(this) {
        if(_sPCustomerAddressDao == null) {
          _sPCustomerAddressDao = new SPCustomerAddressDao_Impl(this);
        }
        return _sPCustomerAddressDao;
      }
    }
  }
}
