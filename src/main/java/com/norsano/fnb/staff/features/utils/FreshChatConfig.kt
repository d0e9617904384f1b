/*
 * Holds string constants for chat setup: credentials, keys for a notification reply action and its
 * text input, and a user property key with its allowed team values.
 */
package com.norsano.fnb.staff.features.utils

interface FreshChatConfig {
    companion object {
        const val FRESH_CHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID"
        const val FRESH_CHAT_API_KEY = "YOUR_FRESHCHAT_API_KEY"

        const val FRESH_CHAT_ACTION_REPLY = "FRESH_CHAT_ACTION_REPLY"
        const val FRESH_CHAT_NOTI_ID = "FRESH_CHAT_NOTI_ID"
        const val FRESH_CHAT_KEY_TEXT_REPLY = "FRESH_CHAT_KEY_TEXT_REPLY"
        /**
         * Property key that is paired with one of the four values below.
         */
        const val FRESH_CHAT_PROPERTY_KEY = "team"
        const val FRESH_CHAT_PROPERTY_VALUE_FNB3 = "FNB3"
        const val FRESH_CHAT_PROPERTY_VALUE_FNB2 = "FNB2"
        const val FRESH_CHAT_PROPERTY_VALUE_FNB1 = "FNB1"
        const val FRESH_CHAT_PROPERTY_VALUE_THAILAND = "CSKH Thái Lan"
    }
}
