/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

/** The ids a customer is known by, e.g. a membership id. */
class CustomerIds {

    internal val ids = HashMap<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
