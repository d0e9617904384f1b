/*
 * Prints receipt bitmaps on a built-in printer reached through a bound printer plugin service.
 * Each bitmap is turned to grey and then error-diffused to pure black and white. It is then
 * printed, fed and partially cut, either through the service utilities or through PrinterHelper
 * depending on Build.MODEL. One instance is kept statically. print only works after
 * connectPrinterService, usually reached through checkConnect, has set sapoService. The device
 * serial number is written to shared preferences when the instance is built.
 */
package com.norsano.pos.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.galvedex.library.IminSDKManager;
import com.galvedex.library.SystemPropManager;
import com.galvedex.printer.PrinterHelper;
import com.galvedex.printerlib.IminPrintUtils;
import com.norsano.pos.model.SPMPrint;
import com.norsano.pos.model.SPPrintData;

import io.reactivex.Single;

import java.util.List;

public class SPRockPrintRemote extends SPPrinterRemoteImpl<SPMPrint> {

    /**
     * Created by the first getInstance call with that call's context; contexts passed later are
     * ignored.
     */
    private static SPRockPrintRemote instance;
    /**
     * A non-null value is what isConnected and getLastConnect report as connected. It is set by
     * connectPrinterService and onServiceConnected and cleared by onServiceDisconnected.
     */
    private IminPrintUtils sapoService;
    private Context context;
    private SharedPreferences sharedPreferences;
    private String TAG = "PrinterPluginUtils==dev===";

    /**
     * Each new instance rewrites the stored serial number; apply saves it asynchronously.
     */
    protected SPRockPrintRemote(Context context) {
        super(new SPMPrint());
        this.context = context;
        sharedPreferences = context.getSharedPreferences("sp_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("serialnumber", SystemPropManager.getSn());
        editor.apply();
    }

    public static SPRockPrintRemote getInstance(Context context) {
        if (instance == null) {
            instance = new SPRockPrintRemote(context);
        }
        return instance;
    }

    /**
     * Returns false without printing while no service is held. The model check picks the printing
     * path, and both paths print, line-feed, feed 50 and partially cut. Any exception is logged
     * and reported as false.
     */
    public boolean print(Bitmap bitmap, double printCopy) throws RemoteException {
        Log.i(TAG, "iminPrintService" + sapoService);
        if (sapoService == null) {
            return false;
        } else {
            try {
                Bitmap mNewBackBitmap = getBlackWhiteBitmap(bitmap);
                if (isM2Pro()) {
                    sapoService.printSingleBitmap(mNewBackBitmap, 1);
                    sapoService.printAndLineFeed();
                    sapoService.printAndFeedPaper(50);
                    sapoService.partialCut();
                } else {
                    PrinterHelper.getInstance().printBitmap(mNewBackBitmap, null);
                    PrinterHelper.getInstance().printAndLineFeed();
                    PrinterHelper.getInstance().printAndFeedPaper(50);
                    PrinterHelper.getInstance().partialCut();
                }
                return true;
            } catch (Exception e) {
                Log.d(TAG, "print211: " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * The first call binds the service and assigns sapoService at once, so isConnected is true
     * before onServiceConnected runs. Later calls only re-initialise the printer for the model's
     * path. startService keeps the service running apart from the binding, and BIND_AUTO_CREATE
     * creates it if needed.
     */
    public void connectPrinterService() {
        if (sapoService == null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.galvedex.printerPlugin", "com.galvedex.printerPlugin.AidlPrintService"));
            context.startService(intent);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            sapoService = IminPrintUtils.getInstance(context);
        } else {
            if (isM2Pro()) {
                sapoService.initPrinter(IminPrintUtils.PrintConnectType.SPI);
            } else {
                PrinterHelper.getInstance().initPrinterService(context);
            }
        }
    }

    public boolean isConnected() {
        return (sapoService != null);
    }

    /**
     * Android calls these on the main thread. On connect, the utilities are fetched again, set to
     * SPI, and the inherited cacheConnect and printIfNeed run.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sapoService = IminPrintUtils.getInstance(context);
            sapoService.initPrinter(IminPrintUtils.PrintConnectType.SPI);
            cacheConnect(true);
            printIfNeed(false);
            Log.i(TAG, "==onServiceConnected=");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "==onServiceDisconnected=");
            sapoService = null;
            if (isSwift2()) {
                PrinterHelper.getInstance().deInitPrinterService(context);
            }

        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Only logs; sapoService keeps its value.
            Log.i(TAG, "==onBindingDied=");
        }
    };

    public static Bitmap getBlackWhiteBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Tạo bitmap trắng đen
        Bitmap bwBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        // Chuyển đổi từ màu sang đen trắng
        int[] pixels = new int[width * height];
        int[] newPixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < width * height; i++) {
            int pixel = pixels[i];
            int R = Color.red(pixel);
            int G = Color.green(pixel);
            int B = Color.blue(pixel);
            int A = Color.alpha(pixel);

            // The weights add up to 1.03, so the clamp is needed: white gives 255 × 1.03 = 262.65,
            // which truncates to 262 and is clamped to 255.
            int grey = (int) (R * 0.33 + G * 0.59 + B * 0.11);
            grey = grey > 255 ? 255 : grey;
            grey = grey > 255 ? 255 : grey;
            grey = grey > 255 ? 255 : grey;
            newPixels[i] = Color.argb(A, grey, grey, grey);
        }

        // Đặt các pixel đã chuyển đổi vào bitmap trắng đen
        bwBitmap.setPixels(newPixels, 0, width, 0, 0, width, height);
        // The grey image is then reduced to one bit per pixel by getGreyBitmap.
        return getGreyBitmap(bwBitmap);
    }

    /**
     * A null input gives null. Each pixel is read from its red channel as its grey level.
     */
    public static Bitmap getGreyBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] data = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = width * j + i;
                data[index] = (pixels[index] & 0xff0000) >> 16;
            }
        }

        // Threshold each pixel and spread the rounding error to the right and lower neighbours
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = width * j + i;
                int bw = data[index];
                // A level of 128 (0x80) or more becomes white, and anything below becomes black.
                // Diffused levels may fall outside 0–255 and are still thresholded this way.
                if (bw >= 0x80) {
                    bw = 0xff;
                    pixels[index] = 0xffffffff;
                } else {
                    bw = 0x00;
                    pixels[index] = 0xff000000;
                }
                // The error is the level minus the chosen output. For example, 100 prints black,
                // leaving an error of 100 that adds 37 to the right, 37 below and 25 diagonally.
                // The integer division truncates toward zero.
                bw = data[index] - bw;
                if (i < width - 1 && j < height - 1) {
                    data[index + 1] = data[index + 1] + bw * 3 / 8;
                    data[index + width] = data[index + width] + bw * 3 / 8;
                    data[index + 1 + width] = data[index + 1 + width] + bw / 4;
                } else if (i == width - 1 && j < height - 1) {
                    data[index + width] = data[index + width] + bw * 3 / 8;
                } else if (i < width - 1 && j == height - 1) {
                    data[index + 1] = data[index + 1] + bw / 4;
                }
            }
        }

