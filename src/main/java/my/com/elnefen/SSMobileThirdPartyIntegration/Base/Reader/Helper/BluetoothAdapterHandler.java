/*
 * Keeps one shared Bluetooth RFCOMM link to a card reader and turns it into a request-and-reply
 * channel. A connect call starts a ConnectThread that opens the socket and, once connected, starts
 * a ReceivingThread that feeds each chunk read from the socket into the installed BufferParser,
 * which reports packets back through validate and received. send writes a frame, then blocks on a
 * one-count latch that received releases, and returns the stored lastResponse. Socket, stream,
 * thread and state fields are shared by these threads and changed under the handler's own lock,
 * and the delegate hears of connects, failures, disconnects and incoming packets.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseConstants;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.BaseReaderHandler;

/**
 * Acts as the parser's listener; setBufferParser registers it only when the parser is a
 * BufferParserDefaultImpl.
 */
public class BluetoothAdapterHandler implements BufferParser.BufferParserListener
{
    private static final String TAG = "Bluetooth";
    
    private static final boolean DEBUG_LOG = false;
    
    private BluetoothSocket mSocket;
    
    private BluetoothDevice mDevice;
    
    private ReceivingThread mReceivingThread;
    
    protected BluetoothAdapterHandlerDelegate delegate = null;
    
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built handler.
     */
    private static volatile BluetoothAdapterHandler instance = null;
    
    // Constants that indicate the current connection state
    public static final int STATE_NONE = 0; // we're doing nothing
    
    public static final int STATE_CONNECTING = 1; // now initiating an outgoing connection
    
    public static final int STATE_CONNECTED = 2; // now connected to a remote device
    
    private ConnectThread mConnectThread;
    
    private InputStream socketInputStream;
    
    private OutputStream socketOutputStream;
    
    /**
     * Only STATE_NONE and STATE_CONNECTED are ever assigned here; it starts at 0, which is
     * STATE_NONE.
     */
    private int mState;
    
    private static final long DEFAULT_TIMEOUT = 1000L;
    
    /**
     * One-count latch that exists only while send waits for a reply; null means no synchronous
     * send is pending. Volatile because validate and received read it without taking the lock.
     */
    private volatile CountDownLatch token;
    
    /**
     * Last packet accepted by validate or handed to received; send returns it once the latch
     * opens.
     */
    private byte[] lastResponse;
    
    private int maxBufferLength = 50000;
    
    /**
     * Sized from maxBufferLength because field initializers run in order, so each socket read
     * fills at most 50000 bytes.
     */
    private byte[] tmpBuffer = new byte[maxBufferLength];
    
