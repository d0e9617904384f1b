/*
 * Builds SPGetDistrictsByProvinceUseCase objects for Dagger from a SharedPreferences provider and
 * a receiver repository provider, with the preferences first. The constructor only records the
 * providers. get() later resolves them and passes both values to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPReceiverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetDistrictsByProvinceUseCase_Factory implements Factory<SPGetDistrictsByProvinceUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPReceiverRepository> receiverRepoProvider;

  public SPGetDistrictsByProvinceUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.receiverRepoProvider = receiverRepoProvider;
  }

  @Override
  public SPGetDistrictsByProvinceUseCase get() {
    // Every call constructs a new use case. The preferences provider runs before the receiver
    // repository provider, following Java's left-to-right argument order.
    return newInstance(sharedPreferencesProvider.get(), receiverRepoProvider.get());
  }

  public static SPGetDistrictsByProvinceUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPReceiverRepository> receiverRepoProvider) {
    return new SPGetDistrictsByProvinceUseCase_Factory(sharedPreferencesProvider, receiverRepoProvider);
  }

  /**
   * Builds the use case without providers, in the same preferences-then-repository order as its
   * constructor.
   */
  public static SPGetDistrictsByProvinceUseCase newInstance(SharedPreferences sharedPreferences,
      SPReceiverRepository receiverRepo) {
    return new SPGetDistrictsByProvinceUseCase(sharedPreferences, receiverRepo);
  }
}
