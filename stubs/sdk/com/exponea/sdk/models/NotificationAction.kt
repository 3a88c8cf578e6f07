/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

import java.io.Serializable

/** What a tapped push notification asks for, handed on in the "notification_action" extra. */
data class NotificationAction(
    val actionType: String,
    val actionName: String? = null,
    val url: String? = null
) : Serializable
