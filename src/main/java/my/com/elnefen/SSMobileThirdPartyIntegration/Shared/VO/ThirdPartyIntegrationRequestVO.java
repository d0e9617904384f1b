/*
 * Holds everything a caller sets up for one integration request as plain fields behind getters and
 * setters: URLs, developer and customer details, amount, tokens, reference numbers, flags,
 * timeouts, custom fields, and QR, NFC and recurring-payment data. The nested enums name the
 * request's action, integration mode, QR scheme, NFC position and error categories. ActionType and
 * IntegrationType convert to and from integer codes through a static map, which is filled once
 * when each enum is loaded. Item descriptions passed to addItemDescription go to the shared
 * ThirdPartyIntegration instance, while itemDescriptionArray is only set and read directly on this
 * object.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.ThirdPartyIntegration;

/**
 * This class will manage the value passed by developers
 *
 */
public class ThirdPartyIntegrationRequestVO {
    private String mposUrl;
    private String returnUrl;
    private String returnIntentName;
    private String developerId;
    private String currency;
    private String amount;
    private String customerEmail;
    private String customerMobileNo;
    private String authToken;
    private String transactionToken;
    private String thirdPartyUserID;
    private String referenceNo;
    private String refundReferenceNo;
    /**
     * These three flags default to false until their setters are called; the accessors drop the is
     * prefix in their setter names, as in setMposAutoLogout and setHTTPS.
     */
    private boolean isMposAutoLogout;
    private boolean isThirdPartyVoidPayment;
    private boolean isHTTPS;

    /**
     * Key-value form of item descriptions; LinkedHashMap keeps entries in the order they were put,
     * and the list form lives in itemDescriptionArray.
     */
    @Deprecated
    private LinkedHashMap<String, String> itemDescriptionHashMap;

    /**
     * No initialiser, so this stays null until setItemDescriptionArray is called;
     * addItemDescription does not fill it.
     */
    private List<ThirdPartyDescriptionVO> itemDescriptionArray;

    @Deprecated
    private String statusUrl;

    private ActionType actionType;
    private int returnTimeout;
    private long timeout;
    /**
     * Two String fields in one declaration, each with its own getter and setter further down.
     */
    private String transactionReaderSN, transactionUniqueID;

    @Deprecated
    private String uuid;
    /**
     * LinkedHashMap iterates in insertion order, so custom fields come out in the order the caller
     * added them.
     */
    private LinkedHashMap<String, String> customField;

    private String errorCode;
    private IntegrationType integrationType;

    //recurring payment
    private ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO;

    //QR Payment.
    private String qrID;
    private QRType qrType;

    //NFC.
    private NFCType nfcType;

    /**
     * Starts as "|"; it can be set to null through setValueSeparator, which getValueSeparator then
     * covers with the same default.
     */
    private String valueSeparator = "|";

    /**
     * The description is passed to the ThirdPartyIntegration singleton returned by getInstance,
     * and this object's own fields are left unchanged; callers who need the list on this request
     * set it through setItemDescriptionArray.
     */
    public void addItemDescription(ThirdPartyDescriptionVO thirdPartyDescriptionVO) {
        ThirdPartyIntegration thirdPartyIntegration = ThirdPartyIntegration.getInstance();
        thirdPartyIntegration.thirdPartyIntegrationRequestAddDescription(thirdPartyDescriptionVO);
    }

    public String getMposUrl() {
        return mposUrl;
    }

