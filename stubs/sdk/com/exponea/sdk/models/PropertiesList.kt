/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 */
package com.exponea.sdk.models

/** The properties of a tracked event or a customer. */
class PropertiesList(val properties: HashMap<String, Any>)
