/*
 * Drives a Bluetooth card reader through framed binary commands and turns its replies and
 * unsolicited event frames into card-swipe and timeout callbacks. Each command is built as a
 * BluePadCommand, sent by executeCmd through the shared BluetoothAdapterHandler, and its reply
 * frame is checked and unpacked back into that same command object. Incoming raw data reaches
 * didReceivedBTData, which posts event frames to postEvent on a new thread, where a swipe leads to
 * a follow-up request for card data. Connection setup in prepareDeviceForConnection must run
 * first: it stores the device info that handshakeAndVerifyReaderApp reads, then checks a hash
 * challenge before the screen, clock and key check are set up. The wait-for-card flag,
 * startListeningEvent and the reader's keypad and event mask are kept in step by
 * customWaitForCard.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseEnums;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluePadCommand;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BluetoothAdapterHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParser;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.BufferParserBuilder;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper.DeviceInfo;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IBluetoothMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.intf.IReaderMethod;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Security.SecurityHandler;

/**
 * <p>
 * BluepadHandler contains command & response interpretation for BluePad's
 * bluetooth protocol. Utility authorisation algo is also defined and build into
 * library thru {@link #BLUEPAD_SALT}
 * </p>
 */
public class BluepadHandler extends IReader implements IReaderMethod, IBluetoothMethod {
	
	static {

		// Runs once when the class is first loaded, so the native library is present before any
		// instance exists.
		System.loadLibrary("chilkat");
		// This is a JVM-wide system property, so it affects every HTTP connection in the process,
		// not only this class.
		System.setProperty("http.keepAlive", "false");
	}

	/** TAG */
	private static final String TAG = "BluePad";

	/** Salt used for Authorisation request (placeholder value). */
	private static final byte[] BLUEPAD_SALT = new byte[32];

	/** The Constant BLUEPAD_VERSION_WHITELIST. */
	private static final String[] BLUEPAD_VERSION_WHITELIST = new String[] { "1.2.0.0", "1.3.0.2" };

	/** The Constant BLUEPAD_DEV_HMK_KCV. */
	private static final byte[] BLUEPAD_DEV_HMK_KCV = new byte[] { (byte) 0xed, (byte) 0xdb, (byte) 0x24 };

	/** The Constant EVENT_DISABLE_ALL. */
	private static final int EVENT_DISABLE_ALL = 0;

	/** The Constant EVENT_ENABLE_MAGNETIC_CARD. */
	private static final int EVENT_ENABLE_MAGNETIC_CARD = 0x40;

	/** The Constant CP_LATIN1. */
	private static final int CP_LATIN1 = 0;

	/** The Constant FONT_8X16. */
	private static final int FONT_8X16 = 1;

	/** The Constant INTERFACE_BLUETOOTH. */
	private static final int INTERFACE_BLUETOOTH = 0x00;

	/** The Constant KEY_HMK_IDX. */
	private static final int KEY_HMK_IDX = 0x00;

	/** The m cpuid. */
	private String mCPUID;

	/** The m display height. */
	private int mDisplayHeight;

	/** The m is reader a production device. */
	private boolean mProductionReader;

	/** The start listening event. */
	private boolean startListeningEvent = false;

	/** The wait for card lock. */
	private final Object waitForCardLock = new Object();

	/** The stop wait for card lock. */
	private final Object stopWaitForCardLock = new Object();

	/** The device info. */
	private static DeviceInfo deviceInfo;

	/** The instance. */
	private static BluepadHandler instance;

	/** The parser. */
	private BufferParser parser;

	/**
	 * Instantiates a new bluepad handler.
	 */
	protected BluepadHandler() {
		// Guards against a second instance; getInstance is the intended way in, and it only
		// constructs while instance is still null.
		Assert.assertTrue("Duplication of singleton instance", instance == null);
	}

	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public static synchronized BluepadHandler getInstance() {

		// Lazily creates the single instance under the class lock, and init runs before the field
		// is published, so callers never see an unprepared handler.
		if (instance == null) {
			BluepadHandler handler = new BluepadHandler();
			handler.init();
			instance = handler;
		}

		return instance;
	}

