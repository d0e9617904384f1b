package com.norsano.pos.printer.exception;

/**
 * The Bluetooth printer could not be reached: no adapter, adapter off, no device, or the RFCOMM
 * socket did not connect.
 */
public class PrinterBluetoothException extends Exception {
    public PrinterBluetoothException() {
        super("Bluetooth printer is not connected");
    }
}
