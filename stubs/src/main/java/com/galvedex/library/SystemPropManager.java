// Stand-in for the iMin device SDK's SystemPropManager (renamed com.galvedex), not the real library.
package com.galvedex.library;

public class SystemPropManager {
    /** Serial number of the iMin terminal; a device that is no iMin terminal has none. */
    public static String getSn() {
        return "";
    }
}
