/*
 * Supplies SPCartFreeDiscountResponseMapper objects to Dagger. Each get call makes a new mapper
 * through newInstance, while create returns one shared factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartFreeDiscountResponseMapper_Factory implements Factory<SPCartFreeDiscountResponseMapper> {
  @Override
  public SPCartFreeDiscountResponseMapper get() {
    return newInstance();
  }

  public static SPCartFreeDiscountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartFreeDiscountResponseMapper newInstance() {
    return new SPCartFreeDiscountResponseMapper();
  }

  /**
   * Holding the instance in a nested class means it is built only when create first touches it,
   * and JVM class initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final SPCartFreeDiscountResponseMapper_Factory INSTANCE = new SPCartFreeDiscountResponseMapper_Factory();
  }
}
