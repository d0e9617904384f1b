/*
 * Carries the outcome of an integration call back to the caller: status code and message, error
 * type, transaction and trace identifiers, card details, reference, QR and recurring identifiers,
 * amount, custom fields and item descriptions. It is a plain holder with getters and setters and
 * no logic of its own. ActionType, QRType and NFCType are the same enum types declared inside
 * ThirdPartyIntegrationRequestVO, so a value read from a request can be stored here without
 * conversion. Recurring-payment and EPP package details are grouped in nested
 * ThirdPartyRecurringPaymentVO and ThirdPartyEppPackageVO objects.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO;

import java.util.LinkedHashMap;
import java.util.List;

import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO.ActionType;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO.NFCType;
import my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO.QRType;

/**
 * This class will manage the value passed by developers
 *
 */
public class ThirdPartyIntegrationResponseVO {
    /**
     * The status code is kept as text, so comparisons against it must use String equality, not
     * numeric checks.
     */
    private String statusCode;
    private String statusMessage;
    private String currency;
    /**
     * A plain String, separate from the ErrorType enum in the request class; nothing here converts
     * between the two.
     */
    private String errorType;
    private String transactionID;
    private String traceNo;
    private String approvalCode;
    private String cardNo;
    private String cardType;
    private String cardHolderName;
    private String thirdPartyUrl;
    private String thirdPartyAppIntentName;
    private String transactionRequestID;
    private String transactionDetailID;

    /**
     * These match the request fields of the same names, so a request's reference numbers can be
     * copied across one for one.
     */
    private String refundReferenceNo;
    private String referenceNo;
    /**
     * qrID and qrOriID are stored side by side, as are rppID and rppOriID, each pair with its own
     * getter and setter.
     */
    private String qrID;
    private String qrOriID;
    private String rppID;
    private String rppOriID;

    @Deprecated
    private String uuid;

    private LinkedHashMap<String, String> customField;
    /**
     * The explicit null is the same as Java's default, so getItemDescriptionArray returns null
     * until a list is set.
     */
    private List<ThirdPartyDescriptionVO> itemDescriptionArray = null;
    private ActionType actionType;

    /**
     * Same types as the request's timeout (long) and returnTimeout (int), so values copy between
     * the two without casting.
     */
    private long timeout;
    private int returnTimeout;

    private String transactionReaderSN;
    private String transactionUniqueID;
    private String amount;
    private String applicationLabel;

    //RecurringPayment
    private ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO;
    private ThirdPartyEppPackageVO thirdPartyEppPackageVO;

    private QRType qrType;
    //NFC.
    private NFCType nfcType;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getThirdPartyUrl() {
        return thirdPartyUrl;
    }

    public void setThirdPartyUrl(String thirdPartyUrl) {
        this.thirdPartyUrl = thirdPartyUrl;
    }

    public String getThirdPartyAppIntentName() {
        return thirdPartyAppIntentName;
    }

    public void setThirdPartyAppIntentName(String thirdPartyAppIntentName) {
        this.thirdPartyAppIntentName = thirdPartyAppIntentName;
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
     * Returns the stored map itself, so entries changed through it change this response; null if
     * never set.
     */
    public LinkedHashMap<String, String> getCustomField() {
        return customField;
    }

    public void setCustomField(LinkedHashMap<String, String> customField) {
        this.customField = customField;
    }

    /**
     * Returns the stored list reference, not a copy, so edits through it are seen by every holder
     * of this response.
     */
    public List<ThirdPartyDescriptionVO> getItemDescriptionArray() {
        return this.itemDescriptionArray;
    }

    public void setItemDescriptionArray(List<ThirdPartyDescriptionVO> itemDescriptionArray) {
        this.itemDescriptionArray = itemDescriptionArray;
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

    /**
     * Uses the request class's ActionType, so the same constant can identify the action in both
     * directions.
     */
    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public String getTransactionRequestID() {
        return transactionRequestID;
    }

    public void setTransactionRequestID(String transactionRequestID) {
        this.transactionRequestID = transactionRequestID;
    }

    public String getTransactionDetailID() {
        return transactionDetailID;
    }

    public void setTransactionDetailID(String transactionDetailID) {
        this.transactionDetailID = transactionDetailID;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public ThirdPartyRecurringPaymentVO getThirdPartyRecurringPaymentVO() {
        return thirdPartyRecurringPaymentVO;
    }

    public void setThirdPartyRecurringPaymentVO(ThirdPartyRecurringPaymentVO thirdPartyRecurringPaymentVO) {
        this.thirdPartyRecurringPaymentVO = thirdPartyRecurringPaymentVO;
    }

    /**
     * Returns null unless setThirdPartyEppPackageVO has been called, since the field has no
     * initialiser.
     */
    public ThirdPartyEppPackageVO getThirdPartyEppPackageVO() { return thirdPartyEppPackageVO; }

    public void setThirdPartyEppPackageVO(ThirdPartyEppPackageVO thirdPartyEppPackageVO) {
        this.thirdPartyEppPackageVO = thirdPartyEppPackageVO;
    }

    public String getQrID() {
        return qrID;
    }

    public void setQrID(String qrID) {
        this.qrID = qrID;
    }
    public String getQrOriID() {
        return qrOriID;
    }

    public void setQrOriID(String qrOriID) {
        this.qrOriID = qrOriID;
    }

    public QRType getQRType() {
          return qrType;
    }

    public void setQRType(QRType qrType) {
        this.qrType = qrType;
    }

    public String getRppID() {
        return rppID;
    }

    public void setRppID(String rppID) {
        this.rppID = rppID;
    }

    public String getRppOriID() {
        return rppOriID;
    }

    public void setRppOriID(String rppOriID) {
        this.rppOriID = rppOriID;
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


}
