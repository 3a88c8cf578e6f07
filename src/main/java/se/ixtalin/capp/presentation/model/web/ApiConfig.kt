/*
 * Wraps a map of header names to values, and equality compares the map contents.
 */
package se.ixtalin.capp.presentation.model.web

data class ApiConfig(val apiHeaders: Map<String, String>) {
}
