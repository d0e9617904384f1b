/*
 * Supplies SPCartItemOptionResponseMapper objects to Dagger. get returns a new mapper from
 * newInstance on each call, and create returns one shared factory object.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemOptionResponseMapper_Factory implements Factory<SPCartItemOptionResponseMapper> {
  @Override
  public SPCartItemOptionResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemOptionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemOptionResponseMapper newInstance() {
    return new SPCartItemOptionResponseMapper();
  }

  /**
   * Reading INSTANCE triggers initialisation of this holder, so the factory is built on first use
   * and never again.
   */
  private static final class InstanceHolder {
    private static final SPCartItemOptionResponseMapper_Factory INSTANCE = new SPCartItemOptionResponseMapper_Factory();
  }
}
