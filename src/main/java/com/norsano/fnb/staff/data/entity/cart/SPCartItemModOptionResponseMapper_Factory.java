/*
 * Supplies SPCartItemModOptionResponseMapper objects to Dagger. The mapper takes no dependencies,
 * so newInstance calls its no-argument constructor, and create shares one factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemModOptionResponseMapper_Factory implements Factory<SPCartItemModOptionResponseMapper> {
  @Override
  public SPCartItemModOptionResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemModOptionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemModOptionResponseMapper newInstance() {
    return new SPCartItemModOptionResponseMapper();
  }

  /**
   * Because INSTANCE lives in a nested class, it is created lazily on the first create call and
   * only once per class loader.
   */
  private static final class InstanceHolder {
    private static final SPCartItemModOptionResponseMapper_Factory INSTANCE = new SPCartItemModOptionResponseMapper_Factory();
  }
}
