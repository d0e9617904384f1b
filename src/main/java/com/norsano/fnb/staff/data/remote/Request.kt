/*
 * Wraps blocking Retrofit calls and already-loaded database values so callers get an Either, a
 * plain default or a boolean instead of an exception. Every network helper calls call.execute(),
 * which blocks the calling thread. Most of them route a 2xx body through a caller transform,
 * return default when the body is null, and post SPEventSyncMessage(23) on the default EventBus
 * when the status is 401. Failures pass through the two logSentry overloads: the Throwable form
 * sorts network errors from other errors and builds a Left, and the Response form reads the error
 * body, checks it with passFilterLog and reports to Sentry on the main thread. The batch helpers
 * cut a list into slices of 50 (API) or 100 (database), invoke the lambda once per slice in order,
 * and concatenate the results.
 */
package com.norsano.fnb.staff.data.remote

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.BuildConfig
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.EntityData
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventStateNetwork
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.utils.LogUtil
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlin.text.Charsets
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call
import retrofit2.Response

/**
 * Blocks until the response arrives. sendLog only decides whether an HTTP error response is
 * reported. A thrown exception always goes to logSentry(throwable, true).
 */
inline fun <T, R> requestApi(
    call: Call<T>,
    transform: (T) -> R,
    default: R,
    sendLog: Boolean = true
): Either<Failure, R> {
    return try {
        val response = call.execute()
        // Round-trip time taken from OkHttp's raw response timestamps: a request sent at 1000 and
        // answered at 1250 logs "timeResponse 250".
        Log.v(
            "RequestLog",
            "timeResponse " + (response.raw().receivedResponseAtMillis - (response.raw().sentRequestAtMillis))
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // transform runs inside the try, so an exception it throws is caught below and
                // returned as a Left, the same as a network error.
                Either.Right(transform(body))
            } else {
                // A 2xx response with no body, such as a 204, still counts as success and yields
                // Right(default).
                Either.Right(default)
            }
        } else {
            // The 401 event is only a broadcast. The caller still receives the Left built on the
            // next lines.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            Either.Left(Failure.ServerError(response.code(), logSentry(call, response, sendLog)))
        }
    } catch (throwable: Throwable) {
        Log.d("TAG", "requestApi: 121111111 $throwable")
        // logSentry returns a Left whose ServerError code is HTTP_NOT_FOUND, so callers see
        // connection failures as a 404 carrying the exception message.
        logSentry(throwable, true)
    }
}

/**
 * Sends one request per slice of up to 50 items, in order. The first non-2xx slice ends the whole
 * batch with a Left, and results from earlier slices are dropped. A slice with a null body adds
 * nothing. An empty list sends no request and yields Right of an empty list.
 */
inline fun <T, R, I> requestApiLoadMore(
    list: List<I>,
    genCall: (requestSubList: List<I>) -> Call<T>,
    transform: (T) -> List<R>,
    default: List<R>,
): Either<Failure, List<R>> {
    return try {
        val result = ArrayList<R>()
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 50
            // With 120 items the slices are [0,50), [50,100) and [100,120): on the third pass
            // nextIndex is 150, which exceeds 120, so the end is clamped to list.size.
            val call = genCall(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    result.addAll(transform(body))
                }
            } else {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    EventBus.getDefault().post(SPEventSyncMessage(23))
                }
                // Because the function is inline and this return sits in its body, it leaves
                // requestApiLoadMore at once, skipping the remaining slices.
                return Either.Left(
                    Failure.ServerError(
                        response.code(),
                        logSentry(call, response)
                    )
                )
            }
            i = nextIndex
        }
        Either.Right(result)
    } catch (throwable: Throwable) {
        logSentry(throwable, true)
    }
}

/**
 * Same slicing and abort-on-error behaviour as requestApiLoadMore, but transform may suspend.
 * execute() still blocks the thread running the coroutine.
 */
suspend inline fun <T, R, I> requestApiLoadMoreAsync(
    list: List<I>,
    genCall: (requestSubList: List<I>) -> Call<T>,
    transform: suspend (T) -> List<R>,
): Either<Failure, List<R>> {
    return try {
        val result = ArrayList<R>()
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 50
            val call = genCall(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    result.addAll(transform(body))
                }
            } else {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    EventBus.getDefault().post(SPEventSyncMessage(23))
                }
                return Either.Left(
                    Failure.ServerError(
                        response.code(),
                        logSentry(call, response)
                    )
                )
            }
            i = nextIndex
        }
        Either.Right(result)
    } catch (throwable: Throwable) {
        logSentry(throwable, true)
    }
}