    /**
     * While null, the receiving thread reads bytes and drops them.
     */
    private BufferParser parser;
    
    
    private BluetoothAdapterHandler()
    {
        // The constructor is private and only getInstance calls it, and only when instance is
        // still null.
        this.setTokenToNull();
        
        // Throws if a second handler were ever built, keeping the singleton unique.
        Assert.assertTrue("Duplication of singleton instance", instance == null);
    }
    
    
    public void setDelegate(BluetoothAdapterHandlerDelegate delegate)
    {
        this.delegate = delegate;
    }
    
    
    public static BluetoothAdapterHandler getInstance()
    {
        // The outer check skips the lock once the handler exists; the inner check stops two racing
        // threads from each building one.
        if (instance == null)
        {
            synchronized (BluetoothAdapterHandler.class)
            {
                if (instance == null)
                {
                    instance = new BluetoothAdapterHandler();
                }
            }
        }
        
        return instance;
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Private Inner Class: Connect Thread
     * +----------------------------------------------------------------------------------------------------------------------------+
     */
    private class ConnectThread extends Thread
    {
        /**
         * Set when the socket cannot be created; run then reports failure at once instead of
         * connecting.
         */
        private boolean initError = false;
        
        
        public ConnectThread(BluetoothDevice device)
        {
            // Writes the outer mDevice and mSocket at construction, so creating the thread
            // replaces the handler's current device and socket before run starts.
            mDevice = device;
            
            // Get a BluetoothSocket for a connection with the
            // given BluetoothDevice
            try
            {
                mSocket = mDevice.createRfcommSocketToServiceRecord(BaseConstants.BASE_UUID_PIN);
            }
            catch (IOException e)
            {
                initError = true;
            }
        }
        
        
        @Override
        public void run()
        {
            if (BaseLogger.checkLogEnabled())
            {
                BaseLogger.i(TAG, "Start to connect");
            }
            // Cancel discovery because it will slow down the connection
            BaseReaderHandler.getInstance().getBluetoothAdapter().cancelDiscovery();
            
            // Setup-failure path: closes anything left open and tells the delegate the connection
            // failed.
            if (initError || mSocket == null)
            {
                closeSocket();
                delegate.bluetoothConnectionFailed(BluetoothAdapterHandler.this);
                
                return;
            }
            
            else
            {
                // connect blocks; closing the socket from another thread through cancel or
                // closeSocket makes it throw, which lands in the catch below.
                try
                {
                    // Connect the device through the socket. This will block
                    // until it succeeds or throws an exception
                    mSocket.connect();
                    socketInputStream = mSocket.getInputStream();
                    socketOutputStream = mSocket.getOutputStream();
                }
                catch (IOException connectException)
                {
                    // Unable to connect; close the socket and get out, unless a later connect or
                    // disconnect already took this attempt over
                    synchronized (BluetoothAdapterHandler.this)
                    {
                        // A superseded attempt returns silently: connectBlueToothDevice or
                        // disconnectBlueToothDevice has already replaced or cleared mConnectThread
                        // and closed the socket, so closing again here would hit the newer
                        // attempt's socket.
                        if (mConnectThread != this)
                        {
                            return;
                        }
                        closeSocket();
                    }
                    delegate.bluetoothConnectionFailed(BluetoothAdapterHandler.this);
                    
                    return;
                }
                
                // Reset the ConnectThread because we're done
                synchronized (BluetoothAdapterHandler.this)
                {
                    // An attempt cancelled meanwhile does not take the connection over
                    if (mConnectThread != this)
                    {
                        return;
                    }
                    // Clearing the pending attempt, setting STATE_CONNECTED and starting the
                    // reader happen inside one lock, so no connect or disconnect can run between
                    // these steps.
                    mConnectThread = null;
                    
                    // Start the connected thread to the BT device
                    setState(STATE_CONNECTED);
                    // The reader uses socketInputStream, which was set just after connect
                    // succeeded.
                    mReceivingThread = new ReceivingThread();
                    mReceivingThread.start();
                }
                
                // Report back success
                delegate.bluetoothConnectionEstablished(BluetoothAdapterHandler.this, mSocket, mDevice);
            }
        }
        
        
        /*
         * +------------------------------------------------------------------------------------------------------------------------+
         * | Cancel the Bluetooth connection
         * +------------------------------------------------------------------------------------------------------------------------+
         */
        public void cancel()
        {
            // Closing the socket unblocks a pending connect; setState(STATE_NONE) then clears the
            // fields and calls the delegate only if a connection had been up.
            closeSocket();
            setState(STATE_NONE);
        }
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Private Inner Class: Receiving Thread
     * +----------------------------------------------------------------------------------------------------------------------------+
     */
    private class ReceivingThread extends Thread
    {
        
        /**
         * Set under the handler lock by cancel but checked only between reads, so a thread blocked
         * in read stops only when closeSocket closes the stream.
         */
        private boolean cancel = false;
        
        
        public ReceivingThread()
        {
            
        }
        
        
        public void cancel()
        {
            synchronized (BluetoothAdapterHandler.this)
            {
                cancel = true;
            }
        }
        
        
        @Override
        public void run()
        {
            if (BaseLogger.checkLogEnabled())
            {
                BaseLogger.i(TAG, "Start receiving Thread");
            }
            
            try
            {
                for (;;)
                {
                    if (cancel)
                    {
                        break;
                    }
                    
                    // closeSocket and setState(STATE_NONE) null this field, which also ends the
                    // loop.
                    if (socketInputStream == null)
                    {
                        if (BaseLogger.checkLogEnabled())
                        {
                            BaseLogger.i(TAG, "socketInputStream == null");
                        }
                        break;
                    }
                    
                    // Blocks until bytes arrive and returns the count read, at most the buffer
                    // size.
                    int tmpLength = socketInputStream.read(tmpBuffer);
                    
                    if (BaseLogger.checkLogEnabled())
                    {
                        BaseLogger.i(TAG, "Something is in with tmpLength = " + tmpLength);
                    }
                    
                    // Non-positive counts are skipped. The copy trims to the bytes actually read
                    // and gives the parser its own array, since tmpBuffer is reused on the next
                    // read.
                    if (tmpLength > 0 && parser != null)
                    {
                        parser.appendData(Arrays.copyOf(tmpBuffer, tmpLength));
                    }
                }
            }
            catch (IOException e)
            {
                // A read failure on the current connection leads to a full disconnect. A thread
                // that closeSocket() already cancelled leaves the handler alone.
                synchronized (BluetoothAdapterHandler.this)
                {
                    // closeSocket nulls mReceivingThread before closing the stream, so the
                    // IOException from a deliberate close finds a different or null thread here
                    // and skips the disconnect.
                    if (mReceivingThread == this)
                    {
                        disconnectBlueToothDevice();
                    }
                }
            }
            BaseLogger.i(TAG, "Receiving thread end");
        }
        
        
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Connect the input Bluetooth device
     * |
     * | @Param device
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    public synchronized void connectBlueToothDevice(final BluetoothDevice device)
    {
        // Cancel any thread attempting to make a connection
        if (mConnectThread != null)
        {
            // Closing a pending attempt's socket makes its blocked connect throw; that thread then
            // sees mConnectThread is no longer itself and returns without a failure callback.
            mConnectThread.cancel();
            mConnectThread = null;
        }
        else
        {
            // A connection made by an earlier attempt is closed the same way.
            closeSocket();
            setState(STATE_NONE);
        }
        // Start the thread to connect with the given device
        mConnectThread = new ConnectThread(device);
        // The new thread connects outside this lock, so this method returns at once and the
        // outcome reaches the delegate later.
        mConnectThread.start();
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Retrieve the Paired Bluetooth Device
     * |
     * | @Return BluetoothDevice
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    public synchronized BluetoothDevice getBlueToothPairedDevice()
    {
        // If already connected, return immediately
        if (mState != STATE_NONE)
        {
            // Returns null unless the state is STATE_NONE, so no device is picked while a
            // connection is up.
            return null;
        }
        // Scan the bonded bluetooth devices
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        
        if (pairedDevices == null || pairedDevices.size() == 0)
        {
            return null;
        }
        
        // The bonded set is copied into a list and walked from the end; the first device with a
        // non-null name is returned, looked up again through getRemoteDevice by its address. A Set
        // has no defined order, so which of several devices wins is not fixed.
        devices.addAll(pairedDevices);
        for (int i = devices.size() - 1; i >= 0; i--)
        {
            
            BluetoothDevice device = devices.get(i);
            
            if (device.getName() != null)
            {
                if (BaseLogger.checkLogEnabled())
                {
                    BaseLogger.i(TAG, "Trying to connect to device name : " + device.getName());
                }
                
                BluetoothDevice deviceMonit =
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getAddress());
                
                if (deviceMonit != null)
                {
                    if (BaseLogger.checkLogEnabled())
                    {
                        BaseLogger.i(TAG, "Bluetooth device found, trying to connect : " + device.getName());
                    }
                    
                    return deviceMonit;
                }
                
            }
            
        }
        
        return null;
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Setup a global buffer parser
     * |
     * | @return void.
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    public void setBufferParser(final BufferParser parser)
    {
        // A null parser is refused, so once set the parser field never goes back to null.
        if (parser == null)
        {
            throw new IllegalArgumentException();
        }
        
        this.parser = parser;
        
        // Any other BufferParser is stored and fed data, but this handler is not wired to it as
        // listener here.
        if (this.parser instanceof BufferParserDefaultImpl)
        {
            ((BufferParserDefaultImpl)parser).setListener(this);
        }
    }
    
    
    public synchronized void disconnectBlueToothDevice()
    {
        // Disconnecting an idle handler with no connection attempt does nothing, so a repeated
        // disconnect has no effect.
        if (mState == STATE_NONE && mConnectThread == null)
        {
            return;
        }
        
        // Streams and socket close first so a blocked read or connect throws; a live connect
        // attempt is then cancelled, and the final setState(STATE_NONE) calls the disconnecting
        // callback only if the state was still STATE_CONNECTED.
        this.closeSocket();
        if (mConnectThread != null)
        {
            if (mConnectThread.isAlive())
            {
                mConnectThread.cancel();
            }
            mConnectThread = null;
        }
        setState(STATE_NONE);
    }
    
    
    /**
     * Device of the latest connect attempt; setState(STATE_NONE) sets it to null.
     */
    public BluetoothDevice getBluetoothDevice()
    {
        return mDevice;
    }
    
    
    /**
     * Stops the reader, then closes input, output and socket, each in its own try so one failed
     * close does not skip the rest; a field is nulled only after its close succeeds. Cancelling
     * and nulling mReceivingThread first lets the reader treat the resulting read error as a
     * deliberate close.
     */
    private void closeSocket()
    {
        if (BaseLogger.checkLogEnabled())
        {
            StackTraceElement stackTrace[] = Thread.currentThread().getStackTrace();
            if (stackTrace != null && stackTrace.length > 2)
            {
                int iLoop = 2;
                for (; iLoop < stackTrace.length; ++iLoop)
                {
                    StackTraceElement stackelement = stackTrace[iLoop];
                    
                }
            }
            
            BaseLogger.i(TAG, "closeSocket()");
        }
        
        // Java monitors are re-entrant, so synchronized callers such as connectBlueToothDevice and
        // disconnectBlueToothDevice enter at once.
        synchronized (this)
        {
            if (mReceivingThread != null)
            {
                mReceivingThread.cancel();
                mReceivingThread = null;
            }
            try
            {
                if (socketInputStream != null)
                {
                    socketInputStream.close();
                    socketInputStream = null;
                }
            }
            catch (IOException e1)
            {}
            try
            {
                if (socketOutputStream != null)
                {
                    socketOutputStream.close();
                    socketOutputStream = null;
                }
            }
            catch (IOException e1)
            {}
            
            try
            {
                if (mSocket != null)
                {
                    mSocket.close();
                    mSocket = null;
                }
            }
            catch (IOException e1)
            {}
        }
    }
    
    
    /**
     * Set the current state of the connection
     *
     * @param state An integer defining the current connection state
     */
    private synchronized void setState(int state)
    {
        // Entering STATE_NONE clears socket, device and stream references; the disconnecting
        // callback fires only on a move out of another state, e.g. STATE_CONNECTED to STATE_NONE
        // calls it once, while STATE_NONE to STATE_NONE does not.
        int beforeState = mState;
        mState = state;
        if (mState == STATE_NONE)
        {
            mSocket = null;
            mDevice = null;
            socketInputStream = null;
            socketOutputStream = null;
            if (beforeState != STATE_NONE)
            {
                delegate.bluetoothConnectionDisconnecting(this);
            }
        }
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Wait response
     * |
     * | @Param long timeout(ms)
     * |
     * | @return boolean: True if a response arrived before the timeout. Otherwise, will return false.
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    private boolean waitResponse(long timeout) throws InterruptedException
    {
        // True if received counted the latch down within timeout milliseconds, false on timeout;
        // an interrupt of the waiting thread throws InterruptedException.
        return token.await(timeout, TimeUnit.MILLISECONDS);
    }
    
    
    private void createToken()
    {
        // A leftover latch is counted down first so any thread still waiting on it wakes, then a
        // fresh one-count latch replaces it.
        if (token != null)
        {
            BaseLogger.e(TAG, "Why this will happen");
            
            token.countDown();
            setTokenToNull();
        }
        
        token = new CountDownLatch(1);
        BaseLogger.i(TAG, "Token had been created!");
    }
    
    
    private void setTokenToNull()
    {
        token = null;
    }
    
    
    /**
     * True while a reader thread exists and has not been cancelled; reads the fields without the
     * lock.
     */
    public boolean isOpen()
    {
        return mReceivingThread != null && (!mReceivingThread.cancel);
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | Send value to Bluetooth Device with Timeout Option
     * |
     * | @Param value: Result as byte value[]
     * | @Param long timeout(ms)
     * |
     * | @return value: byte[] value
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    public byte[] send(byte[] value)
    {
        // Waits up to DEFAULT_TIMEOUT, 1000 ms.
        return send(value, DEFAULT_TIMEOUT);
    }
    
    
    /**
     * The held lock serialises sends, one request and one reply at a time. Returns null when not
     * connected, on timeout, on a write error, which also disconnects, or on interrupt.
     */
    public synchronized byte[] send(byte[] value, long timeout)
    {
        // After connected to bluetooth device, can begin to receive data
        if (mState != STATE_CONNECTED)
        {
            return null;
        }
        
        byte rtnByte[] = null;
        if (socketOutputStream != null)
        {
            try
            {
                if (BaseLogger.checkLogEnabled())
                {
                    BaseLogger.i(TAG, "Start to send data : " + BaseUtils.byte2hex(value));
                }
                // The latch exists before the write, so a reply that comes back at once still
                // finds a token to release and validate reports it as a reply rather than an
                // asynchronous call.
                createToken();
                socketOutputStream.write(value);
                socketOutputStream.flush();
                BaseLogger.i(TAG, "Start wait data");
                // Wait for the response
                if (waitResponse(timeout))
                {
                    // lastResponse was stored by validate or received before the latch opened.
                    rtnByte = lastResponse;
                }
                else
                {
                    if (BaseLogger.checkLogEnabled())
                    {
                        BaseLogger.i(TAG, "Send Data Timeout");
                    }
                }
                
                // Clearing the token marks that no send is waiting, so later packets reach the
                // delegate with beginAsyncCall true.
                this.setTokenToNull();
                
            }
            catch (IOException e)
            {
                this.setTokenToNull();
                // disconnectBlueToothDevice re-enters the lock already held, closes everything and
                // moves to STATE_NONE.
                this.disconnectBlueToothDevice();
            }
            catch (InterruptedException e)
            {
                this.setTokenToNull();
                // Restores the interrupt flag that await cleared, so the caller can still see it.
                Thread.currentThread().interrupt();
            }
            
        }
        
        BaseLogger.i(TAG, "Start return data back to reader");
        
        return rtnByte;
    }
    
    
    /**
     * Write only: no flush, no latch and no wait, and write errors are dropped. With no token set,
     * replies reach validate with beginAsyncCall true.
     */
    public synchronized void sendAsync(byte[] value)
    {
        if (mState != STATE_CONNECTED)
        {
            return;
        }
        
        if (socketOutputStream != null)
        {
            try
            {
                socketOutputStream.write(value);
            }
            catch (IOException e)
            {}
            
        }
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | BluetoothAdapterHandlerDelegate Related
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    public interface BluetoothAdapterHandlerDelegate
    {
        /**
         * Called from the connect thread after the reader thread has started, outside the handler
         * lock.
         */
        void bluetoothConnectionEstablished(
                BluetoothAdapterHandler bluetoothAdapterHandler,
                BluetoothSocket socket,
                BluetoothDevice device);
        
        
        /**
         * Called from the connect thread when the socket cannot be created, or when connect fails
         * for the attempt that is still current.
         */
        void bluetoothConnectionFailed(BluetoothAdapterHandler bluetoothAdapterHandler);
        
        
        /**
         * Called from setState, with the handler lock held, when the state moves from a value
         * other than STATE_NONE to STATE_NONE.
         */
        void bluetoothConnectionDisconnecting(BluetoothAdapterHandler bluetoothAdapterHandler);
        
        
        /*
         * +--------------------------------------------------------------------------------+
         * | BluetoothAdapterHandlerDelegate validate buffer
         * | Param byte[]: buffer
         * |
         * | Return boolean: return true if it is a correct buffer, otherwise return false.
         * +--------------------------------------------------------------------------------+
         */
        boolean bluetoothConnectionDidReceiveData(
                BluetoothAdapterHandler bluetoothAdapterHandler,
                byte[] buffer,
                boolean beginAsyncCall);
        
    }
    
    
    /*
     * +----------------------------------------------------------------------------------------------------------------------------+
     * | BufferParserListener Related
     * + --------------------------------------------------------------------------------------------------------------------------+
     */
    @Override
    public boolean validate(byte[] buffer)
    {
        // beginAsyncCall is true when no send is waiting on a latch; only buffers the delegate
        // accepts become lastResponse.
        boolean isCorrectBuffer = delegate.bluetoothConnectionDidReceiveData(this, buffer, token == null);
        if (isCorrectBuffer)
        {
            lastResponse = buffer;
        }
        return isCorrectBuffer;
    }
    
    
    /**
     * Stores the packet and opens the latch of a waiting send; with no send waiting, the packet is
     * only kept as lastResponse.
     */
    @Override
    public void received(final byte[] buffer)
    {
        if (BaseLogger.checkLogEnabled())
        {
            BaseLogger.i(TAG, "get data = " + BaseUtils.byte2hex(buffer) + ", token == null" + (token == null));
        }
        lastResponse = buffer;
        if (token != null)
        {
            token.countDown();
        }
    }
    
}
