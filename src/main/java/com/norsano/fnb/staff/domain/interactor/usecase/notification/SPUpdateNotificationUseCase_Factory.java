/*
 * Builds SPUpdateNotificationUseCase objects for Dagger from three providers:
 * SPNotificationRepository, SharedPreferences and Context. The providers are stored when the
 * factory is made and are only queried inside get(). Each get() call asks all three providers
 * again and builds a new use case through newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateNotificationUseCase_Factory implements Factory<SPUpdateNotificationUseCase> {
    /**
     * Only stores the providers and resolves nothing yet. There is no null check, so a null
     * provider shows up as a NullPointerException on the first get(), not here.
     */
    public SPUpdateNotificationUseCase_Factory(Provider<SPNotificationRepository> notificationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SPUpdateNotificationUseCase get() {
        // Java evaluates these arguments left to right. If the repository provider throws, the
        // SharedPreferences and Context providers are never asked and no use case is built.
        return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
    }

    private final Provider<SPNotificationRepository> notificationRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Context> contextProvider;

    public static SPUpdateNotificationUseCase_Factory create(Provider<SPNotificationRepository> notificationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
        return new SPUpdateNotificationUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider);
    }

    /**
     * Builds the use case directly from objects already at hand, with no provider lookup.
     */
    public static SPUpdateNotificationUseCase newInstance(SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences, Context context) {
        return new SPUpdateNotificationUseCase(notificationRepository, sharedPreferences, context);
    }
}
