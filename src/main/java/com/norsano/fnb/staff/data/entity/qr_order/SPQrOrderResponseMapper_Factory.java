/*
 * Builds SPQrOrderResponseMapper, which has no constructor arguments; create() hands out one
 * shared, field-less factory, while get() constructs a new mapper on each call.
 */
package com.norsano.fnb.staff.data.entity.qr_order;

import dagger.internal.Factory;

public final class SPQrOrderResponseMapper_Factory implements Factory<SPQrOrderResponseMapper> {

  @Override
  public SPQrOrderResponseMapper get() {
    return newInstance();
  }

  public static SPQrOrderResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPQrOrderResponseMapper newInstance() {
    return new SPQrOrderResponseMapper();
  }

  /**
   * INSTANCE is initialized on first access to this holder, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SPQrOrderResponseMapper_Factory INSTANCE = new SPQrOrderResponseMapper_Factory();
  }
}
