/*
 * Supplies SPCartItemTableResponseMapper objects to Dagger. get delegates to newInstance for a new
 * mapper on each call, while create hands out one shared factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemTableResponseMapper_Factory implements Factory<SPCartItemTableResponseMapper> {
  @Override
  public SPCartItemTableResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemTableResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemTableResponseMapper newInstance() {
    return new SPCartItemTableResponseMapper();
  }

  /**
   * Creation of this single factory is deferred until the first create call initialises the holder
   * class.
   */
  private static final class InstanceHolder {
    private static final SPCartItemTableResponseMapper_Factory INSTANCE = new SPCartItemTableResponseMapper_Factory();
  }
}