/**
 * Suspending-transform form of requestApi without the timing log. HTTP errors are always reported,
 * because there is no sendLog switch.
 */
suspend inline fun <T, R> requestApiAsyn(
    call: Call<T>,
    transform: suspend (T) -> R,
    default: R
): Either<Failure, R> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Either.Right(transform(body))
            } else {
                Either.Right(default)
            }
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            Either.Left(Failure.ServerError(response.code(), logSentry(call, response)))
        }
    } catch (result: Throwable) {
        logSentry(result, true)
    }
}

/**
 * Passes transform the server time from the x-fnb-now header, or the device clock when the header
 * is absent. A non-numeric header makes toLong throw, and the catch turns that into a Left.
 */
inline fun <T, R> requestApiWithTime(
    call: Call<T>,
    transform: (T, Long) -> R,
    default: R
): Either<Failure, R> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val timeNow = response.headers()["x-fnb-now"]?.toLong()
                Either.Right(transform(body, timeNow ?: System.currentTimeMillis()))
            } else {
                Either.Right(default)
            }
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            Either.Left(Failure.ServerError(response.code(), logSentry(call, response)))
        }
    } catch (result: Throwable) {
        logSentry(result, true)
    }
}

/**
 * Non-inline overload that returns the body unchanged, or default when the body is null.
 */
fun <T> requestApi(call: Call<T>, default: T): Either<Failure, T> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Either.Right(body)
            } else {
                Either.Right(default)
            }
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            Either.Left(Failure.ServerError(response.code(), logSentry(call, response)))
        }
    } catch (result: Throwable) {
        logSentry(result, true)
    }
}

/**
 * Never returns a failure. Every path yields an R, and a thrown exception is only printed, never
 * sent to Sentry.
 */
suspend inline fun <T, R> requestApiWithoutFailure(
    call: Call<T>,
    transform: suspend (T) -> R?,
    default: R
): R {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            response.body()?.let {
                // A body that is present but maps to null from transform also falls back to
                // default.
                transform(it) ?: default
            } ?: default
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            default
        }
    } catch (result: Throwable) {
        result.printStackTrace()
        default
    }
}

/**
 * Passes transform the x-version header as an Int, or 0 when it is absent. On HTTP errors the raw
 * error body becomes the message directly, so passFilterLog and Sentry are bypassed for that path.
 */
suspend inline fun <T, R> requestApiWithVersion(
    call: Call<T>,
    transform: suspend (T, Int) -> R,
    default: R
): Either<Failure, R> {
    return try {
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val version = response.headers()["x-version"]
                Either.Right(transform(body, version?.toInt() ?: 0))
            } else {
                Either.Right(default)
            }
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
            val errorBody = if (response.errorBody() != null) {
                String(response.errorBody()!!.bytes(), Charsets.UTF_8)
            } else {
                ""
            }
            Either.Left(Failure.ServerError(response.code(), errorBody))
        }
    } catch (result: Throwable) {
        logSentry(result, true)
    }
}

/**
 * result starts as default and is replaced only by a successful, non-null transform. Exceptions go
 * to logSentry with isApi false, so no network-state event is posted.
 */
inline fun <T, R> requestApiWithoutFailureNonAsyn(
    call: Call<T>,
    transform: (T, Long) -> R?,
    default: R
): R {
    var result = default
    try {
        val response = call.execute()
        if (response.isSuccessful) {
            response.body()?.let {
                val timeNow = response.headers()["x-fnb-now"]?.toLong()
                val data = transform(it, timeNow ?: System.currentTimeMillis())
                result = data ?: default
            }
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
        }
    } catch (result: Throwable) {
        // The catch parameter shadows the outer result variable, so this logs the throwable while
        // the local default-initialised result is what gets returned.
        logSentry(result)
    }
    return result
}

/**
 * Only exactly 200 counts as success. A 201 or 204 returns false, and a 401 posts no event here.
 */
