// Stand-in for the Freshchat SDK's MethodNotAllowedException, not the real library.
package com.freshchat.consumer.sdk.exception

class MethodNotAllowedException(message: String? = null) : Exception(message)
