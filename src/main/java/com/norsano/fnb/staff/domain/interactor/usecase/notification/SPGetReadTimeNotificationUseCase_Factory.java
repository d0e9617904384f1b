/*
 * Supplies SPGetReadTimeNotificationUseCase to Dagger from five providers: notification
 * repository, SharedPreferences, Context, notification mapper and config repository. The providers
 * are kept unresolved until get(), which asks each one once per call and passes the results
 * straight into newInstance(). Because newInstance() is static and public, other code can build
 * the use case from concrete objects without any provider.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetReadTimeNotificationUseCase_Factory implements Factory<SPGetReadTimeNotificationUseCase> {
  private final Provider<SPNotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPNotificationMapper> notificationMapperProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Field assignment only; the Context and SharedPreferences providers are not touched until a use
   * case is requested.
   */
  public SPGetReadTimeNotificationUseCase_Factory(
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
  public SPGetReadTimeNotificationUseCase get() {
    // Argument order must follow the newInstance() signature: repository, preferences, context,
    // mapper, config. Each call returns a distinct use case.
    return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), notificationMapperProvider.get(), configProvider.get());
  }

  /**
   * Returns a new factory on every call; it does not reuse an earlier one built from the same
   * providers.
   */
  public static SPGetReadTimeNotificationUseCase_Factory create(
      Provider<SPNotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SPNotificationMapper> notificationMapperProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetReadTimeNotificationUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider, notificationMapperProvider, configProvider);
  }

  /**
   * Single construction point shared by get() and direct callers.
   */
  public static SPGetReadTimeNotificationUseCase newInstance(
      SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      Context context, SPNotificationMapper notificationMapper, SPConfigRepository configRepository) {
    return new SPGetReadTimeNotificationUseCase(notificationRepository, sharedPreferences, context, notificationMapper, configRepository);
  }
}
