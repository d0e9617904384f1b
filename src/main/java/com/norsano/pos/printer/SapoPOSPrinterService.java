/*
 * Declares the printer connection contract for three transports, namely Bluetooth, Wi-Fi by IP and
 * port, and an internal printer, each with an init step and a check that reports whether it has
 * been initialized.
 */
package com.norsano.pos.printer;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SapoPOSPrinterService {
    void injectApp(Application app);

    boolean isHasBeenInitializedBluetoothService();

    boolean initPrinterBluetoothService(BluetoothDevice bluetoothDevice);

    Completable checkConnectBluetooth(BluetoothDevice bluetoothDevice);

    void disConnectBluetooth();

    void initPrinterWifiService(String deviceIP, int devicePort);

    /**
     * Returns a raw Observable, so the item type it emits is not fixed by this interface.
     */
    Observable checkConnectWifi(String device, int port);

    void disConnectWifi();

    boolean isHasBeenInitializedWifiService();

    void initPrinterInternalService();

    boolean isHasBeenInitializedInternalService();
}
