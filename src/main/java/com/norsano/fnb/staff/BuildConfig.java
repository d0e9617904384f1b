/**
 * Written by hand in the form an Android build generates it (this Maven build has no BuildConfig generator);
 * values as in src/main/AndroidManifest.xml.
 */
package com.norsano.fnb.staff;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norsano.fnb.staff";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2237;
  public static final String VERSION_NAME = "2.2.37";
}
