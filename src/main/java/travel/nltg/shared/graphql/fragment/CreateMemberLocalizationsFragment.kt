/*
 * Holds one fixed set of named strings as Apollo GraphQL fragment data, so a query result can pass
 * these texts around as a single value.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each field is a non-nullable String, so every value must be supplied to build an instance; as a
 * data class, its equality, hashCode and copy work over all seventeen fields.
 */
data class CreateMemberLocalizationsFragment(
  val createMemberHeader: String,
  val generalTextsNoInternetConnection: String,
  val errorRequestTimeout: String,
  val errorUnhandledError: String,
  val errorMemberAlreadyExist: String,
  val errorCouldNotCreateMember: String,
  val errorInvalidEmail: String,
  val errorEmptyTextField: String,
  val createMemberEmailHelpText: String,
  val createMemberTermsAndConditionsText: String,
  val createMemberInfoText: String,
  val createMemberSentOkButtonText: String,
  val createMemberSentInfoText: String,
  val createMemberButtonText: String,
  val createMemberButtonClickText: String,
  val myTripsPrivacyPolicyLinkText: String,
  val myTripsPrivacyPolicyPlaceholder: String
) : Fragment.Data
