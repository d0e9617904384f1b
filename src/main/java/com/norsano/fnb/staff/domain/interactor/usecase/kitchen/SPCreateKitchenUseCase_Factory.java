/*
 * Produces SPCreateKitchenUseCase objects for Dagger from a kitchen repository, a config
 * repository and SharedPreferences. The constructor or create stores the three providers. Get then
 * resolves them in constructor order and passes them to newInstance, so each call yields a fresh
 * use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPCreateKitchenUseCase_Factory implements Factory<SPCreateKitchenUseCase> {
  private final Provider<SPKitchenRepository> kitchenRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPCreateKitchenUseCase_Factory(Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.kitchenRepoProvider = kitchenRepoProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPCreateKitchenUseCase get() {
    // The three values are fetched in the order the SPCreateKitchenUseCase constructor expects
    // them: kitchen repository, config, preferences.
    return newInstance(kitchenRepoProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers. Nothing is cached, so two calls give two
   * separate factories.
   */
  public static SPCreateKitchenUseCase_Factory create(
      Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPCreateKitchenUseCase_Factory(kitchenRepoProvider, configProvider, sharedPreferencesProvider);
  }

  public static SPCreateKitchenUseCase newInstance(SPKitchenRepository kitchenRepo,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    return new SPCreateKitchenUseCase(kitchenRepo, config, sharedPreferences);
  }
}
