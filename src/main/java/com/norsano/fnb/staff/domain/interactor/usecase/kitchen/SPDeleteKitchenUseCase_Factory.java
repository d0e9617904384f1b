/*
 * Creates SPDeleteKitchenUseCase objects for Dagger from providers of a kitchen repository, a
 * config repository and SharedPreferences. The providers are stored once in final fields. Each get
 * call resolves all three and routes them through newInstance to the use case constructor,
 * returning a new object every time.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SPDeleteKitchenUseCase_Factory implements Factory<SPDeleteKitchenUseCase> {
  private final Provider<SPKitchenRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPDeleteKitchenUseCase_Factory(Provider<SPKitchenRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The providers are only stored here; nothing is resolved until get is called.
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SPDeleteKitchenUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  public static SPDeleteKitchenUseCase_Factory create(
      Provider<SPKitchenRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPDeleteKitchenUseCase_Factory(repositoryProvider, configProvider, sharedPreferencesProvider);
  }

  public static SPDeleteKitchenUseCase newInstance(SPKitchenRepository repository,
      SPConfigRepository config, SharedPreferences sharedPreferences) {
    // Arguments pass straight through in the order the SPDeleteKitchenUseCase constructor declares
    // them. A change to that constructor's parameters must be matched here and in get.
    return new SPDeleteKitchenUseCase(repository, config, sharedPreferences);
  }
}