	/**
	 * Resets the listening flag and display height and builds the frame parser; the 64-pixel
	 * height later makes prepareDeviceForConnection open a four-row text window.
	 */
	protected void init() {

		startListeningEvent = false;
		mDisplayHeight = 64;
		mProductionReader = false;
		prepareParser();
	}

	/**
	 * Prepare parser.
	 */
	protected void prepareParser() {

		// Describes the same frame layout that executeCmd and didReceivedBTData decode by hand: a
		// 5-byte header starting with 0x3e, a big-endian data length at offsets 3 and 4, and one
		// trailing checksum byte.
		BufferParser parser = BufferParserBuilder.newBuilder().withHeader(5, (byte) 0x3e).withSuffix(1)
				.withDataLengthOffset(3).build();
		setParser(parser);
	}

	/**
	 * Gets the parser.
	 *
	 * @return the parser
	 */
	protected BufferParser getParser() {
		return parser;
	}

	/**
	 * Sets the parser.
	 *
	 * @param parser the new parser
	 */
	protected void setParser(BufferParser parser) {
		this.parser = parser;
	}

	@Override
	public boolean waitForCard() {

		// Serialises concurrent callers, so only one of them goes through the enable-events and
		// start-reader sequence.
		synchronized (waitForCardLock) {

			// A second call while already waiting reports success without sending anything to the
			// reader again.
			if (isWaitForCard()) {
				return true;
			}

			// The flag is set before the reader is armed so that a failure can go through
			// customWaitForCard(false), which only restores the keypad and event mask when the
			// flag was set.
			customWaitForCard(true);
			setCardReady(false, this);
			BaseLogger.i(TAG, "======================= waitForCard =======================");

			BaseLogger.i(TAG, "======================= Listen to event =======================");
			// Enables only the magnetic-card event bit (0x40); startListeningEvent is set after
			// this succeeds because didReceivedBTData forwards low-numbered events only while both
			// flags are true.
			if (sysSetListeningEvent(EVENT_ENABLE_MAGNETIC_CARD).getResponseError() != null) {
				customWaitForCard(false);
				raiseWaitForCardTimeOut();
				return false;
			} else {
				startListeningEvent = true;
			}

			BaseLogger.i(TAG, "======================= Called msStart =======================");
			// Sets the flag again before starting the stripe reader so that a failing msStart
			// still triggers the keypad and event cleanup in customWaitForCard.
			customWaitForCard(true);
			if (msStart().getResponseError() != null) {
				customWaitForCard(false);
				raiseWaitForCardTimeOut();
				return false;
			}
			// The keypad stays disabled for the whole wait; customWaitForCard(false) turns it back
			// on when the wait ends by swipe, cancel or timeout.
			ioKeyboardControl(false);
			return true;
		}
	}

	@Override
	public boolean cancelWaitForCard() {

		// Once a card has been read, cancelling is refused and the result is left intact.
		if (isCardReady()) {
			return false;
		}

		// Uses its own lock rather than waitForCardLock, so a cancel can proceed even while
		// waitForCard is holding that lock.
		synchronized (stopWaitForCardLock) {

			if (!isWaitForCard()) {
				return false;
			}

			// Clearing the flag first restores the keypad and disables events, and msStop then
			// halts the stripe reader; the method reports true even if msStop fails.
			customWaitForCard(false);
			msStop();
			return true;
		}
	}

	@Override
	public String getSerialNumber() {

		return readerSerialNumber;
	}

	@Override
	public void handleReaderEnterBackground() {
		// Going to the background drops the link completely; prepareDeviceForConnection has to
		// succeed again before the reader is usable.
		disconnectBlueToothDevice();
	}

	@Override
	public void setReaderWorkFlowState(BaseEnums.ReaderWorkFlowState workFlowState) {

		// Each state maps to one screen command; the screen commands are sent async, so the state
		// change does not wait for a reply, and unlisted states do nothing.
		switch (workFlowState) {
		case ReaderWorkFlowStateReady:
			ioInitScreen();
			break;
		case ReaderWorkFlowStateAuthorising:
			ioShowTransactionInProgress();
			break;
		case ReaderWorkFlowStateCancelled:
			ioShowTransactionCancelled();
			break;
		case ReaderWorkFlowStateSucceed:
			ioShowTransactionSuccess();
			break;
		case ReaderWorkFlowStateFailed:
			ioShowTransactionFailed();
			break;
		default:
			break;
		}
	}

