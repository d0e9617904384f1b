/*
 * Keeps one printer connection whose kind is fixed when the worker is built. Ethernet uses address
 * and port, Bluetooth treats address as a remote device address, and USB matches address against
 * the names of attached devices. Open always calls Close first, connects, and sets isOpen only
 * when the connection succeeds. Write and Read check isOpen, then use either the stream pair or
 * USB bulk transfers. A thrown write, or a failed or ended read, clears isOpen, so later calls
 * fail until Open runs again.
 */
package com.norsano.pos.remote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import net.posprinter.posprinterface.UiExecute;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One port to a label printer (Xprinter style): a TCP socket for Ethernet, an RFCOMM socket for
 * Bluetooth, or a USB bulk endpoint. Every call answers with a ReturnMessage instead of throwing.
 */
public class SPPrinterLabelWorker {
    /**
     * Given to createRfcommSocketToServiceRecord in Open to find the printer's RFCOMM service.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public enum PortType {Ethernet, Bluetooth, USB}

    /**
     * Each operation has its own success and failure code, so a caller can tell which step failed
     * from the code alone.
     */
    public enum ErrorCode {
        OpenPortSuccess, OpenPortFailed, ClosePortSuccess, ClosePortFailed,
        WriteDataSuccess, WriteDataFailed, ReadDataSuccess, ReadDataFailed
    }

    /**
     * GetErrorStrings holds the exception text, or "null" when the exception had no message,
     * because String.valueOf is used.
     */
    public static class ReturnMessage {
        private final ErrorCode code;
        private final String message;

        ReturnMessage(ErrorCode code, String message) {
            this.code = code;
            this.message = message;
        }

        public ErrorCode GetErrorCode() {
            return code;
        }

        public String GetErrorStrings() {
            return message;
        }
    }

    /**
     * Because this is a non-static inner class, PortIsOpen reads the worker's current isOpen each
     * time it is called, not a copy taken when GetPortInfo ran.
     */
    public class PortInfo {
        public boolean PortIsOpen() {
            return isOpen;
        }
    }

    private final PortType type;
    private String address;
    private int port;
    private Context context;
    private Socket socket;
    private BluetoothSocket btSocket;
    private InputStream input;
    private OutputStream output;
    private UsbDeviceConnection usbConnection;
    private UsbEndpoint usbOut;
    private UsbEndpoint usbIn;
    /**
     * Set only at the end of a successful Open; Close, a thrown Write, and a failed or ended Read
     * clear it.
     */
    private boolean isOpen = false;

    public SPPrinterLabelWorker(PortType type, String ip, int port) {
        this.type = type;
        this.address = ip;
        this.port = port;
    }

    /**
     * port stays 0 here; Open uses only address for Bluetooth and USB.
     */
    public SPPrinterLabelWorker(PortType type, String address) {
        this.type = type;
        this.address = address;
    }

    /** address is the USB device name; the result is reported through the return value only. */
    public SPPrinterLabelWorker(PortType type, Context context, String deviceName, UiExecute execute) {
        // The context is kept for the USB service lookups in openUsb.
        this.type = type;
        this.context = context;
        this.address = deviceName;
    }

    /** The USB devices attached now, or null when the device has no USB host service. */
    public static List<UsbDevice> GetUsbDevice(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Without a USB service the result is null, not an empty list, and openUsb checks for
        // this.
        if (manager == null) return null;
        return new ArrayList<>(manager.getDeviceList().values());
    }

    public ReturnMessage Open() {
        try {
            // Closing first releases any earlier connection and resets isOpen, so a failed Open
            // leaves the worker closed.
            Close();
            switch (type) {
                case Ethernet:
                    socket = new Socket();
                    // The connect attempt waits at most 5000 ms. No read timeout is set, so Read
                    // can block indefinitely.
                    socket.connect(new InetSocketAddress(address, port), 5000);
                    input = socket.getInputStream();
                    output = socket.getOutputStream();
                    break;
                case Bluetooth:
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // This returns before any socket exists, so there is nothing to close.
                    if (adapter == null || !adapter.isEnabled()) return failed(ErrorCode.OpenPortFailed, "Bluetooth is off");
                    btSocket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
                    // Blocks until connected or throws; a throw goes to the catch, which closes
                    // the port.
                    btSocket.connect();
                    input = btSocket.getInputStream();
                    output = btSocket.getOutputStream();
                    break;
                case USB:
                    if (!openUsb()) {
                        // openUsb may already have opened a connection before the claim failed,
                        // and Close releases it.
                        Close();
                        return failed(ErrorCode.OpenPortFailed, "USB printer not found");
                    }
                    break;
            }
            isOpen = true;
            return new ReturnMessage(ErrorCode.OpenPortSuccess, "Open port success");
        } catch (Exception e) {
            Close();
            // String.valueOf turns a null message into "null" instead of throwing.
            return failed(ErrorCode.OpenPortFailed, String.valueOf(e.getMessage()));
        }
    }

