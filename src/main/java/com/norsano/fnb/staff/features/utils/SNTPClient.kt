package com.norsano.fnb.staff.features.utils

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import okhttp3.internal.and

/**
 * Simple SNTP client that asks an NTP server for the current time.
 *
 * @param listener    The Listener that is informed about errors while requesting the time.
 */
class SNTPClient(private val listener: Listener) {

    /**
     * Attemps to fetch the time from a SNTP server, IN THE CALLING THREAD.
     *
     * Returns true when the time was received; if an error occurred,
     * Listener.onError is called with the Exception and false is returned.
     *
     * @param host        The target NTP server to ask.
     * @param timeout    The socket timeout in milliseconds.
     */
    fun requestTime(host: String, timeout: Int): Boolean {

        val socket: DatagramSocket
        try {
            socket = DatagramSocket()
        } catch (e: Exception) {
            listener.onError(e)
            return false
        }

        try {
            socket.soTimeout = timeout
            val address = InetAddress.getByName(host)
            val buffer = ByteArray(NTP_PACKET_SIZE)
            val request = DatagramPacket(buffer, buffer.size, address, NTP_PORT)
            // Mode goes in the low three bits and version in bits 3 to 5, so this byte is 3 or (3
            // shl 3) = 27.
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()
            // Wall-clock time goes into the request, while elapsedRealtime measures the round trip
            // because it is monotonic and unaffected by changes to the device clock.
            var timeStamp = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()

            // The server copies this transmit stamp back into the originate field of its reply.
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, timeStamp)
            socket.send(request)

            // The reply overwrites the request bytes in the same buffer.
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            val responseTime = responseTicks - requestTicks

            // Moves the local send time forward by the measured delay to estimate the local clock
            // at the moment the reply arrived.
            timeStamp += responseTime

            val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
            val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
            val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
            // Elapsed local time minus the time the server held the packet.
            val roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime)
            // Standard offset ((T2 - T1) + (T3 - T4)) / 2. With originate 1000, receive 1600,
            // transmit 1610 and local 1120, the offset is (600 + 490) / 2 = 545, so ntpTime is
            // 1665.
            val clockOffset = (receiveTime - originateTime + (transmitTime - timeStamp)) / 2
            this.ntpTime = timeStamp + clockOffset
            // Pairs ntpTime with the elapsedRealtime tick at which it was valid, so a later time
            // is ntpTime + (elapsedRealtime() - ntpTimeReference).
            this.ntpTimeReference = responseTicks
            this.roundTripTime = roundTripTime

        } catch (e: Exception) {
            listener.onError(e)
            return false

        } finally {
            // Runs on both success and failure, so the socket never outlives the call.
            socket.close()
        }
        return true
    }

    var roundTripTime = 0L
        private set

    var ntpTime = 0L
        private set

    var ntpTimeReference: Long = 0
        private set

    interface Listener {
        /**
         * The default empty bodies let a listener override only the callbacks it needs.
         */
        fun onTimeReceived(timeStamp: Long?) {}
        fun onTimeReceived(rawDate: String) {}
        fun onError(ex: Exception): Unit {}
    }

    companion object {
        /**
         * Use this method if you need the date and timestamp at same time.
         *
         * Attemps to fetch the time from a SNTP server, IN A NEW THREAD.
         * The result is delivered through the listener's onTimeReceived methods.
         *
         * @param _timeZone                    TimeZone must follow TimeZone database.
         * @param _listener                    Listener set the response of the NTPServer thread.
         */
        fun getDate(_timeZone: TimeZone = Calendar.getInstance().timeZone, _listener: Listener) {
            // requestTime blocks for up to the timeout. All listener callbacks run on this
            // background thread. On failure, only onError is called.
            val t = Thread(Runnable {

                val client = SNTPClient(_listener)
                if (client.requestTime("time.google.com", 5000)) {
                    val now = client.ntpTime
                    // SimpleDateFormat is not thread-safe, so each thread creates its own.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

                    simpleDateFormat.timeZone = _timeZone
                    val date: String = simpleDateFormat.format(now);


                    _listener.onTimeReceived(now)
                    _listener.onTimeReceived(date)
                }
            })
            t.start()
        }

        const val TAG = "SntpClient"

        private const val NTP_PACKET_SIZE = 48

        private const val NTP_PORT = 123
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_VERSION = 3

        // Number of seconds between Jan 1, 1900 and Jan 1, 1970
        // 70 years plus 17 leap days
        private const val OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L

        private const val REFERENCE_TIME_OFFSET = 16
        private const val ORIGINATE_TIME_OFFSET = 24
        private const val RECEIVE_TIME_OFFSET = 32
        private const val TRANSMIT_TIME_OFFSET = 40

    }

    /**
     * Reads an unsigned 32 bit big endian number from the given offset in the
     * buffer.
     */
    private fun read32(buffer: ByteArray, offset: Int): Long {
        val b0 = buffer[offset]
        val b1 = buffer[offset + 1]
        val b2 = buffer[offset + 2]
        val b3 = buffer[offset + 3]

        // convert signed bytes to unsigned values
        val i0 = if (b0 and 0x80 == 0x80) (b0 and 0x7F) + 0x80 else b0.toInt()
        val i1 = if (b1 and 0x80 == 0x80) (b1 and 0x7F) + 0x80 else b1.toInt()
        val i2 = if (b2 and 0x80 == 0x80) (b2 and 0x7F) + 0x80 else b2.toInt()
        val i3 = if (b3 and 0x80 == 0x80) (b3 and 0x7F) + 0x80 else b3.toInt()

        // Big-endian assembly in a Long, so values up to 2^32 - 1 stay positive.
        return (i0.toLong() shl 24) + (i1.toLong() shl 16) + (i2.toLong() shl 8) + i3.toLong()
    }

    /**
     * Reads the NTP time stamp at the given offset in the buffer and returns it
     * as a system time (milliseconds since January 1, 1970).
     */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)

        // The fraction is in units of 2^-32 s. For example, 0x80000000 gives 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L
    }

    /**
     * Writes system time (milliseconds since January 1, 1970) as an NTP time stamp
     * at the given offset in the buffer.
     */
    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L
        val milliseconds = time - seconds * 1000L

        // consider offset for number of seconds between Jan 1, 1900 and Jan 1, 1970
        var seconds9 = seconds + OFFSET_1900_TO_1970

        // write seconds in big endian format
        var offsetIn = offset
        // seconds9 exceeds 2^31, so it stays a Long. toByte keeps only the low 8 bits of each
        // shift.
        buffer[offsetIn++] = (seconds9 shr 24).toByte()
        buffer[offsetIn++] = (seconds9 shr 16).toByte()
        buffer[offsetIn++] = (seconds9 shr 8).toByte()
        buffer[offsetIn++] = (seconds9 shr 0).toByte()

        // Milliseconds become a 32-bit fraction. For example, 500 ms becomes 0x80000000.
        seconds9 = milliseconds * 0x100000000L / 1000L
        buffer[offsetIn++] = (seconds9 shr 24).toByte()
        buffer[offsetIn++] = (seconds9 shr 16).toByte()
        buffer[offsetIn++] = (seconds9 shr 8).toByte()
        // The lowest fraction byte is set to a random value. One unit of that byte is 2^-32 s, far
        // below millisecond resolution.
        buffer[offsetIn] = (Math.random() * 255.0).toInt().toByte()
    }

}
