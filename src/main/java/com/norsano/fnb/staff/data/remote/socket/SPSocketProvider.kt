/*
 * Keeps one STOMP-over-WebSocket connection open, subscribes it to a single topic, and turns each
 * incoming text payload into app events, background worker starts or alert sounds. getAndReset
 * creates the shared client if none exists and then calls subsribleTopic, which resets the
 * subscriptions, listens to the topic and the lifecycle, and connects with a token header. Each
 * payload is sorted by substring checks on its raw text before any JSON parsing, then sent back to
 * the read destination as an acknowledgement. A lifecycle close or error tears the connection down
 * and reports failure to SPSocketManage, but only if disconnect was not asked for first.
 */
package com.norsano.fnb.staff.data.remote.socket

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.example.socket.Stomp
import com.example.socket.StompClient
import com.example.socket.dto.LifecycleEvent
import com.example.socket.dto.StompHeader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPFetchCartByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.KitchenReceiptState
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.SPGetKitchenReceiptUseCase
import com.norsano.fnb.staff.domain.model.SPMEventObject
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.AudioPlayerManager
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.getRealId
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.event.EventDeletePrint
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateCustomer
import com.norsano.fnb.staff.features.utils.event.EventUpdateMarkReadNotification
import com.norsano.fnb.staff.worker.SPSocketManage
import com.norsano.fnb.staff.worker.utils.SPWorkerProvider
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton. The two use cases decide whether an alert sound plays,
 * cartManageViewModel and sharedPreferences supply the kitchen and tone settings, and context
 * supplies the device id.
 */
