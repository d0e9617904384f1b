/*
 * Sets up the process at startup: dependency injection, language, crash and error reporting, a
 * WorkManager built with an injected worker factory, and a network callback, then starts
 * background sync if a token is stored. Two repeating loops drive the sync. A HandlerThread
 * message posts a time-counter event about once a minute, and a coroutine calls the retry routine
 * every 10 seconds. startWork and startWorkVersion switch both on through the isEnableRetry flag
 * and message 1, and stopWork switches them off. Network changes post either a sync event or a
 * disconnected event, and a loss also stops the socket and worker managers.
 */
package com.norsano.fnb.staff

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.norsano.fnb.staff.core.di.component.AppComponent
import com.norsano.fnb.staff.core.di.component.DaggerAppComponent
import com.norsano.fnb.staff.core.di.worker.SPWorkerFactory
import com.norsano.fnb.staff.core.exception.UCEHandler
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventStateNetwork
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AudioPlayerManager
import com.norsano.fnb.staff.features.utils.LocaleHelper
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.worker.SPSocketManage
import com.norsano.fnb.staff.worker.SPWorkerManage
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerApplication
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SPApplication : DaggerApplication(), HasAndroidInjector, LifecycleObserver {

    /**
     * Built lazily on first access, which happens in onCreate through inject and
     * applicationInjector; the graph receives this application instance.
     */
    val appComponent: AppComponent by lazy { DaggerAppComponent.builder().application(this).build() }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return appComponent
    }

    @Inject
    lateinit var workerFactory: SPWorkerFactory
    /**
     * Read by the retry coroutine on an IO thread and written by the timer start and stop methods;
     * while false, the loop still wakes every 10 seconds but does nothing.
     */
    private var isEnableRetry: Boolean = false
    lateinit var mLocalContext: Context
    /**
     * Order matters here: the instance is published first so static callers can reach it,
     * injection runs before setupRetry and configWorkerManager because both use injected fields,
     * and the handler is assigned before startWork, which posts to it.
     */
    override fun onCreate() {
        super.onCreate()
        Companion.instance = this
        mLocalContext = applicationContext
        updateLanguage()
        appComponent.inject(this)
        setupRetry()
        SentryAndroid.init(this) {
            it.dsn = "https://YOUR_SENTRY_KEY@sentry.example/3"
        }
        LogUtil.init(false)
        FirebaseApp.initializeApp(applicationContext)
        UCEHandler.Builder(this).build()
        configWorkerManager()
        // The thread is started before its looper is read to build the handler.
        mThread.run {
            priority = Thread.NORM_PRIORITY
            start()
            handler = object : Handler(looper) {
                override fun handleMessage(msg: Message) {
                    when(msg.what) {
                        1 -> {
                            EventBus.getDefault().post(SPEventTimeCounter())
                            // Message 1 reschedules itself, so once started it repeats every 60
                            // 010 ms until removeMessages(1) drops the pending copy.
                            sendEmptyMessageDelayed(1, 60 * 1000 + 10)
                        }
                    }
                }
            }
        }
        // Listens for networks with internet on Wi-Fi, cellular or VPN; each callback re-runs
        // checkNetWorkChanged, which judges from the active network rather than the one passed in.
        NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            val request = build()
            (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        checkNetWorkChanged()
                        Log.v("StaffNetwork", "onAvailable")
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        checkNetWorkChanged()
                        Log.v("StaffNetwork", "onLost")
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        checkNetWorkChanged()
                        Log.v("StaffNetwork", "onUnavailable")
                    }
                })
        }
        // With a null or empty token, nothing is started here.
        if(configuration.token.isNullOrEmpty()) return
        startWork()
    }

    /**
     * Turns a connectivity change into events: when connected, SPEventSyncMessage(24) is posted;
     * otherwise a UN_CONNECT state is posted and both managers are stopped after handlerPostDelay
     * with a delay of 30.
     */
    fun checkNetWorkChanged() {
        val connect = hasConnect()
        LogUtil.info("NetworkConnection|====>$connect")
        if(connect) {
            EventBus.getDefault().post(
                SPEventSyncMessage(24)
            )
        } else {
            EventBus.getDefault().post(
                SPEventStateNetwork(StateNetwork.UN_CONNECT)
            )
            handlerPostDelay({
                socketManage.stopWork()
                workerManage.stopWork()
            }, 30)
        }
    }

    @Inject lateinit var mSocketManage: SPSocketManage
    @Inject lateinit var mWorkerManage: SPWorkerManage
    @Inject lateinit var audioPlayerManager: AudioPlayerManager
    @Inject lateinit var mSPPrintProvider: SPPrintProvider

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the retry loop is the only
     * launch here, and it runs until onTerminate cancels the scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mThread = HandlerThread("ThreadCount")
    private lateinit var handler: Handler

    /**
     * Turns the retry loop off and drops the pending tick, which ends the chain of self-scheduled
     * messages.
     */
    private fun stopCountTimer() {
        setEnableRetry(false)
        handler.removeMessages(1)
    }

    /**
     * Removing pending message 1 first keeps only one chain alive; the first tick arrives after 10
     * s, then every 60 010 ms.
     */
    private fun startCountTimer() {
        setEnableRetry(true)
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 10000)
    }

    /**
     * Initializes WorkManager with a custom configuration so workers are created by the injected
     * factory; WorkManager.initialize may only run once per process.
     */
    private fun configWorkerManager() {
        val config = Configuration.Builder().run {
            setWorkerFactory(workerFactory)
            build()
        }
        WorkManager.initialize(this, config)
    }

    fun hasConnect() : Boolean {
        return hasConnect(applicationContext)
    }

    fun setEnableRetry(isEnabled: Boolean) {
        isEnableRetry = isEnabled
    }

    fun startWorkInit() {
        mWorkerManage.startWork()
        mSocketManage.startWork()
    }

    fun checkVersion() {
        mWorkerManage.startCheckVersion()
    }

    fun observerLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun unObserverLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
    /**
     * Full start: timer and retry flag on, retry work started and socket opened; startWorkVersion
     * does only the first part.
     */
    fun startWork() {
        startCountTimer()
        mWorkerManage.startWorkRetry(true)
        mSocketManage.startWork()
    }

    fun startWorkVersion() {
        startCountTimer()
    }

    /**
     * The !! throws NullPointerException when the repository holds no store, so callers need a
     * store already loaded.
     */
    val infoStore: SPMStore get() {
        return configuration.store!!
    }

    /**
     * Stops the timer, the retry loop and the socket; the worker manager is not stopped here.
     */
    fun stopWork() {
        stopCountTimer()
        mSocketManage.stopWork()
    }

    @Inject lateinit var workerManage: SPWorkerManage
    @Inject lateinit var socketManage: SPSocketManage
    @Inject lateinit var configuration: SPConfigRepository
    @Inject lateinit var sharedPreferences: SharedPreferences

    // Retries pending work every 10 seconds while retry is enabled
    fun setupRetry() {
        applicationScope.launch {
            while (isActive) {
                if(isEnableRetry) {
                    try {
                        // Exceptions are caught on each pass so one failure does not end the loop;
                        // cancellation comes from delay, outside the try, and ends it.
                        workerManage.workRetry()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                delay(10000)
            }
        }
    }

    /**
     * The socket and timer are stopped first, then cancelling the scope ends the retry loop.
     */
    override fun onTerminate() {
        super.onTerminate()
        stopWork()
        applicationScope.cancel()
    }

    fun updateLanguage() {
        // Falls back to "vi" when no language is saved; the localized context returned by
        // LocaleHelper replaces mLocalContext.
        val language = sharedPreferences.getString("language", "vi") ?: "vi"
        mLocalContext = language.let { LocaleHelper.setLocale(applicationContext, it) }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        @get:JvmName("instance")
        lateinit var instance: SPApplication
        var isPrintTest = false
        @JvmStatic
        fun getInstance(): SPApplication  {
            return Companion.instance
        }


        /**
         * On API 28 and above, returns true only when the active network reports a cellular, Wi-Fi
         * or Ethernet transport, so a VPN-only network or no active network gives false; older
         * versions use isConnected of the active NetworkInfo. A missing ConnectivityManager gives
         * false on both paths.
         */
        fun hasConnect(context: Context) : Boolean {
            val cs = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager?
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val may = cs?.let { it.getNetworkCapabilities(
                    cs.activeNetwork
                )
                }
                val can = may?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                val canw = may?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                val caneth = may?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
                can || canw || caneth
            } else {
                val may = cs?.let { it.activeNetworkInfo }
                may != null && may.isConnected
            }
        }
    }

}