    private boolean openUsb() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<UsbDevice> devices = GetUsbDevice(context);
        if (manager == null || devices == null) return false;
        for (UsbDevice device : devices) {
            // Only a device whose name equals address and that already has permission is used.
            // Permission is never requested here, so without it Open reports "USB printer not
            // found".
            if (!device.getDeviceName().equals(address) || !manager.hasPermission(device)) continue;
            // Only the first interface is searched for endpoints.
            UsbInterface usbInterface = device.getInterface(0);
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(i);
                // Only bulk endpoints are kept. If there are several in one direction, the last
                // one found wins.
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) usbOut = endpoint;
                else usbIn = endpoint;
            }
            usbConnection = manager.openDevice(device);
            // Returns at the first matching device. The result is true only if a bulk OUT endpoint
            // exists, the device opened, and the interface was claimed with force set.
            return usbOut != null && usbConnection != null && usbConnection.claimInterface(usbInterface, true);
        }
        return false;
    }

    public ReturnMessage Close() {
        try {
            // If one close throws, the closes after it are skipped, but finally still clears every
            // field.
            if (socket != null) socket.close();
            if (btSocket != null) btSocket.close();
            if (usbConnection != null) usbConnection.close();
            return new ReturnMessage(ErrorCode.ClosePortSuccess, "Close port success");
        } catch (Exception e) {
            return failed(ErrorCode.ClosePortFailed, String.valueOf(e.getMessage()));
        } finally {
            // finally runs on both the success and failure paths, so the worker reports closed
            // after any Close.
            socket = null;
            btSocket = null;
            usbConnection = null;
            input = null;
            output = null;
            isOpen = false;
        }
    }

    public ReturnMessage Write(byte[] data) {
        try {
            if (!isOpen) return failed(ErrorCode.WriteDataFailed, "Port is not open");
            if (type == PortType.USB) {
                // The whole array goes in one transfer with a 10000 ms timeout. A negative result
                // is a transfer error and leaves isOpen as it was.
                if (usbConnection.bulkTransfer(usbOut, data, data.length, 10000) < 0) {
                    return failed(ErrorCode.WriteDataFailed, "USB transfer failed");
                }
            } else {
                output.write(data);
                // Flushing pushes the bytes out at once instead of leaving them buffered.
                output.flush();
            }
            return new ReturnMessage(ErrorCode.WriteDataSuccess, "Write data success");
        } catch (Exception e) {
            // The handles stay allocated; the next Open releases them through its own Close.
            isOpen = false;
            return failed(ErrorCode.WriteDataFailed, String.valueOf(e.getMessage()));
        }
    }

    /** Blocks until the printer sends something; fails when the port is closed or at its end. */
    public ReturnMessage Read(byte[] buffer) {
        try {
            if (!isOpen) return failed(ErrorCode.ReadDataFailed, "Port is not open");
            // The USB read uses timeout 0, so it waits with no limit. Without an IN endpoint, n is
            // -1, which counts as the port closing. The byte count is not returned.
            int n = type == PortType.USB
                    ? (usbIn == null ? -1 : usbConnection.bulkTransfer(usbIn, buffer, buffer.length, 0))
                    : input.read(buffer);
            // A stream returns -1 once the other end has closed, so the port is marked closed.
            if (n < 0) {
                isOpen = false;
                return failed(ErrorCode.ReadDataFailed, "Port closed");
            }
            return new ReturnMessage(ErrorCode.ReadDataSuccess, "Read data success");
        } catch (Exception e) {
            isOpen = false;
            return failed(ErrorCode.ReadDataFailed, String.valueOf(e.getMessage()));
        }
    }

    public PortInfo GetPortInfo() {
        // Each call returns a new view, and every view reads the same worker state.
        return new PortInfo();
    }

    private static ReturnMessage failed(ErrorCode code, String message) {
        return new ReturnMessage(code, message);
    }
}
