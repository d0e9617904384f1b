/*
 * Supplies SPCartItemDiscountResponseMapper objects to Dagger. The mapper needs no dependencies,
 * so get simply calls newInstance, and create shares one factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemDiscountResponseMapper_Factory implements Factory<SPCartItemDiscountResponseMapper> {
  @Override
  public SPCartItemDiscountResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemDiscountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemDiscountResponseMapper newInstance() {
    return new SPCartItemDiscountResponseMapper();
  }

  /**
   * This single factory is created lazily on first access, because the holder class is initialised
   * only when create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SPCartItemDiscountResponseMapper_Factory INSTANCE = new SPCartItemDiscountResponseMapper_Factory();
  }
}
