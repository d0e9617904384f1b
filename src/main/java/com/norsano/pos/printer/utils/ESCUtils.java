package com.norsano.pos.printer.utils;

/**
 * ESC/POS commands for receipt printers.
 */
public class ESCUtils {
    /** ESC @: clears the print buffer and resets the printer's modes. */
    public static byte[] init_printer() {
        return new byte[]{0x1B, 0x40};
    }
}
