/*
 * Drives one label-printer connection over Ethernet, Bluetooth or USB through a single
 * SPPrinterLabelWorker that each connect call replaces. Writes, the read loop and the link watch
 * all use that worker, so a connect call must come first. The last ReturnMessage and the
 * isConnected flag are shared between callers and the background PosAsynncTask jobs. Bytes read
 * from the printer are collected in one bounded RoundQueue that readBuffer and clearBuffer expose.
 */
package com.norsano.pos.remote;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

import javax.inject.Singleton;

import net.posprinter.asynncTask.PosAsynncTask;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.RoundQueue;

@Singleton
public class SPPrinterLabel {
    /**
     * Set true by a successful open or write, and set false by a successful close, a failed write,
     * the end of the read loop, or the link watch seeing a closed port.
     */
    private boolean isConnected = false;
    private SPPrinterLabelWorker xPrinterDev;
    /**
     * Holds the ReturnMessage of whichever open, write or close ran last, including calls made
     * from background tasks.
     */
    private SPPrinterLabelWorker.ReturnMessage mMsg;
    /**
     * Holds at most 500 entries; acceptdatafromprinter fills it and disconnectCurrentPort empties
     * it.
     */
    private RoundQueue<byte[]> que = getInstanceRoundQueue();

    /**
     * Builds the queue only when none exists, so every caller shares one buffer.
     */
    private RoundQueue<byte[]> getInstanceRoundQueue() {
        if (que == null) {
            que = new RoundQueue<>(500);
        }
        return que;
    }

    /**
     * Any earlier worker is closed before being replaced. Both callbacks run on the calling
     * thread before this returns. A failed open leaves isConnected unchanged.
     */
    public boolean connectNetPort(String ip, int port, UiExecute execute) {
        if (xPrinterDev != null) {
            xPrinterDev.Close();
        }
        xPrinterDev = new SPPrinterLabelWorker(SPPrinterLabelWorker.PortType.Ethernet, ip, port);
        mMsg = xPrinterDev.Open();
        if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.OpenPortSuccess)) {
            isConnected = true;
            execute.onsucess();
            return true;
        } else {
            execute.onfailed();
            return false;
        }
    }

    /**
     * Same flow as connectNetPort, using a Bluetooth address; a failed open leaves isConnected as
     * it was.
     */
    public Boolean connectBtPort(String address, UiExecute execute) {
        if (xPrinterDev != null) {
            xPrinterDev.Close();
        }
        xPrinterDev = new SPPrinterLabelWorker(SPPrinterLabelWorker.PortType.Bluetooth, address);
        mMsg = xPrinterDev.Open();
        if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.OpenPortSuccess)) {
            isConnected = true;
            execute.onsucess();
            return true;
        } else {
            execute.onfailed();
            return false;
        }
    }

    public Boolean connectUsbPort(Context context, String mavendor, UiExecute execute) {
        Log.v("PrinterLabel", "checkconnect usb " + mavendor);
        if (xPrinterDev != null) {
            xPrinterDev.Close();
        }
        // The USB worker is also given the callback object.
        xPrinterDev = new SPPrinterLabelWorker(SPPrinterLabelWorker.PortType.USB, context, mavendor, execute);
        mMsg = xPrinterDev.Open();
        // When Open gives no message, neither callback runs and false is returned.
        if (mMsg == null) {
            return false;
        }
        if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.OpenPortSuccess)) {
            Log.v("PrinterLabel", "checkconnect usb success");
            isConnected = true;
            execute.onsucess();
            return true;
        } else {
            Log.v("PrinterLabel", "checkconnect usb " + mMsg + " " + mMsg.GetErrorCode());
            execute.onfailed();
            return false;
        }
    }

    /**
     * With no worker yet, this returns without calling either callback. A successful close also
     * empties the read buffer, so a later connection starts with no stale bytes.
     */
    public void disconnectCurrentPort(UiExecute execute) {
        if (xPrinterDev == null)
            return;
        mMsg = xPrinterDev.Close();
        if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.ClosePortSuccess)) {
            isConnected = false;
            if (que != null) {
                que.clear();
            }
            execute.onsucess();
        } else {
            execute.onfailed();
        }
    }

    /**
     * The lambda's boolean becomes the task's result, and isConnected follows the write outcome.
     * Null data returns false without touching the port or the flag.
     */
    public void write(byte[] dataBytes, UiExecute execute) {
        new PosAsynncTask(execute, () -> {
            if (dataBytes != null) {
                mMsg = xPrinterDev.Write(dataBytes);
                if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.WriteDataSuccess)) {
                    isConnected = true;
                    return true;
                } else {
                    isConnected = false;
                    return false;
                }
            }
            return false;
        }).execute();
    }

    /**
     * Runs on the calling thread and writes the chunks in list order. Only the message from the
     * last chunk decides the result, and any exception is swallowed and turned into false.
     */
    public Boolean writeDataByYouself(ProcessData processData) {
        try {
            List<byte[]> data = processData.processDataBeforeSend();
            if (data != null) {
                Log.v("PrinterLabel", "writeDataByYouself start");
                for (int i = 0; i < data.size(); i++) {
                    mMsg = xPrinterDev.Write(data.get(i));
                }
                Log.v("PrinterLabel", "writeDataByYouself end");
                if (mMsg.GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.WriteDataSuccess)) {
                    isConnected = true;
                    Log.v("PrinterLabel", "writeDataByYouself true");
                    return true;
                } else {
                    isConnected = false;
                    Log.v("PrinterLabel", "writeDataByYouself false " + mMsg.GetErrorStrings());
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * THREAD_POOL_EXECUTOR lets this long loop run beside other AsyncTasks instead of queuing
     * behind them on the default serial executor.
     */
    public void acceptdatafromprinter(UiExecute execute) {
        new PosAsynncTask(execute, () -> {
            que = getInstanceRoundQueue();
            byte[] datas = new byte[4];
            que.clear();
            // The result of this first 4-byte read is only logged; its bytes are not queued.
            SPPrinterLabelWorker.ReturnMessage msg = xPrinterDev.Read(datas);
            Log.i("TAG", msg.GetErrorCode().toString());
            while (xPrinterDev.Read(datas).GetErrorCode().equals(SPPrinterLabelWorker.ErrorCode.ReadDataSuccess)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return false;
                }
                // The clone is needed because the same 4-byte array is reused by every read.
                // Without the copy, every queued entry would show the latest bytes.
                que.addLast(datas.clone());
            }
            // The loop ends on the first read that does not return ReadDataSuccess, and that is
            // treated as a lost link.
            isConnected = false;
            return false;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns the shared queue itself, so the caller sees later additions and clearBuffer calls.
     */
    public RoundQueue<byte[]> readBuffer() {
        RoundQueue<byte[]> queue = new RoundQueue<>(500);
        queue = que;
        return queue;
    }

    public void clearBuffer() {
        que.clear();
    }

    /**
     * Polls PortIsOpen for as long as isConnected stays true. The task ends once the port reports
     * closed or another method clears the flag.
     */
    public void checkLinkedState(UiExecute execute) {
        new PosAsynncTask(execute, () -> {
            while (isConnected) {
                isConnected = xPrinterDev.GetPortInfo().PortIsOpen();
            }
            return false;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
