/*
 * Builds NotificationFnb objects, each from a Context taken from the provider when get() runs.
 */
package com.norsano.fnb_admin.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFnb_Factory implements Factory<NotificationFnb> {
  private final Provider<Context> contextProvider;

  public NotificationFnb_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Makes a new NotificationFnb on every call; nothing is cached here.
   */
  @Override
  public NotificationFnb get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationFnb_Factory create(Provider<Context> contextProvider) {
    return new NotificationFnb_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build one without a provider.
   */
  public static NotificationFnb newInstance(Context context) {
    return new NotificationFnb(context);
  }
}