	// ====================================================================================================================================
	// DeviceInfo
	// ====================================================================================================================================

	/**
	 * Gets the identification.
	 *
	 * @return the identification
	 */
	private DeviceInfo getIdentification() {

		// System command 0x36 with sub-code 0x09 asks for identification; any error yields null,
		// which prepareDeviceForConnection treats as a failed connection.
		BluePadCommand command = BluePadCommand.newCommand((byte) 0x36).setData((byte) 0x09);
		executeCmd(command);
		if (command.getResponseError() != null)
			return null;

		return DeviceInfo.parse(command.getResponseData());
	}

	// ====================================================================================================================================
	// Command Handling
	// ====================================================================================================================================

	/**
	 * Execute cmd.
	 *
	 * @param command the command
	 */
	protected synchronized void executeCmd(BluePadCommand command) {

		byte[] response;

		// Async commands pass a zero timeout to send instead of the command's own timeout value.
		if (command.isAsync()) {
			response = BluetoothAdapterHandler.getInstance().send(command.compile(), 0l);
		} else {
			response = BluetoothAdapterHandler.getInstance().send(command.compile(), command.getTimeout());
		}

		// No reply at all is recorded as status 0xff, the same value a checksum mismatch gets
		// below.
		if (response == null) {
			command.setStatus((byte) 0xff);
			return;
		}

		int len = response.length;
		int offset = 0;
		boolean received_response = false;
		// Walks frames that start with 0x3e; a reply buffer can hold event frames before the
		// command's own reply, and those must be stepped over.
		while (offset < len && response[offset] == 0x3e) {

			// Six bytes is the smallest frame, a 5-byte header plus the checksum with no data.
			if (len < offset + 6)
				break;

			// not a command response (event packet), skip its header, data and crc
			if (response[offset + 1] != 0x00) {
				// A non-zero type byte marks an event frame; it is skipped by its full size of 6 +
				// data length, e.g. 0x0004 bytes of data advances the offset by 10.
				offset += 6 + (((((int) response[offset + 3]) & 0xff) << 8) | (((int) response[offset + 4]) & 0xff));
				continue;
			}

			/* assume no padding ! */
			int data_len = ((((int) response[offset + 3]) & 0xff) << 8) | (((int) response[offset + 4]) & 0xff);
			// The declared data must fit in the buffer; if not, the loop still ends with
			// received_response true but leaves the status and data unset.
			boolean lenOK = (len >= offset + 5 + data_len + 1);
			boolean crcOK = false;

			if (lenOK) {

				int crc = 0;
				int i;
				// The checksum is the XOR of the 5 header bytes and all data bytes; a frame 3e 00
				// 00 00 00 with no data therefore needs 0x3e as its last byte.
				for (i = 0; i < (5 + data_len); i++)
					crc ^= ((int) response[offset + i]) & 0xff;

				// After the loop, i equals 5 + data_len, which is exactly the index of the
				// checksum byte.
				crcOK = (((int) response[offset + i]) & 0xff) == (crc & 0xff);

				// The reader's status byte at offset 2 is kept only when the checksum matches; a
				// corrupt frame is recorded as 0xff.
				command.setStatus(crcOK ? response[offset + 2] : (byte) 0xff);

				if (command.getResponseError() != null) {
					if (BaseLogger.checkLogEnabled()) {
						BaseLogger.i("Err",
								String.format("An error occured : %s [%d]", command.getResponseError().getMessage(),
										command.getResponseError().getErrorCode()));
					}
				}

				// Data is copied only from a valid, non-empty frame, so zero-length replies leave
				// the command's response data unset.
				if (crcOK && data_len > 0) {
					byte[] data = new byte[data_len];
					System.arraycopy(response, offset + 5, data, 0, data_len);
					command.setResponseData(data);
				}
			}

			// Only the first command reply frame is used, and any frames after it are ignored.
			received_response = true;
			break;
		}

		// Reached when the buffer held only event frames or did not start with 0x3e.
		if (!received_response) {
			command.setStatus((byte) 0xff);
			return;
		}
	}

	// ====================================================================================================================================
	// Events
	// ====================================================================================================================================

	/** The Constant EVENT_MAGNETIC_CARD. */
	private static final int EVENT_MAGNETIC_CARD = 6;

