// Stand-in for the iMin printer SDK's IminPrintUtils (renamed com.galvedex), not the real library.
// There is no built-in iMin printer here: the calls are accepted and print nothing.
package com.galvedex.printerlib;

import android.content.Context;
import android.graphics.Bitmap;

public class IminPrintUtils {
    public enum PrintConnectType { USB, SPI, Bluetooth }

    private static IminPrintUtils instance;

    public static synchronized IminPrintUtils getInstance(Context context) {
        if (instance == null) instance = new IminPrintUtils();
        return instance;
    }

    public void initPrinter(PrintConnectType type) {
    }

    public void printSingleBitmap(Bitmap bitmap, int alignment) {
    }

    public void printAndLineFeed() {
    }

    public void printAndFeedPaper(int height) {
    }

    public void partialCut() {
    }
}
