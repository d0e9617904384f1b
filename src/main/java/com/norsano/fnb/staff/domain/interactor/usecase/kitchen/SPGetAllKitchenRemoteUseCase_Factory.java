/*
 * Feeds Dagger SPGetAllKitchenRemoteUseCase instances built from a kitchen repository, a config
 * repository and SharedPreferences. The three providers are captured when the factory is made. Get
 * resolves them and calls newInstance, which invokes the use case constructor, so each call
 * produces a new use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPGetAllKitchenRemoteUseCase_Factory implements Factory<SPGetAllKitchenRemoteUseCase> {
  private final Provider<SPKitchenRepository> kitchenRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPGetAllKitchenRemoteUseCase_Factory(Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.kitchenRepoProvider = kitchenRepoProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPGetAllKitchenRemoteUseCase get() {
    // Resolution order matches the constructor's parameter order: kitchen repository first, then
    // config, then preferences.
    return newInstance(kitchenRepoProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static SPGetAllKitchenRemoteUseCase_Factory create(
      Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPGetAllKitchenRemoteUseCase_Factory(kitchenRepoProvider, configProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without Dagger, for example in a test, by passing concrete repositories and preferences
   * directly.
   */
  public static SPGetAllKitchenRemoteUseCase newInstance(SPKitchenRepository kitchenRepo,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    return new SPGetAllKitchenRemoteUseCase(kitchenRepo, config, sharedPreferences);
  }
}