	/** The Constant EVENT_WAIT_FOR_CARD_TIMEOUT. */
	private static final int EVENT_WAIT_FOR_CARD_TIMEOUT = 0x49;

	/**
	 * Post event.
	 *
	 * @param event the event
	 * @param data  the data
	 */
	protected void postEvent(final int event, final byte[] data) {

		// Events run on a fresh thread, so the receive path returns at once and the handler's own
		// commands (card data fetch, cancel) do not run on the thread delivering Bluetooth data.
		Runnable runnable = new Runnable() {

			@Override
			public void run() {

				switch (event) {
				// Ending the wait first re-enables the keypad and clears the event mask, then the
				// swipe is announced and the card data is fetched with a separate command.
				case EVENT_MAGNETIC_CARD:
					BaseLogger.i(TAG, "EVENT_MAGNETIC_CARD triggered");
					customWaitForCard(false);
					raiseReceiveSwipe();
					magswipeDataReceived();
					break;

				// A reader-side timeout first cancels the wait, which stops the stripe reader, and
				// then reports the timeout.
				case EVENT_WAIT_FOR_CARD_TIMEOUT:
					BaseLogger.i(TAG, "BASE_EVENT_WAIT_FOR_CARD_TIMEOUT triggered");
					cancelWaitForCard();
					raiseWaitForCardTimeOut();
					break;

				default:
					break;
				}
			}
		};

		Thread thread = new Thread(runnable);
		thread.start();
	}

	// ====================================================================================================================================
	// Utils
	// ====================================================================================================================================

	/**
	 * Return display height.
	 *
	 * @return int display height of the reader.
	 */
	private int getDisplayHeight() {
		return mDisplayHeight;
	}

	/**
	 * Custom wait for card.
	 *
	 * @param waitForCard the wait for card
	 */
	private void customWaitForCard(boolean waitForCard) {

		// Acts only on the change from waiting to not waiting; the non-short-circuit & still
		// evaluates both sides, and the flag is written after the check so the old state decides.
		if (isWaitForCard() & !waitForCard) {
			startListeningEvent = false;
			ioKeyboardControl(true);
			sysSetListeningEvent(EVENT_DISABLE_ALL);
		}
		setIsWaitForCard(waitForCard);
	}

	/**
	 * Magswipe data received.
	 */
	private void magswipeDataReceived() {

		// Get real card data
		BaseLogger.i(TAG, "======================= Get MagSwipe Card data =======================");
		// Uses sub-code 0x12 under the 0x34 command with a 15-second timeout; an error here is
		// reported as a wait-for-card timeout.
		BluePadCommand command = msGetPlainCardData();
		if (command.getResponseError() != null) {
			raiseWaitForCardTimeOut();
			return;
		}
		// The first byte of the reply is dropped, and only the bytes after it are passed on as
		// stripe data.
		raiseReceiveMagStripeData(Arrays.copyOfRange(command.getResponseData(), 1, command.getResponseData().length));
	}

	// ====================================================================================================================================
	// Commands
	// ====================================================================================================================================

	/** The Constant COMMAND_MS_START. */
	private static final byte COMMAND_MS_START = 0x34;

	/**
	 * Ms start.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand msStart() {

		// Start, stop and plain-data requests all share command byte 0x34 and differ only by the
		// sub-code in the data: 0x01, 0x04 and 0x12.
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_MS_START).setData((byte) 0x01);
		executeCmd(command);

		return command;
	}

	/**
	 * Ms stop.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand msStop() {

		// Same command byte as msStart; sub-code 0x04 stops the read.
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_MS_START).setData((byte) 0x04);
		executeCmd(command);

		return command;
	}

	/**
	 * Ms get plain card data.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand msGetPlainCardData() {

		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// ByteArrayOutputStream.write(int) keeps only the low 8 bits, so every single-byte field
		// built this way is one byte.
		data.write(0x12);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_MS_START).setData(data.toByteArray())
				.setTimeout(15 * 1000);
		executeCmd(command);

		return command;
	}

	/** The Constant COMMAND_IO_CONTROL. */
	private static final byte COMMAND_IO_CONTROL = 0x35;

