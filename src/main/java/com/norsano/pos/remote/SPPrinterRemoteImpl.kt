/*
 * Queues print jobs for one printer and sends them through the subclass's onPrint or
 * openCashDrawerNew, with all state guarded by the single lock mObject. The two print entry points
 * add data to mCacheData, then either open the drawer or, if no action is running, set mAction to
 * ACTION_PRINT and start printIfNeed (one entry per pass) or printIfNeedOrder (whole cache per
 * pass). Each pass prunes printed or expired entries, checks the connection, reports timings to
 * the handler, marks entries printed and calls itself again. When the cache is empty, resetState
 * clears the action, the handler and the work state, then disconnects. On a failed print or
 * connect, the remaining entries go to the handler as reprint data and the cache is emptied.
 */
package com.norsano.pos.remote

import android.util.Log
import com.norsano.pos.SPPrintHandler
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintData

abstract class SPPrinterRemoteImpl<T : SPMPrint>(printInfo: T) : SPPrinterRemote<T>(printInfo){
    /**
     * Both connect flags are written together by cacheConnect, which this class only calls with
     * false, from the failure handlers.
     */
    var mIsConnect: Boolean = false
    var mIsLastConnect: Boolean = false
    /**
     * Set by each print call and cleared by resetState, so log and failure callbacks go to the
     * caller of the current run.
     */
    var mHandler: SPPrintHandler? = null
    /**
     * Pending jobs, deduplicated by id and capped at 50. cleanCache replaces this list with a new
     * one, so a reference held across it goes stale.
     */
    var mCacheData: MutableList<SPPrintData> = mutableListOf()
    var mCacheTime: MutableList<Long> = mutableListOf()
    /**
     * A pass only starts in NONE_WORK or WORKING_PRINT_COMPLETE. A successful pass sets COMPLETE
     * before it recurses, so the next pass can run.
     */
    var mWorkingPrint: WorkState = WorkState.NONE_WORK
    /**
     * JVM monitors are reentrant, so the nested synchronized blocks reached from print do not
     * deadlock on this lock.
     */
    val mObject = Any()
    /**
     * While ACTION_PRINT is set, a new print call only caches its data. The failure handlers
     * report to the handler only in this state.
     */
    var mAction: ActionPrint = ActionPrint.NONE
    var typeObject: TypeObjectPrint = TypeObjectPrint.NONE

    // ESC/POS command sequences
    companion object {
        val INITIALIZE_PRINTER = byteArrayOf(0x1B, 0x40)
        val PRINT_AND_FEED_PAPER = byteArrayOf(0x0A)
        val SELECT_BIT_IMAGE_MODE = byteArrayOf(0x1B, 0x2A)
        val SET_LINE_SPACING = byteArrayOf(0x1B, 0x33)
        val ALIGN_LEFT = byteArrayOf(0x1B, 0x61, 0x00)
        val OPEN_DRAWER = byteArrayOf(0x1B, 0x70, 0x00, 0x32, 0xFA.toByte())
        val CUT_PAPER = byteArrayOf(0x1D, 0x56, 0x41, 0x10)
    }

    enum class WorkState {
        NONE_WORK,
        CHECKING_CONNECT,
        WORKING_PRINT,
        WORKING_PRINT_COMPLETE
    }

    var isBillAndWifiLast = false

    /**
     * Adds one job and starts a run if none is active. The drawer branch leaves mAction unchanged,
     * so a drawer failure reaches the handler only if an earlier print run set ACTION_PRINT.
     */
    @Throws(InterruptedException::class)
    override fun print(
        data: SPPrintData,
        handler: SPPrintHandler,
        openCashDrawer: Boolean,
        isBillWifi: Boolean,
        printAgain: Boolean
    ) {
        // The lock is held for the whole run, including onPrint and the sleeps, so a concurrent
        // print call on this instance waits here until the run returns.
        synchronized(mObject) {
            mHandler = handler
            cacheData(data)
            Log.d("TAG", "print123: ")
            if (openCashDrawer) {
                openDrawer()
            } else {
                Log.d("TAG", "print2121: $mAction ")
                if (mAction == ActionPrint.NONE) {
                    mAction = ActionPrint.ACTION_PRINT
                    printIfNeed(isBillWifi)
                }
            }
        }
    }