inline fun <T> requestApiNotResponseWithoutFailure(call: Call<T>): Boolean {
    return try {
        val response = call.execute()
        if (response.code() == 200) {
            true
        } else {
            false
        }
    } catch (result: Throwable) {
        logSentry(result, true)
        false
    }
}

/**
 * Returns null for 200 or 201 and a ServerError for any other status. The error message comes from
 * logSentry, which may shorten known bodies.
 */
inline fun <T> requestApiWithFailure(
    call: Call<T>,
    sendLog: Boolean = true
): Failure? {
    return try {
        val response = call.execute()
        if (response.code() == HttpURLConnection.HTTP_OK
            || response.code() == HttpURLConnection.HTTP_CREATED
        ) {
            null
        } else {
            Failure.ServerError(response.code(), logSentry(call, response, sendLog))
        }
    } catch (result: Throwable) {
        logSentry(result, true).a
    }
}

/**
 * No I/O happens here: call is a value the caller has already fetched. Null gives Right(default),
 * and an exception from transform becomes a Left without posting a network-state event.
 */
inline fun <T, R> requestDb(call: T?, transform: (T) -> R, default: R): Either<Failure, R> {
    return try {
        if (call != null) Either.Right(transform(call)) else Either.Right(default)
    } catch (result: Throwable) {
        logSentry(result)
    }
}


/**
 * A null input, or a transform that returns null, gives default. A thrown exception is printed,
 * logged and also replaced by default.
 */
inline fun <T, R> requestDBWithoutFailure(
    call: T?,
    transform: (T) -> R?,
    default: R
): R {
    return try {
        call?.let {
            transform(it) ?: default
        } ?: default
    } catch (result: Throwable) {
        result.printStackTrace()
        logSentry(result)
        default
    }
}

/**
 * Runs query over slices of 100 and skips slices whose query returns null. Any exception discards
 * everything gathered so far and returns default.
 */
suspend inline fun <T, R, I> requestDBLoadMoreWithoutFailure(
    list: List<I>,
    query: suspend (requestSubList: List<I>) -> T?,
    transform: suspend (T) -> List<R>,
    default: List<R>
): List<R> {
    return try {
        val result = ArrayList<R>()
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 100
            val call = query(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            if (call != null) {
                result.addAll(transform(call))
            }
            i = nextIndex
        }
        result
    } catch (result: Throwable) {
        logSentry(result)
        default
    }
}

/**
 * Slices finished before a failure stay applied. The first exception stops the remaining slices
 * and is only logged, never rethrown.
 */
suspend inline fun <I> updateDBLoadMore(
    list: List<I>,
    query: suspend (requestSubList: List<I>) -> Unit,
) {
    try {
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 100
            query(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            i = nextIndex
        }
    } catch (result: Throwable) {
        logSentry(result)
    }
}

/** Receiver form of requestDBWithoutFailure. */
@JvmName("requestDBWithoutFailureOn")
inline fun <T, R> T?.requestDBWithoutFailure(success: (T) -> R?, errorData: R): R =
    requestDBWithoutFailure(this, success, errorData)

/** Receiver forms of the two batch helpers above. */
@JvmName("requestDBLoadMoreWithoutFailureOn")
suspend inline fun <T, R, I> List<I>.requestDBLoadMoreWithoutFailure(
    query: suspend (requestSubList: List<I>) -> T?,
    transform: suspend (T) -> List<R>,
    default: List<R>
): List<R> = requestDBLoadMoreWithoutFailure(this, query, transform, default)

/**
 * The JvmName is needed because this receiver form and the top-level updateDBLoadMore would
 * otherwise compile to static methods with the same JVM signature in one file class.
 */
@JvmName("updateDBLoadMoreOn")
suspend inline fun <I> List<I>.updateDBLoadMore(query: suspend (requestSubList: List<I>) -> Unit) =
    updateDBLoadMore(this, query)

/**
 * Turns the untyped data field into T by serialising it back to JSON and parsing again. The
 * reified anonymous TypeToken keeps generic arguments such as List<Foo>.
 */
inline fun <reified T> Gson.fromJsonByData(data: EntityData<*>): T =
    this.fromJson(this.toJson(data.data), object : TypeToken<T>() {}.type)

/**
 * Checks only the envelope's success flag. result is passed through untouched whatever the payload
 * holds.
 */
