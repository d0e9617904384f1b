/*
 * Supplies SPCartItemStockUnitResponseMapper objects to Dagger. get builds a fresh mapper through
 * the no-argument newInstance, and create always returns the same factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemStockUnitResponseMapper_Factory implements Factory<SPCartItemStockUnitResponseMapper> {
  @Override
  public SPCartItemStockUnitResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemStockUnitResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemStockUnitResponseMapper newInstance() {
    return new SPCartItemStockUnitResponseMapper();
  }

  /**
   * INSTANCE is initialised only when create first accesses this holder, which gives lazy,
   * once-only creation.
   */
  private static final class InstanceHolder {
    private static final SPCartItemStockUnitResponseMapper_Factory INSTANCE = new SPCartItemStockUnitResponseMapper_Factory();
  }
}
