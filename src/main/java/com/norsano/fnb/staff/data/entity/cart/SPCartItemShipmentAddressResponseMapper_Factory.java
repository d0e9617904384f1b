/*
 * Supplies SPCartItemShipmentAddressResponseMapper objects to Dagger. The mapper has no
 * dependencies, so get just calls newInstance, and create returns one shared factory.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

public final class SPCartItemShipmentAddressResponseMapper_Factory implements Factory<SPCartItemShipmentAddressResponseMapper> {
  @Override
  public SPCartItemShipmentAddressResponseMapper get() {
    return newInstance();
  }

  public static SPCartItemShipmentAddressResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPCartItemShipmentAddressResponseMapper newInstance() {
    return new SPCartItemShipmentAddressResponseMapper();
  }

  /**
   * The factory is built lazily when create first reads INSTANCE. Class initialisation guarantees
   * there is only ever one.
   */
  private static final class InstanceHolder {
    private static final SPCartItemShipmentAddressResponseMapper_Factory INSTANCE = new SPCartItemShipmentAddressResponseMapper_Factory();
  }
}
