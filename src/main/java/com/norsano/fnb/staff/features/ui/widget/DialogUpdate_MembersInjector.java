/*
 * Fills the gson and sharedPreferences fields of a DialogUpdate from two Dagger providers.
 * injectMembers reads each provider once and hands the value to a static setter. The setters can
 * also be called on their own to set one field.
 */
package com.norsano.fnb.staff.features.ui.widget;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogUpdate_MembersInjector implements MembersInjector<DialogUpdate> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DialogUpdate_MembersInjector(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DialogUpdate> create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DialogUpdate_MembersInjector(gsonProvider, sharedPreferencesProvider);
  }

  /**
   * Gson is set before SharedPreferences. Each value comes from a fresh get call on its provider
   * at injection time.
   */
  @Override
  public void injectMembers(DialogUpdate instance) {
    injectGson(instance, gsonProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so gson in DialogUpdate must not be private.
   */
  public static void injectGson(DialogUpdate instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPreferences(DialogUpdate instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
