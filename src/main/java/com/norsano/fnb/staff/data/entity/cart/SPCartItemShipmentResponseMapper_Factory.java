/*
 * Supplies SPCartItemShipmentResponseMapper objects to Dagger. Each one wraps a shipment-address
 * mapper taken from a single stored provider. get resolves that provider and passes the address
 * mapper to newInstance. create makes a new factory around whatever provider it is given.
 */
package com.norsano.fnb.staff.data.entity.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCartItemShipmentResponseMapper_Factory implements Factory<SPCartItemShipmentResponseMapper> {
  private final Provider<SPCartItemShipmentAddressResponseMapper> shipmentMapperProvider;

  public SPCartItemShipmentResponseMapper_Factory(
      Provider<SPCartItemShipmentAddressResponseMapper> shipmentMapperProvider) {
    this.shipmentMapperProvider = shipmentMapperProvider;
  }

  /**
   * The provider is queried again on every call, so a new shipment mapper is built each time.
   * Whether it shares an address mapper with others depends on how the provider is scoped.
   */
  @Override
  public SPCartItemShipmentResponseMapper get() {
    return newInstance(shipmentMapperProvider.get());
  }

  public static SPCartItemShipmentResponseMapper_Factory create(
      Provider<SPCartItemShipmentAddressResponseMapper> shipmentMapperProvider) {
    return new SPCartItemShipmentResponseMapper_Factory(shipmentMapperProvider);
  }

  public static SPCartItemShipmentResponseMapper newInstance(
      SPCartItemShipmentAddressResponseMapper shipmentMapper) {
    return new SPCartItemShipmentResponseMapper(shipmentMapper);
  }
}
