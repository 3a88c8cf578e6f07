/*
 * Immutable value holding a title and an identifier string, compared by value.
 */
package se.ixtalin.capp.presentation.viewmodel

data class TabModel(
    val title: String,
    val identifier: String
)
