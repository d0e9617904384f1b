package com.norsano.fnb.staff.core.exception

import android.content.Context
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.remote.api.AhamoveErr
import com.norsano.fnb.staff.data.remote.api.ApiError

/**
 * The left side of Either: why a use case, repository or request did not give a result.
 */
abstract class Failure {
    /** Failed inside the app (database, mapping, missing data); message tells why. */
    data class Error(val message: String = "") : Failure()

    /**
     * The server answered with a non-success HTTP code and this error body, or was not reached at
     * all: then the message starts with [NO_ANSWER] (see data.remote.logSentry).
     */
    data class ServerError(val code: Int = 0, val message: String = "") : Failure()

    /** The server answered, but its envelope says success = false. */
    class ResponseError : Failure()

    /**
     * The text a bill screen shows: the first Ahamove, base or cart error of the server's error
     * body, else the general "something went wrong".
     */
    fun getErrorMsg(gson: Gson, context: Context): String {
        val default = context.getString(R.string.some_thing_wrong)
        if (this !is ServerError) return default
        return try {
            val errors = gson.fromJson(message, ApiError::class.java)?.errors
            errors?.ahamove?.firstOrNull()?.let { gson.fromJson(it, AhamoveErr::class.java)?.getDescBill(context) }
                ?: errors?.base?.firstOrNull() ?: errors?.cart?.firstOrNull() ?: default
        } catch (e: Exception) {
            default
        }
    }

    companion object {
        const val NO_ANSWER = "[Error Server!]"

        /**
         * The kind of failure the screens tell the user about: 0 not found (404), 1 server not
         * reached, 2 unauthorized (401), 3 forbidden (403), 4 any other server answer, 5 response
         * error, -1 a failure inside the app.
         */
        fun getTypeError(failure: Failure): Int = when (failure) {
            is ServerError -> when {
                failure.message.startsWith(NO_ANSWER) -> 1
                failure.code == 404 -> 0
                failure.code == 401 -> 2
                failure.code == 403 -> 3
                else -> 4
            }
            is ResponseError -> 5
            else -> -1
        }
    }
}
