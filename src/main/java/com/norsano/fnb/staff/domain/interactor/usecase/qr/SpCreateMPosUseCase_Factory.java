/*
 * Builds SpCreateMPosUseCase objects for Dagger from a repository provider and a SharedPreferences
 * provider. The constructor only stores the providers, and get() resolves them, so dependencies
 * are looked up at each request and not when the factory is made.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpCreateMPosUseCase_Factory implements Factory<SpCreateMPosUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SpCreateQrRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SpCreateMPosUseCase_Factory(
      Provider<SpCreateQrRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SpCreateMPosUseCase get() {
    // Every call constructs a new use case. Java evaluates the arguments left to right, so the
    // repository is requested before the preferences.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SpCreateMPosUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SpCreateQrRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SpCreateMPosUseCase_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Takes ready instances and no providers, so it can build the use case directly.
   */
  public static SpCreateMPosUseCase newInstance(SpCreateQrRepository repository,
      SharedPreferences sharedPreferences) {
    return new SpCreateMPosUseCase(repository, sharedPreferences);
  }
}
