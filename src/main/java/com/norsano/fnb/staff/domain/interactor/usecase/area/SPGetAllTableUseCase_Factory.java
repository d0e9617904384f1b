/*
 * Supplies SPGetAllTableUseCase instances to Dagger from table, cart and config repository
 * providers. get fetches one repository from each provider and forwards them to newInstance, which
 * calls the use case constructor with them in the same order. The class keeps no state apart from
 * the providers passed to the constructor or to create.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllTableUseCase_Factory implements Factory<SPGetAllTableUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider;

  private final Provider<SPCartRepository> cartRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetAllTableUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.tableRepositoryProvider = tableRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetAllTableUseCase get() {
    // Arguments are evaluated left to right, so the table provider is asked first and config last.
    // An exception from one stops the later ones from being called, and every successful call
    // builds a new use case.
    return newInstance(tableRepositoryProvider.get(), cartRepositoryProvider.get(), configProvider.get());
  }

  public static SPGetAllTableUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetAllTableUseCase_Factory(tableRepositoryProvider, cartRepositoryProvider, configProvider);
  }

  /**
   * Usable with repositories already at hand, with no Provider involved.
   */
  public static SPGetAllTableUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPTableRepository tableRepository,
      SPCartRepository cartRepository, SPConfigRepository config) {
    return new SPGetAllTableUseCase(tableRepository, cartRepository, config);
  }
}
