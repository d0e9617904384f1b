/*
 * Supplies SPKitchenItemManage objects to Dagger: the factory holds a Provider of Gson, and each
 * get() call asks that provider for a Gson and hands it to newInstance, which runs the constructor
 * and so builds a new object every time.
 */
package com.norsano.fnb.staff.features.model.kitchen_receipt;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPKitchenItemManage_Factory implements Factory<SPKitchenItemManage> {
  private final Provider<Gson> gsonProvider;

  public SPKitchenItemManage_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SPKitchenItemManage get() {
    return newInstance(gsonProvider.get());
  }

  public static SPKitchenItemManage_Factory create(Provider<Gson> gsonProvider) {
    return new SPKitchenItemManage_Factory(gsonProvider);
  }

  public static SPKitchenItemManage newInstance(Gson gson) {
    return new SPKitchenItemManage(gson);
  }
}
