/*
 * Supplies SPActiveDeviceKBankUseCase instances to Dagger by resolving a device repository, a
 * config repository and Android SharedPreferences from stored providers. The providers are fixed
 * at construction. Each get call turns them into one new use case through newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kbank;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPActiveDeviceKBankUseCase_Factory implements Factory<SPActiveDeviceKBankUseCase> {
  private final Provider<SPDeviceRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPActiveDeviceKBankUseCase_Factory(Provider<SPDeviceRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPActiveDeviceKBankUseCase get() {
    // Each provider is asked for its value only here, when get is called, and not when the factory
    // is built.
    return newInstance(repositoryProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  public static SPActiveDeviceKBankUseCase_Factory create(
      Provider<SPDeviceRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPActiveDeviceKBankUseCase_Factory(repositoryProvider, configProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the use case without any
   * Provider. It goes straight to the use case constructor.
   */
  public static SPActiveDeviceKBankUseCase newInstance(SPDeviceRepository repository,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    return new SPActiveDeviceKBankUseCase(repository, config, sharedPreferences);
  }
}
