/*
 * Supplies SPGetAllAreaUseCase instances to Dagger, combining an SPAreaRepository with an
 * SPConfigRepository. get draws one value from each provider, area repository first and config
 * second. It passes both to newInstance, which calls the use case constructor in that same order.
 * The factory holds only the two providers.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllAreaUseCase_Factory implements Factory<SPGetAllAreaUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetAllAreaUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetAllAreaUseCase get() {
    // Both providers are queried on every call, and a new use case object is built each time.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPGetAllAreaUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPAreaRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetAllAreaUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Takes ready-made repositories and bypasses the stored providers entirely.
   */
  public static SPGetAllAreaUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPAreaRepository repository, SPConfigRepository config) {
    return new SPGetAllAreaUseCase(repository, config);
  }
}
