/*
 * Supplies SPCartItemCategoryResponseMapper objects to Dagger. get delegates to newInstance for a
 * fresh, argument-free mapper, and create reuses a single factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemCategoryResponseMapper_Factory implements Factory<SPCartItemCategoryResponseMapper> {
  @Override
  public SPCartItemCategoryResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemCategoryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemCategoryResponseMapper newInstance() {
    return new SPCartItemCategoryResponseMapper();
  }

  /**
   * The nested holder defers building the one factory until create is first called, and class
   * loading runs that initialisation only once.
   */
  private static final class InstanceHolder {
    private static final SPCartItemCategoryResponseMapper_Factory INSTANCE = new SPCartItemCategoryResponseMapper_Factory();
  }
}
