/*
 * Drives a Bluetooth card reader that can also print, through one shared instance. Each request is
 * wrapped in a framed packet by transmitToD200Reader and sent by transmit through
 * BluetoothAdapterHandler. Each reply, whether returned by a blocking send or passed in through
 * didReceivedBTData, goes to parseInputResponse. That method strips the frame, decrypts the
 * payload with SecurityHandler, stores it in dataResponseBuffer and raises IReader callbacks for
 * the reply types it knows. performHandshakeWithDevice exchanges a key with a type 3 command and
 * then reads the serial number. Transaction-status queries and printing run on new threads and
 * report only through delegate callbacks.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.List;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseConstants;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluetoothAdapterHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParser;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParserBuilder;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Security.SecurityHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO;

public class D200Handler extends IReader {

    static {
        // Runs before any instance field initializer, so timeoutInMiliSeconds below takes 60000;
        // if the native library cannot be loaded, initialising the class fails.
        System.loadLibrary("chilkat");
        System.setProperty("http.keepAlive", "false");
        TIMEOUT_INTERVAL = 60000;
    }

    private static final String TAG = "d200";
    /**
     * Volatile so the unsynchronised first check in getInstance sees a fully built handler.
     */
    private static volatile D200Handler instance;
    private Context applicationContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;
    private String mac;
    private BufferParser parser;
    /**
     * Reply frame with its three start and three end marker bytes removed: version, type, command,
     * two length bytes, then the payload.
     */
    private byte[] totalDataResponseBuffer;
    /**
     * Decrypted payload of the most recently parsed reply, or null. transmit and the result
     * handlers read it after parseInputResponse writes it.
     */
    private byte[] dataResponseBuffer;
    private boolean isResponseDone = true;
    private boolean isOfflineServiceCompleted = false;
    Date offlineServiceStartDate;
    Date offlineServiceEndDate;

    private static int TIMEOUT_INTERVAL;

    private final int timeoutInMiliSeconds = TIMEOUT_INTERVAL;
    private int printContentSize;

    /**
     * The assertion throws if an instance already exists, so only getInstance should construct
     * this class.
     */
    protected D200Handler() {
        Assert.assertTrue("Duplication of singleton instance", instance == null);
    }

    /**
     * Double-checked locking: the handler is built and its buffer parser set up by init before it
     * is published in the volatile field.
     */
    public static final D200Handler getInstance() {
        if (instance == null) {
            synchronized (D200Handler.class) {
                if (instance == null) {
                    D200Handler handler = new D200Handler();
                    handler.init();
                    instance = handler;
                }
            }
        }
        return instance;
    }

    /**
     * A disconnected reader gets a 9998 response at once on the calling thread. Otherwise the
     * request runs on a new thread and its result arrives later through
     * raiseReaderGotTransactionResult, called from parseInputResponse.
     */
    public void getTransactionStatus(final ThirdPartyIntegrationRequestVO requestVO) {
        super.getTransactionStatus(requestVO);
        if (!isReaderConnected()) {
            ThirdPartyIntegrationResponseVO responseVO = new ThirdPartyIntegrationResponseVO();
            responseVO.setStatusCode("9998");
            super.raiseReaderGotTransactionResult(responseVO);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    processGetTransactionStatus(requestVO);
                }
            }).start();
        }
    }

    /**
     * Clears the cached serial number first so getSerialNumber asks the reader again instead of
     * returning the old value. A null serial number counts as failure.
     */
    private synchronized boolean initReader(BluetoothAdapterHandler handler) {

        readerSerialNumber = null;

        readerSerialNumber = getSerialNumber();

        return readerSerialNumber != null;
    }

    /**
     * Sends command -1 without waiting for a reply, then closes the Bluetooth link.
     */
    public synchronized void disconnectBlueToothDevice() {
        sendBTReaderCommand((byte) -1, false);
        BluetoothAdapterHandler.getInstance().disconnectBlueToothDevice();
        BaseLogger.i("D200", "stopBlueTooth");
    }

    @Override
    public BufferParser getBufferParser() {
        return this.parser;
    }

    /**
     * Type 2 carries a payload. sendBTReaderCommand uses type 0 with an empty payload. The type 3
     * handshake always waits for a reply.
     */
    public byte[] sendBTDataToReader(byte command, byte[] buffer, boolean needResponse) {
        return transmitToD200Reader(buffer, (byte) 2, command, needResponse);
    }

    public byte[] sendBTReaderCommand(byte command, boolean needResponse) {
        return transmitToD200Reader(new ByteArrayOutputStream().toByteArray(), (byte) 0, command, needResponse);
    }

    public byte[] sendBTReaderHandShakeCommand(byte command, byte[] buffer) {
        return transmitToD200Reader(buffer, (byte) 3, command, true);
    }

    /**
     * On the blocking path, a reply longer than six bytes is parsed and the payload that
     * parseInputResponse left in dataResponseBuffer is returned. A shorter or missing reply gives
     * null, and an asynchronous send returns null.
     */
    public byte[] transmit(int lengthOfData, byte[] dataBuffer, boolean needResponse, long timeout) {

        byte[] result = null;
        if (needResponse) {
            byte[] responseData = BluetoothAdapterHandler.getInstance().send(dataBuffer, timeout);
            if (responseData != null && responseData.length > 6) {
                parseInputResponse(responseData.length, responseData);
                result = dataResponseBuffer;
            }
        } else {
            BluetoothAdapterHandler.getInstance().sendAsync(dataBuffer);
        }
        return result;
    }

    /**
     * Frame layout: header constant, version 0, type, command, big-endian two-byte length,
     * processed payload, tail constant.
     */
    private byte[] transmitToD200Reader(byte[] lengthOfData, byte type, byte command, boolean needResponse) {
        ByteArrayOutputStream dataOutBuffer = new ByteArrayOutputStream();

        // This first value is always overwritten: type 0 command -2 and the type 3 handshake
        // command 10 get 3 s, and every other request gets 15 s.
        long timeout = (3 * 1000);

        // short timeout only for these two commands
        if ((type == 0 && command == -2)
                || (type == 3 && command == 10)) {
            timeout = (3 * 1000);
        } else {
            timeout = (15 * 1000);
        }
        try {
            // The payload goes through SecurityHandler before framing, so the length bytes
            // describe the processed data, not the input.
            byte[] data = SecurityHandler.processSecurityRequestForReader(lengthOfData);
            //build command
            dataOutBuffer.write(BaseConstants.BASE_READER_BT_HEADER);
            dataOutBuffer.write(0);
            dataOutBuffer.write(type);
            dataOutBuffer.write(command);
            // For a 300-byte processed payload this writes 0x01 and then 0x2C.
            dataOutBuffer.write((data.length >> 8) & 0xFF);//data length high
            dataOutBuffer.write(data.length & 0xFF);//data length low
            dataOutBuffer.write(data);
            dataOutBuffer.write(BaseConstants.BASE_READER_BT_TAIL);

        } catch (IOException e) {
            // A write failure gives null, the same result as no reply.
            return null;
        }
        return transmit(dataOutBuffer.toByteArray().length, dataOutBuffer.toByteArray(), needResponse, timeout);
    }

    /**
     * Returns true only when receivedData begins with a complete frame: start marker, declared
     * length and end marker all line up. The frame is parsed only if shouldHandleResponse is set.
     */
    public boolean didReceivedBTData(byte[] receivedData, boolean shouldHandleResponse) {

        if (BaseLogger.checkLogEnabled()) {
            BaseLogger.i(TAG, "DidReceivedBTData with " + BaseUtils.byte2hex(receivedData));
        }

        boolean isSuccessful = false;

        //validate
        if (receivedData != null && receivedData.length >= 11) {
            int receivedDataLength = receivedData.length;
            //check start of buffer first
            if (startOfBufferFoundInData(receivedData, 0) && receivedDataLength >= 11) {

                //get the data length
                int dataLengthHighValue = (receivedData[6] & 0xFF) << 8;
                int dataLengthLowValue = receivedData[7] & 0xFF;
                // Bytes 6 and 7 form a big-endian length; for 0x00 0x05 the full frame is 8 + 5 +
                // 3 = 16 bytes.
                int dataLength = dataLengthHighValue | dataLengthLowValue;

                int totalBufferLength = 8 + dataLength + 3; //8 for header, dataLength, 3 for tail
                //check buffer length again
                if (receivedDataLength >= totalBufferLength) {
                    isSuccessful = true;
                } else {
                    isSuccessful = false;
                }

                if (isSuccessful) {
                    // Bytes past the computed frame are dropped, so only the first frame in
                    // receivedData is checked and parsed.
                    byte[] packageBuffer = new byte[totalBufferLength];
                    System.arraycopy(receivedData, 0, packageBuffer, 0, totalBufferLength);

                    // The end check runs on the copied frame, so the three end-marker bytes must
                    // sit exactly at its end.
                    isSuccessful = endOfBufferFoundInData(packageBuffer, totalBufferLength);

                    if (isSuccessful && shouldHandleResponse) {
                        if (BaseLogger.checkLogEnabled()) {
                            BaseLogger.i(TAG, "received complete data : " + BaseUtils.byte2hex(packageBuffer));
                        }
                        parseInputResponse(totalBufferLength, packageBuffer);
                    }
                }
            }
        }
        return isSuccessful;
    }

    /**
     * Input shorter than 11 bytes, a length larger than the buffer, or a payload that fails to
     * decrypt leaves dataResponseBuffer null, and then no callback is raised.
     */
    private void parseInputResponse(int totalBufferLength, byte[] packageBuffer) {

        if (packageBuffer == null || totalBufferLength < 11 || totalBufferLength > packageBuffer.length) {
            dataResponseBuffer = null;
            isResponseDone = true;
            return;
        }

        // Removes the three start-marker and three end-marker bytes.
        byte[] receivedData = BaseUtils.createByteBuffer(packageBuffer, 3, (totalBufferLength - 3));
        totalDataResponseBuffer = receivedData;
        dataResponseBuffer = null;
        if (totalDataResponseBuffer == null || totalDataResponseBuffer.length < 5) {
            isResponseDone = true;
            return;
        }
        byte version = totalDataResponseBuffer[0];
        byte type = totalDataResponseBuffer[1];
        byte command = totalDataResponseBuffer[2];

        // The format joins byte 3 with a zero byte as hex, giving byte 3 times 256. %02x prints a
        // byte as unsigned, so 0x01 and 0x2C give 256 + 44 = 300.
        int dataLengthHighValue = Integer.parseInt(String.format("%02x" + "%02x", totalDataResponseBuffer[3], (byte) (0x00)), 16);
        int dataLengthLowValue = Integer.parseInt(String.format("%02x", totalDataResponseBuffer[4]), 16);
        int dataLength = dataLengthHighValue + dataLengthLowValue;

        // A declared length that runs past the frame leaves dataResponseBuffer null and raises
        // nothing.
        if (5 + dataLength > totalDataResponseBuffer.length) {
            isResponseDone = true;
            return;
        }

        byte[] dataCommandPackage = BaseUtils.createByteBuffer(totalDataResponseBuffer, 5, 5 + dataLength);

        byte[] decryption;
        // The handshake reply (type 3, command 10) is decrypted with the init routine; every other
        // reply uses the session routine.
        if (type == 3 && command == 10) {
            decryption = SecurityHandler.processSecurityInitResponseForReader(dataCommandPackage);
        } else {
            decryption = SecurityHandler.processSecurityResponseForReader(dataCommandPackage);
        }

        if (decryption != null) {
            dataResponseBuffer = BaseUtils.createByteBuffer(decryption, 0, decryption.length);
        }

        // Only type 2 with command 50 or 53, and type 4 with command 20 or 17, raise callbacks.
        // Any other reply is just left in dataResponseBuffer.
        if (dataResponseBuffer != null) {
            switch (type) {
                case 2: {
                    if (command == 50) {
                        handleGetTransactionStatusResult(true);
                    } else if (command == 53) {
                        handlePrintingFinish();
                    }
                    break;
                }
                case 4: {
                    if (command == 20) {
                        handleGetTransactionStatusResult(false);
                    } else if (command == 17) {
                        raisePrinterFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
                    }
                    break;
                }
            }
        }
        // Set on every exit path of this method.
        isResponseDone = true;

    }

    /**
     * Compares three fixed start-marker bytes at position start, after checking that they lie
     * within the buffer.
     */
    private boolean startOfBufferFoundInData(byte[] buf, int start) {
        if (buf.length >= start + 3
                && buf[start] == -82
                && buf[start + 1] == -66
                && buf[start + 2] == -50) {
            return true;
        }

        return false;
    }

    /**
     * Has no bounds check; callers pass a frame length of at least 11.
     */
    private boolean endOfBufferFoundInData(byte[] buf, int end) {
        if (buf[end - 1] == -49
                && buf[end - 2] == -65
                && buf[end - 3] == -81) {
            return true;
        }

        return false;
    }

    /**
     * Returns the cached value if there is one. Otherwise it sends command 11 and caches the
     * decrypted reply converted with BaseUtils.arrayToString; initReader treats a null result as
     * failure.
     */
    public String getSerialNumber() {
        if (readerSerialNumber != null) {
            return this.readerSerialNumber;
        }

        byte[] result = sendBTReaderCommand((byte) 11, true);
        readerSerialNumber = BaseUtils.arrayToString(result);

        return readerSerialNumber;
    }

    private void doStartPrinting() {
        List<ThirdPartyPrintLineVO> printLineVOs = getAllPrintLineVO();
        // Each line goes out as font size byte, font space byte, then the content in the platform
        // default charset. A failed line raises a buffer error and ends printing; the remaining
        // lines and the final command are not sent.
        for (ThirdPartyPrintLineVO vo : printLineVOs) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byteArrayOutputStream.write(vo.getFontSize() & 0xFF);
                byteArrayOutputStream.write(vo.getFontSpace() & 0xFF);

                byteArrayOutputStream.write(vo.getContent().getBytes());
                // Each line waits for its own reply. A null reply, from a timeout, a short frame
                // or a failed decrypt, stops printing.
                byte[] result = sendBTDataToReader((byte) 40, byteArrayOutputStream.toByteArray(), true);
                if (result == null) {
                    raisePrinterFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
                    return;
                }
            } catch (IOException e) {
                raisePrinterFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
                return;
            }
        }
        // The closing command is sent without waiting. The final status is raised only when a type
        // 2, command 53 reply is parsed and passed to handlePrintingFinish.
        sendBTReaderCommand((byte) 40, false);
    }

    /**
     * On success the payload is tag 52, a two-byte length and then parameters. Tag 51's value
     * becomes the transaction ID in hex with status 100, and without it the status is 9999. An
     * empty payload passes a null response to the delegate. On failure the first two bytes form
     * the numeric status code.
     */
    private void handleGetTransactionStatusResult(boolean isSuccessful) {
        if (isSuccessful) {
            int receiveBufferIndex = 0;
            ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO = null;
            if (dataResponseBuffer != null && dataResponseBuffer.length > 0) {
                thirdPartyIntegrationResponseVO = new ThirdPartyIntegrationResponseVO();
                byte tag = dataResponseBuffer[receiveBufferIndex];

                if (tag == 52 && dataResponseBuffer.length >= 3) {
                    receiveBufferIndex++;
                    int dataLengthHighValue = Integer.parseInt(String.format("%02x" + "%02x", dataResponseBuffer[receiveBufferIndex], (byte) (0x00)), 16);
                    receiveBufferIndex++;
                    int dataLengthLowValue = Integer.parseInt(String.format("%02x", dataResponseBuffer[receiveBufferIndex]), 16);
                    int dataLength = dataLengthHighValue + dataLengthLowValue;
                    // each parameter: tag, two length bytes, value
                    receiveBufferIndex = 3;
                    // Parsing stops at the declared end or the buffer end, whichever comes first.
                    // For the bytes 52,0,5,51,0,2,AB,CD, dataEnd is 8. The parameter at index 3
                    // has length 2 and ends exactly at 8, so AB CD becomes the ID and the loop
                    // ends.
                    int dataEnd = Math.min(3 + dataLength, dataResponseBuffer.length);
                    while (receiveBufferIndex + 3 <= dataEnd) {
                        tag = dataResponseBuffer[receiveBufferIndex];
                        int parameterLength = Integer.parseInt(String.format("%02x" + "%02x", dataResponseBuffer[receiveBufferIndex + 1], (byte) (0x00)), 16)
                                + Integer.parseInt(String.format("%02x", dataResponseBuffer[receiveBufferIndex + 2]), 16);
                        // A parameter that would run past dataEnd ends the loop without being
                        // read.
                        if (receiveBufferIndex + 3 + parameterLength > dataEnd) {
                            break;
                        }

                        if (tag == 51) {
                            int valueStart = receiveBufferIndex + 3;
                            byte[] uniqueIDBytes = BaseUtils.createByteBuffer(dataResponseBuffer, valueStart, valueStart + parameterLength);
                            thirdPartyIntegrationResponseVO.setTransactionUniqueID(BaseUtils.byte2hex(uniqueIDBytes));
                            thirdPartyIntegrationResponseVO.setStatusCode("100");
                        }
                        receiveBufferIndex = receiveBufferIndex + 3 + parameterLength;
                    }

                }
                // Covers a first tag other than 52 and a payload with no tag 51.
                if (thirdPartyIntegrationResponseVO.getStatusCode() == null || (thirdPartyIntegrationResponseVO.getStatusCode().length() <= 0)) {
                    thirdPartyIntegrationResponseVO.setStatusCode("9999");
                }
            }
            //raise transaction result callback
            raiseReaderGotTransactionResult(thirdPartyIntegrationResponseVO);
        } else {
            ThirdPartyIntegrationResponseVO responseVO = new ThirdPartyIntegrationResponseVO();
            if (dataResponseBuffer != null && dataResponseBuffer.length >= 2) {
                // The error code is big-endian: 0x01, 0x02 gives status "258".
                int lengthHighValue = Integer.parseInt(String.format("%02x" + "%02x", dataResponseBuffer[0], (byte) (0x00)), 16);
                int lengthLowValue = Integer.parseInt(String.format("%02x", dataResponseBuffer[1]), 16);
                int errorCode = lengthHighValue + lengthLowValue;
                responseVO.setStatusCode(errorCode + "");
            } else {
                responseVO.setStatusCode("9999");
            }
            raiseReaderGotTransactionResult(responseVO);
        }

    }

    /**
     * Maps the first payload byte to a printing status, and any value not listed becomes unknown
     * error. An empty payload raises no callback.
     */
    private void handlePrintingFinish() {
        if (dataResponseBuffer != null && dataResponseBuffer.length > 0) {
            byte result = dataResponseBuffer[0];
            ThirdPartyPrintLineVO.ThirdPartyPrintingStatus status;
            switch (result) {
                case -16:
                    status = ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingUnfinished;
                    break;
                case 0:
                    status = ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingSuccessful;
                    break;
                case 2:
                    status = ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterOutOfPaper;
                    break;
                case 8:
                    status = ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterOverheating;
                    break;
                default:
                    status = ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingUnknownError;
                    break;
            }
            raisePrinterFinishedPrinting(status);
        }
    }

    /**
     * These parser settings match the frame checked in didReceivedBTData: 8 header bytes, 3 tail
     * bytes and a big-endian two-byte length at offset 6.
     */
    private void init() {
        this.parser = BufferParserBuilder.newBuilder()
                .withHeader(8, BaseConstants.BASE_READER_BT_HEADER)
                .withSuffix(3, BaseConstants.BASE_READER_BT_TAIL)
                .withDataLengthOffset(6, 2, ByteOrder.BIG_ENDIAN)
                .build();
    }

    /**
     * Each listed separator becomes a colon. Exactly six parts are required and each must parse as
     * hex, otherwise the result is null. Each part is padded to two digits and the result is
     * upper-cased, so part "a" becomes "0A".
     */
    private String formatMac(String mac) {
        String[] macAddress = mac.replaceAll("[:;|/\\s\\\"',.*&]", ":").split("[:]");

        if (macAddress.length != 6) {
            return null;
        }
        String formatMac[] = new String[macAddress.length];
        try {
            for (int i = 0; i < macAddress.length; i++) {
                formatMac[i] = String.format("%02x", Integer.parseInt(macAddress[i], 16));
            }
        } catch (NumberFormatException e) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < formatMac.length; i++) {
            builder.append(formatMac[i]);
            if (i + 1 != formatMac.length) {
                builder.append(":");
            }
        }
        return builder.toString().toUpperCase();
    }

    private void processGetTransactionStatus(ThirdPartyIntegrationRequestVO requestVO) {
        // The return value is ignored; the result is raised from parseInputResponse when a type 2
        // command 50 or type 4 command 20 reply is parsed.
        sendBTDataToReader((byte) 50, requestVO.getReferenceNo().getBytes(), true);
    }

    /**
     * Sends type 3 command 10 with an empty payload. If the decrypted reply starts with 0 and its
     * two-byte length fits, the bytes after the first three are stored as the shared AES key in
     * Base64. The reply is returned whatever its first byte is.
     */
    private byte[] performKeyExchangeHandShake() {
        byte[] handShakeData = new ByteArrayOutputStream().toByteArray();

        byte[] result = sendBTReaderHandShakeCommand((byte) 10, handShakeData);

        if (result != null && result.length >= 3 && result[0] == 0x00) {
            int dataLengthHighValue = Integer.parseInt(String.format("%02x" + "%02x", result[1], (byte) (0x00)), 16);
            int dataLengthLowValue = Integer.parseInt(String.format("%02x", result[2]), 16);
            int dataLength = dataLengthHighValue + dataLengthLowValue;

            if (3 + dataLength <= result.length) {
                byte[] aesKey = BaseUtils.createByteBuffer(result, 3, 3 + dataLength);
                SecurityHandler.setSharedAESKeyForReader(BaseUtils.arrayToBase64String(aesKey));
            }
        }
        return result;
    }

    @Override
    public int performHandshakeWithDevice(BluetoothAdapterHandler handler) {

        byte[] result = performKeyExchangeHandShake();
        if (result == null) {
            return -1;
        } else {
            return initReader(handler) ? 0 : -1;
        }
    }

    @Override
    public boolean initReader(Context applicationContext) {
        this.applicationContext = applicationContext;
        return false;
    }

    /**
     * Does nothing when disconnected, so queued lines stay. Otherwise it clears them, resets the
     * character count and sends command 39, waiting for its reply but not checking it.
     */
    public void initPrinter() {
        if (!isReaderConnected()) {
            return;
        }

        super.initPrinter();
        this.printContentSize = 0;
        sendBTReaderCommand((byte) 39, true);
    }

    /**
     * The checks run in order, and the first one that fails returns false without queueing the
     * line.
     */
    public boolean addPrintLine(ThirdPartyPrintLineVO thirdPartyPrintLineVO) {
        if (!isReaderConnected()) {
            return false;
        }

        // Font size must be 0 to 7
        if (thirdPartyPrintLineVO.getFontSize() < 0 || thirdPartyPrintLineVO.getFontSize() > 7) {
            return false;
        }

        // Font space must be 0 to 254
        if (thirdPartyPrintLineVO.getFontSpace() < 0 || thirdPartyPrintLineVO.getFontSpace() >= 255) {
            return false;
        }

        // Counts characters, not encoded bytes. A rejected line is not counted; initPrinter resets
        // the total. Totals up to 2047 are accepted.
        if (printContentSize + thirdPartyPrintLineVO.getContent().length() >= 2048) {
            return false;
        }
        this.printContentSize += thirdPartyPrintLineVO.getContent().length();
        return super.addPrintLine(thirdPartyPrintLineVO);
    }

    @Override
    public void startPrinting() {
        super.startPrinting();
        if (!isReaderConnected()) {
            raisePrinterFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterNotConnected);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                doStartPrinting();
            }
        }).start();
    }

}
