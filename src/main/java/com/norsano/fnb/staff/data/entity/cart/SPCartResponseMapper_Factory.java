/*
 * Assembles SPCartResponseMapper objects for Dagger from nine collaborators. These include the
 * cart-item mapper and shipment mapper built by other factories in this package, two
 * domain-parameter mappers for combos and booking tables, and a cart-version mapper. Providers are
 * stored at construction and resolved only in get, which forwards them in order to newInstance and
 * the mapper constructor. Because the item mapper is itself built from many dependencies, the
 * provider passed for it must already be able to produce a fully built SPCartItemResponseMapper.
 */
package com.norsano.fnb.staff.data.entity.cart;

import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamBookingTableMapper;
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartComboMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class SPCartResponseMapper_Factory implements Factory<SPCartResponseMapper> {
  private final Provider<SPCartItemDiscountResponseMapper> discountMapperProvider;

  private final Provider<SPCartItemResponseMapper> itemMapperProvider;

  private final Provider<SPCartItemTableResponseMapper> tableMapperProvider;

  private final Provider<SPCartTaxResponseMapper> taxMapperProvider;

  private final Provider<SPCartServiceFeeResponseMapper> serviceFeeMapperProvider;

  /**
   * Supplies the same shipment mapper type that cart items use, so cart-level and item-level
   * shipment data are mapped by one kind of mapper.
   */
  private final Provider<SPCartItemShipmentResponseMapper> shipmentResponseMapperProvider;

  /**
   * This is one of two dependencies imported from the domain parameter package. It is passed
   * seventh to the constructor.
   */
  private final Provider<SPParamCartComboMapper> comboMapperProvider;

  /**
   * Supplies the booking-table mapper from the domain parameter package, which is passed eighth.
   */
  private final Provider<SPParamBookingTableMapper> bookingMapperProvider;

  /**
   * Supplies the cart-version mapper, which is passed last to the SPCartResponseMapper
   * constructor.
   */
  private final Provider<SPCartVersionMapper> versionCartMapperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * never builds any of the nine collaborators.
   */
  public SPCartResponseMapper_Factory(
      Provider<SPCartItemDiscountResponseMapper> discountMapperProvider,
      Provider<SPCartItemResponseMapper> itemMapperProvider,
      Provider<SPCartItemTableResponseMapper> tableMapperProvider,
      Provider<SPCartTaxResponseMapper> taxMapperProvider,
      Provider<SPCartServiceFeeResponseMapper> serviceFeeMapperProvider,
      Provider<SPCartItemShipmentResponseMapper> shipmentResponseMapperProvider,
      Provider<SPParamCartComboMapper> comboMapperProvider,
      Provider<SPParamBookingTableMapper> bookingMapperProvider,
      Provider<SPCartVersionMapper> versionCartMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.tableMapperProvider = tableMapperProvider;
    this.taxMapperProvider = taxMapperProvider;
    this.serviceFeeMapperProvider = serviceFeeMapperProvider;
    this.shipmentResponseMapperProvider = shipmentResponseMapperProvider;
    this.comboMapperProvider = comboMapperProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.versionCartMapperProvider = versionCartMapperProvider;
  }

  /**
   * Each call resolves all nine providers from left to right and returns a new
   * SPCartResponseMapper. Resolving the item mapper provider may in turn build that mapper's own
   * dependencies.
   */
  @Override
  public SPCartResponseMapper get() {
    return newInstance(
        discountMapperProvider.get(), itemMapperProvider.get(), tableMapperProvider.get(), taxMapperProvider.get(), serviceFeeMapperProvider.get(), shipmentResponseMapperProvider.get(), comboMapperProvider.get(), bookingMapperProvider.get(), versionCartMapperProvider.get());
  }

  /**
   * create returns a new factory on each call, because its behaviour depends on the providers
   * given, unlike the shared no-argument factories.
   */
  public static SPCartResponseMapper_Factory create(
      Provider<SPCartItemDiscountResponseMapper> discountMapperProvider,
      Provider<SPCartItemResponseMapper> itemMapperProvider,
      Provider<SPCartItemTableResponseMapper> tableMapperProvider,
      Provider<SPCartTaxResponseMapper> taxMapperProvider,
      Provider<SPCartServiceFeeResponseMapper> serviceFeeMapperProvider,
      Provider<SPCartItemShipmentResponseMapper> shipmentResponseMapperProvider,
      Provider<SPParamCartComboMapper> comboMapperProvider,
      Provider<SPParamBookingTableMapper> bookingMapperProvider,
      Provider<SPCartVersionMapper> versionCartMapperProvider) {
    return new SPCartResponseMapper_Factory(discountMapperProvider, itemMapperProvider, tableMapperProvider, taxMapperProvider, serviceFeeMapperProvider, shipmentResponseMapperProvider, comboMapperProvider, bookingMapperProvider, versionCartMapperProvider);
  }

  /**
   * Builds the cart mapper directly from collaborators that are already made. get routes through
   * here, so the order must stay in line with the SPCartResponseMapper constructor.
   */
  public static SPCartResponseMapper newInstance(
      SPCartItemDiscountResponseMapper discountMapper, SPCartItemResponseMapper itemMapper,
      SPCartItemTableResponseMapper tableMapper, SPCartTaxResponseMapper taxMapper,
      SPCartServiceFeeResponseMapper serviceFeeMapper,
      SPCartItemShipmentResponseMapper shipmentResponseMapper, SPParamCartComboMapper comboMapper,
      SPParamBookingTableMapper bookingMapper, SPCartVersionMapper versionCartMapper) {
    return new SPCartResponseMapper(discountMapper, itemMapper, tableMapper, taxMapper, serviceFeeMapper, shipmentResponseMapper, comboMapper, bookingMapper, versionCartMapper);
  }
}
