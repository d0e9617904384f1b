/*
 * Builds SPFeatureResponseMapper with no dependencies; create() returns one shared factory, and
 * get() creates a new mapper on each call.
 */
package com.norsano.fnb.staff.data.entity.shipment;

import dagger.internal.Factory;

public final class SPFeatureResponseMapper_Factory implements Factory<SPFeatureResponseMapper> {

  @Override
  public SPFeatureResponseMapper get() {
    return newInstance();
  }

  public static SPFeatureResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPFeatureResponseMapper newInstance() {
    return new SPFeatureResponseMapper();
  }

  /**
   * Lazily created on first use of create(), thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final SPFeatureResponseMapper_Factory INSTANCE = new SPFeatureResponseMapper_Factory();
  }
}
