/*
 * Supplies SPServiceFeeEntityMapper instances; no dependencies are needed, so create() returns one
 * lazily created shared factory and get() builds a new mapper per call.
 */
package com.norsano.fnb.staff.data.entity.service_fee;

import dagger.internal.Factory;

public final class SPServiceFeeEntityMapper_Factory implements Factory<SPServiceFeeEntityMapper> {

  @Override
  public SPServiceFeeEntityMapper get() {
    return newInstance();
  }

  public static SPServiceFeeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPServiceFeeEntityMapper newInstance() {
    return new SPServiceFeeEntityMapper();
  }

  /**
   * Initialized on first access through create(), with thread safety from JVM class loading.
   */
  private static final class InstanceHolder {
    private static final SPServiceFeeEntityMapper_Factory INSTANCE = new SPServiceFeeEntityMapper_Factory();
  }
}