fun <T> validateResponse(response: EntityData<*>, result: T): Either<Failure, T> {
    return if (response.success) {
        Either.Right(result)
    } else {
        Either.Left(Failure.ResponseError())
    }
}

/**
 * The first matching branch wins. UnknownHost, Connect, NoRouteToHost and
 * java.util.concurrent.TimeoutException post UNREACH_HOST when isApi is set.
 * SocketTimeoutException is an IOException, not that TimeoutException, so it lands in the silent
 * second branch. Anything else goes to Sentry.captureException.
 */
fun logSentry(exception: Throwable, isApi: Boolean = false): Either.Left<Failure> {
    try {
        when (exception) {
            is UnknownHostException,
            is ConnectException,
            is NoRouteToHostException,
            is TimeoutException -> {
                if (isApi) {
                    EventBus.getDefault().post(SPEventStateNetwork(StateNetwork.UNREACH_HOST))
                }
            }
            is ConnectException,
            is SSLHandshakeException,
            is SocketTimeoutException,
            is IOException -> {


            }
            else -> {
                Sentry.captureException(exception)
            }
        }
    } catch (e: Exception) {

    }
    exception.printStackTrace()
    // The same Left is built for every exception: a message of "timeout" gives "[Error
    // Server!]|==>timeout", and a null message gives "...==>null".
    return Either.Left(
        Failure.ServerError(
            HttpURLConnection.HTTP_NOT_FOUND,
            "[Error Server!]" + "|" + "==>" + exception.message
        )
    )
}

/**
 * The environment prefix comes from substrings of the application id. "dev" is checked first, so
 * an id containing both "dev" and "stag" is tagged [DEV]. Ids with neither are tagged [LIVE].
 */
fun logSentryError(messageLog: String) {
    val environment: String =
        if (BuildConfig.APPLICATION_ID.contains("dev")) "[DEV] " else if (BuildConfig.APPLICATION_ID.contains(
                "stag"
            )
        ) "[STAG] " else """[LIVE] """
    try {
        val breadcrumb = Breadcrumb()
        breadcrumb.message = messageLog
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
        Sentry.captureMessage(environment + messageLog)
    } catch (e: Exception) {
    }
}

/**
 * Returns the error-body text for use as a failure message, and may report it to Sentry. The error
 * body is read once here, because bytes() consumes it.
 */
