/*
 * Builds SPQrOrderVersionNotificationUseCase objects for Dagger from three providers: the QR order
 * repository, the config repository and SharedPreferences. The constructor stores them without
 * calling any. get() resolves all three in that order and passes them to newInstance, which
 * forwards them positionally to the use case constructor.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPQrOrderVersionNotificationUseCase_Factory implements Factory<SPQrOrderVersionNotificationUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPQrOrderVersionNotificationUseCase_Factory(
      Provider<SPQrOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPQrOrderVersionNotificationUseCase get() {
    // Each call creates a new use case. Java's left-to-right evaluation asks the repository first,
    // then the config, then the preferences, so a provider that fails stops the later ones from
    // being asked.
    return newInstance(repositoryProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  public static SPQrOrderVersionNotificationUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPQrOrderVersionNotificationUseCase_Factory(repositoryProvider, configProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the use case from three ready instances and skips the providers. The argument order
   * must match the three-parameter use case constructor exactly.
   */
  public static SPQrOrderVersionNotificationUseCase newInstance(SPQrOrderRepository repository,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    return new SPQrOrderVersionNotificationUseCase(repository, config, sharedPreferences);
  }
}
