package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventCheckVersion
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pauses the check around funtion, then resumes it and posts a version-check event; message 0
 * means no sync message.
 */
suspend fun <T> runSuspendVersion(
    message: Int = 0,
    funtion: suspend () -> T
): T {
    SPWorkerManage.suspendCheck()
    val result = funtion()
    SPWorkerManage.startCheck()
    EventBus.getDefault().post(SPEventCheckVersion())
    if (message != 0) {
        EventBus.getDefault().post(SPEventSyncMessage(message))
    }
    return result
}

/**
 * Runs the sync, retry and version-check jobs on one IO scope. mWorkState holds what is running
 * now, and mNextJob holds the single job to start once it ends.
 */
@Singleton
class SPWorkerManage @Inject constructor(
    val context: Context,
    val cartWorker: SPCartSyncWorker,
    val orderWorker: SPOrderSyncWorker,
    val cartOrderWorker: SPCartOrderSyncWorker,
    val settingWorker: SPStoreSettingSyncWorker,
    val versionWorker: SPCheckVersionWorker,
    val syncRepository: SPSyncRepository,
    val configRepository: SPConfigRepository,
    val bookingWorker: SPBookingSyncWorker,
    val sharedPreferences: SharedPreferences,
    val cashWorker: SPCashSyncWorker,
    val cashFlowWorker: SPCashFlowSyncWorker
) {
    var mWorkState: WorkState = WorkState.WORK_NONE
    private var mWorkSync: Job? = null
    private var mWorkVersion: Job? = null
    private var mWorkRetry: Job? = null
    val mWorkManage: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds only one pending job, so a later request overwrites an earlier one that has not run
     * yet; only a version check does not overwrite a pending sync.
     */
    private var mNextJob = WorkJob.JOB_NONE
    private var mObject = Any()
    var mIsNeedCheckVersion = true

    companion object {
        var VERSION_ON = true
        var SUSPEND = false
        var TIME_SUSPEND = getClientTime()

        fun suspendCheck() {
            Log.v("AnhdtSync", "startCheckVersion suspendCheck")
            SUSPEND = true
            TIME_SUSPEND = getClientTime()
        }

        fun startCheck() {
            Log.v("AnhdtSync", "startCheckVersion startCheck")
            SUSPEND = false
        }
    }

    /**
     * trạng thái của các worker :
     * + worker none : rãnh
     * + worker prepare sync: đang preapre sang đẩy data sync lên server
     * + worker working sync : đang tiến hành đẩy data
     * + workker running  retry : đang chạy lấy retry
     * + workker force stop : hành động close toàn bộ worker
     *  + worker check version : đang check version
     */
    enum class WorkState {
        WORK_NONE,
        PREPARE_SYNC,
        WORKING_SYNC,
        WORK_RUNNING_RETRY,
        WORK_FORCE_STOP,
        WORK_CHECK_VERSION;
    }

    /**
     * trạng thái tiếp theo được chạy job gì:
     *  none: ko làm j
     *  retry : chạy tiếp lấy retry
     *  sync : chạy tiêp đẩy datasync
     *  version : chạy tiếp hàm checkversion
     */
    enum class WorkJob {
        JOB_NONE,
        JOB_RETRY,
        JOB_SYNC,
        JOB_VERSION;
    }

    /**
     * check trạng thái đang làm j để chạy tiếp
     * work
     *
     */
    fun startWork(isGetVersion: Boolean = false) {
        synchronized(mObject) {
            // kiem tra xem co dang chay j ko
            if (mWorkState != WorkState.WORK_NONE
                && mWorkState != WorkState.WORK_FORCE_STOP
            ) {
                // đang check version thì gán next = sync
                if (mWorkState == WorkState.WORK_CHECK_VERSION) {
                    // Other busy states drop the request. A running sync loop reads the table again on
                    // each pass, so new rows are still picked up.
                    mNextJob = WorkJob.JOB_SYNC
                }
            } else if (passCondition()) {   // đã có internet
                if (isGetVersion) {
                    // With nothing to push, the first sync pass then runs the version check. If rows
                    // were pushed, the check is scheduled after the table drains.
                    mNextJob = WorkJob.JOB_VERSION
                }

                workSync()
            } else {
                // chưa có network thì đẩy nextjob = sync
                mNextJob = WorkJob.JOB_SYNC
            }
        }

    }

    fun startCheckVersion() {
        Log.v("AnhdtSync", "startCheckVersion $SUSPEND")
        // After suspendCheck, version checks are skipped until more than 30 getClientTime units
        // have passed since TIME_SUSPEND.
        if (SUSPEND && getClientTime() - TIME_SUSPEND <= 30) {
            return
        }
        synchronized(mObject) {
            // Clearing this flag stops a delayed check queued at the end of a sync pass from
            // running a second time.
            mIsNeedCheckVersion = false
            if (mWorkState == WorkState.WORK_NONE
                || mWorkState == WorkState.WORK_FORCE_STOP
            ) {
                if (passCondition()) {
                    workCheckVersion()
                } else {
                    Log.v("AnhdtSync", "wait CheckVersion")
                    // Offline, the check is kept as the pending job and runs when a later job
                    // finishes.
                    mNextJob = WorkJob.JOB_VERSION
                }
            } else if (mNextJob != WorkJob.JOB_SYNC) {
                // a pending sync is kept: its loop ends with a version check of its own
                mNextJob = WorkJob.JOB_VERSION
            }

        }
    }

    /**
     *
     * check xem có dc start lên ko
     */
    private fun passCondition(): Boolean {
        return SPApplication.hasConnect(context)
    }

    /**
     * Hàm làm việc lấy data retry ra để đẩy
     *
     */
    fun workRetry() {
        synchronized(mObject) {
            if (passCondition()) {
                if (mWorkState == WorkState.WORK_FORCE_STOP) {
                    resetWork()
                    return
                }

                val dbName = configRepository.getDBName()
                mWorkRetry = mWorkManage.launch {
                    syncRepository.retryDataAsync(configRepository.getDBName(), true)
                    // a pushed row (status 1) is not pending: the retry leaves it as the pass does
                    var syncs = syncRepository.getAllAyncExcept(dbName, 1)
                    val datas = syncs.filter { it.retry == 2 }
                    var priorities = arrayListOf<Int>()
                    for (item in datas) {
                        if (!priorities.contains(item.priority)) {
                            priorities.add(item.priority)
                        }
                    }
                    if (datas.isEmpty()) {
                        return@launch
                    }
                    for (i in priorities.sortedByDescending { it }) {
                        val listPriority = datas.filter { it.priority == i }
                        workPush(listPriority)
                    }
                }
            } else {
                mNextJob = WorkJob.JOB_SYNC
                resetWork()
            }
        }
    }

    /**
     *
     * truong hop check Sync
     */
    private fun workSync(checkVersion: Boolean = false) {
        // vào hàm thì đã ở trạng thái ghi không cho
        Log.v("AnhdtSync", "worker check $mWorkState")
        synchronized(mObject) {
            if (mWorkState == WorkState.WORKING_SYNC) {
                return
            }
            // This is set before the network test so that resetWork on failure returns the state
            // to WORK_NONE.
            mWorkState = WorkState.PREPARE_SYNC
            if (!passCondition()) {
                mNextJob = WorkJob.JOB_SYNC
                resetWork()
                return
            }
            if (mWorkState == WorkState.WORK_FORCE_STOP) {
                resetWork()
                return
            }
            var dbName = configRepository.getDBName()

            if (mWorkState == WorkState.WORKING_SYNC) {
                return
            }
            // The state becomes WORKING_SYNC only inside the coroutine. A workSync call before
            // then still passes the guard at 205.
            mWorkSync = mWorkManage.launch {
                mWorkState = WorkState.WORKING_SYNC
                // a pushed row (status 1) waits for the back office's change to drop it; the batch is read
                // from the rows not yet pushed, so a pushed row is not pushed again nor fills the batch
                var syncs = syncRepository.getAllAyncExcept(dbName, 1)
                var temp = false
                Log.v("AnhdtSync", "getCountSync ${syncs.size} ${syncs.map { "${it.type} ${it.priority}" }}")
                var priorities = arrayListOf<Int>()
                for (item in syncs) {
                    if (!priorities.contains(item.priority)) {
                        priorities.add(item.priority)
                    }
                }
                if (syncs.isNotEmpty()) {
                    // co data
                    for (i in priorities.sortedByDescending { it }) {
                        temp = true
                        val listPriority = syncs.filter { it.priority == i }
                        workPush(listPriority)
                    }
                }
                Log.v("AnhdtSync", "chay tiep checkversion $checkVersion $temp")
                // After any push, the loop runs again with checkVersion = true and ends when
                // a pass finds no rows or the work has been stopped.
                if (temp) {     //đã có data đẩy
                    synchronized(mObject) {
                        if (mWorkState == WorkState.WORK_FORCE_STOP) {
                            return@launch
                        }
                        mWorkState = WorkState.PREPARE_SYNC
                        // chay tiep sync
                        workSync(true)
                    }
                } else {
                    if (checkVersion) {     //  đã sync
                        // A sync requested during the loop gets one more pass before going idle.
                        if (mNextJob == WorkJob.JOB_SYNC) {
                            mNextJob = WorkJob.JOB_NONE
                            mWorkState = WorkState.PREPARE_SYNC
                            workSync(true)
                        } else {
                            mWorkState = WorkState.WORK_NONE
                            SPSocketManage.INSTANCE?.listenerVersion()
                            mIsNeedCheckVersion = true
                            // The version check waits 2000 ms and is skipped if startCheckVersion
                            // already ran in the meantime.
                            GlobalScope.safeLaunch(Dispatchers.IO) {
                                delay(2000)
                                if (mIsNeedCheckVersion) {
                                    startCheckVersion()
                                }

                            }

                        }
                    } else {    // lần đầu
                        if (mNextJob == WorkJob.JOB_VERSION) {
                            mNextJob = WorkJob.JOB_NONE
                            workCheckVersion()
                        } else {
                            mWorkState = WorkState.WORK_NONE
                        }
                    }

                }
            }
            Log.v("AnhdtSync", "worker end")
        }
    }

    private fun workCheckVersion() {
        if (!VERSION_ON) {
            return
        }
        // This is set before launching, so a startWork call during the check records JOB_SYNC
        // instead of starting a second sync.
        mWorkState = WorkState.WORK_CHECK_VERSION
        mWorkVersion = mWorkManage.launch {
            Log.v("AnhdtSync", "workCheckVersion $mNextJob")
            versionWorker.invoke(Unit)
            var dbName = configRepository.getDBName()
            val timeCheck = getClientTime() - 10
            syncRepository.filterOldSync(dbName, timeCheck)
            Log.v("AnhdtSync", "workCheckVersion end $mNextJob")
            // The pending job is read before both fields are reset, so a request made during the
            // check still runs.
            synchronized(mObject) {
                val temp = mNextJob
                mWorkState = WorkState.WORK_NONE
                mNextJob = WorkJob.JOB_NONE
                when (temp) {   // chay tiep job
                    WorkJob.JOB_SYNC -> {
                        mWorkState = WorkState.PREPARE_SYNC
                        workSync()
                    }
                    WorkJob.JOB_RETRY -> {
                        // The state was just set to WORK_NONE, so this launches the retry at once
                        // instead of queueing it again.
                        startWorkRetry()
                    }
                    WorkJob.JOB_VERSION -> {
                        workCheckVersion()
                    }
                    else -> {
                    }

                }
            }
        }
    }

    /**
     * Rows are pushed by type in this fixed order. Rows of any other type are not pushed here.
     */
    private suspend fun workPush(syncs: List<SPMSync>) {
        if (syncs.isEmpty()) return
        Log.v("AnhdtSync", "workPush ${syncs.size} ${syncs[0].priority}")
        val cartItems = syncs.filter { it.type == "cart" }
        if (cartItems.isNotEmpty()) {
            cartWorker.invoke(cartItems)
        }
        val orders = syncs.filter { it.type == "order" }
        Log.d("TAG", "workPush12: $orders")
        if (orders.isNotEmpty()) {
            orderWorker.invoke(orders)
        }

        val cartOrders = syncs.filter { it.type == "cart_order" }
        Log.d("TAG", "workPush12: $cartOrders")
        if (cartOrders.isNotEmpty()) {
            cartOrderWorker.invoke(cartOrders)
        }
        val setting = syncs.filter { it.type == "store_setting" }
        if (setting.isNotEmpty()) {
            settingWorker.invoke(setting)
        }
        val cash = syncs.filter { it.type == "cash" }
        if (cash.isNotEmpty()) {
            cashWorker.invoke(cash)
        }
        val cashFlow = syncs.filter { it.type == "cash_flow" }
        if (cashFlow.isNotEmpty()) {
            cashFlowWorker.invoke(cashFlow)
        }
        val booking = syncs.filter { it.type == "booking" }
        if (booking.isNotEmpty()) {
            bookingWorker.invoke(booking)
        }
    }

    fun stopWork() {
        // resetWork sets WORK_NONE, so WORK_FORCE_STOP must be written after it or it would be
        // lost.
        synchronized(mObject) {
            resetWork()
            mNextJob = WorkJob.JOB_NONE
            mWorkState = WorkState.WORK_FORCE_STOP
        }

    }

    private fun resetWork() {
        mWorkState = WorkState.WORK_NONE
        // Cancelling runs on its own coroutine, so callers holding mObject do not wait for the
        // jobs to stop. Only jobs still active are joined.
        GlobalScope.safeLaunch(Dispatchers.IO) {
            Log.v("AnhdtSync", "endResetWork start")
            if (mWorkVersion?.isActive == true) {
                mWorkVersion?.cancelAndJoin()
            }
            if (mWorkSync?.isActive == true) {
                mWorkSync?.cancelAndJoin()
            }
            if (mWorkRetry?.isActive == true) {
                mWorkRetry?.cancelAndJoin()
            }
            Log.v("AnhdtSync", "endResetWork end")
        }
    }

    fun startWorkRetry(isRetryOnce: Boolean = false) {
        Log.v("AnhdtSync", "work retry $mNextJob $mWorkState")
        if (mWorkState != WorkState.WORK_NONE
            && mWorkState != WorkState.WORK_FORCE_STOP
        ) {
            mNextJob = WorkJob.JOB_RETRY
        } else {
            // This only refreshes retry data through retryDataAsync. It pushes nothing; workRetry
            // does the push.
            mWorkRetry = mWorkManage.launch {
                syncRepository.retryDataAsync(configRepository.getDBName(), isRetryOnce)
            }

        }
    }

    fun startWorkRetryNew() {
        Log.v("AnhdtSync", "work retry $mNextJob $mWorkState")
        if (mWorkState != WorkState.WORK_NONE
            && mWorkState != WorkState.WORK_FORCE_STOP
        ) {
            mNextJob = WorkJob.JOB_RETRY
        } else {
            mWorkRetry = mWorkManage.launch {
                // startWork runs here inside the retry coroutine and also asks for a version
                // check.
                startWork(true)
            }

        }
    }
}
