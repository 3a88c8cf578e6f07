/*
 * Converts a main-page menu query result into the link lists for the book-trip and inspiration
 * screens. Each list gets a drawable background, a tab model read from a fixed tab entry, and
 * mapped link items. Both item mappers use the same rule: they use the native link when it has an
 * href and fall back to the website link otherwise.
 */
package se.ixtalin.capp.presentation.viewmodel

import se.ixtalin.capp.R
import travel.nltg.shared.graphql.MainPageQuery
import travel.nltg.shared.graphql.fragment.BookTripFragment
import travel.nltg.shared.graphql.fragment.InspirationFragment

fun MainPageQuery.Menu.toLinkScreensData(): LinkScreensData {
    val bookTripTabData =
        tab[3]?.run {
            tabMenuFragment?.toTabModel()
        }

    val bookableTrips =
        this.bookTripStart.bookTripFragment.bookTripTypes.filterNotNull().map {
            it.toBookableTrip()
        }

    val bookTrip = LinkListData(R.drawable.book_tab_background, bookTripTabData, bookableTrips)

    val inspirationTabData =
        tab[4]?.run {
            tabMenuFragment?.toTabModel()
        }

    val inspirations =
        this.inspirationStartLinks.filterNotNull().map {
            it.inspirationFragment.toInspirationLink()
        }

    val inspiration = LinkListData(R.drawable.inspiration_tab_background, inspirationTabData, inspirations)

    return LinkScreensData(bookTrip, inspiration)
}

fun BookTripFragment.BookTripType.toBookableTrip(): LinkItem =
    if (nativeLink?.nativeLinkFragment?.href != null) {
        LinkItem(
            isNative = true,
            title = nativeLink?.nativeLinkFragment?.title ?: "",
            href = nativeLink?.nativeLinkFragment?.href ?: "",
            imageHref = image.imageFragment.href,
        )
    } else {
        LinkItem(
            isNative = false,
            title = website.websiteFragment.title,
            href = website.websiteFragment.href,
            imageHref = image.imageFragment.href,
        )
    }

fun InspirationFragment.toInspirationLink(): LinkItem =
    if (nativeLink?.nativeLinkFragment?.href != null) {
        LinkItem(
            isNative = true,
            title = nativeLink?.nativeLinkFragment?.title ?: "",
            href = nativeLink?.nativeLinkFragment?.href ?: "",
            imageHref = image.imageFragment.href,
        )
    } else {
        LinkItem(
            isNative = false,
            title = website.websiteFragment.title,
            href = website.websiteFragment.href,
            imageHref = image.imageFragment.href,
        )
    }
