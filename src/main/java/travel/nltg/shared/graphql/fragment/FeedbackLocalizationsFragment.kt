/*
 * Carries the text strings for feedback, thank-you, cancel and error or offline screens as one
 * immutable value, marked with Apollo's Fragment.Data so it can serve as the data of a GraphQL
 * fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * All twenty-one properties are non-null Strings, so an instance can only exist with every text
 * present; being a data class, equality and copy cover all of them.
 */
data class FeedbackLocalizationsFragment(
  val feedbackGeneralTitle: String,
  val feedbackGeneralSubtitle: String,
  val feedbackSneakPeekPlaceholder: String,
  val feedbackGeneralAnonymousTitle: String,
  val feedbackGeneralAnonymousDescription: String,
  val feedbackGeneralEmailTitle: String,
  val feedbackGeneralEmailPlaceholder: String,
  val feedbackGeneralButtonSubmit: String,
  val feedbackGeneralPrivacyPolicyPlaceholder: String,
  val feedbackGeneralContactSubtitle: String,
  val feedbackGeneralContactTitle: String,
  val feedbackGeneralErrorEmptyText: String,
  val feedbackGeneralThankYouButtonOk: String,
  val feedbackGeneralThankYouText: String,
  val feedbackGeneralThankYouHeader: String,
  val rateAppViewThankYouTitle: String,
  val errorHeader: String,
  val generalTextsCancel: String,
  val errorOfflineHeader: String,
  val errorOfflineText: String,
  val errorGeneralError: String,
) : Fragment.Data
