/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

data class MessageItemContent(
    val imageUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val consentCategoryTracking: String? = null,
    val hasTrackingConsent: Boolean = true,
    val trackingData: Map<String, Any> = emptyMap(),
    val actions: List<MessageItemAction> = emptyList(),
    val action: MessageItemAction? = null,
    val html: String? = null
)
