/*
 * Supplies SPUpdateTokenUseCase instances to Dagger. The three providers (notification repository,
 * SharedPreferences, Context) are held in final fields and resolved only when get() runs. The
 * resolved objects then go through newInstance to the use case constructor. Because newInstance
 * calls new, each get() returns a distinct use case object.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateTokenUseCase_Factory implements Factory<SPUpdateTokenUseCase> {
    /**
     * Keeps the providers as given, without calling them. Resolution waits until get().
     */
    public SPUpdateTokenUseCase_Factory(Provider<SPNotificationRepository> notificationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SPUpdateTokenUseCase get() {
        // The arguments are passed by position, so their order here must match newInstance's
        // parameters: repository, then SharedPreferences, then Context.
        return newInstance(notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
    }

    private final Provider<SPNotificationRepository> notificationRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Context> contextProvider;

    /**
     * Static equivalent of the constructor, taking the same three providers in the same order.
     */
    public static SPUpdateTokenUseCase_Factory create(Provider<SPNotificationRepository> notificationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
        return new SPUpdateTokenUseCase_Factory(notificationRepositoryProvider, sharedPreferencesProvider, contextProvider);
    }

    public static SPUpdateTokenUseCase newInstance(SPNotificationRepository notificationRepository, SharedPreferences sharedPreferences, Context context) {
        return new SPUpdateTokenUseCase(notificationRepository, sharedPreferences, context);
    }
}
