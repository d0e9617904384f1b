/*
 * Connects a payment app with the apps that call it. A request arrives either as a URL query, read
 * as plain text and checked with a salted SHA-256 hash, or as intent extras whose names and values
 * all pass through performEncryption. The reply goes back over the same kind of channel. The
 * static isWebPayment and isHTTPS flags are set by processRequestThirdPartyIntegration and read
 * later by responseThirdPartyIntegration and compileResponseURI, so a request must be processed
 * before its response is sent. On the calling side, requestMPOSIntegration builds an encrypted
 * launch intent with a signing digest and starts it, and processResponseMPOSIntegration decodes
 * the reply. The lazily created singleton also holds a shared queue of description objects and
 * forwards reader and printer calls to ThirdPartyReaderHandler, relaying its callbacks to an
 * optional Bluetooth delegate.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.MessageProcessEngine.MessageProcessException;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.MessageProcessEngine.ServiceMessageHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Security.SecurityHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.Reader.ThirdPartyReaderHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.Reader.ThirdPartyReaderHandlerDelegate;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyDescriptionListVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyDescriptionVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyEppPackageVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyPrintLineVO;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyRecurringPaymentVO;

/**
 * Class to handle request/response from different VO object class structures:

 * ThirdPartyIntegrationRequestVO:
 ThirdPartyPrintLineVO:
 ThirdPartyIntegrationResponseVO:

 * Example usage
 * to receive request in the activity class
 * ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO = processRequestThirdPartyIntegration (this);

 * to send back response to third party app, using:
 * responseThirdPartyIntegration (getApplicationContext(), thirdPartyIntegrationResponseVO);
 *
 */

public final class ThirdPartyIntegration implements ThirdPartyReaderHandlerDelegate {

	/**
	 * Single shared instance, created by the first getInstance call; the constructor asserts it is
	 * still null, so only getInstance may build one.
	 */
	private static ThirdPartyIntegration instance = null;

	/**
	 * Set true when processRequestThirdPartyIntegration accepts a URL request and false when it
	 * accepts an extras request; responseThirdPartyIntegration reads it to choose between a
	 * browsable URI and an explicit app intent. Being static, it reflects only the most recent
	 * accepted request.
	 */
	private static boolean isWebPayment = false;
	/**
	 * Chooses https over http in compileResponseURI; reset to false at the start of each accepted
	 * URL or extras request, and set true only by a URL request carrying isHTTPS=TRUE.
	 */
	private static boolean isHTTPS = false;

	/**
	 * Tag for BaseLogger entries, including the hash comparison and the web payment status line.
	 */
	private static final String LOG_TAG = "SSMobileThirdPartyIntegration";

	////////////////////////////////////////////////////////////////////////////////////////////////

	public interface ThirdPartyIntegrationDelegate {
		/**
		 * Callbacks around launching the receiving app; within this class launchAppWithIntent
		 * calls only the failure method.
		 */
		void thirdPartyIntegrationReceiverAppWillLaunch ();
		/**
		 * Receives the exception that startActivity threw; the launch is not retried.
		 */
		void thirdPartyIntegrationReceiverAppDidLaunchFailed (Exception launchFailException);
	}

	/**
	 * Receives reader and printer events relayed by the ThirdPartyReaderHandlerDelegate methods
	 * below; each relay is skipped while no delegate is set.
	 */
	public interface ThirdPartyBluetoothPrinterIntegrationDelegate {
		void readerConnected ();
		void readerDisconnected ();
		void readerConnectInProgress ();
		void readerConnectionFailed ();
		void printerFinishedPrinting (ThirdPartyPrintLineVO.ThirdPartyPrintingStatus status);
		/**
		 * Carries a transaction status result, relayed from readerGotTransactionResult.
		 */
		void readerGotTransactionStatus (ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO);
	}

	/**
	 * Held on the singleton and set through the static setDelegate; consulted only when a launch
	 * fails.
	 */
	private ThirdPartyIntegrationDelegate delegate = null;
	/**
	 * Target for relayed reader events; while null, those events are dropped.
	 */
	private ThirdPartyBluetoothPrinterIntegrationDelegate btDelegate = null;
	/**
	 * Descriptions queued by thirdPartyIntegrationRequestAddDescription for the next
	 * requestMPOSIntegration call. It is null until getInstance first runs and is emptied by
	 * concludeAllDataAndLaunchApp just before launch. Whether it is empty decides between the
	 * plain string and the JSON description formats.
	 */
	private static List<ThirdPartyDescriptionVO> arrThirdPartyDescriptionVO;

	////////////////////////////////////////////////////////////////////////////////////////////////

