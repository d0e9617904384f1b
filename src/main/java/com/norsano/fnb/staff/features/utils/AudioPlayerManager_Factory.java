/*
 * Builds AudioPlayerManager instances for Dagger. get resolves a Context and SharedPreferences
 * from the stored providers on each call and passes them to newInstance, which calls the
 * AudioPlayerManager constructor in that argument order.
 */
package com.norsano.fnb.staff.features.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerManager_Factory implements Factory<AudioPlayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AudioPlayerManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call reads both providers again, so repeated calls may return separate managers.
   */
  @Override
  public AudioPlayerManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AudioPlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AudioPlayerManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so a manager can be built from a context and preferences already in hand, without a
   * factory instance.
   */
  public static AudioPlayerManager newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AudioPlayerManager(context, sharedPreferences);
  }
}
