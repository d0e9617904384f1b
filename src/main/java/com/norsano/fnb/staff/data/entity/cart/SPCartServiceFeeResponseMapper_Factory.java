/*
 * Supplies SPCartServiceFeeResponseMapper objects to Dagger. The mapper needs no dependencies, so
 * get calls newInstance for a fresh one, and create shares one factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartServiceFeeResponseMapper_Factory implements Factory<SPCartServiceFeeResponseMapper> {
  @Override
  public SPCartServiceFeeResponseMapper get() {
    return newInstance();
  }

  public static SPCartServiceFeeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartServiceFeeResponseMapper newInstance() {
    return new SPCartServiceFeeResponseMapper();
  }

  /**
   * The holder is initialised on the first create call, so exactly one factory is built lazily,
   * and the JVM handles thread safety.
   */
  private static final class InstanceHolder {
    private static final SPCartServiceFeeResponseMapper_Factory INSTANCE = new SPCartServiceFeeResponseMapper_Factory();
  }
}
