/*
 * Supplies SPParamBookingMapper objects to Dagger. get and newInstance each build a fresh mapper
 * with no arguments, while create always hands back one shared factory kept in a nested holder
 * class.
 */
package com.norsano.fnb.staff.data.entity.booking.request;

import dagger.internal.Factory;

public final class SPParamBookingMapper_Factory implements Factory<SPParamBookingMapper> {
  @Override
  public SPParamBookingMapper get() {
    return newInstance();
  }

  public static SPParamBookingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPParamBookingMapper newInstance() {
    return new SPParamBookingMapper();
  }

  private static final class InstanceHolder {
    private static final SPParamBookingMapper_Factory INSTANCE = new SPParamBookingMapper_Factory();
  }
}
