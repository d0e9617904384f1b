// Stand-in for the Xprinter SDK's net.posprinter.utils.DataForSendToPrinterPos80, not the real library:
// the ESC/POS command bytes the app uses.
package net.posprinter.utils;

public class DataForSendToPrinterPos80 {
    /** ESC @: clears the buffer and resets the printer's modes. */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /** GS V m n: m = 65/66 feeds n dots then cuts (partial with 66); m = 0/1 (48/49) cuts at once. */
    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return m == 65 || m == 66 ? new byte[]{0x1D, 0x56, (byte) m, (byte) n} : new byte[]{0x1D, 0x56, (byte) m};
    }
}
