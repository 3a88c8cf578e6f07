/*
 * Holds the localized feedback strings, the privacy-policy and customer-service website links, and
 * an image as one value.
 */
package travel.nltg.shared.feature.feedback

import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

data class FeedbackData(
    val strings: FeedbackStrings,
    val privacyPolicy: WebsiteFragment,
    val customerService: WebsiteFragment,
    val image: ImageFragment,
)
