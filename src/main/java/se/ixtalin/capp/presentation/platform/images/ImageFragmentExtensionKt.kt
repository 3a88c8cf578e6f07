/*
 * Extensions that collect the images referenced by an ImagesToPreloadQuery result and hand each
 * one to an ImageLoader. A caller first flattens the query data into a list of fragments, then
 * passes each fragment to downloadToCache.
 */
@file:JvmName("ImageFragmentExtensionKt")

package se.ixtalin.capp.presentation.platform.images

import android.net.Uri

import travel.nltg.shared.graphql.ImagesToPreloadQuery
import travel.nltg.shared.graphql.fragment.ImageFragment

/**
 * Uri.parse does not validate href; the parsed Uri goes unchanged to imageLoader.preload.
 */
fun ImageFragment.downloadToCache(imageLoader: ImageLoader) {
    val uri = Uri.parse(href)

    imageLoader.preload(uri)
}

/**
 * Result order: book-trip start, LMS start and profile images, then onboarding slides, book-trip
 * types, and, for each booking, its excursions link, display image, each accommodation's hotel and
 * weather images, and the destination grid items.
 */
fun ImagesToPreloadQuery.Data.flattenImageFragments(): List<ImageFragment> {
    // Each optional hop yields null instead of failing, so missing entries drop out in
    // filterNotNull; for example, a booking with two accommodations and no grid adds 2 + 4 = 6
    // entries before filtering. Duplicates are kept.
    return mutableListOf(
        menu.bookTripStart.image.imageFragment,
        menu.lmsStart.image?.imageFragment,
        myAccount.profileImage?.imageFragment,
    ).also { imageFragments ->
        imageFragments.addAll(
            listOf(
                appOnboarding.slides.map { slide ->
                    slide?.image?.imageFragment
                },
                menu.bookTripStart.bookTripTypes.map { bookTripType ->
                    bookTripType?.image?.imageFragment
                },
                bookings.flatMap { booking ->
                    listOf(
                        listOf(
                            booking?.excursionsLink?.image?.imageFragment,
                            booking?.display?.booking?.displayImage?.imageFragment,
                        ),
                        booking?.accommodations?.flatMap { accommodations ->
                            listOf(
                                accommodations?.hotelService?.image?.imageFragment,
                                accommodations?.weatherForecast?.image?.imageFragment,
                            )
                        } ?: emptyList(),
                        booking?.myDestinationGrid?.items?.map { item ->
                            item.image.imageFragment
                        } ?: emptyList(),
                    ).flatten()
                },
            ).flatten(),
        )
    }.filterNotNull()
        .toList()
}
