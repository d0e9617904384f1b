/*
 * Provides SPShippingMethodSettingResponseMapper, which needs no arguments; create() returns the
 * single shared factory, and get() builds a new mapper each time.
 */
package com.norsano.fnb.staff.data.entity.shipment;

import dagger.internal.Factory;

public final class SPShippingMethodSettingResponseMapper_Factory implements Factory<SPShippingMethodSettingResponseMapper> {

  @Override
  public SPShippingMethodSettingResponseMapper get() {
    return newInstance();
  }

  public static SPShippingMethodSettingResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPShippingMethodSettingResponseMapper newInstance() {
    return new SPShippingMethodSettingResponseMapper();
  }

  /**
   * The holder class defers creating INSTANCE until create() first runs, and JVM class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SPShippingMethodSettingResponseMapper_Factory INSTANCE = new SPShippingMethodSettingResponseMapper_Factory();
  }
}
