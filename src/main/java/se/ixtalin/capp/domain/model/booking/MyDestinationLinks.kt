/*
 * Text and two titled links for a destination card, plus analytics that stay null unless given.
 */
package se.ixtalin.capp.domain.model.booking

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class MyDestinationLinks(
    val title: String,
    val header: String,
    val body: String,
    val imageLink: Link,
    val webLink: Link,
    val analytics: Analytics? = null,
) {
    data class Link(val href: String, val title: String)
}