	private ThirdPartyIntegration () {
		// Guards against a second construction; with JUnit's Assert a failure throws
		// AssertionFailedError.
		Assert.assertTrue ("Duplication of singleton instance", instance == null);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static void setDelegate (ThirdPartyIntegrationDelegate thirdPartyIntegrationDelegate) {
		// Goes through getInstance, so the singleton and the description list exist before the
		// delegate is stored.
		ThirdPartyIntegration.getInstance ().delegate = thirdPartyIntegrationDelegate;
	}

	public static void setBluetoothDelegate (ThirdPartyBluetoothPrinterIntegrationDelegate btDelegate) { ThirdPartyIntegration.getInstance ().btDelegate = btDelegate; }

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static ThirdPartyIntegration getInstance () {
		// Lazy creation also allocates the shared description list, so any static code that
		// touches that list must run after the first getInstance call.
		if (instance == null)	{
			instance = new ThirdPartyIntegration ();
			arrThirdPartyDescriptionVO = new ArrayList<ThirdPartyDescriptionVO> ();
		}
		return instance;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static final String getSSMobileThirdPartyIntegrationVersion () {
		return BaseUtils.getLibVersion ();
	}

	/**
	 * Appends without any null or duplicate check. A non-empty queue makes the next request send
	 * descriptions as double-encrypted JSON instead of the request's key/value map.
	 */
	public final void thirdPartyIntegrationRequestAddDescription (ThirdPartyDescriptionVO thirdPartyDescriptionVO) {
		arrThirdPartyDescriptionVO.add (thirdPartyDescriptionVO);
	}

	public static final void checkDeviceRooted() throws Exception
	{
		// Clears the stack trace before rethrowing, so callers get the original exception type and
		// message but no frames from inside the library.
		try {
			BaseUtils.checkDeviceRooted ();
		} catch (Exception e) {
			e.setStackTrace (new StackTraceElement[0]);
			throw e;
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static final void requestMPOSIntegration(Context ctx, ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO) throws MessageProcessException {
		// A null request does nothing: there is no launch and no error response. Otherwise the
		// steps run in order: encrypted header extras, signing digest, description extras, then
		// launch.
		if (thirdPartyIntegrationRequestVO != null) {
			try {
				// Launch intent for the installed package whose name is held in mposUrl; the
				// package manager returns null when that package has no launchable activity.
				Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(thirdPartyIntegrationRequestVO.getMposUrl());
				prepareMPOSIntegrationHeaderForRequest (thirdPartyIntegrationRequestVO, intent);
				prepareThirdPartyAppSigningForRequest (intent, ctx);
				// The description list exists by now because the earlier steps call getInstance.
				// An empty list selects the key/value string built from getItemDescriptionHashMap;
				// any queued objects select the JSON form.
				String thirdPartyDescription = arrThirdPartyDescriptionVO.isEmpty () ? requestUsingStringForDescriptionWithRequest (thirdPartyIntegrationRequestVO, intent) : requestUsingArrayOfObjectsForDescriptionWithRequest (thirdPartyIntegrationRequestVO, intent);
				concludeAllDataAndLaunchApp (ctx, thirdPartyIntegrationRequestVO, intent, thirdPartyDescription);
			} catch (Exception e) {
				// Any exception in the steps above is reported back as status 9992 through
				// responseThirdPartyIntegration. That call routes by isWebPayment as left by the
				// last processed request.
				e.printStackTrace ();
				ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO = new ThirdPartyIntegrationResponseVO ();
				// The error reply targets the return intent name and return URL taken from the
				// failed request.
				thirdPartyIntegrationResponseVO.setThirdPartyAppIntentName (thirdPartyIntegrationRequestVO.getReturnIntentName ());
				thirdPartyIntegrationResponseVO.setThirdPartyUrl (thirdPartyIntegrationRequestVO.getReturnUrl ());
				thirdPartyIntegrationResponseVO.setStatusCode ("9992");
				// The message embeds the code, ending in "contact support (9992)".
				thirdPartyIntegrationResponseVO.setStatusMessage ("Configuration error. If issue persists contact support (" + thirdPartyIntegrationResponseVO.getStatusCode () + ")");
				responseThirdPartyIntegration (ctx, thirdPartyIntegrationResponseVO);
			}
		}
	}

	/**
	 * Writes each request field as an extra whose name and value both pass through
	 * performEncryption. A null or empty field encrypts to null and is stored as an empty string
	 * by checkIfHashMapValueIsNull, which the receiver's performDecryption turns back into null.
	 * Enum fields go through String.valueOf, so a null enum is sent as the encrypted text null,
	 * which the receiver's null-text checks treat as absent.
	 */
	private static final void prepareMPOSIntegrationHeaderForRequest (ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO, Intent intent) {
		if (intent == null) {
			intent = new Intent ();
		}

		// Marker extra that processRequestThirdPartyIntegration requires before it reads any other
		// extra.
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("thirdPartyRequest"), ThirdPartyIntegration.getInstance ().performEncryption ("TRUE"));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("url"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getReturnUrl ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getDeveloperId ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("status_url"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getStatusUrl ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("currency"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getCurrency ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("amount"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getAmount ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("cust_email"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getCustomerEmail ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("cust_mobile"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getCustomerMobileNo ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("return_intent_name"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getReturnIntentName ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("auth_token"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getAuthToken ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("transaction_token"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getTransactionToken ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("third_party_user_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getThirdPartyUserID ())));
		// Action type, integration type and separator are converted with String.valueOf; the
		// receiver ignores the text null for each of them and falls back to its defaults.
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("action_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getActionType ()))));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("integration_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getIntegrationType ()))));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("value_separator"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getValueSeparator ()))));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("transaction_unique_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getTransactionUniqueID ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("transaction_reader_sn"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getTransactionReaderSN ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("uuid"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getUuid ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("reference_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getReferenceNo ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("refund_reference_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getRefundReferenceNo ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("qr_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationRequestVO.getQrID ())));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("qr_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getQRType ()))));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("nfc_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getNFCType ()))));
		// The receiver parses these with Long.parseLong and Integer.parseInt, so the text sent
		// must be digits or the receiver throws NumberFormatException.
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("timeout"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getTimeout ()))));
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("return_timeout"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationRequestVO.getReturnTimeout ()))));
		// Recurring payment details travel as JSON compiled by ServiceMessageHandler and encrypted
		// once; the extra is left out entirely when there are none.
		if (thirdPartyIntegrationRequestVO.getThirdPartyRecurringPaymentVO () != null) {
			String recurringVOJsonString = ServiceMessageHandler.getInstance ().requestCompileJSONForObject (thirdPartyIntegrationRequestVO.getThirdPartyRecurringPaymentVO ());
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("recurring_payment_vo"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (recurringVOJsonString)));
		}

		// Custom fields are joined as key?value pairs separated by |, e.g. {ref=A1, shop=7} gives
		// ref?A1|shop?7. The receiver splits on the same two characters, so a key or value
		// containing ? or | is dropped or split wrongly on arrival.
		if (thirdPartyIntegrationRequestVO.getCustomField() != null && thirdPartyIntegrationRequestVO.getCustomField().size() > 0) {
			String customField = ThirdPartyIntegration.getInstance().concatenateHashMapKeyValueIntoString(thirdPartyIntegrationRequestVO.getCustomField(), "?", "|");
			String encryptedCustomField = ThirdPartyIntegration.getInstance().performEncryption(customField);
			intent.putExtra(ThirdPartyIntegration.getInstance().performEncryption("custom_field"), ThirdPartyIntegration.getInstance().checkIfHashMapValueIsNull(encryptedCustomField));
		}

		// Flags are sent only when true, as encrypted TRUE; the receiver compares with TRUE
		// ignoring case, so a missing extra counts as not set.
		if (thirdPartyIntegrationRequestVO.isMposAutoLogout ()) {
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("mpos_auto_logout"), ThirdPartyIntegration.getInstance ().performEncryption ("TRUE"));
		}

		if(thirdPartyIntegrationRequestVO.isHTTPS())
		{
			intent.putExtra(ThirdPartyIntegration.getInstance().performEncryption("isHTTPS"), ThirdPartyIntegration.getInstance().performEncryption("TRUE"));
		}

		if (thirdPartyIntegrationRequestVO.isThirdPartyVoidPayment()) {
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("is_void_payment"), ThirdPartyIntegration.getInstance ().performEncryption ("TRUE"));
		}
	}

	/**
	 * Hashes every signing certificate of this app, in the order the package manager lists them,
	 * into one SHA-256 digest. It hex-encodes the digest with BaseUtils.byte2hex and sends it as
	 * signature, with the package name as bundle_id. If the package lookup or the digest algorithm
	 * fails, both extras are left out and the request still goes out.
	 */
	private static final void prepareThirdPartyAppSigningForRequest (Intent intent, Context ctx) {
		try {
			PackageInfo pInfo = ctx.getPackageManager().getPackageInfo (ctx.getPackageName(), PackageManager.GET_SIGNATURES);
			MessageDigest md = MessageDigest.getInstance ("SHA-256");
			for (Signature signature: pInfo.signatures) {
				md.update (signature.toByteArray ());
			}
			byte digest[] = md.digest ();
			String digestString = BaseUtils.byte2hex (digest);
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("signature"),ThirdPartyIntegration.getInstance().performEncryption(digestString));
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("bundle_id"),ThirdPartyIntegration.getInstance().performEncryption(ctx.getPackageName()));
		} catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
		}
	}

	/**
	 * Flags the plain format with is_array_of_objects=FALSE and sends the description map as
	 * key:value pairs joined by |, encrypted once, e.g. {Item=Tea, Qty=2} becomes Item:Tea|Qty:2.
	 * A null or empty map yields null, which is stored as an empty string. The returned value is
	 * the encrypted text.
	 */
	private static final String requestUsingStringForDescriptionWithRequest (ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO, Intent intent) {
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("is_array_of_objects"), ThirdPartyIntegration.getInstance ().performEncryption ("FALSE"));
		String dscp = ThirdPartyIntegration.getInstance ().concatenateHashMapKeyValueIntoString (thirdPartyIntegrationRequestVO.getItemDescriptionHashMap (), ":", "|");
		dscp = ThirdPartyIntegration.getInstance ().performEncryption (dscp);
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("dscp"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (dscp));
		return dscp;
	}

	/**
	 * Flags the object format with TRUE, copies the queued description list into the request,
	 * compiles it as a ThirdPartyDescriptionListVO JSON document and encrypts it twice. Returns
	 * null and sends no dscp extra if the list is empty; the caller chooses this branch only for a
	 * non-empty queue.
	 */
	private static final String requestUsingArrayOfObjectsForDescriptionWithRequest (ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO, Intent intent) throws MessageProcessException {
		String descriptionString = null;
		intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("is_array_of_objects"), ThirdPartyIntegration.getInstance ().performEncryption ("TRUE"));
		thirdPartyIntegrationRequestVO.setItemDescriptionArray (arrThirdPartyDescriptionVO);
		if (thirdPartyIntegrationRequestVO.getItemDescriptionArray () != null && thirdPartyIntegrationRequestVO.getItemDescriptionArray ().size () > 0) {
			ThirdPartyDescriptionListVO thirdPartyDescriptionListVO = new ThirdPartyDescriptionListVO ();
			thirdPartyDescriptionListVO.setArrThirdPartyDescriptionList (thirdPartyIntegrationRequestVO.getItemDescriptionArray ());
			descriptionString = ServiceMessageHandler.getInstance ().requestCompileJSONForObject (thirdPartyDescriptionListVO);
			// Two layers: the outer one matches the decryption applied to every extra, and the
			// inner one matches the extra performDecryption the receiver applies to dscp when
			// is_array_of_objects is TRUE.
			descriptionString = ThirdPartyIntegration.getInstance ().performEncryption (ThirdPartyIntegration.getInstance ().performEncryption (descriptionString));
			intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("dscp"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (descriptionString));
		}
		return descriptionString;
	}

	/**
	 * Marks the intent as a launcher view that starts in a new task and clears activities above an
	 * existing instance. NEW_TASK lets startActivity work from a non-activity context such as the
	 * application context.
	 */
	private static final void concludeAllDataAndLaunchApp (Context ctx, ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO, Intent intent, String thirdPartyDescription) {
		intent.setAction (Intent.ACTION_VIEW);
		intent.addCategory (Intent.CATEGORY_LAUNCHER);
		intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The queue is emptied before the launch attempt, whether or not it succeeds, so
		// descriptions added for this request do not carry into the next one once this point is
		// reached.
		arrThirdPartyDescriptionVO.clear ();
		ThirdPartyIntegration.getInstance ().launchAppWithIntent  (ctx, intent);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static final ThirdPartyIntegrationResponseVO processResponseMPOSIntegration (Activity activity) {
		// Reads a reply delivered as encrypted extras on the activity's current intent. Returns
		// null for a null activity, an intent without extras, or one lacking the decrypted
		// thirdPartyResponse marker. Otherwise it returns a filled response and strips the known
		// extras from the intent.
		ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO = null;
		if (activity != null) {
			Intent intent = activity.getIntent ();
			Bundle bundle = intent.getExtras ();

			if (bundle != null) {
				// Both names and values are decrypted, so lookups below use plain names such as
				// status or card_no; Bundle.getString yields null for non-string extras.
				LinkedHashMap <String, String> keyValueHashMap = ThirdPartyIntegration.getInstance ().mapEncryptedIntentExtrasToDecryptedHashMap (bundle);
				if (keyValueHashMap != null && keyValueHashMap.get ("thirdPartyResponse") != null) {
					thirdPartyIntegrationResponseVO = new ThirdPartyIntegrationResponseVO ();
					thirdPartyIntegrationResponseVO.setStatusCode (keyValueHashMap.get ("status"));
					thirdPartyIntegrationResponseVO.setStatusMessage (keyValueHashMap.get ("status_msg"));
					thirdPartyIntegrationResponseVO.setCurrency (keyValueHashMap.get ("currency"));
					thirdPartyIntegrationResponseVO.setApprovalCode (keyValueHashMap.get ("approval_code"));
					thirdPartyIntegrationResponseVO.setTransactionID (keyValueHashMap.get ("trans_id"));
					thirdPartyIntegrationResponseVO.setAmount (keyValueHashMap.get ("amount"));
					thirdPartyIntegrationResponseVO.setTransactionRequestID (keyValueHashMap.get ("trans_request_id"));
					thirdPartyIntegrationResponseVO.setTransactionDetailID (keyValueHashMap.get ("trans_detail_id"));
					thirdPartyIntegrationResponseVO.setApplicationLabel (keyValueHashMap.get ("app_label"));
					thirdPartyIntegrationResponseVO.setTraceNo (keyValueHashMap.get ("trace_no"));
					thirdPartyIntegrationResponseVO.setCardNo (keyValueHashMap.get ("card_no"));
					thirdPartyIntegrationResponseVO.setCardType (keyValueHashMap.get ("card_type"));
					thirdPartyIntegrationResponseVO.setCardHolderName (keyValueHashMap.get ("card_holder"));
					thirdPartyIntegrationResponseVO.setTransactionUniqueID(keyValueHashMap.get ("transaction_unique_id"));
					thirdPartyIntegrationResponseVO.setTransactionReaderSN(keyValueHashMap.get ("transaction_reader_sn"));
					thirdPartyIntegrationResponseVO.setUuid(keyValueHashMap.get ("uuid"));
					thirdPartyIntegrationResponseVO.setReferenceNo(keyValueHashMap.get ("reference_no"));
					thirdPartyIntegrationResponseVO.setRefundReferenceNo (keyValueHashMap.get ("refund_reference_no"));
					thirdPartyIntegrationResponseVO.setQrID (keyValueHashMap.get ("qr_id"));
					thirdPartyIntegrationResponseVO.setQrOriID (keyValueHashMap.get ("qr_ori_id"));
					thirdPartyIntegrationResponseVO.setRppID (keyValueHashMap.get ("rpp_id"));
					thirdPartyIntegrationResponseVO.setRppOriID (keyValueHashMap.get ("rpp_ori_id"));

					String qrTypeValue = keyValueHashMap.get ("qr_type");
					// An absent value, empty text or the word null leaves the type null. Any other
					// text must be an exact constant name, or valueOf throws
					// IllegalArgumentException out of this method.
					if (qrTypeValue != null && qrTypeValue.length() > 0 && !qrTypeValue.equalsIgnoreCase("null")) {
						thirdPartyIntegrationResponseVO.setQRType(ThirdPartyIntegrationRequestVO.QRType.valueOf(qrTypeValue));
					}else{
						thirdPartyIntegrationResponseVO.setQRType(null);
					}

					String nfcTypeValue = keyValueHashMap.get("nfc_type");
					if (nfcTypeValue != null && nfcTypeValue.length() > 0 && !nfcTypeValue.equalsIgnoreCase("null")) {
						thirdPartyIntegrationResponseVO.setNFCType(ThirdPartyIntegrationRequestVO.NFCType.valueOf(nfcTypeValue));
					}else{
						thirdPartyIntegrationResponseVO.setNFCType(null);
					}

					// Parsed only when present and non-empty; non-numeric text throws
					// NumberFormatException, while absence leaves the VO's default untouched.
					String timeout = keyValueHashMap.get("timeout");
					if (timeout != null && timeout.length() > 0) {
						thirdPartyIntegrationResponseVO.setTimeout(Long.parseLong(timeout));
					}

					String rtimeout = keyValueHashMap.get("return_timeout");
					if (rtimeout != null && rtimeout.length() > 0) {
						thirdPartyIntegrationResponseVO.setReturnTimeout(Integer.parseInt(rtimeout));
					}

					// Embedded objects arrive as JSON and are parsed by ServiceMessageHandler into
					// freshly created VOs; an absent key leaves the field unset.
					if (keyValueHashMap.get("recurring_payment_vo") != null) {
						ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO = new ThirdPartyRecurringPaymentVO();
						ServiceMessageHandler.getInstance().responseParseJSONToObject(thirdPartyRecurringPaymentVO, keyValueHashMap.get("recurring_payment_vo"));
						thirdPartyIntegrationResponseVO.setThirdPartyRecurringPaymentVO(thirdPartyRecurringPaymentVO);
					}
					if (keyValueHashMap.get("installment_payment_vo") != null) {
						ThirdPartyEppPackageVO thirdPartyEppPackageVO = new ThirdPartyEppPackageVO();
						ServiceMessageHandler.getInstance().responseParseJSONToObject(thirdPartyEppPackageVO, keyValueHashMap.get("installment_payment_vo"));
						thirdPartyIntegrationResponseVO.setThirdPartyEppPackageVO(thirdPartyEppPackageVO);
					}

					// The reply uses response_action_type rather than action_type. Absent or null
					// text maps to ActionTypeUndefined instead of null, and an unknown name throws
					// here rather than setting an error code as the request path does.
					String actionType = keyValueHashMap.get ("response_action_type");
					if (actionType != null && actionType.length() > 0 && !actionType.equalsIgnoreCase("null")) {
						thirdPartyIntegrationResponseVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.valueOf (actionType));
					} else {
						thirdPartyIntegrationResponseVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined);
					}

					String customFieldValues = keyValueHashMap.get ("custom_field");
					// Splits key?value pairs on | using regex-escaped delimiters, since both
					// characters are regex metacharacters. Null or empty text yields a null map,
					// and pairs without exactly one ? are dropped.
					LinkedHashMap<String, String> customFieldHashMap = getInstance ().getHashMapKeyValueFromString (customFieldValues, "\\?", "\\|");
					thirdPartyIntegrationResponseVO.setCustomField (customFieldHashMap);

					// Object-form descriptions carry a second encryption layer, removed here
					// before JSON parsing; any null entries in the parsed list are then removed.
					if (keyValueHashMap.get("is_array_of_objects") != null && keyValueHashMap.get ("is_array_of_objects").equalsIgnoreCase ("TRUE")) {
						ThirdPartyDescriptionListVO thirdPartyDescriptionListVO = new ThirdPartyDescriptionListVO ();
						thirdPartyDescriptionListVO.setArrThirdPartyDescriptionList (new ArrayList<ThirdPartyDescriptionVO> ());
						String dscpValue = keyValueHashMap.get ("dscp");
                        dscpValue = ThirdPartyIntegration.getInstance().performDecryption(dscpValue);
						ServiceMessageHandler.getInstance ().responseParseJSONToObject (thirdPartyDescriptionListVO,dscpValue);
						if(thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ()!= null){
							thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ().removeAll (Collections.singleton (null));
						}
						thirdPartyIntegrationResponseVO.setItemDescriptionArray (thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ());
					}

					// error_type is copied as text, with no enum conversion.
					thirdPartyIntegrationResponseVO.setErrorType (keyValueHashMap.get("error_type"));

					// Each known reply extra is removed by its encrypted name, which matches only
					// if encrypting the same name gives the same text every time. Removing the
					// thirdPartyResponse marker makes a later call on the same intent return null.
					activity.getIntent ().removeExtra (getInstance().performEncryption("thirdPartyResponse"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("status"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("status_msg"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("currency"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("approval_code"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("trans_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("amount"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("trans_request_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("trans_detail_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("app_label"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("trace_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("card_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("card_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("card_holder"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("transaction_unique_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("transaction_reader_sn"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("uuid"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("custom_field"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("reference_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("refund_reference_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("response_action_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("qr_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("recurring_payment_vo"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("qr_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("qr_ori_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("rpp_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("rpp_ori_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("nfc_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("installment_payment_vo"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("timeout"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("return_timeout"));
				}
			}
		}
		return thirdPartyIntegrationResponseVO;
	}

	/**
	 * Sends a response back over the channel of the last processed request: a browsable http or
	 * https URI when isWebPayment is set, otherwise an explicit intent to the caller's package. A
	 * null response does nothing. Only the intent path goes through launchAppWithIntent and
	 * reports start failures to the delegate; an exception from the URI path's startActivity
	 * reaches the caller.
	 */
	public static final void responseThirdPartyIntegration (Context ctx, ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO) {
		if (thirdPartyIntegrationResponseVO != null) {
			if (isWebPayment) {
				Intent intent = new Intent (Intent.ACTION_VIEW, compileResponseURI(thirdPartyIntegrationResponseVO));
				ctx.startActivity (intent);
			} else {
				// The action is the return intent name, and the thirdPartyUrl value is used as the
				// target package.
				Intent intent = ThirdPartyIntegration.getInstance ().makeRouteToThirdPartyAppIntent (thirdPartyIntegrationResponseVO.getThirdPartyAppIntentName (), thirdPartyIntegrationResponseVO.getThirdPartyUrl ());
				// Marker that processResponseMPOSIntegration requires before reading any other
				// extra.
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("thirdPartyResponse"), ThirdPartyIntegration.getInstance ().performEncryption ("TRUE"));
				// Uses the same encoding as the request: encrypted names and values, with null or
				// empty values stored as empty strings that decrypt back to null.
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("status"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getStatusCode ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("status_msg"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getStatusMessage ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("currency"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getCurrency ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("approval_code"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getApprovalCode ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("trans_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTransactionID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("amount"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getAmount ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("trans_request_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTransactionRequestID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("trans_detail_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTransactionDetailID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("app_label"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getApplicationLabel ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("trace_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTraceNo ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("card_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getCardNo ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("card_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getCardType ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("card_holder"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getCardHolderName ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("transaction_unique_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTransactionUniqueID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("transaction_reader_sn"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getTransactionReaderSN ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("uuid"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getUuid ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("reference_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getReferenceNo ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("refund_reference_no"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getRefundReferenceNo ())));
				// Sent under response_action_type; String.valueOf turns a null action into the
				// text null, which the reader maps to ActionTypeUndefined.
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("response_action_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationResponseVO.getActionType ()))));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("qr_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getQrID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("qr_ori_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getQrOriID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("rpp_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getRppID ())));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("rpp_ori_id"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (thirdPartyIntegrationResponseVO.getRppOriID ())));
				// Null enums are sent as the text null and read back as null. The two timeouts are
				// sent as their String.valueOf text and parsed as numbers on arrival.
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("qr_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationResponseVO.getQRType ()))));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("nfc_type"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationResponseVO.getNFCType ()))));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("timeout"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationResponseVO.getTimeout ()))));
				intent.putExtra (ThirdPartyIntegration.getInstance ().performEncryption ("return_timeout"), ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ThirdPartyIntegration.getInstance ().performEncryption (String.valueOf (thirdPartyIntegrationResponseVO.getReturnTimeout ()))));
				// Embedded objects are compiled to JSON and encrypted once, and are omitted when
				// null.
				if(thirdPartyIntegrationResponseVO.getThirdPartyRecurringPaymentVO() != null) {
					String recurringJSON = ServiceMessageHandler.getInstance().requestCompileJSONForObject(thirdPartyIntegrationResponseVO.getThirdPartyRecurringPaymentVO());
					intent.putExtra(ThirdPartyIntegration.getInstance().performEncryption("recurring_payment_vo"), ThirdPartyIntegration.getInstance().checkIfHashMapValueIsNull(ThirdPartyIntegration.getInstance().performEncryption(recurringJSON)));
				}
				if(thirdPartyIntegrationResponseVO.getThirdPartyEppPackageVO() != null) {
					String eppJSON = ServiceMessageHandler.getInstance().requestCompileJSONForObject(thirdPartyIntegrationResponseVO.getThirdPartyEppPackageVO());
					intent.putExtra(ThirdPartyIntegration.getInstance().performEncryption("installment_payment_vo"), ThirdPartyIntegration.getInstance().checkIfHashMapValueIsNull(ThirdPartyIntegration.getInstance().performEncryption(eppJSON)));
				}

				// Uses the same ? and | custom field format as the request; with no custom fields
				// the extra is absent and the reader sets a null map.
				if (thirdPartyIntegrationResponseVO.getCustomField() != null && thirdPartyIntegrationResponseVO.getCustomField().size() > 0) {
					String customField = ThirdPartyIntegration.getInstance().concatenateHashMapKeyValueIntoString(thirdPartyIntegrationResponseVO.getCustomField(), "?", "|");
					String encryptedCustomField = ThirdPartyIntegration.getInstance().performEncryption(customField);
					intent.putExtra(ThirdPartyIntegration.getInstance().performEncryption("custom_field"), ThirdPartyIntegration.getInstance().checkIfHashMapValueIsNull(encryptedCustomField));
				}
				// Start failures go to the delegate rather than back to the caller.
				ThirdPartyIntegration.getInstance ().launchAppWithIntent  (ctx, intent);
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public static final ThirdPartyIntegrationRequestVO processRequestThirdPartyIntegration (Activity activity) {
		// Reads an incoming request in one of two forms. A data URI is treated as a web payment:
		// its query parameters are read as plain text, checked against a salted SHA-256 hash, and
		// the data is then cleared. Without a URI, the encrypted extras are decrypted and read if
		// the thirdPartyRequest marker is present. Returns null for a null activity, a URI with no
		// query, or extras without the marker. An accepted request of either form updates the
		// static flags the later response depends on.
		ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO = null;
		if (activity != null) {
			Intent intent = activity.getIntent ();
			Uri intentUri = intent.getData ();

			if (intentUri != null) {
				String scheme = intentUri.getScheme ();
				String host = intentUri.getHost ();
				// Only the query component supplies parameters; the scheme and host are kept for
				// stripping before the hash check.
				String path = intentUri.getQuery ();
				String[] pairs = null;
				if (path != null && path.length () > 0) {
					pairs = path.split ("&");
				}
				LinkedHashMap <String, String> keyValueHashMap = new LinkedHashMap<String, String> ();
				if (pairs != null) {
					for (String pair : pairs) {
						// Limit 2 keeps any further = inside the value, e.g. ref=a=b gives key ref
						// and value a=b. A parameter with no value or an empty value is stored as
						// null, and a repeated key keeps its last value.
						String arrKeyValue[] = pair.split ("=", 2);
						if (arrKeyValue.length > 1 && arrKeyValue[1].length () > 0) {
							keyValueHashMap.put (arrKeyValue[0], arrKeyValue[1]);
						} else {
							keyValueHashMap.put (arrKeyValue[0], null);
						}
					}

					if (!keyValueHashMap.isEmpty ()){
						thirdPartyIntegrationRequestVO = new ThirdPartyIntegrationRequestVO ();
						String amount = keyValueHashMap.get ("amount");
						// Commas are removed as grouping, then the amount is multiplied by 100 and
						// rounded to a whole number by %.0f: 1,234.50 becomes 1234.50, then
						// 123450.0, then 123450. Text that is not a number throws
						// NumberFormatException out of this method.
						if(amount != null && !amount.isEmpty()) {
							amount = amount.replace(",", "");
							amount = String.format(Locale.ENGLISH, "%.0f", Double.valueOf(amount) * 100);
						}
						thirdPartyIntegrationRequestVO.setAmount (amount);
						thirdPartyIntegrationRequestVO.setCurrency (keyValueHashMap.get ("currency"));
						thirdPartyIntegrationRequestVO.setReturnUrl (keyValueHashMap.get ("url"));
						thirdPartyIntegrationRequestVO.setDeveloperId (keyValueHashMap.get ("id"));
						thirdPartyIntegrationRequestVO.setCustomerEmail (keyValueHashMap.get ("cust_email"));
						thirdPartyIntegrationRequestVO.setCustomerMobileNo (keyValueHashMap.get ("cust_mobile"));

						thirdPartyIntegrationRequestVO.setAuthToken (keyValueHashMap.get ("auth_token"));
						thirdPartyIntegrationRequestVO.setTransactionToken (keyValueHashMap.get ("transaction_token"));
						thirdPartyIntegrationRequestVO.setThirdPartyUserID (keyValueHashMap.get ("third_party_user_id"));
						thirdPartyIntegrationRequestVO.setTransactionUniqueID (keyValueHashMap.get ("transaction_unique_id"));
						thirdPartyIntegrationRequestVO.setTransactionReaderSN (keyValueHashMap.get ("transaction_reader_sn"));
						thirdPartyIntegrationRequestVO.setUuid (keyValueHashMap.get ("uuid"));
						thirdPartyIntegrationRequestVO.setReferenceNo (keyValueHashMap.get ("reference_no"));
						thirdPartyIntegrationRequestVO.setRefundReferenceNo (keyValueHashMap.get ("refund_reference_no"));
						thirdPartyIntegrationRequestVO.setQrID (keyValueHashMap.get ("qr_id"));

						// The same null-text rule as the response reader applies; an unknown name
						// throws IllegalArgumentException.
						String qrType = keyValueHashMap.get("qr_type");
						if (qrType != null && qrType.length() > 0 && !qrType.equalsIgnoreCase("null")) {
							thirdPartyIntegrationRequestVO.setQRType(ThirdPartyIntegrationRequestVO.QRType.valueOf(qrType));
						}else{
							thirdPartyIntegrationRequestVO.setQRType(null);
						}

						String nfcType = keyValueHashMap.get("nfc_type");
						if (nfcType != null && nfcType.length() > 0 && !nfcType.equalsIgnoreCase("null")) {
							thirdPartyIntegrationRequestVO.setNFCType(ThirdPartyIntegrationRequestVO.NFCType.valueOf(nfcType));
						}else{
							thirdPartyIntegrationRequestVO.setNFCType(null);
						}

						String timeout = keyValueHashMap.get("timeout");
						if (timeout != null && timeout.length() > 0) {
							thirdPartyIntegrationRequestVO.setTimeout(Long.parseLong(timeout));
						}

						String rtimeout = keyValueHashMap.get("return_timeout");
						if (rtimeout != null && rtimeout.length() > 0) {
							thirdPartyIntegrationRequestVO.setReturnTimeout(Integer.parseInt(rtimeout));
						}

						if (keyValueHashMap.get("recurring_payment_vo") != null) {
							ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO = new ThirdPartyRecurringPaymentVO();
							ServiceMessageHandler.getInstance().responseParseJSONToObject(thirdPartyRecurringPaymentVO, keyValueHashMap.get("recurring_payment_vo"));
							thirdPartyIntegrationRequestVO.setThirdPartyRecurringPaymentVO(thirdPartyRecurringPaymentVO);
						}

						// Unlike the enum fields above, an unknown action name is caught: the
						// request gets error code 9805 and continues as ActionTypeUndefined.
						String actionType = keyValueHashMap.get ("action_type");
						if (actionType != null && actionType.length() > 0 && !actionType.equalsIgnoreCase("null")) {
							try {
								thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.valueOf (actionType));
							} catch (IllegalArgumentException e) {
								thirdPartyIntegrationRequestVO.setErrorCode("9805");
								thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined);
							}
						} else {
							thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined);
						}

						// An undefined action forces IntegrationTypeNormal whatever
						// integration_type says. A defined action uses integration_type or, when
						// it is absent, IntegrationTypeSSO. For example, action_type missing and
						// integration_type=IntegrationTypeSSO still yields IntegrationTypeNormal.
						if (thirdPartyIntegrationRequestVO.getActionType () == ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined) {
							thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.IntegrationTypeNormal);
						} else {
							String integrationType = keyValueHashMap.get ("integration_type");
							if (integrationType != null && integrationType.length() > 0 && !integrationType.equalsIgnoreCase("null")) {
								thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.valueOf (integrationType));
							} else {
								thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.IntegrationTypeSSO);
							}
						}

						if (keyValueHashMap.get ("mpos_auto_logout") != null && keyValueHashMap.get ("mpos_auto_logout").equalsIgnoreCase ("TRUE")) {
							thirdPartyIntegrationRequestVO.setMposAutoLogout (true);
						} else {
							thirdPartyIntegrationRequestVO.setMposAutoLogout (false);
						}

						// Reset first so a flag from an earlier web request does not carry into
						// this one.
						isHTTPS = false;
						if(keyValueHashMap.get ("isHTTPS") != null && keyValueHashMap.get ("isHTTPS").equalsIgnoreCase ("TRUE"))
						{
							isHTTPS = true;
						}

						if (keyValueHashMap.get ("is_void_payment") != null && keyValueHashMap.get ("is_void_payment").equalsIgnoreCase ("TRUE")) {
							thirdPartyIntegrationRequestVO.setThirdPartyVoidPayment (true);
						} else {
							thirdPartyIntegrationRequestVO.setThirdPartyVoidPayment (false);
						}

						// On this path the dscp value is parsed as JSON directly, with no
						// decryption step, and null entries are dropped from the parsed list.
						if (keyValueHashMap.get ("is_array_of_objects") != null && keyValueHashMap.get ("is_array_of_objects").equalsIgnoreCase ("TRUE")) {
							ThirdPartyDescriptionListVO thirdPartyDescriptionListVO = new ThirdPartyDescriptionListVO ();
							thirdPartyDescriptionListVO.setArrThirdPartyDescriptionList (new ArrayList<ThirdPartyDescriptionVO> ());
							String dscp = keyValueHashMap.get ("dscp");
							ServiceMessageHandler.getInstance ().responseParseJSONToObject (thirdPartyDescriptionListVO, dscp);
							thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ().removeAll (Collections.singleton (null));
							thirdPartyIntegrationRequestVO.setItemDescriptionArray (thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ());
						} else {
							// Plain descriptions are key:value pairs separated by |, e.g.
							// Tea:2|Cake:1 gives {Tea=2, Cake=1}; a pair with no colon or several
							// colons is dropped.
							String dscp = keyValueHashMap.get ("dscp");
							thirdPartyIntegrationRequestVO.setItemDescriptionHashMap (getInstance ().getHashMapKeyValueFromString (dscp, ":", "\\|"));
						}

						String valueSeparator = keyValueHashMap.get ("value_separator");
						// A missing, empty or null-text separator defaults to |.
						if(valueSeparator != null && valueSeparator.length() > 0 && !"null".equalsIgnoreCase(valueSeparator))
						{
							thirdPartyIntegrationRequestVO.setValueSeparator(valueSeparator);
						}
						else
						{
							valueSeparator = "|";
							thirdPartyIntegrationRequestVO.setValueSeparator(valueSeparator);
						}

						// verify the request hash against the query string without scheme and host
						String request = intentUri.toString ();

						if (scheme != null && scheme.length () > 0) {
							request = request.replace (scheme + "://", "");
						}

						if (host != null && host.length () > 0) {
							request = request.replace (host + "?", "");
						}
						try {
							// Decoding happens after stripping, so the hash is computed over
							// unescaped text; e.g. %20 becomes a space before hashing.
							request = URLDecoder.decode (request, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace ();
						}

						// A missing or empty hash leaves isCheckSum false, so the request is
						// flagged 9806 just as a wrong hash would be. The request is still
						// returned, and the caller acts on the error code.
						boolean isCheckSum = false;
						String hash3rd = keyValueHashMap.get("hash");
						if (hash3rd != null && hash3rd.length () > 0) {
							// The url and hash parameters are excluded from the signed text, then
							// the salt literal is prefixed and SHA-256 applied. Continuing the
							// example, amount=10&url=x&hash=ab reduces to amount=10&hash=ab and
							// then to amount=10 before salting. The comparison ignores letter
							// case.
							String hashURL = ThirdPartyIntegration.getInstance ().removeParamURI (request, "url");
							String hashValue = ThirdPartyIntegration.getInstance ().removeParamURI (hashURL, "hash");
							hashValue = "YOUR_HASH_SALT" + hashValue;
							hashValue = SecurityHandler.processSHA256Hashing (hashValue);
							isCheckSum = hash3rd.equalsIgnoreCase (hashValue);
							BaseLogger.i (LOG_TAG, "3rdPartyHash = " + hash3rd + ", CompareHash = " + hashValue);
						}

						if (!isCheckSum) {
							thirdPartyIntegrationRequestVO.setErrorCode ("9806");
						}

						// Clearing the data means a later call on the same activity intent sees no
						// URI and takes the extras path, where the missing marker yields null.
						activity.getIntent ().setData (null);

						// Set even when the checksum failed, so an error response also goes back
						// as a web URI.
						isWebPayment = true;
					}
				}
			} else {
				Bundle bundle = intent.getExtras ();

				// A null bundle makes the mapping return null, and the method then returns null.
				LinkedHashMap <String, String> keyValueHashMap = ThirdPartyIntegration.getInstance ().mapEncryptedIntentExtrasToDecryptedHashMap (bundle);
				if (keyValueHashMap != null && keyValueHashMap.get ("thirdPartyRequest") != null) {
					// Marks this as an app-to-app request, so the response goes back as an
					// explicit intent, and drops the https flag from any earlier web request.
					isWebPayment = false;
					isHTTPS = false;
					thirdPartyIntegrationRequestVO = new ThirdPartyIntegrationRequestVO ();
					String amount = keyValueHashMap.get ("amount");
					if(amount != null && !amount.isEmpty()) {
						amount = amount.replace(",", "");
						amount = String.format(Locale.ENGLISH, "%.0f", Double.valueOf(amount) * 100);
					}
					thirdPartyIntegrationRequestVO.setAmount (amount);
					thirdPartyIntegrationRequestVO.setCurrency (keyValueHashMap.get ("currency"));
					thirdPartyIntegrationRequestVO.setReturnUrl (keyValueHashMap.get ("url"));
					// Only this path reads status_url, return_intent_name and custom_field.
					thirdPartyIntegrationRequestVO.setStatusUrl (keyValueHashMap.get ("status_url"));
					thirdPartyIntegrationRequestVO.setDeveloperId (keyValueHashMap.get ("id"));
					thirdPartyIntegrationRequestVO.setCustomerEmail (keyValueHashMap.get ("cust_email"));
					thirdPartyIntegrationRequestVO.setCustomerMobileNo (keyValueHashMap.get ("cust_mobile"));

					thirdPartyIntegrationRequestVO.setReturnIntentName (keyValueHashMap.get ("return_intent_name"));
					thirdPartyIntegrationRequestVO.setAuthToken (keyValueHashMap.get ("auth_token"));
					thirdPartyIntegrationRequestVO.setTransactionToken (keyValueHashMap.get ("transaction_token"));
					thirdPartyIntegrationRequestVO.setThirdPartyUserID (keyValueHashMap.get ("third_party_user_id"));
					thirdPartyIntegrationRequestVO.setTransactionUniqueID (keyValueHashMap.get ("transaction_unique_id"));
					thirdPartyIntegrationRequestVO.setTransactionReaderSN (keyValueHashMap.get ("transaction_reader_sn"));
					thirdPartyIntegrationRequestVO.setUuid (keyValueHashMap.get ("uuid"));
					thirdPartyIntegrationRequestVO.setReferenceNo (keyValueHashMap.get ("reference_no"));
					thirdPartyIntegrationRequestVO.setRefundReferenceNo (keyValueHashMap.get ("refund_reference_no"));
					thirdPartyIntegrationRequestVO.setQrID (keyValueHashMap.get ("qr_id"));

					String qrType = keyValueHashMap.get("qr_type");
					if (qrType != null && qrType.length() > 0 && !qrType.equalsIgnoreCase("null")) {
						thirdPartyIntegrationRequestVO.setQRType(ThirdPartyIntegrationRequestVO.QRType.valueOf(qrType));
					}else{
						thirdPartyIntegrationRequestVO.setQRType(null);
					}

					String nfcType = keyValueHashMap.get("nfc_type");
					if (nfcType != null && nfcType.length() > 0 && !nfcType.equalsIgnoreCase("null")) {
						thirdPartyIntegrationRequestVO.setNFCType(ThirdPartyIntegrationRequestVO.NFCType.valueOf(nfcType));
					}else{
						thirdPartyIntegrationRequestVO.setNFCType(null);
					}

					String timeout = keyValueHashMap.get("timeout");
					if (timeout != null && timeout.length() > 0) {
						thirdPartyIntegrationRequestVO.setTimeout(Long.parseLong(timeout));
					}

					String rtimeout = keyValueHashMap.get("return_timeout");
					if (rtimeout != null && rtimeout.length() > 0) {
						thirdPartyIntegrationRequestVO.setReturnTimeout(Integer.parseInt(rtimeout));
					}

					String customFieldValues = keyValueHashMap.get ("custom_field");
					LinkedHashMap<String, String> customFieldHashMap = getInstance ().getHashMapKeyValueFromString (customFieldValues, "\\?", "\\|");
					thirdPartyIntegrationRequestVO.setCustomField (customFieldHashMap);

					String actionType = keyValueHashMap.get ("action_type");
					if (actionType != null && actionType.length() > 0 && !actionType.equalsIgnoreCase("null")) {
						try {
							thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.valueOf (actionType));
						} catch (IllegalArgumentException e) {
							thirdPartyIntegrationRequestVO.setErrorCode("9805");
							thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined);
						}
					} else {
						thirdPartyIntegrationRequestVO.setActionType (ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined);
					}

					if (thirdPartyIntegrationRequestVO.getActionType () == ThirdPartyIntegrationRequestVO.ActionType.ActionTypeUndefined) {
						thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.IntegrationTypeNormal);
					} else {
						String integrationType = keyValueHashMap.get ("integration_type");
						if (integrationType != null && integrationType.length() > 0 && !integrationType.equalsIgnoreCase("null")) {
							thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.valueOf (integrationType));
						} else {
							thirdPartyIntegrationRequestVO.setIntegrationType (ThirdPartyIntegrationRequestVO.IntegrationType.IntegrationTypeSSO);
						}
					}

					// && binds before ||, so either the mpos_auto_logout flag alone or a user id
					// together with IntegrationTypeSSO turns auto logout on. For example,
					// third_party_user_id present, action_type set and integration_type absent
					// gives IntegrationTypeSSO and therefore true.
					if (keyValueHashMap.get ("mpos_auto_logout") != null && keyValueHashMap.get ("mpos_auto_logout").equalsIgnoreCase ("TRUE") ||
							(thirdPartyIntegrationRequestVO.getThirdPartyUserID () != null && thirdPartyIntegrationRequestVO.getIntegrationType () == ThirdPartyIntegrationRequestVO.IntegrationType.IntegrationTypeSSO)) {
						thirdPartyIntegrationRequestVO.setMposAutoLogout (true);
					} else {
						thirdPartyIntegrationRequestVO.setMposAutoLogout (false);
					}

					if (keyValueHashMap.get ("is_void_payment") != null && keyValueHashMap.get ("is_void_payment").equalsIgnoreCase ("TRUE")) {
						thirdPartyIntegrationRequestVO.setThirdPartyVoidPayment (true);
					} else {
						thirdPartyIntegrationRequestVO.setThirdPartyVoidPayment (false);
					}

					BaseLogger.i(LOG_TAG, "THIRD_PARTY_REQUEST_VO_KEY_IS_DESCRIPTION_ARRAY_OF_OBJECTS : " + keyValueHashMap.get ("is_array_of_objects"));
					// Object-form descriptions arrive double encrypted: the extras mapping removed
					// one layer, and performDecryption here removes the second before JSON
					// parsing.
					if (keyValueHashMap.get ("is_array_of_objects") != null && keyValueHashMap.get ("is_array_of_objects").equalsIgnoreCase ("TRUE")) {
						ThirdPartyDescriptionListVO thirdPartyDescriptionListVO = new ThirdPartyDescriptionListVO ();
						thirdPartyDescriptionListVO.setArrThirdPartyDescriptionList (new ArrayList<ThirdPartyDescriptionVO> ());
						String dscp = keyValueHashMap.get ("dscp");
                        dscp = ThirdPartyIntegration.getInstance().performDecryption(dscp);
						ServiceMessageHandler.getInstance ().responseParseJSONToObject (thirdPartyDescriptionListVO, dscp);
						if(thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ()!= null){
							thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ().removeAll (Collections.singleton (null));
						}
						thirdPartyIntegrationRequestVO.setItemDescriptionArray (thirdPartyDescriptionListVO.getArrThirdPartyDescriptionList ());
					} else {
						String dscp = keyValueHashMap.get ("dscp");
						thirdPartyIntegrationRequestVO.setItemDescriptionHashMap (getInstance ().getHashMapKeyValueFromString (dscp, ":", "\\|"));
					}

					String valueSeparator = keyValueHashMap.get ("value_separator");
					if(valueSeparator != null && valueSeparator.length() > 0 && !"null".equalsIgnoreCase(valueSeparator))
					{
						thirdPartyIntegrationRequestVO.setValueSeparator(valueSeparator);
					}
					else
					{
						valueSeparator = "|";
						thirdPartyIntegrationRequestVO.setValueSeparator(valueSeparator);
					}

					// Each request extra is removed by its encrypted name, which matches only if
					// encrypting a name yields the same text every time; once the marker is gone,
					// a repeat call on this intent returns null.
					activity.getIntent ().removeExtra (getInstance().performEncryption("thirdPartyRequest"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("amount"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("currency"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("url"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("status_url"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("cust_email"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("cust_mobile"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("dscp"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("return_intent_name"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("auth_token"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("transaction_token"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("mpos_auto_logout"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("is_array_of_objects"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("third_party_user_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("action_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("integration_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("transaction_unique_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("transaction_reader_sn"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("is_void_payment"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("uuid"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("custom_field"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("reference_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("refund_reference_no"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("qr_id"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("qr_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("nfc_type"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("timeout"));
					activity.getIntent ().removeExtra (getInstance().performEncryption("return_timeout"));

				}
			}

		}
		return thirdPartyIntegrationRequestVO;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	public final boolean connectBluetoothReader (String readerAddress) {
		// Reader and printer operations forward to the ThirdPartyReaderHandler singleton, and no
		// state is kept here; return values come straight from that handler.
		return ThirdPartyReaderHandler.getInstance ().connectBlueToothDevice (readerAddress);
	}

	public final void disconnectBluetoothReader () {
		ThirdPartyReaderHandler.getInstance ().disconnectBlueToothDevice ();
	}

	/**
	 * Validates the request before handing it to the reader handler and returns nothing;
	 * readerGotTransactionResult is the callback that relays a transaction result to the Bluetooth
	 * delegate.
	 */
	public final void getTransactionStatus (ThirdPartyIntegrationRequestVO thirdPartyIntegrationRequestVO) {
		if (thirdPartyIntegrationRequestVO == null) {
			throw new IllegalArgumentException ("ThirdPartyIntegrationRequestVO shouldn't be null");
		}

		// An empty reference number is rejected as well as a null one, with the same message.
		if (thirdPartyIntegrationRequestVO.getReferenceNo () == null || thirdPartyIntegrationRequestVO.getReferenceNo ().isEmpty ()) {
			throw new IllegalArgumentException ("Reference No shouldn't be null");
		}

		ThirdPartyReaderHandler.getInstance ().getTransactionStatus (thirdPartyIntegrationRequestVO);
	}

	public final void printerInitPrinting () {
		ThirdPartyReaderHandler.getInstance ().initPrinter ();
	}

	public final boolean isReaderConnected () {
		return ThirdPartyReaderHandler.getInstance ().isReaderConnected ();
	}

	public final String getConnectedReaderSerialNo () {
		return ThirdPartyReaderHandler.getInstance ().getSerialNumber ();
	}

	/**
	 * Print lines are held by the reader handler. These methods add, remove and look them up by
	 * index, by object or by the appId string, and printerStartPrintingOperation starts printing;
	 * the printing status is relayed through printerFinishedPrinting.
	 */
	public final boolean printerAddPrintLineVO (ThirdPartyPrintLineVO thirdPartyPrintLineVO) {
		return ThirdPartyReaderHandler.getInstance ().addPrintLine (thirdPartyPrintLineVO);
	}

	public final boolean printerRemovePrintLineVO (int index) {
		return ThirdPartyReaderHandler.getInstance ().removePrintLine (index);
	}

	public final boolean printerRemovePrintLineVO (ThirdPartyPrintLineVO thirdPartyPrintLineVO) {
		return ThirdPartyReaderHandler.getInstance ().removePrintLine (thirdPartyPrintLineVO);
	}

	public final List <ThirdPartyPrintLineVO> printerGetAllPrintLineVO () {
		return ThirdPartyReaderHandler.getInstance ().getAllPrintLineVO ();
	}

	public final ThirdPartyPrintLineVO printerGetPrintLineVO (int index) {
		return ThirdPartyReaderHandler.getInstance ().getPrintLineVO (index);
	}

	public final List <ThirdPartyPrintLineVO> printerGetPrintLineVO (String appId) {
		return ThirdPartyReaderHandler.getInstance ().getPrintLineVO (appId);
	}

	public final void printerStartPrintingOperation () {
		ThirdPartyReaderHandler.getInstance ().startPrinting ();
	}

	////////////////////////////////////////////////////////////////////////////////////////////////
	// ThirdPartyReaderHandlerDelegate
	////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void readerHandlerDidConnected () {
		// Relays to the Bluetooth delegate held by the singleton; without a delegate the event is
		// dropped.
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.readerConnected ();
		}
	}

	@Override
	public void readerHandlerDidDisconnected () {
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.readerDisconnected ();
		}
	}

	@Override
	public void readerHandlerDidReaderConnectingInProgress () {
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.readerConnectInProgress ();
		}
	}

	@Override
	public void readerHandlerDidConnectionFailed () {
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.readerConnectionFailed ();
		}
	}

	/**
	 * Swipe events are accepted and ignored; the Bluetooth delegate has no method for them.
	 */
	@Override
	public void readerHandlerDidReceiveSwipe () {

	}

	/**
	 * Magnetic stripe bytes are ignored and not passed on.
	 */
	@Override
	public void readerHandlerDidReceiveMagStripeData (byte[] magStripeData) {

	}

	/**
	 * Relays a transaction status result to the Bluetooth delegate unchanged.
	 */
	@Override
	public void readerGotTransactionResult (ThirdPartyIntegrationResponseVO thirdPartyIntegrationResponseVO) {
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.readerGotTransactionStatus (thirdPartyIntegrationResponseVO);
		}
	}

	@Override
	public void printerFinishedPrinting (ThirdPartyPrintLineVO.ThirdPartyPrintingStatus status) {
		if (btDelegate != null) {
			ThirdPartyIntegration.getInstance ().btDelegate.printerFinishedPrinting (status);
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	private String concatenateHashMapKeyValueIntoString (LinkedHashMap<String, String> hashMapKeyValue, String keyValueDelimiter, String delimiterSeparator) {
		// Joins entries in insertion order, placing the separator between entries but not after
		// the last; a null value becomes empty text. For example, {Tea=2, Note=null} with : and |
		// gives the text Tea:2|Note:. A null or empty map returns null rather than empty text.
		if (hashMapKeyValue != null && hashMapKeyValue.size() > 0) {
			StringBuffer dscpBuffer = new StringBuffer ();
			dscpBuffer.append ("");
			Set<String> keySet = hashMapKeyValue.keySet ();
			int counter = 0;
			for (String key : keySet) {
				String value = hashMapKeyValue.get (key);
				dscpBuffer.append (key + keyValueDelimiter + (value != null ? value : new String ("")));
				if (counter < (hashMapKeyValue.size () - 1)) {
					dscpBuffer.append (delimiterSeparator);
				}
				counter++;
			}
			return dscpBuffer.toString ();
		} else {
			return null;
		}
	}

	private LinkedHashMap<String, String> getHashMapKeyValueFromString (String sourceString, String keyValueDelimiter, String delimiterSeparator) {
		LinkedHashMap<String, String> hashMapKeyValue = null;
		if (sourceString != null && sourceString.length () > 0) {
			hashMapKeyValue = new LinkedHashMap<String, String> ();
			// Both delimiters are regular expressions for String.split, so | and ? must be passed
			// escaped. Split drops trailing empty parts, so a pair like Note: yields one part and
			// is skipped, like any pair not splitting into exactly two. A repeated key keeps its
			// last value, and null or empty input returns null rather than an empty map.
			String entries[] = sourceString.split (delimiterSeparator);
			for (String pair : entries) {
				String keyValue[] = pair.split (keyValueDelimiter);
				if (keyValue.length == 2) {
					String key = keyValue[0];
					String value = keyValue[1];
					hashMapKeyValue.put (key, value);
				}
			}
		}
		return hashMapKeyValue;
	}

	private LinkedHashMap<String, String> mapEncryptedIntentExtrasToDecryptedHashMap (Bundle bundle) {
		// Decrypts every extra's name and value into an insertion-ordered map. Non-string extras
		// read as null, and performDecryption maps null or empty values to null. Returns null for
		// a null bundle, and two names that decrypt to the same text keep the later value.
		if (bundle != null) {
			Set<String> keyset = bundle.keySet();
			Iterator<String> iterator = keyset.iterator ();
			LinkedHashMap <String, String> keyValueHashMap = new LinkedHashMap<String, String> ();
			while (iterator.hasNext ()) {
				String key = iterator.next ();
				String value = bundle.getString (key);
				keyValueHashMap.put (ThirdPartyIntegration.getInstance().performDecryption(key), ThirdPartyIntegration.getInstance().performDecryption(value));
			}
			return keyValueHashMap;
		} else {
			return null;
		}
	}

	private String checkIfHashMapValueIsNull (String value) {
		// Lets putExtra store empty text instead of null for a missing value; on receipt,
		// performDecryption maps that empty text back to null, so null and empty values arrive
		// alike.
		return (value == null) ? new String ("") : value;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	private String performEncryption (String stringValue) {
		// Null or empty input returns null without calling SecurityHandler, so optional fields
		// pass through as null. The same key literal serves names and values and must equal the
		// one in performDecryption.
		if (stringValue != null && stringValue.length() > 0) {
			String key = "YOUR_AES256_KEY";
			return SecurityHandler.processAes256Encryption (stringValue, key);
		}
		return null;
	}

	private String performDecryption (String value) {
		// Mirror of performEncryption with the same key literal; null or empty input returns null.
		if (value != null && value.length() > 0) {
			String key = "YOUR_AES256_KEY";
			return SecurityHandler.processAes256Decryption (value, key);
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	private Intent makeRouteToThirdPartyAppIntent (String intentName, String bundleId) {
		// Explicit intent: the action is the caller's return intent name, and setPackage restricts
		// delivery to the named app.
		Intent intent = new Intent ();
		intent.setAction (intentName);
		intent.setPackage (bundleId);
		return intent;
	}

	/**
	 * Catches any startActivity exception and reports it to the delegate when one is set; with no
	 * delegate the failure is silent. A null intent does nothing.
	 */
	private void launchAppWithIntent  (Context ctx, final Intent intent) {
		if (intent != null) {
			boolean isLaunchedSuccessfully = false;
			Exception launchFailException = null;
			try {
				ctx.startActivity (intent);
				isLaunchedSuccessfully = true;
			} catch (Exception e) {
				launchFailException = e;
			}

			if (!isLaunchedSuccessfully) {
				if (delegate != null) {
					delegate.thirdPartyIntegrationReceiverAppDidLaunchFailed (launchFailException);
				}
			}
		}
	}

	private static Uri compileResponseURI(ThirdPartyIntegrationResponseVO response) {
		String scheme = ThirdPartyIntegration.isHTTPS ? "https" : "http";
		String responseURLString = scheme + "://" + response.getThirdPartyUrl() + "?";
		String responseParamString = "";

		try {
			// Each value is URL-encoded as UTF-8, or left empty when its field is empty. Every
			// pair is appended whether or not it has a value and ends with &, including the last,
			// and that trailing & is part of the hashed text.
			responseParamString = responseParamString + "status=" + (BaseUtils.isEmptyString (response.getStatusCode ()) ? "" : URLEncoder.encode (response.getStatusCode (), "UTF-8")) + "&";
			responseParamString = responseParamString + "status_msg=" + (BaseUtils.isEmptyString (response.getStatusMessage ()) ? "" : URLEncoder.encode (response.getStatusMessage (), "UTF-8")) + "&";
			responseParamString = responseParamString + "currency=" + (BaseUtils.isEmptyString (response.getCurrency ()) ? "" : URLEncoder.encode (response.getCurrency (), "UTF-8")) + "&";
			responseParamString = responseParamString + "approval_code=" + (BaseUtils.isEmptyString (response.getApprovalCode ()) ? "" : URLEncoder.encode (response.getApprovalCode (), "UTF-8")) + "&";
			responseParamString = responseParamString + "trans_id=" + (BaseUtils.isEmptyString (response.getTransactionID ()) ? "" : URLEncoder.encode (response.getTransactionID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "amount=" + (BaseUtils.isEmptyString (response.getAmount ()) ? "" : URLEncoder.encode (response.getAmount (), "UTF-8")) + "&";
			responseParamString = responseParamString + "trans_request_id=" + (BaseUtils.isEmptyString (response.getTransactionRequestID ()) ? "" : URLEncoder.encode (response.getTransactionRequestID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "trans_detail_id=" + (BaseUtils.isEmptyString (response.getTransactionDetailID ()) ? "" : URLEncoder.encode (response.getTransactionDetailID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "app_label=" + (BaseUtils.isEmptyString (response.getApplicationLabel ()) ? "" : URLEncoder.encode (response.getApplicationLabel (), "UTF-8")) + "&";
			responseParamString = responseParamString + "trace_no=" + (BaseUtils.isEmptyString (response.getTraceNo ()) ? "" : URLEncoder.encode (response.getTraceNo (), "UTF-8")) + "&";
			responseParamString = responseParamString + "card_no=" + (BaseUtils.isEmptyString (response.getCardNo ()) ? "" : URLEncoder.encode (response.getCardNo (), "UTF-8")) + "&";
			responseParamString = responseParamString + "card_type=" + (BaseUtils.isEmptyString (response.getCardType ()) ? "" : URLEncoder.encode (response.getCardType (), "UTF-8")) + "&";
			responseParamString = responseParamString + "card_holder=" + (BaseUtils.isEmptyString (response.getCardHolderName ()) ? "" : URLEncoder.encode (response.getCardHolderName (), "UTF-8")) + "&";
			responseParamString = responseParamString + "transaction_unique_id=" + (BaseUtils.isEmptyString (response.getTransactionUniqueID ()) ? "" : URLEncoder.encode (response.getTransactionUniqueID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "transaction_reader_sn=" + (BaseUtils.isEmptyString (response.getTransactionReaderSN ()) ? "" : URLEncoder.encode (response.getTransactionReaderSN (), "UTF-8")) + "&";
			responseParamString = responseParamString + "uuid=" + (BaseUtils.isEmptyString (response.getUuid ()) ? "" : URLEncoder.encode (response.getUuid (), "UTF-8")) + "&";
			responseParamString = responseParamString + "reference_no=" + (BaseUtils.isEmptyString (response.getReferenceNo ()) ? "" : URLEncoder.encode (response.getReferenceNo (), "UTF-8")) + "&";
			responseParamString = responseParamString + "refund_reference_no=" + (BaseUtils.isEmptyString (response.getRefundReferenceNo ()) ? "" : URLEncoder.encode (response.getRefundReferenceNo (), "UTF-8")) + "&";
			// String.valueOf turns a null action, type or number wrapper into the text null before
			// the emptiness check.
			responseParamString = responseParamString + "response_action_type=" + (BaseUtils.isEmptyString (String.valueOf (response.getActionType ())) ? "" : URLEncoder.encode (String.valueOf (response.getActionType ()), "UTF-8")) + "&";
			responseParamString = responseParamString + "qr_id=" + (BaseUtils.isEmptyString (response.getQrID ()) ? "" : URLEncoder.encode (response.getQrID (), "UTF-8")) + "&";
			// Embedded objects are sent as URL-encoded JSON, without the encryption used on the
			// intent path.
			responseParamString = responseParamString + "recurring_payment_vo=" + (response.getThirdPartyRecurringPaymentVO () == null ? "" : URLEncoder.encode (ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ServiceMessageHandler.getInstance ().requestCompileJSONForObject (response.getThirdPartyRecurringPaymentVO ())), "UTF-8")) + "&";
			responseParamString = responseParamString + "qr_type=" + (BaseUtils.isEmptyString (String.valueOf (response.getQRType ())) ? "" : URLEncoder.encode (String.valueOf (response.getQRType ()), "UTF-8")) + "&";
			responseParamString = responseParamString + "qr_ori_id=" + (BaseUtils.isEmptyString (response.getQrOriID ()) ? "" : URLEncoder.encode (response.getQrOriID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "rpp_id=" + (BaseUtils.isEmptyString (response.getRppID ()) ? "" : URLEncoder.encode (response.getRppID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "rpp_ori_id=" + (BaseUtils.isEmptyString (response.getRppOriID ()) ? "" : URLEncoder.encode (response.getRppOriID (), "UTF-8")) + "&";
			responseParamString = responseParamString + "nfc_type=" + (BaseUtils.isEmptyString (String.valueOf (response.getNFCType ())) ? "" : URLEncoder.encode (String.valueOf (response.getNFCType ()), "UTF-8")) + "&";
			responseParamString = responseParamString + "installment_payment_vo=" + (response.getThirdPartyEppPackageVO () == null ? "" : URLEncoder.encode (ThirdPartyIntegration.getInstance ().checkIfHashMapValueIsNull (ServiceMessageHandler.getInstance ().requestCompileJSONForObject (response.getThirdPartyEppPackageVO ())), "UTF-8")) + "&";
			responseParamString = responseParamString + "timeout=" + (BaseUtils.isEmptyString (String.valueOf (response.getTimeout ())) ? "" : URLEncoder.encode (String.valueOf (response.getTimeout ()), "UTF-8")) + "&";
			responseParamString = responseParamString + "return_timeout=" + (BaseUtils.isEmptyString (String.valueOf (response.getReturnTimeout ())) ? "" : URLEncoder.encode (String.valueOf (response.getReturnTimeout ()), "UTF-8")) + "&";
			// The hash covers the salt literal followed by every parameter pair above, trailing &
			// included, but not the hash pair itself. For example, salt plus
			// status=00&...&return_timeout=0& is hashed, and then hash= with the URL-encoded
			// result is appended last.
			String hashString = "YOUR_HASH_SALT" + responseParamString;
			hashString = SecurityHandler.processSHA256Hashing(hashString);
			responseParamString = responseParamString + "hash=" + URLEncoder.encode(hashString, "UTF-8");
			BaseLogger.i (LOG_TAG, "Response (WebPayment) : status=" + response.getStatusCode ());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace ();
		}

		return Uri.parse(responseURLString + responseParamString);
	}

	/**
	 * Cuts one name=value pair out of an &-separated string, matching the first occurrence of
	 * search anywhere in the text, not only at the start of a name. If an & follows the match, the
	 * text before it is joined with the text after that &; otherwise the match is the last pair
	 * and is dropped along with the & before it. E.g. removing hash from amount=10&hash=ab gives
	 * amount=10. Returns null when uri is null, empty or lacks search, and empty text when the
	 * only pair is removed.
	 */
	private String removeParamURI (String uri, String search) {
		if (uri != null && uri.length () > 0) {
			int indexOfParam = uri.indexOf (search);
			if (indexOfParam >= 0) {
				String leftParam = uri.substring (indexOfParam);
				int indexDelimiter = leftParam.indexOf ("&");
				if (indexDelimiter >= 0) {
					return uri.substring (0, indexOfParam) + leftParam.substring (indexDelimiter + 1);
				} else {
					return indexOfParam > 0 ? uri.substring (0, indexOfParam - 1) : "";
				}
			}
		}
		return null;
	}

}
