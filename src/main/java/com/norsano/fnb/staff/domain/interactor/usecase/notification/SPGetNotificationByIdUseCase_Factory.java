/*
 * Assembles SPGetNotificationByIdUseCase for Dagger from five providers: the notification
 * repository, SharedPreferences, an Android Context, the notification mapper and the config
 * repository. The constructor only stores the providers, and no dependency is looked up until
 * get(). get() pulls one value from each provider and hands them to newInstance(). create() and
 * the public constructor produce equivalent factories, so graph code can use either.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetNotificationByIdUseCase_Factory implements Factory<SPGetNotificationByIdUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPNotificationMapper> notificationMapperProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * No provider is checked for null here; a null one surfaces as a NullPointerException only when
   * get() is first called.
   */
  public SPGetNotificationByIdUseCase_Factory(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider,
      Provider<SPConfigRepository> configProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetNotificationByIdUseCase get() {
    // Each call yields a separate use case. Whether the SharedPreferences, Context and other
    // values are shared between those instances depends on how their providers are bound, not on
    // this factory.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), notificationMapperProvider.get(), configProvider.get());
  }

  public static SPGetNotificationByIdUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetNotificationByIdUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, notificationMapperProvider, configProvider);
  }

  /**
   * Parameter order here mirrors the use case constructor, so reordering that constructor means
   * changing this call and the argument list in get() together.
   */
  public static SPGetNotificationByIdUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, SPNotificationMapper notificationMapper, SPConfigRepository configRepository) {
    return new SPGetNotificationByIdUseCase(notificationRepository, sharedPreferences, context, notificationMapper, configRepository);
  }
}
