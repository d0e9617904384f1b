/*
 * Builds SpCreateQrCodeUseCase objects for Dagger from a repository provider and a
 * SharedPreferences provider. Storing the providers defers any lookup until get() runs. get() then
 * takes one value from each provider and passes both to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpCreateQrCodeUseCase_Factory implements Factory<SpCreateQrCodeUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SpCreateQrRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SpCreateQrCodeUseCase_Factory(
      Provider<SpCreateQrRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SpCreateQrCodeUseCase get() {
    // Each call yields a new use case. The repository provider is asked first, then the
    // preferences provider, following Java's left-to-right argument order.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SpCreateQrCodeUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SpCreateQrRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SpCreateQrCodeUseCase_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the use case from instances already in hand. The argument order must stay in step with
   * the use case constructor.
   */
  public static SpCreateQrCodeUseCase newInstance(SpCreateQrRepository repository,
      SharedPreferences sharedPreferences) {
    return new SpCreateQrCodeUseCase(repository, sharedPreferences);
  }
}
