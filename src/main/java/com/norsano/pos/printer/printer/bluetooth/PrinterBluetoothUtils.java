/*
 * Keeps one Bluetooth RFCOMM connection to a receipt printer and turns content into bytes and text
 * that the printer can take. The shared state is a single device and socket pair: connectBluetooth
 * and checkConnectBluetooth set it, disconnectBluetooth clears it, and isConnected reads it.
 * getInstance hands out one lazily created object, so every caller sees the same connection. An
 * image goes from a file path through decoding, resizing with a left margin, and black and white
 * thresholding into a GS v 0 raster command. Text goes through deAccent, which reduces it to a
 * fixed ASCII set before it is centred or paired with a label.
 */
package com.norsano.pos.printer.printer.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.norsano.pos.printer.exception.PrinterBluetoothException;
import com.norsano.pos.printer.utils.ESCUtils;
import com.norsano.pos.printer.utils.Utils;

import io.reactivex.Completable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.inject.Singleton;

/**
 * Only getInstance can build this class, because the constructor is private.
 */
@Singleton
public class PrinterBluetoothUtils {
    private static final String TAG = "PrinterBluetoothUtils";
    /**
     * Service UUID that both socket paths in checkConnectBluetooth use.
     */
    private static final UUID PRINTER_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final byte[] RESET_LINE_SPACING = new byte[]{27, 50};
    /**
     * Holds the one shared object; getInstance creates it on the first call.
     */
    private static PrinterBluetoothUtils instance;
    /**
     * The only characters that deAccent keeps; any other character, including newline and tab, is
     * printed as "?".
     */
    private static final String WHITE_LIST_PRINT = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789~!@#$%^&*()_+{}|:\"<>?`-=[]\\;',./ ";
    /**
     * The target device; connectBluetooth sets it, a successful new connection sets it, and
     * disconnectBluetooth clears it.
     */
    private BluetoothDevice device;
    /**
     * The open connection; it is replaced only after a new socket has connected, so a failed
     * attempt leaves the previous socket in place.
     */
    private BluetoothSocket bluetoothSocket;
    private final byte[] UNICODE_TEXT = new byte[]{0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23, 0x23,};

    private PrinterBluetoothUtils() {
    }

    /**
     * Get an instance of Bluetooth Print Service
     */

    public static PrinterBluetoothUtils getInstance() {
        // Creates the object on first use; later calls return the same object.
        if (instance == null) {
            instance = new PrinterBluetoothUtils();
        }
        return instance;
    }

    /**
     * Scales the image to newWidth × 2.4 by newHeight × 2.4 pixels and adds white space on the
     * left to centre it in 380 px. For example, newWidth 100 gives 240 px, a margin of (380 − 240)
     * / 2 = 70, and a 310 px wide result. Above 158 the margin becomes negative: 200 gives 480 px,
     * a margin of −50, and a 430 px canvas with the image drawn from x = −50.
     */
    private static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = newWidth * 2.4F;
        float scaleHeight = newHeight * 2.4F;

        int ROLL_PAPER_WIDTH = 380;
        int left_right_margin = (ROLL_PAPER_WIDTH - (int) scaleWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth / width, scaleHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        // The input is recycled whenever scaling made a new bitmap, so the caller must not use bm
        // after this call.
        if (resizedBitmap != bm) bm.recycle();

        // Only the left margin is added, so the result is narrower than 380 px whenever the margin
        // is positive.
        Bitmap bmp = Bitmap.createBitmap(left_right_margin + resizedBitmap.getWidth(), resizedBitmap.getHeight(), resizedBitmap.getConfig());
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(resizedBitmap, left_right_margin, 0, null);

        return bmp;
    }

    private static byte[] boldOn() {

        return new byte[]{0x1B, 0x21, 0x08};
    }

    private static byte[] boldOff() {

        return new byte[]{0x1B, 0x21, 0x00};
    }

    /**
     * Stores the device only and opens no socket; a null argument returns false and leaves any
     * earlier device in place.
     */
    public boolean connectBluetooth(BluetoothDevice device){
        if(device != null) {
            this.device = device;
        }
        return device != null;
    }