fun <T> logSentry(call: Call<T>, response: Response<T>, sendLog: Boolean = true): String {
    var resBody = if (response.errorBody() != null) {
        var eBody = "unKnow"
        try {
            // A read failure keeps the "unKnow" placeholder as the body text.
            eBody = String((response.errorBody()?.bytes())!!, Charsets.UTF_8)
        } catch (_: IOException) {

        }
        eBody
    } else {
        ""
    }
    // These are exact substring matches, including spacing. Both cases return before sendLog is
    // checked, so they are never reported.
    if (resBody.contains("{\"device_code\":[\"must not be blank\"]}")) {
        resBody = "device must not be blank!"
        return resBody
    }
    if (resBody.contains("{\"phone\": [\"doesn't exist\"]}")) {
        resBody = "phone doesn't exist"
        return resBody
    }
    var request = ""
    // The request payload is attached to the breadcrumb so the report shows what was sent.
    // Otherwise a placeholder is used, which notes a 401 specifically.
    if (call.request().body != null) {
        request = bodyToString(request = call.request().body!!)
    } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
        request = "HttpURLConnection.HTTP_UNAUTHORIZED 401"
    } else {
        request = " unknow "
    }
    val environment: String =
        if (BuildConfig.APPLICATION_ID.contains("dev")) "[DEV] " else if (BuildConfig.APPLICATION_ID.contains(
                "stag"
            )
        ) "[STAG] " else """[LIVE] """
    // With sendLog false the body text is still returned as the failure message, but nothing is
    // logged or sent.
    if (!sendLog) return resBody
    LogUtil.error("Log sentry huhu " + resBody)
    try {
        // A 401 is reported even when passFilterLog would suppress its body text.
        if (passFilterLog(resBody) || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The breadcrumb and message are posted to the main looper and run later. resBody and
            // request are captured by the Runnable.
            Handler(Looper.getMainLooper()).post(Runnable {
                try {
                    val breadcrumb = Breadcrumb()
                    breadcrumb.level = SentryLevel.INFO
                    breadcrumb.message = "$resBody - $request"
                    Sentry.addBreadcrumb(breadcrumb)
                } catch (e: Exception) {
                }
                Sentry.captureMessage(
                    environment + call.request()
                        .method + " " + call.request().url + " " + response.code() + " - " + response
                )
            })
        }
    } catch (e: Exception) {
        // Runs only if scheduling on the main looper threw. It reports synchronously, with the URL
        // and status code run together and without the response text.
        try {
            val breadcrumb = Breadcrumb()
            breadcrumb.message = "$resBody - $request"
            breadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(breadcrumb)
            Sentry.captureMessage(
                environment + call.request()
                    .method + " " + call.request().url + response.code()
            )
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
    return resBody
}

/**
 * Returning true means the message should be reported. Empty text is never reported. An "error"
 * body mentioning "Not Found" or "doesn't exist" is suppressed unless it also mentions "cart" or
 * "order".
 */
fun passFilterLog(message: String): Boolean {
    if (message.isEmpty()) {
        return false
    }
    if (message.contains("error")) {
        if (message.contains("Not Found") || message.contains("doesn't exist")) {
            if (!message.contains("cart") && !message.contains("order")) return false
        }
    }
    // && binds tighter than ||, so each paired phrase must appear together. For example, "order
    // Not Found" passes the first check, matches no pair here, and returns true.
    return if (message.contains("Unable to resolve host") ||
        message.contains("activated") ||
        message.contains("Bad Gateway") ||
        message.contains("database or disk is full") ||
        message.contains("invalid kitchen name") ||
        message.contains("request more than allowed") ||
        message.contains("Failed to connect to") ||
        message.contains("Gateway Time-out") ||
        message.contains("is invalid") && message.contains("otp") ||
        message.contains("phone") && message.contains("exist") ||
        message.contains("order") && message.contains("existed") ||
        message.contains("an't cancel") && message.contains("otp") ||
        message.contains("existed") && message.contains("cart_id")
    ) {
        false
    } else {
        true
    }
}

fun bodyToString(request: RequestBody): String {
    // Only bodies whose content type declares UTF-8 are read: "application/json; charset=utf-8" is
    // copied through an okio Buffer, while a type with no charset returns "".
    return if (request.contentType()?.charset() == Charset.forName("UTF-8")) {
        var eBody = "unKnow"
        try {
            val buffer = Buffer()
            request.let { it.writeTo(buffer) }
            eBody = buffer.readUtf8()
        } catch (e: IOException) {

        }
        eBody
    } else {
        ""
    }
}

/**
 * Copies the stream in 8192-byte chunks until read returns -1. Running out of memory gives null,
 * while an IOException propagates to the caller. The stream is left open.
 */
fun getBytesFromInputStream(inputStream: InputStream): ByteArray? {
    try {
        val buffer = ByteArray(8192) // or 4096, or more
        var bytesRead = 0
        val output = ByteArrayOutputStream()
        while (bytesRead != -1) {
            bytesRead = inputStream.read(buffer)
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }
        return output.toByteArray()
    } catch (err: OutOfMemoryError) {
        return null
    }
}

/**
 * Concatenates query results over slices of 100. Any exception discards the partial list and
 * returns an empty list.
 */
suspend inline fun <R, I> queryWithLoadMore(
    list: List<I>,
    query: suspend (requestSubList: List<I>) -> List<R>,
): List<R> {
    return try {
        val result = ArrayList<R>()
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 100
            val call = query(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            result.addAll(call)
            i = nextIndex
        }
        result
    } catch (result: Throwable) {
        logSentry(result)
        emptyList()
    }
}

/**
 * Same slice-by-slice update as updateDBLoadMore. Earlier slices stay applied when a later one
 * throws, and the error is only logged.
 */
suspend inline fun <I> queryLoadMore(
    list: List<I>,
    query: suspend (requestSubList: List<I>) -> Unit,
) {
    try {
        var i = 0
        while (i < list.size) {
            val nextIndex = i + 100
            query(
                if (nextIndex > list.size) list.subList(i, list.size) else list.subList(
                    i,
                    nextIndex
                )
            )
            i = nextIndex
        }
    } catch (result: Throwable) {
        logSentry(result)
    }
}
