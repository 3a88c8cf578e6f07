/*
 * Maps generated GraphQL query data onto the feedback model: toData builds FeedbackData and hands
 * the localized texts to toFeedbackStrings. The JvmName sets the Java class name for these
 * top-level functions.
 */
@file:JvmName("FeedbackManagerKt")

package travel.nltg.shared.feature.feedback

import travel.nltg.shared.graphql.FeedbackQuery
import travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment

/**
 * Pulls from three parts of the query, namely localizations, the settings links and the
 * book-trip-start menu image, each through its generated fragment.
 */
fun FeedbackQuery.Data.toData() = FeedbackData(
    strings = localizations.feedbackLocalizationsFragment.toFeedbackStrings(),
    privacyPolicy = settings.links.privacyPolicy.websiteFragment,
    customerService = settings.links.customerService.websiteFragment,
    image = menu.bookTripStart.image.imageFragment
)

/**
 * Arguments are positional, so their order must match the FeedbackStrings constructor; swapping
 * two entries of the same type would still compile and mix up the texts.
 */
fun FeedbackLocalizationsFragment.toFeedbackStrings() = FeedbackStrings(
    feedbackGeneralTitle,
    feedbackGeneralSubtitle,
    feedbackSneakPeekPlaceholder,
    feedbackGeneralAnonymousTitle,
    feedbackGeneralAnonymousDescription,
    feedbackGeneralEmailTitle,
    feedbackGeneralEmailPlaceholder,
    feedbackGeneralButtonSubmit,
    feedbackGeneralPrivacyPolicyPlaceholder,
    feedbackGeneralContactTitle,
    feedbackGeneralContactSubtitle,
    feedbackGeneralErrorEmptyText,
    feedbackGeneralThankYouButtonOk,
    feedbackGeneralThankYouText,
    feedbackGeneralThankYouHeader,
    rateAppViewThankYouTitle,

    errorHeader,
    generalTextsCancel,
    errorOfflineHeader,
    errorOfflineText,
    errorGeneralError
)
