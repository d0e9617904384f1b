/*
 * Supplies SPMPrint objects, which need no dependencies to construct.
 */
package com.norsano.pos.model;

import dagger.internal.Factory;

public final class SPMPrint_Factory implements Factory<SPMPrint> {
  @Override
  public SPMPrint get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory from InstanceHolder, created on first use; get() still
   * makes a new SPMPrint each call.
   */
  public static SPMPrint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SPMPrint newInstance() {
    return new SPMPrint();
  }

  private static final class InstanceHolder {
    private static final SPMPrint_Factory INSTANCE = new SPMPrint_Factory();
  }
}
