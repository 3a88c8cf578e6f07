/*
 * Holds twelve localized strings, covering logout, page title, feedback, member actions, errors
 * and tracking settings, as GraphQL fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property is non-null, so each string is required.
 */
data class MyProfileLocalizationsFragment(
  val profileLogoutConfirm: String,
  val profileLogoutCancel: String,
  val profileLogoutTitle: String,
  val profilePageTitle: String,
  val feedbackGeneralContactTitle: String,
  val memberProfileFieldActionTitleNewsletter: String,
  val memberProfileFieldActionTitleAppFeedback: String,
  val memberProfileFieldActionTitleLogOut: String,
  val memberProfileFieldActionTitleEditProfile: String,
  val memberProfileFieldActionTitlePrivacyPolicy: String,
  val errorTechnicalError: String,
  val trackingSettingsHeader: String,
) : Fragment.Data
