/*
 * Drives a Bluetooth reader that also prints, over a framed byte protocol. Each frame starts with
 * 0x3e and then holds an encryption flag, a frame type, a status byte, a big-endian payload length
 * at offsets 4-5, the payload and a closing XOR checksum. executeCmd sends a command through the
 * shared BluetoothAdapterHandler and stores the checked, decrypted reply payload on that command,
 * while didReceivedBTData validates incoming frames and routes event frames to postEvent. Printing
 * and transaction-status requests run on worker threads, and their outcomes come back through
 * postEvent to raisePrinterFinishedPrinting or raiseReaderGotTransactionResult.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseEnums;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluePadCommand;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluetoothAdapterHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParserBuilder;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IPrinterMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Security.SecurityHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO.ThirdPartyPrintingStatus;

final class BP5000Handler extends BluepadHandler implements IPrinterMethod {
	private final static String TAG = "BP5000";

	private static volatile BP5000Handler mInstance = null;
	
	/**
	 * Double-checked locking: the volatile field is assigned only after init has run, so any
	 * thread that sees a non-null instance sees one that is already initialised.
	 */
	public static final BP5000Handler getInstance() {
        if (mInstance == null) {
        	synchronized(BP5000Handler.class) {
	            if (mInstance == null) {  
	            	BP5000Handler instance = new BP5000Handler();
	    			instance.init();
	    			mInstance = instance;
	            }
        	}
        }
        return mInstance;
    }
	
	private BP5000Handler() {
        Assert.assertTrue("Duplication of singleton instance", mInstance == null);
    }

	@Override
    protected void init() {
        super.init();
    }
    
    @Override
    protected void prepareParser() {
        // Matches the frame layout that executeCmd reads: a six-byte header starting with 0x3e, a
        // one-byte checksum suffix, and the payload length read from offset 4.
        setParser(BufferParserBuilder.newBuilder()
                .withHeader(6, (byte) 0x3e)
                .withSuffix(1)
                .withDataLengthOffset(0x04).build());
    }
    
    @Override
    public int performHandshakeWithDevice(BluetoothAdapterHandler btAdapterHandler) {
    	byte[] key = null;
        // In flight mode the shared key must be obtained first; if that exchange fails, -1 is
        // returned and the base handshake is never attempted.
        if (BaseUtils.getIsMposFlightMode()) {
        	key = performKeyHandshake();
        }
        if (BaseUtils.getIsMposFlightMode() && key == null)
        	return -1;
        
        return super.performHandshakeWithDevice(btAdapterHandler);
        
    }

    // IPrinterMethod
    private int printContentSize = 0;
    
    @Override
    public void initPrinter () {
    	if (!isReaderConnected())
			return;
    	super.initPrinter ();
    	// Resets the running character total that addPrintLine checks against the 0x800 limit,
    	// then sends command 0x3a with data byte 0x05.
    	printContentSize = 0;
        executeCmd(BluePadCommand.newCommand((byte) 0x3a)
        		.setData((byte) 0x05));
    }
    
    @Override
    public boolean addPrintLine (ThirdPartyPrintLineVO ln) {
    	if (!isReaderConnected())
			return false;
		// Only font sizes 0 and 1 and font spacing 0 to 255 are accepted, because spacing is later
		// written as a single byte.
		if (ln.getFontSize() < 0 || ln.getFontSize() > 1 
				|| ln.getFontSpace() < 0 || ln.getFontSpace() > 0xFF) {
			return false;
		}
		
		if (ln.getFontSize() > 0x3F)
			ln.setFontSize(0x3F);
		
		// Keeps the total content of one job below 0x800 (2048) characters as counted by
		// String.length. With 2000 already added, a 48-character line reaches 2048 and is
		// rejected, and a rejected line does not raise the total.
		if (printContentSize + ln.getContent().length() >= 0x800) {
			return false;
		}
		printContentSize += ln.getContent().length();
		
		return super.addPrintLine(ln);
    }
    
    @Override
    public void startPrinting() {
    	// super.startPrinting runs even when the reader is disconnected; in that case
    	// PrinterNotConnected is reported at once and no thread is started.
    	super.startPrinting();
    	if (!isReaderConnected()) {
    		raisePrinterFinishedPrinting(ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterNotConnected);
    		return;
		}
    	// Sending the lines blocks in executeCmd, so this runs on its own thread and the outcome
    	// is reported later through raisePrinterFinishedPrinting.
    	Thread t = new Thread (new Runnable () {
			public void run() {
				doStartPrinting();
			}
		});
    	
    	t.start();
    }
    
    private byte[] performKeyHandshake () {
		// Requests the shared key with command 0x36 and data 0x6D, waits up to 10 seconds, and
		// turns offline encryption off for this one command.
		BluePadCommand.BP5000Command cmd = 
			(BluePadCommand.BP5000Command)BluePadCommand.newCommand((byte) 0x36).setData((byte) 0x6D)
			.setTimeout(10000L);//10 seconds
			cmd.setOfflineEncrypt(false);
			executeCmd(cmd);
		
		byte[] key = decryptSharedKey(cmd);
		// An absent or empty key gives null, which performHandshakeWithDevice treats as a failed
		// handshake; a good key is stored in SecurityHandler in Base64 form.
		if (key == null || key.length <= 0)
			return null;
        SecurityHandler.setSharedAESKeyForReader(BaseUtils.arrayToBase64String(key));
		return key;
	}
    
    @Override
    public void getTransactionStatus(final ThirdPartyIntegrationRequestVO vo) {
        super.getTransactionStatus(vo);
        
        // When disconnected, a response with status code 0x270E, written as a decimal string, is
        // raised on the calling thread and no request is sent.
        if (!isReaderConnected()) {
			ThirdPartyIntegrationResponseVO response = new ThirdPartyIntegrationResponseVO();
			response.setStatusCode(Integer.toString(0x270E));
			
			super.raiseReaderGotTransactionResult(response);
			return;
		}
        
        // The result is raised later by handleGetTransactionStatusResult, which only postEvent
        // calls, not by this method.
        Thread t = new Thread (new Runnable () {
			public void run() {
				processGetTransactionStatus(vo);
			}
		});
		
		t.start();
	}
    
    private byte[] decryptSharedKey(BluePadCommand cmd) {
		// Reply layout: bytes 0-1 are a big-endian length that includes the two-byte plain-length
		// field, bytes 2-3 are the big-endian plain length, and the ciphertext follows. Example:
		// 00 12 00 0E gives 16 ciphertext bytes at offsets 4-19, and the first 14 decrypted bytes
		// are returned.
		byte[] buffer = cmd.getResponseData();
		if (buffer != null && buffer.length >= 4) {
			int returnOffset = 0;
			
			int length = (((buffer[returnOffset] & 0xFF) << 8)|(buffer[returnOffset + 1] & 0xFF)) - 2;
			returnOffset = 2;
			
			int decryptDataLen = (((buffer[returnOffset] & 0xFF) << 8)|(buffer[returnOffset + 1] & 0xFF));
			returnOffset = 4;
			
			// Rejects a declared length that runs past the buffer; in the same way, the plain
			// length must not exceed the decrypted size.
			if (length < 0 || length + returnOffset > buffer.length)
				return null;
			
			byte[] dataBuffer = BaseUtils.createByteBuffer(buffer, returnOffset, length + returnOffset);
			dataBuffer = SecurityHandler.processAes256Decryption(dataBuffer, "AES_256_KEY_PLACEHOLDER");
			
			if (dataBuffer == null || decryptDataLen > dataBuffer.length)
				return null;
			
			return BaseUtils.createByteBuffer(dataBuffer, 0, decryptDataLen);
		}
		
		return null;
	}
    
    private void processGetTransactionStatus(ThirdPartyIntegrationRequestVO vo) {
		try {
            // Payload is 0x07, the reference length as two big-endian bytes, then the reference
            // bytes in the default charset; reference "AB12" gives 07 00 04 41 42 31 32.
            byte[] referenceNo = vo.getReferenceNo().getBytes();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(0x07);
            data.write((referenceNo.length >> 8) & 0xFF);
            data.write(referenceNo.length & 0xFF);
            data.write(referenceNo);
            
            // The reply to this command is not examined here; the outcome is delivered through
            // postEvent.
            executeCmd(BluePadCommand.newCommand((byte)0x39).setData(data.toByteArray()));
		} catch (IOException e) {}
	}
    
    private void doStartPrinting() {
		
		// Each line goes out as its own 0x3a command with payload 0x02, a font size byte, a
		// spacing byte and the content bytes. A line with no reply data stops the job, reports
		// PrintLineBufferError and skips the final command.
		for (ThirdPartyPrintLineVO ln : getAllPrintLineVO()) {
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			
			try {
				data.write(0x02);
				data.write((ln.getFontSize()) & 0xFF);
				data.write((ln.getFontSpace()) & 0xFF);
				data.write(ln.getContent().getBytes());
				
				BluePadCommand cmd = BluePadCommand.newCommand((byte) 0x3a).setData(data.toByteArray());
				executeCmd(cmd);
				if (cmd.getResponseData() == null) {
					raisePrinterFinishedPrinting(ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
					return;
				}
			} catch (IOException ex) {
				raisePrinterFinishedPrinting(ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
				return;
			}
		}
		// Async makes executeCmd pass a zero timeout to send; the print outcome is reported when
		// postEvent receives event 0x4e with request type 0x35.
		executeCmd(BluePadCommand.newCommand((byte) 0x3A).setData((byte) 0x06).setAsync(true));//async
	}
    
    private void handleGetTransactionStatusResult(int errorCode, byte[] result) {
		ThirdPartyIntegrationResponseVO vo = null;
		
		// A non-zero errorCode, which comes from a 0x4c event, becomes the status code as a
		// decimal string. With errorCode 0, missing data or a first byte other than 0x34 gives
		// 9999.
		if (errorCode == 0) {
			if (result != null && result.length > 0) {
				vo = new ThirdPartyIntegrationResponseVO();
				
				if (result[0] == 0x34) {
					// Bytes 1-2 form a big-endian total length. %02x formats a Byte as unsigned,
					// so 0x01 then 0x05 gives 0x0100 + 0x05 = 261.
					int totalLength = 0;
					if (result.length >= 3) {
						totalLength = Integer.parseInt(String.format("%02x00", result[1])
									, 16) + Integer.parseInt(String.format("%02x", result[2]), 16);
					}
					// Entries after the three-byte prefix are a tag, a two-byte big-endian length
					// and the value, and end is clipped to the array length. Example: 34 00 06 33
					// 00 03 AA BB CC gives end 9 and one tag-0x33 entry, whose three bytes become
					// the transaction ID with status 100.
					int end = Math.min(totalLength + 3, result.length);
					int cursor = 3;
					while (cursor + 3 <= end) {
						int tag = result[cursor];
						int length = Integer.parseInt(String.format("%02x00", result[cursor + 1])
								, 16) + Integer.parseInt(String.format("%02x", result[cursor + 2]), 16);
						cursor += 3;
						// A value that would pass end stops parsing; entries already read are
						// kept.
						if (cursor + length > end) {
							break;
						}
						if (tag == 0x33) {
							vo.setTransactionUniqueID(BaseUtils.byte2hex
									(BaseUtils.createByteBuffer(result, cursor, cursor+length), false));
							vo.setStatusCode("100");//success
						} 
						cursor += length;
					}
					
					// No tag-0x33 entry means no status was set, so 9999 is used.
					if (vo.getStatusCode() == null || vo.getStatusCode().length() <= 0) {
						vo.setStatusCode("9999");//unknown error
					}
				} else {
					vo.setStatusCode("9999");//unknown error
				}
			} else {
				vo = new ThirdPartyIntegrationResponseVO();
				vo.setStatusCode("9999");//unknown error
			}
		} else {
			vo = new ThirdPartyIntegrationResponseVO();
			vo.setStatusCode(Integer.toString(errorCode));
		}
		
		raiseReaderGotTransactionResult(vo);
	}
    
    private void handlePrintingFinish(byte[] result) {
		if (result == null || result.length <= 0) {
			raisePrinterFinishedPrinting(ThirdPartyPrintingStatus.ThirdPartyPrintingUnknownError);
		} else {
			ThirdPartyPrintingStatus status = ThirdPartyPrintingStatus.ThirdPartyPrintingUnknownError;
			
			switch (result[0]) {
			case 0x00:
				status = ThirdPartyPrintingStatus.ThirdPartyPrintingSuccessful;
				break;
			case 0x02:
				status = ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterOutOfPaper;
				break;
			case 0x08:
				status = ThirdPartyPrintingStatus.ThirdPartyPrintingPrinterOverheating;
				break;
			case (byte)0xf0:
				status = ThirdPartyPrintingStatus.ThirdPartyPrintingUnfinished;
				break;
			default:
				status = ThirdPartyPrintingStatus.ThirdPartyPrintingUnknownError;
				break;
			} 
			
			raisePrinterFinishedPrinting(status);
		}
		
		// The workflow state returns to Ready after every finish report, including one for an
		// empty result.
		setReaderWorkFlowState(BaseEnums.ReaderWorkFlowState.ReaderWorkFlowStateReady);
	}
    
    @Override
    protected synchronized void executeCmd(BluePadCommand cmd) {
    	byte[] result = null;
    	if (cmd.isAsync()) {
    		
    		result = BluetoothAdapterHandler.getInstance().send(cmd.compile(), 0L);
    	} else {
    		
    		result = BluetoothAdapterHandler.getInstance().send(cmd.compile(), cmd.getTimeout());
    	}
    	
    	// No reply at all marks the command with status 0xFF.
    	if (result == null) {
    		cmd.setStatus((byte)0xFF);
    		return;
    	}
    	
    	int cursor = 0;
    	int dealLength = result.length;
    	//try to find head
    	boolean found = false;
    	
    	// Walks consecutive frames. A byte other than 0x3e, or fewer than seven bytes left, ends
    	// the scan without a match, and the status becomes 0xFF.
    	while (cursor < result.length) {
    		if (result[cursor] != 0x3e)
    			break;
    		
    		if (dealLength < cursor + 7) {
    			break;
    		}
    		
    		// skip event frames
    		if (result[cursor + 2] != 0x00) {
    			cursor += 7 + (((result[cursor + 4] & 0xFF) << 8)|(result[cursor + 5] & 0xFF));
    			continue;
    		}
    		
    		boolean encrypted = result[cursor + 1] != (byte) 0x00;
    		int length = ((result[cursor + 4] & 0xFF) << 8)|(result[cursor + 5] & 0xFF);
    		
    		// The checksum is the XOR of the header and payload, 6 + length bytes, and when the
    		// loop ends i points at the checksum byte. For a 2-byte payload the frame is 9 bytes,
    		// and byte 8 must equal the XOR of bytes 0-7.
    		if (dealLength >= cursor + 7 + length) {
    			
    			byte xor = 0x00;
    			int i = 0;
    			for (i = 0; i < 6 + length; i++) {
    				xor ^= (result[i + cursor] & 0xFF);
    			}
    			
    			boolean checksumValid = (result[cursor + i] & 0xFF) == (xor & 0xFF);
    			// A bad checksum forces status 0xFF and leaves the response data unset.
    			cmd.setStatus(checksumValid ? result[cursor + 3] : (byte) 0xFF);
    			
    			if (cmd.getResponseError() != null && BaseLogger.checkLogEnabled()) {
    	            BaseLogger.i("Err", String.format("An error occured : %s [%d]", cmd.getResponseError().getMessage(), cmd.getResponseError().getErrorCode()));
    	        }
    			
    			if (checksumValid && length > 0) {
    				// The payload starts at offset 6; when flag byte 1 is non-zero, the payload is
    				// first decrypted through SecurityHandler before it is stored on the command.
    				if (encrypted) {
    					byte[] enData = new byte[length];
    					System.arraycopy(result, cursor + 6, enData, 0, length);
    					byte[] responsData = SecurityHandler.processSecurityResponseForReader(enData);
    					BaseLogger.d(TAG, "Decrypted Data >>> " + BaseUtils.arrayToHexString(responsData));
    					cmd.setResponseData(responsData);
    				} else {
    					byte[] responsData = new byte[length];
    					System.arraycopy(result, cursor + 6, responsData, 0, length);
    					cmd.setResponseData(responsData);
    				}
    				
    			} 
    		}
    		
    		//found head
    		found = true;
    		break;
    	}
    	
    	if (!found) {
    		cmd.setStatus((byte)0xFF);
    		return;
    	}
    }
    
    @Override
    public boolean didReceivedBTData(byte[] data, boolean dataComplete) {
    	// Returns true only for a complete frame with a valid checksum and frame type 0, that is a
    	// command reply; event frames and other types return false even when they are valid.
    	if (data == null || data.length < 7)
    		return false;
    	
    	int cursor = 0;
    	int length = data.length;
    	if (data[cursor] != 0x3e
    			|| length < 7) {
    		
    		return false;
    	}
    	
    	int l =((data[4 + cursor] & 0xFF) << 8)|(data[5 + cursor] & 0xFF);
    	// A declared payload longer than the received bytes means the frame is incomplete.
    	if (!(length >= 7 + l)) {
    		return false;
    	}
    	
    	int xor = 0x00;
		int i = 0;
		for (i = 0; i < 6 + l; i++) {
			xor ^= (data[i + cursor] & 0xFF);
		}
		
		boolean result = false;
		if ((data[cursor + i] & 0xFF) == (xor & 0xFF)) {
			result = true;
		}
		
		BaseLogger.i(TAG, "app receive result = "+ (result?"YES":"NO") + ", buffer[offset + i] = " + (data[cursor + i] & 0xFF) + ", crc = " + xor);
    	
		// Types 0x40 and above are reader events: they are decrypted like replies and passed to
		// postEvent with the status byte as responseCode. Types 1 to 0x3f are dropped.
		if (result && (data[cursor + 2] & 0xFF) > 0) {
			if ((data[cursor + 2] & 0xFF) >= 0x40) {
				//reader event
				BaseLogger.i(TAG, "Raise event!!");
				byte eventType = data[cursor + 2];
				boolean encrypted = data[1 + cursor] == (byte)0x00 ? false : true;
				byte[] responseData = null;
				if (l > 0) {
					if (encrypted) {
						byte[] enData = new byte[l];
						System.arraycopy(data, 6 + cursor, enData, 0, l);
						
						responseData = SecurityHandler.processSecurityResponseForReader(enData);
						BaseLogger.i(TAG, "Decrypted Data >>> " + BaseUtils.arrayToHexString(responseData));
					} else {
						responseData = new byte[l];
						System.arraycopy(data, 6 + cursor, responseData, 0, l);
					}
				}
				
				postEvent((eventType & 0xFF), data[cursor + 3], responseData);
			}
			
			return false;
		}
		
		return result;
    }
    
    /**
     * Event 0x4d carries a transaction-status result when the request type is 0x32, and 0x4e a
     * printing result when it is 0x35. Event 0x4c is a failure for request 0x11 (printing) or 0x14
     * (transaction status). Other request types in these three events are ignored.
     */
    protected void postEvent(int coreEvent, final int responseCode, final byte[] data) {
    	boolean coreEventHandled = false;
    	
    	switch (coreEvent) {
    	case 0x4d:
    	{
    		final byte requestType = (byte)(responseCode & 0xFF);
    		byte[] temp = null;
    		// The handler thread receives the payload through createByteBuffer, and an empty
    		// payload is passed on as null.
    		if (data != null && data.length > 0) {
    			temp = BaseUtils.createByteBuffer(data, 0, data.length);
    		}
    		
    		final byte[] d = temp == null || temp.length <= 0 ? null : temp;
    		// The handler runs on a new thread, so the caller returns without waiting for it.
    		Thread t = new Thread (new Runnable () {
				
				public void run() {
					
					if (requestType == 0x32) {//transaction status result
						handleGetTransactionStatusResult(0, d);
					}
				}
			});
    		t.start();
    		
    		coreEventHandled = true;
    	}
    		
    		break;
    	case 0x4e:
    	{
    		final byte requestType = (byte)(responseCode & 0xFF);
    		byte[] temp = null;
    		if (data != null && data.length > 0) {
    			temp = BaseUtils.createByteBuffer(data, 0, data.length);
    		}
    		
    		final byte[] d = temp == null || temp.length <= 0 ? null : temp;
    		Thread t = new Thread (new Runnable () {
				
				public void run() {
					if (requestType == 0x35) {//printing result
						handlePrintingFinish(d);
					}
				}
			});
    		t.start();
    		
    		coreEventHandled = true;
    	}
    		
    		break;
    	case 0x4c://non-payment failure
    	{
    		int errorCode = 9999;//unknown error
    		// The error code is the first two payload bytes read big-endian: 0x01 0x2C gives 256 +
    		// 44 = 300. Shorter payloads keep 9999.
    		if (data != null && data.length >= 2) {
    			errorCode = Integer.parseInt(String.format("%02x00", data[0])
										, 16) + Integer.parseInt(String.format("%02x", data[1]), 16);
    		}
    		BaseLogger.i(TAG, "CORE_EVENT_NON_PAYMENT_FAILED triggered");
    		BaseLogger.i(TAG, "CORE_EVENT_NON_PAYMENT_FAILED errorCode >> " + errorCode);
    		
    		final int resultCode = errorCode;
    		Thread t = new Thread (new Runnable () {
				
				public void run() {
					
					if (responseCode == 0x11) {//print request
						raisePrinterFinishedPrinting(ThirdPartyPrintingStatus.ThirdPartyPrintingPrintLineBufferError);
					} else if (responseCode == 0x14) {//transaction status request
						handleGetTransactionStatusResult(resultCode, null);
					}
				}
			});
    		t.start();
    		
    		coreEventHandled = true;
    	}
    		
    		break;
    		
    	default:
    		break;
    	}
    	
    	// Events not handled here go to the base handler, which receives only the event and data,
    	// without responseCode.
    	if (!coreEventHandled) {
    	
    		super.postEvent(coreEvent, data);
    	}
		
    }
}
