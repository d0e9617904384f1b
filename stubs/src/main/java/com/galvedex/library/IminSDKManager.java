// Stand-in for the iMin device SDK's IminSDKManager (renamed com.galvedex), not the real library.
// There is no iMin device here: the call has nothing to drive.
package com.galvedex.library;

public class IminSDKManager {
    /** Opens the cash drawer wired to an iMin terminal; no such drawer exists here. */
    public static void opencashBox() {
    }
}