	// Keypad
	/**
	 * Io keyboard control.
	 *
	 * @param enable the enable
	 * @return the bluepad command
	 */
	private BluePadCommand ioKeyboardControl(boolean enable) {

		// IO_KEYBOARD_CTRL
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Sub-code 0x06 controls the keypad; the flag byte is inverted, so 0 enables and 1
		// disables.
		data.write(0x06);
		data.write(enable ? 0 : 1);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		executeCmd(command);

		return command;
	}

	// Graphic
	/**
	 * Io init screen.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioInitScreen() {

		// IO_INIT_SCREEN
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x23);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		// Screen commands are sent async with a zero timeout, which keeps workflow state changes
		// from blocking on a reply.
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	/**
	 * Io show insert and swipe card screen.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioShowInsertAndSwipeCardScreen() {

		// IO_SHOW_INSERT_AND_SWIPE_CARD_SCREEN
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x27);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	/**
	 * Io open text window.
	 *
	 * @param x the x
	 * @param y the y
	 * @param w the w
	 * @param h the h
	 * @param f the f
	 * @param e the e
	 * @return the bluepad command
	 */
	private BluePadCommand ioOpenTextWindow(int x, int y, int w, int h, int f, int e) {

		// IO_OPEN_TEXT_WINDOW
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Sub-code 0x05 followed by six one-byte fields in argument order; each int is cut to its
		// low 8 bits.
		data.write(0x05);
		data.write(x);
		data.write(y);
		data.write(w);
		data.write(h);
		data.write(f);
		data.write(e);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		executeCmd(command);

		return command;
	}

