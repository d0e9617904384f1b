// Stand-in for the Freshchat support-chat SDK, not the real library. There is no chat service here:
// the user properties are kept, and showing the conversations opens nothing.
package com.freshchat.consumer.sdk

import android.content.Context

class Freshchat private constructor(private val context: Context) {
    private val userProperties = mutableMapOf<String, String>()

    fun setUserProperties(properties: Map<String, String>) {
        userProperties.putAll(properties)
    }

    companion object {
        private var instance: Freshchat? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Freshchat =
            instance ?: Freshchat(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun showConversations(context: Context) {
        }
    }
}
