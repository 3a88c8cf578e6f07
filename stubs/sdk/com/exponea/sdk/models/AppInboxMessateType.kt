/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

/** The kind of an app inbox message; UNKNOWN for a raw type the SDK does not know. */
enum class AppInboxMessateType {
    UNKNOWN, PUSH, HTML;

    companion object {
        fun find(rawType: String?): AppInboxMessateType =
            entries.firstOrNull { it.name.equals(rawType, ignoreCase = true) } ?: UNKNOWN
    }
}
