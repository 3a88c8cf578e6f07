/*
 * Holds the text of the feedback feature as one read-only value made of twenty-one strings.
 */
package travel.nltg.shared.feature.feedback

/**
 * As a data class, two instances with the same texts compare equal, and copy can change single
 * texts. Every field is required, non-null and has no default.
 */
data class FeedbackStrings(
    val topBarTitle: String,
    val title: String,
    val inputPlaceholder: String,
    val anonymousTitle: String,
    val anonymousDescription: String,
    val emailTitle: String,
    val emailPlaceHolder: String,
    val submitButtonText: String,
    val privacyPolicyPlaceholder: String,
    val customerServiceTitle: String,
    val customerServiceSubTitle: String,
    val emptyInputError: String,
    val okButton: String,
    val thankYouText: String,
    val sendFeedBackText: String,
    val thankYouTitle: String,
    val errorHeader: String,
    val cancelText: String,
    val offlineTitle: String,
    val offlineText: String,
    val generalError: String,
)
