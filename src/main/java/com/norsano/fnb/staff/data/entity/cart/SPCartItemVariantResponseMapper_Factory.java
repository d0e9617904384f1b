/*
 * Supplies SPCartItemVariantResponseMapper objects to Dagger. Each mapper is built around a
 * variant-price mapper from another entity package, obtained through one stored provider. get
 * resolves the provider and hands the result to newInstance. create wraps a given provider in a
 * new factory instead of reusing a shared one.
 */
package com.norsano.fnb.staff.data.entity.cart;

import com.norsano.fnb.staff.data.entity.variants.SPCartItemVariantPriceResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCartItemVariantResponseMapper_Factory implements Factory<SPCartItemVariantResponseMapper> {
  private final Provider<SPCartItemVariantPriceResponseMapper> pricingMapperProvider;

  public SPCartItemVariantResponseMapper_Factory(
      Provider<SPCartItemVariantPriceResponseMapper> pricingMapperProvider) {
    this.pricingMapperProvider = pricingMapperProvider;
  }

  /**
   * The pricing provider is consulted on every call, so each returned variant mapper is new. If
   * the provider fails, no mapper is built.
   */
  @Override
  public SPCartItemVariantResponseMapper get() {
    return newInstance(pricingMapperProvider.get());
  }

  public static SPCartItemVariantResponseMapper_Factory create(
      Provider<SPCartItemVariantPriceResponseMapper> pricingMapperProvider) {
    return new SPCartItemVariantResponseMapper_Factory(pricingMapperProvider);
  }

  public static SPCartItemVariantResponseMapper newInstance(
      SPCartItemVariantPriceResponseMapper pricingMapper) {
    return new SPCartItemVariantResponseMapper(pricingMapper);
  }
}
