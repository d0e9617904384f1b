/*
 * Builds SPGetVersionFirstNotificationUseCase for Dagger from six providers: notification
 * repository, SharedPreferences, Context, a Gson instance, config repository and version
 * repository. Unlike the ById, New, Notification and ReadTime factories, it supplies Gson rather
 * than an SPNotificationMapper. The constructor only stores the providers. get() resolves all six
 * in declared order on every call and hands them to newInstance(), so each request gets a new use
 * case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;
import com.norsano.fnb.staff.domain.repository.SPVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetVersionFirstNotificationUseCase_Factory implements Factory<SPGetVersionFirstNotificationUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holds the config repository provider. The m prefix appears only in this field and the matching
   * constructor parameter, while newInstance() names the same value configRepository.
   */
  private final Provider<SPConfigRepository> mConfigRepositoryProvider;

  private final Provider<SPVersionRepository> versionRepositoryProvider;

  public SPGetVersionFirstNotificationUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SPVersionRepository> versionRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public SPGetVersionFirstNotificationUseCase get() {
    // Gson is resolved fourth, between the context and the config repository, matching the
    // position the use case constructor expects.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), gsonProvider.get(), mConfigRepositoryProvider.get(), versionRepositoryProvider.get());
  }

  public static SPGetVersionFirstNotificationUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SPVersionRepository> versionRepositoryProvider) {
    return new SPGetVersionFirstNotificationUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, gsonProvider, mConfigRepositoryProvider, versionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a Gson and the repositories, with no
   * provider lookup.
   */
  public static SPGetVersionFirstNotificationUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, Gson gson, SPConfigRepository configRepository,
      SPVersionRepository versionRepository) {
    return new SPGetVersionFirstNotificationUseCase(notificationRepository, sharedPreferences, context, gson, configRepository, versionRepository);
  }
}
