/*
 * Supplies SPGetTableByIdsUseCase instances to Dagger from table, cart and config repository
 * providers. The three providers are fixed when the constructor or create runs. Each get pulls one
 * value from each provider in that order and passes them to newInstance, which calls the use case
 * constructor with the same argument order.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetTableByIdsUseCase_Factory implements Factory<SPGetTableByIdsUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider;

  private final Provider<SPCartRepository> cartRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetTableByIdsUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.tableRepositoryProvider = tableRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetTableByIdsUseCase get() {
    // No instance is cached here, so two calls to get yield two separate use cases. A provider
    // exception ends the call before the remaining providers are asked.
    return newInstance(tableRepositoryProvider.get(), cartRepositoryProvider.get(), configProvider.get());
  }

  public static SPGetTableByIdsUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetTableByIdsUseCase_Factory(tableRepositoryProvider, cartRepositoryProvider, configProvider);
  }

  /**
   * Takes ready-made repositories and bypasses the providers entirely.
   */
  public static SPGetTableByIdsUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPTableRepository tableRepository,
      SPCartRepository cartRepository, SPConfigRepository config) {
    return new SPGetTableByIdsUseCase(tableRepository, cartRepository, config);
  }
}
