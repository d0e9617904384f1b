/*
 * Builds SPGetProvincesUseCase objects for Dagger from a SharedPreferences provider and a receiver
 * repository provider, preferences first. The providers are kept unresolved until get() runs.
 * get() passes one value from each to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPReceiverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetProvincesUseCase_Factory implements Factory<SPGetProvincesUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPReceiverRepository> receiverRepoProvider;

  public SPGetProvincesUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.receiverRepoProvider = receiverRepoProvider;
  }

  @Override
  public SPGetProvincesUseCase get() {
    // Each call returns a new use case. Preferences are fetched before the receiver repository.
    return newInstance(sharedPreferencesProvider.get(), receiverRepoProvider.get());
  }

  public static SPGetProvincesUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    return new SPGetProvincesUseCase_Factory(sharedPreferencesProvider, receiverRepoProvider);
  }

  /**
   * Constructs the use case from concrete instances and skips the providers. The argument order
   * matches the use case constructor.
   */
  public static SPGetProvincesUseCase newInstance(SharedPreferences sharedPreferences,
      SPReceiverRepository receiverRepo) {
    return new SPGetProvincesUseCase(sharedPreferences, receiverRepo);
  }
}
