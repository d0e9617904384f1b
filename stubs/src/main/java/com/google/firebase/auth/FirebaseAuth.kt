// Stand-in for Firebase Authentication (firebase-auth is not served here), not the real library.
// No Firebase service is reachable: phone verification reports failure, sign-in fails, nobody is signed in.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

interface AuthResult {
    val user: FirebaseUser?
}

class GetTokenResult(val token: String?)

abstract class FirebaseUser {
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

open class AuthCredential

class PhoneAuthCredential(val verificationId: String, val smsCode: String) : AuthCredential()

class FirebaseAuth private constructor() {
    /** Nobody signs in through this stand-in. */
    val currentUser: FirebaseUser? get() = null

    /**
     * Every credential is refused with ERROR_INVALID_VERIFICATION_CODE, while Firebase checks the
     * code with its service and can sign the user in.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
            "Phone sign-in is not available: no Firebase Authentication service"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class PhoneAuthProvider private constructor() {
    class ForceResendingToken

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /** No SMS can be sent here: the callbacks get onVerificationFailed on the main thread. */
    @JvmOverloads
    fun verifyPhoneNumber(phoneNumber: String, timeout: Long, unit: TimeUnit, activity: Activity,
                          callbacks: OnVerificationStateChangedCallbacks, token: ForceResendingToken? = null) {
        // The number, timeout, activity and token are ignored, and onCodeSent is never called,
        // unlike Firebase, which calls it after it sends the SMS.
        Handler(Looper.getMainLooper()).post {
            callbacks.onVerificationFailed(FirebaseException("Phone verification is not available: no Firebase Authentication service"))
        }
    }

    companion object {
        private val instance = PhoneAuthProvider()

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
