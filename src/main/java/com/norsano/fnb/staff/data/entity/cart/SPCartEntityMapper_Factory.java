/*
 * Builds SPCartEntityMapper objects for Dagger from three providers: a cart-item discount mapper,
 * a config repository and a Gson instance. The constructor and create only store the providers.
 * Nothing is resolved until get, which asks each provider in turn and passes the results to
 * newInstance, so each get call yields a new mapper.
 */
package com.norsano.fnb.staff.data.entity.cart;

import com.google.gson.Gson;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class SPCartEntityMapper_Factory implements Factory<SPCartEntityMapper> {
  private final Provider<SPCartItemDiscountResponseMapper> discountMapperProvider;

  private final Provider<SPConfigRepository> configRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SPCartEntityMapper_Factory(
      Provider<SPCartItemDiscountResponseMapper> discountMapperProvider,
      Provider<SPConfigRepository> configRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The providers are queried in constructor-parameter order on each call. Whether a provider
   * returns a shared or a new object depends on how that binding is scoped elsewhere.
   */
  @Override
  public SPCartEntityMapper get() {
    return newInstance(
        discountMapperProvider.get(), configRepositoryProvider.get(), gsonProvider.get());
  }

  public static SPCartEntityMapper_Factory create(
      Provider<SPCartItemDiscountResponseMapper> discountMapperProvider,
      Provider<SPConfigRepository> configRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new SPCartEntityMapper_Factory(discountMapperProvider, configRepositoryProvider, gsonProvider);
  }

  public static SPCartEntityMapper newInstance(SPCartItemDiscountResponseMapper discountMapper,
      SPConfigRepository configRepository, Gson gson) {
    return new SPCartEntityMapper(discountMapper, configRepository, gson);
  }
}
