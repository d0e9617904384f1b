/*
 * Builds SPGetAllLocationUseCase objects for Dagger from a SharedPreferences provider and a
 * receiver repository provider. Unlike the QR factories, the preferences come first here, matching
 * this use case's constructor. get() resolves both providers and delegates to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPReceiverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllLocationUseCase_Factory implements Factory<SPGetAllLocationUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPReceiverRepository> receiverRepoProvider;

  public SPGetAllLocationUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.receiverRepoProvider = receiverRepoProvider;
  }

  @Override
  public SPGetAllLocationUseCase get() {
    // Each call builds a new use case. The preferences are requested before the receiver
    // repository.
    return newInstance(sharedPreferencesProvider.get(), receiverRepoProvider.get());
  }

  public static SPGetAllLocationUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    return new SPGetAllLocationUseCase_Factory(sharedPreferencesProvider, receiverRepoProvider);
  }

  /**
   * Creates the use case from ready instances. Swapping the two arguments would not compile, since
   * their types differ.
   */
  public static SPGetAllLocationUseCase newInstance(SharedPreferences sharedPreferences,
      SPReceiverRepository receiverRepo) {
    return new SPGetAllLocationUseCase(sharedPreferences, receiverRepo);
  }
}
