/*
 * Supplies SPReferenceManager instances from a single SharedPreferences provider: the constructor
 * or create stores the provider, get() resolves it, and newInstance passes it to the
 * SPReferenceManager constructor.
 */
package com.norsano.fnb.staff.features;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPReferenceManager_Factory implements Factory<SPReferenceManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SPReferenceManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves the provider on every call, so each call returns a new SPReferenceManager.
   */
  @Override
  public SPReferenceManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SPReferenceManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SPReferenceManager_Factory(sharedPreferencesProvider);
  }

  public static SPReferenceManager newInstance(SharedPreferences sharedPreferences) {
    return new SPReferenceManager(sharedPreferences);
  }
}
