/*
 * Pairs the book-trip and inspiration link lists that are built from the main-page menu.
 */
package se.ixtalin.capp.presentation.viewmodel

data class LinkScreensData(val bookTrip: LinkListData, val inspiration: LinkListData)
