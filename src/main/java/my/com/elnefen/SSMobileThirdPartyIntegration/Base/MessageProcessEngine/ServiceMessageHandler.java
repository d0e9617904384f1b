/*
 * Turns objects into JSON strings and fills objects from JSON strings by passing the work to
 * JSONProcessor, through one shared instance that getInstance creates lazily. Each request or
 * response call first clears its own error flag and sets it only when that call fails. A caller
 * therefore reads isServiceIntegrateCompileError or isServiceIntegrateParseError right after the
 * call it concerns.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.MessageProcessEngine;

import junit.framework.Assert;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceMessageHandler {
    
    //Static variable
    private static final String LOG_TAG = "ServiceMessageHandler";    
    
    //private variable
    private boolean isServiceIntegrateCompileError = false;
    private boolean isServiceIntegrateParseError = false;
    
    //Singleton method
    private ServiceMessageHandler() {
        // The assertion fails if the constructor runs after getInstance has already stored an
        // instance, so getInstance is the only way to obtain one.
        Assert.assertTrue("Duplication of singleton instance", mInstance == null);
    }

    public boolean isServiceIntegrateCompileError() {
        return mInstance.isServiceIntegrateCompileError;
    }

    public boolean isServiceIntegrateParseError() {
        return mInstance.isServiceIntegrateParseError;
    }

    private static ServiceMessageHandler mInstance = null;
    public final static ServiceMessageHandler getInstance() {
        if (mInstance == null) {
            mInstance = new ServiceMessageHandler();
        }
        
        return mInstance;
    }
    
    public final String requestCompileJSONForObject(Object obj) {
        // Stays null both when compiling throws and when JSONProcessor returns null, but only the
        // exception sets the compile-error flag: a null result with the flag false means nothing
        // was produced and no error was raised.
        String toReturn = null; 
        mInstance.isServiceIntegrateCompileError = false;
        try {
            JSONObject json = JSONProcessor.compileJSONForObject(obj);
            
            if (json != null) {
                toReturn = json.toString();
            }
        } catch (MessageProcessException exception) {
            mInstance.isServiceIntegrateCompileError = true;
            BaseLogger.e(LOG_TAG, exception.getMessage());
        }
        
        return toReturn;
    }
    
    public final void responseParseJSONToObject(Object obj, String jsonString) {
        mInstance.isServiceIntegrateParseError = false;
        
        // A null or empty string leaves obj untouched and keeps the parse-error flag false.
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONProcessor.parseJSONToObject(obj, new JSONObject(jsonString));
            } catch (JSONException exception) {
                mInstance.isServiceIntegrateParseError = true;
                BaseLogger.e(LOG_TAG, "Fail deserializing json string");
            } catch (MessageProcessException exception) {
                mInstance.isServiceIntegrateParseError = true;
                BaseLogger.e(LOG_TAG, exception.getMessage());
            }
        }
    }
}
