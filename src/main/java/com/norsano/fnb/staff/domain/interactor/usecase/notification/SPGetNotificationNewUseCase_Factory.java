/*
 * Produces SPGetNotificationNewUseCase objects for Dagger from six providers. Five are the
 * notification repository, SharedPreferences, Context, mapper and config repository, as in the
 * ById factory, and the sixth is a version repository. The providers are stored at construction
 * and resolved in declaration order inside get(), which then delegates to newInstance() for the
 * actual constructor call. Nothing is cached, so every get() returns a new use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;
import com.norsano.fnb.staff.domain.repository.SPVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetNotificationNewUseCase_Factory implements Factory<SPGetNotificationNewUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPNotificationMapper> notificationMapperProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * This sixth dependency comes after the config provider. Its position is repeated in the
   * constructor, get(), create() and newInstance() and must stay in step across all four.
   */
  private final Provider<SPVersionRepository> versionRepositoryProvider;

  public SPGetNotificationNewUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPVersionRepository> versionRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.configProvider = configProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public SPGetNotificationNewUseCase get() {
    // The version repository is resolved last, after the five notification dependencies. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), notificationMapperProvider.get(), configProvider.get(), versionRepositoryProvider.get());
  }

  public static SPGetNotificationNewUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPVersionRepository> versionRepositoryProvider) {
    return new SPGetNotificationNewUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, notificationMapperProvider, configProvider, versionRepositoryProvider);
  }

  /**
   * Callers that already hold all six dependencies can use this directly and skip the providers
   * entirely.
   */
  public static SPGetNotificationNewUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, SPNotificationMapper notificationMapper, SPConfigRepository configRepository,
      SPVersionRepository versionRepository) {
    return new SPGetNotificationNewUseCase(notificationRepository, sharedPreferences, context, notificationMapper, configRepository, versionRepository);
  }
}
