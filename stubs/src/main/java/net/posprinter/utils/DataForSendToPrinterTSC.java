// Stand-in for the Xprinter SDK's net.posprinter.utils.DataForSendToPrinterTSC, not the real library:
// the TSPL label-printer commands the app uses, each ended by CR LF.
package net.posprinter.utils;

import java.nio.charset.StandardCharsets;

public class DataForSendToPrinterTSC {
    private static byte[] cmd(String s) {
        return (s + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }

    private static String mm(double v) {
        return (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v)) + " mm";
    }

    /** SIZE: label width and height. */
    public static byte[] sizeBymm(double width, double height) {
        return cmd("SIZE " + mm(width) + "," + mm(height));
    }

    /** GAP: gap between labels and its offset. */
    public static byte[] gapBymm(double gap, double offset) {
        return cmd("GAP " + mm(gap) + "," + mm(offset));
    }

    /** CLS: clears the image buffer. */
    public static byte[] cls() {
        return cmd("CLS");
    }

    /** DIRECTION: 0 or 1, the printout's orientation. */
    public static byte[] direction(int n) {
        return cmd("DIRECTION " + n);
    }

    /** PRINT: prints the buffer m times. */
    public static byte[] print(int m) {
        return cmd("PRINT " + m);
    }
}
