// Stand-in for the iMin printer SDK's PrinterHelper (renamed com.galvedex), not the real library.
// There is no built-in iMin printer here: the calls are accepted and print nothing.
package com.galvedex.printer;

import android.content.Context;
import android.graphics.Bitmap;

public class PrinterHelper {
    private static final PrinterHelper INSTANCE = new PrinterHelper();

    public static PrinterHelper getInstance() {
        return INSTANCE;
    }

    public void initPrinterService(Context context) {
    }

    public void deInitPrinterService(Context context) {
    }

    public void printBitmap(Bitmap bitmap, Object callback) {
    }

    public void printAndLineFeed() {
    }

    public void printAndFeedPaper(int height) {
    }

    public void partialCut() {
    }
}
