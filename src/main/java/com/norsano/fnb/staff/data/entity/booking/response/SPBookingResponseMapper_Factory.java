/*
 * Supplies SPBookingResponseMapper objects to Dagger. get and newInstance each construct a new
 * mapper with no arguments, and create returns a single factory instance that is created the first
 * time create is called.
 */
package com.norsano.fnb.staff.data.entity.booking.response;

import dagger.internal.Factory;

public final class SPBookingResponseMapper_Factory implements Factory<SPBookingResponseMapper> {
  @Override
  public SPBookingResponseMapper get() {
    return newInstance();
  }

  public static SPBookingResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPBookingResponseMapper newInstance() {
    return new SPBookingResponseMapper();
  }

  private static final class InstanceHolder {
    private static final SPBookingResponseMapper_Factory INSTANCE = new SPBookingResponseMapper_Factory();
  }
}
