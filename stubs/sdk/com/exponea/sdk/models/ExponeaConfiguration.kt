/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

class ExponeaConfiguration {

    var authorization: String? = null

    var projectToken: String = ""

    var baseURL: String = ""

    var pushNotificationImportance: Int = 3

    var pushIcon: Int? = null

    var pushAccentColor: Int? = null

    var tokenTrackFrequency: TokenFrequency = TokenFrequency.EVERY_LAUNCH

    enum class TokenFrequency {
        EVERY_LAUNCH
    }
}
