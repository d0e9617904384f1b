/*
 * Provides SPOrderServiceFeeEntityMapper with no dependencies: create() returns the single shared
 * factory and get() calls the no-argument constructor through newInstance.
 */
package com.norsano.fnb.staff.data.entity.service_fee;

import dagger.internal.Factory;

public final class SPOrderServiceFeeEntityMapper_Factory implements Factory<SPOrderServiceFeeEntityMapper> {

  @Override
  public SPOrderServiceFeeEntityMapper get() {
    return newInstance();
  }

  public static SPOrderServiceFeeEntityMapper_Factory create() {
    // Returns the same holder-held factory every time; it has no fields, so one instance serves
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static SPOrderServiceFeeEntityMapper newInstance() {
    return new SPOrderServiceFeeEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SPOrderServiceFeeEntityMapper_Factory INSTANCE = new SPOrderServiceFeeEntityMapper_Factory();
  }
}
