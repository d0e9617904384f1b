/*
 * Creates SPUpdateNotificationMarkReadsUseCase instances for Dagger from four providers:
 * notification repository, SharedPreferences, Context and config repository. It carries neither a
 * mapper nor a Gson provider. get() resolves the four providers on each call and passes them to
 * newInstance(), which performs the one constructor call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateNotificationMarkReadsUseCase_Factory implements Factory<SPUpdateNotificationMarkReadsUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Only stores the providers; a null provider is not rejected here and would fail at the first
   * get().
   */
  public SPUpdateNotificationMarkReadsUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<SPConfigRepository> configProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPUpdateNotificationMarkReadsUseCase get() {
    // Every call builds a new use case, resolving repository, preferences, context and config in
    // that order.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), configProvider.get());
  }

  /**
   * Convenience wrapper around the constructor, taking the same four providers.
   */
  public static SPUpdateNotificationMarkReadsUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<SPConfigRepository> configProvider) {
    return new SPUpdateNotificationMarkReadsUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, configProvider);
  }

  public static SPUpdateNotificationMarkReadsUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, SPConfigRepository configRepository) {
    return new SPUpdateNotificationMarkReadsUseCase(notificationRepository, sharedPreferences, context, configRepository);
  }
}
