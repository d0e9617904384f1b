/*
 * Creates SPGetNotificationUseCase instances for Dagger from four providers: notification
 * repository, SharedPreferences, Context and notification mapper, with no config repository among
 * them. get() resolves each provider once per call and passes the values to newInstance(), which
 * holds the only constructor call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetNotificationUseCase_Factory implements Factory<SPGetNotificationUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPNotificationMapper> notificationMapperProvider;

  /**
   * Stores the four providers without resolving them, so building this factory asks none of them
   * for a value.
   */
  public SPGetNotificationUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public SPGetNotificationUseCase get() {
    // Resolution order is repository, preferences, context, mapper, and a fresh use case is
    // returned on each call.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), notificationMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static SPGetNotificationUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider) {
    return new SPGetNotificationUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, notificationMapperProvider);
  }

  public static SPGetNotificationUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, SPNotificationMapper notificationMapper) {
    return new SPGetNotificationUseCase(notificationRepository, sharedPreferences, context, notificationMapper);
  }
}
