// Stand-in for the StompProtocolAndroid client (renamed here com.example.socket), not the real library:
// STOMP 1.2 frames over OkHttp's WebSocket, with RxJava 2 types and the callers' extra field mIsOpenConnect.
package com.example.socket

import com.example.socket.dto.LifecycleEvent
import com.example.socket.dto.StompHeader
import com.example.socket.dto.StompMessage
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object Stomp {
    enum class ConnectionProvider { OKHTTP }

    @JvmStatic
    fun over(provider: ConnectionProvider, uri: String): StompClient = StompClient(uri, OkHttpClient())
}

class StompClient(private val uri: String, private val okHttpClient: OkHttpClient) {
    /** Cleared by the caller before a wanted disconnect. */
    @JvmField
    var mIsOpenConnect = true

    @Volatile
    var isConnected = false
        private set

    private var clientHeartbeat = 0
    private var serverHeartbeat = 0
    private var webSocket: WebSocket? = null
    private var heartbeat: Disposable? = null
    @Volatile private var lastReceived = 0L
    private val lifecycle = PublishSubject.create<LifecycleEvent>()
    private val messages = PublishSubject.create<StompMessage>()
    /** destination -> subscription id, sent again on every CONNECTED. */
    private val subscriptions = ConcurrentHashMap<String, String>()

    fun withClientHeartbeat(ms: Int) = apply { clientHeartbeat = ms }

    fun withServerHeartbeat(ms: Int) = apply { serverHeartbeat = ms }

    fun lifecycle(): Flowable<LifecycleEvent> = lifecycle.toFlowable(BackpressureStrategy.BUFFER)

    @JvmOverloads
    fun connect(headers: List<StompHeader>? = null) {
        if (webSocket != null) return
        webSocket = okHttpClient.newWebSocket(Request.Builder().url(uri).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
                val all = mutableListOf(StompHeader("accept-version", "1.1,1.2"),
                    StompHeader("heart-beat", "$clientHeartbeat,$serverHeartbeat"))
                headers?.let { all.addAll(it) }
                webSocket.send(StompMessage("CONNECT", all, "").compile())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                lastReceived = System.currentTimeMillis()
                val frame = StompMessage.from(text) ?: return
                when (frame.stompCommand) {
                    "CONNECTED" -> {
                        isConnected = true
                        startHeartbeat(frame.findHeader("heart-beat"))
                        subscriptions.forEach { (dest, id) -> sendSubscribe(dest, id) }
                    }
                    "MESSAGE" -> messages.onNext(frame)
                    "ERROR" -> lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, null, frame.findHeader("message") ?: frame.payload))
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = webSocket.close(code, reason).let { }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(LifecycleEvent(LifecycleEvent.Type.CLOSED))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                closed(LifecycleEvent(LifecycleEvent.Type.ERROR, t as? Exception ?: Exception(t), t.message))
        })
    }

    /** Negotiates as STOMP 1.2 says: 0 on either side turns a direction off, else the larger wins. */
    private fun startHeartbeat(serverValue: String?) {
        val (sx, sy) = (serverValue ?: "0,0").split(',').map { it.trim().toIntOrNull() ?: 0 } + listOf(0, 0)
        val send = if (clientHeartbeat == 0 || sy == 0) 0 else maxOf(clientHeartbeat, sy)
        val expect = if (serverHeartbeat == 0 || sx == 0) 0 else maxOf(serverHeartbeat, sx)
        val tick = listOf(send, expect).filter { it > 0 }.minOrNull() ?: return
        heartbeat = Observable.interval(tick.toLong(), TimeUnit.MILLISECONDS).subscribe {
            if (send > 0) webSocket?.send("\n")
            if (expect > 0 && System.currentTimeMillis() - lastReceived > expect * 3L) {
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT))
                webSocket?.cancel()
            }
        }
    }

    private fun closed(event: LifecycleEvent) {
        isConnected = false
        heartbeat?.dispose()
        webSocket = null
        lifecycle.onNext(event)
    }

    private fun sendSubscribe(destination: String, id: String) {
        webSocket?.send(StompMessage("SUBSCRIBE", listOf(StompHeader("id", id), StompHeader("destination", destination),
            StompHeader("ack", "auto")), "").compile())
    }

    /** Subscribes now if connected, else on CONNECTED; the last subscriber leaving sends UNSUBSCRIBE. */
    fun topic(destination: String): Flowable<StompMessage> =
        messages.filter { it.findHeader("destination") == destination }
            .doOnSubscribe {
                if (subscriptions.putIfAbsent(destination, UUID.randomUUID().toString()) == null && isConnected)
                    sendSubscribe(destination, subscriptions[destination]!!)
            }
            .doOnDispose {
                subscriptions.remove(destination)?.let { id ->
                    if (isConnected) webSocket?.send(StompMessage("UNSUBSCRIBE", listOf(StompHeader("id", id)), "").compile())
                }
            }
            .share()
            .toFlowable(BackpressureStrategy.BUFFER)

    /**
     * This fails at once with IllegalStateException when the client is not yet CONNECTED or OkHttp
     * refuses the frame, while the library's send waits for the connection before it sends; the
     * frame also carries a text/plain content-type that the library does not add.
     */
    fun send(destination: String, data: String?): Completable = Completable.fromAction {
        val frame = StompMessage("SEND", listOf(StompHeader("destination", destination),
            StompHeader("content-type", "text/plain;charset=UTF-8")), data ?: "")
        if (!isConnected || webSocket?.send(frame.compile()) != true) throw IllegalStateException("not connected")
    }

    fun disconnect() {
        webSocket?.let {
            if (isConnected) it.send(StompMessage("DISCONNECT", emptyList(), "").compile())
            it.close(1000, "disconnect")
        }
        isConnected = false
        heartbeat?.dispose()
    }
}
