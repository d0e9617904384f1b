/*
 * Supplies SPGetAreaByIdsUseCase instances to Dagger, wiring in an SPAreaRepository and an
 * SPConfigRepository. The constructor or create stores the two providers. Each get asks both
 * providers for a value and passes the pair to newInstance, which calls the use case constructor.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAreaByIdsUseCase_Factory implements Factory<SPGetAreaByIdsUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetAreaByIdsUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetAreaByIdsUseCase get() {
    // A fresh use case is built on every call. Whether repositories are shared between instances
    // is decided by the providers, not here.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPGetAreaByIdsUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetAreaByIdsUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Passes the area repository first and the config second, the same order get uses.
   */
  public static SPGetAreaByIdsUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPAreaRepository repository, SPConfigRepository config) {
    return new SPGetAreaByIdsUseCase(repository, config);
  }
}