    public void setMposUrl(String mposUrl) {
        this.mposUrl = mposUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    @Deprecated
    public String getStatusUrl() {
        return statusUrl;
    }

    @Deprecated
    public void setStatusUrl(String statusUrl) {
        this.statusUrl = statusUrl;
    }

    public String getReturnIntentName() {
        return returnIntentName;
    }

    public void setReturnIntentName(String returnIntentName) {
        this.returnIntentName = returnIntentName;
    }

    public String getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public boolean isMposAutoLogout() {
        return isMposAutoLogout;
    }

    public void setMposAutoLogout(boolean mposAutoLogout) {
        isMposAutoLogout = mposAutoLogout;
    }

    @Deprecated
    public LinkedHashMap<String, String> getItemDescriptionHashMap() {
        return itemDescriptionHashMap;
    }

    @Deprecated
    public void setItemDescriptionHashMap(LinkedHashMap<String, String> itemDescriptionHashMap) {
        this.itemDescriptionHashMap = itemDescriptionHashMap;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this
     * request; null if never set.
     */
    public List<ThirdPartyDescriptionVO> getItemDescriptionArray() {
        return this.itemDescriptionArray;
    }

    public void setItemDescriptionArray(List<ThirdPartyDescriptionVO> itemDescriptionArray) {
        this.itemDescriptionArray = itemDescriptionArray;
    }

    public boolean isHTTPS() {
        return isHTTPS;
    }

    public void setHTTPS(boolean HTTPS) {
        isHTTPS = HTTPS;
    }

    public String getThirdPartyUserID() {
        return thirdPartyUserID;
    }

    public void setThirdPartyUserID(String thirdPartyUserID) {
        this.thirdPartyUserID = thirdPartyUserID;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public String getValueSeparator() {
        // A null separator falls back to "|", so callers always get a non-null value; for example,
        // after setValueSeparator(null) this still returns "|", while setValueSeparator(",") makes
        // it return ",".
        if(this.valueSeparator == null)
            return "|";
        else {
            return this.valueSeparator;
        }
    }

    public void setValueSeparator(String valueSeparator) {
        this.valueSeparator = valueSeparator;
    }

    @Deprecated
    public String getUuid() {
        return uuid;
    }

    @Deprecated
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored map itself, not a copy, and null if setCustomField was never called.
     */
    public LinkedHashMap<String, String> getCustomField() {
        return customField;
    }

    public void setCustomField(LinkedHashMap<String, String> customField) {
        this.customField = customField;
    }

    public String getTransactionUniqueID() {
        return transactionUniqueID;
    }

    public void setTransactionUniqueID(String transactionUniqueID) {
        this.transactionUniqueID = transactionUniqueID;
    }

    public String getTransactionReaderSN() {
        return transactionReaderSN;
    }

    public void setTransactionReaderSN(String transactionReaderSN) {
        this.transactionReaderSN = transactionReaderSN;
    }

    public boolean isThirdPartyVoidPayment() {
        return isThirdPartyVoidPayment;
    }

    public void setThirdPartyVoidPayment(boolean thirdPartyVoidPayment) {
        isThirdPartyVoidPayment = thirdPartyVoidPayment;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getRefundReferenceNo() {
        return refundReferenceNo;
    }

    public void setRefundReferenceNo(String refundReferenceNo) {
        this.refundReferenceNo = refundReferenceNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public IntegrationType getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(IntegrationType integrationType) {
        this.integrationType = integrationType;
    }

    public ThirdPartyRecurringPaymentVO getThirdPartyRecurringPaymentVO() {
        return thirdPartyRecurringPaymentVO;
    }

    public void setThirdPartyRecurringPaymentVO(ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO) {
        this.thirdPartyRecurringPaymentVO = thirdPartyRecurringPaymentVO;
    }

    public String getQrID() { return qrID; }

    public void setQrID(String qrID) {
        this.qrID = qrID;
    }

    public QRType getQRType() {
        return qrType;
    }

    public void setQRType(QRType qrType) {
        this.qrType = qrType;
    }

    public NFCType getNFCType() {
        return nfcType;
    }

    public void setNFCType(NFCType nfcType) {
        this.nfcType = nfcType;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getReturnTimeout() {
        return returnTimeout;
    }

    public void setReturnTimeout(int returnTimeout) {
        this.returnTimeout = returnTimeout;
    }

    /**
     * Each action carries a fixed integer code; getInt gives the code and valueOf(int) turns a
     * code back into the constant, so codes must stay unique for the lookup map to hold one entry
     * per code.
     */
    public enum ActionType {
        ActionTypeUndefined(0),                 //not defined
        ActionTypeGetToken(1),                  //generate user token
        ActionTypePayment(2),                   //to perform payment
        ActionTypeSalesHistory(3),              //view transaction record
        ActionTypeGetTransactionStatus(4),      //get the transaction status
        ActionTypeVoidPayment(5),               //cancel payment is transaction still in pending
        ActionTypeCreditSettlement(6),          //push transaction status into pending
        ActionTypeRefund(7),                    //refund payment when transaction on going
        ActionTypeRecurringPayment(8),          //use for recurring action
        ActionTypeSuperks(9),                   //use for login superks
        ActionTypePaymentOption(10),            //open payment page for user to choose if using debit or eWallet
        ActionTypeQRPayment(11),                //using QR code for payment
        ActionTypeQRPaymentOption(12),          //open payment page for user to choose which payment that needed QR code
        ActionTypeQRRefund(13),                 //Refund using QR code transaction
        ActionTypeQRCheckStatus(14),            //check the QR code transaction status
        ActionTypeRegistration(15),             //to perform wallet remote registration process
        ActionTypeInstallmentPayment(16),       //open installment page for new EPP/IPP (Installment Payment Plan) feature
        ActionTypeQuickChip(17),                //this will directly open integration page without any other process for EMV compliant
        ActionTypeQuickChipCompletion(18),      //this will directly get the result after payment. It will not store anything in DB. Only for EMV compliant
        ActionTypeReadCard(19),                 //this will perform card reading
        ;

        private final int value;
        /**
         * Raw map from boxed Integer code to constant. It is filled in the static block rather
         * than in the constructor because the map field is initialised after the constants, so it
         * would not exist yet while they are built.
         */
        private static Map map = new HashMap<>();

        private ActionType(int value) {
            this.value = value;
        }

        static {
            // values() lists every constant once, so after this loop each code from 0 to 19 has
            // exactly one entry.
            for ( ActionType e : ActionType.values()) {
                map.put(e.value, e);
            }
        }
        public int getInt() {
            return value;
        }
        /**
         * Overloads the built-in valueOf(String), which takes a constant name, with a lookup by
         * code; the int is boxed to Integer to match the map keys. Example: valueOf(7) returns
         * ActionTypeRefund, and any code outside 0 to 19, such as 20 or -1, returns null because
         * HashMap.get finds no entry.
         */
        public static ActionType valueOf(int value) {
            return (ActionType) map.get(value);
        }

    }

    /**
     * Same code-lookup pattern as ActionType with two codes: valueOf(0) gives IntegrationTypeSSO,
     * valueOf(1) gives IntegrationTypeNormal, and any other int gives null.
     */
    public enum IntegrationType {
        IntegrationTypeSSO(0),
        IntegrationTypeNormal(1)
        ;

        private final int value;
        private static Map map = new HashMap<>();

        private IntegrationType(int value) {
            this.value = value;
        }

        static {
            for ( IntegrationType e : IntegrationType.values()) {
                map.put(e.value, e);
            }
        }
        public int getInt() {
            return value;
        }
        public static IntegrationType valueOf(int value) {
            return (IntegrationType) map.get(value);
        }

    }

    /**
     * Unlike ActionType, these constants carry no integer code, so they are identified only by
     * name or declaration position.
     */
    public enum QRType {
        QRTypeAliPay,
        QRTypeWechat ,
        QRTypeCIMBPay,
        QRTypeDuitNow,
        QRTypeTouchNGo,
        QRTypePromptPay,
        QRTypeFasspay,
        QRTypeBoost,
        QRTypeMaybank,
        QRTypeUnionPay,
        QRTypeMCash,
        QRTypeGrabPay,
        QRTypeWeChatPayCN,
        QRTypeShopeePay,
        QRTypeNETSPay,
        QRTypeAeon,
        QRTypeJoyWallet,
        QRTypeMyDebit,
        QRTypePayPay,
        QRTypeDPay,
        QRTypeRakutenPay,
        QRTypeAuPay,
        QRTypeMaya,
        QRTypePH,
        QRTypeAAPocket,
        QRTypePay2Me,
        QRTypeSakuPay,
        QRTypeATLAS,
        QRTypeViet,
    }

    public enum NFCType {
        NFCTypePhoneFront,
        NFCTypePhoneBack,
        NFCTypeTabletFront,
        NFCTypeTabletBack
    }

    /**
     * Each category groups one or more string codes passed as varargs; a code can be tested
     * against a category with getStringList().contains, for example
     * ERROR_BACKEND.getStringList().contains("401") is true.
     */
    public enum ErrorType {
        ERROR_APP("9808"),
        ERROR_ATTESTATION("ATTESTATION_ERROR"),
        ERROR_CARD("CARD_NOT_SUPPORTED","CARD_DECLINED","OPERATION_CANCELLED"),
        ERROR_BACKEND("120","121","130","131","401","502","503","600"),
        ERROR_CUBIC("7201","1014","5006","7001","7103");

        private final List stringList;
        private static Map map = new HashMap<>();

        private ErrorType(String... strings) {
            // Arrays.asList wraps the varargs array in a fixed-size list, so calling add or remove
            // on the returned list throws UnsupportedOperationException.
            this.stringList = Arrays.asList(strings);
        }

        static {
            for ( ErrorType e : ErrorType.values()) {
                // Keys are the ordinals (declaration positions), not the string codes, so
                // ERROR_APP is 0 and ERROR_CUBIC is 4; reordering the constants changes what
                // valueOf(int) returns.
                map.put(e.ordinal(), e);
            }
        }

        public List getStringList(){
            return this.stringList;
        }

        /**
         * Looks a category up by position: valueOf(2) returns ERROR_CARD, and anything outside 0
         * to 4 returns null.
         */
        public static ErrorType valueOf(int value) {
            return (ErrorType) map.get(value);
        }
    }
}
