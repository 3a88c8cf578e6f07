/*
 * One link entry: native flag, title, target href and image href.
 */
package se.ixtalin.capp.presentation.viewmodel

data class LinkItem(val isNative: Boolean, val title: String, val href: String, val imageHref: String)
