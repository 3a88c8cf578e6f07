/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

data class MessageItemAction(
    val type: Type = Type.NO_ACTION,
    val title: String? = null,
    val url: String? = null
) {
    enum class Type {
        APP, BROWSER, DEEPLINK, NO_ACTION
    }
}