    /**
     * An empty list returns before taking the lock, leaving typeObject and mHandler as they were.
     */
    @Throws(InterruptedException::class)
    override fun print(
        data: List<SPPrintData>,
        handler: SPPrintHandler,
        openCashDrawer: Boolean,
        printAgain: Boolean
    ) {
        Log.d("TAG", "printIfNeedOrder: add $data")
        if (data.isEmpty()) return
        synchronized(mObject) {
            // Only the first element decides the type. "inventory" must be lowercase, and any
            // other string, including "KITCHEN", maps to KITCHEN.
            typeObject = when (data.first().typePrint) {
                "ORDER" -> {
                    TypeObjectPrint.ORDER
                }

                "inventory" -> {
                    TypeObjectPrint.INVENTORY
                }

                "LABEL" -> {
                    TypeObjectPrint.LABEL
                }

                else -> {
                    TypeObjectPrint.KITCHEN
                }
            }
            mHandler = handler
            cacheDataList(data)
            if (openCashDrawer) {
                openDrawer()
            } else {
                Log.d("TAG", "print2121s: $mAction ")
                if (mAction == ActionPrint.NONE) {
                    mAction = ActionPrint.ACTION_PRINT
                    printIfNeedOrder(typeObject)
                }
            }

        }
    }

    /**
     * Prints the cache one entry per pass. The recursive call passes no argument, so the 300 ms
     * pause for isBillWifi happens only before the first entry.
     */
    fun printIfNeed(isBillWifi: Boolean = false) {
        if (mWorkingPrint == WorkState.NONE_WORK || mWorkingPrint == WorkState.WORKING_PRINT_COMPLETE
        ) {
            // Pruning first means the entry printed in the previous pass, now marked isPrint, is
            // gone before firstOrNull is read.
            cleanCache()
            mCacheData.firstOrNull()?.run {
                // If the first entry is already marked printing, the pass does nothing and leaves
                // the state and action as they are.
                if (!isPrinting) {
                    if (checkConnect()) {
                        mWorkingPrint = WorkState.WORKING_PRINT
                        isPrinting = true
                        synchronized(mObject) {
                            if (isBillWifi) {
                                Thread.sleep(300)
                            }
                            val timeRequest = System.currentTimeMillis()
                            log("result2   $timeRequest")
                            // The handler gets the whole cache logged with -1 before sending, then
                            // again with the elapsed milliseconds after onPrint.
                            mHandler?.handlerLog(
                                mCacheData.map { it.toDataLogPrint(timeRequest) },
                                -1
                            )
                            val result = onPrint(this)
                            log("result12 $result in2 ${System.currentTimeMillis() - timeRequest}")
                            mHandler?.handlerLog(
                                mCacheData.map { it.toDataLogPrint(timeRequest) },
                                System.currentTimeMillis() - timeRequest
                            )
                            // Worked example: three cached entries give three onPrint calls, each
                            // followed by a 500 ms pause. The fourth pass finds the cache empty
                            // and calls resetState.
                            if (result) {
                                isPrint = true
                                Thread.sleep(500)
                                mWorkingPrint = WorkState.WORKING_PRINT_COMPLETE
                                printIfNeed()
                            } else {
                                isPrinting = false
                                handleFailure()
                            }
                        }
                    } else {
                        synchronized(mObject) {
                            handleConnectFailure()
                        }
                    }
                }
            } ?: run {
                Log.d("TAG", "printIfNeed: null ne")
                resetState()
            }
        }
    }

