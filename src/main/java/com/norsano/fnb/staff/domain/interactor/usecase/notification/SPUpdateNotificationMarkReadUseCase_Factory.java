/*
 * Supplies SPUpdateNotificationMarkReadUseCase to Dagger from five providers: notification
 * repository, SharedPreferences, Context, Gson and config repository. get() resolves all five
 * providers each time it runs and builds a new use case through newInstance(). The factory keeps
 * no state beyond the provider references.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateNotificationMarkReadUseCase_Factory implements Factory<SPUpdateNotificationMarkReadUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Config repository provider, named with an m prefix here but passed to newInstance() as
   * configRepository.
   */
  private final Provider<SPConfigRepository> mConfigRepositoryProvider;

  public SPUpdateNotificationMarkReadUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  @Override
  public SPUpdateNotificationMarkReadUseCase get() {
    // Providers are asked in the order repository, preferences, context, Gson, config. If one
    // throws, the later ones are not called and no use case is built.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), gsonProvider.get(), mConfigRepositoryProvider.get());
  }

  public static SPUpdateNotificationMarkReadUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider) {
    return new SPUpdateNotificationMarkReadUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, gsonProvider, mConfigRepositoryProvider);
  }

  /**
   * Parameter order matches the use case constructor exactly, so changing that constructor
   * requires updating this call, get() and create() together.
   */
  public static SPUpdateNotificationMarkReadUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, Gson gson, SPConfigRepository configRepository) {
    return new SPUpdateNotificationMarkReadUseCase(notificationRepository, sharedPreferences, context, gson, configRepository);
  }
}