        // The result holds only pure black and pure white pixels.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    @Override
    public boolean getLastConnect(boolean showMessage, String message) {
        return (sapoService != null);
    }

    @Override
    public boolean onPrint(SPPrintData data) {
        try {
            Log.d(TAG, "onPrint: vao day in a");
            // The copy count is always 1.
            return print(data.getBitmap(), 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean checkConnect() {
        connectPrinterService();
        return true;
    }

    @Override
    public boolean openCashDrawerNew() {
        // Opens the drawer through the SDK and always reports success.
        IminSDKManager.opencashBox();
        return true;
    }

    @Override
    public boolean onPrint(List<SPPrintData> data) {
        boolean allPrinted = true;
        for (int i = 0; i < data.size(); i++) {
            try {
                Log.d(TAG, "onPrint: vao day in a");
                if (!print(data.get(i).getBitmap(), 1)) {
                    allPrinted = false;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                allPrinted = false;
            }
        }
        return allPrinted;
    }

    @Override
    public String getTag() {
        return "Rock D1";
    }

    @Override
    public Single<Boolean> isConnect() {
        return null;
    }

    @Override
    public boolean isPresent(SPMPrint data) {
        return false;
    }

    @Override
    public void disconnect() {

    }

    /**
     * Devices are recognised by an exact match on Build.MODEL.
     */
    public boolean isIminDevice() {
        return isM2Pro() || isSwift2();
    }

    public boolean isM2Pro() {
        if (Build.MODEL.equals("M2-Pro")) {
            return true;
        }
        return false;
    }

    public boolean isSwift2() {
        if (Build.MODEL.equals("I23M01")) {
            return true;
        }
        return false;
    }
}