    /**
     * The work runs on each subscription, not when this method is called. It fails if the adapter
     * is missing or off, or if device is null. Otherwise it either reopens the socket to the same
     * device or connects to a new one.
     */
    public Completable checkConnectBluetooth(BluetoothDevice device) {
        return Completable.create(emitter -> {
            if (getBTAdapter() == null || !getBTAdapter().isEnabled()) {
                emitter.onError(new PrinterBluetoothException());
                return;
            }
            if (device == null) {
                emitter.onError(new PrinterBluetoothException());
                return;
            }

            // When the current socket is already connected to this address, it is closed and
            // reopened as an insecure RFCOMM socket; device stays as it was.
            if (bluetoothSocket != null && bluetoothSocket.isConnected() && bluetoothSocket.getRemoteDevice().getAddress().equals(device.getAddress())) {
                bluetoothSocket.close();
                bluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(PRINTER_UUID);
                // An IOException thrown here leaves the lambda, and Completable.create delivers it
                // to onError as that IOException rather than as a PrinterBluetoothException.
                bluetoothSocket.connect();
                if (bluetoothSocket.isConnected()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new PrinterBluetoothException());
                }
            } else {
                // For a different device, or with no live socket, a secure socket is tried first,
                // and the current state is changed only if it connects.
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(PRINTER_UUID);
                try {
                    socket.connect();
                    if (socket.isConnected()) {
                        // The old socket is closed only after the new one has connected, so a
                        // failure keeps the old connection.
                        if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
                            bluetoothSocket.close();
                        }
                        this.bluetoothSocket = socket;
                        this.device = device;
                        emitter.onComplete();
                    } else {
                        socket.close();
                        emitter.onError(new PrinterBluetoothException());
                    }
                } catch (IOException e) {
                    socket.close();
                    emitter.onError(new PrinterBluetoothException());
                }
            }
        });
    }

    /**
     * The probe in isStillAlive runs only when the socket reports that it is connected. A stored
     * device alone also makes this method return true, even when no socket exists.
     */
    public boolean isConnected() {
        return (bluetoothSocket != null && bluetoothSocket.isConnected() && isStillAlive(bluetoothSocket)) || device != null;
    }

    /**
     * A close failure is only logged; the finally block still clears both fields, so the next
     * checkConnectBluetooth starts fresh.
     */
    public void disconnectBluetooth() {
        try {
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bluetoothSocket = null;
            device = null;
        }
    }

    /**
     * Tests the link by writing the printer init command to it, so each check also sends that
     * command to the printer; a failed write means the link is dead.
     */
    private boolean isStillAlive(BluetoothSocket socket) {
        try {
            socket.getOutputStream().write(ESCUtils.init_printer());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null on hardware without Bluetooth, which is why checkConnectBluetooth tests for
     * null before isEnabled.
     */
    private BluetoothAdapter getBTAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns an empty array when the file cannot be decoded or when decodeBitmap returns null.
     * deviceWidth becomes the resize width and deviceHeight the resize height.
     */
    private byte[] makeImageToBytesArray(String signImagePath, int deviceWidth, int deviceHeight) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap image = BitmapFactory.decodeFile(signImagePath);
        if (image != null) {
            byte[] printImageBytes = decodeBitmap(image, deviceWidth, deviceHeight);
            if (printImageBytes != null) {
                outputStream.write(printImageBytes);
            }
        }
        return outputStream.toByteArray();
    }

    private String deAccent(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        // Maps Vietnamese letters, both lower and upper case, to their base ASCII letter; for
        // example, "Tiền" becomes "Tien".
        str = str.replace("đ", "d");
        str = str.replace("ê", "e");
        str = str.replace("ế", "e");
        str = str.replace("ệ", "e");
        str = str.replace("ể", "e");
        str = str.replace("ễ", "e");
        str = str.replace("ề", "e");
        str = str.replace("é", "e");
        str = str.replace("è", "e");
        str = str.replace("ẻ", "e");
        str = str.replace("ẽ", "e");
        str = str.replace("ẹ", "e");
        str = str.replace("ư", "u");
        str = str.replace("ử", "u");
        str = str.replace("ừ", "u");
        str = str.replace("ự", "u");
        str = str.replace("ứ", "u");
        str = str.replace("ữ", "u");
        str = str.replace("ú", "u");
        str = str.replace("ù", "u");
        str = str.replace("ủ", "u");
        str = str.replace("ũ", "u");
        str = str.replace("ụ", "u");
        str = str.replace("ă", "a");
        str = str.replace("ắ", "a");
        str = str.replace("ằ", "a");
        str = str.replace("ặ", "a");
        str = str.replace("ẳ", "a");
        str = str.replace("ẵ", "a");
        str = str.replace("á", "a");
        str = str.replace("à", "a");
        str = str.replace("ả", "a");
        str = str.replace("ã", "a");
        str = str.replace("ạ", "a");
        str = str.replace("â", "a");
        str = str.replace("ấ", "a");
        str = str.replace("ầ", "a");
        str = str.replace("ẩ", "a");
        str = str.replace("ẫ", "a");
        str = str.replace("ậ", "a");
        str = str.replace("ô", "o");
        str = str.replace("ổ", "o");
        str = str.replace("ồ", "o");
        str = str.replace("ộ", "o");
        str = str.replace("ố", "o");
        str = str.replace("ỗ", "o");
        str = str.replace("ơ", "o");
        str = str.replace("ờ", "o");
        str = str.replace("ớ", "o");
        str = str.replace("ở", "o");
        str = str.replace("ợ", "o");
        str = str.replace("ỡ", "o");
        str = str.replace("ó", "o");
        str = str.replace("ò", "o");
        str = str.replace("ỏ", "o");
        str = str.replace("õ", "o");
        str = str.replace("ọ", "o");
        str = str.replace("ì", "i");
        str = str.replace("ĩ", "i");
        str = str.replace("í", "i");
        str = str.replace("ị", "i");
        str = str.replace("ỉ", "i");
        str = str.replace("ý", "y");
        str = str.replace("ỹ", "y");
        str = str.replace("ỳ", "y");
        str = str.replace("ỵ", "y");
        str = str.replace("ỷ", "y");
        str = str.replace("Đ", "D");
        str = str.replace("Ê", "E");
        str = str.replace("Ế", "E");
        str = str.replace("Ệ", "E");
        str = str.replace("Ể", "E");
        str = str.replace("Ễ", "E");
        str = str.replace("Ề", "E");
        str = str.replace("É", "E");
        str = str.replace("È", "E");
        str = str.replace("Ẻ", "E");
        str = str.replace("Ẽ", "E");
        str = str.replace("Ẹ", "E");
        str = str.replace("Ư", "U");
        str = str.replace("Ử", "U");
        str = str.replace("Ừ", "U");
        str = str.replace("Ự", "U");
        str = str.replace("Ứ", "U");
        str = str.replace("Ữ", "U");
        str = str.replace("Ú", "U");
        str = str.replace("Ù", "U");
        str = str.replace("Ũ", "U");
        str = str.replace("Ủ", "U");
        str = str.replace("Ụ", "U");
        str = str.replace("Ă", "A");
        str = str.replace("Ắ", "A");
        str = str.replace("Ằ", "A");
        str = str.replace("Ặ", "A");
        str = str.replace("Ặ", "A");
        str = str.replace("Ẵ", "A");
        str = str.replace("Â", "A");
        str = str.replace("Ấ", "A");
        str = str.replace("Ầ", "A");
        str = str.replace("Ẩ", "A");
        str = str.replace("Ẫ", "A");
        str = str.replace("Ậ", "A");
        str = str.replace("Á", "A");
        str = str.replace("À", "A");
        str = str.replace("Ả", "A");
        str = str.replace("Ã", "A");
        str = str.replace("Ạ", "A");
        str = str.replace("Ô", "O");
        str = str.replace("Ổ", "O");
        str = str.replace("Ồ", "O");
        str = str.replace("Ộ", "O");
        str = str.replace("Ố", "O");
        str = str.replace("Ỗ", "O");
        str = str.replace("Ơ", "O");
        str = str.replace("Ớ", "O");
        str = str.replace("Ờ", "O");
        str = str.replace("Ở", "O");
        str = str.replace("Ợ", "O");
        str = str.replace("Ỡ", "O");
        str = str.replace("Ó", "O");
        str = str.replace("Ò", "O");
        str = str.replace("Ỏ", "O");
        str = str.replace("Õ", "O");
        str = str.replace("Ọ", "O");
        str = str.replace("Ĩ", "I");
        str = str.replace("Í", "I");
        str = str.replace("Ì", "I");
        str = str.replace("Ị", "I");
        str = str.replace("Ỉ", "I");
        str = str.replace("Ý", "Y");
        str = str.replace("Ỵ", "Y");
        str = str.replace("Ỳ", "Y");
        str = str.replace("Ỹ", "Y");
        str = str.replace("Ỷ", "Y");
        // Splits any remaining accented letters into base letter plus mark and then removes the
        // marks, catching letters the explicit list does not name.
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        str = pattern.matcher(str).replaceAll("");
        StringBuilder deAccentStr = new StringBuilder();
        // Splits into single UTF-16 units, so a character outside the white list, such as "€" or a
        // surrogate pair, becomes one or two "?". An empty piece, if split returns one, matches
        // the list and adds nothing.
        for (String c : str.split("")) {
            if (WHITE_LIST_PRINT.contains(c)) {
                deAccentStr.append(c);
            } else {
                deAccentStr.append("?");
            }
        }
        return deAccentStr.toString();
    }

    /**
     * Converts the bitmap into a raster bit image command (GS v 0), one bit per dot, 8 dots per byte.
     * Returns null if the width or height does not fit in one byte.
     */
    private byte[] decodeBitmap(Bitmap bm, int printWidth, int mType) {
        // printWidth arrives as getResizedBitmap's newWidth and mType as its newHeight.
        Bitmap newBitmap = getResizedBitmap(bm, mType, printWidth);
        // The width includes the left margin added by getResizedBitmap.
        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        List<String> list = new ArrayList<>();
        String bt;
        // 8 dots per byte
        int zoomWidth = width / 8;
        // Bytes per row, rounded up: with a width of 310, 310 / 8 = 38 remainder 6, giving 39
        // bytes.
        int zoomWidthMod = width % 8;
        // a partial byte counts as one more byte
        if (zoomWidthMod > 0) {
            zoomWidth += 1;
        }
        // padding zeros on each side of a row
        String stringPlus = "";
        if (zoomWidthMod > 0) {
            // Half the missing bits go on each side; for a remainder of 6, one zero on each side
            // gives 1 + 310 + 1 = 312 bits, which is 39 bytes.
            int plusNum = (8 - zoomWidthMod) / 2;
            for (int k = 0; k < plusNum; k++) {
                stringPlus += "0";
            }
        }

        // a pixel whose red, green and blue values are all above 160 is treated as white
        for (int i = 0; i < height; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(stringPlus);
            for (int j = 0; j < width; j++) {
                // Only the red, green and blue bits are read and alpha is ignored, so a fully
                // transparent black pixel prints as black.
                int grey = newBitmap.getPixel(j, i);
                int red = (grey >> 16) & 0xff;
                int green = (grey >> 8) & 0xff;
                int blue = grey & 0xff;
                if (red > 160 && green > 160 && blue > 160) {
                    // white
                    bt = "0";
                } else {
                    // black
                    bt = "1";
                }
                stringBuffer.append(bt);
            }
            // trailing padding
            if (zoomWidthMod > 0) {
                stringBuffer.append(stringPlus);
            }
            list.add(stringBuffer.toString());
        }
        // Each row of "0"/"1" characters is turned into hex strings by Utils, and those strings
        // follow the command header.
        List<String> printList = Utils.binaryListToHexStringListBluetooth(list);
        // The width byte count must fit in two hex digits, which allows at most 255 bytes per row;
        // 39 becomes "27".
        String widthHexString = Integer.toHexString(zoomWidth);
        if (widthHexString.length() > 2) {
            Log.e("decodeBitmap error", " width is too large");
            return null;
        } else if (widthHexString.length() == 1) {
            widthHexString = "0" + widthHexString;
        }
        // Adds a zero high byte after the low byte, so the width is sent as "2700".
        widthHexString += "00";
        String heightHexString = Integer.toHexString(height);
        // The same limit applies to rows: a resize height of 110 gives 264 rows, which is "108" in
        // hex, so the method returns null.
        if (heightHexString.length() > 2) {
          Log.e("decodeBitmap error", " height is too large");
          return null;
        } else if (heightHexString.length() == 1) {
            heightHexString = "0" + heightHexString;
        }
        heightHexString += "00";

        List<String> command = new ArrayList<>();
        // The command header followed by low and high bytes for width and height; with the example
        // above it reads "1D763000" + "2700" + "f000".
        command.add("1D763000" + widthHexString + heightHexString);
        command.addAll(printList);
        return Utils.hexList2Byte(command);
    }

    /**
     * Pads both sides with (printWidth − length) / 2 spaces, using the length of the text before
     * accents are removed. For example, width 32 and a 7-character text give 12 spaces on each
     * side, 31 characters in all. A text longer than the width gets no padding, and text must not
     * be null.
     */
    private String setTextToCenter(int printWidth, String text) {
        int n = (printWidth - text.length()) / 2;
        StringBuilder textCenter = new StringBuilder();
        for (int t = 0; t < n; t++) {
            textCenter.append(" ");
        }
        return textCenter + deAccent(text) + textCenter;
    }

    /**
     * Returns an empty string for empty input. Otherwise it gives Utils.linkText2TextWithSpace a
     * de-accented label, the amount and printWidth.
     */
    private String printUnpaidOrPayback(int printWidth, String text) {
        if (TextUtils.isEmpty(text))
            return "";
        String newTxt;
        // A "-" anywhere in the text selects the first label, and the first character is dropped,
        // so "-50,000" is printed as "50,000"; any other text keeps all of its characters and gets
        // the second label.
        if (text.contains("-")) {
            newTxt = Utils.linkText2TextWithSpace(printWidth, deAccent("Chưa thanh toán"), text.substring(1));
        } else {
            newTxt = Utils.linkText2TextWithSpace(printWidth, deAccent("Tiền trả lại"), text);
        }
        return newTxt;
    }
}
