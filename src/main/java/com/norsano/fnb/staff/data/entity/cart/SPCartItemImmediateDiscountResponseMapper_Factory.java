/*
 * Supplies SPCartItemImmediateDiscountResponseMapper objects to Dagger. Each get builds a new
 * mapper through newInstance without arguments, and create returns the single factory held below.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemImmediateDiscountResponseMapper_Factory implements Factory<SPCartItemImmediateDiscountResponseMapper> {
  @Override
  public SPCartItemImmediateDiscountResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemImmediateDiscountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemImmediateDiscountResponseMapper newInstance() {
    return new SPCartItemImmediateDiscountResponseMapper();
  }

  /**
   * The holder-class pattern delays creating this instance until create is first called, and the
   * JVM runs the initialiser exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SPCartItemImmediateDiscountResponseMapper_Factory INSTANCE = new SPCartItemImmediateDiscountResponseMapper_Factory();
  }
}
