/*
 * Supplies SPProvinceResponseMapper, which takes no constructor arguments, so one shared factory
 * serves every caller while get() still builds a new mapper each time.
 */
package com.norsano.fnb.staff.data.entity.provinces;

import dagger.internal.Factory;

public final class SPProvinceResponseMapper_Factory implements Factory<SPProvinceResponseMapper> {

  @Override
  public SPProvinceResponseMapper get() {
    return newInstance();
  }

  public static SPProvinceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPProvinceResponseMapper newInstance() {
    return new SPProvinceResponseMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final SPProvinceResponseMapper_Factory INSTANCE = new SPProvinceResponseMapper_Factory();
  }
}
