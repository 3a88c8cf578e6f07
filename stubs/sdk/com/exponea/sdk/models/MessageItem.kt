/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

/** One app inbox message; receivedTime in seconds since the epoch. */
data class MessageItem(
    val id: String,
    val rawType: String,
    var read: Boolean? = false,
    val receivedTime: Double? = null,
    val content: MessageItemContent? = null
) {
    val type: AppInboxMessateType
        get() = AppInboxMessateType.find(rawType)
}