    /**
     * Batch variant: the whole cache goes to onPrint at once. After an 800 ms pause, a recursive
     * pass finds nothing left unless new entries were cached, and then resets.
     */
    @Throws(InterruptedException::class)
    fun printIfNeedOrder(type: TypeObjectPrint) {
        if (mWorkingPrint == WorkState.NONE_WORK || mWorkingPrint == WorkState.WORKING_PRINT_COMPLETE) {
            cleanCacheOrder()
            Log.d("TAG", "printIfNeedOrder: print $mCacheData")
            if (mCacheData.isNotEmpty()) {
                mCacheData.first().run {
                    if (!isPrinting) {
                        if (checkConnect()) {
                            mWorkingPrint = WorkState.WORKING_PRINT
                            isPrinting = true
                            synchronized(mObject) {
                                val timeRequest = System.currentTimeMillis()
                                mHandler?.handlerLog(
                                    mCacheData.map { it.toDataLogPrint(timeRequest) },
                                    -1
                                )
                                // The whole cache is sent in one onPrint call, so below every sent
                                // entry is marked printed and then removed by the next
                                // cleanCacheOrder.
                                val result = onPrint(mCacheData)
                                Log.d("TAG", "printIfNeedOrder1: $mCacheData")
                                log("result1 $result in1 ${System.currentTimeMillis() - timeRequest}")
                                mHandler?.handlerLog(
                                    mCacheData.map { it.toDataLogPrint(timeRequest) },
                                    System.currentTimeMillis() - timeRequest
                                )
                                if (result) {
                                    // Entries are matched by the same type strings used to choose
                                    // typeObject.
                                    when (type) {
                                        TypeObjectPrint.ORDER -> {
                                            mCacheData.forEach {
                                                if (it.typePrint == "ORDER") {
                                                    it.isPrint = true
                                                }
                                            }
                                        }

                                        TypeObjectPrint.KITCHEN -> {
                                            mCacheData.forEach {
                                                if (it.typePrint == "KITCHEN") {
                                                    it.isPrint = true
                                                }
                                            }
                                        }

                                        TypeObjectPrint.LABEL -> {
                                            mCacheData.forEach {
                                                if (it.typePrint == "LABEL") {
                                                    it.isPrint = true
                                                }
                                            }
                                        }

                                        TypeObjectPrint.INVENTORY -> {
                                            mCacheData.forEach {
                                                if (it.typePrint == "inventory") {
                                                    it.isPrint = true
                                                }
                                            }
                                        }

                                        else -> {}
                                    }
                                    mCacheData.forEach { it.isPrint = true }
                                    Thread.sleep(800)
                                    mWorkingPrint = WorkState.WORKING_PRINT_COMPLETE
                                    printIfNeedOrder(type)
                                } else {
                                    Log.d("TAG", "printIfNeedOrder: false")
                                    isPrinting = false
                                    handleFailure()
                                }
                            }
                        } else {
                            synchronized(mObject) {
                                handleConnectFailure()
                            }
                        }
                    }
                }
            } else {
                Log.d("TAG", "printIfNeedOrder: null ne")
                resetState()
            }
        }
    }

    /**
     * Sends the drawer command once per unprinted cached entry. For example, two cached entries
     * give two openCashDrawerNew calls, and an empty cache gives none and only resets.
     */
    @Throws(InterruptedException::class)
    fun openDrawer() {
        if (mWorkingPrint == WorkState.NONE_WORK || mWorkingPrint == WorkState.WORKING_PRINT_COMPLETE
        ) {
            cleanCache()
            Log.d("TAG", "openDrawer: $mCacheData")
            mCacheData.firstOrNull()?.run {
                if (!isPrinting) {
                    if (checkConnect()) {
                        mWorkingPrint = WorkState.WORKING_PRINT
                        isPrinting = true
                        synchronized(mObject) {
                            val timeRequest = System.currentTimeMillis()
                            val result = openCashDrawerNew()
                            if (result) {
                                isPrint = true
                                Thread.sleep(300)
                                mWorkingPrint = WorkState.WORKING_PRINT_COMPLETE
                                openDrawer()
                            } else {
                                isPrinting = false
                                handleFailure()
                            }
                        }
                    } else {
                        synchronized(mObject) {
                            handleConnectFailure()
                        }
                    }
                }
            } ?: run {
                resetState()
            }
        }
    }

    /**
     * A duplicate id is ignored. The 51st distinct entry pushes out the oldest at index 0.
     */
    private fun cacheData(data: SPPrintData) {
        synchronized(mObject) {
            if (mCacheData.none { it.id == data.id }) {
                mCacheData.add(data)
                log("cache ${data.id}")
                if (mCacheData.size > 50) {
                    mCacheData.removeAt(0)
                }
            }
        }
    }

