/*
 * Picks one payment or print reader out of several configured types and forwards the reader, card,
 * mag-stripe and printer calls to it. The constructor fills a static map with one handler per
 * configured type, keyed by type name, and registers itself as each handler's delegate. When a
 * Bluetooth link comes up, bluetoothConnectionEstablished runs performHandshakeWithDevice, which
 * tries each handler in configured order and keeps the first that answers 0 as activeReader.
 * Reader and adapter callbacks are checked against activeReader and passed to the outer delegate
 * on the UI thread. With a single configured type, activeReader is fixed from construction; with
 * several, it is cleared on failure or disconnect so the next handshake can choose again.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.util.HashMap;
import java.util.List;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseConfiguration;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseEnums;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluetoothAdapterHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParser;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.SharedHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IBluetoothMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IMagStripeMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IPrinterMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IReaderMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.Reader.ThirdPartyReaderHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO;

public class BaseReaderHandler extends ThirdPartyReaderHandler implements IReader.BaseReaderTypeHandlerDelegate, BluetoothAdapterHandler.BluetoothAdapterHandlerDelegate, IReaderMethod, IBluetoothMethod, IMagStripeMethod, IPrinterMethod {
    /**
     * Static, so every construction overwrites the same keys with whatever each handler's
     * getInstance returns. Two keys can hold one object: D200 and D210 both map to
     * D200Handler.getInstance().
     */
    private static HashMap<Object, IReader> multiton = new HashMap<>();
    private static BaseEnums.ReaderHandlerType[] supportedReaders = BaseConfiguration.BASE_READER_TYPES;

    private IReader activeReader;
    private boolean isReaderRequiresFirmwareUpdate = false;
    private boolean isReaderConnecting = false;
    private IReader tempActiveReader = null;

    public BaseReaderHandler() {
        for (BaseEnums.ReaderHandlerType readerHandlerType:supportedReaders) {
            IReader reader = getReaderHandler(readerHandlerType);
            multiton.put(readerHandlerType.getReaderTypeName() , reader);
        }

        // Counts keys, not distinct objects. Configuring D200 and D210 gives size 2 even though
        // both keys share one instance, so activeReader stays null until a handshake picks a
        // reader.
        if(multiton.size() == 1) {
            activeReader = multiton.get(supportedReaders[0].getReaderTypeName());
        } else {
            activeReader = null;
        }
    }

    public static final BaseReaderHandler getInstance() {
        return (BaseReaderHandler)ThirdPartyReaderHandler.getInstance();
    }

    public IReader getActiveReader() {
        return activeReader;
    }

    /**
     * D210 and D200 share one handler instance, and each call to setReaderType overwrites the type
     * it holds. junit's assertNotNull throws AssertionFailedError for any enum value the switch
     * does not handle, so construction fails rather than storing null.
     */
    private IReader getReaderHandler(BaseEnums.ReaderHandlerType readerHandlerType) {
        IReader readerType = null;

        switch (readerHandlerType) {
            case ReaderHandlerTypeD210:
            case ReaderHandlerTypeD200: {
                readerType = D200Handler.getInstance();
                break;
            }
            case ReaderHandlerTypeBluepad: {
                readerType = BluepadHandler.getInstance();
                break;
            }
            case ReaderHandlerTypeBP5000: {
                readerType = BP5000Handler.getInstance();
                break;
            }

        }

        Assert.assertNotNull(readerType);
        readerType.setDelegate(this);
        readerType.setReaderType(readerHandlerType);

        return readerType;
    }

    /**
     * Decided by the configured list, not the map. The multi-reader paths below (clearing
     * activeReader, checking identity) apply whenever more than one type is configured.
     */
    private boolean isMultipleReaders() {
        return supportedReaders.length > 1;
    }

    /**
     * Passes activeReader itself as the handler, so the identity check in resetSerialNumber and
     * resetDeviceModel always passes and both values are reset on the active reader.
     */
    protected final void reset() {
        if(activeReader == null) {
            return;
        }

        activeReader.setCardReady(false, activeReader);
        activeReader.setReaderConnected(false, activeReader);

        resetSerialNumber(activeReader);
        resetDeviceModel(activeReader);
    }

    /**
     * With several readers, a reset aimed at a handler other than the active one is ignored. With
     * one reader, the argument is not checked and the active reader is always reset.
     */
    protected void resetSerialNumber(IReader handler) {
        if (isMultipleReaders()) {
            if (activeReader == handler) {
                if (activeReader == null) {
                    return;
                }
                this.activeReader.resetSerialNumber();
            }
        } else {
            if (activeReader == null) {
                return;
            }
            this.activeReader.resetSerialNumber();
        }
    }

    protected void resetDeviceModel(IReader handler) {
        if (isMultipleReaders()) {
            if (activeReader == handler) {
                if (activeReader == null) {
                    return;
                }
                this.activeReader.resetDeviceModel();
            }
        } else {
            if (activeReader == null) {
                return;
            }
            this.activeReader.resetDeviceModel();
        }
    }

    @Override
    public boolean isReaderConnected() {
        if(activeReader == null)
            return false;
        else
            return activeReader.isReaderConnected();
    }

    @Override
    public void baseReaderTypeHandlerDidConnected(final IReader readerType) {
        // Cleared at once on the calling thread. The delegate notification is posted to the UI
        // thread and runs later.
        isReaderConnecting = false;
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                // With several readers, a reader is adopted and reported only when none is active
                // or it is already the active one. Other connects are ignored until a disconnect
                // clears activeReader.
                if (isMultipleReaders()) {
                    if (activeReader == null || activeReader == readerType) {
                        activeReader = readerType;
                        delegate.readerHandlerDidConnected();
                    }
                } else {
                    delegate.readerHandlerDidConnected();
                }
                // Cleared after the posted task runs, which can be after
                // performHandshakeWithDevice has already set it to null.
                tempActiveReader = null;
            }
        });
    }

    @Override
    public void baseReaderTypeHandlerDidDisconnected(final IReader readerType) {
        isReaderConnecting = false;
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                // Disconnects from a reader that is not active are dropped. The state is reset
                // before the delegate hears of the disconnect, so delegate code that queries this
                // handler already sees it as not connected.
                if (activeReader == readerType) {
                    reset();
                    delegate.readerHandlerDidDisconnected();
                    // Calls this class's own override, which clears isReaderConnecting.
                    disconnectBlueToothDevice();

                    // Only the multi-reader setup forgets the reader. With one type, activeReader
                    // stays set for the next connection.
                    if (isMultipleReaders()) {
                        activeReader = null;
                    }
                }
            }
        });
    }

    @Override
    public void baseReaderTypeHandlerWaitForCardTimeOut(IReader readerType) {

    }

    @Override
    public void readerGotTransactionResult(final ThirdPartyIntegrationResponseVO post) {
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                // Checks for a null delegate before forwarding, so a result that arrives with no
                // delegate set is dropped.
                if (delegate != null) {
                    delegate.readerGotTransactionResult(post);
                }
            }
        });
    }

    @Override
    public void baseReaderTypeHandlerDidReceiveSwipe(final IReader readerType) {
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                if (activeReader == readerType) {
                    delegate.readerHandlerDidReceiveSwipe();
                }
            }
        });
    }

    @Override
    public void baseReaderTypeHandlerDidReceiveMagStripeData(final IReader readerType, final byte[] magStripeData) {
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                if (activeReader == readerType) {
                    // Decodes the raw bytes with the platform default charset. Swipes from any
                    // non-active reader are ignored.
                    String realMagStripeData = new String(magStripeData);
                    switch (BaseConfiguration.SELECTED_MAGSTRIPE_RESULT_TYPE) {
                        case TGV:
                            String[] strings = null;
                            // An empty swipe skips all parsing, and the delegate receives an empty
                            // byte array.
                            if (realMagStripeData.length() > 0) {
                                // For example, "%USER:ABCDEFGHIJK?" splits into "" and
                                // "USER:ABCDEFGHIJK". The second piece is 16 characters and starts
                                // with "USER:", so it is kept. A 16-character piece without that
                                // prefix becomes null and the ";" form is not tried.
                                strings = realMagStripeData.split("\\%|\\?");
                                if (strings.length > 1 && strings[1].length() == 16) {
                                    realMagStripeData = strings[1];
                                    if (!realMagStripeData.startsWith("USER:")) {
                                        realMagStripeData = null;
                                    }
                                } else {
                                    // For example, ";123456789012?" gives "123456789012", which
                                    // has 12 characters and is kept. Any other length becomes
                                    // null. If neither delimiter appears, split returns one piece
                                    // and the whole decoded string is passed on unchanged.
                                    strings = realMagStripeData.split(";|\\?");
                                    if (strings.length > 1) {
                                        realMagStripeData = strings[1];
                                        if (realMagStripeData.length() != 12) {
                                            realMagStripeData = null;
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // A rejected swipe still reaches the delegate, but as null, so the caller can
                    // tell a bad card from no swipe.
                    if (realMagStripeData == null) {
                        delegate.readerHandlerDidReceiveMagStripeData(null);
                    } else {
                        delegate.readerHandlerDidReceiveMagStripeData(realMagStripeData.getBytes());
                    }
                }
            }
        });
    }

    @Override
    public void printerFinishedPrinting(final ThirdPartyPrintLineVO.ThirdPartyPrintingStatus printStatus) {
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                if (delegate != null) {
                    delegate.printerFinishedPrinting(printStatus);
                }
            }
        });
    }

    @Override
    public void bluetoothConnectionEstablished(BluetoothAdapterHandler bluetoothAdapterHandler, final BluetoothSocket btSocket, BluetoothDevice btDevice) {
        // The progress notice is posted to the UI thread. The handshake below then runs on the
        // thread that delivered this callback and blocks it until every candidate reader has been
        // tried.
        isReaderConnecting = true;
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                if (delegate != null) {
                    delegate.readerHandlerDidReaderConnectingInProgress();
                }
            }
        });
        performHandshakeWithDevice(bluetoothAdapterHandler);
    }

    @Override
    public void bluetoothConnectionFailed(BluetoothAdapterHandler bluetoothAdapterHandler) {
        isReaderConnecting = false;
        SharedHandler.runOnUiThread(new Runnable() {
            public void run() {
                delegate.readerHandlerDidConnectionFailed();
            }
        });
    }

    @Override
    public boolean bluetoothConnectionDidReceiveData(BluetoothAdapterHandler bluetoothAdapterHandler, byte[] receivedData, final boolean isValidated) {
        // During a handshake, activeReader points at the candidate being tried, so its replies
        // reach it here. The reader's return value is passed back to the adapter; with no reader,
        // false is returned.
        if (activeReader != null) {
            return activeReader.didReceivedBTData(receivedData, isValidated);
        } else {
            return false;
        }
    }

    @Override
    public void bluetoothConnectionDisconnecting(BluetoothAdapterHandler bluetoothAdapterHandler) {
        // Only the active reader is told. Any disconnect it reports back passes through the
        // identity check in baseReaderTypeHandlerDidDisconnected.
        if (activeReader != null) {
            activeReader.raiseReaderDisconnected();
        }
    }

    @Override
    public String getSerialNumber() {
        return activeReader == null ? null : activeReader.getSerialNumber();
    }

    @Override
    public BaseEnums.ReaderHandlerType getReaderType() {
        // Falls back to the first configured type when no reader is active, for example before the
        // first handshake in a multi-reader setup.
        return activeReader == null ? supportedReaders[0] : activeReader.getReaderType();
    }

    @Override
    public void handleReaderEnterBackground() {
        // With more than one supported reader, notify every reader instance
        if (isMultipleReaders()) {
            for (int index = 0; index < supportedReaders.length; index++) {
                IReader handler = multiton.get(supportedReaders[index].getReaderTypeName());
                if (handler != null) {
                    handler.handleReaderEnterBackground();
                }
            }
        } else {
            // With a single reader, nothing happens until a reader is active.
            if (activeReader == null) {
                return;
            }
            activeReader.handleReaderEnterBackground();
        }
    }

    @Override
    public boolean initReader(Context context) {
        // Returns false without initializing anything when more than one type is configured; only
        // the single-reader path reaches a reader's initReader.
        if (isMultipleReaders()) {
            return false;
        }
        if (activeReader == null) {
            return false;
        }
        return activeReader.initReader(context);
    }

    @Override
    public boolean waitForCard() {
        if (activeReader == null)
            return false;
        else
            return activeReader.waitForCard();
    }

    @Override
    public boolean cancelWaitForCard() {
        if (activeReader == null)
            return false;
        else
            return activeReader.cancelWaitForCard();
    }

    @Override
    public void getTransactionStatus(ThirdPartyIntegrationRequestVO request) {
        if (isReaderConnected() == false) {
            return;
        }
    }

    @Override
    public void setReaderReady() {

    }

    @Override
    public void setReaderWorkFlowState(BaseEnums.ReaderWorkFlowState state) {

    }

    @Override
    public boolean connectBlueToothDevice(String macAddress) {
        if (macAddress == null || macAddress.equalsIgnoreCase("")) {
            return false;
        }

        // Normalizes separators, padding and case first, because Android's checkBluetoothAddress
        // accepts only six upper-case hex pairs joined by colons.
        String formattedMac = formatMac(macAddress);

        if (formattedMac == null || !BluetoothAdapter.checkBluetoothAddress(formattedMac)) {
            return false;
        }

        // Valid MAC address, proceed with connecting to the Bluetooth device
        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(formattedMac);

        // Returns true once the device is handed to the overload below, whatever the later
        // connection outcome.
        connectBlueToothDevice(remoteDevice);

        return true;
    }

    @Override
    public void connectBlueToothDevice(BluetoothDevice btDevice) {
        if (isReaderConnected() == true) {
            return;
        }
    }

    @Override
    public void disconnectBlueToothDevice() {
        isReaderConnecting = false;
        isReaderConnected();
    }

    @Override
    public BufferParser getBufferParser() {
        if (activeReader == null) {
            return null;
        }

        return activeReader.getBufferParser();
    }

    @Override
    public void initPrinter() {
        if (isReaderConnected() == false) {
            return;
        }

    }

    @Override
    public boolean addPrintLine(ThirdPartyPrintLineVO printLine) {
        if (isReaderConnected() == false) {
            return false;
        }


        return false;
    }

    @Override
    public void startPrinting() {
        if (isReaderConnected() == false) {
            return;
        }

    }

    @Override
    public boolean removePrintLine(int index) {
        if (isReaderConnected() == false) {
            return false;
        }


        return false;
    }

    @Override
    public boolean removePrintLine(ThirdPartyPrintLineVO printLine) {
        // Requires both a connection and an active reader before delegating the removal to it.
        if (isReaderConnected() == false || this.getActiveReader() == null) {
            return false;
        }

        return activeReader.removePrintLine(printLine);
    }

    @Override
    public ThirdPartyPrintLineVO getPrintLineVO(int index) {
        isReaderConnected();

        return null;
    }

    @Override
    public List<ThirdPartyPrintLineVO> getAllPrintLineVO() {
        isReaderConnected();

        return null;
    }

    @Override
    public List<ThirdPartyPrintLineVO> getPrintLineVO(String printLine) {
        isReaderConnected();

        return null;
    }

    private String formatMac(String macAddress) {
        // Maps each listed separator (colon, semicolon, pipe, slash, whitespace, quotes, comma,
        // dot, asterisk, ampersand) to a colon. A hyphen is not in the set, so "00-11-22-33-44-55"
        // stays one piece and is rejected below.
        macAddress = macAddress.replaceAll("[:;|/\\s\\\"',.*&]", ":");

        // Trailing empty pieces are dropped by split, so "aa:bb:cc:dd:ee:ff:" still gives six
        // pieces. Doubled separators leave an empty piece, which fails the parse below.
        String[] splitMac = macAddress.split("[" + ":" + "]");

        // Bluetooth mac address is 48bits of data, which is 6 bytes of data. At each byte,
        // if it is a hex format, it should become 2 characters long. So the whole MAC should
        // contains 6 sequences of sub mac, which some delimiter between them.
        if (splitMac.length != 6) {
            return null;
        }

        // re-format each mac address sequence. Each sub mac should be 2 characters long
        try {
            for (int macIndex = 0; macIndex < splitMac.length; macIndex++) {
                // Example: "a.1b.2c.3d.4e.5f" gives "0a:1b:2c:3d:4e:5f", then "0A:1B:2C:3D:4E:5F".
                // A piece above ff, such as "100", formats to three characters and fails
                // checkBluetoothAddress later.
                int decodedIntMac = Integer.parseInt(splitMac[macIndex], 16);
                splitMac[macIndex] = String.format("%02x", decodedIntMac);
            }
        } catch (NumberFormatException nfe) {
            return null;
        }

        // reconstruct the mac address, each sub mac sequence separated by one delimiter only
        StringBuilder formattedMac = new StringBuilder();
        for (int index = 0; index < splitMac.length; index++) {
            formattedMac.append(splitMac[index]);
            if (index + 1 != splitMac.length) {
                formattedMac.append(":");
            }
        }

        // done
        return formattedMac.toString().toUpperCase();
    }

    @Override
    public int performHandshakeWithDevice(final BluetoothAdapterHandler btAdapterHandler) {
        int respCode = -1;
        boolean successDetected = false;

        // Reset for every handshake. The check below raises connected only while this is still
        // false.
        isReaderRequiresFirmwareUpdate = false;

        int totalReaderNumber = multiton.size();
        if (totalReaderNumber > 0) {
            // The first configured type is always tried first. Setting both activeReader and
            // tempActiveReader sends incoming data to this candidate while it handshakes.
            IReader defaultReaderHandler = multiton.get(supportedReaders[0].getReaderTypeName());
            tempActiveReader = defaultReaderHandler;
            activeReader = defaultReaderHandler;
            // The adapter is given the candidate's buffer parser before the handshake, so replies
            // are framed the way that reader expects.
            btAdapterHandler.setBufferParser(tempActiveReader.getBufferParser());
            respCode = tempActiveReader.performHandshakeWithDevice(btAdapterHandler);
            if (respCode == 0) {
                successDetected = true;
                activeReader = tempActiveReader;
                if (isReaderRequiresFirmwareUpdate == false) {
                    // activeReader stays set before raising connected, so data and disconnects
                    // arriving before the UI task runs still reach this reader.
                    tempActiveReader.raiseReaderConnected();
                }
            } else {
                if (isMultipleReaders()) {
                    activeReader = null;
                }
            }

            // the default reader's handshake failed, so try the remaining readers
            if (successDetected == false && respCode < 0) {
                for (int index = 0; index < multiton.size(); index++) {
                    IReader readerHandler = multiton.get(supportedReaders[index].getReaderTypeName());
                    tempActiveReader = readerHandler;
                    // Skipped by identity, so when D210 shares D200's instance, both keys are
                    // skipped and that handler is never handshaken twice.
                    if (readerHandler == defaultReaderHandler) {
                        continue;
                    }
                    activeReader = readerHandler;
                    btAdapterHandler.setBufferParser(tempActiveReader.getBufferParser());
                    respCode = tempActiveReader.performHandshakeWithDevice(btAdapterHandler);
                    if (respCode == 0) {
                        successDetected = true;
                        activeReader = tempActiveReader;
                        if (isReaderRequiresFirmwareUpdate == false) {
                            tempActiveReader.raiseReaderConnected();
                        }
                        break;
                    } else {
                        if (isMultipleReaders()) {
                            activeReader = null;
                        }
                    }
                }
            }
        }
        // On success, activeReader stays on the winning reader. On failure with a single type, the
        // one reader is kept so later calls still reach it.
        tempActiveReader = null;
        if (successDetected == false) {
            if (isMultipleReaders()) {
                activeReader = null;
            }
            // The shared BluetoothAdapterHandler instance is disconnected, not the one passed in.
            // The delegate is then notified on the UI thread.
            BluetoothAdapterHandler.getInstance().disconnectBlueToothDevice();
            SharedHandler.runOnUiThread(new Runnable() {
                public void run() {
                    if (delegate != null) {
                        delegate.readerHandlerDidConnectionFailed();
                    }
                }
            });
        }

        // Every non-zero handshake code collapses to -1 for the caller.
        return (successDetected ? 0 : -1);
    }

    @Override
    public boolean didReceivedBTData(byte[] data, boolean isSerial) {
        return false;
    }

    @Override
    public void readMagStripeData() {

    }

    @Override
    public void stopReadMagStripeData() {

    }
}
