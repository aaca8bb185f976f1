// Stand-in of the chat SDK's error type (own code, not the vendor's): a message and the chat service's error code.
package com.sendbird.android.exception

open class SendbirdException(message: String?, val code: Int) : Exception(message)
