/*
 * Supplies SPGetAreaByIdUseCase instances to Dagger from an SPAreaRepository provider and an
 * SPConfigRepository provider. get reads both providers on each call and hands the results to
 * newInstance, area repository first and config second.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAreaByIdUseCase_Factory implements Factory<SPGetAreaByIdUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetAreaByIdUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetAreaByIdUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPGetAreaByIdUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetAreaByIdUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Builds the use case straight from two repositories without touching any Provider. The factory
   * does no null checks, so the constructor receives the arguments exactly as given.
   */
  public static SPGetAreaByIdUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPAreaRepository repository, SPConfigRepository config) {
    return new SPGetAreaByIdUseCase(repository, config);
  }
}
