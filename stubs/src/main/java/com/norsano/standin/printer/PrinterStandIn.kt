// A receipt-printer stand-in (not a printer): a loopback TCP listener, like a LAN printer on port 9100,
// that keeps every byte it receives. Start it with main [port] or PrinterStandIn.start(port) in-process.
@file:JvmName("Main")
package com.norsano.standin.printer

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

fun main(args: Array<String>) {
    println("printer stand-in on 127.0.0.1:${PrinterStandIn.start(args.firstOrNull()?.toInt() ?: 9100)}")
    PrinterStandIn.listening?.join() // listens until the process is stopped
}

object PrinterStandIn {
    private var server: ServerSocket? = null
    /** The thread that takes connections while the stand-in listens. */
    internal var listening: Thread? = null
    private val bytes = ByteArrayOutputStream()

    /** Listens on 127.0.0.1 (0 = any free port) and returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        val s = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        server = s
        listening = thread(isDaemon = true, name = "printer-stand-in") {
            while (!s.isClosed) {
                val client = runCatching { s.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    client.use { c ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = c.getInputStream().read(buf)
                            if (n < 0) break
                            synchronized(bytes) { bytes.write(buf, 0, n) }
                        }
                    }
                }
            }
        }
        return s.localPort
    }

    /** Everything received so far, over all connections. */
    @JvmStatic
    fun received(): ByteArray = synchronized(bytes) { bytes.toByteArray() }

    @JvmStatic
    fun clear() = synchronized(bytes) { bytes.reset() }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.close()
        server = null
    }
}
