// Stand-in for the DTOs of the StompProtocolAndroid client (renamed here com.example.socket.dto), not the real library.
package com.example.socket.dto

class StompHeader(val key: String, val value: String) {
    override fun toString() = "$key:$value"
}

/** A STOMP frame: command, headers and body (the body is the payload of a MESSAGE). */
class StompMessage(val stompCommand: String, val stompHeaders: List<StompHeader>, val payload: String) {
    fun findHeader(key: String): String? = stompHeaders.firstOrNull { it.key == key }?.value

    /** STOMP 1.2 wire form: header values escaped, body closed by NUL. */
    fun compile(): String = buildString {
        append(stompCommand).append('\n')
        stompHeaders.forEach { append(escape(it.key)).append(':').append(escape(it.value)).append('\n') }
        append('\n').append(payload).append('\u0000')
    }

    override fun toString() = "StompMessage{command=$stompCommand, headers=$stompHeaders, payload=$payload}"

    companion object {
        private fun escape(s: String) = s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")
        private fun unescape(s: String) = Regex("\\\\(.)").replace(s) {
            when (it.groupValues[1]) { "r" -> "\r"; "n" -> "\n"; "c" -> ":"; else -> it.groupValues[1] }
        }

        /** Parses one frame; a heart-beat (blank) frame gives null. */
        @JvmStatic
        fun from(data: String?): StompMessage? {
            val text = data?.trimStart('\r', '\n') ?: return null
            if (text.isEmpty()) return null
            val headEnd = text.indexOf("\n\n").let { if (it < 0) text.length else it }
            val lines = text.substring(0, headEnd).split('\n').map { it.removeSuffix("\r") }
            val headers = lines.drop(1).filter { it.contains(':') }.map {
                val i = it.indexOf(':'); StompHeader(unescape(it.substring(0, i)), unescape(it.substring(i + 1)))
            }
            val body = if (headEnd + 2 <= text.length) text.substring(headEnd + 2).substringBefore('\u0000') else ""
            return StompMessage(lines[0], headers, body)
        }
    }
}

class LifecycleEvent @JvmOverloads constructor(val type: Type, val exception: Exception? = null, val message: String? = null) {
    enum class Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }
}
