/*
 * Gives Dagger SPGetKitchenUseCase objects built from a kitchen repository and a config
 * repository. Unlike the other kitchen factories here, it takes no SharedPreferences. Each get
 * call resolves both providers and passes them to newInstance, which constructs a new use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPGetKitchenUseCase_Factory implements Factory<SPGetKitchenUseCase> {
  private final Provider<SPKitchenRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetKitchenUseCase_Factory(Provider<SPKitchenRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetKitchenUseCase get() {
    // The repository comes first and config second, matching the SPGetKitchenUseCase constructor.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPGetKitchenUseCase_Factory create(
      Provider<SPKitchenRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetKitchenUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * A static path that skips the providers and calls the constructor directly.
   */
  public static SPGetKitchenUseCase newInstance(SPKitchenRepository repository,
      SPConfigRepository config) {
    return new SPGetKitchenUseCase(repository, config);
  }
}
