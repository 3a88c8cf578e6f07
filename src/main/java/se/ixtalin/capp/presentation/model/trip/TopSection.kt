/*
 * Carries the trip screen's title, collapsed title, screen title and header image link.
 */
package se.ixtalin.capp.presentation.model.trip

data class TopSection(val title: String, val collapsedTitle: String, val imageHref: String, val screenTitle: String)
