/*
 * Produces SPUpdateItemInKitchenUseCase objects for Dagger from four providers: kitchen
 * repository, config repository, item repository and SharedPreferences. The factory holds the
 * providers in final fields. Each get call resolves all four and passes them through newInstance
 * to the use case constructor, giving a new use case per call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPItemRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPUpdateItemInKitchenUseCase_Factory implements Factory<SPUpdateItemInKitchenUseCase> {
  private final Provider<SPKitchenRepository> kitchenRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * The item repository sits third, between config and preferences, because the use case
   * constructor takes it in that position.
   */
  private final Provider<SPItemRepository> itemRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPUpdateItemInKitchenUseCase_Factory(Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPItemRepository> itemRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.kitchenRepoProvider = kitchenRepoProvider;
    this.configProvider = configProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPUpdateItemInKitchenUseCase get() {
    // Each provider is asked once per get call. A provider that builds new objects therefore gives
    // each use case its own repositories.
    return newInstance(kitchenRepoProvider.get(), configProvider.get(), itemRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SPUpdateItemInKitchenUseCase_Factory create(
      Provider<SPKitchenRepository> kitchenRepoProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPItemRepository> itemRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Nothing is cached: each create call returns a separate factory around the same providers.
    return new SPUpdateItemInKitchenUseCase_Factory(kitchenRepoProvider, configProvider, itemRepositoryProvider, sharedPreferencesProvider);
  }

  public static SPUpdateItemInKitchenUseCase newInstance(SPKitchenRepository kitchenRepo,
      SPConfigRepository config, SPItemRepository itemRepository,
      SharedPreferences sharedPreferences) {
    return new SPUpdateItemInKitchenUseCase(kitchenRepo, config, itemRepository, sharedPreferences);
  }
}
