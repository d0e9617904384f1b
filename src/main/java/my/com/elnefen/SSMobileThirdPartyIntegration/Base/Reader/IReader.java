/*
 * Base class that reader handlers extend. It supplies do-nothing or failure defaults for the
 * reader, Bluetooth, magnetic-stripe and printer interfaces. It also holds the state those
 * handlers share: connection and card flags, the cached serial number and device model, and the
 * queue of print lines. Subclasses read and change that state through the getters, setters and
 * reset methods. Events go out only through the raise methods, which call the
 * BaseReaderTypeHandlerDelegate given to setDelegate.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseEnums;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluetoothAdapterHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParser;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IBluetoothMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IMagStripeMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IPrinterMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IReaderMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO;

public class IReader implements IReaderMethod, IBluetoothMethod, IMagStripeMethod, IPrinterMethod {

    private boolean isCardReady = false;
    private boolean isReaderConnected = false;
    private boolean isWaitForCard = false;

    private BaseEnums.ReaderHandlerType readerType;
    private BaseReaderTypeHandlerDelegate delegate = null;
    /**
     * Cache returned by getSerialNumber; null means not read yet, and raiseReaderDisconnected
     * clears it.
     */
    protected String readerSerialNumber = null;
    protected String readerDeviceModel = null;

    // Collections
    private List<ThirdPartyPrintLineVO> printLines = new ArrayList<>();

    protected IReader() {
    }

    public void setDelegate(BaseReaderTypeHandlerDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isCardReady() {
        return this.isCardReady;
    }

    public void setCardReady(boolean isCardReady, IReader source) {
        this.isCardReady = isCardReady;
    }

    public boolean isReaderConnected() {
        return this.isReaderConnected;
    }

    public void setReaderConnected(boolean isReaderConnected, IReader source) {
        this.isReaderConnected = isReaderConnected;
    }

    public boolean isWaitForCard() {
        return isWaitForCard;
    }

    public void setIsWaitForCard(boolean isWaitForCard) {
        this.isWaitForCard = isWaitForCard;
    }

    public final BaseEnums.ReaderHandlerType getReaderType() {
        return readerType;
    }

    public final void setReaderType(BaseEnums.ReaderHandlerType readerType) {
        this.readerType = readerType;
    }

    public void resetSerialNumber() {
        this.readerSerialNumber = null;
    }

    public void resetDeviceModel() {
        this.readerDeviceModel = null;
    }

    /**
     * These raise methods call the delegate without a null check, so setDelegate must be called
     * before they run.
     */
    protected void raiseReaderConnected() {
        setReaderConnected(true, this);
        delegate.baseReaderTypeHandlerDidConnected(this);
    }

    /**
     * State is cleared before the delegate is told, so the callback already sees no connection, no
     * card and no cached serial number or model.
     */
    protected void raiseReaderDisconnected() {
        setReaderConnected(false, this);
        setCardReady(false, this);
        resetSerialNumber();
        resetDeviceModel();
        delegate.baseReaderTypeHandlerDidDisconnected(this);
    }

    /**
     * Transaction results are dropped silently when no delegate is set; printer results below
     * behave the same way.
     */
    public void raiseReaderGotTransactionResult(ThirdPartyIntegrationResponseVO responseVO) {
        if (delegate != null) {
            delegate.readerGotTransactionResult(responseVO);
        }
    }

    protected void raiseReceiveSwipe() {
        delegate.baseReaderTypeHandlerDidReceiveSwipe(this);
    }

    protected void raiseReceiveMagStripeData(byte[] data) {
        delegate.baseReaderTypeHandlerDidReceiveMagStripeData(this, data);
    }

    protected void raiseWaitForCardTimeOut() {
        delegate.baseReaderTypeHandlerWaitForCardTimeOut(this);
    }

    public void raisePrinterFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus status) {
        if (delegate != null) {
            delegate.printerFinishedPrinting(status);
        }
    }

    /**
     * Implementations
     */
    @Override
    public boolean didReceivedBTData(byte[] data, boolean shouldHandleResponse) {
        return true;
    }

    @Override
    public void disconnectBlueToothDevice() {

    }

    @Override
    public BufferParser getBufferParser() {
        return null;
    }

    @Override
    public boolean cancelWaitForCard() {
        return false;
    }

    @Override
    public void getTransactionStatus(ThirdPartyIntegrationRequestVO requestVO) {

    }

    @Override
    public void handleReaderEnterBackground() {

    }

    @Override
    public boolean initReader(Context applicationContext) {
        return false;
    }

    @Override
    public void setReaderReady() {

    }

    @Override
    public void setReaderWorkFlowState(BaseEnums.ReaderWorkFlowState readerWorkFlowState) {

    }

    @Override
    public String getSerialNumber() {
        return this.readerSerialNumber;
    }

    @Override
    public int performHandshakeWithDevice(BluetoothAdapterHandler handler) {
        // -1 signals handshake failure; D200Handler returns 0 on success.
        return -1;
    }

    @Override
    public void readMagStripeData() {

    }

    @Override
    public void stopReadMagStripeData() {

    }

    @Override
    public boolean waitForCard() {
        return false;
    }

    @Override
    public void initPrinter() {
        // D200Handler calls this before resetting its own character count.
        this.printLines.clear();
    }

    @Override
    public boolean addPrintLine(ThirdPartyPrintLineVO thirdPartyPrintLineVO) {
        if (printLines != null) {
            return printLines.add(thirdPartyPrintLineVO);
        }
        return false;
    }

    @Override
    public List<ThirdPartyPrintLineVO> getAllPrintLineVO() {
        // Returns a new list holding the same line objects, so changing that list does not change
        // the queue.
        if (printLines != null) {
            List<ThirdPartyPrintLineVO> vos = new ArrayList<>();
            vos.addAll(printLines);
            return vos;
        }
        return null;
    }

    @Override
    public boolean removePrintLine(int index) {
        // An index out of range returns false instead of throwing.
        if (printLines != null) {
            try {
                ThirdPartyPrintLineVO vo = printLines.remove(index);
                if (vo != null) {
                    return true;
                }
            } catch (IndexOutOfBoundsException e) {
                // index out of range
            }
        }
        return false;
    }

    @Override
    public boolean removePrintLine(ThirdPartyPrintLineVO thirdPartyPrintLineVO) {
        if (printLines != null) {
            // Removes only the first line that equals the argument.
            return printLines.remove(thirdPartyPrintLineVO);
        }
        return false;
    }

    @Override
    public ThirdPartyPrintLineVO getPrintLineVO(int index) {
        if (printLines != null) {
            try {
                return printLines.get(index);
            } catch (IndexOutOfBoundsException e) {
                return null;   // index out of range
            }
        }
        return null;
    }

    @Override
    public List<ThirdPartyPrintLineVO> getPrintLineVO(String content) {
        if (printLines != null) {
            List<ThirdPartyPrintLineVO> printLineVOs = new ArrayList<>();
            for (ThirdPartyPrintLineVO printLineVO : printLines) {
                if (printLineVO.getContent().equals(content)) {
                    printLineVOs.add(printLineVO);
                }
            }
            return printLineVOs;
        }
        return null;
    }

    @Override
    public void startPrinting() {
    }

    /**
     * Receives every event the reader raises; set through setDelegate.
     */
    public interface BaseReaderTypeHandlerDelegate {
        void readerGotTransactionResult(ThirdPartyIntegrationResponseVO responseVO);

        void printerFinishedPrinting(ThirdPartyPrintLineVO.ThirdPartyPrintingStatus result);

        void baseReaderTypeHandlerDidConnected(IReader readerHandler);

        void baseReaderTypeHandlerDidDisconnected(IReader readerHandler);

        void baseReaderTypeHandlerDidReceiveMagStripeData(IReader readerHandler, byte[] bytes);

        void baseReaderTypeHandlerDidReceiveSwipe(IReader readerHandler);

        void baseReaderTypeHandlerWaitForCardTimeOut(IReader readerHandler);
    }
}