    /**
     * The return leaves the whole method at the first duplicate id. For example, [A, B, C] with B
     * already cached adds only A.
     */
    private fun cacheDataList(dataList: List<SPPrintData>) {
        synchronized(mObject) {
            for (data in dataList) {
                if (mCacheData.any { it.id == data.id }) {
                    return
                }
                mCacheData.add(data)
                log("cache ${data.id}")
                if (mCacheData.size > 50) {
                    mCacheData.removeAt(0)
                }
            }
        }
    }

    override fun clearCache() {
        synchronized(mObject) {
            mCacheData.clear()
        }
    }

    /**
     * Keeps entries that are unprinted and younger than timeOut, comparing in seconds. For
     * example, with timeRequest 1000, now 1030 s and timeOut 30, 30 < 30 is false, so the entry is
     * dropped.
     */
    override fun cleanCache() {
        synchronized(mObject) {
            mCacheData = mCacheData.toList().filter {
                !it.isPrint && ((System.currentTimeMillis() / 1000) - it.timeRequest) < it.timeOut
            }.toMutableList()
        }
    }

    fun cleanCacheOrder() {
        synchronized(mObject) {
            mCacheData = mCacheData.toList().filter {
                !it.isPrint && ((System.currentTimeMillis() / 1000) - it.timeRequest) < it.timeOut
            }.toMutableList()
        }
    }

    /**
     * cleanCache runs before the handler is called, so only unprinted, unexpired entries are
     * offered for reprint. The cache is then cleared and the state reset, which also disconnects.
     */
    override fun handleFailure() {
        synchronized(mObject) {
            cacheConnect(false)
            Log.d(
                "TAG",
                "handleFailure21: $mAction :  ${mCacheData.isNotEmpty()} "
            )
            if (mAction == ActionPrint.ACTION_PRINT) {
                if (mCacheData.isNotEmpty()) {
                    cleanCache()
                    mHandler?.let {
                        val data = mCacheData.toList()
                        it.handlerFalse(data.map { it.toDataPrintAgain() },
                            data.map { it.toDataLogPrint(System.currentTimeMillis()) })
                    }
                    clearCache()
                }
            }
            resetState()
        }
    }

    /**
     * Same flow as handleFailure, but it reports through handlerConnectFalse so the handler can
     * tell a connect failure from a print failure.
     */
    fun handleConnectFailure() {
        synchronized(mObject) {
            cacheConnect(false)
            Log.d(
                "TAG",
                "handleFailure21: $mAction :  ${mCacheData.isNotEmpty()} "
            )
            if (mAction == ActionPrint.ACTION_PRINT) {
                if (mCacheData.isNotEmpty()) {
                    cleanCache()
                    mHandler?.let {
                        val data = mCacheData.toList()
                        it.handlerConnectFalse(data.map { it.toDataPrintAgain() },
                            data.map { it.toDataLogPrint(System.currentTimeMillis()) })
                    }
                    clearCache()
                }
            }
            resetState()
        }
    }

    /**
     * Ends a run: later print calls can start a new one, and this run's handler gets no further
     * callbacks.
     */
    fun resetState() {
        mWorkingPrint = WorkState.NONE_WORK
        mAction = ActionPrint.NONE
        mHandler = null
        disconnect()
    }

    /**
     * Only a pending ACTION_CONNECT is cleared here. An active ACTION_PRINT survives until
     * resetState.
     */
    fun cacheConnect(connect: Boolean) {
        Log.d("TAG", "cacheConnect21:${connect} ")
        mIsConnect = connect
        mIsLastConnect = connect
        if (mAction == ActionPrint.ACTION_CONNECT) {
            mAction = ActionPrint.NONE
        }
    }

    fun log(message: String) {
        Log.v("Print${getTag()}", message)
    }

    enum class TypeObjectPrint {
        ORDER,
        KITCHEN,
        LABEL,
        INVENTORY,
        NONE
    }

    enum class ActionPrint {
        ACTION_CONNECT,
        ACTION_PRINT,
        NONE
    }
}
