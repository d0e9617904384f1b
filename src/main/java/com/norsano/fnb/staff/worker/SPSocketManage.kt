/*
 * Keeps one socket subscription to a per-store topic alive and falls back to periodic version
 * checks when it cannot. startWork and work work out the store id and ask the socket provider to
 * connect when the topic is not connected or running. The public handleSuccess and handleFailure
 * report outcomes: a failure is retried once, and then the store update worker and a background
 * HandlerThread start, which calls startCheckVersion every 10 seconds until a later success or
 * stopWork stops it. mState, mLastState and mCountRetry are shared by these paths, but only work
 * holds the lock.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.worker.utils.SPWorkerProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

@Singleton
class SPSocketManage @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val workManager: SPWorkerManage,
    private val spConfigRepository: SPConfigRepository,
    val socketProvider: SPSocketProvider
) {
    companion object {
        /**
         * Set in init, so it holds the most recently constructed instance and stays null until one
         * is created.
         */
        var INSTANCE: SPSocketManage? = null
    }

    init {
        INSTANCE = this
    }

    /**
     * Counts failures since the last reset; it goes back to 0 in reset and in the delayed check
     * after a success.
     */
    var mCountRetry = 0
    private val mObject: Any = Any()
    var mState = StateSocket.NONE
    /**
     * Keeps the final outcome even after reset puts mState back to NONE.
     */
    var mLastState = StateSocket.NONE
    private var mThread: HandlerThread? = null
    private var mHandler: Handler? = null

    enum class StateSocket {
        RUNNING, SUCCESS, ERROR, NONE
    }


    fun startWork() {
        var storeId = sharedPreferences.getInt("pref_store_id", 0)
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        // When the stored id is 0 but a token exists, the id comes from the config repository. For
        // example, a serverId of 42 gives the topic "/topic/42".
        if (storeId == 0 && token.isNotEmpty()) {
            storeId = spConfigRepository.store?.serverId ?: 0
        }
        LogUtil.error("Store id " + storeId)
        val topic = "/topic/$storeId"
        // Skips the call when there is no network, or when the state is RUNNING or SUCCESS and the
        // topic is already connected or running.
        if (SPApplication.getInstance().hasConnect() && (mState == StateSocket.NONE || mState == StateSocket.ERROR || !socketProvider.isConnectedOrRunning(
                topic
            ))
        ) {
            mState = StateSocket.RUNNING
            work()
        }
    }


    // Try to create or re connect socket
    fun work() = synchronized(mObject) {
        // The store id is read again under the lock so that work uses the current preferences even
        // when it is called directly from handleFailure.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        var storeId = sharedPreferences.getInt("pref_store_id", 0)
        if (storeId == 0 && token.isNotEmpty()) {
            storeId = spConfigRepository.store?.serverId ?: 0
        }
        val topic = "/topic/$storeId"
        if (!socketProvider.isConnectedOrRunning(topic)) {
            if (token.isNotEmpty() && storeId > 0) {
                Log.d("SP_SOCKET", "Socket start")
                socketProvider.getAndReset(token, topic)
            } else {
                Log.d("SP_SOCKET", "Socket reset")
                // With no token or no store id, nothing connects; the state returns to NONE so
                // that a later startWork can try again.
                reset()
            }
            return@synchronized
        }
        Log.d("SP_SOCKET", "Socket has connect $topic")
        // The topic is already live, so the retry count and state are cleared.
        reset()
    }

    fun handleFailure() {
        // The count goes up before the check: the first failure (count 1) retries, and the second
        // (count 2) falls through to the fallback branch.
        mCountRetry++
        if (mCountRetry < 2) {
            if (SPApplication.getInstance().hasConnect()) {
                mState = StateSocket.RUNNING
                work()
            } else {
                reset()
                mLastState = StateSocket.ERROR
            }
        } else {
            if (SPApplication.getInstance().hasConnect()) {
                SPWorkerProvider.startUpdateStoreWorker()
                startSupportWorker()
            }
            // Zeroing the count here means a new round of failures again gets one retry.
            reset()
            mLastState = StateSocket.ERROR
        }
    }

    fun handleSuccess() {
        mState = StateSocket.SUCCESS
        mLastState = StateSocket.SUCCESS
        workManager.startCheckVersion()
        SPWorkerProvider.startUpdateStoreWorker()
        // The topic is checked again after 2000 ms; if it has dropped by then, the support worker
        // keeps running and the retry count is not cleared.
        handlerPostDelay({
            var storeId = sharedPreferences.getInt("pref_store_id", 0)
            val token = sharedPreferences.getString("pref_token", null) ?: ""
            if (storeId == 0 && token.isNotEmpty()) {
                storeId = spConfigRepository.store?.serverId ?: 0
            }
            val topic = "/topic/$storeId"
            if (socketProvider.isConnectedOrRunning(topic)) {
                mCountRetry = 0
                stopSupportWorker()
            }
        }, 2000)
    }

    fun stopWork() {
        reset()
        mLastState = StateSocket.NONE
        socketProvider.disconnect()
        stopSupportWorker()
    }

    private fun reset() {
        mCountRetry = 0
        mState = StateSocket.NONE
    }


    private fun startSupportWorker() {
        try {
            if (SPApplication.getInstance().hasConnect()) {
                // A new thread is created only when none is alive, so repeated failures do not
                // stack check loops.
                if (mThread?.isAlive != true) {
                    mThread = HandlerThread("ThreadVersion")
                    val thread = mThread!!
                    thread.priority = Thread.NORM_PRIORITY
                    thread.start()
                    mHandler = object : Handler(thread.looper) {
                        override fun handleMessage(msg: Message) {
                            if (msg.what == 1) {
                                Log.d("SP_SOCKET", "Check socket support")
                                workManager.startCheckVersion()
                                // Message 1 reposts itself, so the loop only ends when
                                // stopSupportWorker removes it and quits the thread.
                                sendEmptyMessageDelayed(1, 10000)
                            }
                        }
                    }
                    mHandler?.sendEmptyMessage(1)
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }

    private fun stopSupportWorker() {
        // Pending messages are removed before the thread quits, so no queued check runs
        // afterwards.
        mHandler?.removeMessages(1)
        if (mThread != null && mThread!!.isAlive) {
            mThread!!.interrupt()
            mThread!!.quitSafely()
            mThread = null
        }
    }

     /**
      * True while a delayed check from listenerVersion is pending, so at most one is scheduled at
      * a time.
      */
     private var mRunJobCheckVersionWhenPut = false

    private var mPushSyncSuccess: Boolean = false
    fun getMPushSyncSuccess(): Boolean {
        return mPushSyncSuccess;
    }

    fun setMPushSyncSuccess(pushSyncSuccess: Boolean) {
        this.mPushSyncSuccess = pushSyncSuccess
    }

    fun listenerVersion() {
        // The push-sync flag is consumed here, so each successful sync triggers at most one check.
        // After 10 seconds, the time since the last socket event decides whether the support
        // worker starts.
        if (!mRunJobCheckVersionWhenPut && mPushSyncSuccess) {
            mRunJobCheckVersionWhenPut = true
            mPushSyncSuccess = false
            safeLaunch(GlobalScope, Dispatchers.IO) {
                delay(10000)
                mRunJobCheckVersionWhenPut = false
                Log.v(
                    "DevLog",
                    "time ${getClientTime() - socketProvider.mTimeLastEvent}"
                )
                // No socket event for over 60 seconds: start the periodic version check
                if (getClientTime() - socketProvider.mTimeLastEvent > 60) {
                    startSupportWorker()
                }
            }

        }
    }

}
