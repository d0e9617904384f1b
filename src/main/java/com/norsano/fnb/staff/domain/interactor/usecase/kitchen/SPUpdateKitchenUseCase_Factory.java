/*
 * Builds SPUpdateKitchenUseCase instances for Dagger from a kitchen repository, a config
 * repository and SharedPreferences. The providers are fixed when the factory is constructed. Each
 * get call resolves all three in constructor order and hands them to newInstance, returning a new
 * use case every time.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPUpdateKitchenUseCase_Factory implements Factory<SPUpdateKitchenUseCase> {
  private final Provider<SPKitchenRepository> kitchenRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPUpdateKitchenUseCase_Factory(Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.kitchenRepoProvider = kitchenRepoProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPUpdateKitchenUseCase get() {
    // Values are fetched here, at each get call, rather than when the factory is created.
    return newInstance(kitchenRepoProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  public static SPUpdateKitchenUseCase_Factory create(
      Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPUpdateKitchenUseCase_Factory(kitchenRepoProvider, configProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so the use case can be built from ready dependencies with no provider involved. The
   * argument order mirrors the constructor.
   */
  public static SPUpdateKitchenUseCase newInstance(SPKitchenRepository kitchenRepo,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    return new SPUpdateKitchenUseCase(kitchenRepo, config, sharedPreferences);
  }
}