	/**
	 * Io show transaction in progress.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioShowTransactionInProgress() {

		// IO_SHOW_TRANSACTION_IN_PROGRESS
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x28);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	/**
	 * Io show transaction cancelled.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioShowTransactionCancelled() {

		// IO_SHOW_TRANSACTION_CANCELLED
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x29);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	/**
	 * Io show transaction success.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioShowTransactionSuccess() {

		// IO_SHOW_TRANSACTION_SUCCESS
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x2a);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	/**
	 * Io show transaction failed.
	 *
	 * @return the bluepad command
	 */
	private BluePadCommand ioShowTransactionFailed() {

		// IO_SHOW_TRANSACTION_FAILED
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x2b);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_IO_CONTROL).setData(data.toByteArray());
		command.setAsync(true);
		executeCmd(command);

		return command;
	}

	// ====================================================================================================================================

	/** The Constant COMMAND_SYS. */
	private static final byte COMMAND_SYS = 0x36;

	/**
	 * Sys set listening event.
	 *
	 * @param events the events
	 * @return the bluepad command
	 */
	private BluePadCommand sysSetListeningEvent(int events) {

		// SYS_SET_EVENT
		byte[] data = new byte[] { 0x10, 0, 0, 0, 0 };
		// The 32-bit event mask is sent little-endian after sub-code 0x10, so 0x40 becomes 10 40
		// 00 00 00 and 0 clears every event.
		data[1] = (byte) (events & 0xff);
		data[2] = (byte) ((events >> 8) & 0xff);
		data[3] = (byte) ((events >> 16) & 0xff);
		data[4] = (byte) ((events >> 24) & 0xff);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_SYS).setData(data);
		executeCmd(command);

		return command;
	}

	/**
	 * Sys set date.
	 *
	 * @param calendar the calendar
	 * @return the bluepad command
	 */
	private BluePadCommand sysSetDate(Calendar calendar) {

		// SYS_SET_DATETIME
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x02);
		// Year is sent as an offset from 2000 in one byte, and 1 is added to the month because
		// Calendar months start at 0.
		data.write(calendar.get(Calendar.YEAR) - 2000);
		data.write(calendar.get(Calendar.MONTH) + 1);
		data.write(calendar.get(Calendar.DATE));
		data.write(calendar.get(Calendar.HOUR_OF_DAY));
		data.write(calendar.get(Calendar.MINUTE));
		data.write(calendar.get(Calendar.SECOND));
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_SYS).setData(data.toByteArray());
		executeCmd(command);

		return command;
	}

	/**
	 * Sys reset interface.
	 *
	 * @param deviceInterface the device interface
	 * @return the bluepad command
	 */
	private BluePadCommand sysResetInterface(int deviceInterface) {

		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(0x11);
		data.write(deviceInterface);
		// Async with a 500 ms timeout; disconnectBlueToothDevice calls this before closing the
		// adapter link.
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_SYS).setData(data.toByteArray()).setAsync(true)
				.setTimeout(500);
		executeCmd(command);

		return command;
	}

	/**
	 * Sys handshake.
	 *
	 * @param input the input
	 * @return the bluepad command
	 */
	private BluePadCommand sysHandshake(byte[] input) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Payload is sub-code 0x6c followed by the 32 challenge bytes; the reader answers with the
		// digest that handshakeAndVerifyReaderApp checks.
		data.write(0x6c);
		try {
			data.write(input);
		} catch (IOException ignored) {
		}

		BluePadCommand command = BluePadCommand.newCommand(COMMAND_SYS).setData(data.toByteArray())
				.setTimeout(10 * 1000);
		executeCmd(command);

		return command;
	}

	/**
	 * Sys handshake with OTA update info.
	 *
	 * @param input                 the input
	 * @param targetOTAVersion      the target OTA version
	 * @param allowCrossClientUpdat the allow cross client update
	 * @return the bluepad command
	 */
	private BluePadCommand sysHandshakeWithOTAUpdateInfo(byte[] input, int targetOTAVersion,
			boolean allowCrossClientUpdat) {

		byte[] versionByte = new byte[4];
		versionByte[0] = (byte) ((targetOTAVersion >> 24) & 0xff);
		versionByte[1] = (byte) ((targetOTAVersion >> 16) & 0xff);
		versionByte[2] = (byte) ((targetOTAVersion >> 8) & 0xff);
		versionByte[3] = (byte) ((targetOTAVersion) & 0xff);

		BaseLogger.i(TAG, "targetOTAVersionPaddedInt = " + targetOTAVersion + "  versionByte : "
				+ BaseUtils.arrayToHexString(versionByte) + "\nisAllowCrossClientUpdate : "
				+ (allowCrossClientUpdat ? "YES" : "NO"));

		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Payload is 0x6c, the 32 challenge bytes, 4 version bytes and 1 flag byte, 38 bytes in
		// all.
		data.write(0x6c);
		try {
			data.write(input);
			data.write(versionByte);
			data.write(allowCrossClientUpdat ? (byte) 0x01 : (byte) 0x00);
		} catch (IOException ignored) {
		}

		BluePadCommand command = BluePadCommand.newCommand(COMMAND_SYS).setData(data.toByteArray())
				.setTimeout(10 * 1000);
		executeCmd(command);

		return command;
	}

	// ====================================================================================================================================
	// Public methods
	// ====================================================================================================================================

	@Override
	public boolean didReceivedBTData(byte[] buffer, boolean useThread) {

		boolean shouldParsePacket = false;

		// Anything shorter than the 6-byte minimum frame is not processed and returns false.
		if (buffer == null || buffer.length < 6)
			return shouldParsePacket;

		int len = buffer.length;
		int index_offset;
		// Only the frame at offset 0 is examined; every path leaves the loop after the first
		// iteration.
		for (index_offset = 0; index_offset < len; index_offset++) {
			if (buffer[index_offset] != 0x3e)
				break;
			if (len < index_offset + 6)
				break;

			// Data length is big-endian at offsets 3 and 4, the same layout that executeCmd reads.
			int data_len = ((((int) buffer[index_offset + 3]) & 0xff) << 8)
					| (((int) buffer[index_offset + 4]) & 0xff);
			// True here means the whole frame is in the buffer; it is then narrowed by the
			// checksum and frame type.
			shouldParsePacket = (len >= index_offset + 5 + data_len + 1);
			boolean crcOK = false;

			if (shouldParsePacket) {
				int crc = 0;
				int peripheral_crc;
				// Same XOR checksum as executeCmd; after the loop peripheral_crc holds the
				// checksum index 5 + data_len, and it is then reused to hold the received byte for
				// logging.
				for (peripheral_crc = 0; peripheral_crc < (5 + data_len); peripheral_crc++)
					crc ^= ((int) buffer[index_offset + peripheral_crc]) & 0xff;
				crcOK = (((int) buffer[index_offset + peripheral_crc]) & 0xff) == (crc & 0xff);
				shouldParsePacket = crcOK;

				peripheral_crc = buffer[index_offset + peripheral_crc] & 0xff;
				BaseLogger.i(TAG, "app receive result = " + (crcOK ? "YES" : "NO") + ", buffer[offset + i] = "
						+ peripheral_crc + ", crc = " + crc);

				// A valid event frame (type byte non-zero) is consumed here and never returned as
				// a packet to parse; true is returned only for valid type-0 replies.
				if (crcOK && ((buffer[index_offset + 1] & 0xff) > 0)) {
					shouldParsePacket = false;
					// Types at or above 0x40, such as the 0x49 timeout, are always posted; lower
					// ones, such as swipe type 6, only while waitForCard has armed listening.
					if ((isWaitForCard() && startListeningEvent) || ((buffer[index_offset + 1] & 0xff) >= 0x40)) {
						BaseLogger.i(TAG, "Raise event!!");
						byte[] data = null;
						if (data_len > 0) {
							data = new byte[data_len];
							System.arraycopy(buffer, index_offset + 5, data, 0, data_len);
						}
						postEvent((int) buffer[index_offset + 1] & 0xff, data);

					}
				}
			}
			// Leaves after the first frame regardless of outcome.
			break;
		}
		return shouldParsePacket;

	}

	@Override
	public int performHandshakeWithDevice(BluetoothAdapterHandler adapterHandler) {
		// Returns 0 on success and -1 on any failure, passed straight from
		// prepareDeviceForConnection.
		return prepareDeviceForConnection();
	}

	@Override
	public void disconnectBlueToothDevice() {

		// Clears the wait first so the reader's keypad and events are restored while the link is
		// still up.
		customWaitForCard(false);
		// The reader-side interface is reset before the adapter link is closed, so the command can
		// still be sent.
		sysResetInterface(INTERFACE_BLUETOOTH);

		final BluetoothAdapterHandler handler = BluetoothAdapterHandler.getInstance();
		handler.disconnectBlueToothDevice();
	}

	@Override
	public BufferParser getBufferParser() {

		return parser;
	}

	/**
	 * Setup communication interface w/ BT device.
	 *
	 * @return 0 if success otherwise -1
	 */
	private synchronized int prepareDeviceForConnection() {

		// Stored in the static field because handshakeAndVerifyReaderApp reads the application
		// version from it; identification must succeed before the handshake can run.
		deviceInfo = getIdentification();
		if (deviceInfo == null) {
			return -1;
		}

		mCPUID = deviceInfo.getCPUSerialNumber();
		readerSerialNumber = deviceInfo.getDeviceSerialNumber();
		if (readerSerialNumber == null) {
			return -1;
		}

		// A failed handshake aborts setup before any screen, clock or key command is sent.
		if (!handshakeAndVerifyReaderApp()) {
			return -1;
		}

		// From here on, failures of individual commands are not checked, and setup still returns
		// 0.
		setReaderWorkFlowState(BaseEnums.ReaderWorkFlowState.ReaderWorkFlowStateReady);
		// The 8x16 font gives one text row per 16 pixels, so 64 pixels opens 4 rows and 32 or
		// fewer opens 2, each 16 characters wide.
		if (getDisplayHeight() > 32) {
			ioOpenTextWindow(0, 0, 16, 4, FONT_8X16, CP_LATIN1);
		} else {
			ioOpenTextWindow(0, 0, 16, 2, FONT_8X16, CP_LATIN1);
		}
		// Sets the reader clock to this device's local time.
		sysSetDate(Calendar.getInstance());

		mProductionReader = false;
		// The reader counts as a production device only when the key check value for key index 0
		// is readable, longer than 3 bytes, and differs in its first three bytes from
		// BLUEPAD_DEV_HMK_KCV; errors or a match leave it false.
		BluePadCommand command = cryptoGetKCV(KEY_HMK_IDX);
		if (command.getResponseError() == null && command.getResponseData() != null
				&& command.getResponseData().length > 3) {
			BaseLogger.i(TAG, "Trying to calculate is production reader : "
					+ BaseUtils.arrayToHexString(command.getResponseData()));
			int idx = 0;
			// Compares only as many bytes as the constant holds, three, and stops at the first
			// difference.
			for (byte hex : BLUEPAD_DEV_HMK_KCV) {
				if (hex != command.getResponseData()[idx++]) {
					mProductionReader = true;
					break;
				}
			}
		}
		BaseLogger.i(TAG, "Is Production Reader : " + (mProductionReader ? "true" : "false"));

		return 0;
	}

	/**
	 * Handshake and verify reader app.
	 *
	 * @return true if success, false otherwise.
	 */
	private boolean handshakeAndVerifyReaderApp() {
		// whitelisted versions skip the handshake
		for (String item : BLUEPAD_VERSION_WHITELIST) {
			// A listed version string returns success straight away without sending any challenge.
			if (item.equals(deviceInfo.getApplicationVersion()))
				return true;
		}
		// A fresh 32-byte challenge is used for each handshake, and it forms the first half of the
		// hashed input.
		byte[] randomSourceBytes = SecurityHandler.generateRandomBytes(32);

		BluePadCommand command;
		int currentDeviceApplicationVersion = getVersionNumInPaddedFormat(deviceInfo.getApplicationVersion());
		if (currentDeviceApplicationVersion >= getVersionNumInPaddedFormat("3.3.0.0")) {
			BaseLogger.i(TAG, "BP50 current version above 3.3.0.0  , send extra info during handshake...");
			command = sysHandshakeWithOTAUpdateInfo(randomSourceBytes, getVersionNumInPaddedFormat("5.0.0.6"), false);
		} else {
			command = sysHandshake(randomSourceBytes);
		}

		if (command == null || command.getResponseError() != null)
			return false;

		// 64 bytes holds the 32 random bytes followed by the 32 salt bytes.
		byte[] joinedArray = new byte[64];
		System.arraycopy(randomSourceBytes, 0, joinedArray, 0, randomSourceBytes.length);
		System.arraycopy(BLUEPAD_SALT, 0, joinedArray, randomSourceBytes.length, BLUEPAD_SALT.length); // bytes 32-63
		// Inverts bytes 3, 11, 19, 27, 35, 43, 51 and 59, eight bytes in all, before hashing.
		int idx = 3; // skip 3 bytes
		do {
			joinedArray[idx] ^= 0xff; // invert
			idx += 8;
		} while (idx < 64);

		// The reader is accepted only when its reply equals the SHA-256 digest of this transformed
		// buffer.
		byte[] result = SecurityHandler.processSHA256Hashing(joinedArray);

		if (BaseLogger.checkLogEnabled()) {
			BaseLogger.i(TAG, "mobile calculated : " + BaseUtils.arrayToHexString(command.getResponseData()));
			BaseLogger.i(TAG, "SHA256 calculated : " + BaseUtils.arrayToHexString(result));
		}
		// Arrays.equals returns false for a null or wrong-length reply, so a handshake without
		// response data fails.
		return Arrays.equals(result, command.getResponseData());
	}

	/**
	 * Gets the version num in padded format.
	 *
	 * @param versionString the version string
	 * @return the version num in padded format
	 */
	private int getVersionNumInPaddedFormat(String versionString) {
		String[] versionPart = versionString.split("\\.");
		// example "1.2.0.0".split("\\.")
		int result = 0;
		// Any string that does not have exactly four dot-separated parts yields 0; non-numeric
		// parts make Integer.valueOf throw NumberFormatException.
		if (!(versionPart.length > 0 && versionPart.length == 4)) {
			return result;
		}
		result += Integer.valueOf(versionPart[0]) * 1000000;
		result += Integer.valueOf(versionPart[1]) * 10000;
		result += Integer.valueOf(versionPart[2]) * 100;
		result += Integer.valueOf(versionPart[3]);
		return result;

	}

	// ====================================================================================================================================

	/** The Constant COMMAND_CRYPTO. */
	private static final byte COMMAND_CRYPTO = 0x31;

	/**
	 * Crypto get KCV.
	 *
	 * @param key_index the key index
	 * @return the bluepad command
	 */
	private BluePadCommand cryptoGetKCV(int key_index) {
		// Sub-code 0x0e followed by the key index as one byte, sent under crypto command 0x31.
		ByteArrayOutputStream data = new ByteArrayOutputStream(2);
		data.write(0x0e);
		data.write(key_index);
		BluePadCommand command = BluePadCommand.newCommand(COMMAND_CRYPTO).setData(data.toByteArray());
		executeCmd(command);

		return command;
	}

}