@Singleton
class SPSocketProvider @Inject constructor(
    val audioPlayerManager: AudioPlayerManager,
    val gson: Gson,
    private val config : SPConfigRepository,
    val getKitchenUseCase: SPGetKitchenReceiptUseCase,
    val fetchCartByIdUseCase: SPFetchCartByIdUseCase,
    val cartManageViewModel: SPCartManageViewModel,
    val sharedPreferences: SharedPreferences,
    val context:Context
) {
    /**
     * Holds the topic, lifecycle and acknowledgement subscriptions together so that one dispose
     * call stops them all.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Set by subsribleTopic and cleared by disconnect. isConnectedOrRunning reads it only while no
     * client exists.
     */
    private var mIsRunning: Boolean = false
    /**
     * Updated with the client time for every payload before it is routed, so other code can read
     * it to see how long the socket has been silent.
     */
    var mTimeLastEvent = 0L
    /**
     * Marks the connection as wanted. disconnect clears it, and the lifecycle handler checks it to
     * decide whether a close counts as a failure.
     */
    private var mIsOpenConnect = true
    /**
     * The last topic passed to subsribleTopic, compared by isConnectedOrRunning.
     */
    private var mTopic = ""

    /**
     * The header is stored in the companion before subscribing because subsribleTopic sends it on
     * connect. An existing client is reused as it is, so the URI chosen here only applies after
     * disconnect has set the client to null.
     */
    fun getAndReset(header: String, topic: String) {
        mHeader = header
        stompClient ?: run {
            // In "host_pc" mode a plain ws address is built from the stored host IP. Otherwise the
            // fixed secure endpoint is used.
            val mUri = if (AppPreferences.getModeConnect() == "host_pc") "ws://${AppPreferences.getIpHostPC()}/admin/listeners/websocket" else mUriSocket
            println("PosSocket uri : $mUri")
            stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, mUri)

        }
        subsribleTopic(topic)
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a fresh one is needed
     * before new subscriptions are added.
     */
    fun resetSubscriptions() {
        if (compositeDisposable != null) compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * The flags are set even when no client exists, in which case nothing is subscribed or
     * connected. The order is: topic stream, heartbeats, lifecycle listener, and connect last.
     */
    fun subsribleTopic(topic: String) {
        mIsOpenConnect = true
        mIsRunning = true
        mTopic = topic
        // Dropping the previous topic and lifecycle subscriptions keeps a repeated call from
        // handling each payload twice.
        resetSubscriptions()

        stompClient?.let { client ->
            val dispTopic = client.topic(topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ topicMessage ->
                    mTimeLastEvent = getClientTime()
                    Log.e("PosSocket", "Socket|=====>subscribeTopic[${topicMessage.payload}]")
                    // Both substrings must appear. The device id pattern ends without a closing
                    // quote, so an object_id that only starts with this device's id also matches.
                    // For example, an id of "ab" matches "abc". A payload containing file_error
                    // sends code 55, otherwise code 30.
                    if (topicMessage.payload.contains("export_data") && topicMessage.payload.contains("\"object_id\":\"${SPGetInfoDevice.getDeviceId(
                            SPApplication.getInstance())}") ) {
                        if (topicMessage.payload.contains("file_error")) {
                            EventBus.getDefault().send(SPEventSyncMessage(55))
                        } else {
                            EventBus.getDefault().send(SPEventSyncMessage(30))
                        }
                    }
                    else if(topicMessage.payload.contains("staff")){
                        try {
                            val obj = gson.fromJson<SPMEventObject>(topicMessage.payload, object : TypeToken<SPMEventObject>() {}.type)
                            // This local value shadows the injected sharedPreferences. A missing
                            // or empty stored staff record skips all handling.
                            val sharedPreferences = AppPrefs.customPrefs(SPApplication.getInstance().applicationContext, "sp_shared_pref")
                            val strStaff = sharedPreferences.getString("pref_staff_info", "")
                            if(!strStaff.isNullOrEmpty()) {
                                try {
                                    val staff = gson.fromJson<SPMStaff>(strStaff, object : TypeToken<SPMStaff>() {}.type)
                                    if(staff.clientId.isNotEmpty()) {
                                        // The match is by substring containment. A delete sends
                                        // code 12 with the objectId, and any other action starts a
                                        // staff info refresh for the logged-in staff member.
                                        if (obj.objectId.contains(staff.clientId)) {
                                            if(obj.action == "delete") {
                                                EventBus.getDefault().send(
                                                    SPEventSyncMessage(
                                                        12,
                                                        listOf(obj.objectId)
                                                    )
                                                )
                                            }
                                            else {
                                                SPWorkerProvider.startUpdateStaffInfo(clientId = staff.clientId)
                                            }
                                        }
                                    }
                                }catch (e:Exception){
                                    Log.v("SocketDbg","SPSocket Exception $e")
                                }
                            }

                        }catch (e:Exception){
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    }
                    else if(topicMessage.payload.contains("role")){
                        val sharedPreferences = AppPrefs.customPrefs(SPApplication.getInstance().applicationContext, "sp_shared_pref")
                        val strStaff = sharedPreferences.getString("pref_staff_info", "")
                        if(!strStaff.isNullOrEmpty()) {
                            try {
                                val staff = gson.fromJson<SPMStaff>(strStaff, object : TypeToken<SPMStaff>() {}.type)
                                if(staff.clientId.isNotEmpty()) {
                                    SPWorkerProvider.startUpdateStaffInfo(clientId = staff.clientId)
                                }
                            }catch (e:Exception){
                                Log.v("SocketDbg","SPSocket Exception $e")
                            }
                        }
                    }
                    else if(topicMessage.payload.contains("\"object_type\":\"message\"")){
                        try {
                            val obj = gson.fromJson<SPMEventObject>(topicMessage.payload, object : TypeToken<SPMEventObject>() {}.type)
                            when(obj.action){
                                "add"->{
                                    EventBus.getDefault().send(EventNotification(obj.objectId))
                                }
                                "update"->{
                                    EventBus.getDefault().send(EventUpdateMarkReadNotification(obj.objectId))
                                }
                            }
                        }catch (e:Exception){
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    }
                    // This is a separate if, not part of the chain above, so an order-print
                    // payload is also checked here. A delete goes to the greenrobot EventBus, not
                    // the app's own bus.
                    if(topicMessage.payload.contains("\"object_type\":\"order-print\"")){
                        try {
                            val obj = gson.fromJson<SPMEventObject>(topicMessage.payload, object : TypeToken<SPMEventObject>() {}.type)
                            if(obj.action == "delete"){
                                org.greenrobot.eventbus.EventBus.getDefault().post(EventDeletePrint(obj.objectId))
                            }
                        }catch (e:Exception){
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    }
                    // This second chain runs for every payload, including ones already handled
                    // above. A staff or message payload with none of these object types therefore
                    // also reaches the final else and checkVersion.
                    if (topicMessage.payload.contains("\"object_type\":\"store\"")) {
                        SPWorkerProvider.startUpdateStoreWorker()
                    } else if (topicMessage.payload.contains("\"object_type\":\"device\"")) {
                        try {
                            val obj = gson.fromJson<SPMEventObject>(topicMessage.payload, object : TypeToken<SPMEventObject>() {}.type)
                            when(obj.action){
                                "reset_code","delete"->{
                                    // Both reset_code and delete send code 17 with the objectId.
                                    EventBus.getDefault().send(SPEventSyncMessage(17, listOf(obj.objectId)))
                                }
                            }
                        }catch (e:Exception){
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    } else if (topicMessage.payload.contains("\"object_type\":\"customer\"")) {
                        try {
                            val obj = gson.fromJson<SPMEventObject>(topicMessage.payload, object : TypeToken<SPMEventObject>() {}.type)
                            // Only these two loyalty actions trigger a customer refresh.
                            if(obj.action =="payment-discount-point"||obj.action == "purchase-order-loyalty"){
                                org.greenrobot.eventbus.EventBus.getDefault().post(EventUpdateCustomer(obj.objectId))
                            }
                        }catch (e:Exception){
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    }
                    else if (topicMessage.payload.contains("\"object_type\":\"order\"")) {
                        try {
                            val obj = gson.fromJson<SPMEventObject>(
                                topicMessage.payload,
                                object : TypeToken<SPMEventObject>() {}.type
                            )
                            // Only a payment posts EventGetOrder. checkVersion runs for any order
                            // action, but only if the parse succeeded.
                            if(obj.action == "payment"){
                                org.greenrobot.eventbus.EventBus.getDefault().post(EventGetOrder(obj.objectId))
                            }
                            SPApplication.getInstance().checkVersion()
                        } catch (e: Exception) {
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                    }
                    else {
                        // This catch-all parses any payload the earlier object-type checks did not
                        // claim.
                        try {
                            val obj = gson.fromJson<SPMEventObject>(
                                topicMessage.payload,
                                object : TypeToken<SPMEventObject>() {}.type
                            )
                            LogUtil.error(obj.toString())
                            if (obj.action == "add" && obj.objectType == "kitchen_receipt") {
                                // New kitchen receipts are ignored
                            } else if (obj.action == "update" && obj.objectType == "kitchen_receipt") {
                                // A missing deviceId becomes "", which never equals this device's
                                // id. So an update without a device id still counts as coming from
                                // another device.
                                val deviceId = obj.deviceId ?: ""
                                val deviceIdOld = SPGetInfoDevice.getDeviceId(context)
                                val settingKitchen: Boolean = sharedPreferences.getBoolean("pref_setting_kitchen", false)
                                // All three must hold: the update came from another device, the
                                // stored kitchen setting is on (default false), and the view
                                // model's kitchen flag is set.
                                if (deviceId != deviceIdOld && settingKitchen && cartManageViewModel.isEnableKitchenSetting) {
                                    showNotiCancel(obj.objectId.getRealId())
                                }
                            } else if (obj.action == "add" && obj.objectType == "cart") {
                                // The sound only plays for carts created with no device id, and
                                // only while the tone setting is on (default true).
                                val deviceId = obj.deviceId
                                val settingTone: Boolean = sharedPreferences.getBoolean("pref_setting_tone", true)
                                if (deviceId == null && settingTone) {
                                    fetchCartById(obj.objectId)
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("TAG", "justTry: ${e.message} ")
                        }
                        // This runs outside the try, so it runs even when the payload could not be
                        // parsed.
                        SPApplication.getInstance().checkVersion()
                    }
                    // The container is recreated if it is null so the acknowledgement below is
                    // still tracked.
                    if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
                    // Acknowledge the received message on the read destination
                    stompClient?.let {
                        // Every payload, whatever branch handled it, is echoed whole to the read
                        // destination. The send runs on the io scheduler and its result is not
                        // observed.
                        compositeDisposable?.add(
                            it.send(DESTINATION_READ, topicMessage.payload)
                                .compose(applySchedulers())
                                .subscribe()
                        )
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // An error ends this topic stream. It is only logged here.
                    Log.e("PosSocket", "Socket|=====>subsribleTopicException[${throwable.message}]")
                })

            compositeDisposable?.add(dispTopic)
            // Heartbeat intervals in milliseconds: the client sends every 10 s and expects the
            // server every 20 s.
            stompClient?.withClientHeartbeat(10000)?.withServerHeartbeat(20000)
            val headers: MutableList<StompHeader> = ArrayList()
            // The header stored by getAndReset is sent as the token on connect.
            headers.add(StompHeader("X-Fnb-Token", mHeader))
            // the client does not replay its lifecycle: listen before connecting, or OPENED can pass unseen
            val dispLifecycle = stompClient?.lifecycle()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                when (it.type) {
                    LifecycleEvent.Type.OPENED -> {
                        Log.d("SocketDbglife", "Socket|=====>LifeCycle[Open]")
                        // A successful open is reported to the socket manager, if one exists.
                        SPSocketManage.INSTANCE?.handleSuccess()
                    }
                    LifecycleEvent.Type.CLOSED -> {
                        Log.d("SocketDbglife", "Socket|=====>LifeCycle[Close]")
                        // The flag is read before disconnect(false) clears it. After a user
                        // disconnect it is already false, so no failure is reported. A server-side
                        // close leaves it true, so handleFailure runs.
                        val isOpenConnect = mIsOpenConnect
                        disconnect(false)
                        if (isOpenConnect) SPSocketManage.INSTANCE?.handleFailure()
                    }
                    // An error is handled the same way as a close.
                    LifecycleEvent.Type.ERROR -> {
                        val isOpenConnect = mIsOpenConnect
                        disconnect(false)
                        if (isOpenConnect) SPSocketManage.INSTANCE?.handleFailure()
                    }
                    else -> {}
                }
            }, { Log.d("SocketDbglife", "Socket|=====>LifeCycle[" + it.message + "]") })
            dispLifecycle?.let { compositeDisposable?.add(it) }
            // Connecting happens last, after both the topic and lifecycle listeners are in place.
            stompClient?.connect(headers)
        }
    }

    /**
     * The topic must match first. With a live client its isConnected decides, otherwise mIsRunning
     * does. For example, after disconnect the client is null and mIsRunning is false, so the
     * result is false.
     */
    fun isConnectedOrRunning(topic: String): Boolean {
        return topic == mTopic && (stompClient?.isConnected ?: mIsRunning)
    }

    /**
     * Both flags are cleared before the client is closed so that the resulting lifecycle close is
     * not reported as a failure. The shared client is then set to null so that the next
     * getAndReset builds a new one.
     */
    fun disconnect(isForce: Boolean = true) {
        mIsRunning = false
        mIsOpenConnect = false
        stompClient?.let {
            it.mIsOpenConnect = false
            it.disconnect()
        }
        stompClient = null
        if (compositeDisposable != null) compositeDisposable?.dispose()
    }

    /**
     * Failures are ignored. A receipt whose state is "KITCHEN_NONE" plays nothing; any other state
     * plays the alert 100 ms later.
     */
    private fun showNotiCancel(clientId: String) {
        getKitchenUseCase.invoke(clientId) { result ->
            result.either({ failure -> }, { state: KitchenReceiptState ->
                if (state.state == "KITCHEN_NONE") {
                    return@either
                }
                handlerPostDelay(
                    action = {
                        audioPlayerManager.playAudio()
                    },
                    delay = 100L
                )

            })
        }
    }

    /**
     * Sends the acknowledgement on the io scheduler and delivers completion on the main thread.
     */
    private fun applySchedulers(): CompletableTransformer {
        return CompletableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        }
    }

    /**
     * Failures are ignored. The ringtone plays 100 ms later only if the cart reports isNewCartGrab
     * or isOrderOnline.
     */
    private fun fetchCartById(id: String) {
        fetchCartByIdUseCase.invoke(id) { result ->
            result.either({ failure -> }, { cart: SPMCart ->
                if (cart.isNewCartGrab() || cart.isOrderOnline()) {
                    handlerPostDelay(
                        action = {
                            audioPlayerManager.playGrabRingtone()
                        },
                        delay = 100L
                    )
                }
            })
        }
    }

    companion object {
        /**
         * Kept in the companion, so the client outlives a single call and is shared by all code in
         * this class.
         */
        private var stompClient: StompClient? = null
        private const val mUriSocket = "wss://socket.restaurant-service.example/admin/listeners/websocket"
        /**
         * The destination that receives every handled payload as a read acknowledgement.
         */
        private const val DESTINATION_READ = "/chat.messageReaded.information"
        /**
         * The token header last given to getAndReset. subsribleTopic reads it on each connect.
         */
        private var mHeader: String = ""
        private val gson: Gson = Gson()
        private const val CONNECT_TIMEOUT = 120L
        private const val READ_TIMEOUT = 120L
        private const val WRITE_TIMEOUT = 120L
    }
}
